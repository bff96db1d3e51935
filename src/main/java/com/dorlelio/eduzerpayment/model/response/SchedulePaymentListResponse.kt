/*
 * Holds one page of scheduled payments with an error code, error description, message and paging
 * counts, all non-null.
 */
package com.dorlelio.eduzerpayment.model.response

data class SchedulePaymentListResponse(
    val errorCode: String,
    val errorDescription: String,
    val message: String,
    val pageNumber: Int,
    val pageSize: Int,
    val schedulePaymentList: List<SchedulePayment>,
    val totalElements: Int,
    val totalPages: Int
)
