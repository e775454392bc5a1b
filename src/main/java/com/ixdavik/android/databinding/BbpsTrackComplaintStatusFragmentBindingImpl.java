/*
 * Connects the complaint-status layout's seven views to the base fields through an id-to-slot
 * table, with slot 0 kept for the root LinearLayoutCompat. The constructor casts each slot to the
 * base constructor's parameter order, tags the root with this binding and requests a first rebind.
 * No variables are bound, so the rebind cycle only sets and clears one dirty bit.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class BbpsTrackComplaintStatusFragmentBindingImpl extends BbpsTrackComplaintStatusFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor. For example,
        // btn_dashboard is slot 6 and becomes btnDashboard, the first view argument.
        sViewsWithIds.put(R.id.tv_assigned_to, 1);
        sViewsWithIds.put(R.id.tv_complaint_status, 2);
        sViewsWithIds.put(R.id.tv_complaint_type, 3);
        sViewsWithIds.put(R.id.tv_complaint_id, 4);
        sViewsWithIds.put(R.id.tv_customer_mob_no, 5);
        sViewsWithIds.put(R.id.btn_dashboard, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BbpsTrackComplaintStatusFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root at slot 0 plus the six id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BbpsTrackComplaintStatusFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 6, 1, 4, 2, 3, 5 follow the base constructor's alphabetical parameter order
        // rather than the table order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, so it alone marks a pending rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write, so binding only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
