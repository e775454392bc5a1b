/*
 * Holds three public mutable strings that start as null. Each is reachable through a getter, a
 * setter and the field itself.
 */
package app.model;

/**
 * Model class for holding a triple of strings.
 */
public class TripleStringHolder {
    public String first, second, third;

    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
