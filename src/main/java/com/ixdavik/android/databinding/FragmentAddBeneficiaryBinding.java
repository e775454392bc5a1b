/*
 * Declares the typed view handles for the add-beneficiary layout and the static entry points that
 * create a binding for it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * fragment_add_beneficiary layout id to ViewDataBinding, which builds the generated subclass for
 * that layout. The subclass locates each view and hands it to the constructor, which only stores
 * the references in final fields for callers to read.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * The class is abstract because view lookup and rebinding live in the generated implementation.
 * Callers hold this type and reach the views through its public fields.
 */
public abstract class FragmentAddBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBeneficiary;

  @NonNull
  public final Button btnInquiry;

  /**
   * Each view field is final and assigned exactly once in the constructor, so a binding keeps the
   * same view references for its whole life. Callers read them directly instead of calling
   * findViewById.
   */
  @NonNull
  public final CustomNonSelectableEditText etAccNumber;

  @NonNull
  public final CustomNonSelectableEditText etBankBranch;

  @NonNull
  public final CustomNonSelectableEditText etBankName;

  @NonNull
  public final CustomNonSelectableEditText etBeneficiaryCode;

  @NonNull
  public final CustomNonSelectableEditText etBeneficiaryName;

  @NonNull
  public final CustomNonSelectableEditText etConfirmAccount;

  @NonNull
  public final CustomNonSelectableEditText etIfscCode;

  @NonNull
  public final CustomNonSelectableEditText etPayeeEmailAdd;

  @NonNull
  public final CustomNonSelectableEditText etPayeeLimit;

  @NonNull
  public final CustomNonSelectableEditText etPayeeMobNo;

  @NonNull
  public final CustomNonSelectableEditText etSelectBank;

  @NonNull
  public final CustomNonSelectableEditText etSelectBranch;

  @NonNull
  public final CustomNonSelectableEditText etSelectState;

  @NonNull
  public final CustomNonSelectableEditText etToAccNumber;

  @NonNull
  public final CustomNonSelectableEditText etToAccType;

  /**
   * These three layout containers and the radio group below are exposed like any other view. This
   * class sets no visibility or checked state on them; that is left to the code holding the
   * binding.
   */
  @NonNull
  public final LinearLayout linearBranchSelection;

  @NonNull
  public final LinearLayout linearIfscSelection;

  @NonNull
  public final LinearLayout linearTypeForIfsc;

  @NonNull
  public final RadioButton rbBranch;

  @NonNull
  public final RadioButton rbIfsc;

  @NonNull
  public final RadioGroup rgSelectionType;

  @NonNull
  public final TextInputLayout txtPayeeEmailAdd;

  @NonNull
  public final TextInputLayout txtPayeeLimit;

  @NonNull
  public final TextInputLayout txtPayeeMobNo;

  /**
   * The parameters come in the same order as the field declarations. The implementation casts its
   * slots in exactly this order, so adding, removing or reordering a parameter means changing both
   * classes together, or a view lands in the wrong field or fails its cast.
   */
  public FragmentAddBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBeneficiary, Button btnInquiry, CustomNonSelectableEditText etAccNumber,
      CustomNonSelectableEditText etBankBranch, CustomNonSelectableEditText etBankName,
      CustomNonSelectableEditText etBeneficiaryCode, CustomNonSelectableEditText etBeneficiaryName,
      CustomNonSelectableEditText etConfirmAccount, CustomNonSelectableEditText etIfscCode,
      CustomNonSelectableEditText etPayeeEmailAdd, CustomNonSelectableEditText etPayeeLimit,
      CustomNonSelectableEditText etPayeeMobNo, CustomNonSelectableEditText etSelectBank,
      CustomNonSelectableEditText etSelectBranch, CustomNonSelectableEditText etSelectState,
      CustomNonSelectableEditText etToAccNumber, CustomNonSelectableEditText etToAccType,
      LinearLayout linearBranchSelection, LinearLayout linearIfscSelection,
      LinearLayout linearTypeForIfsc, RadioButton rbBranch, RadioButton rbIfsc,
      RadioGroup rgSelectionType, TextInputLayout txtPayeeEmailAdd, TextInputLayout txtPayeeLimit,
      TextInputLayout txtPayeeMobNo) {
    // The base constructor receives the component, the root view and the local field count before
    // any field is assigned. The implementation passes 0 for the count because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBeneficiary = btnAddBeneficiary;
    this.btnInquiry = btnInquiry;
    this.etAccNumber = etAccNumber;
    this.etBankBranch = etBankBranch;
    this.etBankName = etBankName;
    this.etBeneficiaryCode = etBeneficiaryCode;
    this.etBeneficiaryName = etBeneficiaryName;
    this.etConfirmAccount = etConfirmAccount;
    this.etIfscCode = etIfscCode;
    this.etPayeeEmailAdd = etPayeeEmailAdd;
    this.etPayeeLimit = etPayeeLimit;
    this.etPayeeMobNo = etPayeeMobNo;
    this.etSelectBank = etSelectBank;
    this.etSelectBranch = etSelectBranch;
    this.etSelectState = etSelectState;
    this.etToAccNumber = etToAccNumber;
    this.etToAccType = etToAccType;
    this.linearBranchSelection = linearBranchSelection;
    this.linearIfscSelection = linearIfscSelection;
    this.linearTypeForIfsc = linearTypeForIfsc;
    this.rbBranch = rbBranch;
    this.rbIfsc = rbIfsc;
    this.rgSelectionType = rgSelectionType;
    this.txtPayeeEmailAdd = txtPayeeEmailAdd;
    this.txtPayeeLimit = txtPayeeLimit;
    this.txtPayeeMobNo = txtPayeeMobNo;
  }

  @NonNull
  public static FragmentAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set, and
    // forwards to the four-argument overload with the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBeneficiaryBinding bind(@NonNull View view) {
    // Wraps a hierarchy that is already inflated instead of creating a new one. The default
    // component is supplied the same way as for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it. When
    // attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAddBeneficiaryBinding>inflateInternal(inflater, R.layout.fragment_add_beneficiary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached and without parent
    // layout parameters. The caller must add it to a container itself.
    return ViewDataBinding.<FragmentAddBeneficiaryBinding>inflateInternal(inflater, R.layout.fragment_add_beneficiary, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to build this layout's implementation around the given
    // view. Its result is cast back to this type for the caller.
    return (FragmentAddBeneficiaryBinding)bind(component, view, R.layout.fragment_add_beneficiary);
  }
}
