/*
 * Lists payees as rows and deletes one after the user confirms. A tap on a row opens a confirm
 * dialog with the secure window flag. Ok shows a loading dialog that cannot be cancelled and sends
 * a RemovePayee JSON request through SecureApiClient. The reply is decrypted and parsed, then
 * checked in this order: reference-number mismatch, session expiry, Status "1", and anything else.
 * Every response, failure and exception path dismisses the one LoadingDialog this adapter keeps.
 */
package com.ixdavik.android.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.umrethbank.mobileapp.R;

import app.event.DeletePayeeCallback;

import java.util.List;

import logging.Logger;

import app.model.FormDataViewModel;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

public class DeletePayeeAdapter extends RecyclerView.Adapter<DeletePayeeAdapter.VHPayeeList> {

    private static final String TAG = "SB" + DeletePayeeAdapter.class.getSimpleName();

    /**
     * Used to inflate rows, build dialogs, create the LoadingDialog and for each SecureApiClient
     * and AlertHelper call.
     */
    private Context context;

    /**
     * Row position indexes straight into this list. getSecond fills the name, getFirst fills the
     * account number, and getSixth is the id sent for deletion.
     */
    private List<FormDataViewModel> payeeListPojoList;

    private String payeeValue;

    /**
     * A single instance shared by every row, so only one delete at a time shows progress.
     */
    private LoadingDialog progress;

    private ResponseDecryptor decryptData;

    /**
     * Holds the three views of single_payee_list_row_view so binding skips repeated lookups.
     */
    public class VHPayeeList extends RecyclerView.ViewHolder {

        TextView tvBeneName, tvBeneAcNo;
        LinearLayout linearPayee;

        public VHPayeeList(View itemView) {
            super(itemView);
            tvBeneName = (TextView) itemView.findViewById(R.id.tv_bene_name);
            tvBeneAcNo = (TextView) itemView.findViewById(R.id.tv_bene_ac_no);
            linearPayee = (LinearLayout) itemView.findViewById(R.id.linear_payee);
        }
    }

    public DeletePayeeAdapter(Context context, List<FormDataViewModel> payeeListPojoList, String payeeValue) {
        this.context = context;
        this.payeeListPojoList = payeeListPojoList;
        this.payeeValue = payeeValue;
        progress = new LoadingDialog(context);
        decryptData = new ResponseDecryptor();
    }

    @Override
    public int getItemCount() {
        return payeeListPojoList.size();
    }

    @Override
    public void onBindViewHolder(VHPayeeList mainHolder, final int position) {

        mainHolder.tvBeneName.setText(payeeListPojoList.get(position).getSecond());
        mainHolder.tvBeneAcNo.setText(payeeListPojoList.get(position).getFirst());

        // The listener captures position when the row is bound. The list entry is read only when
        // Ok is pressed, so it reflects whatever sits at that index then.
        mainHolder.linearPayee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle("Do you want to delete payee?");

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Not cancelable, so the user cannot leave the dialog while the request is
                        // in flight. Only the callbacks or the catch blocks close it.
                        progress.setCancelable(false);
                        progress.setMessage("Please wait. . ");
                        progress.show();

                        // The getSixth value becomes ArgBeneId in the request.
                        RemovePayee(payeeListPojoList.get(position).getSixth());
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                Dialog alert = builder.create();
                // FLAG_SECURE is set before show(), which blocks screenshots of the dialog and
                // keeps it off non-secure displays.
                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                alert.show();
            }
        });
    }

    @Override
    public VHPayeeList onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.single_payee_list_row_view,
                parent, false);

        return new VHPayeeList(v);
    }

    /**
     * Builds the request object with function and REQ_REF_NUM, nested under a parameter object
     * with the payee id and AppConstants session values, then sends it. It returns at once and the
     * result arrives in the ApiCallback.
     */
    private void RemovePayee(String beneStatusId) {
        JSONObject wholeRequest;

        try {

            // A fresh reference number for each call, kept in a local. The callback captures it to
            // compare with the REQ_REF_NUM echoed in the reply.
            String requestRefNumber = AppConstants.generateRefNum();

            wholeRequest = new JSONObject();
            wholeRequest.put("function", "RemovePayee");
            wholeRequest.put("REQ_REF_NUM", requestRefNumber);

            JSONObject param = new JSONObject();
            param.put("ArgBeneId", beneStatusId);
            param.put("ArgMobile", AppConstants.mobileNumber);
            param.put("ArgBankId", AppConstants.bankId);
            param.put("ArgIMEI", AppConstants.imei);
            param.put("ArgSystemIp", "");
            wholeRequest.putOpt("parameter", param);

            String reqStr = wholeRequest.toString();

            Logger.log(reqStr);

            // Every connection and key argument is read from AppConstants static fields at the
            // moment of the call.
            SecureApiClient.getInstance().sendRequest(context, reqStr, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(context) {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);

                            try {
                                // Retrofit gives a null body for non-2xx responses. The resulting
                                // exception lands in the catch below and shows the generic failure
                                // alert.
                                String encryptedResponse = response.body().string();
                                Logger.log(encryptedResponse);

                                String normalResponse = decryptData.decrypt(encryptedResponse);
                                Logger.log(normalResponse);

                                // Dismissed before parsing, so the dialog is already gone
                                // whichever branch follows. If decryption throws first, the catch
                                // dismisses it instead.
                                progress.dismiss();

                                // getString throws if REQ_REF_NUM, Status or ResponseMessage is
                                // missing, which also routes to the generic alert.
                                JSONObject resJsonObj = new JSONObject(normalResponse);

                                // Checked before Status, so a reply for a different request is
                                // treated as an expired session even if its Status is "1".
                                if (AppConstants.isRefNumMismatch(resJsonObj.getString("REQ_REF_NUM"), requestRefNumber)) {
                                    AlertHelper.showSessionExpired(context);
                                } else if (AppConstants.isSessionExpired(resJsonObj.getString("Status"))) {
                                    AlertHelper.showSessionExpired(context, resJsonObj.getString("ResponseMessage"));
                                } else if (resJsonObj.getString("Status").equals("1")) {
                                    AlertHelper.showAlert(context, resJsonObj.getString("ResponseMessage"));
                                    // On success the rows are rebound and a
                                    // DeletePayeeCallback("Y") is passed to EventBus.getDefault().post.
                                    notifyDataSetChanged();
                                    EventBus.getDefault().post(new DeletePayeeCallback("Y"));
                                } else {
                                    AlertHelper.showAlert(context, resJsonObj.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                                AlertHelper.showAlert(context, "Unable to delete payee. Please try again.");
                            }
                        }

                        // On a transport failure the loading dialog is dismissed. This method
                        // shows no message of its own beyond what the superclass does.
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progress.dismiss();
                        }
                    });

        } catch (Exception e) {
            // Reached if building the JSON or starting sendRequest throws. The dialog is closed
            // and no alert is shown.
            e.printStackTrace();
            progress.dismiss();
        }
    }
}
