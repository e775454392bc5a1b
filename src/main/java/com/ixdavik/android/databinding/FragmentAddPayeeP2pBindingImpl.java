/*
 * Connects the P2P add-payee layout's ten named views, plus its ScrollView root, to the fields of
 * the abstract binding. A static id-to-slot table drives mapBindings, which fills a slot array
 * from the hierarchy; the private constructor then casts the slots into the parent's parameter
 * order. Nothing is bound to variables or observables, so a rebind only clears the dirty flag that
 * the constructor leaves set.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentAddPayeeP2pBindingImpl extends FragmentAddPayeeP2pBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root. They run in listing order, so
        // et_mmid is slot 1 and btn_add_beneficiary is slot 10.
        sViewsWithIds.put(R.id.et_mmid, 1);
        sViewsWithIds.put(R.id.et_to_acc_type, 2);
        sViewsWithIds.put(R.id.et_payee_mobile, 3);
        sViewsWithIds.put(R.id.et_beneficiary_code, 4);
        sViewsWithIds.put(R.id.btn_inquiry, 5);
        sViewsWithIds.put(R.id.et_beneficiary_name, 6);
        sViewsWithIds.put(R.id.txt_payee_limit, 7);
        sViewsWithIds.put(R.id.et_payee_limit, 8);
        sViewsWithIds.put(R.id.et_payee_email, 9);
        sViewsWithIds.put(R.id.btn_add_beneficiary, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddPayeeP2pBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten named slots plus root slot 0 give the 11 entries. The size must exceed the
        // highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddPayeeP2pBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in parameter order: slot 10 (btn_add_beneficiary) comes first, then
        // slot 5 (btn_inquiry). Each cast has to match the widget type the layout uses for that
        // id. The leading 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[4]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[6]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[1]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[9]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[8]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[3]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // it can be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start as all ones from the initializer, then this call narrows them to
                // 0x1. Any nonzero value counts as pending, and requestRebind schedules the
                // rebind.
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
            // No expressions exist, so a rebind only sets the flags to 0, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
