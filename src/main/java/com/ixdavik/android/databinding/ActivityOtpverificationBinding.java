/*
 * Declares the views of the OTP verification layout: a resend button and two input fields, which
 * ActivityOtpverificationBindingImpl fills from the inflated tree. Callers get it through inflate,
 * for a new view tree, or through bind, for an existing one. Both paths resolve to
 * R.layout.activity_otpverification and use the default binding component unless one is passed.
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
 * OTP entry after registration.
 */
public abstract class ActivityOtpverificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final CustomNonSelectableEditText etNumberOtp;

  @NonNull
  public final CustomNonSelectableEditText etOtp;

  /**
   * Only subclasses call this, with the views already found; the final fields are set once and do
   * not change for the life of the binding.
   */
  protected ActivityOtpverificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResendOtp,
      CustomNonSelectableEditText etNumberOtp,
      CustomNonSelectableEditText etOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.etNumberOtp = etNumberOtp;
    this.etOtp = etOtp;
  }

  @NonNull
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as its parent and attaches it only when
    // attachToRoot is true, then returns the binding for the new root.
    return ViewDataBinding.<ActivityOtpverificationBinding>inflateInternal(inflater, R.layout.activity_otpverification, root, attachToRoot, component);
  }

  public static ActivityOtpverificationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast below holds only when view is the root of
    // activity_otpverification.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpverificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpverificationBinding)bind(component, view, R.layout.activity_otpverification);
  }
}
