/*
 * Gives typed access to the single RecyclerView in the fragment_transaction_details layout,
 * through static factories that inflate the layout or bind an existing view. Each overload without
 * a component adds DataBindingUtil's default component and calls a deprecated overload, which
 * passes this layout's id to ViewDataBinding. ViewDataBinding then returns the subclass instance
 * that located the view. The list field is assigned once in the constructor and never changes
 * afterwards.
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

public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransactionDetailsList;

  public FragmentTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTransactionDetailsList) {
    // A local-field count of zero is passed by the subclass because nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactionDetailsList = rvTransactionDetailsList;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no layout params from a
    // parent.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_transaction_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's id, and the cast narrows the result to this binding type.
    return (FragmentTransactionDetailsBinding)bind(component, view, R.layout.fragment_transaction_details);
  }
}
