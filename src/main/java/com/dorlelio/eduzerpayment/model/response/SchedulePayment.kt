/*
 * Ties a FeeCategory and StudentDetailsNew to a schedule date, term name and
 * smartInvoiceLineItemId string.
 */
package com.dorlelio.eduzerpayment.model.response

data class SchedulePayment(
    val feeCategory: FeeCategory,
    val scheduleDate: String,
    val smartInvoiceLineItemId: String,
    val termName: String,
    val studentDetails: StudentDetailsNew
)
