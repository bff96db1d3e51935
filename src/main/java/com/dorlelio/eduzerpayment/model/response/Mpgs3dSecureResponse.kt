/*
 * Same shape as MpgSTranscationResponse, but holds the singular GatewayResponse type instead.
 */
package com.dorlelio.eduzerpayment.model.response

data class Mpgs3dSecureResponse(
    val apiVersion: String,
    val gatewayResponse: GatewayResponse
)
