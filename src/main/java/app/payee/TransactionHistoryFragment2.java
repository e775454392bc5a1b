/*
 * Loads and lists bill-payment transaction history for a date range passed in the fragment's
 * arguments. onCreateView reads fromDate and toDate, shows the loader and calls
 * fetchTransactionHistory. That method posts a GetBBPSTranHistory request and, on a successful
 * decrypted reply, binds a new adapter over ExtendedRecord rows. A reply with an error status
 * shows the server's message and then clears the parent back stack through clearBackStackOnError.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdavik.android.adapter.TransactionHistoryDateAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentTransactionHistoryDateBinding;
import com.umrethbank.mobileapp.R;

import app.model.ExtendedRecord;
import logging.Logger;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import okhttp3.ResponseBody;

public class TransactionHistoryFragment2 extends Fragment {

    public static final String TAG = "SB" + TransactionHistoryFragment2.class.getSimpleName();
    public LoadingDialog loader;
    public ResponseDecryptor cipher;
    public FragmentTransactionHistoryDateBinding binding;
    /**
     * Both are read from the "fromDate" and "toDate" arguments and sent unchanged as ArgFromDt and
     * ArgToDt, in whatever format the caller supplies.
     */
    public String fromDate, toDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_history_date, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Transaction History");

        loader = new LoadingDialog(getActivity());
        cipher = new ResponseDecryptor();

        // getArguments must not be null here: the fragment has to be created with a Bundle holding
        // both dates.
        fromDate = getArguments().getString("fromDate");
        toDate = getArguments().getString("toDate");

        // The loader is shown here rather than in fetchTransactionHistory, so any other caller of
        // that method gets no loader, even though every path inside it dismisses one.
        loader.setCancelable(false);
        loader.setMessage("Please wait..");
        loader.show();

        fetchTransactionHistory();
        return binding.getRoot();
    }

    /**
     * Builds the request from the bank, device and mobile values in AppConstants plus the date
     * range. It checks the reply in this order: reference-number mismatch, session expiry, Status
     * "1" as success, otherwise an error.
     */
    public final void fetchTransactionHistory() {
        try {

            //Build Request Json Body
            final String reqRefNo = AppConstants.generateRefNum();
            JSONObject json = new JSONObject();
            json.put("function", "GetBBPSTranHistory");
            json.put("REQ_REF_NUM", reqRefNo);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgFromDt", fromDate);
            parameter.put("ArgToDt", toDate);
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
                        Logger.log(res);
                        String data = cipher.decrypt(res);
                        Logger.log(data);
                        loader.dismiss();
                        JSONObject wrapper = new JSONObject(data);
                        List<ExtendedRecord> records = new ArrayList<>();
                        String mReqRefNo = wrapper.getString("REQ_REF_NUM");
                        if (AppConstants.isRefNumMismatch(mReqRefNo, reqRefNo)) {
                            AlertHelper.showSessionExpired(TransactionHistoryFragment2.this.getActivity());
                        } else if (AppConstants.isSessionExpired(wrapper.getString("Status"))) {
                            AlertHelper.showSessionExpired(TransactionHistoryFragment2.this.getActivity(), wrapper.getString("ResponseMessage"));
                        } else if (wrapper.getString("Status").equals("1")) {
                            JSONArray jsonArray = wrapper.getJSONArray("ResponseJSON");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                ExtendedRecord model = new ExtendedRecord();
                                // Slots filled for the adapter: First mobile, Second TDATE, Third
                                // category, Fourth transaction id, Fifth amount, Sixth biller id,
                                // Seventh status, Eighth reference id, Ninth payment date, Tenth
                                // biller name.
                                model.setSixth(obj.getString("BILLER_ID"));
                                model.setTenth(obj.getString("BILLER_NAME"));
                                model.setThird(obj.getString("CATEGORY"));
                                model.setFirst(obj.getString("MOBILE"));
                                model.setNinth(obj.getString("PAYMENT_DATE"));
                                model.setEighth(obj.getString("REFERENCE_ID"));
                                model.setSeventh(obj.getString("STATUS"));
                                model.setSecond(obj.getString("TDATE"));
                                model.setFourth(obj.getString("TRANSACTION_ID"));
                                model.setFifth(obj.getString("TRAN_AMT"));
                                records.add(model);
                            }

                            // The list gets its layout manager and adapter only here, so it stays
                            // empty after an error reply; setHasFixedSize says item changes don't
                            // resize the view itself.
                            binding.rvTransactionDetailsList.setHasFixedSize(true);
                            binding.rvTransactionDetailsList.setLayoutManager(new LinearLayoutManager(TransactionHistoryFragment2.this.getActivity()));
                            binding.rvTransactionDetailsList.setAdapter(new TransactionHistoryDateAdapter(TransactionHistoryFragment2.this.getActivity(), records));

                        } else {
                            AlertHelper.showError(TransactionHistoryFragment2.this.getActivity(), wrapper.getString("ResponseMessage"));
                            // Only an error status clears the back stack; a parse failure below
                            // just shows a message and leaves navigation as it is.
                            clearBackStackOnError();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.dismiss();
                        AlertHelper.showError(TransactionHistoryFragment2.this.getActivity(), "Unable to load transaction history. Please try again.");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loader.dismiss();
        }
    }
    /**
     * Walks the parent back stack and pops each entry by id, inclusive. popBackStack only enqueues
     * the pop, so the count and entries read in the loop stay as they were when it began. With
     * three entries, i = 0 already pops all three, and the pops for i = 1 and 2 are queued after
     * it.
     */
    public final void clearBackStackOnError() {
        FragmentManager fragmentManager = getParentFragmentManager();
        for(int i=0;i<fragmentManager.getBackStackEntryCount();i++) {
            if(fragmentManager.getBackStackEntryCount() > 0) {
                int id=fragmentManager.getBackStackEntryAt(i).getId();
                fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }
}
