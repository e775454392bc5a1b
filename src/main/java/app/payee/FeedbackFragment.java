/*
 * Lets the user pick a feedback subject from a server-supplied list, type a message and submit
 * both to the server. onCreateView shows the loading dialog and immediately calls
 * loadFeedbackSubjects, which fills the spinner and records the chosen subject's text in
 * selectedSubject. Submitting needs a subject first, then Saripaar validation of the @NotEmpty
 * message field. Only onValidationSucceeded shows the dialog again and calls sendFeedback. Each
 * request's callbacks dismiss the dialog, and the message is cleared only after the server reports
 * Status "1".
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ixdavik.android.adapter.FeedbackCategoryAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentFeedbackBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import logging.Logger;
import app.model.DualStringModel;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackFragment extends Fragment implements Validator.ValidationListener, View.OnClickListener {

    public FragmentFeedbackBinding binding;
    public static final String TAG = "SB" + FeedbackFragment.class.getSimpleName();
    /**
     * Shared by both requests: shown before each call and dismissed on every callback path.
     */
    public LoadingDialog progress;

    /**
     * Saripaar reads this annotated field on the object passed to Validator, so it must be
     * assigned in onCreateView before validate runs.
     */
    @NotEmpty
    public CustomNonSelectableEditText message;
    public Validator validator;
    public ResponseDecryptor decoder;

    /**
     * Starts empty, so submission is refused until the subject list loads and an item is selected.
     * It holds the SUBJECT text, not SRNO.
     */
    public String selectedSubject = "";


    /**
     * Requests the subject list with an empty parameter object and, on success, binds it to the
     * spinner. The caller must show the loading dialog first; every callback path dismisses it.
     */
    public final void loadFeedbackSubjects() {
        try {
            // Kept final so the callback can compare the echoed REQ_REF_NUM with the value sent.
            final String refNum = AppConstants.generateRefNum();
            JSONObject body = new JSONObject();
            body.put("function", "BindFeedbackSubject");
            body.put("REQ_REF_NUM", refNum);

            JSONObject params = new JSONObject();
            body.putOpt("parameter", params);

            String requestJson = body.toString();
            Logger.log(requestJson);
            SecureApiClient.getInstance().sendRequest(getActivity(), requestJson, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // Decrypting the body yields the JSON read below. Any failure here
                                // drops to the catch, which dismisses the dialog and shows the
                                // load-failure alert.
                                String encryptedText = response.body().string();
                                Logger.log(encryptedText);
                                String responseText = decoder.decrypt(encryptedText);
                                Logger.log(responseText);

                                progress.dismiss();

                                List<DualStringModel> subjectList = new ArrayList<>();
                                JSONObject mainNode = new JSONObject(responseText);
                                // Checks run in a fixed order: reference-number mismatch, then
                                // session expiry, then Status "1". Otherwise the server's message
                                // is shown.
                                if (AppConstants.isRefNumMismatch(mainNode.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(mainNode.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), mainNode.getString("ResponseMessage"));
                                } else if (mainNode.getString("Status").equals("1")) {

                                    JSONArray jsonArray = mainNode.getJSONArray("ResponseJSON");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject json = jsonArray.getJSONObject(i);
                                        DualStringModel model = new DualStringModel();
                                        // Each entry becomes a pair with SRNO as first and SUBJECT
                                        // as second.
                                        model.setFirst(json.getString("SRNO"));
                                        model.setSecond(json.getString("SUBJECT"));
                                        subjectList.add(model);
                                    }

                                    binding.spFeedbackCategoryList.setAdapter(new FeedbackCategoryAdapter(getActivity(), subjectList));
                                    // The listener is attached only after a successful load, so
                                    // selectedSubject stays empty when loading fails.
                                    binding.spFeedbackCategoryList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            DualStringModel model = (DualStringModel) parent.getItemAtPosition(position);
                                            // Stores the display text, which is what sendFeedback
                                            // sends as ArgSubject.
                                            selectedSubject = model.getSecond();
                                        }

                                        public void onNothingSelected(AdapterView<?> parent) {
                                            Toast.makeText(getActivity(), "Please select category.", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } else {
                                    AlertHelper.showAlert(getActivity(), mainNode.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to load feedback subjects. Please try again.");
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            progress.dismiss();
        }
    }



    /**
     * Sends the subject, the message and the stored user email, along with account and device
     * identifiers. It is called only from onValidationSucceeded, after the loading dialog is
     * shown.
     */
    public final void sendFeedback() {
        try {
            final String refNum = AppConstants.generateRefNum();
            JSONObject body = new JSONObject();
            body.put("function", "Feedback");
            body.put("REQ_REF_NUM", refNum);


            JSONObject params = new JSONObject();

            params.put("ArgBankId", AppConstants.bankId);
            params.put("ArgIMEI", AppConstants.imei);
            params.put("ArgMobile", AppConstants.mobileNumber);
            params.put("ArgBrCode", AppConstants.branchCode);
            params.put("ArgActyp", AppConstants.accountType);
            params.put("ArgAccCode", AppConstants.accountCode);
            // The address comes from stored app state, not from a field on this screen.
            params.put("ArgEmailID", AppConstants.userEmail);
            params.put("ArgSubject", selectedSubject);
            params.put("ArgMessage", message.getText().toString().trim());

            body.putOpt("parameter", params);
            final String requestJson = body.toString();
            Logger.log(requestJson);
            SecureApiClient.getInstance().sendRequest(getActivity(), requestJson, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String encryptedText = response.body().string();
                                Logger.log(encryptedText);
                                String responseText = decoder.decrypt(encryptedText);
                                Logger.log(responseText);

                                progress.dismiss();

                                JSONObject mainNode = new JSONObject(responseText);
                                if (AppConstants.isRefNumMismatch(mainNode.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(mainNode.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), mainNode.getString("ResponseMessage"));
                                } else if (mainNode.getString("Status").equals("1")) {
                                    AlertHelper.showAlert(getActivity(), mainNode.getString("ResponseMessage"));
                                    // The text box is cleared only on success, so a failed
                                    // submission keeps the message for another try; the chosen
                                    // subject stays either way.
                                    message.setText("");
                                }else {
                                    AlertHelper.showAlert(getActivity(), mainNode.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to confirm feedback submission. Please try again.");
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            progress.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_feedback:
                // The subject check runs before Saripaar because selectedSubject is not an
                // annotated field; the validator only sees the message box.
                if (selectedSubject.equals("") || selectedSubject.isEmpty()){
                    AlertHelper.showAlert(getActivity(), "Please select category.");
                }else
                    validator.validate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view gets its message. Edit texts show it inline, a spinner shows it on its
        // selected item's view, and anything else gets a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());

            // Display error messages
            if (view instanceof CustomNonSelectableEditText) {
                CustomNonSelectableEditText editText = (CustomNonSelectableEditText) view;
                editText.setError(message);
            }  else if (view instanceof Spinner) {
                Spinner spinner = (Spinner) view;
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(message);
            }else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Shown again because the subject-load dialog was already dismissed; sendFeedback's
        // callbacks dismiss it.
        progress.setCancelable(false);
        progress.setMessage("Please wait. . ");
        progress.show();
        sendFeedback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Feedback Form");

        CustomNonSelectableEditText sub = binding.etFeedbackSubject;
        message = binding.etFeedbackMessage;

        progress = new LoadingDialog(getActivity());
        decoder = new ResponseDecryptor();

        // The validator inspects this fragment's annotated fields and reports back through
        // onValidationFailed or onValidationSucceeded.
        validator = new Validator(this);
        validator.setValidationListener(this);

        binding.btnFeedback.setOnClickListener(this);

        // The dialog must be showing before loadFeedbackSubjects, which dismisses it on every
        // path.
        progress.setCancelable(false);
        progress.setMessage("Please wait..");
        progress.show();
        loadFeedbackSubjects();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
