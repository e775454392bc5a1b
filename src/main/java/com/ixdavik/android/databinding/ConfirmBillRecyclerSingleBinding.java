/*
 * Declares the typed binding for a two-text row, detailTite and detailDescription, with a bindable
 * PairViewModel in mModel whose setter a subclass supplies. The static inflate and bind overloads
 * fill in the default component when none is given. They hand this layout's resource id to
 * ViewDataBinding, which builds the concrete subclass, and the cast on each result relies on that
 * layout mapping to this type.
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

import com.umrethbank.mobileapp.R;

import app.model.PairViewModel;

public abstract class ConfirmBillRecyclerSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final TextView detailTite;

  @Bindable
  protected PairViewModel mModel;

  /**
   * The subclass passes the two text views from its slot array and 0 observable fields.
   */
  public ConfirmBillRecyclerSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailDescription, TextView detailTite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailDescription = detailDescription;
    this.detailTite = detailTite;
  }

  /**
   * Implementations must store the model and schedule a rebind so both texts refresh.
   */
  public abstract void setModel(@Nullable PairViewModel model);

  @Nullable
  public PairViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ConfirmBillRecyclerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component configured through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmBillRecyclerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ConfirmBillRecyclerSingleBinding>inflateInternal(inflater, R.layout.confirm_bill_recycler_single, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConfirmBillRecyclerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmBillRecyclerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, leaving the row detached for the caller to place.
    return ViewDataBinding.<ConfirmBillRecyclerSingleBinding>inflateInternal(inflater, R.layout.confirm_bill_recycler_single, null, false, bindingComponent);
  }

  public static ConfirmBillRecyclerSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmBillRecyclerSingleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ConfirmBillRecyclerSingleBinding)bind(bindingComponent, view, R.layout.confirm_bill_recycler_single);
  }
}
