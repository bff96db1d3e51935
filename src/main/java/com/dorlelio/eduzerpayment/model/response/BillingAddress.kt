/*
 * Holds a billing address with a name; every field is a required string.
 */
package com.dorlelio.eduzerpayment.model.response

data class BillingAddress(
    val address1: String,
    val city: String,
    val countryCode: String,
    val firstName: String,
    val lastName: String
)
