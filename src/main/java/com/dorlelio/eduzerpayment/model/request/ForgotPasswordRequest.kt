/*
 * Holds a single nullable mobile number, which stays null until the caller sets it.
 */
package com.dorlelio.eduzerpayment.model.request

class ForgotPasswordRequest {
    var mobile: String? = null
}
