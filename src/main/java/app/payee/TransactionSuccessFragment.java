/*
 * Shows a receipt after a transfer and lets the user download or share its invoice. View creation
 * reads the transfer details from the arguments, stamps the current date and time, and fills the
 * text views. The download and share buttons enqueue the invoice through DownloadManager. The
 * completion receiver matches the broadcast to downloadId, records whether it succeeded, and opens
 * a share chooser if a share is pending. Home, close and the activity's back press all clear the
 * back stack and show the action bar again. The receiver and back-press listener are registered in
 * onCreateView and removed in onDestroyView.
 */
package app.payee;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixdavik.android.activity.DashboardActivity;
import com.ixdavik.android.databinding.FragmentSuccessTransactionBinding;
import com.umrethbank.mobileapp.R;

import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TransactionSuccessFragment extends Fragment implements DashboardActivity.BackPressListener {
    /**
     * Evaluates to "SBTransactionSuccessFragment".
     */
    public static final String TAG = "SB" + TransactionSuccessFragment.class.getSimpleName();

    public Context context;
    public FragmentSuccessTransactionBinding binding;
    public LoadingDialog loadingDialog;
    public ResponseDecryptor decryptor;
    /**
     * Holds -1 until the first download is enqueued. onShareClicked treats -1 as "nothing
     * downloaded yet".
     */
    public long downloadId = -1;
    /**
     * Set when share is tapped before any download exists. The receiver clears it once it starts
     * the share.
     */
    public boolean sharePending = false;
    /**
     * Set by the receiver when the current download's broadcast arrives and it succeeded.
     */
    public boolean downloadComplete = false;
    /**
     * The absolute path the current download is written to, which the share paths wrap in a
     * FileProvider URI.
     */
    public String downloadedFilePath = "";

    public String fromAccount = "";
    public String payeeName = "";
    public String toAccount = "";
    public String amount = "";
    public String remark = "";
    public String transactionType = "";
    public String invoiceLink = "";
    public String date = "";
    public String time = "";

    // Shares the invoice once the download started for a pending share has finished
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for any other download are ignored, including ones started before the
            // last enqueue.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId != id) {
                return;
            }
            downloadComplete = isDownloadSuccessful(id);
            if (sharePending && downloadComplete) {
                // Cleared before sharing so a repeated broadcast for the same id does not open a
                // second chooser.
                sharePending = false;
                File file = new File(downloadedFilePath);
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                Uri downloadedFileUri = FileProvider.getUriForFile(requireContext(), "com.umrethbank.mobileapp.provider", file);

                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("*/*");
                i.putExtra(android.content.Intent.EXTRA_STREAM, downloadedFileUri);
                // The read grant lets the chosen app open the content URI. NO_HISTORY keeps the
                // started activity out of the history.
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);

                startActivity(Intent.createChooser(i, "Share Detail"));
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_success_transaction, container, false);
        // Exported so the system DownloadManager broadcast can reach it; it is unregistered in
        // onDestroyView().
        requireActivity().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);

        ((AppCompatActivity) context).getSupportActionBar().hide();
        ((DashboardActivity) getActivity()).setBackPressListener(this);
        // The arguments Bundle must be present and must supply these keys. Missing keys leave the
        // fields null.
        fromAccount = getArguments().getString("fromAcc");
        payeeName = getArguments().getString("name");
        toAccount = getArguments().getString("toAccNo");
        amount = getArguments().getString("amount");
        remark = getArguments().getString("remark");
        transactionType = getArguments().getString("type");
        invoiceLink = getArguments().getString("TRAN_INVOICE_LINK");
        // Date and time are taken when the view is created, formatted as day-month-year and
        // 24-hour hours:minutes:seconds in the default locale.
        date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

        loadingDialog = new LoadingDialog(context);
        decryptor = new ResponseDecryptor();

        binding.tvFrom.setText(fromAccount);
        binding.tvToAccount.setText(toAccount);
        binding.tvName.setText(payeeName);
        binding.tvAmount.setText(amount);
        binding.tvRemark.setText(remark);
        binding.tvMode.setText(transactionType);
        binding.tvDate.setText(date);
        binding.tvTime.setText(time);

        // Home and close both clear the back stack.
        binding.ivHome.setOnClickListener(this::onHomeClicked);
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.fabShare.setOnClickListener(this::onShareClicked);
        binding.fabDownload.setOnClickListener(this::onDownloadClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so each view lifetime registers the
        // receiver once.
        getActivity().unregisterReceiver(downloadReceiver);
        ((DashboardActivity) getActivity()).clearBackPressListener();
    }

    private void onHomeClicked(View view) {
        clearBackStack();
    }

    private void onCloseClicked(View view) {
        clearBackStack();
    }

    private void onShareClicked(View view) {
        // This branch starts the first download and marks a share pending, so the receiver shares
        // the file when it finishes.
        if (downloadId == -1) {
            sharePending = true;
            downloadInvoice(invoiceLink);
        } else if (downloadComplete) {
            // A successful download already exists, so its file is shared at once.
            File file = new File(downloadedFilePath);
            Uri path = FileProvider.getUriForFile(requireContext(), "com.umrethbank.mobileapp.provider", file);

            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("*/*");
            sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, path);

            sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);

            startActivity(Intent.createChooser(sharingIntent, "Share Detail"));
        } else {
            // Used while a download is still running or after one failed. It starts a new download
            // and leaves sharePending as it is.
            downloadInvoice(invoiceLink);
            Toast.makeText(context, "Trying Again ...", Toast.LENGTH_SHORT).show();

        }
    }

    private void onDownloadClicked(View view) {
        downloadInvoice(invoiceLink);
    }

    private boolean isDownloadSuccessful(long id) {
        // Looks up the download's row by id. The result is false if there is no row, and true only
        // when its status is STATUS_SUCCESSFUL.
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // try-with-resources closes the cursor even when getColumnIndexOrThrow throws.
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        }
    }

    public final void clearBackStack() {
        ((AppCompatActivity) context).getSupportActionBar().show();
        // popBackStack is asynchronous, so the entry count stays the same while this loop runs.
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            if (manager.getBackStackEntryCount() > 0) {
                // Popping entry 0 inclusive removes that entry and every entry above it. With
                // three entries, the first pass already queues the removal of all three.
                manager.popBackStack(manager.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    public final void downloadInvoice(String url) {
        // The case-insensitive "http" prefix accepts both http and https URLs. Anything else, such
        // as an empty link, only shows a toast.
        if (url.toLowerCase(Locale.ROOT).startsWith("http")) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // With a URL ending in "/inv.pdf", the description becomes "Downloading
            // Statementinv.pdf".
            request.setDescription("Downloading Statement" + url.substring(url.lastIndexOf('/') + 1));
            request.setTitle("Downloading Statement");
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The current time in milliseconds is prefixed to the last path segment, so a time of
            // 123 and "inv.pdf" give "123inv.pdf".
            String fileName = Calendar.getInstance().getTimeInMillis() + url.substring(url.lastIndexOf('/') + 1);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            downloadedFilePath = "";
            // Must point to the same Downloads location passed to
            // setDestinationInExternalPublicDir, since both share paths open this file.
            downloadedFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +
                    "/" + fileName;

            DownloadManager manager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            // Reset before enqueueing so the share button and receiver never see the previous
            // download's success status.
            downloadId = -1;
            downloadComplete = false;
            downloadId = manager.enqueue(request);

        } else {
            Toast.makeText(context, "Transaction invoice not found!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFragmentPopped() {
        clearBackStack();
    }
}
