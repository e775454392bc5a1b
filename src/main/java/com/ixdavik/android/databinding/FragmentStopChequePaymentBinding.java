/*
 * Exposes the views of the fragment_stop_cheque_payment layout as typed fields, and supplies
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component forwards to its deprecated twin, passing DataBindingUtil's
 * default component. The twin hands this layout's id to ViewDataBinding, which returns the
 * concrete subclass. The constructor sets each field once, so the views can be read as soon as a
 * factory returns.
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

import com.google.android.material.textfield.TextInputEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentStopChequePaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etChequeNo;

  @NonNull
  public final TextInputEditText etReason;

  public FragmentStopChequePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheck, TextInputEditText etAmount,
      TextInputEditText etChequeNo, TextInputEditText etReason) {
    // The local-field count tells ViewDataBinding how many observable slots to track, and the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.etAmount = etAmount;
    this.etChequeNo = etChequeNo;
    this.etReason = etReason;
  }

  @NonNull
  public static FragmentStopChequePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as the two-argument factory called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStopChequePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without layout params
    // from a parent.
    return ViewDataBinding.<FragmentStopChequePaymentBinding>inflateInternal(inflater, R.layout.fragment_stop_cheque_payment, null, false, component);
  }

  @NonNull
  public static FragmentStopChequePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStopChequePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentStopChequePaymentBinding>inflateInternal(inflater, R.layout.fragment_stop_cheque_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStopChequePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStopChequePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the lookup is keyed by this
    // layout's id.
    return (FragmentStopChequePaymentBinding)bind(component, view, R.layout.fragment_stop_cheque_payment);
  }
}
