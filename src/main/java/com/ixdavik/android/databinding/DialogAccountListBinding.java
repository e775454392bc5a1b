/*
 * Exposes the views of the dialog_account_list layout as typed fields, a
 * CustomNonSelectableEditText and a RecyclerView, and creates instances by inflating that layout
 * or by wrapping a view already inflated from it. Both inflate paths and the bind path resolve
 * through ViewDataBinding helpers keyed on R.layout.dialog_account_list, with the component-free
 * overloads falling back to DataBindingUtil's default component. The concrete subclass hands the
 * two views it found to the constructor in the order etSearchData, then rvAccount.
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

public abstract class DialogAccountListBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText etSearchData;

  @NonNull
  public final RecyclerView rvAccount;

  public DialogAccountListBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CustomNonSelectableEditText etSearchData,
      RecyclerView rvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchData = etSearchData;
    // Both fields are final, so which views they hold is fixed by the constructor arguments.
    this.rvAccount = rvAccount;
  }

  @NonNull
  public static DialogAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the new view is added to root; the cast assumes this layout id
    // yields a DialogAccountListBinding subtype.
    return (DialogAccountListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_account_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachment, leaving the caller to place the root in a
    // container.
    return (DialogAccountListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_account_list, null, false, bindingComponent);
  }

  public static DialogAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Meant for a view that is the root of a dialog_account_list inflation.
    return (DialogAccountListBinding)bind(bindingComponent, view, R.layout.dialog_account_list);
  }
}
