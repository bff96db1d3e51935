/*
 * Carries a login result: error code, message, two separate tokens and user details.
 */
package com.dorlelio.eduzerpayment.model.response

data class LoginResponse(
    val errorCode:String,
    val message:String,
    val token:String,
    val accessToken:String,
    val userDetails:UserDetails
)
