/*
 * Holds error fields, a message, a read-only Notification list and four Int paging counts.
 */
package com.dorlelio.eduzerpayment.model.response

data class NotificationResponse(
    val errorCode: String,
    val errorDescription: String,
    val message: String,
    val notificationList: List<Notification>,
    val pageNumber: Int,
    val pageSize: Int,
    val totalElements: Int,
    val totalPages: Int
)
