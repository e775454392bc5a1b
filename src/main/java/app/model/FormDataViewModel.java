/*
 * Holds eleven strings and a StringPair in a ViewModel that starts empty and is filled through
 * setters after it is created. Every string field has both a getter and a setter. The pair has
 * neither and is reached only through its public field. The implicit no-argument constructor lets
 * the default ViewModelProvider factory create it.
 */
package app.model;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel holding eleven string values and a string pair.
 */
public class FormDataViewModel extends ViewModel {
    /**
     * No initializer or constructor sets these fields, so all eleven start as null.
     */
    public String first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh;
    /**
     * Starts as null. Callers must assign a StringPair here before they read its values through
     * this field.
     */
    public StringPair pair;

    // Getters
    public String getEleventh() {
        return eleventh;
    }

    public String getNinth() {
        return ninth;
    }

    public String getTenth() {
        return tenth;
    }

    public String getFirst() {
        return first;
    }

    public String getFourth() {
        return fourth;
    }

    public String getFifth() {
        return fifth;
    }

    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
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

    // Setters
    public void setEleventh(String eleventh) {
        // Each setter replaces the stored reference without any check, so null is accepted and
        // overwrites any earlier value.
        this.eleventh = eleventh;
    }

    public void setNinth(String ninth) {
        this.ninth = ninth;
    }

    public void setTenth(String tenth) {
        this.tenth = tenth;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setSecond(String second) {
        this.second = second;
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
}
