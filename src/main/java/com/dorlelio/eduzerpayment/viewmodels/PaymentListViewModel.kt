/*
 * Fetches a student's scheduled payments and payment history through Retrofit and reports the
 * results to observers through LiveData. Each load posts "show" to mProgress, then enqueues the
 * request. The callback sorts the body by errorCode: "0000" goes to the list LiveData, "4010"
 * posts "navHome" to mHomeNav, and other codes go to either a message or the list. Non-200
 * responses and failures post a generic message and "hide". The progress, navigation and message
 * LiveData are shared by both loads.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorlelio.eduzerpayment.model.response.PaymentHistoryListResponse
import com.dorlelio.eduzerpayment.model.response.SchedulePaymentListResponse
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentListViewModel : ViewModel() {

    /**
     * Used only to turn response bodies into JSON for logging.
     */
    var gson = Gson()

    /**
     * Carries the strings "show" or "hide" for a progress indicator.
     */
    var mProgress = MutableLiveData<String>()

    /**
     * Receives "navHome" whenever either endpoint answers with errorCode "4010".
     */
    var mHomeNav = MutableLiveData<String>()

    /**
     * Error text for both loads: the server's message from the schedule endpoint, or the generic
     * text on a non-200 response or a failure.
     */
    var mvalidatepaymentlist= MutableLiveData<String>()

    var mSchedulePaymentList= MutableLiveData<SchedulePaymentListResponse>()

    var mPaymentHistoryList= MutableLiveData<PaymentHistoryListResponse>()




    fun loadSchedulePaymentList(studentId:String?){
        // A null studentId throws here, before progress is posted or any request is made.
        Log.e("stidddddddd",studentId!!)
        mProgress.postValue("show")
        val apiInterface = ApiMaster.getClient()!!.create(ApiInterface::class.java)
        val call =  apiInterface.getSchedulePaymentList(studentId)
        Log.e("urllll",call.request().url().toString())

        // The request runs asynchronously, and postValue hands values to the main thread whatever
        // thread the callback runs on.
        call.enqueue(object : Callback<SchedulePaymentListResponse> {
            override fun onResponse(call: Call<SchedulePaymentListResponse>, response: Response<SchedulePaymentListResponse>) {
                // Only HTTP 200 is parsed; other codes post an error message and hide progress.
                if (response.code() == 200) {
                    Log.e("schedulepaymentlist",gson.toJson(response.body()))
                    if(response.body()!!.errorCode =="0000"){
                        mProgress.postValue("hide")
                        mSchedulePaymentList.postValue(response.body()!!)
                    }else{
                        if(response.body()!!.errorCode=="4010"){
                            mHomeNav.postValue("navHome")
                        }else{
                            mProgress.postValue("hide")
                            mvalidatepaymentlist.postValue(response.body()!!.message)
                        }
                    }

                }else{
                    mvalidatepaymentlist.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }


            override fun onFailure(call: Call<SchedulePaymentListResponse>, t: Throwable) {
                mProgress.postValue("hide")
                mvalidatepaymentlist.postValue("Somethig went wrong.Try later")
            }
        })
    }

    fun loadPaymentHistoryList(studentId:String?){
        mProgress.postValue("show")
        val apiInterface = ApiMaster.getClient()!!.create(ApiInterface::class.java)
        // A null studentId throws here, after "show" has already been posted.
        val call =  apiInterface.getPaymentHistory(studentId!!)
        Log.e("urllll",call.request().url().toString())

        call.enqueue(object : Callback<PaymentHistoryListResponse> {
            override fun onResponse(call: Call<PaymentHistoryListResponse>, response: Response<PaymentHistoryListResponse>) {
                if (response.code() == 200) {
                    Log.e("paymentlist",gson.toJson(response.body()))
                    if(response.body()!!.errorCode =="0000"){
                        mProgress.postValue("hide")
                        mPaymentHistoryList.postValue(response.body()!!)
                    }else{
                        if(response.body()!!.errorCode=="4010"){
                            mHomeNav.postValue("navHome")
                        }else{
                            // Unlike the schedule load, this path posts the body itself, so
                            // observers of mPaymentHistoryList must check errorCode.
                            mPaymentHistoryList.postValue(response.body()!!)
                            mProgress.postValue("hide")
                        }
                    }

                }else{
                    mvalidatepaymentlist.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }


            // Reached on network errors or when the response cannot be processed.
            override fun onFailure(call: Call<PaymentHistoryListResponse>, t: Throwable) {
                mProgress.postValue("hide")
                mvalidatepaymentlist.postValue("Somethig went wrong.Try later")
            }
        })
    }
}
