/*
 * Drives a dashboard screen: it wires each tile to a screen or action, may show a change-password
 * prompt on first login, and loads two lists from the secure API. Both requests build a JSON body
 * with a fresh reference number, send it through SecureApiClient, and decrypt the reply with the
 * shared ResponseDecryptor; each then checks the echoed reference with isRefNumMismatch before
 * reading Status. The new-feature list is skipped once the "NEW_FEATURE" preference reads "1". The
 * banner list feeds a view pager that a Timer and Handler advance every three seconds. Destroying
 * the view stops that timer, and destroying the fragment clears the parent back stack.
 */
package app.payee;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdavik.android.activity.BBPSActivity;
import com.ixdavik.android.adapter.ImageSliderAdapter;
import com.ixdavik.android.adapter.NewFeatureAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentHomeDesignBinding;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.SingleValueHolder;
import app.model.TwoStringHolder;
import app.dialog.ChangePinDialogFragment;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.Preferences;
import app.util.ResponseDecryptor;

import logging.Logger;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SuccessFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView; the request callbacks and the slideshow runnable all reach the views
     * through it.
     */
    public FragmentHomeDesignBinding binding;
    /**
     * Shown only before the new-feature request, and dismissed on every path of that request; the
     * banner request never touches it.
     */
    public LoadingDialog progressDialog;
    public ResponseDecryptor responseDecoder;

    /**
     * slideHandler, slideRunnable and slideTimer are rebuilt on each startSlideshow call and
     * released in onDestroyView.
     */
    public Handler slideHandler;
    public Runnable slideRunnable;
    public Timer slideTimer;
    /**
     * Page the slideshow last moved to. startSlideshow never resets it, so a new banner list
     * continues from the old position.
     */
    public int currentIndex = 0;
    /**
     * Replaced with a fresh list on each successful banner response only.
     */
    public List<SingleValueHolder> banners;
    public Fragment mContent = null;

    public SuccessFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_design, container, false);


        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setTitle(getResources().getString(R.string.title_activity_dashboard));
        // Every tile shares this fragment's onClick, which branches on the clicked view's id.
        binding.linearAccounts.setOnClickListener(this);
        binding.linearMmid.setOnClickListener(this);
        binding.linearFundTransfer.setOnClickListener(this);
        binding.linearService.setOnClickListener(this);
        binding.linearBranchLocator.setOnClickListener(this);
        binding.linearBhimUpi.setOnClickListener(this);
        binding.linearBillPayment.setOnClickListener(this);
        binding.lienarCardServices.setOnClickListener(this);
        binding.linearManagePayee.setOnClickListener(this);

        // When AppConstants.firstLogin is set, this prompt cannot be cancelled, so the user must
        // either close the activity or go on to change the password.
        if (AppConstants.firstLogin) {

            AlertDialog mAlertDialog = new AlertDialog.Builder(getContext())
                    .setMessage(AppConstants.loginMessage)
                    .setNegativeButton("Close App", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            getActivity().finish();
                        }
                    })
                    .setPositiveButton("Change password", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Clears the parent back stack before showing ChangePinDialogFragment
                            // on the activity's fragment manager.
                            popBackStackSafely();

                            new ChangePinDialogFragment().show(getActivity().getSupportFragmentManager(), null);
                        }
                    })
                    .setCancelable(false).create();
            // FLAG_SECURE keeps the dialog's window out of screenshots and off non-secure
            // displays.
            mAlertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            mAlertDialog.show();
        }


        // Created before the preference check because the else branch shows it and the new-feature
        // callbacks dismiss it; the decryptor is shared by both requests.
        progressDialog = new LoadingDialog(getActivity());
        responseDecoder = new ResponseDecryptor();

        // A stored "1" means the user already pressed OK on the new-feature panel, so the panel is
        // hidden and no request is sent. Any other value shows the blocking loading dialog and
        // fetches the list.
        if (Preferences.getString(getActivity(),
                "NEW_FEATURE").equals("1")) {
            binding.frameNewFeature.setVisibility(View.GONE);

        } else {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait..");
            progressDialog.show();

            fetchNewFeatureDetails();
        }
        // Banners load on every view creation, whichever branch ran above.
        fetchBanners();
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Storing "1" makes every later onCreateView hide the panel and skip the
                // new-feature request.
                Preferences.putString(
                        getActivity(),
                        "NEW_FEATURE",
                        "1");

                binding.frameNewFeature.setVisibility(View.GONE);
            }
        });

        return binding.getRoot();
    }


    /**
     * Posts GetNewFeatureDetails for AppConstants.bankId. On Status "1" it fills tvNewFeature with
     * one VERSION/DESCRIPTION row per ResponseJSON entry. An expired-session status shows the
     * session-expired alert, and any other status shows ResponseMessage in a plain alert.
     */
    public final void fetchNewFeatureDetails() {


        try {
            // refNum is captured by the callback so the reply's REQ_REF_NUM can be checked against
            // this exact request.
            String refNum = AppConstants.generateRefNum();
            JSONObject requestJSON = new JSONObject();
            requestJSON.put("function", "GetNewFeatureDetails");
            requestJSON.put("REQ_REF_NUM", refNum);
            JSONObject parameterJsonObject = new JSONObject();
            parameterJsonObject.put("ArgBankId", AppConstants.bankId);

            requestJSON.putOpt("parameter", parameterJsonObject);

            String body = requestJSON.toString();
            Logger.log(requestJSON.toString());

            // The call returns before the reply arrives; the loading dialog stays up until
            // onResponse, onFailure or the outer catch dismisses it.
            SecureApiClient.getInstance().sendRequest(getActivity(), body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei,
                    AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        // A null body or a decryption error throws here and lands in the catch,
                        // which still dismisses the dialog.
                        String responseBody = response.body().string();
                        String output = responseDecoder.decrypt(responseBody);

                        Logger.log(output);
                        // Dismissed right after decrypting and before any JSON checks, so every
                        // later branch runs with the dialog already gone.
                        progressDialog.dismiss();
                        JSONObject responseJSON = new JSONObject(output);


                        // Checked before Status: whenever isRefNumMismatch returns true for the
                        // echoed REQ_REF_NUM and refNum, the session-expired alert is shown
                        // whatever the Status.
                        if (AppConstants.isRefNumMismatch(responseJSON.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(getActivity());

                        } else if (AppConstants.isSessionExpired(responseJSON.getString("Status"))) {
                            String AlertMsg = responseJSON.getString("ResponseMessage");
                            AlertHelper.showSessionExpired(getActivity(), AlertMsg);
                        } else if (responseJSON.getString("Status").equals("1")) {

                            JSONArray jsonArray = responseJSON.getJSONArray("ResponseJSON");

                            List<TwoStringHolder> newFeatureResponseHolderList = new ArrayList<>();

                            // Each element must carry VERSION and DESCRIPTION. A missing key
                            // throws JSONException, the catch drops the whole list, and no adapter
                            // is set. An empty array yields an adapter with no rows.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                TwoStringHolder versionHolder = new TwoStringHolder();
                                versionHolder.setFirst(jsonObject.getString("VERSION"));
                                versionHolder.setSecond(jsonObject.getString("DESCRIPTION"));

                                newFeatureResponseHolderList.add(versionHolder);


                            }

                            binding.tvNewFeature.invalidateItemDecorations();
                            binding.tvNewFeature.setLayoutManager(new LinearLayoutManager(getActivity()));
                            binding.tvNewFeature.setAdapter(new NewFeatureAdapter(getActivity(), newFeatureResponseHolderList));

                        } else {
                            String AlertMsg = responseJSON.getString("ResponseMessage");
                            AlertHelper.showAlert(getActivity(), AlertMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> request, Throwable t) {
                    super.onFailure(request, t);
                    progressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            // Reached when building the JSON or sending throws before the call is queued; the
            // dialog shown by onCreateView is dismissed here too.
            e.printStackTrace();
            progressDialog.dismiss();
        }

    }

    /**
     * Empties the parent back stack by popping back to its first entry inclusively; for example,
     * with entries A, B, C, all three are popped. The count check skips the call on an empty
     * stack, where getBackStackEntryAt(0) would fail.
     */
    public final void popBackStackSafely() {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Posts GetBannerMob for bankId and AppConstants.mobileNumber with no loading dialog. On
     * Status "1" it wraps each entry's PATH in a SingleValueHolder and passes the list to
     * showBanners. Other statuses, failures and parse errors leave the pager as it was. Only
     * JSONException is caught around the send.
     */
    public void fetchBanners() {


        try {
            String refNum = AppConstants.generateRefNum();
            JSONObject requestJSON = new JSONObject();
            requestJSON.put("function", "GetBannerMob");
            requestJSON.put("REQ_REF_NUM", refNum);
            JSONObject parameterJsonObject = new JSONObject();
            parameterJsonObject.put("ArgBankId", AppConstants.bankId);
            parameterJsonObject.put("ArgMobile", AppConstants.mobileNumber);

            requestJSON.putOpt("parameter", parameterJsonObject);

            String body = requestJSON.toString();

            SecureApiClient.getInstance().sendRequest(getActivity(), body, AppConstants.publicKey,
                    AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei,
                    AppConstants.headerValue, AppConstants.deviceType,
                    new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    try {
                        String responseBody = response.body().string();
                        Logger.log(responseBody);


                        String output = responseDecoder.decrypt(responseBody);

                        Logger.log(output);

                        JSONObject responseJSON = new JSONObject(output);

                        // Checks run in the same order as in fetchNewFeatureDetails, but there is
                        // no else branch, so an unsuccessful status other than an expired session
                        // is silently ignored.
                        if (AppConstants.isRefNumMismatch(responseJSON.getString("REQ_REF_NUM"), refNum)) {
                            AlertHelper.showSessionExpired(getActivity());

                        } else if (AppConstants.isSessionExpired(responseJSON.getString("Status"))) {
                            String AlertMsg = responseJSON.getString("ResponseMessage");
                            AlertHelper.showSessionExpired(getActivity(), AlertMsg);
                        } else if (responseJSON.getString("Status").equals("1")) {

                            JSONArray jsonArray = responseJSON.getJSONArray("ResponseJSON");


                            // Reassigned only here, so a failed or unsuccessful reload keeps the
                            // earlier list in the field.
                            banners = new ArrayList<>();


                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                SingleValueHolder banner = new SingleValueHolder();
                                banner.setValue(jsonObject.getString("PATH"));

                                banners.add(banner);


                            }

                            showBanners(banners);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> request, Throwable t) {
                    super.onFailure(request, t);

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The reply may arrive after onDestroyView. getView() is then null, and the method returns
     * before touching binding or starting a timer.
     */
    public void showBanners(List<SingleValueHolder> banners) {

        if (getView() == null) {
            return;
        }
        ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(getActivity(),
                banners);
        binding.viewpager.setAdapter(imageSliderAdapter);

        // Restarts the slideshow for the new adapter.
        startSlideshow();
    }

    /**
     * Cancels any running timer so repeated banner loads don't run two timers at once. It then
     * schedules the first advance after 2000 ms and one every 3000 ms after that.
     */
    public final void startSlideshow() {
        if (slideTimer != null) slideTimer.cancel();
        // The no-argument Handler binds to the Looper of the thread calling startSlideshow, and
        // each slide change runs there.
        slideHandler = new Handler();
        // Advances the banner slider, wrapping back to the first page after the third
        slideRunnable = () -> {
            // Trace from currentIndex 0: successive ticks go to pages 1, 2 and 3. On the tick that
            // reaches 3, the index resets and the pager jumps straight to page 0. The limit of 3
            // is fixed and does not follow the banner count.
            binding.viewpager.setCurrentItem(++currentIndex, true);
            binding.viewpager.setCurrentItem(currentIndex);
            if (currentIndex == 3) {
                currentIndex = 0;
                binding.viewpager.setCurrentItem(currentIndex);
            }
        };

        slideTimer = new Timer();
        slideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own thread, so the pager update is posted
                // to slideHandler instead of being made here.
                slideHandler.post(slideRunnable);
            }
        }, 2000, 3000);
    }

    /**
     * Each navigating case assigns fragment and breaks to the shared replaceFragment call. Cases
     * that only alert, toast or start an activity return early, so no fragment is swapped.
     */
    @Override
    public void onClick(View view) {
        Fragment fragment;
        switch (view.getId()) {
            case R.id.linear_accounts:
                fragment = new AccountListFragment();
                break;

            case R.id.linear_mmid:
                // MMID opens only when AppConstants.impsActive equals "Y"; otherwise an alert
                // shows and nothing opens.
                if (AppConstants.impsActive.equals("Y")) {
                    fragment = new MmidFragment();
                } else {
                    AlertHelper.showAlert(getActivity(), "IMPS not active.");
                    return;
                }

                break;

            case R.id.linear_fund_transfer:
                fragment = new FundTransferFragment();
                break;

            case R.id.linear_service:
                fragment = new AccountServicesFragment();
                break;

            case R.id.linear_branch_locator:
                fragment = new ContactUsFragment();
                break;

            case R.id.linear_bhim_upi:
                Toast.makeText(getActivity(), "Coming soon.", Toast.LENGTH_SHORT).show();
                return;

            case R.id.linear_bill_payment:

                // Like the MMID tile, this tile needs impsActive "Y"; bills are paid in BBPSActivity.
                if (AppConstants.impsActive.equals("Y")) {
                    startActivity(new Intent(getActivity(), BBPSActivity.class));
                } else {
                    AlertHelper.showAlert(getActivity(), "IMPS not active.");
                    return;
                }
                // Both branches end in return, so the bill tile never reaches replaceFragment with
                // an unassigned fragment.
                return;
            case R.id.lienar_card_services:
                fragment = new DebitCardRequestFragment();
                break;

            case R.id.linear_manage_payee:
                fragment = new ManagePayeeFragment();
                break;
            default:
                Toast.makeText(getActivity(), "Please Select", Toast.LENGTH_SHORT).show();
                return;


        }
        // Places the chosen fragment in R.id.frame_container using the activity's support fragment
        // manager, as the change-password dialog does.
        AppConstants.replaceFragment(
                fragment,
                getActivity().getSupportFragmentManager(),
                R.id.frame_container,
                true, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the parent back stack when this fragment is destroyed, unless its state is saved.
        if (!getParentFragmentManager().isStateSaved()) {
            popBackStackSafely();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears the slideshow down with the view: removeCallbacks drops slide changes already
        // posted, and cancel plus purge stop the timer and discard its task. A later onCreateView
        // reloads banners and starts a fresh timer.
        if (slideHandler != null) slideHandler.removeCallbacks(slideRunnable);
        if (slideTimer != null) {
            slideTimer.cancel();
            slideTimer.purge();
        }
    }

}
