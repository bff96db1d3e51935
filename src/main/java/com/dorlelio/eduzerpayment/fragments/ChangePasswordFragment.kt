/*
 * Lets the user change their password. Tapping Submit hands the three field values to
 * ChangePasswordViewModel, and the fragment reacts through three LiveData observers: one for
 * progress, one for validation errors, and one for a successful update. On success it saves the
 * returned token and the new password in PreferenceManager, opens HomeActivity and finishes the
 * current activity. onActivityCreated relies on the binding created in onCreateView.
 */
package com.dorlelio.eduzerpayment.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.databinding.ChangePasswordFragmentBinding
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.eduzerpayment.viewmodels.ChangePasswordViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog

import es.dmoral.toasty.Toasty

class ChangePasswordFragment : Fragment(), OnClickListener {

    private lateinit var viewModel: ChangePasswordViewModel
    lateinit var mBinding:ChangePasswordFragmentBinding
    lateinit var customProgressDialog: CustomProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.change_password_fragment, container, false)
        // Tying the binding to the view lifecycle lets bound LiveData refresh the layout only
        // while the view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        customProgressDialog = CustomProgressDialog(requireActivity())
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this).get(ChangePasswordViewModel::class.java)
        mBinding.viewModel = viewModel

        setListners()
        setobservers()

    }

    fun showToast(msg: String) {
        Toasty.success(
            requireActivity(),
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }


fun showerrorToast(msg:String){

    Toasty.error(
        requireActivity(),
        msg
    ).show()
}

    private fun setobservers() {

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.mProgress.observe(viewLifecycleOwner, Observer {

            // Only the exact string "show" opens the dialog; any other value, including null,
            // dismisses it.
            if (it == "show"){
                customProgressDialog.show()
            }else{
                customProgressDialog.dismiss()
            }
        })

 viewModel.mValidationError.observe(viewLifecycleOwner, Observer {

     showerrorToast(it)
        })


viewModel.mpwdupdated.observe(viewLifecycleOwner, Observer {

    // Keep the new token and password, then go back to the home screen
    showToast(it.message)
    PreferenceManager.getInstance()!!.token = it.token
    // The password is read from the field when the success result arrives, not from the value sent
    // with the request.
    PreferenceManager.getInstance()!!.password = mBinding.etpassword.text.toString()
    startActivity(Intent(requireContext(),HomeActivity::class.java))
    requireActivity().finish()


})
    }

    private fun setListners() {
        mBinding.tvSubmit.setOnClickListener(this)
        mBinding.icBackarrow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view would throw here.
        when(v!!.id){
            R.id.ic_backarrow ->{

                FragmentUtils.replaceFragment(
                    activity as AppCompatActivity,
                    SettingsFragment(),
                    R.id.fmLytContainer,
                    false
                )
            }

            R.id.tvSubmit ->{
                // Passes the current, new and confirmation texts in that order; the outcome comes
                // back only through the observers above.
                viewModel.changepwd(mBinding.etcurrentpassword.text.toString(),mBinding.etpassword.text.toString(),mBinding.etConfirmPass.text.toString())

            }
        }
    }

}
