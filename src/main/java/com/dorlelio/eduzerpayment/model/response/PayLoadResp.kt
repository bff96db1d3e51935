/*
 * Wraps a reassignable list of reference strings, which is empty until one is assigned.
 */
package com.dorlelio.eduzerpayment.model.response

data class PayLoadResp(
    var ref: List<String> = listOf()
)
