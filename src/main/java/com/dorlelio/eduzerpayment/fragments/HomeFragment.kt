/*
 * Shows the stored user name and that user's students, and opens a student's fee screen when one
 * is tapped. onActivityCreated binds HomeViewModel, asks it for user details and then registers
 * observers on its LiveData. When user details arrive they are saved through PreferenceManager,
 * the header name is refreshed and the student list is requested with the saved user id. Each
 * student list goes to a new HomeAdapter with this fragment as its HomeClickListner, so row taps
 * come back to clickPosition. Progress, validation errors and refresh responses are observed the
 * same way.
 */
package com.dorlelio.eduzerpayment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.adapter.HomeAdapter
import com.dorlelio.eduzerpayment.clcikevent.HomeClickListner
import com.dorlelio.eduzerpayment.databinding.HomeFragmentBinding
import com.dorlelio.eduzerpayment.model.response.FeeCategoryNew
import com.dorlelio.eduzerpayment.model.response.StudentDetails
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.eduzerpayment.viewmodels.HomeViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import es.dmoral.toasty.Toasty

class HomeFragment : Fragment(),View.OnClickListener,HomeClickListner{
    /**
     * Assigned in onCreateView, so every other method must run after the view is created.
     */
    lateinit var mBinding:HomeFragmentBinding
    lateinit var homeAdapter: HomeAdapter
    /**
     * Holds this fragment and is set in onActivityCreated before any HomeAdapter is built in the
     * student list observer.
     */
    lateinit var click: HomeClickListner
    lateinit var customProgressDialog : CustomProgressDialog
    private lateinit var viewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ):  View {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding= DataBindingUtil.inflate(inflater, R.layout.home_fragment,container,false)
        // Using the view lifecycle keeps bound LiveData from updating views after the view is
        // destroyed.
        mBinding.lifecycleOwner=viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        click=this
        customProgressDialog=CustomProgressDialog(requireActivity())
        // Scoping to this fragment lets the same view model survive a configuration change.
        viewModel= ViewModelProvider(this).get(HomeViewModel::class.java)
        mBinding.viewModel=viewModel
        // Shows whatever name is already stored until fresh details arrive and the name is set
        // again in the user observer.
        setToolBarValues()
        getUserDetails()
        setClickListner()
        observerValues()
    }
    private fun getUserDetails() {
        viewModel.getUserDetails()
    }
    private fun observerValues() {
        viewModel.mProgress.observe(viewLifecycleOwner){
            // Only the exact string "show" opens the dialog, and any other value dismisses it.
            if(it.equals("show")){
                customProgressDialog.show()

            }else{
                customProgressDialog.dismiss()
            }
        }
        viewModel.mStudentList.observe(viewLifecycleOwner) {
            // An empty list shows tvNoStd instead. Each non-empty emission replaces the adapter
            // with a new one.
            if (it.studentDetailsList.size > 0) {
                mBinding.tvNoStd.visibility= View.GONE
                mBinding.rvStudentList.visibility = View.VISIBLE
                homeAdapter=HomeAdapter(it.studentDetailsList,click)
                mBinding.rvStudentList.adapter=homeAdapter
            } else {
                mBinding.tvNoStd.visibility =View.VISIBLE
                mBinding.rvStudentList.visibility = View.GONE
            }
        }
        // The order here matters: the user id is saved before loadHomeAdapter reads it back to
        // request students.
        viewModel.mUserList.observe(viewLifecycleOwner) {
            // getInstance()!! throws a NullPointerException if no instance is returned.
            PreferenceManager.getInstance()!!.setUserId(it.userDetails.userId)
            PreferenceManager.getInstance()!!.setEmailId(it.userDetails.email)
            PreferenceManager.getInstance()!!.setUsername(it.userDetails.name)
            PreferenceManager.getInstance()!!.setMobile(it.userDetails.mobile)
            setToolBarValues()
            loadHomeAdapter()
        }
        viewModel.mValidationError.observe(viewLifecycleOwner) {
            showerrorToast(it)
        }
        viewModel.mRefreshResponse.observe(viewLifecycleOwner) {
            PreferenceManager.getInstance()!!.setToken(it.token)
            PreferenceManager.getInstance()!!.setRefreshToken(it.accessToken)
            PreferenceManager.getInstance()!!.setUserId(it.userDetails.userId)
            PreferenceManager.getInstance()!!.setEmailId(it.userDetails.email)
            PreferenceManager.getInstance()!!.setUsername(it.userDetails.name)
        }

    }

    private fun setToolBarValues() {
        mBinding.tvUserName.text=PreferenceManager.getInstance()!!.getUsername()
    }

    private fun setClickListner() {
        mBinding.tvAddStd.setOnClickListener(this)
    }

    private fun loadHomeAdapter() {
        // getUserId()!! throws if no id is stored. When called from the user observer, the id was
        // saved just before.
        var  userid = PreferenceManager.getInstance()!!.getUserId()!!
        viewModel.loadStudentList(userid,PreferenceManager.getInstance()!!.getApiStudentKey())
    }


    override fun onClick(v: View?) {
        // Only tvAddStd is registered with this listener, and v!! throws on a null view.
        when(v!!.id){
            R.id.tvAddStd->{
                goToAddStudentFragment()
            }
        }
    }

    private fun goToVerifynumberFragment() {
        FragmentUtils.replaceFragment(activity as AppCompatActivity,
            VerifyPhonefragment(), R.id.fmLytContainer,true)
    }
    private fun goToAddStudentFragment() {
        FragmentUtils.replaceFragment(activity as AppCompatActivity,
            AddStudentFragment(), R.id.fmLytContainer,true)
    }
    /**
     * Only student is forwarded. pos and feeCategories are not put into the arguments.
     */
    override fun clickPosition(pos: Int, student: StudentDetails,feeCategories: List<FeeCategoryNew>) {

        val blankFragment = StudentFeeListFragment()

        val args = Bundle()
        // The StudentDetails goes in as a Serializable under the key "student".
        args.putSerializable("student", student)

        blankFragment.setArguments(args)
        FragmentUtils.replaceFragment(activity as AppCompatActivity,blankFragment, R.id.fmLytContainer,true)

    }
    /**
     * Called from the validation error observer with the message it emits.
     */
    fun showerrorToast(msg:String){
        Toasty.error(requireActivity(), msg).show()
    }

}
