/*
 * Checks that the terms-and-conditions screen loads only the terms addresses the start flow set in
 * AppConstants, and loads nothing for any other address. Each case builds a fresh activity from
 * the same plain intent, with or without a "URL" extra, and reads the web view's last loaded
 * address from its Robolectric shadow.
 */
package com.ixdavik.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.util.AppConstants;

/** R6: the terms page shows the bank's terms from the address the start handed out, and no other page. */
public class TermsConditionsActivityTest extends StartFlowTestCase {

    /**
     * Builds the activity for the intent and runs it through setup (create, start, resume), so the
     * web view has had its chance to load before the test reads it.
     */
    private TermsConditionsActivity open(Intent intent) {
        return Robolectric.buildActivity(TermsConditionsActivity.class, intent).setup().get();
    }

    @Test
    public void showsOnlyTheBanksTermsPages() throws Exception {
        boundTo("9000000001");
        launch();
        Intent plain = new Intent(app, TermsConditionsActivity.class);
        // launch() has run the start flow, which fills tcUrl from the fake server's base address
        // plus "tc"; the later cases compare against that value.
        assertEquals(server.state().baseUrl() + "tc", AppConstants.tcUrl);

        // With no "URL" extra the screen falls back to the general terms address.
        assertEquals(AppConstants.tcUrl, shadowOf(open(plain).binding.wvFragTermAndCon).getLastLoadedUrl());
        assertEquals(AppConstants.tcUrlTran, shadowOf(open(new Intent(plain).putExtra("URL", AppConstants.tcUrlTran))
                .binding.wvFragTermAndCon).getLastLoadedUrl());
        // An address that is neither terms address leaves the web view without any load, so its
        // last loaded URL stays null.
        assertNull(shadowOf(open(new Intent(plain).putExtra("URL", "http://example.invalid/"))
                .binding.wvFragTermAndCon).getLastLoadedUrl());
    }
}
