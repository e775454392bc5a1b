/*
 * Looks up the history of one cheque for the current account and lists its entries. Tapping the
 * submit button runs the Saripaar validator on the cheque number field. A pass shows the loading
 * dialog and calls fetchChequeHistory; a failure marks the field. fetchChequeHistory builds a
 * GetChqNoHistory request from the account values in AppConstants and the trimmed cheque number,
 * then sends it through SecureApiClient. The asynchronous callback decrypts the reply, checks its
 * reference number and status in a fixed order, and either fills the RecyclerView or hides it and
 * shows a message.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ixdavik.android.adapter.ChequeTransactiontAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentChequeTransactionBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.Logger;
import app.model.ThreeFieldHolder;
import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Registered as its own validation listener and click listener, so the validator results and the
 * submit button both come back to methods of this class.
 */
public class ChequeTransactionFragment extends Fragment implements Validator.ValidationListener, View.OnClickListener {

    public static final String logTag = "SB" + ChequeTransactionFragment.class.getSimpleName();
    public FragmentChequeTransactionBinding binding;

    /**
     * Saripaar finds this rule by reading the annotated field, so the field must hold the bound
     * view before validate() runs.
     */
    @NotEmpty
    public CustomNonSelectableEditText chequeNumberField;
    public LoadingDialog progress;
    public ResponseDecryptor decryptor;

    public Validator validator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cheque_transaction, container, false);
        // This assignment is what connects the @NotEmpty rule above to the on-screen cheque number
        // input; without it the validator has no view to check.
        chequeNumberField = binding.etChequeNumber;
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Cheque Transaction");

        // The dialog and decryptor are created for each new view and shared by the request method
        // and its callback.
        progress = new LoadingDialog(getActivity());
        decryptor = new ResponseDecryptor();

        //* FORM VALIDATION LOGIC START *//
        validator = new Validator(this);
        // After validate(), control comes back to onValidationSucceeded or onValidationFailed
        // below.
        validator.setValidationListener(this);
        //* FORM VALIDATION LOGIC END *//

        binding.tvAccNumber.setText(AppConstants.accountNumber);
        // The fragment itself is the listener, and onClick filters by view id.
        binding.btnSubmitCheque.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * The caller must already have shown the loading dialog, as onValidationSucceeded does. The
     * method returns as soon as the request is handed off, and the callback later updates the
     * list. The request body has the form
     * {"function":"GetChqNoHistory","REQ_REF_NUM":ref,"parameter":{ArgBankId, ArgIMEI, ArgMobile,
     * ArgBrCode, ArgActyp, ArgAccCode, ArgChqNo}}.
     */
    public final void fetchChequeHistory() {
        try {
            // Kept in a local variable so that the callback can compare it with the REQ_REF_NUM
            // echoed back in the reply.
            String reqRefNum = AppConstants.generateRefNum();
            JSONObject reqObj = new JSONObject();
            reqObj.put("function", "GetChqNoHistory");
            reqObj.put("REQ_REF_NUM", reqRefNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgAccCode", AppConstants.accountCode);
            // The value is read at send time and trimmed, so an entry of " 123456 " is sent as
            // "123456".
            parameter.put("ArgChqNo", chequeNumberField.getText().toString().trim());

            // putOpt nests the argument object under the "parameter" key of the outer request.
            reqObj.putOpt("parameter", parameter);
            String data = reqObj.toString();
            Logger.log(data);

            // The connection and auth values all come from AppConstants. The reply arrives in the
            // anonymous ApiCallback passed as the last argument.
            SecureApiClient.getInstance().sendRequest(getActivity(), data,
                    AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    (new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // The base handler runs first. The dismiss is then needed because the
                            // dialog was made non-cancelable, so the user could not close it.
                            super.onFailure(call, t);
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // A non-2xx reply has a null body(), and the NullPointerException
                                // that follows is handled by the catch below.
                                String resMsg = response.body().string();
                                Logger.log(resMsg);
                                // The reply is read once, logged as received, and then replaced by
                                // its decrypted text, which is parsed below.
                                resMsg = decryptor.decrypt(resMsg);
                                Logger.log(resMsg);

                                List<ThreeFieldHolder> chequeHistoryList = new ArrayList<>();
                                // The dialog is dismissed once the reply has been read and
                                // decrypted, before any JSON is parsed. If reading or decrypting
                                // throws first, the catch dismisses it instead.
                                progress.dismiss();
                                JSONObject jsonObject = new JSONObject(resMsg);

                                // Same order as the other requests: reference check first, then
                                // AppConstants.isSessionExpired on Status, then "1" as success.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), reqRefNum)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    // Each entry maps Trandate, Descrip and Amount to the first,
                                    // second and third fields of a holder. If any key is missing,
                                    // getString throws and the catch hides the list. An empty
                                    // array still makes the list visible, with no rows.
                                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject soloObj = jsonArray.getJSONObject(i);
                                        ThreeFieldHolder threeFieldHolder = new ThreeFieldHolder();
                                        threeFieldHolder.setFirst(soloObj.getString("Trandate"));
                                        threeFieldHolder.setSecond(soloObj.getString("Descrip"));
                                        threeFieldHolder.setThird(soloObj.getString("Amount"));
                                        chequeHistoryList.add(threeFieldHolder);
                                    }

                                    // Each successful search sets a new layout manager and
                                    // adapter. Earlier results are therefore replaced, not
                                    // appended.
                                    binding.rvChequeHistory.setVisibility(View.VISIBLE);
                                    binding.rvChequeHistory.setHasFixedSize(true);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                    binding.rvChequeHistory.setLayoutManager(mLayoutManager);
                                    ChequeTransactiontAdapter chequeTransactiontAdapter = new ChequeTransactiontAdapter(getActivity(), chequeHistoryList);
                                    binding.rvChequeHistory.setAdapter(chequeTransactiontAdapter);
                                } else {
                                    // For any other status the server's message is shown and the
                                    // list is hidden. This keeps rows from an earlier cheque
                                    // number off the screen.
                                    AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                                    binding.rvChequeHistory.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                progress.dismiss();
                                // A failure of any kind while reading, decrypting or parsing hides
                                // the list and shows a generic message.
                                binding.rvChequeHistory.setVisibility(View.GONE);
                                AlertHelper.showAlert(getActivity(), "Unable to fetch cheque history. Please try again.");
                            }
                        }
                    }));
        } catch (Exception ex) {
            // This is reached if building the JSON or sending it throws before any callback runs.
            // The dialog shown by the caller is closed here.
            ex.printStackTrace();
            progress.dismiss();
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Paired with progress.dismiss() on every path of fetchChequeHistory.
        progress.setCancelable(false);
        progress.setMessage("Please wait. . ");
        progress.show();
        fetchChequeHistory();
    }

    /**
     * Each error is shown on its own view. The only annotated field here is a
     * CustomNonSelectableEditText, so errors in this fragment appear as inline field errors.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());

            // Display error messages ;)
            if (view instanceof CustomNonSelectableEditText) {
                ((CustomNonSelectableEditText) view).setError(message);
            } else if (view instanceof Spinner) {
                ((TextView) ((Spinner) view).getSelectedView()).setError(message);
            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_submit_cheque is registered with this listener. The id check keeps clicks from
        // any other view from starting validation.
        if (v.getId() == R.id.btn_submit_cheque) {
            validator.validate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
