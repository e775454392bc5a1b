package app.model;

/** A recent bill payment: the biller's name and the date it was paid. */
public class BillTransaction {

    private String billerName;
    private String paidDate;

    public String getBillerName() {
        return billerName;
    }

    public String getPaidDate() {
        return paidDate;
    }
}
