/*
 * Holds three views of the single_recent_transaction_row_view layout, a MaterialButton and two
 * TextViews, plus static methods that return a binding for that layout. inflate creates a new tree
 * from the layout, and bind wraps one that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
 * One recent bill payment row: biller name, last paid date and a pay button.
 */
public abstract class SingleRecentTransactionRowViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final TextView tvBillerName;

  @NonNull
  public final TextView tvDate;

  /**
   * Subclasses must pass views in this order, button first. The concrete subclass maps slot 3
   * (btn_pay) to btnPay, slot 1 to tvBillerName and slot 2 to tvDate.
   */
  public SingleRecentTransactionRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPay, TextView tvBillerName, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.tvBillerName = tvBillerName;
    this.tvDate = tvDate;
  }

  @NonNull
  public static SingleRecentTransactionRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleRecentTransactionRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<SingleRecentTransactionRowViewBinding>inflateInternal(inflater, R.layout.single_recent_transaction_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static SingleRecentTransactionRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleRecentTransactionRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return ViewDataBinding.<SingleRecentTransactionRowViewBinding>inflateInternal(inflater, R.layout.single_recent_transaction_row_view, null, false, component);
  }

  public static SingleRecentTransactionRowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleRecentTransactionRowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a single_recent_transaction_row_view tree.
    return (SingleRecentTransactionRowViewBinding)bind(component, view, R.layout.single_recent_transaction_row_view);
  }
}
