/*
 * Collects a date range, a delivery mode and, for email delivery, an address, then asks the server
 * for an account statement. On success it either shows the server's confirmation or saves the
 * returned PDF to Downloads and offers to open it. onCreateView seeds today's date into the shared
 * static date state and wires the two picker dialogs, the radio group and the submit button. The
 * pickers write both the visible text fields and the static day/month/year values. onClick
 * validates and shows the loading dialog before sendStatementRequest runs, and each outcome of
 * that request dismisses it.
 */
package app.payee;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentEmailStatementBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class EmailStatementFragment extends Fragment implements View.OnClickListener{

    /**
     * Last chosen dates, with months 0-based as Calendar and DatePicker use them. They are static
     * so the nested picker fragments can read them as each dialog's starting date and write the
     * new choice back.
     */
    public static int fromDay, fromMonth, fromYear, toDay, toMonth, toYear;

    /**
     * Static so the nested pickers can set their text. Each holds the chosen date as dd/MM/yyyy,
     * which is both what onClick parses and what the request sends. onDestroyView clears them when
     * they still point at this instance's views.
     */
    public static CustomNonSelectableEditText fromDateField, toDateField;
    public static final String TAG = "SB" + EmailStatementFragment.class.getSimpleName();

    public FragmentEmailStatementBinding binding;
    public FragmentManager fragmentManager;
    /**
     * Created in onCreateView and shown by onClick before a request. Every success, failure and
     * exception path of sendStatementRequest dismisses it.
     */
    public LoadingDialog progress;
    public ResponseDecryptor decoder;
    /**
     * Switched between "E" and "D" by the radio group. It decides both the ArgSend_Download value
     * and how a successful response is handled.
     */
    public String sendMode = "E"; //By default Email

    /**
     * Builds the GetEmailStatement request, sends it through SecureApiClient and handles the
     * encrypted reply asynchronously. It expects the loading dialog to be showing already, as
     * onClick arranges. An exception while building the JSON is caught at the bottom and only
     * dismisses the dialog.
     */
    public final void sendStatementRequest() {
        try {
            // Kept final so the callback can compare the echoed REQ_REF_NUM against the value sent
            // with this request.
            final String refNum = AppConstants.generateRefNum();
            JSONObject body = new JSONObject();
            body.put("function", "GetEmailStatement");
            body.put("REQ_REF_NUM", refNum);


            JSONObject params = new JSONObject();

            params.put("ArgBankId", AppConstants.bankId);
            params.put("ArgIMEI", AppConstants.imei);
            params.put("ArgMobile", AppConstants.mobileNumber);
            params.put("ArgBrCode", AppConstants.branchCode);
            params.put("ArgActyp", AppConstants.accountType);
            params.put("ArgAccCode", AppConstants.accountCode);
            // Dates go out exactly as the pickers formatted them into the fields, dd/MM/yyyy.
            params.put("ArgStartDT", fromDateField.getText().toString().trim());
            params.put("ArgEndDT", toDateField.getText().toString().trim());
            // Sent in both modes, but onClick only checks its format in email mode.
            params.put("ArgEmailID", binding.etEmailId.getText().toString().trim());
            params.put("ArgSend_Download", sendMode);

            body.putOpt("parameter", params);
            String requestJson = body.toString();
            Logger.log(requestJson);
            SecureApiClient.getInstance().sendRequest(getActivity(), requestJson, AppConstants.publicKey, AppConstants.connectionId,
                    AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progress.dismiss();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // The body is encrypted text; decrypting it yields the JSON that
                                // the checks below read.
                                String encryptedText = response.body().string();
                                Logger.log(encryptedText);
                                final String responseText = decoder.decrypt(encryptedText);
                                Logger.log(responseText);

                                // Dismissed before any parsing, so a malformed reply that throws
                                // below still leaves no spinner showing; the catch dismisses
                                // again.
                                progress.dismiss();

                                JSONObject mainNode = new JSONObject(responseText);
                                // The checks run in a fixed order. A reply carrying another
                                // reference number is treated as an expired session before Status
                                // is read, then comes the server's own session-expiry status, then
                                // success ("1"). Any other status shows the server's message.
                                if (AppConstants.isRefNumMismatch(mainNode.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(mainNode.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), mainNode.getString("ResponseMessage"));
                                } else if (mainNode.getString("Status").equals("1")) {

                                    if (sendMode.equals("E")) {
                                        AlertHelper.showAlert(getActivity(), mainNode.getString("ResponseMessage"));
                                    }else if (sendMode.equals("D")){
                                        // Each entry's PDF value overwrites the previous one, so
                                        // the last element of ResponseJSON wins. An empty array
                                        // leaves pdf as the initial value.
                                        String pdf = "";
                                        JSONArray jsonArray = mainNode.getJSONArray("ResponseJSON");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.getJSONObject(i);
                                            pdf = json.getString("PDF");
                                        }
                                        final String pdfData = pdf;

                                        // The Handler binds to the looper of the thread running
                                        // this callback, and the file write runs 500 ms later on
                                        // it.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                try {
                                                    // The millisecond timestamp gives each download its
                                                    // own name, EmailStatement_ plus current epoch
                                                    // millis plus .pdf, in the public Downloads folder.
                                                    String filename = "EmailStatement_"+System.currentTimeMillis();
                                                    String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+filename+".pdf";

                                                    File file = new File(filePath);

                                                    if (!file.exists()) {
                                                        file.createNewFile();
                                                    }
                                                    // The PDF arrives as Base64 text; the DEFAULT flag
                                                    // decoder tolerates line-wrapped input.
                                                    byte[] pdfAsBytes = Base64.decode(pdfData, Base64.DEFAULT);
                                                    FileOutputStream os;
                                                    os = new FileOutputStream(file);
                                                    os.write(pdfAsBytes);
                                                    os.close();
                                                    // The confirmation and the viewer chooser come only
                                                    // after the bytes are written. Any failure while
                                                    // writing or opening lands in the catch with a
                                                    // generic message instead.
                                                    AlertHelper.showAlert(getActivity(), mainNode.getString("ResponseMessage"));
                                                    openPdf(filePath);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    AlertHelper.showAlert(getActivity(), "Unable to download statement. Please try again.");
                                                }
                                            }
                                        }, 500);
                                    }

                                } else {
                                    AlertHelper.showAlert(getActivity(), mainNode.getString("ResponseMessage"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                                AlertHelper.showAlert(getActivity(), "Something went wrong. Please try again.");
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            progress.dismiss();
        }
    }


    /**
     * Opens the saved PDF in another app. FileProvider turns the path into a content URI, the
     * read-grant flag lets the chosen viewer open it, and NO_HISTORY keeps the viewer out of the
     * back stack once left. If the file lies outside the provider's configured paths,
     * getUriForFile throws, and the caller's catch reports a failed download.
     */
    public final void openPdf(String path){
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(getContext(),"com.umrethbank.mobileapp.provider",file),"application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent newIntent = Intent.createChooser(intent, "Open File");
        try {
            startActivity(newIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "No app to read PDF File", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the submit button is handled; clicks on any other view fall through the switch.
            switch (v.getId()) {
                case R.id.btn_submit_email_statement:
                    DateFormat dateformat = new SimpleDateFormat("dd/MM/yy");
                    Date strDate = dateformat.parse(fromDay + "/" + fromMonth + "/" + fromYear);
                    Calendar fromDateCal = new GregorianCalendar();
                    fromDateCal.setTime(strDate);

                    Date strDate1 = dateformat.parse(toDay + "/" + toMonth + "/" + toYear);
                    Calendar toDateCal = new GregorianCalendar();
                    toDateCal.setTime(strDate1);

                    int toDate = toDateCal.get(Calendar.YEAR);
                    int fromDate = fromDateCal.get(Calendar.YEAR);
                    int toM = toDateCal.get(Calendar.MONTH);
                    int fromM = fromDateCal.get(Calendar.MONTH);


                    DateFormat customDF = new SimpleDateFormat("dd/MM/yyyy");

                    // Parsing happens before the checks below. An empty or malformed field throws
                    // ParseException here, and the catch answers with the "Select Date." toast.
                    Date customFromDate = customDF.parse(fromDateField.getText().toString().trim());
                    Date customToDate = customDF.parse(toDateField.getText().toString().trim());

                    if (fromDateField.getText().toString().length() == 0) {
                        AlertHelper.showAlert(getActivity(), "Please Select From Date!");
                    }
                    else if (toDateField.getText().toString().length() == 0) {
                        AlertHelper.showAlert(getActivity(), "Please Select To Date!");
                    }
                    else if (customFromDate.compareTo(customToDate) > 0) {
                        AlertHelper.showAlert(getActivity(), "To Date must be after From Date!");
                    }
                    else if (sendMode.equals("E") && !(binding.etEmailId.getText().toString().trim().matches ("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+"))) {
                        Toast.makeText(getActivity(), "Please enter email-ID.", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Made non-cancelable so the user can't dismiss it while the request is in
                        // flight; sendStatementRequest's callbacks dismiss it.
                        progress.setCancelable(false);
                        progress.setMessage("Please wait. . ");
                        progress.show();
                        sendStatementRequest();
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(), "Select Date.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_statement, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Email Statement");

        // Both ends of the range start at today, so an untouched picker opens on the current date.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        fromDay = toDay = day;
        fromMonth = toMonth = month;
        fromYear = toYear = year;

        progress = new LoadingDialog(getActivity());
        decoder = new ResponseDecryptor();

        // Publishing these views into the static fields is what lets the nested picker fragments
        // update them.
        fromDateField = binding.etFromDateEmailStatement;
        toDateField = binding.etToDateEmailStatement;
        fromDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment fromDatePickerFragment = new FromDatePickerFragment();
                // Shown through the activity's support fragment manager; the dialog reads and
                // writes the static from* values.
                fromDatePickerFragment.show(getActivity().getSupportFragmentManager(), "From Date");
            }
        });
        toDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment toDatePickerFragment = new ToDatePickerFragment();
                toDatePickerFragment.show(getActivity().getSupportFragmentManager(), "To Date");

            }
        });

        fragmentManager = getActivity().getFragmentManager();

        binding.tvAccNumber.setText(AppConstants.accountNumber);

        binding.btnSubmitEmailStatement.setOnClickListener(this);


        // Maps the radio buttons to sendMode: rbSendEmail gives "E" and rbEmail gives "D". The
        // else branch covers neither being checked, for example after the group is cleared.
        binding.rgSendDownload.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                              @Override
                                                              public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                                  // checkedId is the RadioButton selected
                                                                  if (binding.rbSendEmail.isChecked()) {

                                                                      sendMode = "E";
                                                                  }else if (binding.rbEmail.isChecked()){
                                                                      sendMode = "D";
                                                                  }else
                                                                      Toast.makeText(getContext(), "Please select one option", Toast.LENGTH_SHORT).show();
                                                              }
                                                          }
                                                  );

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only if they still point at this view's fields. A newer instance that has
        // already replaced them keeps its references.
        if (fromDateField == binding.etFromDateEmailStatement) fromDateField = null;
        if (toDateField == binding.etToDateEmailStatement) toDateField = null;
    }


    /**
     * Start-date dialog. It opens at the stored fromYear/fromMonth/fromDay. On a choice it writes
     * the formatted text into fromDateField and the new values back into the static fields.
     */
    @SuppressLint("ValidFragment")
    static public class FromDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            DatePickerDialog dp = new DatePickerDialog(getActivity(), this, fromYear, fromMonth, fromDay);
            // Caps selection at the current moment, so the start date can't be in the future.
            dp.getDatePicker().setMaxDate(System.currentTimeMillis());
            return dp;
        }

        /**
         * Builds a Calendar from the picker's values and formats it as dd/MM/yyyy. The month
         * arrives 0-based and is rendered 1-based, so month 0 and day 5 give 05/01/ followed by
         * the four-digit year. The calendar is reset to the epoch first so that only the fields
         * set here vary.
         */
        public final String formatDate(int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(0);
            cal.set(year, month, day);
            Date chosenDate = cal.getTime();

            SimpleDateFormat df_medium_us = new SimpleDateFormat("dd/MM/yyyy");
            return df_medium_us.format(chosenDate);
        }

        /**
         * Updates the visible field and the static state together, so the next opening of this
         * picker and onClick's parsing see the same date.
         */
        public void setFromDate(int year, int month, int day) {
            fromDateField.setText(formatDate(year, month, day));
            fromDay = day;
            fromMonth = month;
            fromYear = year;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            setFromDate(year, month, day);
        }
    }


    /**
     * End-date counterpart of the start-date picker. It reads and writes the static to* values and
     * toDateField, with the same cap at the current moment.
     */
    @SuppressLint("ValidFragment")
    static public class ToDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            DatePickerDialog dp = new DatePickerDialog(getActivity(), this, toYear, toMonth, toDay);
            dp.getDatePicker().setMaxDate(System.currentTimeMillis());
            return dp;
        }

        /**
         * Same formatting as the start-date picker: dd/MM/yyyy, with the 0-based month shown
         * 1-based.
         */
        public final String formatDate(int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(0);
            cal.set(year, month, day);
            Date chosenDate = cal.getTime();

            SimpleDateFormat df_medium_us = new SimpleDateFormat("dd/MM/yyyy");
            return df_medium_us.format(chosenDate);
        }

        /**
         * Keeps toDateField's text and the static to* values in step, so reopening this picker
         * starts on the last chosen end date.
         */
        public void setToDate(int year, int month, int day) {
            toDateField.setText(formatDate(year, month, day));
            toDay = day;
            toMonth = month;
            toYear = year;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            setToDate(year, month, day);
        }
    }

}
