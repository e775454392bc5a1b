/*
 * Gives typed access to the views of the fragment_mmid layout: two buttons and two
 * CustomNonSelectableEditText fields, each wrapped in its own TextInputLayout. The inflate
 * overloads build the tree from R.layout.fragment_mmid, and the bind overloads wrap an existing
 * one. Each overload that omits the component supplies DataBindingUtil's default component and
 * defers to a deprecated overload. The views are handed in by the concrete subclass and are fixed
 * afterwards.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentMmidBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelMmid;

  @NonNull
  public final Button btnShowMmid;

  @NonNull
  public final CustomNonSelectableEditText etAccountList;

  @NonNull
  public final CustomNonSelectableEditText etMmid;

  @NonNull
  public final TextInputLayout etxAccountList;

  @NonNull
  public final TextInputLayout etxMmid;

  /**
   * Stores each view in its matching field. The subclass passes casted array entries in this exact
   * parameter order, so a reorder would cross-wire the two buttons or the two fields.
   */
  public FragmentMmidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelMmid, Button btnShowMmid, CustomNonSelectableEditText etAccountList,
      CustomNonSelectableEditText etMmid, TextInputLayout etxAccountList,
      TextInputLayout etxMmid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelMmid = btnCancelMmid;
    this.btnShowMmid = btnShowMmid;
    this.etAccountList = etAccountList;
    this.etMmid = etMmid;
    this.etxAccountList = etxAccountList;
    this.etxMmid = etxMmid;
  }

  @NonNull
  public static FragmentMmidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMmidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMmidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentMmidBinding>inflateInternal(inflater, R.layout.fragment_mmid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMmidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentMmidBinding>inflateInternal(inflater, R.layout.fragment_mmid, null, false, component);
  }

  public static FragmentMmidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMmidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mmid.
    return (FragmentMmidBinding)bind(component, view, R.layout.fragment_mmid);
  }
}
