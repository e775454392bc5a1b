/*
 * Holds ten public mutable string fields with no constructor. All ten have setters, and every
 * field except tenth has a getter, so tenth is read directly from its field.
 */
package app.model;

/**
 * Model class for holding ten string fields.
 */
public class TenFieldRecord {
    /**
     * Fields start as null. Neither equals nor hashCode is overridden, so two records with the
     * same values are still unequal.
     */
    public String first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth;

    // Getters
    public String getFourth() {
        return fourth;
    }

    public String getEighth() {
        return eighth;
    }

    public String getThird() {
        return third;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getFifth() {
        return fifth;
    }

    public String getNinth() {
        return ninth;
    }

    public String getSeventh() {
        return seventh;
    }

    public String getSixth() {
        return sixth;
    }

    // Setters
    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void setEighth(String eighth) {
        this.eighth = eighth;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }

    public void setNinth(String ninth) {
        this.ninth = ninth;
    }

    public void setSeventh(String seventh) {
        this.seventh = seventh;
    }

    public void setSixth(String sixth) {
        this.sixth = sixth;
    }

    /**
     * Besides writing the public field, this setter is the only method that touches tenth, because
     * tenth has no getter.
     */
    public void setTenth(String tenth) {
        this.tenth = tenth;
    }
}
