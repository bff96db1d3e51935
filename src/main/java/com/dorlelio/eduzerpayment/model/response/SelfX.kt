/*
 * Wraps a single non-null href string in a data class.
 */
package com.dorlelio.eduzerpayment.model.response

data class SelfX(
    val href: String
)
