/*
 * Shows one row per debit card (FourFieldRecord) with a switch to block or unblock the card and a
 * reason form, and sends the change to the server. Binding sets the switch from the record's first
 * field, and a switch click asks for confirmation in a dialog protected from screen capture.
 * Confirming activation sends a U request at once. Confirming deactivation only stores B in
 * swichValue and opens the reason panel, so Apply then sends the request. BlockUnBlockATMCard
 * builds the JSON body, sends it, decrypts the reply and checks its reference and status before
 * updating the record and rebinding the row.
 */
package com.ixdavik.android.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.umrethbank.mobileapp.R;

import java.util.List;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import logging.Logger;

import org.json.JSONObject;

import app.model.FourFieldRecord;

import retrofit2.Call;
import retrofit2.Response;

public class DebitCardActiveDeactivateAdapter extends RecyclerView.Adapter<DebitCardActiveDeactivateAdapter.VHDebitCard> {

    private static final String APPTAG = "DebitCardActiveDeactivateAdapter";
    /**
     * Used for inflating rows, building dialogs, the request call and toasts.
     */
    private Context context;
    /**
     * Held by reference; a successful request changes a record's first field in place.
     */
    private List<FourFieldRecord> debitCardPojoList;
    /**
     * switchState and swichValue are adapter fields, not per-row fields. A switch click sets
     * switchState from its own row, and Apply takes the reason from its own row's spinner.
     */
    private boolean switchState;
    /**
     * Set to "B" when deactivation is confirmed and to "" when a dialog is cancelled; Apply picks
     * the block or unblock flag from it.
     */
    private String swichValue;
    /**
     * A single loading dialog for the adapter. Each caller shows it before BlockUnBlockATMCard,
     * which dismisses it.
     */
    private LoadingDialog progress;
    /**
     * Decrypts every response body received by BlockUnBlockATMCard.
     */
    private ResponseDecryptor decryptData;


    @Override
    public void onBindViewHolder(@NonNull VHDebitCard holder, int position) {

        holder.tvCardNumber.setText(debitCardPojoList.get(position).getSecond());

        if (debitCardPojoList.get(position).getFourth().equals("null")) {
            holder.tvExDate.setText("");
        } else {
            holder.tvExDate.setText("Expire Date:- " + debitCardPojoList.get(position).getFourth());
        }

        // The three blocking reasons. Positions 0 and 1 are sent as their own text, and position 2
        // (OTHER) takes the typed reason instead.
        String[] blockingRasen = new String[]{"LOST", "STOLEN", "OTHER"};

        // A fresh adapter and listener are set on every bind, replacing those left on a recycled
        // holder.
        holder.spReason.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, blockingRasen));
        holder.spReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // LOST and STOLEN hide the free-text reason field; only OTHER shows it.
                if (i == 0) {
                    holder.txtReason.setVisibility(View.GONE);
                } else if (i == 1) {
                    holder.txtReason.setVisibility(View.GONE);
                } else {
                    holder.txtReason.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Hiding the panel on every bind keeps a recycled row from showing another card's open
        // form. It also closes the panel when the row is rebound after a request.
        holder.linearReason.setVisibility(View.GONE);

        // Only the exact text "Active" checks the switch; any other value, such as "Blocked",
        // leaves it unchecked.
        if (debitCardPojoList.get(position).getFirst().equals("Active")) {
            holder.switchDebitCard.setChecked(true);
            switchState = true;
        } else {
            holder.switchDebitCard.setChecked(false);
            switchState = false;
        }

        holder.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing clears the error shown on the reason field.
                holder.txtReason.setError("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.switchDebitCard.setOnClickListener(view -> {

            // The switch has already toggled when the click listener runs, so negating isChecked
            // gives the state before the click. True means the card was on and is being turned
            // off.
            switchState = !holder.switchDebitCard.isChecked();
            if (switchState == true) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Do you want to Deactivate Debit-card?");
                // Confirming deactivation sends nothing yet: it stores B and opens the reason
                // panel, and the Apply button sends the request. The switch stays unchecked
                // meanwhile.
                builder.setPositiveButton("Ok", (dialogInterface, i) -> {
                    switchState = false;
                    swichValue = "B";
                    holder.linearReason.setVisibility(View.VISIBLE);
                });

                // In this branch switchState is true, so cancelling puts the switch back to
                // checked and clears the pending flag.
                builder.setNegativeButton("Cancel", (dialogInterface, i) -> {
                    if (switchState == true) {
                        holder.switchDebitCard.setChecked(true);
                    }
                    holder.linearReason.setVisibility(View.GONE);
                    swichValue = "";
                    dialogInterface.dismiss();
                });
                Dialog dialog = builder.create();
                // FLAG_SECURE keeps the dialog out of screenshots and non-secure displays; it is
                // set after create so that getWindow has a window to return.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                dialog.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Do you want to Active Debit-card?");
                // Confirming activation sends a U request at once with an empty reason and empty
                // remarks. The progress dialog is shown first because BlockUnBlockATMCard
                // dismisses it.
                builder.setPositiveButton("Ok", (dialogInterface, i) -> {
                    progress.setCancelable(false);
                    progress.setMessage("Please wait..");
                    progress.show();
                    BlockUnBlockATMCard("U", "", "", position);

                });

                // Cancelling an activation puts the switch back to unchecked and closes the panel.
                builder.setNegativeButton("Cancel", (dialogInterface, i) -> {
                    if (switchState == false) {
                        holder.switchDebitCard.setChecked(false);
                    }
                    swichValue = "";
                    holder.linearReason.setVisibility(View.GONE);
                    dialogInterface.dismiss();
                });
                Dialog dialog = builder.create();
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                dialog.show();
            }
        });

        holder.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String selectedReason;
                // B sends a block request; any other flag value sends an unblock request with the
                // same reason and remarks.
                if (swichValue.equals("B")) {
                    progress.setCancelable(false);
                    progress.setMessage("Please wait..");
                    progress.show();

                    // Positions 0 and 1 send "LOST" or "STOLEN". For OTHER the trimmed typed text
                    // is sent, so "  damaged " becomes "damaged".
                    if (holder.spReason.getSelectedItemPosition() == 0 || holder.spReason.getSelectedItemPosition() == 1) {
                        selectedReason = blockingRasen[holder.spReason.getSelectedItemPosition()];
                    } else {
                        selectedReason = holder.etReason.getText().toString().trim();
                    }
                    BlockUnBlockATMCard("B", selectedReason, holder.etRemarks.getText().toString().trim(), position);
                } else {
                    progress.setCancelable(false);
                    progress.setMessage("Please wait..");
                    progress.show();
                    if (holder.spReason.getSelectedItemPosition() == 0 || holder.spReason.getSelectedItemPosition() == 1) {
                        selectedReason = blockingRasen[holder.spReason.getSelectedItemPosition()];
                    } else {
                        selectedReason = holder.etReason.getText().toString().trim();
                    }
                    BlockUnBlockATMCard("U", selectedReason, holder.etRemarks.getText().toString().trim(), position);

                }
            }
        });
    }

    @NonNull
    @Override
    public VHDebitCard onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets the list's layout
        // parameters and RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.single_debit_card_a_d_row_view, parent, false);
        return new DebitCardActiveDeactivateAdapter.VHDebitCard(view);
    }

    public DebitCardActiveDeactivateAdapter(Context context, List<FourFieldRecord> debitCardPojoList) {
        this.context = context;
        this.debitCardPojoList = debitCardPojoList;
        // One loading dialog and one decryptor are made here and shared by every row and request.
        progress = new LoadingDialog(context);
        decryptData = new ResponseDecryptor();
    }

    /**
     * Builds and sends the block or unblock request for the card at position. The caller must
     * already be showing the progress dialog, and every path here dismisses it. A success stores
     * the card's new state and rebinds its row; a failed unblock rebinds the row to the state held.
     */
    private void BlockUnBlockATMCard(String blockUnblock, String reason, String remarks, int position) {
        try {
            // Kept for the reply: a REQ_REF_NUM that does not match it is handled as an expired
            // session.
            String reqNo = AppConstants.generateRefNum();
            JSONObject mainObj = new JSONObject();
            mainObj.put("function", "BlockUnBlockATMCard");
            mainObj.put("REQ_REF_NUM", reqNo);


            JSONObject para = new JSONObject();
            para.put("ArgBankId", AppConstants.bankId);
            para.put("ArgIMEI", AppConstants.imei);
            para.put("ArgMobile", AppConstants.mobileNumber);
            para.put("ArgEcsAccCode", AppConstants.accountCode);
            para.put("ArgBlockUnblock", blockUnblock);
            // The card serial is the record's second field, the same value shown as the card
            // number.
            para.put("ArgCardSrNo", debitCardPojoList.get(position).getSecond());

            para.put("ArgReason", reason);
            para.put("ArgRemarks", remarks);

            // The request body is {function, REQ_REF_NUM, parameter}. parameter carries the
            // identifiers from AppConstants, the B or U flag, the card's serial number, the reason
            // and the remarks.
            mainObj.putOpt("parameter", para);

            String data = mainObj.toString();
            Logger.log(data);

            // The encrypted transport and headers take their keys and identifiers from
            // AppConstants; the callback runs when the reply or failure arrives.
            SecureApiClient.getInstance().sendRequest(context,
                data,
                AppConstants.publicKey,
                AppConstants.connectionId,
                AppConstants.authKey,
                AppConstants.apiVersion,
                AppConstants.imei,
                AppConstants.headerValue,
                AppConstants.deviceType,
                new ApiCallback<ResponseBody>(context) {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        super.onFailure(call, t);
                        progress.dismiss();
                        // A failed unblock rebinds the row so the switch returns to the record's
                        // state. A failed block leaves the row as it is, with the panel still
                        // open.
                        if (blockUnblock.equals("U")) notifyItemChanged(position);
                        Toast.makeText(context, "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        super.onResponse(call, response);
                        try {
                            String encryptData=  response.body().string();
                            Logger.log(encryptData);

                            String decrypt = decryptData.decrypt(encryptData);
                            Logger.log(decrypt);

                            // Dismissed before parsing, so reference and status checks run with
                            // the dialog already closed.
                            progress.dismiss();

                            JSONObject jsonObject = new JSONObject(decrypt);
                            String reqID = jsonObject.getString("REQ_REF_NUM");
                            // A mismatched reference shows the session-expired alert and leaves
                            // the record unchanged.
                            if (AppConstants.isRefNumMismatch(reqID, reqNo)) {
                                AlertHelper.showSessionExpired(context);

                            } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))){
                                AlertHelper.showSessionExpired(context,jsonObject.getString("ResponseMessage"));

                            }else {

                                // Status "1" is success. The record's first field becomes
                                // "Blocked" or "Active", and the rebind redraws the switch from it
                                // and closes the panel.
                                if(jsonObject.getString("Status").equals("1")){
                                    debitCardPojoList.get(position).setFirst(blockUnblock.equals("B") ? "Blocked" : "Active");
                                    notifyItemChanged(position);
                                    AlertHelper.showAlert(context,jsonObject.getString("ResponseMessage"));
                                }else {
                                    // On any other status, an unblock is rebound to the unchanged
                                    // record and the server's message is shown.
                                    if (blockUnblock.equals("U")) notifyItemChanged(position);
                                    AlertHelper.showAlert(context,jsonObject.getString("ResponseMessage"));
                                }

                            }
                        } catch (Exception e) {
                            // A read, decrypt or parse failure dismisses the dialog and tells the
                            // user.
                            e.printStackTrace();
                            progress.dismiss();
                            if (blockUnblock.equals("U")) notifyItemChanged(position);
                            Toast.makeText(context, "Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when building or sending the request throws; it only dismisses the dialog,
            // with no toast and no rebind.
            progress.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return debitCardPojoList.size();
    }

    public class VHDebitCard extends RecyclerView.ViewHolder {

        TextView tvCardNumber, tvExDate;
        SwitchCompat switchDebitCard;
        LinearLayoutCompat linearReason;
        TextInputEditText etReason, etRemarks;
        AppCompatButton btnApply;
        AppCompatSpinner spReason;
        TextInputLayout txtReason, txtRemarks;

        /**
         * Finds every row view once per holder, so the bind step reuses these references.
         */
        public VHDebitCard(@NonNull View itemView) {
            super(itemView);
            tvCardNumber = itemView.findViewById(R.id.tv_card_number);
            switchDebitCard = itemView.findViewById(R.id.switch_debit_card);
            tvExDate = itemView.findViewById(R.id.tv_ex_date);
            linearReason = itemView.findViewById(R.id.linear_reason);
            etReason = itemView.findViewById(R.id.et_reason);
            etRemarks = itemView.findViewById(R.id.et_remarks);
            btnApply = itemView.findViewById(R.id.btn_apply);
            spReason = itemView.findViewById(R.id.sp_reason);
            txtReason = itemView.findViewById(R.id.txt_reason);
            txtRemarks = itemView.findViewById(R.id.txt_remarks);
        }
    }
}
