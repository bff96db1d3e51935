/*
 * Checks a password-change form locally and, only when every check passes, sends the new password
 * with the stored mobile number to the update endpoint. The checks run in a fixed order: empty
 * current, empty new, empty confirm, mismatch, then current against the password held by
 * PreferenceManager. The first failing check posts a single message and stops. A 200 reply with
 * errorCode "0000" publishes the body to mpwdupdated, and every other outcome posts a message to
 * mValidationError, the same field used for form errors.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorlelio.eduzerpayment.model.request.UpdatePasswordRequest
import com.dorlelio.eduzerpayment.model.response.UpdatePwdResponse
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordViewModel : ViewModel(){
     var gson: Gson = Gson()
    /**
     * Set only when the server confirms the update with "0000".
     */
    var mpwdupdated: MutableLiveData<UpdatePwdResponse> = MutableLiveData()
     var mProgress: MutableLiveData<String?> = MutableLiveData()
    /**
     * Carries local validation messages as well as server and network failure text, so one
     * observer shows all of them.
     */
    var mValidationError: MutableLiveData<String> = MutableLiveData()

    /**
     * For example, ("old", "a", "b") stops at the mismatch check with "Password mismatch" and
     * sends no request.
     */
    fun changepwd(currentpwd:String,newpwd:String,Confirmpwd:String) {
        // Only the exact empty string fails; a value made only of spaces passes this check.
        if (currentpwd == "") {
            mValidationError.postValue("Enter Current password")
        } else if (newpwd == "") {
            mValidationError.postValue("Enter new password")
        } else if (Confirmpwd == "") {
            mValidationError.postValue("Enter confirm password")
        } else if (newpwd != Confirmpwd) {
            mValidationError.postValue("Password mismatch")
        } else if (currentpwd != PreferenceManager.getInstance()!!.password) {
            mProgress.postValue("hide")
            mValidationError.postValue("Entered Current Password is Wrong")
        } else {
            // Progress is shown only after every local check has passed.
            mProgress.postValue("show")
            // Builds the service from getUpdatePasswordClient rather than the getClient used by
            // the other view models.
            val apiInterface: ApiInterface =
                ApiMaster.getUpdatePasswordClient()!!.create<ApiInterface>(
                    ApiInterface::class.java
                )

            val request = UpdatePasswordRequest()
            // The mobile number comes from preferences, not from the form.
            request.mobile = PreferenceManager.getInstance()!!.mobile
            // Confirmpwd is not sent; it matters only through the equality check above.
            request.password = newpwd

            val response: Call<UpdatePwdResponse> = apiInterface.updatePassword(request)
            // Prints the URL to standard output rather than through Log.
            println("Retrofit URL : " + response.request().url().toString())



            response.enqueue(object : Callback<UpdatePwdResponse> {
                override fun onResponse(
                    call: Call<UpdatePwdResponse>,
                    response: Response<UpdatePwdResponse>
                ) {
                    if (response.code() == 200) {
                        Log.e("updatePassRes", "${response.body()!!.errorCode}")
                        if (response.body()!!.errorCode == "0000") {
                            mProgress.postValue("hide")
                            mpwdupdated.postValue(response.body())
                        } else {
                            // A server code other than "0000" is replaced by generic text; the
                            // server's own description is not shown.
                            mValidationError.postValue("Something went wrong. Try again later")
                            mProgress.postValue("hide")
                        }
                    } else {
                        mValidationError.postValue("Somethig went wrong.Try later")
                        mProgress.postValue("hide")
                    }
                }

                // Transport or parsing failures end the same way as a rejected update, with
                // progress hidden.
                override fun onFailure(call: Call<UpdatePwdResponse>, t: Throwable) {
                    mProgress.postValue("hide")
                    mValidationError.postValue("Something went wrong. Try again later")
                }

            })
        }
    }
}
