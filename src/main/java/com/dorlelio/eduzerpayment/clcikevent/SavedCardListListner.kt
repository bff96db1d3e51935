/*
 * Callback with two saved-card actions, each given the card's id string.
 */
package com.dorlelio.eduzerpayment.clcikevent

interface SavedCardListListner {
    fun defaultcard(id:String)
    fun deletecard(id:String)
}
