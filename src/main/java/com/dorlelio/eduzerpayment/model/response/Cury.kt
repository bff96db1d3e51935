/*
 * Link entry holding an href, its name, and whether the href is templated.
 */
package com.dorlelio.eduzerpayment.model.response

data class Cury(
    val href: String,
    val name: String,
    val templated: Boolean
)
