/*
 * Opens SelectStudentFragment inside Home and checks its three search criteria and its ten rows.
 * Adding the third row shows the success dialog. Tapping that dialog's icon must finish
 * HomeActivity.
 */
package com.dorlelio.eduzerpayment

import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.fragments.SelectStudentFragment
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Select student: criteria, ten rows, a tap confirms and closes the activity. */
class SelectStudentFragmentTest : HomeJobTest() {

    @Test
    fun selectStudentConfirmsAndFinishes() {
        val home = home()
        // The fragment is placed directly with FragmentUtils. The looper idles so the transaction
        // commits before views are looked up.
        FragmentUtils.replaceFragment(home, SelectStudentFragment(), R.id.fmLytContainer, true)
        shadowOf(Looper.getMainLooper()).idle()
        val criteria = home.findViewById<Spinner>(R.id.spSearchCriteria)
        assertEquals(listOf("Name", "Admission number", "Class"), (0 until criteria.count).map { criteria.getItemAtPosition(it).toString() })
        val rows = home.findViewById<RecyclerView>(R.id.rvStudentList)
        assertEquals(10, rows.adapter!!.itemCount)
        // texts is called only to lay the rows out, so getChildAt(2) returns a row.
        texts(rows, R.id.tvAddStd)
        click(rows.getChildAt(2).findViewById(R.id.tvAddStd))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Student added sucessfully", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        click(dialog.findViewById(R.id.ivSuccess))
        assertTrue(home.isFinishing)
    }
}
