package com.dorlelio.eduzerpayment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.activity.HomeActivity

/** Helpers for the jobs that run inside HomeActivity's container. */
abstract class HomeJobTest : JobTest() {

    /** Signs the seeded parent in and opens Home once its students are listed. */
    fun home(): HomeActivity {
        signIn()
        val home = start(HomeActivity::class.java)
        // A non-empty list shows that sign-in stored working tokens and the data loaded.
        waitUntil("the student cards") { texts(home.findViewById(R.id.rvStudentList), R.id.tvStdName).isNotEmpty() }
        return home
    }

    /**
     * The !! makes the test fail at once if the container holds no fragment.
     */
    fun shown(home: HomeActivity): Fragment = home.supportFragmentManager.findFragmentById(R.id.fmLytContainer)!!

    /** Lays the list out and returns the text of view [id] in each row. */
    fun texts(rv: RecyclerView, id: Int): List<String> {
        // Robolectric does not lay views out by itself. An exact 1080x4000 size gives room for the
        // rows, and only rows that fit become children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** Clicks view [id] in the list row whose [textId] reads [text]. */
    fun clickRow(rv: RecyclerView, textId: Int, text: String, id: Int) =
        click(rv.getChildAt(texts(rv, textId).indexOf(text)).findViewById(id))
}
