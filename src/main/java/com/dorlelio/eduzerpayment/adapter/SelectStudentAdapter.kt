/*
 * RecyclerView adapter that shows ten card_student cards with no data behind them; tapping a
 * card's tvAddStd text hands its position to the CLickListner given at construction.
 */
package com.dorlelio.eduzerpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.clcikevent.CLickListner

class SelectStudentAdapter(var clickPosition:CLickListner):RecyclerView.Adapter<SelectStudentAdapter.ViewHolder>(){

    class ViewHolder(view: View):RecyclerView.ViewHolder(view){
        val tvAddStd: TextView =view.findViewById(R.id.tvAddStd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.card_student,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured at bind time, so the callback receives the index this holder
        // had when it was last bound.
        holder.tvAddStd.setOnClickListener { clickPosition.clickPosition(position) }
    }

    override fun getItemCount(): Int {
        return 10
    }

}
