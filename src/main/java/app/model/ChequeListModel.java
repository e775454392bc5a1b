/*
 * Holds one cheque record as eight strings that are set once in the constructor and never change.
 * Equality compares all eight fields by content, and hashCode folds the same eight fields in the
 * same order, so equal records hash alike. toString prints each field by name.
 */
package app.model;

import java.util.Objects;

/**
 * Model class holding cheque details.
 */
public final class ChequeListModel {
    public final String SRNO;
    public final String ESCAccCode;
    public final String AMOUNT;
    public final String CHQ_DATE;
    public final String CHQ_NO;
    public final String BENE_NAME;
    public final String MOde;
    public final String STATUS;

    /**
     * Each argument is stored as given, in parameter order, with no parsing or check, so the
     * amount and the date stay plain strings.
     */
    public ChequeListModel(String srNo, String escAccCode, String amount, String chequeDate, String chequeNo,
                           String beneName, String mode, String status) {
        this.SRNO = srNo;
        this.ESCAccCode = escAccCode;
        this.AMOUNT = amount;
        this.CHQ_DATE = chequeDate;
        this.CHQ_NO = chequeNo;
        this.BENE_NAME = beneName;
        this.MOde = mode;
        this.STATUS = status;
    }

    /**
     * Six fields have getters. ESCAccCode and MOde have none and are read through their public
     * final fields.
     */
    public final String getAMOUNT() {
        return this.AMOUNT;
    }

    public final String getBENE_NAME() {
        return this.BENE_NAME;
    }

    public final String getCHQ_DATE() {
        return this.CHQ_DATE;
    }

    public final String getCHQ_NO() {
        return this.CHQ_NO;
    }

    public final String getSRNO() {
        return this.SRNO;
    }

    @Override
    public boolean equals(Object other) {
        // An identity match returns at once, before any field is compared.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(other instanceof ChequeListModel)) return false;
        ChequeListModel that = (ChequeListModel) other;

        // Objects.equals counts two nulls as equal and compares strings by content. The first
        // field that differs ends the comparison.
        if (!Objects.equals(this.SRNO, that.SRNO)) return false;
        if (!Objects.equals(this.ESCAccCode, that.ESCAccCode)) return false;
        if (!Objects.equals(this.AMOUNT, that.AMOUNT)) return false;
        if (!Objects.equals(this.CHQ_DATE, that.CHQ_DATE)) return false;
        if (!Objects.equals(this.CHQ_NO, that.CHQ_NO)) return false;
        if (!Objects.equals(this.BENE_NAME, that.BENE_NAME)) return false;
        if (!Objects.equals(this.MOde, that.MOde)) return false;
        return Objects.equals(this.STATUS, that.STATUS);
    }

    public final String getSTATUS() {
        return this.STATUS;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, and int
        // overflow just wraps. For example, with every field equal to the empty string (hash 0),
        // the result is 0.
        int result = this.SRNO.hashCode();
        result = 31 * result + this.ESCAccCode.hashCode();
        result = 31 * result + this.AMOUNT.hashCode();
        result = 31 * result + this.CHQ_DATE.hashCode();
        result = 31 * result + this.CHQ_NO.hashCode();
        result = 31 * result + this.BENE_NAME.hashCode();
        result = 31 * result + this.MOde.hashCode();
        result = 31 * result + this.STATUS.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, so the output always lists all eight names.
        return "ChequeListModel(" +
                "SRNO=" + this.SRNO + ", ESCAccCode=" + this.ESCAccCode + ", AMOUNT=" + this.AMOUNT +
                ", CHQ_DATE=" + this.CHQ_DATE + ", CHQ_NO=" + this.CHQ_NO + ", BENE_NAME=" + this.BENE_NAME +
                ", MOde=" + this.MOde + ", STATUS=" + this.STATUS + ")";
    }
}
