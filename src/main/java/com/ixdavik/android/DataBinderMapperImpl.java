/*
 * Turns the root view of an inflated layout into the typed binding object for that layout, keyed
 * by the layout resource id. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local index from 1 to 90. It then requires the root view to carry a tag and picks one of
 * two switch methods by splitting that range at 50. Each case builds its binding only when the tag
 * equals the expected "layout/<name>_0" string. getLayoutId goes the other way, from such a tag
 * string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString names variable ids
 * through InnerBrLookup. The static tables are filled once during class initialization, and the
 * methods here only read them.
 */
package com.ixdavik.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavik.android.databinding.ActivityCreatePasswordBindingImpl;
import com.ixdavik.android.databinding.ActivityDashboardBindingImpl;
import com.ixdavik.android.databinding.ActivityForgotPinverificationBindingImpl;
import com.ixdavik.android.databinding.ActivityLoginBindingImpl;
import com.ixdavik.android.databinding.ActivityOtpverificationBindingImpl;
import com.ixdavik.android.databinding.ActivityPinverificationBindingImpl;
import com.ixdavik.android.databinding.ActivityRegisterBindingImpl;
import com.ixdavik.android.databinding.ActivitySecurityBreachDetectedBindingImpl;
import com.ixdavik.android.databinding.ActivitySecurityQuestionBindingImpl;
import com.ixdavik.android.databinding.ActivitySimSmsVerificationBindingImpl;
import com.ixdavik.android.databinding.ActivitySplashBindingImpl;
import com.ixdavik.android.databinding.ActivityTermsConditionsBindingImpl;
import com.ixdavik.android.databinding.ActivityUpdateApplicationBindingImpl;
import com.ixdavik.android.databinding.ActivityVerifySecurityQuestionBindingImpl;
import com.ixdavik.android.databinding.AppBarDashboardBindingImpl;
import com.ixdavik.android.databinding.BbpsActivityLayoutBindingImpl;
import com.ixdavik.android.databinding.BbpsBillerFragmentBindingImpl;
import com.ixdavik.android.databinding.BbpsConfirmPaymentFragmentBindingImpl;
import com.ixdavik.android.databinding.BbpsNewConfirmBindingImpl;
import com.ixdavik.android.databinding.BbpsRegisterComplaintFragmentBindingImpl;
import com.ixdavik.android.databinding.BbpsRegisterComplaintSuccessFragmentBindingImpl;
import com.ixdavik.android.databinding.BbpsSingleBillerRecyclerBindingImpl;
import com.ixdavik.android.databinding.BbpsSingleCustomerParamBindingImpl;
import com.ixdavik.android.databinding.BbpsTrackComplaintFragmentBindingImpl;
import com.ixdavik.android.databinding.BbpsTrackComplaintStatusFragmentBindingImpl;
import com.ixdavik.android.databinding.ConfirmBillRecyclerSingleBindingImpl;
import com.ixdavik.android.databinding.ContentDashboardBindingImpl;
import com.ixdavik.android.databinding.DialogAccountListBindingImpl;
import com.ixdavik.android.databinding.DialogAddPayeeBindingImpl;
import com.ixdavik.android.databinding.DialogListBindingImpl;
import com.ixdavik.android.databinding.DialogPayeeBindingImpl;
import com.ixdavik.android.databinding.FragmentAccountsBindingImpl;
import com.ixdavik.android.databinding.FragmentAddBeneficiaryBindingImpl;
import com.ixdavik.android.databinding.FragmentAddPayeeP2pBindingImpl;
import com.ixdavik.android.databinding.FragmentBbpsSelectBindingImpl;
import com.ixdavik.android.databinding.FragmentChequeTransactionBindingImpl;
import com.ixdavik.android.databinding.FragmentChequebookRequestBindingImpl;
import com.ixdavik.android.databinding.FragmentChequebookStatusBindingImpl;
import com.ixdavik.android.databinding.FragmentContactUsBindingImpl;
import com.ixdavik.android.databinding.FragmentDebitcardRequestBindingImpl;
import com.ixdavik.android.databinding.FragmentDeletePayeeListBindingImpl;
import com.ixdavik.android.databinding.FragmentEditBeneficiaryBindingImpl;
import com.ixdavik.android.databinding.FragmentEmailStatementBindingImpl;
import com.ixdavik.android.databinding.FragmentFailedTransactionBindingImpl;
import com.ixdavik.android.databinding.FragmentFeedbackBindingImpl;
import com.ixdavik.android.databinding.FragmentFinalTransferBindingImpl;
import com.ixdavik.android.databinding.FragmentFundTransferBindingImpl;
import com.ixdavik.android.databinding.FragmentHomeDesignBindingImpl;
import com.ixdavik.android.databinding.FragmentImpstransactionStatusBindingImpl;
import com.ixdavik.android.databinding.FragmentLimitSetupBindingImpl;
import com.ixdavik.android.databinding.FragmentManagePayeeBindingImpl;
import com.ixdavik.android.databinding.FragmentManagePayeeNewBindingImpl;
import com.ixdavik.android.databinding.FragmentMiniStatementBindingImpl;
import com.ixdavik.android.databinding.FragmentMmidBindingImpl;
import com.ixdavik.android.databinding.FragmentNewBillSuccessBindingImpl;
import com.ixdavik.android.databinding.FragmentNotificationBindingImpl;
import com.ixdavik.android.databinding.FragmentP2pPayeeBindingImpl;
import com.ixdavik.android.databinding.FragmentPToPTransactionBindingImpl;
import com.ixdavik.android.databinding.FragmentPayeeDetailBindingImpl;
import com.ixdavik.android.databinding.FragmentPayeeListBindingImpl;
import com.ixdavik.android.databinding.FragmentPinPasswordBindingImpl;
import com.ixdavik.android.databinding.FragmentPositivePaySystemBindingImpl;
import com.ixdavik.android.databinding.FragmentPpsChequeEntryBindingImpl;
import com.ixdavik.android.databinding.FragmentPpsNewChequeEntryBindingImpl;
import com.ixdavik.android.databinding.FragmentPreviewFundTransferBindingImpl;
import com.ixdavik.android.databinding.FragmentPreviewImpsTransferBindingImpl;
import com.ixdavik.android.databinding.FragmentServiceBindingImpl;
import com.ixdavik.android.databinding.FragmentStopChequePaymentBindingImpl;
import com.ixdavik.android.databinding.FragmentSuccessTransactionBindingImpl;
import com.ixdavik.android.databinding.FragmentTransactionDetailsBindingImpl;
import com.ixdavik.android.databinding.FragmentTransactionHistoryBindingImpl;
import com.ixdavik.android.databinding.FragmentTransactionHistoryDateBindingImpl;
import com.ixdavik.android.databinding.FragmentUserProfileBindingImpl;
import com.ixdavik.android.databinding.FragmentViewTransactionBindingImpl;
import com.ixdavik.android.databinding.ImageSliderViewBindingImpl;
import com.ixdavik.android.databinding.ItemSimSelectionBindingImpl;
import com.ixdavik.android.databinding.NavHeaderDashboardBindingImpl;
import com.ixdavik.android.databinding.PayeeLimitDialogBindingImpl;
import com.ixdavik.android.databinding.PayeeListAddBindingImpl;
import com.ixdavik.android.databinding.PosivitePaySystemActivityBindingImpl;
import com.ixdavik.android.databinding.RowSquestionsBindingImpl;
import com.ixdavik.android.databinding.RowVerifySecurityQuestionsBindingImpl;
import com.ixdavik.android.databinding.SingleBbpsCategoryRowBindingImpl;
import com.ixdavik.android.databinding.SingleManagePayeeListRowViewBindingImpl;
import com.ixdavik.android.databinding.SinglePayeeListRowViewBindingImpl;
import com.ixdavik.android.databinding.SinglePayeeViewP2pBindingImpl;
import com.ixdavik.android.databinding.SinglePpsChequeEntryViewBindingImpl;
import com.ixdavik.android.databinding.SingleRecentTransactionRowViewBindingImpl;
import com.ixdavik.android.databinding.SingleViewTransactionRowViewBindingImpl;
import com.ixdavik.android.databinding.SubMenuBindingImpl;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper, answering three kinds of lookup: by
 * layout id with a view, by tag string, and by variable id. Every layout it knows appears in four
 * places that must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case
 * with its tag string, and an entry in InnerLayoutIdLookup. Leaving out any one of them makes that
 * layout fail in a different way, either a null binding, a thrown exception or a 0 from
 * getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local indexes, dense from 1 to 90 and in the same alphabetical order
   * as the layout names. Index 0 must stay unused because SparseIntArray.get returns 0 for a key
   * that was never put, and getDataBinder treats only values above 0 as known layouts. A new
   * layout takes the next free number, and its place in the two switch methods follows from that
   * number.
   */
  private static final int LAYOUT_ACTIVITYCREATEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPINVERIFICATION = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 5;

  private static final int LAYOUT_ACTIVITYPINVERIFICATION = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYSECURITYBREACHDETECTED = 8;

  private static final int LAYOUT_ACTIVITYSECURITYQUESTION = 9;

  private static final int LAYOUT_ACTIVITYSIMSMSVERIFICATION = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 12;

  private static final int LAYOUT_ACTIVITYUPDATEAPPLICATION = 13;

  private static final int LAYOUT_ACTIVITYVERIFYSECURITYQUESTION = 14;

  private static final int LAYOUT_APPBARDASHBOARD = 15;

  private static final int LAYOUT_BBPSACTIVITYLAYOUT = 16;

  private static final int LAYOUT_BBPSBILLERFRAGMENT = 17;

  private static final int LAYOUT_BBPSCONFIRMPAYMENTFRAGMENT = 18;

  private static final int LAYOUT_BBPSNEWCONFIRM = 19;

  private static final int LAYOUT_BBPSREGISTERCOMPLAINTFRAGMENT = 20;

  private static final int LAYOUT_BBPSREGISTERCOMPLAINTSUCCESSFRAGMENT = 21;

  private static final int LAYOUT_BBPSSINGLEBILLERRECYCLER = 22;

  private static final int LAYOUT_BBPSSINGLECUSTOMERPARAM = 23;

  private static final int LAYOUT_BBPSTRACKCOMPLAINTFRAGMENT = 24;

  private static final int LAYOUT_BBPSTRACKCOMPLAINTSTATUSFRAGMENT = 25;

  private static final int LAYOUT_CONFIRMBILLRECYCLERSINGLE = 26;

  private static final int LAYOUT_CONTENTDASHBOARD = 27;

  private static final int LAYOUT_DIALOGACCOUNTLIST = 28;

  private static final int LAYOUT_DIALOGADDPAYEE = 29;

  private static final int LAYOUT_DIALOGLIST = 30;

  private static final int LAYOUT_DIALOGPAYEE = 31;

  private static final int LAYOUT_FRAGMENTACCOUNTS = 32;

  private static final int LAYOUT_FRAGMENTADDBENEFICIARY = 33;

  private static final int LAYOUT_FRAGMENTADDPAYEEP2P = 34;

  private static final int LAYOUT_FRAGMENTBBPSSELECT = 35;

  private static final int LAYOUT_FRAGMENTCHEQUETRANSACTION = 36;

  private static final int LAYOUT_FRAGMENTCHEQUEBOOKREQUEST = 37;

  private static final int LAYOUT_FRAGMENTCHEQUEBOOKSTATUS = 38;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 39;

  private static final int LAYOUT_FRAGMENTDEBITCARDREQUEST = 40;

  private static final int LAYOUT_FRAGMENTDELETEPAYEELIST = 41;

  private static final int LAYOUT_FRAGMENTEDITBENEFICIARY = 42;

  private static final int LAYOUT_FRAGMENTEMAILSTATEMENT = 43;

  private static final int LAYOUT_FRAGMENTFAILEDTRANSACTION = 44;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 45;

  private static final int LAYOUT_FRAGMENTFINALTRANSFER = 46;

  private static final int LAYOUT_FRAGMENTFUNDTRANSFER = 47;

  private static final int LAYOUT_FRAGMENTHOMEDESIGN = 48;

  private static final int LAYOUT_FRAGMENTIMPSTRANSACTIONSTATUS = 49;

  /**
   * Index 50 is the last one that createFirstGroupBinding handles, because (50 - 1) / 50 is 0 in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTLIMITSETUP = 50;

  /**
   * Index 51 starts the second group, because (51 - 1) / 50 is 1. This constant and every later
   * one must therefore have its case in createSecondGroupBinding, not the first switch.
   */
  private static final int LAYOUT_FRAGMENTMANAGEPAYEE = 51;

  private static final int LAYOUT_FRAGMENTMANAGEPAYEENEW = 52;

  private static final int LAYOUT_FRAGMENTMINISTATEMENT = 53;

  private static final int LAYOUT_FRAGMENTMMID = 54;

  private static final int LAYOUT_FRAGMENTNEWBILLSUCCESS = 55;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 56;

  private static final int LAYOUT_FRAGMENTP2PPAYEE = 57;

  private static final int LAYOUT_FRAGMENTPTOPTRANSACTION = 58;

  private static final int LAYOUT_FRAGMENTPAYEEDETAIL = 59;

  private static final int LAYOUT_FRAGMENTPAYEELIST = 60;

  private static final int LAYOUT_FRAGMENTPINPASSWORD = 61;

  private static final int LAYOUT_FRAGMENTPOSITIVEPAYSYSTEM = 62;

  private static final int LAYOUT_FRAGMENTPPSCHEQUEENTRY = 63;

  private static final int LAYOUT_FRAGMENTPPSNEWCHEQUEENTRY = 64;

  private static final int LAYOUT_FRAGMENTPREVIEWFUNDTRANSFER = 65;

  private static final int LAYOUT_FRAGMENTPREVIEWIMPSTRANSFER = 66;

  private static final int LAYOUT_FRAGMENTSERVICE = 67;

  private static final int LAYOUT_FRAGMENTSTOPCHEQUEPAYMENT = 68;

  private static final int LAYOUT_FRAGMENTSUCCESSTRANSACTION = 69;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 70;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 71;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYDATE = 72;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 73;

  private static final int LAYOUT_FRAGMENTVIEWTRANSACTION = 74;

  private static final int LAYOUT_IMAGESLIDERVIEW = 75;

  private static final int LAYOUT_ITEMSIMSELECTION = 76;

  private static final int LAYOUT_NAVHEADERDASHBOARD = 77;

  private static final int LAYOUT_PAYEELIMITDIALOG = 78;

  private static final int LAYOUT_PAYEELISTADD = 79;

  private static final int LAYOUT_POSIVITEPAYSYSTEMACTIVITY = 80;

  private static final int LAYOUT_ROWSQUESTIONS = 81;

  private static final int LAYOUT_ROWVERIFYSECURITYQUESTIONS = 82;

  private static final int LAYOUT_SINGLEBBPSCATEGORYROW = 83;

  private static final int LAYOUT_SINGLEMANAGEPAYEELISTROWVIEW = 84;

  private static final int LAYOUT_SINGLEPAYEELISTROWVIEW = 85;

  private static final int LAYOUT_SINGLEPAYEEVIEWP2P = 86;

  private static final int LAYOUT_SINGLEPPSCHEQUEENTRYVIEW = 87;

  private static final int LAYOUT_SINGLERECENTTRANSACTIONROWVIEW = 88;

  private static final int LAYOUT_SINGLEVIEWTRANSACTIONROWVIEW = 89;

  /**
   * Highest index in use. (90 - 1) / 50 is 1, so it stays in the second group, and indexes up to
   * 100 would still land there. Index 101 gives (101 - 1) / 50 = 2, for which getDataBinder has no
   * branch, so it would return null.
   */
  private static final int LAYOUT_SUBMENU = 90;

  /**
   * Maps R.layout resource ids to the local indexes above. The initial capacity of 90 equals the
   * number of puts in the static block below. The field is public, static and mutable, so any put
   * made from elsewhere would change which layouts getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Each put pairs one layout resource with its own constant, and the pairs must stay one to
    // one. A resource left out here makes getDataBinder return null for that layout even though a
    // switch case exists for it. The order of the puts does not affect lookups, since
    // SparseIntArray keeps its keys sorted internally whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_password, LAYOUT_ACTIVITYCREATEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pinverification, LAYOUT_ACTIVITYFORGOTPINVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otpverification, LAYOUT_ACTIVITYOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinverification, LAYOUT_ACTIVITYPINVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_breach_detected, LAYOUT_ACTIVITYSECURITYBREACHDETECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_question, LAYOUT_ACTIVITYSECURITYQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sim_sms_verification, LAYOUT_ACTIVITYSIMSMSVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_application, LAYOUT_ACTIVITYUPDATEAPPLICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_security_question, LAYOUT_ACTIVITYVERIFYSECURITYQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_dashboard, LAYOUT_APPBARDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_activity_layout, LAYOUT_BBPSACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_biller_fragment, LAYOUT_BBPSBILLERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_confirm_payment_fragment, LAYOUT_BBPSCONFIRMPAYMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_new_confirm, LAYOUT_BBPSNEWCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_register_complaint_fragment, LAYOUT_BBPSREGISTERCOMPLAINTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_register_complaint_success_fragment, LAYOUT_BBPSREGISTERCOMPLAINTSUCCESSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_single_biller_recycler, LAYOUT_BBPSSINGLEBILLERRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_single_customer_param, LAYOUT_BBPSSINGLECUSTOMERPARAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_track_complaint_fragment, LAYOUT_BBPSTRACKCOMPLAINTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_track_complaint_status_fragment, LAYOUT_BBPSTRACKCOMPLAINTSTATUSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_bill_recycler_single, LAYOUT_CONFIRMBILLRECYCLERSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard, LAYOUT_CONTENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_list, LAYOUT_DIALOGACCOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_payee, LAYOUT_DIALOGADDPAYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payee, LAYOUT_DIALOGPAYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_beneficiary, LAYOUT_FRAGMENTADDBENEFICIARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payee_p2p, LAYOUT_FRAGMENTADDPAYEEP2P);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbps_select, LAYOUT_FRAGMENTBBPSSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_transaction, LAYOUT_FRAGMENTCHEQUETRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chequebook_request, LAYOUT_FRAGMENTCHEQUEBOOKREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chequebook_status, LAYOUT_FRAGMENTCHEQUEBOOKSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debitcard_request, LAYOUT_FRAGMENTDEBITCARDREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_payee_list, LAYOUT_FRAGMENTDELETEPAYEELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_beneficiary, LAYOUT_FRAGMENTEDITBENEFICIARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_statement, LAYOUT_FRAGMENTEMAILSTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_failed_transaction, LAYOUT_FRAGMENTFAILEDTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_final_transfer, LAYOUT_FRAGMENTFINALTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_transfer, LAYOUT_FRAGMENTFUNDTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_design, LAYOUT_FRAGMENTHOMEDESIGN);
        // The R.layout ids on the left are resource ids with no fixed relation to the 1..90
        // indexes on the right. Nothing here assumes that one side is ordered like the other; only
        // the right-hand values decide which switch method and which case run.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_impstransaction_status, LAYOUT_FRAGMENTIMPSTRANSACTIONSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_limit_setup, LAYOUT_FRAGMENTLIMITSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_payee, LAYOUT_FRAGMENTMANAGEPAYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_payee_new, LAYOUT_FRAGMENTMANAGEPAYEENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_statement, LAYOUT_FRAGMENTMINISTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mmid, LAYOUT_FRAGMENTMMID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bill_success, LAYOUT_FRAGMENTNEWBILLSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p2p_payee, LAYOUT_FRAGMENTP2PPAYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p_to_p_transaction, LAYOUT_FRAGMENTPTOPTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payee_detail, LAYOUT_FRAGMENTPAYEEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payee_list, LAYOUT_FRAGMENTPAYEELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_password, LAYOUT_FRAGMENTPINPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_positive_pay_system, LAYOUT_FRAGMENTPOSITIVEPAYSYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pps_cheque_entry, LAYOUT_FRAGMENTPPSCHEQUEENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pps_new_cheque_entry, LAYOUT_FRAGMENTPPSNEWCHEQUEENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_fund_transfer, LAYOUT_FRAGMENTPREVIEWFUNDTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_imps_transfer, LAYOUT_FRAGMENTPREVIEWIMPSTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stop_cheque_payment, LAYOUT_FRAGMENTSTOPCHEQUEPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_transaction, LAYOUT_FRAGMENTSUCCESSTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history_date, LAYOUT_FRAGMENTTRANSACTIONHISTORYDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_transaction, LAYOUT_FRAGMENTVIEWTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_slider_view, LAYOUT_IMAGESLIDERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sim_selection, LAYOUT_ITEMSIMSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_dashboard, LAYOUT_NAVHEADERDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payee_limit_dialog, LAYOUT_PAYEELIMITDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payee_list_add, LAYOUT_PAYEELISTADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posivite_pay_system_activity, LAYOUT_POSIVITEPAYSYSTEMACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_squestions, LAYOUT_ROWSQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_verify_security_questions, LAYOUT_ROWVERIFYSECURITYQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_bbps_category_row, LAYOUT_SINGLEBBPSCATEGORYROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_manage_payee_list_row_view, LAYOUT_SINGLEMANAGEPAYEELISTROWVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_payee_list_row_view, LAYOUT_SINGLEPAYEELISTROWVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_payee_view_p2p, LAYOUT_SINGLEPAYEEVIEWP2P);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_pps_cheque_entry_view, LAYOUT_SINGLEPPSCHEQUEENTRYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_recent_transaction_row_view, LAYOUT_SINGLERECENTTRANSACTIONROWVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_transaction_row_view, LAYOUT_SINGLEVIEWTRANSACTIONROWVIEW);
        // Last of the 90 entries. The totals match across the class: 90 constants, 90 puts here,
        // 50 cases in the first switch plus 40 in the second, and 90 tag strings in
        // InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_menu, LAYOUT_SUBMENU);
  }

  /**
   * Builds the binding for a single root view. For R.layout.activity_login the lookup gives 4, and
   * the view's tag must be non-null. Then (4 - 1) / 50 = 0 selects createFirstGroupBinding, which
   * returns an ActivityLoginBindingImpl only if the tag is "layout/activity_login_0". A resource
   * id missing from the lookup gives 0 and returns null without the view ever being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id that was never put, which is how an unknown layout is
    // detected without a separate contains check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes mean a known layout; the shown puts never store 0 or a negative value.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the switch methods compare the same object
      // that was checked for null.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once with a RuntimeException rather
      // than falling through to the null return. Callers can therefore tell a broken view apart
      // from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the range 1..90 into blocks of 50: indexes 1 to 50 give 0, and 51 to 90 give 1.
      // Integer division truncates, so subtracting 1 first keeps 50 in block 0, since (50 - 1) /
      // 50 = 0 while 50 / 50 would be 1. Without the subtraction, index 50 would go to the second
      // switch, which has no case for it, and the method would return null.
      int groupIndex = (localizedLayoutId - 1) / 50;
      if(groupIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      } else if(groupIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids, and for a groupIndex above 1, which no current constant
    // produces.
    return null;
  }

  /**
   * Handles indexes 1 through 50, where every case either returns a new binding or throws. The
   * check has the form literal.equals(tag), so a tag of any type is accepted: a non-String tag
   * simply compares unequal and ends in the IllegalArgumentException, not a ClassCastException.
   * The method is public and final, so it can be called without going through getDataBinder. A
   * direct caller then takes over the non-null tag check, and a null tag reaches the throw with
   * "Received: null" in the message.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // An index with no case here, such as 51 passed in directly, skips the whole switch and gets
    // the null return at the end.
    switch(localizedLayoutId) {
      // The tag string in each case must be exactly the key that InnerLayoutIdLookup uses for the
      // same layout. Only then does getLayoutId("layout/activity_create_password_0") lead back to
      // this case. Changing the string in one place but not the other splits the round trip.
      case  LAYOUT_ACTIVITYCREATEPASSWORD: {
        if ("layout/activity_create_password_0".equals(tag)) {
          return new ActivityCreatePasswordBindingImpl(component, view);
        }
        // The message concatenates the tag through its string form. Via getDataBinder the tag is
        // never null at this point, so the text shows the wrong value that was actually found on
        // the view.
        throw new IllegalArgumentException("The tag for activity_create_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPINVERIFICATION: {
        if ("layout/activity_forgot_pinverification_0".equals(tag)) {
          return new ActivityForgotPinverificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pinverification is invalid. Received: " + tag);
      }
      // Worked path: R.layout.activity_login maps to 4, which selects this first group. This case
      // then accepts only the exact string "layout/activity_login_0"; any other tag on the same
      // view throws below.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPVERIFICATION: {
        if ("layout/activity_otpverification_0".equals(tag)) {
          return new ActivityOtpverificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otpverification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINVERIFICATION: {
        if ("layout/activity_pinverification_0".equals(tag)) {
          return new ActivityPinverificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinverification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYBREACHDETECTED: {
        if ("layout/activity_security_breach_detected_0".equals(tag)) {
          return new ActivitySecurityBreachDetectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_breach_detected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYQUESTION: {
        if ("layout/activity_security_question_0".equals(tag)) {
          return new ActivitySecurityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMSMSVERIFICATION: {
        if ("layout/activity_sim_sms_verification_0".equals(tag)) {
          return new ActivitySimSmsVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sim_sms_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSCONDITIONS: {
        if ("layout/activity_terms_conditions_0".equals(tag)) {
          return new ActivityTermsConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEAPPLICATION: {
        if ("layout/activity_update_application_0".equals(tag)) {
          return new ActivityUpdateApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYSECURITYQUESTION: {
        if ("layout/activity_verify_security_question_0".equals(tag)) {
          return new ActivityVerifySecurityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_security_question is invalid. Received: " + tag);
      }
      // Every tag string in this class ends in "_0". A tag for the same layout with any other
      // ending does not match here and is rejected with the exception below.
      case  LAYOUT_APPBARDASHBOARD: {
        if ("layout/app_bar_dashboard_0".equals(tag)) {
          return new AppBarDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSACTIVITYLAYOUT: {
        if ("layout/bbps_activity_layout_0".equals(tag)) {
          return new BbpsActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSBILLERFRAGMENT: {
        if ("layout/bbps_biller_fragment_0".equals(tag)) {
          return new BbpsBillerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_biller_fragment is invalid. Received: " + tag);
      }
      // bbps_confirm_payment_fragment and bbps_new_confirm at index 19 are separate layouts, each
      // with its own index, tag and binding class. A view tagged for one never builds the other's
      // binding.
      case  LAYOUT_BBPSCONFIRMPAYMENTFRAGMENT: {
        if ("layout/bbps_confirm_payment_fragment_0".equals(tag)) {
          return new BbpsConfirmPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_confirm_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSNEWCONFIRM: {
        if ("layout/bbps_new_confirm_0".equals(tag)) {
          return new BbpsNewConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_new_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSREGISTERCOMPLAINTFRAGMENT: {
        if ("layout/bbps_register_complaint_fragment_0".equals(tag)) {
          return new BbpsRegisterComplaintFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_register_complaint_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSREGISTERCOMPLAINTSUCCESSFRAGMENT: {
        if ("layout/bbps_register_complaint_success_fragment_0".equals(tag)) {
          return new BbpsRegisterComplaintSuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_register_complaint_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSSINGLEBILLERRECYCLER: {
        if ("layout/bbps_single_biller_recycler_0".equals(tag)) {
          return new BbpsSingleBillerRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_single_biller_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSSINGLECUSTOMERPARAM: {
        if ("layout/bbps_single_customer_param_0".equals(tag)) {
          return new BbpsSingleCustomerParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_single_customer_param is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSTRACKCOMPLAINTFRAGMENT: {
        if ("layout/bbps_track_complaint_fragment_0".equals(tag)) {
          return new BbpsTrackComplaintFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_track_complaint_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSTRACKCOMPLAINTSTATUSFRAGMENT: {
        if ("layout/bbps_track_complaint_status_fragment_0".equals(tag)) {
          return new BbpsTrackComplaintStatusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_track_complaint_status_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMBILLRECYCLERSINGLE: {
        if ("layout/confirm_bill_recycler_single_0".equals(tag)) {
          return new ConfirmBillRecyclerSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_bill_recycler_single is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDASHBOARD: {
        if ("layout/content_dashboard_0".equals(tag)) {
          return new ContentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
      }
      // The equals check compares whole strings, so there is no prefix matching. A view tagged
      // "layout/dialog_list_0" fails here even though it shares words with dialog_account_list,
      // and only succeeds in the case at index 30.
      case  LAYOUT_DIALOGACCOUNTLIST: {
        if ("layout/dialog_account_list_0".equals(tag)) {
          return new DialogAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDPAYEE: {
        if ("layout/dialog_add_payee_0".equals(tag)) {
          return new DialogAddPayeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_payee is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIST: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYEE: {
        if ("layout/dialog_payee_0".equals(tag)) {
          return new DialogPayeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payee is invalid. Received: " + tag);
      }
      // Index 32 is the first fragment_ layout. Its position comes only from alphabetical order of
      // the names, not from any grouping by kind, so the fragment_ layouts span both switch
      // methods.
      case  LAYOUT_FRAGMENTACCOUNTS: {
        if ("layout/fragment_accounts_0".equals(tag)) {
          return new FragmentAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBENEFICIARY: {
        if ("layout/fragment_add_beneficiary_0".equals(tag)) {
          return new FragmentAddBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPAYEEP2P: {
        if ("layout/fragment_add_payee_p2p_0".equals(tag)) {
          return new FragmentAddPayeeP2pBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payee_p2p is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBBPSSELECT: {
        if ("layout/fragment_bbps_select_0".equals(tag)) {
          return new FragmentBbpsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbps_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHEQUETRANSACTION: {
        if ("layout/fragment_cheque_transaction_0".equals(tag)) {
          return new FragmentChequeTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheque_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHEQUEBOOKREQUEST: {
        if ("layout/fragment_chequebook_request_0".equals(tag)) {
          return new FragmentChequebookRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chequebook_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHEQUEBOOKSTATUS: {
        if ("layout/fragment_chequebook_status_0".equals(tag)) {
          return new FragmentChequebookStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chequebook_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBITCARDREQUEST: {
        if ("layout/fragment_debitcard_request_0".equals(tag)) {
          return new FragmentDebitcardRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debitcard_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEPAYEELIST: {
        if ("layout/fragment_delete_payee_list_0".equals(tag)) {
          return new FragmentDeletePayeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_payee_list is invalid. Received: " + tag);
      }
      // fragment_edit_beneficiary at 42 and fragment_add_beneficiary at 33 are independent
      // entries. Renaming one layout resource means updating its constant name, the lookup put,
      // this tag string, the error text and the InnerLayoutIdLookup key together.
      case  LAYOUT_FRAGMENTEDITBENEFICIARY: {
        if ("layout/fragment_edit_beneficiary_0".equals(tag)) {
          return new FragmentEditBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILSTATEMENT: {
        if ("layout/fragment_email_statement_0".equals(tag)) {
          return new FragmentEmailStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAILEDTRANSACTION: {
        if ("layout/fragment_failed_transaction_0".equals(tag)) {
          return new FragmentFailedTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_failed_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINALTRANSFER: {
        if ("layout/fragment_final_transfer_0".equals(tag)) {
          return new FragmentFinalTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_final_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNDTRANSFER: {
        if ("layout/fragment_fund_transfer_0".equals(tag)) {
          return new FragmentFundTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDESIGN: {
        if ("layout/fragment_home_design_0".equals(tag)) {
          return new FragmentHomeDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_design is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPSTRANSACTIONSTATUS: {
        if ("layout/fragment_impstransaction_status_0".equals(tag)) {
          return new FragmentImpstransactionStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_impstransaction_status is invalid. Received: " + tag);
      }
      // Last case of the first group, index 50; the next index, 51, is handled by
      // createSecondGroupBinding.
      case  LAYOUT_FRAGMENTLIMITSETUP: {
        if ("layout/fragment_limit_setup_0".equals(tag)) {
          return new FragmentLimitSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_limit_setup is invalid. Received: " + tag);
      }
    }
    // Reached only for indexes that have no case above, that is anything outside 1 to 50 when this
    // method is called directly. Every case inside the switch either returns or throws, so none of
    // them falls through to here.
    return null;
  }

  /**
   * Handles indexes 51 through 90 in 40 cases, under the same contract as the first group: a
   * non-null tag equal to the expected string yields a new binding, any other tag throws
   * IllegalArgumentException, and an index without a case yields null. A direct call with an index
   * from 1 to 50 returns null here instead of a binding.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this group, index 51. It is reached from getDataBinder because (51 - 1) / 50
      // = 1.
      case  LAYOUT_FRAGMENTMANAGEPAYEE: {
        if ("layout/fragment_manage_payee_0".equals(tag)) {
          return new FragmentManagePayeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_payee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEPAYEENEW: {
        if ("layout/fragment_manage_payee_new_0".equals(tag)) {
          return new FragmentManagePayeeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_payee_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINISTATEMENT: {
        if ("layout/fragment_mini_statement_0".equals(tag)) {
          return new FragmentMiniStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_statement is invalid. Received: " + tag);
      }
      // Worked round trip: getLayoutId("layout/fragment_mmid_0") returns R.layout.fragment_mmid,
      // and INTERNAL_LAYOUT_ID_LOOKUP turns that into 54. Since (54 - 1) / 50 = 1, this switch
      // runs, and the same tag string then passes the check below.
      case  LAYOUT_FRAGMENTMMID: {
        if ("layout/fragment_mmid_0".equals(tag)) {
          return new FragmentMmidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mmid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWBILLSUCCESS: {
        if ("layout/fragment_new_bill_success_0".equals(tag)) {
          return new FragmentNewBillSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bill_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTP2PPAYEE: {
        if ("layout/fragment_p2p_payee_0".equals(tag)) {
          return new FragmentP2pPayeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p2p_payee is invalid. Received: " + tag);
      }
      // The tag is matched character for character against "layout/fragment_p_to_p_transaction_0".
      // A view tagged for fragment_p2p_payee at index 57 cannot reach this binding.
      case  LAYOUT_FRAGMENTPTOPTRANSACTION: {
        if ("layout/fragment_p_to_p_transaction_0".equals(tag)) {
          return new FragmentPToPTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_to_p_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYEEDETAIL: {
        if ("layout/fragment_payee_detail_0".equals(tag)) {
          return new FragmentPayeeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payee_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYEELIST: {
        if ("layout/fragment_payee_list_0".equals(tag)) {
          return new FragmentPayeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINPASSWORD: {
        if ("layout/fragment_pin_password_0".equals(tag)) {
          return new FragmentPinPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSITIVEPAYSYSTEM: {
        if ("layout/fragment_positive_pay_system_0".equals(tag)) {
          return new FragmentPositivePaySystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_positive_pay_system is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPPSCHEQUEENTRY: {
        if ("layout/fragment_pps_cheque_entry_0".equals(tag)) {
          return new FragmentPpsChequeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pps_cheque_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPPSNEWCHEQUEENTRY: {
        if ("layout/fragment_pps_new_cheque_entry_0".equals(tag)) {
          return new FragmentPpsNewChequeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pps_new_cheque_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWFUNDTRANSFER: {
        if ("layout/fragment_preview_fund_transfer_0".equals(tag)) {
          return new FragmentPreviewFundTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_fund_transfer is invalid. Received: " + tag);
      }
      // Each call builds a new binding object for the given view and component. Nothing here
      // caches or reuses a binding between calls, so calling twice on the same view constructs two
      // objects.
      case  LAYOUT_FRAGMENTPREVIEWIMPSTRANSFER: {
        if ("layout/fragment_preview_imps_transfer_0".equals(tag)) {
          return new FragmentPreviewImpsTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_imps_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOPCHEQUEPAYMENT: {
        if ("layout/fragment_stop_cheque_payment_0".equals(tag)) {
          return new FragmentStopChequePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stop_cheque_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSTRANSACTION: {
        if ("layout/fragment_success_transaction_0".equals(tag)) {
          return new FragmentSuccessTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new FragmentTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORYDATE: {
        if ("layout/fragment_transaction_history_date_0".equals(tag)) {
          return new FragmentTransactionHistoryDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWTRANSACTION: {
        if ("layout/fragment_view_transaction_0".equals(tag)) {
          return new FragmentViewTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_transaction is invalid. Received: " + tag);
      }
      // Layouts used for list rows and sliders go through the same path as whole screens. The
      // mapper makes no distinction between kinds of layout, only between indexes.
      case  LAYOUT_IMAGESLIDERVIEW: {
        if ("layout/image_slider_view_0".equals(tag)) {
          return new ImageSliderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_slider_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMSELECTION: {
        if ("layout/item_sim_selection_0".equals(tag)) {
          return new ItemSimSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sim_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERDASHBOARD: {
        if ("layout/nav_header_dashboard_0".equals(tag)) {
          return new NavHeaderDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYEELIMITDIALOG: {
        if ("layout/payee_limit_dialog_0".equals(tag)) {
          return new PayeeLimitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payee_limit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYEELISTADD: {
        if ("layout/payee_list_add_0".equals(tag)) {
          return new PayeeListAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payee_list_add is invalid. Received: " + tag);
      }
      // The layout name is used exactly as spelled, posivite_pay_system_activity. The resource,
      // this tag, the error text and the InnerLayoutIdLookup key all share that spelling, so
      // correcting it in only one place breaks the match.
      case  LAYOUT_POSIVITEPAYSYSTEMACTIVITY: {
        if ("layout/posivite_pay_system_activity_0".equals(tag)) {
          return new PosivitePaySystemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posivite_pay_system_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSQUESTIONS: {
        if ("layout/row_squestions_0".equals(tag)) {
          return new RowSquestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_squestions is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVERIFYSECURITYQUESTIONS: {
        if ("layout/row_verify_security_questions_0".equals(tag)) {
          return new RowVerifySecurityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_verify_security_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEBBPSCATEGORYROW: {
        if ("layout/single_bbps_category_row_0".equals(tag)) {
          return new SingleBbpsCategoryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_bbps_category_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEMANAGEPAYEELISTROWVIEW: {
        if ("layout/single_manage_payee_list_row_view_0".equals(tag)) {
          return new SingleManagePayeeListRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_manage_payee_list_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEPAYEELISTROWVIEW: {
        if ("layout/single_payee_list_row_view_0".equals(tag)) {
          return new SinglePayeeListRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_payee_list_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEPAYEEVIEWP2P: {
        if ("layout/single_payee_view_p2p_0".equals(tag)) {
          return new SinglePayeeViewP2pBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_payee_view_p2p is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEPPSCHEQUEENTRYVIEW: {
        if ("layout/single_pps_cheque_entry_view_0".equals(tag)) {
          return new SinglePpsChequeEntryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_pps_cheque_entry_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLERECENTTRANSACTIONROWVIEW: {
        if ("layout/single_recent_transaction_row_view_0".equals(tag)) {
          return new SingleRecentTransactionRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_recent_transaction_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEVIEWTRANSACTIONROWVIEW: {
        if ("layout/single_view_transaction_row_view_0".equals(tag)) {
          return new SingleViewTransactionRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_view_transaction_row_view is invalid. Received: " + tag);
      }
      // Last case, index 90, the highest value that INTERNAL_LAYOUT_ID_LOOKUP holds.
      case  LAYOUT_SUBMENU: {
        if ("layout/sub_menu_0".equals(tag)) {
          return new SubMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for indexes without a case here, which getDataBinder never passes in, since it
    // sends only 51 and above to this method.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null before
   * any lookup. For a known layout it reads only the first view's tag and throws if that tag is
   * null; views[0] itself being null raises a NullPointerException. On every path that does not
   * throw it returns null, since no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 again means a resource id this mapper does not
    // know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. A null tag returns 0 without
   * touching the map. A known tag returns its id, for example "layout/sub_menu_0" gives
   * R.layout.sub_menu. Any other string returns 0, the same value SparseIntArray uses for a
   * missing key. Unboxing happens only on the non-null branch, so an unknown tag cannot raise a
   * NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id: 0, 1 and 2 are the only ids stored. Any other id,
   * including a negative one, gets null from SparseArray.get, and that null is passed straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, with capacity 1, holding one new instance of the library's
   * base adapters mapper. That instance is the single dependency this mapper reports.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table for convertBrIdToString. As a nested static class, it is initialized on first use of
   * sKeys, not when the outer class loads. Its initial capacity of 3 matches the three puts below.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The ids are dense from 0 to 2, each with one name. A put with an id already present would
      // replace the earlier name rather than add a second.
      sKeys.put(0, "_all");
      sKeys.put(1, "hint");
      sKeys.put(2, "model");
    }
  }

  /**
   * Keys are the same tag strings that the switch cases compare against, and values are the
   * R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. Feeding getLayoutId(tag) into
   * getDataBinder therefore lands in the case that accepts that very tag. Like InnerBrLookup, it
   * is initialized only on first access, here the first getLayoutId call with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 90 entries put below. The map is public and mutable, so changes made from
     * elsewhere would alter what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each tag string appears once as a key. A duplicate put would silently overwrite the
      // earlier resource id, and getLayoutId would then lead to a different layout than the switch
      // case expects.
      sKeys.put("layout/activity_create_password_0", R.layout.activity_create_password);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_forgot_pinverification_0", R.layout.activity_forgot_pinverification);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_otpverification_0", R.layout.activity_otpverification);
      sKeys.put("layout/activity_pinverification_0", R.layout.activity_pinverification);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_security_breach_detected_0", R.layout.activity_security_breach_detected);
      sKeys.put("layout/activity_security_question_0", R.layout.activity_security_question);
      sKeys.put("layout/activity_sim_sms_verification_0", R.layout.activity_sim_sms_verification);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_conditions_0", R.layout.activity_terms_conditions);
      sKeys.put("layout/activity_update_application_0", R.layout.activity_update_application);
      sKeys.put("layout/activity_verify_security_question_0", R.layout.activity_verify_security_question);
      sKeys.put("layout/app_bar_dashboard_0", R.layout.app_bar_dashboard);
      sKeys.put("layout/bbps_activity_layout_0", R.layout.bbps_activity_layout);
      sKeys.put("layout/bbps_biller_fragment_0", R.layout.bbps_biller_fragment);
      sKeys.put("layout/bbps_confirm_payment_fragment_0", R.layout.bbps_confirm_payment_fragment);
      sKeys.put("layout/bbps_new_confirm_0", R.layout.bbps_new_confirm);
      sKeys.put("layout/bbps_register_complaint_fragment_0", R.layout.bbps_register_complaint_fragment);
      sKeys.put("layout/bbps_register_complaint_success_fragment_0", R.layout.bbps_register_complaint_success_fragment);
      sKeys.put("layout/bbps_single_biller_recycler_0", R.layout.bbps_single_biller_recycler);
      sKeys.put("layout/bbps_single_customer_param_0", R.layout.bbps_single_customer_param);
      sKeys.put("layout/bbps_track_complaint_fragment_0", R.layout.bbps_track_complaint_fragment);
      sKeys.put("layout/bbps_track_complaint_status_fragment_0", R.layout.bbps_track_complaint_status_fragment);
      sKeys.put("layout/confirm_bill_recycler_single_0", R.layout.confirm_bill_recycler_single);
      sKeys.put("layout/content_dashboard_0", R.layout.content_dashboard);
      sKeys.put("layout/dialog_account_list_0", R.layout.dialog_account_list);
      sKeys.put("layout/dialog_add_payee_0", R.layout.dialog_add_payee);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_payee_0", R.layout.dialog_payee);
      sKeys.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      sKeys.put("layout/fragment_add_beneficiary_0", R.layout.fragment_add_beneficiary);
      sKeys.put("layout/fragment_add_payee_p2p_0", R.layout.fragment_add_payee_p2p);
      sKeys.put("layout/fragment_bbps_select_0", R.layout.fragment_bbps_select);
      sKeys.put("layout/fragment_cheque_transaction_0", R.layout.fragment_cheque_transaction);
      sKeys.put("layout/fragment_chequebook_request_0", R.layout.fragment_chequebook_request);
      sKeys.put("layout/fragment_chequebook_status_0", R.layout.fragment_chequebook_status);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_debitcard_request_0", R.layout.fragment_debitcard_request);
      sKeys.put("layout/fragment_delete_payee_list_0", R.layout.fragment_delete_payee_list);
      sKeys.put("layout/fragment_edit_beneficiary_0", R.layout.fragment_edit_beneficiary);
      sKeys.put("layout/fragment_email_statement_0", R.layout.fragment_email_statement);
      sKeys.put("layout/fragment_failed_transaction_0", R.layout.fragment_failed_transaction);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_final_transfer_0", R.layout.fragment_final_transfer);
      sKeys.put("layout/fragment_fund_transfer_0", R.layout.fragment_fund_transfer);
      sKeys.put("layout/fragment_home_design_0", R.layout.fragment_home_design);
      sKeys.put("layout/fragment_impstransaction_status_0", R.layout.fragment_impstransaction_status);
      sKeys.put("layout/fragment_limit_setup_0", R.layout.fragment_limit_setup);
      // fragment_manage_payee and fragment_manage_payee_new have distinct keys and distinct
      // resource ids. HashMap matches whole strings, so one never resolves to the other despite
      // the shared prefix.
      sKeys.put("layout/fragment_manage_payee_0", R.layout.fragment_manage_payee);
      sKeys.put("layout/fragment_manage_payee_new_0", R.layout.fragment_manage_payee_new);
      sKeys.put("layout/fragment_mini_statement_0", R.layout.fragment_mini_statement);
      sKeys.put("layout/fragment_mmid_0", R.layout.fragment_mmid);
      sKeys.put("layout/fragment_new_bill_success_0", R.layout.fragment_new_bill_success);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_p2p_payee_0", R.layout.fragment_p2p_payee);
      sKeys.put("layout/fragment_p_to_p_transaction_0", R.layout.fragment_p_to_p_transaction);
      sKeys.put("layout/fragment_payee_detail_0", R.layout.fragment_payee_detail);
      sKeys.put("layout/fragment_payee_list_0", R.layout.fragment_payee_list);
      sKeys.put("layout/fragment_pin_password_0", R.layout.fragment_pin_password);
      sKeys.put("layout/fragment_positive_pay_system_0", R.layout.fragment_positive_pay_system);
      sKeys.put("layout/fragment_pps_cheque_entry_0", R.layout.fragment_pps_cheque_entry);
      sKeys.put("layout/fragment_pps_new_cheque_entry_0", R.layout.fragment_pps_new_cheque_entry);
      sKeys.put("layout/fragment_preview_fund_transfer_0", R.layout.fragment_preview_fund_transfer);
      sKeys.put("layout/fragment_preview_imps_transfer_0", R.layout.fragment_preview_imps_transfer);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_stop_cheque_payment_0", R.layout.fragment_stop_cheque_payment);
      sKeys.put("layout/fragment_success_transaction_0", R.layout.fragment_success_transaction);
      sKeys.put("layout/fragment_transaction_details_0", R.layout.fragment_transaction_details);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_transaction_history_date_0", R.layout.fragment_transaction_history_date);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_view_transaction_0", R.layout.fragment_view_transaction);
      sKeys.put("layout/image_slider_view_0", R.layout.image_slider_view);
      sKeys.put("layout/item_sim_selection_0", R.layout.item_sim_selection);
      sKeys.put("layout/nav_header_dashboard_0", R.layout.nav_header_dashboard);
      sKeys.put("layout/payee_limit_dialog_0", R.layout.payee_limit_dialog);
      sKeys.put("layout/payee_list_add_0", R.layout.payee_list_add);
      sKeys.put("layout/posivite_pay_system_activity_0", R.layout.posivite_pay_system_activity);
      sKeys.put("layout/row_squestions_0", R.layout.row_squestions);
      sKeys.put("layout/row_verify_security_questions_0", R.layout.row_verify_security_questions);
      sKeys.put("layout/single_bbps_category_row_0", R.layout.single_bbps_category_row);
      sKeys.put("layout/single_manage_payee_list_row_view_0", R.layout.single_manage_payee_list_row_view);
      sKeys.put("layout/single_payee_list_row_view_0", R.layout.single_payee_list_row_view);
      sKeys.put("layout/single_payee_view_p2p_0", R.layout.single_payee_view_p2p);
      sKeys.put("layout/single_pps_cheque_entry_view_0", R.layout.single_pps_cheque_entry_view);
      sKeys.put("layout/single_recent_transaction_row_view_0", R.layout.single_recent_transaction_row_view);
      sKeys.put("layout/single_view_transaction_row_view_0", R.layout.single_view_transaction_row_view);
      // Last of the 90 entries, paired with index 90 through R.layout.sub_menu in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/sub_menu_0", R.layout.sub_menu);
    }
  }
}
