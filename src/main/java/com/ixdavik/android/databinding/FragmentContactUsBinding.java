/*
 * Exposes the RecyclerView of fragment_contact_us plus static factories. The inflate overloads
 * create a binding by inflating that layout, and the bind overloads look one up for an existing
 * view. Each path fixes the layout id and defaults the DataBindingComponent to
 * DataBindingUtil.getDefaultComponent() when none is given.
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
 * Holds the contact list of fragment_contact_us.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContactList;

  /**
   * Views come in field-name order; the subclass passes them in exactly this order.
   */
  public FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContactList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContactList = rvContactList;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent() is a DataBindingComponent, so this selects the (LayoutInflater,
    // Object) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through with the fixed layout id.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller decides where the root
    // view goes.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    // Uses the default component, then the casting overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_contact_us.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
