/*
 * Holds nullable fee and student ids, both null until the caller assigns them.
 */
package com.dorlelio.eduzerpayment.model.request

class TermListRequest {
    var feeId: String? = null
    var studentId: String? = null
}
