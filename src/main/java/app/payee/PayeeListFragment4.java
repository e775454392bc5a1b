/*
 * Shows the user's saved payees for one payee type, filters them as the user types, lets the user
 * set an account type on a payee, and opens a fund-transfer preview for a chosen payee. Creating
 * the view requests the account types first, and on that path the payee list is requested only
 * after an account-type reply with status "1". `payees` holds every payee from the last load,
 * while `filteredPayees` is the list the adapter draws; filterPayees rebuilds it after each load,
 * each search edit and each account-type pick. Account-type picks arrive as EventBus events while
 * the fragment is started, and a submit sends a modify request and then reloads the list.
 */
package app.payee;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdavik.android.adapter.PayeeListAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentPayeeListBinding;
import com.umrethbank.mobileapp.R;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import app.dialog.AccountTypesDialog;
import app.event.AccountTypeEvent;
import logging.Logger;
import app.model.FormDataViewModel;
import app.model.StringPair;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registered as the adapter's row listener, so account-type selection, account-type submit and row
 * clicks all come back here.
 */
public class PayeeListFragment4 extends Fragment implements PayeeListAdapter.PayeeActionListener {

    private FragmentPayeeListBinding binding;
    private PayeeListAdapter adapter;
    /**
     * Full result of the last payee load; filterPayees copies matching entries out of it, and the
     * account-type event handler edits entries in place.
     */
    private final ArrayList<FormDataViewModel> payees = new ArrayList<>();
    /**
     * The adapter holds this same list instance, so it is only ever changed in place and each
     * change must be followed by notifyDataSetChanged.
     */
    private final ArrayList<FormDataViewModel> filteredPayees = new ArrayList<>();
    /**
     * Read from the "PAYEE_TYPE" argument; sent to the server as ArgPayeeType and passed on to the
     * preview screen as "TYPE".
     */
    private String payeeType;
    /**
     * Stays null until the first account-type reply is parsed, then becomes a new list at each
     * parse, even when the reply is not a success.
     */
    private List<StringPair> accountTypes;
    /**
     * Payee whose account-type dialog was opened last; the event handler uses it to find the row
     * to update and then resets it to null.
     */
    private FormDataViewModel selectedPayee;
    private AccountTypesDialog accountTypeDialog;
    private LoadingDialog loader;
    private ResponseDecryptor decryptor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payee_list, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Payee List");
        loader = new LoadingDialog(getActivity());
        decryptor = new ResponseDecryptor();
        // The fragment must be created with arguments, since getArguments() is dereferenced
        // directly.
        payeeType = getArguments().getString("PAYEE_TYPE");

        binding.rvPayeeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is bound to filteredPayees, not payees, so only filtered rows are drawn.
        binding.rvPayeeList.setAdapter(adapter = new PayeeListAdapter(getActivity(), filteredPayees, this));

        binding.etSearchData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every text change, so each keystroke rebuilds the shown list from the
                // full list.
                filterPayees(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Starts the load chain: account types first, then payees from inside that callback.
        fetchAccountTypes();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop, so an account-type event posted while the
        // fragment is stopped never reaches onMessageAccountTypeEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Blank or whitespace-only text restores every payee. Otherwise a payee is kept when its name,
     * code or account number contains the text, ignoring case. The text itself is not trimmed:
     * "sha" matches the name "Asha Patel", but " sha" with a leading space does not.
     */
    private void filterPayees(String text) {
        filteredPayees.clear();

        if (text.trim().isEmpty()) {
            filteredPayees.addAll(payees);
        } else {
            for (FormDataViewModel payee : payees)
                if (payee.getSecond().toLowerCase().contains(text.toLowerCase()) || payee.getThird().toLowerCase().contains(text.toLowerCase()) || payee.getFirst().toLowerCase().contains(text.toLowerCase()))
                    filteredPayees.add(payee);
        }

        // A full refresh is used because the list contents are replaced wholesale rather than
        // edited item by item.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends a GetBeneAccType request. The loader is made non-cancelable so the screen stays
     * blocked until a callback dismisses it.
     */
    private void fetchAccountTypes() {
        loader.setCancelable(false);
        loader.setMessage("Please wait..");
        loader.show();

        try {
            // Kept final so the callback can compare it with the REQ_REF_NUM echoed in the
            // response.
            final String refNum = AppConstants.generateRefNum();

            JSONObject jObjApiRequest = new JSONObject();
            jObjApiRequest.put("function", "GetBeneAccType");
            jObjApiRequest.put("REQ_REF_NUM", refNum);

            JSONObject jObjApiParameter = new JSONObject();
            jObjApiParameter.put("ArgBankId", AppConstants.bankId);
            jObjApiParameter.put("ArgIMEI", AppConstants.imei);
            jObjApiParameter.put("ArgMobile", AppConstants.mobileNumber);

            jObjApiRequest.putOpt("parameter", jObjApiParameter);

            String requestStr = jObjApiRequest.toString();
            Logger.log(requestStr);

            // The request string and the AppConstants credentials go to the client, and the result
            // arrives asynchronously in the anonymous callback below.
            SecureApiClient.getInstance().sendRequest(getActivity(), requestStr, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);

                            loader.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                // A null body makes this line throw, and the catch below then only
                                // dismisses the loader.
                                String responseBody = response.body().string();
                                String decryptedResponse = decryptor.decrypt(responseBody);
                                Logger.log(decryptedResponse);

                                // Dismissed before parsing, so every branch below runs with the
                                // loader already hidden.
                                loader.dismiss();

                                final JSONObject jObjApiResponse = new JSONObject(decryptedResponse);
                                // Replaced before the status is checked, so a mismatch, an expired
                                // session or an error status leaves the dialog with an empty list.
                                accountTypes = new ArrayList<>();

                                // Checks run in a fixed order: reference mismatch, then session
                                // expiry, then status "1", and anything else shows the server's
                                // ResponseMessage.
                                if (AppConstants.isRefNumMismatch(jObjApiResponse.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(jObjApiResponse.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), jObjApiResponse.getString("ResponseMessage"));
                                } else if (jObjApiResponse.getString("Status").equals("1")) {
                                    JSONArray jArrResponseJSON = jObjApiResponse.getJSONArray("ResponseJSON");

                                    for (int iCount = 0; iCount < jArrResponseJSON.length(); iCount++) {
                                        StringPair accountType = new StringPair();
                                        JSONObject jObjResponseJSON = jArrResponseJSON.getJSONObject(iCount);
                                        // ACTYP becomes the pair's code and ACDESC its
                                        // description; the selection dialog is built from these
                                        // pairs.
                                        accountType.setFirst(jObjResponseJSON.getString("ACTYP"));
                                        accountType.setSecond(jObjResponseJSON.getString("ACDESC"));
                                        accountTypes.add(accountType);
                                    }

                                    // The payee load is chained here, so on this path payees are
                                    // requested only once the account types have been parsed.
                                    fetchPayees();
                                } else {
                                    AlertHelper.showError(getActivity(), jObjApiResponse.getString("ResponseMessage"));
                                }

                            } catch (Exception exc) {
                                // Parse or network-body errors here only dismiss the loader and
                                // show no message to the user.
                                exc.printStackTrace();
                                loader.dismiss();
                            }
                        }
                    });
        } catch (Exception exc) {
            exc.printStackTrace();
            loader.dismiss();
        }
    }

    /**
     * Clears both lists and redraws before sending, so stale rows disappear while the new list
     * loads.
     */
    private void fetchPayees() {
        payees.clear();
        filteredPayees.clear();
        adapter.notifyDataSetChanged();
        loader.setCancelable(false);
        loader.setMessage("Please wait..");
        loader.show();

        try {
            final String refNum = AppConstants.generateRefNum();

            JSONObject jObjApiRequest = new JSONObject();
            jObjApiRequest.put("function", "GetPayeeList");
            jObjApiRequest.put("REQ_REF_NUM", refNum);

            JSONObject jObjApiParameter = new JSONObject();
            jObjApiParameter.put("ArgBankId", AppConstants.bankId);
            jObjApiParameter.put("ArgIMEI", AppConstants.imei);
            jObjApiParameter.put("ArgMobile", AppConstants.mobileNumber);
            // The only parameter that differs from the account-type request; it limits the reply
            // to the fragment's payee type.
            jObjApiParameter.put("ArgPayeeType", payeeType);

            jObjApiRequest.putOpt("parameter", jObjApiParameter);

            String requestStr = jObjApiRequest.toString();
            Logger.log(requestStr);

            SecureApiClient.getInstance().sendRequest(getActivity(), requestStr, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);

                            loader.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                String responseBody = response.body().string();
                                String decryptedResponse = decryptor.decrypt(responseBody);
                                Logger.log(decryptedResponse);

                                loader.dismiss();

                                final JSONObject jObjApiResponse = new JSONObject(decryptedResponse);
                                if (AppConstants.isRefNumMismatch(jObjApiResponse.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(getActivity());

                                } else if (AppConstants.isSessionExpired(jObjApiResponse.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), jObjApiResponse.getString("ResponseMessage"));

                                } else if (jObjApiResponse.getString("Status").equals("1")) {
                                    JSONArray jArrResponseJSON = jObjApiResponse.getJSONArray("ResponseJSON");

                                    // Every key is read with getString, so one entry missing any
                                    // of them aborts the loop. The catch below then clears the
                                    // entries added before it.
                                    for (int iCount = 0; iCount < jArrResponseJSON.length(); iCount++) {
                                        JSONObject jObjResponseJSON = jArrResponseJSON.getJSONObject(iCount);

                                        FormDataViewModel payee = new FormDataViewModel();
                                        payee.setFirst(jObjResponseJSON.getString("Bene_Ac_No")); //Ac_No
                                        payee.setSecond(jObjResponseJSON.getString("Bene_Name")); //Name
                                        payee.setThird(jObjResponseJSON.getString("Bene_Code")); //Code
                                        payee.setFourth(jObjResponseJSON.getString("Bene_Bank")); //Bank
                                        payee.setFifth(jObjResponseJSON.getString("Bene_Brach")); //Branch
                                        payee.setSixth(jObjResponseJSON.getString("Beneficiary_ID")); //Id
                                        payee.setSeventh(jObjResponseJSON.getString("IFSCCODE")); //IFSCCODE
                                        payee.setEighth(jObjResponseJSON.getString("Payee_Limit")); //PayeeLimit
                                        payee.setNinth(jObjResponseJSON.getString("Bene_Email")); //Email
                                        payee.setTenth(jObjResponseJSON.getString("Bene_Mobile")); //Mobile
                                        payee.setEleventh(jObjResponseJSON.getString("Bene_Acctype")); //AccountType

                                        // Each payee goes into both lists, but filterPayees at the
                                        // end rebuilds the shown list anyway.
                                        payees.add(payee);
                                        filteredPayees.add(payee);
                                    }

                                    adapter.notifyDataSetChanged();
                                    // Reapplies whatever is in the search box. If "ram" was typed
                                    // while loading, only payees whose name, code or account
                                    // number contains "ram" remain shown.
                                    filterPayees(binding.etSearchData.getText().toString());

                                } else {
                                    AlertHelper.showError(getActivity(), jObjApiResponse.getString("ResponseMessage"));
                                }
                            } catch (Exception exc) {
                                exc.printStackTrace();
                                loader.dismiss();
                                // Unlike the other catches, this one also drops any rows added
                                // before the failure and tells the user the list could not be
                                // loaded.
                                payees.clear();
                                filteredPayees.clear();
                                adapter.notifyDataSetChanged();
                                AlertHelper.showError(getActivity(), "Unable to load payee list.");
                            }
                        }
                    });
        } catch (Exception exc) {
            exc.printStackTrace();
            loader.dismiss();
        }
    }

    /**
     * Sends ModifyPayeeDetail for one payee, identified by its Beneficiary_ID (sixth field), with
     * its email, mobile and the chosen account-type code.
     */
    private void updatePayee(FormDataViewModel payee) {
        loader.setCancelable(false);
        loader.setMessage("Please wait..");
        loader.show();

        try {
            final String refNum = AppConstants.generateRefNum();

            JSONObject jObjApiRequest = new JSONObject();
            jObjApiRequest.put("function", "ModifyPayeeDetail");
            jObjApiRequest.put("REQ_REF_NUM", refNum);

            JSONObject jObjApiParameter = new JSONObject();
            jObjApiParameter.put("ArgBankId", AppConstants.bankId);
            jObjApiParameter.put("ArgMobile", AppConstants.mobileNumber);
            jObjApiParameter.put("ArgIMEI", AppConstants.imei);
            jObjApiParameter.put("ArgClientId", "");
            jObjApiParameter.put("ArgBeneId", payee.getSixth());
            jObjApiParameter.put("ArgBeneEmail", payee.getNinth());
            jObjApiParameter.put("ArgBeneMobile", payee.getTenth());
            // payee.pair must be non-null here; onAccTypeSubmitClicked checks this before calling.
            jObjApiParameter.put("ArgBeneAccType", payee.pair.getFirst());

            jObjApiRequest.putOpt("parameter", jObjApiParameter);

            String requestStr = jObjApiRequest.toString();
            Logger.log(requestStr);

            SecureApiClient.getInstance().sendRequest(getContext(), requestStr, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getContext()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);

                            loader.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                String responseBody = response.body().string();
                                String decryptedResponse = decryptor.decrypt(responseBody);
                                Logger.log(decryptedResponse);

                                loader.dismiss();

                                final JSONObject jObjApiResponse = new JSONObject(decryptedResponse);
                                if (AppConstants.isRefNumMismatch(jObjApiResponse.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(getContext());
                                } else if (AppConstants.isSessionExpired(jObjApiResponse.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getContext(), jObjApiResponse.getString("ResponseMessage"));
                                } else if (jObjApiResponse.getString("Status").equals("1")) {
                                    // On success the server message is shown and the list is
                                    // reloaded. The reload builds new payee objects, so the
                                    // locally set pair is dropped and the account type then comes
                                    // from Bene_Acctype.
                                    AlertHelper.showAlert(getContext(), jObjApiResponse.getString("ResponseMessage"));
                                    fetchPayees();
                                } else {
                                    AlertHelper.showError(getContext(), jObjApiResponse.getString("ResponseMessage"));
                                }
                            } catch (Exception exc) {
                                exc.printStackTrace();
                                // Failures while reading the reply only dismiss the loader.
                                loader.dismiss();
                            }
                        }
                    });
        } catch (Exception exc) {
            exc.printStackTrace();
            loader.dismiss();
        }
    }

    @Override
    public void onAccTypeSelectClicked(FormDataViewModel payee) {
        // Remembered so the event handler knows which payee the chosen type belongs to. The dialog
        // lists whatever accountTypes held when it was opened.
        selectedPayee = payee;
        accountTypeDialog = new AccountTypesDialog(getActivity(), accountTypes);
        accountTypeDialog.show();
    }

    @Override
    public void onAccTypeSubmitClicked(FormDataViewModel payee) {
        // A payee gets a pair only through an account-type event, so submitting before choosing
        // from the dialog stops here.
        if (payee.pair == null) {
            AlertHelper.showAlert(requireContext(), "Please select account type from dropdown.");
            return;
        }

        updatePayee(payee);
    }

    @Override
    public void onItemClicked(FormDataViewModel payee) {
        // The eleventh field holds Bene_Acctype from the server. TextUtils.isEmpty treats both
        // null and "" as missing, and the transfer is blocked until an account type has been
        // submitted and reloaded.
        if (TextUtils.isEmpty(payee.getEleventh())) {
            AlertHelper.showAlert(getContext(), "Account type selection is required.");
            return;
        }

        Fragment fragment = new PreviewFundTransferFragment();
        Bundle args = new Bundle();
        // The source account comes from AppConstants.accountCode; the rest of the bundle comes
        // from the clicked payee's fields.
        args.putString("FROM_ACC_CODE", AppConstants.accountCode);
        args.putString("ACC_NUMBER", payee.getFirst());
        args.putString("BANK_NAME", payee.getFourth());
        args.putString("BRANCH_NAME", payee.getFifth());
        args.putString("BENEFICIARY_CODE", payee.getThird());
        args.putString("BENEFICIARY_NAME", payee.getSecond());
        args.putString("IFSC_CODE", payee.getSeventh());
        args.putString("BENEFICIARY_ID", payee.getSixth());
        args.putString("TYPE", payeeType);
        fragment.setArguments(args);

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // Replaces the content of frame_container and adds the change to the back stack. Pressing
        // back rebuilds this fragment's view, and onCreateView then reloads account types and
        // payees.
        transaction.replace(R.id.frame_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Subscribe
    public void onMessageAccountTypeEvent(AccountTypeEvent event) {
        // The dialog opened in onAccTypeSelectClicked is dismissed first, even when no payee is
        // selected.
        accountTypeDialog.dismiss();

        // The event's code and description form the pair that updatePayee later sends as
        // ArgBeneAccType.
        StringPair pair = new StringPair();
        pair.setFirst(event.getCode());
        pair.setSecond(event.getDescription());

        if (selectedPayee != null) {
            for (int count = 0; count < payees.size(); count++) {
                // Matches on Beneficiary_ID in the full list and stops at the first match, so the
                // master entry is updated even when the search hides that row.
                if (payees.get(count).getSixth().equals(selectedPayee.getSixth())) {
                    payees.get(count).pair = pair;
                    break;
                }
            }

            // Re-filtering with the current text redraws the rows so the chosen type shows;
            // clearing selectedPayee means a repeated event changes nothing.
            filterPayees(binding.etSearchData.getText().toString());
            selectedPayee = null;
        }
    }
}
