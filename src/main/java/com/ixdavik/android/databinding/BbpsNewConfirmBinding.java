/*
 * Holds typed references to the views of the bbps_new_confirm layout and offers static factories
 * that either inflate that layout or attach to a root that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. In both cases the concrete subclass that the data binding library
 * picks for this layout looks up the views and passes them to the constructor here. The view
 * fields are final, so they are set once and are ready as soon as a factory returns.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class BbpsNewConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText AccountSelectEt;

  @NonNull
  public final AppCompatTextView BillAmountTv;

  @NonNull
  public final RecyclerView BillDetailsRv;

  @NonNull
  public final CustomNonSelectableEditText amountEt;

  @NonNull
  public final LinearLayout billAmountLinear;

  @NonNull
  public final AppCompatTextView cancelBillTv;

  @NonNull
  public final AppCompatTextView confirmBillTv;

  @NonNull
  public final LinearLayoutCompat confirmDetailsLinear;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final LinearLayoutCompat selectAccountLinear;

  @NonNull
  public final LinearLayoutCompat selectAmountLinear;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view exactly as it is handed in. The subclass pulls these views out of its lookup
   * array and casts them, so its argument order must match this parameter order. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  public BbpsNewConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNonSelectableEditText AccountSelectEt, AppCompatTextView BillAmountTv,
      RecyclerView BillDetailsRv, CustomNonSelectableEditText amountEt,
      LinearLayout billAmountLinear, AppCompatTextView cancelBillTv,
      AppCompatTextView confirmBillTv, LinearLayoutCompat confirmDetailsLinear,
      LinearLayoutCompat linearLayout2, LinearLayoutCompat selectAccountLinear,
      LinearLayoutCompat selectAmountLinear, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountSelectEt = AccountSelectEt;
    this.BillAmountTv = BillAmountTv;
    this.BillDetailsRv = BillDetailsRv;
    this.amountEt = amountEt;
    this.billAmountLinear = billAmountLinear;
    this.cancelBillTv = cancelBillTv;
    this.confirmBillTv = confirmBillTv;
    this.confirmDetailsLinear = confirmDetailsLinear;
    this.linearLayout2 = linearLayout2;
    this.selectAccountLinear = selectAccountLinear;
    this.selectAmountLinear = selectAmountLinear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BbpsNewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and attachToRoot false, so
    // the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsNewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply layout params to the XML root. The
    // component is handed to the binding for adapters and may be null.
    return ViewDataBinding.<BbpsNewConfirmBinding>inflateInternal(inflater, R.layout.bbps_new_confirm, null, false, component);
  }

  @NonNull
  public static BbpsNewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsNewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root. When it is false, root
    // only supplies layout params.
    return ViewDataBinding.<BbpsNewConfirmBinding>inflateInternal(inflater, R.layout.bbps_new_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsNewConfirmBinding bind(@NonNull View view) {
    // The view must be the root of a bbps_new_confirm tree, because the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsNewConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding that is registered for this layout id.
    return (BbpsNewConfirmBinding)bind(component, view, R.layout.bbps_new_confirm);
  }
}
