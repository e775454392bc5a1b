/*
 * Covers the bill-payment category list and the biller chosen from it. Categories come from the
 * server's "billerCategories" list. Insurance categories go to a separate list that an arrow folds
 * and unfolds. Tapping a biller sets shared values in AppConstants and the action bar title that
 * the fetch screen relies on.
 */
package com.ixdavik.android.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.payee.CategoriesFragment;
import app.util.AppConstants;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;

/** B1: the bank's categories, the billers of the tapped one, and the biller the user picks. */
public class CategoriesAndBillersTest extends BillsTestCase {

    @Test
    public void tappedBillerOfTheCategoryOpensItsFetchScreen() {
        openBiller("Electricity", "Stand-in Power Distribution");

        // Picking the biller stores its id and the label of its customer field globally, for the
        // fetch request and its input field.
        assertEquals("EL001", AppConstants.billerId);
        assertEquals("Consumer Number", AppConstants.customerParam);
        assertEquals("Stand-in Power Distribution", bills.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void insuranceCategoriesAreListedApart() {
        // A category whose id is LifeInsurance is added to the server list before the screen
        // loads, so the screen has to sort it.
        JsonObject life = new JsonObject();
        life.addProperty("id", "LifeInsurance");
        life.addProperty("name", "Life Insurance");
        server.state().list("billerCategories").add(life);
        openBills();
        click(R.id.tv_service);
        CategoriesFragment screen = waitForScreen(CategoriesFragment.class);
        // Both adapters are filled from one server reply; rows are compared only after both exist.
        waitUntil(() -> screen.insuranceAdapter != null && screen.categoryAdapter != null);

        assertTrue(rowTexts(screen.insuranceRecycler).contains("Life Insurance"));
        // The insurance category must show only in the insurance list, while ordinary ones such as
        // Electricity stay in the main list.
        assertFalse(rowTexts(screen.categoriesRecycler).contains("Life Insurance"));
        assertTrue(rowTexts(screen.categoriesRecycler).contains("Electricity"));
    }

    @Test
    public void insuranceArrowHidesAndShowsTheInsuranceList() {
        openBills();
        click(R.id.tv_service);
        CategoriesFragment screen = waitForScreen(CategoriesFragment.class);

        // The first tap folds the insurance list (GONE) and switches the arrow to its collapsed
        // icon.
        click(R.id.iv_arrow);
        assertEquals(View.GONE, screen.insuranceRecycler.getVisibility());
        // Drawable instances differ from call to call, so the icons are compared by their shared
        // constant state, which is the same for the same resource.
        assertSame(bills.getDrawable(R.drawable.ic_arrow_collapsed).getConstantState(),
                screen.arrowIcon.getDrawable().getConstantState());
        // A second tap unfolds the list and restores the expanded icon.
        click(R.id.iv_arrow);
        assertEquals(View.VISIBLE, screen.insuranceRecycler.getVisibility());
        assertSame(bills.getDrawable(R.drawable.ic_arrow_expanded).getConstantState(),
                screen.arrowIcon.getDrawable().getConstantState());
    }
}
