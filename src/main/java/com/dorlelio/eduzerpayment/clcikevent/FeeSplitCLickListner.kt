/*
 * Callback with two events: a clicked position with its FeeHistory, and a position sent along with
 * five string identifiers.
 */
package com.dorlelio.eduzerpayment.clcikevent

import com.dorlelio.eduzerpayment.model.response.FeeHistory

interface FeeSplitCLickListner {
    fun clickPosition(pos: Int, feeHistory: FeeHistory)

    fun sendoption(
        pos: Int,
        feeid: String,
        studentid: String,
        termid: String,
        smartinvoicelineitemid: String
    )

}
