/*
 * Wraps the bbps_register_complaint_success_fragment layout and gives callers its six
 * AppCompatTextView views as public final fields. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. Either way, the
 * concrete subclass for this layout pulls the views from the tree and passes them to the
 * constructor.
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

public abstract class BbpsRegisterComplaintSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDashboard;

  @NonNull
  public final AppCompatTextView tvComplaintId;

  @NonNull
  public final AppCompatTextView tvComplaintType;

  @NonNull
  public final AppCompatTextView tvCustomerMobNo;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * All six view parameters share one type, so the compiler cannot catch a swapped argument. The
   * subclass must therefore pass the views in this exact alphabetical order.
   */
  public BbpsRegisterComplaintSuccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDashboard, AppCompatTextView tvComplaintId,
      AppCompatTextView tvComplaintType, AppCompatTextView tvCustomerMobNo,
      AppCompatTextView tvDateTime, AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDashboard = btnDashboard;
    this.tvComplaintId = tvComplaintId;
    this.tvComplaintType = tvComplaintType;
    this.tvCustomerMobNo = tvCustomerMobNo;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static BbpsRegisterComplaintSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsRegisterComplaintSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout params on the XML root are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<BbpsRegisterComplaintSuccessFragmentBinding>inflateInternal(inflater, R.layout.bbps_register_complaint_success_fragment, null, false, component);
  }

  @NonNull
  public static BbpsRegisterComplaintSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsRegisterComplaintSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the tree is also added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BbpsRegisterComplaintSuccessFragmentBinding>inflateInternal(inflater, R.layout.bbps_register_complaint_success_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsRegisterComplaintSuccessFragmentBinding bind(@NonNull View view) {
    // Expects the root of this layout, because the lookup uses its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsRegisterComplaintSuccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (BbpsRegisterComplaintSuccessFragmentBinding)bind(component, view, R.layout.bbps_register_complaint_success_fragment);
  }
}
