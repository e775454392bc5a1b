/*
 * Part of the bank server stand-in (stubs/server): the functions of the drawer's contact and
 * feedback screens (ContactUsFragment, FeedbackFragment).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** The bank's branch contacts, the feedback categories and the feedback customers send. */
final class OtherFunctions {

    private OtherFunctions() {
    }

    static void register(Map<String, Handler> handlers) {
        handlers.put("BindContactUSDetails", OtherFunctions::contacts);
        handlers.put("BindFeedbackSubject", OtherFunctions::feedbackSubjects);
        handlers.put("Feedback", OtherFunctions::feedback);
    }

    /**
     * "1" with one row per branch of this bank (the "branches" rows whose bank is bank.name); a
     * branch without a phone number gets the text "null", as the app expects; e-mail is the
     * bank's contact e-mail.
     */
    static Reply contacts(Request request, BankState state) {
        String bankName = Request.text(state.bank(), "name");
        String email = Request.text(state.data().getAsJsonObject("contact"), "email");
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.list("branches")) {
            JsonObject branch = e.getAsJsonObject();
            if (!Request.text(branch, "bank").equals(bankName)) {
                continue;
            }
            String city = Request.text(branch, "city");
            String street = Request.text(branch, "address");
            if (street.endsWith(", " + city)) {
                street = street.substring(0, street.length() - city.length() - 2);
            }
            String phone = Request.text(branch, "phone");
            JsonObject row = new JsonObject();
            row.addProperty("BANK_NAME", bankName);
            row.addProperty("BRANCH_NAME", Request.text(branch, "branch"));
            row.addProperty("BR_ADD1", street);
            row.addProperty("BR_ADD2", Request.text(branch, "state"));
            row.addProperty("BR_ADD3", "");
            row.addProperty("BR_CITY", city);
            row.addProperty("BR_PIN", Request.text(branch, "pin"));
            row.addProperty("BR_TEL_NO", phone.isEmpty() ? "null" : phone);
            row.addProperty("IFSC_CODE", Request.text(branch, "ifsc"));
            row.addProperty("EMAIL_ID", email);
            rows.add(row);
        }
        if (rows.size() == 0) {
            return Reply.of("0", "Contact details not found.");
        }
        return Reply.ok("Success", rows);
    }

    /** "1" with the feedback categories as {SRNO, SUBJECT}. */
    static Reply feedbackSubjects(Request request, BankState state) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.list("feedbackSubjects")) {
            JsonObject row = new JsonObject();
            row.addProperty("SRNO", Request.text(e.getAsJsonObject(), "srNo"));
            row.addProperty("SUBJECT", Request.text(e.getAsJsonObject(), "subject"));
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /**
     * Stores the customer's feedback in the "feedback" section and answers "1" with its reference;
     * "0" for an unknown customer, a category the bank does not have, or an empty message.
     */
    static Reply feedback(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        if (state.customer(mobile) == null) {
            return Reply.of("0", "Customer not found.");
        }
        String subject = request.arg("ArgSubject");
        if (state.find("feedbackSubjects", "subject", subject) == null) {
            return Reply.of("0", "Please select category.");
        }
        String message = request.arg("ArgMessage").trim();
        if (message.isEmpty()) {
            return Reply.of("0", "Please enter your feedback.");
        }
        String ref = state.nextRef();
        JsonObject row = new JsonObject();
        row.addProperty("ref", ref);
        row.addProperty("mobile", mobile);
        row.addProperty("email", request.arg("ArgEmailID"));
        row.addProperty("brCode", request.arg("ArgBrCode"));
        row.addProperty("acType", request.arg("ArgActyp"));
        row.addProperty("accCode", request.arg("ArgAccCode"));
        row.addProperty("subject", subject);
        row.addProperty("message", message);
        state.list("feedback").add(row);
        return Reply.of(Reply.SUCCESS, "Thank you for your feedback. Reference number " + ref + ".");
    }
}
