/*
 * Holds one campus search string, which starts empty until the caller sets it.
 */
package com.dorlelio.eduzerpayment.model.request

class CampusListRequest {
    var searchParam : String = ""
}
