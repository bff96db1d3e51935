/*
 * Concrete binding for settings_fragment that maps the root's views into a nine-slot array by id.
 * It hands slots 1 to 8 to the parent and keeps slot 0 as the LinearLayout root. Construction ends
 * by marking the binding dirty and requesting a rebind. The rebind only clears mDirtyFlags, as no
 * view value comes from the view model, and setViewModel merely stores the model. The methods here
 * touch mDirtyFlags only under synchronized(this).
 */
package com.dorlelio.eduzerpayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.eduzerpayment.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 8 in the order listed; slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_backarrow, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvEmail, 3);
        sViewsWithIds.put(R.id.tvMob, 4);
        sViewsWithIds.put(R.id.ivArrowPayment, 5);
        sViewsWithIds.put(R.id.lytAutoPay, 6);
        sViewsWithIds.put(R.id.lyt_changepwd, 7);
        sViewsWithIds.put(R.id.lyt_logout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameters, so the slots go 1, 5, 6, 7,
        // 8, 3, 4, 2. For example, tvUserName is slot 2 and comes last. Several of these are
        // TextViews, so a wrong slot would still compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags, because field initializers run before
        // this body.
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
        // Only id 1 is handled. A value of the wrong type throws ClassCastException, and any other
        // id returns false.
        if (1 == variableId) {
            setViewModel((com.dorlelio.eduzerpayment.viewmodels.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlelio.eduzerpayment.viewmodels.SettingsViewModel ViewModel) {
        // Only keeps the reference; no flag is set and no rebind is requested.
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
