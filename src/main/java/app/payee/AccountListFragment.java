/*
 * Shows the user's accounts and lets them pick one for use on other screens. onCreateView inflates
 * the layout, opens a non-cancelable loading dialog and calls fetchAccountList. That method sends
 * a GetAccountList request through SecureApiClient, decrypts the reply with responseCipher and
 * fills accounts with one TenFieldRecord per entry. Tapping the account field opens an
 * AccountListDialog over that list. The choice comes back as an AccountSelectedEvent on the
 * EventBus, and onMessageEvent copies it into the views and into static AppConstants fields. The
 * transfer and statement buttons only navigate once the account field holds text.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentAccountsBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import app.dialog.AccountListDialog;
import app.event.AccountSelectedEvent;
import logging.Logger;
import app.model.TenFieldRecord;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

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

public class AccountListFragment extends Fragment {
    /**
     * Set in onCreateView; every later view access here, including from onMessageEvent and the
     * network callbacks, goes through it.
     */
    public FragmentAccountsBinding binding;
    public Fragment currentFragment = null;
    public static final String TAG = "SB" + AccountListFragment.class.getSimpleName();
    /**
     * Alias of binding.etAccountList, set in onCreateView; its text is the chosen account number,
     * and the two buttons test it before navigating.
     */
    @NotEmpty
    public CustomNonSelectableEditText accountListInput;
    /**
     * One dialog per view, shown in onCreateView and dismissed on every outcome of
     * fetchAccountList: failure, any parsed reply, or an exception.
     */
    public LoadingDialog progressDialog;
    public AccountListDialog accountPicker;
    /**
     * Null until the first reply is parsed. It is then replaced by a new list before the status
     * checks, so a rejected or failed reply leaves it empty rather than holding older accounts.
     */
    public List<TenFieldRecord> accounts;
    /**
     * Created in onCreateView before fetchAccountList is called, because the response callback
     * uses it.
     */
    public ResponseDecryptor responseCipher;

    public AccountListFragment() {
    }

    /**
     * Registering in onStart and unregistering in onStop means an AccountSelectedEvent only
     * reaches this fragment while it is started.
     */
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
     * Fetch account list
     */
    public final void fetchAccountList() {
        // Builds the request as a JSON object: the function name, a fresh reference number and a
        // nested parameter object with bank id and mobile number. Any exception while building or
        // sending lands in the outer catch.
        try {
            // Final so the callback can compare it with the REQ_REF_NUM echoed in the reply.
            final String reqRef = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "GetAccountList");
            jsonObject.put("REQ_REF_NUM", reqRef);
            JSONObject pObject = new JSONObject();
            pObject.put("ArgBankId", AppConstants.bankId);
            pObject.put("ArgMobile", AppConstants.mobileNumber);
            jsonObject.putOpt("parameter", pObject);
            String requestJson = jsonObject.toString();
            Logger.log(requestJson);
            // Sends the JSON with the app-wide key, connection, auth, version, device and header
            // values from AppConstants; the result arrives in the ApiCallback below.
            SecureApiClient.getInstance().sendRequest(
                    getActivity(),
                    requestJson,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // Only dismisses the dialog here; any message comes from ApiCallback's
                            // own onFailure.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // A response without a body makes this throw, and the catch below
                                // then only dismisses the dialog.
                                final String responseBody = response.body().string();
                                Logger.log(responseBody);
                                String rStr = responseCipher.decrypt(responseBody);
                                Logger.log("Account list response decrypted");
                                progressDialog.dismiss();
                                // Reset before any check, so the picker never offers accounts from
                                // an earlier fetch after a rejected reply.
                                accounts = new ArrayList<>();
                                final JSONObject obj = new JSONObject(rStr);
                                // Checks in order: an echoed reference other than reqRef shows the
                                // session-expired dialog; then a session-expired status shows it
                                // with the server message; then status "1" parses the accounts;
                                // any other status shows ResponseMessage. A missing key throws
                                // into the catch.
                                if (AppConstants.isRefNumMismatch(obj.getString("REQ_REF_NUM"), reqRef)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(obj.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), obj.getString("ResponseMessage"));
                                } else if (obj.getString("Status").equals("1")) {
                                    final JSONArray jsonArray = obj.getJSONArray("ResponseJSON");
                                    // Maps each entry into the record as BankId→first,
                                    // BranchCode→second, Actyp→third, AccCode→fourth,
                                    // CurBal→fifth, Name→sixth, Gender→seventh, Acno→eighth,
                                    // Email→ninth; the tenth slot is not set. A missing key throws
                                    // and ends the loop, and records added before it stay in
                                    // accounts.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        TenFieldRecord account = new TenFieldRecord();
                                        final JSONObject accountObj = jsonArray.getJSONObject(i);
                                        account.setFirst(accountObj.getString("BankId"));
                                        account.setFourth(accountObj.getString("AccCode"));
                                        account.setEighth(accountObj.getString("Acno"));
                                        account.setThird(accountObj.getString("Actyp"));
                                        account.setSecond(accountObj.getString("BranchCode"));
                                        account.setFifth(accountObj.getString("CurBal"));
                                        account.setNinth(accountObj.getString("Email"));
                                        account.setSeventh(accountObj.getString("Gender"));
                                        account.setSixth(accountObj.getString("Name"));
                                        accounts.add(account);
                                    }
                                } else {
                                    AlertHelper.showAlert(getActivity(), obj.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Covers decrypt and JSON failures; no alert is shown, only the
                                // dialog closes.
                                progressDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            // Reached only if building the request or starting the send throws.
            progressDialog.dismiss();
        }
    }

    /**
     * MAIN thread mode lets the handler touch views whatever thread posted the event. It assumes
     * accountPicker was created by the field's click listener, since that is where the dialog that
     * posts the selection is opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountSelectedEvent event) {
        // close account picker dialog
        accountPicker.dismiss();
        // The info block becomes visible on the first selection and stays visible after that.
        binding.linearAccountInfo.setVisibility(View.VISIBLE);
        // set selected account details
        binding.etName.setText(event.getName());
        binding.etCurbal.setText(event.getBalance());
        // The event carries no IFSC or MMID, so both are blanked to avoid showing values left from
        // earlier input.
        binding.etIfsc.setText("");
        binding.etMmid.setText("");
        // Filling the field is what lets the transfer and statement buttons pass their empty
        // check.
        accountListInput.setText(event.getAccountNumber());

        // Stored as static AppConstants fields so they outlive this fragment;
        // ImpsTransactionStatusFragment, for example, sends branchCode, accountType and
        // accountCode from here.
        AppConstants.selectedBankId = event.getBankId();
        AppConstants.accountType = event.getAccountType();
        AppConstants.accountCode = event.getAccountCode();
        AppConstants.selectedBalance = event.getBalance();
        AppConstants.branchCode = event.getBranchCode();
        AppConstants.accountNumber = event.getAccountNumber();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Accounts");
        accountListInput = binding.etAccountList;
        // The dialog and cipher must exist before fetchAccountList runs, because its callbacks
        // dismiss the one and use the other.
        progressDialog = new LoadingDialog(getActivity());
        responseCipher = new ResponseDecryptor();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting account list . . ");
        progressDialog.show();

        // fetch account list
        fetchAccountList();

        // Both buttons share the same guard: a blank or whitespace-only account field shows a
        // toast instead of navigating.
        binding.btnTrasferMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountListInput.getText().toString().trim().isEmpty() || accountListInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select account.", Toast.LENGTH_SHORT).show();
                } else {
                    // Swaps FundTransferFragment into frame_container of the host activity.
                    AppConstants.replaceFragment(new FundTransferFragment(), getActivity().getSupportFragmentManager(), R.id.frame_container, true, null);
                }
            }
        });

        binding.btnViewTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountListInput.getText().toString().trim().isEmpty() || accountListInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select account.", Toast.LENGTH_SHORT).show();
                } else {
                    // Swaps TransactionStatementFragment into the same container.
                    AppConstants.replaceFragment(new TransactionStatementFragment(), getActivity().getSupportFragmentManager(), R.id.frame_container, true, null);
                }
            }
        });

        // A new picker is built on each tap with accounts as it stands at that moment, so a tap
        // before the reply is parsed gets the list's earlier state.
        accountListInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show account picker
                accountPicker = new AccountListDialog(getActivity(), accounts);
                accountPicker.show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
