/*
 * Maps the dashboard layout into a drawer root and one included app_bar_dashboard binding, then
 * keeps the two in step. Marking dirty, checking for pending work, setting the lifecycle owner and
 * executing are each passed on to the included binding. The layout has no variables, so
 * executeBindings only clears this binding's flag and then runs the included one. The constructor
 * must assign and register the child before invalidateAll, which calls into it.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.umrethbank.mobileapp.R;

/**
 * Holds the drawer root and forwards invalidation, pending checks, lifecycle owner and execution
 * to the included app_bar_dashboard binding.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the drawer root at 0, the included app_bar_dashboard binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the root at index 0 and is stored at slot 1 of the bindings
        // array, inflated from app_bar_dashboard.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_dashboard"},
            new int[] {1},
            new int[] {R.layout.app_bar_dashboard});
        // No views with ids are mapped, so the root and the include are the only entries.
        sViewsWithIds = null;
    }
    @NonNull
    private final AppBarDashboardBinding appBarDashboardBinding;
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout drawerRoot;

    /**
     * Nonzero from the start, so the binding counts as pending until executeBindings;
     * invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the drawer root and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBarDashboardBinding = (AppBarDashboardBinding) bindings[1];
        // Registers the included binding as contained in this one before any invalidation reaches
        // it.
        setContainedBinding(this.appBarDashboardBinding);
        this.drawerRoot = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.drawerRoot.setTag(null);
        setRootTag(root);
        // Must come after appBarDashboardBinding is assigned, because invalidateAll calls it
        // directly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the parent also dirties the include, so a later executeBindings refreshes
        // both.
        appBarDashboardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        if (appBarDashboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this one.
        appBarDashboardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing anything.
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
        // Runs the included binding's pending work after clearing this binding's flag.
        executeBindingsOn(appBarDashboardBinding);
    }
}
