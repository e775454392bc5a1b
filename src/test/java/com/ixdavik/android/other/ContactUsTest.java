/*
 * Opens the branch locator from the drawer and checks its rows against the server's branch data.
 * Only the bank's own branches appear, each with name, address, phone, IFSC and e-mail lines. A
 * missing phone shows a placeholder, an empty e-mail removes the e-mail line, and the bank's
 * message appears when no branch belongs to it.
 */
package com.ixdavik.android.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;

import java.util.List;

import app.payee.ContactUsFragment;
import start.StartApp;

/** O1: the bank's branches with address, phone, IFSC and e-mail, from the drawer's branch locator. */
public class ContactUsTest extends OtherTestCase {

    /**
     * Lays the list out so its rows are bound, then returns the texts of every shown row.
     */
    private List<String> shownRows() {
        RecyclerView list = ((ContactUsFragment) openFromDrawer(R.id.nav_branch_locator)).binding.rvContactList;
        waitUntil(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return StartApp.texts(list);
    }

    @Test
    public void listsTheBanksOwnBranches() {
        List<String> texts = shownRows();
        // Each branch row yields five texts, so the text count divided by five gives the branch
        // count, which must match the server's branches for this bank.
        assertEquals(server.state().findAll("branches", "bank", "Stand-in Co-operative Bank").size(), texts.size() / 5);
        assertTrue(texts.contains("Anand"));
        assertTrue(texts.contains("1 Bank Street,Gujarat,Anand,388001"));
        assertTrue(texts.contains("Contact NO. 02692000001"));
        assertTrue(texts.contains("IFSC :- SBNK0000002"));
        assertTrue(texts.contains("Email : support@example.com"));
        // A branch of another bank must not be listed.
        assertFalse(texts.contains("Pune Camp"));
    }

    /** A branch without a phone number says so; without an e-mail the e-mail line is hidden. */
    @Test
    public void missingPhoneAndEmailAreShownAsMissing() {
        server.state().find("branches", "branch", "Nadiad").addProperty("phone", "");
        // The e-mail is cleared in the shared contact data, so it is missing for every branch.
        server.state().data().getAsJsonObject("contact").addProperty("email", "");
        List<String> texts = shownRows();
        assertTrue(texts.contains("Contact Details Not Found"));
        assertFalse(texts.toString().contains("Email :"));
    }

    @Test
    public void noBranchesShowsTheBanksMessage() {
        JsonObject bank = server.state().bank();
        // Renaming the bank leaves no branch whose bank matches, so the list comes back empty.
        bank.addProperty("name", "Another Bank");
        openFromDrawer(R.id.nav_branch_locator);
        waitUntil(() -> !alertText().isEmpty());
        assertTrue(alertText().contains("Contact details not found."));
    }
}
