/*
 * Collects a mobile number, password and dialling code, hands them to LoginViewModel, and reacts
 * to what the view model publishes through LiveData. onCreate obtains the view model and progress
 * dialog first, then binds views, registers clicks and attaches observers. That order matters
 * because the listeners and observers read those lateinit fields. Tapping go starts validation,
 * messages appear as success or error toasts, and a progress stream shows or hides the dialog. A
 * login response is saved to PreferenceManager before moving to HomeActivity, while the other two
 * links leave for LoginActivity or Forgot_password.
 */
package com.dorlelio.eduzerpayment.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.model.response.LoginResponse
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.eduzerpayment.viewmodels.LoginViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

import es.dmoral.toasty.Toasty

class SigninActivity : AppCompatActivity(),View.OnClickListener {

    lateinit var etMobile: EditText
    lateinit var etPass: EditText
    lateinit var tvSignIn :TextView
    lateinit var tv_go :TextView
    lateinit var tv_forgot_pwd:TextView
    lateinit var countrycode : CountryCodePicker
    private lateinit var viewModel: LoginViewModel
    lateinit var customProgressDialog: CustomProgressDialog



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signin)

        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes while the activity lives.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        customProgressDialog = CustomProgressDialog(this)
        initvalues()
        setClickListners()
        setObservers()
    }

    private fun setObservers() {
        viewModel.apply {
            // Each observer is tied to this activity's lifecycle, so values are delivered only
            // while it is started and stop when it is destroyed.
            mValidateLogin.observe(this@SigninActivity) { s -> showToast(s) }
            mLoginerror.observe(this@SigninActivity) { s -> showerrorToast(s) }
            mProgress.observe(this@SigninActivity) { s->
                if (s.equals("show")){
                    customProgressDialog.show()
                }else{
                    customProgressDialog.dismiss()
                }
            }
            // The REGISTERED status saved here is what SplashActivity checks on the next launch to
            // go straight to HomeActivity.
            mUserListValues.observe(this@SigninActivity) { response: LoginResponse ->
                PreferenceManager.getInstance()!!.setLoginStatus("REGISTERED")
                PreferenceManager.getInstance()!!.setToken(response.token)
                PreferenceManager.getInstance()!!.setRefreshToken(response.accessToken)
                PreferenceManager.getInstance()!!.setUserId(response.userDetails.userId)
                PreferenceManager.getInstance()!!.setEmailId(response.userDetails.email)
                PreferenceManager.getInstance()!!.setUsername(response.userDetails.name)
                // The password is read from the field when the response arrives.
                PreferenceManager.getInstance()!!.setPassword(etPass.text.toString())
                startActivity(Intent(this@SigninActivity, HomeActivity::class.java))
                // Finishing keeps back navigation from returning to the sign-in form after a
                // successful login.
                finish()

            }
        }
    }

    private fun setClickListners() {
        tv_forgot_pwd.setOnClickListener(this)
        tv_go.setOnClickListener(this)
        tvSignIn.setOnClickListener(this)

    }

    /**
     * Must run before setClickListners and setObservers, because both use the fields bound here.
     */
    private fun initvalues() {
        tv_forgot_pwd = findViewById(R.id.tv_forgot_pwd)
        tv_go =findViewById(R.id.tv_go)
        etMobile = findViewById(R.id.etMobile)
        etPass=findViewById(R.id.etPass)
        tvSignIn = findViewById(R.id.tvSignIn)
        countrycode = findViewById(R.id.country_code_picker)
    }

    /**
     * v!! throws on a null view, and ids outside the three branches are ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.tvSignIn -> {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }

            R.id.tv_forgot_pwd -> {
                startActivity(Intent(this, Forgot_password::class.java))
                finish()
            }

            R.id.tv_go -> {
                // Validation and any login request happen inside validateFields. Results come back
                // only through the observers set in setObservers.
                viewModel.validateFields(
                    etMobile.text.toString(),
                    etPass.text.toString(),
                   countrycode.selectedCountryCodeWithPlus.toString(),
                    this,

                )
            }

        }
    }


    /**
     * Called by the mLoginerror observer to show failures in an error-styled toast.
     */
    fun showerrorToast(msg: String){
        Toasty.error(this,msg).show()
    }



    /**
     * Called by the mValidateLogin observer to show messages in a short success-styled toast.
     */
    fun showToast(msg: String) {
        Toasty.success(this,msg, Toast.LENGTH_SHORT).show();
    }
}
