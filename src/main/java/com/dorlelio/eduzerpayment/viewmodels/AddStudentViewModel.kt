/*
 * Searches campuses by free text through an asynchronous Retrofit call and publishes the result to
 * mcampusList, with "show" and "hide" posted to mProgress around the call. A 200 reply with
 * errorCode "4010" posts "navHome" to mHomeNav instead of a list. Any other code that is not
 * "0000" still posts the body to mcampusList, so observers of that field must check errorCode
 * themselves. A non-200 reply or a transport failure posts a fixed message to merror.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorlelio.eduzerpayment.model.request.CampusListRequest
import com.dorlelio.eduzerpayment.model.response.CampusListResponse
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddStudentViewModel : ViewModel(){
    var gson: Gson = Gson()
    var mProgress: MutableLiveData<String?> = MutableLiveData()
    /**
     * The only value this class posts here is "navHome".
     */
    var mHomeNav: MutableLiveData<String> = MutableLiveData()
    var merror: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds both successful and unsuccessful campus replies, except those with code "4010".
     */
    var mcampusList:MutableLiveData<CampusListResponse> = MutableLiveData()

    fun loadcampusList(search:String) {
        mProgress.postValue("show")
        val request = CampusListRequest()
        // The search text is sent exactly as given; an empty string is not filtered out here.
        request.searchParam=search
        val apiInterface: ApiInterface =
            ApiMaster.getClient()!!.create<ApiInterface>(
                ApiInterface::class.java
            )
        val response: Call<CampusListResponse> = apiInterface.getcampusList(request)
        // Logs the request body as JSON, not the URL.
        Log.e("urllll", gson.toJson(request))


        response.enqueue(object : Callback<CampusListResponse> {
            override fun onResponse(
                call: Call<CampusListResponse>,
                response: Response<CampusListResponse>
            ) {
                if (response.code() == 200) {
                    mProgress.postValue("hide")
                    if (response.body()!!.errorCode == "0000") {
                        Log.e("kjdgds", gson.toJson(response.body()))
                        // Success: the full response, including errorCode, is passed on unchanged.
                        mcampusList.postValue(response.body()!!)
                    } else {
                        // error code 4010 sends the user back to the home screen
                        if(response.body()!!.errorCode=="4010")
                            mHomeNav.postValue("navHome")
                            else
                            mcampusList.postValue(response.body()!!)
                   }
                } else {
                    // Only status 200 reaches the errorCode checks; for example, a 500 ends here.
                    merror.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }

            override fun onFailure(call: Call<CampusListResponse>, t: Throwable) {
                mProgress.postValue("hide")
                merror.postValue("Somethig went wrong.Try later")

            }

        })
    }

}
