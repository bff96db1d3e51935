/*
 * Runs a card-entry screen that inflates a data-bound layout, attaches a fragment-scoped
 * PaymentDetailsViewModel, and watches the card number, month and year fields as the user types.
 * The binding is created in onCreateView, and the ViewModel, watchers, click listener and
 * observers are wired in onActivityCreated, so that order is required. The month and year watchers
 * set or clear errors on their fields, and validateall later reads those errors to decide whether
 * a field fails. A successful Go tap shows a toast and swaps the container to
 * AddPaymentMethodFragment.
 */
package com.dorlelio.eduzerpayment.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.databinding.PaymentDetailsFragmentBinding
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.viewmodels.PaymentDetailsViewModel

import java.util.Calendar

class PaymentDetailsFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, and every other method reaches the views through it, so none of
     * them may run before that.
     */
    lateinit var mBinding: PaymentDetailsFragmentBinding
    private lateinit var viewModel: PaymentDetailsViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves the root detached from container; the fragment returns it and the
        // framework adds it.
        mBinding =DataBindingUtil.inflate(
            inflater, R.layout.payment_details_fragment, container, false)
        // Using the view lifecycle lets bound LiveData expressions in the layout update while the
        // view exists and stop when it is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment, so it persists across configuration changes.
        // setobserver below reads it, so this assignment must come first.
        viewModel = ViewModelProvider(this).get(PaymentDetailsViewModel::class.java)
        mBinding.viewModel=viewModel
        expdate()
        cardnumber()
        setonclicklistner()
        setobserver()
    }

    private fun setobserver() {
        // Both observers use viewLifecycleOwner, so they detach with the view, and every string
        // either LiveData emits is shown as a long toast.
        viewModel.mPaymentDetailsSaved.observe(viewLifecycleOwner, Observer{
            showToast(it)
        })
        viewModel.mValidationError.observe(viewLifecycleOwner, Observer {
            showToast(it)
        })
    }

    private fun showToast(it: String) {
        Toast.makeText(activity,it,Toast.LENGTH_LONG).show()
    }

    private fun setonclicklistner() {
        // tvGo is the only view this fragment registers here, so it is what reaches onClick.
        mBinding.tvGo.setOnClickListener(this)
    }

    private fun cardnumber() {
        mBinding.edCardnumber.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(s == null){
                    mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.curved_white_background)

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if(s == null){
                    mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.curved_white_background)

                }
            }

            // The icon is chosen from the first character only. For example, "4111" shows the Visa
            // drawable and "5" shows Mastercard. "0" sets the card_zero error and the blank
            // background. Any other leading digit, such as "3", leaves the background as it was.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s != null){
                    // Deleting every character puts back the blank background.
                    if (s.isEmpty()){
                        mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.curved_white_background)
                    }else{
                        // The first digit identifies the card network
                        val start=s.first().toString()
                        if (start == "4"){

                            mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.ic_visacard)
                        }else if(start =="5"){
                            mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.ic_mastercard)
                        }else if(start =="0"){
                            mBinding.edCardnumber.setError(getString(R.string.card_zero))
                            mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.curved_white_background);
                        }else if(start==""){
                            mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.curved_white_background)
                        }
                    }
                }
            }

        })
    }
    private fun expdate() {
        mBinding.edCardmonth.addTextChangedListener(object :TextWatcher{
            // The month is checked only when the text reaches two characters and before is 0,
            // meaning characters were added rather than replaced. "13" or "00" fails the 1 to 12
            // range and gets the error. "07" passes, and the same text is written back with the
            // caret at its end.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val month: String = s.toString()
                var legal = true

                if (month.length == 2 && before == 0) {
                    if (!(month.toInt() >= 1 &&
                                month.toInt() <= 12)
                    ) {
                        legal = false
                    } else {
                        mBinding.edCardmonth.setText(month)
                        mBinding.edCardmonth.setSelection(month.length)
                    }
                }
                // Every case other than a bad two-digit month clears the error, so editing the
                // field after a failure removes the flag that validateall reads.
                if (!legal) {
                    mBinding.edCardmonth.setError("Enter a valid month")
                }
                else {
                    mBinding.edCardmonth.setError(null)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.edCardyear.addTextChangedListener(object :TextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var legal = true
                // As with the month, the check runs only when exactly two characters are present
                // after an insertion.
                if (s.toString().length == 2 && before == 0) {
                    val c = mBinding.edCardyear.text[0]
                    val d = mBinding.edCardyear.text[1].toString()
                    // The two characters are joined and parsed as the year's last two digits.
                    val value = (c.toString() + d).toInt()
                    // Compare against the last two digits of the current year
                    val currentYear = Calendar.getInstance()[Calendar.YEAR] % 100
                    // The empty branch means pass. When currentYear is 25, typing 24 fails, while
                    // 25 or 31 passes.
                    if (value >= currentYear) {
                    } else {
                        legal = false
                    }
                }
                if (!legal) {
                    mBinding.edCardyear.setError("enter valid year")
                }
                else{
                    mBinding.edCardyear.setError(null)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onClick(v: View?) {
        // Each case is selected by view id. The ic_backarrow case swaps the container to
        // SettingsFragment, and the tvGo case runs validateall.
        when(v!!.id){
            R.id.ic_backarrow -> {
                // The host activity is cast to AppCompatActivity because
                // FragmentUtils.replaceFragment is handed that type.
                val activity = activity as AppCompatActivity
                FragmentUtils.replaceFragment(
                    activity,
                    SettingsFragment(),
                    R.id.fmLytContainer,
                    false
                )
            }
            R.id.tvGo ->{
                validateall()
            }
        }
    }

    /**
     * Each tap ends in exactly one outcome: either errors are set on the fields, or the success
     * toast and navigation run.
     */
    private fun validateall() {
        // All conditions are joined with &&, so this branch runs only when every field is blank at
        // once and the CVV is not three characters; otherwise the chain below flags just the first
        // failing field, in the order name, number, year, month, CVV, nickname. A year or month
        // that its watcher flagged counts as failing too.
        if (mBinding.edCardname.text.toString().trim()==""&& mBinding.edCardnumber.text.toString().trim()==
            ""&& mBinding.edCardmonth.text.toString().trim()==""&&
            mBinding.edCardyear.text.toString().trim()==""&&mBinding.edCvv.length()!=3&&
            mBinding.edNickname.text.toString().trim()=="")
        {
            mBinding.edCardname.setError("Enter name")
            mBinding.edCardnumber.setError("Enter Card number")
            mBinding.edCardmonth.setError("Enter a Valid DOE")
            mBinding.edCardyear.setError("Enter a Valid DOE")
            mBinding.edCvv.setError("Enter a Valid CVV")
            mBinding.edNickname.setError("Enter a Valid Nick name")
        }else if (mBinding.edCardname.text.toString().trim()==""){
            mBinding.edCardname.setError("Enter name")
        }else if(mBinding.edCardnumber.text.toString().trim()==""){
            mBinding.edCardnumber.setError("Enter Card number")
        }else if(mBinding.edCardyear.text.toString().trim()=="" || mBinding.edCardyear.error != null){
            mBinding.edCardyear.setError("Enter a Valid DOE")
        }else if(mBinding.edCardmonth.text.toString().trim()=="" || mBinding.edCardmonth.error != null){
            mBinding.edCardmonth.setError("Enter a Valid DOE")
        }else if(mBinding.edCvv.length()!=3){
            mBinding.edCvv.setError("Enter a Valid CVV")
        }else if(mBinding.edNickname.text.toString().trim()==""){
            mBinding.edNickname.setError("Enter a Valid Nick name")
        }
        else {
            // Reached only when every earlier check passes. The success toast is shown before the
            // container is replaced with AddPaymentMethodFragment.
            showToast("Payment method added sucessfully")
            val activity = activity as AppCompatActivity
            FragmentUtils.replaceFragment(
                activity,
                AddPaymentMethodFragment(),
                R.id.fmLytContainer,
                false
            )
        }
    }


}
