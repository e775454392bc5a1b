/*
 * Exposes three views of fragment_debitcard_request: the account CustomNonSelectableEditText, the
 * TextInputLayout that wraps it and the card RecyclerView. It also gives static ways to inflate or
 * bind that layout. Every path carries the fixed layout id into inflateInternal or
 * ViewDataBinding.bind, and the shorter overloads fill in DataBindingUtil.getDefaultComponent()
 * and, for one-argument inflate, a null parent with attachToRoot false.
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

import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * Holds the account picker (edit text and its input layout) and the card list of
 * fragment_debitcard_request.
 */
public abstract class FragmentDebitcardRequestBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText etAccountList;

  /**
   * This is the TextInputLayout, while etAccountList is the edit text; both are kept so callers
   * can reach either one.
   */
  @NonNull
  public final TextInputLayout etxAccountList;

  @NonNull
  public final RecyclerView rvDebitCard;

  /**
   * Views come in field-name order; the subclass passes them in exactly this order.
   */
  public FragmentDebitcardRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNonSelectableEditText etAccountList,
      TextInputLayout etxAccountList,
      RecyclerView rvDebitCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountList = etAccountList;
    this.etxAccountList = etxAccountList;
    this.rvDebitCard = rvDebitCard;
  }

  @NonNull
  public static FragmentDebitcardRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is a DataBindingComponent, so the (LayoutInflater, Object) overload is
    // chosen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebitcardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebitcardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflate path that takes a caller's parent; root and attachToRoot go through
    // unchanged.
    return ViewDataBinding.<FragmentDebitcardRequestBinding>inflateInternal(inflater, R.layout.fragment_debitcard_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDebitcardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view.
    return ViewDataBinding.<FragmentDebitcardRequestBinding>inflateInternal(inflater, R.layout.fragment_debitcard_request, null, false, component);
  }

  public static FragmentDebitcardRequestBinding bind(@NonNull View view) {
    // Uses the default component, then the casting overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebitcardRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding for this layout id, so the view must be the root of
    // fragment_debitcard_request.
    return (FragmentDebitcardRequestBinding)bind(component, view, R.layout.fragment_debitcard_request);
  }
}
