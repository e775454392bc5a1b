/*
 * Binds the fund transfer layout's views to the parent binding's fields, with no data variables.
 * The public constructor has mapBindings walk the view tree into a seven-slot array indexed
 * through sViewsWithIds. The private constructor casts each slot to its view type, hands it up and
 * keeps the root layout. A dirty-flag word under the instance lock connects invalidateAll,
 * hasPendingBindings and executeBindings, and rebinding only clears it.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentFundTransferBindingImpl extends FragmentFundTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six named views take slots 1 to 6 and the root takes slot 0, which gives the count of 7
        // passed to mapBindings.
        sViewsWithIds.put(R.id.etx_account_list, 1);
        sViewsWithIds.put(R.id.et_account_list, 2);
        sViewsWithIds.put(R.id.tv_cur_bal, 3);
        sViewsWithIds.put(R.id.linear_yba, 4);
        sViewsWithIds.put(R.id.linear_oba, 5);
        sViewsWithIds.put(R.id.linear_p_to_p, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFundTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFundTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text from slot 2 comes before the TextInputLayout from slot 1 because arguments
        // follow the parent constructor's order, not slot order. For example, linear_yba maps to 4
        // but is the fifth view argument.
        super(bindingComponent, root, 0
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first rebind is requested.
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
        boolean variableSet = true;
            // Accepts any variable id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the dirty flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
