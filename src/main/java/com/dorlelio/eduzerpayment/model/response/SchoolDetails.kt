/*
 * Holds a school's id, image and name, and implements Serializable so it works with Java object
 * serialization.
 */
package com.dorlelio.eduzerpayment.model.response

import java.io.Serializable

data class SchoolDetails(
    val schoolId: String,
    val schoolImage: String,
    val schoolName: String
): Serializable
