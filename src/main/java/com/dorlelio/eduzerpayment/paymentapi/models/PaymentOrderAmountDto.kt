/*
 * Pairs a numeric value with its currency code, and both can be reassigned after construction.
 */
package com.dorlelio.eduzerpayment.paymentapi.models

class PaymentOrderAmountDto(var value: Double, var currencyCode: String)
