/*
 * Wraps one href string; data-class equality, hashing and copy all use it.
 */
package com.dorlelio.eduzerpayment.model.response

data class PaymentCard(
    val href: String
)
