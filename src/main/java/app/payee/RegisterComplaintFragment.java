/*
 * Builds each of the three spinners from a one-item list using the platform's simple spinner
 * layouts and titles the action bar "Register Complaint". That title line casts the host to
 * AppCompatActivity, so any other host throws ClassCastException. The submit listener navigates
 * without reading the spinner selections.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.AppConstants;

import com.ixdavik.android.databinding.BbpsRegisterComplaintFragmentBinding;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaint registration screen. Each spinner holds one fixed entry, and submit opens
 * ComplaintSuccessFragment.
 */
public class RegisterComplaintFragment extends Fragment {

  /**
   * Evaluates to "SBRegisterComplaintFragment".
   */
  public static final String TAG     = "SB" + RegisterComplaintFragment.class.getSimpleName();

  public BbpsRegisterComplaintFragmentBinding binding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.bbps_register_complaint_fragment, container, false);
    ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Register Complaint");
    // For Complaint Type
    List<String> complaintTypeList = new ArrayList<>();
    complaintTypeList.add("Service");
    // simple_spinner_item draws the closed spinner, and setDropDownViewResource sets the row
    // layout of the open list.
    ArrayAdapter<String> complaintTypeAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, complaintTypeList);
    complaintTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.spnComplaintType.setAdapter(complaintTypeAdapter);

    // For Complaint Against
    List<String> complaintAgainstList = new ArrayList<>();
    // With a single entry, "Agent" is always the selected value.
    complaintAgainstList.add("Agent");
    ArrayAdapter<String> complaintAgainstAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, complaintAgainstList);
    complaintAgainstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.spnComplaintAgainst.setAdapter(complaintAgainstAdapter);

    // For Complaint Reason
    List<String> complaintReasonList = new ArrayList<>();
    // "Select" is the only reason entry, so it is the value that stays selected.
    complaintReasonList.add("Select");
    ArrayAdapter<String> complaintReasonAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, complaintReasonList);
    complaintReasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.spnComplaintReason.setAdapter(complaintReasonAdapter);

    binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the success screen in the bbps_frame container that holds this form.
        AppConstants.replaceFragment(new ComplaintSuccessFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
      }
    });

    return binding.getRoot();
  }
}
