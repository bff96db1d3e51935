/*
 * Holds acquirer fields as plain values; all dates stay unparsed strings.
 */
package com.dorlelio.eduzerpayment.model.response

data class Acquirer(
    val batch: Int,
    val date: String,
    val id: String,
    val merchantId: String,
    val settlementDate: String,
    val timeZone: String,
    val transactionId: String
)
