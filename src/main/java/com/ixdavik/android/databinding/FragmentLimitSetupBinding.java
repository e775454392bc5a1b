/*
 * Exposes the fragment_limit_setup layout's views as final fields: a submit Button, a
 * CustomNonSelectableEditText, a TextView and four ConstraintLayout Guidelines. The inflate
 * overloads pick DataBindingUtil.getDefaultComponent() and forward to deprecated variants that
 * give ViewDataBinding the layout id. bind does the same for a view inflated elsewhere.
 * FragmentLimitSetupBindingImpl extends this class and passes in the views.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentLimitSetupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Four of the seven fields are Guidelines, held only as references to the layout's guides.
   */
  @NonNull
  public final Guideline chequeLimitVerticalGuideline;

  @NonNull
  public final CustomNonSelectableEditText editChequeLimit;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final Guideline titleVerticalGuideline;

  /**
   * The views arrive in alphabetical field order. chequeLimitVerticalGuideline, guideline9,
   * titleGuideline and titleVerticalGuideline all share the Guideline type, so position alone
   * keeps each field on its own guide.
   */
  public FragmentLimitSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, Guideline chequeLimitVerticalGuideline,
      CustomNonSelectableEditText editChequeLimit, Guideline guideline9, TextView textView6,
      Guideline titleGuideline, Guideline titleVerticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chequeLimitVerticalGuideline = chequeLimitVerticalGuideline;
    this.editChequeLimit = editChequeLimit;
    this.guideline9 = guideline9;
    this.textView6 = textView6;
    this.titleGuideline = titleGuideline;
    this.titleVerticalGuideline = titleVerticalGuideline;
  }

  @NonNull
  public static FragmentLimitSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and adds the view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLimitSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the returned binding type are both keyed on R.layout.fragment_limit_setup.
    return ViewDataBinding.<FragmentLimitSetupBinding>inflateInternal(inflater, R.layout.fragment_limit_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLimitSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLimitSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLimitSetupBinding>inflateInternal(inflater, R.layout.fragment_limit_setup, null, false, component);
  }

  public static FragmentLimitSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLimitSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_limit_setup, or the cast to this type does not hold.
    return (FragmentLimitSetupBinding)bind(component, view, R.layout.fragment_limit_setup);
  }
}
