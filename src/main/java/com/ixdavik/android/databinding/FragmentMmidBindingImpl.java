/*
 * Concrete binding for fragment_mmid. It finds the six id-bearing views under a RelativeLayout
 * root, passes them to the parent's fields, and keeps a single dirty flag under the object's lock
 * to report pending rebinds. Because nothing in the layout is bound to data, a rebind just clears
 * the flag.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentMmidBindingImpl extends FragmentMmidBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 6 because mapBindings stores the root in slot 0.
    sViewsWithIds.put(R.id.etx_account_list, 1);
    sViewsWithIds.put(R.id.et_account_list, 2);
    sViewsWithIds.put(R.id.etx_mmid, 3);
    sViewsWithIds.put(R.id.et_mmid, 4);
    sViewsWithIds.put(R.id.btn_show_mmid, 5);
    sViewsWithIds.put(R.id.btn_cancel_mmid, 6);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentMmidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 is the root slot plus six ids. For example, btn_cancel_mmid fills bindings[6],
    // which the private constructor passes first, as btnCancelMmid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMmidBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means no observables are tracked, so onFieldChange has nothing
    // to handle.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // After the field initializer has set the flag to all ones, this call leaves it at 0x1 and
    // schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 alone marks the binding as needing a rebind.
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
      // With no declared variables, the value is discarded and true is returned for every id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
