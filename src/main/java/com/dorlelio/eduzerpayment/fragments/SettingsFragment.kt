/*
 * Shows the signed-in user's name, email and mobile from the shared PreferenceManager and sends
 * taps on the settings rows to other screens. onCreateView inflates the data-binding layout, and
 * onActivityCreated then attaches the view model, fills the header and registers this fragment as
 * the click listener for every row. Most rows swap a new fragment into fmLytContainer through
 * FragmentUtils. Logout first asks for confirmation in a custom dialog, then blanks the stored
 * session fields and opens SignUpActivity.
 */
package com.dorlelio.eduzerpayment.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.activity.SignUpActivity
import com.dorlelio.eduzerpayment.databinding.SettingsFragmentBinding
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.eduzerpayment.viewmodels.SettingsViewModel

/**
 * Acts as the single click listener for all of its rows and tells them apart by view id in
 * onClick.
 */
class SettingsFragment : Fragment(), View.OnClickListener {

    lateinit var mBinding: SettingsFragmentBinding
    /**
     * Set in onActivityCreated and replaced by a new Dialog each time showlogoutalert runs.
     */
    lateinit var dialog: Dialog
    private lateinit var viewModel: SettingsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false)
        // Ties binding updates to the view's lifecycle, so LiveData bound in the layout stops
        // updating once the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model has to exist before it is assigned to the binding on the next lines.
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        dialog = Dialog(requireActivity(), R.style.MyDialogTheme)
        mBinding.viewModel = viewModel
        setToolBarValues()
        setListners()
    }

    private fun setToolBarValues() {

      // Each read uses !!, so a null PreferenceManager instance throws instead of leaving the text
      // blank.
      mBinding.tvUserName.text = PreferenceManager.getInstance()!!.username
        mBinding.tvEmail.text = PreferenceManager.getInstance()!!.emailId
        mBinding.tvMob.text = PreferenceManager.getInstance()!!.mobile
    }


    private fun setListners() {

        // All five views share this fragment as their listener, and onClick must have a branch for
        // each id here or the tap does nothing.
        mBinding.ivArrowPayment.setOnClickListener(this)
        mBinding.lytAutoPay.setOnClickListener(this)
        mBinding.icBackarrow.setOnClickListener(this)
        mBinding.lytLogout.setOnClickListener(this)
        mBinding.lytChangepwd.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Only views registered in setListners reach this method, and an id with no matching
        // branch is ignored.
        when(v!!.id){

            // Back and change-password pass false as the last FragmentUtils flag, while the
            // payment and autopay rows pass true.
            R.id.ic_backarrow->{
                FragmentUtils.replaceFragment(
                    activity as AppCompatActivity,
                    HomeFragment(),
                    R.id.fmLytContainer,
                    false
                )

            }  R.id.ivArrowPayment->{
                FragmentUtils.replaceFragment(
                    activity as AppCompatActivity,
                    AddPaymentMethodFragment(),
                    R.id.fmLytContainer,
                    true
                )
            }   R.id.lytAutoPay->{
                FragmentUtils.replaceFragment(
                    activity as AppCompatActivity,
                    AutopayFragment(),
                    R.id.fmLytContainer,
                    true
                )

            }

            R.id.lyt_logout->{
                showlogoutalert()

            }
            R.id.lyt_changepwd->{
                FragmentUtils.replaceFragment(
                    activity as AppCompatActivity,
                    ChangePasswordFragment(),
                    R.id.fmLytContainer,
                    false
                )

            }

        }
    }




    /**
     * Builds a fresh dialog on every call from the shared alert_savecard layout and replaces its
     * title and message text with logout wording.
     */
    private fun showlogoutalert() {
        dialog = Dialog(requireActivity(), R.style.MyDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_savecard)
        val window = dialog.window
        // A transparent window background lets the layout's own shape show instead of the theme's
        // default frame.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val yestv = dialog.findViewById<TextView>(R.id.yestv)
        val notv = dialog.findViewById<TextView>(R.id.notv)
        val tvtitle = dialog.findViewById<TextView>(R.id.tvtitle)
        val questiontv = dialog.findViewById<TextView>(R.id.tvmsg)

        tvtitle.text = "Logout"
        questiontv.text = "Are you sure to logout"


        notv.setOnClickListener { view->
            dialog.dismiss()
        }
        // Confirming blanks the stored login status, tokens, mobile, username and password, and
        // sets apiStudentKey to "0".
        yestv.setOnClickListener { view ->
            PreferenceManager.getInstance()!!.loginStatus = ""
            PreferenceManager.getInstance()!!.apiStudentKey ="0"
            PreferenceManager.getInstance()!!.token = ""
            PreferenceManager.getInstance()!!.refreshToken = ""
            PreferenceManager.getInstance()!!.mobile = ""
            PreferenceManager.getInstance()!!.username = ""
            PreferenceManager.getInstance()!!.password = ""
            // Sign-up is started before this activity finishes, so the user lands there rather
            // than on an earlier screen.
            startActivity(Intent(requireActivity(), SignUpActivity::class.java))
    requireActivity().finish()
            dialog.dismiss()
        }

        dialog.show()
    }


}
