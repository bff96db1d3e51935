/*
 * Shared string constants for a JSON media type and a no-cache directive.
 */
package com.dorlelio.eduzerpayment.utils

object AppConstants {
    const val content_type = "application/json"
    const val no_cache = "no-cache"
}
