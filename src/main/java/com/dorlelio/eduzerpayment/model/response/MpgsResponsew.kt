/*
 * Immutable record of three non-null Strings: error code, description, message.
 */
package com.dorlelio.eduzerpayment.model.response

data class MpgsResponsew(
    val errorCode: String,
    val errorDescription: String,
    val message: String,

)
