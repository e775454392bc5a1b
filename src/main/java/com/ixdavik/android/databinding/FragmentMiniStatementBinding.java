/*
 * Gives typed access to the single RecyclerView in the fragment_mini_statement layout. The inflate
 * overloads create the view tree, and the bind overloads wrap an existing tree. Overloads without
 * a component use DataBindingUtil's default component and delegate to deprecated overloads that
 * name the layout resource.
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

public abstract class FragmentMiniStatementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMiniStatement;

  /**
   * The subclass supplies the list view it found in the tree, and it is kept for the binding's
   * lifetime.
   */
  public FragmentMiniStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMiniStatement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMiniStatement = rvMiniStatement;
  }

  @NonNull
  public static FragmentMiniStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMiniStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mini_statement and returns the binding for the
    // new tree, typed as this class.
    return ViewDataBinding.<FragmentMiniStatementBinding>inflateInternal(inflater, R.layout.fragment_mini_statement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMiniStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMiniStatementBinding>inflateInternal(inflater, R.layout.fragment_mini_statement, null, false, component);
  }

  public static FragmentMiniStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiniStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mini_statement.
    return (FragmentMiniStatementBinding)bind(component, view, R.layout.fragment_mini_statement);
  }
}
