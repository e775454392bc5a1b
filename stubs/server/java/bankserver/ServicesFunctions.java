/*
 * Part of the bank server stand-in (stubs/server): the functions of the services screens
 * (ChequebookRequestFragment, ChequebookStatusFragment, ChequeTransactionFragment,
 * StopChequePaymentFragment, the positive pay screens, DebitCardRequestFragment, MmidFragment;
 * its Check_IMPS_Active is AccountsFunctions').
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Cheque books, cheques, positive pay, debit cards and MMIDs of the customer's own accounts. */
final class ServicesFunctions {

    private ServicesFunctions() {
    }

    static void register(Map<String, Handler> handlers) {
        handlers.put("GetChequeBookPages", ServicesFunctions::chequeBookPages);
        handlers.put("ChequeBookRequest", ServicesFunctions::chequeBookRequest);
        handlers.put("ChequeBookStatus", ServicesFunctions::chequeBookStatus);
        handlers.put("GetChqNoHistory", ServicesFunctions::chequeHistory);
        handlers.put("StopChequePayment", ServicesFunctions::stopCheque);
        handlers.put("PPSReqRetrivals", ServicesFunctions::positivePayList);
        handlers.put("PPSRequest", ServicesFunctions::positivePayEntry);
        handlers.put("PPSReqDelete", ServicesFunctions::positivePayDelete);
        handlers.put("PPSLimitEdit", ServicesFunctions::positivePayLimit);
        handlers.put("GetATMCardDetails", ServicesFunctions::cardDetails);
        handlers.put("BlockUnBlockATMCard", ServicesFunctions::blockUnblockCard);
        handlers.put("GenerateMMID", ServicesFunctions::generateMmid);
        handlers.put("CancelMMID", ServicesFunctions::cancelMmid);
    }

    private static final String NO_ACCOUNT = "Account not found for this mobile number.";

    /** The account with this code that belongs to the mobile, or null. */
    static JsonObject ownAccount(BankState state, String mobile, String accCode) {
        for (JsonObject account : state.findAll("accounts", "accCode", accCode)) {
            if (Request.text(account, "mobile").equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    /** The leaf counts a cheque book comes in, when the mobile holds an account of the type. */
    static Reply chequeBookPages(Request request, BankState state) {
        boolean hasType = false;
        for (JsonObject account : state.findAll("accounts", "mobile", request.arg("ArgMobile"))) {
            hasType |= Request.text(account, "acType").equals(request.arg("ArgActyp"));
        }
        if (!hasType) {
            return Reply.of("0", "Cheque book facility is not available for this account.");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement leaf : state.bank().getAsJsonArray("chequeBookLeaves")) {
            JsonObject row = new JsonObject();
            row.addProperty("LEAF", leaf.getAsString());
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /** Records a request for a book of ArgNoOfLeaf leaves; one pending request per account. */
    static Reply chequeBookRequest(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject account = ownAccount(state, mobile, request.arg("ArgAccCode"));
        if (account == null) {
            return Reply.of("0", NO_ACCOUNT);
        }
        boolean offered = false;
        for (JsonElement leaf : state.bank().getAsJsonArray("chequeBookLeaves")) {
            offered |= leaf.getAsString().equals(request.arg("ArgNoOfLeaf"));
        }
        if (!offered) {
            return Reply.of("0", "Please select No. of pages you want.");
        }
        for (JsonObject book : state.findAll("chequeBooks", "accCode", Request.text(account, "accCode"))) {
            if (Request.text(book, "status").equals("Requested")) {
                return Reply.of("0", "A cheque book request is already pending for this account.");
            }
        }
        Date now = new Date();
        String requestId = state.nextRef();
        JsonObject book = new JsonObject();
        book.addProperty("mobile", mobile);
        book.addProperty("accCode", Request.text(account, "accCode"));
        book.addProperty("requestId", requestId);
        book.addProperty("leaves", Integer.parseInt(request.arg("ArgNoOfLeaf")));
        book.addProperty("requestDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(now));
        book.addProperty("requestTime", new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(now));
        book.addProperty("status", "Requested");
        state.list("chequeBooks").add(book);
        return Reply.ok("Your cheque book request is registered. Request no. " + requestId + ".", null);
    }

    /** The account's cheque book requests, oldest first. */
    static Reply chequeBookStatus(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject account = ownAccount(state, mobile, request.arg("ArgAccCode"));
        if (account == null) {
            return Reply.of("0", NO_ACCOUNT);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject book : state.findAll("chequeBooks", "accCode", Request.text(account, "accCode"))) {
            JsonObject row = new JsonObject();
            row.addProperty("USER_ID", mobile);
            row.addProperty("ECS_ACC_CODE", Request.text(account, "accNo"));
            row.addProperty("REQ_DATE", Request.text(book, "requestDate"));
            row.addProperty("REQ_TIME", Request.text(book, "requestTime"));
            row.addProperty("CHQ_BK_LEAF", Request.text(book, "leaves"));
            row.addProperty("STATUS", Request.text(book, "status"));
            rows.add(row);
        }
        if (rows.size() == 0) {
            return Reply.of("0", "No cheque book request found for this account.");
        }
        return Reply.ok("Success", rows);
    }

    /**
     * The account's cheque with this number: its row, or a new "Unused" row when the number lies
     * in an issued book of the account; null when the account never got this leaf.
     */
    static JsonObject cheque(BankState state, String accCode, String chqNo) {
        for (JsonObject cheque : state.findAll("cheques", "chqNo", chqNo)) {
            if (Request.text(cheque, "accCode").equals(accCode)) {
                return cheque;
            }
        }
        for (JsonObject book : state.findAll("chequeBooks", "accCode", accCode)) {
            if (Request.text(book, "status").equals("Issued") && chqNo.matches("\\d+")
                    && chqNo.length() == Request.text(book, "fromNo").length()
                    && chqNo.compareTo(Request.text(book, "fromNo")) >= 0
                    && chqNo.compareTo(Request.text(book, "toNo")) <= 0) {
                JsonObject cheque = new JsonObject();
                cheque.addProperty("accCode", accCode);
                cheque.addProperty("chqNo", chqNo);
                cheque.addProperty("amount", 0);
                cheque.addProperty("date", "");
                cheque.addProperty("status", "Unused");
                cheque.addProperty("payee", "");
                state.list("cheques").add(cheque);
                return cheque;
            }
        }
        return null;
    }

    /** What became of one cheque number of the account. */
    static Reply chequeHistory(Request request, BankState state) {
        JsonObject account = ownAccount(state, request.arg("ArgMobile"), request.arg("ArgAccCode"));
        if (account == null) {
            return Reply.of("0", NO_ACCOUNT);
        }
        JsonObject cheque = cheque(state, Request.text(account, "accCode"), request.arg("ArgChqNo"));
        if (cheque == null) {
            return Reply.of("0", "Cheque no. " + request.arg("ArgChqNo") + " is not issued to this account.");
        }
        String status = Request.text(cheque, "status");
        String description = status;
        if (!Request.text(cheque, "payee").isEmpty()) {
            description = status + " - " + Request.text(cheque, "payee");
        } else if (!Request.text(cheque, "reason").isEmpty()) {
            description = status + " - " + Request.text(cheque, "reason");
        }
        JsonObject row = new JsonObject();
        row.addProperty("Trandate", Request.text(cheque, "date"));
        row.addProperty("Descrip", "Cheque " + Request.text(cheque, "chqNo") + ": " + description);
        row.addProperty("Amount", String.format(Locale.ROOT, "%.2f", cheque.get("amount").getAsDouble()));
        return Reply.ok("Success", Reply.rows(row));
    }

    /** Marks an unpaid cheque of the account stopped, with the reason and amount given. */
    static Reply stopCheque(Request request, BankState state) {
        JsonObject account = ownAccount(state, request.arg("ArgMobile"), request.arg("ArgAccCode"));
        if (account == null) {
            return Reply.of("0", NO_ACCOUNT);
        }
        String chqNo = request.arg("ArgChqNo");
        JsonObject cheque = cheque(state, Request.text(account, "accCode"), chqNo);
        if (cheque == null) {
            return Reply.of("0", "Cheque no. " + chqNo + " is not issued to this account.");
        }
        String status = Request.text(cheque, "status");
        if (status.equals("Paid")) {
            return Reply.of("0", "Cheque no. " + chqNo + " is already paid and cannot be stopped.");
        }
        if (status.equals("Stopped")) {
            return Reply.of("0", "Payment of cheque no. " + chqNo + " is already stopped.");
        }
        cheque.addProperty("status", "Stopped");
        cheque.addProperty("reason", request.arg("ArgReason"));
        cheque.addProperty("amount", Double.parseDouble(request.arg("ArgAmount")));
        cheque.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        return Reply.ok("Payment of cheque no. " + chqNo + " is stopped.", null);
    }

    /** "dd/MM/yyyy" as the app sends dates, or null. */
    static Date appDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The account's positive pay entries made between ArgFromdt and ArgTodt (dd/MM/yyyy, both
     * days included). ResponseJSON is a string holding the array, as the app parses it.
     */
    static Reply positivePayList(Request request, BankState state) {
        JsonObject account = ownAccount(state, request.arg("ArgMobile"), request.arg("ArgEcsAccCode"));
        if (account == null) {
            return Reply.of("0", NO_ACCOUNT);
        }
        Date from = appDate(request.arg("ArgFromdt"));
        Date to = appDate(request.arg("ArgTodt"));
        if (from == null || to == null || to.before(from)) {
            return Reply.of("0", "Please Enter Start Date And End Date");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject entry : state.findAll("positivePay", "accCode", Request.text(account, "accCode"))) {
            Date made = appDate(Request.text(entry, "entryDate"));
            if (made.before(from) || made.after(to)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("SRNO", Request.text(entry, "srNo"));
            row.addProperty("ECS_ACC_CODE", Request.text(entry, "accCode"));
            row.addProperty("AMOUNT", Request.text(entry, "amount"));
            row.addProperty("CHQ_DATE", Request.text(entry, "chqDate"));
            row.addProperty("CHQ_NO", Request.text(entry, "chqNo"));
            row.addProperty("BENE_NAME", Request.text(entry, "beneName"));
            row.addProperty("MODES", Request.text(entry, "mode"));
            row.addProperty("STATUS", Request.text(entry, "status"));
            rows.add(row);
        }
        if (rows.size() == 0) {
            return Reply.of("0", "No positive pay entry found for this period.");
        }
        return Reply.ok("Success", Reply.text(rows.toString()));
    }

    /**
     * Stores a positive pay entry (with the cheque's picture when one is sent) for an unused
     * cheque of the account; one entry per cheque.
     */
    static Reply positivePayEntry(Request request, BankState state) {
        JsonObject account = ownAccount(state, request.arg("ArgMobile"), request.arg("ArgEcsAccCode"));
        if (account == null) {
            return Reply.of("0", NO_ACCOUNT);
        }
        String accCode = Request.text(account, "accCode");
        String chqNo = request.arg("ArgChqNo");
        JsonObject cheque = cheque(state, accCode, chqNo);
        if (cheque == null) {
            return Reply.of("0", "Cheque no. " + chqNo + " is not issued to this account.");
        }
        if (!Request.text(cheque, "status").equals("Unused")) {
            return Reply.of("0", "Cheque no. " + chqNo + " is " + Request.text(cheque, "status").toLowerCase(Locale.ROOT) + ".");
        }
        for (JsonObject entry : state.findAll("positivePay", "chqNo", chqNo)) {
            if (Request.text(entry, "accCode").equals(accCode)) {
                return Reply.of("0", "A positive pay entry for cheque no. " + chqNo + " already exists.");
            }
        }
        double amount;
        try {
            amount = Double.parseDouble(request.arg("ArgAmount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return Reply.of("0", "Please Enter Cheque Amount");
        }
        if (appDate(request.arg("ArgChqDate")) == null) {
            return Reply.of("0", "Please Select Cheque Date");
        }
        String srNo = state.nextRef();
        JsonObject entry = new JsonObject();
        entry.addProperty("srNo", srNo);
        entry.addProperty("accCode", accCode);
        entry.addProperty("chqNo", chqNo);
        entry.addProperty("chqDate", request.arg("ArgChqDate"));
        entry.addProperty("amount", request.arg("ArgAmount"));
        entry.addProperty("beneName", request.arg("ArgBeneName"));
        entry.addProperty("image", request.arg("ArgChqImage"));
        entry.addProperty("mode", request.arg("ArgMode"));
        entry.addProperty("status", "Pending");
        entry.addProperty("entryDate", new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date()));
        state.list("positivePay").add(entry);
        return Reply.ok("Positive pay entry for cheque no. " + chqNo + " is registered. Sr. no. " + srNo + ".", null);
    }

    /** Removes a pending positive pay entry of one of the mobile's accounts. */
    static Reply positivePayDelete(Request request, BankState state) {
        Iterator<JsonElement> entries = state.list("positivePay").iterator();
        while (entries.hasNext()) {
            JsonObject entry = entries.next().getAsJsonObject();
            if (Request.text(entry, "srNo").equals(request.arg("ArgSrNo"))
                    && ownAccount(state, request.arg("ArgMobile"), Request.text(entry, "accCode")) != null) {
                if (!Request.text(entry, "status").equals("Pending")) {
                    return Reply.of("0", "Only a pending entry can be deleted.");
                }
                entries.remove();
                return Reply.ok("Positive pay entry deleted.", null);
            }
        }
        return Reply.of("0", "Positive pay entry not found.");
    }

    /** Sets the account's positive pay cheque limit (the PPS_CMAX_LMT of the account list). */
    static Reply positivePayLimit(Request request, BankState state) {
        JsonObject account = ownAccount(state, request.arg("ArgMobile"), request.arg("ArgEcsAccCode"));
        if (account == null) {
            return Reply.of("0", NO_ACCOUNT);
        }
        double limit;
        try {
            limit = Double.parseDouble(request.arg("ArgLimit"));
        } catch (NumberFormatException e) {
            return Reply.of("0", "Please Enter Limit ...");
        }
        if (limit < 0) {
            return Reply.of("0", "Please Enter Limit ...");
        }
        account.addProperty("ppsLimit", limit);
        return Reply.ok("Positive pay limit updated.", null);
    }

    /** The debit cards linked with the account. */
    static Reply cardDetails(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : state.findAll("debitCards", "accCode", request.arg("ArgEcsAccCode"))) {
            if (Request.text(card, "mobile").equals(mobile)) {
                cards.add(card);
            }
        }
        if (cards.isEmpty()) {
            return Reply.of("0", "No debit card is linked with this account.");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject card : cards) {
            JsonObject row = new JsonObject();
            row.addProperty("ATM_YN", Request.text(card, "status").equals("ACTIVE") ? "Active" : "Blocked");
            row.addProperty("ATM_CARD_SRNO", cardSrNo(card));
            row.addProperty("ATM_ISSUE_DT", Request.text(card, "issueDate"));
            row.addProperty("ATM_EXPIRE_DT", Request.text(card, "expiry").isEmpty() ? "null" : Request.text(card, "expiry"));
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /** The card's serial number as GetATMCardDetails lists it: the number masked to its last four digits. */
    static String cardSrNo(JsonObject card) {
        String number = Request.text(card, "cardNo");
        return "XXXX XXXX XXXX " + number.substring(number.length() - 4);
    }

    /** Blocks (B, with a reason) or unblocks (U) the debit card ArgCardSrNo of the account. */
    static Reply blockUnblockCard(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        String action = request.arg("ArgBlockUnblock");
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : state.findAll("debitCards", "accCode", request.arg("ArgEcsAccCode"))) {
            if (Request.text(card, "mobile").equals(mobile) && cardSrNo(card).equals(request.arg("ArgCardSrNo"))) {
                cards.add(card);
            }
        }
        if (cards.isEmpty()) {
            return Reply.of("0", "No debit card is linked with this account.");
        }
        if (!action.equals("B") && !action.equals("U")) {
            return Reply.of("0", "Unknown card request.");
        }
        String wanted = action.equals("B") ? "BLOCKED" : "ACTIVE";
        if (action.equals("B") && request.arg("ArgReason").isEmpty()) {
            return Reply.of("0", "Please enter reason");
        }
        boolean changed = false;
        for (JsonObject card : cards) {
            if (!Request.text(card, "status").equals(wanted)) {
                card.addProperty("status", wanted);
                card.addProperty("reason", request.arg("ArgReason"));
                card.addProperty("remarks", request.arg("ArgRemarks"));
                changed = true;
            }
        }
        if (!changed) {
            return Reply.of("0", action.equals("B") ? "Debit card is already blocked." : "Debit card is already active.");
        }
        return Reply.ok(action.equals("B") ? "Debit card blocked." : "Debit card activated.", null);
    }

    /** ResponseJSON of the MMID calls: a string holding {"XML": a string holding the switch's answer}. */
    static JsonElement switchAnswer(JsonObject answer) {
        JsonObject outer = new JsonObject();
        outer.addProperty("XML", answer.toString());
        return Reply.text(outer.toString());
    }

    /**
     * The account's MMID, made on first asking: the bank's four-digit NBIN and three digits
     * unique in this bank (the customer's mmid is kept in step).
     */
    static Reply generateMmid(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject account = ownAccount(state, mobile, request.arg("ArgAccCode"));
        if (account == null) {
            return Reply.of("0", NO_ACCOUNT);
        }
        String mmid = Request.text(account, "mmid");
        if (mmid.isEmpty()) {
            String nbin = Request.text(state.bank(), "nbin");
            int next = 1;
            for (JsonElement e : state.list("accounts")) {
                String used = Request.text(e.getAsJsonObject(), "mmid");
                if (used.startsWith(nbin)) {
                    next = Math.max(next, Integer.parseInt(used.substring(nbin.length())) + 1);
                }
            }
            mmid = nbin + String.format(Locale.ROOT, "%03d", next);
            account.addProperty("mmid", mmid);
            state.customer(mobile).addProperty("mmid", mmid);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ActCode", "000");
        answer.addProperty("ActCodeDesc", "MMID generated.");
        answer.addProperty("Mmid", mmid);
        return Reply.ok("Success", switchAnswer(answer));
    }

    /** Cancels the account's MMID. */
    static Reply cancelMmid(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject account = ownAccount(state, mobile, request.arg("ArgAccCode"));
        if (account == null) {
            return Reply.of("0", NO_ACCOUNT);
        }
        String mmid = Request.text(account, "mmid");
        if (mmid.isEmpty()) {
            return Reply.of("0", "No MMID is registered for this account.");
        }
        account.addProperty("mmid", "");
        JsonObject customer = state.customer(mobile);
        if (Request.text(customer, "mmid").equals(mmid)) {
            customer.addProperty("mmid", "");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ActCode", "000");
        answer.addProperty("ActCodeDesc", "MMID " + mmid + " cancelled.");
        answer.addProperty("Mmid", mmid);
        return Reply.ok("Success", switchAnswer(answer));
    }
}
