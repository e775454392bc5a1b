/*
 * Lets the user pick one of their accounts and then lists the debit cards linked to it.
 * onCreateView shows a blocking loading dialog and calls fetchAccountList, whose encrypted reply
 * is decrypted and parsed into accountList. Tapping the account field opens an AccountListDialog
 * over that list. The pick comes back as an AccountSelectedEvent on the EventBus, which reaches
 * the fragment only between onStart and onStop. The handler copies the pick into AppConstants
 * statics and calls fetchCardDetails, whose reply fills the RecyclerView. Each request expects its
 * caller to have shown progressDialog, and its failure, reply and error paths each dismiss it.
 */
package app.payee;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.AccountListDialog;
import app.event.AccountSelectedEvent;
import logging.Logger;
import app.model.FourFieldRecord;
import app.model.TenFieldRecord;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import com.ixdavik.android.adapter.DebitCardActiveDeactivateAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentDebitcardRequestBinding;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Its fields are shared between the lifecycle methods, the click listener, the event handler and
 * the asynchronous network callbacks.
 */
public class DebitCardRequestFragment extends Fragment {

    /**
     * Prefix for this fragment's log lines, such as the "response decrypted" messages.
     */
    public static final String TAG = "SB" + DebitCardRequestFragment.class.getSimpleName();

    public FragmentDebitcardRequestBinding binding;
    public Context context;
    /**
     * Stays null until the first account-list reply is parsed. Each reply replaces it with a new
     * list, and a parse error clears it.
     */
    public List<TenFieldRecord> accountList;
    /**
     * Created in onCreateView and shared by both requests, so whichever reply arrives dismisses
     * the one dialog.
     */
    public LoadingDialog progressDialog;
    /**
     * Assigned on each tap of the account field and dismissed by onMessageEvent when the pick
     * arrives.
     */
    public AccountListDialog accountDialog;
    public ResponseDecryptor responseParser;

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the GetATMCardDetails request envelope: function name, a fresh reference number, and
     * a parameter object with bank id, IMEI, mobile number and the chosen account code. The JSON
     * string is sent through SecureApiClient together with the key and header values held in
     * AppConstants. The caller must already have shown progressDialog.
     */
    private void fetchCardDetails(String accNo) {
        try {
            // Kept final so the anonymous callback can capture it and check that the reply echoes
            // this exact value.
            final String REQ_REF_NUM = AppConstants.generateRefNum();

            JSONObject requestJson = new JSONObject();
            requestJson.put("function", "GetATMCardDetails");
            requestJson.put("REQ_REF_NUM", REQ_REF_NUM);

            JSONObject paramJson = new JSONObject();
            paramJson.put("ArgBankId", AppConstants.bankId);
            paramJson.put("ArgIMEI", AppConstants.imei);
            paramJson.put("ArgMobile", AppConstants.mobileNumber);
            paramJson.put("ArgEcsAccCode", accNo);
            requestJson.putOpt("parameter", paramJson);

            String plainBody = requestJson.toString();
            Logger.info(plainBody);
            // The call returns at once; the outcome arrives later in onFailure or onResponse.
            SecureApiClient.getInstance().sendRequest(getActivity(), plainBody,
                    AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue,
                    AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // A transport failure closes the loading dialog and only shows a short
                            // toast; the card list is left as it was.
                            progressDialog.dismiss();
                            Toast.makeText(getActivity(), "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // The body is read as a string only once. A null body throws here
                                // and lands in the catch below, which dismisses the dialog and
                                // shows the generic error.
                                String encryptedResponse = response.body().string();
                                Logger.log(encryptedResponse);

                                String plainResponse = responseParser.decrypt(encryptedResponse);
                                Logger.log(TAG + ": card details response decrypted");
                                // Dismissing before parsing means the dialog closes even when a
                                // later check shows an alert instead of the list.
                                progressDialog.dismiss();
                                List<FourFieldRecord> debitCardModelList = new ArrayList<>();
                                JSONObject json = new JSONObject(plainResponse);

                                // the reply has to carry the reference number of this request
                                if (AppConstants.isRefNumMismatch(json.getString("REQ_REF_NUM"), REQ_REF_NUM))
                                    AlertHelper.showSessionExpired(getActivity());
                                else {
                                    // The checks run in order: reference mismatch, then session
                                    // expiry, then success. For example, a Status of "1" with a
                                    // matching REQ_REF_NUM fills the list, while any other status
                                    // shows ResponseMessage and hides the list.
                                    if (AppConstants.isSessionExpired(json.getString("Status")))
                                        AlertHelper.showSessionExpired(getActivity(), json.getString("ResponseMessage"));
                                    else {
                                        if (json.getString("Status").equals("1")) {
                                            JSONArray jsonArray = json.getJSONArray("ResponseJSON");

                                            // Each ResponseJSON element becomes one
                                            // FourFieldRecord: ATM_YN goes into the first field,
                                            // ATM_CARD_SRNO the second, ATM_ISSUE_DT the third and
                                            // ATM_EXPIRE_DT the fourth. A missing key throws
                                            // JSONException and drops the whole list into the
                                            // catch. An empty array shows an empty but visible
                                            // list.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject cardDetailsJson = jsonArray.getJSONObject(i);
                                                FourFieldRecord debitCardModel = new FourFieldRecord();
                                                debitCardModel.setFirst(cardDetailsJson.getString("ATM_YN"));
                                                debitCardModel.setSecond(cardDetailsJson.getString("ATM_CARD_SRNO"));
                                                debitCardModel.setThird(cardDetailsJson.getString("ATM_ISSUE_DT"));
                                                debitCardModel.setFourth(cardDetailsJson.getString("ATM_EXPIRE_DT"));

                                                debitCardModelList.add(debitCardModel);
                                            }
                                            // A fresh layout manager and adapter are set on every
                                            // reply, replacing the cards of any previously chosen
                                            // account.
                                            binding.rvDebitCard.setVisibility(View.VISIBLE);
                                            binding.rvDebitCard.setHasFixedSize(true);
                                            binding.rvDebitCard.setLayoutManager(new LinearLayoutManager(getActivity()));
                                            binding.rvDebitCard.setAdapter(new DebitCardActiveDeactivateAdapter(getActivity(), debitCardModelList));

                                        } else {
                                            AlertHelper.showError(getActivity(), json.getString("ResponseMessage"));
                                            // Hiding the list keeps a previous account's cards
                                            // from staying on screen after a failed lookup.
                                            binding.rvDebitCard.setVisibility(View.GONE);
                                        }
                                    }
                                }


                            } catch (Exception e) {
                                // This catch covers decryption, JSON parsing and missing keys in
                                // the reply.
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showError(getActivity(), "Something wrong! Please try after sometimes.");
                            }

                        }
                    });

        } catch (Exception e) {
            // This catch covers JSONException while building the request and anything sendRequest
            // throws synchronously. Only the dialog is dismissed; no message is shown.
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Uses the same envelope as fetchCardDetails, but with GetAccountList and only bank id and
     * mobile number as parameters.
     */
    private void fetchAccountList() {
        try {
            final String REQ_REF_NUM = AppConstants.generateRefNum();

            JSONObject requestJson = new JSONObject();
            requestJson.put("function", "GetAccountList");
            requestJson.put("REQ_REF_NUM", REQ_REF_NUM);

            JSONObject paramJson = new JSONObject();
            paramJson.put("ArgBankId", AppConstants.bankId);
            paramJson.put("ArgMobile", AppConstants.mobileNumber);
            requestJson.putOpt("parameter", paramJson);

            String plainBody = requestJson.toString();
            Logger.log(plainBody);
            SecureApiClient.getInstance().sendRequest(getActivity(), plainBody,
                    AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue,
                    AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // On failure accountList keeps its previous value and no message is
                            // shown.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String encryptedResponse = response.body().string();
                                Logger.log(encryptedResponse);

                                String plainResponse = responseParser.decrypt(encryptedResponse);
                                Logger.log(TAG + ": account list response decrypted");

                                // A new list is created before the status checks, so a mismatch,
                                // an expired session or a failure status leaves an empty list
                                // rather than the previous one.
                                accountList = new ArrayList<>();

                                progressDialog.dismiss();
                                JSONObject json = new JSONObject(plainResponse);

                                if (AppConstants.isRefNumMismatch(json.getString("REQ_REF_NUM"), REQ_REF_NUM))
                                    AlertHelper.showSessionExpired(getActivity());
                                else {
                                    if (AppConstants.isSessionExpired(json.getString("Status")))
                                        AlertHelper.showSessionExpired(getActivity(), json.getString("ResponseMessage"));
                                    else {
                                        if (json.getString("Status").equals("1")) {
                                            JSONArray jsonArray = json.getJSONArray("ResponseJSON");
                                            // The keys map to fields as follows: BankId first,
                                            // BranchCode second, Actyp third, AccCode fourth,
                                            // CurBal fifth, Name sixth, Gender seventh, Acno
                                            // eighth and Email ninth. The tenth field is not set.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                TenFieldRecord accountModel = new TenFieldRecord();
                                                JSONObject accountJson = jsonArray.getJSONObject(i);
                                                accountModel.setFirst(accountJson.getString("BankId"));
                                                accountModel.setFourth(accountJson.getString("AccCode"));
                                                accountModel.setEighth(accountJson.getString("Acno"));
                                                accountModel.setThird(accountJson.getString("Actyp"));
                                                accountModel.setSecond(accountJson.getString("BranchCode"));
                                                accountModel.setFifth(accountJson.getString("CurBal"));
                                                accountModel.setNinth(accountJson.getString("Email"));
                                                accountModel.setSeventh(accountJson.getString("Gender"));
                                                accountModel.setSixth(accountJson.getString("Name"));
                                                accountList.add(accountModel);
                                            }
                                        } else {
                                            AlertHelper.showError(getActivity(), json.getString("ResponseMessage"));
                                        }
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                // The null check is needed because decryption or the body read can
                                // fail on the first load, before accountList was ever assigned.
                                // Clearing the list also drops any entries parsed before a missing
                                // key.
                                if (accountList != null)
                                    accountList.clear();
                                AlertHelper.showError(getActivity(), "Something wrong! Please try after sometimes.");
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host context from attach time.
        this.context = context;
    }

    /**
     * MAIN thread mode makes EventBus run this handler on the UI thread whichever thread posted
     * the event, so the view updates are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountSelectedEvent accountSelectedEvent) {
        accountDialog.dismiss();

        // The field shows the account code, and the same code is what fetchCardDetails sends as
        // ArgEcsAccCode.
        binding.etAccountList.setText(accountSelectedEvent.getAccountCode());
        // These are process-wide static fields, overwritten with every new selection.
        AppConstants.branchCode = accountSelectedEvent.getBranchCode();
        AppConstants.accountType = accountSelectedEvent.getAccountType();
        AppConstants.accountNumber = accountSelectedEvent.getAccountNumber();
        AppConstants.selectedBalance = accountSelectedEvent.getBalance();
        AppConstants.selectedAccountName = accountSelectedEvent.getName();
        AppConstants.accountCode = accountSelectedEvent.getAccountCode();
        // fetchCardDetails does not show the dialog itself, so it is shown here before the request
        // starts.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        fetchCardDetails(accountSelectedEvent.getAccountCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the host is an AppCompatActivity that has a support action bar.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debitcard_request, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Debit Card");

        // Both objects must exist before fetchAccountList runs, because its callbacks dismiss the
        // dialog and decrypt with the parser.
        progressDialog = new LoadingDialog(getActivity());
        responseParser = new ResponseDecryptor();

        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting account list . . ");
        progressDialog.show();
        // The account list is requested every time the view is created, so returning to this
        // screen loads it again.
        fetchAccountList();

        binding.etAccountList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built on each tap from the current accountList reference, so it
                // reflects the most recent reply.
                accountDialog = new AccountListDialog(getActivity(), accountList);
                accountDialog.show();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
