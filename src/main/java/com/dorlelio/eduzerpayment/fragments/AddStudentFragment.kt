/*
 * Shows a searchable list of schools that it asks AddStudentViewModel to load, and lets the user
 * pick one to carry on to phone verification. onCreateView creates the binding, and
 * onActivityCreated then builds the view model, makes the first load, and attaches the search
 * watcher, the back-arrow listener and the LiveData observers. Those observers turn view model
 * output into a progress dialog, the list or an empty message, error toasts, and a jump to
 * HomeActivity. A tap on a school comes back through clickPosition, which opens a confirmation
 * dialog; its Next button hands the chosen SchoolDetails to VerifyPhonefragment.
 */
package com.dorlelio.eduzerpayment.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.adapter.SelectSchoolAdapter
import com.dorlelio.eduzerpayment.clcikevent.SelectedCampusListner
import com.dorlelio.eduzerpayment.databinding.AddStudentFragmentBinding
import com.dorlelio.eduzerpayment.model.response.SchoolDetails
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.viewmodels.AddStudentViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog

import es.dmoral.toasty.Toasty

class AddStudentFragment : Fragment(), SelectedCampusListner, View.OnClickListener {
    private lateinit var viewModel: AddStudentViewModel
    lateinit var mBinding: AddStudentFragmentBinding
    lateinit var selectSchoolAdapter: SelectSchoolAdapter
    lateinit var customProgressDialog: CustomProgressDialog
    /**
     * Holds this fragment as the SelectedCampusListner that is passed to each new
     * SelectSchoolAdapter; it is set in onActivityCreated before any observer can read it.
     */
    lateinit var click: SelectedCampusListner
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.add_student_fragment,
            container,
            false
        )
        // Ties layout bindings to the view's lifecycle, so LiveData bound in the layout stops
        // updating once the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner;
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before setobservers, because the list observer passes click into the adapter
        // and an unset lateinit would throw.
        click = this
        customProgressDialog = CustomProgressDialog(requireActivity())
        viewModel = ViewModelProvider(this).get(AddStudentViewModel::class.java)
        mBinding.viewModel = viewModel
        // The first request uses the same empty query that the search box sends when it is
        // cleared.
        viewModel.loadcampusList("")
        loadSchoolAdapter()
        onclicklistner()
        setobservers()
    }

    private fun setobservers() {
        // Observers use this fragment's view as lifecycle owner, so they go with the view.
        viewModel.mProgress.observe(viewLifecycleOwner, Observer { progress ->
            if (progress == "show") {
                customProgressDialog.show()
            } else {
                customProgressDialog.dismiss()
            }
        })
        // A fresh adapter is built on every emission, so search results replace the list rather
        // than append; the listener is the fragment itself via click.
        viewModel.mcampusList.observe(viewLifecycleOwner, Observer { response ->
            selectSchoolAdapter = SelectSchoolAdapter(response.schoolDetailsList, click)
            mBinding.rvSchoolList.adapter = selectSchoolAdapter
            // An empty result hides the RecyclerView and shows the tvNodate message instead, so
            // the two views are never visible together.
            if (response.schoolDetailsList.isNotEmpty()) {
                mBinding.tvNodate.visibility = View.GONE
                mBinding.rvSchoolList.visibility = View.VISIBLE

            } else {
                selectSchoolAdapter.notifyDataSetChanged()
                mBinding.tvNodate.visibility = View.VISIBLE
                mBinding.rvSchoolList.visibility = View.GONE
            }
        })
        viewModel.merror.observe(viewLifecycleOwner, Observer { error ->
            Toasty.error(requireActivity(), error).show()
        })
        // The emitted value is ignored: every emission starts HomeActivity.
        viewModel.mHomeNav.observe(viewLifecycleOwner, Observer { error ->
            startActivity(Intent(requireActivity(), HomeActivity::class.java))
        })
    }

    private fun onclicklistner() {
       mBinding.icBackarrow.setOnClickListener(this)
    }

    private fun loadSchoolAdapter() {
        mBinding.etSearchStd.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Search once more than two characters are typed; reload the full list when cleared
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For example, "a" and "ab" send nothing, "abc" sends a query, and deleting back
                // to "" sends an empty query; lengths 1 and 2 are skipped.
                if (s.length>2) {
                    viewModel.loadcampusList(s.toString())
                } else if(s.isEmpty()) {
                    viewModel.loadcampusList(s.toString())
                }
            }
        })
    }

    /**
     * Builds a new dialog on each tap. pos is not used; schoolname is only displayed, and school
     * is the object passed on.
     */
    override fun clickPosition(pos: Int, schoolname: String, school: SchoolDetails) {
        val dialog = AlertDialog.Builder(
            requireActivity(), R.style.CustomAlertDialog
        ).create()
        val view: View = layoutInflater.inflate(R.layout.school_selected_alert, null)
        dialog.setView(view)
        val tvSelectedSchool: TextView = view.findViewById(R.id.tv_selectedschool)
        val tvNext: TextView = view.findViewById(R.id.tvNext)
        // Tapping outside closes the dialog without navigating, so the user can pick another
        // school.
        dialog.setCanceledOnTouchOutside(true)
        tvSelectedSchool.text = schoolname
        tvNext.setOnClickListener()
        {
            val phonefragment = VerifyPhonefragment()
            val bundle = Bundle()
            // SchoolDetails is stored as a Serializable under the key "school", so the receiving
            // fragment must read it with the same key.
            bundle.putSerializable("school", school)
            phonefragment.arguments = bundle
            FragmentUtils.replaceFragment(activity as AppCompatActivity, phonefragment, R.id.fmLytContainer, true)
            // Dismissed after the replace so the dialog does not stay over the new fragment.
            dialog.dismiss()
        }
        dialog.show()
    }
    override fun onClick(v: View?) {
        // Only the back arrow is registered with this listener, so it is the only id handled; a
        // null view would throw here.
        when (v!!.id) {
            // Replaces the screen with a new HomeFragment in fmLytContainer. The cast fails if the
            // host activity is not an AppCompatActivity.
            R.id.ic_backarrow -> FragmentUtils.replaceFragment(activity as AppCompatActivity, HomeFragment(), R.id.fmLytContainer, false)
        }
    }
}
