/*
 * Wraps one href string; equality, hashing and copy depend only on it.
 */
package com.dorlelio.eduzerpayment.model.response

data class PaymentSavedCard(
    val href: String
)
