/*
 * Holds ten public mutable string fields. All ten have setters, and getters cover every field
 * except first and fifth, which are read directly from their fields.
 */
package app.model;

/**
 * Model class storing ten string fields.
 */
public class TenStringRecord {
    /**
     * Each field is null until its setter runs. Equality is by identity, because equals is not
     * overridden.
     */
    public String first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth;

    // Getters
    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public String getFourth() {
        return fourth;
    }

    public String getSixth() {
        return sixth;
    }

    public String getSeventh() {
        return seventh;
    }

    public String getEighth() {
        return eighth;
    }

    public String getTenth() {
        return tenth;
    }

    public String getNinth() {
        return ninth;
    }

    // Setters
    public void setFirst(String first) {
        // first has a setter but no getter. Setters store references as passed, null included.
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }

    public void setSixth(String sixth) {
        this.sixth = sixth;
    }

    public void setSeventh(String seventh) {
        this.seventh = seventh;
    }

    public void setEighth(String eighth) {
        this.eighth = eighth;
    }

    public void setTenth(String tenth) {
        this.tenth = tenth;
    }

    public void setNinth(String ninth) {
        this.ninth = ninth;
    }
}
