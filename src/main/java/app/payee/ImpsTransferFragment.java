/*
 * Collects an IMPS transfer to a person identified by mobile number and MMID, then passes it on
 * for preview. The sending account comes from AppConstants, and the mobile, MMID and name come
 * from the fragment arguments. Those arguments are read without a null check, so the creator must
 * set them. The transfer button runs the Saripaar validator on the annotated fields. When
 * validation passes and the amount parses to a nonzero number, the values are bundled for
 * ImpsPreviewFragment, which replaces this fragment on the back stack, and the form is cleared.
 */
package app.payee;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ixdavik.android.databinding.FragmentPToPTransactionBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.List;

import app.util.AppConstants;
import app.util.DecimalInputFilter;

/**
 * Only the validator callbacks are implemented; the transfer button uses an inline listener that
 * calls validate().
 */
public class ImpsTransferFragment extends Fragment implements Validator.ValidationListener {
    public static final String logTag = "SB" + ImpsTransferFragment.class.getSimpleName();
    public FragmentPToPTransactionBinding binding;

    @NotEmpty
    public CustomNonSelectableEditText fromAccountField;

    /**
     * The length rule sets only a minimum. A 9-digit number fails with "10 digit required.", while
     * 10 or more digits pass this rule.
     */
    @NotEmpty
    @Length(min = 10, message = "10 digit required.")
    public CustomNonSelectableEditText mobileField;
    public String mobileNumber;

    @NotEmpty
    public CustomNonSelectableEditText mmidField;
    public String mmid;

    @NotEmpty
    public CustomNonSelectableEditText amountField;

    /**
     * The recipient name is not shown on this screen; it is only passed through to the preview
     * bundle.
     */
    public String recipientName;
    public Validator validator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_p_to_p_transaction, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("IMPS Transfer(P2P)");

        // These assignments must come before validate() is called, because the validator checks
        // the views held in the annotated fields.
        fromAccountField = binding.etFromAccImps;
        mobileField = binding.etMobile;
        mmidField = binding.etMmid;
        amountField = binding.etTransferAmount;

        // The "mmid", "mobile" and "name" arguments are required. A missing bundle throws here,
        // and a missing key leaves the field empty, so @NotEmpty fails later.
        mmid = getArguments().getString("mmid");
        mobileNumber = getArguments().getString("mobile");
        recipientName = getArguments().getString("name");

        //* FORM VALIDATION LOGIC START *//
        validator = new Validator(this);
        validator.setValidationListener(this);
        //* FORM VALIDATION LOGIC END *//

        binding.etFromAccImps.setText(AppConstants.accountNumber);
        binding.etMmid.setText(mmid);
        binding.etMobile.setText(mobileNumber);

        // The filter acts on each edit, so the text that onValidationSucceeded parses has already
        // been through it.
        binding.etTransferAmount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        binding.btnFundTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validator.validate();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onValidationSucceeded() {
        try {
            // The amount must parse to a nonzero value. "0" or "0.00" gives the "Please enter
            // amount." toast, and text that does not parse, such as ".", throws
            // NumberFormatException and lands in the catch.
            if (Double.parseDouble(binding.etTransferAmount.getText().toString().trim()) == 0) {
                Toast.makeText(getActivity(), "Please enter amount.", Toast.LENGTH_SHORT).show();
            } else {
                ImpsPreviewFragment previewFragment = new ImpsPreviewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fromAcc", fromAccountField.getText().toString().trim());
                bundle.putString("mobile", mobileField.getText().toString().trim());
                bundle.putString("mmid", mmidField.getText().toString().trim());
                bundle.putString("amount", amountField.getText().toString().trim());
                bundle.putString("remarks", binding.etRemarks.getText().toString().trim());
                bundle.putString("name", recipientName);
                // All values are copied into the bundle as strings, which ImpsPreviewFragment
                // reads under these keys.
                previewFragment.setArguments(bundle);

                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame_container, previewFragment);
                ft.addToBackStack(null);
                ft.commit();

                // The fields are cleared after the values have been copied into the bundle, so
                // clearing them does not affect the preview.
                fromAccountField.setText("");
                mobileField.setText("");
                mmidField.setText("");
                amountField.setText("");
                binding.etRemarks.setText("");
            }
        } catch (Exception e) {
            // The catch produces this message for any exception in the block, not only a number
            // that fails to parse.
            Toast.makeText(getActivity(), "Please enter valid amount.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All four annotated fields are CustomNonSelectableEditText, so every error here is shown
     * inline on its field.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());

            // Display error messages ;)
            if (view instanceof CustomNonSelectableEditText) {
                ((CustomNonSelectableEditText) view).setError(message);
            } else if (view instanceof Spinner) {
                ((TextView) ((Spinner) view).getSelectedView()).setError(message);
            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
