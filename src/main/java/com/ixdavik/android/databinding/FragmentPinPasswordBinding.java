/*
 * Holds typed references to the four views of the fragment_pin_password layout: one Button and
 * three CustomNonSelectableEditText fields. The inflate overloads create the views, and bind wraps
 * views that already exist. Each path passes this layout's id and a binding component to
 * ViewDataBinding. The subclass supplies the views through the constructor, and the final fields
 * keep them fixed for the binding's life.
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

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentPinPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePin;

  @NonNull
  public final CustomNonSelectableEditText etConfirmNewPin;

  @NonNull
  public final CustomNonSelectableEditText etNewPin;

  @NonNull
  public final CustomNonSelectableEditText etOldPin;

  /**
   * Parameters are in field-name order and are copied straight into the fields, so the caller's
   * argument order decides which view each field gets.
   */
  public FragmentPinPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePin, CustomNonSelectableEditText etConfirmNewPin,
      CustomNonSelectableEditText etNewPin, CustomNonSelectableEditText etOldPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePin = btnChangePin;
    this.etConfirmNewPin = etConfirmNewPin;
    this.etNewPin = etNewPin;
    this.etOldPin = etOldPin;
  }

  public static FragmentPinPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.fragment_pin_password and attaches the root to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentPinPasswordBinding>inflateInternal(inflater, R.layout.fragment_pin_password, parent, attachToParent, component);
  }

  public static FragmentPinPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<FragmentPinPasswordBinding>inflateInternal(inflater, R.layout.fragment_pin_password, null, false, component);
  }

  public static FragmentPinPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_pin_password instead of creating new views.
    return (FragmentPinPasswordBinding)bind(component, view, R.layout.fragment_pin_password);
  }
}
