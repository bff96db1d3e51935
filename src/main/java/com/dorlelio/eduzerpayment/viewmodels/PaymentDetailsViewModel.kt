package com.dorlelio.eduzerpayment.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Calendar

class PaymentDetailsViewModel : ViewModel(){


    var mValidationError= MutableLiveData<String>()

    var mPaymentDetailsSaved= MutableLiveData<String>()

    /**
     * Checks run in order and only the first failing field posts a message; "Success" is posted
     * only when every field is non-blank and the MM/YY expiry has not passed.
     */
    fun validateFields( name: String,cardnumber:String, DOE: String, cvv: String, nickname: String) {

        if(name.trim()==""){
            mValidationError.postValue("Enter name")
        }else if(cardnumber.trim()==""){
            mValidationError.postValue("Enter Card number")
        } else if(run {

            var mMonth = Calendar.getInstance().get(Calendar.MONTH)
            var monthFlag:Boolean=false
            var yearFlag:Boolean=false
            // DOE is MM/YY: month from the first two characters, year from the last two
            if(DOE.length==5){
                val e_doe1 = DOE[3]
                val e_doe2=DOE[4].toString()
                // Integer.valueOf throws NumberFormatException if either year character is not a
                // digit.
                var enteredYear: Int = Integer.valueOf(e_doe1.toString()+e_doe2)
                // Two-digit current year to match the YY part, e.g. 2024 % 100 = 24, so "07/24"
                // passes the year check.
                val n = Calendar.getInstance().get(Calendar.YEAR) % 100;
                if (enteredYear >= n)
                    yearFlag=true;
                if (enteredYear == n) {
                    val c_doe1 = DOE[0]
                    val c_doe2=DOE[1].toString()
                    var convertedmonth: Int = Integer.valueOf(c_doe1.toString()+c_doe2)
                    // Calendar.MONTH is zero-based, so July reads 6 and becomes 7 to compare with
                    // MM.
                    mMonth = mMonth + 1
                    if(convertedmonth>=mMonth)
                        monthFlag=true
                } else {
                    // A later year accepts any month.
                    monthFlag=true
                }
            }else if(DOE.length==5){
                yearFlag=true
                monthFlag=true
            }

            monthFlag==false ||yearFlag==false
        }){
            mValidationError.postValue("Enter a valid DOE")
        } else if(cvv.trim()==""){
            mValidationError.postValue("Enter valid CVV")
        }else if(nickname.trim()==""){
            mValidationError.postValue("Enter a nickname")
        }else{

            mPaymentDetailsSaved.postValue("Success")

        }

    }

}
