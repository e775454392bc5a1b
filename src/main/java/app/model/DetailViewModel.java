/*
 * Keeps ten values passed in at construction inside a ViewModel: nine strings and one boolean,
 * held in public mutable fields. Every value except third has a getter, and third is read through
 * its field.
 */
package app.model;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel holding nine string values and a flag.
 */
public class DetailViewModel extends ViewModel {
    public String first, second, third, fourth, sixth, seventh, eighth, ninth, tenth;
    public boolean fifth;

    /**
     * Arguments map to fields by name. The boolean must be passed fifth, between the fourth and
     * sixth strings.
     */
    public DetailViewModel(String first, String second, String third, String fourth,
                           boolean fifth, String sixth, String seventh, String eighth,
                           String ninth, String tenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    // Getters
    public String getNinth() {
        return ninth;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public String getFourth() {
        return fourth;
    }

    public String getSeventh() {
        return seventh;
    }

    public String getSixth() {
        return sixth;
    }

    public String getTenth() {
        return tenth;
    }

    public String getEighth() {
        return eighth;
    }

    /**
     * The boolean getter uses the is prefix, while the string getters use get.
     */
    public boolean isFifth() {
        return fifth;
    }
}
