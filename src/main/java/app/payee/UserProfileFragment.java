/*
 * Fills the profile screen from values already held in AppConstants: name, mobile number and
 * e-mail go straight into their text views, and the photo, when present, is decoded from Base64
 * into a bitmap and drawn as a circle with Glide. The title is set on the host activity's action
 * bar, so the host must be an AppCompatActivity that has one.
 */
package app.payee;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ixdavik.android.databinding.FragmentUserProfileBinding;
import com.umrethbank.mobileapp.R;

import app.util.AppConstants;

/**
 * Shows the profile DashboardActivity loaded with GetProfileDetails: photo, name, mobile number and
 * e-mail. Nothing is requested here.
 */
public class UserProfileFragment extends Fragment {
    /**
     * Evaluates to "SBUserProfileFragment".
     */
    public static final String TAG = "SB" + UserProfileFragment.class.getSimpleName();

    public FragmentUserProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Profile");

        binding.tvUserName.setText(AppConstants.userName);
        binding.tvMobileNumber.setText(AppConstants.mobileNumber);
        binding.tvUserEmail.setText(AppConstants.userEmail);

        // The photo is Base64 image data, decoded the same way as in the drawer header.
        if (!AppConstants.userPhoto.isEmpty()) {
            byte[] photoBytes = Base64.decode(AppConstants.userPhoto, Base64.DEFAULT);
            // The whole bitmap is decoded before Glide receives it; Glide only applies the
            // circular crop and sets the image.
            Bitmap photoBitmap = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
            Glide.with(this).load(photoBitmap).circleCrop().into(binding.ivUserPhoto);
        }
        return binding.getRoot();
    }
}
