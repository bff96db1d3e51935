/*
 * Holds one string field, gatewayRecommendation, and nothing else.
 */
package com.dorlelio.eduzerpayment.model.response

data class Response(
    val gatewayRecommendation: String
)
