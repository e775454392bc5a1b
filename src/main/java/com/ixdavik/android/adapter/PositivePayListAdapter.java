/*
 * Lists positive-pay cheque entries and lets the user delete any entry whose status is pending.
 * onBindViewHolder shows cheque number, amount, date, party name and status, and uses getStatus to
 * decide whether the delete button appears. The button opens a confirmation dialog (showalert).
 * Its Yes button calls deleteRequest, which sends an encrypted request through SecureApiClient,
 * decrypts the reply, and removes the row locally only when the reply's Status is "1". One
 * LoadingDialog, created in the constructor, is shown for the whole request and is dismissed on
 * every exit path.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.SinglePpsChequeEntryViewBinding;
import com.umrethbank.mobileapp.R;

import java.util.List;

import okhttp3.ResponseBody;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import logging.Logger;

import org.json.JSONObject;

import app.model.ChequeListModel;

import retrofit2.Call;
import retrofit2.Response;

public class PositivePayListAdapter extends RecyclerView.Adapter<PositivePayListAdapter.VHViewTransactionList> {

    private static final int  ITEM_TYPE_ODD  = 1;
    private static final int ITEM_TYPE_EVEN   = 0;

    private Context context;
    private List< ChequeListModel > viewTransactionPojoList;

    /**
     * Tag passed to Logger for every request and response this adapter logs.
     */
    private String APPTAG = PositivePayListAdapter.class.getSimpleName();
    /**
     * Turns each encrypted response body into JSON text before it is parsed.
     */
    private ResponseDecryptor decryptData ;
    /**
     * A single dialog shared by all delete requests; it blocks the screen while a request is in
     * flight.
     */
    private LoadingDialog progress;

    /**
     * The dialog is made non-cancelable so the user cannot dismiss it while a delete is running;
     * only the code closes it.
     */
    public PositivePayListAdapter(Context context, List< ChequeListModel > viewTransactionPojoList) {
        this.context = context;
        this.viewTransactionPojoList = viewTransactionPojoList;
        progress = new LoadingDialog(context);
        decryptData = new ResponseDecryptor();
        progress.setCancelable(false);
        progress.setMessage("Please wait. . ");
    }

    /**
     * Returns the trimmed text between the first token1 and the first lastToken. For example "a[ b
     * ]c" with "[" and "]" finds indexes 1 and 5, takes substring(2, 5) and returns "b". If
     * lastToken is absent, the end index is -1 and substring throws.
     */
    public static String getSubString(String input, String token1, String lastToken) {
        int lastTokenIndex = input.indexOf( lastToken );
        int firstTokenIndex = input.indexOf( token1 );
        return input.substring( firstTokenIndex+token1.length(), lastTokenIndex ).trim ();
    }

    @Override
    public PositivePayListAdapter.VHViewTransactionList onCreateViewHolder(ViewGroup parent, int viewType) {
        SinglePpsChequeEntryViewBinding binding;
            // attachToRoot is false because RecyclerView attaches the row view itself.
            binding = DataBindingUtil.inflate( LayoutInflater.from ( context ) , R.layout.single_pps_cheque_entry_view, parent, false);

        return new PositivePayListAdapter.VHViewTransactionList ( binding );
    }

    @Override
    public void onBindViewHolder(PositivePayListAdapter.VHViewTransactionList holder, int position) {

        getItemViewType( position );

            holder.transactionRowViewBinding.chequeNoTv.setText( viewTransactionPojoList.get ( position ).getCHQ_NO() );
            // The amount is trimmed before AppConstants.formatAmount is called, and a null amount
            // throws here.
            holder.transactionRowViewBinding.chequeAmountTv.setText ( "\u20B9 " +
                    AppConstants.formatAmount(viewTransactionPojoList.get ( position ).getAMOUNT().trim()) );
            holder.transactionRowViewBinding.chequeDateTv.setText ( viewTransactionPojoList.get ( position ).getCHQ_DATE() );
            holder.transactionRowViewBinding.partyNameTv.setText ( viewTransactionPojoList.get ( position ).getBENE_NAME() );
            holder.transactionRowViewBinding.chequeStatusTv.setText ( viewTransactionPojoList.get ( position ).getSTATUS() );

        // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not they
        // can be deleted.
        if(getStatus ( viewTransactionPojoList.get ( position ).getSTATUS() ) == AppConstants.ChequeStatus.Pending )
            holder.transactionRowViewBinding.btnDeleteRequest.setVisibility( View.VISIBLE );
        else holder.transactionRowViewBinding.btnDeleteRequest.setVisibility( View.INVISIBLE );

        // The listener captures the position at bind time; notifyDataSetChanged after a delete
        // rebinds every row, which refreshes these captured positions.
        holder.transactionRowViewBinding.btnDeleteRequest.setOnClickListener( v -> {
            showalert( position, viewTransactionPojoList.get ( position ));
        } );

    }
    /**
     * The status is trimmed and lowercased before it is compared with each enum's getValue(), so "
     * PENDING " matches only a lowercase value. Any other text maps to NDF, and a null status
     * throws.
     */
    private AppConstants.ChequeStatus getStatus(String status) {
        if(AppConstants.ChequeStatus.Cleared.getValue().equals( status.trim().toLowerCase() ))
            return AppConstants.ChequeStatus.Cleared;
        else if(AppConstants.ChequeStatus.Pending.getValue().equals( status.trim().toLowerCase() ))
            return AppConstants.ChequeStatus.Pending;
        else if(AppConstants.ChequeStatus.Rejected.getValue().equals( status.trim().toLowerCase() ))
            return AppConstants.ChequeStatus.Rejected;
        else return AppConstants.ChequeStatus.NDF;
    }

    /**
     * Asks for confirmation before any network call. Yes closes the dialog and starts
     * deleteRequest, and No only closes it.
     */
    private void showalert(int position, ChequeListModel model) {
        AlertDialog.Builder builder = new AlertDialog.Builder( context, R.style.AppCompatAlertDialogStyle );
        // The title is the app's own label from the package manager.
        builder.setTitle ( context.getApplicationInfo().loadLabel( context.getPackageManager() ) )
                .setMessage( "Are You Sure You Want To Delete ?" )
                .setIcon( R.mipmap.ic_launcher )
                .setCancelable( false )
                .setPositiveButton( "Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        PositivePayListAdapter.this.deleteRequest( position, model );
                    }
                } )
                .setNegativeButton( "No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                } );

        final AlertDialog alert = builder.create();
        // FLAG_SECURE is set before show() so the dialog's window is kept out of screenshots and
        // non-secure displays.
        alert.getWindow().setFlags( WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE );
        alert.show();
    }

    /**
     * Deletes one cheque entry on the server, then updates the list. The position argument is the
     * row removed on success.
     */
    private void deleteRequest(int position, ChequeListModel model) {
        try {
            progress.show();
            // The reference number is sent in the request and must come back unchanged in the
            // reply; a different value ends the session.
            String reqNo = AppConstants.generateRefNum();
            JSONObject jsonObject = new JSONObject();
            // Request shape:
            // {"function":"PPSReqDelete","REQ_REF_NUM":reqNo,"parameter":{ArgBankId, ArgIMEI,
            // ArgMobile, ArgSrNo, ArgMode}}.
            jsonObject.put( "function" , "PPSReqDelete");
            jsonObject.put( "REQ_REF_NUM" , reqNo );

            JSONObject params = new JSONObject();
            params.put( "ArgBankId", AppConstants.bankId);
            params.put( "ArgIMEI",   AppConstants.imei);
            params.put( "ArgMobile", AppConstants.mobileNumber);
            // The entry's SRNO is the only value in the request that identifies which cheque entry
            // to delete.
            params.put( "ArgSrNo",   model.getSRNO());
            params.put( "ArgMode",   AppConstants.deviceType);

            jsonObject.putOpt( "parameter" , params);

            String jsonString = jsonObject.toString();
            Logger.log( jsonString , APPTAG);

            // Connection credentials and headers all come from the global AppConstants values, so
            // they must be set before any delete is attempted.
            SecureApiClient.getInstance().sendRequest(
                    context, jsonString, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback< ResponseBody >(context) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // The base ApiCallback handling runs first, and then the progress
                            // dialog is closed.
                            super.onFailure(call, t);
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // A null body throws here and is handled by the catch block below.
                                String encryptedData = response.body().string();
                                String rawData = encryptedData;
                                Logger.log( rawData, APPTAG );

                                rawData = decryptData.decrypt( rawData );
                                Logger.log( rawData, APPTAG );

                                // The dialog is closed before any alert is shown so the two never
                                // overlap.
                                progress.dismiss ();
                                JSONObject jsonObject = new JSONObject(rawData);
                                // A reply carrying a different reference number is treated as an
                                // expired session.
                                if(AppConstants.isRefNumMismatch( jsonObject.getString( "REQ_REF_NUM" ),reqNo)){

                                    AlertHelper.showSessionExpired(context);
                                }
                                else {
                                    // The session check runs before the success check, so an
                                    // expired-session status never removes a row.
                                    if (AppConstants.isSessionExpired ( jsonObject.getString ( "Status" ) ))
                                        AlertHelper.showSessionExpired ( context, jsonObject.getString ( "ResponseMessage" ) );
                                    else {

                                        // Only Status "1" removes the row; any other status shows
                                        // the server's message and leaves the list unchanged.
                                        if (jsonObject.getString ( "Status" ).equals ( "1" )) {
                                            viewTransactionPojoList.remove( position );
                                            // A full refresh, not notifyItemRemoved, so every row
                                            // is rebound and the position captured by each delete
                                            // listener is updated.
                                            PositivePayListAdapter.this.notifyDataSetChanged ();
                                            AlertHelper.showAlert ( context, jsonObject.getString ( "ResponseMessage" ) );
                                        } else {
                                            AlertHelper.showAlert ( context, jsonObject.getString ( "ResponseMessage" ) );
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // A decrypt or parse failure is logged and reported to the user,
                                // and the dialog is closed so the screen is not left blocked.
                                e.printStackTrace ();
                                progress.dismiss ();
                                AlertHelper.showAlert ( context, "Unable to confirm the delete request. Please refresh the list and try again." );
                            }

                        }
                    }
            );

        } catch (Exception e) {
            // This catches failures while building the JSON or starting the call; the dialog is
            // closed so the screen does not stay blocked.
            e.printStackTrace();
            progress.dismiss ();
        }

    }

    @Override
    public int getItemCount() {
        return viewTransactionPojoList.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can set the fields directly.
     */
    public class VHViewTransactionList extends RecyclerView.ViewHolder {

        private SinglePpsChequeEntryViewBinding transactionRowViewBinding;

        public VHViewTransactionList(SinglePpsChequeEntryViewBinding transactionRowViewBinding) {
            super(transactionRowViewBinding.getRoot());
            this.transactionRowViewBinding = transactionRowViewBinding;

        }

    }

}
