/*
 * Gives typed access to nine views of student_payment_fragment, five EditTexts plus three
 * TextViews and a RecyclerView, and holds its StudentPaymentViewModel. The inflate methods inflate
 * the layout, and bind wraps an already inflated root. Every path passes
 * R.layout.student_payment_fragment and a binding component to a ViewDataBinding helper. The view
 * fields are final and set only by the constructor; the view model changes through the abstract
 * setViewModel, and getViewModel returns whatever was last stored.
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
import com.dorlelio.eduzerpayment.viewmodels.StudentPaymentViewModel;

/** Binding for the student_payment_fragment layout. */
public abstract class StudentPaymentFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced.
   */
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
  public final TextView ivBack;

  @NonNull
  public final RecyclerView rvPaymentSaved;

  @NonNull
  public final TextView tvCardtypeimg;

  @NonNull
  public final TextView tvPay;

  /**
   * Null until setViewModel stores one.
   */
  @Bindable
  protected StudentPaymentViewModel mViewModel;

  /**
   * Views are passed by position in alphabetical field order. Five EditTexts share one type and
   * three TextViews share another, so a misordered call compiles but wires a view to the wrong
   * field.
   */
  protected StudentPaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edCardmonth, EditText edCardname, EditText edCardnumber,
      EditText edCardyear, EditText edCvv, TextView ivBack, RecyclerView rvPaymentSaved,
      TextView tvCardtypeimg, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCardmonth = edCardmonth;
    this.edCardname = edCardname;
    this.edCardnumber = edCardnumber;
    this.edCardyear = edCardyear;
    this.edCvv = edCvv;
    this.ivBack = ivBack;
    this.rvPaymentSaved = rvPaymentSaved;
    this.tvCardtypeimg = tvCardtypeimg;
    this.tvPay = tvPay;
  }

  public abstract void setViewModel(@Nullable StudentPaymentViewModel viewModel);

  @Nullable
  public StudentPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static StudentPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentPaymentFragmentBinding>inflateInternal(inflater, R.layout.student_payment_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the view is returned detached.
   */
  @NonNull
  public static StudentPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentPaymentFragmentBinding>inflateInternal(inflater, R.layout.student_payment_fragment, null, false, component);
  }

  /**
   * Wraps the root of an already inflated student_payment_fragment using the default component.
   */
  public static StudentPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentPaymentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudentPaymentFragmentBinding)bind(component, view, R.layout.student_payment_fragment);
  }
}
