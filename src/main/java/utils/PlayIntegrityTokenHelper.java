package utils;

import android.app.Activity;
import android.util.Base64;

import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import java.security.SecureRandom;

import app.util.AppConstants;

/**
 * Asks Play Integrity for a token bound to a nonce, for the server's PlayIntegrityVerify check.
 * The cloud project number comes from the native library (AppConstants.playIntegrityProjectNo).
 */
public class PlayIntegrityTokenHelper {

    public interface IntegrityCallback {
        /** nonce is the one the token is bound to; deviceFingerprint is the integrity token. */
        void onSuccess(String nonce, String deviceFingerprint);

        void onError(String errorMsg);
    }

    /** A null or empty nonce is replaced by a new random one (web-safe Base64 of 24 bytes). */
    public static void requestToken(Activity activity, String nonce, final IntegrityCallback callback) {
        if (nonce == null || nonce.isEmpty()) {
            byte[] random = new byte[24];
            new SecureRandom().nextBytes(random);
            nonce = Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
        final String requestNonce = nonce;
        try {
            IntegrityManagerFactory.create(activity.getApplicationContext())
                    .requestIntegrityToken(IntegrityTokenRequest.builder()
                            .setNonce(requestNonce)
                            .setCloudProjectNumber(Long.parseLong(AppConstants.playIntegrityProjectNo.trim()))
                            .build())
                    .addOnSuccessListener(activity, response -> callback.onSuccess(requestNonce, response.token()))
                    .addOnFailureListener(activity, e -> callback.onError(e.getMessage()));
        } catch (NumberFormatException e) {
            callback.onError("Play Integrity project number is not set.");
        }
    }
}
