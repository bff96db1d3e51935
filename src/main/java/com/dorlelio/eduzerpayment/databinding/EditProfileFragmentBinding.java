/*
 * Exposes the edit-profile layout's nine id-bearing views as public final fields, together with a
 * bindable view-model slot and static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component and end in inflateInternal with
 * R.layout.edit_profile_fragment. The bind overloads instead wrap a view that is already inflated.
 * A subclass supplies setViewModel, and getViewModel reads the same protected field that it
 * writes.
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

import com.dorlelio.eduzerpayment.R;
import com.dorlelio.eduzerpayment.viewmodels.EditProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for the edit_profile_fragment layout. */
public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView iVuserImageProfile;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivCamera;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvStdClass;

  @NonNull
  public final TextView tvStdName;

  @NonNull
  public final TextView tvStdNumber;

  /**
   * Protected so a subclass's setViewModel can assign it. It stays null until a model is set, and
   * getViewModel returns whatever was last stored.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView iVuserImageProfile, TextView ivBack, TextView ivCamera, TextView tvGender,
      TextView tvMobile, TextView tvSchoolName, TextView tvStdClass, TextView tvStdName,
      TextView tvStdNumber) {
    // ViewDataBinding is set up first, and only then are the nine views stored. The subclass
    // passes each view in the slot order it computed, so the argument order here must match that
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.iVuserImageProfile = iVuserImageProfile;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.tvGender = tvGender;
    this.tvMobile = tvMobile;
    this.tvSchoolName = tvSchoolName;
    this.tvStdClass = tvStdClass;
    this.tvStdName = tvStdName;
    this.tvStdNumber = tvStdNumber;
  }

  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the top view and, when attachToRoot is true, also becomes
    // its parent. The result is cast to this type because the layout id selects this binding
    // class.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: it forwards the default component to the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  public static EditProfileFragmentBinding bind(@NonNull View view) {
    // Uses the default component for an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view by layout id. The cast holds only if view was inflated from
    // edit_profile_fragment.
    return (EditProfileFragmentBinding)bind(component, view, R.layout.edit_profile_fragment);
  }
}
