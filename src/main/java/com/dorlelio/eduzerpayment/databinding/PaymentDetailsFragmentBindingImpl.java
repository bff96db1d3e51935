/*
 * Connects the payment-details layout to its binding object. Eight view ids fill slots 1 to 8, the
 * constructor gathers them from the tree and passes them to the superclass in its order, and the
 * ScrollView root is kept privately. A dirty-flag word marks a pending pass, which executeBindings
 * clears without touching any view, so the stored model has no visible effect.
 */
package com.dorlelio.eduzerpayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.eduzerpayment.R;

public class PaymentDetailsFragmentBindingImpl extends PaymentDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so eight ids require an array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edCardname, 1);
        sViewsWithIds.put(R.id.edCardnumber, 2);
        sViewsWithIds.put(R.id.tvCardtypeimg, 3);
        sViewsWithIds.put(R.id.edCardmonth, 4);
        sViewsWithIds.put(R.id.edCardyear, 5);
        sViewsWithIds.put(R.id.edCvv, 6);
        sViewsWithIds.put(R.id.edNickname, 7);
        sViewsWithIds.put(R.id.tvGo, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PaymentDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If an id is missing from the inflated tree, its slot is left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The order differs from the slot table: for example,
        // slot 4, edCardmonth, comes first, and slot 3, tvCardtypeimg, is seventh.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root must be a ScrollView for the cast above to succeed. Its tag is cleared here,
        // and setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 sets the model, and null is allowed. Any other id returns false, and a wrong type
        // throws at the cast.
        if (1 == variableId) {
            setViewModel((com.dorlelio.eduzerpayment.viewmodels.PaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlelio.eduzerpayment.viewmodels.PaymentDetailsViewModel ViewModel) {
        // Stores the model only. The dirty flags stay as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields were registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the only work this pass does.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this value before the
     * object is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
