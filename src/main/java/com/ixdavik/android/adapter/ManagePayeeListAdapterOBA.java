/*
 * Binds a list of FormDataViewModel payee records into RecyclerView rows and wires each row's
 * actions: opening a detail screen, opening an edit screen, deleting the payee and changing its
 * limit. Delete and limit change both build a JSON request with a fresh reference number and
 * session values from AppConstants, and send it through SecureApiClient. Each reply is decrypted
 * with the shared ResponseDecryptor, and the echoed reference number and the status are checked
 * before anything is acted on. The one LoadingDialog held by the adapter is shown before each
 * request and dismissed on failure or once a reply arrives. Successful operations are posted on
 * the default EventBus, and a delete also removes the row from the list in place.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.event.DeletePayeeCallback;
import app.event.ModifyPayeeLimitCallback;
import logging.Logger;
import app.model.FormDataViewModel;
import app.payee.EditBeneficiaryFragment;
import app.payee.PayeeDetailFragment;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.SingleManagePayeeListRowViewBinding;
import com.umrethbank.mobileapp.R;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the caller's list by reference rather than copying it, so updateListData and a successful
 * delete both change that same list object.
 */
public class ManagePayeeListAdapterOBA extends RecyclerView.Adapter<ManagePayeeListAdapterOBA.VHPayeeList> {

    private static final String TAG = "SB"+ManagePayeeListAdapterOBA.class.getSimpleName();
    private Context context;
    private List<FormDataViewModel> payeeListPojoList = null;
    /**
     * One loading dialog shared by both network operations; it is shown with cancelling disabled,
     * so back cannot close it before the reply or failure arrives.
     */
    private LoadingDialog progress;
    /**
     * Decrypts every response body before it is parsed as JSON; it is created once per adapter and
     * reused across requests.
     */
    private ResponseDecryptor decryptData;

    /**
     * Inflates the row through data binding with the adapter's context; attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    @Override
    public VHPayeeList onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleManagePayeeListRowViewBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_manage_payee_list_row_view,parent,false);
        return new ManagePayeeListAdapterOBA.VHPayeeList(binding);
    }

    /**
     * The context must be an AppCompatActivity, because the row listeners cast it to reach the
     * support fragment manager; the loading dialog is also created from it.
     */
    public ManagePayeeListAdapterOBA(Context context, List<FormDataViewModel> payeeListPojoList) {
        this.context = context;
        this.payeeListPojoList = payeeListPojoList;
        progress = new LoadingDialog(context);
        decryptData =new ResponseDecryptor();
    }

    /**
     * Fills the text fields from the numbered getters and attaches four click listeners; each
     * listener captures the bound position and reads the list at that index when clicked.
     */
    @Override
    public void onBindViewHolder(VHPayeeList holder, int position) {

        holder.binding.tvBeneName.setText(payeeListPojoList.get(position).getSecond());
        holder.binding.tvBeneNickName.setText(MessageFormat.format("Nick Name: {0}", payeeListPojoList.get(position).getThird()));
        holder.binding.tvBeneAcNo.setText(MessageFormat.format("Account No.: {0}", payeeListPojoList.get(position).getFirst()));
        holder.binding.tvPayeeIfsc.setText(MessageFormat.format("IFSC Code: {0}", payeeListPojoList.get(position).getSeventh()));
        holder.binding.tvPayeeType.setText(MessageFormat.format("Account Type: {0}", payeeListPojoList.get(position).getEleventh()));
        // The limit line is shown only when the flag equals Y and getEighth is not the exact
        // string 0; a value of 0 hides it, while 5000 shows "Payee Limit: 5000". The comparison is
        // textual, so 0.00 is still shown.
        if (AppConstants.showPayeeLimit.equals("Y") && !payeeListPojoList.get(position).getEighth().equals("0")) {
            holder.binding.tvPayeeLimit.setText(MessageFormat.format("Payee Limit: {0}", payeeListPojoList.get(position).getEighth()));
            holder.binding.tvPayeeLimit.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvPayeeLimit.setVisibility(View.GONE);
        }

        // Opens the detail screen, passing this row's record serialised by Gson as a one-element
        // JSON array under PAYEE_LIST, together with the payee type OBA.
        holder.binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayeeDetailFragment fragment = new PayeeDetailFragment();
                Bundle args = new Bundle();
                args.putString("PAYEE_TYPE", "OBA");
                args.putString("PAYEE_LIST", new Gson().toJson(Collections.singletonList(payeeListPojoList.get(position))));
                fragment.setArguments(args);
                FragmentTransaction fragmentTransaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                // Adding the replace to the back stack lets back navigation return to this list.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });

        // Deletion asks for confirmation first; only Ok shows the loading dialog and starts the
        // request, with the record's getSixth value as the payee id.
        holder.binding.ivRemovePayee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setMessage("Do you want to delete payee?");

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progress.setCancelable(false);
                        progress.setMessage("Please wait. . ");
                        progress.show();
                        RemovePayee(payeeListPojoList.get(position).getSixth(),position);
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog1 = builder.create();

                // FLAG_SECURE keeps the confirmation window out of screenshots and non-secure
                // displays.
                alertDialog1.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

                alertDialog1.show();
            }
        });

        holder.binding.tvModifyPayeeLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds an untitled dialog that cannot be dismissed by back or an outside touch,
                // so it closes only through its own buttons; its width is set to fill the screen
                // after the content is set.
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.payee_limit_dialog);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(lp);

                TextInputLayout txt_payee = dialog.findViewById(R.id.txt_payee);
                TextInputEditText et_payee_limit = dialog.findViewById(R.id.et_payee_limit);
                Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                Button btn_change = dialog.findViewById(R.id.btn_change);

                // Prefills the field with the record's current limit text.
                et_payee_limit.setText(payeeListPojoList.get(position).getEighth());

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                btn_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Validation order: blank input and unparsable text both give "enter
                        // limit.", zero or a negative number gives "0 not allowed.", and only a
                        // positive value closes the dialog and sends the request. For example, "
                        // 250 " trims to 250 and is sent, while "-5" and "0.00" are rejected.
                        if (!TextUtils.isEmpty(et_payee_limit.getText().toString().trim())) {
                            BigDecimal limit;
                            try {
                                // BigDecimal also accepts exponent forms, so 1E3 parses here and
                                // is later sent as 1000.
                                limit = new BigDecimal(et_payee_limit.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                txt_payee.setError("enter limit.");
                                return;
                            }
                            if (limit.signum() > 0) {
                                dialog.dismiss();
                                // The limit is re-serialised from the parsed number, so "0050" is
                                // sent as "50".
                                modifyPayeeLimit(limit.toPlainString(), position);
                            } else {
                                txt_payee.setError("0 not allowed.");
                            }
                        } else {
                            txt_payee.setError("enter limit.");
                        }
                    }
                });
                dialog.show();
            }
        });

        // Passes the record's fields to the edit screen under fixed keys with type OBA; the same
        // bundle is set as the fragment's arguments and also handed to
        // AppConstants.replaceFragment.
        holder.binding.ivEditPayee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new EditBeneficiaryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("beneName", payeeListPojoList.get(position).getSecond());
                bundle.putString("actNo", payeeListPojoList.get(position).getFirst());
                bundle.putString("mono", payeeListPojoList.get(position).getTenth());
                bundle.putString("email", payeeListPojoList.get(position).getNinth());
                bundle.putString("actyp", payeeListPojoList.get(position).getEleventh());
                bundle.putString("beneID", payeeListPojoList.get(position).getSixth());

                bundle.putString("type", "OBA");
                fragment.setArguments(bundle);
                AppConstants.replaceFragment(fragment, ((AppCompatActivity) context).getSupportFragmentManager(), R.id.frame_container, false, bundle);
            }
        });

    }

    /**
     * Builds the RemovePayee request: a top-level function name and a fresh reference number, plus
     * a nested parameter object holding the payee id and session values from AppConstants, with
     * ArgSystemIp always empty. The reference number is kept so the reply can be matched against
     * it.
     */
    private void RemovePayee(String beneId, int position) {
        try {
            String reqNo = AppConstants.generateRefNum();
            JSONObject obj;
            obj = new JSONObject();
            obj.put("function", "RemovePayee");
            obj.put("REQ_REF_NUM", reqNo);
            JSONObject parameter = new JSONObject();
            parameter.put("ArgBeneId", beneId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgSystemIp", "");
            obj.putOpt("parameter", parameter);
            String request = obj.toString();
            Logger.log(request);
            // The seven session values all come from AppConstants at call
            // time.
            SecureApiClient.getInstance().sendRequest(context, request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(context) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    progress.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call,response);
                    try {
                        // The raw body is logged, decrypted, and only the decrypted text is parsed
                        // as JSON; the loading dialog is dismissed before parsing, so it is
                        // already closed when a later step throws.
                        String json = response.body().string();
                        Logger.log(json);
                        String decrypted = decryptData.decrypt(json);
                        Logger.log(decrypted);
                            progress.dismiss();
                        JSONObject object = new JSONObject(decrypted);
                        // Checks run in a fixed order: a reference number that does not match the
                        // request is treated as an expired session before Status is read, then an
                        // expired-session status is handled, then Status 1 counts as success; any
                        // other status shows the server's message.
                        if (AppConstants.isRefNumMismatch(object.getString("REQ_REF_NUM"), reqNo)) {
                            AlertHelper.showSessionExpired(context);
                        } else if (AppConstants.isSessionExpired(object.getString("Status"))) {
                            AlertHelper.showSessionExpired(context, object.getString("ResponseMessage"));
                        } else if (object.getString("Status").equals("1")) {
                            AlertHelper.showAlert(context, object.getString("ResponseMessage"));
                            // On success the record at the passed position is removed, the whole
                            // list is redrawn, and a DeletePayeeCallback carrying Y is posted on
                            // the default EventBus.
                            payeeListPojoList.remove(position);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new DeletePayeeCallback("Y"));
                        } else {
                            AlertHelper.showAlert(context, object.getString("ResponseMessage"));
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
            progress.dismiss();
        }
    }

    /**
     * Unlike RemovePayee, this method shows the loading dialog itself, then sends ModifyPayeeLimit
     * with the payee id read from the list at pos and the already validated limit string. Its
     * reply handling follows the same order of checks; success only alerts and posts
     * ModifyPayeeLimitCallback with Y, leaving the local list and its stored limit unchanged.
     */
    private void modifyPayeeLimit(String limit, int pos) {

            progress.setCancelable(false);
            progress.setMessage("Please wait");
            progress.show();

        try {
            String reqNo = AppConstants.generateRefNum();
            JSONObject obj;
            obj = new JSONObject();
            obj.put("function", "ModifyPayeeLimit");
            obj.put("REQ_REF_NUM", reqNo);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.bankId);
            parameter.put("ArgMobile", AppConstants.mobileNumber);
            parameter.put("ArgIMEI", AppConstants.imei);
            parameter.put("ArgBeneId", payeeListPojoList.get(pos).getSixth());
            parameter.put("ArgPayeeLimit", limit);
            obj.putOpt("parameter", parameter);

            String request = obj.toString();
            Logger.log(request);
            SecureApiClient.getInstance().sendRequest(context, request, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(context) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    progress.dismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call,response);
                    try {
                        // Only the decrypted reply is logged here, not the raw body.
                        String json = response.body().string();
                        String decrypted = decryptData.decrypt(json);
                        Logger.log(decrypted);

                            progress.dismiss();
                        JSONObject object = new JSONObject(decrypted);
                        if (AppConstants.isRefNumMismatch(object.getString("REQ_REF_NUM"), reqNo)) {
                            AlertHelper.showSessionExpired(context);
                        } else if (AppConstants.isSessionExpired(object.getString("Status"))) {
                            AlertHelper.showSessionExpired(context, object.getString("ResponseMessage"));
                        } else if (object.getString("Status").equals("1")) {
                            AlertHelper.showAlert(context, object.getString("ResponseMessage"));
                            EventBus.getDefault().post(new ModifyPayeeLimitCallback("Y"));
                        } else {
                            AlertHelper.showAlert(context, object.getString("ResponseMessage"));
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
                progress.dismiss();
        }
    }

    /**
     * The row count follows the shared list, so it changes after updateListData and after a
     * successful delete.
     */
    @Override
    public int getItemCount() {
        return payeeListPojoList.size();
    }

    /**
     * Replaces the contents in place: the list first passed to the constructor is cleared and
     * refilled, so a caller holding it sees the new data too. If newList is that same list,
     * clearing it first leaves it empty.
     */
    public void updateListData(List<FormDataViewModel> newList){
        payeeListPojoList.clear();
        payeeListPojoList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach every row view without findViewById.
     */
    public class VHPayeeList extends RecyclerView.ViewHolder {
        private SingleManagePayeeListRowViewBinding binding;

        public VHPayeeList(SingleManagePayeeListRowViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
