/*
 * Concrete binding for fragment_manage_payee_new. It finds the seven id-bearing views in one pass,
 * casts them into the parent's fields, and tracks pending work with one dirty-flag word guarded by
 * the object's lock. Because the layout has no variables or expressions, a rebind only resets that
 * flag.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentManagePayeeNewBindingImpl extends FragmentManagePayeeNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because mapBindings puts the RelativeLayout root in slot 0.
    sViewsWithIds.put(R.id.etx_account_list, 1);
    sViewsWithIds.put(R.id.et_account_list, 2);
    sViewsWithIds.put(R.id.tv_cur_bal, 3);
    sViewsWithIds.put(R.id.ll_tab, 4);
    sViewsWithIds.put(R.id.tabs, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.text, 7);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentManagePayeeNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is the root slot plus seven ids. For example, tv_cur_bal fills bindings[3],
    // which becomes tvCurBal as an AppCompatTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentManagePayeeNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set the flag to all ones, and leaves it at 0x1 with a
    // rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // While this bit is set, hasPendingBindings reports pending work.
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
      // No variable exists in this layout, so any id is reported as set and the value is dropped.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the entire rebind and ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
