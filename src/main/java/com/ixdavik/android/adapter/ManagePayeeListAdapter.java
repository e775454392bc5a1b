/*
 * Shows a list of saved payees in a RecyclerView and lets the user open, edit or delete each one,
 * or change its limit. onBindViewHolder fills each row from a FormDataViewModel and wires four
 * click handlers. Opening the detail or edit screen swaps a fragment into R.id.frame_container.
 * Delete and limit change first go through a dialog and then call RemovePayee or modifyPayeeLimit,
 * which build a JSON request with a fresh reference number, send it through SecureApiClient,
 * decrypt and check the reply, and post an EventBus event on success. The single LoadingDialog
 * field is shared by both requests: it is shown before each call and dismissed on every reply,
 * failure and exception path.
 */
package com.ixdavik.android.adapter;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.umrethbank.mobileapp.R;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import app.event.DeletePayeeCallback;
import app.event.ModifyPayeeLimitCallback;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import logging.Logger;

import org.json.JSONObject;

import app.payee.EditBeneficiaryFragment;
import app.payee.PayeeDetailFragment;

import app.model.FormDataViewModel;

import retrofit2.Call;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;

public class ManagePayeeListAdapter extends RecyclerView.Adapter<ManagePayeeListAdapter.VHPayeeList> {

    private final static String TAG = "SB" + ManagePayeeListAdapter.class.getSimpleName();
    /**
     * Used as a plain Context and also cast to AppCompatActivity in the click handlers to reach
     * the fragment manager, so the adapter must be created with an AppCompatActivity or those
     * clicks throw ClassCastException.
     */
    private Context context;
    /**
     * Held by reference, not copied: the constructor stores the caller's list and updateListData
     * clears and refills that same object, so it must be mutable and the caller sees those
     * changes.
     */
    private List<FormDataViewModel> payeeListPojoList;
    /**
     * One loading dialog for the adapter's lifetime, created in the constructor and reused by both
     * network requests.
     */
    private LoadingDialog progress;
    /**
     * Turns the encrypted response body into the JSON text that both request callbacks parse.
     */
    private ResponseDecryptor decryptData;

    @Override
    public void onBindViewHolder(VHPayeeList holder,  int position) {
        // Field mapping used throughout this class: getFirst is the account number, getSecond the
        // name, getThird the nick name, getSixth the beneficiary id sent to the server, getEighth
        // the limit, getNinth the email, getTenth the value passed as mono and getEleventh the
        // account type.
        holder.tvBeneName.setText(payeeListPojoList.get(position).getSecond());
        holder.tvBeneNickName.setText(MessageFormat.format("Nick Name: {0}", payeeListPojoList.get(position).getThird()));
        holder.tvBeneAcNo.setText(MessageFormat.format("Account No.: {0}", payeeListPojoList.get(position).getFirst()));
        holder.tv_payee_type.setText(MessageFormat.format("Account Type: {0}", payeeListPojoList.get(position).getEleventh()));
        // The IFSC line is hidden on every bind, so a row never shows it whatever the data holds.
        holder.tv_payee_ifsc.setVisibility(View.GONE);
        // The limit line shows only when the global showPayeeLimit is "Y" and this row's limit
        // text is not exactly "0". The GONE branch is needed because row views are recycled and
        // would otherwise keep showing a previous row's limit.
        if(AppConstants.showPayeeLimit.equals("Y") && !payeeListPojoList.get(position).getEighth().equals("0")){
            holder.tvPayeeLimit.setVisibility(View.VISIBLE);
            holder.tvPayeeLimit.setText(MessageFormat.format("Payee Limit: {0}", payeeListPojoList.get(position).getEighth()));
        }else {
            holder.tvPayeeLimit.setVisibility(View.GONE);
        }
        // Each handler captures the position passed to this bind and reads the item at that index
        // only when the click fires.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment frag = new PayeeDetailFragment();

                Bundle bundle = new Bundle();
                bundle.putString("PAYEE_TYPE", "YBA");
                // The single payee is wrapped in a one-element list, so Gson writes a JSON array
                // holding one object under PAYEE_LIST, next to the fixed type YBA.
                bundle.putString("PAYEE_LIST",new Gson().toJson(Collections.singletonList(payeeListPojoList.get(position))));

                frag.setArguments(bundle);
                FragmentTransaction fragmentTransaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, frag);
                // Adding the transaction to the back stack lets Back return to this list.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        holder.ivRemovePayee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Do you want to delete payee?");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The loading dialog is shown here, before RemovePayee runs, because
                        // RemovePayee does not show it itself; its callbacks are what dismiss it.
                        progress.setCancelable(false);
                        progress.setMessage("Please wait. . ");
                        progress.show();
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
                // FLAG_SECURE is set on the window before show, which keeps the dialog out of
                // screenshots and off non-secure displays.
                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                alert.show();
            }
        });

        holder.tvModifyPayeeLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(context);
                // The no-title feature has to be requested before setContentView; Android throws
                // if it is requested after content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so only Cancel or a valid Change closes the dialog.
                dialog.setCancelable(false);

                dialog.setContentView(R.layout.payee_limit_dialog);

                Window window = dialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Width stretches to the screen while height wraps the content of
                // payee_limit_dialog.
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(wlp);

                TextInputLayout textInputLayout = dialog.findViewById(R.id.txt_payee);
                TextInputEditText textInputEditText = dialog.findViewById(R.id.et_payee_limit);
                // Pre-filled with the row's current limit text so the user edits the existing
                // value.
                textInputEditText.setText(payeeListPojoList.get(position).getEighth());
                Button btnCancel = dialog.findViewById(R.id.btn_cancel);
                Button btnChange = dialog.findViewById(R.id.btn_change);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                btnChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Validation order with examples: blank or only spaces gives "enter
                        // limit."; "abc" or "1,000" fails BigDecimal parsing and gives the same
                        // message; "0", "0.00" or "-5" have signum of zero or less and give "0 not
                        // allowed."; "1e3" parses to 1E+3 and is sent as "1000".
                        if(!TextUtils.isEmpty(textInputEditText.getText().toString().trim())){
                            BigDecimal value;
                            try {
                                value = new BigDecimal(textInputEditText.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                textInputLayout.setError("enter limit.");
                                return;
                            }
                            if (value.signum() > 0) {
                                dialog.dismiss();
                                // The limit is sent as the parsed number rather than the raw
                                // text, so "0500" goes out as "500". The dialog closes first
                                // because modifyPayeeLimit shows its own loading dialog.
                                modifyPayeeLimit(value.toPlainString(), position);
                            } else {
                                textInputLayout.setError("0 not allowed.");
                            }
                        }else {
                            textInputLayout.setError("enter limit.");
                        }
                    }
                });
                dialog.show();
            }
        });

        holder.iv_edit_payee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new EditBeneficiaryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("beneName", payeeListPojoList.get(position).getSecond());
                bundle.putString("actNo",payeeListPojoList.get(position).getFirst());
                bundle.putString("mono",payeeListPojoList.get(position).getTenth());
                bundle.putString("email",payeeListPojoList.get(position).getNinth());
                bundle.putString("actyp",payeeListPojoList.get(position).getEleventh());
                bundle.putString("beneID",payeeListPojoList.get(position).getSixth());
                bundle.putString("type", "YBA");
                fragment.setArguments(bundle);
                // The edit screen receives each field as its own bundle key rather than as JSON,
                // with the fixed type YBA and the beneficiary id needed to identify the payee.
                AppConstants.replaceFragment(fragment,(((AppCompatActivity)context).getSupportFragmentManager()),R.id.frame_container,false,bundle);
            }
        });
    }

    @NonNull
    @Override
    public VHPayeeList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params be resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.single_manage_payee_list_row_view, parent, false);
        return new VHPayeeList(view);
    }

    /**
     * Creates the LoadingDialog and ResponseDecryptor once, bound to the same context that every
     * row uses.
     */
    public ManagePayeeListAdapter(Context context, List<FormDataViewModel> payeeListPojoList) {
        this.context = context;
        this.payeeListPojoList = payeeListPojoList;
        progress = new LoadingDialog(context);
        decryptData=new ResponseDecryptor();

    }

    /**
     * Sends the delete request for one beneficiary id. The caller must already have shown
     * progress, and every exit path of this method and its callback dismisses it.
     */
    private void RemovePayee(String benId) {
        try {
            // reqNo is kept so the reply's REQ_REF_NUM can be compared with it; a mismatch is
            // treated the same way as an expired session.
            String reqNo = AppConstants.generateRefNum();
            JSONObject jRequest = new JSONObject();
            jRequest.put("function", "RemovePayee");
            jRequest.put("REQ_REF_NUM", reqNo);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ArgBeneId", benId);
            jsonObject.put("ArgMobile", AppConstants.mobileNumber);
            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgIMEI", AppConstants.imei);
            // ArgSystemIp is always sent as an empty string.
            jsonObject.put("ArgSystemIp", "");
            // Nests the arguments under parameter, giving the shape {function, REQ_REF_NUM,
            // parameter:{ArgBeneId, ArgMobile, ArgBankId, ArgIMEI, ArgSystemIp}}.
            jRequest.putOpt("parameter", jsonObject);
            // At this point the string holds the plain JSON text of the request. SecureApiClient
            // receives it together with the seven session values.
            String requestJson = jRequest.toString();
            Logger.log( requestJson );
            SecureApiClient.getInstance().sendRequest(context, requestJson, AppConstants.publicKey
                    , AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei,
                    AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(context) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // The base ApiCallback handling runs first; this override only adds
                            // closing the loading dialog.
                            super.onFailure(call, t);
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // Reads the whole body as text. Any exception here, in decryption
                                // or in JSON parsing, including a key missing for getString, drops
                                // to the catch below, which closes the dialog and shows the
                                // generic alert.
                                String results = response.body().string();
                                Logger.log(results);

                                String decText = decryptData.decrypt(results);
                                Logger.log(decText);

                                // Dismissed before the reply is parsed so any alert that follows
                                // appears without the loading dialog above it.
                                progress.dismiss();

                                JSONObject mainObject = new JSONObject(decText);
                                // Checks run in a fixed order: reference mismatch first, then an
                                // expired session by Status, then Status "1" as success; any other
                                // Status shows the server's ResponseMessage.
                                if (AppConstants.isRefNumMismatch(mainObject.getString("REQ_REF_NUM"), reqNo)) {
                                    AlertHelper.showSessionExpired(context);
                                } else if (AppConstants.isSessionExpired(mainObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(context, mainObject.getString("ResponseMessage"));

                                } else if (mainObject.getString("Status").equals("1")) {
                                    AlertHelper.showAlert(context, mainObject.getString("ResponseMessage"));
                                    // On success the rows are redrawn and a
                                    // DeletePayeeCallback("Y") is handed to EventBus.getDefault().post. Only the
                                    // server side changes here; this adapter's list is left as is.
                                    notifyDataSetChanged();
                                    EventBus.getDefault().post(new DeletePayeeCallback("Y"));
                                } else {
                                    AlertHelper.showAlert(context, mainObject.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                                AlertHelper.showAlert(context, "Unable to process the request. Please try again.");
                            }
                        }
                    });

        } catch (Exception e) {
            // Reached when building the request or handing it to SecureApiClient throws, for
            // example a JSONException; it only closes the dialog and shows no alert.
            e.printStackTrace();
            progress.dismiss();
        }
    }

    /**
     * Unlike RemovePayee, this method shows its own loading dialog and then sends the new limit
     * for the item at position. limit arrives already checked as a positive plain decimal string.
     */
    private void modifyPayeeLimit(String limit, int position){
        progress.setCancelable(false);
        progress.setMessage("Please wait");
        progress.show();
        try {
            String reqNo = AppConstants.generateRefNum();
            JSONObject jRequest = new JSONObject();
            jRequest.put("function", "ModifyPayeeLimit");
            jRequest.put("REQ_REF_NUM", reqNo);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ArgBankId", AppConstants.bankId);
            jsonObject.put("ArgMobile", AppConstants.mobileNumber);
            jsonObject.put("ArgIMEI", AppConstants.imei);
            // The beneficiary id is looked up when the request is built, using the position
            // captured by the row's click handler.
            jsonObject.put("ArgBeneId",payeeListPojoList.get(position).getSixth());
            jsonObject.put("ArgPayeeLimit",limit);
            jRequest.putOpt("parameter", jsonObject);
            String requestJson = jRequest.toString();
            Logger.log( requestJson );
            SecureApiClient.getInstance().sendRequest(context, requestJson, AppConstants.publicKey
                    , AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei,
                    AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(context) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // Same reply handling as RemovePayee, except that the encrypted
                                // body is not logged before decryption.
                                String results = response.body().string();
                                String decText = decryptData.decrypt(results);
                                Logger.log(decText);

                                progress.dismiss();

                                JSONObject mainObject = new JSONObject(decText);
                                if (AppConstants.isRefNumMismatch(mainObject.getString("REQ_REF_NUM"), reqNo)) {
                                    AlertHelper.showSessionExpired(context);
                                } else if (AppConstants.isSessionExpired(mainObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(context, mainObject.getString("ResponseMessage"));

                                } else if (mainObject.getString("Status").equals("1")) {
                                    AlertHelper.showAlert(context, mainObject.getString("ResponseMessage"));
                                    // Unlike delete, a successful limit change does not redraw the
                                    // rows here. It only hands a ModifyPayeeLimitCallback("Y") to
                                    // EventBus.getDefault().post.
                                    EventBus.getDefault().post(new ModifyPayeeLimitCallback("Y"));
                                } else {
                                    AlertHelper.showAlert(context, mainObject.getString("ResponseMessage"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                                AlertHelper.showAlert(context, "Unable to process the request. Please try again.");
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            // As in RemovePayee, a failure while building or sending the request only closes the
            // dialog.
            progress.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly, so contents replaced through
        // updateListData show up after notifyDataSetChanged.
        return payeeListPojoList.size();
    }

    /**
     * Holds one row's views, looked up once when the row is inflated so each rebind only sets
     * text, visibility and listeners.
     */
    public class VHPayeeList extends RecyclerView.ViewHolder {
        TextView tvBeneName, tvBeneNickName, tvBeneAcNo, tvModifyPayeeLimit, tvPayeeLimit, tv_payee_type,tv_payee_ifsc;
        LinearLayoutCompat ll, linearPayee;
        ImageView ivRemovePayee,iv_edit_payee;

        public VHPayeeList(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            tvBeneName = itemView.findViewById(R.id.tv_bene_name);
            tvBeneNickName = itemView.findViewById(R.id.tv_bene_nick_name);
            tvBeneAcNo = itemView.findViewById(R.id.tv_bene_ac_no);
            linearPayee = itemView.findViewById(R.id.linear_payee);
            ivRemovePayee = itemView.findViewById(R.id.iv_remove_payee);
            tvModifyPayeeLimit = itemView.findViewById(R.id.tv_modify_payee_limit);
            tvPayeeLimit = itemView.findViewById(R.id.tv_payee_limit);
            iv_edit_payee = itemView.findViewById(R.id.iv_edit_payee);
            tv_payee_type=itemView.findViewById(R.id.tv_payee_type);
            tv_payee_ifsc=itemView.findViewById(R.id.tv_payee_ifsc);
        }
    }

    /**
     * Replaces the contents in place rather than swapping the reference. Because clear runs first,
     * passing the adapter's own list object would leave it empty, and the stored list must support
     * clear and addAll.
     */
    public void updateListData(List<FormDataViewModel> newPayeeList){
        payeeListPojoList.clear();
        payeeListPojoList.addAll(newPayeeList);
        // A full redraw, since no per-item change information is worked out here.
        notifyDataSetChanged();
    }

}
