/*
 * Holds typed references to the 23 views of the fragment_payee_detail layout: five Guideline views
 * and eighteen AppCompatTextView views, split into a tv group and a txt group. Callers get an
 * instance from the inflate overloads, which create the views, or from bind, which wraps views
 * already inflated. Each path passes this layout's id and a binding component to ViewDataBinding.
 * The subclass finds the views and passes them in one constructor call. All fields are final and
 * never reassigned, so code that holds one can rely on it for as long as the binding exists.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public abstract class FragmentPayeeDetailBinding extends ViewDataBinding {
  /**
   * The five Guideline references are exposed like the other views, so callers can read or move
   * these layout guides at runtime.
   */
  @NonNull
  public final Guideline guideHorLineOne;

  @NonNull
  public final Guideline guideHorLineTwo;

  @NonNull
  public final Guideline guideVerCenter;

  @NonNull
  public final Guideline guideVerLineOne;

  @NonNull
  public final Guideline guideVerLineTwo;

  /**
   * Nine AppCompatTextView fields with the tv prefix; each is filled from its own slot by the
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvAccNumber;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBranchName;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvIfsc;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvPayeeLimit;

  @NonNull
  public final AppCompatTextView tvPayeeName;

  /**
   * Nine AppCompatTextView fields with the txt prefix; the last one is spelled txtPayyeLimit to
   * match the layout id txt_payye_limit, and renaming either side alone would break the match.
   */
  @NonNull
  public final AppCompatTextView txtAccNo;

  @NonNull
  public final AppCompatTextView txtBankName;

  @NonNull
  public final AppCompatTextView txtBranchName;

  @NonNull
  public final AppCompatTextView txtCode;

  @NonNull
  public final AppCompatTextView txtEmailid;

  @NonNull
  public final AppCompatTextView txtIfsc;

  @NonNull
  public final AppCompatTextView txtMob;

  @NonNull
  public final AppCompatTextView txtPayeeName;

  @NonNull
  public final AppCompatTextView txtPayyeLimit;

  /**
   * The parameters are in field-name order and are assigned one to one, so a subclass that passes
   * two views in swapped positions would silently swap the fields too.
   */
  public FragmentPayeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideHorLineOne, Guideline guideHorLineTwo, Guideline guideVerCenter,
      Guideline guideVerLineOne, Guideline guideVerLineTwo, AppCompatTextView tvAccNumber,
      AppCompatTextView tvBankName, AppCompatTextView tvBranchName, AppCompatTextView tvCode,
      AppCompatTextView tvEmail, AppCompatTextView tvIfsc, AppCompatTextView tvMobile,
      AppCompatTextView tvPayeeLimit, AppCompatTextView tvPayeeName, AppCompatTextView txtAccNo,
      AppCompatTextView txtBankName, AppCompatTextView txtBranchName, AppCompatTextView txtCode,
      AppCompatTextView txtEmailid, AppCompatTextView txtIfsc, AppCompatTextView txtMob,
      AppCompatTextView txtPayeeName, AppCompatTextView txtPayyeLimit) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideHorLineOne = guideHorLineOne;
    this.guideHorLineTwo = guideHorLineTwo;
    this.guideVerCenter = guideVerCenter;
    this.guideVerLineOne = guideVerLineOne;
    this.guideVerLineTwo = guideVerLineTwo;
    this.tvAccNumber = tvAccNumber;
    this.tvBankName = tvBankName;
    this.tvBranchName = tvBranchName;
    this.tvCode = tvCode;
    this.tvEmail = tvEmail;
    this.tvIfsc = tvIfsc;
    this.tvMobile = tvMobile;
    this.tvPayeeLimit = tvPayeeLimit;
    this.tvPayeeName = tvPayeeName;
    this.txtAccNo = txtAccNo;
    this.txtBankName = txtBankName;
    this.txtBranchName = txtBranchName;
    this.txtCode = txtCode;
    this.txtEmailid = txtEmailid;
    this.txtIfsc = txtIfsc;
    this.txtMob = txtMob;
    this.txtPayeeName = txtPayeeName;
    this.txtPayyeLimit = txtPayyeLimit;
  }

  public static FragmentPayeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.fragment_payee_detail and attaches the root to parent only when
    // attachToParent is true; the type argument types the binding that is returned.
    return ViewDataBinding.<FragmentPayeeDetailBinding>inflateInternal(inflater, R.layout.fragment_payee_detail, parent, attachToParent, component);
  }

  public static FragmentPayeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied and the root stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentPayeeDetailBinding>inflateInternal(inflater, R.layout.fragment_payee_detail, null, false, component);
  }

  public static FragmentPayeeDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayeeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from fragment_payee_detail instead of inflating a new one.
    return (FragmentPayeeDetailBinding)bind(component, view, R.layout.fragment_payee_detail);
  }
}
