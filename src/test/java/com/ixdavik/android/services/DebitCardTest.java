/*
 * Tests of blocking and unblocking debit cards on the card service screen, against the server's
 * "debitCards" records. savingsCardsListed opens the screen, picks the savings account and waits
 * for the listed cards. secondCard adds a copy of the savings card under a new number before the
 * screen opens, giving two rows. A tap on a card's switch raises an alert naming the action, and
 * confirm accepts it. Blocking also needs Apply in that row before the server is asked, while
 * activation goes straight through.
 */
package com.ixdavik.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** C6 debit card block and unblock. */
public class DebitCardTest extends ServicesTestCase {

    private String cardStatus() {
        // The tests expect this lookup by account code to give the original card ending 1234, even
        // after secondCard adds another for 1001.
        return server.state().find("debitCards", "accCode", "1001").get("status").getAsString();
    }

    /** The card service screen once the savings account's cards are listed, down to the given one. */
    private View savingsCardsListed(String lastCard) {
        openDashboard();
        pick(R.id.nav_card_service);
        View screen = shown().getView();
        pickAccount(screen.findViewById(R.id.et_account_list), SAVINGS);
        // Waiting for the last card's masked number means every row up to it has been listed.
        waitUntil(() -> textView(screen, lastCard) != null);
        return screen;
    }

    /** A second card of the savings account, with the given status. */
    private void secondCard(String status) {
        JsonObject card = server.state().find("debitCards", "accCode", "1001").deepCopy();
        // The new number is shown masked as XXXX XXXX XXXX 5678.
        card.addProperty("cardNo", "5081000000005678");
        card.addProperty("status", status);
        server.state().list("debitCards").add(card);
    }

    @Test
    public void cardIsBlockedWithAReasonAndUnblocked() {
        View screen = savingsCardsListed("XXXX XXXX XXXX 1234");
        assertTrue(texts(dashboard).contains("Expire Date:- 08/28"));

        View toggle = screen.findViewById(R.id.switch_debit_card);
        // Switching an active card offers deactivation; after confirming, Apply sends the block.
        toggle.performClick();
        assertTrue(alertText().contains("Deactivate"));
        confirm();
        screen.findViewById(R.id.btn_apply).performClick();
        waitUntil(() -> !alertText().isEmpty());
        assertTrue(alertText(), alertText().contains("Debit card blocked."));
        assertEquals("BLOCKED", cardStatus());
        // The stored reason is LOST though the test chooses none.
        assertEquals("LOST", server.state().find("debitCards", "accCode", "1001").get("reason").getAsString());

        dismissDialog();
        // The same switch now offers activation, which needs no Apply.
        toggle.performClick();
        assertTrue(alertText().contains("Active"));
        confirm();
        waitUntil(() -> alertText().contains("Debit card activated."));
        assertEquals("ACTIVE", cardStatus());
    }

    @Test
    public void theSwitchOfAnActiveCardOffersDeactivationWhenABlockedCardIsListedBelow() {
        // A blocked card listed below must not change what the first card's switch offers: the
        // active card still gets Deactivate.
        secondCard("BLOCKED");
        View screen = savingsCardsListed("XXXX XXXX XXXX 5678");

        screen.findViewById(R.id.switch_debit_card).performClick();
        assertTrue(alertText(), alertText().contains("Deactivate"));
    }

    @Test
    public void onlyTheCardWhoseSwitchIsTappedIsBlocked() {
        secondCard("ACTIVE");
        View screen = savingsCardsListed("XXXX XXXX XXXX 5678");
        // Adapter position 1 is the second card; its own switch and Apply button are used, so only
        // that card should change.
        View row = ((RecyclerView) screen.findViewById(R.id.rv_debit_card)).findViewHolderForAdapterPosition(1).itemView;

        row.findViewById(R.id.switch_debit_card).performClick();
        confirm();
        row.findViewById(R.id.btn_apply).performClick();
        waitUntil(() -> !alertText().isEmpty());
        assertTrue(alertText(), alertText().contains("Debit card blocked."));
        assertEquals("BLOCKED", server.state().find("debitCards", "cardNo", "5081000000005678").get("status").getAsString());
        assertEquals("ACTIVE", cardStatus());
    }

    @Test
    public void aFailedActivationTurnsTheSwitchBackOff() {
        // The original card starts blocked so its switch offers activation.
        server.state().find("debitCards", "accCode", "1001").addProperty("status", "BLOCKED");
        View screen = savingsCardsListed("XXXX XXXX XXXX 1234");
        RecyclerView list = screen.findViewById(R.id.rv_debit_card);

        screen.findViewById(R.id.switch_debit_card).performClick();
        assertTrue(alertText().contains("Active"));
        // Stopping the server before confirming makes the activation request fail.
        server.stop();
        confirm();
        waitUntil(() -> "Something wrong! Please try after sometimes.".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast, the switch in row 0 ends up unchecked again.
        waitUntil(() -> !((CompoundButton) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.switch_debit_card)).isChecked());
    }
}
