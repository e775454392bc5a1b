/*
 * Exposes two LinearLayout views of the dialog_payee layout, dialogLinearOba and dialogLinearYba,
 * and creates instances by inflating that layout or by wrapping a view already inflated from it.
 * Each overload delegates to a ViewDataBinding helper with R.layout.dialog_payee, and those
 * lacking a component argument supply DataBindingUtil's default component. The constructor
 * receives the Oba view first and the Yba view second.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public abstract class DialogPayeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLinearOba;

  @NonNull
  public final LinearLayout dialogLinearYba;

  public DialogPayeeBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, LinearLayout dialogLinearOba,
      LinearLayout dialogLinearYba) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLinearOba = dialogLinearOba;
    this.dialogLinearYba = dialogLinearYba;
  }

  @NonNull
  public static DialogPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the new view is added to root; the cast relies on dialog_payee
    // producing a DialogPayeeBinding subtype.
    return (DialogPayeeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_payee, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so the caller must attach the returned root.
    return (DialogPayeeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_payee, null, false, bindingComponent);
  }

  public static DialogPayeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayeeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view should be the root of a dialog_payee inflation.
    return (DialogPayeeBinding)bind(bindingComponent, view, R.layout.dialog_payee);
  }
}
