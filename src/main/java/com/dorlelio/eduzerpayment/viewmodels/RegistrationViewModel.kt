/*
 * Runs a phone-number registration flow: it validates the name and mobile number for the chosen
 * country code, requests an OTP, can resend it, verifies it, and sets a password. Each step starts
 * an asynchronous Retrofit call built from a fresh ApiMaster client and reports only through the
 * MutableLiveData fields the UI observes. mProgressIndicator carries "show" or "hide",
 * mValidationError carries user-facing messages, and success goes to the matching success field.
 * The server signals success with errorCode "0000" inside an HTTP 200 reply.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorlelio.eduzerpayment.model.request.RegOtpRequest
import com.dorlelio.eduzerpayment.model.request.RegRequest
import com.dorlelio.eduzerpayment.model.request.UpdatePasswordRequest
import com.dorlelio.eduzerpayment.model.response.RegOtpResponse
import com.dorlelio.eduzerpayment.model.response.RegResponse
import com.dorlelio.eduzerpayment.model.response.UpdatePwdResponse
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class RegistrationViewModel : ViewModel() {
    /**
     * Used only to turn requests and responses into JSON for logging.
     */
    var gson = Gson()
    /**
     * Receives every user-facing failure message, from local checks and server replies alike.
     */
    var mValidationError = MutableLiveData<String>()
    var mRegSuccess = MutableLiveData<String>()
    var mResendSuccess = MutableLiveData<String>()
    var mRegResponse = MutableLiveData<RegResponse>()
    /**
     * Toggled between "show" and "hide". Every field is updated with postValue so Retrofit
     * callbacks can update it from any thread.
     */
    var mProgressIndicator = MutableLiveData<String>()
    var mOtpVerified=MutableLiveData<RegOtpResponse>()
    var mpwdupdated=MutableLiveData<UpdatePwdResponse>()

    /**
     * Runs the checks in order, and the first one that fails posts a single message and stops.
     * Only "+91" and "+971" get length and prefix rules. For example, "+971" with "512345678"
     * passes and sends "+971512345678", while "+91" with a 9-digit number is rejected for length.
     */
    fun validateFields(
        name: String,
        mobile: String,
       pass:String,
        conPass:String,
        country:String
    ) {
        // Trimming makes a name that is only whitespace count as empty.
        if (name.trim()=="") {
            mValidationError.postValue("Enter name")
        } else if (mobile.trim()=="") {
            mValidationError.postValue("Enter Mobile number")
        }
        else if (mobile.startsWith("0")) {
            mValidationError.postValue("Mobile number should not start with 0")
        }
        else if(mobile.length!=10 && country=="+91"){
            mValidationError.postValue("Length of Indian number should be 10")
        }
        else if(mobile.length!=9 && country=="+971"){
            mValidationError.postValue("Length of UAE number should be 9")
        }
        else if(country=="+91" && mobile.length==10 ){
            // A leading 0 was already rejected above, so an Indian number that reaches the else
            // branch starts with 6, 7, 8 or 9.
            if (mobile.startsWith("1") || mobile.startsWith("2") || mobile.startsWith("3") || mobile.startsWith("4") || mobile.startsWith("5")) {
                mValidationError.postValue("Indian number should start with 6,7,8 or 9")
            } else {
                mProgressIndicator.postValue("show")
                doLoginApiCall(name,country+mobile)
            }
        }
        else if(country=="+971" && mobile.length==9){
            if (!mobile.startsWith("5")) {
                mValidationError.postValue("UAE number should start with 5")

            } else {
                mProgressIndicator.postValue("show")
                doLoginApiCall(name,country+mobile)
            }
        }

        else {
            mProgressIndicator.postValue("show")
            doLoginApiCall(name,country+mobile)
        }
    }

    /**
     * Emptiness is checked on trimmed values, but the comparison and the value sent use the
     * untrimmed strings. A password with surrounding spaces is therefore sent as typed.
     */
    fun validatePassWord(
        pass:String,
        conPass:String,
        mobile: String
    ){
        if (pass.trim()=="") {
            mValidationError.postValue("Enter password")
        }else if(conPass.trim()==""){
            mValidationError.postValue("Enter confirm password")
        }else if(pass!=conPass){
            mValidationError.postValue("Password mismatch")
        }
        else{

            mProgressIndicator.postValue("show")

            // This endpoint has its own client from ApiMaster, separate from the one used for OTP
            // requests.
            val retrofitClient  = ApiMaster.getUpdatePasswordClient()
            val api = retrofitClient!!.create(ApiInterface::class.java)
            val request= UpdatePasswordRequest()

            request.mobile=mobile
            request.password=pass

            val call: Call<UpdatePwdResponse> = api.updatePassword(request)


            // The URL is built only so it can be printed.
            var url=call.request().url().toString()


            println("Retrofit URL : $url")

            call.enqueue(object :Callback<UpdatePwdResponse>{
                override fun onFailure(call: Call<UpdatePwdResponse>, t: Throwable) {
                    mProgressIndicator.postValue("hide")
                }

                override fun onResponse(call: Call<UpdatePwdResponse>, response: Response<UpdatePwdResponse>) {
                    // Only an HTTP 200 reply has its body read. Any other status shows a generic
                    // message.
                    if (response.code() == 200) {
                        Log.e("updatePassRes", "${response.body()!!.errorCode}")
                        // On a non-"0000" code, the server's own message is shown to the user.
                        if (response.body()!!.errorCode == "0000") {
                            mProgressIndicator.postValue("hide")
                            mpwdupdated.postValue(response.body())

                        } else {
                            mValidationError.postValue(response.body()!!.message)
                            mProgressIndicator.postValue("hide")
                        }
                    } else {
                        mValidationError.postValue("Somethig went wrong.Try later")
                        mProgressIndicator.postValue("hide")
                    }
                }


            })

        }


    }
    /**
     * Requests an OTP for the given name and full number, where phone already includes the country
     * code. The caller is expected to have posted "show" beforehand.
     */
    fun doLoginApiCall( name: String,phone: String) {
        val request = RegRequest()
        request.name=name
        request.mobile = phone
        Log.e("mob12", name)
        Log.e("mob12", phone)

        val retrofitClient: Retrofit? = ApiMaster.getTrustedClient()
        val api = retrofitClient!!.create(ApiInterface::class.java)

        val call: Call<RegResponse?> = api.sendOtpToUser(request)
        Log.e("request",gson.toJson(request))
        val url = call.request().url().toString()
        println("Retrofit URL : $url")
        call.enqueue(object : Callback<RegResponse?> {
            override fun onResponse(
                call: Call<RegResponse?>,
                response: Response<RegResponse?>
            ) {
                if (response.code() == 200) {
                    // Progress is hidden on every 200 reply, before the body is inspected.
                    mProgressIndicator.postValue("hide")
                    Log.e("request1",gson.toJson(response.body()))
                    // The whole response is posted on every 200 reply, before errorCode is
                    // checked. Observers of mRegResponse therefore also see rejected
                    // registrations.
                    mRegResponse.postValue(response.body())
                    if (response.body()!!.errorCode == "0000") {
                        mRegSuccess.postValue("Success Otp")

                    } else {
                        // Only "5001" gets a specific message. Every other non-success code falls
                        // back to the generic one.
                        if (response.body()!!.errorCode == "5001") {
                            mValidationError.postValue("Invalid credentials")
                        } else {
                            mValidationError.postValue("Something went wrong.Try later")
                        }
                    }
                } else {
                    mValidationError.postValue("Somethig went wrong.Try later")
                    mProgressIndicator.postValue("hide")
                }
            }

            // A network failure hides the progress indicator but posts no error message.
            override fun onFailure(
                call: Call<RegResponse?>,
                t: Throwable
            ) {
                mProgressIndicator.postValue("hide")
                Log.e("request12", t.message.toString())
            }
        })
    }

    /**
     * Sends the same request to the same endpoint as doLoginApiCall but reports through
     * mResendSuccess instead. It does not update mRegResponse and posts its own "show".
     */
    fun resendotp( name: String, phone: String){
        mProgressIndicator.postValue("show")
        val request = RegRequest()
        request.name=name
        request.mobile = phone
        val retrofitClient: Retrofit? = ApiMaster.getTrustedClient()
        val api = retrofitClient!!.create(ApiInterface::class.java)

        val call: Call<RegResponse?> = api.sendOtpToUser(request)
        Log.e("request",gson.toJson(request))
        val url = call.request().url().toString()
        println("Retrofit URL : $url")
        call.enqueue(object : Callback<RegResponse?> {
            override fun onResponse(
                call: Call<RegResponse?>,
                response: Response<RegResponse?>
            ) {
                if (response.code() == 200) {
                    mProgressIndicator.postValue("hide")
                    Log.e("request1",gson.toJson(response.body()))
                    // Any non-"0000" code here shows the generic message, with no special case for
                    // "5001".
                    if (response.body()!!.errorCode == "0000") {
                        mProgressIndicator.postValue("hide")
                         mResendSuccess.postValue("Otp resend Succesfull")

                    } else {
                        mValidationError.postValue("Something went wrong.Try later")
                    }
                } else {
                    mValidationError.postValue("Somethig went wrong.Try later")
                    mProgressIndicator.postValue("hide")
                }
            }

            override fun onFailure(
                call: Call<RegResponse?>,
                t: Throwable
            ) {
                mProgressIndicator.postValue("hide")
                Log.e("request12", t.message.toString())
            }
        })
    }
    /**
     * The OTP and mobile number are passed both to ApiMaster.getLoginClient and in the request
     * body. A new client is built on every call.
     */
    fun validateOtp(otp: String, mobile: String) {
        mProgressIndicator.postValue("show")

        val mClient: Retrofit = ApiMaster.getLoginClient(otp, mobile)!!
        val api = mClient.create(ApiInterface::class.java)
        val request = RegOtpRequest()

        request.mobile = mobile
        request.otp = otp

        api.sendOtpToVerify(request).enqueue(object : Callback<RegOtpResponse> {
            override fun onResponse(
                call: Call<RegOtpResponse>,
                response: Response<RegOtpResponse>
            ) {
                if (response.code() == 200) {
                    // The server message is read before branching so it can be shown when the code
                    // is not "0000".
                    val response_string = response.body()!!.message
                    mProgressIndicator.postValue("hide")
                    Log.e("otpresponcee", "${response.body()!!.errorCode}")
                    // On success, the whole body goes to mOtpVerified. Any other code shows the
                    // server's message unchanged.
                    if (response.body()!!.errorCode == "0000") {
                        mOtpVerified.postValue(response.body())

                    } else {
                        if (response.body()!!.errorCode == "5001") {
                            mValidationError.postValue(response_string)
                        } else {
                            mValidationError.postValue(response_string)
                        }
                    }
                } else {
                    mValidationError.postValue("Somethig went wrong.Try later")
                    mProgressIndicator.postValue("hide")
                }
            }
            // A transport failure only hides the progress indicator and gives the user no message.
            override fun onFailure(call: Call<RegOtpResponse>, t: Throwable) {
                mProgressIndicator.postValue("hide")
            }
        })
    }

}
