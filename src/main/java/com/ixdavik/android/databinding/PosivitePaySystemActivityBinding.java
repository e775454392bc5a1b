/*
 * Exposes the toolbar of the posivite_pay_system_activity layout, plus static methods that return
 * a binding for that layout. The inflate overloads build a new view tree from the layout, and the
 * bind overloads wrap a tree that already exists. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. DataBindingUtil picks the concrete
 * subclass from the layout id.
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

/**
 * Positive pay host screen: the toolbar above positive_pay_system_frame, where the fragments go.
 */
public abstract class PosivitePaySystemActivityBinding extends ViewDataBinding {
  /**
   * Never null; it is the view with id positve_pay_toolbar, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final Toolbar positvePayToolbar;

  public PosivitePaySystemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar positvePayToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positvePayToolbar = positvePayToolbar;
  }

  @NonNull
  public static PosivitePaySystemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosivitePaySystemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<PosivitePaySystemActivityBinding>inflateInternal(inflater, R.layout.posivite_pay_system_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PosivitePaySystemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosivitePaySystemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root unattached and without parent layout params.
    return ViewDataBinding.<PosivitePaySystemActivityBinding>inflateInternal(inflater, R.layout.posivite_pay_system_activity, null, false, component);
  }

  public static PosivitePaySystemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosivitePaySystemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosivitePaySystemActivityBinding)bind(component, view, R.layout.posivite_pay_system_activity);
  }
}
