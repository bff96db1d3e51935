/*
 * Gives typed access to three password inputs, a back arrow and a submit control of
 * change_password_fragment, and holds one bindable ChangePasswordViewModel. setViewModel is
 * abstract, so storing the model and any rebind belong to the subclass. getViewModel returns the
 * field as stored, null before any model is set. The short inflate and bind forms pass the default
 * component to deprecated long forms that build or wrap the tree for this layout.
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
import com.dorlelio.eduzerpayment.viewmodels.ChangePasswordViewModel;

/** Binding for the change_password_fragment layout. */
public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etcurrentpassword;

  @NonNull
  public final EditText etpassword;

  @NonNull
  public final TextView icBackarrow;

  /**
   * tvSubmit is a TextView, so a submit action depends on a click listener set on it.
   */
  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Subclasses pass the views in the order the fields are declared.
   */
  protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConfirmPass, EditText etcurrentpassword, EditText etpassword,
      TextView icBackarrow, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPass = etConfirmPass;
    this.etcurrentpassword = etcurrentpassword;
    this.etpassword = etpassword;
    this.icBackarrow = icBackarrow;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, null, false, component);
  }

  public static ChangePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of change_password_fragment; the result is cast to this
    // binding type.
    return (ChangePasswordFragmentBinding)bind(component, view, R.layout.change_password_fragment);
  }
}
