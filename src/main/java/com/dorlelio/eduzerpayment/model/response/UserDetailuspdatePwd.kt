/*
 * Holds email, mobile, name and user id, and is the type of UpdatePwdResponse.userDetails.
 */
package com.dorlelio.eduzerpayment.model.response

data class UserDetailuspdatePwd(
    val email: String,
    val mobile: String,
    val name: String,
    val userId: String
)
