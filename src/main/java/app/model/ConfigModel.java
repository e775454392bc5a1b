package app.model;

import java.io.Serializable;

/**
 * Serializable model class holding two string values and a flag.
 */
public class ConfigModel implements Serializable {
    /**
     * Constructed instances start with empty strings and enabled true; deserialized ones take
     * stream values instead.
     */
    public String first = "";
    public String second = "";

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public boolean enabled = true;
}
