/*
 * Fills ActivityLoginBinding's ten fields by mapping the layout's view ids to slots of an array,
 * and keeps a single dirty flag because the layout has no variables. The constructor maps the
 * views, passes them up in parameter order, tags the root and calls invalidateAll to mark the
 * binding dirty and ask for a rebind. executeBindings then only clears the flag, since no values
 * are written into the views.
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
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root; the PIN fields take 1 to 6, then the terms row 7, checkbox 8,
    // terms text 9 and forgot PIN text 10.
    sViewsWithIds.put(R.id.et_login1, 1);
    sViewsWithIds.put(R.id.et_login2, 2);
    sViewsWithIds.put(R.id.et_login3, 3);
    sViewsWithIds.put(R.id.et_login4, 4);
    sViewsWithIds.put(R.id.et_login5, 5);
    sViewsWithIds.put(R.id.et_login6, 6);
    sViewsWithIds.put(R.id.ll_activity_login_tandc, 7);
    sViewsWithIds.put(R.id.cb_activity_login_tandc, 8);
    sViewsWithIds.put(R.id.tv_activity_login_tandc, 9);
    sViewsWithIds.put(R.id.tv_forgot_pin, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the slot array: the root plus the ten views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so the checkbox from slot 8
    // comes first and the terms row from slot 7 comes after the six fields.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[8]
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[1]
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[3]
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[4]
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[5]
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the binding dirty; there are no variable flags.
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
    // Accepts any id and value without storing them.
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

  /**
   * All bits are set from the start, so the binding reports pending work until executeBindings
   * clears it; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
