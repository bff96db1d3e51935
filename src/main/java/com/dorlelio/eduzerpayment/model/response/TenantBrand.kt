/*
 * Holds a single href string, compared by value as a data class.
 */
package com.dorlelio.eduzerpayment.model.response

data class TenantBrand(
    val href: String
)
