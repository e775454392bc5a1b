/*
 * Builds the new cheque entry binding by mapping seventeen view ids from an inflated hierarchy
 * into an array, passing those views to the parent class and keeping the ScrollView root
 * privately. A single dirty-flag word records whether a rebind is pending. The constructor tags
 * the root with this binding and calls invalidateAll to set the flag and request a rebind.
 * executeBindings only clears the flag, because no view values come from data.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentPpsNewChequeEntryBindingImpl extends FragmentPpsNewChequeEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 17 in the order listed here, and slot 0 is kept for the root view.
        // Some ids mix cases, such as edit_cheque_Date and cheque_Image, and they must match the
        // layout exactly.
        sViewsWithIds.put(R.id.start_vertical_guideline, 1);
        sViewsWithIds.put(R.id.end_vertical_guideline, 2);
        sViewsWithIds.put(R.id.start_horizontal_guideline, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.edit_cheque_limit, 5);
        sViewsWithIds.put(R.id.lbl2, 6);
        sViewsWithIds.put(R.id.edit_cheque_Date, 7);
        sViewsWithIds.put(R.id.lbl3, 8);
        sViewsWithIds.put(R.id.edit_party_Name, 9);
        sViewsWithIds.put(R.id.lbl4, 10);
        sViewsWithIds.put(R.id.edit_cheque_amount, 11);
        sViewsWithIds.put(R.id.lbl5, 12);
        sViewsWithIds.put(R.id.cheque_checkBox, 13);
        sViewsWithIds.put(R.id.lbl51, 14);
        sViewsWithIds.put(R.id.lbl6, 15);
        sViewsWithIds.put(R.id.cheque_Image, 16);
        sViewsWithIds.put(R.id.btn_new_cheque_entry, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPpsNewChequeEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18: the root plus the seventeen ids above. sIncludes is null because
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPpsNewChequeEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor. For example, btnNewChequeEntry
        // takes slot 17, editChequeLimit takes slot 5, and startVerticalGuideline takes slot 1
        // even though it comes near the end of the argument list. Zero observed fields are passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[11]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[7]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[5]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag comes before setRootTag stores this binding there, so later
        // lookups of the root find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 means a full rebind is pending.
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
        // Accepts any variable id and value, stores nothing and reports success.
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
            // With nothing to write into the views, a rebind only resets the pending state that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
