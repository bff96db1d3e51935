/*
 * Binds each fee history entry to an expandable card that shows its term, amount, optional late
 * fee and due date. The adapter only reads the list it is given. The click listener receives pay
 * and share taps along with the item's position and fields, so paying and sharing are handled
 * outside the adapter. Tapping the card body shows or hides a detail section. The due date text is
 * coloured after it is parsed in day/month/year form and compared with the current day.
 */
package com.dorlelio.eduzerpayment.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.clcikevent.FeeSplitCLickListner
import com.dorlelio.eduzerpayment.model.response.FeeHistory
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both properties are vars, but nothing here notifies the adapter, so assigning a new
 * feeHistoryList alone does not redraw the rows.
 */
class FeeSpiliUpAdapter(var click: FeeSplitCLickListner, var feeHistoryList: List<FeeHistory>) : RecyclerView.Adapter<FeeSpiliUpAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPayNow: TextView = view.findViewById(R.id.tvPayNow)
        val lytHideShowView: LinearLayout = view.findViewById(R.id.lytHideShowView)
        val mainlayout: LinearLayout = view.findViewById(R.id.maincard)
        val lay_share: LinearLayout = view.findViewById(R.id.layout_share)
        val tvTernName: TextView = view.findViewById(R.id.tvTernName)
        val tvDueDate: TextView = view.findViewById(R.id.tvDueDate)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
        val tvLateFee: TextView = view.findViewById(R.id.tvLateFee)
        val tvlateLabel: TextView = view.findViewById(R.id.tvlateLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.card_splitups, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTernName.text = feeHistoryList[position].termName
        holder.tvAmount.text = feeHistoryList[position].amount.toString()
        // Each branch sets both the label and the value because holders are reused, so a row
        // without a late fee must hide views that an earlier row made visible.
        if (feeHistoryList[position].latePaymentFee == null) {
            holder.tvlateLabel.visibility = View.GONE
            holder.tvLateFee.visibility = View.GONE
        } else {
            holder.tvlateLabel.visibility = View.VISIBLE
            holder.tvLateFee.visibility = View.VISIBLE
            holder.tvLateFee.text = feeHistoryList[position].latePaymentFee.toString()
        }
        holder.tvDueDate.text = "Due Date  " + feeHistoryList[position].dueDate
        holder.tvPayNow.setOnClickListener {
            // The position captured when this row was bound is sent together with the item at that
            // index.
            click.clickPosition(position, feeHistoryList[position])
        }
        // Toggles the expanded detail section of the card
        holder.mainlayout.setOnClickListener {
            // A view left INVISIBLE never toggles.
            if (holder.lytHideShowView.visibility == View.GONE) {
                holder.lytHideShowView.visibility = View.VISIBLE

            } else if (holder.lytHideShowView.visibility == View.VISIBLE) {
                holder.lytHideShowView.visibility = View.GONE
            }
        }
        holder.lay_share.setOnClickListener {
            // Sends an empty string as the second argument, followed by the entry's student, term
            // and invoice line ids.
            click.sendoption(position, "",feeHistoryList[position].studentId, feeHistoryList[position].termId,feeHistoryList[position].smartInvoiceLineItemId)
        }

        // Colours the due date by whether it is still ahead or already past
        try {
            val strCurrentDate: String = feeHistoryList[position].dueDate
            val inputFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // A dueDate that does not match dd/MM/yyyy throws ParseException, which is caught
            // below, and the text then keeps whatever colour it had before.
            val startDate: Date = inputFormat.parse(strCurrentDate)
            Log.i("date123", startDate.toString())
            Log.i("date123", strCurrentDate)
            Log.i("date123", (Date().toString()))
            // The parsed date is midnight at the start of the due day, so it is compared with
            // today's midnight: the due day itself is still on time.
            val today: Date = inputFormat.parse(inputFormat.format(Date()))
            // A due day one day after today compares greater and takes the hex colour. One day
            // before compares less and turns red. The same day takes the hex colour as well.
            if (startDate.compareTo(today) > 0) {
                Log.i("app123", "Date1 is after Date2");
                holder.tvDueDate.setTextColor(Color.parseColor("#50C878"))
            } else if (startDate.compareTo(today) < 0) {
                Log.i("app123", "Date1 is before Date2");
                holder.tvDueDate.setTextColor(Color.RED)
            } else if (startDate.compareTo(today) == 0) {
                Log.i("app123", "Date1 is equal to Date2");
                holder.tvDueDate.setTextColor(Color.parseColor("#50C878"))
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            Log.i("date123", e.toString())
        }
    }

    override fun getItemCount(): Int {
        return feeHistoryList.size
    }
}
