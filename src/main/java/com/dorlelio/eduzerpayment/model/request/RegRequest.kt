/*
 * Holds a name and a mobile number, each starting as an empty string.
 */
package com.dorlelio.eduzerpayment.model.request

class RegRequest {
    var name: String = ""
    var mobile: String = ""
}
