/*
 * Gives typed access to the views of the fragment_manage_payee_new layout: an account field inside
 * a text input layout, a balance text, a row holding a TabLayout, a ViewPager2 and one more text
 * view. Views are created through the inflate overloads and existing trees are wrapped through the
 * bind overloads. The overloads that take no component fill in DataBindingUtil's default component
 * and then delegate to a deprecated overload that names R.layout.fragment_manage_payee_new. The
 * concrete subclass locates the views and passes them to the constructor, and the fields never
 * change after that.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentManagePayeeNewBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText etAccountList;

  @NonNull
  public final TextInputLayout etxAccountList;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvCurBal;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each located view in its matching final field. The subclass's casts follow this
   * parameter order, so the two must stay aligned.
   */
  public FragmentManagePayeeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomNonSelectableEditText etAccountList,
      TextInputLayout etxAccountList, LinearLayout llTab, TabLayout tabs, AppCompatTextView text,
      AppCompatTextView tvCurBal, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountList = etAccountList;
    this.etxAccountList = etxAccountList;
    this.llTab = llTab;
    this.tabs = tabs;
    this.text = text;
    this.tvCurBal = tvCurBal;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentManagePayeeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which leaves the new tree
    // parentless and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManagePayeeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params for the root come from the given parent. With attachToRoot true, the tree is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagePayeeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentManagePayeeNewBinding>inflateInternal(inflater, R.layout.fragment_manage_payee_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentManagePayeeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManagePayeeNewBinding>inflateInternal(inflater, R.layout.fragment_manage_payee_new, null, false, component);
  }

  public static FragmentManagePayeeNewBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_manage_payee_new tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagePayeeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_manage_payee_new.
    return (FragmentManagePayeeNewBinding)bind(component, view, R.layout.fragment_manage_payee_new);
  }
}
