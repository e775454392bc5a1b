/*
 * Maps an inflated fragment_limit_setup tree onto its parent binding's seven fields. sViewsWithIds
 * gives each id a slot in an eight-entry array whose slot 0 is the root ConstraintLayout. There
 * are no bound variables or expressions, so the dirty-flag methods only mark, test and clear
 * pending work, always under the instance lock.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentLimitSetupBindingImpl extends FragmentLimitSetupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * guideline9 takes slot 1 and btn_submit takes slot 7, so the array sized 8 holds every id
     * plus the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline9, 1);
        sViewsWithIds.put(R.id.title_guideline, 2);
        sViewsWithIds.put(R.id.title_vertical_guideline, 3);
        sViewsWithIds.put(R.id.cheque_limit_vertical_guideline, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.edit_cheque_limit, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLimitSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed here must exceed the largest slot, 7, so that every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLimitSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order. For example, btnSubmit comes first from slot 7 and
        // guideline9 fourth from slot 1, so the slot numbers do not run in sequence.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count passed up is 0 and no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flag, which ends the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
