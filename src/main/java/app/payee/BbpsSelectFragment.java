/*
 * Shows the bill-payment menu. It inflates its data-bound layout and titles the action bar. It
 * wires three text views so that each tap hands a new fragment (categories, complaint tracking or
 * transaction history) to AppConstants.replaceFragment for the R.id.bbps_frame container, with no
 * arguments.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.AppConstants;
import com.ixdavik.android.databinding.FragmentBbpsSelectBinding;
import com.umrethbank.mobileapp.R;

public class BbpsSelectFragment extends Fragment {

    public FragmentBbpsSelectBinding binding;
    public static final String TAG = "SB" + BbpsSelectFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the root is returned from onCreateView, and the fragment
        // manager adds it to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bbps_select,
                container, false);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Bill Payments");

        binding.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getParentFragmentManager is the manager this fragment was added through, so the
                // new screen goes into the same bbps_frame container. A new instance is built on
                // every tap.
                AppConstants.replaceFragment(new CategoriesFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
            }
        });

        binding.tvComplaintTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.replaceFragment(new TrackComplaintFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
            }
        });

        binding.tvTrackHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.replaceFragment(new TransactionHistoryFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
            }
        });

        return binding.getRoot();
    }



}
