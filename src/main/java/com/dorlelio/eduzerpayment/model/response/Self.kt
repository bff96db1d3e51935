/*
 * Carries a single href string, and data-class equality compares only it.
 */
package com.dorlelio.eduzerpayment.model.response

data class Self(
    val href: String
)
