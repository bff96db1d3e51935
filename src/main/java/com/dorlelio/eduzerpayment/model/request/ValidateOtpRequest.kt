/*
 * Holds the same mobile number and school id fields as ValidateMobileRequest plus an otp, all
 * empty by default.
 */
package com.dorlelio.eduzerpayment.model.request

class ValidateOtpRequest {
    var mobileNo: String = ""
    var schoolId: String = ""
    var otp: String = ""
}
