/*
 * Holds a fee's id, logo, name and a Double amount.
 */
package com.dorlelio.eduzerpayment.model.response

data class FeeCategory(
    val amount: Double,
    val feeId: String,
    val feeLogo: String,
    val name: String
)
