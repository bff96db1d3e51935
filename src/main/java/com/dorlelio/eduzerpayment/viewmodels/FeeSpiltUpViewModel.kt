/*
 * Backs a fee screen with two independent requests: one fetches the term list for a fee and
 * student, and the other asks for a payment link for a term and invoice line item. Both post
 * "show" to mProgress, enqueue a Retrofit call and route the reply into LiveData. Both share
 * mHomeNav for errorCode "4010" and mValidationError for transport or non-200 failures. They also
 * share mProgress, so if both are in flight, the first reply to finish hides the indicator while
 * the other is still pending.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorlelio.eduzerpayment.model.request.PaymentLinkRequest
import com.dorlelio.eduzerpayment.model.request.TermListRequest
import com.dorlelio.eduzerpayment.model.response.FeeListResponse
import com.dorlelio.eduzerpayment.model.response.PaymentLinkResponse
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeeSpiltUpViewModel : ViewModel() {
    var mFeeList:MutableLiveData<FeeListResponse> = MutableLiveData()
    var mProgress: MutableLiveData<String> = MutableLiveData()
    var mValidationError: MutableLiveData<String> = MutableLiveData()
    var mHomeNav: MutableLiveData<String> = MutableLiveData()
    var gson: Gson = Gson()
    var mvalidateLink: MutableLiveData<PaymentLinkResponse> = MutableLiveData()
    /**
     * Builds a PaymentLinkRequest from the four ids exactly as given, without checking them, and
     * logs its JSON form before sending.
     */
    fun getsharelink(feeid:String, studentid:String, termid:String,smartinvoicelineitemid:String) {
        mProgress.postValue("show")
        var sharelinkReq = PaymentLinkRequest()
        sharelinkReq.feeId = feeid
        sharelinkReq.studentId = studentid
        sharelinkReq.termId = termid
        sharelinkReq.smartInvoiceLineItemId = smartinvoicelineitemid
        var apiClient=ApiMaster.getClient()
        var apiInterface: ApiInterface = apiClient!!.create(ApiInterface::class.java)
        val call: Call<PaymentLinkResponse> =
            apiInterface.getpaymentlink(sharelinkReq)
        Log.e("urllllPay", call.request().url().toString())
        Log.e("urllllPay",gson.toJson(sharelinkReq))
        call.enqueue(object : Callback<PaymentLinkResponse> {
            override fun onResponse(call: Call<PaymentLinkResponse>, response: Response<PaymentLinkResponse>) {
                // For a 200, "0000" and every code other than "4010" are all posted to
                // mvalidateLink, so observers must read errorCode to tell success from a
                // server-side refusal. "4010" instead posts "navHome", leaving the indicator as
                // hidden by the post just above.
                if (response.code() == 200) {
                    mProgress.postValue("hide")
                    if (response.body()!!.errorCode == "0000") {
                        mProgress.postValue("hide")
                        mvalidateLink.postValue(response.body())

                    } else if (response.body()!!.errorCode .equals("4010")){
                        mHomeNav.postValue("navHome")
                    }else {
                        mProgress.postValue("hide")
                        mvalidateLink.postValue(response.body())

                    }
                } else {
                    mValidationError.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }
            override fun onFailure(call: Call<PaymentLinkResponse>, t: Throwable) {
                mProgress.postValue("hide")
                mValidationError.postValue("Somethig went wrong.Try later")
            }
        })
    }
    /**
     * Sends the fee and student ids as a TermListRequest, and replies land in mFeeList, using the
     * same errorCode routing as getsharelink.
     */
    fun getTermListOfStudents(feeID:String,stdId:String) {
        mProgress.postValue("show")
        var feeListReq = TermListRequest()
        feeListReq.feeId = feeID
        feeListReq.studentId = stdId
        var apiClient=ApiMaster.getClient()
        var apiInterface: ApiInterface = apiClient!!.create(ApiInterface::class.java)
        val call: Call<FeeListResponse> =
            apiInterface.getTermList(feeListReq)
        Log.e("urllll", call.request().url().toString())
        Log.e("urllll111",gson.toJson(feeListReq))
        call.enqueue(object : Callback<FeeListResponse> {
            override fun onResponse(call: Call<FeeListResponse>, response: Response<FeeListResponse>) {
                // Any status other than 200 skips the body entirely and posts the generic message,
                // so a 4010 sent as an HTTP status rather than as an errorCode does not trigger
                // home navigation.
                if (response.code() == 200) {
                    Log.e("fsfsafsafsagadghsda",gson.toJson(response.body()))
                    mProgress.postValue("hide")
                    if (response.body()!!.errorCode == "0000") {
                        mFeeList.postValue(response.body())
                        mProgress.postValue("hide")

                    } else if (response.body()!!.errorCode .equals("4010")){
                        mHomeNav.postValue("navHome")
                    }else {
                        mFeeList.postValue(response.body())
                        mProgress.postValue("hide")

                    }
                } else {
                    mValidationError.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }
            // Failures leave mFeeList untouched, so observers keep whatever list they last
            // received.
            override fun onFailure(call: Call<FeeListResponse>, t: Throwable) {
                mProgress.postValue("hide")
                mValidationError.postValue("Somethig went wrong.Try later")
            }
        })
    }

}
