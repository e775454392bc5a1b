package app.payee;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.TripleStringHolder;

import com.ixdavik.android.adapter.ViewStatementListAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentViewTransactionBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import logging.Logger;
import okhttp3.ResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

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

public class TransactionStatementFragment extends Fragment {

    /**
     * Static nested class, so it holds no reference to a fragment instance. It opens on the static
     * fromYear/fromMonth/fromDay values and hands the chosen date back through applyDate.
     */
    @SuppressLint("ValidFragment")
    public static class FromDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog picker = new DatePickerDialog(
                    getActivity(),
                    this,
                    fromYear,
                    fromMonth,
                    fromDay
            );

            // Caps the picker at the current moment, so no future date can be chosen.
            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
            return picker;
        }

        /**
         * month is the zero-based Calendar index that DatePickerDialog passes in. For example, day
         * 5 with month 0 formats as "05/01/" followed by the year.
         */
        public final String formatDate(int year, int month, int day) {
            Calendar c = Calendar.getInstance();
            // Clearing to the epoch first gives a fixed time of day before the date fields are
            // set; only the date part reaches the formatted string.
            c.setTimeInMillis(0);
            c.set(year, month, day);
            Date chosenDate = c.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            return dateFormat.format(chosenDate);
        }

        /**
         * Updates the visible field and the static ints. The ints set where the next from picker
         * opens and also feed the first parse in the submit handler.
         */
        public void applyDate(int year, int month, int day) {
            fromDateField.setText(formatDate(year, month, day));
            TransactionStatementFragment.setFromDay(day);
            TransactionStatementFragment.setFromMonth(month);
            TransactionStatementFragment.setFromYear(year);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Do something with the date chosen by the user
            applyDate(year, month, day);
        }
    }

    /**
     * Set in onCreateView; both loaders and their callbacks read binding, progress and
     * responseParser, so they must run after the view is created.
     */
    public FragmentViewTransactionBinding binding;
    public LoadingDialog progress;
    public ResponseDecryptor responseParser;

    /**
     * Picker state, with months zero-based as Calendar uses them. onCreateView resets all six to
     * today, and the pickers' applyDate changes them. They are static, so every instance of this
     * fragment shares them.
     */
    public static int fromYear, toYear, fromMonth, toMonth, fromDay, toDay;
    /**
     * These point at the views from the latest onCreateView while its view exists. The pickers
     * write into whichever binding was inflated last.
     */
    public static CustomNonSelectableEditText fromDateField, toDateField;

    public static final String logTag = "SB" + TransactionStatementFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_transaction, container, false);
        // Published for the static pickers, which have no other path to this binding's fields.
        fromDateField = binding.etFromDate;
        toDateField = binding.etToDate;

        // Both ends start at today, so each picker first opens on today's date; the text fields
        // stay empty until a date is picked.
        final Calendar c = Calendar.getInstance();
        fromYear = c.get(Calendar.YEAR);
        toYear = fromYear;
        fromMonth = c.get(Calendar.MONTH);
        toMonth = fromMonth;
        fromDay = c.get(Calendar.DAY_OF_MONTH);
        toDay = fromDay;

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("View Transaction");

        progress = new LoadingDialog(getActivity());
        responseParser = new ResponseDecryptor();

        // This dialog is closed by loadLastTenTransactions' callback or by one of its catch
        // blocks.
        progress.setCancelable(false);
        progress.setMessage("Getting transaction details. .");
        progress.show();

        // Runs on every view creation, so the last ten transactions show before any range is
        // chosen.
        loadLastTenTransactions();

        binding.tvAccountNumber.setText(AppConstants.accountCode);

        binding.etFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes its result into fromDateField, which at this point is this
                // binding's etFromDate.
                new FromDatePickerFragment().show(getActivity().getSupportFragmentManager(), "From Date");
            }
        });

        binding.etToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ToDatePickerFragment().show(getActivity().getSupportFragmentManager(), "To Date");
            }
        });

        binding.btnTranSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception here, including a ParseException, is only printed; the click then
                // shows nothing and sends nothing.
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy");
                    Date date1 = formatter.parse(getFromDay() + "/" +
                            getFromMonth() + "/" +
                            getFromYear());
                    GregorianCalendar cal1 = new GregorianCalendar();
                    cal1.setTime(date1);

                    Date date2 = formatter.parse(getToDay() + "/" +
                            getToMonth() + "/" +
                            getToYear());
                    GregorianCalendar cal2 = new GregorianCalendar();
                    cal2.setTime(date2);


                    // The year and month differences are not used further
                    int years = cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);
                    int months = cal2.get(Calendar.MONTH) - cal1.get(Calendar.MONTH);

                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                    // The ints always hold a date, because they default to today. An empty field
                    // is what shows that no date was picked for it since the view was created.
                    if (binding.etFromDate.getText().toString().length() == 0) {
                        AlertHelper.showAlert(getActivity(), "Please Select From Date!");
                        return;
                    }

                    if (binding.etToDate.getText().toString().length() == 0) {
                        AlertHelper.showAlert(getActivity(), "Please Select To Date!");
                        return;
                    }

                    // Parses the dd/MM/yyyy text that formatDate wrote into the fields.
                    Date startDate = sdf.parse(binding.etFromDate.getText().toString().trim());
                    Date endDate = sdf.parse(binding.etToDate.getText().toString().trim());

                    // Only a start strictly after the end is rejected, so a range of a single day
                    // is allowed.
                    if (!startDate.after(endDate)) {
                        progress.setCancelable(false);
                        progress.setMessage("Getting transaction details. .");
                        progress.show();

                        // loadTransactions reads the dates again from the field texts, not from
                        // the static ints.
                        loadTransactions();

                    } else {
                        AlertHelper.showAlert(getActivity(), "To Date must be after From Date!");
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Same as FromDatePickerFragment for the end date. It opens on the to* statics and writes into
     * toDateField.
     */
    @SuppressLint("ValidFragment")
    public static class ToDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog picker = new DatePickerDialog(
                    getActivity(),
                    this,
                    toYear,
                    toMonth,
                    toDay
            );

            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
            return picker;
        }

        /**
         * Same formatting as the from picker, producing dd/MM/yyyy from a zero-based month.
         */
        public final String formatDate(int year, int month, int day) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(0);
            c.set(year, month, day);
            Date chosenDate = c.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            return dateFormat.format(chosenDate);
        }

        /**
         * Updates toDateField and the to* ints, which set where the next to picker opens.
         */
        public void applyDate(int year, int month, int day) {
            toDateField.setText(formatDate(year, month, day));
            TransactionStatementFragment.setToDay(day);
            TransactionStatementFragment.setToMonth(month);
            TransactionStatementFragment.setToYear(year);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Do something with the date chosen by the user
            applyDate(year, month, day);
        }
    }

    /**
     * Sends no date range, only the bank, device, branch, account type, mobile and account
     * identifiers. It expects the caller to have shown progress already.
     */
    public final void loadLastTenTransactions() {
        try {
            // The callback keeps this value to check against the REQ_REF_NUM in the reply.
            String refNum = AppConstants.generateRefNum();

            JSONObject jsonBody = new JSONObject();
            jsonBody.put("function", "GetLastTenTrans");
            jsonBody.put("REQ_REF_NUM", refNum);

            JSONObject subObject = new JSONObject();
            subObject.put("ArgBankId", AppConstants.bankId);
            subObject.put("ArgIMEI", AppConstants.imei);
            subObject.put("ArgBrCode", AppConstants.branchCode);
            subObject.put("ArgActyp", AppConstants.accountType);
            subObject.put("ArgMobile", AppConstants.mobileNumber);
            subObject.put("ArgAccCode", AppConstants.accountCode);

            jsonBody.putOpt("parameter", subObject);

            String jsonString = jsonBody.toString();
            Logger.log(jsonString);

            SecureApiClient.getInstance().sendRequest(
                    getActivity(),
                    jsonString,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // A null body throws here. The catch dismisses the dialog, shows a
                                // message and leaves the list unset.
                                String responseString = response.body().string();
                                Logger.log(responseString);

                                String decryptedString = responseParser.decrypt(responseString);
                                Logger.log(decryptedString);
                                // Dismissed before the JSON is read; later failures are handled by
                                // the catch, which dismisses the dialog again.
                                progress.dismiss();

                                List<TripleStringHolder> list = new ArrayList<>();

                                JSONObject rootJsonObject = new JSONObject(decryptedString);
                                // A reference mismatch is checked first, then an expired session;
                                // only after both pass is Status "1" treated as success.
                                if (AppConstants.isRefNumMismatch(rootJsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(rootJsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), rootJsonObject.getString("ResponseMessage"));
                                } else if (rootJsonObject.getString("Status").equals("1")) {
                                    JSONArray jsonArray = rootJsonObject.getJSONArray("ResponseJSON");
                                    // Each row maps Trandate to first, Descrip to second and
                                    // Amount to third. If any row lacks one of these keys, a
                                    // JSONException goes to the catch and no adapter is set.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        TripleStringHolder item = new TripleStringHolder();
                                        item.setThird(jsonObject.getString("Amount"));
                                        item.setSecond(jsonObject.getString("Descrip"));
                                        item.setFirst(jsonObject.getString("Trandate"));

                                        list.add(item);
                                    }

                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());

                                    ViewStatementListAdapter adapter = new ViewStatementListAdapter(
                                            getActivity(),
                                            list
                                    );

                                    // Only this loader adds the divider and the item animator. It
                                    // runs once for each inflated view, so each RecyclerView gets
                                    // one divider.
                                    binding.rvViewStatement.setHasFixedSize(true);
                                    binding.rvViewStatement.setLayoutManager(manager);
                                    binding.rvViewStatement.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                                    binding.rvViewStatement.setItemAnimator(new DefaultItemAnimator());
                                    binding.rvViewStatement.setAdapter(adapter);
                                } else {
                                    // Any status other than "1" shows the server's message and
                                    // leaves the list as it is.
                                    AlertHelper.showAlert(getActivity(), rootJsonObject.getString("ResponseMessage"));
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                progress.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to get transaction details. Please try again.");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            // Only closes the dialog; this override adds no alert.
                            progress.dismiss();
                        }
                    }
            );
        } catch (Exception exception) {
            exception.printStackTrace();
            progress.dismiss();
        }
    }

    /**
     * Works like loadLastTenTransactions, but also sends the range as ArgFromdt and ArgTodt. The
     * submit handler shows progress before calling it.
     */
    public final void loadTransactions() {
        try {
            String refNum = AppConstants.generateRefNum();

            JSONObject jsonBody = new JSONObject();
            jsonBody.put("function", "GetTransactions");
            jsonBody.put("REQ_REF_NUM", refNum);

            JSONObject subObject = new JSONObject();
            subObject.put("ArgBankId", AppConstants.bankId);
            subObject.put("ArgIMEI", AppConstants.imei);
            subObject.put("ArgBrCode", AppConstants.branchCode);
            subObject.put("ArgActyp", AppConstants.accountType);
            subObject.put("ArgMobile", AppConstants.mobileNumber);
            subObject.put("ArgAccCode", AppConstants.accountCode);
            // Sent as the dd/MM/yyyy text shown in the fields, trimmed.
            subObject.put("ArgFromdt", binding.etFromDate.getText().toString().trim());
            subObject.put("ArgTodt", binding.etToDate.getText().toString().trim());

            jsonBody.putOpt("parameter", subObject);

            String jsonString = jsonBody.toString();
            Logger.log(jsonString);

            SecureApiClient.getInstance().sendRequest(
                    getActivity(),
                    jsonString,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // A null body throws here. The catch dismisses the dialog and shows a
                                // message, and the previous list stays.
                                String responseString = response.body().string();
                                Logger.log(responseString);

                                String decryptedString = responseParser.decrypt(responseString);
                                Logger.log(decryptedString);
                                progress.dismiss();

                                JSONObject rootJsonObject = new JSONObject(decryptedString);
                                // Built fresh for each reply; if ResponseJSON is an empty array,
                                // the new adapter shows an empty list in place of the earlier
                                // rows.
                                List<TripleStringHolder> list = new ArrayList<>();

                                if (AppConstants.isRefNumMismatch(rootJsonObject.getString("REQ_REF_NUM"), refNum)) {
                                    AlertHelper.showSessionExpired(getActivity());
                                } else if (AppConstants.isSessionExpired(rootJsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(getActivity(), rootJsonObject.getString("ResponseMessage"));
                                } else if (rootJsonObject.getString("Status").equals("1")) {
                                    JSONArray jsonArray = rootJsonObject.getJSONArray("ResponseJSON");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        TripleStringHolder item = new TripleStringHolder();
                                        item.setThird(jsonObject.getString("Amount"));
                                        item.setSecond(jsonObject.getString("Descrip"));
                                        item.setFirst(jsonObject.getString("Trandate"));

                                        list.add(item);
                                    }

                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());

                                    ViewStatementListAdapter adapter = new ViewStatementListAdapter(
                                            getActivity(),
                                            list
                                    );

                                    binding.rvViewStatement.setHasFixedSize(true);
                                    binding.rvViewStatement.setLayoutManager(manager);
                                    // Replaces the adapter and layout manager, so the rows from
                                    // the earlier load are dropped; the divider from the first
                                    // load stays.
                                    binding.rvViewStatement.setAdapter(adapter);
                                } else {
                                    AlertHelper.showAlert(getActivity(), rootJsonObject.getString("ResponseMessage"));
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                progress.dismiss();
                                AlertHelper.showAlert(getActivity(), "Unable to get transaction details. Please try again.");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progress.dismiss();
                        }
                    }
            );
        } catch (Exception exception) {
            exception.printStackTrace();
            progress.dismiss();
        }
    }

    /**
     * Clears the static references only if they still point at this instance's views. That way the
     * fields of a view created later by another instance are left in place.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fromDateField == binding.etFromDate) fromDateField = null;
        if (toDateField == binding.etToDate) toDateField = null;
    }

    public static CustomNonSelectableEditText getFromDateField() {
        return fromDateField;
    }

    public static CustomNonSelectableEditText getToDateField() {
        return toDateField;
    }

    public static int getFromYear() {
        return fromYear;
    }

    public static int getToYear() {
        return toYear;
    }

    public static int getFromMonth() {
        return fromMonth;
    }

    public static int getToMonth() {
        return toMonth;
    }

    public static int getFromDay() {
        return fromDay;
    }

    public static int getToDay() {
        return toDay;
    }

    /**
     * In the shown code only the pickers' applyDate calls these setters; the values they store set
     * where the next picker opens.
     */
    public static void setFromYear(int fromYear) {
        TransactionStatementFragment.fromYear = fromYear;
    }

    public static void setToYear(int toYear) {
        TransactionStatementFragment.toYear = toYear;
    }

    public static void setFromMonth(int fromMonth) {
        TransactionStatementFragment.fromMonth = fromMonth;
    }

    public static void setToMonth(int toMonth) {
        TransactionStatementFragment.toMonth = toMonth;
    }

    public static void setFromDay(int fromDay) {
        TransactionStatementFragment.fromDay = fromDay;
    }

    public static void setToDay(int toDay) {
        TransactionStatementFragment.toDay = toDay;
    }
}
