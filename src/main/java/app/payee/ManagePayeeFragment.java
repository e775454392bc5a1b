/*
 * Lets the user pick a source account and then shows three tabbed payee screens for it. On each
 * resume the account field is cleared and an encrypted GetAccountList request is sent through
 * SecureApiClient; the decrypted reply fills accountList. If exactly one account comes back it is
 * selected at once, otherwise tapping the field opens AccountListDialog and an
 * AccountSelectedEvent received over EventBus selects one. Either path writes the account into
 * static AppConstants fields and reveals the tabs. onCreateView must run before onResume, because
 * the binding, decryptor and progress dialog it creates are used by fetchAccountList.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.dialog.AccountListDialog;
import app.model.TenFieldRecord;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixdavik.android.adapter.ManagePayeeAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentManagePayeeNewBinding;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;

import app.event.AccountSelectedEvent;
import logging.Logger;
import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public final class ManagePayeeFragment extends Fragment {

    /**
     * These fields stay null until onCreateView assigns them, so nothing may use them before the
     * view exists.
     */
    public FragmentManagePayeeNewBinding binding;
    public AccountListDialog accountListDialog;
    public ResponseDecryptor decryptData;
    public LoadingDialog progress;
    public ManagePayeeAdapter mAdapter;

    /**
     * Cleared and refilled by each fetch, and the same list object is handed to AccountListDialog
     * when the field is tapped.
     */
    public final ArrayList<TenFieldRecord> accountList = new ArrayList<>();

    /**
     * Passed to TabLayoutMediator as the tab configurer. For example, position 1 gets "Other Bank
     * Payee", and any position above 2 returns early and leaves the tab untitled.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {

        String title;
        switch (position) {
            case 0:
                title = "Your Bank Payee";
                break;
            case 1:
                title = "Other Bank Payee";
                break;
            case 2:
                title = "IMPS (P2P)";
                break;
            default:
                return;
        }

        tab.setText(title);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the field means the user must select again after every return to this screen,
        // matching the fresh list that the next call loads.
        binding.etAccountList.setText("");
        fetchAccountList();
    }

    @Override
    public void onStart() {
        super.onStart();

        /* register for events bus */
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        /* unregister events bus */
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the request JSON, sends it, and handles the reply in the callback, which fills
     * accountList and may select the only account.
     */
    public final void fetchAccountList() {

        // The list is emptied before the request, so a failed or non-success reply leaves it empty
        // rather than stale.
        accountList.clear();
        // Not cancelable, so the user cannot interact until the callback or a catch block
        // dismisses it.
        progress.setCancelable(false);
        progress.setMessage("Getting account list . . ");
        progress.show();

        try {

            // Kept in a local so the callback can compare it with the REQ_REF_NUM echoed in the
            // decrypted response.
            String refNum = AppConstants.generateRefNum();

            final JSONObject json = new JSONObject();

            json.put("function", "GetAccountList");
            json.put("REQ_REF_NUM", refNum);

            final JSONObject parameter = new JSONObject();

            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);

            json.putOpt("parameter", parameter);

            Logger.log(parameter.toString());

            SecureApiClient.getInstance().sendRequest(this.requireActivity(),
                    json.toString(),
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(this.requireActivity()) {

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            super.onFailure(call, t);

                            progress.dismiss();
                            Toast.makeText(getActivity(), "Server Error!", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                progress.dismiss();

                                // The body is encrypted text; decrypt turns it into the JSON
                                // string parsed below, and any failure here falls into the catch.
                                final String responseBody = response.body().string();
                                final String decryptData = ManagePayeeFragment.this.decryptData.decrypt(responseBody);

                                Logger.log("RESPONSE -> " + decryptData);

                                final JSONObject resJson = new JSONObject(decryptData);

                                // A reply whose reference number does not match this request is
                                // treated as an expired session, before Status is examined.
                                if (AppConstants.isRefNumMismatch(resJson.getString("REQ_REF_NUM"), refNum)) {

                                    AlertHelper.showSessionExpired(requireActivity());
                                } else if (AppConstants.isSessionExpired(resJson.getString("Status"))) {

                                    AlertHelper.showSessionExpired(requireActivity(), resJson.getString("ResponseMessage"));
                                } else if ("1".equals(resJson.getString("Status"))) {

                                    final JSONArray array = resJson.getJSONArray("ResponseJSON");

                                    for (int i=0; i < array.length(); i++) {

                                        final JSONObject object = array.getJSONObject(i);
                                        // getString throws if any key is missing, which ends the
                                        // loop. Records already added stay in accountList and the
                                        // catch below shows a generic message.
                                        final TenFieldRecord record = new TenFieldRecord();

                                        record.setFirst(object.getString("BankId"));
                                        record.setFourth(object.getString("AccCode"));
                                        record.setEighth(object.getString("Acno"));
                                        record.setThird(object.getString("Actyp"));
                                        record.setSecond(object.getString("BranchCode"));
                                        record.setFifth(object.getString("CurBal"));
                                        record.setNinth(object.getString("Email"));
                                        record.setSeventh(object.getString("Gender"));
                                        record.setSixth(object.getString("Name"));

                                        accountList.add(record);
                                    }
                                } else {

                                    AlertHelper.showAlert(getActivity(), resJson.getString("ResponseMessage"));
                                }

                                // Runs after every branch above; only a list of exactly one
                                // account is auto-selected, while zero or several accounts leave
                                // the field empty for the dialog.
                                if (accountList.size() == 1) {

                                    binding.etAccountList.setText(accountList.get(0).getEighth());
                                    binding.tvCurBal.setText("Current Balance :- " +accountList.get(0).getFifth());
                                    binding.llTab.setVisibility(View.VISIBLE);
                                    binding.tvCurBal.setVisibility(View.GONE);
                                    binding.etxAccountList.setVisibility(View.GONE);
                                    binding.text.setVisibility(View.GONE);
                                    // Writes the same AppConstants fields that onMessageEvent
                                    // writes, so both selection paths leave identical shared
                                    // state.
                                    AppConstants.selectedBankId = accountList.get(0).getFirst();
                                    AppConstants.accountType = accountList.get(0).getThird();
                                    AppConstants.accountCode = accountList.get(0).getFourth();
                                    AppConstants.selectedBalance = accountList.get(0).getFifth();
                                    AppConstants.branchCode = accountList.get(0).getSecond();
                                    AppConstants.accountNumber = accountList.get(0).getEighth();
                                }
                            } catch (Exception e) {

                                progress.dismiss();
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "Something wrong!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (Exception e) {

            e.printStackTrace();
            progress.dismiss();
            Toast.makeText(this.requireActivity(), "Something wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * MAIN thread mode makes the view updates below run on the UI thread, whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AccountSelectedEvent event) {

        // accountListDialog is only created by the field's click listener, so this relies on the
        // event following a tap on the field.
        accountListDialog.dismiss();

        binding.etAccountList.setText(event.getAccountNumber());
        // The balance text is set here, even though tvCurBal is hidden two lines later.
        binding.tvCurBal.setText("Current Balance :- " + event.getBalance());
        binding.llTab.setVisibility(View.VISIBLE);
        binding.tvCurBal.setVisibility(View.GONE);
        binding.etxAccountList.setVisibility(View.GONE);
        binding.text.setVisibility(View.GONE);

        AppConstants.selectedBankId = event.getBankId();
        AppConstants.accountType = event.getAccountType();
        AppConstants.accountCode = event.getAccountCode();
        AppConstants.selectedBalance = event.getBalance();
        AppConstants.branchCode = event.getBranchCode();
        AppConstants.accountNumber = event.getAccountNumber();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_payee_new, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Manage Payee");

        decryptData = new ResponseDecryptor();
        progress = new LoadingDialog(requireActivity());

        // The tabs stay hidden and the prompt text stays visible until an account is selected by
        // either path.
        binding.llTab.setVisibility(View.GONE);
        binding.text.setVisibility(View.VISIBLE);

        // A new dialog is built on each tap, so it receives whatever accountList holds at that
        // moment, and it is empty while a fetch is in progress.
        binding.etAccountList.setOnClickListener(view -> {
            accountListDialog = new AccountListDialog(getActivity(), accountList);
            accountListDialog.show();
        });

        mAdapter = new ManagePayeeAdapter(getChildFragmentManager(), getLifecycle());

        binding.viewPager.setAdapter(mAdapter);
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);

        // attach links the tabs to the pager, and each tab takes its title from configureTab by
        // position.
        new TabLayoutMediator(binding.tabs, binding.viewPager, ManagePayeeFragment::configureTab).attach();

        return binding.getRoot();
    }
}
