/*
 * Uploads a student's photo by sending an image string and a student id to the update endpoint,
 * then reports through LiveData. mProgress carries "show"/"hide", meditprofile the successful
 * response and merror a message. updatephoto returns at once, and the outcome is posted later from
 * the Retrofit callback. postValue lets the result reach observers on the main thread whichever
 * thread runs the callback.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorlelio.eduzerpayment.model.request.UpdateStudentReq
import com.dorlelio.eduzerpayment.model.response.UpdateStudentResponse
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileViewModel : ViewModel() {
    var gson: Gson = Gson()
    var merror: MutableLiveData<String> = MutableLiveData()
    var meditprofile: MutableLiveData<UpdateStudentResponse> = MutableLiveData()
    var mProgress: MutableLiveData<String> = MutableLiveData()


    fun updatephoto(imageString: String, studentId: String) {
        mProgress.postValue("show")
        val apiClient = ApiMaster.getClient()
        val apiInterface: ApiInterface =
            apiClient!!.create(ApiInterface::class.java)
        val updateStudent = UpdateStudentReq()
        updateStudent.path = imageString
        updateStudent.studentId = studentId
        val call: Call<UpdateStudentResponse> =
            apiInterface.updatephoto(updateStudent)
        Log.e("urlpayment", call.request().url().toString())
        call.enqueue(object : Callback<UpdateStudentResponse> {
            override fun onResponse(
                call: Call<UpdateStudentResponse>,
                response: Response<UpdateStudentResponse>

            ) {
                // On HTTP 200 the indicator is hidden before the body is checked. errorCode "0000"
                // means success, and any other code shows the server's own message rather than a
                // fixed one.
                if (response.code() == 200) {
                    mProgress.postValue("hide")
                    Log.e("updatestudent", gson.toJson(response.body()))
                    if (response.body()!!.errorCode == "0000") {
                        meditprofile.postValue(response.body())


                    } else {
                        merror.postValue(response.body()!!.message)
                    }
                } else {
                    merror.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }

            // Network or parsing failures fall back to the fixed error text, and meditprofile
            // keeps whatever value it last held.
            override fun onFailure(call: Call<UpdateStudentResponse>, throwable: Throwable) {
                mProgress.postValue("hide")
                merror.postValue("Somethig went wrong.Try later")
            }
        })
    }


}
