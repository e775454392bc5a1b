package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * The alerts the screens show for a reply: a plain message, an error or warning, and the end of
 * the session. A reply whose REQ_REF_NUM is not the one sent is treated as an expired session.
 */
public class AlertHelper {

    private static final String SESSION_EXPIRED_MESSAGE = "Your session has expired. Please login again.";
    private static final String ERROR_MESSAGE = "Something went wrong. Please try again later.";

    /** A message with an OK button, titled with the app's name. */
    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /** An error or warning message with an OK button. */
    public static void showError(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /** The error alert for a request that got no usable reply. */
    public static void showError(Context context) {
        showError(context, ERROR_MESSAGE);
    }

    /** The reply does not belong to the request sent (REQ_REF_NUM mismatch): the session ends. */
    public static void showSessionExpired(Context context) {
        showSessionExpired(context, SESSION_EXPIRED_MESSAGE);
    }

    /**
     * The server says the session is no longer valid. The alert can't be dismissed other than by
     * OK, which starts the app again from its launch screen (the splash, then login).
     */
    public static void showSessionExpired(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("Session Expired")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppConstants.isUserLoggedIn = false;
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        }
                    }
                })
                .show();
    }
}
