/*
 * Holds an integer fee image and a fee category string, both mutable.
 */
package com.dorlelio.eduzerpayment

data class AutopayFeelistModel(var feeimage:Int,var feecategory:String)
