/*
 * Stores month and year as strings, so no numeric range is enforced.
 */
package com.dorlelio.eduzerpayment.model.response

data class Expiry(
    val month: String,
    val year: String
)
