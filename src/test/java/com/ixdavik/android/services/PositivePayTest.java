/*
 * Tests of positive pay, which the services menu opens as a separate activity; the test builds it
 * with Robolectric from the started intent. Its screens are fragments in
 * positive_pay_system_frame, so frame() is called again after each navigation to get the current
 * one. The tests cover a new entry with a gallery picture, listing that entry by date and deleting
 * it, refusal for a paid cheque, and the limit shown and set per account.
 */
package com.ixdavik.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.ixdavik.android.activity.PositivePaySystemActivity;
import com.umrethbank.mobileapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import app.util.AppConstants;

/** C5 positive pay: new entry with the cheque's picture, the list of entries, the limit. */
public class PositivePayTest extends ServicesTestCase {
    /**
     * Set by each call to openPositivePay and used by frame, galleryPicture and the back presses.
     */
    private PositivePaySystemActivity positivePay;

    @Before
    public void noLimitYet() {
        // Clears the limit kept globally, so the shown limit comes from the bank rather than from
        // an earlier test.
        AppConstants.chequeLimit = "";
    }

    /** The positive pay screen, opened from the services menu with the savings account picked. */
    private View openPositivePay() {
        openDashboard();
        return openPositivePay(SAVINGS);
    }

    /** The positive pay screen, opened from the services menu with the account picked. */
    private View openPositivePay(String account) {
        services(account);
        click(R.id.linear_PPS_system);
        // The services tile only starts an intent; the test takes that intent and builds the
        // activity from it.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        positivePay = Robolectric.buildActivity(PositivePaySystemActivity.class, next).setup().get();
        return frame();
    }

    private View frame() {
        // Idling lets pending fragment transactions commit before the frame's fragment is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return positivePay.getSupportFragmentManager().findFragmentById(R.id.positive_pay_system_frame).getView();
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A picture of the cheque in the phone's gallery. */
    private Uri galleryPicture() throws Exception {
        // A blank 900x400 image is encoded as JPEG and registered under a content URI, so the app
        // reads it through its content resolver as a gallery picture.
        BufferedImage image = new BufferedImage(900, 400, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        Uri uri = Uri.parse("content://media/external/images/media/42");
        shadowOf(positivePay.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
        return uri;
    }

    @Test
    public void newEntryWithPictureIsStoredListedAndDeleted() throws Exception {
        openPositivePay().findViewById(R.id.linear_cheque_entry).performClick();
        frame().findViewById(R.id.fab_new_cheque_entry).performClick();
        View entry = frame();
        type(entry, R.id.edit_cheque_limit, "100103");
        type(entry, R.id.edit_cheque_Date, "20/12/2026");
        type(entry, R.id.edit_party_Name, "City Traders");
        type(entry, R.id.edit_cheque_amount, "7500");
        ((CheckBox) entry.findViewById(R.id.cheque_checkBox)).setChecked(true);

        textView(entry, "Choose Image").performClick();
        // Choose Image starts an activity for a result; the test answers it with RESULT_OK and the
        // picture's URI.
        ShadowActivity.IntentForResult chooser = shadowOf(positivePay).getNextStartedActivityForResult();
        shadowOf(positivePay).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(galleryPicture()));
        waitUntil(() -> ((ImageView) entry.findViewById(R.id.cheque_Image)).getDrawable() != null);

        entry.findViewById(R.id.btn_new_cheque_entry).performClick();
        waitUntil(() -> alertText().contains("is registered"));
        JsonObject stored = server.state().find("positivePay", "chqNo", "100103");
        assertEquals("7500", stored.get("amount").getAsString());
        assertEquals("Pending", stored.get("status").getAsString());
        // The picture is sent with the entry, so the stored image field is not empty.
        assertFalse(stored.get("image").getAsString().isEmpty());

        dismissDialog();
        positivePay.onBackPressed();
        View list = frame();
        // Both ends of the range are today's date in dd/MM/yyyy, and the entry is listed by it
        // even though its cheque date is 20/12/2026.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        type(list, R.id.et_from_date, today);
        type(list, R.id.et_to_date, today);
        list.findViewById(R.id.btn_cheque_entry_view).performClick();
        waitUntil(() -> textView(list, "100103") != null);
        // The list shows the amount with a thousands separator.
        assertTrue(texts(positivePay), texts(positivePay).contains("₹ 7,500.00"));
        assertTrue(texts(positivePay).contains("Pending"));

        list.findViewById(R.id.btn_delete_request).performClick();
        confirm();
        waitUntil(() -> alertShown("Positive pay entry deleted."));
        assertEquals(0, server.state().list("positivePay").size());
        // After the delete, both the server's list and the screen's row are gone.
        assertEquals(null, textView(list, "100103"));
    }

    @Test
    public void entryForAChequeAlreadyPaidIsRefused() {
        openPositivePay().findViewById(R.id.linear_cheque_entry).performClick();
        frame().findViewById(R.id.fab_new_cheque_entry).performClick();
        View entry = frame();
        type(entry, R.id.edit_cheque_limit, "100101");
        type(entry, R.id.edit_cheque_Date, "20/12/2026");
        type(entry, R.id.edit_party_Name, "City Traders");
        type(entry, R.id.edit_cheque_amount, "5000");
        entry.findViewById(R.id.btn_new_cheque_entry).performClick();
        waitUntil(() -> !alertText().isEmpty());
        // Cheque 100101 is already paid, so no positive pay entry is stored.
        assertTrue(alertText(), alertText().contains("Cheque no. 100101 is paid."));
        assertEquals(0, server.state().list("positivePay").size());
    }

    private String currentLimit() {
        return ((android.widget.TextView) frame().findViewById(R.id.pps_limit_tv)).getText().toString();
    }

    @Test
    public void limitTheBankHoldsShowsAfterLogin() {
        openPositivePay();
        // Without any setup, the savings account shows the 50,000 limit the bank holds.
        assertEquals("Current Limit : ₹ 50,000.00", currentLimit());
    }

    @Test
    public void limitIsSetAndShown() {
        openPositivePay().findViewById(R.id.linear_limit_setup).performClick();
        View limit = frame();
        type(limit, R.id.edit_cheque_limit, "25000");
        limit.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> alertText().contains("limit updated"));
        // The server stores the new limit as a number, so it is compared as a double.
        assertEquals(25000.0, server.state().find("accounts", "accCode", "1001").get("ppsLimit").getAsDouble(), 0);

        dismissDialog();
        positivePay.onBackPressed();
        // Going back to the first screen shows the updated limit.
        assertEquals("Current Limit : ₹ 25,000.00", currentLimit());

        // The activity is finished before positive pay is opened again from the dashboard for the
        // other account.
        positivePay.finish();
        openPositivePay(CURRENT);
        // The current account shows its own limit of 75,000, so the 25,000 just set applies only
        // to savings.
        assertEquals("Current Limit : ₹ 75,000.00", currentLimit());
    }
}
