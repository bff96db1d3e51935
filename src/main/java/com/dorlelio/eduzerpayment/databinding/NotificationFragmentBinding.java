/*
 * Exposes the notification layout's back control, no-data text, and payment RecyclerView as public
 * final fields, and holds a bindable view model. The inflate overloads without a component pass
 * DataBindingUtil's default component through to inflateInternal with
 * R.layout.notification_fragment, and bind wraps an already inflated view. A subclass implements
 * setViewModel, and getViewModel reads the field it writes.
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
import com.dorlelio.eduzerpayment.viewmodels.NotificationViewModel;

/** Binding for the notification_fragment layout. */
public abstract class NotificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView icBackarrow;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final TextView tvNodata;

  /**
   * Null until set, and returned unchanged by getViewModel.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  protected NotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icBackarrow, RecyclerView rvPaymentList, TextView tvNodata) {
    // Initializes the base first. The subclass must pass the three views in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icBackarrow = icBackarrow;
    this.rvPaymentList = rvPaymentList;
    this.tvNodata = tvNodata;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent only when attachToRoot is true. Otherwise it just provides layout params.
    return ViewDataBinding.<NotificationFragmentBinding>inflateInternal(inflater, R.layout.notification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless convenience using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add getRoot() itself.
    return ViewDataBinding.<NotificationFragmentBinding>inflateInternal(inflater, R.layout.notification_fragment, null, false, component);
  }

  public static NotificationFragmentBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from notification_fragment.
    return (NotificationFragmentBinding)bind(component, view, R.layout.notification_fragment);
  }
}
