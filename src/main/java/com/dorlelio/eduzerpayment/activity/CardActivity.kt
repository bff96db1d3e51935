/*
 * Starts a card payment for an amount passed in the launching intent. onCreate reads the amount,
 * smartInvoiceLineItemId and schoolId from the extras, and neworder posts a SALE order in AED to
 * the server. The reply gives ids, which are kept in fields, and a JSON request message whose
 * payment-authorization link and order code launch the card payment SDK under request code 0.
 * onActivityResult reads the SDK result and, for a captured payment, doProcessPayment sends the
 * stored ids and orderReference back to the server. A reply with errorCode "0000" opens a success
 * dialog that leads to HomeActivity, so the calls must run in the order create order, card
 * payment, process.
 */
package com.dorlelio.eduzerpayment.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.model.request.NGeniusServerRequest
import com.dorlelio.eduzerpayment.model.response.NGeniousResponsew
import com.dorlelio.eduzerpayment.model.response.PayLoadResp
import com.dorlelio.eduzerpayment.paymentapi.models.CreatePaymentOrderDto
import com.dorlelio.eduzerpayment.paymentapi.models.PaymentOrderAmountDto
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import com.google.gson.Gson

import es.dmoral.toasty.Toasty

import org.json.JSONException
import org.json.JSONObject

import payment.sdk.android.PaymentClient
import payment.sdk.android.cardpayment.CardPaymentData
import payment.sdk.android.cardpayment.CardPaymentRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CardActivity : AppCompatActivity() {
    /**
     * schoolId and smartInvoiceLineItemId are assigned in onCreate and go into the order body
     * built by neworder.
     */
    lateinit var schoolId: String
    lateinit var smartInvoiceLineItemId: String
    lateinit var sessionId: String
    /**
     * orderId, orgId, pluginId, paymentRequestId and orderReference are assigned only in
     * neworder's response callback, and doProcessPayment reads them later; being lateinit, they
     * throw if read before that callback has set them.
     */
    lateinit var orderId: String
    lateinit var orgId: String
    lateinit var pluginId: String
    lateinit var orderReference: String
    lateinit var paymentRequestId: String
    lateinit var activity: Activity
    lateinit var customProgressDialog: CustomProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card)
        customProgressDialog = CustomProgressDialog(this)
        activity = this
        // Every extra is read through extras!!, so starting this activity without extras throws;
        // smartInvoiceLineItemId and schoolId must also be present because of the trailing !!.
        val price = intent.extras!!.getString("amount")
        smartInvoiceLineItemId = intent.extras!!.getString("smartInvoiceLineItemId")!!
        schoolId = intent.extras!!.getString("schoolId")!!
        Log.e("sfsafasfasf", price.toString())
        neworder(price?.toDouble()!!)
    }

    /**
     * Builds the order body and enqueues it asynchronously. The progress dialog shown here is
     * dismissed in both onResponse and onFailure, and the amount is sent exactly as given, with
     * currency fixed to AED.
     */
    fun neworder(price: Double) {
        customProgressDialog.show()
        val paymentOrderDetailsDto = CreatePaymentOrderDto()
        paymentOrderDetailsDto.action = "SALE"
        val paymentOrderAmountDto = PaymentOrderAmountDto(
            price, "AED"
        )
        paymentOrderDetailsDto.amount = paymentOrderAmountDto
        paymentOrderDetailsDto.description = "test"
        paymentOrderDetailsDto.schoolId = schoolId
        paymentOrderDetailsDto.smartInvoiceLineItemId = smartInvoiceLineItemId
        val gson = Gson()
        Log.e("payReqqqq", gson.toJson(paymentOrderDetailsDto))
        val apiInterface =
            ApiMaster.getClient()!!
                .create(ApiInterface::class.java)
        val call = apiInterface.createOrderService(paymentOrderDetailsDto)
        call.enqueue(object : Callback<NGeniousResponsew?> {
            override fun onResponse(
                call: Call<NGeniousResponsew?>,
                response: Response<NGeniousResponsew?>
            ) {
                Log.e("RESSSSSSS", gson.toJson(response.body()))
                // These four ids are stored for doProcessPayment, which sends them back; an error
                // body has none of them.
                orderId = response.body()?.orderId.orEmpty()
                orgId = response.body()?.orgId.orEmpty()
                pluginId = response.body()?.pluginId.orEmpty()
                paymentRequestId = response.body()?.paymentRequestId.orEmpty()
                customProgressDialog.dismiss()
                // Only a body that carries unencryptedRequestMessage is parsed; otherwise the
                // body's message is shown, or a fixed text when the body or message is null.
                if (response.body()?.unencryptedRequestMessage != null) {
                    try {
                        val unencryptedRequestMessage =
                            response.body()?.unencryptedRequestMessage
                        // The message must contain _embedded.payment[0].orderReference and _links
                        // with payment-authorization and payment hrefs; any missing key throws
                        // JSONException, which is caught below, and then the SDK is not launched.
                        val jObj = JSONObject(unencryptedRequestMessage)
                        val embeded = jObj.getJSONObject("_embedded")
                        val links = jObj.getJSONObject("_links")
                        val payment_authorization = links.getJSONObject("payment-authorization")
                        // the payment link carries the order code after "="
                        val paycode = links.getJSONObject("payment").getString("href")
                        val payments_array = embeded.getJSONArray("payment")
                        val paymentObj: JSONObject = payments_array.getJSONObject(0)
                        orderReference = paymentObj.getString("orderReference")
                        Log.e("gdsgdsgsdg1", orderReference)
                        Log.e(
                            "gdsgdsgsdg11",
                            payment_authorization.getString("href")
                        )
                        Log.e(
                            "gdsgdsgsdg112",
                            paycode.split("=")[1]
                        )
                        // The status check comes after parsing, so a non-200 reply whose message
                        // parses still sets orderReference but launches no card payment.
                        if (response.code() == 200) {
                            // The request code 0 passed to launchCardPayment is the one
                            // onActivityResult matches to read the card result.
                            val paymentClient = PaymentClient(activity)
                            paymentClient.launchCardPayment(
                                CardPaymentRequest.builder().gatewayUrl(payment_authorization.getString("href"))
                                    .code(paycode.split("=")[1]).build(), 0
                            )
                            Toast.makeText(this@CardActivity, "Order created", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("exppppppppp", e.message.toString())
                        Toasty.error(this@CardActivity, "Something went wrong. Try again later").show()
                    }
                } else {
                    Toasty.error(
                        this@CardActivity,
                        response.body()?.message ?: "Something went wrong. Try again later",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<NGeniousResponsew?>, t: Throwable) {
                customProgressDialog.dismiss()
                Toasty.error(this@CardActivity, "Something went wrong. Try again later").show()
            }
        })
    }

    /**
     * A null data intent is reported as cancellation whatever the result code; with data present,
     * only request code 0 is handled, matching the launch above.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val gson = Gson()
        Log.d("request_code", requestCode.toString())
        Log.d("resultt_code", resultCode.toString())
        if (data == null) {
            Toast.makeText(this, "transaction cancelled", Toast.LENGTH_SHORT).show()
        } else {

            if (requestCode == 0) {

                val cardPaymentData = CardPaymentData.IntentResolver.getFromIntent(data)
                Log.e("cardPaymentData", gson.toJson(cardPaymentData))

                // Only a captured payment leads on to server processing; every other code is shown
                // as a failure.
                if (cardPaymentData.code == CardPaymentData.STATUS_PAYMENT_CAPTURED) {

                    doProcessPayment()

                } else {
                    Toasty.error(this, "Transaction failed").show()
                }
            }
        }

    }

    /**
     * Sends back the ids and orderReference stored by neworder's callback, so it must run only
     * after that callback has parsed a message.
     */
    private fun doProcessPayment() {
        customProgressDialog.show()
        val gson = Gson()
        val ngeniousServerRequest = NGeniusServerRequest()
        val payloadObj = PayLoadResp()
        // orderReference is wrapped as a one-element list, and the payload travels as a JSON
        // string in payloadJson rather than as a nested object.
        payloadObj.ref = listOf(orderReference)
        ngeniousServerRequest.orderId = orderId
        ngeniousServerRequest.orgId = orgId
        ngeniousServerRequest.paymentRequestId = paymentRequestId
        // sessionId is always sent as an empty string; the activity's own sessionId field is not
        // read here.
        ngeniousServerRequest.sessionId = ""
        ngeniousServerRequest.pluginId = pluginId
        val payloadjson = gson.toJson(payloadObj)
        ngeniousServerRequest.payloadJson = payloadjson
        Log.e(
            "fdasgdsgsdgdsgdas",
            gson.toJson(ngeniousServerRequest)
        )
        val apiInterface =
            ApiMaster.getClient()!!
                .create(ApiInterface::class.java)
        val call = apiInterface.processNgenius(ngeniousServerRequest)
        call.enqueue(object : Callback<NGeniousResponsew?> {
            override fun onResponse(
                call: Call<NGeniousResponsew?>,
                response: Response<NGeniousResponsew?>
            ) {
                // The dialog is dismissed before the body is checked, so it closes whether
                // processing succeeded or not.
                customProgressDialog.dismiss()
                // Error code "0000" is the only success signal checked; an empty body shows an error.
                if (response.body()?.errorCode.equals("0000", ignoreCase = true)) {
                    setDefaultCard()
                } else {
                    Toast.makeText(this@CardActivity, response.body()?.message ?: "Something went wrong. Try again later", Toast.LENGTH_SHORT)
                        .show()
                }
                Log.e(
                    "fdasgdsgsdgdsgdas11",
                    gson.toJson(response.body())
                )
            }

            override fun onFailure(call: Call<NGeniousResponsew?>, t: Throwable) {
                customProgressDialog.dismiss()
                Toast.makeText(this@CardActivity, "Something went wrong. Try again later", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Shows a success dialog that cannot be cancelled, so the user can leave it only through its
     * buttons; since the No button is hidden, Ok is the only visible way out.
     */
    fun setDefaultCard() {
        val mDialog = Dialog(
            this@CardActivity,
            R.style.MyDialogTheme
        )
        mDialog.setContentView(R.layout.alert_savecard)
        mDialog.setTitle("")
        mDialog.setCancelable(false)
        val yestv = mDialog.findViewById<TextView>(R.id.yestv)
        val tvMsg = mDialog.findViewById<TextView>(R.id.tvmsg)
        val tvTitle = mDialog.findViewById<TextView>(R.id.tvtitle)
        yestv.text = "Ok"
        val notv = mDialog.findViewById<TextView>(R.id.notv)
        notv.text = "No"
        notv.visibility = View.GONE
        tvMsg.text = "Payment processed sucessfully"
        tvTitle.text = "Success"
        mDialog.show()

        // Both buttons run the same steps: one popBackStack per entry counted before the loop,
        // then HomeActivity starts and this activity finishes.
        notv.setOnClickListener {
            val count = supportFragmentManager.backStackEntryCount

            // The guard stops the do-while from popping when there are zero entries; with count 3,
            // i goes 1, 2, 3, giving three pops before 3 < 3 ends the loop.
            if (count > 0) {
                var i = 0
                do {
                    ++i
                    // popBackStack is queued on the fragment manager rather than run at once, so
                    // count is read a single time before the loop instead of re-read each pass.
                    supportFragmentManager.popBackStack()
                } while (i < count)
            }

            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        yestv.setOnClickListener {
            val count = supportFragmentManager.backStackEntryCount

            if (count > 0) {
                var i = 0
                do {
                    ++i
                    supportFragmentManager.popBackStack()
                } while (i < count)
            }

            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    /**
     * After the default back handling, HomeActivity is started, so leaving this screen by back
     * also lands on the home screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, HomeActivity::class.java))
    }
}
