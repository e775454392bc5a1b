/*
 * Exposes the account selector and the row views of the fragment_service layout as typed public
 * fields, so code can attach listeners to each row directly. The static inflate overloads create
 * the tree from that layout, and bind wraps one that already exists. Both return the library's
 * implementation cast to this type, with every field set once by the constructor.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * Has no bindable variables. Its only state is the final references to the views, filled by the
 * concrete subclass.
 */
public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText etAccountList;

  /**
   * etxAccountList is the TextInputLayout, and etAccountList above is the edit text. They are
   * distinct views with distinct ids.
   */
  @NonNull
  public final TextInputLayout etxAccountList;

  /**
   * Nine LinearLayout rows are exposed individually. This class attaches no listeners to them, so
   * any click handling belongs to the code holding the binding.
   */
  @NonNull
  public final LinearLayout linearChequeBookRequest;

  @NonNull
  public final LinearLayout linearChequeStatus;

  @NonNull
  public final LinearLayout linearChequeTransaction;

  @NonNull
  public final LinearLayout linearEmailStatement;

  @NonNull
  public final LinearLayout linearImpsMiniStatement;

  @NonNull
  public final LinearLayout linearImpsTransactionStatus;

  @NonNull
  public final LinearLayout linearPPSSystem;

  @NonNull
  public final LinearLayout linearStopCheque;

  @NonNull
  public final LinearLayout linearViewStatement;

  /**
   * The arguments follow alphabetical field order. Nine arguments are of type LinearLayout, so a
   * misordered pair would compile and then bind the wrong row.
   */
  public FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNonSelectableEditText etAccountList, TextInputLayout etxAccountList,
      LinearLayout linearChequeBookRequest, LinearLayout linearChequeStatus,
      LinearLayout linearChequeTransaction, LinearLayout linearEmailStatement,
      LinearLayout linearImpsMiniStatement, LinearLayout linearImpsTransactionStatus,
      LinearLayout linearPPSSystem, LinearLayout linearStopCheque,
      LinearLayout linearViewStatement) {
    // Zero local fields are passed by the subclass, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountList = etAccountList;
    this.etxAccountList = etxAccountList;
    this.linearChequeBookRequest = linearChequeBookRequest;
    this.linearChequeStatus = linearChequeStatus;
    this.linearChequeTransaction = linearChequeTransaction;
    this.linearEmailStatement = linearEmailStatement;
    this.linearImpsMiniStatement = linearImpsMiniStatement;
    this.linearImpsTransactionStatus = linearImpsTransactionStatus;
    this.linearPPSSystem = linearPPSSystem;
    this.linearStopCheque = linearStopCheque;
    this.linearViewStatement = linearViewStatement;
  }

  /**
   * Inflates a detached tree with the default component, which is null unless one was set.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must add getRoot() to a container.
    return (FragmentServiceBinding)inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  /**
   * When attachToRoot is false, root lends only layout parameters and the tree is not added to it.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this class's implementation.
    return (FragmentServiceBinding)inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from this layout, using its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the base bind with the component first and the layout id last.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
