/*
 * Exposes five views of fragment_chequebook_request: the request Button, the linearChequebookMain
 * LinearLayout, the leaves Spinner, the account-number TextView and the empty-request TextView. It
 * also gives static inflate and bind overloads that produce a binding tied to that layout id. The
 * shorter forms fill in DataBindingUtil.getDefaultComponent(), and the one-argument inflate also
 * uses a null parent with attachToRoot false.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

/**
 * Holds the account number, the leaves spinner with its request button (inside the main
 * section) and the empty-state text of fragment_chequebook_request.
 */
public abstract class FragmentChequebookRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChequeBookRequest;

  /**
   * Kept as a field so a caller can reach the whole section as one view, apart from the views
   * inside it.
   */
  @NonNull
  public final LinearLayout linearChequebookMain;

  @NonNull
  public final Spinner spChequeNo;

  @NonNull
  public final TextView tvAcNumber;

  @NonNull
  public final TextView tvChequebookEmptyRequest;

  /**
   * Views come in field-name order; the subclass passes them in exactly this order.
   */
  public FragmentChequebookRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChequeBookRequest,
      LinearLayout linearChequebookMain,
      Spinner spChequeNo,
      TextView tvAcNumber,
      TextView tvChequebookEmptyRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChequeBookRequest = btnChequeBookRequest;
    this.linearChequebookMain = linearChequebookMain;
    this.spChequeNo = spChequeNo;
    this.tvAcNumber = tvAcNumber;
    this.tvChequebookEmptyRequest = tvChequebookEmptyRequest;
  }

  @NonNull
  public static FragmentChequebookRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent() is a DataBindingComponent, so this picks the (LayoutInflater, Object)
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChequebookRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChequebookRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only inflate path that honours a caller-given parent; the other overloads differ
    // only in which arguments they default.
    return ViewDataBinding.<FragmentChequebookRequestBinding>inflateInternal(inflater, R.layout.fragment_chequebook_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChequebookRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere yet.
    return ViewDataBinding.<FragmentChequebookRequestBinding>inflateInternal(inflater, R.layout.fragment_chequebook_request, null, false, component);
  }

  public static FragmentChequebookRequestBinding bind(@NonNull View view) {
    // Uses the default component and then the cast overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChequebookRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentChequebookRequestBinding)bind(component, view, R.layout.fragment_chequebook_request);
  }
}
