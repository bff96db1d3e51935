/*
 * Groups an AuthenticationRedirect with two string fields, veResEnrolled and xid.
 */
package com.dorlelio.eduzerpayment.model.response

data class DSecure(
    val authenticationRedirect: AuthenticationRedirect,
    val veResEnrolled: String,
    val xid: String
)
