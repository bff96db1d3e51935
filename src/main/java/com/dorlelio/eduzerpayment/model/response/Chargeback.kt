/*
 * Chargeback amount held as an Int, alongside its currency code string.
 */
package com.dorlelio.eduzerpayment.model.response

data class Chargeback(
    val amount: Int,
    val currency: String
)
