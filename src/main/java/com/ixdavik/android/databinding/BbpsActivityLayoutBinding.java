/*
 * Declares the binding type for bbps_activity_layout, exposing a FrameLayout and a Toolbar as
 * non-null public fields. Inflate overloads pass R.layout.bbps_activity_layout to inflateInternal,
 * with or without a parent. Bind overloads wrap an existing view. Those without a component
 * argument use DataBindingUtil's default component, and the constructor receives the concrete
 * views from the subclass.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public abstract class BbpsActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bbpsFrame;

  @NonNull
  public final Toolbar bbpsToolbar;

  /**
   * The two views are passed frame first, then toolbar; the subclass must pass its slots in this
   * same order.
   */
  public BbpsActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bbpsFrame, Toolbar bbpsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbpsFrame = bbpsFrame;
    this.bbpsToolbar = bbpsToolbar;
  }

  @NonNull
  public static BbpsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, giving a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbpsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below differ only in whether a parent and attach flag are used.
    return ViewDataBinding.<BbpsActivityLayoutBinding>inflateInternal(inflater, R.layout.bbps_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbpsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbpsActivityLayoutBinding>inflateInternal(inflater, R.layout.bbps_activity_layout, null, false, component);
  }

  public static BbpsActivityLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so the returned binding has no custom binding adapters supplied
    // by a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; otherwise the cast cannot succeed.
    return (BbpsActivityLayoutBinding)bind(component, view, R.layout.bbps_activity_layout);
  }
}
