/*
 * Base for the tab tests. openHome must run first, because every helper reads views through the
 * home field it sets. It waits until the stored mobile is filled, meaning the user details have
 * been saved. rows forces a measure and layout so that each adapter position has a bound view
 * holder to read.
 */
package com.dorlelio.eduzerpayment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The seeded parent signed in on HomeActivity; taps its tabs, rows and dialogs as a user does. */
abstract class TabTest : JobTest() {
    lateinit var home: HomeActivity

    fun openHome() {
        home = start(HomeActivity::class.java, signIn())
        waitUntil("user details") { PreferenceManager.getInstance().mobile != "" }
    }

    fun tap(id: Int) = click(home.findViewById(id))

    fun text(id: Int): String = home.findViewById<TextView>(id).text.toString()

    fun shown(): Fragment? = home.supportFragmentManager.findFragmentById(R.id.fmLytContainer)

    fun answer(yes: Boolean) = click(ShadowDialog.getLatestDialog().findViewById(if (yes) R.id.yestv else R.id.notv))

    fun bg(view: View) = shadowOf(view.background).createdFromResId

    fun list(id: Int): RecyclerView {
        val rv = home.findViewById<RecyclerView>(id)
        waitUntil("rows") { rv.adapter != null }
        return rv
    }

    fun rows(rv: RecyclerView): List<View> {
        rv.measure(0, 0)
        // The fixed 1000 by 5000 box has to be tall enough for every row to be bound; a row left
        // unbound gives a null holder, and the !! below then throws.
        rv.layout(0, 0, 1000, 5000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun texts(rv: RecyclerView, id: Int) = rows(rv).map { it.findViewById<TextView>(id).text.toString() }
}
