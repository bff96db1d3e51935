/*
 * Pairs an API version string with a GatewayResponses value, not the singular GatewayResponse.
 */
package com.dorlelio.eduzerpayment.model.response

data class MpgSTranscationResponse(
    val apiVersion: String,
    val gatewayResponse: GatewayResponses
)
