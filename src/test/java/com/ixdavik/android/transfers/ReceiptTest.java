/*
 * Checks the receipt's share button after an internal transfer: the tap queues a download of the
 * invoice the server recorded. Only a completed download leads to a share chooser carrying the
 * file's content URI. Robolectric's DownloadManager fetches nothing, so each test sets the
 * request's status and sends the completion broadcast itself. It then runs the main looper so the
 * app's receiver reacts.
 */
package com.ixdavik.android.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.umrethbank.mobileapp.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import app.payee.SuccessFragment;
import app.payee.TransactionSuccessFragment;

/** T4: the receipt downloads the transaction's invoice, shares the downloaded file, and goes home. */
public class ReceiptTest extends TransfersTestCase {

    @Test
    public void shareDownloadsTheInvoiceThenSendsTheFile() throws Exception {
        TransactionSuccessFragment receipt = internalTransferReceipt();
        // The invoice URL of the INTERNAL transfer the server stored, used to check the queued
        // download and the shared file name.
        String invoice = server.state().find("transfers", "mode", "INTERNAL").get("invoice").getAsString();

        useOneExternalStorage();
        click(R.id.fab_share);
        DownloadManager downloads = dashboard.getSystemService(DownloadManager.class);
        // The tap queued a request under receipt.downloadId, and it must point at the invoice URL.
        assertEquals(Uri.parse(invoice), shadowOf(shadowOf(downloads).getRequest(receipt.downloadId)).getUri());
        shadowOf(shadowOf(downloads).getRequest(receipt.downloadId)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        dashboard.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, receipt.downloadId));
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The URI must come from the app's FileProvider authority and end with the invoice's file
        // name, the part after its last slash: an invoice ending in /r1.pdf needs a URI ending in
        // r1.pdf.
        assertTrue(file.toString(), file.toString().startsWith("content://com.umrethbank.mobileapp.provider/")
                && file.toString().endsWith(invoice.substring(invoice.lastIndexOf('/') + 1)));

        click(R.id.iv_home);
        waitForScreen(SuccessFragment.class);
    }

    @Test
    public void failedDownloadIsNotShared() throws Exception {
        TransactionSuccessFragment receipt = internalTransferReceipt();

        useOneExternalStorage();
        click(R.id.fab_share);
        DownloadManager downloads = dashboard.getSystemService(DownloadManager.class);
        shadowOf(shadowOf(downloads).getRequest(receipt.downloadId)).setStatus(DownloadManager.STATUS_FAILED);
        dashboard.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, receipt.downloadId));
        shadowOf(Looper.getMainLooper()).idle();

        // With STATUS_FAILED no activity was started, so no chooser was offered.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    /** Moves 1000 from savings to account 002SB1002 with the right OTP, and returns the receipt. */
    private TransactionSuccessFragment internalTransferReceipt() {
        openFundTransfer("001SB1001");
        preview(R.id.linear_yba, "002SB1002", "1000");
        toOtp(R.id.linear_internal);
        enterOtp(server.lastOtp(MOBILE));
        return waitForScreen(TransactionSuccessFragment.class);
    }

    /**
     * A phone keeps its public Download folder inside its external storage, for good. Robolectric
     * keeps the two apart and gives each test new ones, while FileProvider caches the roots it
     * resolved first; so the storage is made one and the cache emptied.
     */
    private static void useOneExternalStorage() throws ReflectiveOperationException {
        // Makes the public directories resolve inside this test's external storage directory.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // sCache is FileProvider's private static map of resolved roots; clearing it makes the
        // next share resolve roots against this test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
