/*
 * Pairs an acquirer code with a gateway code, both kept as strings.
 */
package com.dorlelio.eduzerpayment.model.response

data class CardSecurityCode(
    val acquirerCode: String,
    val gatewayCode: String
)
