/*
 * Holds typed references to the two views of the fragment_payee_list layout, a
 * CustomNonSelectableEditText and a RecyclerView. The inflate overloads create those views from
 * the layout, and bind wraps ones that are already inflated. Each path passes this layout's id and
 * a binding component to ViewDataBinding. The subclass supplies the views once through the
 * constructor.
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

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentPayeeListBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText etSearchData;

  @NonNull
  public final RecyclerView rvPayeeList;

  /**
   * Called by the concrete subclass after it has located both views; _localFieldCount is passed
   * through to ViewDataBinding.
   */
  public FragmentPayeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNonSelectableEditText etSearchData, RecyclerView rvPayeeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchData = etSearchData;
    this.rvPayeeList = rvPayeeList;
  }

  public static FragmentPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Substitutes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.fragment_payee_list and adds the root to parent only when attachToParent
    // is true.
    return ViewDataBinding.<FragmentPayeeListBinding>inflateInternal(inflater, R.layout.fragment_payee_list, parent, attachToParent, component);
  }

  public static FragmentPayeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so parent layout params are not applied and the caller must attach the
    // root itself.
    return ViewDataBinding.<FragmentPayeeListBinding>inflateInternal(inflater, R.layout.fragment_payee_list, null, false, component);
  }

  public static FragmentPayeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayeeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view from fragment_payee_list rather than inflating a new one.
    return (FragmentPayeeListBinding)bind(component, view, R.layout.fragment_payee_list);
  }
}
