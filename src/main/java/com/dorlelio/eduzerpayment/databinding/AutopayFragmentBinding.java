/*
 * Gives typed access to the fee list rcFeeList and the back control tvBack of autopay_fragment,
 * and holds one bindable AutopayViewModel. getViewModel returns the model as stored, null until
 * set. setViewModel is left to the subclass. Short inflate and bind forms supply the default
 * component, and the deprecated long forms create or wrap the tree for this layout.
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
import com.dorlelio.eduzerpayment.viewmodels.AutopayViewModel;

/** Binding for the autopay_fragment layout. */
public abstract class AutopayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcFeeList;

  /**
   * tvBack is a plain TextView.
   */
  @NonNull
  public final TextView tvBack;

  @Bindable
  protected AutopayViewModel mViewModel;

  /**
   * Subclasses pass the list first, then the back control, in the same order as the fields.
   */
  protected AutopayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcFeeList, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcFeeList = rcFeeList;
    this.tvBack = tvBack;
  }

  public abstract void setViewModel(@Nullable AutopayViewModel viewModel);

  @Nullable
  public AutopayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AutopayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<AutopayFragmentBinding>inflateInternal(inflater, R.layout.autopay_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AutopayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<AutopayFragmentBinding>inflateInternal(inflater, R.layout.autopay_fragment, null, false, component);
  }

  public static AutopayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of autopay_fragment.
    return (AutopayFragmentBinding)bind(component, view, R.layout.autopay_fragment);
  }
}
