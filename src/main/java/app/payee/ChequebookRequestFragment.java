/*
 * Lets the user request a new chequebook for the current account, choosing how many pages it
 * should have. Creating the view shows the loading dialog and calls loadChequebookDetails. That
 * call fetches the available page counts (GetChequeBookPages) and fills a spinner, whose selection
 * listener stores the chosen LEAF value in noOfLeaf. The request button refuses to proceed while
 * noOfLeaf is empty; otherwise it shows the dialog and calls requestChequebook. requestChequebook
 * sends ChequeBookRequest with that count and, on Status "1", replaces this fragment with
 * SuccessFragment. Both requests build JSON from AppConstants, send it through SecureApiClient,
 * decrypt the reply and check it in the same order.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixdavik.android.adapter.ChequebookRequestAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentChequebookRequestBinding;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.Logger;
import app.model.SingleStringHolder;
import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment is the click listener for its single request button; the spinner gets its own
 * listener once the page counts arrive.
 */
public class ChequebookRequestFragment extends Fragment implements View.OnClickListener {

    public static final String logTag = "SB" + ChequebookRequestFragment.class.getSimpleName();
    public FragmentChequebookRequestBinding binding;

    /**
     * This stays empty until the spinner reports a selection. It then holds that item's LEAF text,
     * for example "25", which requestChequebook sends unchanged as ArgNoOfLeaf.
     */
    public String noOfLeaf = "";
    public LoadingDialog progress;
    public ResponseDecryptor decryptor;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chequebook_request, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Chequebook Request");

        // The dialog and decryptor are shared by both request methods and their callbacks, so they
        // must exist before loadChequebookDetails runs below.
        progress = new LoadingDialog(getActivity());
        decryptor = new ResponseDecryptor();

        binding.tvAcNumber.setText(AppConstants.accountNumber);
        // Every path of loadChequebookDetails, including network failure and parse errors, ends by
        // calling progress.dismiss(), which pairs with this call.
        progress.setCancelable(false);
        progress.setMessage("Getting chequebook details. .");
        progress.show();
        // The details are loaded whenever the view is created. Returning here from the back stack
        // creates the view again, so the page counts are fetched again.
        loadChequebookDetails();

        // The button is wired after the load has started, but onClick still blocks submission
        // until a page count has been selected.
        binding.btnChequeBookRequest.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Fetches the page counts that can be chosen. Unlike the other two requests, this one sends no
     * branch or account code, only bank, device, account type and mobile.
     */
    public final void loadChequebookDetails() {
        try {
            // A fresh reference number per request. The response's REQ_REF_NUM goes through
            // AppConstants.isRefNumMismatch before Status is looked at, and when that returns true no Status
            // branch runs.
            String reqRefNum = AppConstants.generateRefNum();
            JSONObject reqObj = new JSONObject();
            reqObj.put("function", "GetChequeBookPages");
            reqObj.put("REQ_REF_NUM", reqRefNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgMobile", AppConstants.mobileNumber);

            // putOpt nests the argument object under the "parameter" key of the outer request.
            reqObj.putOpt("parameter", parameter);
            String data = reqObj.toString();
            Logger.log(data);

            // The method returns right after handing off the request. All screen updates happen
            // later in the callback.
            SecureApiClient.getInstance().sendRequest(getActivity(), data,
                    AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    (new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // The base handler runs first. The dismiss is then needed because the
                            // dialog was made non-cancelable in onCreateView.
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // Retrofit returns a null body() for a non-2xx response. The
                                // exception that follows lands in the catch below, which
                                // dismisses the dialog and shows an error message.
                                String resMsg = response.body().string();
                                Logger.log(resMsg);
                                resMsg = decryptor.decrypt(resMsg);
                                Logger.log(resMsg);

                                // This list is filled only on the success branch and then becomes
                                // the spinner's data.
                                List<SingleStringHolder> spinnerArrayList = new ArrayList<>();
                                // The dialog is dismissed after reading and decrypting but before
                                // parsing, so a JSON error below does not leave it open.
                                progress.dismiss();
                                JSONObject jsonObject = new JSONObject(resMsg);

                                // Order matters: reference check, then AppConstants.isSessionExpired on Status,
                                // then "1" as success, and any other Status shows the server
                                // message.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), reqRefNum)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    // A success shows the request form and hides the empty-state
                                    // text.
                                    binding.linearChequebookMain.setVisibility(View.VISIBLE);
                                    binding.tvChequebookEmptyRequest.setVisibility(View.GONE);

                                    // Each entry contributes only its LEAF string. If that key is
                                    // missing, getString throws and the catch shows the generic
                                    // message.
                                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject soloObj = jsonArray.getJSONObject(i);
                                        SingleStringHolder singleStringHolder = new SingleStringHolder();
                                        singleStringHolder.setValue(soloObj.getString("LEAF"));
                                        spinnerArrayList.add(singleStringHolder);
                                    }

                                    ChequebookRequestAdapter noOfLeafAdapter = new ChequebookRequestAdapter(getActivity(), spinnerArrayList);
                                    // A Spinner selects its first item once an adapter with items
                                    // is set, and reports that selection at layout. noOfLeaf is
                                    // therefore filled without a tap. With an empty array nothing
                                    // is selected, and noOfLeaf stays "".
                                    binding.spChequeNo.setAdapter(noOfLeafAdapter);

                                    binding.spChequeNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // The cast expects each adapter item to be one of the
                                            // SingleStringHolder objects placed in
                                            // spinnerArrayList.
                                            SingleStringHolder singleStringHolder = (SingleStringHolder) adapterView.getItemAtPosition(i);
                                            noOfLeaf = singleStringHolder.getValue();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                } else {
                                    // For any other status the form is hidden and the empty-state
                                    // text shown, so no page count can be chosen.
                                    binding.linearChequebookMain.setVisibility(View.GONE);
                                    binding.tvChequebookEmptyRequest.setVisibility(View.VISIBLE);
                                    AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // A failure while reading, decrypting or parsing closes the dialog
                                // and shows a generic message; the visibility of the views is not
                                // changed here.
                                progress.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to get chequebook details. Please try again.");
                            }
                        }
                    }));
        } catch (Exception ex) {
            // This is reached if building or sending the request throws before a callback runs. It
            // closes the dialog shown in onCreateView.
            ex.printStackTrace();
            progress.dismiss();
        }
    }

    /**
     * Callers must check that noOfLeaf is not empty and show the dialog first, as onClick does.
     * The page count is read at send time, so a later change in the spinner does not affect a
     * request already sent.
     */
    public final void requestChequebook() {
        try {
            String reqRefNum = AppConstants.generateRefNum();
            JSONObject reqObj = new JSONObject();
            reqObj.put("function", "ChequeBookRequest");
            reqObj.put("REQ_REF_NUM", reqRefNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgActyp", AppConstants.accountType);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgBrCode", AppConstants.branchCode);
            parameter.put("ArgAccCode", AppConstants.accountCode);
            // For example, a selected LEAF of "25" is sent here as "ArgNoOfLeaf":"25".
            parameter.put("ArgNoOfLeaf", noOfLeaf);

            reqObj.putOpt("parameter", parameter);
            String data = reqObj.toString();
            Logger.log(data);

            SecureApiClient.getInstance().sendRequest(getActivity(), data,
                    AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    (new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // The base handler runs first. The dismiss closes the non-cancelable
                            // dialog that onClick opened.
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String resMsg = response.body().string();
                                Logger.log(resMsg);
                                resMsg = decryptor.decrypt(resMsg);
                                Logger.log(resMsg);

                                // As in the details load, the dialog closes before parsing, so a
                                // JSON error below cannot leave it open.
                                progress.dismiss();
                                JSONObject jsonObject = new JSONObject(resMsg);

                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), reqRefNum)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    // The server's message is shown before the fragment is
                                    // swapped.
                                    AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));

                                    // addToBackStack(null) lets Back return here. That creates
                                    // this view again, which reloads the page counts and resets
                                    // the spinner.
                                    SuccessFragment successFragment = new SuccessFragment();
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.frame_container, successFragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                } else {
                                    // A rejection keeps the user on this screen with the current
                                    // selection, so the request can be sent again.
                                    AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                progress.dismiss();
                                // The dialog is closed and a generic message is shown for any
                                // failure while handling the reply.
                                AlertHelper.showAlert(getActivity(), "Unable to complete chequebook request. Please try again.");
                            }
                        }
                    }));
        } catch (Exception ex) {
            ex.printStackTrace();
            progress.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cheque_book_request) {
            // Both tests match only the empty string. An empty value means the spinner never
            // reported a selection, for example when the server listed no page counts.
            if (noOfLeaf.equals("") || noOfLeaf.isEmpty()) {
                AlertHelper.showAlert(getActivity(), "Please select No. of pages you want.");
            } else {
                // Paired with the progress.dismiss() calls on every path of requestChequebook.
                progress.setCancelable(false);
                progress.setMessage("Chequebook request..");
                progress.show();
                requestChequebook();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
