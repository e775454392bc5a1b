/*
 * Connects the add-beneficiary layout's 26 named views, plus its ScrollView root, to the fields of
 * the abstract binding. The static table assigns slots, mapBindings fills the slot array from the
 * inflated hierarchy, and the private constructor casts each slot into the parent's parameter
 * order. There are no variables or observable fields, so the dirty flag only records whether the
 * single no-op rebind has run. The constructor sets that flag, so a new binding reports pending
 * bindings until executeBindings clears it.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentAddBeneficiaryBindingImpl extends FragmentAddBeneficiaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included in this one, so there is no include table to pass on to
        // mapBindings.
        sIncludes = null;
        // Slots follow the order the views are listed here, starting at 1 because slot 0 holds the
        // root. For example, et_acc_number takes slot 1 and btn_add_beneficiary takes slot 26.
        // Giving two ids the same slot would leave one of the views unassigned.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_acc_number, 1);
        sViewsWithIds.put(R.id.linear_type_for_ifsc, 2);
        sViewsWithIds.put(R.id.rg_selection_type, 3);
        sViewsWithIds.put(R.id.rb_ifsc, 4);
        sViewsWithIds.put(R.id.rb_branch, 5);
        sViewsWithIds.put(R.id.linear_ifsc_selection, 6);
        sViewsWithIds.put(R.id.et_ifsc_code, 7);
        sViewsWithIds.put(R.id.et_bank_name, 8);
        sViewsWithIds.put(R.id.et_bank_branch, 9);
        sViewsWithIds.put(R.id.linear_branch_selection, 10);
        sViewsWithIds.put(R.id.et_select_bank, 11);
        sViewsWithIds.put(R.id.et_select_state, 12);
        sViewsWithIds.put(R.id.et_select_branch, 13);
        sViewsWithIds.put(R.id.et_to_acc_number, 14);
        sViewsWithIds.put(R.id.et_confirm_account, 15);
        sViewsWithIds.put(R.id.et_beneficiary_code, 16);
        sViewsWithIds.put(R.id.btn_inquiry, 17);
        sViewsWithIds.put(R.id.et_beneficiary_name, 18);
        sViewsWithIds.put(R.id.et_to_acc_type, 19);
        sViewsWithIds.put(R.id.txt_payee_limit, 20);
        sViewsWithIds.put(R.id.et_payee_limit, 21);
        sViewsWithIds.put(R.id.txt_payee_mob_no, 22);
        sViewsWithIds.put(R.id.et_payee_mob_no, 23);
        sViewsWithIds.put(R.id.txt_payee_email_add, 24);
        sViewsWithIds.put(R.id.et_payee_email_add, 25);
        sViewsWithIds.put(R.id.btn_add_beneficiary, 26);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 named views plus the root in slot 0 make 27 entries. The size must cover the highest
        // slot in the table; a smaller size would leave slot 26 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAddBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in parameter order, not slot order. The first argument, btnAddBeneficiary,
        // comes from slot 26 and the second, btnInquiry, from slot 17. Each cast type must match
        // the widget the layout declares for that id, or construction fails with a
        // ClassCastException. The leading 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[17]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[1]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[9]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[8]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[16]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[18]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[15]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[7]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[25]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[21]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[23]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[11]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[13]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[12]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[14]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can later be looked up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer starts the flags at all ones, and this call in the constructor
                // replaces them with 0x1. Because the check below only asks for nonzero, either
                // value means pending. requestRebind then schedules executeBindings.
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
        // No variable is stored: the id and value are ignored and true is returned for every call.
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
            // With nothing to evaluate, running the bindings only zeroes the flags, which makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
