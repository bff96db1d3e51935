/*
 * Holds a student's contact, class, school and fee-category data, plus a plugin code.
 */
package com.dorlelio.eduzerpayment.model.response

import java.io.Serializable

/**
 * Java serialization of an instance also writes every FeeCategoryNew in feeCategories, so it fails
 * if those elements are not serializable.
 */
data class StudentDetails(
    val address: String,
    val email: String,
    val feeCategories: List<FeeCategoryNew>,
    val gender: String,
    val mobileNo: String,
    val profileImage: String,
    val schoolLogo: String,
    val schoolName: String,
    val studentClass: String,
    val studentId: String,
    val studentName: String,
    val studentNumber: String,
    val pluginCode: String,
    val schoolId:String
): Serializable
