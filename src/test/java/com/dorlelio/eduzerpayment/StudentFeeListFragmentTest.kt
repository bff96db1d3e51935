/*
 * Walks from the home screen's student cards into a student's fee list and back. openStudent taps
 * the card with the given name and checks that the fee-list fragment shows that name in its
 * header. The test checks Omar's school and fee names, then opens the edit screen and leaves it
 * with two back taps to reach home. Finally it opens Layla's tuition fee row, expecting the
 * split-up screen.
 */
package com.dorlelio.eduzerpayment

import android.widget.TextView
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.fragments.EditProfileFragment
import com.dorlelio.eduzerpayment.fragments.FeeSpiltUpFragment
import com.dorlelio.eduzerpayment.fragments.HomeFragment
import com.dorlelio.eduzerpayment.fragments.StudentFeeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Student fees: a student's card opens their fee categories. */
class StudentFeeListFragmentTest : HomeJobTest() {

    private fun openStudent(home: HomeActivity, name: String) {
        clickRow(home.findViewById(R.id.rvStudentList), R.id.tvStdName, name, R.id.rvContainer)
        assertTrue(shown(home) is StudentFeeListFragment)
        assertEquals(name, home.findViewById<TextView>(R.id.tvStdName).text.toString())
    }

    @Test
    fun studentFeesOpenSplitUpEditAndBack() {
        val home = home()
        openStudent(home, "Omar Rahman")
        assertEquals("Green Valley School", home.findViewById<TextView>(R.id.tvSchoolName).text.toString())
        assertEquals(listOf("Tuition Fee", "Bus Fee"), texts(home.findViewById(R.id.rvFeelist), R.id.tvFeeName))
        click(home.findViewById(R.id.lytEdit))
        assertTrue(shown(home) is EditProfileFragment)
        click(home.findViewById(R.id.ivBack))
        click(home.findViewById(R.id.ivBack))
        assertTrue(shown(home) is HomeFragment)
        // After returning home the three cards may not be bound yet, so they are awaited before
        // openStudent looks for Layla's card.
        waitUntil("the student cards") { texts(home.findViewById(R.id.rvStudentList), R.id.tvStdName).size == 3 }
        openStudent(home, "Layla Rahman")
        assertEquals("Crescent International Academy", home.findViewById<TextView>(R.id.tvSchoolName).text.toString())
        clickRow(home.findViewById(R.id.rvFeelist), R.id.tvFeeName, "Tuition Fee", R.id.lytFeeCategory)
        assertTrue(shown(home) is FeeSpiltUpFragment)
    }
}
