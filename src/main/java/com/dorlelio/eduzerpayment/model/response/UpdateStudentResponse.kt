/*
 * Carries the error code, description, message and an image path, all as non-null strings.
 */
package com.dorlelio.eduzerpayment.model.response

data class UpdateStudentResponse(
    val errorCode: String,
    val errorDescription: String,
    val imagePath: String,
    val message: String
)
