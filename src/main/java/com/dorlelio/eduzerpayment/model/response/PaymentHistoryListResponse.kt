/*
 * Carries one page of payment history entries, with page number and size, totals, error code and
 * message.
 */
package com.dorlelio.eduzerpayment.model.response

data class PaymentHistoryListResponse(
    val errorCode: String,
    val message: String,
    val pageNumber: Int,
    val pageSize: Int,
    val paymentHistoryList: List<PaymentHistory>,
    val totalElements: Int,
    val totalPages: Int
)
