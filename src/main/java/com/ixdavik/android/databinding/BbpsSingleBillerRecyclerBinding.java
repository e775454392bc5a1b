/*
 * Gives typed access to the three views of the bbps_single_biller_recycler layout: a text view, an
 * ImageView and a LinearLayoutCompat container. Access is through static inflate and bind
 * factories. Inflating goes through ViewDataBinding.inflateInternal with this layout's id, and
 * binding resolves an existing root by the same id. The subclass that the library chooses supplies
 * the views to the constructor.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.ImageView;
import com.umrethbank.mobileapp.R;

public abstract class BbpsSingleBillerRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView BillerNameTv;

  /**
   * This ImageView is the one imported from com.rey.material.widget, not android.widget.ImageView.
   */
  @NonNull
  public final ImageView ImgPreview;

  @NonNull
  public final LinearLayoutCompat LinearMain;

  /**
   * The parameter types all differ, so an argument passed in the wrong position fails to compile.
   */
  public BbpsSingleBillerRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView BillerNameTv, ImageView ImgPreview,
      LinearLayoutCompat LinearMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BillerNameTv = BillerNameTv;
    this.ImgPreview = ImgPreview;
    this.LinearMain = LinearMain;
  }

  @NonNull
  public static BbpsSingleBillerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the caller attaches the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsSingleBillerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbpsSingleBillerRecyclerBinding>inflateInternal(inflater, R.layout.bbps_single_biller_recycler, null, false, component);
  }

  @NonNull
  public static BbpsSingleBillerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params, and the
    // returned root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsSingleBillerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsSingleBillerRecyclerBinding>inflateInternal(inflater, R.layout.bbps_single_biller_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsSingleBillerRecyclerBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsSingleBillerRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (BbpsSingleBillerRecyclerBinding)bind(component, view, R.layout.bbps_single_biller_recycler);
  }
}
