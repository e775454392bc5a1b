/*
 * Maps a tree whose root is a LinearLayout into eight slots. Seven of them go to
 * SinglePayeeViewP2pBinding's constructor: a MaterialCardView, three AppCompatTextViews, a
 * LinearLayout, a TextView and a MaterialButton. The public constructor runs mapBindings; the
 * private one casts each slot, keeps slot 0 as the root and ends with invalidateAll. Within this
 * class, only mDirtyFlags changes after construction, set to 1 by invalidateAll and to 0 by
 * executeBindings, each time under a lock on this.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

/**
 * Concrete P2P payee card binding. It has no variables, so binding only resets the dirty flag.
 */
public class SinglePayeeViewP2pBindingImpl extends SinglePayeeViewP2pBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids fill the following slots in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // card_main takes slot 1 and btn_save_account_type takes slot 7. The size passed to
        // mapBindings, 8, is these seven plus the root.
        sViewsWithIds.put(R.id.card_main, 1);
        sViewsWithIds.put(R.id.tv_bene_name, 2);
        sViewsWithIds.put(R.id.tv_bene_acc_no, 3);
        sViewsWithIds.put(R.id.tv_account_type, 4);
        sViewsWithIds.put(R.id.layout_acc_type_dropdown, 5);
        sViewsWithIds.put(R.id.dropdown_account_type, 6);
        sViewsWithIds.put(R.id.btn_save_account_type, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SinglePayeeViewP2pBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SinglePayeeViewP2pBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // slot 7, btn_save_account_type, cast to MaterialButton, and the last is slot 2,
        // tv_bene_name. A view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is registered, so no change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
