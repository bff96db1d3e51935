/*
 * Holds only a mutable error code and message string, with no other fields.
 */
package com.dorlelio.eduzerpayment.model.response

data class RegResponse(
    var errorCode: String,
    var message: String,

)
