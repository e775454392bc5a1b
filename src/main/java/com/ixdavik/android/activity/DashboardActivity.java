/*
 * Hosts the signed-in dashboard. onCreate secures the window, marks the user logged in and
 * requests permissions through EasyPermissions. Only when every permission is held, via
 * onPermissionsGranted or on return from the settings screen, does it wire the toolbar, drawer and
 * header, stamp AppConstants.lastActivityTime, fetch the profile and show SuccessFragment. Drawer
 * items swap fragments into R.id.frame_container or start other screens, and the
 * remove-registration and logout paths restart SplashActivity in a fresh task and kill the
 * process. AppConstants is the shared state: it supplies request parameters and connection values,
 * and receives the profile fields and activity timestamp.
 */
package com.ixdavik.android.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.ixdavik.android.api.ApiCallback;
import com.ixdavik.android.api.SecureApiClient;
import com.ixdavik.android.databinding.ActivityDashboardBinding;
import com.ixdavik.android.fragment.ChangePINFragment;
import com.umrethbank.mobileapp.R;

import java.util.Date;
import java.util.List;

import app.base.InactivityGuardActivity;

import app.payee.AccountListFragment;
import app.payee.AccountServicesFragment;
import app.payee.ContactUsFragment;
import app.payee.DebitCardRequestFragment;
import app.payee.FeedbackFragment;
import app.payee.FundTransferFragment;
import app.payee.SuccessFragment;
import app.payee.ManagePayeeFragment;
import app.payee.MmidFragment;
import app.payee.NotificationFragment;
import app.payee.UserProfileFragment;

import okhttp3.ResponseBody;

import logging.Logger;

import pub.devrel.easypermissions.EasyPermissions;

import app.util.AlertHelper;
import app.util.AppConstants;
import app.util.LoadingDialog;
import app.util.ResponseDecryptor;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

import retrofit2.Call;
import retrofit2.Response;

public class DashboardActivity extends InactivityGuardActivity implements NavigationView.OnNavigationItemSelectedListener, EasyPermissions.PermissionCallbacks {
   private ActivityDashboardBinding binding;
   /**
    * Created only in the permission setup paths. fetchProfileDetails and removeRegistration
    * dismiss it on their success, failure and exception paths, so they must not run before that
    * setup.
    */
   private LoadingDialog progressDialog;
   /**
    * Chosen in onCreate by SDK level, then re-checked as a whole by the grant, deny and
    * settings-return paths. Every entry must be held before the dashboard is built.
    */
   private String [] permissions;
   private Toolbar toolbar;
   /**
    * Views inside the navigation drawer header, looked up during setup and filled from the profile
    * response.
    */
   private TextView userNameView,userEmailView;
   private ImageView userPhotoView;
   /**
    * Turns each encrypted response body into the JSON text parsed by the callbacks. It is created
    * in the same setup step as the dialog.
    */
   private ResponseDecryptor responseDecoder;

   private static final String TAG = "SB"+DashboardActivity.class.getSimpleName();
   /**
    * Passed to EasyPermissions.requestPermissions; the grant and deny callbacks here do not look
    * at the code.
    */
   int permissionRequestCode = 123;

   /**
    * Sends a GetProfileDetails request with a fresh reference number and the bank id, mobile and
    * IMEI from AppConstants. On success it stores name, email and photo in AppConstants and shows
    * them in the drawer header. The caller shows progressDialog before calling.
    */
   private void fetchProfileDetails() {
      try {
         // Kept in a local so the response callback can compare it with the REQ_REF_NUM echoed by
         // the server.
         String reqRefId = AppConstants.generateRefNum();
         JSONObject requestObject = new JSONObject();
         requestObject.put("function", "GetProfileDetails");
         requestObject.put("REQ_REF_NUM", reqRefId);
         JSONObject parmObj = new JSONObject();
         parmObj.put("ArgBankId", AppConstants.bankId);
         parmObj.put("ArgMobile", AppConstants.mobileNumber);
         parmObj.put("ArgIMEI", AppConstants.imei);
         // The body has the shape {function, REQ_REF_NUM, parameter:{ArgBankId, ArgMobile,
         // ArgIMEI}}. putOpt with a non-null object acts like put.
         requestObject.putOpt("parameter", parmObj);

         String postMethodDataString = requestObject.toString();

         Logger.log(postMethodDataString);

         // The key, connection id, auth key, API version, IMEI, header value and device type are
         // all read from AppConstants at call time. The callback is bound to this activity.
         SecureApiClient.getInstance().sendRequest(this, postMethodDataString, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(DashboardActivity.this) {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
               // The base handler runs first. The dialog is then dismissed so the screen is not
               // left blocked after a network failure.
               super.onFailure(call, t);
               progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
               super.onResponse(call, response);
               try {
                  // Retrofit gives a null body for non-2xx responses. string() then throws, and
                  // the catch below dismisses the dialog.
                  String encDatatoDecrypt = response.body().string();
                  Logger.log(encDatatoDecrypt);
                  String responseData = responseDecoder.decrypt(encDatatoDecrypt);
                  Logger.log(responseData);
                  // Dismissed before parsing, so the alerts raised below appear without the
                  // loading dialog behind them.
                  progressDialog.dismiss();

                  JSONObject mainResponse = new JSONObject(responseData);
                  String reqNo = mainResponse.getString("REQ_REF_NUM");

                  // A response whose echoed REQ_REF_NUM makes isRefNumMismatch return true is
                  // rejected with a security alert, and nothing from it reaches the header or
                  // AppConstants.
                  if(AppConstants.isRefNumMismatch(reqNo,reqRefId)){
                     AlertHelper.showSessionExpired(DashboardActivity.this);
                     return;
                  }

                  String status = mainResponse.getString("Status");

                  // The session-expired check runs before the success code, so an expired status
                  // shows the server's message through the session-expired alert rather than the
                  // generic one.
                  if( AppConstants.isSessionExpired(status)) {
                     AlertHelper.showSessionExpired(DashboardActivity.this,mainResponse.getString("ResponseMessage"));
                  } else if (mainResponse.getString("Status").equals("1")) {
                     JSONArray jsonArray = mainResponse.getJSONArray("ResponseJSON");

                     // Each element overwrites the same three fields, so with two entries the
                     // second one's name, email and photo win. An empty array leaves the earlier
                     // AppConstants values and puts them in the header again.
                     for(int i = 0; i< jsonArray.length();i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        AppConstants.userName = jsonObject.getString("UName");
                        AppConstants.userEmail = jsonObject.getString("Email");
                        AppConstants.userPhoto = jsonObject.getString("PHOTO");
                     }
                     // An empty photo string skips decoding and leaves the image view as it was.
                     // Otherwise the Base64 text is decoded to bytes, then to a Bitmap.
                     if(!AppConstants.userPhoto.equals("") && !AppConstants.userPhoto.isEmpty()) {
                        byte[] decodedString = Base64.decode(AppConstants.userPhoto, Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        // circleCrop draws the avatar as a circle in the header.
                        Glide.with(DashboardActivity.this).load(decodedByte).circleCrop().into(userPhotoView);
                     }
                     // Name and email are set whether or not a photo was present.
                     userNameView.setText(AppConstants.userName);
                     userEmailView.setText(AppConstants.userEmail);
                  } else {
                     AlertHelper.showAlert(DashboardActivity.this,mainResponse.getString("ResponseMessage"));
                  }

               } catch (Exception e) {
                  e.printStackTrace();
                  progressDialog.dismiss();
               }
            }
         });

      }
      catch (Exception e){
         e.printStackTrace();
         progressDialog.dismiss();
      }
   }

   /**
    * Sends a RemoveRegistration request for the bank id and mobile in AppConstants. On success it
    * blanks the SBK preference, starts SplashActivity as a new task and ends the process. It is
    * called only from the drawer's confirmation dialog, which shows progressDialog first.
    */
   private void removeRegistration() {
      try {

         String reqRefId = AppConstants.generateRefNum();
         JSONObject requestObject = new JSONObject();
         requestObject.put("function", "RemoveRegistration");
         requestObject.put("REQ_REF_NUM", reqRefId);
         JSONObject parmObj = new JSONObject();
         parmObj.put("ArgBankId", AppConstants.bankId);
         parmObj.put("ArgMobile", AppConstants.mobileNumber);
         requestObject.putOpt("parameter", parmObj);

         String postMethodDataString = requestObject.toString();

         Logger.info(postMethodDataString);

         SecureApiClient.getInstance().sendRequest(this, postMethodDataString, AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, new ApiCallback<ResponseBody>(DashboardActivity.this) {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
               super.onFailure(call, t);
               progressDialog.dismiss();
               // Network failures end with a generic toast, and the user stays on the dashboard.
               Toast.makeText(DashboardActivity.this,"Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
               super.onResponse(call, response);
               try {
                  String encDatatoDecrypt = response.body().string();
                  Logger.log(encDatatoDecrypt);
                  String responseData = responseDecoder.decrypt(encDatatoDecrypt);
                  Logger.log(responseData);

                  // Dismissed before parsing. The success and error branches dismiss again, which
                  // has no further visible effect.
                  progressDialog.dismiss();
                  JSONObject mainResponse = new JSONObject(responseData);
                  String reqNo = mainResponse.getString("REQ_REF_NUM");

                  // Same reference-number check as the profile fetch. A mismatch returns before
                  // the preference is touched or the app restarts.
                  if(AppConstants.isRefNumMismatch(reqNo,reqRefId)){
                     AlertHelper.showSessionExpired(DashboardActivity.this);
                     return;
                  }

                  String status = mainResponse.getString("Status");

                  if( AppConstants.isSessionExpired(status)) {
                     AlertHelper.showSessionExpired(DashboardActivity.this,mainResponse.getString("ResponseMessage"));
                  } else if (mainResponse.getString("Status").equals("1")) {
                     // commit writes synchronously, so the blank SBK value is stored before the
                     // process is killed a few lines below.
                     SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(DashboardActivity.this);
                     settings.edit().putString("SBK", "").commit();

                     progressDialog.dismiss();
                     // CLEAR_TASK combined with NEW_TASK starts SplashActivity as the root of a
                     // fresh task and drops the dashboard from it.
                     Intent intent = new Intent(DashboardActivity.this, SplashActivity.class);
                     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                     DashboardActivity.this.startActivity(intent);
                     // Killing the process after startActivity means the splash screen starts in a
                     // new process, with none of the static values held in AppConstants.
                     android.os.Process.killProcess(android.os.Process.myPid());
                     System.exit(0);
                  } else {
                     progressDialog.dismiss();
                     AlertHelper.showAlert(DashboardActivity.this,mainResponse.getString("ResponseMessage"));
                  }


               } catch (Exception e) {
                  // Decryption, parsing and missing-key errors all end with the same toast as a
                  // network failure.
                  e.printStackTrace();
                  progressDialog.dismiss();
                  Toast.makeText(DashboardActivity.this,"Something wrong! Please try after sometimes.", Toast.LENGTH_SHORT).show();
               }
            }
         });

      }
      catch (Exception e){
         e.printStackTrace();
         progressDialog.dismiss();
      }
   }


   /**
    * Lets the fragment on screen learn that Back popped a back-stack entry. Only one listener is
    * held at a time.
    */
   public interface BackPressListener {
      void onFragmentPopped();
   }

   private BackPressListener backPressListener;

   /**
    * Replaces any earlier listener. It stays registered until clearBackPressListener or another
    * call here changes it.
    */
   public void setBackPressListener(BackPressListener listener) {
      this.backPressListener = listener;
   }

   /**
    * Assigned only when the options-menu settings action opens NotificationFragment.
    */
   private Fragment currentFragment = null;

   /**
    * Compares the current time with the epoch-millisecond string in AppConstants.lastActivityTime.
    * If more than 1,000,000 ms (about 16.7 minutes) have passed, it clears the stamp, finishes,
    * starts SplashActivity as a new task and kills the process.
    */
   public void checkSessionTimeout(){
      long currentTime = new Date().getTime();
      long defaultTime = new Date().getTime();
      // Example: a stamp of 5,000,000 and a current time of 6,200,000 give 1,200,000, which is
      // over the limit. An empty stamp subtracts the current time from itself, giving about 0. A
      // non-numeric stamp makes Long.valueOf throw.
      long diffInMilli = currentTime - (!AppConstants.lastActivityTime.equals("")?Long.valueOf(AppConstants.lastActivityTime):defaultTime);

      Logger.log(diffInMilli+" TIME");
      if(diffInMilli>1000000){
         AppConstants.lastActivityTime = "";
         finish();
         Intent intent = new Intent(this, SplashActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
         startActivity(intent);
         android.os.Process.killProcess(android.os.Process.myPid());
         System.exit(0);
      }
   }

   public void clearBackPressListener() {
      this.backPressListener = null;
   }

   /**
    * Maps each drawer item to an action. Most items replace the content of R.id.frame_container
    * through AppConstants.replaceFragment with true as the fourth argument. Bill payment starts
    * BBPSActivity, BHIM UPI only shows a toast, remove registration asks for confirmation, and
    * logout restarts the app. The drawer is then closed, and returning true marks the tapped item
    * as selected.
    */
   @Override
   public boolean onNavigationItemSelected(MenuItem item) {

      Fragment fragment = null;

      int id = item.getItemId();

      if (id == R.id.nav_home) {
         fragment = new SuccessFragment();
         AppConstants.replaceFragment(fragment, getSupportFragmentManager(), R.id.frame_container, true,null);
      }else if (id == R.id.nav_accounts) {
         fragment = new AccountListFragment();
         AppConstants.replaceFragment(fragment, getSupportFragmentManager(), R.id.frame_container, true,null);
      } else if (id == R.id.nav_fund_transfer) {
         fragment = new FundTransferFragment();
         AppConstants.replaceFragment(fragment, getSupportFragmentManager(), R.id.frame_container, true,null);
      } else if (id == R.id.nav_my_mmid) {
         fragment = new MmidFragment();
         AppConstants.replaceFragment(fragment, getSupportFragmentManager(), R.id.frame_container, true,null);
      } else if (id == R.id.nav_branch_locator) {
         fragment = new ContactUsFragment();
         AppConstants.replaceFragment(fragment, getSupportFragmentManager(), R.id.frame_container, true,null);
      } else if (id == R.id.nav_bhim_upi) {
         Toast.makeText(this,"Coming soon.",Toast.LENGTH_SHORT).show();
      } else if (id == R.id.nav_bill_payment) {
         startActivity(new Intent(this, BBPSActivity.class));
      } else if (id == R.id.nav_card_service) {
         fragment = new DebitCardRequestFragment();
         AppConstants.replaceFragment(fragment, getSupportFragmentManager(), R.id.frame_container, true,null);
      } else if (id == R.id.nav_manage_payee) {
         fragment = new ManagePayeeFragment();
         AppConstants.replaceFragment(fragment, getSupportFragmentManager(), R.id.frame_container, true,null);
      }  else if (id == R.id.nav_services) {
         fragment = new AccountServicesFragment();
         AppConstants.replaceFragment(fragment, getSupportFragmentManager(), R.id.frame_container, true,null);
      } else if (id == R.id.nav_remove_registration) {
         // Nothing is sent until the user taps Ok. Ok shows the blocking progress dialog and calls
         // removeRegistration, whose callbacks dismiss it.
         final AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
         builder.setTitle("Do you want to Remove Account?");
         builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               progressDialog.setCancelable(false);
               progressDialog.setMessage("Please wait..");
               progressDialog.show();
               removeRegistration();
            }
         });

         builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               dialog.dismiss();
            }
         });

         final Dialog popup = builder.create();

         // A dialog has its own window, so FLAG_SECURE is set on it as well to keep it out of
         // screenshots and recordings like the activity itself.
         popup.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
         popup.show();
      } else if (id == R.id.nav_change_pin) {
         Fragment frag = new ChangePINFragment();
         AppConstants.replaceFragment(frag, getSupportFragmentManager(), R.id.frame_container, true,null);
      } else if (id == R.id.nav_feedback_form) {
         fragment = new FeedbackFragment();
         AppConstants.replaceFragment(fragment, getSupportFragmentManager(), R.id.frame_container, true,null);
      } else if (id == R.id.nav_profile) {
         fragment = new UserProfileFragment();
         AppConstants.replaceFragment(fragment, getSupportFragmentManager(), R.id.frame_container, true,null);
      } else if (id == R.id.nav_logout) {
         // Logout makes no server call. It finishes, starts SplashActivity as a new task and kills
         // the process, which discards the static state held in AppConstants.
         finish();
         Intent intent = new Intent(this, SplashActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
         startActivity(intent);
         android.os.Process.killProcess(android.os.Process.myPid());
         System.exit(0);
      }

      // Runs for every item, including the ones that open another activity or a dialog.
      DrawerLayout drawer = findViewById(R.id.drawer_layout);
      drawer.closeDrawer(GravityCompat.START);
      return true;
   }

   @Override
   public void onPermissionsDenied(int requestCode, List<String> perms) {
      // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
      // This will display a dialog directing them to enable the permission in app settings.
      if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
         new AppSettingsDialog.Builder(this).build().show();
      } else if(EasyPermissions.somePermissionDenied(this, permissions)){
         Toast.makeText(this, "Permissions Denied: " + "All Permissions Needed", Toast.LENGTH_SHORT).show();
         finish();
      }
   }

   /**
    * The callback may report only part of the array, so the full set is checked again. Only when
    * all are held does it build the toolbar, drawer and header, stamp the activity time, create
    * the decryptor and dialog, start the profile fetch and load SuccessFragment with false as
    * replaceFragment's fourth argument, unlike the drawer items.
    */
   @Override
   public void onPermissionsGranted(int requestCode, List<String> perms) {
      if(EasyPermissions.hasPermissions(this,permissions)){

         // The assignment inside the call also stores the toolbar in the field, which the drawer
         // toggle below needs.
         setSupportActionBar(toolbar = findViewById(R.id.toolbar));

         /***
          * Navigation Drawer
          */

         DrawerLayout drawer = findViewById(R.id.drawer_layout);
         ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                 this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
         drawer.addDrawerListener(toggle);
         // Draws the toolbar's drawer icon to match the drawer's current open or closed state.
         toggle.syncState();
         final NavigationView navigationView = findViewById(R.id.nav_view);
         navigationView.setNavigationItemSelectedListener(this);
         // The header is the first and only header view, and the name, email and photo views are
         // looked up inside it.
         View header = navigationView.getHeaderView(0);

         userNameView = header.findViewById(R.id.tv_user_name);
         userEmailView = header.findViewById(R.id.tv_user_email_id);
         userPhotoView = header.findViewById(R.id.imageView);
         // Stamping just before checkSessionTimeout makes the measured difference only a few
         // milliseconds, so this call cannot end the session.
         AppConstants.lastActivityTime = ""+new Date().getTime();
         checkSessionTimeout();

         // The decryptor and dialog must exist before fetchProfileDetails, because its callbacks
         // use both.
         responseDecoder = new ResponseDecryptor();

         progressDialog = new LoadingDialog(DashboardActivity.this);
         progressDialog.setCancelable(false);
         progressDialog.setMessage("Please wait..");
         progressDialog.show();
         fetchProfileDetails();

         AppConstants.replaceFragment(new SuccessFragment(), getSupportFragmentManager(), R.id.frame_container, false,null);
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // AppSettingsDialog opens the settings screen with DEFAULT_SETTINGS_REQ_CODE, so this branch
      // runs when the user returns from it.
      if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
         // The user returned from the app settings screen.
         if(EasyPermissions.hasPermissions(this,permissions)){
            // Same setup as onPermissionsGranted, for the case where the permissions were turned
            // on from the settings screen instead of the runtime prompt.
            setSupportActionBar(toolbar = findViewById(R.id.toolbar));

            /***
             * Navigation Drawer
             */
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
            final NavigationView navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);
            View header = navigationView.getHeaderView(0);

            userNameView = header.findViewById(R.id.tv_user_name);
            userEmailView = header.findViewById(R.id.tv_user_email_id);
            userPhotoView = header.findViewById(R.id.imageView);
            AppConstants.lastActivityTime = ""+new Date().getTime();
            checkSessionTimeout();

            responseDecoder = new ResponseDecryptor();

            progressDialog = new LoadingDialog(DashboardActivity.this);

            AppConstants.replaceFragment(new SuccessFragment(), getSupportFragmentManager(), R.id.frame_container, false,null);

            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait..");
            progressDialog.show();
            fetchProfileDetails();
         } else {
            // Still missing. recreate runs onCreate again, which requests the permissions once
            // more.
            recreate();
         }
      }
   }

   /**
    * Back closes an open drawer first. Otherwise it pops one back-stack entry and notifies the
    * listener. Only with an empty stack does it ask about logging out, and Yes finishes and kills
    * the process without starting SplashActivity.
    */
   @Override
   public void onBackPressed() {
      DrawerLayout drawer = findViewById(R.id.drawer_layout);
      if (drawer.isDrawerOpen(GravityCompat.START)) {
         drawer.closeDrawer(GravityCompat.START);
      } else {
         FragmentManager fragmentManager = getSupportFragmentManager();
         if (fragmentManager.getBackStackEntryCount() > 0) {
            // popBackStack is asynchronous, so the listener is called before the pop has actually
            // been applied.
            fragmentManager.popBackStack();
            if (backPressListener != null) {
               backPressListener.onFragmentPopped();
            }
         } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you really want to log out?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

               public void onClick(DialogInterface dialog, int which) {
                  finish();
                  android.os.Process.killProcess(android.os.Process.myPid());
                  System.exit(0);
               }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
               }
            });

            final Dialog popup = builder.create();

            popup.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            popup.show();
         }
      }
   }


   /**
    * Only the window, layout and permission request are set up here. The dashboard itself is built
    * once the permission result arrives.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // FLAG_SECURE is set before the content, keeping every screen of the dashboard out of
      // screenshots and non-secure displays.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
      // Set as soon as the activity is created, before any permission or profile result is known.
      AppConstants.isUserLoggedIn = true;
      // From API 33 (TIRAMISU) onward WRITE_EXTERNAL_STORAGE is left out. Both lists include
      // INTERNET and ACCESS_NETWORK_STATE.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         permissions = new String[]{
                 Manifest.permission.INTERNET,
                 Manifest.permission.ACCESS_NETWORK_STATE
         };
      } else {
         permissions = new String[]{
                 Manifest.permission.INTERNET,
                 Manifest.permission.WRITE_EXTERNAL_STORAGE,
                 Manifest.permission.ACCESS_NETWORK_STATE
         };
      }
      // If all are already held, EasyPermissions reports them as granted at once, so
      // onPermissionsGranted runs. Otherwise the system prompt's result arrives through
      // onRequestPermissionsResult.
      EasyPermissions.requestPermissions(this, "All permission is needed", permissionRequestCode, permissions);

   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.dashboard, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Handle action bar item clicks here.
      int id = item.getItemId();

      // Opens NotificationFragment directly with a back-stack entry, so Back returns to the
      // previous content and notifies any BackPressListener.
      if(id == R.id.action_settings){
         currentFragment = new NotificationFragment();
         FragmentManager fragmentManager = getSupportFragmentManager();
         FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
         fragmentTransaction.replace(R.id.frame_container, currentFragment);
         fragmentTransaction.addToBackStack(null);
         fragmentTransaction.commit();
         return true;
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Forwarding the result to EasyPermissions is what calls onPermissionsGranted or
      // onPermissionsDenied on this activity.
      EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
   }

   @Override
   public void onResume() {
      super.onResume();
      Logger.log("ON RESUME");
      // Every resume checks the timeout. In this activity lastActivityTime is stamped only during
      // dashboard setup, so the limit counts from that moment, and an empty stamp before setup
      // gives a difference of about zero.
      checkSessionTimeout();

   }

}
