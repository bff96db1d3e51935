/*
 * Shows a student's profile and lets the user replace the profile photo, either from the camera or
 * from the gallery. The student arrives in the fragment arguments and fills the bound views.
 * Tapping the camera icon opens a bottom sheet with the two sources. A camera result is
 * JPEG-compressed, Base64-encoded and passed to the view model, whose LiveData drives the progress
 * dialog, the toasts and the reloaded photo. Back navigation hands the same student to the fee
 * list fragment.
 */
package com.dorlelio.eduzerpayment.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.databinding.EditProfileFragmentBinding
import com.dorlelio.eduzerpayment.model.response.StudentDetails
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import com.dorlelio.eduzerpayment.viewmodels.EditProfileViewModel
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso

import es.dmoral.toasty.Toasty

import java.io.ByteArrayOutputStream

class EditProfileFragment : Fragment(), View.OnClickListener {

    /**
     * Used both as the camera activity request code and as the permission request code.
     */
    private val CAMERA_REQUEST_CODE = 1888
    lateinit var mBinding: EditProfileFragmentBinding
    private lateinit var viewModel: EditProfileViewModel
    lateinit var student: StudentDetails
    lateinit var customProgressDialog: CustomProgressDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.edit_profile_fragment, container, false
        )
        // Lets the layout's bound LiveData expressions update only while the fragment's view
        // exists.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    /**
     * Order matters here: the view model must exist before it is bound and observed, and the
     * student must be read before setValues uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EditProfileViewModel::class.java)
        customProgressDialog = CustomProgressDialog(requireActivity())
        mBinding.viewModel = viewModel
        // Precondition: the arguments hold a StudentDetails under "student"; otherwise `!!` or the
        // cast throws.
        student = (arguments!!.getSerializable("student")) as StudentDetails
        Log.e("stdnameeeeee", student.toString())
        setclickListner()
        setValues()
        setobservers()
        var mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
            object :BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

        }
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet, null)
        val mBottomSheetDialog = BottomSheetDialog(requireActivity())
        mBottomSheetDialog.setContentView(sheetView)
        val cameralayout = sheetView.findViewById<LinearLayout>(R.id.camera_layout)
        val imagelayout = sheetView.findViewById<LinearLayout>(R.id.image_layout)
        // When the camera permission is missing, this tap only requests it and the sheet stays
        // open, so the user must tap again after granting.
        cameralayout.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                setupPermissions()
            } else {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE)
                mBottomSheetDialog.dismiss()
            }

        }
        imagelayout.setOnClickListener {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also {
                // The gallery result comes back under pickImage (100) in onActivityResult.
                startActivityForResult(it, pickImage)
            }
            mBottomSheetDialog.dismiss()
        }


        // After setContentView, the sheet view's parent is the container the dialog placed it in,
        // and the sheet behavior is read from that container.
        val parent = sheetView.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        // This lambda replaces the listener that setclickListner attached to ivCamera earlier, so
        // onClick never receives ivCamera taps.
        mBinding.ivCamera.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            mBottomSheetDialog.show()
        }

    }

    private fun setobservers() {

        // Observing with the view as owner removes these observers when this fragment's view is
        // replaced.
        viewModel.mProgress.observe(viewLifecycleOwner, Observer {
            // Only the exact value "show" shows the dialog; any other value dismisses it.
            if (it == "show")
                customProgressDialog.show()
            else
                customProgressDialog.dismiss()
        })
        viewModel.meditprofile.observe(viewLifecycleOwner, Observer {
            // On a successful update, the returned message is shown and the photo is reloaded from
            // the imagePath in the response.
            showToast(it?.message!!)
            Picasso
                .with(mBinding.iVuserImageProfile.context)
                .load(it.imagePath)
                .placeholder(R.drawable.group_2842)
                .error(R.drawable.group_2842)
                .into(mBinding.iVuserImageProfile)
        })
        viewModel.merror.observe(viewLifecycleOwner, Observer {
            showerrorToast(it)
        })
    }

    fun showerrorToast(msg: String) {
        Toasty.error(requireActivity(), msg).show();
    }

    fun showToast(msg: String) {
        Toasty.success(requireActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    private fun setValues() {
        Picasso
            .with(mBinding.iVuserImageProfile.context)
            .load(student.profileImage)
            .placeholder(R.drawable.group_2842)
            .error(R.drawable.group_2842)
            .into(mBinding.iVuserImageProfile)
        mBinding.tvStdName.setText(student.studentName)
        mBinding.tvSchoolName.setText(student.schoolName)
        mBinding.tvStdNumber.setText(student.studentNumber)
        mBinding.tvStdClass.setText(student.studentClass)
        mBinding.tvGender.setText(student.gender)
        // The raw gender is set first, and codes "M" and "F" are then replaced with full words.
        // For example, "F" becomes "Female", while any other value stays as given.
        if (student.gender.equals("M"))
            mBinding.tvGender.setText("Male")
        else if (student.gender.equals("F"))
            mBinding.tvGender.setText("Female")
        mBinding.tvMobile.setText(student.mobileNo)
    }

    private fun setupPermissions() {
        val permission =
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)

        // Logs and requests only when the permission is still missing, so a second call after
        // granting does nothing.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            Log.i("hi", "Permission to Camera denied")
            makeRequest()
        }
    }

    private fun makeRequest() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_REQUEST_CODE
        )
    }

    private fun setclickListner() {
        mBinding.ivCamera.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
    }

    /**
     * Only ivBack is handled; other ids fall through the when without effect.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                var fragment = StudentFeeListFragment()
                var bundle = Bundle()
                // The same student is passed back under the same key, because the fee list
                // fragment is rebuilt from scratch rather than popped from a back stack.
                bundle.putSerializable("student", student)
                fragment.setArguments(bundle);
                FragmentUtils.replaceFragment(
                    (activity as AppCompatActivity),
                    fragment,
                    R.id.fmLytContainer,
                    false
                )
            }
        }
    }

    private var imageUri: Uri? = null
    private val pickImage = 100
    /**
     * Results are told apart by request code and are acted on only when RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_REQUEST_CODE) {
            if (data != null) {
                // Without an output URI, the camera puts a small thumbnail Bitmap in the "data"
                // extra, and that thumbnail is what gets uploaded.
                val bitmap = data.getExtras()?.get("data") as Bitmap
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val b: ByteArray = baos.toByteArray()
                // Base64.DEFAULT inserts line breaks into the encoded string, and the whole JPEG
                // at quality 100 is sent with the student's id.
                val bitmapdata: String = Base64.encodeToString(b, Base64.DEFAULT)
                Log.e("bitmap", bitmapdata)
                viewModel.updatephoto(bitmapdata, student.studentId)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == pickImage) {
            // The picked image is only shown in the profile view from its content URI; nothing
            // here sends it to the view model.
            imageUri = data?.data
            mBinding.iVuserImageProfile.setImageURI(imageUri)
            Log.e("bitmap", imageUri.toString())
        }
    }

    private fun showdialog() {

    }
}
