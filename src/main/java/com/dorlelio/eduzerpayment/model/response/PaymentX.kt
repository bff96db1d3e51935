/*
 * Holds a single href string, the only field of this type.
 */
package com.dorlelio.eduzerpayment.model.response

data class PaymentX(
    val href: String
)
