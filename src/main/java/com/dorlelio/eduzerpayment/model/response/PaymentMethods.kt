/*
 * Lists the card entries as strings; the type allows an empty list.
 */
package com.dorlelio.eduzerpayment.model.response

data class PaymentMethods(
    val card: List<String>
)
