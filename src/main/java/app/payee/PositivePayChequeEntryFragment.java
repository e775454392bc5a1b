/*
 * Lets the user pick a start and end date, asks a remote service for the positive pay cheque
 * entries in that range, and shows them in a list or an empty-state message. onCreateView resets
 * the shared static date fields to today and wires four click handlers. The two picker dialogs,
 * shown as child fragments, open on the stored date and write each accepted pick back to the
 * static fields and to the parent's text boxes. fetchCheques sends the two date texts with
 * app-wide settings, then checks the reply's reference number and Status before refilling
 * chequeList and attaching a new adapter. updateListState switches between the list and the
 * message.
 */
package app.payee;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import logging.Logger;
import app.model.ChequeListModel;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import com.ixdavik.android.adapter.PositivePayListAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentPpsChequeEntryBinding;
import com.ixdavik.android.fragment.PpsNewChequeEntryFragment;
import com.umrethbank.mobileapp.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists positive pay cheque entries for a start and end date. The date range is static so that the
 * static nested picker dialogs can read and write it; they reach the view binding through their
 * parent fragment.
 */
public final class PositivePayChequeEntryFragment extends Fragment {

    /**
     * Single shared instance through which the nested pickers reach the static date fields; its
     * accessors and the fragment's own static accessors read and write the same six fields.
     */
    public static final Companion companion = new Companion();
    /**
     * Tag passed to Logger.log with the outgoing request and with the raw and parsed replies.
     */
    public final String logTag = "SB" + PositivePayChequeEntryFragment.class.getSimpleName();
    public final ResponseDecryptor responseParser = new ResponseDecryptor();
    /**
     * Filled by fetchCheques and handed to each new PositivePayListAdapter, so a later clear in
     * the error path changes what the attached adapter holds.
     */
    public final ArrayList<ChequeListModel> chequeList = new ArrayList<>();
    /**
     * Reassigned on every onCreateView; the picker dialogs, shown as child fragments, write into
     * their parent's view.
     */
    public FragmentPpsChequeEntryBinding binding;
    /**
     * Created in onCreateView, so fetchCheques must not run before the view exists; the reply,
     * failure and exception paths each dismiss it.
     */
    public LoadingDialog progressDialog;

    public PositivePayChequeEntryFragment() {
    }

    /**
     * The static accessors below and those in Companion are two routes to the same fields.
     */
    public static int getFromDay() {
        return fromDay;
    }

    public static void setFromDay(int i) {
        fromDay = i;
    }

    public static int getFromMonth() {
        return fromMonth;
    }

    public static void setFromMonth(int i) {
        fromMonth = i;
    }

    public static int getFromYear() {
        return fromYear;
    }

    public static void setFromYear(int i) {
        fromYear = i;
    }

    public static int getToDay() {
        return toDay;
    }

    public static void setToDay(int i) {
        toDay = i;
    }

    public static int getToMonth() {
        return toMonth;
    }

    public static void setToMonth(int i) {
        toMonth = i;
    }

    public static int getToYear() {
        return toYear;
    }

    public static void setToYear(int i) {
        toYear = i;
    }

    /**
     * Month values are zero-based as Calendar.MONTH and DatePickerDialog use them, so 0 is
     * January. Being static, the values are shared by every instance and are overwritten with
     * today's date on each onCreateView.
     */
    public static int fromDay;
    public static int fromMonth;
    public static int fromYear;
    public static int toDay;
    public static int toMonth;
    public static int toYear;

    /**
     * Holds the last picked start date, with the current time of day, because the Calendar it
     * comes from is not cleared first.
     */
    public static Date selectedFromDate;

    public static final class Companion {
        public Companion() {
        }

        public int getFromDay() {
            return fromDay;
        }

        public void setFromDay(int i) {
            fromDay = i;
        }

        public int getFromMonth() {
            return fromMonth;
        }

        public void setFromMonth(int i) {
            fromMonth = i;
        }

        public int getFromYear() {
            return fromYear;
        }

        public void setFromYear(int i) {
            fromYear = i;
        }

        public int getToDay() {
            return toDay;
        }

        public void setToDay(int i) {
            toDay = i;
        }

        public int getToMonth() {
            return toMonth;
        }

        public void setToMonth(int i) {
            toMonth = i;
        }

        public int getToYear() {
            return toYear;
        }

        public void setToYear(int i) {
            toYear = i;
        }

        /**
         * Parses both strings as dd/MM/yyyy and returns true only when the end is strictly later.
         * Equal dates return false, for example "05/03/2024" against "05/03/2024", so callers test
         * equality on their own. A parse error or null input is caught and also returns false.
         */
        public boolean isDateAfter(String startDate, String endDate) {
            try {
                String myFormatString = "dd/MM/yyyy";
                @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat(myFormatString);
                Date endingDate = df.parse(endDate);
                Date startingDate = df.parse(startDate);

                return endingDate.after(startingDate);
            } catch (Exception e) {
                return false;
            }
        }

        @SuppressLint("ValidFragment")
        public static final class
        FromDatePickerFragment extends DialogFragment
                implements DatePickerDialog.OnDateSetListener {

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                // Opens on the last accepted start date, or on today right after onCreateView.
                int year = companion.getFromYear();
                int month = companion.getFromMonth();
                int day = companion.getFromDay();

                // Create a new instance of DatePickerDialog and return it
                return new DatePickerDialog(requireActivity(), this, year, month, day);
            }

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                onFromDateSelected(year, month, day);

            }

            /**
             * Clearing the Calendar to epoch before setting the date makes the time fields fixed
             * rather than taken from now. Because month is zero-based, year 2024, month 2, day 5
             * formats as "05/03/2024".
             */
            public final String formatDate(int year, int month, int day) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(0);
                cal.set(year, month, day);
                Date chosenDate = cal.getTime();

                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                return dateFormat.format(chosenDate);

            }

            /**
             * The cast of getParentFragment needs the dialog to be shown through this fragment's
             * child fragment manager, as showFromDatePicker does. Otherwise the parent is not this
             * class and the cast or the field access fails.
             */
            public final void onFromDateSelected(int year, int month, int day) {
                Calendar calDate = Calendar.getInstance();
                calDate.set(year, month, day);

                selectedFromDate = calDate.getTime();

                FragmentPpsChequeEntryBinding binding = ((PositivePayChequeEntryFragment) getParentFragment()).binding;
                binding.etFromDate.setText(formatDate(year, month, day));
                // A new start date empties the end box, so an end date earlier than the new start
                // cannot remain. The stored to-date fields are kept, and the end picker reopens
                // there.
                binding.etToDate.setText("");

                // Saving the pick makes the next opening of this dialog start on it.
                companion.setFromDay(day);
                companion.setFromMonth(month);
                companion.setFromYear(year);
            }
        }

        @SuppressLint("ValidFragment")
        public static final class ToDatePickerFragment extends DialogFragment
                implements DatePickerDialog.OnDateSetListener {

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {

                // Opens on the last accepted end date, or on today after onCreateView.
                int year = companion.getToYear();
                int month = companion.getToMonth();
                int day = companion.getToDay();

                return new DatePickerDialog(requireActivity(), this, year, month, day);
            }

            public final String formatDate(int year, int month, int day) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(0);
                cal.set(year, month, day);
                Date chosenDate = cal.getTime();

                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                return dateFormat.format(chosenDate);

            }

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {

                onToDateSelected(year, month, day);

            }

            public final void onToDateSelected(int year, int month, int day) {
                FragmentPpsChequeEntryBinding binding = ((PositivePayChequeEntryFragment) getParentFragment()).binding;
                Editable fromText = binding.etFromDate.getText();
                // With no start date yet, any end date is accepted and stored.
                if (fromText == null || StringsKt.isBlank(fromText)) {
                    binding.etToDate.setText(formatDate(year, month, day));
                } else {
                    // Accepts an end that is after the start or is the same day. The string
                    // comparison works because both texts come from the same dd/MM/yyyy
                    // formatting. Example: start "10/03/2024" and a pick of 9 March (month 2)
                    // gives "09/03/2024", which is neither later nor equal, so the toast shows.
                    if (companion.isDateAfter(String.valueOf(binding.etFromDate.getText()), formatDate(year, month, day)) ||
                            String.valueOf(binding.etFromDate.getText()).equals(formatDate(year, month, day))) {
                        binding.etToDate.setText(formatDate(year, month, day));

                    } else {
                        Toast.makeText(getContext(), "End date Must Be Same Or After the Start Date", Toast.LENGTH_SHORT).show();
                        // Returning here skips the stores below, so a rejected pick leaves the
                        // previous end date as the dialog's next starting point.
                        return;
                    }
                }
                // Reached only when the end box was set, keeping the stored end in step with the
                // shown text.
                companion.setToDay(day);
                companion.setToMonth(month);
                companion.setToYear(year);
            }
        }
    }

    /**
     * Replaces the activity's positive_pay_system_frame content with a new entry screen and adds
     * it to the back stack, so Back returns here. The view is then created again, and onCreateView
     * resets the static dates to today.
     */
    void openNewChequeEntry(View v) {
        PpsNewChequeEntryFragment ppsNewChequeEntryFragment = new PpsNewChequeEntryFragment();

        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.positive_pay_system_frame, ppsNewChequeEntryFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Child fragment manager is used so the dialog's getParentFragment is this fragment, which the
     * picker callbacks cast to reach binding.
     */
    private void showFromDatePicker(View v) {
        DialogFragment newFragment = new Companion.FromDatePickerFragment();
        newFragment.show(getChildFragmentManager(), "From Date");
    }

    private void showToDatePicker(View v) {
        DialogFragment newFragment = new Companion.ToDatePickerFragment();
        newFragment.show(getChildFragmentManager(), "From Date");
    }

    /**
     * Checks only that both boxes hold text; the order of the two dates is enforced by the end
     * picker and by the start picker clearing the end box.
     */
    private void onViewChequesClick(View view) {
        CharSequence fromText = binding.etFromDate.getText();
        CharSequence toText = binding.etToDate.getText();
        if (fromText == null || fromText.length() == 0 || toText == null || toText.length() == 0) {
            Toast.makeText(getContext(), "Please Enter Start Date And End Date ", Toast.LENGTH_LONG).show();

        } else {
            fetchCheques();
        }
    }

    /**
     * Builds a request of the form
     * {"function":"PPSReqRetrivals","REQ_REF_NUM":...,"parameter":{...}}. The reference number is
     * final so the asynchronous callback can compare it with the one echoed in the reply.
     */
    public final void fetchCheques() {
        try {

            // Displays Progress Dialog
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please Wait ...");
            progressDialog.show();
            //add Request Referance Number
            final String REQ_REF_NUM = AppConstants.generateRefNum();
            // add parameters
            final JSONObject reqMap = new JSONObject();
            reqMap.put("function", "PPSReqRetrivals");
            reqMap.put("REQ_REF_NUM", REQ_REF_NUM);
            // Combine all parameters and store it in requestMap as
            // Key: "parameter"  Value: parameters
            JSONObject parameters = new JSONObject();
            parameters.put("ArgBankId", AppConstants.bankId);
            parameters.put("ArgMobile", AppConstants.mobileNumber);
            parameters.put("ArgIMEI", AppConstants.imei);
            parameters.put("ArgEcsAccCode", AppConstants.accountCode);
            // Dates go out trimmed, in the dd/MM/yyyy form the pickers wrote into the boxes.
            parameters.put("ArgFromdt", StringsKt.trim(String.valueOf(binding.etFromDate.getText())).toString());
            parameters.put("ArgTodt", StringsKt.trim(String.valueOf(binding.etToDate.getText())).toString());
            parameters.put("ArgMode", AppConstants.deviceType);

            // Attach all parameters as Map in final requestMap
            reqMap.putOpt("parameter", parameters);

            // The request is serialised once; the same string is logged and passed to
            // SecureApiClient.sendRequest with the app-wide keys and device values, and the reply
            // arrives later in the ApiCallback below.
            String stringReq = reqMap.toString();
            Logger.log(stringReq, logTag);
            // Calling API for fetching cheque entries
            SecureApiClient.getInstance().sendRequest(getContext(), stringReq, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getContext()) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Lets ApiCallback run its own handling first, before this screen reads the
                    // body.
                    super.onResponse(call, response);
                    try {
                        // Retrofit gives a null body for an unsuccessful HTTP code, so string()
                        // then throws and the catch below takes over.
                        final String responseString = response.body().string();
                        Logger.log(responseString, logTag);
                        String responseStr = responseParser.decrypt(responseString);
                        Logger.log(responseStr, logTag);
                        // Closes Progress Dialog
                        progressDialog.dismiss();

                        JSONObject responseJson = new JSONObject(responseStr);
                        // Checks run in order: a reply whose REQ_REF_NUM differs from the one sent
                        // is treated as an expired session before Status is read, then an expired
                        // Status, then "1" for success. Any other Status shows the
                        // ResponseMessage.
                        if (AppConstants.isRefNumMismatch(responseJson.getString("REQ_REF_NUM"), REQ_REF_NUM))
                            AlertHelper.showSessionExpired(getContext());
                        else if (AppConstants.isSessionExpired(responseJson.getString("Status")))
                            AlertHelper.showSessionExpired(getContext(), responseJson.getString("ResponseMessage"));
                        else if (responseJson.getString("Status").equals("1")) {

                            // Clearing first keeps repeated fetches from adding up. If a later
                            // entry is missing a key, getString throws and the catch below clears
                            // the list and shows a message.
                            chequeList.clear();

                            //This Json Array will Contain Fetched cheque details
                            JSONArray jsonArrayResponse = new JSONArray(responseJson.getString("ResponseJSON"));
                            // Each array element becomes one ChequeListModel, with its eight
                            // fields in the order the constructor takes them.
                            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                                // Slicing Json Response in small Object one by one
                                JSONObject jsonObject = jsonArrayResponse.getJSONObject(i);
                                chequeList.add(
                                        new ChequeListModel("" + jsonObject.getString("SRNO"),
                                                "" + jsonObject.getString("ECS_ACC_CODE"),
                                                "" + jsonObject.getString("AMOUNT"),
                                                "" + jsonObject.getString("CHQ_DATE"),
                                                "" + jsonObject.getString("CHQ_NO"),
                                                "" + jsonObject.getString("BENE_NAME"),
                                                "" + jsonObject.getString("MODES"),
                                                "" + jsonObject.getString("STATUS")));
                            }
                            // With showMessage false, an empty array still shows "No Data
                            // Available", because updateListState picks the list or the message by
                            // chequeList size.
                            updateListState(false, "");
                            // A new adapter and layout manager are attached on every successful
                            // fetch.
                            PositivePayListAdapter mAdapter = new PositivePayListAdapter(getContext(), chequeList);
                            binding.chequeEntryList.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.chequeEntryList.setAdapter(mAdapter);
                        } else {
                            // The service's message appears both as an alert and in the
                            // empty-state text, and the list is hidden.
                            AlertHelper.showError(getContext(), responseJson.getString("ResponseMessage"));
                            updateListState(true, responseJson.getString("ResponseMessage"));
                        }
                    } catch (Exception e) {
                        // Reached on a null body, bad JSON or a missing key. The list is cleared
                        // and the attached adapter is notified because it holds the same
                        // chequeList object.
                        e.printStackTrace();
                        // Closes Progress Dialog
                        progressDialog.dismiss();
                        chequeList.clear();
                        if (binding.chequeEntryList.getAdapter() != null) {
                            binding.chequeEntryList.getAdapter().notifyDataSetChanged();
                        }
                        updateListState(true, "Unable to load cheque entries. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On a transport failure only the dialog is closed; the list and message stay
                    // as they were.
                    super.onFailure(call, t);
                    // Closes Progress Dialog
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // Covers JSONException from building the request and any exception thrown while
            // sending it.
            e.printStackTrace();
            // Closes Progress Dialog
            progressDialog.dismiss();
        }
    }

    /**
     * When showMessage is true, the message replaces the list whatever chequeList holds. When
     * false, the list is shown only if it has at least one row.
     */
    public final void updateListState(boolean showMessage, String message) {
        if (showMessage) {
            binding.chequeEntryList.setVisibility(View.GONE);
            binding.EmptyChequeEntryList.setVisibility(View.VISIBLE);
            binding.messageTv.setText(message);
        } else {
            if (chequeList.size() > 0) {
                binding.chequeEntryList.setVisibility(View.VISIBLE);
                binding.EmptyChequeEntryList.setVisibility(View.GONE);
            } else {
                binding.chequeEntryList.setVisibility(View.GONE);
                binding.EmptyChequeEntryList.setVisibility(View.VISIBLE);
                binding.messageTv.setText("No Data Available");
            }
        }
    }

    /**
     * Each call inflates a new binding, creates the progress dialog and resets all six static date
     * fields to today. For example, on 5 March 2024 both dates become year 2024, month 2, day 5.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pps_cheque_entry, container, false);

        progressDialog = new LoadingDialog(getContext());

        /***
         * Setting date initially to current date*/
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);

        fromYear = year;
        fromMonth = month;
        fromDay = day;

        toYear = year;
        toMonth = month;
        toDay = day;

        // Four click handlers: new entry, start picker, end picker and the view-cheques request.
        binding.fabNewChequeEntry.setOnClickListener(view -> openNewChequeEntry(view));
        binding.etFromDate.setOnClickListener(view -> showFromDatePicker(view));
        binding.etToDate.setOnClickListener(view -> showToDatePicker(view));
        binding.btnChequeEntryView.setOnClickListener(view -> onViewChequesClick(view));

        return binding.getRoot();
    }

}
