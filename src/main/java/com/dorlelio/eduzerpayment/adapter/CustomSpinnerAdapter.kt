/*
 * Renders a picker list of countries, each row showing the code, dial code and name of one
 * Country. A tap anywhere on a row reports that row's index to the listener, so the caller must
 * map the index back to the list it passed in.
 */
package com.dorlelio.eduzerpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.clcikevent.CLickListner
import com.dorlelio.eduzerpayment.model.Country

class CustomSpinnerAdapter(val mData: ArrayList<Country>, var click: CLickListner) :
    RecyclerView.Adapter<CustomSpinnerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_spinner_layout, parent, false)
        // LayoutParams heights are raw pixels, so each row is forced to 100 pixels whatever the
        // layout file declares, and this does not scale with screen density.
        val layoutParams = view.layoutParams
        layoutParams.height = 100
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.country.text = mData[position].code
        holder.code.text = mData[position].dial_code
        holder.countryname.text = mData[position].name
        // The click reports the position captured at bind time rather than the Country itself.
        holder.layout.setOnClickListener {
            click.clickPosition(position)
        }
    }

    override fun getItemCount(): Int {
        return mData.size

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var country: TextView
        lateinit var code: TextView
        lateinit var countryname: TextView
        lateinit var layout: RelativeLayout

        init {
            country = view.findViewById(R.id.country_td)
            code = view.findViewById(R.id.code_td)
            countryname = view.findViewById(R.id.countryname_td)
            layout = view.findViewById(R.id.spinner_card)
        }
    }

}
