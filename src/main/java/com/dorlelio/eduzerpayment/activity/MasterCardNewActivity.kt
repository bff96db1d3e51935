/*
 * Starts a card payment for the amount, school and invoice line item passed in the launching
 * intent. onCreate reads these extras and calls createSession, which posts a SALE order in AED to
 * the backend while a progress dialog is shown. When the reply carries errorCode "0000", setUrl
 * stores the merchant URL, merchant id and region in Config and hands the session fields to
 * MasterCollectActivity as extras. Otherwise a toast reports the failure. Back returns to
 * HomeActivity.
 */
package com.dorlelio.eduzerpayment.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.model.response.MpgsResponse
import com.dorlelio.eduzerpayment.mtgs.Config
import com.dorlelio.eduzerpayment.paymentapi.models.CreatePaymentOrderDto
import com.dorlelio.eduzerpayment.paymentapi.models.PaymentOrderAmountDto
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import com.google.gson.Gson
import com.mastercard.gateway.android.sdk.GatewayCallback
import com.mastercard.gateway.android.sdk.GatewayMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MasterCardNewActivity : AppCompatActivity(), GatewayCallback {

    var callback: GatewayCallback? = null

    val AMOUNT = "1.00"
    val CURRENCY = "AED"

    lateinit var orderId: String
    lateinit var orderReference: String
    lateinit var pluginId: String
    lateinit var orgId: String
    lateinit var customProgressDialog: CustomProgressDialog
    lateinit var smartInvoiceLineItemId: String
    lateinit var schoolId: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_master_card_new)
        customProgressDialog = CustomProgressDialog(this)
        // The three extras are required: a missing bundle or key fails the !! checks here and
        // stops onCreate.
        val amount = intent.extras!!.getString("amount")
        smartInvoiceLineItemId = intent.extras!!.getString("smartInvoiceLineItemId")!!
        schoolId = intent.extras!!.getString("schoolId")!!
        loadSessionDetails(amount!!.toDouble())
        Log.e("GPVALUEEE", amount)
        createSession(amount.toDouble())

    }

    private fun loadSessionDetails(amount: Double) {

        val payReq = CreatePaymentOrderDto()
        payReq.action = "SALE"
        payReq.amount = PaymentOrderAmountDto(amount, "AED")
        payReq.description = "test"
        payReq.schoolId=schoolId
        payReq.smartInvoiceLineItemId=smartInvoiceLineItemId

    }

    override fun onSuccess(response: GatewayMap?) {
    }

    override fun onError(throwable: Throwable?) {
        Log.e("errrrrrrrrrrrrrrr", throwable!!.message.toString())

    }

    /**
     * Builds the order request from the amount and the schoolId and smartInvoiceLineItemId fields,
     * which onCreate fills first, then calls initiateMpgs without blocking.
     */
    fun createSession(amount: Double) {

        // Both callbacks below dismiss this dialog, so it closes whether the call succeeds,
        // returns an error code or fails outright.
        customProgressDialog.show()
        val payReq = CreatePaymentOrderDto()
        payReq.action = "SALE"
        payReq.amount = PaymentOrderAmountDto(amount, "AED")
        payReq.description = "test"
        payReq.schoolId=schoolId
        payReq.smartInvoiceLineItemId=smartInvoiceLineItemId
        val gson = Gson()
        // getClient is asserted non-null here, so a null client throws before any request is
        // built.
        val request: ApiInterface = ApiMaster.getClient()!!.create(ApiInterface::class.java)
        val call: Call<MpgsResponse> = request.initiateMpgs (payReq)
        Log.e("payReqqqq", gson.toJson(payReq))

        call.enqueue(object :Callback<MpgsResponse>{
            override fun onResponse(call: Call<MpgsResponse>, response: Response<MpgsResponse>) {
                customProgressDialog.dismiss()
                Log.e("RESSSSSSS", gson.toJson(response.body()))
                // Only errorCode "0000" moves on to the payment screen; any other code or an error
                // status closes the dialog and shows an error here.
                if (response.body()?.errorCode.equals("0000")) {
                  // The amount goes on as the Double's text form rather than the original extra,
                  // so an extra of "100" arrives as "100.0".
                  setUrl(
                      response.body()!!.merchantId,
                      response.body()!!.region,
                      amount.toString(),
                      response.body()!!.sessionId,
                      response.body()!!.transactionId,
                      response.body()!!.orderId,
                      response.body()!!.pluginId,
                      response.body()!!.orgId,
                      response.body()!!.apiVersion,
                      response.body()!!.paymentRequestId)

                } else {
                    // With a null body the safe call makes errorCode null, equals then returns
                    // false, and this branch shows the fallback text because message is null as
                    // well.
                    Toast.makeText(this@MasterCardNewActivity, response.body()?.message ?: "Something went wrong. Try again later", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<MpgsResponse>, t: Throwable) {
                customProgressDialog.dismiss()
                Toast.makeText(this@MasterCardNewActivity, "Something went wrong. Try again later", Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Writes the merchant settings into Config before starting the next screen, so those values
     * must be stored before MasterCollectActivity reads them.
     */
    private fun setUrl(  merchantId: String, region: String, amount: String, sessionId: String, transactionId: String, orderId: String, pluginId: String, orgId: String, apiVersion: String, paymentRequestId: String) {

        // The merchant URL is the base URL held by PreferenceManager followed by payment/mpgs/, so
        // the base URL has to end with a slash for the path to join correctly.
        Config.MERCHANT_URL.setValue(this, PreferenceManager.getInstance()!!.baseUrl + "payment/mpgs/")
        Config.MERCHANT_ID.setValue(this, merchantId)
        Config.REGION.setValue(this, region)
        val intent = Intent(
            this,
            MasterCollectActivity::class.java
        )
        // These two extras carry the amount string from createSession and the fixed AED currency.
        intent.putExtra(
            "com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT",
            amount.toString()
        )
        intent.putExtra(
            "com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY",
            CURRENCY
        )
        // The extra keys here must match those that MasterCollectActivity reads, including their
        // exact mixed case.
        intent.putExtra("session_Id", sessionId)
        intent.putExtra("transaction_Id", transactionId)
        intent.putExtra("order_Id", orderId)
        intent.putExtra("plugin_Id", pluginId)
        intent.putExtra("org_Id", orgId)
        intent.putExtra("api_Version", apiVersion)
        intent.putExtra("paymentRequestId", paymentRequestId)
        // The start is requested with code 100 and this activity is then finished, so it leaves
        // the back stack once MasterCollectActivity starts.
        startActivityForResult(
            intent,
            100
        )
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back always starts a fresh HomeActivity and then finishes this screen.
        var intent = Intent(this,HomeActivity::class.java)
        startActivity(intent)
        finish()
    }
}
