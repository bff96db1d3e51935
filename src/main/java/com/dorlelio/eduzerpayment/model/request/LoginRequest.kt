/*
 * Holds a mobile number and a password, both starting as empty strings.
 */
package com.dorlelio.eduzerpayment.model.request

class LoginRequest {
    var mobile: String = ""
    var password: String = ""
}
