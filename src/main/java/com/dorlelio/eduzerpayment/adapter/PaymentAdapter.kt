/*
 * Declares PaymentAdapter as an empty class with no members or supertype.
 */
package com.dorlelio.eduzerpayment.adapter

class PaymentAdapter
