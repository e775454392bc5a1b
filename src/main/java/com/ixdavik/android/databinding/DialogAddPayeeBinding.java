/*
 * Exposes two LinearLayout views of the dialog_add_payee layout, dialogLinearOba and
 * dialogLinearYba, and creates instances by inflating that layout or by wrapping a view already
 * inflated from it. Each inflate and bind overload delegates to a ViewDataBinding helper with
 * R.layout.dialog_add_payee, and those without a component argument supply DataBindingUtil's
 * default one. The constructor takes the Oba view before the Yba view, an order the concrete
 * subclass must follow.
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

public abstract class DialogAddPayeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLinearOba;

  @NonNull
  public final LinearLayout dialogLinearYba;

  public DialogAddPayeeBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, LinearLayout dialogLinearOba,
      LinearLayout dialogLinearYba) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLinearOba = dialogLinearOba;
    this.dialogLinearYba = dialogLinearYba;
  }

  @NonNull
  public static DialogAddPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Attaches the new view to root when attachToRoot is true; the cast depends on this layout id
    // producing a DialogAddPayeeBinding subtype.
    return (DialogAddPayeeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_add_payee, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller adds the returned root view to its container.
    return (DialogAddPayeeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_add_payee, null, false, bindingComponent);
  }

  public static DialogAddPayeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPayeeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view should be the root of a dialog_add_payee inflation.
    return (DialogAddPayeeBinding)bind(bindingComponent, view, R.layout.dialog_add_payee);
  }
}
