/*
 * Declares the typed view handles for the P2P add-payee layout and the factory methods that
 * produce a binding for it. The component-free inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those hand the fragment_add_payee_p2p
 * layout id to ViewDataBinding, which creates this layout's generated subclass. That subclass
 * finds the ten views and passes them to the constructor, which stores them in final fields.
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

import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * Instances come only from the static methods below, because view lookup and rebinding belong to
 * the generated subclass.
 */
public abstract class FragmentAddPayeeP2pBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never changes, so the views it refers to stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final Button btnAddBeneficiary;

  @NonNull
  public final Button btnInquiry;

  @NonNull
  public final CustomNonSelectableEditText etBeneficiaryCode;

  @NonNull
  public final CustomNonSelectableEditText etBeneficiaryName;

  @NonNull
  public final CustomNonSelectableEditText etMmid;

  @NonNull
  public final CustomNonSelectableEditText etPayeeEmail;

  @NonNull
  public final CustomNonSelectableEditText etPayeeLimit;

  @NonNull
  public final CustomNonSelectableEditText etPayeeMobile;

  @NonNull
  public final CustomNonSelectableEditText etToAccType;

  @NonNull
  public final TextInputLayout txtPayeeLimit;

  /**
   * The implementation passes the views in this exact parameter order, casting each slot to the
   * declared type. Reordering here without changing the implementation would put views in the
   * wrong fields or make a cast fail.
   */
  public FragmentAddPayeeP2pBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBeneficiary, Button btnInquiry, CustomNonSelectableEditText etBeneficiaryCode,
      CustomNonSelectableEditText etBeneficiaryName, CustomNonSelectableEditText etMmid,
      CustomNonSelectableEditText etPayeeEmail, CustomNonSelectableEditText etPayeeLimit,
      CustomNonSelectableEditText etPayeeMobile, CustomNonSelectableEditText etToAccType,
      TextInputLayout txtPayeeLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBeneficiary = btnAddBeneficiary;
    this.btnInquiry = btnInquiry;
    this.etBeneficiaryCode = etBeneficiaryCode;
    this.etBeneficiaryName = etBeneficiaryName;
    this.etMmid = etMmid;
    this.etPayeeEmail = etPayeeEmail;
    this.etPayeeLimit = etPayeeLimit;
    this.etPayeeMobile = etPayeeMobile;
    this.etToAccType = etToAccType;
    this.txtPayeeLimit = txtPayeeLimit;
  }

  @NonNull
  public static FragmentAddPayeeP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been set. With
    // attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddPayeeP2pBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload, so the caller must attach the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddPayeeP2pBinding bind(@NonNull View view) {
    // Builds a binding around views that already exist rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPayeeP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding inflateInternal creates; the result is
    // returned as this type.
    return ViewDataBinding.<FragmentAddPayeeP2pBinding>inflateInternal(inflater, R.layout.fragment_add_payee_p2p, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddPayeeP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPayeeP2pBinding>inflateInternal(inflater, R.layout.fragment_add_payee_p2p, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddPayeeP2pBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds this layout's binding around the given view, and the result is cast
    // back to this type.
    return (FragmentAddPayeeP2pBinding)bind(component, view, R.layout.fragment_add_payee_p2p);
  }
}
