/*
 * Holds direct references to the six views of the fragment_p_to_p_transaction layout, one Button
 * and five CustomNonSelectableEditText fields, so callers reach them without looking them up by
 * id. The inflate overloads create the views from the layout, and bind attaches to views that are
 * already inflated. Each path ends in ViewDataBinding with this layout's resource id and either a
 * given binding component or the default one. The fields are final and set once in the
 * constructor, so they point at the same views for the binding's whole life.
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

public abstract class FragmentPToPTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFundTransfer;

  @NonNull
  public final CustomNonSelectableEditText etFromAccImps;

  @NonNull
  public final CustomNonSelectableEditText etMmid;

  @NonNull
  public final CustomNonSelectableEditText etMobile;

  @NonNull
  public final CustomNonSelectableEditText etRemarks;

  @NonNull
  public final CustomNonSelectableEditText etTransferAmount;

  /**
   * Called by the concrete subclass with views it has already found in the inflated tree;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public FragmentPToPTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFundTransfer, CustomNonSelectableEditText etFromAccImps,
      CustomNonSelectableEditText etMmid, CustomNonSelectableEditText etMobile,
      CustomNonSelectableEditText etRemarks, CustomNonSelectableEditText etTransferAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFundTransfer = btnFundTransfer;
    this.etFromAccImps = etFromAccImps;
    this.etMmid = etMmid;
    this.etMobile = etMobile;
    this.etRemarks = etRemarks;
    this.etTransferAmount = etTransferAmount;
  }

  public static FragmentPToPTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component, so callers that never set one still get a
    // binding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPToPTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_p_to_p_transaction against parent and adds the
    // root to it only when attachToParent is true; the type argument types the returned binding
    // for this layout.
    return ViewDataBinding.<FragmentPToPTransactionBinding>inflateInternal(inflater, R.layout.fragment_p_to_p_transaction, parent, attachToParent, component);
  }

  public static FragmentPToPTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPToPTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is left unattached, and the caller must add it to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentPToPTransactionBinding>inflateInternal(inflater, R.layout.fragment_p_to_p_transaction, null, false, component);
  }

  public static FragmentPToPTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPToPTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds no new views: it binds to a view already inflated from fragment_p_to_p_transaction,
    // using that same layout id.
    return (FragmentPToPTransactionBinding)bind(component, view, R.layout.fragment_p_to_p_transaction);
  }
}
