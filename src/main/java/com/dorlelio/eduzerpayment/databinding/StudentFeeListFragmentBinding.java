/*
 * Gives typed access to seven views of student_fee_list_fragment, among them a CircleImageView, an
 * ImageView, a RecyclerView and a LinearLayout, and holds its StudentFeeListViewModel. The inflate
 * methods inflate the layout, and bind wraps a root that is already inflated. Each passes
 * R.layout.student_fee_list_fragment and a binding component to a ViewDataBinding helper. The view
 * fields are final and set only by the constructor, while the view model changes through the
 * abstract setViewModel.
 */
package com.dorlelio.eduzerpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.eduzerpayment.R;
import com.dorlelio.eduzerpayment.viewmodels.StudentFeeListViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for the student_fee_list_fragment layout. */
public abstract class StudentFeeListFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and kept for the binding's life.
   */
  @NonNull
  public final CircleImageView iVuserImageProfile;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivSChoolLogo;

  @NonNull
  public final LinearLayout lytEdit;

  @NonNull
  public final RecyclerView rvFeelist;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvStdName;

  /**
   * Null until setViewModel stores one; getViewModel hands back whatever was last stored.
   */
  @Bindable
  protected StudentFeeListViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order. ivBack and the two text fields
   * share the TextView type, so a misordered call compiles but binds the wrong views.
   */
  protected StudentFeeListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView iVuserImageProfile, TextView ivBack,
      ImageView ivSChoolLogo, LinearLayout lytEdit, RecyclerView rvFeelist, TextView tvSchoolName,
      TextView tvStdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iVuserImageProfile = iVuserImageProfile;
    this.ivBack = ivBack;
    this.ivSChoolLogo = ivSChoolLogo;
    this.lytEdit = lytEdit;
    this.rvFeelist = rvFeelist;
    this.tvSchoolName = tvSchoolName;
    this.tvStdName = tvStdName;
  }

  public abstract void setViewModel(@Nullable StudentFeeListViewModel viewModel);

  @Nullable
  public StudentFeeListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static StudentFeeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentFeeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentFeeListFragmentBinding>inflateInternal(inflater, R.layout.student_fee_list_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated view returns detached.
   */
  @NonNull
  public static StudentFeeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentFeeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentFeeListFragmentBinding>inflateInternal(inflater, R.layout.student_fee_list_fragment, null, false, component);
  }

  /**
   * Expects the root of an already inflated student_fee_list_fragment.
   */
  public static StudentFeeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentFeeListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudentFeeListFragmentBinding)bind(component, view, R.layout.student_fee_list_fragment);
  }
}
