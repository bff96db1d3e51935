/*
 * Holds one page of Content items, with its paging counts and the error code, error description
 * and message fields.
 */
package com.dorlelio.eduzerpayment.model.response

data class DefaultCardReaponse(
    val content: List<Content>,
    val errorCode: String,
    val errorDescription: String,
    val message: String,
    val pageNumber: Int,
    val pageSize: Int,
    val totalElements: Int,
    val totalPages: Int
)
