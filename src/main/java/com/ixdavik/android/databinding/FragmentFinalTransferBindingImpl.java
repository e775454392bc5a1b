/*
 * Binds the final transfer form's views, held in a scroll view, to the parent binding's fields;
 * there are no data variables. The public constructor walks the view tree once with mapBindings
 * into a twelve-slot array keyed by sViewsWithIds. The private constructor casts each slot and
 * passes it to the parent in that constructor's argument order. A dirty-flag word, read and
 * written under the instance lock, ties invalidateAll, hasPendingBindings and executeBindings
 * together, and a rebind only clears it.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentFinalTransferBindingImpl extends FragmentFinalTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes run 1 to 11 in the order listed here, and slot 0 is the root. The parent's
        // argument order differs, so the constructor below reads the slots out of sequence.
        sViewsWithIds.put(R.id.et_nick_name, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_to_acc, 3);
        sViewsWithIds.put(R.id.et_from, 4);
        sViewsWithIds.put(R.id.et_bank_ifsc_code, 5);
        sViewsWithIds.put(R.id.et_amount, 6);
        sViewsWithIds.put(R.id.et_charges_amount, 7);
        sViewsWithIds.put(R.id.et_remarks, 8);
        sViewsWithIds.put(R.id.et_otp_verification, 9);
        sViewsWithIds.put(R.id.btn_verify_otp, 10);
        sViewsWithIds.put(R.id.tv_resend, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFinalTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots: eleven named views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFinalTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.et_amount maps to 6, so bindings[6] goes in as etAmount, the second
        // view argument, right after the button from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[6]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[5]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[7]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[4]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[1]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[9]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[8]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough to make hasPendingBindings report true.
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
            // Reports true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, the rebind has nothing to set and only marks the binding clean.
            // hasPendingBindings then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
