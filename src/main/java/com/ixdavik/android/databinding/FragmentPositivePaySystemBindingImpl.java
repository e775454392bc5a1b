/*
 * Builds the positive pay binding by looking up three view ids in an inflated hierarchy and
 * passing the views found to the parent class. It keeps one dirty-flag word that records whether a
 * rebind is pending. The public constructor maps the views into an array, and the private one
 * hands them on and tags the root before invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings later only clears that flag, because no view value is set from data
 * here.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentPositivePaySystemBindingImpl extends FragmentPositivePaySystemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 holds the root view, so these ids
        // take slots 1 to 3.
        sViewsWithIds.put(R.id.linear_limit_setup, 1);
        sViewsWithIds.put(R.id.pps_limit_tv, 2);
        sViewsWithIds.put(R.id.linear_cheque_entry, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPositivePaySystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: the root plus the three ids above. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPositivePaySystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are passed. The slots are not in id order: linearChequeEntry comes
        // from slot 3, linearLimitSetup from slot 1 and ppsLimitTv from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on the root so
        // that later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, so 0x1 means a full rebind is pending.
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
            // A rebind has nothing to write into the views, so it only clears the pending state
            // that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
