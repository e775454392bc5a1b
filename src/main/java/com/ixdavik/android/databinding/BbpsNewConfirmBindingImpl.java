/*
 * Builds the concrete binding for bbps_new_confirm by walking the inflated tree once with
 * mapBindings, which fills a fourteen-slot array. The slots are cast and handed to the parent
 * constructor, and two unnamed containers are kept privately. Nothing here evaluates expressions
 * or holds variables, so the rebind cycle reduces to one dirty flag. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class BbpsNewConfirmBindingImpl extends BbpsNewConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.Account_select_et
        // maps to 8, so bindings[8] becomes AccountSelectEt. Slots 0 and 1 are not listed; they
        // hold the root and another container, which are filled from their tags rather than from
        // ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirm_details_linear, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.Bill_details_rv, 4);
        sViewsWithIds.put(R.id.select_amount_linear, 5);
        sViewsWithIds.put(R.id.Bill_Amount_tv, 6);
        sViewsWithIds.put(R.id.select_account_linear, 7);
        sViewsWithIds.put(R.id.Account_select_et, 8);
        sViewsWithIds.put(R.id.bill_amount_linear, 9);
        sViewsWithIds.put(R.id.amount_et, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.confirm_bill_tv, 12);
        sViewsWithIds.put(R.id.cancel_bill_tv, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public BbpsNewConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, indexed 0 through 13, with one slot for each view this binding
        // keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BbpsNewConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and casts each slot to the parent's field type. If a view's
        // type in the XML differs from its cast, a ClassCastException is thrown here during
        // construction.
        super(bindingComponent, root, 0
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, which frees the view's
        // plain tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on that root returns this
        // instance instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a coming frame, so several invalidations
        // made before then fold into a single pass.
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
        // Reports success for any variable id but stores nothing, because this class holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count passed up is 0), so this method never asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, running the bindings only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run right after the super call and before the constructor body, so
     * invalidateAll replaces this all-ones value with 1 before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
