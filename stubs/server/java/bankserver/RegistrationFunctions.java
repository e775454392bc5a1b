/*
 * Part of the bank server stand-in (stubs/server): the functions of SIM binding and first-time
 * registration (SimSMSVerificationActivity, RegisterActivity, OTPVerificationActivity,
 * CreatePasswordActivity, SecurityQuestionActivity).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** SIM binding by SMS, registration with OTP, first PIN and security questions. */
final class RegistrationFunctions {

    /** Digits of the registration OTP (OTPVerificationActivity verifies at seven characters). */
    static final int OTP_DIGITS = 7;

    private RegistrationFunctions() {
    }

    static void register(Map<String, Handler> handlers) {
        handlers.put("GetBankRegisteredMobile", RegistrationFunctions::bankRegisteredMobile);
        handlers.put("SimBindingLog", RegistrationFunctions::simBindingLog);
        handlers.put("GetSIMRegOntimeVarify", RegistrationFunctions::simBindingVerify);
        handlers.put("FirstTimeRegistration", RegistrationFunctions::firstTimeRegistration);
        handlers.put("GetRegisterBankDetails", RegistrationFunctions::registerBankDetails);
        handlers.put("EnterTheOTP", RegistrationFunctions::enterOtp);
        handlers.put("FirstTimeEnterPIN", RegistrationFunctions::firstTimePin);
        handlers.put("GetSecurityQuestion", RegistrationFunctions::securityQuestions);
        handlers.put("SetSecurityQuestion", RegistrationFunctions::setSecurityQuestions);
        handlers.put("SetSecurityQuestionAL", RegistrationFunctions::setSecurityQuestions);
    }

    /**
     * "2" for an app below the bank's minimum version; otherwise "1" with the bank's number the
     * binding SMS goes to (REGMOB), whether the app may send without asking the SIM's number
     * (SIM_BINDING_ACT), the SMS prefix (SMS_VENDOR_CODE, "N" = none) and the wait in seconds.
     */
    static Reply bankRegisteredMobile(Request request, BankState state) {
        JsonObject bank = state.bank();
        if (StartFunctions.compareVersions(request.arg("ArgVersion"), Request.text(bank, "minAppVersion")) < 0) {
            return Reply.of("2", "A new version of the application is available. Please update.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("REGMOB", Request.text(bank, "smsNumber"));
        row.addProperty("SIM_BINDING_ACT", Request.text(bank, "simBindingAct"));
        row.addProperty("SMS_VENDOR_CODE", Request.text(bank, "smsVendorCode"));
        row.addProperty("SIM_BIND_MAXTIMER", Request.text(bank, "simBindMaxTimer"));
        return Reply.ok("Success", Reply.rows(row));
    }

    /** Notes that the device handed this binding string to its SMS app. */
    static Reply simBindingLog(Request request, BankState state) {
        JsonObject entry = new JsonObject();
        entry.addProperty("imei", request.arg("ArgIMEI"));
        entry.addProperty("encString", request.arg("ArgEncString"));
        state.list("simBindingLog").add(entry);
        return Reply.ok("Logged", null);
    }

    /**
     * Binds the device once the SMS carrying ArgEncString has reached the bank's inbox: "1" bound
     * to the sender's mobile; "0" not received yet (the app keeps polling); "3" the text is not a
     * binding string of this bank and device; "4" the number typed in the app is not the SIM's;
     * "5" the sender's mobile is not registered with the bank.
     */
    static Reply simBindingVerify(Request request, BankState state) {
        String encString = request.arg("ArgEncString");
        String vendorCode = Request.text(state.bank(), "smsVendorCode");
        JsonObject sms = null;
        for (JsonObject received : state.inbox()) {
            String body = Request.text(received, "body").trim();
            if (!vendorCode.isEmpty() && !"N".equals(vendorCode) && body.startsWith(vendorCode + " ")) {
                body = body.substring(vendorCode.length() + 1);
            }
            if (!encString.isEmpty() && body.equals(encString)) {
                sms = received;
            }
        }
        if (sms == null) {
            return Reply.of("0", "SMS not received yet.");
        }
        String[] fields;
        try {
            fields = openBindingString(encString, state.settings()).split("\\|");
        } catch (Exception e) {
            return Reply.of("3", "SIM binding failed: the SMS could not be read.");
        }
        String imei = request.arg("ArgIMEI");
        if (fields.length != 8 || !fields[0].equals(state.settings().get("simBindingEnv"))
                || !fields[1].equals(state.settings().get("connectionId")) || !fields[2].equals(imei)) {
            return Reply.of("3", "SIM binding failed: the SMS does not belong to this device.");
        }
        String from = Request.text(sms, "from");
        if (!fields[7].equals("0000000000") && !fields[7].equals(from)) {
            return Reply.of("4", "The mobile number entered does not match the SIM that sent the SMS.");
        }
        if (state.customer(from) == null) {
            return Reply.of("5", "This mobile number is not registered with the bank.");
        }
        state.bindDevice(imei, from, encString);
        return Reply.ok("SIM binding successful.", null);
    }

    /**
     * Starts registration of a bank customer's mobile on the device bound to it: "1" with a new
     * integrity NONCE, "0" otherwise.
     */
    static Reply firstTimeRegistration(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        if (state.customer(mobile) == null) {
            return Reply.of("0", "This mobile number is not registered with the bank.");
        }
        if (!boundTo(state, request.arg("ArgIMEI"), mobile)) {
            return Reply.of("0", "This device is not bound to the mobile number. Please complete SIM binding.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("NONCE", state.newNonce(request.arg("ArgIMEI")));
        return Reply.ok("Success", Reply.rows(row));
    }

    /** Sends a new registration OTP to the customer's mobile and hands out the customer's flags. */
    static Reply registerBankDetails(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject customer = state.customer(mobile);
        if (customer == null || !boundTo(state, request.arg("ArgIMEI"), mobile)) {
            return Reply.of("0", "This mobile number is not registered with the bank.");
        }
        state.newOtp(mobile, OTP_DIGITS);
        JsonObject bank = state.bank();
        JsonObject row = new JsonObject();
        row.addProperty("SecurityQuestionExist", hasAnswers(customer) ? "Y" : "N");
        row.addProperty("TCUrl", state.baseUrl() + "tc");
        row.addProperty("TCUrlTran", state.baseUrl() + "tc-tran");
        row.addProperty("TCAccepted", Request.text(customer, "tcAccepted"));
        row.addProperty("BBPSActive", Request.text(bank, "bbpsActive"));
        row.addProperty("SmsSenderName", Request.text(bank, "smsSenderName"));
        return Reply.ok("OTP sent to your registered mobile number.", Reply.rows(row));
    }

    /**
     * Checks the mobile's current OTP (used up when right): "1" accepted (for ArgSource "NR" the
     * mobile is then registered for mobile banking, for "FP" (forgot PIN) a new PIN may be set),
     * "5" wrong OTP, "0" none pending.
     */
    static Reply enterOtp(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject customer = state.customer(mobile);
        if (customer == null || state.lastOtp(mobile) == null) {
            return Reply.of("0", "No OTP is pending for this mobile number. Please request a new OTP.");
        }
        if (!state.checkOtp(mobile, request.arg("ArgOTP"))) {
            return Reply.of("5", "Invalid OTP. Please enter the OTP sent to your mobile.");
        }
        if ("NR".equals(request.arg("ArgSource"))) {
            customer.addProperty("registered", "Y");
        }
        if ("FP".equals(request.arg("ArgSource"))) {
            customer.addProperty("pinReset", "Y");
        }
        return Reply.ok("OTP verified.", null);
    }

    /**
     * Stores the first PIN (after a forgot-PIN OTP: the new PIN) of a registered customer on the
     * device bound to the mobile.
     */
    static Reply firstTimePin(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject customer = state.customer(mobile);
        String pin = request.arg("ArgPIN");
        if (customer == null || !"Y".equals(Request.text(customer, "registered"))
                || !boundTo(state, request.arg("ArgIMEI"), mobile)) {
            return Reply.of("0", "Mobile banking registration not found.");
        }
        if (!Request.text(customer, "pin").isEmpty() && !"Y".equals(Request.text(customer, "pinReset"))) {
            return Reply.of("0", "PIN is already created.");
        }
        if (pin.length() < 6) {
            return Reply.of("0", "PIN must have at least 6 digits.");
        }
        customer.addProperty("pin", pin);
        customer.remove("pinReset");
        return Reply.ok("PIN created successfully.", null);
    }

    /**
     * ArgType "N" or "EE" (setting them): every question with its group (GROUP_CD); the app asks one per
     * group. Other types (verifying): the customer's answered questions, numbered 1..n in GROUP_CD.
     */
    static Reply securityQuestions(Request request, BankState state) {
        JsonObject customer = state.customer(request.arg("ArgMobile"));
        if (customer == null) {
            return Reply.of("0", "This mobile number is not registered with the bank.");
        }
        boolean setting = "N".equals(request.arg("ArgType")) || "EE".equals(request.arg("ArgType"));
        if (!setting && !hasAnswers(customer)) {
            return Reply.of("0", "Security questions are not set.");
        }
        JsonArray rows = new JsonArray();
        int position = 0;
        for (JsonElement e : state.list("securityQuestions")) {
            JsonObject question = e.getAsJsonObject();
            String id = Request.text(question, "id");
            if (!setting && !customer.getAsJsonObject("securityAnswers").has(id)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("SRNO", Integer.parseInt(id));
            row.addProperty("QUESTION", Request.text(question, "question"));
            row.addProperty("GROUP_CD", setting ? Integer.parseInt(Request.text(question, "group")) : ++position);
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /**
     * Stores ArgQueAns ("id~answer|id~answer..."): one non-empty answer to a question of each
     * group, else "0".
     */
    static Reply setSecurityQuestions(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject customer = state.customer(mobile);
        if (customer == null || !boundTo(state, request.arg("ArgIMEI"), mobile)) {
            return Reply.of("0", "Mobile banking registration not found.");
        }
        Set<String> groups = new HashSet<>();
        for (JsonElement e : state.list("securityQuestions")) {
            groups.add(Request.text(e.getAsJsonObject(), "group"));
        }
        JsonObject answers = new JsonObject();
        Set<String> answered = new HashSet<>();
        for (String pair : request.arg("ArgQueAns").split("\\|")) {
            String[] parts = pair.split("~", 2);
            JsonObject question = state.find("securityQuestions", "id", parts[0].trim());
            if (question == null || parts.length < 2 || parts[1].trim().isEmpty()
                    || !answered.add(Request.text(question, "group"))) {
                return Reply.of("0", "Please answer one question of each group.");
            }
            answers.addProperty(parts[0].trim(), parts[1].trim());
        }
        if (!answered.equals(groups)) {
            return Reply.of("0", "Please answer one question of each group.");
        }
        customer.add("securityAnswers", answers);
        return Reply.ok("Security questions saved.", null);
    }

    private static boolean boundTo(BankState state, String imei, String mobile) {
        JsonObject device = state.device(imei);
        return device != null && Request.text(device, "mobile").equals(mobile);
    }

    private static boolean hasAnswers(JsonObject customer) {
        return customer.has("securityAnswers") && customer.getAsJsonObject("securityAnswers").size() > 0;
    }

    /**
     * Opens the SIM-binding string with the scheme of the app's CryptoUtils: algoFull, an algoName
     * key of SHA-256(livePrivateKey), text Base64(IV + ciphertext).
     */
    static String openBindingString(String text, Settings settings) throws Exception {
        byte[] payload = Base64.getDecoder().decode(text);
        Cipher cipher = Cipher.getInstance(settings.get("algoFull"));
        byte[] key = MessageDigest.getInstance("SHA-256")
                .digest(settings.get("livePrivateKey").getBytes(StandardCharsets.UTF_8));
        int ivLength = cipher.getBlockSize();
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, settings.get("algoName")),
                new IvParameterSpec(payload, 0, ivLength));
        return new String(cipher.doFinal(payload, ivLength, payload.length - ivLength), StandardCharsets.UTF_8);
    }
}
