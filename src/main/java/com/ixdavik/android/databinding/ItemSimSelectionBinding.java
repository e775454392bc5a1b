/*
 * Gives typed fields for the mobile number field, row container, radio button and two labels of
 * the item_sim_selection row, with factories to inflate or wrap it. Unlike the other layouts it
 * has no parentless inflate overload, so callers always name a parent and the attach choice. The
 * three-argument form adds DataBindingUtil's default component.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.umrethbank.mobileapp.R;

/**
 * One SIM of the SIM list: its slot, carrier, choice and mobile number.
 */
public abstract class ItemSimSelectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtSimName;

  @NonNull
  public final TextView txtSimPosition;

  /**
   * Protected, so outside the package and its subclasses an instance can only be obtained through
   * inflate or bind.
   */
  protected ItemSimSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile,
      LinearLayout linearLayout,
      RadioButton radioButton,
      TextView txtSimName,
      TextView txtSimPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.linearLayout = linearLayout;
    this.radioButton = radioButton;
    this.txtSimName = txtSimName;
    this.txtSimPosition = txtSimPosition;
  }

  @NonNull
  public static ItemSimSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root gives the row its layout params and receives it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSimSelectionBinding>inflateInternal(inflater, R.layout.item_sim_selection, root, attachToRoot, component);
  }

  public static ItemSimSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this row layout; the cast narrows the base result.
    return (ItemSimSelectionBinding)bind(component, view, R.layout.item_sim_selection);
  }
}
