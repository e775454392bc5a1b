/*
 * Builds the binding for the complaint form from an inflated tree. A single mapBindings pass fills
 * a fourteen-slot array, the slots are cast and handed to the parent constructor, and the root is
 * tagged with this instance. There is nothing to bind, so the rebind cycle comes down to one dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class BbpsRegisterComplaintFragmentBindingImpl extends BbpsRegisterComplaintFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to a slot. For example, R.id.btn_submit maps to 13, and bindings[13] is
        // passed first as btnSubmit. Slot 0 is not listed; it is the root, kept as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_complaint_type, 1);
        sViewsWithIds.put(R.id.spn_complaint_type, 2);
        sViewsWithIds.put(R.id.ll_customer_mob_no, 3);
        sViewsWithIds.put(R.id.edt_customer_mob_no, 4);
        sViewsWithIds.put(R.id.ll_complaint_against, 5);
        sViewsWithIds.put(R.id.spn_complaint_against, 6);
        sViewsWithIds.put(R.id.ll_agent_id, 7);
        sViewsWithIds.put(R.id.edt_agent_id, 8);
        sViewsWithIds.put(R.id.ll_complaint_reason, 9);
        sViewsWithIds.put(R.id.spn_complaint_reason, 10);
        sViewsWithIds.put(R.id.ll_description, 11);
        sViewsWithIds.put(R.id.edt_description, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BbpsRegisterComplaintFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots hold the root at 0 plus thirteen id-mapped views at 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BbpsRegisterComplaintFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order so that they match the parent's alphabetical parameter list.
        // If a slot's view type differs from its cast, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[8]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[4]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the marker tag on the root that the lookup used.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups on that view return this instance.
        setRootTag(root);
        // Marks the binding dirty; the scheduled pass then just clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a coming frame, so repeated calls made
        // before then cause only one pass.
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
        // Reports success for any id while storing nothing, because there are no variables here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so this method has no field to react to and always
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flag completes the pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * This value is overwritten with 1 by invalidateAll before the constructor returns, because
     * field initializers run right after the super call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
