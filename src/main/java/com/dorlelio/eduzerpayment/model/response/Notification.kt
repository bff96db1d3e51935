/*
 * Immutable record of three Strings; its date is plain text, unparsed.
 */
package com.dorlelio.eduzerpayment.model.response

data class Notification(
    val date: String,
    val id: String,
    val message: String
)
