/*
 * Loads a parent's student list and the signed-in user's details, and refreshes the access token
 * when the server rejects it, publishing each outcome through LiveData that a screen observes.
 * Every request posts "show" to mProgress before it is queued and "hide" once an answer or failure
 * arrives. A 200 response whose body errorCode is "0000" goes to that call's data LiveData. Any
 * other errorCode sends the server's message to mValidationError, and a non-200 status or a
 * transport failure sends fixed text there. getUserDetails and recreateToken call each other:
 * errorCode "4010" triggers a refresh, and a successful refresh publishes the new LoginResponse on
 * mRefreshResponse and then repeats getUserDetails.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorlelio.eduzerpayment.model.request.UpdateTokenReq
import com.dorlelio.eduzerpayment.model.response.LoginResponse
import com.dorlelio.eduzerpayment.model.response.StudentListResponse
import com.dorlelio.eduzerpayment.model.response.UserDetailsResponse
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel : ViewModel() {
    /**
     * Error text for the screen, holding either the server's message or the fixed fallback text.
     */
    var mValidationError : MutableLiveData<String> = MutableLiveData()
    /**
     * Only the strings "show" and "hide" are posted here, in pairs around each request.
     */
    var mProgress : MutableLiveData<String> = MutableLiveData()
    var mStudentList : MutableLiveData<StudentListResponse> = MutableLiveData()
    var mUserList : MutableLiveData<UserDetailsResponse> = MutableLiveData()
    /**
     * Holds the LoginResponse from a successful token refresh, so observers can store the new
     * token.
     */
    var mRefreshResponse : MutableLiveData<LoginResponse> = MutableLiveData()
    /**
     * Used only to serialise response bodies into log output.
     */
    var gson : Gson = Gson()

    /**
     * parentId is passed to getStudentList. The result arrives later through mStudentList or
     * mValidationError, not as a return value.
     */
    fun loadStudentList(parentId : String,apiStudentKey : String?){
        mProgress.postValue("show")
        // A service instance is created from the shared client on each call. The !! throws if
        // getClient returns null.
        val myApi = ApiMaster.getClient()!!.create(ApiInterface::class.java)
        val call : Call<StudentListResponse> = myApi.getStudentList(parentId)
        Log.e("urllllhome",call.request().url().toString())
        call.enqueue(object : Callback<StudentListResponse> {
            override fun onResponse(call: Call<StudentListResponse>, response: Response<StudentListResponse>) {
                // Only status 200 is treated as an answer, so any other status, even another 2xx,
                // falls to the fallback text.
                if (response.code() == 200){
                    Log.e("studentList",gson.toJson(response.body()))
                    mProgress.postValue("hide")
                    // HTTP success is not enough: the body's errorCode must also equal "0000"
                    // before the list is published.
                    if(response.body()!!.errorCode=="0000"){
                        mStudentList.postValue(response.body())
                    }else{
                        mValidationError.postValue(response.body()!!.message)
                    }
                }else{
                    mValidationError.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }

            override fun onFailure(call: Call<StudentListResponse>, t: Throwable) {
                mProgress.postValue("hide")
                mValidationError.postValue("Somethig went wrong.Try later")
            }

        })
    }

    /**
     * The refresh path calls this method again, so it must stay callable with no arguments.
     */
    fun getUserDetails(){
        mProgress.postValue("show")
        val myApi = ApiMaster.getClient()!!.create(ApiInterface::class.java)
        val call : Call<UserDetailsResponse> = myApi.getUserDetails()
        call.enqueue(object : Callback<UserDetailsResponse> {
            override fun onResponse(call: Call<UserDetailsResponse>, response: Response<UserDetailsResponse>) {
                // Progress is hidden before the status is checked, so every response path ends
                // with "hide".
                mProgress.postValue("hide")
                Log.e("studentList",gson.toJson(response.body()))
                if (response.code() == 200){
                    if(response.body()!!.errorCode=="0000"){
                        mUserList.postValue(response.body())
                    }else if(response.body()!!.errorCode=="4010"){
                        // Token rejected: refresh it and retry
                        recreateToken()
                    }else{
                        mValidationError.postValue(response.body()!!.message)
                    }
                }else{
                    mValidationError.postValue("Somethig went wrong.Try later")
                }
            }
            override fun onFailure(call: Call<UserDetailsResponse>, t: Throwable) {
                mProgress.postValue("hide")
                mValidationError.postValue("Somethig went wrong.Try later")
            }

        })
    }

    /**
     * Private and only reached from getUserDetails on errorCode "4010". It reads the stored mobile
     * and refresh token, and either !! throws if that value is missing.
     */
    private fun recreateToken() {
        mProgress.postValue("show")
        val myApi = ApiMaster.getClient()!!.create(ApiInterface::class.java)
        val req = UpdateTokenReq()
        req.mobile = PreferenceManager.getInstance()!!.mobile!!
        // The refresh token is sent in the request's accessToken field.
        req.accessToken = PreferenceManager.getInstance()!!.refreshToken!!
        val call : Call<LoginResponse> = myApi.updateToken(req)
        call.enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.code() == 200){
                    mProgress.postValue("hide")
                    // Only a successful refresh is stored and retried, so a refused refresh ends
                    // here instead of repeating.
                    if(response.body()!!.errorCode=="0000"){
                        // Set, not posted, so observers store the new token before the retry below
                        // reads it (callbacks run on the main thread).
                        mRefreshResponse.value = response.body()
                        // The retry posts "show" again, so the spinner comes back for the repeated
                        // details request.
                        getUserDetails()
                    }else{
                        mValidationError.postValue(response.body()!!.message)
                    }
                    // Runs after either branch, so a refused refresh is also logged with its
                    // errorCode.
                    Log.e("recreateeee", "${response.body()!!.errorCode}")
                }else{
                    // On a non-200 refresh, mRefreshResponse is left unchanged and no retry
                    // happens.
                    mValidationError.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                mProgress.postValue("hide")
                mValidationError.postValue("Somethig went wrong.Try later")
            }

        })
    }


}
