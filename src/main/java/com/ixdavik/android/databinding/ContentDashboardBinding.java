/*
 * Exposes the views of the content_dashboard layout as typed fields, here a single FrameLayout,
 * and produces instances either by inflating that layout or by wrapping a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.content_dashboard, and the overloads without a component argument pass
 * DataBindingUtil's default component. ContentDashboardBindingImpl supplies the view it finds in
 * the inflated tree through the constructor.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public abstract class ContentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  public ContentDashboardBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final, so the reference stays valid for the life of the binding.
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on this layout resource mapping to a ContentDashboardBinding subtype.
    return (ContentDashboardBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.content_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return (ContentDashboardBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.content_dashboard, null, false, bindingComponent);
  }

  public static ContentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDashboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of a content_dashboard inflation.
    return (ContentDashboardBinding)bind(bindingComponent, view, R.layout.content_dashboard);
  }
}
