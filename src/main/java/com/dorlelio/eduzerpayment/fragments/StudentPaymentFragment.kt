/*
 * Card payment screen: it inflates a data-bound layout, then wires a view model, a saved-payments
 * list adapter, text watchers on the card fields and click listeners. The month and year watchers
 * leave an error on their field when the input fails, and validateall reads those errors when Pay
 * is tapped. The field is never re-checked at that point. The card number watcher only swaps the
 * card-type image. onCreateView must run before onActivityCreated, because mBinding is set only in
 * onCreateView.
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
import androidx.lifecycle.ViewModelProvider

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.adapter.SavedPaymentAdapter
import com.dorlelio.eduzerpayment.databinding.StudentPaymentFragmentBinding
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.viewmodels.StudentPaymentViewModel

import java.util.Calendar

class StudentPaymentFragment : Fragment(),View.OnClickListener {

    private lateinit var viewModel: StudentPaymentViewModel
    lateinit var savedPaymentAdapter: SavedPaymentAdapter
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, as with
     * the other lateinit fields.
     */
    lateinit var mBinding:StudentPaymentFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so the fragment manager adds the returned root to the container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.student_payment_fragment, container, false)
        // Uses the view's lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed.
        mBinding.lifecycleOwner=viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // for as long as the fragment does.
        viewModel = ViewModelProvider(this).get(StudentPaymentViewModel::class.java)
        mBinding.viewModel=viewModel
        loadAdapter()
        cardnumber()
        expdate()
        onclicklistners()
    }

    private fun onclicklistners() {
        mBinding.tvPay.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
    }

    private fun expdate() {

        mBinding.edCardmonth.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               val number = s.toString()
                var isValidDate = true
                // Checks only when the second character is typed without replacing text (before ==
                // 0). For example "1" then "3" gives 13, outside 1..12, so the field shows an
                // error, while "07" passes. The setText call below fires this listener again with
                // before == 2, which skips the check and clears the error.
                if (number.length == 2 && before == 0) {
                    isValidDate = if (number.toInt() in 1..12) {
                        mBinding.edCardmonth.setText(number)
                        mBinding.edCardmonth.setSelection(number.length)
                        true
                    }
                    else{
                        number.toInt()
                        false
                    }

                }
                // Any other length, or a deletion, leaves isValidDate true, so deleting a digit of
                // "13" clears the error.
                if (!isValidDate) {
                    mBinding.edCardmonth.error = "Enter a valid month"
                } else {
                    mBinding.edCardmonth.error = null

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.edCardyear.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val number = s.toString()
                val c = Calendar.getInstance()
                var currentYear = c.get(Calendar.YEAR)
                // Reduces the year to its last two digits, e.g. 2025 becomes 25, to compare with
                // the two-digit input.
                currentYear %= 100
                // Calendar.MONTH is zero-based, hence the +1 in the comparison below.
                val currentMonth = c.get(Calendar.MONTH )
                // Starts false, so a one-digit or emptied year field shows the error. Only the
                // two-digit and five-character cases can clear it.
                var isvalidDate=false
                if (number.length==2 && before==0){
                    val year=s[0].toString()+s[1].toString()
                    val yearto=year.toInt()

                    isvalidDate = if(yearto>=currentYear) {

                        if(yearto> currentYear){
                           true
                        }else{
                            // in the current year the entered month must not have passed yet
                            val monexpdate=mBinding.edCardmonth.text.toString().padStart(2, '0')
                            val monexpdateto=monexpdate.toInt()
                            monexpdateto>=currentMonth+1
                        }
                    }
                    else{
                        false
                    }

                }else if(number.length==5){
                    isvalidDate=true
                }
                if(!isvalidDate){
                    mBinding.edCardyear.error=getString(R.string.valid_expdate)
                }else{
                    mBinding.edCardyear.error=null
                }
            }

            override fun afterTextChanged(s: Editable?) {


            }
        })

    }

    private fun loadAdapter() {
        savedPaymentAdapter= SavedPaymentAdapter()
        mBinding.rvPaymentSaved.adapter=savedPaymentAdapter
    }

    private fun cardnumber() {
        mBinding.edCardnumber.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (s == null) {
                    mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.curved_white_background)
                }
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s !=null){
                    // Clearing the field resets the image to the plain background.
                    if (s.isEmpty()){
                        mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.curved_white_background)
                    }else{
                        // Only the first character decides: 4 shows the Visa icon, 5 shows
                        // Mastercard, and 0 sets an error with the plain background. Any other
                        // first digit leaves whatever image was already shown.
                        val firstdigit=s.first().toString()
                        when (firstdigit) {
                            "4" -> {
                                mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.ic_visacard)
                                }
                            "5" -> {
                                mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.ic_mastercard)
                                }
                            "0" -> {
                                mBinding.edCardnumber.error = getString(R.string.card_zero)
                                mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.curved_white_background)
                            }
                            ""->{
                                mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.curved_white_background)
                            }
                        }

                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    mBinding.tvCardtypeimg.setBackgroundResource(R.drawable.curved_white_background)
                }

            }

        })

    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id. v must be non-null, or the !! throws.
        when(v!!.id){
             R.id.ivBack->{
                 // Replaces this screen with a new HomeFragment in the fmLytContainer view through
                 // FragmentUtils.
                 FragmentUtils.replaceFragment(activity as AppCompatActivity,HomeFragment(),R.id.fmLytContainer,false)
            }
            R.id.tv_pay->{
                validateall()
            }
        }
    }

    /**
     * Stops at the first empty field and marks only that field with an error, in the order name,
     * number, month, year, CVV. Blank text means empty or whitespace only; a month or year that its
     * watcher flagged also stops here.
     */
    private fun validateall() {

        val expiredate="${mBinding.edCardmonth.text}/${mBinding.edCardyear.text}"
        val cardname=mBinding.edCardname.text.toString()
        val cardnum=mBinding.edCardnumber.text.toString()
        val cardmon=mBinding.edCardmonth.text.toString()
        val cardyr=mBinding.edCardyear.text.toString()
        val cardcvv=mBinding.edCvv.text.toString()

        if (cardname.trim().toString()==""){
            mBinding.edCardname.error="Enter a name"
        }
        else if (cardnum.trim().toString()==""){
            mBinding.edCardnumber.error="Enter a calid number"
        }
            else if (cardmon.trim().toString()=="" || mBinding.edCardmonth.error != null){
            mBinding.edCardmonth.error="Enter a valid month"
            }
                else if (cardyr.trim().toString()=="" || mBinding.edCardyear.error != null){
                mBinding.edCardyear.error="Enter a valid Year"
                     }else if (cardcvv.trim().toString()==""){
                     mBinding.edCvv.error="Enter a valid Cvv"

                }else if(mBinding.edCvv.text.length!=3){
                    mBinding.edCvv.error="Enter a valid Cvv"
                }else{
                    // Reached only when every check above passes. It only shows a toast.
                    Toast.makeText(requireActivity(), "Payment Success", Toast.LENGTH_SHORT).show()
                }
        }



    }
