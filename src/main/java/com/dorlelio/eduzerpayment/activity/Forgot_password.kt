/*
 * Runs a password-reset screen that starts from a phone number. The user picks a country code and
 * types a number, which is checked against per-country rules and sent as one string to the
 * forgot-password endpoint. If the reply succeeds, a dialog with four one-digit boxes opens.
 * Submitting it verifies the code, saves the returned token and moves to the confirm-password
 * screen. The dialog can also resend the request behind a 30-second countdown. The full number is
 * rebuilt each time from the picker plus the edit text. One shared progress dialog is shown before
 * each request and dismissed in every callback.
 */
package com.dorlelio.eduzerpayment.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.model.request.ForgotPasswordRequest
import com.dorlelio.eduzerpayment.model.request.RegOtpRequest
import com.dorlelio.eduzerpayment.model.response.ForgotPasswordResponse
import com.dorlelio.eduzerpayment.model.response.RegOtpResponse
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import com.google.gson.Gson
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import es.dmoral.toasty.Toasty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener, so one onClick handles both the send button and the sign-in
 * link, switching on the view id.
 */
class Forgot_password : AppCompatActivity(), View.OnClickListener {
    lateinit var ed_phonenumber: EditText
    lateinit var bt_sendpassword: TextView
    lateinit var tv_validation_msg: TextView
    lateinit var view_phn: View
    lateinit var country_code_picker: CountryCodePicker
    /**
     * Used only to turn requests and replies into JSON for log output.
     */
    var gson = Gson()
    /**
     * Assigned in onCreate before anything can be clicked; every request path shows it and every
     * callback dismisses it.
     */
    lateinit var customProgressDialog: CustomProgressDialog
    lateinit var tvSignIn: TextView
    /**
     * Null until the resend link is first tapped; it holds the countdown that onDestroy cancels.
     */
    var timer: CountDownTimer? = null

    /**
     * The order matters: views must be bound in initvalues before setonclickListners touches them,
     * or the lateinit fields throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        customProgressDialog = CustomProgressDialog(this)
        initvalues()
        setonclickListners()
    }

    private fun setonclickListners() {
        bt_sendpassword.setOnClickListener(this)
        tvSignIn.setOnClickListener(this)
    }

    /**
     * Back goes to SigninActivity and finishes this screen, so it is not left on the back stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, SigninActivity::class.java))
        finish()
    }

    private fun initvalues() {
        ed_phonenumber = findViewById(R.id.ed_phonenumber)
        bt_sendpassword = findViewById(R.id.bt_send_pwd)
        tv_validation_msg = findViewById(R.id.tv_validation_msg)
        view_phn = findViewById(R.id.view_phn)
        country_code_picker = findViewById(R.id.country_code_picker)
        tvSignIn = findViewById(R.id.tvSignIn)
    }

    /**
     * The checks run top to bottom, and the first rule that fails shows a toast and stops. Only
     * the empty case paints the field orange. The colours go back to et_text only on a branch that
     * sends a request, so an orange field stays orange through later rule errors.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.bt_send_pwd ->
                if (ed_phonenumber.text.toString() == "") {
                    showErrorToast("Enter mobile number")
                    ed_phonenumber.setTextColor(ContextCompat.getColor(this, R.color.orange))
                    ed_phonenumber.setHintTextColor(ContextCompat.getColor(this, R.color.orange))
                    view_phn.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))
                } else if (ed_phonenumber.text.toString().startsWith("0")) {
                    showErrorToast("Mobile number should not start with 0")
                } else if (country_code_picker.getSelectedCountryCodeWithPlus() == "+91"
                        && ed_phonenumber.length() != 10) {
                    showErrorToast("Length of Indian number should be 10")
                } else if (country_code_picker.getSelectedCountryCodeWithPlus() == "+971"
                        && ed_phonenumber.length() != 9) {
                    showErrorToast("Length of UAE number should be 9")
                } else if (country_code_picker.getSelectedCountryCodeWithPlus() == "+91"
                        && ed_phonenumber.length() == 10) {
                    // Reached only with exactly 10 digits. Leading 0 was rejected above and 1 to 5
                    // are rejected here, so "9876543210" passes and is sent as "+919876543210".
                    if (ed_phonenumber.text.startsWith("1") || ed_phonenumber.text.startsWith("2") || ed_phonenumber.text.startsWith("3") || ed_phonenumber.text.startsWith("4") || ed_phonenumber.text.startsWith("5")) {
                        showErrorToast("Indian number should start with 6,7,8 or 9")
                    } else {
                        tv_validation_msg.setVisibility(View.GONE)
                        ed_phonenumber.setTextColor(ContextCompat.getColor(this, R.color.et_text))
                        ed_phonenumber.setHintTextColor(ContextCompat.getColor(this, R.color.et_text))
                        view_phn.setBackgroundColor(ContextCompat.getColor(this, R.color.et_text))
                        customProgressDialog.show()
                        callApi(country_code_picker.getSelectedCountryCodeWithPlus()
                                + ed_phonenumber.getText())
                    }
                } else if (country_code_picker.getSelectedCountryCodeWithPlus() == "+971"
                        && ed_phonenumber.length() == 9) {
                    // A 9-digit UAE entry must begin with 5. For example, "501234567" becomes
                    // "+971501234567".
                    if (ed_phonenumber.text.startsWith("5")) {
                        tv_validation_msg.setVisibility(View.GONE)
                        ed_phonenumber.setTextColor(ContextCompat.getColor(this, R.color.et_text))
                        ed_phonenumber.setHintTextColor(ContextCompat.getColor(this, R.color.et_text))
                        view_phn.setBackgroundColor(ContextCompat.getColor(this, R.color.et_text))
                        customProgressDialog.show()
                        callApi(country_code_picker.getSelectedCountryCodeWithPlus()
                                + ed_phonenumber.getText())
                    } else {
                        showErrorToast("UAE number should start with 5")
                    }
                } else {
                    tv_validation_msg.setVisibility(View.GONE)
                    ed_phonenumber.setTextColor(ContextCompat.getColor(this, R.color.et_text))
                    ed_phonenumber.setHintTextColor(ContextCompat.getColor(this, R.color.et_text))
                    view_phn.setBackgroundColor(ContextCompat.getColor(this, R.color.et_text))
                    customProgressDialog.show()
                    callApi(country_code_picker.getSelectedCountryCodeWithPlus()
                            + ed_phonenumber.getText())
                }
            // This link goes to LoginActivity, whereas the back key goes to SigninActivity.
            R.id.tvSignIn -> {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }

    /**
     * The caller has already shown the progress dialog. The call runs asynchronously, and Retrofit
     * on Android delivers its callbacks on the main thread, so the toasts and the OTP dialog can
     * be shown from them directly.
     */
    private fun callApi(mob: String) {
        val request = ForgotPasswordRequest()
        request.mobile = mob
        Log.e("fgpasssssss", gson.toJson(request))
        val otpClient = ApiMaster.getClient()
        val ai: ApiInterface = otpClient!!.create(ApiInterface::class.java)

        val call: Call<ForgotPasswordResponse> = ai.forgotPassword(request)


        call.enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                Log.e("fgpasssssss", gson.toJson(response.body()))
                customProgressDialog.dismiss()
                // Retrofit leaves body() null for a non-2xx HTTP reply, so a server error status
                // lands in the generic message.
                if (response.body() != null) {
                    // Only an errorCode equal to "0000" counts as success, and only then does the
                    // OTP dialog open. Any other code shows the server's own message.
                    if (response.body()!!.errorCode == "0000") {
                        showSuccessMessage(response.body()!!.message)
                        showOtpAlert()
                    } else {
                        showErrorToast(response.body()!!.message)
                    }
                } else {
                    showErrorToast("Something went wrong,Try later")
                }
                Log.e("otpResponseeeee", gson.toJson(response.body()))
            }

            // Runs on network or conversion failures. The progress dialog must be dismissed here
            // too, or it would stay on screen.
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                customProgressDialog.dismiss()
                showErrorToast("Something went wrong,Try later")
            }
        })
    }

    /**
     * Sends the same forgot-password request as callApi, but on success it only shows a toast. The
     * OTP dialog that is already open stays in use, so no second dialog is stacked on it.
     */
    private fun resendotp(mob: String) {
        val request = ForgotPasswordRequest()
        request.mobile = mob
        val otpClient = ApiMaster.getClient()
        val ai: ApiInterface = otpClient!!.create(ApiInterface::class.java)
        val call: Call<ForgotPasswordResponse> = ai.forgotPassword(request)
        call.enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                Log.e("fgpasssssss", gson.toJson(response.body()))
                customProgressDialog.dismiss()
                if (response.body() == null) {
                    showErrorToast("Something went wrong,Try later")
                } else if (response.body()!!.errorCode == "0000") {
                    showSuccessMessage(response.body()!!.message)
                } else {
                    showErrorToast(response.body()!!.message)
                }
                Log.e("otpResponseeeee", gson.toJson(response.body()))
            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                customProgressDialog.dismiss()
                showErrorToast("Something went wrong,Try later")
            }
        })
    }

    private fun showSuccessMessage(message: String) {
        Toasty.success(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Public, and it logs every message before showing it as a plain Toast.
     */
    fun showErrorToast(message: String) {
        Log.e("otpresponcee", message)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a new dialog on each call, with its own views and listeners. Its number label is
     * filled from the current picker and edit text.
     */
    fun showOtpAlert() {
        var otpText = ""

        val dialog = Dialog(this, R.style.MyDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_otp)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val etOtp1 = dialog.findViewById<EditText>(R.id.etOtp1)
        val etOtp2 = dialog.findViewById<EditText>(R.id.etOtp2)
        val etOtp3 = dialog.findViewById<EditText>(R.id.etOtp3)
        val etOtp4 = dialog.findViewById<EditText>(R.id.etOtp4)
        val mobnumber = dialog.findViewById<TextView>(R.id.tv_mob_number)
        mobnumber.text = country_code_picker.getSelectedCountryCodeWithPlus() + ed_phonenumber.text
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val resedetv = dialog.findViewById<TextView>(R.id.tv_resend)
        val seconds = dialog.findViewById<TextView>(R.id.tvseconds)
        val lyt_resendotpin = dialog.findViewById<LinearLayout>(R.id.lyt_resendotpin)
        // Each OTP box moves focus forward when filled and back when cleared
        etOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                otpText = s.toString()
                if (otpText.length == 1) {
                    etOtp2.requestFocus()
                }
            }
        })
        etOtp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 1) {
                    etOtp3.requestFocus()
                } else if (s.toString().isEmpty()) {
                    etOtp1.requestFocus()
                }
            }
        })
        etOtp3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 1) {
                    etOtp4.requestFocus()
                } else if (s.toString().isEmpty()) {
                    etOtp2.requestFocus()
                }
            }
        })
        etOtp4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    etOtp3.requestFocus()
                }
            }
        })
        // All four boxes must be non-empty; their text is joined in order. For example, boxes "1",
        // "2", "3", "4" give the code "1234".
        tvSubmit.setOnClickListener {
            if (!etOtp1.getText().toString().equals("") && !etOtp2.getText().toString().equals("")
                    && !etOtp3.getText().toString().equals("") && !etOtp4.getText().toString().equals("")) {
                val otp = "" +
                        etOtp1.getText() +
                        etOtp2.getText() +
                        etOtp3.getText() +
                        etOtp4.getText()
                // The dialog has its own window, so its currently focused view is passed to supply
                // the right window token.
                this@Forgot_password.hideKeyboard(this@Forgot_password, dialog.currentFocus)
                customProgressDialog.show()
                validateOtpRequest(otp, country_code_picker.getSelectedCountryCodeWithPlus() + ed_phonenumber.getText(), dialog)
                // The boxes are cleared as soon as the request is queued, before any reply. After
                // a failed check the user types all four digits again. Clearing fires the
                // watchers, which pull focus backward, so focus is then set on the first box
                // explicitly.
                etOtp1.setText(Editable.Factory.getInstance().newEditable(""))
                etOtp2.setText(Editable.Factory.getInstance().newEditable(""))
                etOtp3.setText(Editable.Factory.getInstance().newEditable(""))
                etOtp4.setText(Editable.Factory.getInstance().newEditable(""))
                etOtp1.requestFocus()
            } else {
                Toast.makeText(this@Forgot_password, "Please Enter your otp code", Toast.LENGTH_SHORT).show()
            }
        }
        // Hides the resend link and shows the countdown row for the length of the timer, so a new
        // request cannot be fired during that time.
        resedetv.setOnClickListener {
            resedetv.setVisibility(View.GONE)
            lyt_resendotpin.setVisibility(View.VISIBLE)
            customProgressDialog.show()
            resendotp(country_code_picker.getSelectedCountryCodeWithPlus() + ed_phonenumber.getText())
            // The count comes from this local counter rather than millisUntilFinished. The first
            // tick fires on start and shows "30 seconds", and each later tick shows one less. When
            // the timer finishes, the link comes back.
            var counter = 30
            // Each tap stores its new timer in the field, so onDestroy cancels the most recent
            // one.
            timer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    seconds.setText(counter.toString() + " seconds")
                    counter--
                }

                override fun onFinish() {
                    resedetv.setVisibility(View.VISIBLE)
                    lyt_resendotpin.setVisibility(View.GONE)
                }
            }.start()
        }

        // A tap outside the dialog does not close it. Soft input starts hidden, and the window is
        // stretched to full width.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }


    /**
     * The dialog is passed in so it can be dismissed only on success. On any error it stays open
     * for another attempt.
     */
    private fun validateOtpRequest(otp: String, mobile: String, dialog: Dialog) {
        // The client is built from the same code and number that the request body carries.
        val otpClient = ApiMaster.getLoginClient(otp, mobile)
        val ai = otpClient!!.create(ApiInterface::class.java)

        val request = RegOtpRequest()
        request.mobile = mobile
        request.otp = otp

        val call: Call<RegOtpResponse> = ai.sendOtpToVerify(request)

        call.enqueue(object : Callback<RegOtpResponse?> {
            override fun onResponse(call: Call<RegOtpResponse?>, response: Response<RegOtpResponse?>) {
                customProgressDialog.dismiss()
                if (response.body() == null) {
                    showErrorToast("Something went wrong,Try later")
                } else if (response.body()!!.errorCode == "0000") {
                    // The token is saved before navigating, so the confirm-password screen can
                    // read it from PreferenceManager.
                    PreferenceManager.getInstance()!!.token = response.body()!!.token
                    showSuccessMessage(response.body()!!.message)
                    gotToUpdateScreen()
                    dialog.dismiss()
                } else {
                    // Both branches show the server's message, so every non-"0000" code produces
                    // the same toast.
                    if (response.body()!!.errorCode == "5001") {
                        showErrorToast(response.body()!!.message)
                    } else {
                        showErrorToast(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<RegOtpResponse?>, t: Throwable) {
                customProgressDialog.dismiss()
                showErrorToast("Something went wrong,Try later")
            }
        })
    }

    /**
     * Passes the full number with its country code as the "mobile" extra. It then finishes this
     * screen, so back from the next screen does not return here.
     */
    private fun gotToUpdateScreen() {
        val intent = Intent(this, ConfirmPasswordActivity::class.java)
        intent.putExtra("mobile", country_code_picker.getSelectedCountryCodeWithPlus() + ed_phonenumber.text)
        startActivity(intent)
        finish()
    }

    /**
     * Stops the countdown stored in timer so its callbacks no longer update the dialog's views
     * after the activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * The focus parameter defaults to the activity's current focus. Callers with a dialog pass the
     * dialog's focus instead, as the submit handler does.
     */
    fun hideKeyboard(activity: Activity, focus: View? = activity.currentFocus) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = focus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
