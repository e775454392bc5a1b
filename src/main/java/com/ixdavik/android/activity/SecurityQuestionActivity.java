/*
 * Collects answers to security questions that are grouped into pages and submits them to the
 * server. onCreate parses the question list from an intent extra, splits it into pages by group
 * code and hands the pages to SecQueAdapter. On submit, the static answersByPage map is read by
 * page index and joined into one "|"-separated string. sendSecurityQuestion sends that string
 * through SecureApiClient, decrypts the reply, checks the echoed reference number and the status,
 * and then opens Login or Dashboard.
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
import app.model.SecurityQuestionParser;
import app.model.QuestionItem;

import com.ixdavik.android.adapter.SecQueAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivitySecurityQuestionBinding;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SecurityQuestionActivity extends SecurityGuardActivity
{
    public ActivitySecurityQuestionBinding binding;
    public ResponseDecryptor responseDecoder;
    /**
     * Rebuilt from answersByPage on every submit that passes the page-count check, so earlier
     * attempts do not accumulate.
     */
    public String answerText = "";
    public List<SecurityQuestionParser.QuestionItem> questions = new ArrayList<>();
    public SecurityQuestionParser questionResponse;
    /**
     * Static, so it can be reached without a reference to this activity. Each onCreate replaces it
     * with an empty map, so answers from an earlier instance do not carry over. Submit reads it
     * with the keys "0", "1", and so on.
     */
    public static Map<String, String> answersByPage;
    public LoadingDialog loadingDialog;
    public SecQueAdapter questionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the questions and typed answers out of screenshots and screen
        // recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(SecurityQuestionActivity.this, R.layout.activity_security_question);
        responseDecoder = new ResponseDecryptor();
        loadingDialog = new LoadingDialog(this);

        // Without extras, questions stays an empty list, so no pages are built.
        if (getIntent().getExtras() != null)
        {
            questionResponse = SecurityQuestionParser.fromJson(getIntent().getExtras().getString("responseDataValue"));
            questions = questionResponse.getResponseJson();
        }
        answersByPage = new HashMap<>();
        /*
         * Group questions into pages by group code
         * */

        Map<String, List<QuestionItem>> pagesQuestions = new HashMap<>();
        List<QuestionItem> groupedQuestions;
        // The page count is size / 10, using integer division. Page i takes every question whose
        // group code is i + 1. For example, 25 questions give 2 pages (groups 1 and 2), and any
        // group 3 entries are left out. Each page scans the whole list, so order within a page
        // follows the list order.
        for (int i = 0; i < questions.size() / 10; i++)
        {
            groupedQuestions = new ArrayList<>();
            for (int j = 0; j < questions.size(); ++j) {
                if (questions.get(j).getGroupCd() == (i + 1)) {
                    // Only the serial number and the question text are copied into a new
                    // QuestionItem.
                    groupedQuestions.add(new QuestionItem(   questions.get(j).getSrno(), questions.get(j).getQuestion(),"T"));
                }
            }
            // The key is the page index as a string, the same form submit uses to read answers
            // back.
            pagesQuestions.put("" + i, groupedQuestions);

        }

        /*
         * Set Adapter
         * params=> pages
         * */

        questionAdapter = new SecQueAdapter(SecurityQuestionActivity.this, pagesQuestions);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SecurityQuestionActivity.this);
        binding.rvSecurityQue.setLayoutManager(linearLayoutManager);
        binding.rvSecurityQue.setAdapter(questionAdapter);


        binding.btnSetQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Answers are sent only when the number of answered pages equals the page count.
                // With zero pages both counts are 0, so the request goes out with answerText
                // unchanged.
                if ((questions.size() / 10) == answersByPage.size())
                {
                    for (int i = 0; i < answersByPage.size(); i++)
                    {
                        if (i == 0)
                        {
                            // Joins the answers so that only the last one has no trailing "|".
                            // With answers a, b and c, answerText becomes "a|", then "a|b|", then
                            // "a|b|c". A single page gives just "a".
                            answerText = answersByPage.get(i + "") + (answersByPage.size() > 1 ? "|" : "");

                        }
                        else if (i == answersByPage.size() - 1)
                        {
                            answerText = answerText + answersByPage.get(i + "");
                        }
                        else
                        {
                            answerText = answerText + answersByPage.get(i + "") + "|";

                        }
                    }
                    // The dialog cannot be dismissed by the user and is hidden again in the
                    // response handler.
                    loadingDialog.setCancelable(false);
                    loadingDialog.setMessage("Please wait ...");
                    loadingDialog.show();
                    sendSecurityQuestion();


                }
                else
                {
                    Toast.makeText(SecurityQuestionActivity.this, "Please Enter All Answer", Toast.LENGTH_SHORT).show();

                }


            }
        });

    }


    /*
     * Send Security Question to the server.
     * Parameter : ArgBankId
     * ArgIMEI
     * ArgMobile
     * ArgQueAns
     *
     * */
    public final void sendSecurityQuestion()
    {

        try
        {
            // Kept in a local variable so the response callback can compare it with the
            // REQ_REF_NUM the server echoes back.
            String requestRefNum = AppConstants.generateRefNum();

            JSONObject jsonObject = new JSONObject();
            // An empty session token selects the pre-login function, and a success then opens
            // Login; with a token the other function is used and success opens the Dashboard.
            // sessionKey must not be null here.
            if (AppConstants.sessionKey.equalsIgnoreCase(""))
            {
                jsonObject.put("function", "SetSecurityQuestion");
            }
            else
            {
                jsonObject.put("function", "SetSecurityQuestionAL");
            }
            jsonObject.put("REQ_REF_NUM", requestRefNum);
            JSONObject jsonObjectParameter = new JSONObject();
            jsonObjectParameter.put("ArgBankId", AppConstants.bankId);
            jsonObjectParameter.put("ArgIMEI", AppConstants.imei);
            jsonObjectParameter.put("ArgMobile", AppConstants.mobileNumber);
            jsonObjectParameter.put("ArgQueAns", answerText);

            jsonObject.putOpt("parameter", jsonObjectParameter);
            String requestString = jsonObject.toString();

            // The callback calls the ApiCallback base methods first, then handles the body here.
            SecureApiClient.getInstance().sendRequest(this, requestString, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(SecurityQuestionActivity.this)
            {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
                    super.onFailure(call, t);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    super.onResponse(call, response);
                    try
                    {
                        // The body can be read only once. A null body throws, which lands in the
                        // catch below.
                        String responseString = response.body().string();
                        String decodedResponseString = responseDecoder.decrypt(responseString);
                        Logger.log(decodedResponseString);
                        loadingDialog.hide();

                        JSONObject jsonObject = new JSONObject(decodedResponseString);
                        // Checks run in a fixed order: a reference-number mismatch is treated as
                        // an expired session, then an expired status, then success on Status "1".
                        // Any other status shows the server's ResponseMessage.
                        if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), requestRefNum))
                        {
                            AlertHelper.showSessionExpired(SecurityQuestionActivity.this);
                        }
                        else if (AppConstants.isSessionExpired(jsonObject.getString("Status")))
                        {
                            AlertHelper.showSessionExpired(SecurityQuestionActivity.this, jsonObject.getString("ResponseMessage"));
                        }
                        else if (jsonObject.getString("Status").equals("1"))
                        {
                            // Uses the same empty-token test as the request, so success opens the
                            // screen that matches the function that was called.
                            if (AppConstants.sessionKey.equalsIgnoreCase(""))
                            {
                                startActivity(new Intent(SecurityQuestionActivity.this, LoginActivity.class));
                                finish();
                            }
                            else
                            {
                                startActivity(new Intent(SecurityQuestionActivity.this, DashboardActivity.class));
                                finish();
                            }
                        }
                        else
                        {
                            AlertHelper.showAlert(SecurityQuestionActivity.this, jsonObject.getString("ResponseMessage"));
                        }
                    }
                    catch (Exception e)
                    {
                        // Any decrypt or parse error hides the loading dialog and shows a generic
                        // retry message.
                        e.printStackTrace();
                        loadingDialog.hide();
                        AlertHelper.showAlert(SecurityQuestionActivity.this, "Unable to process the request. Please try again.");
                    }
                }
            });
        }
        catch (Exception e)
        {
            // Errors while building or sending the request are only printed.
            e.printStackTrace();
        }
    }
}
