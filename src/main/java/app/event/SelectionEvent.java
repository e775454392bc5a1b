package app.event;

/**
 * Posted on EventBus when a row of a list dialog is picked: the text shown, its value, the action
 * ("c" for a click) and the list's type tag ("b" bank, "s" state, "br" branch).
 */
public class SelectionEvent {

    private final String description;
    private final String value;
    private final String action;
    private final String type;

    public SelectionEvent(String description, String value, String action, String type) {
        this.description = description;
        this.value = value;
        this.action = action;
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }
}
