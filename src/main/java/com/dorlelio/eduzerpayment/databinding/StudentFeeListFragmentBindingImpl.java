/*
 * Concrete binding for student_fee_list_fragment that maps the root's views into an eight-slot
 * array. It passes slots 1 to 7 to the parent and keeps slot 0 as the LinearLayout root.
 * Construction ends by marking the binding dirty and requesting a rebind. That rebind only clears
 * mDirtyFlags, since no view value is read from the view model, and setViewModel just stores the
 * reference. The methods here touch mDirtyFlags only under synchronized(this).
 */
package com.dorlelio.eduzerpayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.eduzerpayment.R;

public class StudentFeeListFragmentBindingImpl extends StudentFeeListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 7 in the order listed; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iVuserImageProfile, 2);
        sViewsWithIds.put(R.id.tvStdName, 3);
        sViewsWithIds.put(R.id.tvSchoolName, 4);
        sViewsWithIds.put(R.id.ivSChoolLogo, 5);
        sViewsWithIds.put(R.id.lytEdit, 6);
        sViewsWithIds.put(R.id.rvFeelist, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudentFeeListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudentFeeListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameters, so the slots go 2, 1, 5, 6,
        // 7, 4, 3. For example, iVuserImageProfile is slot 2 and comes first.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags, since field initializers run before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value keeps hasPendingBindings true until executeBindings clears it.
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
            setViewModel((com.dorlelio.eduzerpayment.viewmodels.StudentFeeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlelio.eduzerpayment.viewmodels.StudentFeeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever triggers a rebind.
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
