package app.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Session values shared by the screens (one field per value) and the small helpers every request
 * uses: the request reference, the reply checks, the fragment switch and a few formatters.
 */
public class AppConstants {

    // Set by SplashActivity from the native library. The seven values every
    // SecureApiClient.sendRequest call passes, in this order: publicKey, connectionId, authKey,
    // apiVersion, imei, headerValue, deviceType.
    public static String publicKey = "";
    public static String connectionId = "";
    public static String authKey = "";
    public static String apiVersion = "";
    public static String imei = "";
    public static String headerValue = "";
    public static String deviceType = "";

    // Cipher, server and key values, also from the native library.
    public static String algoName = "";
    public static String algoFull = "";
    public static String hmacKey = "";
    public static String liveUrl = "";
    public static String livePrivateKey = "";
    public static String liveSecretKey = "";
    public static String encryptionKey = "";
    public static String playIntegrityProjectNo = "";
    public static String simBindingEnv = "";
    public static String appVersion = "";
    public static String bankId = "";
    public static String deviceName = "";
    public static boolean sessionInvalid = false;

    // Registration and start-up replies.
    public static String mobileNumber = "";
    public static String securityQuestionExist = "";
    public static String securityQuestionVerified = "";
    public static String securityQuestionLoaded = "";
    public static String showPayeeLimit = "";
    public static String tcUrl = "";
    public static String tcUrlTran = "";
    public static String tcAccepted = "";
    public static String bbpsActive = "";
    public static String smsSenderName = "";
    public static boolean userBlocked = false;
    public static String unblockTime = "";
    public static String userName = "";

    // Login and session.
    /** The session key requests use before a login reply sets one: none. */
    public static final String defaultSessionKey = "";
    public static String sessionKey = "";
    public static String verificationType = "";
    public static boolean loginScreenOpen = false;
    public static boolean isUserLoggedIn = false;
    public static boolean isSecurityAlertShown = false;
    /** A phone call is off the hook (SecurityGuardActivity's phone-state receiver). */
    public static boolean callActive = false;
    public static boolean firstLogin = false;
    public static String loginMessage = "";
    public static String impsActive = "";
    public static String checkNrTime = "";
    public static String neftStartTime = "";
    public static String neftEndTime = "";
    public static String rtgsStartTime = "";
    public static String rtgsEndTime = "";
    public static String lastActivityTime = "";
    public static String userEmail = "";
    public static String userPhoto = "";

    // The account picked in the account dialog.
    public static String accountCode = "";
    public static String accountType = "";
    public static String branchCode = "";
    public static String accountNumber = "";
    public static String selectedBankId = "";
    public static String selectedBalance = "";
    public static String selectedAccountName = "";
    public static String selectedEmail = "";

    // Transfers, payees and cheques.
    public static String transferType = "";
    public static int otpVerifiedFlag = 0;
    public static String selectedBeneId = "";
    public static String systemIp = "";
    public static String payeeEmail = "";
    public static String payeeMobile = "";
    public static String chequeLimit = "";

    // Bill payments.
    public static String category = "";
    public static String categoryName = "";
    public static String billerId = "";
    public static String billerName = "";
    public static String customerParam = "";
    public static boolean isAdhoc = false;
    public static String minLength = "";
    public static String maxLength = "";
    public static String paramRegex = "";
    public static String paymentAmountExactness = "";
    public static String billAmount = "";
    public static JSONObject billData = new JSONObject();
    public static boolean hideAmountEntry = false;
    public static String txnRefKey = "";
    public static JSONObject responseJson = new JSONObject();

    /** Reply Status of a request the server refused as a whole (session, keys, unknown function). */
    private static final String STATUS_SESSION_EXPIRED = "99";

    private static final AtomicInteger REF_COUNTER = new AtomicInteger();

    /** Status of a positive pay cheque; getValue is the lower-case text the server sends. */
    public enum ChequeStatus {
        Cleared("cleared"), Pending("pending"), Rejected("rejected"), NDF("ndf");

        private final String value;

        ChequeStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** A new REQ_REF_NUM: the time to the millisecond and a three-digit counter, unique per call. */
    public static String generateRefNum() {
        String time = new SimpleDateFormat("yyMMddHHmmssSSS", Locale.US).format(new Date());
        return time + String.format(Locale.US, "%03d", REF_COUNTER.getAndIncrement() % 1000);
    }

    /** True when the reply's REQ_REF_NUM differs from the one sent with the request. */
    public static boolean isRefNumMismatch(String replyRefNum, String sentRefNum) {
        return sentRefNum == null || !sentRefNum.equals(replyRefNum);
    }

    /** True when the reply's Status says the session is no longer valid. */
    public static boolean isSessionExpired(String status) {
        return STATUS_SESSION_EXPIRED.equals(status);
    }

    /** Manufacturer and model, e.g. "Google Pixel 7"; the model alone when it already names the maker. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return model.trim();
        }
        return (manufacturer + " " + model).trim();
    }

    /**
     * The client header sent with every request: device type, API and app version, and the device
     * name when withDeviceName is true, separated by '|'.
     */
    public static String buildHeaders(boolean withDeviceName) {
        String header = deviceType + "|" + apiVersion + "|" + appVersion;
        return withDeviceName ? header + "|" + deviceName : header;
    }

    /**
     * Shows fragment in containerId, replacing what is there. args, when not null, become the
     * fragment's arguments; addToBackStack lets Back return to the previous fragment.
     */
    public static void replaceFragment(Fragment fragment, FragmentManager fragmentManager, int containerId,
                                       boolean addToBackStack, Bundle args) {
        if (args != null) {
            fragment.setArguments(args);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** An amount with grouping and two decimals, e.g. "1,250.50"; text that is no number comes back as is. */
    public static String formatAmount(String amount) {
        try {
            return String.format(Locale.US, "%,.2f", Double.parseDouble(amount.trim()));
        } catch (RuntimeException e) {
            return amount;
        }
    }

    /** The bitmap as a JPEG in Base64 text. */
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
