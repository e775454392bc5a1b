package app.model;

/**
 * Model class for holding two string values.
 */
public class TwoStringHolder {
    /**
     * Both fields are public and null until set; first is read through the field.
     */
    public String first, second;

    // Getter
    public String getSecond() {
        return second;
    }

    // Setters
    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
