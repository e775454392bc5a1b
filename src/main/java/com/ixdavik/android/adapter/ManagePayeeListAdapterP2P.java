/*
 * Shows a list of FormDataViewModel payees in a RecyclerView and lets the user delete a payee,
 * change its limit or open it for editing. onBindViewHolder fills each row and attaches three
 * listeners. Delete confirms first and then calls RemovePayee. Change limit validates a dialog
 * entry before calling modifyPayeeLimit. Edit passes the row's fields to EditBeneficiaryFragment.
 * Both network methods build a JSON request with a fresh reference number, send it through
 * SecureApiClient, decrypt the reply and check the echoed reference number and the session status
 * before they show the server's message, and on success they post an event on the default
 * EventBus. One LoadingDialog is shared by both requests and is dismissed in each callback and
 * catch.
 */
package com.ixdavik.android.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.SingleManagePayeeListRowViewBinding;
import com.umrethbank.mobileapp.R;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;

import app.payee.EditBeneficiaryFragment;

import app.model.FormDataViewModel;

import app.event.DeletePayeeCallback;
import app.event.ModifyPayeeLimitCallback;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import org.greenrobot.eventbus.EventBus;
import logging.Logger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ManagePayeeListAdapterP2P extends RecyclerView.Adapter<ManagePayeeListAdapterP2P.VHPayeeList> {

    private static final String TAG = "SB" + ManagePayeeListAdapterP2P.class.getSimpleName();

    /**
     * Used to build the dialogs and requests, and cast to AppCompatActivity when Edit is tapped,
     * so it must be an AppCompatActivity.
     */
    private Context context;
    /**
     * Kept by reference, not copied, so a successful delete also removes the entry from the list
     * the caller passed in.
     */
    private List<FormDataViewModel> payeeListPojoList;
    /**
     * One progress dialog shared by delete and limit changes; the delete path shows it in the
     * confirm listener, while modifyPayeeLimit shows it itself.
     */
    private LoadingDialog progress;
    /**
     * Decrypts each response body before it is parsed as JSON.
     */
    private ResponseDecryptor decryptData;

    public ManagePayeeListAdapterP2P(Context context, List<FormDataViewModel> payeeListPojoList) {
        this.context = context;
        this.payeeListPojoList = payeeListPojoList;
        progress = new LoadingDialog(context);
        decryptData = new ResponseDecryptor();
    }

    @Override
    public VHPayeeList onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        SingleManagePayeeListRowViewBinding singleManagePayeeListRowViewBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.single_manage_payee_list_row_view, parent, false);

        VHPayeeList vhPayeeList = new VHPayeeList(singleManagePayeeListRowViewBinding);
        return vhPayeeList;
    }

    @Override
    public void onBindViewHolder(final VHPayeeList holder, final int position) {

        // getSecond is shown as the name, getThird as the nick name, getFirst as the MMID and
        // getEleventh as the account type; the IFSC view is hidden for every row.
        holder.binding.tvBeneName.setText(payeeListPojoList.get(position).getSecond());
        holder.binding.tvBeneNickName.setText(MessageFormat.format("Nick Name: {0}", payeeListPojoList.get(position).getThird()));
        holder.binding.tvBeneAcNo.setText(MessageFormat.format("MMID: {0}", payeeListPojoList.get(position).getFirst()));
        holder.binding.tvPayeeType.setText(MessageFormat.format("Account Type: {0}", payeeListPojoList.get(position).getEleventh()));
        holder.binding.tvPayeeIfsc.setVisibility(View.GONE);

        // The limit row shows only when showPayeeLimit is "Y" and getEighth is not the exact
        // string "0", so "0" hides it and "5000" shows "Payee Limit: 5000"; getEighth must not be
        // null. The else branch is needed because a recycled holder keeps the visibility it had
        // for its previous row.
        if (AppConstants.showPayeeLimit.equals("Y")
                && !payeeListPojoList.get(position).getEighth().equals("0")) {
            holder.binding.tvPayeeLimit.setText(
                    MessageFormat.format("Payee Limit: {0}", payeeListPojoList.get(position).getEighth()));
            holder.binding.tvPayeeLimit.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvPayeeLimit.setVisibility(View.GONE);
        }

        holder.binding.ivRemovePayee.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Do you want to delete payee?");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog is set up here because RemovePayee assumes it is
                        // already showing and only dismisses it.
                        progress.setCancelable(false);
                        progress.setMessage("Please wait. . ");
                        progress.show();
                        // getAdapterPosition is read when Ok is tapped, so the id and the index
                        // match the row's current place even after earlier removals.
                        RemovePayee(payeeListPojoList.get(holder.getAdapterPosition()).getSixth(), holder.getAdapterPosition());
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

            }
        });
        holder.binding.tvModifyPayeeLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context);
                // requestWindowFeature has to come before setContentView. Because the dialog is
                // not cancelable, it closes only through Cancel or a valid Change.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.payee_limit_dialog);

                // The window size is set after setContentView so that the dialog stretches to the
                // screen width.
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;

                dialog.getWindow().setAttributes(lp);
                final TextInputLayout textInputLayout = (TextInputLayout) dialog.findViewById(R.id.txt_payee);
                final TextInputEditText textInputEditText = (TextInputEditText) dialog.findViewById(R.id.et_payee_limit);
                // The field starts with the current limit from getEighth.
                textInputEditText.setText(payeeListPojoList.get(position).getEighth());
                Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
                Button btnChange = (Button) dialog.findViewById(R.id.btn_change);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                btnChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Blank or whitespace-only input shows "enter limit.", and a value of 0 or
                        // less shows "0 not allowed.". Any other value closes the dialog and is
                        // sent. Text that is not a number shows "enter limit.".
                        if (!TextUtils.isEmpty(textInputEditText.getText().toString().trim())) {
                            BigDecimal limit;
                            try {
                                limit = new BigDecimal(textInputEditText.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                textInputLayout.setError("enter limit.");
                                return;
                            }
                            // BigDecimal also accepts exponent forms, so "1e3" passes this check
                            // and is sent as "1000", while "0.00" has signum 0 and is refused.
                            if (limit.signum() > 0) {
                                dialog.dismiss();
                                // Parsing and then calling toPlainString normalizes the text, so
                                // "0050" is sent as "50".
                                modifyPayeeLimit(limit.toPlainString(), holder.getAdapterPosition());
                            } else {
                                textInputLayout.setError("0 not allowed.");
                            }
                        } else {
                            textInputLayout.setError("enter limit.");
                        }
                    }
                });
                dialog.show();
            }
        });

        holder.binding.ivEditPayee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's fields under the keys EditBeneficiaryFragment reads, with type
                // fixed to "P2P", and puts the fragment in frame_container through the activity's
                // fragment manager.
                Fragment fragment = new EditBeneficiaryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("beneName", payeeListPojoList.get(position).getSecond());
                bundle.putString("actNo", payeeListPojoList.get(position).getFirst());
                bundle.putString("mono", payeeListPojoList.get(position).getTenth());
                bundle.putString("email", payeeListPojoList.get(position).getNinth());
                bundle.putString("actyp",payeeListPojoList.get(position).getEleventh());
                bundle.putString("beneID", payeeListPojoList.get(position).getSixth());
                bundle.putString("type", "P2P");
                fragment.setArguments(bundle);

                AppConstants.replaceFragment(fragment, ((AppCompatActivity) context).getSupportFragmentManager(), R.id.frame_container, false, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so it drops by one after each successful delete.
        return payeeListPojoList.size();
    }

    /**
     * Holds the data-bound row so onBindViewHolder can reach its views without findViewById.
     */
    public class VHPayeeList extends RecyclerView.ViewHolder {

        private SingleManagePayeeListRowViewBinding binding;

        public VHPayeeList(SingleManagePayeeListRowViewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Sends the remove request for beneId and, on status "1", deletes the entry at position from
     * the list. The request has the form {function, REQ_REF_NUM, parameter:{ArgBeneId, ArgMobile,
     * ArgBankId, ArgIMEI, ArgSystemIp:""}}.
     */
    private void RemovePayee(String beneID, final int position) {
        try {

            // A new reference number per call; the callback captures it and compares it with the
            // REQ_REF_NUM the server echoes back.
            String REF_NUM = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "RemovePayee");
            jsonObject.put("REQ_REF_NUM", REF_NUM);

            JSONObject jsonObject1 = new JSONObject();

            jsonObject1.put("ArgBeneId", beneID);
            jsonObject1.put("ArgMobile", AppConstants.mobileNumber);
            jsonObject1.put("ArgBankId", AppConstants.bankId);
            jsonObject1.put("ArgIMEI", AppConstants.imei);
            jsonObject1.put("ArgSystemIp", "");

            jsonObject.putOpt("parameter", jsonObject1);

            String postData = jsonObject.toString();
            Logger.log(postData);

            // The auth and device values all come from AppConstants, so they must be set before
            // any row action is used.
            SecureApiClient.getInstance().sendRequest(context, postData, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue,
                    AppConstants.deviceType, new ApiCallback<ResponseBody>(context) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // super runs first so that ApiCallback's own failure handling still
                            // happens before the dialog closes.
                            super.onFailure(call, t);
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {

                                // The body can be read only once, so it is kept as a string for
                                // logging and decryption.
                                String text = response.body().string();
                                Logger.log(text);

                                // The body is decrypted before it is parsed as JSON. The result
                                // must carry REQ_REF_NUM and Status. If either is missing,
                                // getString throws JSONException and the catch dismisses the
                                // progress dialog and shows an alert.
                                String decryptedResponse = decryptData.decrypt(text);
                                Logger.log(decryptedResponse);

                                // Dismissed before parsing, so the dialog closes whichever branch
                                // follows.
                                progress.dismiss();

                                JSONObject jsonObject = new JSONObject(decryptedResponse);
                                // The checks run in a fixed order: reference mismatch, then
                                // expired session, then Status "1" as success; any other status
                                // only shows ResponseMessage.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), REF_NUM)) {
                                    AlertHelper.showSessionExpired(context);
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(context, jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    AlertHelper.showAlert(context, jsonObject.getString("ResponseMessage"));
                                    // notifyDataSetChanged rebinds every row, so listeners built
                                    // with old positions are rebuilt with shifted indexes after
                                    // the removal.
                                    payeeListPojoList.remove(position);
                                    notifyDataSetChanged();
                                    // The "Y" event tells other EventBus subscribers that a payee
                                    // was removed.
                                    EventBus.getDefault().post(new DeletePayeeCallback("Y"));
                                } else {
                                    AlertHelper.showAlert(context, jsonObject.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                // This covers decrypt failures, bad JSON and missing keys; dismiss
                                // is called again in case the exception came before the earlier
                                // dismiss.
                                e.printStackTrace();
                                progress.dismiss();
                                AlertHelper.showAlert(context, "Unable to process the request. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            // This catch covers failures while building or sending the request; it dismisses the
            // progress dialog without showing an alert.
            e.printStackTrace();
            progress.dismiss();
        }
    }

    /**
     * Shows the progress dialog and sends the new limit for the payee at pos; pos is used only to
     * read getSixth as ArgBeneId.
     */
    private void modifyPayeeLimit(String payeeLimit, final int pos) {
        progress.setCancelable(false);
        progress.setMessage("Please wait");
        progress.show();
        try {
            String REF_NUM = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "ModifyPayeeLimit");
            jsonObject.put("REQ_REF_NUM", REF_NUM);

            JSONObject jsonObject1 = new JSONObject();

            jsonObject1.put("ArgBankId", AppConstants.bankId);
            jsonObject1.put("ArgMobile", AppConstants.mobileNumber);
            jsonObject1.put("ArgIMEI", AppConstants.imei);
            jsonObject1.put("ArgBeneId", payeeListPojoList.get(pos).getSixth());
            jsonObject1.put("ArgPayeeLimit", payeeLimit);

            jsonObject.putOpt("parameter", jsonObject1);

            String postData = jsonObject.toString();
            Logger.log(postData);

            SecureApiClient.getInstance().sendRequest(context, postData, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue,
                    AppConstants.deviceType, new ApiCallback<ResponseBody>(context) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {

                                // Unlike RemovePayee, the encrypted body is not logged here; only
                                // the decrypted text is.
                                String text = response.body().string();

                                String decryptedResponse = decryptData.decrypt(text);
                                Logger.log(decryptedResponse);

                                progress.dismiss();

                                JSONObject jsonObject = new JSONObject(decryptedResponse);
                                // Same order of checks as in RemovePayee.
                                if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), REF_NUM)) {
                                    AlertHelper.showSessionExpired(context);
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(context, jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    AlertHelper.showAlert(context, jsonObject.getString("ResponseMessage"));
                                    // The local list is not changed, so the row keeps showing the
                                    // old limit until ModifyPayeeLimitCallback subscribers reload
                                    // the data.
                                    EventBus.getDefault().post(new ModifyPayeeLimitCallback("Y"));
                                } else {
                                    AlertHelper.showAlert(context, jsonObject.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                                AlertHelper.showAlert(context, "Unable to process the request. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            // As in RemovePayee, a failure while building or sending the request only closes the
            // progress dialog.
            e.printStackTrace();
            progress.dismiss();
        }
    }

}
