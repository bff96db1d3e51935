/*
 * Pairs a redirect URL with a confirmation-skip setting, both held as plain strings.
 */
package com.dorlelio.eduzerpayment.model.response

data class MerchantAttributes(
    val redirectUrl: String,
    val skipConfirmationPage: String
)
