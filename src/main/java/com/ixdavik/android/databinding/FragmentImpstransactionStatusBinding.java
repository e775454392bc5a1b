/*
 * Holds the seven views of the fragment_impstransaction_status layout as final, non-null fields: a
 * Button, a CustomNonSelectableEditText and five TextViews. Each inflate and bind overload without
 * a component resolves DataBindingUtil.getDefaultComponent() and delegates to its deprecated form.
 * That form passes R.layout.fragment_impstransaction_status to ViewDataBinding.
 * FragmentImpstransactionStatusBindingImpl extends this class and supplies the views.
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

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentImpstransactionStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitTransactionStatus;

  /**
   * Typed as CustomNonSelectableEditText, so callers get that class directly without a cast.
   */
  @NonNull
  public final CustomNonSelectableEditText etTransactionNo;

  @NonNull
  public final TextView tvBeneAccNo;

  @NonNull
  public final TextView tvBeneName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTranAmount;

  @NonNull
  public final TextView tvTrandateTime;

  /**
   * The parameters follow alphabetical field order. Five of them are TextViews (tvBeneAccNo
   * through tvTrandateTime), so a caller that swaps two still compiles but points fields at the
   * wrong views.
   */
  public FragmentImpstransactionStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmitTransactionStatus,
      CustomNonSelectableEditText etTransactionNo, TextView tvBeneAccNo, TextView tvBeneName,
      TextView tvStatus, TextView tvTranAmount, TextView tvTrandateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitTransactionStatus = btnSubmitTransactionStatus;
    this.etTransactionNo = etTransactionNo;
    this.tvBeneAccNo = tvBeneAccNo;
    this.tvBeneName = tvBeneName;
    this.tvStatus = tvStatus;
    this.tvTranAmount = tvTranAmount;
    this.tvTrandateTime = tvTrandateTime;
  }

  @NonNull
  public static FragmentImpstransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default component, and the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImpstransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and the binding type that comes back are keyed on this layout id.
    return ViewDataBinding.<FragmentImpstransactionStatusBinding>inflateInternal(inflater, R.layout.fragment_impstransaction_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImpstransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImpstransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImpstransactionStatusBinding>inflateInternal(inflater, R.layout.fragment_impstransaction_status, null, false, component);
  }

  public static FragmentImpstransactionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImpstransactionStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of fragment_impstransaction_status for this cast to
    // hold.
    return (FragmentImpstransactionStatusBinding)bind(component, view, R.layout.fragment_impstransaction_status);
  }
}
