/*
 * Part of the bank server stand-in (stubs/server): the server's in-memory state, seeded from
 * stubs/server/bank-data.json and changed by the functions the app calls.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data file's sections (customers, accounts, payees, ...) as Gson trees that functions read
 * and change, plus what the server keeps on its own: device bindings, OTPs, nonces, sessions and
 * the SMS inbox. The server runs one request at a time under this object's lock; tests read it
 * through the same synchronized methods.
 */
public final class BankState {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject data;
    private final Settings settings;
    private final String baseUrl;
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> nonces = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final List<JsonObject> inbox = new ArrayList<>();
    private long counter = 100000;

    BankState(Path dataFile, Settings settings, String baseUrl) throws IOException {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            this.data = JsonParser.parseReader(r).getAsJsonObject();
        }
        this.settings = settings;
        this.baseUrl = baseUrl;
    }

    public Settings settings() {
        return settings;
    }

    /** The server's own address, e.g. http://127.0.0.1:18443/ (for URLs handed to the app). */
    public String baseUrl() {
        return baseUrl;
    }

    /** The whole data tree. */
    public synchronized JsonObject data() {
        return data;
    }

    /** The "bank" section: bank-wide values (name, minimum app version, flags). */
    public synchronized JsonObject bank() {
        return data.getAsJsonObject("bank");
    }

    /** The named array section, made empty when the file lacks it. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first row of the section whose field key has the given text, or null. */
    public synchronized JsonObject find(String section, String key, String value) {
        List<JsonObject> rows = findAll(section, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every row of the section whose field key has the given text. */
    public synchronized List<JsonObject> findAll(String section, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list(section)) {
            JsonObject row = e.getAsJsonObject();
            if (Request.text(row, key).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public synchronized JsonObject customer(String mobile) {
        return find("customers", "mobile", mobile);
    }

    /** A new reference number, unique in this run (transaction, request and complaint ids). */
    public synchronized String nextRef() {
        return String.valueOf(++counter);
    }

    /** Makes a new OTP of the given digits for the mobile, replacing the previous one. */
    public synchronized String newOtp(String mobile, int digits) {
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            otp.append(RANDOM.nextInt(10));
        }
        otps.put(mobile, otp.toString());
        System.out.println("[bank] OTP for " + mobile + ": " + otp);
        return otp.toString();
    }

    /** True when otp is the mobile's current OTP, which is then used up. */
    public synchronized boolean checkOtp(String mobile, String otp) {
        if (otp == null || otp.isEmpty() || !otp.equals(otps.get(mobile))) {
            return false;
        }
        otps.remove(mobile);
        return true;
    }

    /** The mobile's current (unused) OTP, or null. */
    public synchronized String lastOtp(String mobile) {
        return otps.get(mobile);
    }

    /** Makes a new integrity nonce for the device. */
    public synchronized String newNonce(String imei) {
        String nonce = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        nonces.put(imei, nonce);
        return nonce;
    }

    public synchronized String nonce(String imei) {
        return nonces.get(imei);
    }

    /** Opens a session for the mobile (at login) and gives its key. */
    public synchronized String newSession(String mobile) {
        String key = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        sessions.put(mobile, key);
        return key;
    }

    public synchronized void endSession(String mobile) {
        sessions.remove(mobile);
    }

    public synchronized boolean sessionValid(String mobile, String key) {
        return key != null && key.equals(sessions.get(mobile));
    }

    /** Binds the device to the mobile whose SIM sent the binding SMS; encString is that SMS's text. */
    public synchronized void bindDevice(String imei, String mobile, String encString) {
        JsonObject device = device(imei);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("imei", imei);
            list("devices").add(device);
        }
        device.addProperty("mobile", mobile);
        device.addProperty("encString", encString);
    }

    /** The device binding of this IMEI ({imei, mobile, encString}), or null. */
    public synchronized JsonObject device(String imei) {
        return find("devices", "imei", imei);
    }

    /** An SMS that reached the bank's number (the phone network's part, fed by the run). */
    public synchronized void deliverSms(String fromMobile, String body) {
        JsonObject sms = new JsonObject();
        sms.addProperty("from", fromMobile);
        sms.addProperty("body", body);
        inbox.add(sms);
        System.out.println("[bank] SMS from " + fromMobile + ": " + body);
    }

    /** The SMS received so far, oldest first ({from, body}). */
    public synchronized List<JsonObject> inbox() {
        return new ArrayList<>(inbox);
    }
}
