package com.ixdavik.android.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/** R7: an app below the bank's minimum version is sent to the update screen, which tells the user and closes. */
public class UpdateApplicationTest extends StartFlowTestCase {

    @Test
    public void outdatedAppTellsTheUserToUpdateAndCloses() throws Exception {
        server.state().bank().addProperty("minAppVersion", "16");
        boundTo("9000000001");
        SplashActivity splash = launch();

        Intent update = started(splash, UpdateApplication.class);
        UpdateApplication screen = Robolectric.buildActivity(UpdateApplication.class, update).setup().get();
        assertTrue(screen.binding.tvUpdateMessage.getText().toString().contains("Please update"));
        screen.binding.btnExitApp.performClick();
        assertTrue(screen.isFinishing());
    }
}
