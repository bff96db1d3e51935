/*
 * Binds the views of the verify_phonefragment_fragment layout to typed final fields and holds an
 * AddPaymentMethodViewModel variable for data binding. A subclass finds the views in the inflated
 * tree and passes them to the constructor, which stores them. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated
 * from it; the overloads without a component pass DataBindingUtil's default component. A subclass
 * supplies setViewModel, which must write mViewModel for getViewModel to return it.
 */
package com.dorlelio.eduzerpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.eduzerpayment.R;
import com.dorlelio.eduzerpayment.viewmodels.AddPaymentMethodViewModel;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class VerifyPhonefragmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker countrypiker;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvGo;

  @Bindable
  protected AddPaymentMethodViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding tracks. Each
   * view argument must come from this layout's inflated tree, so the fields refer to the views on
   * screen.
   */
  protected VerifyPhonefragmentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountryCodePicker countrypiker, EditText edPhoneNumber,
      LinearLayout layoutError, TextView tvBack, AppCompatTextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrypiker = countrypiker;
    this.edPhoneNumber = edPhoneNumber;
    this.layoutError = layoutError;
    this.tvBack = tvBack;
    this.tvGo = tvGo;
  }

  public abstract void setViewModel(@Nullable AddPaymentMethodViewModel viewModel);

  @Nullable
  public AddPaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerifyPhonefragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. When attachToRoot is true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPhonefragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyPhonefragmentFragmentBinding>inflateInternal(inflater, R.layout.verify_phonefragment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyPhonefragmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPhonefragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated without a parent, and the
    // caller must attach its root view to a container.
    return ViewDataBinding.<VerifyPhonefragmentFragmentBinding>inflateInternal(inflater, R.layout.verify_phonefragment_fragment, null, false, component);
  }

  public static VerifyPhonefragmentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyPhonefragmentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from verify_phonefragment_fragment. The layout id
    // tells the framework which binding class to create for that view.
    return (VerifyPhonefragmentFragmentBinding)bind(component, view, R.layout.verify_phonefragment_fragment);
  }
}
