/*
 * Exposes the views of the bbps_register_complaint_fragment layout as public final fields. These
 * are three spinners, three custom edit texts, six LinearLayoutCompat containers and a submit text
 * view. The static inflate overloads create the view tree through ViewDataBinding.inflateInternal,
 * while the bind overloads wrap a root view that already exists. Both routes end with the library
 * choosing the concrete subclass, which looks up the views and passes them to the constructor
 * here.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class BbpsRegisterComplaintFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final CustomNonSelectableEditText edtAgentId;

  @NonNull
  public final CustomNonSelectableEditText edtCustomerMobNo;

  @NonNull
  public final CustomNonSelectableEditText edtDescription;

  @NonNull
  public final LinearLayoutCompat llAgentId;

  @NonNull
  public final LinearLayoutCompat llComplaintAgainst;

  @NonNull
  public final LinearLayoutCompat llComplaintReason;

  @NonNull
  public final LinearLayoutCompat llComplaintType;

  @NonNull
  public final LinearLayoutCompat llCustomerMobNo;

  @NonNull
  public final LinearLayoutCompat llDescription;

  @NonNull
  public final AppCompatSpinner spnComplaintAgainst;

  @NonNull
  public final AppCompatSpinner spnComplaintReason;

  @NonNull
  public final AppCompatSpinner spnComplaintType;

  /**
   * Parameters come in alphabetical order of field name, not in screen order. The subclass must
   * pass its views in exactly this sequence, because swapping two spinners or two edit texts would
   * still type-check but would put the views in the wrong fields.
   */
  public BbpsRegisterComplaintFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSubmit,
      CustomNonSelectableEditText edtAgentId, CustomNonSelectableEditText edtCustomerMobNo,
      CustomNonSelectableEditText edtDescription, LinearLayoutCompat llAgentId,
      LinearLayoutCompat llComplaintAgainst, LinearLayoutCompat llComplaintReason,
      LinearLayoutCompat llComplaintType, LinearLayoutCompat llCustomerMobNo,
      LinearLayoutCompat llDescription, AppCompatSpinner spnComplaintAgainst,
      AppCompatSpinner spnComplaintReason, AppCompatSpinner spnComplaintType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtAgentId = edtAgentId;
    this.edtCustomerMobNo = edtCustomerMobNo;
    this.edtDescription = edtDescription;
    this.llAgentId = llAgentId;
    this.llComplaintAgainst = llComplaintAgainst;
    this.llComplaintReason = llComplaintReason;
    this.llComplaintType = llComplaintType;
    this.llCustomerMobNo = llCustomerMobNo;
    this.llDescription = llDescription;
    this.spnComplaintAgainst = spnComplaintAgainst;
    this.spnComplaintReason = spnComplaintReason;
    this.spnComplaintType = spnComplaintType;
  }

  @NonNull
  public static BbpsRegisterComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent, so the caller has to
    // attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsRegisterComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated overload lets a caller supply its own component for binding adapters; a null
    // component is accepted.
    return ViewDataBinding.<BbpsRegisterComplaintFragmentBinding>inflateInternal(inflater, R.layout.bbps_register_complaint_fragment, null, false, component);
  }

  @NonNull
  public static BbpsRegisterComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated tree. With true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsRegisterComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsRegisterComplaintFragmentBinding>inflateInternal(inflater, R.layout.bbps_register_complaint_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsRegisterComplaintFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a bbps_register_complaint_fragment tree, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsRegisterComplaintFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the library returns the binding registered for this layout id.
    return (BbpsRegisterComplaintFragmentBinding)bind(component, view, R.layout.bbps_register_complaint_fragment);
  }
}
