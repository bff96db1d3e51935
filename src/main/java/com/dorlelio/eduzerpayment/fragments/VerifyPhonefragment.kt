/*
 * Collects a phone number with a country code, checks it locally, and asks the view model to
 * validate it for the school passed in the arguments. On success it opens a four-box OTP dialog,
 * and a correct OTP leads to a confirmation dialog that clears the back stack and shows
 * HomeFragment. The view is inflated first, then the dialogs, view model and school are set up,
 * and only then are the click listeners and observers wired. LiveData observers drive the whole
 * flow: responses with errorCode "0000" count as success, and the shared dialog field links the
 * OTP dialog to the observer that closes it.
 */
package com.dorlelio.eduzerpayment.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.databinding.VerifyPhonefragmentFragmentBinding
import com.dorlelio.eduzerpayment.model.response.SchoolDetails
import com.dorlelio.eduzerpayment.model.response.ValidateMobileResponse
import com.dorlelio.eduzerpayment.model.response.ValidateOtpResponse
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.eduzerpayment.viewmodels.VerifyPhonefragmentViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import es.dmoral.toasty.Toasty

class VerifyPhonefragment : Fragment() {

    private lateinit var viewModel: VerifyPhonefragmentViewModel
    /**
     * Assigned in onCreateView and read by every listener and dialog builder for the country
     * picker, phone box and error layout.
     */
    lateinit var mBinding: VerifyPhonefragmentFragmentBinding
    lateinit var ed_phone_number: EditText
    lateinit var etMobilenum: EditText
    lateinit var tv_getotp: TextView
    /**
     * Replaced by every showOtpAlert call, so the mValidateotp observer always dismisses the most
     * recently opened OTP dialog.
     */
    lateinit var dialog: Dialog
    lateinit var customProgressDialog: CustomProgressDialog
    /**
     * Read from the arguments in onActivityCreated; its schoolId goes with every verify, resend
     * and OTP request.
     */
    lateinit var school:SchoolDetails

    /**
     * The binding's lifecycle owner is the view lifecycle, so bound LiveData stops updating once
     * the view is destroyed while the fragment lives on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.verify_phonefragment_fragment, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)



        customProgressDialog=CustomProgressDialog(requireActivity())
        dialog=Dialog(requireActivity(),R.style.MyDialogTheme)
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment exists.
        viewModel = ViewModelProvider(this).get(VerifyPhonefragmentViewModel::class.java)
        // Throws if the fragment was created without arguments, and the cast fails if "school" is
        // missing or holds another type.
        school= arguments!!.getSerializable("school") as SchoolDetails
        setClickListners()
        setobservers()
    }

    private fun setobservers() {
        viewModel.mProgress.observe(viewLifecycleOwner, Observer {
            // Only the exact string "show" opens the progress dialog; any other value closes it.
            if(it=="show") customProgressDialog.show() else customProgressDialog.dismiss()
        })

        viewModel.mvalidatePhone.observe(viewLifecycleOwner, Observer<ValidateMobileResponse> {

            // A success code opens the OTP dialog and hides the inline error; any other code
            // leaves the dialog closed and shows the error layout.
            if(it.errorCode=="0000"){
                showOtpAlert()
                mBinding.layoutError.visibility=View.GONE
            }else{
                mBinding.layoutError.visibility=View.VISIBLE
            }
        })
        viewModel.mValidateotp.observe(viewLifecycleOwner, Observer<ValidateOtpResponse> {
            if(it.errorCode=="0000"){
              // The OTP dialog is closed before the confirmation dialog opens, so the two never
              // stack.
              dialog.dismiss()
                showdismissdialog()

            }else{
                showerrorToast(it.message)
            }
        })
        viewModel.mresend.observe(viewLifecycleOwner, Observer {
            Toasty.success(requireActivity(),it,Toast.LENGTH_SHORT).show()

        })
        // Any emission, whatever its value, starts HomeActivity.
        viewModel.mHomeNav.observe(viewLifecycleOwner, Observer {
            startActivity(Intent(requireActivity(),HomeActivity::class.java))
        })
        viewModel.merror.observe(viewLifecycleOwner, Observer {
            showerrorToast(it)
        })

    }

    /**
     * Plain system toast, used for every validation and server error message.
     */
    fun showerrorToast(msg:String){
        Toast.makeText(requireActivity(),msg,Toast.LENGTH_SHORT).show()
    }
    /**
     * Same text as showerrorToast, but with the Toasty success styling.
     */
    fun showToast(msg:String){
        Toasty.success(requireActivity(),msg,Toast.LENGTH_SHORT).show()
    }


    private fun setClickListners() {
        mBinding.tvBack.setOnClickListener {
            startActivity(Intent(requireContext(),HomeActivity::class.java))
        }

        // Rules are checked in order and the first failing one shows a toast and stops. Only when
        // none match is the number sent as "+code" plus digits. Example: code 971 with "501234567"
        // has nine digits and starts with 5, so "+971501234567" is sent; code 91 with "5123456789"
        // fails the 6–9 start rule. Country codes other than 91 and 971 are only checked for
        // emptiness and a leading 0.
        mBinding.tvGo.setOnClickListener {
            val s = mBinding.edPhoneNumber.getText().toString()
            // Trimming makes input that is only spaces count as empty.
            if (s.trim() == "") {
                showerrorToast("Enter mobile number")
            } else {
                mBinding.layoutError.visibility=View.GONE
                if (mBinding.edPhoneNumber.getText()!!.equals("")) {
                    showerrorToast("Enter mobile number")

                } else if (mBinding.edPhoneNumber.text.startsWith("0")) {
                    showerrorToast("Mobile number should not start with 0")
                } else if (mBinding.edPhoneNumber.text.length != 10 && mBinding.countrypiker.selectedCountryCode.equals("91")) {
                    showerrorToast("Length of Indian number should be 10")
                } else if (mBinding.edPhoneNumber.text.length != 9 && mBinding.countrypiker.selectedCountryCode.equals("971")) {
                    showerrorToast("Length of UAE number should be 9")
                }
                else if (mBinding.countrypiker.selectedCountryCode.equals("91") &&
                    mBinding.edPhoneNumber.text.length == 10 && (mBinding.edPhoneNumber.text.startsWith("1") ||
                            mBinding.edPhoneNumber.text.startsWith("2") ||
                            mBinding.edPhoneNumber.text.startsWith("3") ||
                            mBinding.edPhoneNumber.text.startsWith("4") ||
                            mBinding.edPhoneNumber.text.startsWith("5"))
                ) {
                    showerrorToast("Indian number should start with 6,7,8 or 9")
                }
                else if (mBinding.countrypiker.selectedCountryCode.equals("971") &&
                    mBinding.edPhoneNumber.text.length == 9 && !mBinding.edPhoneNumber.text.startsWith("5")
                ) {
                    showerrorToast("UAE number should start with 5")
                }

                else {
                    // Sends the untrimmed box text, so it must match what showOtpAlert later shows
                    // and sends for OTP checks.
                    viewModel.verifyphonenumber(mBinding.countrypiker.getSelectedCountryCodeWithPlus() + mBinding.edPhoneNumber.getText(),school.schoolId)
                }

            }

        }
    }

    fun showOtpAlert(){
        // Shared between the first box's onTextChanged and afterTextChanged, holding that box's
        // latest text.
        var ref = ""
        dialog=Dialog(requireActivity(),R.style.MyDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_otp)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val tvMobNumber = dialog.findViewById<TextView>(R.id.tv_mob_number)
        // This label is the source of the number sent with the OTP in the submit handler, so it
        // must use the same "+code" plus digits form as the verify call.
        tvMobNumber.text = mBinding.countrypiker.getSelectedCountryCodeWithPlus()+mBinding.edPhoneNumber.getText()
        val etOtp1 = dialog.findViewById<EditText>(R.id.etOtp1)
        val etOtp2 = dialog.findViewById<EditText>(R.id.etOtp2)
        val etOtp3 = dialog.findViewById<EditText>(R.id.etOtp3)
        val etOtp4 = dialog.findViewById<EditText>(R.id.etOtp4)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val tvResend = dialog.findViewById<TextView>(R.id.tv_resend)
        var tvSeconds = dialog.findViewById<TextView>(R.id.tvseconds)
        var lytResendOtpIn = dialog.findViewById<LinearLayout>(R.id.lyt_resendotpin)

        // Moves focus between the OTP boxes as digits are typed or deleted
        etOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ref = s.toString()
            }
            override fun afterTextChanged(s: Editable?) {
                if (ref.length == 1) etOtp2.requestFocus()
            }
        })
        // Boxes 2 and 3 move forward on one digit and back when emptied, so deleting walks focus
        // leftward. Box 1 only moves forward and box 4 only moves back.
        etOtp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) etOtp3.requestFocus()
                else if (s.isNullOrEmpty()) etOtp1.requestFocus()
            }
        })
        etOtp3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) etOtp4.requestFocus()
                else if (s.isNullOrEmpty()) etOtp2.requestFocus()
            }
        })
        etOtp4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) etOtp3.requestFocus()
            }
        })

        // All four boxes must be non-empty. Their text is joined in box order, so "1","2","3","4"
        // becomes "1234".
        tvSubmit.setOnClickListener {
            if (!etOtp1.text.toString().equals("")
                && !etOtp2.text.toString().equals("")
                && !etOtp3.text.toString().equals("")
                && !etOtp4.text.toString().equals("")
            ) {
                val enteredOtp =
                    "" + etOtp1.text + etOtp2.text + etOtp3.text + etOtp4.text
                viewModel.verifyotp(tvMobNumber.text.toString(),enteredOtp,school.schoolId)
                // Clearing the boxes fires their watchers, which move focus backward (box 4 asks
                // for box 3, and so on). The final requestFocus on box 1 therefore has to come
                // after all four are cleared.
                etOtp1.setText(Editable.Factory.getInstance().newEditable(""))
                etOtp2.setText(Editable.Factory.getInstance().newEditable(""))
                etOtp3.setText(Editable.Factory.getInstance().newEditable(""))
                etOtp4.setText(Editable.Factory.getInstance().newEditable(""))
                etOtp1.requestFocus()
            } else showerrorToast("Please Enter your otp code")
        }
        // Hides the resend link and shows the countdown while a new OTP is requested with the same
        // number and school as the verify call.
        tvResend.setOnClickListener {
            tvResend.visibility = View.GONE
            lytResendOtpIn.visibility = View.VISIBLE
            viewModel.resendotp(mBinding.countrypiker.getSelectedCountryCodeWithPlus()+ mBinding.edPhoneNumber.getText(),school.schoolId)

            // The first tick fires as the timer starts and shows "30 seconds", then the counter
            // drops by one after each tick. After 30000 ms onFinish restores the resend link.
            var counter = 30
            object : CountDownTimer(30000, 1000) {
                override fun onTick(l: Long) {
                    tvSeconds.text = "$counter seconds"
                    counter--
                }

                override fun onFinish() {
                    tvResend.visibility = View.VISIBLE
                    lytResendOtpIn.visibility = View.GONE
                }
            }.start()

        }
        // Outside touches do not close the OTP dialog, so it only closes through the success
        // observer or system back.
        dialog.setCanceledOnTouchOutside(false)
        // The keyboard starts hidden and appears only when the user taps an OTP box.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }
    private fun goToAddStudentFragment() {
        FragmentUtils.replaceFragment(
            activity as AppCompatActivity,
            AddStudentFragment(),
            R.id.fmLytContainer, true
        )
    }

    /**
     * Confirmation shown after a successful OTP check; unlike the OTP dialog, it can be closed by
     * touching outside it.
     */
    fun showdismissdialog(){
        var alertDialog = Dialog(requireActivity(), R.style.MyDialogTheme)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.alert_common)
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val tvOk = alertDialog.findViewById<AppCompatTextView>(R.id.tv_go)
        tvOk.setOnClickListener {
            val fm = requireActivity().getSupportFragmentManager()
            // The entry count is read once, and one popBackStack call is queued per entry, so the
            // stack is emptied before HomeFragment is placed.
            val fc = fm.backStackEntryCount
            if (fc > 0)
                for (i in 0 until fc) {
                    fm.popBackStack()
                }
            // The flag is stored before navigation, so it is already set when HomeFragment starts.
            PreferenceManager.getInstance()!!.setApiStudentKey("1")

            alertDialog.dismiss()
            // HomeFragment goes into fmLytContainer with true passed to FragmentUtils, after the
            // back stack pops queued above.
            FragmentUtils.replaceFragment(
                activity as AppCompatActivity,
                HomeFragment(),
                R.id.fmLytContainer, true
            )


        }
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        alertDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alertDialog.show()
    }



}
