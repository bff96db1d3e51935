/*
 * Gathers one gateway record: authorization, device, order, source-of-funds and transaction
 * objects, plus result, entry-point, version and time strings. Every property is a non-null val.
 */
package com.dorlelio.eduzerpayment.model.response

data class GatewayResponses(
    val authorizationResponse: AuthorizationResponse,
    val device: Device,
    val gatewayEntryPoint: String,
    val merchant: String,
    val order: Order,
    val response: Responses,
    val result: String,
    val sourceOfFunds: SourceOfFunds,
    val timeOfLastUpdate: String,
    val timeOfRecord: String,
    val transaction: Transaction,
    val version: String
)
