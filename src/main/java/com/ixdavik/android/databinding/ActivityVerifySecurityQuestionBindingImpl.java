/*
 * Binds the verify-security-question layout to a view tree. The public constructor has mapBindings
 * walk the inflated tree into a four-slot array: the ScrollView root goes in slot 0 and the
 * id-mapped views in slots 1 to 3. The private constructor then hands the button, RecyclerView and
 * TextView to the superclass and tags the root with this binding. setVariable and onFieldChange
 * ignore their arguments, so the one dirty bit only schedules a rebind that clears it again.
 */
package com.ixdavik.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.umrethbank.mobileapp.R;

public class ActivityVerifySecurityQuestionBindingImpl extends ActivityVerifySecurityQuestionBinding {

    /**
     * A null include table means mapBindings has no nested layouts to resolve for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final android.widget.ScrollView rootScroll;

    static {
        // Each entry maps a view id to its slot in the bindings array, for example
        // R.id.btn_set_answer to slot 3, which the private constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.rv_security_ans, 2);
        sViewsWithIds.put(R.id.btn_set_answer, 3);
    }

    /**
     * Starting at -1 (all bits set) makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifySecurityQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size and must cover every slot in sViewsWithIds plus the root's slot
        // 0; adding an id with slot 4 needs this raised to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVerifySecurityQuestionBindingImpl(DataBindingComponent bindingComponent,
                                                      View root, Object[] bindings) {
        // The 0 means no observable local fields; the casts follow the slot numbers, not the order
        // of the ids above.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // setTag(null) clears the root's own tag before setRootTag stores this binding on the
        // view, so a later bind on the same root can find it.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock so the scheduling call never holds this binding's
        // monitor.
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
        // Returns true for any id even though nothing is stored, so callers cannot use the result
        // to detect an unknown variable.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; no view properties are set here.
            mDirtyFlags = 0;
        }
    }
}
