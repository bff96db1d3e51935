/*
 * Gives typed access to the RecyclerView and Spinner of select_student_fragment and holds its
 * SelectStudentViewModel. The static inflate methods inflate the layout, and bind wraps a view
 * that is already inflated. Every path ends in a ViewDataBinding helper given
 * R.layout.select_student_fragment and a binding component. The two view fields are final, while
 * the view model can be replaced through the abstract setViewModel.
 */
package com.dorlelio.eduzerpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.eduzerpayment.R;
import com.dorlelio.eduzerpayment.viewmodels.SelectStudentViewModel;

/** Binding for the select_student_fragment layout. */
public abstract class SelectStudentFragmentBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass constructor from the mapped views; being final, it is never
   * swapped on a rebind.
   */
  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final Spinner spSearchCriteria;

  /**
   * Null until setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected SelectStudentViewModel mViewModel;

  protected SelectStudentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStudentList, Spinner spSearchCriteria) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStudentList = rvStudentList;
    this.spSearchCriteria = spSearchCriteria;
  }

  public abstract void setViewModel(@Nullable SelectStudentViewModel viewModel);

  @Nullable
  public SelectStudentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; otherwise root
   * only gives layout parameters.
   */
  @NonNull
  public static SelectStudentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStudentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectStudentFragmentBinding>inflateInternal(inflater, R.layout.select_student_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated view is returned detached.
   */
  @NonNull
  public static SelectStudentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStudentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectStudentFragmentBinding>inflateInternal(inflater, R.layout.select_student_fragment, null, false, component);
  }

  /**
   * Expects the root view of an already inflated select_student_fragment.
   */
  public static SelectStudentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectStudentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectStudentFragmentBinding)bind(component, view, R.layout.select_student_fragment);
  }
}
