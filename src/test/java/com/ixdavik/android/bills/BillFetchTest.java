/*
 * Covers fetching a bill from the electricity biller by consumer number. Each test opens the
 * biller's fetch screen through BillsTestCase. The results are checked on two sides: the screen
 * (confirmation rows, validation error or dialog) and the fake server's "bills" record, where a
 * real fetch leaves a txnRefKey.
 */
package com.ixdavik.android.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.payee.BillFetchFragment;
import app.util.AppConstants;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;

/** B2: fetching the customer's bill from the biller. */
public class BillFetchTest extends BillsTestCase {

    @Test
    public void fetchedBillIsShownForConfirmation() {
        openBiller("Electricity", "Stand-in Power Distribution");
        // Consumer 1234567890 matches the server's bill EB-2405-7781, so the fetch moves on to the
        // confirmation screen.
        fetch("1234567890");

        RecyclerView rows = shown().getView().findViewById(R.id.Bill_details_rv);
        String shownRows = rowTexts(rows);
        // The message argument prints every row's text when either the customer name or the bill
        // number is missing.
        assertTrue(shownRows, shownRows.contains("Asha Patel") && shownRows.contains("EB-2405-7781"));
        assertTrue(screenText().contains("\u20b9 1,842.00"));
        JsonObject bill = server.state().find("bills", "billNo", "EB-2405-7781");
        // The fetch stored a txnRefKey on the bill record, and the app must keep that same key in
        // AppConstants for the payment that follows.
        assertEquals(bill.get("txnRefKey").getAsString(), AppConstants.txnRefKey);
    }

    @Test
    public void numberNotOfTheBillersPatternIsNotSent() {
        BillFetchFragment screen = openBiller("Electricity", "Stand-in Power Distribution");
        // Five digits do not fit the biller's consumer-number pattern, so the field check refuses
        // it before any request goes out.
        screen.paramBinding.CustomerParamEt.setText("12345");
        click(R.id.btn_fetch_bill);

        assertEquals("Enter a valid Consumer Number", screen.paramBinding.CustomerParamEt.getError().toString());
        // With no txnRefKey on the bill, no fetch reached the server.
        assertFalse(server.state().find("bills", "billNo", "EB-2405-7781").has("txnRefKey"));
    }

    @Test
    public void paidBillIsNotFetchedAgain() {
        // Marking the bill PAID on the server makes the biller report nothing due for this
        // consumer.
        server.state().find("bills", "billNo", "EB-2405-7781").addProperty("status", "PAID");
        BillFetchFragment screen = openBiller("Electricity", "Stand-in Power Distribution");
        screen.paramBinding.CustomerParamEt.setText("1234567890");
        click(R.id.btn_fetch_bill);

        waitUntil(() -> dialogText().contains("There is no bill due for this Consumer Number."));
        // After the "no bill due" dialog the user stays on the fetch screen.
        assertTrue(shown() instanceof BillFetchFragment);
    }
}
