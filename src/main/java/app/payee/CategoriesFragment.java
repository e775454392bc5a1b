/*
 * Bill-payment home screen that loads the payment categories from the server and splits them into
 * two lists. Categories whose CATEGORY text contains "Insurance" go to a collapsible insurance
 * list and the rest go to the main list. Picking an entry from either list stores its name and
 * category in AppConstants and opens BillersFragment, which sends that category in its own
 * request. Two text links open the complaint register and complaint track screens. onCreateView
 * creates the dialog, decryptor and layout managers before it calls loadCategories, whose callback
 * relies on them.
 */
package app.payee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;
import app.model.CategoryInfo;
import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import com.google.android.material.card.MaterialCardView;
import com.ixdavik.android.adapter.BBPSCategoryAdapter;
import com.ixdavik.android.adapter.BBPSCategoryInsuranceAdapter;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CategoriesFragment extends Fragment implements BBPSCategoryAdapter.onClick, BBPSCategoryInsuranceAdapter.onClick {

  /**
   * Rebuilt for each main-list item during a successful load; the adapter attached last wraps the
   * complete list.
   */
  public           BBPSCategoryAdapter   categoryAdapter;
  public           BBPSCategoryInsuranceAdapter insuranceAdapter;
  public AppCompatTextView complaintRegisterView;
  public AppCompatTextView complaintTrackView;
  public RecyclerView      categoriesRecycler;
  public RecyclerView   insuranceRecycler;
  /**
   * Both lists are recreated on each successful response, so a repeat load replaces earlier
   * entries instead of adding to them.
   */
  public List<CategoryInfo> categories;
  public List<CategoryInfo> insuranceCategories;
  public ImageView          arrowIcon;
  public MaterialCardView   insuranceCard;

  public ResponseDecryptor           decryptor;
  public LoadingDialog               progressDialog      ;

  public String title = "" ;
  /**
   * Starts false, so the first arrow tap takes the else branch and hides the insurance list.
   */
  public boolean insuranceIsExpand = false;

  public CategoriesFragment() {
  }

  /**
   * Method to get categories from server
   */
  public final void loadCategories() {
    try {
      progressDialog.show();
      // Kept final so the callback can check the echoed REQ_REF_NUM; a mismatch is treated as an
      // expired session.
      final String refNum = AppConstants.generateRefNum();
      JSONObject  jsonObject = new JSONObject();
      jsonObject.put("function"        ,"GetBBPSCategory");
      jsonObject.put("REQ_REF_NUM"     ,refNum);

      JSONObject parameter = new JSONObject();
      parameter.put("ArgBankId"        ,AppConstants.bankId);
      parameter.put("ArgMobile"        ,AppConstants.mobileNumber);
      // Unlike the biller request, this one sends no category, because categories are what it
      // fetches.
      parameter.put("ArgIMEI"          ,AppConstants.imei);

      jsonObject.put("parameter",parameter);

      Logger.log(jsonObject.toString());

      SecureApiClient.getInstance().sendRequest(getActivity(), jsonObject.toString(), AppConstants.publicKey,
              AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(getActivity()) {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                  super.onResponse(call, response);
                  try {
                    String responseBody = response.body().string();
                    String decryptResponse = decryptor.decrypt(responseBody);
                    Logger.log(decryptResponse);
                    JSONObject  jsonObject = new JSONObject(decryptResponse);
                    // The reference check comes before any Status test, so a reply to another
                    // request never fills the lists.
                    if(AppConstants.isRefNumMismatch(jsonObject.getString("REQ_REF_NUM"),refNum)) {
                      progressDialog.dismiss();
                      AlertHelper.showSessionExpired(getActivity());
                    }else {
                      if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                        progressDialog.dismiss();
                        AlertHelper.showSessionExpired(getActivity(), jsonObject.getString("ResponseMessage"));
                      } else if (jsonObject.getString("Status").equals("1")) {
                        //Hide Progress Dialog
                        progressDialog.dismiss();

                        // Fresh lists on each success mean a category appears once even when
                        // loadCategories runs again.
                        categories = new ArrayList<>();
                        insuranceCategories = new ArrayList<>();

                        JSONArray jsonArray = jsonObject.getJSONArray("ResponseJSON");
                        for (int i = 0; i < jsonArray.length(); i++) {
                          jsonObject = jsonArray.getJSONObject(i);

                          // The match is a case-sensitive substring test: "Life Insurance" goes to
                          // the insurance list, while "insurance premium" goes to the main list.
                          if (jsonObject.getString("CATEGORY").contains("Insurance")) {
                            final CategoryInfo categoryItem = new CategoryInfo(jsonObject.getString("CATEGORY"),
                                    jsonObject.getString("NAME"), jsonObject.getString("ICON"));
                            insuranceCategories.add(categoryItem);

                              // A new adapter is built and attached for each insurance item, each
                              // over the same growing list; with three insurance items, three
                              // adapters are made and the last one holds all three. With none,
                              // this recycler gets no adapter from this response.
                              insuranceAdapter = new BBPSCategoryInsuranceAdapter(getActivity(), insuranceCategories, CategoriesFragment.this);
                            insuranceRecycler.setAdapter(insuranceAdapter);
                          } else {

                            final CategoryInfo categoryItems = new CategoryInfo(jsonObject.getString("CATEGORY"),
                                    jsonObject.getString("NAME"), jsonObject.getString("ICON"));
                            categories.add(categoryItems);

                              // Same per-item rebuild as the insurance branch; the main recycler
                              // gets no adapter if every category is an insurance one.
                              categoryAdapter = new BBPSCategoryAdapter(getActivity(), categories, CategoriesFragment.this);
                            categoriesRecycler.setAdapter(categoryAdapter);

                          }

                        }
                      }else {
                        //Hide Progress Dialog
                        progressDialog.dismiss();
                        // Any Status other than the session-expiry value or "1" shows the server's
                        // own message.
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
   * @param category Selected Category
   */
  @Override
  public void onClick(CategoryInfo category) {
    // Both click handlers do the same thing. They store the category for
    // BillersFragment.loadBillers, which sends it as ArgCategory, and then open that fragment in
    // bbps_frame.
    AppConstants.categoryName = category.getName();
    AppConstants.category = category.getCategory();
    AppConstants.replaceFragment(new BillersFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
  }

  @Override
  public void onItemClick(CategoryInfo category) {
    // Same behaviour as onClick, for the other adapter's click interface.
    AppConstants.categoryName = category.getName();
    AppConstants.category = category.getCategory();
    AppConstants.replaceFragment(new BillersFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Views, dialog and decryptor are set up before loadCategories, because the request shows the
    // dialog at once and its callback uses the decryptor and both recyclers.
    View view = inflater.inflate(R.layout.bbps_home_fragment_new, container, false);
     categoriesRecycler = view.findViewById(R.id.Recycler_Category);
    insuranceRecycler =view.findViewById(R.id.Recycler_Category_Insurance);
    complaintRegisterView = view.findViewById(R.id.complaint_Register_tv);
    complaintTrackView  = view.findViewById(R.id.complaint_track_tv);
    insuranceCard = view.findViewById(R.id.card_view_insurance);
    arrowIcon = view.findViewById(R.id.iv_arrow);
    decryptor = new ResponseDecryptor();
    progressDialog = new LoadingDialog(getContext());
    progressDialog.setCancelable(false);
    progressDialog.setMessage("Please Wait ...");
    // Layout managers are set here so the adapters attached later in the callback can lay out
    // their rows.
    categoriesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    insuranceRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    //Load categories from web service
    loadCategories();

    arrowIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The flag is true while the insurance list is hidden
        if (insuranceIsExpand) {
          // Swaps the arrow image and shows the list; clearing the flag makes the next tap hide it
          // again.
          arrowIcon.setImageResource(2131165366);
          insuranceRecycler.setVisibility(View.VISIBLE);
          insuranceIsExpand = false;
        } else {
          // Hides the list with GONE, so it takes no space, and sets the flag so the next tap
          // shows it.
          arrowIcon.setImageResource(2131165784);
          insuranceRecycler.setVisibility(View.GONE);
          insuranceIsExpand = true;
        }
      }
    });

    complaintRegisterView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the complaint form in the same bbps_frame container.
        AppConstants.replaceFragment(new RegisterComplaintFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
      }
    });

    complaintTrackView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the complaint tracking screen in the same bbps_frame container.
        AppConstants.replaceFragment(new TrackComplaintFragment(), getParentFragmentManager(), R.id.bbps_frame, true, null);
      }
    });
    return view;
  }

}
