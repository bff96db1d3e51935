/*
 * Shows saved cards in a RecyclerView, one row per Content item with its user name and card
 * number. Each row's star shows whether that card is the default. Taps on the star or delete view
 * pass that card's id to the listener given at construction, which decides what happens next.
 */
package com.dorlelio.eduzerpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.clcikevent.SavedCardListListner
import com.dorlelio.eduzerpayment.model.response.Content

class AddPaymentAdapter(var content: List<Content>, var click: SavedCardListListner) :
    RecyclerView.Adapter<AddPaymentAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These lookups are nullable and asserted with !! when binding, so a layout lacking any of
         * these ids fails at bind time with a NullPointerException.
         */
        var tvusername: TextView? = view.findViewById(R.id.tv_username)
        var tvcardnumber: TextView? = view.findViewById(R.id.tv_cardnumber)
        var tvdelete: TextView? = view.findViewById(R.id.tv_delete)
        var tvdefault: TextView? = view.findViewById(R.id.tv_defaultcard)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.card_add_payment, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvusername!!.text = content[position].userName
        holder.tvcardnumber!!.text = content[position].cardNumber
        // Both branches set the background, so a recycled row never keeps the star of the card it
        // showed before.
        if (content[position].isDefault) {
            holder.tvdefault!!.setBackgroundResource(R.drawable.ic_star)
        } else {
            holder.tvdefault!!.setBackgroundResource(R.drawable.ic_star_new)
        }

        holder.tvdefault!!.setOnClickListener {
            click.defaultcard(content[position].id)
        }
        holder.tvdelete!!.setOnClickListener {
            click.deletecard(content[position].id)
        }

    }

    override fun getItemCount(): Int {
        return content.size
    }
}
