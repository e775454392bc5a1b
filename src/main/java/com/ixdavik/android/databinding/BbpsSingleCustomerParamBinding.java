/*
 * Declares the typed binding for a customer-parameter layout: an edit text and a label text view
 * as final fields, plus a bindable SingleValueViewModel in mHint whose setter a subclass supplies.
 * The static inflate and bind overloads fill in the default binding component when none is given.
 * They hand this layout's resource id to ViewDataBinding, which builds the concrete subclass, and
 * the cast on each result relies on that layout mapping to this type.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import app.model.SingleValueViewModel;

public abstract class BbpsSingleCustomerParamBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText CustomerParamEt;

  @NonNull
  public final TextView CustomerParamTv;

  @Bindable
  protected SingleValueViewModel mHint;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The two views arrive
   * already extracted from the subclass's slot array.
   */
  public BbpsSingleCustomerParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNonSelectableEditText CustomerParamEt, TextView CustomerParamTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CustomerParamEt = CustomerParamEt;
    this.CustomerParamTv = CustomerParamTv;
  }

  /**
   * Implementations must store the model in mHint and schedule a rebind so the views pick up its
   * value.
   */
  public abstract void setHint(@Nullable SingleValueViewModel hint);

  @Nullable
  public SingleValueViewModel getHint() {
    return mHint;
  }

  @NonNull
  public static BbpsSingleCustomerParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component configured through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsSingleCustomerParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under the given parent. With attachToRoot false the parent only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<BbpsSingleCustomerParamBinding>inflateInternal(inflater, R.layout.bbps_single_customer_param, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BbpsSingleCustomerParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsSingleCustomerParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the inflated root gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<BbpsSingleCustomerParamBinding>inflateInternal(inflater, R.layout.bbps_single_customer_param, null, false, bindingComponent);
  }

  public static BbpsSingleCustomerParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsSingleCustomerParamBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout. The cast assumes the binding found for that layout id
    // is of this type.
    return (BbpsSingleCustomerParamBinding)bind(bindingComponent, view, R.layout.bbps_single_customer_param);
  }
}
