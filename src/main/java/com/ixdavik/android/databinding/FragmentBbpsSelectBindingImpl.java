/*
 * Binds fragment_bbps_select. mapBindings fills a four-slot array with the root LinearLayout and
 * three AppCompatTextView rows, and the constructor casts them and passes them to the parent
 * class. After that, mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, all under the binding's lock.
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
 * No variables, so the binding only caches the three menu rows of fragment_bbps_select.
 */
public class FragmentBbpsSelectBindingImpl extends FragmentBbpsSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the ids take slots 1..3 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_service, 1);
    sViewsWithIds.put(R.id.tv_complaint_track, 2);
    sViewsWithIds.put(R.id.tv_track_history, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentBbpsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 covers slot 0 for the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentBbpsSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots go 2, 1, 3 (tv_complaint_track, tv_service, tv_track_history) to match the parent
    // constructor's parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables; any nonzero value means a rebind is
        // pending.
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
    // Reports every variable id as accepted while keeping nothing, as there is no field to keep it
    // in.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0, so no observed field can change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
