/*
 * Pairs a mobile number with an access token, and both start as empty strings.
 */
package com.dorlelio.eduzerpayment.model.request

class UpdateTokenReq {
    var mobile: String = ""
    var accessToken: String = ""
}
