/*
 * RecyclerView adapter that lists schools from the given list, showing each name and a logo loaded
 * through Picasso. Tapping a row's forward layout reports that row to the SelectedCampusListner
 * passed in, so the caller decides what selection does.
 */
package com.dorlelio.eduzerpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.clcikevent.SelectedCampusListner
import com.dorlelio.eduzerpayment.model.response.SchoolDetails
import com.squareup.picasso.Picasso

class SelectSchoolAdapter(var schooldetails: List<SchoolDetails>,var click:SelectedCampusListner):
    RecyclerView.Adapter<SelectSchoolAdapter.ViewHolder>(){


   class ViewHolder(view: View):RecyclerView.ViewHolder(view){
       val lytForward: LinearLayout =view.findViewById(R.id.lytForward)
       val tv_schoolname: TextView =view.findViewById(R.id.tv_schoolname)
       val iv_logo: ImageView =view.findViewById(R.id.iv_schoollogo)

   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.card_school,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv_schoolname.text=schooldetails[position].schoolName
            // The same drawable serves as the placeholder while the image loads and as the image
            // shown when the load fails.
            Picasso.with(holder.iv_logo.context).load(schooldetails[position].schoolImage).placeholder(R.drawable.group_2845).error(
                R.drawable.group_2845).into(holder.iv_logo)

        // The listener keeps the position from this bind and sends the school name along with the
        // full SchoolDetails entry.
        holder.lytForward.setOnClickListener {
            click.clickPosition(position,schooldetails[position].schoolName,schooldetails[position])
        }
    }

    override fun getItemCount(): Int {
        return schooldetails.size
    }


}
