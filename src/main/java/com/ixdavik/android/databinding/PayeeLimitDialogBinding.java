/*
 * Typed binding for payee_limit_dialog with no view fields or variables, so it holds only the root
 * through ViewDataBinding. Its factories inflate a new dialog body or wrap an existing view; the
 * shorter inflate and bind overloads add DataBindingUtil's default component and call the longer
 * ones, which pass this layout's id to ViewDataBinding.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

/**
 * Binding for the payee limit dialog. The payee adapters set it as the dialog content and find its
 * views by id, so no view is exposed here.
 */
public abstract class PayeeLimitDialogBinding extends ViewDataBinding {
  public PayeeLimitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Keeps only base state: component, root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PayeeLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayeeLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayeeLimitDialogBinding>inflateInternal(inflater, R.layout.payee_limit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PayeeLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayeeLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<PayeeLimitDialogBinding>inflateInternal(inflater, R.layout.payee_limit_dialog, null, false, component);
  }

  public static PayeeLimitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayeeLimitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root; the cast narrows the base result.
    return (PayeeLimitDialogBinding)bind(component, view, R.layout.payee_limit_dialog);
  }
}
