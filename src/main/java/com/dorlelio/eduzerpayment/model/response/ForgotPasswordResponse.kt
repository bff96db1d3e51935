/*
 * An immutable value that holds an error code, an error description and a message, all as non-null
 * strings.
 */
package com.dorlelio.eduzerpayment.model.response

data class ForgotPasswordResponse(
    val errorCode: String,
    val errorDescription: String,
    val message: String
)
