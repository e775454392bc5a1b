/*
 * Collects the one customer value a biller needs, checks it on the device, then sends
 * FetchBBPSBill through SecureApiClient and reads the decrypted reply. The biller's settings
 * arrive only through AppConstants fields set before this fragment opens (billerId, customerParam,
 * minLength, maxLength, paramRegex, isAdhoc, paymentAmountExactness). The fetch button runs
 * isValidParam and calls fetchBill only when it passes. The reply is first checked against the
 * REQ_REF_NUM sent, then for an expired session, and only Status "1" stores the bill and moves on
 * to the confirm screen.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixdavik.android.activity.BBPSActivity;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.BbpsSingleCustomerParamBinding;
import com.umrethbank.mobileapp.R;

import app.model.SingleValueViewModel;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;
import logging.Logger;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Takes the customer parameter of the biller chosen in BillersFragment, checks it against the
 * biller's length and pattern, and fetches the bill. The fetched bill goes into
 * AppConstants.billData, billAmount and txnRefKey before BbpsConfirmPaymentFragment opens.
 */
public class BillFetchFragment extends Fragment {

  /**
   * Prefix for the Logger.info line written when a bill is fetched.
   */
  public String tag = "BBPSBillFetchFragment";

  public BbpsSingleCustomerParamBinding paramBinding;
  public LoadingDialog progressDialog;
  public ResponseDecryptor decryptor;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.bbps_bill_fetch_fragment, container, false);
    ((BBPSActivity) getActivity()).getSupportActionBar().setTitle(AppConstants.billerName);
    // One spinner per view, shown for the whole request and dismissed on every reply, failure and
    // exception path.
    progressDialog = new LoadingDialog(getContext());
    progressDialog.setCancelable(false);
    progressDialog.setMessage("please wait ...");
    decryptor = new ResponseDecryptor();

    LinearLayout paramLayout = view.findViewById(R.id.ll_customer_param);
    // attachToRoot is true, so the parameter row is added to ll_customer_param at once; its
    // EditText is read from this binding on each click.
    paramBinding = BbpsSingleCustomerParamBinding.inflate(inflater, paramLayout, true);
    paramBinding.setHint(new SingleValueViewModel(AppConstants.customerParam));
    // Applies the hint binding now rather than on the next frame, so the field shows the biller's
    // parameter name immediately.
    paramBinding.executePendingBindings();

    view.findViewById(R.id.btn_fetch_bill).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Trimmed before checking and sending, so leading or trailing spaces never count toward
        // the length limits.
        String param = paramBinding.CustomerParamEt.getText().toString().trim();
        if (isValidParam(param)) {
          fetchBill(param);
        } else {
          paramBinding.CustomerParamEt.setError("Enter a valid " + AppConstants.customerParam);
        }
      }
    });
    return view;
  }

  /** Length from the biller's min/max (a blank or unreadable bound is not checked) and its regex. */
  private boolean isValidParam(String param) {
    // With minLength "10", maxLength "12" and regex "[0-9]+", "12345" fails the minimum,
    // "1234567890" passes all three checks, and "12345678901A" has a valid length but fails the
    // regex.
    if (param.isEmpty()) {
      return false;
    }
    try {
      if (param.length() < Integer.parseInt(AppConstants.minLength.trim())) {
        return false;
      }
    } catch (NumberFormatException ignored) {
    }
    try {
      if (param.length() > Integer.parseInt(AppConstants.maxLength.trim())) {
        return false;
      }
    } catch (NumberFormatException ignored) {
    }
    // String.matches needs the whole value to match, not just a part; a blank regex accepts any
    // value that passed the length checks.
    return AppConstants.paramRegex.trim().isEmpty() || param.matches(AppConstants.paramRegex.trim());
  }

  public final void fetchBill(String customerParam) {
    try {
      progressDialog.show();
      // Final so the callback can compare it with the reply's REQ_REF_NUM; each fetch generates a
      // new one.
      final String refNum = AppConstants.generateRefNum();
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("function", "FetchBBPSBill");
      jsonObject.put("REQ_REF_NUM", refNum);

      JSONObject parameter = new JSONObject();
      parameter.put("ArgBankId", AppConstants.bankId);
      parameter.put("ArgMobile", AppConstants.mobileNumber);
      parameter.put("ArgIMEI", AppConstants.imei);
      parameter.put("ArgBillerID", AppConstants.billerId);
      parameter.put("ArgCustomerParam", customerParam);
      jsonObject.putOpt("parameter", parameter);

      Logger.log(jsonObject.toString());

      // The seven connection values follow the order AppConstants gives for sendRequest.
      SecureApiClient.getInstance().sendRequest(getActivity(), jsonObject.toString(), AppConstants.publicKey,
              AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                  super.onResponse(call, response);
                  try {
                    // A missing body, or a reply that does not decrypt to JSON, throws into the
                    // catch below, which closes the spinner and shows the generic alert.
                    String decryptResponse = decryptor.decrypt(response.body().string());
                    Logger.log(decryptResponse);
                    progressDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(decryptResponse);
                    // A reply carrying another request's reference is treated as an expired
                    // session before Status is read.
                    if (AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"), refNum)) {
                      AlertHelper.showSessionExpired(getActivity());
                    } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                      AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                    } else if (jsonObject.getString("Status").equals("1")) {
                      // Only the first bill of ResponseJSON is used; an empty array throws and
                      // ends in the generic alert.
                      JSONObject bill = jsonObject.getJSONArray("ResponseJSON").getJSONObject(0);
                      AppConstants.billData = bill;
                      AppConstants.billAmount = bill.getString("AMOUNT");
                      AppConstants.txnRefKey = bill.getString("TNX_REF_CD");
                      // The amount can only differ from the bill for adhoc billers and the
                      // "up to" / "from" exactness rules; otherwise the bill amount is paid as is.
                      AppConstants.hideAmountEntry = !(AppConstants.isAdhoc
                              || AppConstants.paymentAmountExactness.equals("1")
                              || AppConstants.paymentAmountExactness.equals("2"));
                      Logger.info(tag + "Bill fetched " + AppConstants.billAmount);
                      // Added to the back stack, so Back from the confirm screen returns to this
                      // fragment.
                      AppConstants.replaceFragment(new BbpsConfirmPaymentFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
                    } else {
                      AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    AlertHelper.showAlert(getActivity(), "Something wrong!");
                  }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                  // Transport failure: the spinner closes and the generic alert shows, with
                  // nothing stored in AppConstants.
                  super.onFailure(call, t);
                  progressDialog.dismiss();
                  AlertHelper.showAlert(getActivity(), "Something wrong!");
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      progressDialog.dismiss();
      AlertHelper.showAlert(getActivity(), "Something wrong!");
    }
  }
}
