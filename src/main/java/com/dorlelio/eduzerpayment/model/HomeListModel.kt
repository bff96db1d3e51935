/*
 * Data holder for one home list entry, with two name strings and two mutable Int fields.
 */
package com.dorlelio.eduzerpayment.model

data class HomeListModel(
    var name : String,
    var schoolName : String,
    var bgHomecurve: Int,
    var stdImage: Int,
)
