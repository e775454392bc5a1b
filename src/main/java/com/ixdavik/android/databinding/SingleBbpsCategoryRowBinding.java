/*
 * Holds typed references to the four views of the single_bbps_category_row layout and offers
 * static ways to build or attach a binding for it. Each inflate or bind overload without a
 * component argument adds DataBindingUtil.getDefaultComponent() and forwards to the overload that
 * takes one. That overload asks ViewDataBinding to inflate or bind this one layout id and returns
 * the result as this type. Subclasses supply the views once through the constructor, and the final
 * fields never change afterwards.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.umrethbank.mobileapp.R;

public abstract class SingleBbpsCategoryRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearMain;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imgCat;

  @NonNull
  public final TextView tvCatNm;

  /**
   * Stores each view as given; the int is the number of observable fields the subclass watches.
   */
  public SingleBbpsCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearMain, MaterialCardView cardView, AppCompatImageView imgCat,
      TextView tvCatNm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearMain = LinearMain;
    this.cardView = cardView;
    this.imgCat = imgCat;
    this.tvCatNm = tvCatNm;
  }

  @NonNull
  public static SingleBbpsCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleBbpsCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleBbpsCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass straight to the inflate call, tied to this row's layout id.
    return ViewDataBinding.<SingleBbpsCategoryRowBinding>inflateInternal(inflater, R.layout.single_bbps_category_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleBbpsCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SingleBbpsCategoryRowBinding>inflateInternal(inflater, R.layout.single_bbps_category_row, null, false, component);
  }

  public static SingleBbpsCategoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleBbpsCategoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from single_bbps_category_row, the layout
    // id passed along.
    return (SingleBbpsCategoryRowBinding)bind(component, view, R.layout.single_bbps_category_row);
  }
}
