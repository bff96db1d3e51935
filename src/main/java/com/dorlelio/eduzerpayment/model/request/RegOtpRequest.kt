/*
 * Pairs a mobile number with an OTP, and both are nullable fields that start as null.
 */
package com.dorlelio.eduzerpayment.model.request

class RegOtpRequest {
    var mobile: String? = null
    var otp: String? = null
}
