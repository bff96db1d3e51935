/*
 * Carries a payment link string along with an error code, error description and message.
 */
package com.dorlelio.eduzerpayment.model.response

data class PaymentLinkResponse(
    val errorCode: String,
    val errorDescription: String,
    val message: String,
    val paymentLink: String
)
