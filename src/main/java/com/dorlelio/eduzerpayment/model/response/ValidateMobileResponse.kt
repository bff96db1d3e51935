/*
 * Holds only the error code, description and message, with no further payload.
 */
package com.dorlelio.eduzerpayment.model.response

data class ValidateMobileResponse(
    val errorCode: String,
    val errorDescription: String,
    val message: String
)
