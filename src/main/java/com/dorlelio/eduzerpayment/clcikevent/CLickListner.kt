/*
 * Callback that reports a clicked item's integer position to its implementer.
 */
package com.dorlelio.eduzerpayment.clcikevent

interface CLickListner {
    fun clickPosition(pos: Int)

}
