/*
 * Validates a new password against its confirmation and, when they match, sends it with a mobile
 * number to the update-password endpoint. The outcome is reported only through LiveData fields:
 * mValidationError carries messages, mProgressIndicator carries "show"/"hide" strings and
 * mpwdupdated carries a successful response. The method returns nothing, and the network result
 * arrives later in Retrofit's callback.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorlelio.eduzerpayment.model.request.UpdatePasswordRequest
import com.dorlelio.eduzerpayment.model.response.UpdatePwdResponse
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmPasswordViewModel : ViewModel() {

    var mValidationError: MutableLiveData<String> = MutableLiveData()
    var mProgressIndicator: MutableLiveData<String> = MutableLiveData()
    var mpwdupdated: MutableLiveData<UpdatePwdResponse> = MutableLiveData()
    var mProgress: MutableLiveData<String> = MutableLiveData()
    var mRegSuccess: MutableLiveData<String> = MutableLiveData()

   var gson: Gson =Gson()
    /**
     * Checks run in order and stop at the first failure: empty password, then empty confirmation,
     * then mismatch. The blank checks use trim but the comparison does not, so "abc " and "abc"
     * fail as a mismatch, while "   " counts as empty.
     */
    fun validatePassWord(pass: String, conPass: String, mobile: String) {

        if (pass.trim() == "") {
            mValidationError.postValue("Enter password")

        } else if (conPass.trim() == "") {
            mValidationError.postValue("Enter confirm password")
        } else if (!pass.equals(conPass)) {
            mValidationError.postValue("Password mismatch")
        } else {
            mProgressIndicator.postValue("show")
            var apiClient=ApiMaster.getUpdatePasswordClient()
            var apiInterface: ApiInterface = apiClient!!.create(ApiInterface::class.java)
            val updatePassword = UpdatePasswordRequest()
            updatePassword.mobile = mobile
            updatePassword.password = pass
            var call: Call<UpdatePwdResponse> =apiInterface.updatePassword(updatePassword)
            println("Retrofit URL : " + call.request().url().toString())
            call.enqueue(object : Callback<UpdatePwdResponse> {
                override fun onResponse(call: Call<UpdatePwdResponse>, response: Response<UpdatePwdResponse>) {
                    // Only HTTP 200 counts as a reply, so any other status, even another 2xx such
                    // as 201, gets the generic error. Within a 200, only errorCode "0000" is
                    // posted to mpwdupdated.
                    if (response.code() == 200) {
                        Log.e("updatePassRes", "${response.body()!!.errorCode}")
                        if (response.body()!!.errorCode.equals("0000")) {
                            mProgressIndicator.postValue("hide")

                            mpwdupdated.postValue(response.body())

                        } else {
                            mValidationError.postValue("Something went wrong. Try again later")
                            mProgressIndicator.postValue("hide")

                        }

                    } else {
                        mValidationError.postValue("Somethig went wrong.Try later")
                        mProgressIndicator.postValue("hide")
                    }
                }

                // Transport failures such as no connection still hide the indicator, so the screen
                // is not left showing progress.
                override fun onFailure(call: Call<UpdatePwdResponse>, throwable: Throwable) {
                    mProgressIndicator.postValue("hide")
                    mValidationError.postValue("Somethig went wrong.Try later")
                }
            })
        }
    }


}
