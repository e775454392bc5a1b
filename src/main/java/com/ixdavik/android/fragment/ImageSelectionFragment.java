package com.ixdavik.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixdavik.android.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.model.ConfigModel;

/**
 * Picker placed in the cheque entry layout: one button that opens the gallery. The picked
 * picture is copied to a file in the cache dir, and its path goes to the listener as
 * ConfigModel.first (null when the copy fails).
 */
public class ImageSelectionFragment extends Fragment {
    private static final int REQUEST_PICK_IMAGE = 101;

    private ImageSelectionListener listener;

    /** Receives the chosen picture. */
    public interface ImageSelectionListener {
        void onImageSelected(ConfigModel launchImage);

        void onImagesSelected(ArrayList<Image> profileImages);
    }

    /** The fragment manager is the host's; the picker opens no dialog of its own. */
    public void setSelectionListener(android.app.FragmentManager fragmentManager, ImageSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button chooseButton = new Button(getContext());
        chooseButton.setText("Choose Image");
        chooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_PICK_IMAGE);
            }
        });
        return chooseButton;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || listener == null) {
            return;
        }
        ConfigModel image = null;
        try {
            Uri uri = data.getData();
            File file = new File(requireContext().getCacheDir(), "cheque_image.jpg");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            image = new ConfigModel();
            image.setFirst(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        listener.onImageSelected(image);
    }
}
