/*
 * Holds the term, fee, student and smart invoice line item ids, each empty by default.
 */
package com.dorlelio.eduzerpayment.model.request

class PaymentLinkRequest {
    var termId: String = ""
    var feeId: String = ""
    var studentId: String = ""
    var smartInvoiceLineItemId: String = ""
}
