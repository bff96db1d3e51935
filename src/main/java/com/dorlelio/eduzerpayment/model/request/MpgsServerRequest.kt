/*
 * Groups five id strings and a JSON payload string, each starting empty, with the same fields as
 * NGeniusServerRequest.
 */
package com.dorlelio.eduzerpayment.model.request

class MpgsServerRequest {
    var paymentRequestId : String = ""
    var orderId : String = ""
    var sessionId : String = ""
    var orgId : String = ""
    var pluginId : String = ""
    var payloadJson: String = ""
}
