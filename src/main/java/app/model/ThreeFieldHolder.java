/*
 * Holds three public mutable strings, each with a getter and a setter and each null until it is
 * set.
 */
package app.model;

/**
 * Model class holding three string fields.
 */
public class ThreeFieldHolder {
    public String first, second, third;

    // Getters
    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    // Setters
    public void setThird(String third) {
        // The setter stores the reference with no check, so null is accepted.
        this.third = third;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
