package com.ixdavik.android.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ixdavik.android.databinding.ActivityUpdateApplicationBinding;
import com.umrethbank.mobileapp.R;

import app.base.SecurityGuardActivity;

/**
 * Shown when the server reports that this app version is too old (Status "2"). The update button
 * opens the app's store page; the app cannot be used from here.
 */
public class UpdateApplication extends SecurityGuardActivity {
    public ActivityUpdateApplicationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_application);

        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                finish();
            }
        });
    }
}
