/*
 * Shows fee categories as tappable rows of a logo and a name. Logos load asynchronously through
 * Picasso from each FeeCategoryNew's feeLogo. A tap hands the whole category object to the
 * listener, not just its index.
 */
package com.dorlelio.eduzerpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.clcikevent.FeeClickListner
import com.dorlelio.eduzerpayment.model.response.FeeCategoryNew
import com.squareup.picasso.Picasso

class FeeCategoryAdapter(
    var clickListener: FeeClickListner,
    var feeCategories: List<FeeCategoryNew>
) :
    RecyclerView.Adapter<FeeCategoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lytFeeCategory: LinearLayout = view.findViewById(R.id.lytFeeCategory)
        val tvFeeName: TextView = view.findViewById(R.id.tvFeeName)
        val ivFeeLogo: AppCompatImageView = view.findViewById(R.id.ivFeeLogo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.card_feelist, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The listener sits on the row's container layout rather than on the logo or name view.
        holder.lytFeeCategory.setOnClickListener { clickListener.clickPosition(feeCategories[position]) }

        // Picasso ties the request to this ImageView, so rebinding a recycled holder replaces its
        // earlier load. The same drawable stands in while loading and when the load fails.
        Picasso.with(holder.ivFeeLogo.context).load(feeCategories[position].feeLogo)
            .placeholder(R.drawable.group_2849)
            .error(R.drawable.group_2849).into(holder.ivFeeLogo)

        holder.tvFeeName.text = feeCategories[position].feeName
    }

    override fun getItemCount(): Int {
        return feeCategories.size
    }
}
