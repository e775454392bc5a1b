package app.model;

/**
 * Model class holding a pair of strings.
 */
public class StringPair {
    /**
     * Both fields start null and are public; setters store any value, null included.
     */
    public String first, second;

    // Getters
    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    // Setters
    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
