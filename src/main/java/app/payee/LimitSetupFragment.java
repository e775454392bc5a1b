/*
 * Lets the user change a limit and send it to the server. The screen fills the field from
 * AppConstants.chequeLimit and rejects blank input on submit. It then sends a PPSLimitEdit request
 * through SecureApiClient, tagged with a fresh reference number. The callback decrypts the reply
 * with responseParser and closes the loading dialog. It then shows a session-expired message if
 * REQ_REF_NUM comes back different or the status means an expired session. On Status "1" it stores
 * the new value back into AppConstants.chequeLimit; any other status shows the server's
 * ResponseMessage. progress is only created in onCreateView, so submitLimit works only after the
 * view exists.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentLimitSetupBinding;
import com.umrethbank.mobileapp.R;

import java.util.Objects;

import kotlin.text.StringsKt;
import logging.Logger;
import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public final class LimitSetupFragment extends Fragment {

    /**
     * Passed to every Logger.log call here so the log lines from this screen can be told apart;
     * the value is "SB" followed by the simple class name.
     */
    public final String logTag = "SB" + LimitSetupFragment.class.getSimpleName();
    public FragmentLimitSetupBinding binding;
    public LoadingDialog progress;
    public final ResponseDecryptor responseParser = new ResponseDecryptor();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_limit_setup,
                container,
                false
        );

        // A new dialog for each view; submitLimit shows this instance and every exit path in the
        // callbacks dismisses it.
        progress = new LoadingDialog(getContext());

        binding.btnSubmit.setOnClickListener(view -> onSubmitClick());
        // Starts from the last known limit, which a successful submit replaces, so reopening the
        // screen shows the value the server accepted.
        binding.editChequeLimit.setText(AppConstants.chequeLimit);

        return binding.getRoot();
    }

    private void onSubmitClick() {
        CharSequence input = binding.editChequeLimit.getText();
        // Null, empty or whitespace-only input never reaches the network.
        if (input == null || input.toString().trim().length() == 0) {
            Toast.makeText(getContext(), "Please Enter Limit ...", Toast.LENGTH_SHORT).show();
        } else {
            submitLimit();
        }
    }

    /**
     * Does not check the field itself; onSubmitClick is the caller that keeps blank input out.
     */
    public final void submitLimit() {
        try {
            // Made non-cancelable so it stays up while the request is open; onFailure, onResponse
            // and both catch blocks each dismiss it.
            progress.setCancelable(false);
            progress.setMessage("Please Wait ...");
            progress.show();

            // The callback keeps this value and compares it with the REQ_REF_NUM in the reply, so
            // each call needs its own number.
            String refNum = AppConstants.generateRefNum();

            JSONObject jsonBody = new JSONObject();
            jsonBody.put("function", "PPSLimitEdit");
            jsonBody.put("REQ_REF_NUM", refNum);

            JSONObject subObject = new JSONObject();
            subObject.put("ArgBankId", AppConstants.bankId);
            subObject.put("ArgMobile", AppConstants.mobileNumber);
            subObject.put("ArgIMEI", AppConstants.imei);
            subObject.put("ArgEcsAccCode", AppConstants.accountCode);
            // Sent trimmed, so " 5000 " goes out as "5000".
            subObject.put("ArgLimit", StringsKt
                    .trim(String.valueOf(binding.editChequeLimit.getText()))
                    .toString());

            jsonBody.putOpt("parameter", subObject);

            String jsonString = jsonBody.toString();
            Logger.log(jsonString, logTag);

            SecureApiClient.getInstance().sendRequest(
                    getContext(),
                    jsonString,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getContext()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // The base ApiCallback handling runs first, before this class parses
                            // anything.
                            super.onResponse(call, response);
                            try {
                                // A null body throws here. The catch below dismisses the
                                // dialog and shows an alert.
                                String responseString = Objects.requireNonNull(response.body()).string();
                                Logger.log(responseString, logTag);

                                String decryptedString = responseParser.decrypt(responseString);
                                Logger.log(decryptedString, logTag);
                                // Dismissed as soon as decryption works, before the JSON is read;
                                // if reading the body or decrypting throws, the catch dismisses it
                                // instead.
                                progress.dismiss();

                                JSONObject rootJsonObject = new JSONObject(decryptedString);
                                String responseReference = rootJsonObject.getString("REQ_REF_NUM");
                                // The reference number is checked before the status, so a reply
                                // meant for another request is never taken as success.
                                if (AppConstants.isRefNumMismatch(responseReference, refNum)) {
                                    AlertHelper.showSessionExpired(getContext());
                                } else if (AppConstants.isSessionExpired(rootJsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getContext(), rootJsonObject.getString("ResponseMessage"));
                                } else {
                                    if (rootJsonObject.getString("Status").equals("1")) {
                                        // The local copy changes only when the status is "1", and
                                        // it takes the field's text as it is at the moment the
                                        // reply arrives.
                                        AppConstants.chequeLimit = String.valueOf(binding.editChequeLimit.getText());
                                        AlertHelper.showAlert(getActivity(), rootJsonObject.getString("ResponseMessage"));
                                    } else {
                                        AlertHelper.showAlert(getContext(), rootJsonObject.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                // This covers failures that happen before the normal dismiss
                                // above, such as a null body, decryption failure or a missing JSON
                                // key.
                                progress.dismiss();
                                AlertHelper.showAlert(getContext(), "Unable to process the request. Please try again.");
                            }
                        }
                    }
            );
        } catch (Exception exception) {
            exception.printStackTrace();
            // Reached when building the JSON or calling sendRequest throws at once; only the
            // dialog is closed and no alert is shown.
            progress.dismiss();
        }
    }


}
