/*
 * Lets the user pick one of their accounts, then generate or cancel that account's MMID through
 * encrypted JSON requests. onCreateView loads the account list at once. A pick in the
 * AccountListDialog arrives as an AccountSelectedEvent, whose handler fills the account field and
 * writes the chosen account's details into static AppConstants fields that later payloads read.
 * The show button runs checkImpsActive, which chains to generateMmid when the status is "1"; the
 * cancel button, after a confirmation dialog, runs checkImpsThenCancel, which chains to cancelMmid
 * the same way. All requests share one LoadingDialog that the caller shows and the callback
 * dismisses, and each response is decrypted, matched to the sent reference number and checked for
 * session expiry before its status is read.
 */
package app.payee;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentMmidBinding;
import com.umrethbank.mobileapp.R;

import app.dialog.AccountListDialog;
import app.model.TenFieldRecord;
import app.event.AccountSelectedEvent;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import logging.Logger;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fields below are created in onCreateView and used inside the request callbacks, so each
 * request assumes onCreateView has already run.
 */
public class MmidFragment extends Fragment {
    /**
     * Log tag built by prefixing "SB" to the simple class name, giving "SBMmidFragment"; nothing
     * in this class reads it.
     */
    public static final String TAG = "SB"+ MmidFragment.class.getSimpleName();

    //Variables
    private FragmentMmidBinding binding;
    /**
     * One progress dialog shared by all five requests: the code that starts a request shows it,
     * and that request's failure, response and exception paths each dismiss it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Turns each raw response body into the plain JSON text that the callbacks parse; created in
     * onCreateView next to loadingDialog.
     */
    private ResponseDecryptor responseParser;
    /**
     * Stays null until the first GetAccountList response arrives, and is replaced by a new empty
     * list on each response before parsing, so a mismatched, expired or rejected response leaves
     * it empty.
     */
    private List<TenFieldRecord> accountList;
    /**
     * Holds the picker opened by the most recent tap on the account field; onMessageEvent
     * dismisses this instance after a selection.
     */
    private AccountListDialog accountPicker;

    /**
     * Registering here and unregistering in onStop means AccountSelectedEvent is delivered only
     * while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        //Register to eventbus
        EventBus.getDefault().register(this);
    }

    /**
     * Must stay paired with the register call in onStart, since EventBus rejects a second
     * registration of the same subscriber that was never unregistered.
     */
    @Override
    public void onStop() {
        super.onStop();
        //Unregister from eventbus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends CancelMMID for the account held in AppConstants. It is called only from
     * checkImpsThenCancel's callback, after an active check with status "1", and it expects
     * loadingDialog to be showing already.
     */
    private void cancelMmid() {
        try {
            // Each request gets a fresh reference number, and the callback closes over this value
            // to compare it with the REQ_REF_NUM the server echoes.
            String refNum = AppConstants.generateRefNum();

            /*Generate Payload*/
            JSONObject JSONPayload = new JSONObject();

            JSONPayload.put("function", "CancelMMID");
            JSONPayload.put("REQ_REF_NUM", refNum);

            JSONObject jsonObject = new JSONObject();

            // ArgBrCode, ArgActyp and ArgAccCode come from static fields that onMessageEvent
            // overwrites on each selection, so they describe the most recently picked account.
            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgIMEI", AppConstants.imei);
            jsonObject.put("ArgMobile", AppConstants.mobileNumber);
            jsonObject.put("ArgBrCode", AppConstants.branchCode);
            jsonObject.put("ArgActyp", AppConstants.accountType);
            jsonObject.put("ArgAccCode", AppConstants.accountCode);


            // The payload has two levels, for example
            // {"function":"CancelMMID","REQ_REF_NUM":refNum,"parameter":{"ArgBankId":...}}, with
            // the account arguments nested under parameter.
            JSONPayload.putOpt("parameter", jsonObject);

            String payloadStr = JSONPayload.toString();
            Logger.log(payloadStr);

            /*Call Payload*/
            SecureApiClient.getInstance().sendRequest(getActivity(), payloadStr, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                // Apart from the superclass call, a failed call only closes the progress dialog;
                // this method shows no message of its own.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    super.onFailure(call, e);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    // ResponseBody.string() reads the whole body once. It is then decrypted and
                    // the dialog dismissed before any parsing, so each branch below runs with the
                    // dialog closed.
                    try {
                        //Get Response
                        String rawResponse = response.body().string();
                        Logger.log(rawResponse);

                        //Decrypt Response
                        String plainText = responseParser.decrypt(rawResponse);
                        Logger.log(plainText);
                        loadingDialog.dismiss();

                        //JSON
                        JSONObject resObj = new JSONObject(plainText);
                        // A true result from AppConstants.isRefNumMismatch on the echoed and sent
                        // REQ_REF_NUM ends handling here with the session-expired alert. Only a
                        // false result reaches the status checks below.
                        if (AppConstants.isRefNumMismatch(resObj.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(getActivity());
                        } else {
                            // Expiry is tested on Status before the "1" success check, so an
                            // expired session shows the server's ResponseMessage in the
                            // session-expired alert rather than in a plain alert.
                            if (AppConstants.isSessionExpired(resObj.getString("Status"))) {
                                AlertHelper.showSessionExpired(getActivity(), resObj.getString("ResponseMessage"));
                            } else {
                                if (resObj.getString("Status").equals("1")) {
                                    // ResponseJSON holds a string, not an object: it is parsed,
                                    // its XML field is parsed again, and ActCode and ActCodeDesc
                                    // are read from that innermost object. A missing key at any
                                    // level throws and lands in the catch below.
                                    String jsonStr = resObj.getString("ResponseJSON");

                                    JSONObject obj = new JSONObject(jsonStr);
                                    String innerStr = obj.getString("XML");

                                    JSONObject respObject = new JSONObject(innerStr);
                                    String ActCode = respObject.getString("ActCode");
                                    // ActCodeDesc is read before ActCode is tested, so a response
                                    // without it throws even when the code is not "000".
                                    String msg = respObject.getString("ActCodeDesc");

                                    // Only ActCode "000" shows the server's ActCodeDesc text; any
                                    // other code shows a fixed message.
                                    if (ActCode.equals("000")) {
                                        AlertHelper.showAlert(getActivity(), msg);
                                    } else {
                                        AlertHelper.showAlert(getActivity(), "Something wrong!");
                                    }
                                } else {
                                    AlertHelper.showAlert(getActivity(), resObj.getString("ResponseMessage"));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure in reading, decrypting or parsing dismisses the dialog again
                        // and, in this method only, also shows an alert.
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        AlertHelper.showAlert(getActivity(), "Something wrong!");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends Check_IMPS_Active with the same six account arguments as the MMID requests. On status
     * "1" it reopens the progress dialog and calls generateMmid, whose own callback later closes
     * it; any other status shows the server's ResponseMessage.
     */
    private void checkImpsActive() {
        try {
            String refNum = AppConstants.generateRefNum();

            /*Generate Payload*/
            JSONObject JSONPayload = new JSONObject();

            // checkImpsThenCancel sends this same function name with the same arguments; the two
            // differ only in the request they chain to.
            JSONPayload.put("function", "Check_IMPS_Active");
            JSONPayload.put("REQ_REF_NUM", refNum);

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgIMEI", AppConstants.imei);
            jsonObject.put("ArgMobile", AppConstants.mobileNumber);
            jsonObject.put("ArgBrCode", AppConstants.branchCode);
            jsonObject.put("ArgActyp", AppConstants.accountType);
            jsonObject.put("ArgAccCode", AppConstants.accountCode);


            JSONPayload.putOpt("parameter", jsonObject);

            String payloadStr = JSONPayload.toString();
            Logger.log(payloadStr);

            /*Call Payload*/
            SecureApiClient.getInstance().sendRequest(getActivity(), payloadStr, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    super.onFailure(call, e);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        //Get Response
                        String rawResponse = response.body().string();
                        Logger.log(rawResponse);

                        //Decrypt Response
                        String plainText = responseParser.decrypt(rawResponse);
                        Logger.log(plainText);
                        loadingDialog.dismiss();

                        //JSON
                        JSONObject resObj = new JSONObject(plainText);
                        if (AppConstants.isRefNumMismatch(resObj.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(getActivity());
                        } else {
                            if (AppConstants.isSessionExpired(resObj.getString("Status"))) {
                                AlertHelper.showSessionExpired(getActivity(), resObj.getString("ResponseMessage"));
                            } else {
                                if (resObj.getString("Status").equals("1")) {
                                    // The dialog was dismissed right after decryption, so it is
                                    // shown again to cover the chained GenerateMMID request.
                                    loadingDialog.setCancelable(false);
                                    loadingDialog.setMessage("Please wait..");
                                    loadingDialog.show();
                                    generateMmid();
                                } else {
                                    AlertHelper.showAlert(getActivity(), resObj.getString("ResponseMessage"));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Unlike cancelMmid, exceptions here only dismiss the dialog and show no
                        // alert.
                        e.printStackTrace();
                        loadingDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Same request and checks as checkImpsActive, except that status "1" chains to cancelMmid. For
     * example, Check_IMPS_Active returns Status "1", the dialog reopens, CancelMMID goes out with
     * a new reference number, and its callback closes the dialog.
     */
    private void checkImpsThenCancel() {
        try {
            String refNum = AppConstants.generateRefNum();

            /*Generate Payload*/
            JSONObject JSONPayload = new JSONObject();

            JSONPayload.put("function", "Check_IMPS_Active");
            JSONPayload.put("REQ_REF_NUM", refNum);

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgIMEI", AppConstants.imei);
            jsonObject.put("ArgMobile", AppConstants.mobileNumber);
            jsonObject.put("ArgBrCode", AppConstants.branchCode);
            jsonObject.put("ArgActyp", AppConstants.accountType);
            jsonObject.put("ArgAccCode", AppConstants.accountCode);


            JSONPayload.putOpt("parameter", jsonObject);

            String payloadStr = JSONPayload.toString();
            Logger.log(payloadStr);

            /*Call Payload*/
            SecureApiClient.getInstance().sendRequest(getActivity(), payloadStr, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    super.onFailure(call, e);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        //Get Response
                        String rawResponse = response.body().string();
                        Logger.log(rawResponse);

                        //Decrypt Response
                        String plainText = responseParser.decrypt(rawResponse);
                        Logger.log(plainText);
                        loadingDialog.dismiss();

                        //JSON
                        JSONObject resObj = new JSONObject(plainText);
                        if (AppConstants.isRefNumMismatch(resObj.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(getActivity());
                        } else {
                            if (AppConstants.isSessionExpired(resObj.getString("Status"))) {
                                AlertHelper.showSessionExpired(getActivity(), resObj.getString("ResponseMessage"));
                            } else {
                                if (resObj.getString("Status").equals("1")) {
                                    loadingDialog.setCancelable(false);
                                    loadingDialog.setMessage("Please wait..");
                                    loadingDialog.show();
                                    cancelMmid();
                                } else {
                                    AlertHelper.showAlert(getActivity(), resObj.getString("ResponseMessage"));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends GenerateMMID. It is called only from checkImpsActive's callback, and it reads ActCode
     * and Mmid from the same twice-nested ResponseJSON layout that cancelMmid unwraps.
     */
    private void generateMmid() {
        try {
            String refNum = AppConstants.generateRefNum();

            /*Generate Payload*/
            JSONObject JSONPayload = new JSONObject();

            JSONPayload.put("function", "GenerateMMID");
            JSONPayload.put("REQ_REF_NUM", refNum);

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgIMEI", AppConstants.imei);
            jsonObject.put("ArgMobile", AppConstants.mobileNumber);
            jsonObject.put("ArgBrCode", AppConstants.branchCode);
            jsonObject.put("ArgActyp", AppConstants.accountType);
            jsonObject.put("ArgAccCode", AppConstants.accountCode);


            JSONPayload.putOpt("parameter", jsonObject);

            String payloadStr = JSONPayload.toString();
            Logger.log(payloadStr);

            /*Call Payload*/
            SecureApiClient.getInstance().sendRequest(getActivity(), payloadStr, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    super.onFailure(call, e);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        //Get Response
                        String rawResponse = response.body().string();
                        Logger.log(rawResponse);

                        //Decrypt Response
                        String plainText = responseParser.decrypt(rawResponse);
                        Logger.log(plainText);
                        loadingDialog.dismiss();

                        //JSON
                        JSONObject resObj = new JSONObject(plainText);
                        if (AppConstants.isRefNumMismatch(resObj.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(getActivity());
                        } else {
                            if (AppConstants.isSessionExpired(resObj.getString("Status"))) {
                                AlertHelper.showSessionExpired(getActivity(), resObj.getString("ResponseMessage"));
                            } else {
                                if (resObj.getString("Status").equals("1")) {
                                    String jsonStr = resObj.getString("ResponseJSON");

                                    JSONObject obj = new JSONObject(jsonStr);
                                    String innerStr = obj.getString("XML");

                                    JSONObject respObject = new JSONObject(innerStr);
                                    // Mmid is read before ActCode is tested, so a response without
                                    // that key throws into the catch even when the code is not
                                    // "000".
                                    String ActCode = respObject.getString("ActCode");
                                    String mmid = respObject.getString("Mmid");

                                    // On "000" the MMID is shown in an alert, written into the
                                    // MMID field, and the view bound as etxAccountList is made
                                    // visible. Any other code hides that view and clears the
                                    // field, so an MMID from an earlier call is not left on
                                    // screen.
                                    if (ActCode.equals("000")) {
                                        AlertHelper.showAlert(getActivity(), "Your MMID :- " + mmid);
                                        binding.etxAccountList.setVisibility(View.VISIBLE);
                                        binding.etMmid.setText(mmid);
                                    } else {
                                        AlertHelper.showAlert(getActivity(), "Something wrong!");
                                        binding.etxAccountList.setVisibility(View.GONE);
                                        binding.etMmid.setText("");
                                    }
                                } else {
                                    // A status other than "1" leaves the MMID field and the view's
                                    // visibility as they were.
                                    AlertHelper.showAlert(getActivity(), resObj.getString("ResponseMessage"));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches the accounts for AppConstants.mobileNumber. It runs from onCreateView before any
     * account is picked, so unlike the MMID requests it sends only ArgBankId and ArgMobile.
     */
    private void loadAccountList() {
        try {
            String refNum = AppConstants.generateRefNum();

            /*Generate Payload*/
            JSONObject JSONPayload = new JSONObject();

            JSONPayload.put("function", "GetAccountList");
            JSONPayload.put("REQ_REF_NUM", refNum);

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgMobile", AppConstants.mobileNumber);

            JSONPayload.putOpt("parameter", jsonObject);

            String payloadStr = JSONPayload.toString();
            Logger.log(payloadStr);

            /*Call Payload*/
            SecureApiClient.getInstance().sendRequest(getActivity(), payloadStr, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    super.onFailure(call, e);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        //Get Response
                        String rawResponse = response.body().string();
                        Logger.log(rawResponse);

                        //Decrypt Response
                        String plainText = responseParser.decrypt(rawResponse);
                        Logger.log(plainText);
                        loadingDialog.dismiss();

                        // Reset before the response is checked, so any outcome other than a
                        // successful parse leaves an empty list rather than the previous one.
                        accountList = new ArrayList<>();

                        //JSON
                        JSONObject resObj = new JSONObject(plainText);
                        if (AppConstants.isRefNumMismatch(resObj.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(getActivity());
                        } else {
                            if (AppConstants.isSessionExpired(resObj.getString("Status"))) {
                                AlertHelper.showSessionExpired(getActivity(), resObj.getString("ResponseMessage"));
                            } else {
                                if (resObj.getString("Status").equals("1")) {
                                    // Here ResponseJSON is read directly as an array, not as a
                                    // JSON string to be parsed again as in the MMID responses.
                                    JSONArray jsonArray = resObj.getJSONArray("ResponseJSON");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        TenFieldRecord field = new TenFieldRecord();

                                        JSONObject obj = jsonArray.getJSONObject(i);

                                        // Each account object fills the ordinal slots as BankId to
                                        // first, BranchCode to second, Actyp to third, AccCode to
                                        // fourth, CurBal to fifth, Name to sixth, Gender to
                                        // seventh, Acno to eighth and Email to ninth; the tenth is
                                        // never set. A missing key throws, leaving only the
                                        // records added before it.
                                        field.setFirst(obj.getString("BankId"));
                                        field.setFourth(obj.getString("AccCode"));
                                        field.setEighth(obj.getString("Acno"));
                                        field.setThird(obj.getString("Actyp"));
                                        field.setSecond(obj.getString("BranchCode"));
                                        field.setFifth(obj.getString("CurBal"));
                                        field.setNinth(obj.getString("Email"));
                                        field.setSeventh(obj.getString("Gender"));
                                        field.setSixth(obj.getString("Name"));

                                        accountList.add(field);
                                    }
                                } else {
                                    AlertHelper.showAlert(getActivity(), resObj.getString("ResponseMessage"));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread so it can touch views. It puts the chosen name in the account field,
     * which both buttons test for non-blank text. It also closes the picker and stores number,
     * type, code, email, branch and name in AppConstants, where the MMID payloads read type, code
     * and branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountSelectedEvent event) {
        binding.etAccountList.setText(event.getName());
        // Relies on accountPicker having been created by a tap on the account field before this
        // event is posted.
        accountPicker.dismiss();

        AppConstants.accountNumber = event.getAccountNumber();
        AppConstants.accountType = event.getAccountType();
        AppConstants.accountCode = event.getAccountCode();
        AppConstants.selectedEmail = event.getEmail();
        AppConstants.branchCode = event.getBranchCode();
        AppConstants.selectedAccountName = event.getName();
    }

    /**
     * Inflates the binding, creates the dialog and decryptor that every callback uses, and starts
     * loading accounts before wiring the listeners, so the non-cancelable loading dialog covers
     * the screen until the list request finishes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mmid, container,false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("My MMID");

        // Both must exist before loadAccountList below, whose callbacks dismiss loadingDialog and
        // call responseParser.
        loadingDialog = new LoadingDialog(getActivity());
        responseParser = new ResponseDecryptor();

        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Getting account list . . ");
        loadingDialog.show();
        loadAccountList();

        // Each tap builds a new picker around the current accountList, so a list that arrives
        // later is used on the next tap.
        binding.etAccountList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountPicker = new AccountListDialog(getActivity(), accountList);
                accountPicker.show();
            }
        });

        binding.btnShowMmid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceeds only when the account field holds non-blank text, which onMessageEvent
                // sets. Otherwise a toast asks the user to pick an account and nothing is sent.
                if (!binding.etAccountList.getText().toString().trim().equals("") && !binding.etAccountList.getText().toString().trim().isEmpty()) {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setMessage("Please wait..");
                    loadingDialog.show();
                    checkImpsActive();
                } else {
                    Toast.makeText(getActivity(), "Select account.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnCancelMmid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.etAccountList.getText().toString().trim().equals("") && !binding.etAccountList.getText().toString().trim().isEmpty()) {
                    //Confirmation dialog
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setTitle("Do you want to cancel MMID?");
                    // Only the positive button starts the IMPS check and cancellation chain; the
                    // negative button just closes the confirmation.
                    adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Please wait..");
                            loadingDialog.show();
                            checkImpsThenCancel();
                        }
                    });

                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    Dialog dialog = adb.create();
                    // FLAG_SECURE is set on the created dialog's window before it is shown, which
                    // keeps its content out of screenshots and of displays that are not marked
                    // secure.
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    dialog.show();
                } else {
                    Toast.makeText(getActivity(), "Select account.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The binding's root becomes the fragment's view; the binding itself stays in the field
        // for the listeners and callbacks.
        return binding.getRoot();
    }

    /**
     * Only delegates to the superclass; the binding, dialogs and account list stay referenced by
     * the fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
