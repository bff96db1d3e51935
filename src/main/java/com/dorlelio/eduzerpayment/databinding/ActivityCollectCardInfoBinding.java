/*
 * Gives typed access to the seven views of the card form that MasterCollectActivity reads: an
 * amount label, five text inputs and a pay control. No layout variable is exposed, so the view
 * fields are the whole API. The three- and one-argument inflate methods and the one-argument bind
 * pass the default binding component to their deprecated overloads. Those overloads build or wrap
 * the view tree for activity_collect_card_info.
 */
package com.dorlelio.eduzerpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.eduzerpayment.R;

/** Binding for the activity_collect_card_info layout. */
public abstract class ActivityCollectCardInfoBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView rather than a button; MasterCollectActivity sets the pay click
   * listener on it.
   */
  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etExpiryMonth;

  @NonNull
  public final EditText etExpiryYear;

  @NonNull
  public final TextView tvAmount;

  /**
   * Subclasses pass in the views found in the layout; each field is final, so a binding never
   * points at other views.
   */
  protected ActivityCollectCardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnPay, EditText etCardName, EditText etCardNumber,
      EditText etCvv, EditText etExpiryMonth, EditText etExpiryYear, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpiryMonth = etExpiryMonth;
    this.etExpiryYear = etExpiryYear;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static ActivityCollectCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityCollectCardInfoBinding>inflateInternal(inflater, R.layout.activity_collect_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCollectCardInfoBinding>inflateInternal(inflater, R.layout.activity_collect_card_info, null, false, component);
  }

  public static ActivityCollectCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectCardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this binding type.
    return (ActivityCollectCardInfoBinding)bind(component, view, R.layout.activity_collect_card_info);
  }
}
