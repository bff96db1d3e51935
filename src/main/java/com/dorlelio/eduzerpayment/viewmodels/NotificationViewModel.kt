/*
 * Fetches the notification list and sorts the reply into one of three LiveData outputs for the
 * screen. errorCode "0000" publishes the body on mNotificationList. "4010" posts "navHome" to
 * mHomeNav instead of refreshing the token. Any other code, a non-200 status or a failure puts
 * text on mValidator. mProgress is set to "show" before the request and "hide" on every outcome.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorlelio.eduzerpayment.model.response.NotificationResponse
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationViewModel : ViewModel() {
    var mNotificationList : MutableLiveData<NotificationResponse> = MutableLiveData()
    var mProgress : MutableLiveData<String> = MutableLiveData()
    /**
     * Only ever receives "navHome", as a signal to leave this screen after a "4010" reply.
     */
    var mHomeNav : MutableLiveData<String> = MutableLiveData()
    var mValidator : MutableLiveData<String> = MutableLiveData()

    var gson : Gson = Gson()

    fun loadNotificationList(){
        mProgress.postValue("show")
        val myApi = ApiMaster.getClient()!!.create(ApiInterface::class.java)
        val call : Call<NotificationResponse> = myApi.getNotificationList()
        call.enqueue(object : Callback<NotificationResponse> {
            override fun onResponse(call: Call<NotificationResponse>, response: Response<NotificationResponse>) {
                // Any status other than 200 is treated as a failure and gets the fixed fallback
                // text.
                if (response.code() == 200){
                    mProgress.postValue("hide")
                    Log.e("notificationList",gson.toJson(response.body()))
                    if(response.body()!!.errorCode=="0000"){
                        mNotificationList.postValue(response.body())
                    }else if(response.body()!!.errorCode=="4010"){
                        mHomeNav.postValue("navHome")
                    }else {
                        mValidator.postValue(response.body()!!.message)
                    }

                }else{
                    mValidator.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }

            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
                mProgress.postValue("hide")
                mValidator.postValue("Somethig went wrong.Try later")
            }

        })
    }
}
