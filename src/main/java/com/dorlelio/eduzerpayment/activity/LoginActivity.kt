/*
 * Runs a two-stage sign-up screen. The user enters a name, mobile number with country code and
 * password; the send-OTP action asks the view model to validate and register, and a successful
 * result opens a four-box OTP dialog. A verified OTP stores a token and switches the same form to
 * a password-only step, where GO submits the password for the full number. Every server result
 * reaches the activity through view model LiveData observed in setObservers, so the activity only
 * reacts to emitted values by showing toasts, toggling views or changing screens.
 */
package com.dorlelio.eduzerpayment.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.eduzerpayment.viewmodels.RegistrationViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import es.dmoral.toasty.Toasty

class LoginActivity : AppCompatActivity(),View.OnClickListener {
    lateinit var customProgressDialog: CustomProgressDialog
    lateinit var tvGo:TextView
    lateinit var tvSignIn:TextView
    lateinit var etName:EditText
    lateinit var etMobile:EditText
    lateinit var etpass:EditText
    lateinit var etConfirmPass:EditText
    lateinit var view1:View
    lateinit var view2:View
    lateinit var view3:View
    lateinit var view4:View
    lateinit var viewCountry:View
    lateinit var country_code_picker : CountryCodePicker
    lateinit var lytNewpass:LinearLayout
    lateinit var lytConfirmPass:LinearLayout
    lateinit var lytPhone:LinearLayout
    lateinit var lytUserName:LinearLayout
    lateinit var viewModel: RegistrationViewModel
    /**
     * Assigned only in showOtpAlert, yet the mOtpVerified observer dismisses it, so that observer
     * relies on the OTP dialog having been built first; otherwise the lateinit access throws.
     */
    lateinit var dialog: Dialog
    /**
     * Holds the most recent resend countdown so onDestroy can cancel it; each resend click assigns
     * a new timer here.
     */
    var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes while the observers below are re-registered on each onCreate.
        viewModel = ViewModelProvider(this).get(RegistrationViewModel::class.java)
        customProgressDialog = CustomProgressDialog(this)
        initViews()
        setClickListners()
        // initViews must run first because both later calls use lateinit view fields.
        setObservers()
    }

    private fun setObservers() {
        viewModel.mValidationError.observe(this, {
            showerrorToast(it)
        })
        viewModel.mRegSuccess.observe(this, {
            // Only the exact string "Success Otp" leads to the OTP step; any other emitted value
            // is treated as a finished registration and opens HomeActivity.
            if (it == "Success Otp") {
                showToast("OTP send to the registered mobile number")
                showOtpAlert()
            }else{
                showToast("User registered sucessfully")
                startActivity(Intent(this,HomeActivity::class.java))
                finish()

            }
        })
        viewModel.mProgressIndicator.observe(this,{
            // Only the exact value "show" shows the progress dialog; any other string dismisses
            // it.
            if(it=="show") customProgressDialog.show() else customProgressDialog.dismiss()
        })
        viewModel.mResendSuccess.observe(this,{
            showToast(it)
        })

        viewModel.mOtpVerified.observe(this,{
            // An errorCode of "0000" means the OTP was accepted. The form then hides the name,
            // phone and country rows with their dividers, shows both password rows, and sets the
            // button text to "GO", which makes the next tvGo click take the password branch in
            // onClick.
            if (it.errorCode == "0000"){
                // The !! throws if PreferenceManager has no instance yet.
                PreferenceManager.getInstance()!!.setToken(it.token)
                showToast("Otp verified sucessfully")
                dialog.dismiss()
                tvGo.text = "GO"
                lytConfirmPass.visibility = View.VISIBLE
                lytNewpass.visibility = View.VISIBLE
                lytUserName.visibility = View.GONE
                lytPhone.visibility = View.GONE
                view1.visibility = View.GONE
                view2.visibility = View.GONE
                viewCountry.visibility = View.GONE
                country_code_picker.visibility = View.GONE
                view3.visibility = View.VISIBLE
                view4.visibility = View.VISIBLE
            }else{
                showerrorToast(it.message)
            }
        })

        // A password update stores the returned token, user id, email and name before opening the
        // sign-in screen.
        viewModel.mpwdupdated.observe(this,{
            showToast(it.message)
            PreferenceManager.getInstance()!!.setToken(it.token)
            PreferenceManager.getInstance()!!.setUserId(it.userDetails.userId)
            PreferenceManager.getInstance()!!.setEmailId(it.userDetails.email)
            PreferenceManager.getInstance()!!.setUsername(it.userDetails.name)

            startActivity(Intent(this,SigninActivity::class.java))
            finish()
        })
    }
    private fun setClickListners() {
        tvGo.setOnClickListener(this)
        tvSignIn.setOnClickListener(this)
    }

    private fun initViews() {
        tvGo = findViewById(R.id.tvGo)
        etName = findViewById(R.id.etName)
        etMobile = findViewById(R.id.etMobile)
        etpass = findViewById(R.id.etpassword)
        etConfirmPass = findViewById(R.id.etConfirmPass)
        tvSignIn = findViewById(R.id.tvSignIn)
        lytNewpass = findViewById(R.id.lytNewpass)
        lytConfirmPass = findViewById(R.id.lytConfirmPass)
        lytPhone = findViewById(R.id.lytPhone)
        lytUserName = findViewById(R.id.lytUserName)
        view1 = findViewById(R.id.view1)
        view2 = findViewById(R.id.view2)
        view3 = findViewById(R.id.view3)
        view4 = findViewById(R.id.view4)
        viewCountry = findViewById(R.id.viewCountry)
        country_code_picker = findViewById(R.id.country_code_picker)

    }

    override fun onClick(v: View?) {
        // The !! throws on a null view; only tvGo and tvSignIn are registered with this listener.
        when(v!!.id){
            R.id.tvGo->{
                // The button text acts as the stage flag. If it equals the send_otp string, the
                // full form is validated. Any other text, such as the "GO" set after OTP
                // verification, submits only the passwords. Renaming the button text in the layout
                // or observers changes which branch runs.
                if (tvGo.text.toString() == getString(R.string.send_otp)){
                    viewModel.validateFields(etName.text.toString(),etMobile.text.toString(),etpass.text.toString(),etConfirmPass.text.toString(),country_code_picker.selectedCountryCodeWithPlus.toString())
                }else{
                    // The number is sent as code plus digits with no separator, e.g. "+1" and
                    // "5550100" become "+15550100", the same form used for the OTP and resend
                    // calls.
                    viewModel.validatePassWord(etpass.text.toString(),etConfirmPass.text.toString(),country_code_picker.selectedCountryCodeWithPlus.toString()+etMobile.text)
                }
            }
            R.id.tvSignIn->{
                startActivity(Intent(this,SigninActivity::class.java))
                finish()
            }
        }
    }
    /**
     * Errors use a plain Toast, while successes use Toasty's styled success toast.
     */
    fun showerrorToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToast(msg: String) {
        Toasty.success(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a new Dialog on every "Success Otp" emission and replaces the dialog field, so the
     * verification observer dismisses only the latest one.
     */
    fun showOtpAlert() {
        dialog = Dialog(this, R.style.MyDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_otp)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val tvMobile: TextView = dialog.findViewById(R.id.tv_mob_number)
        tvMobile.text = country_code_picker.selectedCountryCodeWithPlus+etMobile.text
        val etOtp1 = dialog.findViewById<EditText>(R.id.etOtp1)
        val etOtp2 = dialog.findViewById<EditText>(R.id.etOtp2)
        val etOtp3 = dialog.findViewById<EditText>(R.id.etOtp3)
        val etOtp4 = dialog.findViewById<EditText>(R.id.etOtp4)
        val btnSubmit: TextView = dialog.findViewById(R.id.tvSubmit)
        val btnResend: TextView = dialog.findViewById(R.id.tv_resend)
        val tvSeconds: TextView = dialog.findViewById(R.id.tvseconds)
        val lytResendOtp : LinearLayout = dialog.findViewById(R.id.lyt_resendotpin)

        // Each OTP box moves focus forward when filled and back when cleared
        etOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    etOtp2.requestFocus()
                }
            }
        })
        etOtp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    etOtp3.requestFocus()
                } else if (s != null && s.isEmpty()) {
                    etOtp1.requestFocus()
                }
            }
        })
        etOtp3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    etOtp4.requestFocus()
                } else if (s != null && s.isEmpty()) {
                    etOtp2.requestFocus()
                }
            }
        })
        // The last box has no box after it, so it only moves focus back when cleared.
        etOtp4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    etOtp3.requestFocus()
                }
            }
        })

        btnSubmit.setOnClickListener {
            // Any empty box rejects the OTP with the same message; the content of filled boxes is
            // not checked here.
            if (etOtp1.text.toString().equals("")) {
                showerrorToast("Enter valid OTP")
            } else if (etOtp2.text.toString().equals("")) {
                showerrorToast("Enter valid OTP")
            } else if (etOtp3.text.toString().equals("")) {
                showerrorToast("Enter valid OTP")
            } else if (etOtp4.text.toString().equals("")) {
                showerrorToast("Enter valid OTP")
            } else {
                // Boxes are joined in order, e.g. "1","2","3","4" become "1234".
                val otp =
                    etOtp1.text.toString() + etOtp2.text.toString() + etOtp3.text.toString() + etOtp4.text.toString()
                // The focused box lives in the dialog's window, so the dialog's focus is passed
                // rather than the activity's.
                hideKeyboard(this, dialog.currentFocus)
                viewModel.validateOtp(otp,country_code_picker.selectedCountryCodeWithPlus+etMobile.text)
                // Clearing triggers the watchers. Box 1 has no action on empty, box 2 focuses box
                // 1, box 3 focuses box 2 and box 4 focuses box 3, so focus ends on box 3 until the
                // requestFocus below moves it to box 1.
                etOtp1.text = Editable.Factory.getInstance().newEditable("")
                etOtp2.text = Editable.Factory.getInstance().newEditable("")
                etOtp3.text = Editable.Factory.getInstance().newEditable("")
                etOtp4.text = Editable.Factory.getInstance().newEditable("")
                etOtp1.requestFocus()
            }
        }
        // The resend link is hidden and the countdown row shown until the timer's onFinish swaps
        // them back, which blocks repeated resends for 30 seconds.
        btnResend.setOnClickListener {
            btnResend.visibility =View.GONE
            lytResendOtp.visibility = View.VISIBLE
            viewModel.resendotp(etName.text.toString(),country_code_picker.selectedCountryCodeWithPlus+etMobile.text)
            // The counter is separate from millisUntilFinished and drops by one per onTick call,
            // so the text follows the number of ticks rather than the exact remaining time.
            var counter = 30
            timer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvSeconds.text = "$counter seconds"
                    counter--
                }
                override fun onFinish() {
                    btnResend.visibility =View.VISIBLE
                    lytResendOtp.visibility = View.GONE
                }
            }.start()
        }
        // The dialog can only be closed from code, for example by the verification observer.
        dialog.setCanceledOnTouchOutside(false)
        // The keyboard stays hidden when the dialog opens, until a box is tapped.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Widens the dialog to the full screen width while its height follows its content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    override fun onDestroy() {
        // Cancelling before super stops pending ticks from updating dialog views after the
        // activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * When no view has focus, a fresh View is created so that hideSoftInputFromWindow still
     * receives a view to read the window token from.
     */
    fun hideKeyboard(activity: Activity, focus: View? = activity.currentFocus) {
        val imm: InputMethodManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        var view = focus
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
