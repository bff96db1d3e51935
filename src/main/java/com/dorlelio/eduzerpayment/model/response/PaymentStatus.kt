/*
 * Holds a payment status as three strings: code, id and name.
 */
package com.dorlelio.eduzerpayment.model.response

data class PaymentStatus(
    val code: String,
    val id: String,
    val name: String
)
