/*
 * Binds bbps_activity_layout, whose LinearLayout root holds a toolbar and a FrameLayout.
 * mapBindings places the root in slot 0 and the toolbar and frame in slots 1 and 2. The private
 * constructor passes those views to the superclass and tags the root with this binding. Dirty
 * tracking is a single bit that invalidateAll sets and executeBindings clears, and setVariable and
 * onFieldChange change nothing.
 */
package com.ixdavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class BbpsActivityLayoutBindingImpl extends BbpsActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final android.widget.LinearLayout rootLinear;

    static {
        // No included layouts, so every slot is filled straight from this tree.
        sIncludes = null;
        // The toolbar takes slot 1 and the frame slot 2, while the superclass constructor takes
        // the frame first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bbps_toolbar, 1);
        sViewsWithIds.put(R.id.bbps_frame, 2);
    }

    /**
     * All bits set at creation make hasPendingBindings true until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public BbpsActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BbpsActivityLayoutBindingImpl(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // bindings[2] (the frame) goes first and bindings[1] (the toolbar) second, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // True is returned for every id, whatever value is passed.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means observed changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags; the views keep whatever values the layout gave them.
            mDirtyFlags = 0;
        }
    }
}
