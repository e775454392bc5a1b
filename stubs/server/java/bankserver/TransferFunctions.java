/*
 * Part of the bank server stand-in (stubs/server): the functions of fund transfers
 * (FundTransferFragment, PayeeListFragment4/2, PreviewFundTransferFragment, OtpVerifyFragment,
 * ImpsPreviewFragment and the PIN screen it opens).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Account and payee lists for a transfer, charges, checks before the OTP, the transaction OTP and
 * the transfers themselves, which move money between the state's accounts and record each
 * transaction (with its invoice link) in the "transfers" section.
 */
final class TransferFunctions {

    /** Digits of a transaction OTP (the same seven as the registration OTP). */
    static final int OTP_DIGITS = 7;

    private TransferFunctions() {
    }

    static void register(Map<String, Handler> handlers) {
        // The payee lists and the OTP pair serve the payee and bill screens too. GetAccountList and
        // Check_IMPS_Active are AccountsFunctions'.
        handlers.put("GetBeneAccType", TransferFunctions::beneAccountTypes);
        handlers.put("GetPayeeList", TransferFunctions::payeeList);
        handlers.put("SendOTPCodeNew", TransferFunctions::sendOtp);
        handlers.put("CheckOTPCodeOpt", TransferFunctions::checkOtp);
        handlers.put("CheckBalance", TransferFunctions::checkBalance);
        handlers.put("CalcIMPSTranCharge", TransferFunctions::impsCharge);
        handlers.put("CalcOnlineTransactionCharge", TransferFunctions::onlineCharge);
        handlers.put("InternalTransferValidation", TransferFunctions::internalValidation);
        handlers.put("ExternalTransferValidation", TransferFunctions::externalValidation);
        handlers.put("CheckIMPSValidation", TransferFunctions::impsValidation);
        handlers.put("InternalTransfer_NEW", TransferFunctions::internalTransfer);
        handlers.put("ExternalTransfer_NEW", TransferFunctions::externalTransfer);
        handlers.put("P2AFundTransfer_NEW", TransferFunctions::p2aTransfer);
        handlers.put("P2PFundTransfer_NEW", TransferFunctions::p2pTransfer);
    }

    /** The account types the bank keeps (ACTYP, ACDESC), taken from its accounts. */
    static Reply beneAccountTypes(Request request, BankState state) {
        Map<String, String> types = new LinkedHashMap<>();
        for (JsonElement e : state.list("accounts")) {
            JsonObject account = e.getAsJsonObject();
            types.putIfAbsent(Request.text(account, "acType"), Request.text(account, "typeName"));
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> type : types.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("ACTYP", type.getKey());
            row.addProperty("ACDESC", type.getValue());
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /** The customer's payees of one type: YBA = own bank, OBA = other bank, P2P = by mobile and MMID. */
    static Reply payeeList(Request request, BankState state) {
        String type = payeeSection(request.arg("ArgPayeeType"));
        JsonArray rows = new JsonArray();
        for (JsonObject payee : state.findAll("payees", "owner", request.arg("ArgMobile"))) {
            if (!Request.text(payee, "type").equals(type)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("Bene_Ac_No", Request.text(payee, type.equals("P2P") ? "mmid" : "accNo"));
            row.addProperty("Bene_Name", Request.text(payee, "name"));
            String code = Request.text(payee, "code");
            row.addProperty("Bene_Code", code.isEmpty() ? Request.text(payee, "name") : code);
            row.addProperty("Bene_Bank", Request.text(payee, "bankName"));
            row.addProperty("Bene_Brach", Request.text(payee, "branch"));
            row.addProperty("Beneficiary_ID", Request.text(payee, "id"));
            row.addProperty("IFSCCODE", Request.text(payee, "ifsc"));
            row.addProperty("Payee_Limit", Request.text(payee, "limit"));
            row.addProperty("Bene_Email", Request.text(payee, "email"));
            row.addProperty("Bene_Mobile", Request.text(payee, "mobile"));
            row.addProperty("Bene_Acctype", Request.text(payee, "accType"));
            rows.add(row);
        }
        return Reply.ok(rows.size() == 0 ? "No payee found." : "Success", rows);
    }

    /** Sends a new transaction OTP to the customer's mobile. */
    static Reply sendOtp(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        if (state.customer(mobile) == null) {
            return Reply.of("0", "This mobile number is not registered with the bank.");
        }
        state.newOtp(mobile, OTP_DIGITS);
        return Reply.ok("OTP has been sent to your registered mobile number.", null);
    }

    /** "1" when the OTP is the mobile's current one; it stays valid for the request it confirms. */
    static Reply checkOtp(Request request, BankState state) {
        String otp = request.arg("ArgOtpCode");
        if (otp.isEmpty() || !otp.equals(state.lastOtp(request.arg("ArgMobile")))) {
            return Reply.of("0", "Invalid OTP. Please enter the OTP sent to your mobile.");
        }
        return Reply.ok("OTP verified.", null);
    }

    /** "1" when the account holds at least the amount. */
    static Reply checkBalance(Request request, BankState state) {
        JsonObject account = account(state, request.arg("ArgMobile"), request.arg("Argacccode"));
        BigDecimal amount = amount(request.arg("ArgAmount"));
        if (account == null) {
            return Reply.of("0", "Account not found.");
        }
        if (amount == null) {
            return Reply.of("0", "Please enter a valid amount.");
        }
        if (balance(account).compareTo(amount) < 0) {
            return Reply.of("0", "Insufficient balance.");
        }
        return Reply.ok("Sufficient balance.", null);
    }

    static Reply impsCharge(Request request, BankState state) {
        return chargeReply(request.arg("ArgAmount"), "IMPS");
    }

    static Reply onlineCharge(Request request, BankState state) {
        return chargeReply(request.arg("ArgAmount"), request.arg("ArgPaytype"));
    }

    private static Reply chargeReply(String amountText, String mode) {
        BigDecimal amount = amount(amountText);
        if (amount == null) {
            return Reply.of("0", "Please enter a valid amount.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("CHARGE_AMT", money(charge(mode, amount)));
        return Reply.ok("Success", Reply.rows(row));
    }

    /**
     * The bank's charge for a mode and amount: IMPS 2.50 up to 10,000, 5 up to 1,00,000, 15 above;
     * NEFT 2.50 / 5 / 15 / 25 (above 2,00,000); RTGS 25 up to 5,00,000, 50 above; own bank none.
     */
    static BigDecimal charge(String mode, BigDecimal amount) {
        double a = amount.doubleValue();
        double c;
        if (mode.equals("IMPS") || mode.equals("P2A") || mode.equals("P2P")) {
            c = a <= 10000 ? 2.5 : a <= 100000 ? 5 : 15;
        } else if (mode.equals("NEFT")) {
            c = a <= 10000 ? 2.5 : a <= 100000 ? 5 : a <= 200000 ? 15 : 25;
        } else if (mode.equals("RTGS")) {
            c = a <= 500000 ? 25 : 50;
        } else {
            c = 0;
        }
        return BigDecimal.valueOf(c).setScale(2, RoundingMode.HALF_UP);
    }

    /** An own-bank payee of the customer whose account is in this bank and is not the source account. */
    static Reply internalValidation(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject from = account(state, mobile, request.arg("ArgFromAccountId"));
        JsonObject to = state.find("accounts", "accNo", request.arg("ArgToEcsacccode"));
        String refusal = payeeRefusal(state, mobile, request.arg("ArgBeneId"), "OWN", amount(request.arg("ArgAmount")));
        if (refusal != null) {
            return Reply.of("0", refusal);
        }
        if (from == null || to == null) {
            return Reply.of("0", "Account not found.");
        }
        if (from == to) {
            return Reply.of("0", "From and to account can not be the same.");
        }
        return Reply.ok("Success", null);
    }

    /** An other-bank payee of the customer within its limit; RTGS needs at least 2,00,000. */
    static Reply externalValidation(Request request, BankState state) {
        BigDecimal amount = amount(request.arg("ArgAmount"));
        String refusal = payeeRefusal(state, request.arg("ArgMobile"), request.arg("ArgBeneId"), "OTHER", amount);
        if (refusal != null) {
            return Reply.of("0", refusal);
        }
        if ("RTGS".equals(request.arg("ArgPaytype")) && amount.compareTo(BigDecimal.valueOf(200000)) < 0) {
            return Reply.of("0", "For RTGS transfer, amount should be greater than 2,00,000.");
        }
        return Reply.ok("Success", null);
    }

    static Reply impsValidation(Request request, BankState state) {
        String refusal = payeeRefusal(state, request.arg("ArgMobile"), request.arg("ArgBeneId"), "OTHER",
                amount(request.arg("ArgAmount")));
        return refusal != null ? Reply.of("0", refusal) : Reply.ok("Success", null);
    }

    /** Own bank: debits the source account and credits the payee's account in this bank. */
    static Reply internalTransfer(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        if (!state.checkOtp(mobile, request.arg("ArgOTP"))) {
            return Reply.of("0", "Invalid OTP. The transaction was not done.");
        }
        JsonObject from = account(state, mobile, request.arg("ArgFromAccountId"));
        JsonObject to = state.find("accounts", "accNo", request.arg("ArgToEcsacccode"));
        BigDecimal amount = amount(request.arg("ArgAmount"));
        String refusal = payeeRefusal(state, mobile, request.arg("ArgBeneId"), "OWN", amount);
        if (refusal == null && (from == null || to == null || from == to)) {
            refusal = "Account not found.";
        }
        if (refusal == null && balance(from).compareTo(amount) < 0) {
            refusal = "Insufficient balance.";
        }
        if (refusal != null) {
            return Reply.of("0", refusal);
        }
        String ref = state.nextRef();
        post(from, ref, "Transfer to " + Request.text(to, "accNo"), amount, "D");
        post(to, ref, "Transfer from " + Request.text(from, "accNo"), amount, "C");
        JsonObject row = record(state, ref, "INTERNAL", from, Request.text(to, "accNo"), amount, BigDecimal.ZERO,
                request.arg("ArgRemarks"));
        return Reply.ok("Transaction successful. Reference number " + ref + ".", Reply.rows(row));
    }

    /** NEFT/RTGS to an other-bank payee: debits amount plus charge and records the transaction. */
    static Reply externalTransfer(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        JsonObject payee = ownedPayee(state, mobile, request.arg("ArgBeneId"));
        return debitOut(request, state, request.arg("ArgPaytype"), payee == null ? "" : Request.text(payee, "accNo"),
                "OTHER", request.arg("ArgRemarks"), false);
    }

    /** IMPS to an account (P2A); the reply nests {"XML": "{ActCode, ...}"} in ResponseJSON as the app reads it. */
    static Reply p2aTransfer(Request request, BankState state) {
        return debitOut(request, state, "IMPS", request.arg("ArgBeneAccNo"), "OTHER", request.arg("ArgRemark"), true);
    }

    /** IMPS to a mobile number and MMID (P2P) of another bank's customer. */
    static Reply p2pTransfer(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        if (!state.checkOtp(mobile, request.arg("ArgOTP"))) {
            return Reply.of("0", "Invalid OTP. The transaction was not done.");
        }
        JsonObject from = account(state, mobile, request.arg("ArgAccCode"));
        BigDecimal amount = amount(request.arg("ArgAmount"));
        JsonObject beneficiary = null;
        for (JsonObject candidate : state.findAll("mobileAccounts", "mobile", request.arg("ArgBeneMobile"))) {
            if (Request.text(candidate, "mmid").equals(request.arg("ArgBeneMMID"))) {
                beneficiary = candidate;
            }
        }
        String refusal = from == null ? "Account not found." : amount == null ? "Please enter a valid amount."
                : beneficiary == null ? "No beneficiary found for this mobile number and MMID." : null;
        BigDecimal charge = amount == null ? BigDecimal.ZERO : charge("P2P", amount);
        if (refusal == null && balance(from).compareTo(amount.add(charge)) < 0) {
            refusal = "Insufficient balance.";
        }
        if (refusal != null) {
            return Reply.of("0", refusal);
        }
        JsonObject row = transferOut(state, "P2P", from, request.arg("ArgBeneMobile"), amount, charge,
                request.arg("ArgRemark"));
        imps(state, row, from, Request.text(beneficiary, "name"), request.arg("ArgBeneMobile"), amount, "P2P");
        return Reply.ok("Transaction successful. Reference number " + Request.text(row, "TRAN_REF") + ".",
                actCodeReply(row));
    }

    /** The common part of NEFT/RTGS and P2A: OTP, payee of the customer, balance, debit, record. */
    private static Reply debitOut(Request request, BankState state, String mode, String toAccNo, String payeeType,
                                  String remarks, boolean nested) {
        String mobile = request.arg("ArgMobile");
        if (!state.checkOtp(mobile, request.arg("ArgOTP"))) {
            return Reply.of("0", "Invalid OTP. The transaction was not done.");
        }
        JsonObject from = account(state, mobile, request.arg("ArgAccCode"));
        BigDecimal amount = amount(request.arg("ArgAmount"));
        String refusal = payeeRefusal(state, mobile, request.arg("ArgBeneId"), payeeType, amount);
        if (refusal == null && from == null) {
            refusal = "Account not found.";
        }
        BigDecimal charge = amount == null ? BigDecimal.ZERO : charge(mode, amount);
        if (refusal == null && balance(from).compareTo(amount.add(charge)) < 0) {
            refusal = "Insufficient balance.";
        }
        if (refusal != null) {
            return Reply.of("0", refusal);
        }
        JsonObject row = transferOut(state, mode, from, toAccNo, amount, charge, remarks);
        if (nested) {
            JsonObject payee = ownedPayee(state, mobile, request.arg("ArgBeneId"));
            imps(state, row, from, Request.text(payee, "name"), toAccNo, amount, "P2A");
        }
        return Reply.ok("Transaction successful. Reference number " + Request.text(row, "TRAN_REF") + ".",
                nested ? actCodeReply(row) : Reply.rows(row));
    }

    private static JsonObject transferOut(BankState state, String mode, JsonObject from, String to, BigDecimal amount,
                                          BigDecimal charge, String remarks) {
        String ref = state.nextRef();
        post(from, ref, mode + " transfer to " + to, amount, "D");
        if (charge.signum() > 0) {
            post(from, ref, mode + " charges", charge, "D");
        }
        return record(state, ref, mode, from, to, amount, charge, remarks);
    }

    /** Adds an IMPS transfer to "impsTransactions" (mini statement and IMPS status read them). */
    private static void imps(BankState state, JsonObject row, JsonObject from, String beneName, String beneAccNo,
                             BigDecimal amount, String type) {
        JsonObject imps = new JsonObject();
        imps.addProperty("mobile", Request.text(from, "mobile"));
        imps.addProperty("accCode", Request.text(from, "accCode"));
        imps.addProperty("transRefNo", Request.text(row, "TRAN_REF"));
        imps.addProperty("beneName", beneName);
        imps.addProperty("beneAccNo", beneAccNo);
        imps.addProperty("amount", amount.doubleValue());
        imps.addProperty("dateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
        imps.addProperty("status", "SUCCESS");
        imps.addProperty("indicator", "D");
        imps.addProperty("type", type);
        state.list("impsTransactions").add(imps);
    }

    /** ResponseJSON as a string holding {"XML": "<JSON with ActCode 000 and the transaction>"}. */
    private static JsonElement actCodeReply(JsonObject row) {
        JsonObject xml = row.deepCopy();
        xml.addProperty("ActCode", "000");
        JsonObject outer = new JsonObject();
        outer.addProperty("XML", xml.toString());
        return Reply.text(outer.toString());
    }

    /** Null when the payee belongs to the customer, has the type and the amount is within its limit. */
    private static String payeeRefusal(BankState state, String mobile, String beneId, String type, BigDecimal amount) {
        JsonObject payee = ownedPayee(state, mobile, beneId);
        if (payee == null || !Request.text(payee, "type").equals(type)) {
            return "Payee not found.";
        }
        if (amount == null) {
            return "Please enter a valid amount.";
        }
        BigDecimal limit = amount(Request.text(payee, "limit"));
        if (limit != null && amount.compareTo(limit) > 0) {
            return "Amount exceeds the payee limit of " + money(limit) + ".";
        }
        return null;
    }

    private static JsonObject ownedPayee(BankState state, String mobile, String beneId) {
        JsonObject payee = state.find("payees", "id", beneId);
        return payee != null && Request.text(payee, "owner").equals(mobile) ? payee : null;
    }

    /** The customer's account with this account code, or null. */
    static JsonObject account(BankState state, String mobile, String accCode) {
        for (JsonObject account : state.findAll("accounts", "accCode", accCode)) {
            if (Request.text(account, "mobile").equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    /** A positive amount of at most two decimals, or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim().replace(",", ""));
            return amount.signum() > 0 && amount.scale() <= 2 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BigDecimal balance(JsonObject account) {
        return account.get("balance").getAsBigDecimal();
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Changes the balance and adds the line to the account's transactions (as statements read them). */
    private static void post(JsonObject account, String ref, String narration, BigDecimal amount, String drcr) {
        BigDecimal balance = balance(account);
        account.addProperty("balance", drcr.equals("D") ? balance.subtract(amount) : balance.add(amount));
        JsonObject line = new JsonObject();
        line.addProperty("date", LocalDate.now().toString());
        line.addProperty("ref", ref);
        line.addProperty("narration", narration);
        line.addProperty("amount", amount);
        line.addProperty("drcr", drcr);
        if (!account.has("transactions")) {
            account.add("transactions", new JsonArray());
        }
        account.getAsJsonArray("transactions").add(line);
    }

    /** Adds the transaction to the "transfers" section; the row is what the receipt reads. */
    private static JsonObject record(BankState state, String ref, String mode, JsonObject from, String to,
                                     BigDecimal amount, BigDecimal charge, String remarks) {
        JsonObject transfer = new JsonObject();
        transfer.addProperty("ref", ref);
        transfer.addProperty("mobile", Request.text(from, "mobile"));
        transfer.addProperty("mode", mode);
        transfer.addProperty("fromAccNo", Request.text(from, "accNo"));
        transfer.addProperty("to", to);
        transfer.addProperty("amount", amount);
        transfer.addProperty("charge", charge);
        transfer.addProperty("remarks", remarks);
        transfer.addProperty("date", LocalDate.now().toString());
        transfer.addProperty("invoice", state.baseUrl() + "invoice/" + ref + ".pdf");
        state.list("transfers").add(transfer);
        JsonObject row = new JsonObject();
        row.addProperty("TRAN_REF", ref);
        row.addProperty("TRAN_AMT", money(amount));
        row.addProperty("CHARGE_AMT", money(charge));
        row.addProperty("TRAN_INVOICE_LINK", Request.text(transfer, "invoice"));
        return row;
    }

    /** The payees section's type for the app's ArgPayeeType. */
    private static String payeeSection(String payeeType) {
        return payeeType.equals("YBA") ? "OWN" : payeeType.equals("OBA") ? "OTHER" : payeeType;
    }
}
