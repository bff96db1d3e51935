/*
 * Has the same fields as ValidateMobileResponse, yet is a separate type with its own equality.
 */
package com.dorlelio.eduzerpayment.model.response

data class ValidateOtpResponse(
    val errorCode: String,
    val errorDescription: String,
    val message: String
)
