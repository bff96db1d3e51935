/*
 * Same two fields as Amount, but a separate type, so not interchangeable.
 */
package com.dorlelio.eduzerpayment.model.response

data class AmountX(
    val currencyCode: String,
    val value: Int
)
