/*
 * Part of the bank server stand-in (stubs/server): the functions of bill payments (CategoriesFragment,
 * BillersFragment, BillFetchFragment, the bill-payment OtpDialog and the two TransactionHistory
 * fragments of BBPSActivity).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * Categories and billers from the data file, fetching a customer's unpaid bill (which hands out
 * the transaction reference key the payment must bring back), paying it from the customer's
 * account with the transaction OTP, and the payments so far ("billPayments") by dates or by
 * transaction id.
 */
final class BillsFunctions {

    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private BillsFunctions() {
    }

    static void register(Map<String, Handler> handlers) {
        handlers.put("GetBBPSCategory", BillsFunctions::categories);
        handlers.put("GetBBPSBiller", BillsFunctions::billers);
        handlers.put("FetchBBPSBill", BillsFunctions::fetchBill);
        handlers.put("PayBBPSBill_NEW", BillsFunctions::payBill);
        handlers.put("GetBBPSTranHistory", BillsFunctions::history);
        handlers.put("BBPSTransactioStatus", BillsFunctions::transactionStatus);
    }

    /** Every category: [{CATEGORY, NAME, ICON}] (ICON = a drawable name, "" when none). */
    static Reply categories(Request request, BankState state) {
        JsonArray rows = new JsonArray();
        for (var e : state.list("billerCategories")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("CATEGORY", Request.text(category, "id"));
            row.addProperty("NAME", Request.text(category, "name"));
            row.addProperty("ICON", Request.text(category, "icon"));
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /** The billers of ArgCategory, with the one customer parameter each asks for. */
    static Reply billers(Request request, BankState state) {
        JsonArray rows = new JsonArray();
        for (JsonObject biller : state.findAll("billers", "category", request.arg("ArgCategory"))) {
            JsonObject input = input(biller);
            JsonObject row = new JsonObject();
            row.addProperty("BILLER_NAME", Request.text(biller, "name"));
            row.addProperty("BILLER_ID", Request.text(biller, "id"));
            row.addProperty("CATEGORY", Request.text(biller, "category"));
            row.addProperty("CUSTOMER_PARA", Request.text(input, "name"));
            row.addProperty("IS_ADHOC", "Y".equals(Request.text(biller, "adhoc")) ? "Y" : "N");
            row.addProperty("CUSTOMER_PARA_MINLENGTH", Request.text(input, "minLength"));
            row.addProperty("CUSTOMER_PARA_MAXLENGTH", Request.text(input, "maxLength"));
            row.addProperty("CUSTOMER_PARA_REGEX", Request.text(input, "regex"));
            row.addProperty("BILLER_ICON", Request.text(biller, "icon"));
            row.addProperty("PAYMENT_AMOUNT_EXACTNESS", Request.text(biller, "exactness"));
            rows.add(row);
        }
        if (rows.isEmpty()) {
            return Reply.of("0", "No billers found for this category.");
        }
        return Reply.ok("Success", rows);
    }

    /**
     * The unpaid bill of ArgBillerID for ArgCustomerParam: [{AMOUNT, NAME, BILLNO, BILLDATE,
     * DUEDATE, TOTALAMOUNT, IS_ADHOC, TNX_REF_CD}]; TNX_REF_CD is a new key kept on the bill.
     */
    static Reply fetchBill(Request request, BankState state) {
        JsonObject biller = state.find("billers", "id", request.arg("ArgBillerID"));
        JsonObject bill = bill(state, request.arg("ArgBillerID"), "consumerNo", request.arg("ArgCustomerParam"));
        if (biller == null || bill == null) {
            return Reply.of("0", "No bill found for this " + Request.text(input(biller), "name") + ".");
        }
        if (!"UNPAID".equals(Request.text(bill, "status"))) {
            return Reply.of("0", "There is no bill due for this " + Request.text(input(biller), "name") + ".");
        }
        String key = "BK" + state.nextRef();
        bill.addProperty("txnRefKey", key);
        String amount = money(bill.get("amount").getAsBigDecimal());
        JsonObject row = new JsonObject();
        row.addProperty("AMOUNT", amount);
        row.addProperty("NAME", Request.text(bill, "customerName"));
        row.addProperty("BILLNO", Request.text(bill, "billNo"));
        row.addProperty("BILLDATE", Request.text(bill, "billDate"));
        row.addProperty("DUEDATE", Request.text(bill, "dueDate"));
        row.addProperty("TOTALAMOUNT", amount);
        row.addProperty("IS_ADHOC", "Y".equals(Request.text(biller, "adhoc")) ? "Y" : "N");
        row.addProperty("TNX_REF_CD", key);
        return Reply.ok("Success", Reply.rows(row));
    }

    /**
     * Pays the fetched bill (ArgBillerID + ArgTxnRefKey) from the customer's account ArgAccCode:
     * the OTP just verified must come again in ArgOTP (used up here), the amount must keep the
     * biller's exactness rule and fit the balance. Debits the account, marks the bill paid and
     * records the payment; ResponseJSON is the receipt object BillSuccessFragment reads.
     */
    static Reply payBill(Request request, BankState state) {
        String mobile = request.arg("ArgMobile");
        if (!state.checkOtp(mobile, request.arg("ArgOTP"))) {
            return Reply.of("0", "Invalid OTP. The bill was not paid.");
        }
        JsonObject biller = state.find("billers", "id", request.arg("ArgBillerID"));
        JsonObject bill = bill(state, request.arg("ArgBillerID"), "txnRefKey", request.arg("ArgTxnRefKey"));
        JsonObject account = TransferFunctions.account(state, mobile, request.arg("ArgAccCode"));
        BigDecimal amount = TransferFunctions.amount(request.arg("ArgAmount"));
        String refusal = null;
        if (biller == null || bill == null || !"UNPAID".equals(Request.text(bill, "status"))) {
            refusal = "This bill is not due. Please fetch the bill again.";
        } else if (account == null) {
            refusal = "Account not found.";
        } else if (amount == null || !amountAllowed(biller, bill.get("amount").getAsBigDecimal(), amount)) {
            refusal = "Please enter a valid amount.";
        } else if (TransferFunctions.balance(account).compareTo(amount) < 0) {
            refusal = "Insufficient balance.";
        }
        if (refusal != null) {
            return Reply.of("0", refusal);
        }
        String txnId = "BB" + state.nextRef();
        String approval = "AP" + state.nextRef();
        long created = System.currentTimeMillis();
        account.addProperty("balance", TransferFunctions.balance(account).subtract(amount));
        JsonObject line = new JsonObject();
        line.addProperty("date", LocalDate.now().toString());
        line.addProperty("ref", txnId);
        line.addProperty("narration", "Bill payment " + Request.text(biller, "name"));
        line.addProperty("amount", amount);
        line.addProperty("drcr", "D");
        if (!account.has("transactions")) {
            account.add("transactions", new JsonArray());
        }
        account.getAsJsonArray("transactions").add(line);
        bill.addProperty("status", "PAID");
        bill.addProperty("paidAmount", amount);
        bill.addProperty("txnId", txnId);

        JsonObject payment = new JsonObject();
        payment.addProperty("mobile", mobile);
        payment.addProperty("accCode", Request.text(account, "accCode"));
        payment.addProperty("billerId", Request.text(biller, "id"));
        payment.addProperty("billerName", Request.text(biller, "name"));
        payment.addProperty("category", Request.text(biller, "category"));
        payment.addProperty("consumerNo", Request.text(bill, "consumerNo"));
        payment.addProperty("amount", amount);
        payment.addProperty("txnId", txnId);
        payment.addProperty("refId", approval);
        payment.addProperty("date", LocalDate.now().toString());
        payment.addProperty("status", "SUCCESS");
        state.list("billPayments").add(payment);

        JsonObject billerName = new JsonObject();
        billerName.addProperty("biller", Request.text(biller, "name"));
        JsonObject criteria = new JsonObject();
        criteria.add("biller", billerName);
        JsonObject tran = new JsonObject();
        tran.addProperty("biller", Request.text(biller, "id"));
        tran.addProperty("paymentChannel", "MOB");
        tran.addProperty("paymentMode", "Internet Banking");
        tran.addProperty("approvalRefNo", approval);
        tran.addProperty("amount", paise(amount));
        tran.addProperty("totalAmount", paise(amount));
        tran.addProperty("created", String.valueOf(created));
        tran.addProperty("criteria", criteria.toString());
        JsonObject data = new JsonObject();
        data.addProperty("txnReferenceId", txnId);
        JsonObject bbps = new JsonObject();
        bbps.addProperty("Response", "SUCCESS");
        bbps.add("Data", data);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("message", "Bill paid successfully.");
        receipt.add("tran", tran);
        receipt.add("bbpsResponse", bbps);
        return Reply.ok("Bill paid successfully.", receipt);
    }

    /** The customer's payments from ArgFromDt to ArgToDt (dd/MM/yyyy, both included). */
    static Reply history(Request request, BankState state) {
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(request.arg("ArgFromDt"), APP_DATE);
            to = LocalDate.parse(request.arg("ArgToDt"), APP_DATE);
        } catch (DateTimeParseException e) {
            return Reply.of("0", "Please select valid dates.");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject payment : state.findAll("billPayments", "mobile", request.arg("ArgMobile"))) {
            LocalDate date = LocalDate.parse(Request.text(payment, "date"));
            if (date.isBefore(from) || date.isAfter(to)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("BILLER_ID", Request.text(payment, "billerId"));
            row.addProperty("BILLER_NAME", Request.text(payment, "billerName"));
            row.addProperty("CATEGORY", Request.text(payment, "category"));
            row.addProperty("MOBILE", Request.text(payment, "consumerNo"));
            row.addProperty("PAYMENT_DATE", date.format(APP_DATE));
            row.addProperty("REFERENCE_ID", Request.text(payment, "refId"));
            row.addProperty("STATUS", Request.text(payment, "status"));
            row.addProperty("TDATE", date.format(APP_DATE));
            row.addProperty("TRANSACTION_ID", Request.text(payment, "txnId"));
            row.addProperty("TRAN_AMT", money(payment.get("amount").getAsBigDecimal()));
            rows.add(row);
        }
        if (rows.isEmpty()) {
            return Reply.of("0", "No bill payments found for these dates.");
        }
        return Reply.ok("Success", rows);
    }

    /** The customer's payment with transaction id ArgTnxID: [{Trandate, Descrip, Amount}]. */
    static Reply transactionStatus(Request request, BankState state) {
        for (JsonObject payment : state.findAll("billPayments", "txnId", request.arg("ArgTnxID"))) {
            if (Request.text(payment, "mobile").equals(request.arg("ArgMobile"))) {
                JsonObject row = new JsonObject();
                row.addProperty("Trandate", LocalDate.parse(Request.text(payment, "date")).format(APP_DATE));
                row.addProperty("Descrip", Request.text(payment, "billerName") + " "
                        + Request.text(payment, "consumerNo") + " " + Request.text(payment, "status"));
                row.addProperty("Amount", money(payment.get("amount").getAsBigDecimal()));
                return Reply.ok("Success", Reply.rows(row));
            }
        }
        return Reply.of("0", "No bill payment found with this transaction reference.");
    }

    /** The biller's customer parameter ({name, regex[, minLength, maxLength]}); empty when none. */
    private static JsonObject input(JsonObject biller) {
        if (biller == null || !biller.has("inputs") || biller.getAsJsonArray("inputs").isEmpty()) {
            return new JsonObject();
        }
        return biller.getAsJsonArray("inputs").get(0).getAsJsonObject();
    }

    private static JsonObject bill(BankState state, String billerId, String key, String value) {
        for (JsonObject bill : state.findAll("bills", key, value)) {
            if (Request.text(bill, "billerId").equals(billerId)) {
                return bill;
            }
        }
        return null;
    }

    /** Adhoc billers take any amount; exactness "1" the bill or more, "2" up to the bill, else exact. */
    private static boolean amountAllowed(JsonObject biller, BigDecimal due, BigDecimal amount) {
        String exactness = Request.text(biller, "exactness");
        if ("Y".equals(Request.text(biller, "adhoc"))) {
            return true;
        }
        if (exactness.equals("1")) {
            return amount.compareTo(due) >= 0;
        }
        if (exactness.equals("2")) {
            return amount.compareTo(due) <= 0;
        }
        return amount.compareTo(due) == 0;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The amount in hundredths, as the receipt's "amount" and "totalAmount" carry it. */
    private static String paise(BigDecimal value) {
        return value.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
