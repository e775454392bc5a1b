/*
 * Part of the bank server stand-in (stubs/server): the functions of the PIN login and the
 * forgot-PIN path (LoginActivity, VerifySecurityQuestionActivity, ForgotPINVerificationActivity).
 * The OTP of the forgot-PIN path is checked by EnterTheOTP and the new PIN stored by
 * FirstTimeEnterPIN (RegistrationFunctions); the transaction OTP screen uses SendOTPCodeNew and
 * CheckOTPCodeOpt (TransferFunctions).
 */
package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** PIN login with its session, terms acceptance, the forgot-PIN OTP and the security answers. */
final class LoginFunctions {

    private LoginFunctions() {
    }

    static void register(Map<String, Handler> handlers) {
        handlers.put("LoginWithPIN", LoginFunctions::loginWithPin);
        handlers.put("UpdateUserTC", LoginFunctions::updateUserTc);
        handlers.put("ForgetPasswordOTP", LoginFunctions::forgetPasswordOtp);
        handlers.put("GetSecurityQuestionAL", RegistrationFunctions::securityQuestions);
        handlers.put("VerifySecurityQuestion", LoginFunctions::verifySecurityAnswers);
        handlers.put("VerifySecurityQuestionAL", LoginFunctions::verifySecurityAnswers);
    }

    /**
     * "1" with a new session (SessionKey) and the user's flags when ArgPIN is the customer's PIN on
     * the device bound to the mobile ("3" with the same when a PIN change is due, which ChangePIN
     * clears); "4" when the user is blocked; "0" for a wrong PIN.
     */
    static Reply loginWithPin(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject customer = registeredOn(state, request.arg("ArgIMEI"), mobile);
        if (customer == null || Request.text(customer, "pin").isEmpty()) {
            return Reply.of("0", "Mobile banking registration not found.");
        }
        if ("Y".equals(Request.text(customer, "blocked"))) {
            return Reply.of("4", "Your mobile banking is blocked. " + Request.text(customer, "unblockTime"));
        }
        if (!Request.text(customer, "pin").equals(request.arg("ArgPIN"))) {
            return Reply.of("0", "Invalid PIN. Please try again.");
        }
        JsonObject bank = state.bank();
        boolean impsOff = "N".equals(Request.text(bank, "impsActive")) || "N".equals(Request.text(customer, "impsActive"));
        JsonObject row = new JsonObject();
        row.addProperty("SessionKey", state.newSession(mobile));
        row.addProperty("IMPSActive", impsOff ? "N" : "Y");
        row.addProperty("CHECK_NR_TIME", Request.text(bank, "checkNrTime"));
        row.addProperty("NEFT_START_TIME", Request.text(bank, "neftStartTime"));
        row.addProperty("NEFT_END_TIME", Request.text(bank, "neftEndTime"));
        row.addProperty("RTGS_START_TIME", Request.text(bank, "rtgsStartTime"));
        row.addProperty("RTGS_END_TIME", Request.text(bank, "rtgsEndTime"));
        row.addProperty("SecurityQuestionExist", hasAnswers(customer) ? "Y" : "N");
        row.addProperty("SecurityQuestionVerified", Request.text(customer, "securityQuestionVerified"));
        if ("Y".equals(Request.text(customer, "pinChangeDue"))) {
            return Reply.of("3", "Your PIN has expired. Please change it.", Reply.rows(row));
        }
        return Reply.ok("Login successful.", Reply.rows(row));
    }

    /** Records that the customer accepted the terms. */
    static Reply updateUserTc(Request request, BankState state) {
        JsonObject customer = registeredOn(state, request.arg("ArgIMEI"), request.arg("ArgMobile"));
        if (customer == null) {
            return Reply.of("0", "Mobile banking registration not found.");
        }
        customer.addProperty("tcAccepted", "Y");
        return Reply.ok("Terms and conditions accepted.", null);
    }

    /** Sends the forgot-PIN OTP (checked by EnterTheOTP with ArgSource "FP"). */
    static Reply forgetPasswordOtp(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        if (registeredOn(state, request.arg("ArgIMEI"), mobile) == null) {
            return Reply.of("0", "Mobile banking registration not found.");
        }
        state.newOtp(mobile, RegistrationFunctions.OTP_DIGITS);
        return Reply.ok("OTP sent to your registered mobile number.", null);
    }

    /**
     * Checks ArgQueAns ("id~answer|id~answer..."): "1" when every question of the customer is
     * answered right (ignoring case), which marks the questions verified; else "0" with ANS_STATUS,
     * "T" (right) or "F" (wrong) per answer in the order sent, joined with '~'.
     */
    static Reply verifySecurityAnswers(Request request, BankState state) {
        JsonObject customer = registeredOn(state, request.arg("ArgIMEI"), request.arg("ArgMobile"));
        if (customer == null || !hasAnswers(customer)) {
            return Reply.of("0", "Security questions are not set.");
        }
        JsonObject answers = customer.getAsJsonObject("securityAnswers");
        StringBuilder status = new StringBuilder();
        Set<String> right = new HashSet<>();
        for (String pair : request.arg("ArgQueAns").split("\\|")) {
            String[] parts = pair.split("~", 2);
            JsonElement answer = answers.get(parts[0].trim());
            boolean ok = parts.length == 2 && answer != null && answer.getAsString().equalsIgnoreCase(parts[1].trim());
            if (ok) {
                right.add(parts[0].trim());
            }
            status.append(status.length() == 0 ? "" : "~").append(ok ? "T" : "F");
        }
        if (right.size() != answers.size()) {
            JsonObject row = new JsonObject();
            row.addProperty("ANS_STATUS", status.toString());
            return Reply.of("0", "The answers do not match. Please try again.", Reply.rows(row));
        }
        customer.addProperty("securityQuestionVerified", "Y");
        return Reply.ok("Security answers verified.", null);
    }

    /** The customer registered for mobile banking on the device bound to the mobile, or null. */
    private static JsonObject registeredOn(BankState state, String imei, String mobile) {
        JsonObject customer = state.customer(mobile);
        JsonObject device = state.device(imei);
        if (customer == null || !"Y".equals(Request.text(customer, "registered"))
                || device == null || !Request.text(device, "mobile").equals(mobile)) {
            return null;
        }
        return customer;
    }

    private static boolean hasAnswers(JsonObject customer) {
        return customer.has("securityAnswers") && customer.getAsJsonObject("securityAnswers").size() > 0;
    }
}
