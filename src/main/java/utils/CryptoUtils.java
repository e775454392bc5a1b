package utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.model.SimCardModel;
import app.util.AppConstants;

/**
 * SIM binding helpers: the cipher of the binding string (sent by SMS and kept under "SBK"), the
 * device's active SIM cards, and the airplane-mode and timer text used on the binding screen.
 * The cipher is AppConstants.algoFull with an algoName key of SHA-256(livePrivateKey), all set
 * from the native library; the text is Base64(IV + ciphertext).
 */
public class CryptoUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encrypt(String plain) throws Exception {
        return encrypt(plain, AppConstants.livePrivateKey);
    }

    /** Base64(IV + ciphertext) of the text, with an algoName key of SHA-256(secret). */
    public static String encrypt(String plain, String secret) throws Exception {
        Cipher cipher = Cipher.getInstance(AppConstants.algoFull);
        byte[] iv = new byte[cipher.getBlockSize()];
        RANDOM.nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key(secret), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] payload = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, payload, 0, iv.length);
        System.arraycopy(encrypted, 0, payload, iv.length, encrypted.length);
        return Base64.encodeToString(payload, Base64.NO_WRAP);
    }

    public static String decrypt(String encrypted) throws Exception {
        return decrypt(encrypted, AppConstants.livePrivateKey);
    }

    /** The text of Base64(IV + ciphertext), with an algoName key of SHA-256(secret). */
    public static String decrypt(String encrypted, String secret) throws Exception {
        byte[] payload = Base64.decode(encrypted, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(AppConstants.algoFull);
        int ivLength = cipher.getBlockSize();
        cipher.init(Cipher.DECRYPT_MODE, key(secret), new IvParameterSpec(payload, 0, ivLength));
        return new String(cipher.doFinal(payload, ivLength, payload.length - ivLength), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key(String secret) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256")
                .digest(secret.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, AppConstants.algoName);
    }

    /** True when a SIM with this slot index and subscription id is still active in the device. */
    public static boolean verifySim(Context context, String slotIndex, String subscriptionId) {
        for (SimCardModel sim : getSimCards(context)) {
            if (String.valueOf(sim.getSlotIndex()).equals(slotIndex)
                    && String.valueOf(sim.getSubscriptionId()).equals(subscriptionId)) {
                return true;
            }
        }
        return false;
    }

    /** The active SIM cards (needs READ_PHONE_STATE); empty when there are none. */
    @SuppressLint("MissingPermission")
    public static List<SimCardModel> getSimCards(Context context) {
        List<SimCardModel> sims = new ArrayList<>();
        SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> infos = manager == null ? null : manager.getActiveSubscriptionInfoList();
        if (infos != null) {
            for (SubscriptionInfo info : infos) {
                sims.add(new SimCardModel(info.getSimSlotIndex(), info.getSubscriptionId(),
                        String.valueOf(info.getCarrierName()), String.valueOf(info.getDisplayName())));
            }
        }
        return sims;
    }

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /** Milliseconds as "mm:ss", e.g. 45000 gives "00:45". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
