/*
 * Lists autopay fee categories as rows of a name and an image, read by position from each
 * AutopayFeelistModel, with no click handling.
 */
package com.dorlelio.eduzerpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.AutopayFeelistModel
import com.dorlelio.eduzerpayment.R

class AutopayfeeAdapter(var autopayfeelist: ArrayList<AutopayFeelistModel>) :
    RecyclerView.Adapter<AutopayfeeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.autopay_enable_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.feename.text = autopayfeelist[position].feecategory
        // feeimage is used as a drawable resource id and set as the view's background, not as its
        // image source.
        holder.feeimg.setBackgroundResource(autopayfeelist[position].feeimage)
    }

    override fun getItemCount(): Int {
        return autopayfeelist.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var feename: TextView
        lateinit var feeimg: ImageView

        /**
         * The lateinit views are filled here once per holder, so binding can use them without null
         * checks.
         */
        init {
            feename = view.findViewById(R.id.feename_tv)
            feeimg = view.findViewById(R.id.feeimg_iv)
        }
    }
}
