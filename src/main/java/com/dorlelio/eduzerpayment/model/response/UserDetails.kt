/*
 * Groups email, mobile, name and user id as non-null strings; data-class equality compares all
 * four.
 */
package com.dorlelio.eduzerpayment.model.response

data class UserDetails(
    val email: String,
    val mobile: String,
    val name: String,
    val userId: String
)
