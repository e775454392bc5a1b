/*
 * Declares the views of the PIN creation layout that screens reach through the binding: the create
 * button and the two PIN fields. Callers get an instance from inflate, for a new view tree, or
 * from bind, for one already inflated. Both paths end in ViewDataBinding with
 * R.layout.activity_create_password. The concrete subclass ActivityCreatePasswordBindingImpl finds
 * the three views and hands them to the constructor.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * PIN creation: the PIN typed twice.
 */
public abstract class ActivityCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreatePin;

  @NonNull
  public final CustomNonSelectableEditText etConfirmPin;

  @NonNull
  public final CustomNonSelectableEditText etPin;

  /**
   * Only subclasses call this, with the views already found, so the final fields are set once and
   * do not change for the life of the binding.
   */
  protected ActivityCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreatePin,
      CustomNonSelectableEditText etConfirmPin,
      CustomNonSelectableEditText etPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePin = btnCreatePin;
    this.etConfirmPin = etConfirmPin;
    this.etPin = etPin;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as its parent and attaches it only when
    // attachToRoot is true, then returns the binding for the new root.
    return ViewDataBinding.<ActivityCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_create_password, root, attachToRoot, component);
  }

  public static ActivityCreatePasswordBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast below holds only when view is the root of
    // activity_create_password.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreatePasswordBinding)bind(component, view, R.layout.activity_create_password);
  }
}
