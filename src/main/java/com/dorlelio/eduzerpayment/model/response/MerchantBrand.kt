/*
 * Wraps a single href string; equality and copy come from the data class.
 */
package com.dorlelio.eduzerpayment.model.response

data class MerchantBrand(
    val href: String
)
