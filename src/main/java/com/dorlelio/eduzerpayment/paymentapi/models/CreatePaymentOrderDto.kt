/*
 * Mutable order-creation fields: amount stays null until a PaymentOrderAmountDto is assigned, and
 * every string starts empty.
 */
package com.dorlelio.eduzerpayment.paymentapi.models

class CreatePaymentOrderDto {
    var action: String = ""
    var amount: PaymentOrderAmountDto? = null
    var description: String = ""
    var schoolId: String = ""
    var smartInvoiceLineItemId: String = ""
}
