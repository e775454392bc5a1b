package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.databinding.FragmentPositivePaySystemBinding;
import com.umrethbank.mobileapp.R;

import app.util.AppConstants;

/**
 * Entry screen that opens cheque entry or limit setup inside positive_pay_system_frame.
 */
public class PositivePayFragment extends Fragment {
    public FragmentPositivePaySystemBinding binding;

    public PositivePayFragment() {
    }

    private void openChequeEntry(View v) {
        PositivePayChequeEntryFragment fragment = new PositivePayChequeEntryFragment();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.positive_pay_system_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void openLimitSetup(View v) {
        LimitSetupFragment fragment = new LimitSetupFragment();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.positive_pay_system_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt from AppConstants.chequeLimit on every call, so a limit changed elsewhere shows
        // up here.
        binding.ppsLimitTv.setText("Current Limit : ₹ " + AppConstants.formatAmount(AppConstants.chequeLimit));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_positive_pay_system, container, false);
        try {
            // An empty value, "0" or "0.0" hides the label but keeps its space. Other zero forms
            // such as "0.00" still show it. A null chequeLimit throws on isEmpty, and the catch
            // hides the label as well.
            if (AppConstants.chequeLimit.isEmpty() || AppConstants.chequeLimit.equals("0") || AppConstants.chequeLimit.equals("0.0")) {
                binding.ppsLimitTv.setVisibility(View.INVISIBLE);
            } else {
                binding.ppsLimitTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            binding.ppsLimitTv.setVisibility(View.INVISIBLE);
        }
        binding.linearChequeEntry.setOnClickListener(v -> openChequeEntry(v));
        binding.linearLimitSetup.setOnClickListener(v -> openLimitSetup(v));
        return binding.getRoot();
    }
}
