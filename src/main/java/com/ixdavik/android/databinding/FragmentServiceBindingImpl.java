/*
 * Concrete binding for fragment_service. It maps 11 views with ids plus the root into a 12-slot
 * array, passes them to the parent constructor, and manages a single dirty flag. The constructor
 * marks the binding dirty and requests a rebind. Because no expressions are bound, executeBindings
 * only clears the flag, and hasPendingBindings reports whether it is nonzero.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umrethbank.mobileapp.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView, and the views with ids take slots 1 to 11. The private
        // constructor's casts rely on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etx_account_list, 1);
        sViewsWithIds.put(R.id.et_account_list, 2);
        sViewsWithIds.put(R.id.linear_imps_mini_statement, 3);
        sViewsWithIds.put(R.id.linear_email_statement, 4);
        sViewsWithIds.put(R.id.linear_view_statement, 5);
        sViewsWithIds.put(R.id.linear_cheque_book_request, 6);
        sViewsWithIds.put(R.id.linear_cheque_transaction, 7);
        sViewsWithIds.put(R.id.linear_cheque_status, 8);
        sViewsWithIds.put(R.id.linear_stop_cheque, 9);
        sViewsWithIds.put(R.id.linear_imps_transaction_status, 10);
        sViewsWithIds.put(R.id.linear_PPS_system, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 array slots: the root slot plus 11 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order differs from the argument order. etAccountList takes bindings[2] and
     * etxAccountList takes bindings[1], because the arguments follow field names while the slots
     * follow the table.
     */
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Throws ClassCastException if the layout's root is not a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings relied on to find the root view.
        this.mboundView0.setTag(null);
        // Associates the root with this binding for DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs after every field is set, so the rebind it schedules sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones flag to 0x1. Only whether the flag is zero matters.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock; no views are updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
