/*
 * Gives a SubMenuBinding for the sub_menu layout in two ways: the inflate overloads build a new
 * view tree from R.layout.sub_menu, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones that take it. Those call ViewDataBinding's inflateInternal or bind, which return the
 * concrete binding for that layout id.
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
 * Binding for the sub_menu layout, which exposes no views.
 */
public abstract class SubMenuBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks; SubMenuBindingImpl
   * passes 0.
   */
  public SubMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the one set as default on DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubMenuBinding>inflateInternal(inflater, R.layout.sub_menu, root, attachToRoot, component);
  }

  @NonNull
  public static SubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false inflate the tree detached, with no parent layout params.
    return ViewDataBinding.<SubMenuBinding>inflateInternal(inflater, R.layout.sub_menu, null, false, component);
  }

  public static SubMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from sub_menu, since the lookup is made for that layout
    // id.
    return (SubMenuBinding)bind(component, view, R.layout.sub_menu);
  }
}
