/*
 * Concrete binding for the email statement layout. The constructor fills a ten-slot array from the
 * view tree, casts slots to their view types and hands them to the parent, whose parameter order
 * decides which slot goes where. The root ScrollView stays in slot 0. Since there are no variables
 * or observed fields, the other overrides only set, check or clear the dirty flag.
 */
package com.ixdavik.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public class FragmentEmailStatementBindingImpl extends FragmentEmailStatementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 follow these puts; rb_send_email takes 7 and rb_email takes 8, and the
        // constructor must read them that way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_balance, 1);
        sViewsWithIds.put(R.id.tv_acc_number, 2);
        sViewsWithIds.put(R.id.et_from_date_email_statement, 3);
        sViewsWithIds.put(R.id.et_to_date_email_statement, 4);
        sViewsWithIds.put(R.id.et_email_id, 5);
        sViewsWithIds.put(R.id.rg_send_download, 6);
        sViewsWithIds.put(R.id.rb_send_email, 7);
        sViewsWithIds.put(R.id.rb_email, 8);
        sViewsWithIds.put(R.id.btn_submit_email_statement, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Every bit is set at the start, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public FragmentEmailStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEmailStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: et_email_id is slot 5 and becomes the parent's second argument, etEmailId, while
        // slots 8 and 7 go to rbEmail and rbSendEmail.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (CustomNonSelectableEditText) bindings[5]
                , (CustomNonSelectableEditText) bindings[3]
                , (CustomNonSelectableEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, so the scheduled rebind acts on a complete binding.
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
        // Accepts any id and ignores the value, since the layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
}
