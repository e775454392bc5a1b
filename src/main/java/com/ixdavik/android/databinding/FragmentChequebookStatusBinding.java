/*
 * Exposes the single RecyclerView of fragment_chequebook_status and the static ways to create or
 * look up a binding for that layout. Each inflate overload ends in inflateInternal with the fixed
 * layout id, and each bind overload ends in ViewDataBinding.bind with that id. Forms without a
 * component use DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the status list of fragment_chequebook_status.
 */
public abstract class FragmentChequebookStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChequebookStatus;

  /**
   * Views come in field-name order; the subclass passes them in exactly this order.
   */
  public FragmentChequebookStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChequebookStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChequebookStatus = rvChequebookStatus;
  }

  @NonNull
  public static FragmentChequebookStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChequebookStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChequebookStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed; root and attachToRoot go through as given.
    return ViewDataBinding.<FragmentChequebookStatusBinding>inflateInternal(inflater, R.layout.fragment_chequebook_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChequebookStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached: null parent, attachToRoot false.
    return ViewDataBinding.<FragmentChequebookStatusBinding>inflateInternal(inflater, R.layout.fragment_chequebook_status, null, false, component);
  }

  public static FragmentChequebookStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChequebookStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding for this layout id, so the view should be the root of
    // fragment_chequebook_status.
    return (FragmentChequebookStatusBinding)bind(component, view, R.layout.fragment_chequebook_status);
  }
}
