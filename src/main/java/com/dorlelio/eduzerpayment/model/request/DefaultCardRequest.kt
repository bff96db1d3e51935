/*
 * Holds the id of one card, which is an empty string until assigned.
 */
package com.dorlelio.eduzerpayment.model.request

class DefaultCardRequest {
    var cardId : String = ""
}
