/*
 * Pairs a mobile number with a school id, and both stay empty until set.
 */
package com.dorlelio.eduzerpayment.model.request

class ValidateMobileRequest {
    var mobileNo: String = ""
    var schoolId: String = ""
}
