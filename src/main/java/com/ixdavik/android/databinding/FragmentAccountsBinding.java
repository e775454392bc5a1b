/*
 * Exposes nine views of the fragment_accounts layout as typed fields: two buttons, five
 * CustomNonSelectableEditText fields, a TextInputLayout and a LinearLayout. Instances come from
 * inflating that layout or from wrapping a view already inflated from it, and every overload ends
 * in a ViewDataBinding helper given R.layout.fragment_accounts, with DataBindingUtil's default
 * component filled in where none is passed. Subclasses supply the views through the constructor in
 * its declared parameter order.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentAccountsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTrasferMoney;

  @NonNull
  public final Button btnViewTransaction;

  @NonNull
  public final CustomNonSelectableEditText etAccountList;

  @NonNull
  public final CustomNonSelectableEditText etCurbal;

  @NonNull
  public final CustomNonSelectableEditText etIfsc;

  @NonNull
  public final CustomNonSelectableEditText etMmid;

  @NonNull
  public final CustomNonSelectableEditText etName;

  /**
   * Typed as the material TextInputLayout, unlike etAccountList, which is a
   * CustomNonSelectableEditText.
   */
  @NonNull
  public final TextInputLayout etxAccountList;

  @NonNull
  public final LinearLayout linearAccountInfo;

  public FragmentAccountsBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, Button btnTrasferMoney, Button btnViewTransaction,
      CustomNonSelectableEditText etAccountList, CustomNonSelectableEditText etCurbal,
      CustomNonSelectableEditText etIfsc, CustomNonSelectableEditText etMmid,
      CustomNonSelectableEditText etName, TextInputLayout etxAccountList,
      LinearLayout linearAccountInfo) {
    // Each view is stored in the field of the same name. Since several parameters share a type, a
    // subclass that passes views in the wrong order would still compile but would bind the wrong
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrasferMoney = btnTrasferMoney;
    this.btnViewTransaction = btnViewTransaction;
    this.etAccountList = etAccountList;
    this.etCurbal = etCurbal;
    this.etIfsc = etIfsc;
    this.etMmid = etMmid;
    this.etName = etName;
    this.etxAccountList = etxAccountList;
    this.linearAccountInfo = linearAccountInfo;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast depends on fragment_accounts mapping to a FragmentAccountsBinding subtype.
    return (FragmentAccountsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_accounts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root comes back unattached.
    return (FragmentAccountsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_accounts, null, false, bindingComponent);
  }

  public static FragmentAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of a fragment_accounts inflation.
    return (FragmentAccountsBinding)bind(bindingComponent, view, R.layout.fragment_accounts);
  }
}
