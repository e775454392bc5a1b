package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.model.PayeeModel;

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
    public List<PayeeModel> payees;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payee_detail, container, false);
        ((AppCompatActivity) m()).i0().z("Payee List");

        // Both values come from the caller's arguments. PAYEE_LIST holds a JSON array of
        // PayeeModel.
        payeeType = q().getString("PAYEE_TYPE");
        payeeListJson = q().getString("PAYEE_LIST");

        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass carries the List<PayeeModel> element type through
            // to Gson.
            Type type = new TypeToken<List<PayeeModel>>(){}.e();
            payees = gson.fromJson(payeeListJson, type);

                // Only the first payee is shown. An empty, missing or malformed list throws and is
                // caught below, leaving the layout as inflated.
                binding.tvPayeeName.setText(payees.get(0).getPayeeName());
                binding.tvAccNumber.setText(payees.get(0).getAccNumber());
                binding.tvPayeeLimit.setText(payees.get(0).getPayeeLimit());
                binding.tvIfsc.setText(payees.get(0).getIfsc());
                // Optional fields are set only when non-empty, so blank values keep the layout's
                // own text.
                if(!payees.get(0).getBankName().equals("")){
                    binding.tvBankName.setText(payees.get(0).getBankName());
                }
                if(!payees.get(0).getBranchName().equals("")){
                    binding.tvBranchName.setText(payees.get(0).getBranchName());
                }
                if(!payees.get(0).getCode().equals("")){
                    binding.tvCode.setText(payees.get(0).getCode());
                }
                if(!payees.get(0).getEmail().equals("")){
                    binding.tvEmail.setText(payees.get(0).getEmail());
                }
                if(!payees.get(0).getMobile().equals("")){
                    binding.tvMobile.setText(payees.get(0).getMobile());
                }
        }catch (Exception e){
            e.printStackTrace();
        }

        return binding.getRoot();
    }

}
