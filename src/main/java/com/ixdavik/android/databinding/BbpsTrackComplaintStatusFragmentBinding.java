/*
 * Gives typed access to a complaint-status screen made of six AppCompatTextView fields: five for
 * status details and one dashboard button. No bindable variable is declared, so the text is set
 * directly on these views rather than through binding expressions. The static inflate and bind
 * overloads fill in the default component when none is given. They pass this layout's resource id
 * to ViewDataBinding, which creates the concrete subclass and returns it cast to this type.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public abstract class BbpsTrackComplaintStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDashboard;

  @NonNull
  public final AppCompatTextView tvAssignedTo;

  @NonNull
  public final AppCompatTextView tvComplaintId;

  @NonNull
  public final AppCompatTextView tvComplaintStatus;

  @NonNull
  public final AppCompatTextView tvComplaintType;

  @NonNull
  public final AppCompatTextView tvCustomerMobNo;

  /**
   * Views arrive in the alphabetical order of the field names. The subclass constructor picks its
   * slot indexes to fit this order, so the two must change together.
   */
  public BbpsTrackComplaintStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDashboard, AppCompatTextView tvAssignedTo,
      AppCompatTextView tvComplaintId, AppCompatTextView tvComplaintStatus,
      AppCompatTextView tvComplaintType, AppCompatTextView tvCustomerMobNo) {
    // _localFieldCount is the number of observable fields. The subclass passes 0 because nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDashboard = btnDashboard;
    this.tvAssignedTo = tvAssignedTo;
    this.tvComplaintId = tvComplaintId;
    this.tvComplaintStatus = tvComplaintStatus;
    this.tvComplaintType = tvComplaintType;
    this.tvCustomerMobNo = tvCustomerMobNo;
  }

  @NonNull
  public static BbpsTrackComplaintStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component configured through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsTrackComplaintStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<BbpsTrackComplaintStatusFragmentBinding>inflateInternal(inflater, R.layout.bbps_track_complaint_status_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BbpsTrackComplaintStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsTrackComplaintStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root, which the caller must place in a view tree itself.
    return ViewDataBinding.<BbpsTrackComplaintStatusFragmentBinding>inflateInternal(inflater, R.layout.bbps_track_complaint_status_fragment, null, false, bindingComponent);
  }

  public static BbpsTrackComplaintStatusFragmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsTrackComplaintStatusFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from this layout.
    return (BbpsTrackComplaintStatusFragmentBinding)bind(bindingComponent, view, R.layout.bbps_track_complaint_status_fragment);
  }
}
