/*
 * Declares the views of the forgot PIN verification layout: a resend button and two input fields.
 * ActivityForgotPinverificationBindingImpl fills them from the inflated tree. Callers get it
 * through inflate, for a new view tree, or through bind, for an existing one. Both paths resolve
 * to R.layout.activity_forgot_pinverification and use the default binding component unless one is
 * passed.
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
 * Forgot PIN: the OTP sent to the registered mobile.
 */
public abstract class ActivityForgotPinverificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final CustomNonSelectableEditText etNumberOtp;

  @NonNull
  public final CustomNonSelectableEditText etOtp;

  /**
   * Only subclasses call this, with the views already found, so the final fields are set once and
   * do not change for the life of the binding.
   */
  protected ActivityForgotPinverificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResendOtp,
      CustomNonSelectableEditText etNumberOtp,
      CustomNonSelectableEditText etOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.etNumberOtp = etNumberOtp;
    this.etOtp = etOtp;
  }

  @NonNull
  public static ActivityForgotPinverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPinverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as its parent and attaches it only when
    // attachToRoot is true, then returns the binding for the new root.
    return ViewDataBinding.<ActivityForgotPinverificationBinding>inflateInternal(inflater, R.layout.activity_forgot_pinverification, root, attachToRoot, component);
  }

  public static ActivityForgotPinverificationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast below holds only when view is the root of
    // activity_forgot_pinverification.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPinverificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPinverificationBinding)bind(component, view, R.layout.activity_forgot_pinverification);
  }
}
