/*
 * Exposes the views of the fragment_home_design layout as final, non-null fields, so callers can
 * reach them directly without looking each one up. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that was inflated elsewhere.
 * Every overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin that takes one. FragmentHomeDesignBindingImpl extends this class
 * and feeds its constructor, so this type only stores the views it receives and never reassigns
 * them.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.umrethbank.mobileapp.R;

public abstract class FragmentHomeDesignBinding extends ViewDataBinding {
  /**
   * This is the first of nine LinearLayout fields, button2 to button10, and each holds whatever
   * view the subclass passes in its constructor.
   */
  @NonNull
  public final LinearLayout button10;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final LinearLayout button3;

  @NonNull
  public final LinearLayout button4;

  @NonNull
  public final LinearLayout button5;

  @NonNull
  public final LinearLayout button6;

  @NonNull
  public final LinearLayout button7;

  @NonNull
  public final LinearLayout button8;

  @NonNull
  public final LinearLayout button9;

  @NonNull
  public final FrameLayout frameNewFeature;

  /**
   * These eight Guideline fields are ConstraintLayout guides, stored like any other view with an
   * id, and nothing in these classes reads or moves them.
   */
  @NonNull
  public final Guideline guidelineDashOne;

  @NonNull
  public final Guideline guidelineDashTwo;

  @NonNull
  public final Guideline guidelineHorizontalDashOne;

  @NonNull
  public final Guideline guidelineHorizontalDashTwo;

  @NonNull
  public final Guideline guidelineMainLine;

  @NonNull
  public final Guideline guidelineMarginLeft;

  @NonNull
  public final Guideline guidelineMarginRight;

  @NonNull
  public final Guideline guidelineSliderNotice;

  /**
   * The field name follows the view id R.id.lienar_card_services as it is spelled, so the field
   * and the id must be renamed together.
   */
  @NonNull
  public final LinearLayout lienarCardServices;

  @NonNull
  public final LinearLayout linearAccounts;

  @NonNull
  public final LinearLayout linearBhimUpi;

  @NonNull
  public final LinearLayout linearBillPayment;

  @NonNull
  public final LinearLayout linearBranchLocator;

  @NonNull
  public final LinearLayout linearFundTransfer;

  @NonNull
  public final LinearLayout linearManagePayee;

  @NonNull
  public final LinearLayout linearMmid;

  @NonNull
  public final LinearLayout linearService;

  /**
   * Despite the tv prefix, this field is a RecyclerView, so callers give it an adapter and a
   * layout manager rather than text.
   */
  @NonNull
  public final RecyclerView tvNewFeature;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameters come in alphabetical field order, for example button10 before button2, not in
   * layout order. Many neighbouring parameters share the LinearLayout or Guideline type, so
   * passing two in swapped positions still compiles but wires the wrong views. _localFieldCount is
   * the number of observable fields the binding watches and goes straight to ViewDataBinding.
   */
  public FragmentHomeDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button10, LinearLayout button2, LinearLayout button3, LinearLayout button4,
      LinearLayout button5, LinearLayout button6, LinearLayout button7, LinearLayout button8,
      LinearLayout button9, FrameLayout frameNewFeature, Guideline guidelineDashOne,
      Guideline guidelineDashTwo, Guideline guidelineHorizontalDashOne,
      Guideline guidelineHorizontalDashTwo, Guideline guidelineMainLine,
      Guideline guidelineMarginLeft, Guideline guidelineMarginRight,
      Guideline guidelineSliderNotice, LinearLayout lienarCardServices, LinearLayout linearAccounts,
      LinearLayout linearBhimUpi, LinearLayout linearBillPayment, LinearLayout linearBranchLocator,
      LinearLayout linearFundTransfer, LinearLayout linearManagePayee, LinearLayout linearMmid,
      LinearLayout linearService, RecyclerView tvNewFeature, TextView tvOk, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button10 = button10;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.frameNewFeature = frameNewFeature;
    this.guidelineDashOne = guidelineDashOne;
    this.guidelineDashTwo = guidelineDashTwo;
    this.guidelineHorizontalDashOne = guidelineHorizontalDashOne;
    this.guidelineHorizontalDashTwo = guidelineHorizontalDashTwo;
    this.guidelineMainLine = guidelineMainLine;
    this.guidelineMarginLeft = guidelineMarginLeft;
    this.guidelineMarginRight = guidelineMarginRight;
    this.guidelineSliderNotice = guidelineSliderNotice;
    this.lienarCardServices = lienarCardServices;
    this.linearAccounts = linearAccounts;
    this.linearBhimUpi = linearBhimUpi;
    this.linearBillPayment = linearBillPayment;
    this.linearBranchLocator = linearBranchLocator;
    this.linearFundTransfer = linearFundTransfer;
    this.linearManagePayee = linearManagePayee;
    this.linearMmid = linearMmid;
    this.linearService = linearService;
    this.tvNewFeature = tvNewFeature;
    this.tvOk = tvOk;
    this.viewpager = viewpager;
  }

  /**
   * Inflates the layout under root with the default component, and with attachToRoot true the
   * inflated tree is also added to root.
   */
  @NonNull
  public static FragmentHomeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates the layout and returns the binding
    // typed for it, passing component through unchanged.
    return ViewDataBinding.<FragmentHomeDesignBinding>inflateInternal(inflater, R.layout.fragment_home_design, root, attachToRoot, component);
  }

  /**
   * With no parent given, the view stays detached and its root layout parameters are not applied
   * until a caller adds it to a container.
   */
  @NonNull
  public static FragmentHomeDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDesignBinding>inflateInternal(inflater, R.layout.fragment_home_design, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_design, using the default component.
   */
  public static FragmentHomeDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts the result, so the view must be the root
    // of fragment_home_design for the cast to hold.
    return (FragmentHomeDesignBinding)bind(component, view, R.layout.fragment_home_design);
  }
}
