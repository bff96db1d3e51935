/*
 * Concrete binding for payment_list_fragment. Construction maps the root's views into a five-slot
 * array, passes slots 1 to 4 to the parent as the named views and keeps slot 0 as the LinearLayout
 * root. It then marks itself dirty and requests a rebind. The rebind only clears mDirtyFlags,
 * since no view value is taken from the view model, and setViewModel just stores the model. Each
 * method that touches mDirtyFlags does so under synchronized(this).
 */
package com.dorlelio.eduzerpayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.eduzerpayment.R;

public class PaymentListFragmentBindingImpl extends PaymentListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPay, 1);
        sViewsWithIds.put(R.id.tvHistory, 2);
        sViewsWithIds.put(R.id.tvNodata, 3);
        sViewsWithIds.put(R.id.rvPayment, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus four ids; rvPayment, for example, lands in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 4 first, then 2,
        // 3 and 1. A local field count of zero means nothing is observed, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it; requestRebind is called outside the lock.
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
        // Only id 1 is accepted. A value of the wrong type throws ClassCastException, and any
        // other id returns false.
        if (1 == variableId) {
            setViewModel((com.dorlelio.eduzerpayment.viewmodels.PaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlelio.eduzerpayment.viewmodels.PaymentListViewModel ViewModel) {
        // Only stores the reference; nothing is marked dirty and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
