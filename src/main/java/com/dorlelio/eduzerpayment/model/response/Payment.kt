/*
 * Holds one payment's identifiers, links, amount, state and update time as read-only values.
 */
package com.dorlelio.eduzerpayment.model.response

data class Payment(
    val _id: String,
    val _links: Links,
    val amount: Amount,
    val merchantOrderReference: String,
    val orderReference: String,
    val outletId: String,
    val state: String,
    val updateDateTime: String
)
