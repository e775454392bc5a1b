/*
 * Collects a new payee's details, checks them through server lookups and, once an OTP request
 * succeeds, hands them to PinVerificationFragment in a Bundle. Every server call follows one
 * pattern: build a JSON request tagged with a fresh reference number, send it through
 * SecureApiClient, decrypt the reply, and treat it as an expired session if the echoed reference
 * differs; otherwise act on Status "1" or alert ResponseMessage. The shared LoadingDialog is shown
 * before each call and dismissed on every callback path. YBA payees get their name by account
 * number. Other payee types resolve an IFSC, either typed or through a bank, state and branch
 * chain of list dialogs whose picks return via EventBus.
 */
package app.payee;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentAddBeneficiaryBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import app.dialog.AccountTypesDialog;
import app.dialog.SearchableListDialog;
import app.event.AccountTypeEvent;
import app.event.SelectionEvent;
import app.model.KeyValueHolder;
import app.model.StringPair;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own Saripaar ValidationListener, so validator.validate() on the add button ends in
 * onValidationSucceeded or onValidationFailed here.
 */
public class AddBeneficiaryFragment extends Fragment implements Validator.ValidationListener {

    /**
     * Set in onCreateView and read by the network callbacks when they write results back into
     * views.
     */
    private FragmentAddBeneficiaryBinding binding;
    private static final String TAG = "SB" + AddBeneficiaryFragment.class.getSimpleName();
    /**
     * Checks the annotated fields below. It is created in onCreateView with this fragment as both
     * the annotated target and the listener.
     */
    private Validator validator;

    /**
     * These three must be non-empty to pass validation. In this class accountTypeField is written
     * only by onMessageAccountTypeEvent, so a type must be picked from the dialog.
     */
    @NotEmpty
    private CustomNonSelectableEditText accountTypeField, toAccountNumberField, confirmAccountField;

    /**
     * If the field is empty, both the NotEmpty and the Length rule fail, and the two messages are
     * joined on the field by onValidationFailed.
     */
    @Length(min = 11, message = "Min 11 Length Required")
    @NotEmpty
    private CustomNonSelectableEditText ifscField;

    /**
     * Also required non-empty. beneficiaryNameField can be filled by requestBeneficiaryInquiry or
     * loadAccountDetails instead of typing.
     */
    @NotEmpty
    private CustomNonSelectableEditText beneficiaryCodeField, beneficiaryNameField,
            payeeLimitField;

    /**
     * One dialog shared by all requests. It is shown before each request and dismissed in
     * onFailure, in onResponse and in each catch block, so no path leaves it up.
     */
    private LoadingDialog loadingDialog;
    /**
     * Turns the encrypted response body into the JSON text that every callback parses.
     */
    private ResponseDecryptor responseParser;
    /**
     * Holds the account-type dialog that was shown last, so onMessageAccountTypeEvent can dismiss
     * it. It is replaced each time a dialog is built.
     */
    private AccountTypesDialog accountTypeDialog;
    /**
     * Cached pairs from GetBeneAccType, with first holding ACTYP and second holding ACDESC.
     * showAccountTypes reuses the list when it is non-empty, and sendOtp maps the chosen
     * description back to its code through it.
     */
    private List<StringPair> accountTypes;
    /**
     * The bank, state or branch dialog that is open; onMessageEvent dismisses whichever one was
     * assigned last.
     */
    private SearchableListDialog selectionDialog;
    /**
     * loadBanks, loadStates and loadBranches each rebuild this list from scratch before it feeds a
     * new SearchableListDialog.
     */
    private List<KeyValueHolder> dropdownItems;

    /**
     * ifscMode is "ifsc" for the IFSC radio and "other" for branch mode. If neither is set it
     * stays "", and every check below treats any value other than "ifsc" as branch mode.
     * branchIfsc is the IFSC that sendOtp passes on, and it is cleared when the bank or state pick
     * changes. payeeType comes from the "payee_type" argument.
     */
    private String bankName = "", branchName = "", branchIfsc = "", ifscMode = "", payeeType = "";
    /**
     * onValidationSucceeded rewrites both flags in every branch before it reads them, so their
     * starting values decide nothing.
     */
    private boolean emailValid, mobileValid = true;

    /**
     * Inflates the layout, points the annotated fields at their views, sets the screen up for the
     * payee type and wires the listeners. Apart from the IMPS check for non-YBA payees, nothing is
     * sent until a listener fires.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_beneficiary, container,
                false);

        // Saripaar reads the views held in these annotated fields, so the fields must be assigned
        // before validate() can run.
        beneficiaryCodeField = binding.etBeneficiaryCode;
        beneficiaryNameField = binding.etBeneficiaryName;
        toAccountNumberField = binding.etToAccNumber;
        confirmAccountField = binding.etConfirmAccount;
        ifscField = binding.etIfscCode;
        // AllCaps upper-cases characters as they enter, so unlike the other text fields this one
        // needs no upper-casing watcher, and the lookup always sends upper-case text.
        ifscField.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        payeeLimitField = binding.etPayeeLimit;
        accountTypeField = binding.etToAccType;

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Add Beneficiary");
        // The host must pass arguments with a "payee_type" string. A missing bundle fails here,
        // and a missing key fails at the first equals below.
        payeeType = getArguments().getString("payee_type");
        // Built once here and reused by every request in this class.
        loadingDialog = new LoadingDialog(getActivity());
        responseParser = new ResponseDecryptor();
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Shows the user's own account number. Nothing in this class reads it back; the requests
        // take the account from AppConstants instead.
        binding.etAccNumber.setText(AppConstants.accountNumber);

        // The change listener below fires only on later changes, so ifscMode is synced with the
        // radio's starting state here. If the IFSC radio starts unchecked, ifscMode stays "" and
        // the later checks take the branch path.
        if (binding.rbIfsc.isChecked()) {
            binding.linearIfscSelection.setVisibility(View.VISIBLE);
            ifscMode = "ifsc";
        } else {
            binding.linearIfscSelection.setVisibility(View.GONE);
        }

        // YBA payees look up a name by account number, so the IFSC and branch section is hidden
        // and the inquiry button is shown. Other types show the section, and loadImpsStatus
        // decides whether the button appears. The button starts hidden, so an empty reply keeps it
        // hidden.
        if (payeeType.equals("YBA")) {
            binding.linearTypeForIfsc.setVisibility(View.GONE);
            binding.btnInquiry.setVisibility(View.VISIBLE);
        } else {
            binding.linearTypeForIfsc.setVisibility(View.VISIBLE);
            binding.btnInquiry.setVisibility(View.GONE);
            // Not cancelable, so the back key cannot close the dialog while the IMPS check is
            // pending; the check's callbacks dismiss it.
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Please wait..");
            loadingDialog.show();
            loadImpsStatus();
        }

        // The flag is read once here. sendOtp checks this row's visibility, not the flag, when it
        // picks the limit to pass on.
        if (AppConstants.showPayeeLimit.equals("Y")) {
            binding.txtPayeeLimit.setVisibility(View.VISIBLE);
        } else {
            binding.txtPayeeLimit.setVisibility(View.GONE);
        }

        // Switches between typing an IFSC and picking a branch. Switching clears neither
        // branchIfsc nor the IFSC text, so branch mode uses whatever branchIfsc last held.
        binding.rgSelectionType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_ifsc) {
                    binding.linearIfscSelection.setVisibility(View.VISIBLE);
                    binding.linearBranchSelection.setVisibility(View.GONE);
                    ifscMode = "ifsc";
                } else if (checkedId == R.id.rb_branch) {
                    binding.linearIfscSelection.setVisibility(View.GONE);
                    binding.linearBranchSelection.setVisibility(View.VISIBLE);
                    ifscMode = "other";
                }
            }
        });

        // Each picker fetches its list again on every tap; no list is cached between taps.
        binding.etSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.setCancelable(false);
                loadingDialog.setMessage("Please wait. . ");
                loadingDialog.show();
                loadBanks();
            }
        });

        // States are fetched for the bank text shown in etSelectBank. An empty field sends an
        // empty bank name.
        binding.etSelectState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.setCancelable(false);
                loadingDialog.setMessage("Please wait. . ");
                loadingDialog.show();
                loadStates();
            }
        });

        // Branches are fetched for both the bank text and the state text shown at the time of the
        // tap.
        binding.etSelectBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.setCancelable(false);
                loadingDialog.setMessage("Please wait. . ");
                loadingDialog.show();
                loadBranches();
            }
        });

        // Keeps the entered text in upper case
        beneficiaryCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Calling setText here re-enters this method once with the upper-case text, and that
            // pass finds nothing to change, so the cycle stops after one round. Example: typing
            // "ab1" sets "AB1", and the nested call sees "AB1" equal to its upper case and only
            // moves the cursor.
            @Override
            public void afterTextChanged(Editable editable) {

                String original = editable.toString();

                if (!original.equals(original.toUpperCase())) {

                    String upperCased = original.toUpperCase();

                    beneficiaryCodeField.setText(upperCased);
                }

                // Moves the cursor to the end after every change, whether or not the text was
                // replaced, so an edit in the middle of the text also leaves the cursor at the
                // end.
                beneficiaryCodeField.setSelection(beneficiaryCodeField.getText().length());
            }
        });

        // Opens the cached account-type list, or fetches it first if nothing is cached.
        accountTypeField.setOnClickListener((view) -> showAccountTypes(view));

        // Upper-cases the same way as the code field. Names written in by
        // requestBeneficiaryInquiry and loadAccountDetails pass through this watcher too, so they
        // also end up upper case.
        beneficiaryNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String original = editable.toString();

                if (!original.equals(original.toUpperCase())) {

                    String upperCased = original.toUpperCase();

                    beneficiaryNameField.setText(upperCased);
                }

                beneficiaryNameField.setSelection(beneficiaryNameField.getText().length());
            }
        });

        // Account numbers are upper-cased as well, because onValidationSucceeded compares this
        // field with the confirmation field exactly after trimming.
        toAccountNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String original = editable.toString();

                if (!original.equals(original.toUpperCase())) {

                    String upperCased = original.toUpperCase();

                    toAccountNumberField.setText(upperCased);
                }

                toAccountNumberField.setSelection(toAccountNumberField.getText().length());
            }
        });

        // Upper-cased the same way, so "ab12" typed here and "AB12" in the account field compare
        // equal.
        confirmAccountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String original = editable.toString();

                if (!original.equals(original.toUpperCase())) {

                    String upperCased = original.toUpperCase();

                    confirmAccountField.setText(upperCased);
                }

                confirmAccountField.setSelection(confirmAccountField.getText().length());
            }
        });

        ifscField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The lookup fires each time the text reaches exactly 11 characters, whether by
            // typing, pasting or a setText from code; any other length does nothing. Deleting from
            // 12 characters back to 11 sends the lookup again.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String ifsc = charSequence.toString();

                // A complete IFSC code has 11 characters
                if (ifsc.length() == 11) {
                    lookupIfscDetails();
                }
            }

            // Keeps the cursor at the end, matching the other fields.
            @Override
            public void afterTextChanged(Editable editable) {
                ifscField.setSelection(ifscField.getText().length());
            }
        });

        // Fetches the beneficiary's name before adding. YBA needs only the account number. Other
        // types first need an IFSC source that matches the mode, then the account number.
        binding.btnInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (payeeType.equals("YBA")) {
                    if (!TextUtils.isEmpty(toAccountNumberField.getText().toString().trim())) {
                        loadingDialog.setCancelable(false);
                        loadingDialog.setMessage("Please wait. . ");
                        loadingDialog.show();
                        loadAccountDetails();
                    } else {
                        Toast.makeText(getContext(), "Please enter Beneficiary Account Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The IFSC length is not checked here. requestIfscInquiry sends whatever was
                    // typed, and the server's reply decides.
                    if (ifscMode.equals("ifsc") && TextUtils.isEmpty(ifscField.getText().toString().trim())) {
                        Toast.makeText(getContext(), "Please enter IFSC Code", Toast.LENGTH_SHORT).show();
                    } else if (!ifscMode.equals("ifsc") && TextUtils.isEmpty(branchIfsc)) {
                        Toast.makeText(getContext(), "Please select branch", Toast.LENGTH_SHORT).show();
                    } else if (!TextUtils.isEmpty(toAccountNumberField.getText().toString().trim())) {
                        // IFSC mode first resolves the typed code through requestIfscInquiry,
                        // which then chains into requestBeneficiaryInquiry. Branch mode already
                        // has branchIfsc from the branch pick.
                        if (ifscMode.equals("ifsc")) {
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Please wait. . ");
                            loadingDialog.show();
                            requestIfscInquiry();
                        } else {
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Please wait. . ");
                            loadingDialog.show();
                            requestBeneficiaryInquiry();
                        }
                    } else {
                        Toast.makeText(getContext(), "Please enter Beneficiary Account Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Only starts Saripaar; everything that follows happens in onValidationSucceeded or
        // onValidationFailed.
        binding.btnAddBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validator.validate();
            }
        });

        return binding.getRoot();
    }

    /**
     * Asks the server which IMPS request type applies to the user's own account, and shows the
     * inquiry button only for "API". The account values come from AppConstants, so they must be
     * set before this fragment opens.
     */
    private void loadImpsStatus() {

        try {

            // Each request gets its own reference number. The callback compares the echoed
            // REQ_REF_NUM against this captured value.
            final String reference_number = AppConstants.generateRefNum();

            // Every request in this class has the same shape: a function name and REQ_REF_NUM at
            // the top, with the arguments nested under "parameter".
            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "Check_IMPS_Active");
            requestObject.put("REQ_REF_NUM", reference_number);

            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            parameterObject.put("ArgBrCode", AppConstants.branchCode);
            parameterObject.put("ArgActyp", AppConstants.accountType);
            parameterObject.put("ArgAccCode", AppConstants.accountCode);

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            // The request goes out with the session values held in AppConstants. Both callback
            // overrides call super first, so ApiCallback's own handling runs before this code.
            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            // On failure no alert is shown here; the only step beyond
                            // ApiCallback's own onFailure is dismissing the dialog.
                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                // ResponseBody.string() consumes the body, so it is read only
                                // once. For a non-2xx reply Retrofit's body() is null, and the
                                // resulting exception goes to the catch, which dismisses the
                                // dialog.
                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                // The dialog is dismissed before any parsing outcome, so each
                                // branch below runs with it already gone.
                                loadingDialog.dismiss();

                                // getString throws when a key is missing, so a reply without
                                // REQ_REF_NUM or Status goes to the catch.
                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                // A reply whose echoed reference number differs from the one sent
                                // is handled like an expired session and not used.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    if (jsonObject.getString("Status").equals("1")) {

                                        JSONArray jsonArray = jsonObject.getJSONArray(
                                                "ResponseJSON"
                                        );

                                        // Each entry overwrites the button's visibility, so the
                                        // last entry decides. Example: entries "API" then any
                                        // other value leave it hidden, and an empty array leaves
                                        // it as onCreateView set it.
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject dataObject = jsonArray.getJSONObject(i);

                                            String PAYMENT_TYPE = dataObject.getString(
                                                    "IMPS_REQ_TYPE");

                                            if (PAYMENT_TYPE.equals("API")) {
                                                binding.btnInquiry.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.btnInquiry.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                // A missing key or a reply that cannot be parsed lands here. The
                                // screen stays as it was, apart from the dismissed dialog.
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            // Errors while building or sending the request also end here, so the dialog shown by
            // the caller does not stay up.
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches branches for the bank and state shown and opens them as a searchable list tagged
     * "br". The pick comes back through onMessageEvent, which sets branchIfsc.
     */
    private void loadBranches() {

        try {

            final String reference_number = AppConstants.generateRefNum();

            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "FillBranch");
            requestObject.put("REQ_REF_NUM", reference_number);

            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            // Sends the bank's display text, not the bankName value stored from the selection
            // event.
            parameterObject.put("ArgBankName", binding.etSelectBank.getText(
            ).toString().trim());
            // Likewise sends the state's display text, not the branchName value.
            parameterObject.put("ArgState", binding.etSelectState.getText().toString().trim());

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                loadingDialog.dismiss();

                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                // The same reference-number guard as the other calls: a reply that
                                // does not match shows the session-expired dialog, and no list
                                // opens.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    if (jsonObject.getString("Status").equals("1")) {

                                        // A new list is built for each successful reply; a reply
                                        // that fails earlier leaves the previous list as it was.
                                        dropdownItems = new ArrayList<>();

                                        JSONArray jsonArray = jsonObject.getJSONArray(
                                                "ResponseJSON"
                                        );

                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject dataObject = jsonArray.getJSONObject(i);

                                            KeyValueHolder holder = new KeyValueHolder();
                                            holder.setFirst(dataObject.getString("Text"));
                                            holder.setSecond(dataObject.getString("Value"));

                                            dropdownItems.add(holder);
                                        }

                                        // onMessageEvent matches the "br" tag to send the pick to
                                        // the branch field.
                                        selectionDialog = new SearchableListDialog(getActivity(),
                                                dropdownItems, "br");
                                        selectionDialog.show();
                                    } else {
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches a state list for the bank text shown and opens it as a searchable list tagged "s".
     */
    private void loadStates() {

        try {

            final String reference_number = AppConstants.generateRefNum();

            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "FillState");
            requestObject.put("REQ_REF_NUM", reference_number);

            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            // Only the bank's display text filters this list.
            parameterObject.put("ArgBankName", binding.etSelectBank.getText(
            ).toString().trim());

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                loadingDialog.dismiss();

                                // From here on the handling is the same as in loadBanks and
                                // loadBranches; only the dialog tag differs.
                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    if (jsonObject.getString("Status").equals("1")) {

                                        dropdownItems = new ArrayList<>();

                                        JSONArray jsonArray = jsonObject.getJSONArray(
                                                "ResponseJSON"
                                        );

                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject dataObject = jsonArray.getJSONObject(i);

                                            KeyValueHolder holder = new KeyValueHolder();
                                            holder.setFirst(dataObject.getString("Text"));
                                            holder.setSecond(dataObject.getString("Value"));

                                            dropdownItems.add(holder);
                                        }

                                        // The "s" tag sends the pick to the state branch of
                                        // onMessageEvent.
                                        selectionDialog = new SearchableListDialog(getActivity(),
                                                dropdownItems, "s");
                                        selectionDialog.show();
                                    } else {
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches the bank list, which needs only the session values, and opens it tagged "b" as the
     * first step of the branch chain.
     */
    private void loadBanks() {

        try {

            final String reference_number = AppConstants.generateRefNum();

            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "FillBank");
            requestObject.put("REQ_REF_NUM", reference_number);

            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                loadingDialog.dismiss();

                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    if (jsonObject.getString("Status").equals("1")) {

                                        // dropdownItems is shared by all three pickers, and each
                                        // successful reply replaces it, so it holds the list from
                                        // the last picker fetched.
                                        dropdownItems = new ArrayList<>();

                                        JSONArray jsonArray = jsonObject.getJSONArray(
                                                "ResponseJSON"
                                        );

                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject dataObject = jsonArray.getJSONObject(i);

                                            KeyValueHolder holder = new KeyValueHolder();
                                            holder.setFirst(dataObject.getString("Text"));
                                            holder.setSecond(dataObject.getString("Value"));

                                            dropdownItems.add(holder);
                                        }

                                        // The "b" tag sends the pick to the bank branch of
                                        // onMessageEvent.
                                        selectionDialog = new SearchableListDialog(getActivity(),
                                                dropdownItems, "b");
                                        selectionDialog.show();
                                    } else {
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Subscribes only while the fragment is started, so selection and account-type events posted
     * while it is stopped do not reach it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Pairs with the register in onStart. EventBus throws if the same subscriber is registered
     * twice, so both calls must stay in matching lifecycle callbacks.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles a pick in the account-type dialog. accountTypeDialog is the dialog that was opened,
     * because showAccountTypes and loadAccountTypes both assign it before showing it.
     */
    @Subscribe
    public void onMessageAccountTypeEvent(AccountTypeEvent event) {

        accountTypeDialog.dismiss();
        // Only the description is kept in the field. sendOtp later maps it back to its ACTYP code
        // through accountTypes.
        accountTypeField.setText(event.getDescription());
    }

    /**
     * Handles picks from the three list dialogs, matched by the tags "b", "s" and "br" given when
     * each dialog was built. Each pick clears every choice below it in the bank, state and branch
     * chain, so a branch pick does not outlast a change of bank or state.
     */
    @Subscribe
    public void onMessageEvent(SelectionEvent event) {

        if (event.getAction().equals("c") && event.getType().equals("b")) {
            selectionDialog.dismiss();
            binding.etSelectBank.setText(event.getDescription());
            // The event's value goes to bankName, while later requests send the display text set
            // on the line above.
            bankName = event.getValue();
            binding.etSelectState.setText("");
            branchName = "";
            binding.etSelectBranch.setText("");
            branchIfsc = "";
            // Reveals the state picker once a bank is chosen.
            binding.etSelectState.setVisibility(View.VISIBLE);
        } else if (event.getAction().equals("c") && event.getType().equals("s")) {
            selectionDialog.dismiss();
            binding.etSelectState.setText(event.getDescription());
            // The state's value is stored in branchName.
            branchName = event.getValue();
            binding.etSelectBranch.setText("");
            branchIfsc = "";
            binding.etSelectBranch.setVisibility(View.VISIBLE);
        } else if (event.getAction().equals("c") && event.getType().equals("br")) {
            selectionDialog.dismiss();
            binding.etSelectBranch.setText(event.getDescription());
            // Branch mode uses this IFSC for both the name inquiry and the OTP bundle.
            branchIfsc = event.getValue();
        }
    }

    /**
     * Shows each failed rule on its view. The annotated fields are all
     * CustomNonSelectableEditText, so they take the first branch; the Spinner and Toast branches
     * cover any other view type.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        for (ValidationError error : errors) {

            View view = error.getView();
            // Joins the messages of every rule that failed on this view. For example, an empty
            // IFSC field gets both the NotEmpty message and the 11-length message.
            String message = error.getCollatedErrorMessage(getActivity());

            if (view instanceof CustomNonSelectableEditText) {
                ((CustomNonSelectableEditText) view).setError(message);
            } else if (view instanceof Spinner) {
                // A Spinner has no setError, so the error goes on the TextView of its selected
                // item.
                Spinner spinner = (Spinner) view;
                ((TextView) spinner.getSelectedView()).setError(message);
            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs once the annotated rules pass, and adds checks that Saripaar does not cover. Mobile and
     * email may be left empty, but if filled they must pass, and each field's error is set or
     * cleared on every run. Only then are the two account numbers compared and the path to the OTP
     * request chosen.
     */
    @Override
    public void onValidationSucceeded() {

        // Only the length is checked, on text that is not trimmed: any 10 characters pass, while 9
        // or 11 fail.
        if (binding.etPayeeMobNo.getText().length() > 0) {
            if (binding.etPayeeMobNo.getText().length() != 10) {
                binding.etPayeeMobNo.setError("Enter Your 10 Digit Mobile No.");
                mobileValid = false;
            } else {
                mobileValid = true;
                binding.etPayeeMobNo.setError(null);
            }
        } else {
            mobileValid = true;
            binding.etPayeeMobNo.setError(null);
        }

        // Emptiness is judged on the raw length, but the pattern sees the trimmed text, so a field
        // holding only spaces counts as filled and then fails.
        if (binding.etPayeeEmailAdd.getText().length() > 0) {
            if (binding.etPayeeEmailAdd.getText().toString().trim().matches(
                    "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$")) {
                emailValid = true;
                binding.etPayeeEmailAdd.setError(null);
            } else {
                emailValid = false;
                binding.etPayeeEmailAdd.setError("Enter Valid Email Address");
            }
        } else {
            emailValid = true;
            binding.etPayeeEmailAdd.setError(null);
        }

        // Both optional checks must pass before anything is sent. A failure gives one general
        // message, and the field errors set above show which field caused it.
        if (emailValid && mobileValid) {
            // The trimmed texts are compared exactly; the watchers have already upper-cased both
            // fields.
            if (confirmAccountField.getText().toString().trim().equals
                    (toAccountNumberField.getText().toString().trim())) {
                // YBA payees and branch mode with a chosen branch already have what sendOtp needs.
                // IFSC mode first resolves branchIfsc through checkIfscThenSendOtp.
                if (!payeeType.equals("YBA") && !ifscMode.equals("ifsc") && TextUtils.isEmpty(branchIfsc)) {
                    Toast.makeText(getContext(), "Please select branch", Toast.LENGTH_SHORT).show();
                } else if (payeeType.equals("YBA") || !ifscMode.equals("ifsc")) {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setMessage("Please wait. . ");
                    loadingDialog.show();
                    sendOtp();
                } else {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setMessage("Please wait. . ");
                    loadingDialog.show();
                    checkIfscThenSendOtp();
                }
            } else {
                Toast.makeText(getContext(), "Account number not match.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Please Fill Proper Details", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resolves the typed IFSC through CheckIFSCCode and copies the bank, branch and IFSC from the
     * reply into the fields that sendOtp reads, then chains straight into sendOtp. A failure
     * status shows an alert and stops, so no OTP is requested for an IFSC the server does not
     * accept.
     */
    private void checkIfscThenSendOtp() {

        try {

            final String reference_number = AppConstants.generateRefNum();

            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "CheckIFSCCode");
            requestObject.put("REQ_REF_NUM", reference_number);

            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            // The typed code is sent as it is; Saripaar has already required it to be at least 11
            // characters.
            parameterObject.put("ArgIFSCCode", ifscField.getText().toString().trim());

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                loadingDialog.dismiss();

                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    if (jsonObject.getString("Status").equals("1")) {

                                        JSONArray jsonArray = jsonObject.getJSONArray(
                                                "ResponseJSON"
                                        );

                                        // With several entries the last one wins. With none, the
                                        // three fields keep their earlier values and sendOtp still
                                        // runs.
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject dataObject = jsonArray.getJSONObject(i);
                                            bankName = dataObject.getString(
                                                    "BANK_NAME");
                                            branchName = dataObject.getString(
                                                    "STATE_BRANCH_NAME");
                                            // branchIfsc is what sendOtp puts in the bundle, so
                                            // this lookup has to finish before the OTP request is
                                            // built.
                                            branchIfsc = dataObject.getString(
                                                    "IFSCCODE");
                                        }

                                        // The dialog was dismissed above, so it is shown again
                                        // with a new message for the chained request, whose
                                        // callbacks dismiss it.
                                        loadingDialog.setCancelable(false);
                                        loadingDialog.setMessage("Sending otp..");
                                        loadingDialog.show();
                                        sendOtp();
                                    } else {
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs the same CheckIFSCCode lookup as checkIfscThenSendOtp, but chains into
     * requestBeneficiaryInquiry instead; the inquiry button uses it in IFSC mode.
     */
    private void requestIfscInquiry() {

        try {

            final String reference_number = AppConstants.generateRefNum();

            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "CheckIFSCCode");
            requestObject.put("REQ_REF_NUM", reference_number);

            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            parameterObject.put("ArgIFSCCode", ifscField.getText().toString().trim());

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                // As in the other callbacks, the dialog is dismissed before any
                                // status branch, and it is shown again below only if the chain
                                // goes on.
                                loadingDialog.dismiss();

                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    if (jsonObject.getString("Status").equals("1")) {

                                        JSONArray jsonArray = jsonObject.getJSONArray(
                                                "ResponseJSON"
                                        );

                                        // The last entry wins, as in checkIfscThenSendOtp.
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject dataObject = jsonArray.getJSONObject(i);
                                            bankName = dataObject.getString(
                                                    "BANK_NAME");
                                            branchName = dataObject.getString(
                                                    "STATE_BRANCH_NAME");
                                            branchIfsc = dataObject.getString(
                                                    "IFSCCODE");
                                        }

                                        // Shown again for the chained name inquiry, whose
                                        // callbacks dismiss it.
                                        loadingDialog.setCancelable(false);
                                        loadingDialog.setMessage("Please wait. . ");
                                        loadingDialog.show();

                                        // In IFSC mode requestBeneficiaryInquiry reads the IFSC
                                        // from the field, not the branchIfsc set just above.
                                        requestBeneficiaryInquiry();
                                    } else {
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches the beneficiary account types, caches them in accountTypes and opens the picker.
     */
    private void loadAccountTypes() {

        try {

            final String reference_number = AppConstants.generateRefNum();

            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "GetBeneAccType");
            requestObject.put("REQ_REF_NUM", reference_number);

            // Only session values are sent, so the list depends on nothing entered on this screen.
            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                loadingDialog.dismiss();

                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                // The cache is reset as soon as the reply parses, before the
                                // status checks. An expired session or a failure status therefore
                                // leaves it empty, and the next tap fetches again.
                                accountTypes = new ArrayList<>();

                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    if (jsonObject.getString("Status").equals("1")) {

                                        JSONArray jsonArray = jsonObject.getJSONArray(
                                                "ResponseJSON"
                                        );

                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            StringPair stringPair = new StringPair();

                                            JSONObject dataObject = jsonArray.getJSONObject(i);

                                            // ACTYP is the code that sendOtp passes on; ACDESC is
                                            // the text shown in the dialog and matched later.
                                            stringPair.setFirst(dataObject.getString("ACTYP"));
                                            stringPair.setSecond(dataObject.getString("ACDESC"));

                                            accountTypes.add(stringPair);
                                        }

                                        // Assigned before show, so onMessageAccountTypeEvent can
                                        // dismiss this dialog.
                                        accountTypeDialog = new AccountTypesDialog(getActivity(),
                                                accountTypes);
                                        accountTypeDialog.show();
                                    } else {
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    private void showAccountTypes(View view) {
        // Only a non-empty cache is reused. A null or empty cache means a fetch, and on success
        // the fetch opens the dialog itself.
        if (accountTypes != null && !accountTypes.isEmpty()) {
            accountTypeDialog = new AccountTypesDialog(getActivity(), accountTypes);
            accountTypeDialog.show();
        } else {
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Please wait. . ");
            loadingDialog.show();
            loadAccountTypes();
        }
    }

    /**
     * Fills the bank and branch display fields for a complete IFSC as it is typed. Unlike the
     * other requests, it shows the loading dialog itself, because the IFSC watcher calls it
     * directly.
     */
    private void lookupIfscDetails() {

        // The old details are cleared first, so a failed lookup does not leave another code's bank
        // on screen.
        binding.etBankName.setText("");
        binding.etBankBranch.setText("");
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Getting bank details... ");
        loadingDialog.show();

        try {

            final String reference_number = AppConstants.generateRefNum();

            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "CheckIFSCCode");
            requestObject.put("REQ_REF_NUM", reference_number);

            // Only the session values and the typed code are sent.
            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            parameterObject.put("ArgIFSCCode", ifscField.getText().toString().trim());

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                loadingDialog.dismiss();

                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    if (jsonObject.getString("Status").equals("1")) {

                                        JSONArray jsonArray = jsonObject.getJSONArray(
                                                "ResponseJSON");

                                        // The last entry wins for both display fields.
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject dataObject = jsonArray.getJSONObject(i);
                                            binding.etBankName.setText(dataObject.getString(
                                                    "BANK_NAME"));
                                            binding.etBankBranch.setText(
                                                    dataObject.getString("STATE_BRANCH_NAME"));
                                        }
                                    } else {
                                        // etIfscCode is the same view as ifscField. Clearing it
                                        // fires the IFSC watcher with length 0, which sends
                                        // nothing, and the user has to type the code again.
                                        binding.etIfscCode.setText("");
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Asks the server for the name held at the given account number and IFSC, and writes it into
     * beneficiaryNameField, where the watcher upper-cases it.
     */
    private void requestBeneficiaryInquiry() {

        try {

            final String reference_number = AppConstants.generateRefNum();

            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "P2ANameInquiry");
            requestObject.put("REQ_REF_NUM", reference_number);

            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            // The user's own account values come from AppConstants; the Bene arguments describe
            // the payee.
            parameterObject.put("ArgBrCode", AppConstants.branchCode);
            parameterObject.put("ArgActyp", AppConstants.accountType);
            parameterObject.put("ArgAccCode", AppConstants.accountCode);
            parameterObject.put("ArgBeneAccNo", toAccountNumberField.getText(
            ).toString().trim());
            // IFSC mode sends the typed code; any other mode sends the branchIfsc from the branch
            // pick.
            parameterObject.put("ArgBeneIFSC", ifscMode.equals("ifsc")
                    ? ifscField.getText().toString().trim() : branchIfsc);

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                loadingDialog.dismiss();

                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                // The usual guards run first, so a reply that does not match or
                                // has expired never touches the name field.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    if (jsonObject.getString("Status").equals("1")) {

                                        // Here ResponseJSON is a string, not an array. It holds
                                        // JSON whose "XML" field is itself JSON text, so the name
                                        // sits two parses deep, in the shape {"XML":
                                        // "{\"BeneName\": ...}"}.
                                        String responseJsonData = jsonObject.getString(
                                                "ResponseJSON");

                                        JSONObject secondObject = new JSONObject(
                                                responseJsonData);

                                        String xmlData = secondObject.getString("XML");

                                        JSONObject xmlDataJsonObject = new JSONObject(xmlData);

                                        beneficiaryNameField.setText(
                                                xmlDataJsonObject.getString("BeneName"));
                                    } else {
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Requests an OTP for this payee. On success it passes the collected values to
     * PinVerificationFragment, which replaces this screen; no payee is added in this class.
     */
    private void sendOtp() {

        try {

            final String reference_number = AppConstants.generateRefNum();

            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "SendOTPCodeNew");
            requestObject.put("REQ_REF_NUM", reference_number);

            // This request carries the user's own account and the payee's name. The payee's
            // account number and IFSC go only into the bundle on success.
            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            parameterObject.put("Argacccode", AppConstants.accountCode);
            parameterObject.put("Argbranchcode", AppConstants.branchCode);
            parameterObject.put("Argactyp", AppConstants.accountType);
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            // The same "AP" source is put into the bundle on success; ArgAmount is sent empty.
            parameterObject.put("ArgSource", "AP");
            // The name is sent untrimmed here, while the bundle below carries the trimmed name.
            parameterObject.put("ArgBeneName", binding.etBeneficiaryName.getText(
            ).toString());
            parameterObject.put("ArgAmount", "");

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                loadingDialog.dismiss();

                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    // Only Status "1" moves on. Any other status that is not an
                                    // expired session shows ResponseMessage and leaves the form as
                                    // it is.
                                    if (jsonObject.getString("Status").equals("1")) {

                                        // Every value is read from the views when the reply
                                        // arrives, so any edit made while the request was pending
                                        // is what gets passed on.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ArgSource", "AP");
                                        bundle.putString("ArgBeneCode",
                                                beneficiaryCodeField.getText().toString().trim());
                                        bundle.putString("ArgBeneName", beneficiaryNameField
                                                .getText().toString().trim());
                                        bundle.putString("ArgPayeeType", payeeType);
                                        bundle.putString("ArgEcsacccode",
                                                toAccountNumberField.getText().toString().trim());
                                        // Uses branchIfsc, not the IFSC field. In IFSC mode
                                        // checkIfscThenSendOtp has just set it from the server
                                        // reply; in branch mode it comes from the branch pick.
                                        bundle.putString("ArgBeneIFSCCode", branchIfsc);
                                        bundle.putString("ArgBeneEmail", binding.etPayeeEmailAdd.getText().toString().trim());
                                        // The mobile number is passed untrimmed and the email
                                        // trimmed, matching how onValidationSucceeded checked
                                        // them.
                                        bundle.putString("ArgBeneMobile", binding.etPayeeMobNo.getText().toString());
                                        // This matches the visibility set from
                                        // AppConstants.showPayeeLimit in onCreateView. A hidden
                                        // limit field always sends "0", whatever it holds.
                                        bundle.putString("ArgPayeeLimit",
                                                binding.txtPayeeLimit.getVisibility() == View.VISIBLE
                                                        ? payeeLimitField.getText().toString().trim() : "0");
                                        // Maps the description shown back to its ACTYP code,
                                        // ignoring case. Example: with accountTypes holding ("10",
                                        // "SAVINGS"), the field text "Savings" gives "10", and no
                                        // match passes "". This step relies on accountTypes
                                        // holding the list the type was picked from.
                                        String accountType = "";
                                        for (int i = 0; i < accountTypes.size(); i++) {
                                            if (accountTypes.get(i).getSecond().equalsIgnoreCase(
                                                    accountTypeField.getText().toString())) {
                                                accountType = accountTypes.get(i).getFirst();
                                                break;
                                            }
                                        }
                                        bundle.putString("ArgBeneAccType", accountType);

                                        // Replaces this screen in frame_container with
                                        // PinVerificationFragment and passes the bundle to it.
                                        AppConstants.replaceFragment(new PinVerificationFragment(), getActivity().getSupportFragmentManager(),
                                                R.id.frame_container, true, bundle);
                                    } else {
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Lookup for YBA payees: fetches the account by its number and copies its NAME into the
     * beneficiary name field.
     */
    private void loadAccountDetails() {

        try {

            final String reference_number = AppConstants.generateRefNum();

            JSONObject requestObject = new JSONObject();
            requestObject.put("function", "GetAccountDet");
            requestObject.put("REQ_REF_NUM", reference_number);

            // ArgAccountId is the trimmed account number the user typed.
            JSONObject parameterObject = new JSONObject();
            parameterObject.put("ArgBankId", AppConstants.bankId);
            parameterObject.put("ArgIMEI", AppConstants.imei);
            parameterObject.put("ArgMobile", AppConstants.mobileNumber);
            parameterObject.put("ArgAccountId", toAccountNumberField.getText(
            ).toString().trim());

            requestObject.putOpt("parameter", parameterObject);

            final String request_body = requestObject.toString();

            Logger.log(request_body);

            SecureApiClient.getInstance().sendRequest(getActivity(), request_body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                String encrypted_response = response.body().string();

                                Logger.log(encrypted_response);

                                String decrypted_response = responseParser.decrypt(encrypted_response);

                                Logger.log(decrypted_response);

                                loadingDialog.dismiss();

                                JSONObject jsonObject = new JSONObject(decrypted_response);

                                // Cleared once the reply parses, before the status checks, so a
                                // failed or expired reply leaves the name blank and does not keep
                                // the previous account's name.
                                beneficiaryNameField.setText("");

                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),
                                        reference_number)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(),
                                            jsonObject.getString("ResponseMessage"));
                                } else {

                                    if (jsonObject.getString("Status").equals("1")) {

                                        JSONArray jsonArray = jsonObject.getJSONArray(
                                                "ResponseJSON"
                                        );

                                        // Only a non-empty name overwrites the field; with several
                                        // entries, the last non-empty NAME stays.
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject dataObject = jsonArray.getJSONObject(i);

                                            if (!TextUtils.isEmpty(dataObject.getString("NAME"))) {
                                                beneficiaryNameField.setText(
                                                        dataObject.getString("NAME"));
                                            }
                                        }
                                    } else {
                                        AlertHelper.showAlert(getActivity(),
                                                jsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Only delegates to Fragment's own teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
