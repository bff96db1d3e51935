/*
 * Holds one page of StudentDetails with paging counts and error text; as a plain class, two
 * instances compare by identity.
 */
package com.dorlelio.eduzerpayment.model.response

class StudentListResponse (
    val errorCode: String,
    val errorDescription: String,
    val message: String,
    val pageNumber: Int,
    val pageSize: Int,
    val studentDetailsList: List<StudentDetails>,
    val totalElements: Int,
    val totalPages: Int
)
