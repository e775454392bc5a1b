/*
 * Fetches the notifications for the bank and mobile number in AppConstants and shows them in a
 * data-bound RecyclerView. onCreateView shows the progress dialog and starts the request. The
 * callback decrypts the reply, dismisses the dialog, checks the reference number and Status, and
 * on success turns each entry into a NotificationItem. The list's layout manager, divider and
 * adapter are set up only on a successful response, so the list stays empty after any error.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;
import app.model.NotificationItem;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import com.ixdavik.android.adapter.NotificationListAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.FragmentNotificationBinding;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationFragment extends Fragment {

  /**
   * Evaluates to "SBNotificationFragment" and is used to prefix log messages.
   */
  public static final String TAG     = "SB" + NotificationFragment.class.getSimpleName();
  public LoadingDialog               progressDialog      ;
  public ResponseDecryptor decryptor;

  public FragmentNotificationBinding binding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
    decryptor = new ResponseDecryptor();
    progressDialog = new LoadingDialog(getActivity());
    progressDialog.setCancelable(false);
    progressDialog.setMessage("Getting transaction details. .");
    // The dialog is shown here rather than inside loadNotifications, so calling loadNotifications
    // from anywhere else runs without it.
    progressDialog.show();
    loadNotifications();

    return binding.getRoot();
  }
  public final void loadNotifications() {

    try {
      final String refNum = AppConstants.generateRefNum();
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("function","GetNotificationDetails");
      jsonObject.put("REQ_REF_NUM",refNum );
      JSONObject parameter = new JSONObject();
      parameter.put("ArgBankId", AppConstants.bankId);
      // Sends only bank id and mobile number; the IMEI goes out only in the request headers.
      parameter.put("ArgMobile", AppConstants.mobileNumber);

      jsonObject.putOpt("parameter",parameter);

        Logger.info(jsonObject.toString());

      SecureApiClient.getInstance().sendRequest(getActivity(), jsonObject.toString(), AppConstants.publicKey,
              AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                  super.onResponse(call, response);
                  try {

                    String responseBody = response.body().string();
                        // Only progress markers are logged, not the response text itself.
                        Logger.info(TAG + ": notification response received");
                    String decryptResponse = decryptor.decrypt(responseBody);
                      Logger.info(TAG + ": notification response decrypted");
                        // Dismissed once decryption succeeds, so the branches below need not
                        // dismiss it. If reading or decryption throws, the catch block dismisses
                        // it instead.
                        progressDialog.dismiss();
                        // A new list for each response, so results never pile up across loads.
                        List<NotificationItem> notificationItems = new ArrayList<>();
                    JSONObject  jsonObject = new JSONObject(decryptResponse);

                    // Checked before Status, so a reply to a different request shows the
                    // session-expired alert and nothing is listed.
                    if(AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),refNum)) {
                      AlertHelper.showSessionExpired(getActivity());
                    }else {
                       if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {

                        AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                      } else if (jsonObject.getString("Status").equals("1")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                        for (int i = 0; i < jsonArray.length(); i++) {
                          // jsonObject is reused for each array entry once ResponseJSON has been
                          // read.
                          jsonObject = jsonArray.getJSONObject(i);
                          NotificationItem notificationItem = new NotificationItem();
                          notificationItem.setRemittance(jsonObject.getString("REMITTANCE"));
                          notificationItem.setBeneficiary(jsonObject.getString("BENEFICIARY"));
                          notificationItem.setBeneficiary(jsonObject.getString("BENEFICIARY"));
                          notificationItem.setMessage(jsonObject.getString("MESSAGE"));
                          // Date and time are stored as the strings the server sends, with no
                          // parsing.
                          notificationItem.setDate(jsonObject.getString("TDATE"));
                          notificationItem.setTime(jsonObject.getString("TIME"));
                          notificationItem.setTranType(jsonObject.getString("TRAN_TYPE"));

                          //add to list
                          notificationItems.add(notificationItem);
                        }

                        // Runs only on success; until then the RecyclerView has no layout manager
                        // or adapter and shows nothing.
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                           NotificationListAdapter  mAdapter = new NotificationListAdapter(getActivity(), notificationItems);
                        binding.rvNotification.setHasFixedSize(true);
                        binding.rvNotification.setLayoutManager(mLayoutManager);
                        binding.rvNotification.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        binding.rvNotification.setItemAnimator(new DefaultItemAnimator());
                        binding.rvNotification.setAdapter(mAdapter);
                      }else {

                        // Server-reported failures show the server's ResponseMessage rather than
                        // the fixed text used in the catch.
                        AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                      }
                    }

                  } catch (Exception e) {
                    // Errors here are logged and reported in an alert, so a failed load is not
                    // left as a silent empty list.
                    e.printStackTrace();
                    //Hide Progress Dialog
                    progressDialog.dismiss();
                    AlertHelper.showAlert(getActivity(), "Unable to load notifications. Please try again.");
                  }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                  // A network failure only dismisses the dialog and shows no alert, leaving an
                  // empty screen.
                  super.onFailure(call, t);
                  //Hide Progress Dialog
                progressDialog.dismiss();
                }
              });
    } catch (Exception e) {
      // Errors while building or sending the request dismiss the dialog shown in onCreateView,
      // with no alert.
      e.printStackTrace();
      //Hide Progress Dialog
      progressDialog.dismiss();
    }
  }

  /**
   * Only delegates to the superclass.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
