/*
 * Gives typed access to the back arrow, the payment list and a container of the
 * add_payment_method_fragment layout, and holds one bindable AddPaymentMethodViewModel. The
 * subclass decides how setViewModel stores the model. getViewModel returns the field as is, null
 * until a model is set. Short inflate and bind forms pass the default component to deprecated long
 * forms that build or wrap the tree for this layout.
 */
package com.dorlelio.eduzerpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.eduzerpayment.R;
import com.dorlelio.eduzerpayment.viewmodels.AddPaymentMethodViewModel;

/** Binding for the add_payment_method_fragment layout. */
public abstract class AddPaymentMethodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView icBackarrow;

  @NonNull
  public final LinearLayout lytAddPayment;

  @NonNull
  public final RecyclerView rvAddpayment;

  @Bindable
  protected AddPaymentMethodViewModel mViewModel;

  /**
   * Parameters come in field-name order, so the subclass passes its view slots 1, 3 and 2.
   */
  protected AddPaymentMethodFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView icBackarrow, LinearLayout lytAddPayment,
      RecyclerView rvAddpayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBackarrow = icBackarrow;
    this.lytAddPayment = lytAddPayment;
    this.rvAddpayment = rvAddpayment;
  }

  /**
   * Abstract, so the subclass handles storing the model and any flag state that goes with it.
   */
  public abstract void setViewModel(@Nullable AddPaymentMethodViewModel viewModel);

  @Nullable
  public AddPaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<AddPaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.add_payment_method_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.add_payment_method_fragment, null, false, component);
  }

  public static AddPaymentMethodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPaymentMethodFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of add_payment_method_fragment.
    return (AddPaymentMethodFragmentBinding)bind(component, view, R.layout.add_payment_method_fragment);
  }
}
