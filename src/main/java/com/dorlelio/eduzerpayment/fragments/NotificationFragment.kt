/*
 * Loads the notification list and shows it, or an empty-state text when there are none.
 * onActivityCreated binds NotificationViewModel, builds the progress dialog, requests the list and
 * then registers observers. The view model's LiveData drive what the screen does: the list fills a
 * new NotificationAdapter, progress shows or hides the dialog, home navigation starts
 * HomeActivity, and validator messages appear as error toasts. The back arrow leaves for
 * SettingsFragment.
 */
package com.dorlelio.eduzerpayment.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.adapter.NotificationAdapter
import com.dorlelio.eduzerpayment.databinding.NotificationFragmentBinding
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.viewmodels.NotificationViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import es.dmoral.toasty.Toasty

class NotificationFragment : Fragment(), View.OnClickListener {
  lateinit var mBinding:NotificationFragmentBinding
    lateinit var customProgressDialog : CustomProgressDialog

  private lateinit var viewModel: NotificationViewModel
  lateinit var notificationAdapter: NotificationAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ):  View {

        mBinding= DataBindingUtil.inflate(inflater, R.layout.notification_fragment,container,false)
        mBinding.lifecycleOwner=viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel= ViewModelProvider(this).get(NotificationViewModel::class.java)
        mBinding.viewModel=viewModel
        // Built before observer() runs, because the mProgress observer calls show and dismiss on
        // it.
        customProgressDialog=CustomProgressDialog(requireActivity())
        // The request starts before observers attach. LiveData still delivers its latest value to
        // an observer when that observer registers.
        viewModel.loadNotificationList()
        setonclicklistner()
        observer()
    }

    private fun observer() {
        viewModel.mNotificationList.observe(viewLifecycleOwner){
            // A size of 0 shows tvNodata and hides the list. Each non-empty emission builds a new
            // adapter.
            if (it.notificationList.size>0){
                mBinding.tvNodata.visibility= View.GONE
                mBinding.rvPaymentList.visibility= View.VISIBLE
                notificationAdapter= NotificationAdapter(it.notificationList)
                mBinding.rvPaymentList.adapter=notificationAdapter
            }else{
                mBinding.tvNodata.visibility= View.VISIBLE
                mBinding.rvPaymentList.visibility= View.GONE
            }

        }

        viewModel. mProgress.observe(viewLifecycleOwner){
            // Only the exact string "show" opens the dialog, and any other value dismisses it.
            if(it.equals("show")){
                customProgressDialog.show()

            }else{
                customProgressDialog.dismiss()
            }
        }
        viewModel. mHomeNav.observe(viewLifecycleOwner){
            // Each emission starts HomeActivity. The emitted value itself is not used.
            startActivity(Intent(requireActivity(),HomeActivity::class.java))
        }
        viewModel.mValidator.observe(viewLifecycleOwner){
            Toasty.error(requireActivity(),it).show()
        }

    }

    private fun setonclicklistner() {
        mBinding.icBackarrow.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        when(v!!.id){
            // Goes to SettingsFragment through FragmentUtils.replaceFragment, passing false where
            // HomeFragment passes true.
            R.id.ic_backarrow->{
                FragmentUtils.replaceFragment(activity as AppCompatActivity,
                    SettingsFragment(), R.id.fmLytContainer,false)
            }
        }
    }


}
