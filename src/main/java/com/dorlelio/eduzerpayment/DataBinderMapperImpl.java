/*
 * Maps sixteen layout resource ids and their root-view tags to binding classes, and maps the two
 * binding-variable ids to their names. getDataBinder turns a resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the matching binding. getLayoutId goes the other way,
 * from tag to resource id, through InnerLayoutIdLookup. Every table is static and filled once by a
 * static initializer, so instances carry no state of their own, and collectDependencies adds the
 * base adapters mapper as a dependency.
 */
package com.dorlelio.eduzerpayment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.eduzerpayment.databinding.ActivityCollectCardInfoBindingImpl;
import com.dorlelio.eduzerpayment.databinding.AddPaymentMethodFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.AddStudentFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.AutopayFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.ChangePasswordFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.EditProfileFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.FeeSpiltUpFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.HomeFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.NotificationFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.PaymentDetailsFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.PaymentListFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.SelectStudentFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.SettingsFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.StudentFeeListFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.StudentPaymentFragmentBindingImpl;
import com.dorlelio.eduzerpayment.databinding.VerifyPhonefragmentFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 16 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. getDataBinder can therefore read a result of 0 as "layout not handled here" and a
   * result above 0 as one of these sixteen cases.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTCARDINFO = 1;

  private static final int LAYOUT_ADDPAYMENTMETHODFRAGMENT = 2;

  private static final int LAYOUT_ADDSTUDENTFRAGMENT = 3;

  private static final int LAYOUT_AUTOPAYFRAGMENT = 4;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 5;

  private static final int LAYOUT_EDITPROFILEFRAGMENT = 6;

  private static final int LAYOUT_FEESPILTUPFRAGMENT = 7;

  private static final int LAYOUT_HOMEFRAGMENT = 8;

  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 9;

  private static final int LAYOUT_PAYMENTDETAILSFRAGMENT = 10;

  private static final int LAYOUT_PAYMENTLISTFRAGMENT = 11;

  private static final int LAYOUT_SELECTSTUDENTFRAGMENT = 12;

  private static final int LAYOUT_SETTINGSFRAGMENT = 13;

  private static final int LAYOUT_STUDENTFEELISTFRAGMENT = 14;

  private static final int LAYOUT_STUDENTPAYMENTFRAGMENT = 15;

  private static final int LAYOUT_VERIFYPHONEFRAGMENTFRAGMENT = 16;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 16 equals the number of entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout needs four matching pieces: a constant, a put here, a case in the switch of
    // getDataBinder and a tag entry in InnerLayoutIdLookup. If the put is missing, the lookup
    // returns 0 and getDataBinder returns null for that layout even when the other pieces exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_card_info, LAYOUT_ACTIVITYCOLLECTCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_payment_method_fragment, LAYOUT_ADDPAYMENTMETHODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_student_fragment, LAYOUT_ADDSTUDENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autopay_fragment, LAYOUT_AUTOPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_spilt_up_fragment, LAYOUT_FEESPILTUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment, LAYOUT_NOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_details_fragment, LAYOUT_PAYMENTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_list_fragment, LAYOUT_PAYMENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_student_fragment, LAYOUT_SELECTSTUDENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_fee_list_fragment, LAYOUT_STUDENTFEELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_payment_fragment, LAYOUT_STUDENTPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_phonefragment_fragment, LAYOUT_VERIFYPHONEFRAGMENTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.home_fragment gives 8 and selects the home_fragment case. Any id not
    // put above gives 0, which skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views of other layouts
      // need no tag to get a plain null back.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout this mapper owns, a view with no tag is an error and not a miss, so it
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECTCARDINFO: {
          // Calling equals on the literal lets the check take a tag of any type without a cast. A
          // tag that is not a String, or any other string, falls through to the
          // IllegalArgumentException below, which includes the received tag in its message.
          if ("layout/activity_collect_card_info_0".equals(tag)) {
            return new ActivityCollectCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPAYMENTMETHODFRAGMENT: {
          if ("layout/add_payment_method_fragment_0".equals(tag)) {
            return new AddPaymentMethodFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_payment_method_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSTUDENTFRAGMENT: {
          if ("layout/add_student_fragment_0".equals(tag)) {
            return new AddStudentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_student_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOPAYFRAGMENT: {
          if ("layout/autopay_fragment_0".equals(tag)) {
            return new AutopayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autopay_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEFRAGMENT: {
          if ("layout/edit_profile_fragment_0".equals(tag)) {
            return new EditProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEESPILTUPFRAGMENT: {
          if ("layout/fee_spilt_up_fragment_0".equals(tag)) {
            return new FeeSpiltUpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fee_spilt_up_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONFRAGMENT: {
          if ("layout/notification_fragment_0".equals(tag)) {
            return new NotificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTDETAILSFRAGMENT: {
          if ("layout/payment_details_fragment_0".equals(tag)) {
            return new PaymentDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLISTFRAGMENT: {
          if ("layout/payment_list_fragment_0".equals(tag)) {
            return new PaymentListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSTUDENTFRAGMENT: {
          if ("layout/select_student_fragment_0".equals(tag)) {
            return new SelectStudentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_student_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTFEELISTFRAGMENT: {
          if ("layout/student_fee_list_fragment_0".equals(tag)) {
            return new StudentFeeListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_fee_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTPAYMENTFRAGMENT: {
          if ("layout/student_payment_fragment_0".equals(tag)) {
            return new StudentPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYPHONEFRAGMENTFRAGMENT: {
          if ("layout/verify_phonefragment_fragment_0".equals(tag)) {
            return new VerifyPhonefragmentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_phonefragment_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null is the result only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known
    // layout either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other views in the array are never looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a non-null tag still falls
      // through to return null. The only exception this overload can throw is the null-tag one
      // above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, since 0 is the value used for "no layout".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/home_fragment_0" gives R.layout.home_fragment. A tag with a different
    // suffix or name has no entry and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException on unknown tags. Every miss
    // becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Id 0 gives "_all" and id 1 gives
    // "viewModel", the same pairs as the BR constants, and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for its single entry, so callers can change the
    // list they get without touching later results.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh base adapters mapper is created each time, not shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it is initialized by the JVM only on first access to sKeys. Its
   * table is therefore built the first time convertBrIdToString runs, not when the outer class
   * loads. If a BR id is added, it needs a matching put here, or convertBrIdToString returns null
   * for it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are resource
     * ids. A tag changed in one place but not in the other breaks the round trip, so getLayoutId
     * would return 0 for it. Like InnerBrLookup, this table is built only when getLayoutId first
     * reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_collect_card_info_0", R.layout.activity_collect_card_info);
      sKeys.put("layout/add_payment_method_fragment_0", R.layout.add_payment_method_fragment);
      sKeys.put("layout/add_student_fragment_0", R.layout.add_student_fragment);
      sKeys.put("layout/autopay_fragment_0", R.layout.autopay_fragment);
      sKeys.put("layout/change_password_fragment_0", R.layout.change_password_fragment);
      sKeys.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
      sKeys.put("layout/fee_spilt_up_fragment_0", R.layout.fee_spilt_up_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/notification_fragment_0", R.layout.notification_fragment);
      sKeys.put("layout/payment_details_fragment_0", R.layout.payment_details_fragment);
      sKeys.put("layout/payment_list_fragment_0", R.layout.payment_list_fragment);
      sKeys.put("layout/select_student_fragment_0", R.layout.select_student_fragment);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/student_fee_list_fragment_0", R.layout.student_fee_list_fragment);
      sKeys.put("layout/student_payment_fragment_0", R.layout.student_payment_fragment);
      sKeys.put("layout/verify_phonefragment_fragment_0", R.layout.verify_phonefragment_fragment);
    }
  }
}
