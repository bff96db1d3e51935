/*
 * Holds ten string fields of one student's profile and school details, compared by value as a data
 * class.
 */
package com.dorlelio.eduzerpayment.model.response

data class StudentDetailsNew(
    val address: String,
    val classs: String,
    val email: String,
    val gender: String,
    val mobileNo: String,
    val name: String,
    val profileImage: String,
    val schoolName: String,
    val studentId: String,
    val studentNumber: String
)
