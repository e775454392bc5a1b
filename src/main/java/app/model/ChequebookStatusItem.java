/*
 * Holds one cheque book request as plain text fields, filled one by one through setters and read
 * back through getters when the status list shows it. No field has a default, so a getter returns
 * null until its setter has run.
 */
package app.model;

/** One cheque book request in the status list. */
public class ChequebookStatusItem {

    private String userId;
    private String accountCode;
    private String requestDate;
    private String requestTime;
    /**
     * The leaf count stays text; nothing here turns it into a number or checks its range.
     */
    private String leafCount;
    private String status;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(String leafCount) {
        this.leafCount = leafCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
