/*
 * Declares the binding type for bbps_biller_fragment, exposing a RecyclerView, an ImageView, a
 * CustomNonSelectableEditText and a TextView as non-null public fields. The constructor takes them
 * in alphabetical field order: billersRecycler, ivBbps, searchBarEt, tvSort. Inflate overloads
 * build a new tree from R.layout.bbps_biller_fragment through inflateInternal, and bind overloads
 * wrap an existing root. Those without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class BbpsBillerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billersRecycler;

  @NonNull
  public final ImageView ivBbps;

  @NonNull
  public final CustomNonSelectableEditText searchBarEt;

  @NonNull
  public final TextView tvSort;

  /**
   * Parameter order is alphabetical by field name, not the order of the views in the layout, so
   * the subclass must pass its slots by this order.
   */
  public BbpsBillerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billersRecycler, ImageView ivBbps, CustomNonSelectableEditText searchBarEt,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billersRecycler = billersRecycler;
    this.ivBbps = ivBbps;
    this.searchBarEt = searchBarEt;
    this.tvSort = tvSort;
  }

  @NonNull
  public static BbpsBillerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload below, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbpsBillerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsBillerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return ViewDataBinding.<BbpsBillerFragmentBinding>inflateInternal(inflater, R.layout.bbps_biller_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbpsBillerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false here gives a tree with no parent.
    return ViewDataBinding.<BbpsBillerFragmentBinding>inflateInternal(inflater, R.layout.bbps_biller_fragment, null, false, component);
  }

  public static BbpsBillerFragmentBinding bind(@NonNull View view) {
    // Binds with the default component; the view must already be an inflated bbps_biller_fragment
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsBillerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding, so the cast fails for a view from any other
    // layout.
    return (BbpsBillerFragmentBinding)bind(component, view, R.layout.bbps_biller_fragment);
  }
}
