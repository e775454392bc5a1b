/*
 * Part of the bank server stand-in (stubs/server): the reply of one server function.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Status, ResponseMessage and ResponseJSON of a reply; the server adds the echoed REQ_REF_NUM.
 * ResponseJSON is an array by default; a function whose caller reads a string holding JSON or XML
 * passes a string.
 */
public final class Reply {

    public static final String SUCCESS = "1";
    /** The status every failure of the server itself uses (session, keys, unknown function). */
    public static final String ERROR = "99";

    public final String status;
    public final String message;
    public final JsonElement json;

    private Reply(String status, String message, JsonElement json) {
        this.status = status;
        this.message = message;
        this.json = json;
    }

    public static Reply of(String status, String message, JsonElement json) {
        return new Reply(status, message, json == null ? new JsonArray() : json);
    }

    public static Reply of(String status, String message) {
        return of(status, message, null);
    }

    /** Status "1" with the given rows. */
    public static Reply ok(String message, JsonElement json) {
        return of(SUCCESS, message, json);
    }

    /** Status "99": a failure of the request itself. */
    public static Reply error(String message) {
        return of(ERROR, message, null);
    }

    /** ResponseJSON as a string holding the given JSON or XML text. */
    public static JsonElement text(String value) {
        return new JsonPrimitive(value);
    }

    /** ResponseJSON as an array of the given rows. */
    public static JsonArray rows(JsonObject... rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    JsonObject toJson(String refNum) {
        JsonObject o = new JsonObject();
        o.addProperty("REQ_REF_NUM", refNum);
        o.addProperty("Status", status);
        o.addProperty("ResponseMessage", message);
        o.add("ResponseJSON", json);
        return o;
    }
}
