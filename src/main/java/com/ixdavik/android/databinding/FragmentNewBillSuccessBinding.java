/*
 * Gives typed access to the views of the fragment_new_bill_success layout through public final
 * fields, one for each view with an id that the binding exposes. Callers get an instance from the
 * static bind or inflate methods, which pass this layout id to the data binding library. The
 * library then builds the implementation class, which finds each view and hands it to this
 * constructor in parameter order. Each field is assigned once and never reassigned, so a held
 * binding keeps pointing at the same view tree. No binding variables are declared here, so the
 * binding carries views only.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.umrethbank.mobileapp.R;

public abstract class FragmentNewBillSuccessBinding extends ViewDataBinding {
  /**
   * Like every field below, this is set only by the constructor and is annotated non-null. Nothing
   * here attaches an adapter to this RecyclerView, so its rows appear only after the screen code
   * sets one.
   */
  @NonNull
  public final RecyclerView BillTransactionDetailsRv;

  @NonNull
  public final AppCompatTextView BillerCodeTv;

  @NonNull
  public final AppCompatTextView BillerCompanyTv;

  @NonNull
  public final AppCompatTextView GotoDashBoardLinear;

  /**
   * This field is a plain LinearLayout, unlike the LinearLayoutCompat fields further down. The
   * implementation casts its slot to exactly this type, so the view in the layout must be a
   * LinearLayout or a subclass of it. LinearLayoutCompat does not qualify.
   */
  @NonNull
  public final LinearLayout LinearFail;

  @NonNull
  public final LinearLayout LinearSuccess;

  @NonNull
  public final AppCompatTextView TxtAmount;

  @NonNull
  public final AppCompatTextView TxtApprovalNum;

  @NonNull
  public final AppCompatTextView TxtBillerDate;

  @NonNull
  public final AppCompatTextView TxtBillerId;

  @NonNull
  public final AppCompatTextView TxtBillerName;

  @NonNull
  public final AppCompatTextView TxtBillerNum;

  @NonNull
  public final AppCompatTextView TxtBillerPeriod;

  @NonNull
  public final AppCompatTextView TxtCcf;

  @NonNull
  public final AppCompatTextView TxtConsumerName;

  @NonNull
  public final AppCompatTextView TxtConsumerNum;

  @NonNull
  public final AppCompatTextView TxtDateTime;

  @NonNull
  public final AppCompatTextView TxtIniChannel;

  @NonNull
  public final AppCompatTextView TxtPaymentMode;

  @NonNull
  public final AppCompatTextView TxtTotalAmount;

  @NonNull
  public final AppCompatTextView TxtTransId;

  @NonNull
  public final AppCompatTextView TxtTransStatus;

  @NonNull
  public final LinearLayoutCompat consumerNum;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final LinearLayoutCompat llApproveNum;

  @NonNull
  public final LinearLayoutCompat llBillAmount;

  @NonNull
  public final LinearLayoutCompat llBillerDate;

  @NonNull
  public final LinearLayoutCompat llBillerId;

  @NonNull
  public final LinearLayoutCompat llBillerName;

  @NonNull
  public final LinearLayoutCompat llBillerNum;

  @NonNull
  public final LinearLayoutCompat llBillerPeriod;

  @NonNull
  public final LinearLayoutCompat llCcf;

  @NonNull
  public final LinearLayoutCompat llConsumerName;

  @NonNull
  public final LinearLayoutCompat llDateTime;

  @NonNull
  public final LinearLayoutCompat llInitialChannel;

  @NonNull
  public final LinearLayoutCompat llPaymentMode;

  @NonNull
  public final LinearLayoutCompat llTotalAmount;

  @NonNull
  public final LinearLayoutCompat llTransactionId;

  @NonNull
  public final LinearLayoutCompat llTransactionStatus;

  @NonNull
  public final AppCompatTextView transactionStatusTv;

  @NonNull
  public final AppCompatTextView tvViewReceipt;

  /**
   * Receives every view already found by the implementation class and stores it. The parameter
   * order must match the implementation's super call exactly: many arguments share the type
   * AppCompatTextView or LinearLayoutCompat, so two of them could be swapped without any compile
   * error. _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  public FragmentNewBillSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView BillTransactionDetailsRv, AppCompatTextView BillerCodeTv,
      AppCompatTextView BillerCompanyTv, AppCompatTextView GotoDashBoardLinear, LinearLayout LinearFail,
      LinearLayout LinearSuccess, AppCompatTextView TxtAmount, AppCompatTextView TxtApprovalNum,
      AppCompatTextView TxtBillerDate, AppCompatTextView TxtBillerId, AppCompatTextView TxtBillerName,
      AppCompatTextView TxtBillerNum, AppCompatTextView TxtBillerPeriod, AppCompatTextView TxtCcf,
      AppCompatTextView TxtConsumerName, AppCompatTextView TxtConsumerNum,
      AppCompatTextView TxtDateTime, AppCompatTextView TxtIniChannel, AppCompatTextView TxtPaymentMode,
      AppCompatTextView TxtTotalAmount, AppCompatTextView TxtTransId, AppCompatTextView TxtTransStatus,
      LinearLayoutCompat consumerNum, AppCompatImageView imageView3,
      LinearLayoutCompat linearLayout2, LinearLayoutCompat llApproveNum,
      LinearLayoutCompat llBillAmount, LinearLayoutCompat llBillerDate, LinearLayoutCompat llBillerId,
      LinearLayoutCompat llBillerName, LinearLayoutCompat llBillerNum, LinearLayoutCompat llBillerPeriod,
      LinearLayoutCompat llCcf, LinearLayoutCompat llConsumerName, LinearLayoutCompat llDateTime,
      LinearLayoutCompat llInitialChannel, LinearLayoutCompat llPaymentMode,
      LinearLayoutCompat llTotalAmount, LinearLayoutCompat llTransactionId,
      LinearLayoutCompat llTransactionStatus, AppCompatTextView transactionStatusTv,
      AppCompatTextView tvViewReceipt) {
    // The parent keeps the root view and the binding component. It must run before the fields are
    // assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.BillTransactionDetailsRv = BillTransactionDetailsRv;
    this.BillerCodeTv = BillerCodeTv;
    this.BillerCompanyTv = BillerCompanyTv;
    this.GotoDashBoardLinear = GotoDashBoardLinear;
    this.LinearFail = LinearFail;
    this.LinearSuccess = LinearSuccess;
    this.TxtAmount = TxtAmount;
    this.TxtApprovalNum = TxtApprovalNum;
    this.TxtBillerDate = TxtBillerDate;
    this.TxtBillerId = TxtBillerId;
    this.TxtBillerName = TxtBillerName;
    this.TxtBillerNum = TxtBillerNum;
    this.TxtBillerPeriod = TxtBillerPeriod;
    this.TxtCcf = TxtCcf;
    this.TxtConsumerName = TxtConsumerName;
    this.TxtConsumerNum = TxtConsumerNum;
    this.TxtDateTime = TxtDateTime;
    this.TxtIniChannel = TxtIniChannel;
    this.TxtPaymentMode = TxtPaymentMode;
    this.TxtTotalAmount = TxtTotalAmount;
    this.TxtTransId = TxtTransId;
    this.TxtTransStatus = TxtTransStatus;
    this.consumerNum = consumerNum;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.llApproveNum = llApproveNum;
    this.llBillAmount = llBillAmount;
    this.llBillerDate = llBillerDate;
    this.llBillerId = llBillerId;
    this.llBillerName = llBillerName;
    this.llBillerNum = llBillerNum;
    this.llBillerPeriod = llBillerPeriod;
    this.llCcf = llCcf;
    this.llConsumerName = llConsumerName;
    this.llDateTime = llDateTime;
    this.llInitialChannel = llInitialChannel;
    this.llPaymentMode = llPaymentMode;
    this.llTotalAmount = llTotalAmount;
    this.llTransactionId = llTransactionId;
    this.llTransactionStatus = llTransactionStatus;
    this.transactionStatusTv = transactionStatusTv;
    this.tvViewReceipt = tvViewReceipt;
  }

  /**
   * Binds a view that was already inflated elsewhere, using the app-wide default component. It
   * forwards to the two-argument overload, which names this layout so the library picks the
   * matching implementation.
   */
  @NonNull
  public static FragmentNewBillSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh tree with no parent, through the two-argument overload and the default
   * component. The root is attached nowhere, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentNewBillSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because passing this layout id makes the library build this binding's
   * implementation class. The component may be null, as its annotation allows.
   */
  @Deprecated
  public static FragmentNewBillSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewBillSuccessBinding)bind(component, view, R.layout.fragment_new_bill_success);
  }

  /**
   * Passing the container lets the inflater give the root the parent's layout parameters. With
   * attachToRoot false, adding the view is still left to the caller.
   */
  @NonNull
  public static FragmentNewBillSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the overload below. Both call inflateInternal
   * with this layout id, which inflates the tree and builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentNewBillSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewBillSuccessBinding)inflateInternal(inflater, R.layout.fragment_new_bill_success, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false. The root view
   * therefore has no parent layout parameters until something adds it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentNewBillSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewBillSuccessBinding)inflateInternal(inflater, R.layout.fragment_new_bill_success, null, false, component);
  }
}
