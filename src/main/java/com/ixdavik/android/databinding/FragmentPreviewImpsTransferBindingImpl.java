/*
 * Concrete binding for fragment_preview_imps_transfer. The public constructor sizes and fills a
 * view array through mapBindings, and the private constructor casts each slot into the parent's
 * fields, tags the root and requests a first rebind. With no variables or expressions, the dirty
 * flag moves only from all ones, to 0x1 through invalidateAll, to 0 in executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umrethbank.mobileapp.R;

public class FragmentPreviewImpsTransferBindingImpl extends FragmentPreviewImpsTransferBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the slots 1 to 11 to the views with ids; slot 0 belongs to the root ScrollView.
        // The casts in the private constructor must use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_from_acc_imps, 1);
        sViewsWithIds.put(R.id.et_mobile_number_preview, 2);
        sViewsWithIds.put(R.id.et_mmid_preview, 3);
        sViewsWithIds.put(R.id.et_amount_imps, 4);
        sViewsWithIds.put(R.id.input_charges_amount, 5);
        sViewsWithIds.put(R.id.et_charges_amount, 6);
        sViewsWithIds.put(R.id.et_remarks_imps, 7);
        sViewsWithIds.put(R.id.ll_activity_login_tandc, 8);
        sViewsWithIds.put(R.id.cb_fund_transfer_tandc, 9);
        sViewsWithIds.put(R.id.tv_fund_transfer_tandc, 10);
        sViewsWithIds.put(R.id.btn_imps_preview_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPreviewImpsTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * For example, bindings[11] holds btn_imps_preview_submit and fills btnImpsPreviewSubmit, the
     * first view argument. bindings[5] holds the TextInputLayout.
     */
    private FragmentPreviewImpsTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[4]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[6]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[1]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[3]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The cast fails if the layout's root is not a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Called after all fields are assigned, so a scheduled rebind never sees a half-built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1; only nonzero versus zero matters
                // here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending only until executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores any id and value, returning true each time, because the layout
        // defines no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no rebind is triggered by field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since no view properties are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
