/*
 * Wraps a single href string; as a data class, equality compares only that href.
 */
package com.dorlelio.eduzerpayment.model.response

data class PaymentAuthorization(
    val href: String
)
