/*
 * Shows one profile card per student with name, school and a remotely loaded photo, alternating
 * two curved backgrounds by row. A tap on the card's container hands the position, the student and
 * that student's fee categories to the click listener, so moving on to fees happens outside this
 * adapter.
 */
package com.dorlelio.eduzerpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.clcikevent.HomeClickListner
import com.dorlelio.eduzerpayment.model.response.StudentDetails
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class HomeAdapter(var mHomeList: List<StudentDetails>, var click: HomeClickListner) :
    RecyclerView.Adapter<HomeAdapter.ViewHolder>() {
    /**
     * The views are declared nullable and read with !!, so a layout that lacks one of these ids
     * fails with a NullPointerException at bind time.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvStdName: TextView? = view.findViewById(R.id.tvStdName)
        var tvSchoolName: TextView? = view.findViewById(R.id.tvSchoolName)
        var iVuserImageProfile: CircleImageView? = view.findViewById(R.id.iVuserImageProfile)
        var lytProfileCard: LinearLayout? = view.findViewById(R.id.lytProfileCard)
        var rvContainer: RelativeLayout? = view.findViewById(R.id.rvContainer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.card_home, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Alternate card backgrounds for odd and even rows
        if (position % 2 == 1) {
            holder.lytProfileCard!!.setBackgroundResource(R.drawable.bg_homecurve)
        } else {
            holder.lytProfileCard!!.setBackgroundResource(R.drawable.bg_homecurve1)
        }
        holder.tvStdName!!.text = mHomeList[position].studentName
        holder.tvSchoolName!!.text = mHomeList[position].schoolName
        // Picasso loads profileImage asynchronously into the circular image and shows group_2842
        // both while loading and when the load fails.
        Picasso.with(holder.iVuserImageProfile!!.context).load(mHomeList[position].profileImage)
            .placeholder(R.drawable.group_2842)
            .error(R.drawable.group_2842)
            .into(holder.iVuserImageProfile)
        holder.rvContainer!!.setOnClickListener {
            click.clickPosition(position,mHomeList[position],mHomeList[position].feeCategories)
        }
    }

    override fun getItemCount(): Int {
        return mHomeList.size
    }
}
