/*
 * Records a fee's amount, due date, student and term, and types latePaymentFee as Any so it
 * accepts any non-null value.
 */
package com.dorlelio.eduzerpayment.model.response

data class FeeHistory(
    val amount: Double,
    val dueDate: String,
    val latePaymentFee: Any,
    val smartInvoiceLineItemId: String,
    val studentId: String,
    val termId: String,
    val termName: String
)
