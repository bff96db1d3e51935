/*
 * Puts a fragment into an activity's container view, either adding it over what is there or
 * replacing it. Both calls build the transaction and pass it to one shared commit step, which can
 * also push the change onto the back stack.
 */
package com.dorlelio.eduzerpayment.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

object FragmentUtils {

    fun addFragment(activity: AppCompatActivity, fragment: Fragment, frameId: Int, isAddToBackStack: Boolean) =
        commit(activity.supportFragmentManager.beginTransaction().add(frameId, fragment), isAddToBackStack)

    fun replaceFragment(activity: AppCompatActivity, fragment: Fragment, frameId: Int, isAddToBackStack: Boolean) =
        commit(activity.supportFragmentManager.beginTransaction().replace(frameId, fragment), isAddToBackStack)

    private fun commit(transaction: FragmentTransaction, isAddToBackStack: Boolean) {
        // A null entry name leaves the entry unnamed, and Back then pops this whole transaction.
        if (isAddToBackStack) transaction.addToBackStack(null)
        // commit() schedules the transaction rather than running it at once, and it throws if the
        // activity has already saved its state.
        transaction.commit()
    }
}
