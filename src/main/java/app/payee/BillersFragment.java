/*
 * Shows the billers of the category held in AppConstants.category, loaded from the server when the
 * view is created. The search bar filters the list, and the sort label orders it by name. Tapping
 * a biller copies its fields into static AppConstants fields and opens BillFetchFragment in the
 * bbps_frame container. onCreateView must run before loadBillers, because it creates the progress
 * dialog, decryptor, list and adapter that the request and its callback use. Each response is
 * decrypted, matched against the request's reference number, and then branched on its Status
 * field.
 */
package app.payee;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;
import app.model.DetailViewModel;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import com.ixdavik.android.activity.BBPSActivity;
import com.ixdavik.android.adapter.BBPSServiceProviderAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BillersFragment extends Fragment implements BBPSServiceProviderAdapter.onClick {

  /**
   * Prefix for the log lines in onItemClick; it is joined to the message with no separator, giving
   * for example "BBPSBillersFragmentMin length 10".
   */
  public  String tag = "BBPSBillersFragment";

  public RecyclerView             billersRecycler;
  public BBPSServiceProviderAdapter adapter;
  /**
   * Backing list shared with the adapter. loadBillers appends to it and the sort listener reorders
   * it in place, so both must call notifyDataSetChanged afterwards for the list to redraw.
   */
  public List<DetailViewModel>    billers;
  public CustomNonSelectableEditText searchBar;
  public TextView                    sortView;
  public ResponseDecryptor           decryptor;

  public LoadingDialog               progressDialog      ;

  public BillersFragment() {
  }

  /**
   * Method to get all Billers from server
   */
  public final void loadBillers() {
    // An exception while building or sending the request dismisses the dialog and shows the
    // generic alert, so the non-cancelable dialog is not left open.
    try {
      progressDialog.show();
      // Kept final so the callback can compare it with the REQ_REF_NUM the server echoes back; a
      // mismatch is handled as an expired session.
      final String refNum = AppConstants.generateRefNum();
      JSONObject  jsonObject = new JSONObject();
      jsonObject.put("function"        ,"GetBBPSBiller");
      jsonObject.put("REQ_REF_NUM"     ,refNum);

      JSONObject parameter = new JSONObject();
      parameter.put("ArgBankId"        ,AppConstants.bankId);
      parameter.put("ArgMobile"        ,AppConstants.mobileNumber);
      parameter.put("ArgIMEI"          ,AppConstants.imei);
      // CategoriesFragment sets this category just before it opens this screen, so the server
      // returns only billers of the chosen category.
      parameter.put("ArgCategory"      ,AppConstants.category);

      jsonObject.putOpt("parameter",parameter);

      Logger.log(jsonObject.toString());

      SecureApiClient.getInstance().sendRequest(getActivity(), jsonObject.toString(), AppConstants.publicKey,
              AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                  super.onResponse(call, response);
                  try {
                    // A null body throws here, inside the try, and so ends in the generic alert
                    // below.
                    String responseBody = response.body().string();
                    String decryptResponse = decryptor.decrypt(responseBody);
                    Logger.log(decryptResponse);
                    JSONObject  jsonObject = new JSONObject(decryptResponse);
                    // The reference check runs before Status is read, so a response to a different
                    // request never fills the list.
                    if(AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),refNum)) {
                      progressDialog.dismiss();
                      AlertHelper.showSessionExpired(getActivity());
                    }else {
                      // Status is tested in this order: a session-expiry value first, then "1" for
                      // success, and anything else shows the server's ResponseMessage.
                      if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                        progressDialog.dismiss();
                        AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                      }  else if (jsonObject.getString("Status").equals("1")) {
                        //Hide Progress Dialog
                        progressDialog.dismiss();
                        JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                        for (int i = 0; i < jsonArray.length(); i++) {
                          // jsonObject is reused for each array element; the top-level response is
                          // no longer needed once ResponseJSON is read.
                          jsonObject = jsonArray.getJSONObject(i);
                          // Only the exact string "Y" gives true; "y", "N" or an empty value all
                          // give false.
                          boolean isAdhoc = jsonObject.getString("IS_ADHOC").equals("Y");
                          // The constructor order fixes the getters onItemClick uses: first is the
                          // name, second the id, fourth the customer parameter, fifth the ad-hoc
                          // flag, sixth and seventh the min and max lengths, eighth the regex, and
                          // tenth the amount exactness. A missing key makes getString throw, which
                          // jumps to the generic alert.
                          DetailViewModel biller = new DetailViewModel(""+jsonObject.getString("BILLER_NAME"), ""+jsonObject.getString("BILLER_ID"), ""+jsonObject.getString("CATEGORY"), ""+jsonObject.getString("CUSTOMER_PARA"), isAdhoc, ""+jsonObject.getString("CUSTOMER_PARA_MINLENGTH"), ""+jsonObject.getString("CUSTOMER_PARA_MAXLENGTH"), ""+jsonObject.getString("CUSTOMER_PARA_REGEX"), ""+jsonObject.getString("BILLER_ICON"), ""+jsonObject.getString("PAYMENT_AMOUNT_EXACTNESS"));
                          // Items are appended to the existing list, so each call adds to whatever
                          // it already holds.
                          billers.add(biller);
                        }
                        // Redraws the list before the filter is reapplied, so the adapter works
                        // from the new data.
                        adapter.notifyDataSetChanged();
                        //To filter search query after refreshing list
                        if (adapter != null && searchBar != null && !searchBar.getText().toString().trim().isEmpty()) {
                          adapter.getFilter().filter(searchBar.getText().toString().trim());
                        }
                      }else {
                        //Hide Progress Dialog
                        progressDialog.dismiss();
                        AlertHelper.showAlert(getActivity(), jsonObject.getString("ResponseMessage"));
                      }
                    }

                  } catch (Exception e) {
                    e.printStackTrace();
                    //Hide Progress Dialog
                    progressDialog.dismiss();
                    AlertHelper.showAlert(getActivity(), "Something wrong!");
                  }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                  super.onFailure(call, t);
                  //Hide Progress Dialog
                  progressDialog.dismiss();
                  AlertHelper.showAlert(getActivity(), "Something wrong!");
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      //Hide Progress Dialog
      progressDialog.dismiss();
      AlertHelper.showAlert(getActivity(), "Something wrong!");
    }
  }

  /**
   * Interface listener to get selected Item
   * @param biller Selected Biller
   */
  @Override
  public void onItemClick(DetailViewModel biller) {

    // The selection reaches the next screen through static AppConstants fields. The category
    // (third) and icon (ninth) fields are not copied.
    AppConstants.customerParam = biller.getFourth();
    AppConstants.billerId = biller.getSecond();
    AppConstants.billerName = biller.getFirst();
    AppConstants.isAdhoc = biller.isFifth();
     AppConstants.minLength = biller.getSixth();
     AppConstants.maxLength = biller.getSeventh();
    AppConstants.paramRegex =  biller.getEighth();
      AppConstants.paymentAmountExactness = biller.getTenth();
    Logger.info(tag+"Min length "+AppConstants.minLength);
    Logger.info(tag+"Max length "+AppConstants.maxLength);
    Logger.info(tag+"REGEX "+AppConstants.paramRegex);
      Logger.info(tag+"PAYMENT_AMOUNT_EXACTNESS "+AppConstants.paymentAmountExactness);
    // Swaps BillFetchFragment into the same bbps_frame container that holds this screen.
    AppConstants.replaceFragment(new BillFetchFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The setup below must finish before loadBillers, which shows the dialog and whose callback
    // uses decryptor, billers and adapter.
    View view = inflater.inflate(R.layout.bbps_biller_fragment, container, false);
    ((BBPSActivity)getActivity()).getSupportActionBar().setTitle("Select Service");
    searchBar = view.findViewById(R.id.search_bar_et);
    sortView = view.findViewById(R.id.tv_sort);
    billersRecycler = view.findViewById(R.id.billers_recycler);
    progressDialog = new LoadingDialog(getContext());
    progressDialog.setCancelable(false);
    progressDialog.setMessage("Please Wait ...");
    billers = new ArrayList<>();
      decryptor = new ResponseDecryptor();
      searchBar.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (adapter != null) {
          // Filters on every keystroke with the raw text; the refresh path in loadBillers trims
          // the query first, so leading spaces only count here.
          adapter.getFilter().filter(charSequence.toString());
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
      // A span count of 1 gives a single-column grid, which lays out as a plain vertical list.
      GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
    billersRecycler.setLayoutManager(gridLayoutManager);
    billersRecycler.setHasFixedSize(true);
    adapter = new BBPSServiceProviderAdapter(getActivity(), billers, this);
    billersRecycler.setAdapter(adapter);

    //Load Billers from web service
    loadBillers();

    sortView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // String.compareTo is case-sensitive, so uppercase names come before lowercase ones: "Zed"
        // sorts ahead of "abc" because 'Z' (90) is lower than 'a' (97).
        Collections.sort(billers, new Comparator<DetailViewModel>() {
          @Override
          public int compare(DetailViewModel billers1, DetailViewModel billers2) {
            return billers1.getFirst().compareTo(billers2.getFirst());
          }
        });
        // The list was reordered in place, so the adapter must be told the whole data set changed.
        adapter.notifyDataSetChanged();
      }
    });

    return view;
  }
}
