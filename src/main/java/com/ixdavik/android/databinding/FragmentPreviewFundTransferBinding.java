/*
 * Holds a typed reference to each view with an id in the fragment_preview_fund_transfer layout, so
 * callers read the views as fields instead of looking them up. Callers get an instance from one of
 * the static inflate overloads, which build a new view tree from that layout, or from bind, which
 * wraps a view tree that already exists. Both paths cast the library's result to this type. The
 * concrete subclass fills every field once in the constructor, and because the fields are final
 * they point at the same views for the binding's whole life.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * Abstract because the constructor arguments come from a subclass that maps view ids to array
 * slots. This type declares no bindable variables or setters; it only exposes views.
 */
public abstract class FragmentPreviewFundTransferBinding extends ViewDataBinding {
  /**
   * NonNull states that the layout holds a view with this id. The constructor stores whatever it
   * receives without checking it.
   */
  @NonNull
  public final Button btnPreviewSubmit;

  @NonNull
  public final AppCompatCheckBox cbFundTransferTandc;

  @NonNull
  public final CustomNonSelectableEditText etAmount;

  @NonNull
  public final CustomNonSelectableEditText etBankIfscCode;

  @NonNull
  public final CustomNonSelectableEditText etFrom;

  @NonNull
  public final CustomNonSelectableEditText etName;

  @NonNull
  public final CustomNonSelectableEditText etNickName;

  @NonNull
  public final CustomNonSelectableEditText etRemarks;

  @NonNull
  public final CustomNonSelectableEditText etToAcc;

  /**
   * The five LinearLayout sections are exposed one by one. Nothing in this class changes their
   * visibility, so any switching between them is done by the code that holds the binding.
   */
  @NonNull
  public final LinearLayout linearImps;

  @NonNull
  public final LinearLayout linearInternal;

  @NonNull
  public final LinearLayout linearNeft;

  @NonNull
  public final LinearLayout linearRtgs;

  @NonNull
  public final LinearLayout linearXyz;

  @NonNull
  public final LinearLayoutCompat llActivityLoginTandc;

  /**
   * Both radio buttons and their group rgTypeNeft are exposed, so a caller can read the selection
   * from either the buttons' checked state or the group's checked id.
   */
  @NonNull
  public final RadioButton rbNeft;

  @NonNull
  public final RadioButton rbRtgs;

  @NonNull
  public final RadioGroup rgTypeNeft;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvCheckNrTime;

  @NonNull
  public final AppCompatTextView tvFundTransferTandc;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. A subclass must pass each view in the matching position, because same-typed
   * arguments, such as the seven edit texts, would be swapped without any error if misordered.
   */
  public FragmentPreviewFundTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPreviewSubmit, AppCompatCheckBox cbFundTransferTandc,
      CustomNonSelectableEditText etAmount, CustomNonSelectableEditText etBankIfscCode,
      CustomNonSelectableEditText etFrom, CustomNonSelectableEditText etName,
      CustomNonSelectableEditText etNickName, CustomNonSelectableEditText etRemarks,
      CustomNonSelectableEditText etToAcc, LinearLayout linearImps, LinearLayout linearInternal,
      LinearLayout linearNeft, LinearLayout linearRtgs, LinearLayout linearXyz,
      LinearLayoutCompat llActivityLoginTandc, RadioButton rbNeft, RadioButton rbRtgs,
      RadioGroup rgTypeNeft, TextView tvCharges, TextView tvCheckNrTime,
      AppCompatTextView tvFundTransferTandc) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0,
    // since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreviewSubmit = btnPreviewSubmit;
    this.cbFundTransferTandc = cbFundTransferTandc;
    this.etAmount = etAmount;
    this.etBankIfscCode = etBankIfscCode;
    this.etFrom = etFrom;
    this.etName = etName;
    this.etNickName = etNickName;
    this.etRemarks = etRemarks;
    this.etToAcc = etToAcc;
    this.linearImps = linearImps;
    this.linearInternal = linearInternal;
    this.linearNeft = linearNeft;
    this.linearRtgs = linearRtgs;
    this.linearXyz = linearXyz;
    this.llActivityLoginTandc = llActivityLoginTandc;
    this.rbNeft = rbNeft;
    this.rbRtgs = rbRtgs;
    this.rgTypeNeft = rgTypeNeft;
    this.tvCharges = tvCharges;
    this.tvCheckNrTime = tvCheckNrTime;
    this.tvFundTransferTandc = tvFundTransferTandc;
  }

  /**
   * Inflates without a parent and uses the default binding component from DataBindingUtil, which
   * is null unless one has been set.
   */
  @NonNull
  public static FragmentPreviewFundTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree is attached nowhere, so the caller
    // must add getRoot() to a container itself.
    return (FragmentPreviewFundTransferBinding)inflateInternal(inflater, R.layout.fragment_preview_fund_transfer, null, false, component);
  }

  @NonNull
  public static FragmentPreviewFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the tree is added to root at
    // once; if it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this type's implementation.
    return (FragmentPreviewFundTransferBinding)inflateInternal(inflater, R.layout.fragment_preview_fund_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewFundTransferBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout; the view passed in must be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewFundTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Note that the argument order differs from the public overload: component first, then view,
    // then the layout id. The id tells the library which implementation to build.
    return (FragmentPreviewFundTransferBinding)bind(component, view, R.layout.fragment_preview_fund_transfer);
  }
}
