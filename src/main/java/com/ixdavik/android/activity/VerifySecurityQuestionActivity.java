/*
 * Shows the security questions passed in through the launching intent, collects the answers and
 * sends them to the server for checking, then moves on according to the ArgType extra. onCreate
 * parses the questions and orders them by group code into answerItems for the list adapter. The
 * button joins the answers from the static answerMap into answerText before calling
 * verifySecurityAnswers. A success there opens login or the dashboard for type E, or chains into
 * requestOtp for type F; any other status writes per-answer statuses back into answerItems and
 * redraws the list. Callers show progressDialog before each request, and every reply, failure or
 * caught exception dismisses it.
 */
package com.ixdavik.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.SecurityGuardActivity;

import com.ixdavik.android.adapter.VerifySecurityQuestionAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivityVerifySecurityQuestionBinding;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.SecurityQuestionParser;
import app.model.QuestionItem;

import retrofit2.Call;
import retrofit2.Response;
import logging.Logger;

public class VerifySecurityQuestionActivity extends SecurityGuardActivity {
    public ActivityVerifySecurityQuestionBinding binding;
    public ResponseDecryptor responseDecryptor;
    public LoadingDialog progressDialog;
    public SecurityQuestionParser responseData;
    public VerifySecurityQuestionAdapter adapter;
    /**
     * Answers keyed by position as "0", "1" and so on, read when the button is clicked; it is
     * static, so every instance shares it, and each onCreate replaces it with an empty map.
     */
    public static Map<String, String> answerMap;
    /**
     * Rows handed to the adapter, in group-code order; a row's index is also the index of its
     * '~'-separated status in a rejected verification reply.
     */
    public List<QuestionItem> answerItems;
    /**
     * Joined answers sent as ArgQueAns; it is a field so the anonymous click handler can rebuild
     * it and verifySecurityAnswers can read it.
     */
    public String answerText = "";
    /**
     * Starts as an empty list so the ordering loop and the size check in the click handler still
     * run when the intent carries no extras.
     */
    public List<SecurityQuestionParser.QuestionItem> questions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_security_question);
        responseDecryptor = new ResponseDecryptor();
        progressDialog = new LoadingDialog(VerifySecurityQuestionActivity.this);

        if (getIntent().getExtras() != null) {
            // The extra holds the question list as JSON, and getResponseJson yields entries
            // carrying a group code, serial number and question text.
            responseData = SecurityQuestionParser.fromJson(getIntent().getExtras().getString("responseDataValue"));
            questions = responseData.getResponseJson();
        }

        // Both collections are recreated here, so answers from an earlier instance of this screen
        // do not carry over through the static map.
        answerMap = new HashMap<>();
        answerItems = new ArrayList<>();

        // order the questions by their group number
        for (int i = 0; i < questions.size(); i++) {
            // For each group code g from 1 to questions.size(), every question with that code is
            // appended; for example, codes 2, 1, 3 give rows for codes 1, 2, 3. A question whose
            // code falls outside that range is never matched and is left out, while two questions
            // sharing a code are both added.
            for (int j = 0; j < questions.size(); j++) {
                if (questions.get(j).getGroupCd() == i + 1) {
                    // Each row keeps the question's serial number and text and starts with answer
                    // status "T", which a rejected verification later overwrites.
                    answerItems.add(new QuestionItem(
                            questions.get(j).getSrno(),
                            questions.get(j).getQuestion(),
                            "T"
                    ));
                }
            }
        }
        // The adapter gets this activity and the same answerItems list, so status changes made to
        // those objects appear once it is bound again.
        adapter = new VerifySecurityQuestionAdapter(this, answerItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvSecurityAns.setLayoutManager(layoutManager);
        binding.rvSecurityAns.setAdapter(adapter);


        binding.btnSetAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answers are sent only when the map holds exactly as many entries as there are
                // questions. With no questions and an empty map, the check passes, the loop below
                // does nothing and answerText keeps its previous value.
                if (questions.size() == answerMap.size()) {
                    // answers are joined with '|' in question order, starting afresh each time
                    for (int i = 0; i < answerMap.size(); i++) {
                        // With a single answer, this branch alone runs and no '|' is added.
                        // A key missing from the map is appended as the text "null".
                        if (i == 0) {
                            // Example: answers "a", "b", "c" under keys "0" to "2" build "a|",
                            // then "a|b|", then "a|b|c".
                            answerText = answerMap.get("" + i) + (answerMap.size() > 1 ? "|" : "");
                        } else if (i == answerMap.size() - 1) {
                            answerText = answerText + answerMap.get("" + i);
                        } else {
                            answerText = answerText + answerMap.get("" + i) + "|";
                        }
                    }

                    // The dialog is made non-cancelable so it stays up until one of the callbacks
                    // in verifySecurityAnswers dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Please wait ...");
                    progressDialog.show();
                    verifySecurityAnswers();
                } else {
                    Toast.makeText(VerifySecurityQuestionActivity.this, "Please Enter All Answer", Toast.LENGTH_SHORT).show();
                }
            }
        });
}

    /**
     * Sends the joined answers and the ArgType extra for checking and routes the reply by Status
     * and ArgType. It reads getIntent().getExtras() directly, so a launch without extras throws
     * here and ends in the outer catch.
     */
    public final void verifySecurityAnswers() {
        try {
            String val_REQ_REF_NUM = AppConstants.generateRefNum();
            JSONObject mainJSONObject = new JSONObject();
            // An empty AppConstants.sessionKey selects the VerifySecurityQuestion function and any
            // other value selects VerifySecurityQuestionAL; the same test later decides between
            // login and the dashboard.
            if(AppConstants.sessionKey.equalsIgnoreCase(""))
                mainJSONObject.put("function", "VerifySecurityQuestion");
            else
                mainJSONObject.put("function", "VerifySecurityQuestionAL");

            // The generated reference number stays in val_REQ_REF_NUM so the reply's echoed value
            // can be compared with it.
            mainJSONObject.put("REQ_REF_NUM", val_REQ_REF_NUM);
            JSONObject jSONObjectData = new JSONObject();
            jSONObjectData.put("ArgBankId", AppConstants.bankId);
            jSONObjectData.put("ArgIMEI", AppConstants.imei);
            jSONObjectData.put("ArgMobile", AppConstants.mobileNumber);
            jSONObjectData.put("ArgType", getIntent().getExtras().getString("ArgType"));
            jSONObjectData.put("ArgQueAns", answerText);
            mainJSONObject.putOpt("parameter", jSONObjectData);
            String req = mainJSONObject.toString();
            // The request string and the connection values from AppConstants go to
            // SecureApiClient, and the outcome arrives in the ApiCallback below, each of whose
            // methods calls its super method first.
            SecureApiClient.getInstance().sendRequest(
                    VerifySecurityQuestionActivity.this,
                    req,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(this) {

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // A transport failure closes the dialog and shows a connection
                            // message; the screen and answerMap stay as they are, so the button
                            // can send again.
                            progressDialog.dismiss();
                            Toast.makeText(VerifySecurityQuestionActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // Retrofit returns a null body for an unsuccessful HTTP response,
                                // so that case throws here and lands in the outer catch, as does
                                // any exception from reading or decrypting.
                                String encry = response.body().string();
                                String tmp = responseDecryptor.decrypt(encry);
                                Logger.log(tmp);
                                // The dialog is closed before parsing, so every path below starts
                                // with it dismissed and the F branch must show it again.
                                progressDialog.dismiss();
                                try {
                                    JSONObject root = new JSONObject(tmp);
                                    // A reply whose REQ_REF_NUM does not match this request is
                                    // handled as an expired session instead of being acted on.
                                    if (AppConstants.isRefNumMismatch(root.getString("REQ_REF_NUM"), val_REQ_REF_NUM)) {
                                        AlertHelper.showSessionExpired(VerifySecurityQuestionActivity.this);
                                    } else {
                                        if (AppConstants.isSessionExpired(root.getString("Status"))) {
                                            AlertHelper.showSessionExpired(VerifySecurityQuestionActivity.this, root.getString("ResponseMessage"));
                                        } else {
                                            // Status "1" takes the success path; what happens next
                                            // depends on the ArgType extra that launched this
                                            // screen.
                                            if (root.getString("Status").equals("1")) {
                                                if (getIntent().getExtras().getString("ArgType").equalsIgnoreCase("E")) {
                                                    // Without a session key the user goes to login, and
                                                    // with one to the dashboard; finish removes this
                                                    // screen in both cases.
                                                    if(AppConstants.sessionKey.equalsIgnoreCase(""))
                                                    {
                                                        startActivity(new Intent(VerifySecurityQuestionActivity.this, LoginActivity.class));
                                                        finish();
                                                    }
                                                    else
                                                    {
                                                        startActivity(new Intent(VerifySecurityQuestionActivity.this, DashboardActivity.class));
                                                        finish();
                                                    }
                                                } else if (getIntent().getExtras().getString("ArgType").equalsIgnoreCase("F")) {
                                                    // For type F the dialog is shown again and stays up
                                                    // until requestOtp's callbacks dismiss it.
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setMessage("Please wait ...");
                                                    progressDialog.show();
                                                    requestOtp();
                                                } else {
                                                    Toast.makeText(VerifySecurityQuestionActivity.this, "No ArgType Found", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {

                                                // mark each answer with the status returned by the server
                                                JSONArray jsonArray = root.getJSONArray("ResponseJSON");
                                                // Only the ANS_STATUS of the last array element
                                                // survives this loop, since each pass overwrites
                                                // itemSelected; an empty array leaves it as an empty
                                                // string.
                                                String itemSelected = "";
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    itemSelected = jsonArray.getJSONObject(i).getString("ANS_STATUS");
                                                }
                                                // Statuses are split on '~' and applied by position,
                                                // so "x~y~z" sets rows 0, 1 and 2. More parts than
                                                // rows throws an index error that the catch below
                                                // reports as a generic error, and an empty string
                                                // still splits into one empty part written to row 0.
                                                String[] itemSelectedArr = itemSelected.split("~");
                                                for (int i = 0; i < itemSelectedArr.length; i++) {
                                                    answerItems.get(i).setAnswerStatus(itemSelectedArr[i]);
                                                }
                                                // A new adapter over the same list is set so the
                                                // updated statuses are drawn.
                                                adapter = new VerifySecurityQuestionAdapter(VerifySecurityQuestionActivity.this, answerItems);
                                                binding.rvSecurityAns.setAdapter(adapter);
                                                adapter.notifyDataSetChanged();

                                                AlertHelper.showAlert(VerifySecurityQuestionActivity.this, root.getString("ResponseMessage"));
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Missing keys or non-JSON text in the decrypted reply, and
                                    // index errors from the status loop, end here with a generic
                                    // error alert.
                                    e.printStackTrace();
                                    progressDialog.dismiss();
                                    AlertHelper.showError(VerifySecurityQuestionActivity.this);

                                }

                            } catch (Exception e) {
                                // Reached when the body is null or cannot be read or decrypted.
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showError(VerifySecurityQuestionActivity.this);

                            }
                        }
                    });
        } catch (Exception e) {
            // Errors while building the JSON, a missing extras bundle, or an exception thrown
            // synchronously by sendRequest end here, and all are reported with the connection
            // message.
            e.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(VerifySecurityQuestionActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the ForgetPasswordOTP function for the stored bank id, IMEI and mobile number, and on
     * Status "1" replaces this screen with ForgotPINVerificationActivity. Its reply checks run in
     * the same order as in verifySecurityAnswers: reference number, then session expiry, then
     * Status.
     */
    public final void requestOtp() {
        try {
            String val_REQ_REF_NUM = AppConstants.generateRefNum();
            JSONObject mainJSONObject = new JSONObject();
                // Unlike verification, this request always uses one function name and carries no
                // answers or ArgType.
                mainJSONObject.put("function", "ForgetPasswordOTP");
            mainJSONObject.put("REQ_REF_NUM", val_REQ_REF_NUM);
            JSONObject jSONObjectData = new JSONObject();
            jSONObjectData.put("ArgBankId", AppConstants.bankId);
            jSONObjectData.put("ArgIMEI", AppConstants.imei);
            jSONObjectData.put("ArgMobile", AppConstants.mobileNumber);
            mainJSONObject.putOpt("parameter", jSONObjectData);
            String req = mainJSONObject.toString();
            // Here the outgoing request is logged before sending, which verifySecurityAnswers does
            // not do.
            Logger.log(req);
            SecureApiClient.getInstance().sendRequest(
                    VerifySecurityQuestionActivity.this,
                    req,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(this) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                            Toast.makeText(VerifySecurityQuestionActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String encry = response.body().string();
                                String tmp = responseDecryptor.decrypt(encry);
                                Logger.log(tmp);
                                progressDialog.dismiss();
                                try {
                                    JSONObject root = new JSONObject(tmp);
                                    if (AppConstants.isRefNumMismatch(root.getString("REQ_REF_NUM"), val_REQ_REF_NUM)) {
                                        AlertHelper.showSessionExpired(VerifySecurityQuestionActivity.this);
                                    } else {
                                        if (AppConstants.isSessionExpired(root.getString("Status"))) {
                                            AlertHelper.showSessionExpired(VerifySecurityQuestionActivity.this, root.getString("ResponseMessage"));
                                        } else {
                                            if (root.getString("Status").equals("1")) {
                                                // Finishing here means Back does not return to the
                                                // answered questions.
                                                startActivity(new Intent(VerifySecurityQuestionActivity.this, ForgotPINVerificationActivity.class));
                                                finish();
                                            } else {
                                                // Any other status shows the server message and
                                                // leaves the screen open, with the dialog already
                                                // dismissed above.
                                                AlertHelper.showAlert(VerifySecurityQuestionActivity.this, root.getString("ResponseMessage"));
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    progressDialog.dismiss();
                                    AlertHelper.showError(VerifySecurityQuestionActivity.this);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showError(VerifySecurityQuestionActivity.this);

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(VerifySecurityQuestionActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

}
