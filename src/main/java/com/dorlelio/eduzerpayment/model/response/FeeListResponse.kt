/*
 * Holds one page of fee history with its paging counts, an outstanding amount, and error and
 * message text.
 */
package com.dorlelio.eduzerpayment.model.response

data class FeeListResponse(
    val errorCode: String,
    val errorDescription: String,
    val feeHistoryList: List<FeeHistory>,
    val message: String,
    val outstandingAmt: Double,
    val pageNumber: Int,
    val pageSize: Int,
    val totalElements: Int,
    val totalPages: Int
)
