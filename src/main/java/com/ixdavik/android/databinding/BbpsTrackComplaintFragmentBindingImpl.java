/*
 * Connects the complaint-tracking layout's eight views to the base fields through an id-to-slot
 * table, with slot 0 kept for the root LinearLayoutCompat. The constructor maps the views, passes
 * them to the base class in its parameter order and requests a first rebind. No variables are
 * bound, so the rebind cycle only sets and clears a single dirty bit.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class BbpsTrackComplaintFragmentBindingImpl extends BbpsTrackComplaintFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor. For example,
        // btn_submit is slot 7 and becomes btnSubmit, the first view argument.
        sViewsWithIds.put(R.id.ll_complaint_type, 1);
        sViewsWithIds.put(R.id.spn_complaint_type, 2);
        sViewsWithIds.put(R.id.ll_customer_mob_no, 3);
        sViewsWithIds.put(R.id.edt_customer_mob_no, 4);
        sViewsWithIds.put(R.id.ll_complaint_id, 5);
        sViewsWithIds.put(R.id.edt_complaint_id, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BbpsTrackComplaintFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root at slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BbpsTrackComplaintFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 7, 6, 4, 5, 1, 3, 2 are ordered to fit the base constructor's parameters, not
        // the table, so each cast must line up with the view type in that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[6]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // setRootTag afterwards ties this binding to the root, so the root's own tag is cleared
        // first.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting 0x1 is enough to make hasPendingBindings
                // true.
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
        // With no variables declared, every id is still reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flags ends the pending state.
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
