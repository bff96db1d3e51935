/*
 * Loads a parent's saved cards, marks a card as the default and deletes a card, each through its
 * own asynchronous Retrofit call, and hands every outcome to observers through LiveData fields.
 * Each call posts "show" to mProgress before it is sent and "hide" once the server replies or the
 * call fails. A 200 reply whose errorCode is "0000" publishes the response body, another code
 * publishes the server's errorDescription to merror, and a non-200 reply or a transport failure
 * publishes a fixed message to merror. Default-change and delete results both go to
 * mdefaultchangeList, so an observer of that field receives either kind.
 */
package com.dorlelio.eduzerpayment.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorlelio.eduzerpayment.model.request.DefaultCardRequest
import com.dorlelio.eduzerpayment.model.response.DefaultCardReaponse
import com.dorlelio.eduzerpayment.model.response.SavedCardListResponse
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddPaymentMethodViewModel : ViewModel(){
    /**
     * Used in this class only to turn response bodies into JSON for log output.
     */
    var gson: Gson = Gson()
    /**
     * This class posts only the strings "show" and "hide" here, even though the type allows null.
     */
    var mProgress: MutableLiveData<String?> = MutableLiveData()
    var mCardlist: MutableLiveData<SavedCardListResponse> = MutableLiveData()
    /**
     * Receives either the server's errorDescription or the fixed fallback text, from all three
     * calls.
     */
    var merror: MutableLiveData<String> = MutableLiveData()
    /**
     * Written by both makedefaultcard and deletecard, so its latest value may come from either
     * call.
     */
    var mdefaultchangeList: MutableLiveData<DefaultCardReaponse> = MutableLiveData()

    /**
     * parentId is forced with !!, so a null value throws before any request exists, after "show"
     * has already been posted.
     */
    fun loadCardList(parentId:String?) {
        mProgress.postValue("show")
        // A new ApiInterface is built from ApiMaster's client on every call; the view model keeps
        // no client between calls.
        val apiInterface: ApiInterface =
            ApiMaster.getClient()!!.create<ApiInterface>(
                ApiInterface::class.java
            )
        val response: Call<SavedCardListResponse> = apiInterface.getsavedcardlist(parentId!!)
        // request() is readable before enqueue, so the URL can be logged before the call is sent.
        Log.e("urlpayment", response.request().url().toString())


        // The callbacks publish with postValue, which passes each value to the main thread.
        response.enqueue(object : Callback<SavedCardListResponse> {
            override fun onResponse(
                call: Call<SavedCardListResponse>,
                response: Response<SavedCardListResponse>
            ) {
                // Only status 200 counts as a reply to read; a 201 or 204, for example, falls to
                // the generic message below.
                if (response.code() == 200) {
                    mProgress.postValue("hide")
                    // "0000" is the success code; any other code, for example "4010", goes to the
                    // else branch.
                    if (response.body()!!.errorCode == "0000") {
                        mCardlist.postValue(response.body())
                        Log.e("cardlist", gson.toJson(response.body()))
                    } else {
                        // Progress was already hidden above, so only the error text is left to
                        // show.
                        merror.postValue(response.body()!!.errorDescription)
                    }
                } else {
                    merror.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }

            // Runs on network or parsing failures; the Throwable is not inspected, so every cause
            // gets the same message.
            override fun onFailure(call: Call<SavedCardListResponse>, t: Throwable) {
                mProgress.postValue("hide")
                merror.postValue("Somethig went wrong.Try later")

            }

        })
    }

    /**
     * Wraps the card id in a DefaultCardRequest as cardId and sends it to the set-default
     * endpoint.
     */
    fun makedefaultcard(id:String){
        mProgress.postValue("show")
            val request = DefaultCardRequest()
            request.cardId=id
            val apiInterface: ApiInterface =
                ApiMaster.getClient()!!.create<ApiInterface>(
                    ApiInterface::class.java
                )
            val response: Call<DefaultCardReaponse> = apiInterface.setdefaultcard(request)
            Log.e("urlpayment", response.request().url().toString())


            response.enqueue(object : Callback<DefaultCardReaponse> {
                override fun onResponse(
                    call: Call<DefaultCardReaponse>,
                    response: Response<DefaultCardReaponse>
                ) {
                    if (response.code() == 200) {
                        mProgress.postValue("hide")
                        if (response.body()!!.errorCode == "0000") {
                            // A successful default change is published where delete results also
                            // land.
                            mdefaultchangeList.postValue(response.body())
                            Log.e("cardlist", gson.toJson(response.body()))
                        } else {
                            merror.postValue(response.body()!!.errorDescription)
                        }
                    } else {
                        merror.postValue("Somethig went wrong.Try later")
                        mProgress.postValue("hide")
                    }
                }

                override fun onFailure(call: Call<DefaultCardReaponse>, t: Throwable) {
                    mProgress.postValue("hide")
                    merror.postValue("Somethig went wrong.Try later")

                }

            })
    }

    /**
     * Reuses DefaultCardRequest with the id as cardId, but sends it to the delete endpoint.
     */
    fun deletecard(id:String){
        mProgress.postValue("show")
        val request = DefaultCardRequest()
        request.cardId=id
        val apiInterface: ApiInterface =
            ApiMaster.getClient()!!.create<ApiInterface>(
                ApiInterface::class.java
            )
        val response: Call<DefaultCardReaponse> = apiInterface.deletecard(request)
        Log.e("urlpayment", response.request().url().toString())


        response.enqueue(object : Callback<DefaultCardReaponse> {
            override fun onResponse(
                call: Call<DefaultCardReaponse>,
                response: Response<DefaultCardReaponse>
            ) {
                if (response.code() == 200) {
                    mProgress.postValue("hide")
                    if (response.body()!!.errorCode == "0000") {
                        // Deletion results share mdefaultchangeList with default changes, so
                        // observers handle both in one place.
                        mdefaultchangeList.postValue(response.body())
                        Log.e("delete", gson.toJson(response.body()))
                    } else {
                        merror.postValue(response.body()!!.errorDescription)
                    }
                } else {
                    merror.postValue("Somethig went wrong.Try later")
                    mProgress.postValue("hide")
                }
            }

            override fun onFailure(call: Call<DefaultCardReaponse>, t: Throwable) {
                mProgress.postValue("hide")
                merror.postValue("Somethig went wrong.Try later")

            }

        })
    }
}
