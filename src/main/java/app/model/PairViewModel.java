/*
 * Stores two strings given at construction in public, non-final fields, which can be read through
 * the getters or directly.
 */
package app.model;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel for holding two string values.
 */
public class PairViewModel extends ViewModel {
    public String first;
    public String second;

    public PairViewModel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
