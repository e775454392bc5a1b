/*
 * Loads the user's accounts from the server, lets the user pick one, and then opens one of three
 * payee-list screens. fetchAccountList builds a JSON request and sends it through SecureApiClient.
 * Its callback decrypts the reply, checks the echoed reference number and status, and appends one
 * TenFieldRecord per account to accountList. Tapping the account field opens AccountListDialog
 * over that list. The choice comes back as an AccountSelectedEvent, which fills the field and
 * balance text and copies the account details into AppConstants static fields. The three transfer
 * rows proceed only once the account field holds text.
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

import app.dialog.AccountListDialog;
import app.event.AccountSelectedEvent;
import logging.Logger;
import app.model.TenFieldRecord;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentFundTransferBinding;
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

public class FundTransferFragment extends Fragment implements View.OnClickListener {
    /**
     * Prefix for this class's response log lines.
     */
    public static final String TAG = "SB" + FundTransferFragment.class.getSimpleName();

    public LoadingDialog progressDialog;
    /**
     * A new dialog is built on each tap of the account field, and onMessageEvent dismisses the
     * latest one.
     */
    public AccountListDialog accountDialog;
    /**
     * Filled only by a successful account-list response, so it stays empty until then or after any
     * failure.
     */
    public List<TenFieldRecord> accountList;

    public ResponseDecryptor responseDecoder;

    public FragmentFundTransferBinding binding;

    public Fragment fragment = null;

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so account-selection events reach
        // this fragment only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fund_transfer, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Fund Transfer");
        // The non-cancelable dialog blocks input until the request settles. Every callback branch,
        // and the outer catch in fetchAccountList, dismisses it.
        progressDialog = new LoadingDialog(getActivity());
        responseDecoder = new ResponseDecryptor();
        // Created before the fetch because the response callback appends to it.
        accountList = new ArrayList<>();

        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting account list . . ");
        progressDialog.show();

        // Returns before the list arrives; the response callback fills accountList later.
        fetchAccountList();

        binding.etAccountList.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the response arrives, or after it failed, open nothing.
                if (!accountList.isEmpty())
                {
                    accountDialog = new AccountListDialog(getActivity(), accountList);
                    accountDialog.show();
                }
            }
        } );
        // These three rows are handled by this fragment's onClick, which switches on the view id.
        binding.linearYba.setOnClickListener( this);
        binding.linearOba.setOnClickListener( this);
        binding.linearPToP.setOnClickListener( this);

        return binding.getRoot();
    }

    /**
     * The request object is plain JSON. The reply is decrypted with ResponseDecryptor and checked
     * in a fixed order: reference number, session-expiry status, success status "1", and otherwise
     * an alert showing the server's ResponseMessage.
     */
    public final void fetchAccountList() {
        try {
            // Kept final so the callback can compare it with the REQ_REF_NUM echoed in the reply.
            final String requestRef = AppConstants.generateRefNum();

            JSONObject jWillBeEncrypted = new JSONObject();
            jWillBeEncrypted.put("function", "GetAccountList");
            jWillBeEncrypted.put("REQ_REF_NUM", requestRef);

            JSONObject parameterObject = new JSONObject();

            // Parameter
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            // The request is
            // {"function":"GetAccountList","REQ_REF_NUM":ref,"parameter":{"ArgBankId":..,"ArgMobile":..}},
            // passed to sendRequest as a single string.
            jWillBeEncrypted.putOpt("parameter", parameterObject);

            final String req_data = jWillBeEncrypted.toString();
            Logger.log(req_data);
            // The connection and device values are read from AppConstants static fields at the
            // moment of the call.
            SecureApiClient.getInstance().sendRequest(
                    getActivity(),
                    req_data,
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

                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {

                                // A null body throws here and falls to the catch below, which
                                // shows the generic alert.
                                String encrypted = response.body().string();
                                Logger.log(TAG + " account list response received");

                                String decryptedResponse = responseDecoder.decrypt(encrypted);
                                Logger.log(TAG + " account list response decrypted");

                                JSONObject rs = new JSONObject(decryptedResponse);
                                // A reply whose reference number does not match this request is
                                // treated as an expired session, and its Status is never read.
                                if(AppConstants.isRefNumMismatch(rs.getString("REQ_REF_NUM"), requestRef))
                                {
                                    progressDialog.dismiss();
                                    AlertHelper.showSessionExpired(getActivity());
                                }
                                else if (AppConstants.isSessionExpired(rs.getString("Status"))) {
                                    progressDialog.dismiss();

                                    AlertHelper.showSessionExpired(getActivity(), rs.getString("ResponseMessage"));
                                }
                                else if (rs.getString("Status").equals("1")) {
                                    // Each element maps BankId, BranchCode, Actyp, AccCode,
                                    // CurBal, Name, Gender, Acno and Email onto the first through
                                    // ninth slots in that order; the tenth slot is left unset.
                                    JSONArray jsonArray = rs.getJSONArray("ResponseJSON");
                                    for(int i=0; i < jsonArray.length(); i++){
                                        TenFieldRecord record = new TenFieldRecord();
                                        JSONObject childJSONObject = jsonArray.getJSONObject(i);

                                        // getString throws when a key is missing. The records
                                        // added before that point stay in the list. For example,
                                        // if the third element lacks Email, the first two records
                                        // remain and the generic alert is shown.
                                        record.setFirst(childJSONObject.getString("BankId"));
                                        record.setFourth(childJSONObject.getString("AccCode"));
                                        record.setEighth(childJSONObject.getString("Acno"));
                                        record.setThird(childJSONObject.getString("Actyp"));
                                        record.setSecond(childJSONObject.getString("BranchCode"));
                                        record.setFifth(childJSONObject.getString("CurBal"));
                                        record.setNinth(childJSONObject.getString("Email"));
                                        record.setSeventh(childJSONObject.getString("Gender"));
                                        record.setSixth(childJSONObject.getString("Name"));

                                        // Appends without clearing. onCreateView supplies a fresh
                                        // list before each fetch.
                                        accountList.add(record);
                                    }

                                    progressDialog.dismiss();
                                } else {
                                    progressDialog.dismiss();

                                    AlertHelper.showAlert(getActivity(), rs.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                // JSON parse errors, missing keys and decryption failures all end
                                // here.
                                e.printStackTrace();

                                progressDialog.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to get account list. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached only if building or sending the request throws before any callback runs. It
            // dismisses the dialog without showing an alert.
            e.printStackTrace();

            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linear_yba:{
                // The account counts as chosen when the field's trimmed text is non-empty;
                // onMessageEvent writes the chosen account number into it.
                if ((!binding.etAccountList.getText().toString().trim().equals("")) && (!binding.etAccountList.getText().toString().trim().isEmpty())){
                    Bundle bundle = new Bundle();
                    // YBA and OBA share PayeeListFragment4 and differ only by PAYEE_TYPE.
                    bundle.putString("PAYEE_TYPE", "YBA");
                    Fragment fragment = new PayeeListFragment4();
                    // Replaces the contents of frame_container with the payee list and passes
                    // along the bundle.
                    AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container,true, bundle);
                    break;
                }else{
                    Toast.makeText(getActivity(), "Select account.", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case R.id.linear_p_to_p: {
                if (!binding.etAccountList.getText().toString().trim().equals("") && (!binding.etAccountList.getText().toString().trim().isEmpty())){
                    Fragment fragment = new PayeeListFragment2();
                    // Passes no bundle, so PayeeListFragment2 receives no PAYEE_TYPE.
                    AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container,true, null);
                    break;
                }else{
                    Toast.makeText(getActivity(), "Select account.", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case R.id.linear_oba:
            {
                if ((!binding.etAccountList.getText().toString().trim().equals("")) && (!binding.etAccountList.getText().toString().trim().isEmpty())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PAYEE_TYPE", "OBA");
                    Fragment fragment = new PayeeListFragment4();
                    AppConstants.replaceFragment(fragment, getActivity().getSupportFragmentManager(), R.id.frame_container, true, bundle);
                    break;
                } else {
                    Toast.makeText(getActivity(), "Select account.", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            default:{
                // Reached only for a view whose id matches none of the three rows above.
                Toast.makeText(getActivity(), "Select any.", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * MAIN delivery lets the handler touch views directly, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountSelectedEvent event) {
        // Closes the dialog opened from the account field, since the event signals that a choice
        // was made there.
        accountDialog.dismiss();

        binding.etAccountList.setText(event.getAccountNumber());
        // Uses the balance from the event, not a value looked up in accountList.
        binding.tvCurBal.setText("Current Balance :- " + event.getBalance());

        // The static fields keep the selection after this fragment is gone, so later screens in
        // the transfer flow can read it.
        AppConstants.selectedBankId = event.getBankId();
        AppConstants.accountType = event.getAccountType();
        AppConstants.accountCode = event.getAccountCode();
        AppConstants.selectedBalance = event.getBalance();
        AppConstants.branchCode = event.getBranchCode();
        AppConstants.accountNumber = event.getAccountNumber();
    }
}
