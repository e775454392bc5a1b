package com.ixdavik.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.ixdavik.android.databinding.ActivityTermsConditionsBinding;
import com.umrethbank.mobileapp.R;

import app.base.SecurityGuardActivity;

import java.util.Objects;

import app.util.AppConstants;

/**
 * Shows terms and conditions in a WebView, loading only the URLs that match the AppConstants
 * values checked below.
 */
public class TermsConditionsActivity extends SecurityGuardActivity {

    public ActivityTermsConditionsBinding binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps this screen out of screenshots and the recents thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_conditions);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Terms and Conditions");
        setSupportActionBar(toolbar);

        // Enables the Up arrow that onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Defaults to tcUrl, and an "URL" extra replaces it.
        String url = AppConstants.tcUrl;
        if (getIntent().hasExtra("URL"))
            url = getIntent().getStringExtra("URL");

        // Only tcUrl or tcUrlTran is loaded; any other URL leaves the WebView blank.
        if (Objects.equals(url, AppConstants.tcUrl) || Objects.equals(url, AppConstants.tcUrlTran)) {
            binding.wvFragTermAndCon.loadUrl(url);
            binding.wvFragTermAndCon.setHorizontalScrollBarEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Provide Up Navigation
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
