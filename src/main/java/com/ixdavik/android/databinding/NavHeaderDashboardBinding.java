/*
 * Typed binding for nav_header_dashboard with no view fields or variables, carrying only the root
 * through ViewDataBinding. Its static factories inflate a fresh header or wrap an existing view;
 * the shorter overloads add DataBindingUtil's default component and defer to the longer ones,
 * which hand this layout's id to ViewDataBinding.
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
 * Binding for the drawer header. DashboardActivity reads the header views through
 * NavigationView.getHeaderView, so no view is exposed here.
 */
public abstract class NavHeaderDashboardBinding extends ViewDataBinding {
  public NavHeaderDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and gets the view added only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderDashboardBinding>inflateInternal(inflater, R.layout.nav_header_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<NavHeaderDashboardBinding>inflateInternal(inflater, R.layout.nav_header_dashboard, null, false, component);
  }

  public static NavHeaderDashboardBinding bind(@NonNull View view) {
    // Uses the component set app-wide with DataBindingUtil.setDefaultComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root; the cast narrows the base result.
    return (NavHeaderDashboardBinding)bind(component, view, R.layout.nav_header_dashboard);
  }
}
