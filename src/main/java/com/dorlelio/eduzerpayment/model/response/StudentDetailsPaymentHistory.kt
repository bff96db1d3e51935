/*
 * Holds the same ten student strings as StudentDetailsNew, but as a separate type it never equals
 * one.
 */
package com.dorlelio.eduzerpayment.model.response

data class StudentDetailsPaymentHistory(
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
