/*
 * Shows a PairViewModel as two texts: its first string goes to detailTite and its second to
 * detailDescription. setModel stores the model, raises dirty bit 0 and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock, reads both strings and writes
 * them through TextViewBindingAdapter. invalidateAll raises bit 1 so the same write happens even
 * when no model has changed.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.PairViewModel;

public class ConfirmBillRecyclerSingleBindingImpl extends ConfirmBillRecyclerSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is needed; mapBindings fills slots 0 to 2 (root, title, description) without
        // an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConfirmBillRecyclerSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfirmBillRecyclerSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the mapped views are cleared once the slots have been filled.
        this.detailDescription.setTag(null);
        this.detailTite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full refresh. The 0x3 mask in executeBindings makes it
                // rewrite both texts.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the model property (setModel notifies with the same id). Any other id returns
        // false.
        if (2 == variableId) {
            setModel((PairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PairViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new model at once, while the views are updated by the later
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock makes a setModel that runs during binding raise
            // a fresh bit and trigger its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PairViewModel Model = mModel;
        java.lang.String modelFirst = null;
        java.lang.String modelSecond = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With first "Amount" and second "250.00", the title shows "Amount" and the
                // description shows "250.00". A null model leaves both strings null, so both views
                // are given null text.
                if (Model != null) {
                    // read Model.first
                    modelFirst = Model.getFirst();
                    // read Model.second
                    modelSecond = Model.getSecond();
                }
        }
        // Views are written only when bit 0 or bit 1 was set. Otherwise they keep their current
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailDescription, modelSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTite, modelFirst);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
