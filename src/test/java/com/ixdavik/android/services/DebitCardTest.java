package com.ixdavik.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;

/** C6 debit card block and unblock. */
public class DebitCardTest extends ServicesTestCase {

    private String cardStatus() {
        return server.state().find("debitCards", "accCode", "1001").get("status").getAsString();
    }

    @Test
    public void cardIsBlockedWithAReasonAndUnblocked() {
        openDashboard();
        pick(R.id.nav_card_service);
        View screen = shown().getView();
        pickAccount(screen.findViewById(R.id.et_account_list), SAVINGS);
        waitUntil(() -> textView(screen, "XXXX XXXX XXXX 1234") != null);
        assertTrue(texts(dashboard).contains("Expire Date:- 08/28"));

        View toggle = screen.findViewById(R.id.switch_debit_card);
        toggle.performClick();
        assertTrue(alertText().contains("Deactivate"));
        confirm();
        screen.findViewById(R.id.btn_apply).performClick();
        waitUntil(() -> !alertText().isEmpty());
        assertTrue(alertText(), alertText().contains("Debit card blocked."));
        assertEquals("BLOCKED", cardStatus());
        assertEquals("LOST", server.state().find("debitCards", "accCode", "1001").get("reason").getAsString());

        dismissDialog();
        toggle.performClick();
        assertTrue(alertText().contains("Active"));
        confirm();
        waitUntil(() -> alertText().contains("Debit card activated."));
        assertEquals("ACTIVE", cardStatus());
    }

    @Test
    public void theSwitchOfAnActiveCardOffersDeactivationWhenABlockedCardIsListedBelow() {
        JsonObject blocked = server.state().find("debitCards", "accCode", "1001").deepCopy();
        blocked.addProperty("cardNo", "5081000000005678");
        blocked.addProperty("status", "BLOCKED");
        server.state().list("debitCards").add(blocked);
        openDashboard();
        pick(R.id.nav_card_service);
        View screen = shown().getView();
        pickAccount(screen.findViewById(R.id.et_account_list), SAVINGS);
        waitUntil(() -> textView(screen, "XXXX XXXX XXXX 5678") != null);

        screen.findViewById(R.id.switch_debit_card).performClick();
        assertTrue(alertText(), alertText().contains("Deactivate"));
    }
}
