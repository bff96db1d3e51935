/*
 * Records one payment's date, status, term, fee category and student details, with errorCode and
 * message typed as Any.
 */
package com.dorlelio.eduzerpayment.model.response

data class PaymentHistory(
    val errorCode: Any,
    val feeCategory: FeeCategoryPaymentHistory,
    val message: Any,
    val paymentDate: String,
    val paymentStatus: PaymentStatus,
    val termName: String,
    val studentDetails: StudentDetailsPaymentHistory
)
