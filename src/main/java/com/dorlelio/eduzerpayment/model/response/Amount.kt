/*
 * Pairs a currency code with an integer value; both are non-null.
 */
package com.dorlelio.eduzerpayment.model.response

data class Amount(
    val currencyCode: String,
    val value: Int
)
