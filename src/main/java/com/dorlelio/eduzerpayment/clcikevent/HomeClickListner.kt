/*
 * Callback that reports a clicked position together with that StudentDetails entry and the list of
 * FeeCategoryNew entries.
 */
package com.dorlelio.eduzerpayment.clcikevent

import com.dorlelio.eduzerpayment.model.response.FeeCategoryNew
import com.dorlelio.eduzerpayment.model.response.StudentDetails

interface HomeClickListner {
    fun clickPosition(pos: Int, student: StudentDetails, feeCategories: List<FeeCategoryNew>)
}
