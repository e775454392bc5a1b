/*
 * Submits a stop-payment request for a cheque. The button checks that cheque number, amount and
 * reason are filled in and the amount is above zero, shows the loading dialog and calls
 * triggerStopCheque. That method sends StopChequePayment with the typed fields and the account
 * fields from AppConstants, then decrypts the reply. It checks the echoed reference number and
 * session status before showing the server's message. One LoadingDialog, created per view, is
 * shared by the click handler and the callbacks, which dismiss it on each outcome.
 */
package app.payee;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentStopChequePaymentBinding;
import com.umrethbank.mobileapp.R;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import logging.Logger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class StopChequePaymentFragment extends Fragment {

    public static final String TAG = "SB" + StopChequePaymentFragment.class.getSimpleName();
    FragmentStopChequePaymentBinding binding;
    private LoadingDialog progressDialog;
    private ResponseDecryptor responseDecryptor;

    public StopChequePaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stop_cheque_payment, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Stop Cheque Payment");

        // Created once per view and reused for every submission. It is configured on each tap just
        // before it is shown.
        progressDialog = new LoadingDialog(getActivity());
        responseDecryptor = new ResponseDecryptor();

        binding.btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields are checked even after one fails, so a single tap flags every
                // empty field at once.
                boolean isError = false;
                if (TextUtils.isEmpty(binding.etChequeNo.getText().toString().trim())) {
                    isError = true;
                    binding.etChequeNo.setError("Please enter cheque no.");
                }
                if (TextUtils.isEmpty(binding.etAmount.getText().toString().trim())) {
                    isError = true;
                    binding.etAmount.setError("Please enter amount");
                } else if(Double.parseDouble(binding.etAmount.getText().toString().trim())<=0) {
                    isError = true;
                    binding.etAmount.setError("0 not allowed.");
                }
                if (TextUtils.isEmpty(binding.etReason.getText().toString().trim())) {
                    isError = true;
                    binding.etReason.setError("Please enter reason");
                }

                if (!isError) {
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Please wait..");
                    progressDialog.show();
                    triggerStopCheque();
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Called only after validation passed and the loading dialog is shown.
     */
    private void triggerStopCheque() {

        try{

            // Kept final so the callback can compare it with the REQ_REF_NUM in the decrypted
            // reply.
            final String REF_NUM = AppConstants.generateRefNum();

            JSONObject req = new JSONObject();
            req.put("function", "StopChequePayment");
            req.put("REQ_REF_NUM", REF_NUM);
            JSONObject jsonParameter1 = new JSONObject();
            jsonParameter1.put("ArgBankId", AppConstants.bankId);
            jsonParameter1.put("ArgIMEI", AppConstants.imei);
            jsonParameter1.put("ArgMobile", AppConstants.mobileNumber);
            jsonParameter1.put("ArgBrCode", AppConstants.branchCode);
            jsonParameter1.put("ArgActyp", AppConstants.accountType);
            jsonParameter1.put("ArgAccCode", AppConstants.accountCode);
            // The fields are read again at send time, trimmed the same way as in validation.
            jsonParameter1.put("ArgChqNo", binding.etChequeNo.getText().toString().trim());
            jsonParameter1.put("ArgReason", binding.etReason.getText().toString().trim());
            jsonParameter1.put("ArgAmount", binding.etAmount.getText().toString().trim());
            req.putOpt("parameter", jsonParameter1);

            final String request = req.toString();
            Logger.log(request);

            SecureApiClient.getInstance().sendRequest(getActivity(),request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion,AppConstants.imei,AppConstants.headerValue,AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);

                            // A transport failure closes the dialog and keeps the inputs so the
                            // user can retry.
                            progressDialog.dismiss();
                            AlertHelper.showAlert(getActivity(),"Something wrong!");
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try{

                                String res = response.body().string();
                                Logger.log(res);

                                // decrypting response
                                res = responseDecryptor.decrypt(res);
                                Logger.log(res);

                                // Dismissed before parsing, so every alert below appears without
                                // the loading dialog.
                                progressDialog.dismiss();

                                JSONObject jsonResponse = new JSONObject(res);
                                // A reference mismatch is handled as session expiry and checked
                                // before Status. On both session paths the inputs stay filled.
                                if(AppConstants.isRefNumMismatch(jsonResponse.getString("REQ_REF_NUM"), REF_NUM)){
                                    AlertHelper.showSessionExpired(getActivity());
                                }else if(AppConstants.isSessionExpired(jsonResponse.getString("Status"))){
                                    AlertHelper.showSessionExpired(getActivity(),jsonResponse.getString("ResponseMessage"));
                                }else{
                                    // Both status outcomes clear the three inputs and show the
                                    // server's ResponseMessage; only the wording of that message
                                    // differs.
                                    if(jsonResponse.getString("Status").equals("1")){
                                        // success
                                        binding.etChequeNo.setText("");;
                                        binding.etReason.setText("");
                                        binding.etAmount.setText("");;
                                        AlertHelper.showAlert(getActivity(),jsonResponse.getString("ResponseMessage"));
                                    }else{
                                        // failed
                                        binding.etChequeNo.setText("");;
                                        binding.etReason.setText("");
                                        binding.etAmount.setText("");;
                                        AlertHelper.showAlert(getActivity(),jsonResponse.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                // Any read, decrypt or parse failure closes the dialog and shows a
                                // generic message.
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showAlert(getActivity(),"Something wrong!");
                            }

                        }
                    });
        }catch (Exception ex){
            // Covers failures while building or sending the request, after the click handler has
            // already shown the dialog.
            ex.printStackTrace();
            progressDialog.dismiss();
            AlertHelper.showAlert(getActivity(),"Something wrong!");
        }
    }

}
