package app.model;

/**
 * Model class holding a single string value.
 */
public class SingleValueHolder {
    /**
     * Public and initially null; the setter stores any value without checks.
     */
    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
