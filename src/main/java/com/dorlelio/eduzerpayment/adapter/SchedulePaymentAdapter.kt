/*
 * RecyclerView adapter that lists the scheduled payments it is given, one card_scheduled_payment
 * card per entry. onBindViewHolder copies the student name, term name, schedule date, fee amount
 * and category name into the card. It then parses the date to tint it by whether it lies after the
 * current moment.
 */
package com.dorlelio.eduzerpayment.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.model.response.SchedulePayment
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SchedulePaymentAdapter(var schedulepaymentHistoryList: List<SchedulePayment>):
    RecyclerView.Adapter<SchedulePaymentAdapter.ViewHolder>(){

    class ViewHolder(view: View):RecyclerView.ViewHolder(view){
        var tvname=view.findViewById<TextView>(R.id.tv_studentname)
        var tvfeecategory=view.findViewById<TextView>(R.id.tv_feeCategory)
        var tvdate=view.findViewById<TextView>(R.id.tv_date)
        var tvamount=view.findViewById<TextView>(R.id.tv_amount)
        var tvCatName=view.findViewById<TextView>(R.id.tvCatName)


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =LayoutInflater.from(parent.context).inflate(R.layout.card_scheduled_payment,parent,false)
        return ViewHolder(view)
    }

    /**
     * Every field is read from the entry at position; the adapter keeps a reference to the list it
     * was given, so edits to that list appear only after RecyclerView is notified.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvname.text=schedulepaymentHistoryList[position].studentDetails.name
        holder.tvfeecategory.text=schedulepaymentHistoryList[position].termName
        holder.tvdate.setText(schedulepaymentHistoryList[position].scheduleDate)
        // The amount is shown through toString, with no currency or number formatting.
        holder.tvamount.text=schedulepaymentHistoryList[position].feeCategory.amount.toString()
        holder.tvCatName.text=schedulepaymentHistoryList[position].feeCategory.name

        try {
            // The pattern expects day-month-year separated by dashes; a string in another form
            // throws ParseException, and the date text keeps whatever color it already had.
            val simpleDateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // Parsing yields midnight at the start of that day in the device time zone, so a
            // payment scheduled for today already compares as not after now and is tinted red.
            val firstDate: Date = simpleDateFormat.parse(schedulepaymentHistoryList[position].scheduleDate)
            Log.i("date123",firstDate.toString())
            Log.i("date123",schedulepaymentHistoryList[position].scheduleDate)
            Log.i("date123",Date().toString())
            // Future dates are shown in green, dates up to now in red
            if (firstDate.compareTo(Date()) > 0) {

                holder.tvdate.setTextColor(Color.parseColor("#50C878"))
            }
            else if (firstDate.compareTo(Date()) <= 0){
                holder.tvdate.setTextColor(Color.RED)
            }
        } catch (e: ParseException) {
            // A parse failure is only logged; the raw date string set above still shows.
            e.printStackTrace()
            Log.i("date123",e.toString())
        }

    }

    override fun getItemCount(): Int {
        return schedulepaymentHistoryList.size
    }


}
