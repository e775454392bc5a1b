/*
 * Change-PIN screen: the button checks the three fields, shows a non-cancelable loading dialog and
 * calls changePin. changePin builds a ChangePIN JSON request from the two PINs and the session
 * values held in AppConstants, and sends it through SecureApiClient. The reply is decrypted and
 * checked in a fixed order: reference number mismatch, expired session, status "1", and otherwise
 * the server's message shown as an error. On success firstLogin is cleared, SuccessFragment
 * replaces frame_container and a DialogFragment parent, if there is one, is dismissed. Every path
 * after the dialog opens dismisses it.
 */
package com.ixdavik.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentPinPasswordBinding;
import com.umrethbank.mobileapp.R;

import app.payee.SuccessFragment;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import logging.Logger;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Change-PIN screen of the drawer: the current PIN, the new PIN twice, then ChangePIN on the
 * server. On success the home screen is shown again.
 */
public class ChangePINFragment extends Fragment {
    public static final String TAG = "SB" + ChangePINFragment.class.getSimpleName();

    /**
     * Set in onCreateView; changePin uses loadingDialog and decryptor, so it must not run before
     * the view exists.
     */
    public FragmentPinPasswordBinding binding;
    public LoadingDialog loadingDialog;
    public ResponseDecryptor decryptor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin_password, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Change PIN");

        // A new dialog and decryptor are made on each view creation and reused for every submit.
        loadingDialog = new LoadingDialog(getActivity());
        decryptor = new ResponseDecryptor();

        binding.btnChangePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both PINs are trimmed, so spaces around them don't count toward the length check
                // below.
                String oldPin = binding.etOldPin.getText().toString().trim();
                String newPin = binding.etNewPin.getText().toString().trim();
                // The PIN has six digits, as at login and when it is created.
                if (oldPin.length() != 6) {
                    binding.etOldPin.setError("6 digit required.");
                } else if (newPin.length() != 6) {
                    binding.etNewPin.setError("6 digit required.");
                } else if (!newPin.equals(binding.etConfirmNewPin.getText().toString().trim())) {
                    // The confirmation is trimmed the same way before it is compared with the new
                    // PIN.
                    binding.etConfirmNewPin.setError("PIN does not match.");
                } else {
                    // Not cancelable, so it stays up until one of the reply paths dismisses it.
                    loadingDialog.setCancelable(false);
                    loadingDialog.setMessage("Please wait..");
                    loadingDialog.show();
                    changePin(oldPin, newPin);
                }
            }
        });
        return binding.getRoot();
    }

    public final void changePin(String oldPin, String newPin) {
        try {
            // Kept final so the callback can compare the reply's REQ_REF_NUM with the number sent.
            final String refNum = AppConstants.generateRefNum();
            JSONObject request = new JSONObject();
            request.put("function", "ChangePIN");
            request.put("REQ_REF_NUM", refNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgSessionKey", AppConstants.sessionKey);
            parameter.put("ArgOldPIN", oldPin);
            parameter.put("ArgNewPIN", newPin);
            request.putOpt("parameter", parameter);

            // The ApiCallback's own onResponse and onFailure run first, through the super calls
            // below.
            SecureApiClient.getInstance().sendRequest(getActivity(), request.toString(), AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        // Retrofit gives a null body for a non-2xx reply; the resulting exception
                        // lands in the catch below.
                        String result = decryptor.decrypt(response.body().string());
                        Logger.log(result);
                        // Dismissed before parsing; the catch dismisses again if the JSON turns
                        // out bad.
                        loadingDialog.dismiss();

                        JSONObject jsonObject = new JSONObject(result);
                        // A reply carrying another request's number is treated as an expired
                        // session, whatever its status.
                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(getActivity());
                        } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                            AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                        } else if (jsonObject.getString("Status").equals("1")) {
                            AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                            // firstLogin is cleared only on this success path.
                            AppConstants.firstLogin = false;
                            AppConstants.replaceFragment(new SuccessFragment(), getActivity().getSupportFragmentManager(), R.id.frame_container, false, null);
                            // Opened from the password-change prompt, this screen sits in ChangePinDialogFragment.
                            if (getParentFragment() instanceof DialogFragment) {
                                ((DialogFragment) getParentFragment()).dismiss();
                            }
                        } else {
                            AlertHelper.showError(getActivity(), jsonObject.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        // Any parse failure, such as a missing Status or REQ_REF_NUM key, ends
                        // here with a generic error.
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        AlertHelper.showError(getActivity(), "Something wrong!");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure closes the dialog and shows the same generic error.
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                    AlertHelper.showError(getActivity(), "Something wrong!");
                }
            });
        } catch (Exception e) {
            // A JSON error while building the request, or a failure while starting the send, only
            // closes the dialog; no message is shown.
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }
}
