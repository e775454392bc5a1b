/*
 * Binds the feedback layout's spinner, two text fields and button to the parent binding's fields,
 * with no data variables. The public constructor maps the view tree into a five-slot array using
 * sViewsWithIds, and the private one casts each slot, passes it up and keeps the root layout.
 * Dirty state is one flag word guarded by the instance lock: invalidateAll sets it and asks for a
 * rebind, and executeBindings only clears it.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold these views and slot 0 holds the root, so mapBindings is asked for 5
        // entries.
        sViewsWithIds.put(R.id.sp_feedback_category_list, 1);
        sViewsWithIds.put(R.id.et_feedback_subject, 2);
        sViewsWithIds.put(R.id.et_feedback_message, 3);
        sViewsWithIds.put(R.id.btn_feedback, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button sits in slot 4 but is passed first, because the arguments follow the parent
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[3]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (android.widget.Spinner) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first rebind is queued.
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
        // Reports true for any variable id and stores nothing.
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
            // Nothing is bound, so this only clears the flag, and hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
