/*
 * Wraps one Card value, the only field of this type.
 */
package com.dorlelio.eduzerpayment.model.response

data class Provided(
    val card: Card
)
