package app.model;

/**
 * Model class for storing two string fields.
 */
public class DualStringModel {
    /**
     * first is read through the public field; only second has a getter.
     */
    public String first, second;

    // Getter
    public String getSecond() {
        return second;
    }

    // Setters
    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
