/*
 * Hosts ChangePINFragment inside a full-screen dialog that cannot be cancelled, with a toolbar
 * titled "Change PIN". onCreate sets the style and blocks dismissal by back press or outside
 * touch. onCreateView marks both the activity window and the dialog window secure and inflates the
 * container. onStart then stretches the dialog window to match its parent and centers it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.ixdavik.android.fragment.ChangePINFragment;
import com.umrethbank.mobileapp.R;

public final class ChangePinDialogFragment extends androidx.fragment.app.DialogFragment {


    @Override
    public void onStart() {
        super.onStart();

        // getDialog returns null when the fragment is embedded rather than shown as a dialog, so
        // each window step checks it first.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window w = dialog.getWindow();
            if (w != null) {
                w.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        this.setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The secure flag goes on the host activity's window and on the dialog's own window. Each
        // is skipped silently when no activity is attached or no dialog window exists.
        Activity activity = this.getActivity();
        Window window;
        if (activity != null) {
            window = activity.getWindow();
            if (window != null) {
                // Keep the PIN screen out of screenshots and recents
                window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        Dialog pinDialog = getDialog();
        if (pinDialog != null && pinDialog.getWindow() != null) {
            pinDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        View view = inflater.inflate(R.layout.dialog_full_screen, container, false);
        ((Toolbar)view.findViewById(R.id.dialog_toolbar)).setTitle("Change PIN");
        // The child fragment manager ties ChangePINFragment's lifecycle to this dialog, and
        // replace leaves a single fragment in dialog_container.
        getChildFragmentManager().beginTransaction().replace(R.id.dialog_container, new ChangePINFragment()).commit();
        return view;


    }
}
