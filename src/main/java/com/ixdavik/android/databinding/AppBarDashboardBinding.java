/*
 * Declares the binding type for app_bar_dashboard, exposing its toolbar as a non-null public
 * field. Every inflate overload ends in inflateInternal with R.layout.app_bar_dashboard, either
 * under a given parent or with no parent and no attachment. The bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component, and the subclass supplies the concrete views through the constructor.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public abstract class AppBarDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can track.
   */
  public AppBarDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, so the layout is inflated with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null for the layout to be attached to it; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<AppBarDashboardBinding>inflateInternal(inflater, R.layout.app_bar_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarDashboardBinding>inflateInternal(inflater, R.layout.app_bar_dashboard, null, false, component);
  }

  public static AppBarDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_bar_dashboard inflation, since the
    // layout id chooses which binding class is built.
    return (AppBarDashboardBinding)bind(component, view, R.layout.app_bar_dashboard);
  }
}
