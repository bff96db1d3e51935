/*
 * Shows the user's saved cards in a RecyclerView and lets the user make one the default or delete
 * it. Once the activity is created, the fragment gets its view model, wires click listeners and
 * LiveData observers, then asks the view model to load the card list for the stored user id. Each
 * arriving list rebuilds the AddPaymentAdapter with this fragment as its SavedCardListListner, so
 * adapter actions land in defaultcard or deletecard. Both confirm through a dialog before calling
 * the view model. The result of a default change comes back through the mdefaultchangeList
 * observer.
 */
package com.dorlelio.eduzerpayment.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.adapter.AddPaymentAdapter
import com.dorlelio.eduzerpayment.clcikevent.SavedCardListListner
import com.dorlelio.eduzerpayment.databinding.AddPaymentMethodFragmentBinding
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.eduzerpayment.viewmodels.AddPaymentMethodViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import es.dmoral.toasty.Toasty

class AddPaymentMethodFragment : Fragment(), View.OnClickListener, SavedCardListListner {
    private lateinit var viewModel: AddPaymentMethodViewModel
    lateinit var mBinding: AddPaymentMethodFragmentBinding
    lateinit var dialog: Dialog
    lateinit var customProgressDialog: CustomProgressDialog
    lateinit var addPaymentAdapter: AddPaymentAdapter
    /**
     * Holds this fragment as the adapter's callback. It is assigned in onActivityCreated before
     * any observer builds an adapter that reads it.
     */
    lateinit var click:SavedCardListListner
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.add_payment_method_fragment, container, false)
        // Lets bound LiveData in the layout update only while the fragment's view is alive.
        mBinding.setLifecycleOwner(viewLifecycleOwner)

        return mBinding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        click=this
        viewModel = ViewModelProvider(this).get(AddPaymentMethodViewModel::class.java)
        dialog = Dialog(requireActivity(), R.style.MyDialogTheme)
        customProgressDialog = CustomProgressDialog(requireActivity())
        mBinding.setViewModel(viewModel)
        setListners()
        setobservers()

        // The non-null assertion throws if PreferenceManager has no instance. Loading drives both
        // the mProgress and mCardlist observers below.
        viewModel.loadCardList(PreferenceManager.getInstance()!!.userId)
    }

    private fun setobservers() {
        // Observers use this fragment's view as lifecycle owner, so they go with the view.
        viewModel.mProgress.observe(viewLifecycleOwner) {
            // Any value other than "show", including an empty string, dismisses the progress
            // dialog.
            if (it.equals("show")) {
                customProgressDialog.show()
            } else {
                customProgressDialog.dismiss()
            }
        }
        viewModel.mCardlist.observe(viewLifecycleOwner) {
            // An empty list shows the response message as an error and keeps whatever adapter was
            // set before.
            if (it.content.size > 0) {
                addPaymentAdapter = AddPaymentAdapter(it.content, click)
                mBinding.rvAddpayment.adapter = addPaymentAdapter
            } else {
                showerrorToast(it.message)
            }
        }

        // A successful default change returns the refreshed card list. The adapter is rebuilt from
        // it without checking for an empty list.
        viewModel.mdefaultchangeList.observe(viewLifecycleOwner) {
            showToast(it.message)
                addPaymentAdapter = AddPaymentAdapter(it.content, click)
                mBinding.rvAddpayment.adapter = addPaymentAdapter
        }
        viewModel.merror.observe(viewLifecycleOwner, Observer {
            showerrorToast(it)

        })
    }

    fun showerrorToast(msg: String) {
        Toasty.error(
            requireActivity(),
            msg
        ).show()
    }

    fun showToast(msg: String) {
        Toasty.success(
            requireActivity(),
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun setListners() {
        mBinding.lytAddPayment.setOnClickListener(this)
        mBinding.icBackarrow.setOnClickListener(this)
    }

    /**
     * The non-null assertion throws for a null view. Only the add-payment row and the back arrow
     * are handled.
     */
    override fun onClick(v: View?) {


        when (v!!.id) {
            R.id.lytAddPayment -> {
                // Added to the back stack, so pressing back returns to the card list.
                FragmentUtils.replaceFragment(
                    activity = activity as AppCompatActivity,
                    fragment = PaymentDetailsFragment(),
                    frameId = R.id.fmLytContainer,
                    isAddToBackStack = true
                )
            }
            R.id.ic_backarrow -> {
                // Not added to the back stack, so pressing back from SettingsFragment does not
                // return here.
                FragmentUtils.replaceFragment(
                    activity = activity as AppCompatActivity,
                    fragment = SettingsFragment(),
                    frameId = R.id.fmLytContainer,
                    isAddToBackStack = false
                )
            }

        }
    }

    /**
     * Builds a confirmation dialog from custom_alert. Only Yes sends the request, and the new list
     * arrives later through mdefaultchangeList.
     */
    override fun defaultcard(id:String) {
        val alertDialog = Dialog(requireActivity(),R.style.MyDialogTheme)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.custom_alert)
        val yesBtn = alertDialog.findViewById<TextView>(R.id.yestv)
        val noBtn = alertDialog.findViewById<TextView>(R.id.notv)
        val titletv = alertDialog.findViewById<TextView>(R.id.title_tv)
        titletv.text = "Default Card"
        val msgtv = alertDialog.findViewById<TextView>(R.id.tvMessage)
        msgtv.text = "Are you sure to make this as Default Card?"
        yesBtn.text = "Yes"
        noBtn.text = "No"
        alertDialog.show()

        yesBtn.setOnClickListener {
            viewModel.makedefaultcard(id)

            // Closes at once without waiting for the request. Progress and errors show through the
            // observers.
            alertDialog.dismiss()
        }
        noBtn.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Uses the same custom_alert dialog as defaultcard, but Yes asks the view model to delete the
     * card with this id.
     */
    override fun deletecard(id: String) {
        val alertDialog = Dialog(requireActivity(), R.style.MyDialogTheme)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.custom_alert)
        val yesBtn = alertDialog.findViewById<TextView>(R.id.yestv)
        val noBtn = alertDialog.findViewById<TextView>(R.id.notv)
        val titletv = alertDialog.findViewById<TextView>(R.id.title_tv)
        titletv.text = "Delete Card"
        val msgtv = alertDialog.findViewById<TextView>(R.id.tvMessage)
        msgtv.text = "Are you sure to delete thid card?"
        yesBtn.text = "Yes"
        noBtn.text = "No"
        alertDialog.show()

        yesBtn.setOnClickListener {
            viewModel.deletecard(id)

            alertDialog.dismiss()
        }
        noBtn.setOnClickListener {
            alertDialog.dismiss()
        }
    }

}
