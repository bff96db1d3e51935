/*
 * Wraps a single non-null browser string in a data class.
 */
package com.dorlelio.eduzerpayment.model.response

data class Device(
    val browser: String
)
