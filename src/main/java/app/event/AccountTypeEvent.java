package app.event;

/** Posted on EventBus when an account type is picked: its code and its description. */
public class AccountTypeEvent {

    private final String code;
    private final String description;

    public AccountTypeEvent(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
