/*
 * Declares an empty ViewModel subclass with no fields, LiveData or methods.
 */
package com.dorlelio.eduzerpayment.viewmodels

import androidx.lifecycle.ViewModel

class StudentFeeListViewModel : ViewModel() {
}
