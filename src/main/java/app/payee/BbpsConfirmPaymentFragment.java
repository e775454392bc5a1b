/*
 * Shows a bill-payment confirmation screen and starts OTP verification for it. It lists rows built
 * from the bill-details map passed in, followed by rows from the shared AppConstants.billData
 * JSON, and fetches the user's accounts for a pick-list dialog. When an account is picked, an
 * AccountSelectedEvent arrives over EventBus and copies that account into AppConstants fields,
 * which sendOtpCode later sends. Confirm checks that an account is shown, validates the typed
 * amount against the bill amount captured when the view first opened, stores it in
 * AppConstants.billAmount and then requests the OTP. The network callbacks dismiss whatever
 * LoadingDialog the progressDialog field holds at that moment.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.activity.BBPSActivity;
import com.ixdavik.android.adapter.BindingCustomRecyclerAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.BbpsNewConfirmBinding;
import com.ixdavik.android.databinding.ConfirmBillRecyclerSingleBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import app.dialog.AccountListDialog;
import app.dialog.OtpDialog;
import app.model.TenFieldRecord;
import app.model.PairViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.AccountSelectedEvent;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import logging.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BbpsConfirmPaymentFragment extends Fragment {
    private BbpsNewConfirmBinding binding;
    private String tag = "BBPSConfirmPayment";
    /**
     * Set through setBillDetails and read only in onCreateView; each entry becomes one row ahead
     * of the billData rows, and null adds none.
     */
    private HashMap<String, String> billDetails;
    private LinearLayout billAmountLinear;
    private CustomNonSelectableEditText amountEt;
    private CustomNonSelectableEditText accountSelectEt;
    private AccountListDialog accountDialog;
    /**
     * Null until the account-list response arrives, then replaced with a new list, which stays
     * empty when the server reports a failure. It is handed to AccountListDialog whenever the
     * account field is tapped.
     */
    private ArrayList<TenFieldRecord> accounts;
    /**
     * Reassigned on each confirm tap, so the OTP callbacks dismiss the dialog shown by that tap.
     */
    private LoadingDialog progressDialog;
    private ResponseDecryptor responseDecryptor;
    /**
     * Snapshot of AppConstants.billAmount, taken only the first time a view is built. Confirm
     * overwrites the global with the typed amount, so validation compares against this value
     * instead. Example: bill "500", user pays 400 under rule "2", global becomes "400" but this
     * stays "500".
     */
    private String billAmountAtOpen;

    /**
     * Registration here and removal in onStop mean onMessageEvent only receives account selections
     * while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends SendOTPCodeNew from global fields, including the account set by onMessageEvent and the
     * amount stored on confirm, and opens OtpDialog when Status is "1".
     */
    private void sendOtpCode(){
        try{

            // A fresh reference per request, kept final so the callback can compare it with the
            // REQ_REF_NUM echoed in the decrypted reply.
            final String REF_NUM = AppConstants.generateRefNum();

            JSONObject req = new JSONObject();
            req.put("function", "SendOTPCodeNew");
            req.put("REQ_REF_NUM", REF_NUM);

            JSONObject jsonParameter1 = new JSONObject();
            jsonParameter1.put("ArgMobile", AppConstants.mobileNumber);
            jsonParameter1.put("Argacccode", AppConstants.accountCode);
            jsonParameter1.put("Argbranchcode", AppConstants.branchCode);
            jsonParameter1.put("Argactyp", AppConstants.accountType);
            jsonParameter1.put("ArgBankId", AppConstants.bankId);
            jsonParameter1.put("ArgSource", "BBPS");
            jsonParameter1.put("ArgBeneName", AppConstants.billerName);
            jsonParameter1.put("ArgAmount", AppConstants.billAmount);
            jsonParameter1.put("ArgIMEI",AppConstants.imei);
            req.putOpt("parameter", jsonParameter1);

            final String request = req.toString();
            Logger.log(request);

            SecureApiClient.getInstance().sendRequest(getActivity(),request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion,AppConstants.imei,AppConstants.headerValue,AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            AlertHelper.showError(getContext());
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            // Only HTTP 200 is parsed; any other code, or an exception while
                            // reading, decrypting or parsing, falls through to the generic error
                            // below.
                            if(response.code() == 200){
                                try{

                                    String res = response.body().string();
                                    Logger.log(res);

                                    // decrypting response
                                    res = responseDecryptor.decrypt(res);
                                    Logger.log(res);

                                    // Dismissed before the checks so the loading dialog is gone
                                    // behind whichever alert or OTP dialog follows.
                                    progressDialog.dismiss();
                                    JSONObject jsonResponse = new JSONObject(res);
                                    // A mismatched reference is handled as an expired session and
                                    // checked before Status. The "1" success test only runs when
                                    // neither check fires.
                                    if(AppConstants.isRefNumMismatch(jsonResponse.getString("REQ_REF_NUM"), REF_NUM)){
                                        AlertHelper.showSessionExpired(getActivity());
                                    }else if(AppConstants.isSessionExpired(jsonResponse.getString("Status"))){
                                        AlertHelper.showSessionExpired(getActivity(),jsonResponse.getString("ResponseMessage"));
                                    }else{
                                        if(jsonResponse.getString("Status").equals("1")){

                                            OtpDialog dialog = new OtpDialog((AppCompatActivity) getActivity(), getParentFragmentManager());
                                            dialog.show();

                                        }else{
                                            AlertHelper.showAlert(getActivity(),jsonResponse.getString("ResponseMessage"));
                                        }
                                    }
                                    // Skips the generic error; reached only when parsing finished
                                    // without an exception.
                                    return;
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                            AlertHelper.showError(getContext());
                            progressDialog.dismiss();
                        }
                    });
        }catch (Exception ex){
            // Reached if building or sending the request throws; the caller has already shown
            // progressDialog, so it is closed here.
            ex.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Fetches GetAccountList for the bank and mobile in AppConstants and fills accounts. Runs once
     * per onCreateView without showing the loading dialog itself.
     */
    private void loadAccountList(){
        try{
            final String REQ_REF_NUM = AppConstants.generateRefNum();

            JSONObject req = new JSONObject();
            req.put("function", "GetAccountList");
            req.put("REQ_REF_NUM", REQ_REF_NUM);

            JSONObject jsonParameter1 = new JSONObject();
            jsonParameter1.put("ArgBankId", AppConstants.bankId);
            jsonParameter1.put("ArgMobile", AppConstants.mobileNumber);
            req.putOpt("parameter", jsonParameter1);

            final String request = req.toString();
            Logger.log(request);

            SecureApiClient.getInstance().sendRequest(getActivity(),request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion,AppConstants.imei,AppConstants.headerValue,AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);

                            AlertHelper.showError(getContext());
                            progressDialog.dismiss();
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

                                progressDialog.dismiss();

                                // Replaced before the reference and status checks, so an error
                                // reply leaves an empty list rather than accounts from an earlier
                                // load.
                                accounts = new ArrayList<>();

                                JSONObject jsonResponse = new JSONObject(res);
                                if(AppConstants.isRefNumMismatch(jsonResponse.getString("REQ_REF_NUM"), REQ_REF_NUM)){
                                    AlertHelper.showSessionExpired(getActivity());
                                }else if(AppConstants.isSessionExpired(jsonResponse.getString("Status"))){
                                    AlertHelper.showSessionExpired(getActivity(),jsonResponse.getString("ResponseMessage"));
                                }else{
                                    if(jsonResponse.getString("Status").equals("1")){

                                        JSONArray jsonArray=jsonResponse.getJSONArray("ResponseJSON");

                                        // Each element becomes one TenFieldRecord through
                                        // positional setters. A missing key throws, ends the loop
                                        // and is caught below, leaving only the records added
                                        // before it.
                                        for(int i=0;i<jsonArray.length();i++)
                                        {
                                            TenFieldRecord details=new TenFieldRecord();
                                            JSONObject json= jsonArray.getJSONObject(i);

                                            details.setFirst(json.getString("BankId"));
                                            details.setFourth(json.getString("AccCode"));
                                            details.setEighth(json.getString("Acno"));
                                            details.setThird(json.getString("Actyp"));
                                            details.setSecond(json.getString("BranchCode"));
                                            details.setFifth(json.getString("CurBal"));
                                            details.setNinth(json.getString("Email"));
                                            details.setSeventh(json.getString("Gender"));
                                            details.setSixth(json.getString("Name"));
                                            accounts.add(details);
                                        }
                                    }else{
                                        AlertHelper.showAlert(getActivity(),jsonResponse.getString("ResponseMessage"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                AlertHelper.showError(getContext());
                                progressDialog.dismiss();
                            }
                        }
                    });
        }catch (Exception ex){
            ex.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Must be called before the view is created, because the map is only read while the rows are
     * built.
     */
    public void setBillDetails(HashMap<String, String> billDetails) {
        this.billDetails = billDetails;
    }

    /**
     * Delivered on the main thread because it updates views. It assumes accountDialog was created
     * by tapping the account field. The text it writes is what confirm checks to decide an account
     * was chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountSelectedEvent event) {

        accountDialog.dismiss();
        accountSelectEt.setText(event.getName() + " (" + event.getAccountNumber() + ")");

        // setting global fields on account selection
        AppConstants.selectedBankId = event.getBankId();
        AppConstants.accountType = event.getAccountType();
        AppConstants.accountCode = event.getAccountCode();
        AppConstants.selectedBalance = event.getBalance();
        AppConstants.branchCode = event.getBranchCode();
        AppConstants.accountNumber = event.getAccountNumber();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The decryptor and loading dialog are created before loadAccountList because its callback
        // uses both.
        binding = DataBindingUtil.inflate(inflater, R.layout.bbps_new_confirm, container, false);

        responseDecryptor = new ResponseDecryptor();
        progressDialog = new LoadingDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait ...");

        loadAccountList();

        View confirmBillTv = binding.confirmBillTv;
        View cancelBillTv = binding.cancelBillTv;
        TextView billAmountTv = binding.BillAmountTv;

        RecyclerView billDetailsRv = binding.BillDetailsRv;

        ((BBPSActivity)getActivity()).getSupportActionBar().setTitle(AppConstants.billerName);

        amountEt = binding.amountEt;

        billAmountLinear = binding.billAmountLinear;
        accountSelectEt = binding.AccountSelectEt;

        // With entry hidden, confirm skips amount validation and sends AppConstants.billAmount
        // unchanged.
        if(AppConstants.hideAmountEntry){
            billAmountLinear.setVisibility(View.GONE);
        }else{
            billAmountLinear.setVisibility(View.VISIBLE);
        }

        binding.tvTitle.setText(AppConstants.billerName);

        // setting the bill data
        List<PairViewModel> pairViewModels = new ArrayList<>();
        DecimalFormat formatter = new DecimalFormat("#.##");

        // Caller-supplied rows come first, in HashMap iteration order.
        if(billDetails != null){
            Iterator<String> iterator = billDetails.keySet().iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                pairViewModels.add(new PairViewModel(key, billDetails.get(key)));
            }
        }

        // billData rows leave out IS_ADHOC and TNX_REF_CD. AMOUNT goes first with a rupee sign,
        // then the other keys in iteration order skipping values of "NA", and TOTALAMOUNT goes
        // last labelled "TOTAL AMOUNT". Example: AMOUNT, DUE, TOTALAMOUNT, IS_ADHOC give "AMOUNT",
        // "DUE", "TOTAL AMOUNT".
        try{

            JSONObject jsonObject =  AppConstants.billData;

            Iterator<String> iterator = jsonObject.keys();

            List<String> keys = new ArrayList<>();

            while(iterator.hasNext()){
                String key =iterator.next();

                if(!key.equals("IS_ADHOC") && !key.equals("TNX_REF_CD")){
                    keys.add(key);
                }
            }

            // Only compared with -1, so they act as presence flags for the two amount keys.
            int amountPosition = -1;
            int totalAmountPosition = -1;

            for(int i=0; i<keys.size(); i++){
                if(keys.get(i).equals("TOTALAMOUNT")){
                    totalAmountPosition = i;
                }else if(keys.get(i).equals("AMOUNT")){
                    amountPosition = i;
                }
            }

            // add amount key first
            if(amountPosition != -1){
                pairViewModels.add(new PairViewModel("AMOUNT", "\u20b9 " + AppConstants.billData.getString("AMOUNT")));
            }

            // add remaining items
            for(int i=0; i<keys.size(); i++){

                if(!keys.get(i).equals("TOTALAMOUNT") && !keys.get(i).equals("AMOUNT")){
                    if(!AppConstants.billData.getString(keys.get(i)).equals("NA")){
                        pairViewModels.add(new PairViewModel(keys.get(i), AppConstants.billData.getString(keys.get(i))));
                    }
                }
            }

            // add total amount key last
            if(totalAmountPosition != -1){
                pairViewModels.add(new PairViewModel("TOTAL AMOUNT", "\u20b9 " + AppConstants.billData.getString("TOTALAMOUNT")));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Finishes the whole host activity, not just this fragment.
        cancelBillTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        billDetailsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        billDetailsRv.setAdapter(new BindingCustomRecyclerAdapter(pairViewModels, ConfirmBillRecyclerSingleBinding.class, new BindingCustomRecyclerAdapter.BindListner<ConfirmBillRecyclerSingleBinding, PairViewModel>() {
            @Override
            public void binder(int position, ConfirmBillRecyclerSingleBinding itemBinding, List<PairViewModel> items) {
                itemBinding.setModel(items.get(position));
                itemBinding.executePendingBindings();
            }
        }));

        // Displays the current global amount, which after a confirm is the typed value rather than
        // the snapshot below.
        billAmountTv.setText("\u20b9 " + AppConstants.formatAmount(AppConstants.billAmount));
        if(billAmountAtOpen == null){
            billAmountAtOpen = AppConstants.billAmount;
        }

        confirmBillTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A non-empty account field is the only check that an account was selected.
                if(accountSelectEt.getText().length() > 0){

                    // Hidden-amount path: shows a new loading dialog and goes straight to the OTP
                    // request.
                    if(AppConstants.hideAmountEntry){
                        progressDialog = new LoadingDialog(getContext());
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("please wait ...");
                        progressDialog.show();
                    }else{


                        if (amountEt.getText().toString().trim().length() > 0){

                            double enteredAmount;
                            try{
                                // Non-numeric text is reported as a missing amount and the tap
                                // ends.
                                enteredAmount = Double.parseDouble(amountEt.getText().toString().trim());
                            }catch (NumberFormatException e){
                                amountEt.setError("Please Enter Amount");
                                return;
                            }
                            double billAmount = Double.parseDouble(billAmountAtOpen.trim());

                            boolean proceed = false;

                            // Rule "2" allows at most the bill amount, "1" at least, and any other
                            // value requires equality. Example with bill 500: "2" accepts 450 and
                            // rejects 550, "1" accepts 550, and otherwise only 500 passes,
                            // including "500.00" since doubles are compared.
                            if(AppConstants.paymentAmountExactness.equals("2")){
                                if(enteredAmount <= billAmount){
                                    proceed = true;
                                }else{
                                    amountEt.setError("Amount should be same or below bill amount.");
                                }

                            }else if(AppConstants.paymentAmountExactness.equals("1")){
                                if(enteredAmount >= billAmount){
                                    proceed = true;
                                }else{
                                    amountEt.setError("Amount should be same or above bill amount.");
                                }
                            }else{
                                if(enteredAmount == billAmount){
                                    proceed = true;
                                }else{
                                    amountEt.setError("Amount should be same as bill amount.");
                                }
                            }

                            if(!proceed){
                                return;
                            }

                            // Clears an error left by an earlier rejected tap.
                            amountEt.setError(null);

                            progressDialog = new LoadingDialog(getContext());
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("please wait ...");
                            progressDialog.show();

                            // Stores the text as typed; sendOtpCode sends this global as
                            // ArgAmount.
                            AppConstants.billAmount = amountEt.getText().toString();
                        }else {
                            amountEt.setError("Please Enter Amount");

                            return;
                        }
                    }

                    // send otp
                    sendOtpCode();
                }else{
                    // Shown when no account has been picked yet.
                    Toast.makeText(getContext(), "Please Select Your Account !!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        accountSelectEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog per tap, built from accounts as it is at that moment, so it is
                // empty or null until loadAccountList has responded.
                accountDialog = new AccountListDialog(getActivity(), accounts);
                accountDialog.show();
            }
        });
        return binding.getRoot();
    }
}
