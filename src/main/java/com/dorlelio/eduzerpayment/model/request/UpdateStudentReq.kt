/*
 * Pairs a student id with a path string, and both start as empty strings.
 */
package com.dorlelio.eduzerpayment.model.request

class UpdateStudentReq {
    var studentId: String = ""
    var path: String = ""
}
