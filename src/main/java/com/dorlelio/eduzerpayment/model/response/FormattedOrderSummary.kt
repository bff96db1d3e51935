/*
 * Declares an empty class with no properties or members, so its instances carry no data.
 */
package com.dorlelio.eduzerpayment.model.response

class FormattedOrderSummary
