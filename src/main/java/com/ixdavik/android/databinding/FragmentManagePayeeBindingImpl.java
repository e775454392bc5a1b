/*
 * Concrete binding for fragment_manage_payee. It locates the layout's views once, hands them to
 * the parent's public fields, and tracks whether a rebind is pending with a single dirty-flag
 * word. Construction maps the tree, tags the root, then marks the binding dirty and requests a
 * rebind. Because the layout declares no variables or expressions, executeBindings only clears the
 * flag. Every read and write of the flag inside the methods happens under the object's own lock.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentManagePayeeBindingImpl extends FragmentManagePayeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to a slot in the array that mapBindings fills. Slot 0 is reserved for
        // the CoordinatorLayout root, so these slots run from 1 to 11.
        sViewsWithIds.put(R.id.etx_account_list, 1);
        sViewsWithIds.put(R.id.et_account_list, 2);
        sViewsWithIds.put(R.id.linear_switch, 3);
        sViewsWithIds.put(R.id.tv_yba, 4);
        sViewsWithIds.put(R.id.switch_change_type, 5);
        sViewsWithIds.put(R.id.tv_oba, 6);
        sViewsWithIds.put(R.id.rv_payee_list_manage_payee, 7);
        sViewsWithIds.put(R.id.layout_relative, 8);
        sViewsWithIds.put(R.id.layout_yba, 9);
        sViewsWithIds.put(R.id.layout_oba, 10);
        sViewsWithIds.put(R.id.btn_add_payee, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentManagePayeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root slot plus the eleven ids above. For example, btn_add_payee
        // lands in bindings[11], which the private constructor casts to FloatingActionButton for
        // btnAddPayee.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentManagePayeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are registered, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root view's tag makes room for setRootTag to store this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after the super call, which sets the flag to
        // all ones. This call then brings the flag down to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used. hasPendingBindings reports true until
                // executeBindings resets the flag to zero.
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
            // The layout declares no variables, so the value is ignored and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
