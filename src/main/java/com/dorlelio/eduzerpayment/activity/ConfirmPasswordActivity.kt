/*
 * Runs the set-new-password screen: it reads the password and its confirmation, then hands them to
 * ConfirmPasswordViewModel together with the "mobile" string from the launching intent. Results
 * come back only through LiveData observers. Validation errors show error toasts, and the progress
 * signal shows or hides a CustomProgressDialog. A successful password update saves the returned
 * token and user details in PreferenceManager and then opens SigninActivity. A
 * registration-success signal instead shows a dialog whose button leads to HomeActivity.
 */
package com.dorlelio.eduzerpayment.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.eduzerpayment.viewmodels.ConfirmPasswordViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import es.dmoral.toasty.Toasty

class ConfirmPasswordActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var etpass: EditText
    lateinit var etConfirmPass: EditText
    lateinit var tvSignIn: TextView
    lateinit var tvSubmit: TextView
    lateinit var viewModel: ConfirmPasswordViewModel
    lateinit var customProgressDialog: CustomProgressDialog
    /**
     * The order matters: initViews must assign the lateinit views before setClickListners reads
     * them. Observers use this activity as lifecycle owner, so updates arrive only while it is
     * active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_password)
        customProgressDialog = CustomProgressDialog(this)
        viewModel = ViewModelProvider(this).get(ConfirmPasswordViewModel::class.java)
        initViews()
        setClickListners()
        setObservers()
    }

    private fun initViews() {
        tvSubmit = findViewById(R.id.tvGo)
        etpass = findViewById(R.id.etpassword)
        etConfirmPass = findViewById(R.id.etConfirmPass)
        tvSignIn = findViewById(R.id.tvSignIn)
    }

    private fun setClickListners() {
        tvSubmit.setOnClickListener(this)
        tvSignIn.setOnClickListener(this)
    }

    private fun setObservers() {
        viewModel.mValidationError.observe(this) {

            showToast(it)

        }
        viewModel.mProgressIndicator.observe(this) {

            // Only the exact string "show" opens the dialog, and any other value, such as an empty
            // string, dismisses it.
            if (it.equals("show"))
                customProgressDialog.show()
            else
                customProgressDialog.dismiss()

        }

        viewModel.mRegSuccess.observe(this) {

            showToast(it)
            showdismissdialog()

        }

        // The session fields are written before the activity switches, so SigninActivity starts
        // with them already stored. finish() removes this screen from the back stack.
        viewModel.mpwdupdated.observe(this) {

            //to go signinActivity

            showSuccessToast(it.message)
            PreferenceManager.getInstance()!!.setToken(it.token)
            PreferenceManager.getInstance()!!.setUserId(it.userDetails.userId)
            PreferenceManager.getInstance()!!.setEmailId(it.userDetails.email)
            PreferenceManager.getInstance()!!.setUsername(it.userDetails.name)
            startActivity(Intent(this, SigninActivity::class.java))
            finish()


        }

    }

    override fun onClick(v: View?) {

        // The v!! check throws on a null view, and ids other than the two registered ones are
        // ignored.
        when (v!!.id) {
            R.id.tvGo -> {

                // The launching intent must carry extras, or extras!! throws. If the "mobile" key
                // is missing, getString returns null and toString() turns it into the text "null".
                var extras = intent.extras
                viewModel.validatePassWord(
                    etpass.text.toString(),
                    etConfirmPass.text.toString(),
                    extras!!.getString("mobile").toString()

                )

            }

            R.id.tvSignIn -> {

                startActivity(Intent(this, SigninActivity::class.java))
                finish()
            }
        }

    }

    fun showToast(msg: String) {
        Toasty.error(this, msg).show()
    }

    fun showSuccessToast(msg: String) {
        Toasty.success(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The transparent window background lets the alert_common layout draw its own shape. The
     * layout is full width with content height. Tapping outside closes the dialog without
     * navigating, and only the Go button opens HomeActivity.
     */
    fun showdismissdialog() {
        val dialog = Dialog(this, R.style.MyDialogTheme)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_common)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val txt_go = dialog.findViewById<AppCompatTextView>(R.id.tv_go)
        val txt_msg = dialog.findViewById<AppCompatTextView>(R.id.tvMessage)
        txt_msg.text = "Sucessfull"
        txt_go.text = "Go"

        txt_go.setOnClickListener {

            dialog.dismiss()
            startActivity(Intent(this, HomeActivity::class.java))
            finish()


        }
        dialog.setCanceledOnTouchOutside(true)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }
}
