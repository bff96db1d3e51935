/*
 * Shows a user's payments in one list that switches between scheduled payments and payment
 * history. Once the view is inflated, onActivityCreated attaches the view model, the tab listeners
 * and the LiveData observers, and requests the scheduled list first. Each tab click restyles both
 * tabs and asks the view model for that list by the stored user id. The matching observer then
 * builds a new adapter for the shared RecyclerView, or shows the no-data text. Other observers run
 * the progress dialog, open HomeActivity and show error toasts.
 */
package com.dorlelio.eduzerpayment.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.adapter.PaymentHistoryAdapter
import com.dorlelio.eduzerpayment.adapter.SchedulePaymentAdapter
import com.dorlelio.eduzerpayment.databinding.PaymentListFragmentBinding
import com.dorlelio.eduzerpayment.model.response.PaymentHistoryListResponse
import com.dorlelio.eduzerpayment.model.response.SchedulePaymentListResponse
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.eduzerpayment.viewmodels.PaymentListViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog

import es.dmoral.toasty.Toasty

/**
 * The fragment handles clicks for both tab views itself, so onClick tells them apart by view id.
 */
class PaymentListFragment : Fragment(), View.OnClickListener {

    lateinit var viewModel: PaymentListViewModel;
    lateinit var mBinding: PaymentListFragmentBinding
    lateinit var customProgressDialog: CustomProgressDialog
    lateinit var paymentHistoryAdapter: PaymentHistoryAdapter
    lateinit var schedulePaymentAdapter: SchedulePaymentAdapter
    var payType = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.payment_list_fragment, container, false)
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        customProgressDialog = CustomProgressDialog(requireActivity())
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the activity or with other fragments.
        viewModel = ViewModelProvider(this).get(PaymentListViewModel::class.java)
        mBinding.viewModel = viewModel
        setListners()
        // Loading is requested before the observers are attached. With standard LiveData the
        // latest value is still delivered once an observer becomes active, so an early result is
        // not lost.
        loadScheduledPayments()
        observerValues()
    }

    private fun observerValues() {

        // Observers are tied to the fragment view's lifecycle, so they are removed with the view.
        viewModel.mProgress.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Any value other than "show" dismisses the dialog.
            if (it.equals("show")) {
                customProgressDialog.show()
            } else {

                customProgressDialog.dismiss()
            }
        });

        viewModel.mSchedulePaymentList.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer<SchedulePaymentListResponse> {
                // Both list observers write into the same RecyclerView and no-data text, so
                // whichever response arrives last decides what is shown. An empty list only hides
                // the RecyclerView and leaves its previous adapter attached.
                if (it.schedulePaymentList.size > 0) {
                    mBinding.tvNodata.visibility = View.GONE
                    mBinding.rvPayment.visibility = View.VISIBLE
                   // A new adapter replaces the old one on every emission instead of updating it.
                   schedulePaymentAdapter = SchedulePaymentAdapter(it.schedulePaymentList)
                    mBinding.rvPayment.adapter = schedulePaymentAdapter

                } else {
                    mBinding.tvNodata.visibility = View.VISIBLE
                    mBinding.rvPayment.visibility = View.GONE
                }

            })

        viewModel.mPaymentHistoryList.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer<PaymentHistoryListResponse> {
                if (it.paymentHistoryList.size > 0) {
                    mBinding.tvNodata.visibility = View.GONE
                    mBinding.rvPayment.visibility = View.VISIBLE
                 paymentHistoryAdapter = PaymentHistoryAdapter(it.paymentHistoryList)
                    mBinding.rvPayment.adapter = paymentHistoryAdapter

                } else {
                    mBinding.tvNodata.visibility = View.VISIBLE
                    mBinding.rvPayment.visibility = View.GONE
                }

            })

        viewModel.mHomeNav.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Every emission starts HomeActivity, whatever its value; this fragment's activity is
            // not finished here.
            startActivity(Intent(requireActivity(), HomeActivity::class.java))
        })


        viewModel.mvalidatepaymentlist.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // The emitted value is used directly as the error toast's message.
            Toasty.error(requireActivity(),it).show()
        })
    }

    private fun setListners() {
        mBinding.tvPay.setOnClickListener(this)
        mBinding.tvHistory.setOnClickListener(this)

    }

    private fun loadScheduledPayments() {
        // The !! throws if PreferenceManager.getInstance() returns null.
        viewModel.loadSchedulePaymentList(PreferenceManager.getInstance()!!.userId)
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.tvPay -> {
                // Pay becomes the highlighted tab: History loses its rounded background and Pay
                // gets it.
                mBinding.tvHistory.background = null
                mBinding.tvPay.setBackgroundResource(R.drawable.textview_round)
                mBinding.tvHistory.setTextColor(resources.getColor(R.color.marineblue))
                mBinding.tvPay.setTextColor(resources.getColor(R.color.marineblue))
                loadScheduledPayments()
            }

            R.id.tvHistory -> {
                // History becomes the highlighted tab, mirroring the Pay branch.
                mBinding.tvHistory.setBackgroundResource(R.drawable.textview_round)
                mBinding.tvPay.background = null
                mBinding.tvPay.setTextColor(resources.getColor(R.color.marineblue))
                mBinding.tvHistory.setTextColor(resources.getColor(R.color.marineblue))
                loadpaymenthistory()
            }
        }


    }

    private fun loadpaymenthistory() {
        viewModel.loadPaymentHistoryList(PreferenceManager.getInstance()!!.userId)
    }
}
