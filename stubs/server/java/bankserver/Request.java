/*
 * Part of the bank server stand-in (stubs/server): one decrypted request of the app.
 */
package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** The app's {"function", "REQ_REF_NUM", "parameter"} body with the request's headers. */
public final class Request {

    public final String function;
    public final String refNum;
    public final JsonObject parameter;
    /** Header names in lower case. */
    public final Map<String, String> headers;

    Request(JsonObject body, Map<String, String> headers) {
        this.function = text(body, "function");
        this.refNum = text(body, "REQ_REF_NUM");
        this.parameter = body.has("parameter") && body.get("parameter").isJsonObject()
                ? body.getAsJsonObject("parameter") : new JsonObject();
        this.headers = headers;
    }

    /** The named parameter as text; "" when it is missing or null. */
    public String arg(String name) {
        return text(parameter, name);
    }

    public static String text(JsonObject object, String name) {
        JsonElement e = object == null ? null : object.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
