/*
 * Shows a complaint status screen whose only action is a button that opens DashboardActivity in
 * place of the current activity.
 */
package app.payee;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.activity.DashboardActivity;
import com.ixdavik.android.databinding.BbpsTrackComplaintStatusFragmentBinding;
import com.umrethbank.mobileapp.R;

public class ComplaintStatusFragment extends Fragment {
    public static final String logTag = "SB" + ComplaintStatusFragment.class.getSimpleName();
    public BbpsTrackComplaintStatusFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bbps_track_complaint_status_fragment, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Complaint Status");

        binding.btnDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireActivity throws if the fragment is no longer attached, instead of passing
                // a null context to the Intent.
                Intent dashboardIntent = new Intent(requireActivity(), DashboardActivity.class);
                startActivity(dashboardIntent);
                // Finishing the current activity after starting the dashboard means Back from the
                // dashboard does not return to this screen.
                requireActivity().finish();
            }
        });

        return binding.getRoot();
    }
}
