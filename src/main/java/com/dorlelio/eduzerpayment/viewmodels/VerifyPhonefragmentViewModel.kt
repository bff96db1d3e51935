/*
 * Runs a phone-number and OTP check flow against a remote API and reports each outcome through
 * LiveData fields that the UI observes. Each public method builds a request object, creates an
 * ApiInterface from ApiMaster's client, and enqueues the call asynchronously. Before the request
 * it posts "show" to mProgress. The callback then posts "hide", a response or message, a
 * navigation event, or a fixed error string. postValue is used throughout, so the fields can be
 * set from whichever thread runs the Retrofit callback.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorlelio.eduzerpayment.model.request.ValidateMobileRequest
import com.dorlelio.eduzerpayment.model.request.ValidateOtpRequest
import com.dorlelio.eduzerpayment.model.response.ValidateMobileResponse
import com.dorlelio.eduzerpayment.model.response.ValidateOtpResponse
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyPhonefragmentViewModel : ViewModel() {


    /**
     * Used only to turn request and response objects into JSON for Log output.
     */
    var gson: Gson = Gson()

    /**
     * Carries the literal strings "show" and "hide", so observers must compare strings rather than
     * booleans.
     */
    var mProgress: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the message field of a validate-phone response whose errorCode is "0000", from both
     * resendotp and verifyphonenumber.
     */
    var mresend: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to "navHome" whenever any of the three calls gets errorCode "4010".
     */
    var mHomeNav: MutableLiveData<String> = MutableLiveData()
    /**
     * Gets the same fixed text for a non-200 status and for a transport failure, so observers
     * cannot tell the two apart.
     */
    var merror: MutableLiveData<String> = MutableLiveData()
    var mvalidatePhone: MutableLiveData<ValidateMobileResponse> = MutableLiveData()
    var mValidateotp: MutableLiveData<ValidateOtpResponse> = MutableLiveData()


    /**
     * mob must not be null, because it is asserted with !! when copied into the request.
     */
    fun verifyotp(mob: String?, otp: String, schoolid: String) {

        mProgress.postValue("show")

        val validateOtpRequest = ValidateOtpRequest()
        validateOtpRequest.mobileNo = mob!!
        validateOtpRequest.otp = otp
        validateOtpRequest.schoolId = schoolid

        // getClient returns a nullable value that is asserted here, and a fresh ApiInterface proxy
        // is created on every call.
        val builder = ApiMaster.getClient()
        val ai = builder!!.create(ApiInterface::class.java)

        val call = ai.validateotp(validateOtpRequest)

        // enqueue returns at once, so results reach observers only later through the LiveData
        // fields.
        call.enqueue(object : Callback<ValidateOtpResponse> {
            override fun onResponse(
                call: Call<ValidateOtpResponse>,
                response: Response<ValidateOtpResponse>
            ) {
                // Only an exact 200 counts as success. A 201, for example, falls to the else
                // branch and posts the error text.
                if (response.code() == 200) {
                    mProgress.postValue("hide")
                    Log.e("validateotp", gson.toJson(response.body()))

                    // The body is asserted non-null, and errorCode is compared as a string, so
                    // "0000" and "0" are different values.
                    if (response.body()!!.errorCode == "0000") {

                        mProgress.postValue("hide")

                        mValidateotp.postValue(response.body()!!)


                    } else if (response.body()!!.errorCode == "4010") {

                        mHomeNav.postValue("navHome")

                    } else {
                        mProgress.postValue("hide")

                        // Any errorCode other than "0000" or "4010" is still posted here, so
                        // observers of mValidateotp must check errorCode themselves.
                        mValidateotp.postValue(response.body()!!)
                    }
                } else {
                    merror.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }

            // Runs for network errors and response conversion failures, which never reach
            // onResponse.
            override fun onFailure(call: Call<ValidateOtpResponse>, t: Throwable) {
                mProgress.postValue("hide")
                merror.postValue("Somethig went wrong.Try later")
            }
        })
    }

    /**
     * Uses the same validatePhone endpoint as verifyphonenumber but publishes only the returned
     * message.
     */
    fun resendotp(phonenumber: String, schoolid: String) {

        Log.e("mobileeeee", phonenumber)
        mProgress.postValue("show")

        val validateMobileRequest = ValidateMobileRequest()
        validateMobileRequest.mobileNo = phonenumber
        validateMobileRequest.schoolId = schoolid
        val builder = ApiMaster.getClient()
        val ai = builder!!.create(ApiInterface::class.java)

        val call = ai.validatePhone(validateMobileRequest)

        // call.request() builds the request only to log its URL before the call is enqueued.
        Log.e("urllll", call.request().url().toString())

        call.enqueue(object : Callback<ValidateMobileResponse> {
            override fun onResponse(
                call: Call<ValidateMobileResponse>,
                response: Response<ValidateMobileResponse>
            ) {
                if (response.code() == 200) {
                    mProgress.postValue("hide")
                    Log.e("getotp", gson.toJson(response.body()))

                    if (response.body()!!.errorCode == "0000") {

                        mProgress.postValue("hide")
                        mresend.postValue(response.body()!!.message)


                    } else if (response.body()!!.errorCode == "4010") {

                        mHomeNav.postValue("navHome")

                    } else {
                        // Other error codes only hide the progress indicator, and nothing is
                        // posted to mresend or merror.
                        mProgress.postValue("hide")

                    }
                } else {
                    merror.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }

            override fun onFailure(call: Call<ValidateMobileResponse>, t: Throwable) {
                mProgress.postValue("hide")
                merror.postValue("Somethig went wrong.Try later")
            }
        })
    }

    /**
     * On errorCode "0000" this posts to both mvalidatePhone and mresend, so mresend observers also
     * fire on the first verification.
     */
    fun verifyphonenumber(phonenumber: String, schoolid: String) {

        Log.e("mobileeeee", phonenumber)
        mProgress.postValue("show")

        val validateMobileRequest = ValidateMobileRequest()
        validateMobileRequest.mobileNo = phonenumber
        validateMobileRequest.schoolId = schoolid

        val builder = ApiMaster.getClient()
        val ai = builder!!.create(ApiInterface::class.java)

        val call = ai.validatePhone(validateMobileRequest)

        Log.e("urllll", call.request().url().toString())
        Log.e("urllll", gson.toJson(validateMobileRequest))

        call.enqueue(object : Callback<ValidateMobileResponse> {
            override fun onResponse(
                call: Call<ValidateMobileResponse>,
                response: Response<ValidateMobileResponse>
            ) {
                if (response.code() == 200) {
                    Log.e("validateph", gson.toJson(response.body()))
                    mProgress.postValue("hide")

                    if (response.body()!!.errorCode == "0000") {

                        mProgress.postValue("hide")

                        mvalidatePhone.postValue(response.body()!!)

                        mresend.postValue(response.body()!!.message)

                    } else if (response.body()!!.errorCode == "4010") {

                        mHomeNav.postValue("navHome")

                    } else {
                        mProgress.postValue("hide")
                        // Non-success codes still deliver the full response, and the observer
                        // reads errorCode and message from it.
                        mvalidatePhone.postValue(response.body()!!)

                    }
                } else {
                    merror.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }

            override fun onFailure(call: Call<ValidateMobileResponse>, t: Throwable) {
                mProgress.postValue("hide")
                merror.postValue("Somethig went wrong.Try later")
            }
        })
    }

}
