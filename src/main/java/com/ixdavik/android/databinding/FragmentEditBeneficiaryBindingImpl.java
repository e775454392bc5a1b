/*
 * Concrete binding for the edit beneficiary layout. mapBindings fills a ten-slot array from the
 * view tree, and the constructor casts each slot to its view type and passes it to the parent in
 * the parent's parameter order. The ScrollView root keeps slot 0. No variables are bound, so the
 * remaining overrides only set, test or clear the dirty flag.
 */
package com.ixdavik.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public class FragmentEditBeneficiaryBindingImpl extends FragmentEditBeneficiaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow these puts, 1 to 9, and the constructor must read the same numbers; for
        // example, btn_update_beneficiary at 9 becomes btnUpdateBeneficiary.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_beneficiary_name, 1);
        sViewsWithIds.put(R.id.ti_to_acc_number, 2);
        sViewsWithIds.put(R.id.et_to_acc_number, 3);
        sViewsWithIds.put(R.id.et_to_acc_type, 4);
        sViewsWithIds.put(R.id.txt_payee_mob_no, 5);
        sViewsWithIds.put(R.id.et_payee_mob_no, 6);
        sViewsWithIds.put(R.id.txt_payee_email_add, 7);
        sViewsWithIds.put(R.id.et_payee_email_add, 8);
        sViewsWithIds.put(R.id.btn_update_beneficiary, 9);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentEditBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEditBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are read by slot, not in slot order. etBeneficiaryName comes from slot 1,
        // while the three input layouts come from slots 2, 7 and 5, matching ti_to_acc_number,
        // txt_payee_email_add and txt_payee_mob_no.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (CustomNonSelectableEditText) bindings[1]
                , (CustomNonSelectableEditText) bindings[8]
                , (CustomNonSelectableEditText) bindings[6]
                , (CustomNonSelectableEditText) bindings[3]
                , (CustomNonSelectableEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
}
