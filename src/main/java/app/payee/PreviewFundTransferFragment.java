/*
 * Shows a preview screen for sending money to a saved payee and drives the chain of server
 * requests that ends on the OTP screen. onCreateView copies the payee details from the fragment
 * arguments into fields and views, then shows either the single internal option (payee type "YBA")
 * or the NEFT, RTGS and IMPS options (type "OBA"). onClick checks the amount and the terms
 * checkbox, writes the chosen mode into the shared static AppConstants.transferType, and starts
 * the chain: checkBalance, then validateInternalTransfer or a charge calculation followed by
 * external or IMPS validation, then sendOtpCode, which opens OtpVerifyFragment. IMPS first passes
 * through checkImpsActive and only then reaches checkBalance. Each step sends its JSON through
 * SecureApiClient, decrypts the reply, checks the echoed reference number and the status, and
 * calls the next step only on Status "1", while one LoadingDialog stays up across the whole chain.
 */
package app.payee;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.activity.TermsConditionsActivity;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentPreviewFundTransferBinding;
import com.umrethbank.mobileapp.R;

import logging.Logger;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.DecimalInputFilter;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

/**
 * The fragment itself handles clicks on the four transfer-option rows; the terms link has its own
 * anonymous listener, so it never reaches onClick.
 */
public class PreviewFundTransferFragment extends Fragment implements View.OnClickListener {
    /**
     * Log tag made of an "SB" prefix plus the class name. Only the IMPS charge request and its
     * reply are logged with it; every other step calls Logger.log without a tag.
     */
    private static final String TAG = "SB" + PreviewFundTransferFragment.class.getSimpleName();
    /**
     * Set in onCreateView and read by every request builder and callback for the amount, remarks,
     * checkbox and account fields. Each step reads the amount field when it runs, so every request
     * uses the text as it stands at that moment rather than a value captured at the click.
     */
    private FragmentPreviewFundTransferBinding binding;
    /**
     * Payee details copied from the arguments in onCreateView. Bundle.getString returns null for
     * an absent key, which replaces the "" defaults. The two charge fields stay "" until a charge
     * reply fills them, and sendOtpCode then forwards them to the OTP screen.
     */
    private String fromAccountCode = "", accountNumber = "", bankName = "", branchName = "", beneficiaryCode = "", beneficiaryName = "", ifscCode = "",
            beneficiaryId = "", payeeType = "", onlineChargeAmount = "", impsChargeAmount = "";
    /**
     * One dialog shared by the whole chain. Each step dismisses it when its reply arrives and
     * shows it again before calling the next step, so the user sees one continuous wait from the
     * tap to either the OTP screen or an error alert.
     */
    private LoadingDialog progressDialog;
    /**
     * Decrypts every raw reply body before it is parsed as JSON. It is created once in
     * onCreateView and reused by all the callbacks.
     */
    private ResponseDecryptor responseDecoder;

    /**
     * Builds the view and caches the arguments. The caller must supply arguments that include a
     * "TYPE" value, because the payeeType comparisons below dereference it. The activity must also
     * be an AppCompatActivity with a support action bar, because the title is set through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_fund_transfer, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Preview Fund Transfer");

        // Opens the terms page in its own activity. The URL comes from AppConstants.tcUrlTran.
        binding.tvFundTransferTandc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TermsConditionsActivity.class);
                intent.putExtra("URL", AppConstants.tcUrlTran);
                startActivity(intent);
            }
        });

        // These keys must match the ones the opening fragment puts in its bundle. The values are
        // kept in fields because the network callbacks later rebuild the OTP bundle from them,
        // long after onCreateView has returned.
        fromAccountCode = getArguments().getString("FROM_ACC_CODE");
        accountNumber = getArguments().getString("ACC_NUMBER");
        bankName = getArguments().getString("BANK_NAME");
        branchName = getArguments().getString("BRANCH_NAME");
        beneficiaryCode = getArguments().getString("BENEFICIARY_CODE");
        beneficiaryName = getArguments().getString("BENEFICIARY_NAME");
        ifscCode = getArguments().getString("IFSC_CODE");
        beneficiaryId = getArguments().getString("BENEFICIARY_ID");
        payeeType = getArguments().getString("TYPE");

        // Both helpers are created before any row can be tapped, since every request method and
        // callback uses them.
        progressDialog = new LoadingDialog(getActivity());
        responseDecoder = new ResponseDecryptor();
        // Nickname, name, both accounts and the IFSC are shown in the fields.
        // validateInternalTransfer later reads the from and to accounts back from these views, and
        // calculateOnlineCharge reads the IFSC from its view, instead of using the cached fields.
        binding.etNickName.setText(beneficiaryCode);
        binding.etName.setText(beneficiaryName);
        binding.etToAcc.setText(accountNumber);
        binding.etFrom.setText(fromAccountCode);

        binding.etBankIfscCode.setText(ifscCode);

        // Input filter on the amount field. Whatever text it lets through must still parse as a
        // double in onClick, or the user gets the "valid amount" toast.
        binding.etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});

        // Payee type "YBA" gets only the internal option, and "OBA" gets NEFT, RTGS and IMPS. Any
        // other type leaves every row and label at its layout visibility.
        if (payeeType.equals("YBA")) {
            binding.linearInternal.setVisibility(View.VISIBLE);
            binding.linearNeft.setVisibility(View.GONE);
            binding.linearImps.setVisibility(View.GONE);
            binding.linearRtgs.setVisibility(View.GONE);
            binding.tvCharges.setVisibility(View.GONE);
            binding.tvCheckNrTime.setVisibility(View.GONE);
        } else if (payeeType.equals("OBA")) {
            binding.linearNeft.setVisibility(View.VISIBLE);
            binding.linearRtgs.setVisibility(View.VISIBLE);
            binding.linearImps.setVisibility(View.VISIBLE);
            binding.linearInternal.setVisibility(View.GONE);
            binding.tvCharges.setVisibility(View.GONE);
            // The NEFT and RTGS time-window text is built from AppConstants values. It is shown
            // only when checkNrTime is exactly "Y"; otherwise the label keeps its layout
            // visibility.
            if (AppConstants.checkNrTime.equals("Y")) {
                binding.tvCheckNrTime.setVisibility(View.VISIBLE);
                binding.tvCheckNrTime.setText("NEFT START TIME :- " + AppConstants.neftStartTime + " , NEFT END TIME :- " + AppConstants.neftEndTime + "\n" +
                        "RTGS START TIME :- " + AppConstants.rtgsStartTime + " , RTGS END TIME :- " + AppConstants.rtgsEndTime);
            }
        }

        // All four rows route to onClick below, which tells them apart by view id.
        binding.linearInternal.setOnClickListener(this);
        binding.linearNeft.setOnClickListener(this);
        binding.linearRtgs.setOnClickListener(this);
        binding.linearImps.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Each branch applies the same checks in order: a non-blank amount, then an amount that parses
     * and is not zero, then the ticked terms checkbox. Only when all of them pass does it set
     * transferType, show the dialog and start the chain. RTGS adds a minimum amount, and IMPS
     * starts with checkImpsActive instead of checkBalance.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_internal:
                // The text is trimmed first, so a whitespace-only entry such as "  " counts as
                // empty. After trimming, the equals("") test and the isEmpty() test give the same
                // answer.
                if (binding.etAmount.getText().toString().trim().equals("") || binding.etAmount.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter amount", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    try {
                        // parseDouble throws NumberFormatException for text such as "12a", and the
                        // catch below turns that into the "valid amount" toast. Every spelling of
                        // zero, such as "0", "0.00" or "-0", compares equal to 0 and is rejected
                        // here.
                        if (Double.parseDouble(binding.etAmount.getText().toString().trim()) == 0) {
                            Toast.makeText(getActivity(), "Please enter amount.", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // An unticked box stops here with a toast and no dialog, so the user
                            // can tick it and tap the row again.
                            if (!binding.cbFundTransferTandc.isChecked()) {
                                Toast.makeText(getActivity(), "Please" + " Accept Terms And Conditions To Complete Transaction", Toast.LENGTH_SHORT).show();
                            } else {
                                // This is static shared state. checkBalance, the charge steps and
                                // sendOtpCode read it to choose the next request and the bundle
                                // contents, so it must be set before checkBalance is called.
                                AppConstants.transferType = "INTERNAL";
                                progressDialog.setCancelable(false);
                                progressDialog.setMessage("Please wait. . ");
                                progressDialog.show();
                                checkBalance();
                            }
                        }
                    } catch (Exception e) {
                        // Catches the parse failure from the amount text. Nothing has been shown
                        // or sent yet at that point.
                        Toast.makeText(getActivity(), "Please enter valid amount.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            // NEFT goes through the same checks as the internal option and also starts with
            // checkBalance. Its "OBA" payee then takes the online-charge path.
            case R.id.linear_neft:
                if (binding.etAmount.getText().toString().trim().equals("") || binding.etAmount.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter amount", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    try {
                        if (Double.parseDouble(binding.etAmount.getText().toString().trim()) == 0) {
                            Toast.makeText(getActivity(), "Please enter amount.", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (!binding.cbFundTransferTandc.isChecked()) {
                                Toast.makeText(getActivity(), "Please" + " Accept Terms And Conditions To Complete Transaction", Toast.LENGTH_SHORT).show();
                            } else {
                                // "NEFT" makes calculateOnlineCharge and validateExternalTransfer
                                // send ArgPaytype "NEFT", and makes sendOtpCode send ArgSource
                                // "ET".
                                AppConstants.transferType = "NEFT";
                                progressDialog.setCancelable(false);
                                progressDialog.setMessage("Please wait. . ");
                                progressDialog.show();
                                checkBalance();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Please enter valid amount.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.linear_rtgs:
                if (binding.etAmount.getText().toString().trim().equals("") || binding.etAmount.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter amount", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    try {
                        if (Double.parseDouble(binding.etAmount.getText().toString().trim()) == 0) {
                            Toast.makeText(getActivity(), "Please enter valid amount.", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (Double.parseDouble(binding.etAmount.getText().toString().trim()) < 200000) {
                            AlertHelper.showAlert(getActivity(), "For RTGS transfer, amount should be" + " greater than 2,00,000.");
                            return;
                        } else {
                            if (!binding.cbFundTransferTandc.isChecked()) {
                                Toast.makeText(getActivity(), "Please" + " Accept Terms And Conditions To Complete Transaction", Toast.LENGTH_SHORT).show();
                            } else {
                                // Anything other than "NEFT" is later sent as pay type "RTGS" by
                                // validateExternalTransfer, and this branch supplies that value.
                                AppConstants.transferType = "RTGS";
                                progressDialog.setCancelable(false);
                                progressDialog.setMessage("Please wait. . ");
                                progressDialog.show();
                                checkBalance();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Please enter valid amount.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            // IMPS calls checkImpsActive after its checks, and that step's success calls
            // checkBalance, so the balance check runs second. The zero branch has no explicit
            // return, but nothing else follows it inside the try, so the effect is the same as in
            // the other cases.
            case R.id.linear_imps:
                if (binding.etAmount.getText().toString().trim().equals("") || binding.etAmount.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter amount", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    try {
                        if (Double.parseDouble(binding.etAmount.getText().toString().trim()) == 0) {
                            Toast.makeText(getActivity(), "Please enter valid amount.", Toast.LENGTH_SHORT).show();
                        } else if (!binding.cbFundTransferTandc.isChecked()) {
                            Toast.makeText(getActivity(), "Please" + " Accept Terms And Conditions To Complete Transaction", Toast.LENGTH_SHORT).show();
                        } else {
                            AppConstants.transferType = "IMPS";
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please wait. . ");
                            progressDialog.show();
                            // The full IMPS order is checkImpsActive, checkBalance,
                            // calculateImpsCharge, checkImpsValidation and then sendOtpCode.
                            checkImpsActive();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Please enter valid amount.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            // Each of the four rows registered in onCreateView matches a case, so this branch runs
            // only if some other view is given this listener.
            default:
                Toast.makeText(getActivity(), "Select any.", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Adds nothing to the base class. The binding field is not cleared here, so callbacks that
     * arrive after the view is gone still read the amount, remarks and checkbox through it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Asks the server for the IMPS charge on the entered amount, stores it in impsChargeAmount and
     * on success continues to checkImpsValidation. It is called only from checkBalance, when the
     * payee is "OBA" and transferType is "IMPS".
     */
    private void calculateImpsCharge() {

        try {
            // Each request gets a fresh reference number, and the reply must echo it back. The
            // callback checks that echo before anything else.
            String referenceNum = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "CalcIMPSTranCharge");
            jsonObject.put("REQ_REF_NUM", referenceNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgAccCode", AppConstants.accountCode);
            // The amount is sent as the trimmed text, not as the parsed double, so "2500.50" and
            // "2500.5" reach the server exactly as typed.
            parameter.put("ArgAmount", binding.etAmount.getText().toString().trim());
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgIMEI", AppConstants.imei);
            // A fixed transaction type sent with every IMPS charge request. sendOtpCode sends the
            // same literal as ArgSource when transferType is "IMPS".
            parameter.put("ArgTranType", "P2A");
            jsonObject.putOpt("parameter", parameter);

            String jsonObjectToString = jsonObject.toString();
            Logger.log(jsonObjectToString, TAG);

            // The request runs asynchronously. This method returns at once, and the chain goes on
            // only inside onResponse. The session values from AppConstants are passed on every
            // call, so they must already be set when this screen is used.
            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObjectToString, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // The base callback's own failure handling runs first. This override
                            // only dismisses the shared dialog, which ends the chain with no
                            // further step.
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // A null body makes the string() call throw. A failed decryption,
                                // or text that is not JSON, makes the JSONObject constructor
                                // throw. All of these land in the catch below, which shows a
                                // generic alert.
                                String responseToString = response.body().string();
                                Logger.log(responseToString, TAG);
                                String decryptedResponse = responseDecoder.decrypt(responseToString);
                                Logger.log(decryptedResponse, TAG);
                                JSONObject responseObject = new JSONObject(decryptedResponse);
                                // The echoed reference number is checked before the status. A
                                // mismatched reply is treated as an expired session, and nothing
                                // else in it is used. getString throws if a key is absent, and
                                // that case also falls to the catch.
                                if (AppConstants.isRefNumMismatch(responseObject.getString("REQ_REF_NUM"), referenceNum)) {
                                    progressDialog.dismiss();
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(responseObject.getString("Status"))) {
                                    progressDialog.dismiss();
                                    AlertHelper.showSessionExpired(getActivity(), responseObject.getString("ResponseMessage"));
                                } else if (!responseObject.getString("Status").equals("1")) {
                                    progressDialog.dismiss();
                                    AlertHelper.showAlert(getActivity(), responseObject.getString("ResponseMessage"));
                                } else {
                                    // Every element is read, but each one overwrites
                                    // impsChargeAmount, so the last one wins. For
                                    // [{"CHARGE_AMT":"5"},{"CHARGE_AMT":"7"}] the charge becomes
                                    // "7". An empty array leaves the previous value, which starts
                                    // as "".
                                    JSONArray jsonArray = responseObject.getJSONArray("ResponseJSON");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        impsChargeAmount = jsonObject.getString("CHARGE_AMT");
                                    }
                                    // The dialog is dismissed and shown again instead of being
                                    // left up. This resets it as non-cancelable with a new wait
                                    // message before the next request starts.
                                    progressDialog.dismiss();
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Please wait..");
                                    progressDialog.show();
                                    // Called only after the charge is stored, so the OTP bundle
                                    // built later in sendOtpCode carries this charge.
                                    checkImpsValidation();
                                }
                            } catch (Exception p) {
                                progressDialog.dismiss();
                                p.printStackTrace();
                                AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }


    /**
     * Asks the server for the NEFT or RTGS charge, stores it in onlineChargeAmount and passes it
     * on to validateExternalTransfer. It is reached only from checkBalance, for an "OBA" payee
     * whose transferType is NEFT or RTGS.
     */
    private void calculateOnlineCharge() {
        try {
            String referenceNum = AppConstants.generateRefNum();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "CalcOnlineTransactionCharge");
            jsonObject.put("REQ_REF_NUM", referenceNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgAccCode", AppConstants.accountCode);
            parameter.put("ArgAmount", binding.etAmount.getText().toString().trim());

            // The IFSC is read back from its view, which onCreateView filled from the IFSC_CODE
            // argument.
            parameter.put("ArgBeneIFSC", binding.etBankIfscCode.getText().toString().trim());

            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            // Only NEFT and RTGS set ArgPaytype. Because of the way checkBalance routes to this
            // method, one of the two always applies.
            if (AppConstants.transferType.equals("NEFT")) {
                parameter.put("ArgPaytype", "NEFT");
            } else if (AppConstants.transferType.equals("RTGS")) {
                parameter.put("ArgPaytype", "RTGS");
            }
            parameter.put("ArgIMEI", AppConstants.imei);
            jsonObject.putOpt("parameter", parameter);

            String jsonObjectToString = jsonObject.toString();
            Logger.log(jsonObjectToString);

            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObjectToString, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String responseToString = response.body().string();
                                Logger.log(responseToString);
                                String decryptedResponse = responseDecoder.decrypt(responseToString);
                                Logger.log(decryptedResponse);
                                JSONObject responseObject = new JSONObject(decryptedResponse);
                                // The same reply checks as the IMPS charge: reference echo first,
                                // then session expiry, then status "1". Each branch dismisses the
                                // dialog itself.
                                if (AppConstants.isRefNumMismatch(responseObject.getString("REQ_REF_NUM"), referenceNum)) {
                                    progressDialog.dismiss();
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(responseObject.getString("Status"))) {
                                    progressDialog.dismiss();
                                    AlertHelper.showSessionExpired(getActivity(), responseObject.getString("ResponseMessage"));
                                } else if (!responseObject.getString("Status").equals("1")) {
                                    progressDialog.dismiss();
                                    AlertHelper.showAlert(getActivity(), responseObject.getString("ResponseMessage"));
                                } else {
                                    // As in the IMPS charge step, the last element's CHARGE_AMT
                                    // wins, and an empty array keeps the value the field already
                                    // had.
                                    JSONArray jsonArray = responseObject.getJSONArray("ResponseJSON");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        onlineChargeAmount = jsonObject.getString("CHARGE_AMT");
                                    }
                                    progressDialog.dismiss();
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Please wait..");
                                    progressDialog.show();
                                    // The charge is passed as an argument and is also kept in
                                    // onlineChargeAmount. sendOtpCode later reads that field for
                                    // the NEFT and RTGS bundles.
                                    validateExternalTransfer(onlineChargeAmount);
                                }
                            } catch (Exception p) {
                                // Any parse or decryption failure ends the chain here with a
                                // generic alert. The charge field keeps whatever value it had
                                // before.
                                progressDialog.dismiss();
                                p.printStackTrace();
                                AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * The first request for INTERNAL, NEFT and RTGS, and the second for IMPS. It sends the entered
     * amount with the logged-in account details. On Status "1" it routes by payeeType and
     * transferType to the next step.
     */
    private void checkBalance() {
        try {
            // A new reference number is made on each call, so the IMPS path, which calls this
            // method from checkImpsActive, never reuses the previous step's number.
            String referenceNumber = AppConstants.generateRefNum();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "CheckBalance");
            jsonObject.put("REQ_REF_NUM", referenceNumber);

            JSONObject parameter = new JSONObject();
            parameter.put("Argacccode", AppConstants.accountCode);
            parameter.put("Argbranchcode", AppConstants.branchCode);
            parameter.put("Argactyp", AppConstants.accountType);
            parameter.put("ArgAmount", binding.etAmount.getText().toString().trim());
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgIMEI", AppConstants.imei);
            jsonObject.putOpt("parameter", parameter);

            String jsonObjectToString = jsonObject.toString();
            Logger.log(jsonObjectToString);
            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObjectToString, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                String responseToString = response.body().string();
                                Logger.log(responseToString);
                                String decryptedResponse = responseDecoder.decrypt(responseToString);
                                Logger.log(decryptedResponse);
                                // From here on the dialog is dismissed before parsing, so the
                                // error branches need not dismiss it. The success branch shows it
                                // again.
                                progressDialog.dismiss();
                                JSONObject responseObject = new JSONObject(decryptedResponse);
                                // A reply that echoes a different reference number goes to the
                                // session-expired handler without a server message. The
                                // one-argument overload is used because the reply is not trusted
                                // to carry a matching ResponseMessage.
                                if (AppConstants.isRefNumMismatch(responseObject.getString("REQ_REF_NUM"), referenceNumber)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(responseObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), responseObject.getString("ResponseMessage"));
                                } else if (responseObject.getString("Status").equals("1")) {

                                    // The dialog is shown again before routing, so the wait
                                    // continues into the next request.
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Processing. . ");
                                    progressDialog.show();
                                    // "YBA" goes to internal validation. "OBA" goes to the IMPS
                                    // charge when transferType is "IMPS", and otherwise to the
                                    // online charge for NEFT or RTGS.
                                    if (payeeType.equals("YBA")) {
                                        validateInternalTransfer();
                                    } else if (payeeType.equals("OBA")) {
                                        if (AppConstants.transferType.equals("IMPS")) {
                                            calculateImpsCharge();
                                        } else {
                                            calculateOnlineCharge();
                                        }
                                    }
                                } else {
                                    // Any status other than "1" that is not a session expiry shows
                                    // the server's ResponseMessage and ends the chain.
                                    AlertHelper.showAlert(getActivity(), responseObject.getString("ResponseMessage"));
                                }
                            } catch (Exception p) {
                                p.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Validates the IMPS transfer to this payee and, on Status "1", requests the OTP. It is called
     * from calculateImpsCharge after the charge is known.
     */
    private void checkImpsValidation() {
        try {
            String referenceNumber = AppConstants.generateRefNum();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "CheckIMPSValidation");
            jsonObject.put("REQ_REF_NUM", referenceNumber);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgAccCode", AppConstants.accountCode);
            // accountNumber is the payee's account from the ACC_NUMBER argument, and it is sent
            // together with the beneficiary id.
            parameter.put("ArgEcsAccCode", accountNumber);
            parameter.put("ArgAmount", binding.etAmount.getText().toString().trim());
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgBeneId", beneficiaryId);
            jsonObject.putOpt("parameter", parameter);

            String jsonObjectToString = jsonObject.toString();
            Logger.log(jsonObjectToString);
            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObjectToString, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                String responseToString = response.body().string();
                                Logger.log(responseToString);
                                String decryptedResponse = responseDecoder.decrypt(responseToString);
                                Logger.log(decryptedResponse);
                                // The dialog is dismissed before the JSON is parsed, so only the
                                // success branch has to show it again.
                                progressDialog.dismiss();
                                JSONObject responseObject = new JSONObject(decryptedResponse);
                                if (AppConstants.isRefNumMismatch(responseObject.getString("REQ_REF_NUM"), referenceNumber)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(responseObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), responseObject.getString("ResponseMessage"));
                                } else if (responseObject.getString("Status").equals("1")) {
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Sending OTP. . ");
                                    progressDialog.show();
                                    // All three validation steps end in sendOtpCode, which reads
                                    // transferType to decide what it sends and which bundle it
                                    // builds.
                                    sendOtpCode();
                                } else {
                                    AlertHelper.showAlert(getActivity(), responseObject.getString("ResponseMessage"));
                                }
                            } catch (Exception p) {
                                p.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Checks whether IMPS is available for the logged-in account before anything else in the IMPS
     * chain. On Status "1" it calls checkBalance, which then routes to the IMPS charge because
     * transferType is "IMPS". This request carries no amount.
     */
    private void checkImpsActive() {
        try {
            String referenceNum = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "Check_IMPS_Active");
            jsonObject.put("REQ_REF_NUM", referenceNum);

            // The parameters identify only the bank, device, mobile number and logged-in account.
            // The payee is not part of this check.
            JSONObject parameter = new JSONObject();

            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgAccCode", AppConstants.accountCode);

            jsonObject.putOpt("parameter", parameter);

            String jsonObjectToString = jsonObject.toString();
            Logger.log(jsonObjectToString);

            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObjectToString, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                String responseToString = response.body().string();
                                Logger.log(responseToString);
                                String decryptedResponse = responseDecoder.decrypt(responseToString);
                                Logger.log(decryptedResponse);
                                // As in the other late steps, the dialog is dismissed first, and
                                // the success branch shows it again before moving on.
                                progressDialog.dismiss();
                                JSONObject responseObject = new JSONObject(decryptedResponse);
                                if (AppConstants.isRefNumMismatch(responseObject.getString("REQ_REF_NUM"), referenceNum)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(responseObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), responseObject.getString("ResponseMessage"));
                                } else if (responseObject.getString("Status").equals("1")) {
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Please wait..");
                                    progressDialog.show();
                                    // Passing here leads to checkBalance, which builds its own
                                    // reference number and request. The IMPS chain therefore makes
                                    // two round trips before the charge step.
                                    checkBalance();
                                } else {
                                    AlertHelper.showAlert(getActivity(), responseObject.getString("ResponseMessage"));
                                }
                            } catch (Exception p) {
                                p.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Validates a NEFT or RTGS transfer using the charge from calculateOnlineCharge and, on Status
     * "1", requests the OTP.
     */
    private void validateExternalTransfer(String chargeAmount) {
        try {
            String referenceNumber = AppConstants.generateRefNum();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "ExternalTransferValidation");
            jsonObject.put("REQ_REF_NUM", referenceNumber);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgAccCode", AppConstants.accountCode);
            // The payee type is sent as it came from the arguments. Given the routing in
            // checkBalance, it is "OBA" here.
            parameter.put("ArgPayeeType", payeeType);
            parameter.put("ArgAmount", binding.etAmount.getText().toString().trim());
            parameter.put("ArgBeneId", beneficiaryId);
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgIMEI", AppConstants.imei);
            // chargeAmount is the value returned by the charge request. If that reply had an empty
            // ResponseJSON, it is still the field's earlier value, which starts as "".
            parameter.put("ArgChargeAmt", chargeAmount);
            parameter.put("ArgBeneId", beneficiaryId);
            // Any transferType other than "NEFT" is sent as "RTGS". Through calculateOnlineCharge,
            // only NEFT or RTGS reach this method.
            if (AppConstants.transferType.equals("NEFT")) {
                parameter.put("ArgPaytype", "NEFT");
            } else {
                parameter.put("ArgPaytype", "RTGS");
            }
            jsonObject.putOpt("parameter", parameter);

            String jsonObjectToString = jsonObject.toString();
            Logger.log(jsonObjectToString);

            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObjectToString, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                String responseToString = response.body().string();
                                Logger.log(responseToString);
                                String decryptedResponse = responseDecoder.decrypt(responseToString);
                                Logger.log(decryptedResponse);
                                // The dialog is dismissed before parsing, so a status failure
                                // leaves no dialog on screen when the alert appears.
                                progressDialog.dismiss();
                                JSONObject responseObject = new JSONObject(decryptedResponse);
                                if (AppConstants.isRefNumMismatch(responseObject.getString("REQ_REF_NUM"), referenceNumber)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(responseObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), responseObject.getString("ResponseMessage"));
                                } else if (responseObject.getString("Status").equals("1")) {
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Sending OTP. . ");
                                    progressDialog.show();
                                    // Reached only with Status "1" and a matching reference
                                    // number. sendOtpCode shows its own reply handling from here.
                                    sendOtpCode();
                                } else {
                                    AlertHelper.showAlert(getActivity(), responseObject.getString("ResponseMessage"));
                                }
                            } catch (Exception p) {
                                p.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Validates a transfer to a "YBA" payee and, on Status "1", requests the OTP. It is called
     * from checkBalance, with no charge step in between.
     */
    private void validateInternalTransfer() {
        try {
            String referenceNumber = AppConstants.generateRefNum();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "InternalTransferValidation");
            jsonObject.put("REQ_REF_NUM", referenceNumber);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgPayeeType", payeeType);
            parameter.put("ArgAmount", binding.etAmount.getText().toString().trim());
            // The from and to accounts come from the views filled in onCreateView. The logged-in
            // account is sent separately from AppConstants.
            parameter.put("ArgFromAccountId", binding.etFrom.getText().toString().trim());
            parameter.put("Argacccode", AppConstants.accountCode);
            parameter.put("Argbranchcode", AppConstants.branchCode);
            parameter.put("Argactyp", AppConstants.accountType);
            parameter.put("ArgToEcsacccode", binding.etToAcc.getText().toString().trim());
            // ArgTerminalIp is always sent empty. The IP value that is actually sent is
            // ArgSystemIp from AppConstants.
            parameter.put("ArgTerminalIp", "");
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgSystemIp", AppConstants.systemIp);
            parameter.put("ArgBeneId", beneficiaryId);
            jsonObject.putOpt("parameter", parameter);

            String jsonObjectToString = jsonObject.toString();
            Logger.log(jsonObjectToString);

            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObjectToString, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                String responseToString = response.body().string();
                                Logger.log(responseToString);
                                String decryptedResponse = responseDecoder.decrypt(responseToString);
                                Logger.log(decryptedResponse);
                                // The dialog is dismissed before parsing, as in the other
                                // validation steps, so error branches only show an alert.
                                progressDialog.dismiss();
                                JSONObject responseObject = new JSONObject(decryptedResponse);
                                if (AppConstants.isRefNumMismatch(responseObject.getString("REQ_REF_NUM"), referenceNumber)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(responseObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), responseObject.getString("ResponseMessage"));
                                } else if (responseObject.getString("Status").equals("1")) {
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Sending OTP. . ");
                                    progressDialog.show();
                                    // INTERNAL reaches the OTP request directly after this
                                    // validation, so its bundle has no charge amount.
                                    sendOtpCode();
                                } else {
                                    AlertHelper.showAlert(getActivity(), responseObject.getString("ResponseMessage"));
                                }
                            } catch (Exception p) {
                                p.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * The last request of every chain. It asks the server to send an OTP for this amount and payee
     * and, on Status "1", opens OtpVerifyFragment with a bundle that describes the transfer.
     */
    private void sendOtpCode() {
        try {
            String referenceNumber = AppConstants.generateRefNum();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "SendOTPCodeNew");
            jsonObject.put("REQ_REF_NUM", referenceNumber);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("Argacccode", AppConstants.accountCode);
            parameter.put("Argbranchcode", AppConstants.branchCode);
            parameter.put("Argactyp", AppConstants.accountType);
            parameter.put("ArgBankId", AppConstants.bankId);
            // ArgSource follows transferType: "IMPS" sends "P2A", "INTERNAL" sends "IT", and
            // "NEFT" or "RTGS" send "ET". Any other value leaves the key out.
            if (AppConstants.transferType.equals("IMPS")) {
                parameter.put("ArgSource", "P2A");
            } else if (AppConstants.transferType.equals("INTERNAL")) {
                parameter.put("ArgSource", "IT");
            } else if (AppConstants.transferType.equals("NEFT") || AppConstants.transferType.equals("RTGS")) {
                parameter.put("ArgSource", "ET");
            }
            parameter.put("ArgIMEI", AppConstants.imei);
            // The payee's name and the amount are sent with the OTP request. The amount is read
            // again from the field at this moment.
            parameter.put("ArgBeneName", beneficiaryName);
            parameter.put("ArgAmount", binding.etAmount.getText().toString().trim());
            jsonObject.putOpt("parameter", parameter);

            String jsonObjectToString = jsonObject.toString();
            Logger.log(jsonObjectToString);

            SecureApiClient.getInstance().sendRequest(getActivity(), jsonObjectToString, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                String responseToString = response.body().string();
                                Logger.log(responseToString);
                                String decryptedResponse = responseDecoder.decrypt(responseToString);
                                Logger.log(decryptedResponse);
                                // The dialog is dismissed before the reply is parsed. On success
                                // nothing shows it again, because the next screen takes over.
                                progressDialog.dismiss();
                                JSONObject responseObject = new JSONObject(decryptedResponse);
                                if (AppConstants.isRefNumMismatch(responseObject.getString("REQ_REF_NUM"), referenceNumber)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(responseObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), responseObject.getString("ResponseMessage"));
                                } else if (responseObject.getString("Status").equals("1")) {
                                    // Each transfer type builds its own bundle with the same keys.
                                    // The values differ only in TRANSFER_TYPE, PAYEE_TYPE,
                                    // CHARGE_AMOUNT and ArgPayType, and OtpVerifyFragment reads
                                    // them by these names.
                                    if (AppConstants.transferType.equals("IMPS")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("NICK_NAME", beneficiaryCode);
                                        bundle.putString("NAME", beneficiaryName);
                                        bundle.putString("TO_ACCOUNT", accountNumber);
                                        bundle.putString("FROM_ACCOUNT", fromAccountCode);
                                        bundle.putString("IFSC", ifscCode);
                                        bundle.putString("AMOUNT", binding.etAmount.getText().toString().trim());
                                        // The remarks are read only here, when the bundle is
                                        // built, so text typed at any time before the OTP reply
                                        // arrives is the text that is passed on.
                                        bundle.putString("REMARKS", binding.etRemarks.getText().toString().trim());
                                        bundle.putString("TRANSFER_TYPE", "IMPS");
                                        // IMPS passes an empty payee type and an empty pay type,
                                        // and its charge comes from impsChargeAmount.
                                        bundle.putString("PAYEE_TYPE", "");
                                        bundle.putString("CHARGE_AMOUNT", impsChargeAmount);
                                        bundle.putString("BENEFICIARY_ID", beneficiaryId);
                                        bundle.putString("ArgPayType", "");
                                        // Read when the reply arrives. onClick starts the chain
                                        // only with the box ticked, so this is "N" only if the box
                                        // was cleared while the requests were running.
                                        bundle.putString("ArgTAndC", binding.cbFundTransferTandc.isChecked() ? "Y" : "N");
                                        // Replaces the fragment in frame_container with the OTP
                                        // screen, using the activity's support fragment manager.
                                        AppConstants.replaceFragment(new OtpVerifyFragment(), getActivity().getSupportFragmentManager(), R.id.frame_container, true, bundle);
                                    } else if (AppConstants.transferType.equals("INTERNAL")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("NICK_NAME", beneficiaryCode);
                                        bundle.putString("NAME", beneficiaryName);
                                        bundle.putString("TO_ACCOUNT", accountNumber);
                                        bundle.putString("FROM_ACCOUNT", fromAccountCode);
                                        bundle.putString("IFSC", ifscCode);
                                        bundle.putString("AMOUNT", binding.etAmount.getText().toString().trim());
                                        bundle.putString("REMARKS", binding.etRemarks.getText().toString().trim());
                                        // Internal transfers are labelled "INT" here and carry an
                                        // empty charge.
                                        bundle.putString("TRANSFER_TYPE", "INT");
                                        bundle.putString("PAYEE_TYPE", payeeType);
                                        bundle.putString("CHARGE_AMOUNT", "");
                                        bundle.putString("BENEFICIARY_ID", beneficiaryId);
                                        bundle.putString("ArgPayType", "");
                                        bundle.putString("ArgTAndC", binding.cbFundTransferTandc.isChecked() ? "Y" : "N");
                                        AppConstants.replaceFragment(new OtpVerifyFragment(), getActivity().getSupportFragmentManager(), R.id.frame_container, true, bundle);
                                    } else if (AppConstants.transferType.equals("NEFT")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("NICK_NAME", beneficiaryCode);
                                        bundle.putString("NAME", beneficiaryName);
                                        bundle.putString("TO_ACCOUNT", accountNumber);
                                        bundle.putString("FROM_ACCOUNT", fromAccountCode);
                                        bundle.putString("IFSC", ifscCode);
                                        bundle.putString("AMOUNT", binding.etAmount.getText().toString().trim());
                                        bundle.putString("REMARKS", binding.etRemarks.getText().toString().trim());
                                        bundle.putString("TRANSFER_TYPE", "NEFT");
                                        bundle.putString("PAYEE_TYPE", payeeType);
                                        // NEFT and RTGS both carry onlineChargeAmount, filled by
                                        // calculateOnlineCharge.
                                        bundle.putString("CHARGE_AMOUNT", onlineChargeAmount);
                                        bundle.putString("BENEFICIARY_ID", beneficiaryId);
                                        bundle.putString("ArgPayType", "NEFT");
                                        bundle.putString("ArgTAndC", binding.cbFundTransferTandc.isChecked() ? "Y" : "N");
                                        AppConstants.replaceFragment(new OtpVerifyFragment(), getActivity().getSupportFragmentManager(), R.id.frame_container, true, bundle);
                                    } else if (AppConstants.transferType.equals("RTGS")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("NICK_NAME", beneficiaryCode);
                                        bundle.putString("NAME", beneficiaryName);
                                        bundle.putString("TO_ACCOUNT", accountNumber);
                                        bundle.putString("FROM_ACCOUNT", fromAccountCode);
                                        bundle.putString("IFSC", ifscCode);
                                        bundle.putString("AMOUNT", binding.etAmount.getText().toString().trim());
                                        bundle.putString("REMARKS", binding.etRemarks.getText().toString().trim());
                                        // RTGS is also sent with TRANSFER_TYPE "NEFT". It is told
                                        // apart from NEFT only by ArgPayType "RTGS".
                                        bundle.putString("TRANSFER_TYPE", "NEFT");
                                        bundle.putString("PAYEE_TYPE", payeeType);
                                        bundle.putString("CHARGE_AMOUNT", onlineChargeAmount);
                                        bundle.putString("BENEFICIARY_ID", beneficiaryId);
                                        bundle.putString("ArgPayType", "RTGS");
                                        bundle.putString("ArgTAndC", binding.cbFundTransferTandc.isChecked() ? "Y" : "N");
                                        AppConstants.replaceFragment(new OtpVerifyFragment(), getActivity().getSupportFragmentManager(), R.id.frame_container, true, bundle);
                                    }
                                } else {
                                    // A status other than "1" shows the server's message and keeps
                                    // the user on the preview screen.
                                    AlertHelper.showAlert(getActivity(), responseObject.getString("ResponseMessage"));
                                }
                            } catch (Exception p) {
                                p.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to process the request. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }
}
