/*
 * Exposes the nineteen views of the fragment_success_transaction layout as typed fields: two
 * AppCompatButtons, two FloatingActionButtons, three ImageViews, three LinearLayouts and nine
 * TextViews. Callers obtain an instance through the static inflate or bind factories. Each
 * convenience overload adds DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component as Object. Those overloads pass the layout id to
 * ViewDataBinding, which builds the subclass that finds the views. The constructor assigns every
 * field exactly once, so the fields are final, non-null references from the moment a factory
 * returns.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.FloatingActionButton;
import com.umrethbank.mobileapp.R;

public abstract class FragmentSuccessTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final FloatingActionButton fabDownload;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView overlapImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToAccount;

  public FragmentSuccessTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAdd, AppCompatButton btnSend,
      FloatingActionButton fabDownload, FloatingActionButton fabShare, ImageView ivClose,
      ImageView ivHome, LinearLayout llBottom, LinearLayout llMiddle, LinearLayout llTop,
      ImageView overlapImage, TextView tvAmount, TextView tvDate, TextView tvFrom, TextView tvMode,
      TextView tvName, TextView tvRemark, TextView tvStatus, TextView tvTime, TextView tvToAccount) {
    // The subclass supplies a local-field count of zero because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments arrive in the parameter order declared here, which differs from the order of the
    // views' slots in the layout; the subclass handles that mapping.
    this.btnAdd = btnAdd;
    this.btnSend = btnSend;
    this.fabDownload = fabDownload;
    this.fabShare = fabShare;
    this.ivClose = ivClose;
    this.ivHome = ivHome;
    this.llBottom = llBottom;
    this.llMiddle = llMiddle;
    this.llTop = llTop;
    this.overlapImage = overlapImage;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvToAccount = tvToAccount;
  }

  @NonNull
  public static FragmentSuccessTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentSuccessTransactionBinding>inflateInternal(inflater, R.layout.fragment_success_transaction, null, false, component);
  }

  @NonNull
  public static FragmentSuccessTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; otherwise root is used only to
    // build layout params.
    return ViewDataBinding.<FragmentSuccessTransactionBinding>inflateInternal(inflater, R.layout.fragment_success_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessTransactionBinding bind(@NonNull View view) {
    // Intended for a view already inflated from fragment_success_transaction.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, and the cast narrows the returned binding to this
    // type.
    return (FragmentSuccessTransactionBinding)bind(component, view, R.layout.fragment_success_transaction);
  }
}
