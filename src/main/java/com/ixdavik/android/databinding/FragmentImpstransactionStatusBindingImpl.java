/*
 * Maps an inflated fragment_impstransaction_status tree onto the seven views its parent binding
 * exposes. sViewsWithIds places each id in a slot of an eight-entry array, and slot 0 is the root
 * ScrollView. Nothing is bound from variables or expressions, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a dirty flag under the instance lock.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentImpstransactionStatusBindingImpl extends FragmentImpstransactionStatusBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 7, and slot 0 is reserved for the root, giving an array size of 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_transaction_no, 1);
        sViewsWithIds.put(R.id.btn_submit_transaction_status, 2);
        sViewsWithIds.put(R.id.tv_BeneName, 3);
        sViewsWithIds.put(R.id.tv_BeneAccNo, 4);
        sViewsWithIds.put(R.id.tv_Status, 5);
        sViewsWithIds.put(R.id.tv_TranAmount, 6);
        sViewsWithIds.put(R.id.tv_TrandateTime, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentImpstransactionStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentImpstransactionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout marker that mapBindings read from the root, and setRootTag then
        // attaches this binding to that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes hasPendingBindings true and schedules a first pass.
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
        // Ignores the value and reports it as set, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, so hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
