/*
 * Shows the fee breakdown of one fee category for one student, and lets the user pay a line item
 * or share a payment link for it. onActivityCreated reads the category and student from the
 * arguments, asks the view model for the term list, then registers observers. Those observers fill
 * the header, list adapter and progress dialog from LiveData. Row taps come back through the
 * FeeSplitCLickListner callbacks: clickPosition opens a payment activity chosen by the student's
 * plugin code, and sendoption requests a share link, whose reply is copied to the clipboard and
 * offered in a share dialog.
 */
package com.dorlelio.eduzerpayment.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.activity.CardActivity
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.activity.MasterCardNewActivity
import com.dorlelio.eduzerpayment.adapter.FeeSpiliUpAdapter
import com.dorlelio.eduzerpayment.clcikevent.FeeSplitCLickListner
import com.dorlelio.eduzerpayment.databinding.FeeSpiltUpFragmentBinding
import com.dorlelio.eduzerpayment.model.response.FeeCategoryNew
import com.dorlelio.eduzerpayment.model.response.FeeHistory
import com.dorlelio.eduzerpayment.model.response.StudentDetails
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.viewmodels.FeeSpiltUpViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import com.squareup.picasso.Picasso

import java.net.URLEncoder

class FeeSpiltUpFragment : Fragment(),View.OnClickListener, FeeSplitCLickListner {
    /**
     * Both this and studentDetails are assigned from the arguments in onActivityCreated, so
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var feeCategoryNew: FeeCategoryNew
    lateinit var studentDetails: StudentDetails
    private lateinit var viewModel: FeeSpiltUpViewModel
    lateinit var feespllitAdapter: FeeSpiliUpAdapter
    /**
     * Built before the observers are registered, so the mProgress observer can always show or
     * dismiss it.
     */
    lateinit var customProgressDialog: CustomProgressDialog
    lateinit var mBinding:FeeSpiltUpFragmentBinding
    /**
     * Holds this fragment and is handed to every adapter, so row events reach clickPosition and
     * sendoption; it is assigned before setobservers runs.
     */
    lateinit var click:FeeSplitCLickListner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View{
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding =DataBindingUtil.inflate(inflater,R.layout.fee_spilt_up_fragment,container,false)
        // Lets layout expressions bound to viewModel observe LiveData for the life of this view.
        mBinding.lifecycleOwner =viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        customProgressDialog =CustomProgressDialog(requireActivity())

        // The view model is scoped to this fragment, so its state survives configuration changes
        // only while this fragment exists.
        viewModel = ViewModelProvider(this).get(FeeSpiltUpViewModel::class.java)
        mBinding.viewModel =viewModel
        // The force unwrap throws if no arguments were set, and each cast throws
        // ClassCastException if its key holds another type; the keys "feelists" and "studenList"
        // must match what the caller put in the bundle.
        arguments!!.apply {
            feeCategoryNew =getSerializable("feelists") as FeeCategoryNew
            studentDetails =getSerializable("studenList") as StudentDetails
        }
        click =this
        setListner()
        // The request starts before the observers are attached; results only reach the screen once
        // setobservers has registered on the LiveData fields.
        viewModel.getTermListOfStudents(feeCategoryNew.feeId,studentDetails.studentId)
        setobservers()
    }

    private fun setobservers() {
        mBinding.tvFeeName.text =feeCategoryNew.feeName
        Picasso.with(mBinding.ivFeeLogo.context).load(feeCategoryNew.feeLogo).into(mBinding.ivFeeLogo)
        // These observers use this view as lifecycle owner, so they stay active while it exists.
        viewModel.mValidationError.observe(viewLifecycleOwner,Observer{s-> showToast(s) })
        viewModel.mProgress.observe(viewLifecycleOwner,Observer{s->
            if(s == "show")
                customProgressDialog.show()
            else
                customProgressDialog.dismiss()
        })

        viewModel.mvalidateLink.observe(viewLifecycleOwner,Observer{response->
            if(response.errorCode == "0000"){
                showToast(response.message)
                copytoclipboard(response.paymentLink)
                showdialog(response.paymentLink)
            }else
                showToast(response.message)
        })

        viewModel.mFeeList.observe(viewLifecycleOwner,Observer { response->
            mBinding.tvOutStanding.text =response.outstandingAmt.toString()
            Log.e("listsizeeee",response.feeHistoryList.size.toString())
            // With an empty history the header views are hidden and a toast shown, and no adapter
            // is set for this emission.
            if(response.feeHistoryList.size > 0){
                feespllitAdapter =FeeSpiliUpAdapter(click,response.feeHistoryList)
                mBinding.rvFeeeSplitUps.adapter =feespllitAdapter

            }else{
                mBinding.lytOutstanding.visibility =View.GONE
                mBinding.tvFeeName.visibility =View.GONE
                mBinding.ivFeeLogo.visibility =View.GONE
                showToast("No data found")
            }
        })

        // Any emission starts HomeActivity; the emitted value is ignored and the current activity
        // is not finished.
        viewModel.mHomeNav.observe(viewLifecycleOwner,Observer{s->
            startActivity(Intent(requireActivity(), HomeActivity::class.java))
        })

    }



    private fun setListner() {
        mBinding.ivBack.setOnClickListener(this)
    }

    override fun clickPosition(pos: Int, feeHistory: FeeHistory) {
        // A null plugin code only shows a toast; "ngenius" opens CardActivity and any other code
        // opens MasterCardNewActivity. Both receive the same three extras, with amount sent as a
        // string, and the current activity is finished afterwards.
        if(studentDetails.pluginCode != null){
            if(studentDetails.pluginCode == "ngenius"){
                val intent =Intent(requireActivity(),CardActivity::class.java)
                intent.putExtra("amount",feeHistory.amount.toString())
                intent.putExtra("schoolId",studentDetails.schoolId)
                intent.putExtra("smartInvoiceLineItemId",feeHistory.smartInvoiceLineItemId)
                startActivity(intent)
                requireActivity().finish()
            }else{

                val intent =Intent(requireActivity(),MasterCardNewActivity::class.java)
                intent.putExtra("amount",feeHistory.amount.toString())
                intent.putExtra("schoolId",studentDetails.schoolId)
                intent.putExtra("smartInvoiceLineItemId",feeHistory.smartInvoiceLineItemId)
                startActivity(intent)
                requireActivity().finish()
            }
        }else{
            Toast.makeText(requireActivity(),"No payment plugin enabled", Toast.LENGTH_LONG).show()
        }

    }


    override fun sendoption(
        pos: Int,
        feeid: String,
        studentid: String,
        termid: String,
        smartinvoicelineitemid: String
    ) {
      // The feeid parameter is not used; the fee id comes from feeCategoryNew, while the other ids
      // pass through. The reply arrives through mvalidateLink.
      viewModel.getsharelink(feeid = feeCategoryNew.feeId,studentid = studentid,termid = termid, smartinvoicelineitemid = smartinvoicelineitemid)
    }

    private fun showdialog(paymentLink: String) {
        var mDialog:AlertDialog
        var ivWhatsapp:ImageView
        var ivMessages:ImageView
        // Each share icon first dismisses the dialog, then sends the same text carrying the link
        // with an empty recipient number.
        val dialog = AlertDialog.Builder(requireActivity(),R.style.CustomAlertDialog)

        mDialog =dialog.create()
        val mDialogView =layoutInflater.inflate(R.layout.share_dialog, null)

        mDialog.setView(mDialogView)
        ivWhatsapp =mDialogView.findViewById(R.id.iv_whatsapp)
        ivMessages =mDialogView.findViewById(R.id.iv_messages)
        mDialog.setCanceledOnTouchOutside(true)
        ivWhatsapp.setOnClickListener {
            mDialog.dismiss()
            onClickWhatsApp("", "Please use the url to pay the fees $paymentLink")

        }

        ivMessages.setOnClickListener {
            mDialog.dismiss()
            sendSMS("", "Please use the url to pay the fees $paymentLink")

        }

        mDialog.show()
    }


    private fun copytoclipboard(paymentLink: String) {
        // The safe cast gives null for a non-ClipboardManager service, and the force unwrap below
        // then throws.
        val clipboard: ClipboardManager? = requireActivity().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("label", paymentLink)

        clipboard!!.setPrimaryClip(clip)
        showToast("copied to clipboard")
    }

    private fun showToast(message: String) {
        // Uses the nullable activity, so it depends on the fragment still being attached.
        Toast.makeText(activity,message,Toast.LENGTH_SHORT).show()
    }
    fun sendSMS(number1: String, msg: String) {
        // With an empty number the uri is just "smsto:", so the recipient is picked in the
        // messaging app; the text goes in "sms_body".
        val uri = Uri.parse("smsto:$number1")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", msg)
        startActivity(intent)
    }
    fun onClickWhatsApp(number:String,msg:String) {
        try {
            // The text is URL-encoded so spaces and the link's characters survive inside the
            // query. For example, "pay fees" becomes "pay+fees".
            var url ="https://api.whatsapp.com/send?phone="+ number +"&text=" +  URLEncoder.encode(msg, "UTF-8")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.putExtra(Intent.EXTRA_TEXT, msg)
            startActivity(intent)
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(getActivity(), "WhatsApp not Installed",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        // The force unwrap throws on a null view, and only ivBack is handled. The student is
        // passed back under the key "student" to a new StudentFeeListFragment placed in
        // fmLytContainer.
        when(v!!.id){
            R.id.ivBack ->{
                val bundle =Bundle()
                bundle.putSerializable("student",studentDetails)
                FragmentUtils.replaceFragment(activity as AppCompatActivity,StudentFeeListFragment().apply { this.arguments =bundle }, R.id.fmLytContainer,false)
            }
        }
    }
}
