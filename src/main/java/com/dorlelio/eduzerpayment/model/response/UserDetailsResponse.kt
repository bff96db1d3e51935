/*
 * Pairs the error code, description and message with a nested non-null UserDetailsResp.
 */
package com.dorlelio.eduzerpayment.model.response

data class UserDetailsResponse(
    val errorCode: String,
    val errorDescription: String,
    val message: String,
    val userDetails: UserDetailsResp
)
