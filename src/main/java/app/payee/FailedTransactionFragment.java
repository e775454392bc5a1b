/*
 * Shows a failed-transaction screen with the reason text passed in by the caller, and sends the
 * home icon, the close icon, the home button and the activity's back press to navigateHome. The
 * host must be a DashboardActivity. onCreateView hides the support action bar and registers this
 * fragment as the back-press listener, and onDestroyView unregisters it. navigateHome shows the
 * bar again before popping the back stack entries. context is stored in onAttach, which runs
 * before onCreateView, so the casts there can use it.
 */
package app.payee;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import com.ixdavik.android.activity.DashboardActivity;
import com.ixdavik.android.databinding.FragmentFailedTransactionBinding;
import com.umrethbank.mobileapp.R;

public class FailedTransactionFragment extends Fragment implements DashboardActivity.BackPressListener {

    public static final String TAG = "SB" + FailedTransactionFragment.class.getSimpleName();
    public FragmentFailedTransactionBinding binding;
    public LoadingDialog loadingDialog;
    public ResponseDecryptor decryptor;
    public String responseMessage = "", statusText = "", amountText = "", dateText = "", referenceId = "", bankName = "", mobileNumber = "", accountCode = "";
    public Context context;


    private void onHomeClick(View view) {
        navigateHome();
    }

    private void onCloseClick(View view) {
        navigateHome();
    }

    private void onBtnHomeClick(View view) {
        navigateHome();
    }


    /**
     * Reached through the back-press listener registered in onCreateView; it leads to the same
     * navigateHome as the on-screen controls.
     */
    @Override
    public void onFragmentPopped() {
        navigateHome();
    }

    // Shows the action bar again and pops every back stack entry.
    public final void navigateHome() {
        ((AppCompatActivity) this.context).getSupportActionBar().show();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); ++i) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack(manager.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_failed_transaction,
                container, false);
        // Requires an arguments bundle, since a null getArguments() would throw here. A missing
        // "ResponseMessage" key gives null, which setText shows as empty text.
        responseMessage=getArguments().getString("ResponseMessage");

        ((AppCompatActivity) this.context).getSupportActionBar().hide();
        ((DashboardActivity) getActivity()).setBackPressListener(this);

        this.loadingDialog = new LoadingDialog(this.context);
        this.decryptor = new ResponseDecryptor();

        binding.tvTransactionReason.setText(responseMessage);

        binding.ivHome.setOnClickListener((v) -> this.onHomeClick(v));
        binding.ivClose.setOnClickListener((v) -> this.onCloseClick(v));
        binding.btnHome.setOnClickListener((v) -> this.onBtnHomeClick(v));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((DashboardActivity) getActivity()).clearBackPressListener();
    }

}
