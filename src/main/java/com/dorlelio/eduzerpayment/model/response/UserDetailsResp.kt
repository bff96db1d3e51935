/*
 * Has the same fields as UserDetails but is a distinct type, not interchangeable with it.
 */
package com.dorlelio.eduzerpayment.model.response

data class UserDetailsResp(
    val email: String,
    val mobile: String,
    val name: String,
    val userId: String
)
