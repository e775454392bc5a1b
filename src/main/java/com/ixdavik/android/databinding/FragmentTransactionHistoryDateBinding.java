/*
 * Exposes the RecyclerView of the fragment_transaction_history_date layout as the field
 * rvTransactionDetailsList. Static factories inflate that layout or bind a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default component on to deprecated
 * overloads, which give this layout's id to ViewDataBinding to produce the concrete binding. The
 * field is set once by the constructor and stays fixed for the binding's life.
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

import com.umrethbank.mobileapp.R;

public abstract class FragmentTransactionHistoryDateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransactionDetailsList;

  public FragmentTransactionHistoryDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTransactionDetailsList) {
    // A zero local-field count means ViewDataBinding tracks no observable slots for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactionDetailsList = rvTransactionDetailsList;
  }

  @NonNull
  public static FragmentTransactionHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no layout params from
    // a parent.
    return ViewDataBinding.<FragmentTransactionHistoryDateBinding>inflateInternal(inflater, R.layout.fragment_transaction_history_date, null, false, component);
  }

  @NonNull
  public static FragmentTransactionHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only to build layout
    // params.
    return ViewDataBinding.<FragmentTransactionHistoryDateBinding>inflateInternal(inflater, R.layout.fragment_transaction_history_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionHistoryDateBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_transaction_history_date.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Because the lookup is keyed by this layout's id, the cast succeeds only for a view from this
    // layout.
    return (FragmentTransactionHistoryDateBinding)bind(component, view, R.layout.fragment_transaction_history_date);
  }
}
