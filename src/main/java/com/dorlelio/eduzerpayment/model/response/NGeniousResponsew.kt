/*
 * Immutable record of eight non-null Strings, compared by value like other Kotlin data classes.
 */
package com.dorlelio.eduzerpayment.model.response

data class NGeniousResponsew(
    val errorCode: String,
    val errorDescription: String,
    val message: String,
    val orderId: String,
    val orgId: String,
    val pluginId: String,
    val unencryptedRequestMessage: String,
    val paymentRequestId: String
)
