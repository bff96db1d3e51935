/*
 * Wraps a list of Country objects under a single countries field.
 */
package com.dorlelio.eduzerpayment.model

data class countrycodesjson(
    val countries: List<Country>
)
