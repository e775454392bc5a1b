/*
 * Exposes six views of the single_pps_cheque_entry_view layout, one MaterialButton and five
 * TextViews, as final fields set once in the constructor. Four inflate overloads build a fresh
 * tree, and two bind overloads wrap an existing one. Each overload without a component forwards
 * DataBindingUtil's default component to its deprecated counterpart, and the library returns the
 * concrete subclass for the layout id.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.umrethbank.mobileapp.R;

/**
 * One positive pay cheque row: number, party, date, amount, status and a delete button.
 */
public abstract class SinglePpsChequeEntryViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteRequest;

  @NonNull
  public final TextView chequeAmountTv;

  @NonNull
  public final TextView chequeDateTv;

  @NonNull
  public final TextView chequeNoTv;

  @NonNull
  public final TextView chequeStatusTv;

  @NonNull
  public final TextView partyNameTv;

  /**
   * Parameters come in field-name order, so a subclass must pass each view at the matching
   * position. The concrete subclass passes slot 1, cheque_no_tv, as the fourth argument,
   * chequeNoTv.
   */
  public SinglePpsChequeEntryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteRequest, TextView chequeAmountTv, TextView chequeDateTv, TextView
      chequeNoTv, TextView chequeStatusTv, TextView partyNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteRequest = btnDeleteRequest;
    this.chequeAmountTv = chequeAmountTv;
    this.chequeDateTv = chequeDateTv;
    this.chequeNoTv = chequeNoTv;
    this.chequeStatusTv = chequeStatusTv;
    this.partyNameTv = partyNameTv;
  }

  @NonNull
  public static SinglePpsChequeEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglePpsChequeEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is also added to root; root may be null.
    return ViewDataBinding.<SinglePpsChequeEntryViewBinding>inflateInternal(inflater, R.layout.single_pps_cheque_entry_view, root, attachToRoot, component);
  }

  @NonNull
  public static SinglePpsChequeEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglePpsChequeEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without parent layout params.
    return ViewDataBinding.<SinglePpsChequeEntryViewBinding>inflateInternal(inflater, R.layout.single_pps_cheque_entry_view, null, false, component);
  }

  public static SinglePpsChequeEntryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SinglePpsChequeEntryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a single_pps_cheque_entry_view tree for the cast to this type to
    // succeed.
    return (SinglePpsChequeEntryViewBinding)bind(component, view, R.layout.single_pps_cheque_entry_view);
  }
}
