/*
 * Groups acquirer code and message, a gateway code and a CardSecurityCode value.
 */
package com.dorlelio.eduzerpayment.model.response

data class Responses(
    val acquirerCode: String,
    val acquirerMessage: String,
    val cardSecurityCode: CardSecurityCode,
    val gatewayCode: String
)
