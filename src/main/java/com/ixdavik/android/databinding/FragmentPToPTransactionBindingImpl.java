/*
 * Concrete binding for fragment_p_to_p_transaction that finds the layout's views once and tracks
 * whether a rebind is pending. The public constructor has mapBindings walk the root and fill a
 * seven-slot array guided by sViewsWithIds. The private constructor then hands slots 1 to 6 to the
 * parent's fields and keeps slot 0, the root LinearLayout. One long of dirty flags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock. No variables or
 * expressions are bound, so a rebind only clears those flags.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umrethbank.mobileapp.R;

public class FragmentPToPTransactionBindingImpl extends FragmentPToPTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the slot in the bindings array where mapBindings places the view with that
        // id, and the constructor must read the same slots: et_mobile lands in slot 2 and becomes
        // etMobile.
        sViewsWithIds.put(R.id.et_from_acc_imps, 1);
        sViewsWithIds.put(R.id.et_mobile, 2);
        sViewsWithIds.put(R.id.et_mmid, 3);
        sViewsWithIds.put(R.id.et_transfer_amount, 4);
        sViewsWithIds.put(R.id.et_remarks, 5);
        sViewsWithIds.put(R.id.btn_fund_transfer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPToPTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot for the root at index 0 plus one for each of the six views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPToPTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, which is sorted by field name and not
        // by slot: bindings[6] is btnFundTransfer, bindings[3] is etMmid and bindings[2] is
        // etMobile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[1]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[3]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[5]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the root view so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction so that a first executeBindings is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use; it replaces the all-ones initial value before
                // any binding runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no view values to set; hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
