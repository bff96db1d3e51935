/*
 * Holds six related link objects together as one immutable value, all of them non-null.
 */
package com.dorlelio.eduzerpayment.model.response

data class LinksX(
    val cnp_payment_link: CnpPaymentLink,
    val merchant_brand: MerchantBrand,
    val payment: PaymentX,
    val payment_authorization: PaymentAuthorization,
    val self: SelfX,
    val tenant_brand: TenantBrand
)
