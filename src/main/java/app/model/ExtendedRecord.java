/*
 * Holds ten public mutable string fields with no constructor, so each one is null until it is set.
 * All ten have setters. Only first, second, third, fourth, fifth, seventh and tenth have getters.
 */
package app.model;

public class ExtendedRecord {
    /**
     * sixth, eighth and ninth have no getters, so reading them means using these public fields.
     */
    public String first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth;

    public String getTenth() {
        return tenth;
    }

    public String getThird() {
        return third;
    }

    public String getFirst() {
        return first;
    }

    public String getSeventh() {
        return seventh;
    }

    public String getSecond() {
        return second;
    }

    public String getFourth() {
        return fourth;
    }

    public String getFifth() {
        return fifth;
    }

    /**
     * Setters store the reference as passed, with no null or format check.
     */
    public void setSixth(String sixth) {
        this.sixth = sixth;
    }

    public void setTenth(String tenth) {
        this.tenth = tenth;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setNinth(String ninth) {
        this.ninth = ninth;
    }

    public void setEighth(String eighth) {
        this.eighth = eighth;
    }

    public void setSeventh(String seventh) {
        this.seventh = seventh;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }
}
