/*
 * Holds twelve non-null String values as one immutable record; Kotlin's data class gives it value
 * equality and copy.
 */
package com.dorlelio.eduzerpayment.model.response

data class MpgsResponse(
    val apiVersion: String,
    val errorCode: String,
    val errorDescription: String,
    val merchantId: String,
    val message: String,
    val orderId: String,
    val orgId: String,
    val pluginId: String,
    val region: String,
    val sessionId: String,
    val transactionId: String,
    val paymentRequestId: String

)
