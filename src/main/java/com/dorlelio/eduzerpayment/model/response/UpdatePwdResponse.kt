/*
 * Bundles the error code, description, message, token and a nested UserDetailuspdatePwd, all
 * non-null.
 */
package com.dorlelio.eduzerpayment.model.response

data class UpdatePwdResponse(
    val errorCode: String,
    val errorDescription: String,
    val message: String,
    val token: String,
    val userDetails: UserDetailuspdatePwd
)
