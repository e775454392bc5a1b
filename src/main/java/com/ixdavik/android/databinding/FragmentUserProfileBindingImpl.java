/*
 * Builds the fragment_user_profile binding from an inflated tree: mapBindings fills a five-slot
 * array, slots 1 to 4 go to the base fields and slot 0 is kept as the ScrollView root. One dirty
 * flag runs the rebind cycle: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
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
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the ids take slots 1..4 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_user_photo, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.tv_mobile_number, 3);
    sViewsWithIds.put(R.id.tv_user_email, 4);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in base order 1, 3, 4, 2, because tv_user_name holds slot 2 but its field sorts
    // last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones initializer has run by now; this sets the flag to 1 and queues the first
    // binding pass.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so this never has work.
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
