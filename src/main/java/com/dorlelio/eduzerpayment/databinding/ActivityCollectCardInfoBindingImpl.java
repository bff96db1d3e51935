/*
 * Finds each ID'd view of the card form once, when the binding is built, and hands the views to
 * the parent fields. sViewsWithIds maps each view ID to a slot in an eight-entry array whose slot
 * 0 is the ScrollView root. With no variables and no observed fields, a rebind writes nothing to
 * the views and only clears the dirty flags.
 */
package com.dorlelio.eduzerpayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.eduzerpayment.R;

public class ActivityCollectCardInfoBindingImpl extends ActivityCollectCardInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are array slots: tv_amount goes to bindings[1] and btn_pay to bindings[7],
        // and the constructor below reads them back by the same numbers.
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.et_card_name, 2);
        sViewsWithIds.put(R.id.et_card_number, 3);
        sViewsWithIds.put(R.id.et_expiry_month, 4);
        sViewsWithIds.put(R.id.et_expiry_year, 5);
        sViewsWithIds.put(R.id.et_cvv, 6);
        sViewsWithIds.put(R.id.btn_pay, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCollectCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCollectCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, stands for the whole binding.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every ID is refused.
        return false;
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
    /**
     * Starts with all bits set, and invalidateAll in the constructor narrows it to 0x1; any
     * nonzero value reports pending bindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
