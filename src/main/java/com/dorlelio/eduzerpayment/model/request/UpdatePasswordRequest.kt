/*
 * Pairs a mobile number with a password, and both start out empty.
 */
package com.dorlelio.eduzerpayment.model.request

class UpdatePasswordRequest {
    var mobile: String = ""
    var password: String = ""
}
