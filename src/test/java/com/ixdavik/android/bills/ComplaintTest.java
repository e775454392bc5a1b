/*
 * Walks the complaint screens from the bill-payment activity. Registering starts from the category
 * screen's link, and tracking starts from the activity's own link. In both cases a submit with the
 * form left empty reaches the result screen, titled "Complaint Status".
 */
package com.ixdavik.android.bills;

import static org.junit.Assert.assertEquals;

import app.payee.CategoriesFragment;
import app.payee.ComplaintStatusFragment;
import app.payee.ComplaintSuccessFragment;
import app.payee.RegisterComplaintFragment;
import app.payee.TrackComplaintFragment;

import com.umrethbank.mobileapp.R;

import org.junit.Test;

/** B6: the complaint screens (the app sends no complaint to the bank). */
public class ComplaintTest extends BillsTestCase {

    @Test
    public void registeredComplaintShowsItsConfirmation() {
        openBills();
        click(R.id.tv_service);
        waitForScreen(CategoriesFragment.class);
        click(R.id.complaint_Register_tv);
        waitForScreen(RegisterComplaintFragment.class);
        // The form is submitted without any input; the test expects the success screen anyway.
        click(R.id.btn_submit);

        waitForScreen(ComplaintSuccessFragment.class);
        // Both the success and the status screen set this same title.
        assertEquals("Complaint Status", bills.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void trackedComplaintShowsItsStatus() {
        openBills();
        click(R.id.tv_complaint_track);
        waitForScreen(TrackComplaintFragment.class);
        // Submitting the empty tracking form still leads to the status screen.
        click(R.id.btn_submit);

        waitForScreen(ComplaintStatusFragment.class);
        assertEquals("Complaint Status", bills.getSupportActionBar().getTitle().toString());
    }
}
