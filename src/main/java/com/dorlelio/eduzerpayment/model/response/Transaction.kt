/*
 * Describes one transaction: a nested Acquirer, an Int amount, and nine string fields such as
 * currency and receipt.
 */
package com.dorlelio.eduzerpayment.model.response

data class Transaction(
    val acquirer: Acquirer,
    val amount: Int,
    val authenticationStatus: String,
    val authorizationCode: String,
    val currency: String,
    val id: String,
    val receipt: String,
    val source: String,
    val stan: String,
    val terminal: String,
    val type: String
)
