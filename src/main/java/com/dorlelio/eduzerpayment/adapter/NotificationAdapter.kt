/*
 * Lists notifications as cards that show each message and its date text, with no click handling.
 */
package com.dorlelio.eduzerpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.model.response.Notification

/**
 * Reads only from mNotificationList, whose size sets the row count, so an empty list shows no
 * rows.
 */
class NotificationAdapter(var mNotificationList: List<Notification>) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvMessage: TextView = view.findViewById(R.id.tvMessage)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.card_notification, parent, false)
        return ViewHolder(view)
    }

    /**
     * The date is shown as the raw string, with no parsing or formatting.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvMessage.text = mNotificationList[position].message
        holder.tvDate.text = mNotificationList[position].date
    }

    override fun getItemCount(): Int {
        return mNotificationList.size
    }

}
