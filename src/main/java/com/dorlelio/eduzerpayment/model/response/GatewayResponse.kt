/*
 * Groups a merchant string, a response, and a DSecure value with its string id. Backticks let the
 * two property names start with a digit.
 */
package com.dorlelio.eduzerpayment.model.response

data class GatewayResponse(
    val `3DSecure`: DSecure,
    val `3DSecureId`: String,
    val merchant: String,
    val response: Response
)
