/*
 * Holds typed references to the seven views of the single_payee_view_p2p layout: a card, payee
 * name, account number and account type texts, plus a dropdown layout with a save button.
 * Subclasses pass every view once through the constructor into final fields. Static inflate and
 * bind overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking forms. Those forms call ViewDataBinding for this layout id and return the
 * binding as this type.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.umrethbank.mobileapp.R;

public abstract class SinglePayeeViewP2pBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveAccountType;

  /**
   * A MaterialCardView; unlike the other payee rows, this layout has a card rather than a linear
   * layout as a bound container.
   */
  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final TextView dropdownAccountType;

  @NonNull
  public final LinearLayout layoutAccTypeDropdown;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvBeneAccNo;

  @NonNull
  public final AppCompatTextView tvBeneName;

  /**
   * Parameters run in alphabetical field order, so subclasses must pass the views in that order.
   */
  public SinglePayeeViewP2pBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSaveAccountType, MaterialCardView cardMain, TextView dropdownAccountType,
      LinearLayout layoutAccTypeDropdown, AppCompatTextView tvAccountType,
      AppCompatTextView tvBeneAccNo, AppCompatTextView tvBeneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAccountType = btnSaveAccountType;
    this.cardMain = cardMain;
    this.dropdownAccountType = dropdownAccountType;
    this.layoutAccTypeDropdown = layoutAccTypeDropdown;
    this.tvAccountType = tvAccountType;
    this.tvBeneAccNo = tvBeneAccNo;
    this.tvBeneName = tvBeneName;
  }

  @NonNull
  public static SinglePayeeViewP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SinglePayeeViewP2pBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglePayeeViewP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through unchanged with this layout id.
    return ViewDataBinding.<SinglePayeeViewP2pBinding>inflateInternal(inflater, R.layout.single_payee_view_p2p, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SinglePayeeViewP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflate call, detached and with a null parent.
    return ViewDataBinding.<SinglePayeeViewP2pBinding>inflateInternal(inflater, R.layout.single_payee_view_p2p, null, false, component);
  }

  public static SinglePayeeViewP2pBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SinglePayeeViewP2pBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from single_payee_view_p2p, the id passed
    // along.
    return (SinglePayeeViewP2pBinding)bind(component, view, R.layout.single_payee_view_p2p);
  }
}
