package app.model;

/**
 * Model class holding a single string field.
 */
public class SingleStringHolder {
    /**
     * Public field, null until set; no trimming or validation happens on assignment.
     */
    public String value;

    // Getter
    public String getValue() {
        return value;
    }

    // Setter
    public void setValue(String value) {
        this.value = value;
    }
}
