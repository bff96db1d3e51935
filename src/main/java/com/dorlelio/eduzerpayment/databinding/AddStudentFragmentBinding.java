/*
 * Gives typed access to a search input, a back arrow, the RecyclerView rvSchoolList and the
 * TextView tvNodate of add_student_fragment, and holds one bindable AddStudentViewModel.
 * getViewModel returns the stored field, null until set, and the subclass supplies setViewModel.
 * The short inflate and bind forms pass the default component to deprecated long forms that build
 * or wrap the tree for this layout.
 */
package com.dorlelio.eduzerpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.eduzerpayment.R;
import com.dorlelio.eduzerpayment.viewmodels.AddStudentViewModel;

/** Binding for the add_student_fragment layout. */
public abstract class AddStudentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchStd;

  @NonNull
  public final TextView icBackarrow;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final TextView tvNodate;

  @Bindable
  protected AddStudentViewModel mViewModel;

  /**
   * Parameter order is by field name, so the subclass reads its slots as 2, 1, 4, 3 to match.
   */
  protected AddStudentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchStd, TextView icBackarrow, RecyclerView rvSchoolList, TextView tvNodate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchStd = etSearchStd;
    this.icBackarrow = icBackarrow;
    this.rvSchoolList = rvSchoolList;
    this.tvNodate = tvNodate;
  }

  /**
   * Left to the subclass, which holds the flag state.
   */
  public abstract void setViewModel(@Nullable AddStudentViewModel viewModel);

  @Nullable
  public AddStudentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return ViewDataBinding.<AddStudentFragmentBinding>inflateInternal(inflater, R.layout.add_student_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached.
    return ViewDataBinding.<AddStudentFragmentBinding>inflateInternal(inflater, R.layout.add_student_fragment, null, false, component);
  }

  public static AddStudentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStudentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be this layout's root; the result is cast to this binding type.
    return (AddStudentFragmentBinding)bind(component, view, R.layout.add_student_fragment);
  }
}
