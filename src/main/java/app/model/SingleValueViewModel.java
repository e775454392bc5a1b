package app.model;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel for holding a single string value.
 */
public class SingleValueViewModel extends ViewModel {
    public String value;

    /**
     * Value is set once here but stays public and reassignable.
     */
    public SingleValueViewModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
