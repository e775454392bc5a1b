/*
 * Fills the customer-parameter layout from a SingleValueViewModel's value string: the label shows
 * the value followed by " * :" and the edit text hint wraps it in a "Please Enter Your … Here "
 * prompt. setHint stores the model, raises dirty bit 0 and schedules a rebind. executeBindings
 * later takes and clears the flags under the lock, builds both strings and writes them to the two
 * views. invalidateAll raises bit 1, which forces the same work without a new model.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.SingleValueViewModel;

public class BbpsSingleCustomerParamBindingImpl extends BbpsSingleCustomerParamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is needed because mapBindings fills all three slots without an id lookup.
        // Slot 0 is the root, 1 is the label and 2 is the edit text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BbpsSingleCustomerParamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BbpsSingleCustomerParamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the mapped views are cleared once the slots have been filled, so no leftover tag
        // stays on them.
        this.CustomerParamEt.setTag(null);
        this.CustomerParamTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full refresh. executeBindings tests the mask 0x3, so this
                // bit alone is enough to rewrite both views.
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
        // Id 1 is the hint property (setHint notifies with the same id). Any other id returns
        // false so the caller knows the variable was not taken.
        if (1 == variableId) {
            setHint((SingleValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable SingleValueViewModel Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // OR-ing keeps bit 1 set if a full refresh is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new hint right away, while the views are updated later by the
        // scheduled rebind.
        notifyPropertyChanged(1);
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
            // Copying and clearing under one lock means a setHint that runs during binding sets a
            // fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintPrompt = null;
        java.lang.String textString = null;
        SingleValueViewModel hint = mHint;
        java.lang.String hintValue = null;
        java.lang.String hintValueAsteriskS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves hintValue null, and string concatenation then renders it as
                // "null", giving "null * :". With value "Consumer Number" the label becomes
                // "Consumer Number * :" and the hint "Please Enter Your Consumer Number Here ".
                if (hint != null) {
                    // read hint.value
                    hintValue = hint.getValue();
                }


                // read (hint.value) * :
                hintValueAsteriskS = (hintValue) + (" * :");
                // read ("Please Enter Your ") + (hint.value)
                hintPrompt = ("Please Enter Your ") + (hintValue);
                // read ((("Please Enter Your ") + (hint.value))) + (" Here ")
                textString = (hintPrompt) + (" Here ");
        }
        // Both views are written only when bit 0 or bit 1 was set. A rebind with neither bit
        // leaves their text as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            this.CustomerParamEt.setHint(textString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.CustomerParamTv, hintValueAsteriskS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): null
    flag mapping end*/
}
