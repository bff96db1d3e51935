/*
 * Shows a fixed list of three fee types, each with an icon, and a back button that returns to
 * HomeFragment. The list is built in the fragment itself; the view model is only created and bound
 * to the layout. onActivityCreated runs after onCreateView has set up the binding, then wires the
 * back listener and the adapter.
 */
package com.dorlelio.eduzerpayment.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dorlelio.eduzerpayment.AutopayFeelistModel
import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.adapter.AutopayfeeAdapter
import com.dorlelio.eduzerpayment.clcikevent.CLickListner
import com.dorlelio.eduzerpayment.databinding.AutopayFragmentBinding
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.viewmodels.AutopayViewModel

class AutopayFragment : Fragment(), CLickListner, View.OnClickListener {
    private lateinit var viewModel: AutopayViewModel
    lateinit var mBinding: AutopayFragmentBinding
    lateinit var autopayFragmentadapter: AutopayfeeAdapter
    /**
     * Holds this fragment as its CLickListner; it is assigned in onActivityCreated.
     */
    lateinit var click:CLickListner
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.autopay_fragment,
            container,
            false
        )
        // Layout bindings follow the view's lifecycle rather than the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner;
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        click = this
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this).get(AutopayViewModel::class.java)
        mBinding.viewModel = viewModel
        setListners()
        loadAutopayAdapter()
    }

    private fun setListners() {
        mBinding.tvBack.setOnClickListener(this)
    }

    private fun loadAutopayAdapter() {
        // Built fresh on each call; entries show in the order they are added: tuition, book, then
        // bus.
        val list = ArrayList<AutopayFeelistModel>()
        list.add(AutopayFeelistModel(R.drawable.ic_tutionfee,"Tution Fees"))
        list.add(AutopayFeelistModel(R.drawable.ic_bookfee,"Book Fees"))
        list.add(AutopayFeelistModel(R.drawable.ic_busfee,"Bus Fees"))
        Log.e("msg",list.toString())
        autopayFragmentadapter  = AutopayfeeAdapter(list)
        mBinding.rcFeeList.adapter = autopayFragmentadapter
    }

    /**
     * Only logs the tapped position; no navigation or state change happens here.
     */
    override fun clickPosition(pos: Int) {
        Log.e("msg",pos.toString())
    }

    override fun onClick(v: View?) {
        // The back view is the only one registered, and a null view would throw.
        when (v!!.id) {
            // Returns to a new HomeFragment in fmLytContainer; the host must be an
            // AppCompatActivity for the cast to work.
            R.id.tvBack ->
                FragmentUtils.replaceFragment(activity as AppCompatActivity, HomeFragment(), R.id.fmLytContainer, false)
        }
    }


}
