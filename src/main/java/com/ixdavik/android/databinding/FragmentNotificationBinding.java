/*
 * Gives typed access to the fragment_notification layout, whose only exposed view is a
 * RecyclerView held in a public final field. The static bind and inflate methods pass this layout
 * id to the data binding library, which builds the implementation class. That class finds the view
 * and hands it to the constructor, and the field is never reassigned afterwards.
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

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * Nothing here attaches an adapter, so rows appear only once the screen code sets one.
   */
  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Called by the implementation with the RecyclerView it found. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotification = rvNotification;
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }

  /**
   * Passing the container gives the root the parent's layout parameters. attachToRoot false still
   * leaves adding the view to the caller.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotificationBinding)inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationBinding)inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }
}
