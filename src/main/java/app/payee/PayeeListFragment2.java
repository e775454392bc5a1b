/*
 * Shows the customer's P2P payees in a searchable list, lets them set a missing account type on a
 * payee, and opens the transfer screen for a chosen payee. onCreateView binds the list to
 * filteredPayees and starts a chain: loadAccountTypes fetches the account-type choices and, only
 * on success, calls fetchPayeeList, which fills allPayees and reapplies the current search text.
 * Choosing a type goes through a dialog whose result arrives as an AccountTypeEvent on the
 * EventBus, which is received only between onStart and onStop. Submitting that type calls
 * updatePayee, and a successful update reloads the whole list from the server. Each request is a
 * JSON body sent through SecureApiClient, and each decrypted reply's REQ_REF_NUM is checked
 * against the request's before its Status is read.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdavik.android.adapter.P2PPayeeAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentP2pPayeeBinding;
import com.umrethbank.mobileapp.R;

import app.dialog.AccountTypesDialog;
import app.event.AccountTypeEvent;
import app.model.FormDataViewModel;
import app.model.StringPair;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the adapter's card listener, so the three card callbacks below are invoked from
 * P2PPayeeAdapter rows.
 */
public class PayeeListFragment2 extends Fragment implements P2PPayeeAdapter.OnPayeeCardClick {

    public FragmentP2pPayeeBinding binding;
    public LoadingDialog loader;
    /**
     * Decrypts every response body before it is parsed as JSON; it is created in onCreateView, so
     * no request may run before that.
     */
    public ResponseDecryptor cipher;
    public P2PPayeeAdapter adapter;

    /**
     * Full list as last returned by the server; filterPayees reads from it and
     * onMessageAccountTypeEvent edits it.
     */
    public final ArrayList<FormDataViewModel> allPayees = new ArrayList<>();
    /**
     * The same list instance the adapter was given, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced. It holds the same objects as allPayees, so an
     * edit to a payee in allPayees shows here too.
     */
    public final ArrayList<FormDataViewModel> filteredPayees = new ArrayList<>();
    /**
     * Replaced by a new list on every account-type reply, even an unsuccessful one, which then
     * leaves it empty; it is handed to the dialog in onAccTypeSelectClicked.
     */
    public List<StringPair> accountTypes;
    public AccountTypesDialog accountTypeDialog;
    /**
     * Payee whose account type is being chosen; set when the dialog opens and cleared once the
     * event is applied, so an event with nothing selected only closes the dialog.
     */
    public FormDataViewModel selectedPayee;

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so the account-type event is only delivered while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds filteredPayees from allPayees for a query. The query must already be lowercase,
     * because only the payee's name, code and account number are lowercased before the substring
     * test. A blank or whitespace-only query shows every payee; otherwise the untrimmed query is
     * matched, so with "ram" a payee named "Ramesh" matches through its lowercased name.
     */
    public final void filterPayees(String query) {
        filteredPayees.clear();
        if (query.trim().isEmpty()) {
            filteredPayees.addAll(allPayees);
        } else {
            for (FormDataViewModel payee : allPayees) {
                if (payee.getSecond().toLowerCase().contains(query) ||
                    payee.getThird().toLowerCase().contains(query) ||
                    payee.getFirst().toLowerCase().contains(query)) {
                    filteredPayees.add(payee);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * First step of the load chain: asks for the beneficiary account types and turns each
     * ResponseJSON entry into a StringPair of ACTYP code and ACDESC description. It calls
     * fetchPayeeList only after a successful reply, so a failure here leaves the payee list
     * unloaded.
     */
    public final void loadAccountTypes() {
        // The non-cancelable loader blocks the screen until a callback or an exception path
        // dismisses it.
        loader.setCancelable(false);
        loader.setMessage("Please wait..");
        loader.show();
        try {
            // A fresh reference number for each request, kept final so the callback can compare it
            // with the one echoed back.
            final String reqRefNo = AppConstants.generateRefNum();
            JSONObject json = new JSONObject();
            json.put("function", "GetBeneAccType");
            json.put("REQ_REF_NUM", reqRefNo);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            json.putOpt("parameter", parameter);

            String payload = json.toString();
            Logger.log(payload);
            SecureApiClient.getInstance().sendRequest(getActivity(), payload, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    loader.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        String res = response.body().string();
                        String data = cipher.decrypt(res);
                        Logger.log(data);
                        loader.dismiss();
                        JSONObject wrapper = new JSONObject(data);
                        accountTypes = new ArrayList<>();
                        String mReqRefNo = wrapper.getString("REQ_REF_NUM");
                        // Checks run in this order: an echoed reference number that doesn't match
                        // this request is treated as an expired session before Status is read;
                        // then a session-expiry status; then Status "1" as success; anything else
                        // shows the server's ResponseMessage.
                        if (AppConstants.isRefNumMismatch(mReqRefNo, reqRefNo)) {
                            AlertHelper.showSessionExpired(PayeeListFragment2.this.getActivity());
                        } else if (AppConstants.isSessionExpired(wrapper.getString("Status"))) {
                            AlertHelper.showSessionExpired(PayeeListFragment2.this.getActivity(), wrapper.getString("ResponseMessage"));
                        } else if (wrapper.getString("Status").equals("1")) {
                            JSONArray jsonArray = wrapper.getJSONArray("ResponseJSON");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                StringPair pair = new StringPair();
                                JSONObject code = jsonArray.getJSONObject(i);
                                pair.setFirst(code.getString("ACTYP"));
                                pair.setSecond(code.getString("ACDESC"));
                                accountTypes.add(pair);
                            }
                            fetchPayeeList();
                        } else {
                            AlertHelper.showError(PayeeListFragment2.this.getActivity(), wrapper.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loader.dismiss();
        }
    }
    /**
     * Second step of the chain: loads P2P payees. Both lists are cleared and the adapter told at
     * once, so old rows disappear while the request runs.
     */
    public final void fetchPayeeList() {
        allPayees.clear();
        filteredPayees.clear();
        adapter.notifyDataSetChanged();
        loader.setCancelable(false);
        loader.setMessage("Please wait..");
        loader.show();
        try {

            //Build Request Json Body
            final String reqRefNo = AppConstants.generateRefNum();
            JSONObject json = new JSONObject();
            json.put("function", "GetPayeeList");
            json.put("REQ_REF_NUM", reqRefNo);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgPayeeType", "P2P");
            json.putOpt("parameter", parameter);

            //Prepare data payload
            String payload = json.toString();
            Logger.log(payload);
            SecureApiClient.getInstance().sendRequest(getActivity(), payload, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    loader.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        String res = response.body().string();
                        String data = cipher.decrypt(res);
                        Logger.log(data);
                        loader.dismiss();
                        JSONObject wrapper = new JSONObject(data);
                        String mReqRefNo = wrapper.getString("REQ_REF_NUM");
                        if (AppConstants.isRefNumMismatch(mReqRefNo, reqRefNo)) {
                            AlertHelper.showSessionExpired(PayeeListFragment2.this.getActivity());
                        } else if (AppConstants.isSessionExpired(wrapper.getString("Status"))) {
                            AlertHelper.showSessionExpired(PayeeListFragment2.this.getActivity(), wrapper.getString("ResponseMessage"));
                        } else if (wrapper.getString("Status").equals("1")) {
                            JSONArray jsonArray = wrapper.getJSONArray("ResponseJSON");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data1 = jsonArray.getJSONObject(i);
                                FormDataViewModel model = new FormDataViewModel();
                                // Slots the rest of this class relies on: First is the account
                                // number, Second the name, Third the code, Sixth the beneficiary
                                // id, Ninth the email, Tenth the mobile and Eleventh the account
                                // type.
                                model.setFirst(data1.getString("Bene_Ac_No"));
                                model.setSecond(data1.getString("Bene_Name"));
                                model.setThird(data1.getString("Bene_Code"));
                                model.setFourth(data1.getString("Bene_Bank"));
                                model.setFifth(data1.getString("Bene_Brach"));
                                model.setSixth(data1.getString("Beneficiary_ID"));
                                model.setSeventh(data1.getString("IFSCCODE"));
                                model.setEighth(data1.getString("Payee_Limit"));
                                model.setTenth(data1.getString("Bene_Mobile"));
                                model.setNinth(data1.getString("Bene_Email"));
                                model.setEleventh(data1.getString("Bene_Acctype"));
                                allPayees.add(model);
                                filteredPayees.add(model);
                            }
                            // Reapplies the text already in the search box. That clears
                            // filteredPayees and refills it, so the rows added in the loop above
                            // are replaced by the filtered set.
                            filterPayees(binding.etSearchData.getText().toString().toLowerCase());
                            adapter.notifyDataSetChanged();
                        } else {
                            AlertHelper.showError(PayeeListFragment2.this.getActivity(), wrapper.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.dismiss();
                        allPayees.clear();
                        filteredPayees.clear();
                        adapter.notifyDataSetChanged();
                        AlertHelper.showError(PayeeListFragment2.this.getActivity(), "Unable to load payee list.");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loader.dismiss();
        }
    }
    /**
     * Sends the payee's beneficiary id, email, mobile and chosen account-type code to the server.
     * It needs payee.pair set, which onAccTypeSubmitClicked checks before calling. On success the
     * whole list is reloaded through fetchPayeeList rather than patched locally.
     */
    public final void updatePayee(final FormDataViewModel payee) {
        loader.setCancelable(false);
        loader.setMessage("Please wait..");
        loader.show();
        try {

            //Build Request Json Body
            final String reqRefNo = AppConstants.generateRefNum();
            JSONObject json = new JSONObject();
            json.put("function", "ModifyPayeeDetail");
            json.put("REQ_REF_NUM", reqRefNo);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgClientId", "");
            parameter.put("ArgBeneId", payee.getSixth());
            parameter.put("ArgBeneEmail", payee.getNinth());
            parameter.put("ArgBeneMobile", payee.getTenth());
            parameter.put("ArgBeneAccType", payee.pair.getFirst());
            json.putOpt("parameter", parameter);

            //Prepare data payload
            String payload = json.toString();
            Logger.log(payload);
            SecureApiClient.getInstance().sendRequest(getContext(), payload, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getContext()) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    loader.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        String res = response.body().string();
                        String data = cipher.decrypt(res);
                        Logger.log(data);
                        loader.dismiss();
                        JSONObject wrapper = new JSONObject(data);
                        String mReqRefNo = wrapper.getString("REQ_REF_NUM");
                        if (AppConstants.isRefNumMismatch(mReqRefNo, reqRefNo)) {
                            AlertHelper.showSessionExpired(PayeeListFragment2.this.getContext());
                        } else if (AppConstants.isSessionExpired(wrapper.getString("Status"))) {
                            AlertHelper.showSessionExpired(PayeeListFragment2.this.getContext(), wrapper.getString("ResponseMessage"));
                        } else if (wrapper.getString("Status").equals("1")) {
                            AlertHelper.showAlert(PayeeListFragment2.this.getContext(), wrapper.getString("ResponseMessage"));
                            fetchPayeeList();
                        } else {
                            AlertHelper.showError(PayeeListFragment2.this.getContext(), wrapper.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loader.dismiss();
        }
    }
    @Override
    public void onAccTypeSelectClicked(FormDataViewModel data) {
        selectedPayee = data;
        accountTypeDialog = new AccountTypesDialog(getActivity(), accountTypes);
        accountTypeDialog.show();
    }

    @Override
    public void onAccTypeSubmitClicked(FormDataViewModel data) {
        // pair stays null until a type has been picked for this payee through the dialog.
        if (data.pair == null) {
            AlertHelper.showAlert(requireContext(), "Please select account type from dropdown.");
            return;
        }
        updatePayee(data);
    }

    @Override
    public void onCardClick(FormDataViewModel data) {

        // A payee whose Bene_Acctype came back empty cannot be paid until a type is saved.
        if (TextUtils.isEmpty(data.getEleventh())) {
            AlertHelper.showAlert(getContext(), "Account type selection is required.");
            return;
        }

        // The beneficiary id is kept in shared static state as well as in the arguments for the
        // transfer screen.
        AppConstants.selectedBeneId = data.getSixth();

        Bundle args = new Bundle();
        // The "mmid" key carries the Bene_Ac_No value held in First.
        args.putString("mmid", data.getFirst());
        args.putString("mobile", data.getTenth());
        args.putString("name", data.getSecond());
        args.putString("beneId", data.getSixth());
        Fragment fragment = new ImpsTransferFragment();
        AppConstants.replaceFragment(fragment, requireActivity().getSupportFragmentManager(), R.id.frame_container, true, args);
    }

    @Subscribe
    public void onMessageAccountTypeEvent(AccountTypeEvent event) {
        accountTypeDialog.dismiss();
        StringPair code = new StringPair();
        code.setFirst(event.getCode());
        code.setSecond(event.getDescription());
        if (selectedPayee != null) {
            for (int i=0;i<allPayees.size();i++) {
                if (allPayees.get(i).getSixth().equals(selectedPayee.getSixth())) {
                    allPayees.get(i).pair = code;
                    break;
                }
            }
            filterPayees(binding.etSearchData.getText().toString().toLowerCase());
            selectedPayee = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_p2p_payee, container, false);

        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle("Payee List");

        loader = new LoadingDialog(requireActivity());
        cipher = new ResponseDecryptor();

        binding.rvPayee.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter is built on filteredPayees itself, which is why that list is only ever
        // changed in place.
        adapter = new P2PPayeeAdapter(requireActivity(), filteredPayees, this);
        binding.rvPayee.setAdapter(adapter);

        binding.etSearchData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on every keystroke; lowercasing here meets the precondition of
                // filterPayees.
                filterPayees(charSequence.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Started last because fetchPayeeList, reached from here, needs the binding and adapter
        // set up above.
        loadAccountTypes();

        return binding.getRoot();
    }
}
