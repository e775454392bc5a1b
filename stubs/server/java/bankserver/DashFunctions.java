/*
 * Part of the bank server stand-in (stubs/server): the functions of the dashboard and its drawer
 * (DashboardActivity, SuccessFragment, NotificationFragment, ChangePINFragment).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

/** Profile, new features, banners, notifications, PIN change and removal of the registration. */
final class DashFunctions {

    private DashFunctions() {
    }

    static void register(Map<String, Handler> handlers) {
        handlers.put("GetProfileDetails", DashFunctions::profile);
        handlers.put("GetNewFeatureDetails", DashFunctions::newFeatures);
        handlers.put("GetBannerMob", DashFunctions::banners);
        handlers.put("GetNotificationDetails", DashFunctions::notifications);
        handlers.put("ChangePIN", DashFunctions::changePin);
        handlers.put("RemoveRegistration", DashFunctions::removeRegistration);
    }

    /** "1" with the customer's name, e-mail and photo (Base64 image, "" when none). */
    static Reply profile(Request request, BankState state) {
        JsonObject customer = state.customer(request.arg("ArgMobile"));
        if (customer == null) {
            return Reply.of("0", "Profile not found.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("UName", Request.text(customer, "name"));
        row.addProperty("Email", Request.text(customer, "email"));
        row.addProperty("PHOTO", Request.text(customer, "photo"));
        return Reply.ok("Success", Reply.rows(row));
    }

    /** "1" with each new feature of the app as {VERSION, DESCRIPTION}. */
    static Reply newFeatures(Request request, BankState state) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.list("newFeatures")) {
            JsonObject row = new JsonObject();
            row.addProperty("VERSION", Request.text(e.getAsJsonObject(), "version"));
            row.addProperty("DESCRIPTION", Request.text(e.getAsJsonObject(), "description"));
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /** "1" with the image address (PATH) of each banner, served by the stand-in itself. */
    static Reply banners(Request request, BankState state) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.list("banners")) {
            JsonObject row = new JsonObject();
            row.addProperty("PATH", state.baseUrl() + Request.text(e.getAsJsonObject(), "image"));
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /** "1" with the notices for everyone (mobile "") and those of ArgMobile, as the list rows. */
    static Reply notifications(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.list("notifications")) {
            JsonObject notice = e.getAsJsonObject();
            String owner = Request.text(notice, "mobile");
            if (!owner.isEmpty() && !owner.equals(mobile)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("REMITTANCE", Request.text(notice, "amount"));
            row.addProperty("BENEFICIARY", Request.text(notice, "beneficiary"));
            row.addProperty("MESSAGE", Request.text(notice, "message"));
            row.addProperty("TDATE", Request.text(notice, "date"));
            row.addProperty("TIME", Request.text(notice, "time"));
            row.addProperty("TRAN_TYPE", Request.text(notice, "tranType"));
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /**
     * Changes the PIN of a logged-in customer: "1" done (a PIN change that was due is no longer);
     * "0" when ArgOldPIN is not the customer's PIN or the new PIN is shorter than six digits.
     */
    static Reply changePin(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject customer = state.customer(mobile);
        if (customer == null || !state.sessionValid(mobile, request.arg("ArgSessionKey"))) {
            return Reply.error("Session expired. Please log in again.");
        }
        if (Request.text(customer, "pin").isEmpty() || !Request.text(customer, "pin").equals(request.arg("ArgOldPIN"))) {
            return Reply.of("0", "The current PIN is incorrect.");
        }
        if (request.arg("ArgNewPIN").length() < 6) {
            return Reply.of("0", "PIN must have at least 6 digits.");
        }
        customer.addProperty("pin", request.arg("ArgNewPIN"));
        customer.addProperty("pinChangeDue", "N");
        return Reply.ok("PIN changed successfully.", null);
    }

    /**
     * Ends the mobile's registration for mobile banking: not registered, no PIN, its devices
     * unbound and its session closed. "0" for a mobile that is not registered.
     */
    static Reply removeRegistration(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject customer = state.customer(mobile);
        if (customer == null || !"Y".equals(Request.text(customer, "registered"))) {
            return Reply.of("0", "Mobile banking registration not found.");
        }
        customer.addProperty("registered", "N");
        customer.addProperty("pin", "");
        for (Iterator<JsonElement> it = state.list("devices").iterator(); it.hasNext(); ) {
            if (mobile.equals(Request.text(it.next().getAsJsonObject(), "mobile"))) {
                it.remove();
            }
        }
        state.endSession(mobile);
        return Reply.ok("Registration removed.", null);
    }
}
