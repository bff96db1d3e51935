/*
 * Wraps a single non-null HTML body string in a data class.
 */
package com.dorlelio.eduzerpayment.model.response

data class Simple(
    val htmlBodyContent: String
)
