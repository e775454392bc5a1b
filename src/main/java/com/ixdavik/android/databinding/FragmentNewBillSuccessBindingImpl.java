/*
 * Implements the new-bill-success binding by finding every view with an id in one pass over the
 * inflated tree and passing each to the parent constructor. The static id table gives each view id
 * a slot number. mapBindings fills an array of 43 slots: slot 0 holds the root and slots 1 to 42
 * come from the table. The private constructor then casts each slot to its field type. The layout
 * has no variables or observed fields, so the dirty-flag cycle only marks the binding as pending
 * until executeBindings runs, which clears the flag and sets nothing on the views.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentNewBillSuccessBindingImpl extends FragmentNewBillSuccessBinding {

    /**
     * Null because the layout includes no other layouts whose bindings would need to be built
     * separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left out because
        // mapBindings puts the root there. Every slot must be unique and below the 43 passed to
        // mapBindings, or the array is too short for it. For example, Txt_trans_id maps to 5, and
        // bindings[5] is what the constructor passes as TxtTransId.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Linear_fail, 1);
        sViewsWithIds.put(R.id.transaction_status_tv, 2);
        sViewsWithIds.put(R.id.Linear_success, 3);
        sViewsWithIds.put(R.id.ll_transaction_id, 4);
        sViewsWithIds.put(R.id.Txt_trans_id, 5);
        sViewsWithIds.put(R.id.ll_biller_id, 6);
        sViewsWithIds.put(R.id.Txt_biller_id, 7);
        sViewsWithIds.put(R.id.ll_biller_name, 8);
        sViewsWithIds.put(R.id.Txt_biller_name, 9);
        sViewsWithIds.put(R.id.consumer_num, 10);
        sViewsWithIds.put(R.id.Txt_consumer_num, 11);
        sViewsWithIds.put(R.id.ll_consumer_name, 12);
        sViewsWithIds.put(R.id.Txt_consumer_name, 13);
        sViewsWithIds.put(R.id.ll_biller_date, 14);
        sViewsWithIds.put(R.id.Txt_biller_date, 15);
        sViewsWithIds.put(R.id.ll_biller_period, 16);
        sViewsWithIds.put(R.id.Txt_biller_period, 17);
        sViewsWithIds.put(R.id.ll_biller_num, 18);
        sViewsWithIds.put(R.id.Txt_biller_num, 19);
        sViewsWithIds.put(R.id.imageView3, 20);
        sViewsWithIds.put(R.id.ll_bill_amount, 21);
        sViewsWithIds.put(R.id.Txt_amount, 22);
        sViewsWithIds.put(R.id.ll_ccf, 23);
        sViewsWithIds.put(R.id.Txt_ccf, 24);
        sViewsWithIds.put(R.id.ll_total_amount, 25);
        sViewsWithIds.put(R.id.Txt_total_amount, 26);
        sViewsWithIds.put(R.id.ll_date_time, 27);
        sViewsWithIds.put(R.id.Txt_date_time, 28);
        sViewsWithIds.put(R.id.ll_initial_channel, 29);
        sViewsWithIds.put(R.id.Txt_ini_channel, 30);
        sViewsWithIds.put(R.id.ll_payment_mode, 31);
        sViewsWithIds.put(R.id.Txt_payment_mode, 32);
        sViewsWithIds.put(R.id.ll_transaction_status, 33);
        sViewsWithIds.put(R.id.Txt_trans_status, 34);
        sViewsWithIds.put(R.id.ll_approve_num, 35);
        sViewsWithIds.put(R.id.Txt_approval_num, 36);
        sViewsWithIds.put(R.id.Biller_Company_tv, 37);
        sViewsWithIds.put(R.id.Biller_Code_tv, 38);
        sViewsWithIds.put(R.id.Bill_transaction_details_rv, 39);
        sViewsWithIds.put(R.id.linearLayout2, 40);
        sViewsWithIds.put(R.id.Goto_dashBoard_linear, 41);
        sViewsWithIds.put(R.id.tv_view_receipt, 42);
    }
    /**
     * The root view is the only one without a public field. It is kept here so its tag can be
     * cleared during construction.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * This is the constructor the library calls. mapBindings walks the root tree once and returns
     * the filled slot array. That array goes to the private constructor, so the single walk can
     * feed all 42 arguments of the super call.
     */
    public FragmentNewBillSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentNewBillSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not slot order. For example, the first
        // argument is slot 39 (Bill_transaction_details_rv) and the fifth is slot 1 (Linear_fail).
        // Each cast must match the view's real class in the layout, or a ClassCastException is
        // thrown here during inflation. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            );
        // Slot 0 is the root view found by mapBindings, cast to the layout's root type. That cast
        // fails if the layout's root is a different class.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the plain tag from the root, which mapBindings has already read. setRootTag on
        // the next line then records the binding on the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view, such as
        // DataBindingUtil.getBinding, finds it instead of building a new one.
        setRootTag(root);
        // Replaces the all-ones starting flag with a single pending bit and schedules a rebind.
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag this binding uses. The write is synchronized because
     * executeBindings can clear the flag on another thread. requestRebind then asks the library to
     * run the pending binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use. Any nonzero
     * value counts as pending, including the all-ones value the field holds before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is matched and nothing is stored. The method answers true for every id and
     * value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so every change callback reports false and marks
     * nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag under the lock. With no expressions to evaluate, the views keep
     * whatever the screen code sets on them directly.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
