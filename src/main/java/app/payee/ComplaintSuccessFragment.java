/*
 * Shows the confirmation after a complaint is registered: the data-bound layout is inflated, the
 * action bar is titled "Complaint Status", and the one button leaves the bill-payment flow for the
 * dashboard.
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
import com.ixdavik.android.databinding.BbpsRegisterComplaintSuccessFragmentBinding;
import com.umrethbank.mobileapp.R;

public class ComplaintSuccessFragment extends Fragment {

    public BbpsRegisterComplaintSuccessFragmentBinding binding;
    public static final String TAG = "SB" + ComplaintSuccessFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated without attaching so the fragment manager can place the returned
        // root. The cast of getActivity() below needs the host to be an AppCompatActivity with a
        // support action bar.
        binding = DataBindingUtil.inflate(inflater, R.layout.bbps_register_complaint_success_fragment,
                container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Complaint Status");

        binding.btnDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new DashboardActivity is started and then the activity from requireActivity() is finished,
                // so pressing Back from the dashboard does not return to this confirmation.
                Intent i = new Intent(requireActivity(), DashboardActivity.class);
                startActivity(i);
                requireActivity().finish();
            }
        });

        return binding.getRoot();
    }
}
