/*
 * Concrete binding for fragment_pin_password. mapBindings fills a five-slot array from the root
 * using sViewsWithIds, and the private constructor hands slots 1 to 4 to the parent, keeping slot
 * 0, the root ScrollView. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag long under the instance lock. No values are bound, so a rebind only clears it.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umrethbank.mobileapp.R;

public class FragmentPinPasswordBindingImpl extends FragmentPinPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slots follow the order in which the fields appear on screen, old pin in 1 through
        // the button in 4; the constructor reads them in reverse.
        sViewsWithIds.put(R.id.et_old_pin, 1);
        sViewsWithIds.put(R.id.et_new_pin, 2);
        sViewsWithIds.put(R.id.et_confirm_new_pin, 3);
        sViewsWithIds.put(R.id.btn_change_pin, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPinPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0 plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPinPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the parent's name order, btnChangePin reads bindings[4], etConfirmNewPin bindings[3],
        // etNewPin bindings[2] and etOldPin bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[3]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[1]
            );
        // The cast requires a ScrollView at the root; clearing its tag removes the marker left for
        // mapBindings.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit used replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a rebind is pending, from invalidateAll until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; there are no view values to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
