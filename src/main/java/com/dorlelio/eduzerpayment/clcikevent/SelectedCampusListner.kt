/*
 * Callback that reports a clicked position, a school name and the matching SchoolDetails.
 */
package com.dorlelio.eduzerpayment.clcikevent

import com.dorlelio.eduzerpayment.model.response.SchoolDetails

interface SelectedCampusListner {
    fun clickPosition(pos: Int, schoolname: String, school: SchoolDetails)

}
