/*
 * Binds the app bar layout, whose CoordinatorLayout root holds the toolbar and an included
 * content_dashboard layout. mapBindings fills a three-slot array: root in slot 0, the nested
 * ContentDashboardBinding in slot 1 and the toolbar in slot 2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the nested binding. This keeps the
 * included layout in step with this one, even though setVariable and onFieldChange ignore their
 * arguments.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.umrethbank.mobileapp.R;

public class AppBarDashboardBindingImpl extends AppBarDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all three slots; setIncludes(0, ...) says the view in
        // slot 0 holds the include tagged content_dashboard, whose binding goes in slot 1 and is
        // built from R.layout.content_dashboard.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_dashboard"},
            new int[] {1},
            new int[] {R.layout.content_dashboard});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 2 because slot 1 is already used by the included binding.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final ContentDashboardBinding contentDashboardBinding;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    private long mDirtyFlags = -1L;

    public AppBarDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers slots 0 to 2; it must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppBarDashboardBindingImpl(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.contentDashboardBinding = (ContentDashboardBinding) bindings[1];
        // Links the nested binding to this one, so the nested binding's rebinds go through this
        // parent.
        setContainedBinding(this.contentDashboardBinding);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Runs last, after contentDashboardBinding is assigned, because invalidateAll dereferences
        // that field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full invalidation also refreshes the included
        // layout's views.
        contentDashboardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here even when this binding's own flags
        // are zero.
        if (contentDashboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down means the included layout follows the same lifecycle as this
        // one.
        contentDashboardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, the child's pending bindings are executed, so
        // one pass updates both trees.
        executeBindingsOn(contentDashboardBinding);
    }
}
