/*
 * Gives typed handles to the photo and three text views of the fragment_user_profile layout, plus
 * static factories that make a binding for it. The shorter inflate and bind overloads fill in the
 * default component from DataBindingUtil and call the longer ones, which end in ViewDataBinding's
 * inflateInternal or bind with this layout's id. Only a subclass supplies the views, through the
 * constructor, so each field is set once and never changes.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

/**
 * Holds the photo, name, mobile number and e-mail views of fragment_user_profile.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views come in field-name order; the subclass passes them in exactly this order.
   */
  public FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserPhoto,
      TextView tvMobileNumber,
      TextView tvUserEmail,
      TextView tvUserName) {
    // The count goes to the base class, which sizes its table of observed-field listeners by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPhoto = ivUserPhoto;
    this.tvMobileNumber = tvMobileNumber;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root only lends layout params unless attachToRoot is true, in which
    // case the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view's layout_ attributes get no LayoutParams until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast narrows the base result.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
