/*
 * Callback that hands the clicked FeeCategoryNew item to its implementer.
 */
package com.dorlelio.eduzerpayment.clcikevent

import com.dorlelio.eduzerpayment.model.response.FeeCategoryNew

interface FeeClickListner {
    fun clickPosition(feelists: FeeCategoryNew)
}
