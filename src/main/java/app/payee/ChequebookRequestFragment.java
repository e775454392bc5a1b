package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixdavik.android.adapter.ChequebookRequestAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentChequebookRequestBinding;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.logging.Logger;
import app.model.SingleStringHolder;
import app.network.ApiResponseBody;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Two-step flow: available leaf counts load as soon as the view is created, and the request is
 * sent with the count picked in the spinner.
 */
public class ChequebookRequestFragment extends Fragment implements View.OnClickListener {

    public static final String logTag = "SB" + ChequebookRequestFragment.class.getSimpleName();
    public FragmentChequebookRequestBinding binding;

    /**
     * Stays "" until the spinner listener sets it; onClick refuses to send a request while it is
     * empty.
     */
    public String noOfLeaf = "";
    public LoadingDialog progress;
    public ResponseDecryptor decryptor;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chequebook_request, container, false);
        ((AppCompatActivity) m()).i0().z("Chequebook Request");

        progress = new LoadingDialog(m());
        decryptor = new ResponseDecryptor();

        binding.tvAcNumber.setText(AppConstants.Q);
        // Every path of loadChequebookDetails, including network failure and parse errors, ends by
        // calling progress.c(), which pairs with this call.
        progress.a(false);
        progress.b("Getting chequebook details. .");
        progress.d();
        loadChequebookDetails();

        binding.btnChequeBookRequest.setOnClickListener(this);

        return binding.getRoot();
    }

    public final void loadChequebookDetails() {
        try {
            // A fresh reference number per request. The response's REQ_REF_NUM goes through
            // AppConstants.h before Status is looked at, and when that returns true no Status
            // branch runs.
            String reqRefNum = AppConstants.j();
            JSONObject reqObj = new JSONObject();
            reqObj.put("function", "GetChequeBookPages");
            reqObj.put("REQ_REF_NUM", reqRefNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.u);
            parameter.put("ArgIMEI", AppConstants.w);
            parameter.put("ArgActyp", AppConstants.M);
            parameter.put("ArgMobile", AppConstants.A);

            reqObj.putOpt("parameter", parameter);
            String data = reqObj.toString();
            Logger.b(data);

            SecureApiClient.b().a(m(), data,
                    AppConstants.p, AppConstants.t, AppConstants.s,
                    AppConstants.v, AppConstants.w, AppConstants.z, AppConstants.x,
                    (new ApiCallback<ApiResponseBody>(m()) {
                        @Override
                        public void onFailure(Call<ApiResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progress.c();
                        }

                        @Override
                        public void onResponse(Call<ApiResponseBody> call, Response<ApiResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                // Retrofit returns a null body() for a non-2xx response. The
                                // exception that follows lands in the catch below, which only
                                // calls progress.c().
                                String resMsg = response.body().string();
                                Logger.b(resMsg);
                                resMsg = decryptor.a(resMsg);
                                Logger.b(resMsg);

                                // Built fresh for each response. An empty ResponseJSON array
                                // leaves the spinner with no options, so noOfLeaf stays "" and
                                // requests stay blocked.
                                List<SingleStringHolder> spinnerArrayList = new ArrayList<>();
                                progress.c();
                                JSONObject jsonObject = new JSONObject(resMsg);

                                // Order matters: reference check, then AppConstants.i on Status,
                                // then "1" as success, and any other Status shows the server
                                // message.
                                if (AppConstants.h(jsonObject.getString("REQ_REF_NUM"), reqRefNum)) {
                                    AlertHelper.f(m());
                                } else if (AppConstants.i(jsonObject.getString("Status"))) {
                                    AlertHelper.g(m(), jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    binding.linearChequebookMain.setVisibility(View.VISIBLE);
                                    binding.tvChequebookEmptyRequest.setVisibility(View.GONE);

                                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject soloObj = jsonArray.getJSONObject(i);
                                        SingleStringHolder singleStringHolder = new SingleStringHolder();
                                        // Each entry's "LEAF" string becomes one spinner option
                                        // and is later sent unchanged as ArgNoOfLeaf.
                                        singleStringHolder.b(soloObj.getString("LEAF"));
                                        spinnerArrayList.add(singleStringHolder);
                                    }

                                    ChequebookRequestAdapter noOfLeafAdapter = new ChequebookRequestAdapter(m(), spinnerArrayList);
                                    binding.spChequeNo.setAdapter(noOfLeafAdapter);

                                    // Android usually reports the first item once the adapter is
                                    // laid out, so noOfLeaf is often set before the user touches
                                    // the spinner.
                                    binding.spChequeNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            SingleStringHolder singleStringHolder = (SingleStringHolder) adapterView.getItemAtPosition(i);
                                            noOfLeaf = singleStringHolder.a();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                } else {
                                    // Without page options the form is hidden and the empty-state
                                    // text is shown instead.
                                    binding.linearChequebookMain.setVisibility(View.GONE);
                                    binding.tvChequebookEmptyRequest.setVisibility(View.VISIBLE);
                                    AlertHelper.a(m(), jsonObject.getString("ResponseMessage"));
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                progress.c();
                            }
                        }
                    }));
        } catch (Exception ex) {
            ex.printStackTrace();
            progress.c();
        }
    }

    public final void requestChequebook() {
        try {
            String reqRefNum = AppConstants.j();
            JSONObject reqObj = new JSONObject();
            reqObj.put("function", "ChequeBookRequest");
            reqObj.put("REQ_REF_NUM", reqRefNum);

            JSONObject parameter = new JSONObject();
            parameter.put("ArgBankId", AppConstants.u);
            parameter.put("ArgIMEI", AppConstants.w);
            parameter.put("ArgActyp", AppConstants.M);
            parameter.put("ArgMobile", AppConstants.A);
            parameter.put("ArgBrCode", AppConstants.P);
            parameter.put("ArgAccCode", AppConstants.N);
            // Holds the spinner value chosen last; onClick guarantees it is non-empty here.
            parameter.put("ArgNoOfLeaf", noOfLeaf);

            reqObj.putOpt("parameter", parameter);
            String data = reqObj.toString();
            Logger.b(data);

            SecureApiClient.b().a(m(), data,
                    AppConstants.p, AppConstants.t, AppConstants.s,
                    AppConstants.v, AppConstants.w, AppConstants.z, AppConstants.x,
                    (new ApiCallback<ApiResponseBody>(m()) {
                        @Override
                        public void onFailure(Call<ApiResponseBody> call, Throwable t) {
                            super.onFailure(call, t);
                            progress.c();
                        }

                        @Override
                        public void onResponse(Call<ApiResponseBody> call, Response<ApiResponseBody> response) {
                            super.onResponse(call, response);
                            try {
                                String resMsg = response.body().string();
                                Logger.b(resMsg);
                                resMsg = decryptor.a(resMsg);
                                Logger.b(resMsg);

                                progress.c();
                                JSONObject jsonObject = new JSONObject(resMsg);

                                if (AppConstants.h(jsonObject.getString("REQ_REF_NUM"), reqRefNum)) {
                                    AlertHelper.f(m());
                                } else if (AppConstants.i(jsonObject.getString("Status"))) {
                                    AlertHelper.g(m(), jsonObject.getString("ResponseMessage"));
                                } else if (jsonObject.getString("Status").equals("1")) {
                                    // On success the server message is shown and SuccessFragment
                                    // follows. Any other Status only shows the message and leaves
                                    // this screen in place, so the user can try again.
                                    AlertHelper.a(m(), jsonObject.getString("ResponseMessage"));

                                    SuccessFragment authPassFragment = new SuccessFragment();
                                    FragmentTransaction ft = m().W().m();
                                    ft.q(R.id.frame_container, authPassFragment);
                                    ft.h(null);
                                    ft.i();
                                } else {
                                    AlertHelper.a(m(), jsonObject.getString("ResponseMessage"));
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                progress.c();
                            }
                        }
                    }));
        } catch (Exception ex) {
            ex.printStackTrace();
            progress.c();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cheque_book_request) {
            // Guards requestChequebook, which would otherwise send an empty ArgNoOfLeaf.
            if (noOfLeaf.equals("") || noOfLeaf.isEmpty()) {
                AlertHelper.a(m(), "Please select No. of pages you want.");
            } else {
                // Paired with the progress.c() calls on every path of requestChequebook.
                progress.a(false);
                progress.b("Chequebook request..");
                progress.d();
                requestChequebook();
            }
        }
    }

    @Override
    public void w0() {
        super.w0();
    }
}
