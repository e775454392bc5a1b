/*
 * Shows the complaint-tracking form: a complaint-type spinner with the single choice "Transaction"
 * and a submit button. Submitting swaps ComplaintStatusFragment into the bbps_frame container
 * through AppConstants.replaceFragment, using the parent fragment manager.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.databinding.BbpsTrackComplaintFragmentBinding;
import com.umrethbank.mobileapp.R;

import app.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class TrackComplaintFragment extends Fragment {
    /**
     * Tag made of "SB" followed by the class's simple name.
     */
    public static final String TAG = "SB" + TrackComplaintFragment.class.getSimpleName();

    public BbpsTrackComplaintFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.bbps_track_complaint_fragment, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Track Complaint");

        // The spinner list is built here with one fixed entry, and no selection is read anywhere
        // in this class.
        List<String> complaintType = new ArrayList<>();
        complaintType.add("Transaction");
        ArrayAdapter complaintTypeAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, complaintType);
        complaintTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnComplaintType.setAdapter(complaintTypeAdapter);

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submit does not read the spinner selection. ComplaintStatusFragment opens into
                // bbps_frame with null arguments.
                AppConstants.replaceFragment(new ComplaintStatusFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
            }
        });

        return binding.getRoot();
    }
}
