/*
 * One stored card entry tied to a user, with expiry and default flag.
 */
package com.dorlelio.eduzerpayment.model.response

data class Content(
    val cardNumber: String,
    val expDate: String,
    val id: String,
    val isDefault: Boolean,
    val userId: String,
    val userName: String
)
