package com.ixdavik.android.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ixdavik.android.databinding.ActivityUpdateApplicationBinding;
import com.umrethbank.mobileapp.R;

import app.base.SecurityGuardActivity;

/**
 * Opened when the bank reports that this version of the app is too old (Status "2" at launch or
 * at SIM binding). It tells the user to update the app, and its button closes the app.
 */
public class UpdateApplication extends SecurityGuardActivity {

    public ActivityUpdateApplicationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_application);

        binding.tvUpdateMessage.setText("A new version of the application is available. Please update the"
                + " application to continue using mobile banking.");
        binding.btnExitApp.setOnClickListener(view -> finishAffinity());
    }
}
