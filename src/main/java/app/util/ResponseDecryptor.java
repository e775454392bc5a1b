package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import utils.CryptoUtils;

/**
 * Opens the bank's replies: Base64(IV + ciphertext) + ":" + Base64(HMAC-SHA256 of the first
 * part), the form SecureApiClient sends. The MAC is checked with hmacKey before decrypting with
 * algoFull and an algoName key of SHA-256(liveSecretKey).
 */
public class ResponseDecryptor {

    /** The reply's JSON text; throws IllegalStateException when the MAC or the decryption fails. */
    public String decrypt(String response) {
        try {
            String[] parts = response.trim().split(":");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(AppConstants.hmacKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            if (parts.length != 2 || !MessageDigest.isEqual(mac.doFinal(parts[0].getBytes(StandardCharsets.US_ASCII)),
                    Base64.decode(parts[1], Base64.NO_WRAP))) {
                throw new IllegalStateException("reply MAC does not match");
            }
            return CryptoUtils.decrypt(parts[0], AppConstants.liveSecretKey);
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("reply could not be decrypted", e);
        }
    }
}
