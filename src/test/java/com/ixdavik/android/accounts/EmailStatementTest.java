/*
 * Tests of the e-mail statement screen, which openWithRange reaches through the services menu with
 * the account and range fixed. One submits with an e-mail address and reads the mail the test
 * server recorded. The other, after a click on rb_email, submits and lets a PDF be written to the
 * public Downloads folder. It then checks the file's text and the chooser intent that opens the
 * file through the app's FileProvider.
 */
package com.ixdavik.android.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import app.payee.EmailStatementFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

/** A5: the statement of a date range, sent by e-mail or downloaded as a PDF and opened. */
public class EmailStatementTest extends AccountsTestCase {

    @Test
    public void mailsTheRangesStatement() {
        EmailStatementFragment screen = openWithRange();
        screen.binding.etEmailId.setText("asha.p@example.com");

        click(R.id.btn_submit_email_statement);

        // Waits for the confirmation naming the address, then reads what the server stored under
        // sentEmails.
        waitUntil(() -> dialogText().contains("Statement sent to asha.p@example.com."));
        JsonArray mails = server.state().list("sentEmails");
        // One submit gives exactly one mail.
        assertEquals(1, mails.size());
        String body = ((JsonObject) mails.get(0)).get("body").getAsString();
        // The in-range withdrawal line must be in the body and the salary credit must be absent.
        assertTrue(body, body.contains("05/05/2024  ATM withdrawal  2,000.00 Dr"));
        assertTrue(body, !body.contains("Salary credit"));
    }

    @Test
    public void downloadsThePdfAndOpensItThroughTheFileProvider() throws Exception {
        // A phone's public Downloads folder lies in its external storage, where the FileProvider looks.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // mkdirs lets listFiles below return an array rather than null.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        EmailStatementFragment screen = openWithRange();
        // After this click, submitting writes a PDF instead of sending mail, as the assertions
        // below check.
        click(R.id.rb_email);

        click(R.id.btn_submit_email_statement);

        // Waits for the progress dialog to close, then runs the main looper for half a second so
        // the file write and the chooser start can finish.
        waitUntil(() -> !screen.progress.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The name is matched by prefix and suffix only.
        File[] files = downloads.listFiles((dir, name) -> name.startsWith("EmailStatement_") && name.endsWith(".pdf"));
        assertEquals(1, files.length);
        // Read as ASCII, so the statement line can be found as a Tj text operator.
        String pdf = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.US_ASCII);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("(05/05/2024  ATM withdrawal  2,000.00 Dr) Tj"));
        // The app starts a chooser, and the ACTION_VIEW intent that opens the file sits in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URI names the file under the provider's downloads path.
        assertEquals(Uri.parse("content://com.umrethbank.mobileapp.provider/downloads/" + files[0].getName()), view.getData());
    }

    /** Services menu, account 001SB1001, e-mail statement tile, 03/05/2024 to 06/05/2024 picked. */
    private EmailStatementFragment openWithRange() {
        EmailStatementFragment screen = openFromServices("001SB1001", R.id.linear_email_statement, EmailStatementFragment.class);
        // The month argument counts from 0, so 4 is the fifth month.
        pickDate(R.id.et_from_date_email_statement, 2024, 4, 3);
        pickDate(R.id.et_to_date_email_statement, 2024, 4, 6);
        return screen;
    }
}
