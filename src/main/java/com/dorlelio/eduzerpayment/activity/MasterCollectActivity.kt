/*
 * A Pay tap runs a chain of three network calls, each started from the previous one's onResponse.
 * check3dsEnrollment asks the gateway about 3-D Secure, pay sends PAY with the 3DSecureId it got
 * back, and processPayment forwards the pay reply as JSON to the app's own server. The values read
 * from the intent in onCreate are the state all three steps share. Each step shows the one
 * progress dialog before its request and dismisses it in both callbacks.
 */
package com.dorlelio.eduzerpayment.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.databinding.ActivityCollectCardInfoBinding
import com.dorlelio.eduzerpayment.model.request.MpgsServerRequest
import com.dorlelio.eduzerpayment.model.response.MpgSTranscationResponse
import com.dorlelio.eduzerpayment.model.response.Mpgs3dSecureResponse
import com.dorlelio.eduzerpayment.model.response.MpgsResponsew
import com.dorlelio.eduzerpayment.mtgs.Config
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import com.google.gson.Gson
import com.mastercard.gateway.android.sdk.GatewayMap

import es.dmoral.toasty.Toasty

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Collects the card for a Mastercard gateway session made by MasterCardNewActivity: checks 3-D Secure
 * enrollment, pays, then reports the gateway's answer to the server.
 */
class MasterCollectActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityCollectCardInfoBinding
    lateinit var customProgressDialog: CustomProgressDialog
    /**
     * This class sets these strings only in onCreate, from intent extras, so every request in the
     * chain sees the same values.
     */
    lateinit var amount: String
    lateinit var currency: String
    lateinit var sessionId: String
    lateinit var transactionId: String
    lateinit var orderId: String
    lateinit var pluginId: String
    lateinit var orgId: String
    lateinit var apiVersion: String
    lateinit var paymentRequestId: String
    /**
     * Serves only to turn response bodies into JSON text, for the log and for payloadJson; a null
     * body comes out as the text null.
     */
    val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_collect_card_info)
        customProgressDialog = CustomProgressDialog(this)
        // Every extra is unwrapped with !!, so all nine keys must be present as strings or
        // onCreate throws before the form is usable.
        amount = intent.extras!!.getString("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT")!!
        currency = intent.extras!!.getString("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY")!!
        sessionId = intent.extras!!.getString("session_Id")!!
        transactionId = intent.extras!!.getString("transaction_Id")!!
        orderId = intent.extras!!.getString("order_Id")!!
        pluginId = intent.extras!!.getString("plugin_Id")!!
        orgId = intent.extras!!.getString("org_Id")!!
        apiVersion = intent.extras!!.getString("api_Version")!!
        paymentRequestId = intent.extras!!.getString("paymentRequestId")!!
        mBinding.tvAmount.text = "$currency $amount"
        mBinding.btnPay.setOnClickListener { check3dsEnrollment() }
    }

    /**
     * No separator is added before merchant/, so the configured base must end in a slash; base B/
     * and merchant ID M1 give B/merchant/M1.
     */
    private fun merchantUrl(): String =
        Config.MERCHANT_URL.getValue(this) + "merchant/" + Config.MERCHANT_ID.getValue(this)

    /**
     * Builds a fresh map on each call and reads the five card fields as text at that moment, so
     * each gateway request carries whatever the form holds when it is sent; amount and currency go
     * in as the strings received.
     */
    private fun gatewayMap(): GatewayMap = GatewayMap()
        .set("session.id", sessionId)
        .set("order.id", orderId)
        .set("order.amount", amount)
        .set("order.currency", currency)
        .set("sourceOfFunds.provided.card.nameOnCard", mBinding.etCardName.text.toString())
        .set("sourceOfFunds.provided.card.number", mBinding.etCardNumber.text.toString())
        .set("sourceOfFunds.provided.card.expiry.month", mBinding.etExpiryMonth.text.toString())
        .set("sourceOfFunds.provided.card.expiry.year", mBinding.etExpiryYear.text.toString())
        .set("sourceOfFunds.provided.card.securityCode", mBinding.etCvv.text.toString())

    /**
     * Step one posts CHECK_3DS_ENROLLMENT to the 3DSecureId path for transactionId; only a
     * gatewayRecommendation equal to PROCEED goes on to pay.
     */
    fun check3dsEnrollment() {
        customProgressDialog.show()
        val request = gatewayMap().set("apiOperation", "CHECK_3DS_ENROLLMENT")
        val apiInterface = ApiMaster.getClient()!!.create(ApiInterface::class.java)
        apiInterface.check3dsEnrollment(merchantUrl() + "/3DSecureId/" + transactionId, request)
            .enqueue(object : Callback<Mpgs3dSecureResponse> {
                override fun onResponse(call: Call<Mpgs3dSecureResponse>, response: Response<Mpgs3dSecureResponse>) {
                    customProgressDialog.dismiss()
                    Log.e("3dsResponse", gson.toJson(response.body()))
                    // The ?. chain sends a missing body, gatewayResponse or response to the error
                    // toast, because null never equals PROCEED; inside the if, gatewayResponse is
                    // known to be non-null.
                    val gatewayResponse = response.body()?.gatewayResponse
                    if (gatewayResponse?.response?.gatewayRecommendation == "PROCEED") {
                        // The ID returned by the gateway, not transactionId, is what pay attaches
                        // to its PAY request.
                        pay(gatewayResponse.`3DSecureId`)
                    } else {
                        Toasty.error(this@MasterCollectActivity, "Transaction failed").show()
                    }
                }

                // A network failure only closes the dialog; no message is shown, and the Pay
                // button still starts a new attempt.
                override fun onFailure(call: Call<Mpgs3dSecureResponse>, t: Throwable) {
                    customProgressDialog.dismiss()
                }
            })
    }

    /**
     * Step two sends the card map again with apiOperation PAY and the 3-D Secure ID, to the order
     * path for orderId and transactionId; the gateway's answer is not inspected here.
     */
    fun pay(threeDSecureId: String) {
        customProgressDialog.show()
        val request = gatewayMap().set("apiOperation", "PAY").set("3DSecureId", threeDSecureId)
        val apiInterface = ApiMaster.getClient()!!.create(ApiInterface::class.java)
        apiInterface.checkMpgsTranscations(merchantUrl() + "/order/" + orderId + "/transaction/" + transactionId, request)
            .enqueue(object : Callback<MpgSTranscationResponse> {
                override fun onResponse(call: Call<MpgSTranscationResponse>, response: Response<MpgSTranscationResponse>) {
                    customProgressDialog.dismiss()
                    // Any HTTP reply reaches processPayment; Retrofit gives a null body for
                    // non-2xx codes, and that body arrives as the text null.
                    processPayment(gson.toJson(response.body()))
                }

                override fun onFailure(call: Call<MpgSTranscationResponse>, t: Throwable) {
                    customProgressDialog.dismiss()
                }
            })
    }

    fun processPayment(payloadJson: String) {
        customProgressDialog.show()
        val mpgsServerRequest = MpgsServerRequest()
        mpgsServerRequest.paymentRequestId = paymentRequestId
        mpgsServerRequest.orderId = orderId
        mpgsServerRequest.sessionId = sessionId
        mpgsServerRequest.orgId = orgId
        mpgsServerRequest.pluginId = pluginId
        mpgsServerRequest.payloadJson = payloadJson
        val apiInterface = ApiMaster.getClient()!!.create(ApiInterface::class.java)
        apiInterface.processMpgs(mpgsServerRequest).enqueue(object : Callback<MpgsResponsew> {
            override fun onResponse(call: Call<MpgsResponsew>, response: Response<MpgsResponsew>) {
                customProgressDialog.dismiss()
                // The !! makes a reply without a body throw here; errorCode 0000, compared
                // ignoring letter case, counts as success, and anything else shows the server's
                // message.
                if (response.body()!!.errorCode.equals("0000", ignoreCase = true)) {
                    showSuccess()
                } else {
                    Toast.makeText(this@MasterCollectActivity, response.body()!!.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<MpgsResponsew>, t: Throwable) {
                customProgressDialog.dismiss()
            }
        })
    }

    /**
     * Reuses the alert_savecard layout as a one-button notice: the no button is hidden, the yes
     * button reads Ok, and setCancelable(false) stops Back and outside taps from closing it. Ok
     * opens HomeActivity and finishes this activity, so Back does not lead to the card form again.
     */
    fun showSuccess() {
        val mDialog = Dialog(this, R.style.MyDialogTheme)
        mDialog.setContentView(R.layout.alert_savecard)
        mDialog.setCancelable(false)
        val yestv = mDialog.findViewById<TextView>(R.id.yestv)
        yestv.text = "Ok"
        mDialog.findViewById<View>(R.id.notv).visibility = View.GONE
        mDialog.findViewById<TextView>(R.id.tvmsg).text = "Payment processed sucessfully"
        mDialog.findViewById<TextView>(R.id.tvtitle).text = "Success"
        mDialog.show()
        yestv.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }
}
