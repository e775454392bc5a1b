/*
 * Collects a person-to-person payee (beneficiary code, name, mobile, MMID, account type, optional
 * email and limit), asks the server to send an OTP, then hands the details in a Bundle to
 * PinVerificationFragment. onCreateView wires the bound views into the annotated fields, shows the
 * loading dialog and calls checkImpsActive, whose reply decides whether the name-inquiry button is
 * shown. All four server calls follow the same path: build a JSON request with a fresh
 * REQ_REF_NUM, send it through SecureApiClient, decrypt the reply, dismiss progressHelper, then
 * check the echoed reference, the session status and Status "1" in that order. The add button runs
 * the Validator, whose success callback checks the email and calls sendOtp. Account types are
 * loaded on first use and picked through an EventBus event that only arrives while the fragment is
 * started.
 */
package app.payee;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ixdavik.android.databinding.FragmentAddPayeeP2pBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import app.dialog.AccountTypesDialog;
import app.model.StringPair;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.event.AccountTypeEvent;
import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AddPayeeP2pFragment extends Fragment implements Validator.ValidationListener {

    public static final String TAG = "SB" + AddPayeeP2pFragment.class.getSimpleName();
    public String emptyText = "";
    public String payeeType = "";
    /**
     * Cache of account types as (code, description) pairs. It is null until fetchAccountTypes
     * first answers, and it is replaced by a new list on every answer, even a failed one. After a
     * failure the list is empty, so the next tap on the account-type field fetches again instead
     * of opening an empty dialog.
     */
    public List<StringPair> accountTypes;
    /**
     * Holds whichever dialog was opened last, whether by the click handler or by
     * fetchAccountTypes, so onMessageAccountTypeEvent can dismiss it once a type is picked.
     */
    public AccountTypesDialog accountTypeDialog;
    public ResponseDecryptor responseDecryptor;
    /**
     * Shared loading dialog. Each caller shows it before starting a request, and each response,
     * failure or exception path dismisses it. It must therefore be created in onCreateView before
     * any request is sent.
     */
    public LoadingDialog progressHelper;
    public FragmentAddPayeeP2pBinding binding;
    /**
     * In Java an annotation on a field declaration applies to every variable it declares, so all
     * four fields are checked by the Validator as not empty.
     */
    @NotEmpty
    public CustomNonSelectableEditText beneficiaryCodeEditText, beneficiaryNameEditText, payeeMobileEditText, accountTypeEditText;
    /**
     * MMID must be non-empty and at least 7 characters. For example, "123456" has 6 characters and
     * fails with this message. Only a minimum is given here.
     */
    @Length(message = "7 digit required.", min = 7)
    @NotEmpty
    public CustomNonSelectableEditText mmidEditText;

    /**
     * Has no validation annotation; sendOtp reads it only while the limit row is visible.
     */
    public CustomNonSelectableEditText payeeLimitEditText;
    public Validator validator;
    /**
     * Result of the email check in onValidationSucceeded. An empty email counts as valid because
     * the field is optional.
     */
    public boolean emailValid;
    /**
     * Checked after the email in onValidationSucceeded. While it stays true it does not block
     * submission.
     */
    public boolean formValid = true;

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means AccountTypeEvent is delivered
        // only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks the server how IMPS requests are handled and shows or hides btnInquiry to match.
     * Callers show progressHelper first because every outcome here dismisses it.
     */
    public final void checkImpsActive() {
        try {
            String REQ_REF_NUM = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "Check_IMPS_Active");
            jsonObject.put("REQ_REF_NUM", REQ_REF_NUM);
            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgAccCode", AppConstants.accountCode);

            jsonObject.putOpt("parameter", parameter);
            String requestJson = jsonObject.toString();
            Logger.log(requestJson);
            // Session values from AppConstants go with every request. The callback runs when the
            // reply or a network failure comes back, and the super calls let ApiCallback do its
            // own handling first.
            SecureApiClient.getInstance().sendRequest(getActivity(), requestJson, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        String result = response.body().string();
                        Logger.log(result);
                        // The reply body is passed through ResponseDecryptor before it is parsed
                        // as JSON.
                        result = responseDecryptor.decrypt(result);
                        Logger.log(result);
                        // Dismissed before parsing so the dialog goes away whichever branch
                        // follows. The catch dismisses again in case body reading or decryption
                        // threw first.
                        progressHelper.dismiss();

                        JSONObject jsonObject = new JSONObject(result);
                        // The reply must echo the REQ_REF_NUM generated for this request. A
                        // mismatch is treated like an expired session, and this check runs before
                        // Status is even read.
                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), REQ_REF_NUM)) {
                            AlertHelper.showSessionExpired(AddPayeeP2pFragment.this.getActivity());
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(AddPayeeP2pFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                        } else if (jsonObject.getString("Status").equals("1")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                            // Each entry overwrites the visibility, so the last entry decides. For
                            // example, [API, X] leaves the button GONE, and an empty array leaves
                            // it as the layout set it.
                            for (int a = 0; a < jsonArray.length(); a++) {
                                JSONObject data = jsonArray.getJSONObject(a);
                                if (data.getString("IMPS_REQ_TYPE").equals("API")) {
                                    binding.btnInquiry.setVisibility(View.VISIBLE);
                                } else {
                                    binding.btnInquiry.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            AlertHelper.showError(AddPayeeP2pFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressHelper.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    progressHelper.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            progressHelper.dismiss();
        }
    }

    /**
     * Loads beneficiary account types and opens the selection dialog with them. It is reached only
     * from the account-type click handler when no cached list exists.
     */
    public final void fetchAccountTypes() {
        try {
            String REQ_REF_NUM = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "GetBeneAccType");
            jsonObject.put("REQ_REF_NUM", REQ_REF_NUM);
            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);

            jsonObject.putOpt("parameter", parameter);
            String requestJson = jsonObject.toString();
            Logger.log(requestJson);
            SecureApiClient.getInstance().sendRequest(getActivity(), requestJson, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        String result = response.body().string();
                        Logger.log(result);
                        result = responseDecryptor.decrypt(result);
                        Logger.log(result);
                        progressHelper.dismiss();

                        JSONObject jsonObject = new JSONObject(result);
                        // Reset before any branch, so a mismatch, expiry or error leaves an empty,
                        // non-null list rather than stale data.
                        accountTypes = new ArrayList<>();
                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), REQ_REF_NUM)) {
                            AlertHelper.showSessionExpired(AddPayeeP2pFragment.this.getActivity());
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(AddPayeeP2pFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                        } else if (jsonObject.getString("Status").equals("1")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                            for (int a = 0; a < jsonArray.length(); a++) {
                                StringPair stringPair = new StringPair();
                                JSONObject data = jsonArray.getJSONObject(a);
                                // ACTYP becomes the code sent to the server and ACDESC the text
                                // shown in the dialog. sendOtp maps the chosen description back to
                                // its code.
                                stringPair.setFirst(data.getString("ACTYP"));
                                stringPair.setSecond(data.getString("ACDESC"));
                                accountTypes.add(stringPair);
                            }
                            // Only a successful reply opens the dialog. This also stores it in
                            // accountTypeDialog for the event handler to dismiss.
                            accountTypeDialog = new AccountTypesDialog(AddPayeeP2pFragment.this.getActivity(), accountTypes);
                            accountTypeDialog.show();
                        } else {
                            AlertHelper.showError(AddPayeeP2pFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressHelper.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    progressHelper.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            progressHelper.dismiss();
        }
    }

    /**
     * Looks up the beneficiary's name from the payee mobile and MMID and writes it into the name
     * field. The inquiry button checks both are non-empty before calling this.
     */
    public final void inquirePayeeName() {
        try {
            String REQ_REF_NUM = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "P2PNameInquiry");
            jsonObject.put("REQ_REF_NUM", REQ_REF_NUM);
            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgAccCode", AppConstants.accountCode);
            parameter.put("ArgBeneMobileNo", payeeMobileEditText.getText().toString().trim());
            // binding.etMmid is the same view as mmidEditText, which is assigned from it in
            // onCreateView.
            parameter.put("ArgBeneMMID", binding.etMmid.getText().toString().trim());

            jsonObject.putOpt("parameter", parameter);
            String requestJson = jsonObject.toString();
            Logger.log(requestJson);
            SecureApiClient.getInstance().sendRequest(getActivity(), requestJson, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        String result = response.body().string();
                        Logger.log(result);
                        result = responseDecryptor.decrypt(result);
                        Logger.log(result);
                        progressHelper.dismiss();

                        JSONObject jsonObject = new JSONObject(result);
                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), REQ_REF_NUM)) {
                            AlertHelper.showSessionExpired(AddPayeeP2pFragment.this.getActivity());
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(AddPayeeP2pFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                        } else if (jsonObject.getString("Status").equals("1")) {
                            // The name is nested three levels deep. ResponseJSON is a JSON string
                            // whose "XML" field is itself a JSON string holding BeneName, so each
                            // level is parsed separately.
                            String responseJSON = jsonObject.getString("ResponseJSON");
                            JSONObject jsonObject1 = new JSONObject(responseJSON);
                            String xml = jsonObject1.getString("XML");
                            JSONObject data = new JSONObject(xml);
                            String Name = data.getString("BeneName");
                            // The name field's uppercase watcher fires on this setText, so the
                            // stored name ends up in upper case.
                            beneficiaryNameEditText.setText(Name);
                        } else {
                            AlertHelper.showError(AddPayeeP2pFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressHelper.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    progressHelper.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            progressHelper.dismiss();
        }
    }

    /**
     * Requests an OTP for adding this payee. On success it gathers the form values into a Bundle
     * and moves to PinVerificationFragment. It is reached only from onValidationSucceeded, after
     * the form and email checks pass.
     */
    public final void sendOtp() {
        try {
            String REQ_REF_NUM = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "SendOTPCodeNew");
            jsonObject.put("REQ_REF_NUM", REQ_REF_NUM);
            JSONObject parameter = new JSONObject();
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("Argacccode", AppConstants.accountCode);
            parameter.put("Argbranchcode", AppConstants.branchCode);
            parameter.put("Argactyp", AppConstants.accountType);
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgSource", "AP");
            parameter.put("ArgBeneName", binding.etBeneficiaryName.getText().toString());
            // No amount applies when adding a payee, so an empty string is sent.
            parameter.put("ArgAmount", "");

            jsonObject.putOpt("parameter", parameter);
            String requestJson = jsonObject.toString();
            Logger.log(requestJson);
            SecureApiClient.getInstance().sendRequest(getActivity(), requestJson, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        String result = response.body().string();
                        Logger.log(result);
                        result = responseDecryptor.decrypt(result);
                        Logger.log(result);
                        progressHelper.dismiss();

                        JSONObject jsonObject = new JSONObject(result);
                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), REQ_REF_NUM)) {
                            AlertHelper.showSessionExpired(AddPayeeP2pFragment.this.getActivity());
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(AddPayeeP2pFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                        } else if (jsonObject.getString("Status").equals("1")) {
                            String source = "AP";
                            String beneficiaryCode = beneficiaryCodeEditText.getText().toString().trim();
                            String beneficiaryName = beneficiaryNameEditText.getText().toString().trim();
                            // Copies the field into a local of the same name, which shadows it
                            // inside this anonymous callback.
                            String payeeType = AddPayeeP2pFragment.this.payeeType;
                            String mmID = mmidEditText.getText().toString().trim();
                            String payeeMobile = binding.etPayeeMobile.getText().toString().trim();
                            String payeeEmail = binding.etPayeeEmail.getText().toString().trim();
                            String ifscCode = "";
                            // When the limit row is hidden (showPayeeLimit not "Y" in onCreateView), the
                            // limit is sent as "0" rather than whatever text the hidden field
                            // holds.
                            String payeeLimit = binding.txtPayeeLimit.getVisibility() == View.VISIBLE ? payeeLimitEditText.getText().toString().trim() : "0";
                            // Finds the code whose description matches the chosen text, ignoring
                            // case. For example, the field shows "Savings" and a pair ("10",
                            // "SAVINGS") yields "10". If nothing matches, the empty string is
                            // sent.
                            String beneAccType = "";
                            for (int i = 0; i < accountTypes.size(); i++) {
                                if (accountTypes.get(i).getSecond().equalsIgnoreCase(binding.etToAccType.getText().toString())) {
                                    beneAccType = accountTypes.get(i).getFirst();
                                    break;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("ArgSource", source);
                            bundle.putString("ArgBeneCode", beneficiaryCode);
                            bundle.putString("ArgBeneName", beneficiaryName);
                            bundle.putString("ArgPayeeType", payeeType);
                            // The MMID travels under the ArgEcsacccode key.
                            bundle.putString("ArgEcsacccode", mmID);
                            bundle.putString("ArgBeneMobile", payeeMobile);
                            bundle.putString("ArgBeneEmail", payeeEmail);
                            bundle.putString("ArgBeneIFSCCode", ifscCode);
                            bundle.putString("ArgPayeeLimit", payeeLimit);
                            bundle.putString("ArgBeneAccType", beneAccType);
                            // The next screen reads the payee only from this Bundle. The key names
                            // have to match what that fragment looks up.
                            AppConstants.replaceFragment(new PinVerificationFragment(), AddPayeeP2pFragment.this.getActivity().getSupportFragmentManager(), R.id.frame_container, true, bundle);
                        } else {
                            AlertHelper.showError(AddPayeeP2pFragment.this.getActivity(), jsonObject.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressHelper.dismiss();
                        // Unlike the other handlers, a parsing or building failure here also shows
                        // an error, because the user has already submitted the form.
                        AlertHelper.showError(AddPayeeP2pFragment.this.getActivity(), "Unable to send OTP. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    progressHelper.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            progressHelper.dismiss();
        }
    }

    /**
     * Fired when a type is picked in AccountTypesDialog. It relies on accountTypeDialog having
     * been set by the click handler or by fetchAccountTypes before the dialog was shown.
     */
    @Subscribe
    public void onMessageAccountTypeEvent(AccountTypeEvent event) {
        accountTypeDialog.dismiss();
        // Only the description is shown in the field. sendOtp later maps it back to the code
        // through accountTypes.
        binding.etToAccType.setText(event.getDescription());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets its own message. EditTexts show an inline error, Spinners mark
        // their selected item view, which is cast to TextView, and any other view falls back to a
        // long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String messageText = error.getCollatedErrorMessage(getActivity());

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(messageText);
            } else if (view instanceof Spinner) {
                ((TextView) ((Spinner) view).getSelectedView()).setError(messageText);
            } else {
                Toast.makeText(getActivity(), messageText, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        if (binding.etPayeeEmail.getText().length() > 0) {
            String email = binding.etPayeeEmail.getText().toString().trim();
            String emailValidationRegex = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$";
            if (email.matches(emailValidationRegex)) {
                this.emailValid = true;
                binding.etPayeeEmail.setError(null);
            } else {
                this.emailValid = false;
                binding.etPayeeEmail.setError("Enter Valid Email Address");
            }
        } else {
            // Clears any error left from an earlier failed attempt once the field is emptied.
            binding.etPayeeEmail.setError(null);
            emailValid = true;
        }
        // Both failures show the same toast. The email case has already placed an inline error on
        // the field.
        if (!emailValid) {
            Toast.makeText(getContext(), "Please Fill Proper Details", Toast.LENGTH_SHORT).show();
        } else if (!formValid) {
            Toast.makeText(getContext(), "Please Fill Proper Details", Toast.LENGTH_SHORT).show();
        } else {
            // Email and mobile are stored in shared static fields of AppConstants before the OTP
            // request is sent.
            AppConstants.payeeEmail = binding.etPayeeEmail.getText().toString().trim();
            AppConstants.payeeMobile = payeeMobileEditText.getText().toString().trim();
            // The dialog must be showing before sendOtp, because every outcome of that request
            // dismisses it.
            progressHelper.setCancelable(false);
            progressHelper.setMessage("Please wait. . ");
            progressHelper.show();
            sendOtp();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding is inflated with attachToRoot false, and its root is returned at the end for the
        // fragment to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_payee_p2p, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Add Beneficiary");
        // Needs arguments containing "payee_type". The value is forwarded as ArgPayeeType when the
        // OTP succeeds.
        payeeType = getArguments().getString("payee_type");
        progressHelper = new LoadingDialog(getActivity());
        responseDecryptor = new ResponseDecryptor();
        // The annotated fields point at the bound views here, so the Validator has real views to
        // check when the add button calls validate().
        beneficiaryCodeEditText = binding.etBeneficiaryCode;
        beneficiaryNameEditText = binding.etBeneficiaryName;
        mmidEditText = binding.etMmid;
        payeeMobileEditText = binding.etPayeeMobile;
        accountTypeEditText = binding.etToAccType;
        payeeLimitEditText = binding.etPayeeLimit;
        // The Validator is created with this fragment as the source of annotated fields and as the
        // listener for the success and failure callbacks.
        validator = new Validator(this);
        validator.setValidationListener(this);
        progressHelper.setCancelable(false);
        progressHelper.setMessage("Please wait..");
        progressHelper.show();
        // The dialog shown just above is dismissed by this request's callback.
        checkImpsActive();
        // Any value other than "Y" hides the limit row, and sendOtp then sends "0" as the limit.
        if (AppConstants.showPayeeLimit.equals("Y")) {
            binding.txtPayeeLimit.setVisibility(View.VISIBLE);
        } else {
            binding.txtPayeeLimit.setVisibility(View.GONE);
        }
        beneficiaryCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String enteredText = s.toString();
                // Lower-case text is replaced with its upper-case form. For example, typing "ab"
                // calls setText("AB"), which fires this watcher again. "AB" already equals its
                // upper case, so the second pass stops without another setText.
                if (!enteredText.equals(enteredText.toUpperCase())) {
                    enteredText = enteredText.toUpperCase();
                    beneficiaryCodeEditText.setText(enteredText);
                }
                // setText resets the cursor, so it is moved back to the end of the text to keep
                // typing in place.
                beneficiaryCodeEditText.setSelection(beneficiaryCodeEditText.getText().length());
            }
        });
        beneficiaryNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String enteredText = s.toString();
                if (!enteredText.equals(enteredText.toUpperCase())) {
                    enteredText = enteredText.toUpperCase();
                    beneficiaryNameEditText.setText(enteredText);
                }
                beneficiaryNameEditText.setSelection(beneficiaryNameEditText.getText().length());
            }
        });
        accountTypeEditText.setOnClickListener(view -> {
            // A non-empty cache opens the dialog at once. Null or empty triggers a server fetch,
            // which opens the dialog itself once the reply succeeds.
            if (accountTypes != null && !accountTypes.isEmpty()) {
                accountTypeDialog = new AccountTypesDialog(getActivity(), accountTypes);
                accountTypeDialog.show();
            } else {
                // fetch account type list
                progressHelper.setCancelable(false);
                progressHelper.setMessage("Please wait. . ");
                progressHelper.show();
                fetchAccountTypes();
            }
        });
        mmidEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same upper-casing and cursor rule as the code field is applied to the MMID.
                String enteredText = s.toString();
                if (!enteredText.equals(enteredText.toUpperCase())) {
                    enteredText = enteredText.toUpperCase();
                    mmidEditText.setText(enteredText);
                }
                mmidEditText.setSelection(mmidEditText.getText().length());
            }
        });
        // validate() leads to onValidationFailed or onValidationSucceeded, and only the success
        // path can send the OTP.
        binding.btnAddBeneficiary.setOnClickListener(v -> validator.validate());
        binding.btnInquiry.setOnClickListener(v -> {
            // Both values are checked for emptiness only, in order, so a missing MMID is reported
            // before a missing mobile. The MMID length rule is left to the Validator on submit.
            if (TextUtils.isEmpty(mmidEditText.getText().toString().trim())) {
                Toast.makeText(getContext(), "Please enter MMID", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(payeeMobileEditText.getText().toString().trim())) {
                Toast.makeText(getContext(), "Please enter Payee Mobile", Toast.LENGTH_SHORT).show();
            } else {
                progressHelper.setCancelable(false);
                progressHelper.setMessage("Please wait. . ");
                progressHelper.show();
                inquirePayeeName();
            }
        });
        // Returns the inflated layout. The request started in checkImpsActive may answer after
        // this, and it then updates btnInquiry on this binding.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Adds nothing beyond the Fragment behaviour; the binding field keeps its reference after
        // the view is destroyed.
        super.onDestroyView();
    }
}
