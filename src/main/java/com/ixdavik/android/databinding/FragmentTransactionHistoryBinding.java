/*
 * Exposes the transaction-history form of the fragment_transaction_history layout as typed fields:
 * three CustomNonSelectableEditText fields and an AppCompatTextView named btnSubmit. Static
 * factories either inflate the layout or bind a view already inflated from it. Every overload
 * without a component supplies DataBindingUtil's default component to a deprecated overload, which
 * gives this layout's id to ViewDataBinding to build the subclass. The constructor assigns the
 * four fields once, so they are usable right after a factory returns.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final CustomNonSelectableEditText etFromDate;

  @NonNull
  public final CustomNonSelectableEditText etToDate;

  @NonNull
  public final CustomNonSelectableEditText etTransactionRef;

  public FragmentTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSubmit, CustomNonSelectableEditText etFromDate,
      CustomNonSelectableEditText etToDate, CustomNonSelectableEditText etTransactionRef) {
    // The subclass passes zero as the local-field count because no observable fields are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.etTransactionRef = etTransactionRef;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component: the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, with no layout params from a
    // parent.
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, null, false, component);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only shapes the
    // layout params.
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_transaction_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, and the cast narrows the result to this type.
    return (FragmentTransactionHistoryBinding)bind(component, view, R.layout.fragment_transaction_history);
  }
}
