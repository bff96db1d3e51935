/*
 * Carries ten authorization result fields, all non-null strings, so codes such as responseCode
 * stay text and are not parsed as numbers here.
 */
package com.dorlelio.eduzerpayment.model.response

data class AuthorizationResponse(
    val cardSecurityCodeError: String,
    val commercialCard: String,
    val commercialCardIndicator: String,
    val financialNetworkCode: String,
    val posData: String,
    val posEntryMode: String,
    val processingCode: String,
    val responseCode: String,
    val stan: String,
    val transactionIdentifier: String
)
