/*
 * Hosts the positive pay screen. onCreate secures the window, binds the layout and sets up a
 * toolbar with an up arrow. On first creation it also adds a PositivePayFragment into
 * positive_pay_system_frame. Tapping the toolbar's home item runs onBackPressed.
 */
package com.ixdavik.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ixdavik.android.databinding.PosivitePaySystemActivityBinding;
import com.umrethbank.mobileapp.R;

import app.base.InactivityGuardActivity;

import app.payee.PositivePayFragment;

public class PositivePaySystemActivity extends InactivityGuardActivity {

    public PosivitePaySystemActivityBinding binding;


    /**
     * Uses add rather than replace, so every call stacks one more fragment in the frame; onCreate
     * calls it only when there is no saved state.
     */
    public final void showPositivePayFragment(){
        PositivePayFragment fragment = new PositivePayFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.positive_pay_system_frame, fragment).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.posivite_pay_system_activity);
        binding.positvePayToolbar.setTitle("Positive Pay System");
        setSupportActionBar(binding.positvePayToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // This runs only on first creation; after a configuration change the fragment is restored.
        if (savedInstanceState == null) {
            showPositivePayFragment();
        }
    }

    /**
     * Returns true for every item, consuming all menu selections, though only home triggers an
     * action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home)
        {
            onBackPressed();
        }

        return true;
    }

}
