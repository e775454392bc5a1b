/*
 * Shows a services menu for one bank account and sends the user on to the chosen service. Creating
 * the view shows a blocking loader and sends a GetAccountList request. The encrypted reply is
 * decrypted and its ResponseJSON array becomes accountList. Tapping the account field opens a
 * picker over that list. The picker's choice comes back as an AccountSelectedEvent on the bus,
 * which fills the field and copies the account into static AppConstants fields. Each menu tap
 * first needs a non-empty account field, then opens a service fragment in the frame container or
 * starts the positive pay activity.
 */
package app.payee;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.dialog.AccountListDialog;
import app.event.AccountSelectedEvent;
import logging.Logger;
import app.model.TenFieldRecord;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import com.ixdavik.android.activity.PositivePaySystemActivity;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentServiceBinding;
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

public class AccountServicesFragment extends Fragment implements View.OnClickListener {

    /**
     * The tag is "SB" joined with the simple name of AccountListFragment, so log lines tagged with
     * it carry that class name.
     */
    public static final String TAG = "SB" + AccountListFragment.class.getSimpleName();
    /**
     * Set in onCreateView; onClick and onMessageEvent both read the account field through it.
     */
    public FragmentServiceBinding binding;
    public Fragment currentFragment = null;
    /**
     * A fresh empty list is assigned whenever a reply is decrypted, and it is filled only when
     * Status is "1". The picker dialog and onMessageEvent read it.
     */
    public List<TenFieldRecord> accountList;
    /**
     * A new dialog is built on every tap of the account field; onMessageEvent closes the latest
     * one.
     */
    public AccountListDialog accountPickerDialog;
    /**
     * Shown in onCreateView before the request; the success, failure and both catch paths each
     * dismiss it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Created in onCreateView before fetchAccountList runs, so it exists when the reply arrives.
     */
    public ResponseDecryptor cryptoHelper;

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onStop, so the bus releases this fragment. A
        // selection event is delivered only while the fragment is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the request as function, REQ_REF_NUM and a nested parameter object holding ArgBankId
     * and ArgMobile. It then sends the request through SecureApiClient together with the
     * connection, auth and device values from AppConstants.
     */
    public final void fetchAccountList() {
        try {
            // A new reference number is made for each call. It is final so the anonymous callback
            // can compare it with the one echoed in the reply.
            final String REQ_REF_NUM = AppConstants.generateRefNum();
            JSONObject requestJson = new JSONObject();
            requestJson.put("function", "GetAccountList");
            requestJson.put("REQ_REF_NUM", REQ_REF_NUM);
            JSONObject parameterJson = new JSONObject();
            parameterJson.put("ArgBankId", AppConstants.bankId);
            parameterJson.put("ArgMobile", AppConstants.mobileNumber);
            // putOpt skips null values, but parameterJson is never null here, so it behaves like
            // put.
            requestJson.putOpt("parameter", parameterJson);

            final String request = requestJson.toString();
            Logger.log(request);
            SecureApiClient.getInstance().sendRequest(getActivity(), request, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // Only the loader is closed here, so the screen is no longer blocked
                            // after a network failure.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                // Retrofit's body() is null for unsuccessful HTTP codes, so
                                // string() then throws. The catch below handles it with the
                                // generic alert.
                                String encryptedResponse = response.body().string();
                                Logger.log(encryptedResponse);

                                String finalResponse = cryptoHelper.decrypt(encryptedResponse);
                                Logger.log(finalResponse);

                                // The loader closes before parsing, so any alert from the checks
                                // or the catch shows over an unblocked screen.
                                loadingDialog.dismiss();
                                // The list is reset before the status checks, so a reference
                                // mismatch, an expired session or an error status leaves it empty.
                                accountList = new ArrayList<>();

                                JSONObject jsonObject = new JSONObject(finalResponse);

                                // The checks run in this order: reference mismatch, then session
                                // expiry, then Status "1" as success, and any other status shows
                                // ResponseMessage. A missing key makes getString throw, and the
                                // catch below closes the loader and shows an alert.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), REQ_REF_NUM)) {
                                    AlertHelper.showSessionExpired(AccountServicesFragment.this.getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(AccountServicesFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {

                                    // Each element maps its keys to record slots in this order:
                                    // BankId first, BranchCode second, Actyp third, AccCode
                                    // fourth, CurBal fifth, Name sixth, Gender seventh, Acno
                                    // eighth, Email ninth, PPS_CMAX_LMT tenth. A missing key
                                    // throws mid-loop and keeps the records already added. For
                                    // example, in a three-element array whose second element lacks
                                    // Email, only the first record stays.
                                    JSONArray jsonArray =jsonObject.getJSONArray("ResponseJSON");

                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        TenFieldRecord tenFieldRecord = new TenFieldRecord();
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                                        tenFieldRecord.setFirst(jsonObject1.getString("BankId"));
                                        tenFieldRecord.setFourth(jsonObject1.getString("AccCode"));
                                        tenFieldRecord.setEighth(jsonObject1.getString("Acno"));
                                        tenFieldRecord.setThird(jsonObject1.getString("Actyp"));
                                        tenFieldRecord.setSecond(jsonObject1.getString("BranchCode"));
                                        tenFieldRecord.setFifth(jsonObject1.getString("CurBal"));
                                        tenFieldRecord.setNinth(jsonObject1.getString("Email"));
                                        tenFieldRecord.setSeventh(jsonObject1.getString("Gender"));
                                        tenFieldRecord.setSixth(jsonObject1.getString("Name"));
                                        tenFieldRecord.setTenth(jsonObject1.getString("PPS_CMAX_LMT"));

                                        accountList.add(tenFieldRecord);
                                    }

                                } else {
                                    AlertHelper.showAlert(AccountServicesFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                                AlertHelper.showAlert(AccountServicesFragment.this.getActivity(), "Unable to load account list. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Every menu case except the default needs a non-empty trimmed account field. Only the two
        // IMPS cases also check impsActive.
        Fragment fragment;
        switch (view.getId()){
            case R.id.linear_view_statement:

                // The text is trimmed, so a field holding only spaces counts as empty and shows
                // the toast.
                if (binding.etAccountList.getText().toString().trim().isEmpty() || binding.etAccountList.getText().toString().trim().isEmpty()){
                    Toast.makeText(getActivity(), "Please select account.", Toast.LENGTH_SHORT).show();
                }
                else {
                    fragment = new TransactionStatementFragment();
                    AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container, true, null);
                }
                break;

            case R.id.linear_imps_mini_statement:
                if (binding.etAccountList.getText().toString().trim().isEmpty() || binding.etAccountList.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select account.", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the exact string "Y" opens the mini statement; any other value shows
                    // the IMPS alert instead.
                    if (AppConstants.impsActive.equals("Y")) {
                        fragment = new MiniStatementFragment();
                        AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container, true, null);
                    } else {
                        AlertHelper.showAlert(getActivity(), "IMPS not active.");
                    }
                }
                break;

            case R.id.linear_email_statement:
                if (binding.etAccountList.getText().toString().trim().isEmpty() || binding.etAccountList.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select account.", Toast.LENGTH_SHORT).show();
                } else {
                    fragment = new EmailStatementFragment();
                    AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container, true, null);
                }
                break;

            case R.id.linear_cheque_book_request:

                if (binding.etAccountList.getText().toString().trim().isEmpty() || binding.etAccountList.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select account.", Toast.LENGTH_SHORT).show();
                } else {
                    fragment = new ChequebookRequestFragment();
                    AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container, true, null);
                }
                break;

            case R.id.linear_cheque_transaction:

                if (binding.etAccountList.getText().toString().trim().isEmpty() || binding.etAccountList.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select account.", Toast.LENGTH_SHORT).show();
                } else {
                    fragment = new ChequeTransactionFragment();
                    AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container, true, null);
                }
                break;

            case R.id.linear_stop_cheque:

                if (binding.etAccountList.getText().toString().trim().isEmpty() || binding.etAccountList.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select account.", Toast.LENGTH_SHORT).show();
                } else {
                    fragment = new StopChequePaymentFragment();
                    AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container, true, null);
                }
                break;

            case R.id.linear_imps_transaction_status:
                if (binding.etAccountList.getText().toString().trim().isEmpty() || binding.etAccountList.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select account.", Toast.LENGTH_SHORT).show();
                } else {

                    // Same IMPS gate as the mini statement: only "Y" lets the status screen open.
                    if (AppConstants.impsActive.equals("Y")) {
                        fragment = new ImpsTransactionStatusFragment();
                        AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container, true, null);
                    } else {
                        AlertHelper.showAlert(getActivity(), "IMPS not active.");
                    }
                }
                break;

            case R.id.linear_cheque_status:

                if (binding.etAccountList.getText().toString().trim().isEmpty() || binding.etAccountList.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select account.", Toast.LENGTH_SHORT).show();
                } else {
                    fragment = new ChequebookStatusFragment();
                    AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container, true, null);
                }
                break;

            case R.id.linear_PPS_system:

                if (binding.etAccountList.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), "Please Select account.", Toast.LENGTH_SHORT).show();
                } else {
                    // Positive pay opens as a separate activity rather than a fragment in the
                    // frame container.
                    startActivity(new Intent(getActivity(), PositivePaySystemActivity.class));
                }
                break;

            default:
                // Reached for any view id without a case above.
                Toast.makeText(getActivity(), "Select any.", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the dialog and the text field can
     * be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountSelectedEvent accountSelectedEvent) {
        accountPickerDialog.dismiss();
        // The field shows the account number, and that text is what the menu cases test for
        // emptiness.
        binding.etAccountList.setText(accountSelectedEvent.getAccountNumber());
        // The selection is kept in static AppConstants fields that outlive this fragment. Each
        // event overwrites all seven fields together; the cheque limit is the picked record's tenth.
        AppConstants.accountCode = accountSelectedEvent.getAccountCode();
        AppConstants.accountType = accountSelectedEvent.getAccountType();
        AppConstants.branchCode = accountSelectedEvent.getBranchCode();
        AppConstants.selectedAccountName = accountSelectedEvent.getName();
        AppConstants.selectedBalance = accountSelectedEvent.getBalance();
        AppConstants.accountNumber = accountSelectedEvent.getAccountNumber();
        // The loop has no break, so if two records share an AccCode the later one's tenth value
        // wins. If none match, chequeLimit keeps its earlier value. For example, with codes A, B,
        // A, picking A takes the third record's limit.
        for (TenFieldRecord account : accountList) {
            if (account.getFourth().equals(AppConstants.accountCode)) {
                AppConstants.chequeLimit = account.tenth;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves the view unattached; the fragment returns it and
        // the container adds it.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_service, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Services");

        loadingDialog=new LoadingDialog(getActivity());
        cryptoHelper = new ResponseDecryptor();
        // A non-cancelable loader cannot be dismissed by the user, so only the request callbacks
        // close it.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Getting account list . . ");
        // The loader is shown before fetchAccountList, so every dismiss in the callbacks has a
        // visible dialog to close.
        loadingDialog.show();

        // Runs on every view creation, so coming back to this screen through the back stack
        // fetches the list again and resets it.
        fetchAccountList();

        binding.etAccountList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the list as it stands at tap time, so it reflects only a reply
                // that has already arrived.
                accountPickerDialog=new AccountListDialog(getActivity(), accountList);
                accountPickerDialog.show();
            }
        });

        // All nine menu rows share this fragment's onClick, which switches on the view id.
        binding.linearViewStatement.setOnClickListener(this);
        binding.linearImpsMiniStatement.setOnClickListener(this);
        binding.linearEmailStatement.setOnClickListener(this);
        binding.linearChequeBookRequest.setOnClickListener(this);
        binding.linearChequeTransaction.setOnClickListener(this);
        binding.linearStopCheque.setOnClickListener(this);
        binding.linearImpsTransactionStatus.setOnClickListener(this);
        binding.linearChequeStatus.setOnClickListener(this);
        binding.linearPPSSystem.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Only the superclass runs here; the binding field keeps its reference after the view is
        // destroyed.
        super.onDestroyView();
    }

}
