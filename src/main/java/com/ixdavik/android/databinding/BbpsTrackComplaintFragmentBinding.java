/*
 * Gives typed access to a complaint-tracking form: a complaint-type spinner, two edit texts, three
 * LinearLayoutCompat views and a submit text view, all held as final fields. No bindable variable
 * is declared, so the binding serves only as a holder of views. The static inflate and bind
 * overloads fill in the default component when none is given. They pass this layout's resource id
 * to ViewDataBinding, which creates the concrete subclass and returns it cast to this type.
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

public abstract class BbpsTrackComplaintFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final CustomNonSelectableEditText edtComplaintId;

  @NonNull
  public final CustomNonSelectableEditText edtCustomerMobNo;

  @NonNull
  public final LinearLayoutCompat llComplaintId;

  @NonNull
  public final LinearLayoutCompat llComplaintType;

  @NonNull
  public final LinearLayoutCompat llCustomerMobNo;

  @NonNull
  public final AppCompatSpinner spnComplaintType;

  /**
   * Views arrive in the alphabetical order of the field names, not in their slot order in the
   * layout. Any change to this parameter list must be matched in the subclass constructor, which
   * picks slots to fit it.
   */
  public BbpsTrackComplaintFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSubmit, CustomNonSelectableEditText edtComplaintId,
      CustomNonSelectableEditText edtCustomerMobNo, LinearLayoutCompat llComplaintId,
      LinearLayoutCompat llComplaintType, LinearLayoutCompat llCustomerMobNo,
      AppCompatSpinner spnComplaintType) {
    // _localFieldCount is the number of observable fields to watch. The subclass passes 0 because
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtComplaintId = edtComplaintId;
    this.edtCustomerMobNo = edtCustomerMobNo;
    this.llComplaintId = llComplaintId;
    this.llComplaintType = llComplaintType;
    this.llCustomerMobNo = llCustomerMobNo;
    this.spnComplaintType = spnComplaintType;
  }

  @NonNull
  public static BbpsTrackComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component configured through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsTrackComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates under the given parent. With attachToRoot false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<BbpsTrackComplaintFragmentBinding>inflateInternal(inflater, R.layout.bbps_track_complaint_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BbpsTrackComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsTrackComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false yields a detached root with no parent layout parameters. The caller
    // must add it to a view tree itself.
    return ViewDataBinding.<BbpsTrackComplaintFragmentBinding>inflateInternal(inflater, R.layout.bbps_track_complaint_fragment, null, false, bindingComponent);
  }

  public static BbpsTrackComplaintFragmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsTrackComplaintFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout, so the binding found for it is of
    // this type.
    return (BbpsTrackComplaintFragmentBinding)bind(bindingComponent, view, R.layout.bbps_track_complaint_fragment);
  }
}
