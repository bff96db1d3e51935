/*
 * Shows past payments as cards with the student's name, fee category, term, payment date, amount
 * and status. Each row pulls its fields from the nested studentDetails, feeCategory and
 * paymentStatus objects of its PaymentHistory entry. The status code picks the background of the
 * status label.
 */
package com.dorlelio.eduzerpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.model.response.PaymentHistory

class PaymentHistoryAdapter(var paymentHistoryList: List<PaymentHistory>) : RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvname: TextView? = view.findViewById(R.id.tv_name)
        var tvfeecategory: TextView? = view.findViewById(R.id.tv_feecategory)
        var tvdate: TextView? = view.findViewById(R.id.tvdate)
        var tvamount: TextView? = view.findViewById(R.id.tvamount)
        var tvpaymentstatus: TextView? = view.findViewById(R.id.tv_paidstatus)
        var tvCatName: TextView? = view.findViewById(R.id.tvCatName)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.card_payment_history, parent, false)
        return ViewHolder(view)
    }

    /**
     * The category name goes to tvCatName while the term name goes to tvfeecategory. The amount
     * shown is the one on the fee category.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvname!!.text = paymentHistoryList[position].studentDetails.name
        holder.tvCatName!!.text = paymentHistoryList[position].feeCategory.name
        holder.tvfeecategory!!.text = paymentHistoryList[position].termName
        holder.tvdate!!.text = paymentHistoryList[position].paymentDate
        holder.tvamount!!.text = paymentHistoryList[position].feeCategory.amount.toString()
        holder.tvpaymentstatus!!.text = paymentHistoryList[position].paymentStatus.name
        // Only the exact code CR_PAID gets the bg_paynow background, and every other code gets
        // bg_paymentfailed. Setting a background in both branches resets recycled rows.
        if (paymentHistoryList[position].paymentStatus.code=="CR_PAID"){
            holder.tvpaymentstatus!!.setBackgroundResource(R.drawable.bg_paynow)
        }else{
            holder.tvpaymentstatus!!.setBackgroundResource(R.drawable.bg_paymentfailed)
        }

    }

    override fun getItemCount(): Int {
        return paymentHistoryList.size
    }
}
