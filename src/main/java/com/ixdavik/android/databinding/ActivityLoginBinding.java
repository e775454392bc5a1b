/*
 * Declares the views of the login layout for screens to use: six PIN entry fields, the terms row
 * with its checkbox and text, and the forgot PIN text. ActivityLoginBindingImpl finds these ten
 * views in the inflated tree and hands them to the protected constructor. Callers reach it through
 * inflate, for a new view tree, or bind, for one already inflated. Both end in ViewDataBinding
 * with R.layout.activity_login and, unless one is given, the default binding component.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * Login with the 6 digit PIN, the terms acceptance and forgot PIN.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbActivityLoginTandc;

  /**
   * The six PIN fields are numbered 1 to 6 in layout order, matching slots 1 to 6 in the Impl.
   */
  @NonNull
  public final CustomNonSelectableEditText etLogin1;

  @NonNull
  public final CustomNonSelectableEditText etLogin2;

  @NonNull
  public final CustomNonSelectableEditText etLogin3;

  @NonNull
  public final CustomNonSelectableEditText etLogin4;

  @NonNull
  public final CustomNonSelectableEditText etLogin5;

  @NonNull
  public final CustomNonSelectableEditText etLogin6;

  /**
   * The row that holds the terms checkbox and its text.
   */
  @NonNull
  public final LinearLayout llActivityLoginTandc;

  @NonNull
  public final TextView tvActivityLoginTandc;

  @NonNull
  public final TextView tvForgotPin;

  /**
   * Only subclasses call this, with all ten views already found; the final fields are set once and
   * do not change for the life of the binding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbActivityLoginTandc,
      CustomNonSelectableEditText etLogin1,
      CustomNonSelectableEditText etLogin2,
      CustomNonSelectableEditText etLogin3,
      CustomNonSelectableEditText etLogin4,
      CustomNonSelectableEditText etLogin5,
      CustomNonSelectableEditText etLogin6,
      LinearLayout llActivityLoginTandc,
      TextView tvActivityLoginTandc,
      TextView tvForgotPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbActivityLoginTandc = cbActivityLoginTandc;
    this.etLogin1 = etLogin1;
    this.etLogin2 = etLogin2;
    this.etLogin3 = etLogin3;
    this.etLogin4 = etLogin4;
    this.etLogin5 = etLogin5;
    this.etLogin6 = etLogin6;
    this.llActivityLoginTandc = llActivityLoginTandc;
    this.tvActivityLoginTandc = tvActivityLoginTandc;
    this.tvForgotPin = tvForgotPin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as its parent and attaches it only when
    // attachToRoot is true, then returns the binding for the new root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast below holds only when view is the root of
    // activity_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
