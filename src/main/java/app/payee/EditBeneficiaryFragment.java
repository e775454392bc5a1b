/*
 * Edits a saved beneficiary's email, mobile number and account type. onCreateView fills the form
 * from the fragment arguments and, behind a blocking loading dialog, calls fetchAccountTypes,
 * whose decrypted reply becomes the accountTypes code/description pairs. Tapping the account-type
 * field opens an AccountTypesDialog, or fetches the types again while the list is null or empty.
 * The dialog's pick returns as an AccountTypeEvent on the EventBus while the fragment is started.
 * The update button runs the Saripaar validator, and onValidationSucceeded applies the mobile and
 * email checks before updatePayee sends ModifyPayeeDetail and pops the back stack on success.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.dialog.AccountTypesDialog;
import app.event.AccountTypeEvent;
import logging.Logger;
import app.model.StringPair;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentEditBeneficiaryBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementing ValidationListener lets validator.validate() report back through onValidationFailed
 * or onValidationSucceeded.
 */
public class EditBeneficiaryFragment extends Fragment implements Validator.ValidationListener{

    public static final String TAG = "SB" + EditBeneficiaryFragment.class.getSimpleName();
    public FragmentEditBeneficiaryBinding binding;
    /**
     * Only mobileValid starts as true; emailValid starts false. Both are recomputed in
     * onValidationSucceeded before they are read.
     */
    public boolean emailValid, mobileValid = true;
    public Validator validator;

    public AccountTypesDialog accountTypeDialog;
    /**
     * Pairs of type code (first) and description (second). The dialog shows these, and updatePayee
     * uses them to map a description back to its code.
     */
    public List<StringPair> accountTypes;
    public LoadingDialog progressDialog;
    public ResponseDecryptor responseParser;
    /**
     * Filled from the "type" argument; "P2P" switches the account-number hint.
     */
    public String beneficiaryType = "";

    /**
     * Saripaar checks annotated fields when validate() runs. onCreateView points this at
     * etToAccType, so an empty account type fails validation.
     */
    @NotEmpty
    public CustomNonSelectableEditText accountTypeField;

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so AccountTypeEvent reaches this fragment only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests GetBeneAccType with bank id, IMEI and mobile number, using the same envelope and
     * encrypted transport as updatePayee. The caller shows progressDialog first.
     */
    private void fetchAccountTypes(){
        try {
            final String REQ_REF_NUM = AppConstants.generateRefNum();

            JSONObject requestJson = new JSONObject();
            requestJson.put("function", "GetBeneAccType");
            requestJson.put("REQ_REF_NUM", REQ_REF_NUM);

            JSONObject paramJson = new JSONObject();
            paramJson.put("ArgBankId", AppConstants.bankId);
            paramJson.put("ArgIMEI", AppConstants.imei);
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
                            // On failure accountTypes keeps its previous value, so if it was never
                            // filled the next tap on the field fetches again.
                            progressDialog.dismiss();
                        }
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String encryptedResponse = response.body().string();
                                Logger.log(encryptedResponse);

                                String plainResponse = responseParser.decrypt(encryptedResponse);
                                Logger.log(plainResponse);

                                progressDialog.dismiss();

                                JSONObject json = new JSONObject(plainResponse);
                                // The list is replaced before the status checks, so a mismatch, an
                                // expired session or a failure status leaves it empty, and the
                                // next tap refetches.
                                accountTypes = new ArrayList<>();

                                if (AppConstants.isRefNumMismatch(json.getString("REQ_REF_NUM"), REQ_REF_NUM))
                                    AlertHelper.showSessionExpired(getActivity());
                                else {
                                    if (AppConstants.isSessionExpired(json.getString("Status")))
                                        AlertHelper.showSessionExpired(getActivity(), json.getString("ResponseMessage"));
                                    else {
                                        if (json.getString("Status").equals("1")) {
                                            JSONArray jsonArray = json.getJSONArray("ResponseJSON");

                                            // ACTYP is stored as the first item of each pair and
                                            // ACDESC as the second.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                StringPair stringPair = new StringPair();
                                                JSONObject accountJson = jsonArray.getJSONObject(i);
                                                stringPair.setFirst(accountJson.getString("ACTYP"));
                                                stringPair.setSecond(accountJson.getString("ACDESC"));
                                                accountTypes.add(stringPair);
                                            }
                                        } else {
                                            AlertHelper.showError(getActivity(), json.getString("ResponseMessage"));
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // No alert is shown here. accountTypes keeps any entries added
                                // before the exception, or its previous value if the failure came
                                // before it was replaced.
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Sends ModifyPayeeDetail with the beneficiary id from the "beneID" argument, the trimmed
     * email, the mobile number as typed, an empty ArgClientId and the account type code.
     * accountTypes must be non-null here; otherwise the NullPointerException reaches the outer
     * catch, which only dismisses the dialog.
     */
    private void updatePayee(){
        try {
            final String REQ_REF_NUM = AppConstants.generateRefNum();

            JSONObject requestJson = new JSONObject();
            requestJson.put("function", "ModifyPayeeDetail");
            requestJson.put("REQ_REF_NUM", REQ_REF_NUM);

            JSONObject paramJson = new JSONObject();
            paramJson.put("ArgBankId", AppConstants.bankId);
            paramJson.put("ArgMobile", AppConstants.mobileNumber);
            paramJson.put("ArgIMEI", AppConstants.imei);
            paramJson.put("ArgClientId","");
            paramJson.put("ArgBeneId", getArguments().getString("beneID"));
            paramJson.put("ArgBeneEmail", binding.etPayeeEmailAdd.getText().toString().trim());
            paramJson.put("ArgBeneMobile", binding.etPayeeMobNo.getText().toString());

            // map the shown account type description back to its code
            String payeeAccType = "";
            // The match ignores case and the first match wins. For example, field text "Savings"
            // against a pair (code A, "SAVINGS") sends A. If no description matches,
            // ArgBeneAccType is sent as an empty string.
            for (int i=0; i <accountTypes.size(); i++){
                if (accountTypes.get(i).getSecond().equalsIgnoreCase(binding.etToAccType.getText().toString())){
                    payeeAccType = accountTypes.get(i).getFirst();
                    break;
                }
            }

            paramJson.put("ArgBeneAccType", payeeAccType);

            requestJson.putOpt("parameter", paramJson);

            String plainBody = requestJson.toString();
            Logger.log(plainBody);
            // getContext() is used here; it refers to the same host activity as getActivity() in
            // fetchAccountTypes.
            SecureApiClient.getInstance().sendRequest(getContext(), plainBody,
                    AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion,
                    AppConstants.imei, AppConstants.headerValue,
                    AppConstants.deviceType, new ApiCallback<ResponseBody>(getContext()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String encryptedResponse = response.body().string();

                                String plainResponse = responseParser.decrypt(encryptedResponse);
                                Logger.log(plainResponse);

                                progressDialog.dismiss();

                                JSONObject json = new JSONObject(plainResponse);

                                if (AppConstants.isRefNumMismatch(json.getString("REQ_REF_NUM"), REQ_REF_NUM))
                                    AlertHelper.showSessionExpired(getContext());
                                else {
                                    if (AppConstants.isSessionExpired(json.getString("Status")))
                                        AlertHelper.showSessionExpired(getContext(), json.getString("ResponseMessage"));
                                    else {
                                        // On success the server message is shown and the back
                                        // stack is popped, returning to the previous screen.
                                        if (json.getString("Status").equals("1")) {
                                            AlertHelper.showAlert(getContext(), json.getString("ResponseMessage"));
                                            getActivity().getSupportFragmentManager().popBackStack();
                                        } else {
                                            // On a failure status the user stays on the form with
                                            // the error message, so they can correct it and retry.
                                            AlertHelper.showError(getContext(), json.getString("ResponseMessage"));
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // A decryption or parsing error only dismisses the dialog; the
                                // form stays as it is.
                                progressDialog.dismiss();
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * With the default thread mode, EventBus runs this handler on the thread that posted the
     * event, so the view update depends on the event being posted from the main thread.
     */
    @Subscribe
    public void onMessageAccountTypeEvent(AccountTypeEvent accountTypeEvent){
        // accountTypeDialog was assigned when the field was tapped. The field shows the
        // description, which updatePayee later maps back to a code.
        accountTypeDialog.dismiss();
        binding.etToAccType.setText(accountTypeEvent.getDescription());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is shown in the way suited to its view: inline on a
        // CustomNonSelectableEditText, on the selected item's TextView for a Spinner, and as a
        // long toast for anything else.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());

            // Display error messages ;)
            if (view instanceof CustomNonSelectableEditText) {
                CustomNonSelectableEditText editText = (CustomNonSelectableEditText) view;
                editText.setError(message);
            } else if (view instanceof Spinner) {
                Spinner spinner = (Spinner) view;
                TextView selectedView = (TextView) spinner.getSelectedView();
                selectedView.setError(message);
            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The mobile number is optional. When present it must be exactly 10 characters long, and
        // length is the only check here. For example, "98765" gets the inline error and sets
        // mobileValid to false.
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

        if (binding.etPayeeEmailAdd.getText().length() > 0) {
            if (binding.etPayeeEmailAdd.getText().toString().trim().matches("^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$")) {
                emailValid = true;
                binding.etPayeeEmailAdd.setError(null);
            } else {
                emailValid = false;
                binding.etPayeeEmailAdd.setError("Enter Valid Email Address");
            }
        } else {
            binding.etPayeeEmailAdd.setError(null);
            emailValid = true;
        }

        // A request is sent only when both checks pass; otherwise a toast is shown and nothing is
        // sent.
        if (emailValid) {
            if (mobileValid) {
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Please wait");
                progressDialog.show();
                updatePayee();
            } else Toast.makeText(getContext(), "Please Fill Proper Details", Toast.LENGTH_SHORT).show();
        } else Toast.makeText(getContext(), "Please Fill Proper Details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_beneficiary, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Edit Beneficiary");
        // This must be set before validate() runs, because Saripaar reads the annotated field at
        // that time.
        accountTypeField = binding.etToAccType;

        progressDialog = new LoadingDialog(getActivity());
        responseParser = new ResponseDecryptor();
        // The Validator scans this fragment's annotated fields and reports to the listener set on
        // the next line.
        validator = new Validator(this);
        validator.setValidationListener(this);

        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait. . ");
        progressDialog.show();
        // The fetch runs asynchronously, so the fields below are filled before its reply arrives.
        fetchAccountTypes();

        // getArguments() must be non-null and supply beneName, actNo, actyp, mono, email and type
        // here, and beneID later in updatePayee.
        binding.etBeneficiaryName.setText(getArguments().getString("beneName"));
        binding.etToAccNumber.setText(getArguments().getString("actNo"));
        binding.etToAccType.setText(getArguments().getString("actyp"));
        binding.etPayeeMobNo.setText(getArguments().getString("mono"));
        binding.etPayeeEmailAdd.setText(getArguments().getString("email"));
        beneficiaryType =  getArguments().getString("type");

        // A "P2P" beneficiary relabels the account-number field as MMID; any other type keeps the
        // layout's hint.
        if (beneficiaryType.equals("P2P"))
            binding.tiToAccNumber.setHint("Beneficiary MMID");

        binding.etToAccType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This covers a first fetch that failed or returned a non-success status: the
                // types are fetched again instead of opening an empty dialog.
                if (accountTypes == null || accountTypes.isEmpty()){
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Please wait. . ");
                    progressDialog.show();
                    fetchAccountTypes();
                } else {
                    accountTypeDialog = new AccountTypesDialog(getActivity(), accountTypes);
                    accountTypeDialog.show();
                }
            }
        });

        binding.btnUpdateBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result arrives through onValidationFailed or onValidationSucceeded; the
                // update request is only sent from the latter.
                validator.validate();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
