/*
 * Builds the cheque entry binding by mapping twelve view ids from an inflated hierarchy into an
 * array and passing those views to the parent class. The root, a ConstraintLayout, is kept
 * privately. A single dirty-flag word tracks whether a rebind is pending. Construction tags the
 * root with this binding and then calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings only clears that flag, because no view is filled from data.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentPpsChequeEntryBindingImpl extends FragmentPpsChequeEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this list, from 1 to 12. Slot 0 belongs to the root
        // view, which is why the numbering starts at 1.
        sViewsWithIds.put(R.id.new_entry_btn_vertical_guideline, 1);
        sViewsWithIds.put(R.id.new_entry_btn_vertical_end_guideline, 2);
        sViewsWithIds.put(R.id.new_entry_btn_horizontal_guideline, 3);
        sViewsWithIds.put(R.id.btn_new_cheque_entry, 4);
        sViewsWithIds.put(R.id.btn_cheque_entry_view, 5);
        sViewsWithIds.put(R.id.linear_date_range, 6);
        sViewsWithIds.put(R.id.et_from_date, 7);
        sViewsWithIds.put(R.id.et_to_date, 8);
        sViewsWithIds.put(R.id.Empty_cheque_entry_list, 9);
        sViewsWithIds.put(R.id.message_tv, 10);
        sViewsWithIds.put(R.id.cheque_entry_list, 11);
        sViewsWithIds.put(R.id.fab_new_cheque_entry, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPpsChequeEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: the root plus the twelve ids above. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPpsChequeEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent constructor. For example, EmptyChequeEntryList
        // comes from slot 9, and the three guidelines come from slots 3, 2 and 1, which is the
        // reverse of their order in the list. Zero observed fields are passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[7]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root, so lookups
        // of the root resolve to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 stands for a full pending rebind.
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
        // Accepts any variable id and value without storing it and reports success.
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
            // There is nothing to write into the views, so a rebind only clears the pending state
            // read by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
