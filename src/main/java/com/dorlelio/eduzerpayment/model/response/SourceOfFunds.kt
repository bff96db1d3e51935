/*
 * Pairs a Provided value with a type string, and both are required.
 */
package com.dorlelio.eduzerpayment.model.response

data class SourceOfFunds(
    val provided: Provided,
    val type: String
)
