/*
 * Holds typed references to the eight views of a single_payee_list_row_view row: payee name,
 * account number, limit and account type texts, plus a dropdown layout with a save button.
 * Subclasses pass each view once through the constructor into final fields. Inflate and bind
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking forms. Those forms call ViewDataBinding for this layout id and return the
 * result as this type.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.umrethbank.mobileapp.R;

public abstract class SinglePayeeListRowViewBinding extends ViewDataBinding {
  /**
   * The save button sits with the dropdown views in this row.
   */
  @NonNull
  public final MaterialButton btnSaveAccountType;

  /**
   * A plain TextView serves as the dropdown's visible field.
   */
  @NonNull
  public final TextView dropdownAccountType;

  @NonNull
  public final LinearLayout layoutAccTypeDropdown;

  @NonNull
  public final LinearLayout linearPayee;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBeneAcNo;

  @NonNull
  public final TextView tvBeneName;

  @NonNull
  public final TextView tvPayeeLimit;

  /**
   * Parameters follow alphabetical field order, so subclasses must pass views in that order,
   * whatever their slots are.
   */
  public SinglePayeeListRowViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSaveAccountType, TextView dropdownAccountType,
      LinearLayout layoutAccTypeDropdown, LinearLayout linearPayee, TextView tvAccountType,
      TextView tvBeneAcNo, TextView tvBeneName, TextView tvPayeeLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAccountType = btnSaveAccountType;
    this.dropdownAccountType = dropdownAccountType;
    this.layoutAccTypeDropdown = layoutAccTypeDropdown;
    this.linearPayee = linearPayee;
    this.tvAccountType = tvAccountType;
    this.tvBeneAcNo = tvBeneAcNo;
    this.tvBeneName = tvBeneName;
    this.tvPayeeLimit = tvPayeeLimit;
  }

  @NonNull
  public static SinglePayeeListRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SinglePayeeListRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglePayeeListRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through unchanged with this layout id.
    return ViewDataBinding.<SinglePayeeListRowViewBinding>inflateInternal(inflater, R.layout.single_payee_list_row_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SinglePayeeListRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SinglePayeeListRowViewBinding>inflateInternal(inflater, R.layout.single_payee_list_row_view, null, false, component);
  }

  public static SinglePayeeListRowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SinglePayeeListRowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from single_payee_list_row_view, the id passed here.
    return (SinglePayeeListRowViewBinding)bind(component, view, R.layout.single_payee_list_row_view);
  }
}
