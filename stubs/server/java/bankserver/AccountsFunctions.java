/*
 * Part of the bank server stand-in (stubs/server): the functions of the account screens
 * (AccountListFragment, AccountServicesFragment, TransactionStatementFragment,
 * MiniStatementFragment, EmailStatementFragment, ImpsTransactionStatusFragment).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Account list with balances, statements from each account's transactions, the IMPS mini
 * statement and IMPS status from the "impsTransactions" section, and the e-mailed or downloaded
 * statement (e-mails land in the "sentEmails" section).
 */
final class AccountsFunctions {

    /** The app's date format (dd/MM/yyyy), both in requests and in statement lines. */
    static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private AccountsFunctions() {
    }

    static void register(Map<String, Handler> handlers) {
        handlers.put("GetAccountList", AccountsFunctions::accountList);
        handlers.put("GetLastTenTrans", AccountsFunctions::lastTenTransactions);
        handlers.put("GetTransactions", AccountsFunctions::transactions);
        handlers.put("Check_IMPS_Active", AccountsFunctions::impsActive);
        handlers.put("MiniStatement", AccountsFunctions::miniStatement);
        handlers.put("TransactionStatus", AccountsFunctions::transactionStatus);
        handlers.put("GetEmailStatement", AccountsFunctions::emailStatement);
    }

    /** "1" with one row per account of ArgMobile (balance as it stands now); "0" when it has none. */
    static Reply accountList(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject customer = state.customer(mobile);
        List<JsonObject> accounts = state.findAll("accounts", "mobile", mobile);
        if (customer == null || accounts.isEmpty()) {
            return Reply.of("0", "No accounts found.");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject account : accounts) {
            JsonObject row = new JsonObject();
            row.addProperty("BankId", state.settings().get("connectionId"));
            row.addProperty("BranchCode", Request.text(account, "brCode"));
            row.addProperty("Actyp", Request.text(account, "acType"));
            row.addProperty("AccCode", Request.text(account, "accCode"));
            row.addProperty("CurBal", money(account.get("balance").getAsDouble()));
            row.addProperty("Name", Request.text(account, "name"));
            row.addProperty("Gender", Request.text(customer, "gender"));
            row.addProperty("Acno", Request.text(account, "accNo"));
            row.addProperty("Email", Request.text(customer, "email"));
            String ppsLimit = Request.text(account, "ppsLimit");
            row.addProperty("PPS_CMAX_LMT", ppsLimit.isEmpty() ? "0" : ppsLimit);
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /** The ten newest transactions of the account, newest first. */
    static Reply lastTenTransactions(Request request, BankState state) {
        JsonObject account = account(request, state);
        if (account == null) {
            return Reply.of("0", "Account not found.");
        }
        List<JsonObject> lines = newestFirst(account, null, null);
        return statementRows(lines.subList(0, Math.min(10, lines.size())));
    }

    /** The account's transactions from ArgFromdt to ArgTodt (both included), newest first. */
    static Reply transactions(Request request, BankState state) {
        JsonObject account = account(request, state);
        if (account == null) {
            return Reply.of("0", "Account not found.");
        }
        LocalDate from = date(request.arg("ArgFromdt"));
        LocalDate to = date(request.arg("ArgTodt"));
        if (from == null || to == null || from.isAfter(to)) {
            return Reply.of("0", "Invalid date range.");
        }
        return statementRows(newestFirst(account, from, to));
    }

    /** "1" when the account is the caller's and neither the bank nor the customer has IMPS off. */
    static Reply impsActive(Request request, BankState state) {
        JsonObject account = account(request, state);
        JsonObject customer = state.customer(request.arg("ArgMobile"));
        if (account == null || customer == null) {
            return Reply.of("0", "Account not found.");
        }
        if ("N".equals(Request.text(state.bank(), "impsActive")) || "N".equals(Request.text(customer, "impsActive"))) {
            return Reply.of("0", "IMPS is not active.");
        }
        // IMPS_REQ_TYPE "API": the bank answers name inquiries, so the add-payee screens offer them.
        JsonObject row = new JsonObject();
        row.addProperty("IMPS_REQ_TYPE", Request.text(state.bank(), "impsReqType"));
        return Reply.ok("IMPS is active.", Reply.rows(row));
    }

    /**
     * The account's IMPS transactions, newest first, as the app reads them: ResponseJSON a string
     * holding {"XML": string holding {"Record": [...]}}.
     */
    static Reply miniStatement(Request request, BankState state) {
        JsonObject account = account(request, state);
        if (account == null) {
            return Reply.of("0", "Account not found.");
        }
        JsonArray records = new JsonArray();
        for (JsonObject imps : state.findAll("impsTransactions", "accCode", Request.text(account, "accCode"))) {
            if (!Request.text(imps, "mobile").equals(request.arg("ArgMobile"))) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("BeneName", Request.text(imps, "beneName"));
            record.addProperty("Status", Request.text(imps, "status"));
            record.addProperty("TranAmount", money(imps.get("amount").getAsDouble()));
            record.addProperty("TranIndicator", Request.text(imps, "indicator"));
            record.addProperty("TranDateTime", Request.text(imps, "dateTime"));
            record.addProperty("TranType", Request.text(imps, "type"));
            record.addProperty("TransRefNo", Request.text(imps, "transRefNo"));
            records.add(record);
        }
        if (records.size() == 0) {
            return Reply.of("0", "No IMPS transactions found.");
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            newestFirst.add(records.get(i));
        }
        JsonObject xml = new JsonObject();
        xml.add("Record", newestFirst);
        return Reply.ok("Success", xmlText(xml));
    }

    /**
     * The IMPS transaction with reference ArgUtrNo made by ArgMobile: ActCode "000" with its
     * details, or ActCode "M1" with ActCodeDesc when there is none.
     */
    static Reply transactionStatus(Request request, BankState state) {
        JsonObject xml = new JsonObject();
        for (JsonObject imps : state.findAll("impsTransactions", "transRefNo", request.arg("ArgUtrNo"))) {
            if (Request.text(imps, "mobile").equals(request.arg("ArgMobile"))) {
                xml.addProperty("ActCode", "000");
                xml.addProperty("BeneName", Request.text(imps, "beneName"));
                xml.addProperty("BeneAccNo", Request.text(imps, "beneAccNo"));
                xml.addProperty("Status", Request.text(imps, "status"));
                xml.addProperty("TranAmount", money(imps.get("amount").getAsDouble()));
                xml.addProperty("TrandateTime", Request.text(imps, "dateTime"));
                return Reply.ok("Success", xmlText(xml));
            }
        }
        xml.addProperty("ActCode", "M1");
        xml.addProperty("ActCodeDesc", "No IMPS transaction found with this number.");
        return Reply.ok("Success", xmlText(xml));
    }

    /**
     * The statement of ArgStartDT..ArgEndDT: ArgSend_Download "E" mails it to ArgEmailID (a row in
     * "sentEmails"), "D" hands it back as [{"PDF": Base64 of a PDF file}].
     */
    static Reply emailStatement(Request request, BankState state) {
        JsonObject account = account(request, state);
        if (account == null) {
            return Reply.of("0", "Account not found.");
        }
        LocalDate from = date(request.arg("ArgStartDT"));
        LocalDate to = date(request.arg("ArgEndDT"));
        if (from == null || to == null || from.isAfter(to)) {
            return Reply.of("0", "Invalid date range.");
        }
        List<String> text = statementText(state, account, from, to);
        String mode = request.arg("ArgSend_Download");
        if ("D".equals(mode)) {
            JsonObject row = new JsonObject();
            row.addProperty("PDF", Base64.getEncoder().encodeToString(pdf(text)));
            return Reply.ok("Statement downloaded.", Reply.rows(row));
        }
        String email = request.arg("ArgEmailID");
        if (!"E".equals(mode) || email.isEmpty()) {
            return Reply.of("0", "Please give an e-mail address.");
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("to", email);
        mail.addProperty("mobile", request.arg("ArgMobile"));
        mail.addProperty("subject", "Account statement " + Request.text(account, "accNo"));
        mail.addProperty("body", String.join("\n", text));
        state.list("sentEmails").add(mail);
        System.out.println("[bank] statement mailed to " + email);
        return Reply.ok("Statement sent to " + email + ".", null);
    }

    /** The caller's account named by ArgAccCode (and ArgBrCode / ArgActyp when sent), or null. */
    static JsonObject account(Request request, BankState state) {
        for (JsonObject account : state.findAll("accounts", "accCode", request.arg("ArgAccCode"))) {
            if (Request.text(account, "mobile").equals(request.arg("ArgMobile"))
                    && (request.arg("ArgBrCode").isEmpty() || request.arg("ArgBrCode").equals(Request.text(account, "brCode")))
                    && (request.arg("ArgActyp").isEmpty() || request.arg("ArgActyp").equals(Request.text(account, "acType")))) {
                return account;
            }
        }
        return null;
    }

    /** The account's transactions within from..to (null = open end), newest first. */
    static List<JsonObject> newestFirst(JsonObject account, LocalDate from, LocalDate to) {
        List<JsonObject> lines = new ArrayList<>();
        JsonArray all = account.has("transactions") ? account.getAsJsonArray("transactions") : new JsonArray();
        for (JsonElement e : all) {
            JsonObject t = e.getAsJsonObject();
            LocalDate d = LocalDate.parse(Request.text(t, "date").substring(0, 10));
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) {
                lines.add(t);
            }
        }
        // Stable sort by date, then reversed: same-day lines keep their booking order, newest first.
        lines.sort((a, b) -> Request.text(a, "date").substring(0, 10).compareTo(Request.text(b, "date").substring(0, 10)));
        Collections.reverse(lines);
        return lines;
    }

    /** Statement lines as the app reads them: {Trandate, Descrip, Amount ("1,250.00 Cr"/"... Dr")}. */
    static Reply statementRows(List<JsonObject> lines) {
        if (lines.isEmpty()) {
            return Reply.of("0", "No transactions found.");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject t : lines) {
            JsonObject row = new JsonObject();
            row.addProperty("Trandate", appDate(t));
            row.addProperty("Descrip", Request.text(t, "narration"));
            row.addProperty("Amount", amount(t));
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /** The statement as lines of text (heading, one line per transaction, closing balance). */
    static List<String> statementText(BankState state, JsonObject account, LocalDate from, LocalDate to) {
        List<String> text = new ArrayList<>();
        text.add(Request.text(state.bank(), "name") + " - Account statement");
        text.add("Account " + Request.text(account, "accNo") + " (" + Request.text(account, "typeName") + "), "
                + Request.text(account, "name"));
        text.add("From " + from.format(APP_DATE) + " to " + to.format(APP_DATE));
        List<JsonObject> lines = newestFirst(account, from, to);
        Collections.reverse(lines);
        for (JsonObject t : lines) {
            text.add(appDate(t) + "  " + Request.text(t, "narration") + "  " + amount(t));
        }
        if (lines.isEmpty()) {
            text.add("No transactions in this period.");
        }
        text.add("Balance now: " + money(account.get("balance").getAsDouble()));
        return text;
    }

    static String appDate(JsonObject transaction) {
        return LocalDate.parse(Request.text(transaction, "date").substring(0, 10)).format(APP_DATE);
    }

    static String amount(JsonObject transaction) {
        return money(transaction.get("amount").getAsDouble()) + ("C".equals(Request.text(transaction, "drcr")) ? " Cr" : " Dr");
    }

    static String money(double value) {
        return String.format(Locale.US, "%,.2f", value);
    }

    /** dd/MM/yyyy text as a date, or null. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, APP_DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** ResponseJSON as a string holding {"XML": string holding the given object}. */
    static JsonElement xmlText(JsonObject xml) {
        JsonObject outer = new JsonObject();
        outer.addProperty("XML", xml.toString());
        return Reply.text(outer.toString());
    }

    /** A one-page PDF (Helvetica 10 pt) showing the given lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 10 Tf 14 TL 50 800 Td\n");
        for (String line : lines) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                    .replaceAll("[^\\x20-\\x7e]", "?")).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                    + " /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
