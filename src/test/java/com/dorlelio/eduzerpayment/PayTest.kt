package com.dorlelio.eduzerpayment

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.activity.HomeActivity
import org.robolectric.shadows.ShadowDialog

/** Steps shared by the payment job tests: reaching a student's fee split-up from Home. */
abstract class PayTest : JobTest() {

    /**
     * This is nullable, unlike HomeJobTest's version, so an empty container gives null instead of
     * failing.
     */
    fun shown(home: HomeActivity): Fragment? = home.supportFragmentManager.findFragmentById(R.id.fmLytContainer)

    /** The laid-out row at [pos] of [list], once the list has [count] rows. */
    fun row(list: RecyclerView, pos: Int, count: Int = 1): View {
        // isShown is required because a list in a hidden fragment can hold items yet bind no rows.
        waitUntil("$count rows") { list.isShown && (list.adapter?.itemCount ?: 0) >= count }
        // Scrolling makes sure the row at pos is bound to a view holder before it is looked up.
        list.scrollToPosition(pos)
        waitUntil("row $pos") { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Only a dialog holding tvmsg counts. The share dialog and others give null.
     */
    fun resultDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.tvmsg) != null }

    fun waitForResultDialog(): Dialog {
        waitUntil("result dialog") { resultDialog()?.isShowing == true }
        return resultDialog()!!
    }

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    /** Opens Home, taps the student card [student], then the fee category [fee]. */
    fun openFees(home: HomeActivity, student: Int, fee: Int): RecyclerView {
        // All three student cards must be listed before one is tapped.
        click(row(home.findViewById(R.id.rvStudentList), student, 3).findViewById(R.id.rvContainer))
        click(row(home.findViewById(R.id.rvFeelist), fee).findViewById(R.id.lytFeeCategory))
        return home.findViewById(R.id.rvFeeeSplitUps)
    }
}
