/*
 * Lets the user look up bill-payment transactions either by a date range or by a transaction
 * reference ID, with the two modes kept apart: touching a date field clears the reference, and
 * touching the reference field clears both dates. In date mode, Submit checks that both dates are
 * filled and in order, then opens TransactionHistoryFragment2 in bbps_frame with them as
 * arguments. In reference mode it shows a progress dialog and calls submitStatusRequest, which
 * sends the query through SecureApiClient, decrypts the reply and shows the rows or the message in
 * an alert. The nested picker dialogs share the chosen dates through static fields, so they act on
 * whichever instance last created its view.
 */
package app.payee;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.model.TripleStringHolder;
import logging.Logger;
import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentTransactionHistoryBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class TransactionHistoryFragment extends Fragment {

    public static final String TAG = "SB" + TransactionHistoryFragment.class.getSimpleName();
    public FragmentTransactionHistoryBinding binding;
    /**
     * Shown non-cancelable before submitStatusRequest; each callback path and both catch blocks
     * there dismiss it.
     */
    public LoadingDialog progressDialog;
    public ResponseDecryptor responseDecoder;

    /**
     * These are static so the nested static picker fragments can write the chosen date into the
     * views. They refer to the views of the most recently created instance while its view exists.
     */
    public static CustomNonSelectableEditText fromDateView, toDateView;
    /**
     * Calendar-style values with a 0-based month, as DatePickerDialog reports them; the pickers
     * open at these and overwrite them on selection.
     */
    public static int fromDay, fromMonth, fromYear, toDay, toMonth, toYear;
    /**
     * True for a date-range search, false for a reference search; it starts true, so Submit before
     * touching any field runs the date checks.
     */
    public Boolean isDateSearch = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_history,
                container, false);

        // Each new view resets both stored dates to today, so the pickers open at today even if an
        // earlier instance had picked other dates.
        final Calendar c = Calendar.getInstance();
        final int year = c.get(Calendar.YEAR);
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);
        fromYear = year;
        fromMonth = month;
        fromDay = day;
        toYear = year;
        toMonth = month;
        toDay = day;

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Transaction History");

        this.progressDialog = new LoadingDialog(getActivity());
        this.responseDecoder = new ResponseDecryptor();
        fromDateView = binding.etFromDate;
        toDateView = binding.etToDate;

        fromDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Choosing a date switches to date mode and empties the reference, so Submit uses
                // only the dates.
                isDateSearch = true;
                Log.e("isDate", isDateSearch.toString().trim());
                binding.etTransactionRef.setText("");

                // Shown on the activity's fragment manager under the tag "From Date"; the choice
                // comes back through the static fields, not through this listener.
                DialogFragment dateFragment = new FromDatePickerFragment();
                dateFragment.show(getActivity().getSupportFragmentManager(), "From Date");
            }
        });

        toDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isDateSearch = true;
                Log.e("isDate", isDateSearch.toString().trim());
                binding.etTransactionRef.setText("");

                DialogFragment ToDateFragment = new ToDatePickerFragment();
                ToDateFragment.show(getActivity().getSupportFragmentManager(), "To Date");
            }
        });

        binding.etTransactionRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reference mode: the date texts are emptied, but the stored day, month and year
                // fields keep their values.
                isDateSearch = false;
                Log.e("isDate", isDateSearch.toString().trim());
                fromDateView.setText("");
                toDateView.setText("");
            }
        });

        binding.etTransactionRef.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Forwarding focus to performClick means that reaching the field by keyboard or
                // focus traversal switches modes just as a tap does.
                if (hasFocus) v.performClick();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isDateSearch) {
                    try {

                        // Any parse failure in this branch, here or below, jumps to the catch at
                        // the end, which only prints the stack trace, so no alert appears.
                        DateFormat readFormat = new SimpleDateFormat("dd/MM/yy");
                        String fromDateS=fromDay+"/"+fromMonth+"/"+fromYear;
                        Date fromDateT=readFormat.parse(fromDateS);
                        Calendar fromCalendar = new GregorianCalendar();
                        fromCalendar.setTime(fromDateT);

                        String toDateS=toDay+"/"+toMonth+"/"+toYear;
                        Date toDate=readFormat.parse(toDateS);
                        Calendar toCalendar = new GregorianCalendar();
                        toCalendar.setTime(toDate);

                        // Range values are computed but not checked.
                        int startYear = fromCalendar.get(Calendar.YEAR);
                        int endYear = toCalendar.get(Calendar.YEAR);
                        int startMonth = fromCalendar.get(Calendar.MONTH);
                        int endMonth = toCalendar.get(Calendar.MONTH);
                        int monthCount=endMonth-startMonth;
                        int yearCount=endYear-startYear;

                        DateFormat readFormatD = new SimpleDateFormat("dd/MM/yyyy");

                        // From is checked before To, so with both empty only the From alert is
                        // shown.
                        if (fromDateView.getText().toString().length()==0)
                            AlertHelper.showAlert(getActivity(), "Please Select From Date!");
                        else if (toDateView.getText().toString().length()==0)
                            AlertHelper.showAlert(getActivity(), "Please Select To Date!");
                        else {
                            // Both fields are filled, so the dates can be parsed.
                            Date date1 = readFormatD.parse(fromDateView.getText().toString().trim());
                            Date date2 = readFormatD.parse(toDateView.getText().toString().trim());

                            // compareTo is 0 for equal dates, so a from date and a to date on the
                            // same day pass. Only a from date later than the to date is rejected.
                            if (date1.compareTo(date2)<=0){
                                Bundle bundle = new Bundle();
                                bundle.putString("fromDate", fromDateView.getText().toString().trim());
                                bundle.putString("toDate", toDateView.getText().toString().trim());
                                // The trimmed dd/MM/yyyy display strings are handed on under the
                                // keys "fromDate" and "toDate". This uses the activity's fragment
                                // manager rather than the parent one.
                                AppConstants.replaceFragment(new TransactionHistoryFragment2(), getActivity().getSupportFragmentManager(), R.id.bbps_frame, true, bundle);
                            }else
                                AlertHelper.showAlert(getActivity(), "To Date must be after From Date!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (binding.etTransactionRef.getText().toString().length()==0)
                        AlertHelper.showAlert(getActivity(), "Please Enter Transaction Ref ID!");
                    else {
                        // Non-cancelable so the user cannot close the dialog while the request
                        // runs; submitStatusRequest dismisses it.
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Getting transaction details. .");
                        progressDialog.show();
                        submitStatusRequest();
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static references only if they still point at this instance's views, so a
        // newer instance that already replaced them is left alone.
        if (fromDateView == binding.etFromDate) fromDateView = null;
        if (toDateView == binding.etToDate) toDateView = null;
    }

    /**
     * Builds the status request for the typed reference, sends it with the session values held in
     * AppConstants, and reports the result in an alert. It expects progressDialog to be showing.
     */
    public final void submitStatusRequest() {

        try {

            // A fresh reference number per request; the callback captures it and compares it with
            // the REQ_REF_NUM echoed in the reply.
            String REQ_REF_NUM = AppConstants.generateRefNum();
            JSONObject jRequest = new JSONObject();
            jRequest.put("function", "BBPSTransactioStatus");
            jRequest.put("REQ_REF_NUM", REQ_REF_NUM);

            JSONObject jParameters = new JSONObject();
            jParameters.put("ArgBankId", AppConstants.bankId);
            jParameters.put("ArgIMEI", AppConstants.imei);
            jParameters.put("ArgBrCode", AppConstants.branchCode);
            jParameters.put("ArgActyp", AppConstants.accountType);
            jParameters.put("ArgMobile", AppConstants.mobileNumber);
            jParameters.put("ArgAccCode", AppConstants.accountCode);
            jParameters.put("ArgTnxID", binding.etTransactionRef.getText().toString().trim());

            jRequest.putOpt("parameter", jParameters);
            String requestJson = jRequest.toString();
            Logger.log(requestJson);

            SecureApiClient.getInstance().sendRequest(this.getActivity(),
                    requestJson, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey,
                    AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue,
                    AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            // After the base class handles the failure, this method only closes
                            // the progress dialog.
                            super.onFailure(call, t);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            super.onResponse(call, response);

                            try {

                                // The body is read as a string once. A null body throws here and
                                // ends in the catch below, which shows the generic retry alert.
                                String responseString = response.body().string();
                                Logger.log(responseString);

                                String decryptedString = responseDecoder.decrypt(responseString);
                                Logger.log(decryptedString);
                                // Dismissed right after decryption, before any parsing, so the
                                // later branches show their alerts without the dialog. The catch
                                // dismisses again in case reading or decryption failed first.
                                progressDialog.dismiss();

                                TripleStringHolder entry;
                                List<TripleStringHolder> groups=new ArrayList<>();

                                JSONObject jResponse = new JSONObject(decryptedString);

                                // A reply whose REQ_REF_NUM differs from the one sent is handled
                                // as an expired session before its status is read.
                                if (AppConstants.isRefNumMismatch(jResponse.getString("REQ_REF_NUM"), REQ_REF_NUM)) {

                                    AlertHelper.showSessionExpired(TransactionHistoryFragment.this.getActivity());

                                } else {

                                    if (AppConstants.isSessionExpired(jResponse.getString("Status"))) {
                                        AlertHelper.showSessionExpired(TransactionHistoryFragment.this.getActivity(), jResponse.getString("ResponseMessage"));

                                    } else {

                                        String status = jResponse.getString("Status");

                                        // Only status "1" reads rows from ResponseJSON; any other
                                        // status that is not an expired session shows the server's
                                        // ResponseMessage.
                                        if (status.equals("1")) {

                                            JSONArray jData = jResponse.getJSONArray("ResponseJSON");

                                            for (int i = 0; i < jData.length(); i++) {

                                                JSONObject jDataObject = jData.getJSONObject(i);

                                                // Each row maps Trandate to first, Descrip to second
                                                // and Amount to third. A missing key throws
                                                // JSONException, which drops the whole result in
                                                // favour of the generic alert.
                                                entry = new TripleStringHolder();
                                                entry.setThird(jDataObject.getString("Amount"));
                                                entry.setSecond(jDataObject.getString("Descrip"));
                                                entry.setFirst(jDataObject.getString("Trandate"));

                                                groups.add(entry);
                                            }
                                            // Rows are joined as date, description and rupee
                                            // amount on three lines, with a blank line between
                                            // rows. For two rows the final trimmed text is
                                            // "d1\ndesc1\n₹ 100\n\nd2\ndesc2\n₹ 50". An empty
                                            // array gives an alert with empty text.
                                            String rows = "";
                                            for (TripleStringHolder row : groups) {
                                                rows += row.getFirst() + "\n" + row.getSecond() + "\n₹ " + row.getThird().trim() + "\n\n";
                                            }
                                            AlertHelper.showAlert(TransactionHistoryFragment.this.getActivity(), rows.trim());
                                        } else {
                                            AlertHelper.showAlert(TransactionHistoryFragment.this.getActivity(), jResponse.getString("ResponseMessage"));
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // Any error while reading, decrypting or parsing closes the dialog
                                // and shows one generic message.
                                e.printStackTrace();
                                progressDialog.dismiss();
                                AlertHelper.showAlert(TransactionHistoryFragment.this.getActivity(), "Unable to get transaction details. Please try again.");
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached if building the JSON or starting the call throws; the dialog is closed, but
            // no message is shown.
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Picker for the start date; it opens at fromYear, fromMonth and fromDay and writes its choice
     * back to them and to fromDateView.
     */
    @SuppressLint("ValidFragment")
    public static class FromDatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            int year = fromYear;
            int month = fromMonth;
            int day = fromDay;

            DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // Dates after the current moment cannot be chosen.
            dateDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            return dateDialog;
        }

        /**
         * Takes a 0-based month, so day 5 with month 0 prints as 05/01 followed by the four-digit
         * year. The calendar is reset to the epoch and then given the three date fields, and only
         * the date part is printed.
         */
        public final String formatDate(int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(0);
            calendar.set(year, month, day);
            Date chosenDate = calendar.getTime();
            return new SimpleDateFormat("dd/MM/yyyy").format(chosenDate);
        }

        /**
         * The text is set before the fields. The fields are what the picker reopens at and what
         * Submit's first parse reads.
         */
        public void setFromDate(final int year, final int month, final int day) {
            fromDateView.setText(formatDate(year, month, day));
            fromDay = day;
            fromMonth = month;
            fromYear = year;
        }

        @Override
        public void onDateSet(DatePicker view, int yearSelected, int monthOfYear, int dayOfMonth) {
            setFromDate(yearSelected, monthOfYear, dayOfMonth);
        }
    }

    /**
     * Mirror of FromDatePickerFragment for the end date, using toYear, toMonth, toDay and
     * toDateView.
     */
    @SuppressLint("ValidFragment")
    public static class ToDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            int year = toYear;
            int month = toMonth;
            int day = toDay;

            DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // No future end date can be picked. There is no lower bound here; the order against
            // the start date is checked on Submit.
            dateDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            return dateDialog;
        }


        public final String formatDate(int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(0);
            calendar.set(year, month, day);
            Date chosenDate = calendar.getTime();
            return new SimpleDateFormat("dd/MM/yyyy").format(chosenDate);
        }

        /**
         * Updates the visible text and the stored fields together, so reopening the picker starts
         * at the last choice.
         */
        public void setToDate(final int year, final int month, final int day) {
            toDateView.setText(formatDate(year, month, day));
            toDay = day;
            toMonth = month;
            toYear = year;
        }

        @Override
        public void onDateSet(DatePicker view, int yearSelected, int monthOfYear, int dayOfMonth) {
            setToDate(yearSelected, monthOfYear, dayOfMonth);
        }
    }

}
