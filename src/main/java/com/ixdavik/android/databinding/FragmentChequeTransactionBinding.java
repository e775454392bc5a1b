/*
 * Exposes four views of fragment_cheque_transaction: the submit Button, the cheque-number
 * CustomNonSelectableEditText, the history RecyclerView and the account TextView. It also gives
 * the static ways to obtain a binding for that layout. Every inflate overload ends in
 * inflateInternal with the fixed layout id, and every bind overload ends in ViewDataBinding.bind
 * with the same id. Overloads that take no component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * Holds the account number, the cheque-number field, its search button and the
 * history list of fragment_cheque_transaction.
 */
public abstract class FragmentChequeTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitCheque;

  @NonNull
  public final CustomNonSelectableEditText etChequeNumber;

  @NonNull
  public final RecyclerView rvChequeHistory;

  @NonNull
  public final TextView tvAccNumber;

  /**
   * Views come in field-name order; the subclass passes them in exactly this order.
   */
  public FragmentChequeTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitCheque,
      CustomNonSelectableEditText etChequeNumber,
      RecyclerView rvChequeHistory,
      TextView tvAccNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitCheque = btnSubmitCheque;
    this.etChequeNumber = etChequeNumber;
    this.rvChequeHistory = rvChequeHistory;
    this.tvAccNumber = tvAccNumber;
  }

  @NonNull
  public static FragmentChequeTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is a DataBindingComponent, so this resolves to the (LayoutInflater,
    // Object) overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChequeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChequeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; only the layout id is fixed here.
    return ViewDataBinding.<FragmentChequeTransactionBinding>inflateInternal(inflater, R.layout.fragment_cheque_transaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChequeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentChequeTransactionBinding>inflateInternal(inflater, R.layout.fragment_cheque_transaction, null, false, component);
  }

  public static FragmentChequeTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChequeTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for this layout id, so the view is expected to be the root
    // of fragment_cheque_transaction.
    return (FragmentChequeTransactionBinding)bind(component, view, R.layout.fragment_cheque_transaction);
  }
}
