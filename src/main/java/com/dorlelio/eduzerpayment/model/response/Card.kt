/*
 * Immutable card record: brand, expiry, funding method, holder name, number, scheme and stored
 * flag.
 */
package com.dorlelio.eduzerpayment.model.response

data class Card(
    val brand: String,
    val expiry: Expiry,
    val fundingMethod: String,
    val nameOnCard: String,
    val number: String,
    val scheme: String,
    val storedOnFile: String
)
