/*
 * Holds one notification as six text fields, each set separately by whoever builds the list and
 * read back for display; a field is null until its setter runs.
 */
package app.model;

/** One notification: the remitted amount, beneficiary, message, date, time and transfer type. */
public class NotificationItem {

    /**
     * The remitted amount stays text, so no rounding or formatting happens between its setter and
     * getter.
     */
    private String remittance;
    private String beneficiary;
    private String message;
    private String date;
    private String time;
    private String tranType;

    public String getRemittance() {
        return remittance;
    }

    public void setRemittance(String remittance) {
        this.remittance = remittance;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }
}
