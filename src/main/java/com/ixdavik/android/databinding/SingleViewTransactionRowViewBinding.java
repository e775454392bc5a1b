/*
 * Returns a binding for the single_view_transaction_row_view layout whose only link to its views
 * is the base class's root. The inflate overloads build a new tree from the layout, and the bind
 * overloads wrap an existing one. Each overload without a component passes DataBindingUtil's
 * default component to the deprecated form, which does the work.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

/**
 * Binding for one notification row. NotificationListAdapter finds the row views by id, so no view
 * is exposed here.
 */
public abstract class SingleViewTransactionRowViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the subclass passes 0 for _localFieldCount.
   */
  public SingleViewTransactionRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SingleViewTransactionRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewTransactionRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is also added to root.
    return ViewDataBinding.<SingleViewTransactionRowViewBinding>inflateInternal(inflater, R.layout.single_view_transaction_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewTransactionRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewTransactionRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without parent layout params.
    return ViewDataBinding.<SingleViewTransactionRowViewBinding>inflateInternal(inflater, R.layout.single_view_transaction_row_view, null, false, component);
  }

  public static SingleViewTransactionRowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewTransactionRowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a single_view_transaction_row_view tree.
    return (SingleViewTransactionRowViewBinding)bind(component, view, R.layout.single_view_transaction_row_view);
  }
}
