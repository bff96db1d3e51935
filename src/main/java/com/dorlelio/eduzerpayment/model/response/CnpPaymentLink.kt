/*
 * Wraps a single href string, stored as given with no parsing.
 */
package com.dorlelio.eduzerpayment.model.response

data class CnpPaymentLink(
    val href: String
)
