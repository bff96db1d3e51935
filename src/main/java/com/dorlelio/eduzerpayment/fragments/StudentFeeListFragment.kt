/*
 * Shows one student's profile and school header above a list of that student's fee categories,
 * using the StudentDetails passed in the "student" argument. The fragment is also the
 * FeeClickListner that FeeCategoryAdapter receives. A tapped category therefore reaches
 * clickPosition, which opens FeeSpiltUpFragment with both the category and the student. The back
 * and edit buttons are handled in onClick by view id.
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
import com.dorlelio.eduzerpayment.adapter.FeeCategoryAdapter
import com.dorlelio.eduzerpayment.clcikevent.FeeClickListner
import com.dorlelio.eduzerpayment.databinding.StudentFeeListFragmentBinding
import com.dorlelio.eduzerpayment.model.response.FeeCategoryNew
import com.dorlelio.eduzerpayment.model.response.StudentDetails
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.viewmodels.StudentFeeListViewModel
import com.squareup.picasso.Picasso

/**
 * Implements FeeClickListner itself and passes itself to the adapter through the clickListener
 * field.
 */
class StudentFeeListFragment : Fragment(), View.OnClickListener, FeeClickListner {


    lateinit var mBinding: StudentFeeListFragmentBinding
    private lateinit var viewModel: StudentFeeListViewModel
    /**
     * Filled from the fragment arguments in onActivityCreated and forwarded unchanged to the edit
     * and split-up screens.
     */
    lateinit var student : StudentDetails
    lateinit var feeCategoryAdapter: FeeCategoryAdapter
    lateinit var clickListener: FeeClickListner

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.student_fee_list_fragment, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(StudentFeeListViewModel::class.java)
        mBinding.viewModel = viewModel
        // The caller must supply a Serializable StudentDetails under "student"; missing arguments
        // fail on !! and a wrong type fails on the cast.
        student = arguments!!.getSerializable("student") as StudentDetails
        setValues()
        // Must be set before loadFeelists, because the adapter is built from this lateinit field
        // and reading it unset would throw.
        clickListener = this

        setCLickListner()
        loadFeelists()

    }

    private fun setValues() {
        // Profile image falls back to group_2842 while loading or on error, whereas the school
        // logo below has no fallback image.
        Picasso.with(mBinding.iVuserImageProfile.getContext()).load(student.profileImage)
            .placeholder(R.drawable.group_2842)
            .error(R.drawable.group_2842)
            .into(mBinding.iVuserImageProfile)
        mBinding.tvStdName.setText(student.studentName)
        mBinding.tvSchoolName.setText(student.schoolName)

        Picasso.with(mBinding.ivSChoolLogo.getContext()).load(student.schoolLogo)
            .into(mBinding.ivSChoolLogo)

    }

    private fun setCLickListner() {
        mBinding.lytEdit.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
    }

    private fun loadFeelists() {
        // The adapter lists student.feeCategories and reports taps back through clickListener,
        // which is this fragment.
        feeCategoryAdapter = FeeCategoryAdapter(clickListener, student.feeCategories)
        mBinding.rvFeelist.adapter = feeCategoryAdapter


    }

    override fun onClick(v: View?) {
        when (v!!.id) {





            R.id.ivBack -> {

                FragmentUtils.replaceFragment(
                    activity as AppCompatActivity,
                    HomeFragment(),
                    R.id.fmLytContainer,
                    false
                )

            }
            R.id.lytEdit -> {

                val bundle = Bundle()
                // The student object is handed on under the same "student" key this fragment
                // reads.
                bundle.putSerializable("student", student)
                var frag = EditProfileFragment()
                frag.setArguments(bundle)
                FragmentUtils.replaceFragment(
                    activity as AppCompatActivity,
                    frag,
                    R.id.fmLytContainer,
                    true
                )

            }

        }
    }

    /**
     * Called by the adapter with the tapped category, which is passed to FeeSpiltUpFragment as
     * "feelists" and the student as "studenList".
     */
    override fun clickPosition(feelists: FeeCategoryNew)
    {

        var fragment = FeeSpiltUpFragment()
        var bundle = Bundle()
        bundle.putSerializable("feelists",feelists)
        bundle.putSerializable("studenList",student)
        fragment.setArguments(bundle)
        FragmentUtils.replaceFragment(
            activity as AppCompatActivity,
            fragment,
            R.id.fmLytContainer,
            true
        )
    }


}
