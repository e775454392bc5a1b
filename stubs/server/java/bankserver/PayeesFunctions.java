/*
 * Part of the bank server stand-in (stubs/server): the functions of the payee screens (manage,
 * add, edit, delete, limit). The payee lists, account types and transaction OTPs are in
 * TransferFunctions.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Look-ups for a new payee (banks, states, branches, IFSC, holder names) and payee changes. */
final class PayeesFunctions {

    private PayeesFunctions() {
    }

    static void register(Map<String, Handler> handlers) {
        handlers.put("FillBank", PayeesFunctions::banks);
        handlers.put("FillState", PayeesFunctions::states);
        handlers.put("FillBranch", PayeesFunctions::branches);
        handlers.put("CheckIFSCCode", PayeesFunctions::ifsc);
        handlers.put("GetAccountDet", PayeesFunctions::ownAccountName);
        handlers.put("P2ANameInquiry", PayeesFunctions::accountNameInquiry);
        handlers.put("P2PNameInquiry", PayeesFunctions::mobileNameInquiry);
        handlers.put("AddPayee", PayeesFunctions::addPayee);
        handlers.put("ModifyPayeeDetail", PayeesFunctions::modifyPayee);
        handlers.put("ModifyPayeeLimit", PayeesFunctions::modifyLimit);
        handlers.put("RemovePayee", PayeesFunctions::removePayee);
    }

    /** Every bank as {Text: name, Value: id}. */
    static Reply banks(Request request, BankState state) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.list("banks")) {
            rows.add(option(Request.text(e.getAsJsonObject(), "name"), Request.text(e.getAsJsonObject(), "id")));
        }
        return Reply.ok("Success", rows);
    }

    /** The states where the bank named ArgBankName has branches. */
    static Reply states(Request request, BankState state) {
        Set<String> states = new LinkedHashSet<>();
        for (JsonObject branch : state.findAll("branches", "bank", request.arg("ArgBankName"))) {
            states.add(Request.text(branch, "state"));
        }
        JsonArray rows = new JsonArray();
        for (String name : states) {
            rows.add(option(name, name));
        }
        return rows.size() == 0 ? Reply.of("0", "No state found for this bank.") : Reply.ok("Success", rows);
    }

    /** The branches of ArgBankName in ArgState as {Text: branch, Value: IFSC}. */
    static Reply branches(Request request, BankState state) {
        JsonArray rows = new JsonArray();
        for (JsonObject branch : state.findAll("branches", "bank", request.arg("ArgBankName"))) {
            if (Request.text(branch, "state").equals(request.arg("ArgState"))) {
                rows.add(option(Request.text(branch, "branch"), Request.text(branch, "ifsc")));
            }
        }
        return rows.size() == 0 ? Reply.of("0", "No branch found.") : Reply.ok("Success", rows);
    }

    /** [{BANK_NAME, STATE_BRANCH_NAME, IFSCCODE}] of the branch with ArgIFSCCode. */
    static Reply ifsc(Request request, BankState state) {
        JsonObject branch = state.find("branches", "ifsc", request.arg("ArgIFSCCode").toUpperCase());
        if (branch == null) {
            return Reply.of("0", "Invalid IFSC code.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("BANK_NAME", Request.text(branch, "bank"));
        row.addProperty("STATE_BRANCH_NAME", Request.text(branch, "branch"));
        row.addProperty("IFSCCODE", Request.text(branch, "ifsc"));
        return Reply.ok("Success", Reply.rows(row));
    }

    /** [{NAME}] of the bank's own account ArgAccountId. */
    static Reply ownAccountName(Request request, BankState state) {
        JsonObject account = state.find("accounts", "accNo", request.arg("ArgAccountId").toUpperCase());
        if (account == null) {
            return Reply.of("0", "Account not found.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("NAME", Request.text(account, "name"));
        return Reply.ok("Success", Reply.rows(row));
    }

    /** Holder name of ArgBeneAccNo at ArgBeneIFSC (an own-bank branch or another bank's account). */
    static Reply accountNameInquiry(Request request, BankState state) {
        String accNo = request.arg("ArgBeneAccNo");
        String ifsc = request.arg("ArgBeneIFSC");
        JsonObject branch = state.find("branches", "ifsc", ifsc);
        String name = null;
        if (branch != null && Request.text(branch, "bank").equals(Request.text(state.bank(), "name"))) {
            JsonObject account = state.find("accounts", "accNo", accNo);
            name = account == null ? null : Request.text(account, "name");
        } else {
            for (JsonObject account : state.findAll("externalAccounts", "accNo", accNo)) {
                if (Request.text(account, "ifsc").equals(ifsc)) {
                    name = Request.text(account, "name");
                }
            }
        }
        return name == null ? Reply.of("0", "Beneficiary account not found.") : beneName(name);
    }

    /** Holder name of the mobile ArgBeneMobileNo with MMID ArgBeneMMID. */
    static Reply mobileNameInquiry(Request request, BankState state) {
        for (JsonObject account : state.findAll("mobileAccounts", "mobile", request.arg("ArgBeneMobileNo"))) {
            if (Request.text(account, "mmid").equals(request.arg("ArgBeneMMID"))) {
                return beneName(Request.text(account, "name"));
            }
        }
        return Reply.of("0", "No account found for this mobile number and MMID.");
    }

    /**
     * Adds a payee of ArgPayeeType (YBA own bank, OBA other bank, P2P mobile) for ArgMobile. The
     * OTP verified just before (CheckOTPCodeOpt) must come again in ArgOTP; it is used up here.
     */
    static Reply addPayee(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        if (!state.checkOtp(mobile, request.arg("ArgOTP"))) {
            return Reply.of("0", "Invalid OTP. The payee was not added.");
        }
        String type = payeeType(request.arg("ArgPayeeType"));
        if (type == null) {
            return Reply.of("0", "Invalid payee type.");
        }
        String ifsc = request.arg("ArgBeneIFSCCode");
        JsonObject branch = state.find("branches", "ifsc", ifsc);
        JsonObject payee = new JsonObject();
        payee.addProperty("id", nextPayeeId(state));
        payee.addProperty("owner", mobile);
        payee.addProperty("type", type);
        payee.addProperty("name", request.arg("ArgBeneName"));
        payee.addProperty("code", request.arg("ArgBeneCode"));
        payee.addProperty("accNo", type.equals("P2P") ? "" : request.arg("ArgEcsacccode"));
        payee.addProperty("ifsc", ifsc);
        payee.addProperty("bankName", type.equals("OWN") ? Request.text(state.bank(), "name")
                : branch == null ? "" : Request.text(branch, "bank"));
        payee.addProperty("branch", branch == null ? "" : Request.text(branch, "branch"));
        payee.addProperty("mobile", request.arg("ArgBeneMobile"));
        payee.addProperty("mmid", type.equals("P2P") ? request.arg("ArgEcsacccode") : "");
        payee.addProperty("email", request.arg("ArgBeneEmail"));
        BigDecimal limit = number(request.arg("ArgPayeeLimit"));
        payee.addProperty("limit", limit == null ? BigDecimal.ZERO : limit);
        payee.addProperty("accType", request.arg("ArgBeneAccType"));
        state.list("payees").add(payee);
        return Reply.ok("Payee added successfully.", null);
    }

    /** Sets the e-mail, mobile and (when given) account type of the customer's payee ArgBeneId. */
    static Reply modifyPayee(Request request, BankState state) {
        JsonObject payee = payee(request, state);
        if (payee == null) {
            return Reply.of("0", "Payee not found.");
        }
        payee.addProperty("email", request.arg("ArgBeneEmail"));
        payee.addProperty("mobile", request.arg("ArgBeneMobile"));
        if (!request.arg("ArgBeneAccType").isEmpty()) {
            payee.addProperty("accType", request.arg("ArgBeneAccType"));
        }
        return Reply.ok("Payee details updated successfully.", null);
    }

    /** Sets the payee's transfer limit to ArgPayeeLimit (a positive amount). */
    static Reply modifyLimit(Request request, BankState state) {
        JsonObject payee = payee(request, state);
        BigDecimal limit = number(request.arg("ArgPayeeLimit"));
        if (payee == null) {
            return Reply.of("0", "Payee not found.");
        }
        if (limit == null || limit.signum() <= 0) {
            return Reply.of("0", "Please enter a valid limit.");
        }
        payee.addProperty("limit", limit);
        return Reply.ok("Payee limit updated successfully.", null);
    }

    /** Removes the customer's payee ArgBeneId. */
    static Reply removePayee(Request request, BankState state) {
        JsonObject payee = payee(request, state);
        if (payee == null) {
            return Reply.of("0", "Payee not found.");
        }
        for (Iterator<JsonElement> it = state.list("payees").iterator(); it.hasNext(); ) {
            if (it.next() == payee) {
                it.remove();
            }
        }
        return Reply.ok("Payee removed successfully.", null);
    }

    /** The payee ArgBeneId when ArgMobile owns it. */
    private static JsonObject payee(Request request, BankState state) {
        JsonObject payee = state.find("payees", "id", request.arg("ArgBeneId"));
        return payee != null && Request.text(payee, "owner").equals(request.arg("ArgMobile")) ? payee : null;
    }

    /** The section's type of the app's payee type, null for an unknown one. */
    private static String payeeType(String appType) {
        switch (appType) {
            case "YBA":
                return "OWN";
            case "OBA":
                return "OTHER";
            case "P2P":
                return "P2P";
            default:
                return null;
        }
    }

    private static String nextPayeeId(BankState state) {
        long max = 500;
        for (JsonElement e : state.list("payees")) {
            try {
                max = Math.max(max, Long.parseLong(Request.text(e.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
                // ids the stand-in did not hand out are skipped
            }
        }
        return String.valueOf(max + 1);
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject option(String text, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("Text", text);
        row.addProperty("Value", value);
        return row;
    }

    /** ResponseJSON as the name inquiries' callers read it: a string holding {"XML": string holding {"BeneName"}}. */
    private static Reply beneName(String name) {
        JsonObject inner = new JsonObject();
        inner.addProperty("BeneName", name);
        JsonObject outer = new JsonObject();
        outer.addProperty("XML", inner.toString());
        return Reply.ok("Success", Reply.text(outer.toString()));
    }
}
