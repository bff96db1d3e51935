/*
 * Holds a fee's id, logo, name and type, and is Serializable for Java object serialization.
 */
package com.dorlelio.eduzerpayment.model.response

import java.io.Serializable

data class FeeCategoryNew(
    val feeId: String,
    val feeLogo: String,
    val feeName: String,
    val feeType: String
): Serializable
