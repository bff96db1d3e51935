/*
 * Holds an error code, a message and a token, all as mutable strings.
 */
package com.dorlelio.eduzerpayment.model.response

data class RegOtpResponse(
    var errorCode: String,
    var message: String,
    var token: String
)
