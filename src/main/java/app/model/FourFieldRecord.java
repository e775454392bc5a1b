/*
 * Holds four public mutable strings, each null until set. third has a setter but no getter, so it
 * is read through its field.
 */
package app.model;

/**
 * Model class for holding four string fields.
 */
public class FourFieldRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;

    // Getters
    public String getSecond() {
        return second;
    }

    public String getFourth() {
        return fourth;
    }

    public String getFirst() {
        return first;
    }

    // Setters
    public void setSecond(String second) {
        this.second = second;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    /**
     * A value stored here can be read back only through the public third field.
     */
    public void setThird(String third) {
        this.third = third;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
