/*
 * Concrete binding for fragment_preview_fund_transfer. It maps each view with an id into one array
 * slot, hands the slots to the parent constructor, and tracks pending work with one dirty flag.
 * The public constructor runs mapBindings with the static id table. The private constructor
 * unpacks the resulting array, tags the root and marks the binding dirty. The layout binds no
 * expressions, so executeBindings only clears the flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's own lock.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umrethbank.mobileapp.R;

public class FragmentPreviewFundTransferBindingImpl extends FragmentPreviewFundTransferBinding {

    /**
     * The layout includes no other layouts, so this stays null and mapBindings uses only the id
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ScrollView, so the numbering runs from 1 to 21. The casts in the private constructor
        // read these exact slot numbers, so any change here must be made there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_xyz, 1);
        sViewsWithIds.put(R.id.et_nick_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_to_acc, 4);
        sViewsWithIds.put(R.id.et_from, 5);
        sViewsWithIds.put(R.id.rg_type_neft, 6);
        sViewsWithIds.put(R.id.rb_neft, 7);
        sViewsWithIds.put(R.id.rb_rtgs, 8);
        sViewsWithIds.put(R.id.et_bank_ifsc_code, 9);
        sViewsWithIds.put(R.id.et_amount, 10);
        sViewsWithIds.put(R.id.tv_charges, 11);
        sViewsWithIds.put(R.id.et_remarks, 12);
        sViewsWithIds.put(R.id.ll_activity_login_tandc, 13);
        sViewsWithIds.put(R.id.cb_fund_transfer_tandc, 14);
        sViewsWithIds.put(R.id.tv_fund_transfer_tandc, 15);
        sViewsWithIds.put(R.id.tv_check_nr_time, 16);
        sViewsWithIds.put(R.id.btn_preview_submit, 17);
        sViewsWithIds.put(R.id.linear_internal, 18);
        sViewsWithIds.put(R.id.linear_neft, 19);
        sViewsWithIds.put(R.id.linear_rtgs, 20);
        sViewsWithIds.put(R.id.linear_imps, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The array length 22 is the root slot 0 plus the 21 ids in sViewsWithIds. A view missing from
     * the layout leaves its slot null.
     */
    public FragmentPreviewFundTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array by slot number. For example, bindings[17] is btn_preview_submit and
     * becomes the first parent argument, btnPreviewSubmit.
     */
    private FragmentPreviewFundTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[10]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[9]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[5]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[3]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[12]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slot 0 is the layout's root view. The cast throws ClassCastException if that root is not
        // a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings read to recognise this view as the layout root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Runs last so that every field is set before a rebind is requested.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones. The constructor's call here narrows it to 0x1, and the first
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, and this layout needs only one bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings. There are no
            // included bindings whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and nothing is stored, yet
        // the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the dirty flag under the lock and writes nothing to the views, since no
        // expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
