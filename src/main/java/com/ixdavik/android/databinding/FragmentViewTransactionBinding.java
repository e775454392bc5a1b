/*
 * Exposes typed fields for the account number, two date fields, the submit button and the
 * statement list of fragment_view_transaction, with static factories to build or attach a binding.
 * Each shorter inflate or bind overload adds DataBindingUtil's default component and calls the
 * longer one, which ends in ViewDataBinding with this layout's id. The subclass hands the five
 * views to the constructor once, so the fields are fixed for the binding's life.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * Holds the account number, the date range, its submit button and the statement list of
 * fragment_view_transaction.
 */
public abstract class FragmentViewTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTranSubmit;

  /**
   * The layout must hold a CustomNonSelectableEditText at this id, or the subclass's cast throws
   * ClassCastException.
   */
  @NonNull
  public final CustomNonSelectableEditText etFromDate;

  @NonNull
  public final CustomNonSelectableEditText etToDate;

  /**
   * No adapter or layout manager is set here; callers attach them.
   */
  @NonNull
  public final RecyclerView rvViewStatement;

  @NonNull
  public final TextView tvAccountNumber;

  /**
   * Views come in field-name order; the subclass passes them in exactly this order.
   */
  public FragmentViewTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTranSubmit,
      CustomNonSelectableEditText etFromDate,
      CustomNonSelectableEditText etToDate,
      RecyclerView rvViewStatement,
      TextView tvAccountNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTranSubmit = btnTranSubmit;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.rvViewStatement = rvViewStatement;
    this.tvAccountNumber = tvAccountNumber;
  }

  @NonNull
  public static FragmentViewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, which also adds the view to it.
    return ViewDataBinding.<FragmentViewTransactionBinding>inflateInternal(inflater, R.layout.fragment_view_transaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so layout_ attributes on the root have no
    // LayoutParams to fill.
    return ViewDataBinding.<FragmentViewTransactionBinding>inflateInternal(inflater, R.layout.fragment_view_transaction, null, false, component);
  }

  public static FragmentViewTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast narrows the base result.
    return (FragmentViewTransactionBinding)bind(component, view, R.layout.fragment_view_transaction);
  }
}
