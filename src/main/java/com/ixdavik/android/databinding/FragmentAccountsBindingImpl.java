/*
 * Connects the accounts fragment layout to typed view fields. A static table gives each named view
 * id a slot, mapBindings fills a slot array from the inflated hierarchy, and the private
 * constructor casts those slots and passes them to the parent class in its parameter order. No
 * variables or observable fields are bound, so a rebind only clears the dirty flag. The
 * constructor leaves that flag set, so hasPendingBindings reports true until executeBindings first
 * runs.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentAccountsBindingImpl extends FragmentAccountsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the nine named views fill slots 1 to 9. The array built
        // in the public constructor therefore needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etx_account_list, 1);
        sViewsWithIds.put(R.id.et_account_list, 2);
        sViewsWithIds.put(R.id.linear_account_info, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_mmid, 5);
        sViewsWithIds.put(R.id.et_curbal, 6);
        sViewsWithIds.put(R.id.et_ifsc, 7);
        sViewsWithIds.put(R.id.btn_view_transaction, 8);
        sViewsWithIds.put(R.id.btn_trasfer_money, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing observable is tracked. The casts follow
        // the parent constructor's parameter order, not slot order, so slot 9 (btn_trasfer_money)
        // comes before slot 8 (btn_view_transaction).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[6]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[7]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[5]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, which lets the
        // binding be found later from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones from its initializer, and this call in the
                // constructor narrows it to 0x1. Any nonzero value reads as pending, and
                // requestRebind then schedules executeBindings.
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
            // With no expressions to evaluate, a rebind only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
