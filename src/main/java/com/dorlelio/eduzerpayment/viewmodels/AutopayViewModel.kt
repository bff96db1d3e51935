/*
 * Declares an autopay view model that holds no state or behavior.
 */
package com.dorlelio.eduzerpayment.viewmodels

import androidx.lifecycle.ViewModel

class AutopayViewModel : ViewModel(){
}
