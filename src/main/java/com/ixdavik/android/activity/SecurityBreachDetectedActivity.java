package com.ixdavik.android.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.PermissionChecker;
import androidx.databinding.DataBindingUtil;

import com.ixdavik.android.databinding.ActivitySecurityBreachDetectedBinding;
import com.umrethbank.mobileapp.R;

import java.util.Objects;

import logging.Logger;
import app.util.AppConstants;

public class SecurityBreachDetectedActivity extends AppCompatActivity
{

    public ActivitySecurityBreachDetectedBinding binding;
    public DisplayManager displayManager;
    public TelecomManager telecomManager;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Secure flag goes on before the content view exists, so the screen never appears in
        // screenshots, recents thumbnails or on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_breach_detected);



        /*
         * Used to detect calls and screen sharing
         */
        displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);

        binding.btnRestart.setOnClickListener(this::onRestartClicked);


    }

    /**
     * Back does nothing, so the Restart button is the only way off this screen.
     */
    @Override
    public void onBackPressed()
    {

    }



    /* Restart the app, or close this screen, once no call or screen sharing is active */
    private void onRestartClicked(View view)
    {
/**
 * Stay here while a call or screen sharing (secondary display) is active
 * */
        if (isCallOrScreenShared()) {
            return;
        }
        // The session is marked inactive on both paths below, and the breach flag is cleared so
        // the next breach shows this screen again.
        AppConstants.isUserLoggedIn = false;
        AppConstants.isSecurityAlertShown = false;
        // With isRestartRequired the app restarts from the splash screen and finishAffinity()
        // clears this task's stack; otherwise this screen closes and the previous one returns.
        if (getIntent() != null && getIntent().getBooleanExtra("isRestartRequired", false)) {
            startActivity(new Intent(this, SplashActivity.class));
            finishAffinity();
        } else {
            finish();
        }
    }


    public final boolean isCallOrScreenShared()
    {
        // isInCall() needs READ_PHONE_STATE; without it only the call check is skipped and the
        // display check still runs.
        boolean inCall = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_GRANTED
                && telecomManager.isInCall();
        if (inCall) {
            Logger.log("onBroadcastReceive: PHONE: => TelecomManager isInCall : " + inCall);
            showWarningDialog("Ongoing call detected!\nDisconnect call to continue using application.");
            return true;
        }

        // Any display beyond the default one counts as screen sharing.
        if (displayManager.getDisplays().length > 1) {
            Logger.log("==========> OTHER DISPLAY ARE SHOWING...");
            showWarningDialog("Screen sharing detected!\nClose screen sharing session to continue using application.");
            return true;
        }
        return false;
    }

    public final void showWarningDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning!");
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton(
                "CLOSE",
                (dialog, id) -> dialog.cancel());

        Dialog alertDialog = builder.create();
        // The dialog has its own window, so it needs its own secure flag; requireNonNull throws if
        // create() gave no window.
        Objects.requireNonNull(alertDialog.getWindow()).setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        alertDialog.show();
    }
}
