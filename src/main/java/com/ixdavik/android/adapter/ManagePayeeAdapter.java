package com.ixdavik.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.payee.PayeeListFragment;
import app.payee.PayeeListFragment3;

/**
 * Three fixed pages: 0 is PayeeListFragment3, 1 is PayeeListFragment, and any other position is
 * the P2P PayeeListFragment of app.payee2.
 */
public final class ManagePayeeAdapter extends FragmentStateAdapter {


    public ManagePayeeAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch(position) {
            case 0:
                fragment = PayeeListFragment3.Companion.newInstance();
                break;
            case 1:
                fragment = PayeeListFragment.Companion.newInstance();
                break;
            default:
                fragment = app.payee2.PayeeListFragment.Companion.newInstance();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment. A larger count would show the P2P list
        // again through the default branch.
        return 3;
    }
}
