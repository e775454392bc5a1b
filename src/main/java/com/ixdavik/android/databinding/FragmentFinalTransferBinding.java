/*
 * Exposes the views of the final transfer layout as public final fields: a verify button, nine
 * custom text fields and a resend text. Static factory methods inflate that layout or bind an
 * existing view of it. Overloads without a component fetch DataBindingUtil's default component and
 * call the component-taking versions. Those go through ViewDataBinding and cast the result to this
 * type. The fields are fixed once at construction by a subclass that has already located each
 * view.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentFinalTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final CustomNonSelectableEditText etAmount;

  @NonNull
  public final CustomNonSelectableEditText etBankIfscCode;

  @NonNull
  public final CustomNonSelectableEditText etChargesAmount;

  @NonNull
  public final CustomNonSelectableEditText etFrom;

  @NonNull
  public final CustomNonSelectableEditText etName;

  @NonNull
  public final CustomNonSelectableEditText etNickName;

  @NonNull
  public final CustomNonSelectableEditText etOtpVerification;

  @NonNull
  public final CustomNonSelectableEditText etRemarks;

  @NonNull
  public final CustomNonSelectableEditText etToAcc;

  @NonNull
  public final TextView tvResend;

  /**
   * Parameters come in field-name order, so a subclass must pass each view in exactly this
   * position. Swapping two of the edit texts would still compile because they share a type, but it
   * would wire the wrong field.
   */
  public FragmentFinalTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerifyOtp, CustomNonSelectableEditText etAmount,
      CustomNonSelectableEditText etBankIfscCode, CustomNonSelectableEditText etChargesAmount,
      CustomNonSelectableEditText etFrom, CustomNonSelectableEditText etName,
      CustomNonSelectableEditText etNickName, CustomNonSelectableEditText etOtpVerification,
      CustomNonSelectableEditText etRemarks, CustomNonSelectableEditText etToAcc,
      TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.etAmount = etAmount;
    this.etBankIfscCode = etBankIfscCode;
    this.etChargesAmount = etChargesAmount;
    this.etFrom = etFrom;
    this.etName = etName;
    this.etNickName = etNickName;
    this.etOtpVerification = etOtpVerification;
    this.etRemarks = etRemarks;
    this.etToAcc = etToAcc;
    this.tvResend = tvResend;
  }

  public static FragmentFinalTransferBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFinalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinalTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding for the given view, and the cast
    // holds only when that layout yields this type.
    return (FragmentFinalTransferBinding)ViewDataBinding.bind(component, view, R.layout.fragment_final_transfer);
  }

  public static FragmentFinalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view stays
    // unattached; root may be null.
    return (FragmentFinalTransferBinding)ViewDataBinding.<FragmentFinalTransferBinding>inflateInternal(inflater, R.layout.fragment_final_transfer, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFinalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument version, with no parent and no attaching.
    return (FragmentFinalTransferBinding)ViewDataBinding.<FragmentFinalTransferBinding>inflateInternal(inflater, R.layout.fragment_final_transfer, null, false, component);
  }
}
