/*
 * Fills ActivityOtpverificationBinding's fields by mapping the layout's view ids to slots of an
 * array, and keeps a single dirty flag because the layout has no variables. The constructor maps
 * the views, passes them up, tags the root and calls invalidateAll to mark the binding dirty and
 * ask for a rebind. executeBindings then only clears the flag, since nothing is written into the
 * views.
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
public class ActivityOtpverificationBindingImpl extends ActivityOtpverificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so the two fields take 1 and 2 and the button takes 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_number_otp, 1);
    sViewsWithIds.put(R.id.et_otp, 2);
    sViewsWithIds.put(R.id.btn_resend_otp, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityOtpverificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the slot array: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityOtpverificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order: the button from 3, then the number field
    // from 1 and the OTP field from 2.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[1]
        , (com.ixdavik.android.extra.CustomNonSelectableEditText) bindings[2]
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
