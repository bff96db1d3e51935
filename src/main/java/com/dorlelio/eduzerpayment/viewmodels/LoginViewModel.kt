/*
 * Checks the mobile number and password entered for login, then sends the login request and
 * publishes the result as LiveData. validateFields runs its checks in a fixed order: empty mobile,
 * empty password, leading zero, length for the country, then first digit. The first failing check
 * posts its message to mLoginerror, and no request is made. Input that passes goes to doLoginCall
 * as the country code joined with the number. A "0000" reply puts the server message on
 * mValidateLogin and the whole body on mUserListValues.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorlelio.eduzerpayment.model.request.LoginRequest
import com.dorlelio.eduzerpayment.model.response.LoginResponse
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel : ViewModel() {
    /**
     * Receives the server's success message, while mUserListValues receives the full body.
     */
    var mValidateLogin : MutableLiveData<String> = MutableLiveData()
    /**
     * All validation, server and transport errors end up here.
     */
    var mLoginerror : MutableLiveData<String> = MutableLiveData()
    var mProgress : MutableLiveData<String> = MutableLiveData()
    var mUserListValues : MutableLiveData<LoginResponse> = MutableLiveData()


    fun validateFields(mobile : String,pass : String,country : String,context: Context){
        // trim is used only for the emptiness check. Later checks use the untrimmed text, so
        // surrounding spaces count toward the length.
        if (mobile.trim().toString() == ""){
            mLoginerror.postValue("Enter Mobile Number")
        }else if (pass.trim().toString() == ""){
            mLoginerror.postValue("Enter Password")
        }else{
            // A leading zero is rejected whatever the country code is.
            if (mobile.startsWith("0")){
                mLoginerror.postValue("Mobile number should not start with 0")
            }else if(mobile.length!=10 && country == "+91"){
                mLoginerror.postValue("Length of Indian number should be 10")
            }else if(mobile.length!=9 && country == "+971"){
                mLoginerror.postValue("Length of UAE number should be 9")
            }else{
                // Only "+91" numbers that already passed the length check reach this branch.
                if(country == "+91" && mobile.length ==10){
                    // Leading 1 to 5 is rejected here and 0 was rejected earlier, so a 10-digit
                    // number starting with 6, 7, 8 or 9 is sent as "+91" followed by the number.
                    if(mobile.startsWith("1") || mobile.startsWith("2") || mobile.startsWith("3") || mobile.startsWith("4") || mobile.startsWith("5")){
                        mLoginerror.postValue("Indian number should start with 6,7,8 or 9")
                    }else{
                        doLoginCall(country+mobile, pass)
                    }
                }else if(country == "+971" && mobile.length==9){
                    // A UAE number must start with 5. For example, any 9-digit number starting
                    // with 5 is sent as "+971" plus those digits.
                    if(!mobile.startsWith("5")){
                        mLoginerror.postValue("UAE number should start with 5")
                    }else{
                        doLoginCall(country+mobile, pass)

                    }
                }else{
                    // Any other country code reaches the request with no length or digit checks.
                    Log.e("num",country+mobile)
                    doLoginCall(country+mobile, pass)
                }
            }
        }
    }


    /**
     * Public, so callers can skip validateFields. mobile is expected to already carry the country
     * prefix.
     */
    fun doLoginCall(mobile : String,pass : String){
        val gson = Gson()
        mProgress.postValue("show")
        val request = LoginRequest()
        request.password = pass
        request.mobile = mobile
        // Login uses the client from getTrustedClient, while the other calls in these view models
        // use getClient.
        val myApi = ApiMaster.getTrustedClient()!!.create(ApiInterface::class.java)
        myApi.doLogin(request).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                if(response.code() == 200){
                    // Success needs both HTTP 200 and errorCode "0000". Progress is hidden before
                    // results are posted.
                    if(response.body()!!.errorCode=="0000"){
                        Log.e("kjdgds", "${response.body()!!.errorCode}")
                        mProgress.postValue("hide")

                        mValidateLogin.postValue(response.body()!!.message)
                        mUserListValues.postValue(response.body())
                    }else{
                        mLoginerror.postValue(response.body()!!.message)
                        mProgress.postValue("hide")
                    }
                }else{
                    mLoginerror.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }

            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                // Posts the throwable's own message, which can be null, rather than the fixed text
                // used elsewhere.
                mLoginerror.postValue(t.message)
                mProgress.postValue("hide")

            }

        })


    }



}
