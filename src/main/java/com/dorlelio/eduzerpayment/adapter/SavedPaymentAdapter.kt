/*
 * RecyclerView adapter that shows a fixed pair of card_std_payment cards; it takes no data, so
 * each row is the layout exactly as inflated, with nothing bound per position.
 */
package com.dorlelio.eduzerpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R

class SavedPaymentAdapter: RecyclerView.Adapter<SavedPaymentAdapter.ViewHolder>(){


    class ViewHolder(view: View):RecyclerView.ViewHolder(view){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.card_std_payment,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        // The count is fixed and comes from no data source.
        return 2
    }


}
