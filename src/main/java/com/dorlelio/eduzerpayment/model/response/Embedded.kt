/*
 * Wraps a list of Payment items under one payment field.
 */
package com.dorlelio.eduzerpayment.model.response

data class Embedded(
    val payment: List<Payment>
)
