/*
 * Repeats FeeCategory's four fields and types as a separate type.
 */
package com.dorlelio.eduzerpayment.model.response

data class FeeCategoryPaymentHistory(
    val amount: Double,
    val feeId: String,
    val feeLogo: String,
    val name: String
)
