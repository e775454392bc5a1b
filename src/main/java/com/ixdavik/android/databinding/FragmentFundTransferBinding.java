/*
 * Gives public access to the fund transfer layout's views: an account-list text field with its
 * TextInputLayout, three LinearLayouts and a balance text. Static methods inflate that layout or
 * bind an existing view of it. The shorter overloads add DataBindingUtil's default component and
 * forward to the component-taking ones, which call ViewDataBinding and cast to this type.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentFundTransferBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText etAccountList;

  @NonNull
  public final TextInputLayout etxAccountList;

  @NonNull
  public final LinearLayout linearOba;

  @NonNull
  public final LinearLayout linearPToP;

  @NonNull
  public final LinearLayout linearYba;

  @NonNull
  public final TextView tvCurBal;

  /**
   * Only stores references. Finding the views in the tree is left to the subclass, which must pass
   * them in this order.
   */
  public FragmentFundTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNonSelectableEditText etAccountList, TextInputLayout etxAccountList,
      LinearLayout linearOba, LinearLayout linearPToP, LinearLayout linearYba, TextView tvCurBal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountList = etAccountList;
    this.etxAccountList = etxAccountList;
    this.linearOba = linearOba;
    this.linearPToP = linearPToP;
    this.linearYba = linearYba;
    this.tvCurBal = tvCurBal;
  }

  public static FragmentFundTransferBinding bind(@NonNull View view) {
    // Forwards to the deprecated two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFundTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds for the view, and the cast
    // assumes the view belongs to that layout.
    return (FragmentFundTransferBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fund_transfer);
  }

  public static FragmentFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, inflating takes layout params from root, if one is given, without
    // adding the view to it.
    return (FragmentFundTransferBinding)ViewDataBinding.<FragmentFundTransferBinding>inflateInternal(inflater, R.layout.fragment_fund_transfer, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached.
    return (FragmentFundTransferBinding)ViewDataBinding.<FragmentFundTransferBinding>inflateInternal(inflater, R.layout.fragment_fund_transfer, null, false, component);
  }
}
