/*
 * Hosts a BbpsSelectFragment in a window whose contents are blocked from screenshots and
 * non-secure displays. onCreate binds the layout, turns the bound toolbar into the action bar with
 * a title and an up arrow, then places the fragment in the bound frame. The up arrow is routed to
 * the back action.
 */
package com.ixdavik.android.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ixdavik.android.databinding.BbpsActivityLayoutBinding;
import com.umrethbank.mobileapp.R;

import app.base.InactivityGuardActivity;

import app.payee.BbpsSelectFragment;

import app.util.AppConstants;

public final class BBPSActivity extends InactivityGuardActivity {

    public BbpsActivityLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content view is created, so the first frame drawn is
        // already protected.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding = DataBindingUtil.setContentView(this, R.layout.bbps_activity_layout);

        // Setup toolbar
        setSupportActionBar(binding.bbpsToolbar);
        getSupportActionBar().setTitle(getString(R.string.bbps_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Load BbpsSelectFragment
        BbpsSelectFragment bbpsSelectFragment = new BbpsSelectFragment();
        AppConstants.replaceFragment(
                bbpsSelectFragment,
                getSupportFragmentManager(),
                binding.bbpsFrame.getId(),
                false,
                null
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated, so the options menu stays empty; returning true still lets
        // it be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves exactly like the system back action.
            onBackPressed();
        }
        // Returns true for every item, including ones other than home, so no item is passed on to
        // the superclass handling.
        return true;
    }
}
