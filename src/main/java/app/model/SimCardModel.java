/*
 * Describes one SIM entry by slot index, subscription id, carrier name and display name, all set
 * in the constructor. A separate note starts empty and can be changed later. The fields are public
 * and mutable.
 */
package app.model;

/**
 * Model class for representing a SIM card.
 * Contains slot, subscription ID, carrier, and display name.
 */
public class SimCardModel {
    public int slotIndex;
    public int subscriptionId;
    public String carrierName;
    public String displayName;
    /**
     * The note defaults to an empty string rather than null. It is the only field with a setter.
     */
    public String note = "";

    public SimCardModel(int slotIndex, int subId, String carrier, String display) {
        this.slotIndex = slotIndex;
        this.subscriptionId = subId;
        this.carrierName = carrier;
        this.displayName = display;
    }

    // Getters
    public String getCarrierName() {
        return carrierName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getNote() {
        return note;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    // Setter for note
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        // The note is left out of the output. The labels carry a sim prefix that the field names
        // lack, for example SimCardModel{simSlotIndex=0, simSubscriptionId=1, ...}.
        return "SimCardModel{" +
                "simSlotIndex=" + slotIndex +
                ", simSubscriptionId=" + subscriptionId +
                ", simCarrierName='" + carrierName + '\'' +
                ", simDisplayName='" + displayName + '\'' +
                '}';
    }
}
