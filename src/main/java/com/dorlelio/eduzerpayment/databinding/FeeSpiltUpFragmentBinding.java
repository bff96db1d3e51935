/*
 * Gives typed access to the fee split-up layout's views: a back control, a logo image, an
 * outstanding-amount container and text, a fee name, and a RecyclerView. It also holds a bindable
 * view model. The static inflate methods without a component route through DataBindingUtil's
 * default component into inflateInternal with R.layout.fee_spilt_up_fragment, and bind wraps an
 * existing view. setViewModel is left to a subclass, and getViewModel returns the shared protected
 * field.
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
import com.dorlelio.eduzerpayment.viewmodels.FeeSpiltUpViewModel;

/** Binding for the fee_spilt_up_fragment layout. */
public abstract class FeeSpiltUpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivFeeLogo;

  @NonNull
  public final LinearLayout lytOutstanding;

  @NonNull
  public final RecyclerView rvFeeeSplitUps;

  @NonNull
  public final TextView tvFeeName;

  @NonNull
  public final TextView tvOutStanding;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel. It is null until a
   * model is set.
   */
  @Bindable
  protected FeeSpiltUpViewModel mViewModel;

  protected FeeSpiltUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, ImageView ivFeeLogo, LinearLayout lytOutstanding,
      RecyclerView rvFeeeSplitUps, TextView tvFeeName, TextView tvOutStanding) {
    // The base class must be initialized before the six views are stored. The subclass supplies
    // them in this exact parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFeeLogo = ivFeeLogo;
    this.lytOutstanding = lytOutstanding;
    this.rvFeeeSplitUps = rvFeeeSplitUps;
    this.tvFeeName = tvFeeName;
    this.tvOutStanding = tvOutStanding;
  }

  public abstract void setViewModel(@Nullable FeeSpiltUpViewModel viewModel);

  @Nullable
  public FeeSpiltUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeeSpiltUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeSpiltUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and it becomes the parent only when attachToRoot is true.
    // The layout id fixes which binding class is created.
    return ViewDataBinding.<FeeSpiltUpFragmentBinding>inflateInternal(inflater, R.layout.fee_spilt_up_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeeSpiltUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless convenience that passes the default component on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeSpiltUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FeeSpiltUpFragmentBinding>inflateInternal(inflater, R.layout.fee_spilt_up_fragment, null, false, component);
  }

  public static FeeSpiltUpFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeSpiltUpFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view came from fee_spilt_up_fragment.
    return (FeeSpiltUpFragmentBinding)bind(component, view, R.layout.fee_spilt_up_fragment);
  }
}
