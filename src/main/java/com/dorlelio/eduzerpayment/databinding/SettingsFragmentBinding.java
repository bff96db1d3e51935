/*
 * Gives typed access to the eight views of settings_fragment, five TextViews and three
 * LinearLayouts, and holds its SettingsViewModel. Instances come from the inflate methods, which
 * inflate the layout, or from bind, which wraps an already inflated root. Each path passes
 * R.layout.settings_fragment and a binding component to a ViewDataBinding helper. The view fields
 * are final and set only in the constructor; the view model changes through the abstract
 * setViewModel.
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

import com.dorlelio.eduzerpayment.R;
import com.dorlelio.eduzerpayment.viewmodels.SettingsViewModel;

/** Binding for the settings_fragment layout. */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and stays the same view for the binding's life.
   */
  @NonNull
  public final TextView icBackarrow;

  @NonNull
  public final TextView ivArrowPayment;

  @NonNull
  public final LinearLayout lytAutoPay;

  @NonNull
  public final LinearLayout lytChangepwd;

  @NonNull
  public final LinearLayout lytLogout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMob;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Views arrive by position, in alphabetical field order rather than layout order. Five
   * parameters share the TextView type, so a caller that swaps two of them still compiles but
   * binds the wrong views.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icBackarrow, TextView ivArrowPayment, LinearLayout lytAutoPay,
      LinearLayout lytChangepwd, LinearLayout lytLogout, TextView tvEmail, TextView tvMob,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBackarrow = icBackarrow;
    this.ivArrowPayment = ivArrowPayment;
    this.lytAutoPay = lytAutoPay;
    this.lytChangepwd = lytChangepwd;
    this.lytLogout = lytLogout;
    this.tvEmail = tvEmail;
    this.tvMob = tvMob;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated settings_fragment root using the default component.
   */
  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
