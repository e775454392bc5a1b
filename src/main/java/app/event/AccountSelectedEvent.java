/*
 * Carries one picked account from the account dialog to whoever listens on EventBus, as nine
 * strings fixed at construction and read through getters. Nothing is parsed or checked here, so
 * each value, balance included, stays the exact text it was built with.
 */
package app.event;

/**
 * Posted on EventBus when an account is picked in the account dialog: the account's nine fields
 * in the order of its TenFieldRecord (first to ninth).
 */
public class AccountSelectedEvent {

    private final String bankId;
    private final String branchCode;
    private final String accountType;
    private final String accountCode;
    private final String balance;
    private final String name;
    private final String gender;
    private final String accountNumber;
    private final String email;

    /**
     * All nine parameters are String, so passing them out of order still compiles; the order must
     * follow the record's first to ninth fields, bankId first and email last.
     */
    public AccountSelectedEvent(String bankId, String branchCode, String accountType, String accountCode,
                                String balance, String name, String gender, String accountNumber, String email) {
        this.bankId = bankId;
        this.branchCode = branchCode;
        this.accountType = accountType;
        this.accountCode = accountCode;
        this.balance = balance;
        this.name = name;
        this.gender = gender;
        this.accountNumber = accountNumber;
        this.email = email;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getBalance() {
        return balance;
    }

    public String getName() {
        return name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getEmail() {
        return email;
    }
}
