/*
 * Groups a list of Cury entries with the payment card, saved card and self link objects.
 */
package com.dorlelio.eduzerpayment.model.response

data class Links(
    val curies: List<Cury>,
    val payment_card: PaymentCard,
    val payment_saved_card: PaymentSavedCard,
    val self: Self
)
