/*
 * Holds one mini statement row as text fields, set one by one and read back for display. Each
 * field is null until its setter runs, and none is parsed, so amounts and date-times keep the
 * exact form the caller gave.
 */
package app.model;

/** One transaction of the mini statement. */
public class MiniStatementItem {

    private String beneName;
    private String status;
    /**
     * Kept as the raw amount text; no grouping or decimals, such as AppConstants.formatAmount
     * gives, are applied between setter and getter.
     */
    private String tranAmount;
    private String tranIndicator;
    private String tranDateTime;
    private String tranType;
    private String transRefNo;

    public String getBeneName() {
        return beneName;
    }

    public void setBeneName(String beneName) {
        this.beneName = beneName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

    public void setTranIndicator(String tranIndicator) {
        this.tranIndicator = tranIndicator;
    }

    public String getTranDateTime() {
        return tranDateTime;
    }

    public void setTranDateTime(String tranDateTime) {
        this.tranDateTime = tranDateTime;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getTransRefNo() {
        return transRefNo;
    }

    public void setTransRefNo(String transRefNo) {
        this.transRefNo = transRefNo;
    }
}
