/*
 * Immutable record of one order with its amount, currency, status and chargeback, plus its
 * authorized, captured and refunded totals.
 */
package com.dorlelio.eduzerpayment.model.response

data class Order(
    val amount: Int,
    val chargeback: Chargeback,
    val creationTime: String,
    val currency: String,
    val id: String,
    val status: String,
    val totalAuthorizedAmount: Int,
    val totalCapturedAmount: Int,
    val totalRefundedAmount: Int
)
