/*
 * Verifies a one-time code typed by the user, then registers a payee with the server using payee
 * details passed in the fragment's arguments. Typing the seventh character into the OTP field
 * calls checkOtp; a Status of "1" from the server makes checkOtp call addPayee, and a Status of
 * "1" from addPayee replaces this screen with SuccessFragment. The resend link calls sendOtp on
 * its own, outside that chain. Each request is a JSON envelope holding a function name, a freshly
 * generated REQ_REF_NUM and a parameter object, sent through SecureApiClient, and each response is
 * decrypted and checked for a matching reference number and for session expiry before its Status
 * is examined. Whoever starts a request shows loadingDialog first, and every callback and catch
 * path dismisses it.
 */
package app.payee;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivityPinverificationBinding;
import com.umrethbank.mobileapp.R;

import logging.Logger;
import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Must be created with an arguments Bundle, because onCreateView and sendOtp call getArguments()
 * without a null check and would throw a NullPointerException without one.
 */
public class PinVerificationFragment extends Fragment {
    public static final String TAG = "SB" + PinVerificationFragment.class.getSimpleName();

    /**
     * Generated from the activity_pinverification layout; etVerifyOtp holds the code and tvResend
     * triggers sendOtp.
     */
    public ActivityPinverificationBinding binding;
    /**
     * Turns each encrypted response body into the JSON text that the callbacks parse.
     */
    public ResponseDecryptor responseParser;
    /**
     * One dialog shared by all three requests, so a request started while another is running
     * reuses the same instance.
     */
    public LoadingDialog loadingDialog;
    /**
     * The empty-string defaults are replaced in onCreateView, and Bundle.getString returns null
     * for any key that is absent, so these fields can end up null. Only checkOtp reads source; the
     * rest feed addPayee.
     */
    public String source = "", beneCode = "", beneName = "", payeeType = "", ecsAccCode = "", beneIfscCode = "", payeeLimit = "", beneEmail = "", beneMobile = "", beneAccType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_pinverification, container, false);
        source = getArguments().getString("ArgSource");
        beneCode = getArguments().getString("ArgBeneCode");
        beneName = getArguments().getString("ArgBeneName");
        payeeType = getArguments().getString("ArgPayeeType");
        ecsAccCode = getArguments().getString("ArgEcsacccode");
        beneIfscCode = getArguments().getString("ArgBeneIFSCCode");
        payeeLimit = getArguments().getString("ArgPayeeLimit");
        beneMobile = getArguments().getString("ArgBeneMobile");
        beneEmail = getArguments().getString("ArgBeneEmail");
        beneAccType = getArguments().getString("ArgBeneAccType");

        loadingDialog = new LoadingDialog(getActivity());
        responseParser = new ResponseDecryptor();

        // onTextChanged runs on every edit, so deleting a character and typing it again brings the
        // length back to 7 and sends a second check.
        binding.etVerifyOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // verify automatically once the full OTP has been typed
                if (charSequence.length() == 7 && !binding.etVerifyOtp.getText().toString().trim().isEmpty()) {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setMessage("Please wait. . ");
                    loadingDialog.show();
                    checkOtp();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Resending never advances the flow; the user still has to type the new code into the same
        // field.
        binding.tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.setCancelable(false);
                loadingDialog.setMessage("Please wait..");
                loadingDialog.show();
                sendOtp();
            }
        });

        return binding.getRoot();
    }

    /**
     * Asks the server to send a code to AppConstants.mobileNumber for the current account; it
     * hard-codes ArgSource to "AP" rather than using the source field.
     */
    public final void sendOtp() {
        try {
            // Captured by the callback below, so the response is compared against the number
            // generated for this call and not against one from a later request.
            String req_ref_num = AppConstants.generateRefNum();
            JSONObject jreq = new JSONObject();
            jreq.put("function", "SendOTPCodeNew");
            jreq.put("REQ_REF_NUM", req_ref_num);

            JSONObject jpar = new JSONObject();
            jpar.put("ArgMobile", AppConstants.mobileNumber);
            jpar.put("Argacccode", AppConstants.accountCode);
            jpar.put("Argbranchcode", AppConstants.branchCode);
            jpar.put("Argactyp", AppConstants.accountType);
            jpar.put("ArgBankId", AppConstants.bankId);
            jpar.put("ArgIMEI", AppConstants.imei);
            jpar.put("ArgSource", "AP");
            // Read with a default, so an absent key sends "" here, while the beneName field would
            // hold null in that case.
            jpar.put("ArgBeneName", getArguments().getString("ArgBeneName", ""));
            jpar.put("ArgAmount", "");
            jreq.putOpt("parameter", jpar);

            String request = jreq.toString();
            Logger.log(request);

            // Every header argument comes from AppConstants, so those values must already be set
            // before any of the three requests runs.
            SecureApiClient.getInstance().sendRequest(getActivity(), request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The base ApiCallback handling runs first, then the dialog is closed so the
                    // screen does not stay blocked after a network failure.
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        // Reading the body, decrypting it and parsing the JSON all happen inside
                        // the try. Any failure, including a missing key, lands in the catch, which
                        // dismisses the dialog and shows a general error message.
                        String data = response.body().string();
                        Logger.log(data);
                        data = responseParser.decrypt(data);
                        Logger.log(data);
                        loadingDialog.dismiss();
                        JSONObject jres = new JSONObject(data);
                        // The reference-number check comes before any Status test, so a mismatched
                        // reply is treated as an expired session whatever its Status says.
                        if (AppConstants.isRefNumMismatch(jres.getString("REQ_REF_NUM"), req_ref_num)) {
                            AlertHelper.showSessionExpired(getActivity());
                        } else if (AppConstants.isSessionExpired(jres.getString("Status"))) {
                            AlertHelper.showSessionExpired(getActivity(), jres.getString("ResponseMessage"));
                        } else if (jres.getString("Status").equals("1")) {
                            AlertHelper.showAlert(getActivity(), jres.getString("ResponseMessage"));
                        } else {
                            AlertHelper.showAlert(getActivity(), jres.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        AlertHelper.showAlert(getActivity(), "Something went wrong. Please try again.");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * The code is read from the field trimmed, so leading and trailing spaces typed with the seven
     * characters are not sent.
     */
    public final void checkOtp() {
        try {
            String req_ref_num = AppConstants.generateRefNum();
            JSONObject jreq = new JSONObject();
            jreq.put("function", "CheckOTPCodeOpt");
            jreq.put("REQ_REF_NUM", req_ref_num);

            JSONObject jpar = new JSONObject();
            jpar.put("ArgOtpCode", binding.etVerifyOtp.getText().toString().trim());
            jpar.put("ArgMobile", AppConstants.mobileNumber);
            jpar.put("ArgBankId", AppConstants.bankId);
            jpar.put("ArgIMEI", AppConstants.imei);
            jpar.put("ArgSource", source);
            jpar.put("ArgBrCode", AppConstants.branchCode);
            jpar.put("ArgActyp", AppConstants.accountType);
            jpar.put("ArgAccCode", AppConstants.accountCode);
            jreq.putOpt("parameter", jpar);

            String request = jreq.toString();
            Logger.log(request);

            SecureApiClient.getInstance().sendRequest(getActivity(), request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        // Same handling as the sendOtp response: a null body, a failed decryption
                        // or a missing key all throw into the catch below.
                        String data = response.body().string();
                        Logger.log(data);
                        data = responseParser.decrypt(data);
                        Logger.log(data);
                        // Dismissed before parsing, so every alert that follows appears without
                        // the dialog behind it.
                        loadingDialog.dismiss();
                        JSONObject jres = new JSONObject(data);
                        if (AppConstants.isRefNumMismatch(jres.getString("REQ_REF_NUM"), req_ref_num)) {
                            AlertHelper.showSessionExpired(getActivity());
                        } else if (AppConstants.isSessionExpired(jres.getString("Status"))) {
                            AlertHelper.showSessionExpired(getActivity(), jres.getString("ResponseMessage"));
                        } else if (jres.getString("Status").equals("1")) {
                            // The dialog was dismissed just above, so it is shown again to block
                            // input while addPayee runs.
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Please wait. . ");
                            loadingDialog.show();
                            addPayee();
                        } else if (jres.getString("Status").equals("5")) {
                            AlertHelper.showError(getActivity(), jres.getString("ResponseMessage"));
                        } else {
                            AlertHelper.showAlert(getActivity(), jres.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        AlertHelper.showAlert(getActivity(), "Something went wrong. Please try again.");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }

    }

    /**
     * Sends the payee details read in onCreateView and reads the OTP field again, so the field
     * must still hold the code that checkOtp accepted.
     */
    public final void addPayee() {
        try {
            String req_ref_num = AppConstants.generateRefNum();
            JSONObject jreq = new JSONObject();
            jreq.put("function", "AddPayee");
            jreq.put("REQ_REF_NUM", req_ref_num);

            JSONObject jpar = new JSONObject();
            jpar.put("ArgBankId", AppConstants.bankId);
            jpar.put("ArgIMEI", AppConstants.imei);
            jpar.put("ArgMobile", AppConstants.mobileNumber);
            jpar.put("ArgBeneCode", beneCode);
            jpar.put("ArgBeneName", beneName);
            jpar.put("ArgPayeeType", payeeType);
            jpar.put("ArgEcsacccode", ecsAccCode);
            jpar.put("ArgBeneIFSCCode", beneIfscCode);
            // The remitter's own account code comes from AppConstants, while the payee's account
            // is sent as ecsAccCode.
            jpar.put("ArgRemeEcsAccCode", AppConstants.accountCode);
            jpar.put("ArgPayeeLimit", payeeLimit);
            jpar.put("ArgSystemIp", AppConstants.systemIp);
            jpar.put("ArgBeneMobile", beneMobile);
            jpar.put("ArgBeneEmail", beneEmail);
            jpar.put("ArgOTP", binding.etVerifyOtp.getText().toString().trim());
            jpar.put("ArgBeneAccType", beneAccType);
            jreq.putOpt("parameter", jpar);

            String request = jreq.toString();
            Logger.log(request);

            SecureApiClient.getInstance().sendRequest(getActivity(), request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        String data = response.body().string();
                        Logger.log(data);
                        data = responseParser.decrypt(data);
                        Logger.log(data);
                        loadingDialog.dismiss();
                        JSONObject jres = new JSONObject(data);
                        if (AppConstants.isRefNumMismatch(jres.getString("REQ_REF_NUM"), req_ref_num)) {
                            AlertHelper.showSessionExpired(getActivity());
                        } else if (AppConstants.isSessionExpired(jres.getString("Status"))) {
                            AlertHelper.showSessionExpired(getActivity(), jres.getString("ResponseMessage"));
                        } else if (jres.getString("Status").equals("1")) {
                            // getCurrentFocus returns null when no view has focus, and in that
                            // case the keyboard is left as it is.
                            View view = getActivity().getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                            // The alert is shown before the transaction, so it stays on top of
                            // SuccessFragment once the replacement is committed.
                            AlertHelper.showAlert(getActivity(), jres.getString("ResponseMessage"));
                            Fragment fragment = new SuccessFragment();
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // Requires the host activity's layout to contain frame_container; the
                            // activity also has to be a FragmentActivity for
                            // getSupportFragmentManager to be available.
                            fragmentTransaction.replace(R.id.frame_container, fragment);
                            // Adding to the back stack with no name lets the Back button return to
                            // this fragment after the payee has been added.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else {
                            AlertHelper.showAlert(getActivity(), jres.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        AlertHelper.showAlert(getActivity(), "Something went wrong. Please try again.");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }

    }

    /**
     * Delegates to the base class only; the binding field keeps its reference until onCreateView
     * assigns a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
