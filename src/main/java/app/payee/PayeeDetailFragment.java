/*
 * Shows one payee's details. onCreateView reads PAYEE_TYPE and a JSON array from the caller's
 * arguments, parses the array with Gson into FormDataViewModel entries, and fills the text views
 * from the first entry only. Any failure during parsing or filling is printed, and the layout
 * keeps whatever text it already had.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.model.FormDataViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavik.android.databinding.FragmentPayeeDetailBinding;
import com.umrethbank.mobileapp.R;

import java.lang.reflect.Type;
import java.util.List;

public class PayeeDetailFragment extends Fragment {
    public FragmentPayeeDetailBinding binding;

    public String payeeType;
    public String payeeListJson;
    public List<FormDataViewModel> payees;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payee_detail, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Payee List");

        // Both values come from the caller's arguments. PAYEE_LIST holds a JSON array of
        // FormDataViewModel.
        payeeType = getArguments().getString("PAYEE_TYPE");
        payeeListJson = getArguments().getString("PAYEE_LIST");

        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass carries the List<FormDataViewModel> element type through
            // to Gson.
            Type type = new TypeToken<List<FormDataViewModel>>(){}.getType();
            // A null PAYEE_LIST makes Gson return null. That null, or an empty array, then throws
            // on get(0) below, and the catch leaves every view unfilled.
            payees = gson.fromJson(payeeListJson, type);

                // Name, account number, limit and IFSC come from the second, first, eighth and
                // seventh slots and are always written.
                binding.tvPayeeName.setText(payees.get(0).getSecond());
                binding.tvAccNumber.setText(payees.get(0).getFirst());
                binding.tvPayeeLimit.setText(payees.get(0).getEighth());
                binding.tvIfsc.setText(payees.get(0).getSeventh());
                // Optional fields are written only when non-empty, so blank values keep the
                // layout's text. A null value throws here and skips all the fields after it.
                if(!payees.get(0).getFourth().equals("")){
                    binding.tvBankName.setText(payees.get(0).getFourth());
                }
                if(!payees.get(0).getFifth().equals("")){
                    binding.tvBranchName.setText(payees.get(0).getFifth());
                }
                if(!payees.get(0).getThird().equals("")){
                    binding.tvCode.setText(payees.get(0).getThird());
                }
                if(!payees.get(0).getNinth().equals("")){
                    binding.tvEmail.setText(payees.get(0).getNinth());
                }
                if(!payees.get(0).getTenth().equals("")){
                    binding.tvMobile.setText(payees.get(0).getTenth());
                }
        }catch (Exception e){
            // The view is still returned, so the screen shows whatever was filled before the
            // failure.
            e.printStackTrace();
        }

        return binding.getRoot();
    }

}
