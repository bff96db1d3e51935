/*
 * Exposes the payment-details layout's six card-entry EditTexts and two TextViews as public final
 * fields, together with a bindable view model. The inflate overloads without a component route
 * through DataBindingUtil's default component into inflateInternal with
 * R.layout.payment_details_fragment, and bind wraps an existing view. A subclass implements
 * setViewModel, and getViewModel returns the protected field it assigns.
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

import com.dorlelio.eduzerpayment.R;
import com.dorlelio.eduzerpayment.viewmodels.PaymentDetailsViewModel;

/** Binding for the payment_details_fragment layout. */
public abstract class PaymentDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCardmonth;

  @NonNull
  public final EditText edCardname;

  @NonNull
  public final EditText edCardnumber;

  @NonNull
  public final EditText edCardyear;

  @NonNull
  public final EditText edCvv;

  @NonNull
  public final EditText edNickname;

  @NonNull
  public final TextView tvCardtypeimg;

  @NonNull
  public final TextView tvGo;

  /**
   * Remains null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected PaymentDetailsViewModel mViewModel;

  protected PaymentDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edCardmonth, EditText edCardname, EditText edCardnumber,
      EditText edCardyear, EditText edCvv, EditText edNickname, TextView tvCardtypeimg,
      TextView tvGo) {
    // The base class is initialized before the eight views are stored. The argument order must
    // match the subclass's call.
    super(_bindingComponent, _root, _localFieldCount);
    this.edCardmonth = edCardmonth;
    this.edCardname = edCardname;
    this.edCardnumber = edCardnumber;
    this.edCardyear = edCardyear;
    this.edCvv = edCvv;
    this.edNickname = edNickname;
    this.tvCardtypeimg = tvCardtypeimg;
    this.tvGo = tvGo;
  }

  public abstract void setViewModel(@Nullable PaymentDetailsViewModel viewModel);

  @Nullable
  public PaymentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only if attachToRoot is true. The layout id determines the binding
    // class that is returned.
    return ViewDataBinding.<PaymentDetailsFragmentBinding>inflateInternal(inflater, R.layout.payment_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form that passes the default component along.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<PaymentDetailsFragmentBinding>inflateInternal(inflater, R.layout.payment_details_fragment, null, false, component);
  }

  public static PaymentDetailsFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from payment_details_fragment.
    return (PaymentDetailsFragmentBinding)bind(component, view, R.layout.payment_details_fragment);
  }
}
