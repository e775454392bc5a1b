/*
 * Exposes the views of the dialog_list layout as typed fields, a CustomNonSelectableEditText named
 * etSearch and a RecyclerView named rvDialogList, and creates instances by inflating that layout
 * or by wrapping an already inflated root. Every overload funnels into a ViewDataBinding helper
 * with R.layout.dialog_list, and those without a component pass DataBindingUtil's default
 * component. Field values come from DialogListBindingImpl through the constructor.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText etSearch;

  @NonNull
  public final RecyclerView rvDialogList;

  public DialogListBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CustomNonSelectableEditText etSearch,
      RecyclerView rvDialogList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    // Final fields, fixed for the lifetime of the binding once assigned here.
    this.rvDialogList = rvDialogList;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes dialog_list maps to a DialogListBinding subtype.
    return (DialogListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent, so the root is returned unattached.
    return (DialogListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, bindingComponent);
  }

  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of a dialog_list inflation.
    return (DialogListBinding)bind(bindingComponent, view, R.layout.dialog_list);
  }
}
