/*
 * Holds the update-application screen. The public constructor has mapBindings walk the root once
 * and fill a three-slot array. The private constructor casts those slots to the root LinearLayout,
 * the message TextView and the exit Button. The only mutable state is mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the binding's own
 * lock.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

/**
 * No variables, so the binding only caches views.
 */
public class ActivityUpdateApplicationBindingImpl extends ActivityUpdateApplicationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its index in the bindings array. mapBindings is asked for 3 slots because
    // slot 0 holds the root.
    sViewsWithIds.put(R.id.tv_update_message, 1);
    sViewsWithIds.put(R.id.btn_exit_app, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityUpdateApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityUpdateApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local fields because nothing is observed. Slot 2 is passed before slot 1
    // because the parent constructor takes the Button ahead of the TextView.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so the all-ones start value of mDirtyFlags becomes
    // 0x1 and a rebind is requested.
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
    // Accepts any variable id and stores nothing.
    return true;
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
