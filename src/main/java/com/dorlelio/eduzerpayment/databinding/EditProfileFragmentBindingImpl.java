/*
 * Connects the edit-profile layout to its binding object. A static table assigns nine view ids to
 * slots 1 to 9, the constructor fills a ten-slot array from the view tree and hands the views to
 * the superclass, and a dirty-flag word records pending work. The ScrollView root is kept
 * privately. executeBindings only resets the flags, so setting the model does not change any view.
 */
package com.dorlelio.eduzerpayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.eduzerpayment.R;

public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings, and slot 0 is reserved for the root. Nine
        // ids therefore need an array size of 10.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iVuserImageProfile, 2);
        sViewsWithIds.put(R.id.ivCamera, 3);
        sViewsWithIds.put(R.id.tvStdName, 4);
        sViewsWithIds.put(R.id.tvSchoolName, 5);
        sViewsWithIds.put(R.id.tvStdNumber, 6);
        sViewsWithIds.put(R.id.tvStdClass, 7);
        sViewsWithIds.put(R.id.tvGender, 8);
        sViewsWithIds.put(R.id.tvMobile, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Any id missing from the tree leaves its slot null, and that null is then passed on as a
        // view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to react to. The slots are
        // reordered for the superclass: slot 2, the CircleImageView, comes first, and slot 1,
        // ivBack, comes second.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 must be a ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, and narrows them to 0x2 before
        // scheduling a rebind.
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
        // Id 1 is the only one accepted. Null clears the model, and any other id returns false
        // without a change.
        if (1 == variableId) {
            setViewModel((com.dorlelio.eduzerpayment.viewmodels.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlelio.eduzerpayment.viewmodels.EditProfileViewModel ViewModel) {
        // Only the field is assigned. mDirtyFlags is left as it is, so hasPendingBindings does not
        // change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this runs, the flags are zero until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
