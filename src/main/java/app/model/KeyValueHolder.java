package app.model;

/**
 * Simple container for two string values.
 */
public class KeyValueHolder {
    /**
     * No rule links first and second; both are public, start null and accept any value.
     */
    public String first;
    public String second;

    // Getter for first field
    public String getFirst() {
        return first;
    }

    // Getter for second field
    public String getSecond() {
        return second;
    }

    // Setter for first field
    public void setFirst(String first) {
        this.first = first;
    }

    // Setter for second field
    public void setSecond(String second) {
        this.second = second;
    }
}
