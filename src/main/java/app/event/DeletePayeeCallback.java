package app.event;

/** Posted on EventBus when a payee was deleted; status "Y" makes the payee lists reload. */
public class DeletePayeeCallback {

    private final String status;

    public DeletePayeeCallback(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
