/*
 * Gives typed field access to each view with an id in the fragment_preview_imps_transfer layout:
 * the inputs, the charges field, the terms check box and the submit button. The static inflate
 * overloads create a fresh tree from that layout, and the bind overloads attach to an existing
 * one. In every case the library builds the concrete subclass, whose constructor passes the views
 * into this class's constructor once. The fields are final afterwards.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * Declares no bound variables; the class only collects views, and the concrete subclass supplies
 * them in constructor order.
 */
public abstract class FragmentPreviewImpsTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImpsPreviewSubmit;

  @NonNull
  public final AppCompatCheckBox cbFundTransferTandc;

  @NonNull
  public final CustomNonSelectableEditText etAmountImps;

  @NonNull
  public final CustomNonSelectableEditText etChargesAmount;

  @NonNull
  public final CustomNonSelectableEditText etFromAccImps;

  @NonNull
  public final CustomNonSelectableEditText etMmidPreview;

  @NonNull
  public final CustomNonSelectableEditText etMobileNumberPreview;

  @NonNull
  public final CustomNonSelectableEditText etRemarksImps;

  /**
   * This is the only TextInputLayout exposed here. The other inputs can be reached only as
   * CustomNonSelectableEditText fields.
   */
  @NonNull
  public final TextInputLayout inputChargesAmount;

  @NonNull
  public final LinearLayoutCompat llActivityLoginTandc;

  @NonNull
  public final AppCompatTextView tvFundTransferTandc;

  /**
   * The parameters are in alphabetical order of the field names. The six
   * CustomNonSelectableEditText arguments share one type, so the compiler cannot catch a swapped
   * pair.
   */
  public FragmentPreviewImpsTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnImpsPreviewSubmit, AppCompatCheckBox cbFundTransferTandc,
      CustomNonSelectableEditText etAmountImps, CustomNonSelectableEditText etChargesAmount,
      CustomNonSelectableEditText etFromAccImps, CustomNonSelectableEditText etMmidPreview,
      CustomNonSelectableEditText etMobileNumberPreview, CustomNonSelectableEditText etRemarksImps,
      TextInputLayout inputChargesAmount, LinearLayoutCompat llActivityLoginTandc,
      AppCompatTextView tvFundTransferTandc) {
    // The subclass passes zero for _localFieldCount, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImpsPreviewSubmit = btnImpsPreviewSubmit;
    this.cbFundTransferTandc = cbFundTransferTandc;
    this.etAmountImps = etAmountImps;
    this.etChargesAmount = etChargesAmount;
    this.etFromAccImps = etFromAccImps;
    this.etMmidPreview = etMmidPreview;
    this.etMobileNumberPreview = etMobileNumberPreview;
    this.etRemarksImps = etRemarksImps;
    this.inputChargesAmount = inputChargesAmount;
    this.llActivityLoginTandc = llActivityLoginTandc;
    this.tvFundTransferTandc = tvFundTransferTandc;
  }

  /**
   * Inflates without a parent and uses whatever default component DataBindingUtil holds, which may
   * be null.
   */
  @NonNull
  public static FragmentPreviewImpsTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewImpsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned tree is detached, and the
    // caller must place getRoot() itself.
    return (FragmentPreviewImpsTransferBinding)inflateInternal(inflater, R.layout.fragment_preview_imps_transfer, null, false, component);
  }

  /**
   * When root is given and attachToRoot is false, root only provides layout parameters and the
   * tree stays detached.
   */
  @NonNull
  public static FragmentPreviewImpsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewImpsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The downcast depends on the library mapping this layout id to this class's implementation.
    return (FragmentPreviewImpsTransferBinding)inflateInternal(inflater, R.layout.fragment_preview_imps_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewImpsTransferBinding bind(@NonNull View view) {
    // Use this when the view tree was already inflated from this layout; the view must be its
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewImpsTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind takes the component first and needs the layout id to pick the
    // implementation.
    return (FragmentPreviewImpsTransferBinding)bind(component, view, R.layout.fragment_preview_imps_transfer);
  }
}
