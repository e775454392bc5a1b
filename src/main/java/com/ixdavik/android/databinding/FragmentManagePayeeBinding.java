/*
 * Holds typed references to the views of the fragment_manage_payee layout (a floating add button,
 * an account field wrapped in a text input layout, two labelled rows around a switch, a relative
 * container and a RecyclerView) so callers can reach them without looking them up by id. The
 * static inflate overloads build the view tree from the layout, and the bind overloads wrap a tree
 * that already exists. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to a deprecated overload that names the layout resource. A
 * concrete subclass passes the located views through the constructor, and the references never
 * change afterwards.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentManagePayeeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddPayee;

  @NonNull
  public final CustomNonSelectableEditText etAccountList;

  @NonNull
  public final TextInputLayout etxAccountList;

  @NonNull
  public final LinearLayout layoutOba;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final LinearLayout layoutYba;

  @NonNull
  public final LinearLayout linearSwitch;

  @NonNull
  public final RecyclerView rvPayeeListManagePayee;

  @NonNull
  public final Switch switchChangeType;

  @NonNull
  public final TextView tvOba;

  @NonNull
  public final TextView tvYba;

  /**
   * Each view argument is stored in the field of the same name. The subclass casts its
   * binding-array entries in exactly this parameter order, so reordering parameters here would put
   * the wrong view in a field.
   */
  public FragmentManagePayeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAddPayee, CustomNonSelectableEditText etAccountList,
      TextInputLayout etxAccountList, LinearLayout layoutOba, RelativeLayout layoutRelative,
      LinearLayout layoutYba, LinearLayout linearSwitch, RecyclerView rvPayeeListManagePayee,
      Switch switchChangeType, TextView tvOba, TextView tvYba) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPayee = btnAddPayee;
    this.etAccountList = etAccountList;
    this.etxAccountList = etxAccountList;
    this.layoutOba = layoutOba;
    this.layoutRelative = layoutRelative;
    this.layoutYba = layoutYba;
    this.linearSwitch = linearSwitch;
    this.rvPayeeListManagePayee = rvPayeeListManagePayee;
    this.switchChangeType = switchChangeType;
    this.tvOba = tvOba;
    this.tvYba = tvYba;
  }

  @NonNull
  public static FragmentManagePayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the two-argument overload below, which inflates
    // with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManagePayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the new root. When attachToRoot is true, the inflated
    // tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagePayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_manage_payee and returns the binding created for
    // that tree, typed by the explicit type argument.
    return ViewDataBinding.<FragmentManagePayeeBinding>inflateInternal(inflater, R.layout.fragment_manage_payee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentManagePayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManagePayeeBinding>inflateInternal(inflater, R.layout.fragment_manage_payee, null, false, component);
  }

  public static FragmentManagePayeeBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_manage_payee, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagePayeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_manage_payee, so that the binding produced for
    // it is this type.
    return (FragmentManagePayeeBinding)bind(component, view, R.layout.fragment_manage_payee);
  }
}
