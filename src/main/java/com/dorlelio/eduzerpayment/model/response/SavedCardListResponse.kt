/*
 * Carries one page of Content items in a mutable list, with error strings and page number, page
 * size, element and page counts.
 */
package com.dorlelio.eduzerpayment.model.response

data class SavedCardListResponse(
    val content: MutableList<Content>,
    val errorCode: String,
    val errorDescription: String,
    val message: String,
    val pageNumber: Int,
    val pageSize: Int,
    val totalElements: Int,
    val totalPages: Int
)
