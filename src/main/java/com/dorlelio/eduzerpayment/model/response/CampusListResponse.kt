/*
 * Immutable holder for one page of school details, with paging counters and error fields.
 */
package com.dorlelio.eduzerpayment.model.response

data class CampusListResponse(
    val errorCode: String,
    val errorDescription: String,
    val message: String,
    val pageNumber: Int,
    val pageSize: Int,
    val schoolDetailsList: List<SchoolDetails>,
    val totalElements: Int,
    val totalPages: Int
)
