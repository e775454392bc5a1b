/*
 * Holds typed references to the eleven views of a payee row in single_manage_payee_list_row_view:
 * name, nickname, account number, IFSC, type and limit texts, edit and remove icons, a limit
 * button and two inner layouts. Subclasses pass every view once through the constructor into final
 * fields. The static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when
 * no component is given and forward to the component-taking forms. Those forms call
 * ViewDataBinding for this layout id and return the binding as this type, so callers reach the
 * views through these fields.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.umrethbank.mobileapp.R;

public abstract class SingleManagePayeeListRowViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEditPayee;

  @NonNull
  public final AppCompatImageView ivRemovePayee;

  @NonNull
  public final LinearLayoutCompat linearPayee;

  /**
   * A second inner LinearLayoutCompat, separate from linearPayee.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final AppCompatTextView tvBeneAcNo;

  @NonNull
  public final AppCompatTextView tvBeneName;

  @NonNull
  public final AppCompatTextView tvBeneNickName;

  /**
   * Typed as a MaterialButton, not a text view, despite its prefix.
   */
  @NonNull
  public final MaterialButton tvModifyPayeeLimit;

  @NonNull
  public final AppCompatTextView tvPayeeIfsc;

  @NonNull
  public final AppCompatTextView tvPayeeLimit;

  @NonNull
  public final AppCompatTextView tvPayeeType;

  /**
   * Parameters run in alphabetical field order; subclasses must match this order when passing
   * views, or views end up in the wrong fields.
   */
  public SingleManagePayeeListRowViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivEditPayee, AppCompatImageView ivRemovePayee,
      LinearLayoutCompat linearPayee, LinearLayoutCompat ll, AppCompatTextView tvBeneAcNo,
      AppCompatTextView tvBeneName, AppCompatTextView tvBeneNickName,
      MaterialButton tvModifyPayeeLimit, AppCompatTextView tvPayeeIfsc,
      AppCompatTextView tvPayeeLimit, AppCompatTextView tvPayeeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditPayee = ivEditPayee;
    this.ivRemovePayee = ivRemovePayee;
    this.linearPayee = linearPayee;
    this.ll = ll;
    this.tvBeneAcNo = tvBeneAcNo;
    this.tvBeneName = tvBeneName;
    this.tvBeneNickName = tvBeneNickName;
    this.tvModifyPayeeLimit = tvModifyPayeeLimit;
    this.tvPayeeIfsc = tvPayeeIfsc;
    this.tvPayeeLimit = tvPayeeLimit;
    this.tvPayeeType = tvPayeeType;
  }

  @NonNull
  public static SingleManagePayeeListRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleManagePayeeListRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleManagePayeeListRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed along unchanged with this row's layout id.
    return ViewDataBinding.<SingleManagePayeeListRowViewBinding>inflateInternal(inflater, R.layout.single_manage_payee_list_row_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleManagePayeeListRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflate call as above, with a null parent and attach set to false.
    return ViewDataBinding.<SingleManagePayeeListRowViewBinding>inflateInternal(inflater, R.layout.single_manage_payee_list_row_view, null, false, component);
  }

  public static SingleManagePayeeListRowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleManagePayeeListRowViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from single_manage_payee_list_row_view, the layout id passed
    // here.
    return (SingleManagePayeeListRowViewBinding)bind(component, view, R.layout.single_manage_payee_list_row_view);
  }
}
