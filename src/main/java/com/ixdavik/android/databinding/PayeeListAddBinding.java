/*
 * Gives typed fields for the add button, search field and list of the payee_list_add layout, plus
 * static factories that inflate or wrap it. The shorter inflate and bind overloads add
 * DataBindingUtil's default component and defer to the longer ones, which pass this layout's id to
 * ViewDataBinding. The subclass supplies the three views once through the constructor, so the
 * fields never change afterward.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.umrethbank.mobileapp.R;

/**
 * Payee list with a search field and an add-payee button, shared by the PayeeListFragment screens.
 */
public abstract class PayeeListAddBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddPayee;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Arguments come in field-name order, not slot order: the button holds slot 3 yet comes first.
   */
  public PayeeListAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddPayee, TextInputEditText etSearch, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPayee = btnAddPayee;
    this.etSearch = etSearch;
    this.rvList = rvList;
  }

  @NonNull
  public static PayeeListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayeeListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayeeListAddBinding>inflateInternal(inflater, R.layout.payee_list_add, root, attachToRoot, component);
  }

  @NonNull
  public static PayeeListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayeeListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<PayeeListAddBinding>inflateInternal(inflater, R.layout.payee_list_add, null, false, component);
  }

  public static PayeeListAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayeeListAddBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root; the cast narrows the base result.
    return (PayeeListAddBinding)bind(component, view, R.layout.payee_list_add);
  }
}
