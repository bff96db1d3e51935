/*
 * Gives typed access to the views of payment_list_fragment and holds its PaymentListViewModel.
 * Instances come from the static inflate methods, which inflate the layout, or from bind, which
 * wraps a view that is already inflated. Each path ends in a ViewDataBinding helper given
 * R.layout.payment_list_fragment and a binding component. The four view fields are fixed at
 * construction, while the view model changes through the abstract setViewModel.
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
import com.dorlelio.eduzerpayment.viewmodels.PaymentListViewModel;

/** Binding for the payment_list_fragment layout. */
public abstract class PaymentListFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the views found under the root, so a rebind never
   * swaps them for other views.
   */
  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvPay;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as it is.
   */
  @Bindable
  protected PaymentListViewModel mViewModel;

  protected PaymentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPayment, TextView tvHistory, TextView tvNodata, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayment = rvPayment;
    this.tvHistory = tvHistory;
    this.tvNodata = tvNodata;
    this.tvPay = tvPay;
  }

  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);

  @Nullable
  public PaymentListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the new layout is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static PaymentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentListFragmentBinding>inflateInternal(inflater, R.layout.payment_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result comes back detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static PaymentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentListFragmentBinding>inflateInternal(inflater, R.layout.payment_list_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout rather than inflating a new one.
   */
  public static PaymentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PaymentListFragmentBinding)bind(component, view, R.layout.payment_list_fragment);
  }
}
