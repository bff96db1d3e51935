/*
 * Concrete binding for student_payment_fragment that maps the root's views into a ten-slot array.
 * It passes slots 1 to 9 to the parent and keeps slot 0, here a ScrollView rather than a
 * LinearLayout, as the root. Construction ends by marking the binding dirty and requesting a
 * rebind. The rebind only clears mDirtyFlags, since no view value is read from the view model, and
 * setViewModel only stores the model. The methods here touch mDirtyFlags only under
 * synchronized(this).
 */
package com.dorlelio.eduzerpayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.eduzerpayment.R;

public class StudentPaymentFragmentBindingImpl extends StudentPaymentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 9 in the order listed; tv_pay lands in slot 9 and becomes the
        // tvPay field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvPaymentSaved, 2);
        sViewsWithIds.put(R.id.edCardname, 3);
        sViewsWithIds.put(R.id.edCardnumber, 4);
        sViewsWithIds.put(R.id.tvCardtypeimg, 5);
        sViewsWithIds.put(R.id.edCardmonth, 6);
        sViewsWithIds.put(R.id.edCardyear, 7);
        sViewsWithIds.put(R.id.edCvv, 8);
        sViewsWithIds.put(R.id.tv_pay, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public StudentPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StudentPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's alphabetical parameters, so the slots go 6, 3, 4, 7, 8,
        // 1, 2, 5, 9. For example, edCardmonth is slot 6 and comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The cast throws ClassCastException if the layout's root is not a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags, since field initializers run before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value keeps hasPendingBindings true until executeBindings clears it;
                // requestRebind runs outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 sets the view model. A value of the wrong type throws ClassCastException, and
        // other ids return false.
        if (1 == variableId) {
            setViewModel((com.dorlelio.eduzerpayment.viewmodels.StudentPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlelio.eduzerpayment.viewmodels.StudentPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, ending the pending state that invalidateAll
            // set.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
