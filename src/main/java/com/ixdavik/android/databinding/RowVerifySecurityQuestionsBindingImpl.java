/*
 * Holds the views of a security-question row and keeps a flag word that tracks whether a bind pass
 * is pending. The public constructor finds all five views in one mapBindings pass and passes four
 * of them to the superclass, keeping the root LinearLayout itself. Once built, invalidateAll
 * raises the flags and executeBindings clears them without touching any view, because the row has
 * no variables or observable fields.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class RowVerifySecurityQuestionsBindingImpl extends RowVerifySecurityQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 holds the root, so the array has
        // five slots.
        sViewsWithIds.put(R.id.tv_ans_number, 1);
        sViewsWithIds.put(R.id.tv_row_forgot_s_question, 2);
        sViewsWithIds.put(R.id.et_row_forgot_s_question, 3);
        sViewsWithIds.put(R.id.iv_error, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowVerifySecurityQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowVerifySecurityQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the edit text comes
        // from slot 3 and the image from slot 4.
        super(bindingComponent, root, 0
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag marks the root as already resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; the flags start with every bit set,
                // so a pass counts as pending even before this runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (field count 0), so no change can ever ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so clearing the flags is the whole bind pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
