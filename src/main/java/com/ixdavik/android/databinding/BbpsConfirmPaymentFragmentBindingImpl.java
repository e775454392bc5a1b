/*
 * Binds bbps_confirm_payment_fragment, where a NestedScrollView root wraps a LinearLayout that
 * holds the eleven exposed views. mapBindings fills a thirteen-slot array: the scroll root in slot
 * 0, the inner LinearLayout in slot 1 and the id-mapped views in slots 2 to 12. The private
 * constructor reorders these slots into the superclass's alphabetical parameter order and clears
 * the tags of both containers. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, and setVariable and onFieldChange have no effect.
 */
package com.ixdavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public class BbpsConfirmPaymentFragmentBindingImpl extends BbpsConfirmPaymentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the bindings array, the outermost view that setRootTag marks.
     */
    private final androidx.core.widget.NestedScrollView rootScroll;
    /**
     * Slot 1 has no entry in sViewsWithIds, because the ids below start at 2, so this inner
     * container is kept only here and is not exposed.
     */
    private final android.widget.LinearLayout rootLinear;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order from 2 to 12; for example cancel_bill_tv is slot 12 and
        // confirm_bill_tv slot 11.
        sViewsWithIds.put(R.id.confirm_details_linear, 2);
        sViewsWithIds.put(R.id.Bill_details_rv, 3);
        sViewsWithIds.put(R.id.select_amount_linear, 4);
        sViewsWithIds.put(R.id.Bill_Amount_tv, 5);
        sViewsWithIds.put(R.id.select_account_linear, 6);
        sViewsWithIds.put(R.id.Account_select_et, 7);
        sViewsWithIds.put(R.id.bill_amount_linear, 8);
        sViewsWithIds.put(R.id.amount_et, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
        sViewsWithIds.put(R.id.confirm_bill_tv, 11);
        sViewsWithIds.put(R.id.cancel_bill_tv, 12);
    }

    /**
     * All bits set means a pass is pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public BbpsConfirmPaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 to 12: both containers plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BbpsConfirmPaymentFragmentBindingImpl(DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
        // The superclass takes fields alphabetically, so slot 7 (Account_select_et) comes first,
        // then slot 5 (Bill_Amount_tv), and slots 12 and 11 (cancel, then confirm) come in reverse
        // of their layout order.
        super(bindingComponent, root, 0
                , (CustomNonSelectableEditText) bindings[7]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[3]
                , (CustomNonSelectableEditText) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
        );
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.rootLinear = (android.widget.LinearLayout) bindings[1];
        // Both container tags are cleared, while only the outer root receives the binding through
        // setRootTag below.
        this.rootLinear.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules a pass; the work happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports success, so an unknown id is not detected here.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so false is the only result.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the bit set by invalidateAll, which makes hasPendingBindings false until the
            // next invalidation.
            mDirtyFlags = 0;
        }
    }
}
