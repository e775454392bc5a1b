/*
 * Declares the binding type for bbps_confirm_payment_fragment, exposing eleven non-null views: the
 * bill-details list, amount and account fields, several LinearLayout sections and the confirm and
 * cancel labels. The constructor takes them in field-name order, with capitalised names first.
 * Inflate overloads build the tree from R.layout.bbps_confirm_payment_fragment through
 * inflateInternal, and bind overloads wrap an existing root. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class BbpsConfirmPaymentFragmentBinding extends ViewDataBinding {
  /**
   * The capitalised field name sorts ahead of all lower-case names, so this is the first view the
   * constructor receives.
   */
  @NonNull
  public final CustomNonSelectableEditText AccountSelectEt;

  /**
   * A TextView, unlike amountEt below, which is a CustomNonSelectableEditText.
   */
  @NonNull
  public final TextView BillAmountTv;

  /**
   * The RecyclerView for the bill details, third in parameter order.
   */
  @NonNull
  public final RecyclerView BillDetailsRv;

  @NonNull
  public final CustomNonSelectableEditText amountEt;

  @NonNull
  public final LinearLayout billAmountLinear;

  @NonNull
  public final TextView cancelBillTv;

  @NonNull
  public final TextView confirmBillTv;

  @NonNull
  public final LinearLayout confirmDetailsLinear;

  /**
   * Named linearLayout2 in the layout itself; in the subclass it comes from slot 10.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout selectAccountLinear;

  @NonNull
  public final LinearLayout selectAmountLinear;

  /**
   * The eleven view parameters run capitalised names first, then lower-case names alphabetically;
   * the subclass matches them by position, so adding a field shifts every later argument.
   */
  public BbpsConfirmPaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomNonSelectableEditText AccountSelectEt, TextView BillAmountTv,
      RecyclerView BillDetailsRv, CustomNonSelectableEditText amountEt,
      LinearLayout billAmountLinear, TextView cancelBillTv, TextView confirmBillTv,
      LinearLayout confirmDetailsLinear, LinearLayout linearLayout2,
      LinearLayout selectAccountLinear, LinearLayout selectAmountLinear) {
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
  }

  @NonNull
  public static BbpsConfirmPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the tree is built with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbpsConfirmPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsConfirmPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root, which then must be non-null.
    return ViewDataBinding.<BbpsConfirmPaymentFragmentBinding>inflateInternal(inflater, R.layout.bbps_confirm_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbpsConfirmPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters come only from the layout itself.
    return ViewDataBinding.<BbpsConfirmPaymentFragmentBinding>inflateInternal(inflater, R.layout.bbps_confirm_payment_fragment, null, false, component);
  }

  public static BbpsConfirmPaymentFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated bbps_confirm_payment_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsConfirmPaymentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type follows from binding by this layout id.
    return (BbpsConfirmPaymentFragmentBinding)bind(component, view, R.layout.bbps_confirm_payment_fragment);
  }
}
