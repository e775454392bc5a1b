package app.event;

/** Posted on EventBus when a payee's limit was changed; status "Y" makes the payee lists reload. */
public class ModifyPayeeLimitCallback {

    private final String status;

    public ModifyPayeeLimitCallback(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
