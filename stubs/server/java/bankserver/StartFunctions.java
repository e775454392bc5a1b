/*
 * Part of the bank server stand-in (stubs/server): the functions SplashActivity calls at launch.
 */
package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;

/** SIM registration check, IMEI counter and the two Play Integrity checks. */
final class StartFunctions {

    private StartFunctions() {
    }

    static void register(Map<String, Handler> handlers) {
        handlers.put("GetSIMRegistrationDtl", StartFunctions::simRegistration);
        handlers.put("GetIMEICounter", StartFunctions::imeiCounter);
        handlers.put("PlayIntegrityVerify_Befor", StartFunctions::integrityRefused);
        handlers.put("PlayIntegrityVerify", StartFunctions::integrityRefused);
    }

    /**
     * "1" with [{MOBILE}] when this IMEI is bound by the same SMS string the app stored, "0" (the
     * app then starts SIM binding again) otherwise.
     */
    static Reply simRegistration(Request request, BankState state) {
        JsonObject device = state.device(request.arg("ArgIMEI"));
        if (device == null || !Request.text(device, "encString").equals(request.arg("ArgEncString"))) {
            return Reply.of("0", "SIM binding not found for this device.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("MOBILE", Request.text(device, "mobile"));
        return Reply.ok("Success", Reply.rows(row));
    }

    /**
     * "2" when ArgVersion is below the bank's minAppVersion; "1" with the user's flags when the
     * device is bound to a customer registered for mobile banking; "0" with a new NONCE otherwise.
     */
    static Reply imeiCounter(Request request, BankState state) {
        JsonObject bank = state.bank();
        if (compareVersions(request.arg("ArgVersion"), Request.text(bank, "minAppVersion")) < 0) {
            return Reply.of("2", "A new version of the application is available. Please update.");
        }
        String imei = request.arg("ArgIMEI");
        JsonObject device = state.device(imei);
        JsonObject customer = device == null ? null : state.customer(Request.text(device, "mobile"));
        if (customer == null || !"Y".equals(Request.text(customer, "registered"))) {
            JsonObject row = new JsonObject();
            row.addProperty("NONCE", state.newNonce(imei));
            return Reply.of("0", "Device is not registered.", Reply.rows(row));
        }
        boolean blocked = "Y".equals(Request.text(customer, "blocked"));
        JsonObject row = new JsonObject();
        row.addProperty("MOBILE", Request.text(customer, "mobile"));
        row.addProperty("BankId", state.settings().get("connectionId"));
        row.addProperty("PIN", Request.text(customer, "pin").isEmpty() ? "N" : "Y");
        row.addProperty("SecurityQuestionExist",
                customer.has("securityAnswers") && customer.getAsJsonObject("securityAnswers").size() > 0 ? "Y" : "N");
        row.addProperty("ShowPayeeLimit", Request.text(bank, "showPayeeLimit"));
        row.addProperty("SecurityQuestionVerified", Request.text(customer, "securityQuestionVerified"));
        row.addProperty("TCUrl", state.baseUrl() + "tc");
        row.addProperty("TCUrlTran", state.baseUrl() + "tc-tran");
        row.addProperty("TCAccepted", Request.text(customer, "tcAccepted"));
        row.addProperty("BBPSActive", Request.text(bank, "bbpsActive"));
        row.addProperty("SmsSenderName", Request.text(bank, "smsSenderName"));
        row.addProperty("Nonce", state.newNonce(imei));
        row.addProperty("UserBlock", blocked ? "Y" : "N");
        row.addProperty("UnblockTime", blocked ? Request.text(customer, "unblockTime") : "");
        row.addProperty("UName", Request.text(customer, "name"));
        return Reply.ok("Success", Reply.rows(row));
    }

    /** The integrity check stays in force: this stand-in can verify no device, so it always refuses. */
    static Reply integrityRefused(Request request, BankState state) {
        return Reply.of("0", "Device integrity could not be verified. The application cannot be used on this device.");
    }

    /** Compares dotted numeric versions ("15" < "16", "2.7.15" < "2.7.16"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
