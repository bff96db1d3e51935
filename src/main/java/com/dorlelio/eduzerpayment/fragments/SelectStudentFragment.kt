/*
 * Shows a student list with a search-criteria spinner and reacts to taps on list items. After the
 * binding is inflated, onActivityCreated attaches the view model, fills the spinner from a string
 * array and builds the list adapter. It hands the adapter this fragment as its click callback.
 * When the adapter reports a position through clickPosition, a success dialog appears, and tapping
 * its icon closes both the dialog and the activity.
 */
package com.dorlelio.eduzerpayment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.adapter.SelectStudentAdapter
import com.dorlelio.eduzerpayment.clcikevent.CLickListner
import com.dorlelio.eduzerpayment.databinding.SelectStudentFragmentBinding
import com.dorlelio.eduzerpayment.viewmodels.SelectStudentViewModel

/**
 * The fragment is both the spinner's selection listener and the CLickListner given to the student
 * adapter.
 */
class SelectStudentFragment : Fragment(), AdapterView.OnItemSelectedListener, CLickListner {


    private lateinit var viewModel: SelectStudentViewModel
    lateinit var mBinding: SelectStudentFragmentBinding
    lateinit var selectSchoolAdapter: SelectStudentAdapter
    lateinit var cLickListner: CLickListner

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.select_student_fragment,
            container,
            false
        )
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SelectStudentViewModel::class.java)
        mBinding.viewModel = viewModel
        // This must run before loadStudentList. Reading the lateinit cLickListner there while
        // unset would throw UninitializedPropertyAccessException.
        cLickListner=this
        loadSpinnerList()
        loadStudentList()
    }

    private fun loadSpinnerList() {

        // The !! on activity throws if the fragment is not attached. The items come from
        // R.array.criteria, shown with the platform's simple spinner layouts.
        val adapter = ArrayAdapter.createFromResource(
            activity!!,
            R.array.criteria, android.R.layout.simple_spinner_item
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mBinding.spSearchCriteria.adapter = adapter;
        mBinding.spSearchCriteria.onItemSelectedListener=this
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun loadStudentList() {

        // The adapter receives only the callback; no student data is passed in here.
        selectSchoolAdapter=SelectStudentAdapter(cLickListner)
        mBinding.rvStudentList.adapter=selectSchoolAdapter

    }

    override fun clickPosition(pos: Int) {
        val dialog: AlertDialog? = AlertDialog.Builder(
            requireActivity(),
            R.style.CustomAlertDialog
        ).create()


        // The layout is inflated with no parent because setView makes the dialog its host.
        val view: View = layoutInflater.inflate(R.layout.custom_alert_dialoge, null)
        dialog?.setView(view)
        val ivSuccess: AppCompatImageView = view.findViewById(R.id.ivSuccess)
        val tvMessage:TextView= view.findViewById(R.id.tvMessage)
        // Touching outside only closes the dialog; the activity stays open unless the icon is
        // tapped.
        dialog!!.setCanceledOnTouchOutside(true)
        // The same message is shown whatever position was tapped.
        tvMessage.setText("Student added sucessfully")
        // Tapping the success icon closes the dialog and the hosting activity
        ivSuccess.setOnClickListener {
            dialog.dismiss()
           requireActivity().finish()
        }

        dialog.show()

    }

}
