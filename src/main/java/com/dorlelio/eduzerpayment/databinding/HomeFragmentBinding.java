/*
 * Wraps the home layout's user-name text, add-student and no-students texts, and student
 * RecyclerView as public final fields. It also holds a bindable view model. The inflate overloads
 * without a component use DataBindingUtil's default component and reach inflateInternal with
 * R.layout.home_fragment, while bind attaches to an existing view. setViewModel is supplied by a
 * subclass, and getViewModel reads the protected field it writes.
 */
package com.dorlelio.eduzerpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.eduzerpayment.R;
import com.dorlelio.eduzerpayment.viewmodels.HomeViewModel;

/** Binding for the home_fragment layout. */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final TextView tvAddStd;

  @NonNull
  public final TextView tvNoStd;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until a subclass's setViewModel assigns it. getViewModel returns this field unchanged.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStudentList, TextView tvAddStd, TextView tvNoStd, TextView tvUserName) {
    // The base class is set up first. The subclass must pass the four views in this parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStudentList = rvStudentList;
    this.tvAddStd = tvAddStd;
    this.tvNoStd = tvNoStd;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent. Otherwise root only informs layout params.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if view was inflated from home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
