/*
 * Wraps one non-null Simple value; nothing else is stored here.
 */
package com.dorlelio.eduzerpayment.model.response

data class AuthenticationRedirect(
    val simple: Simple
)
