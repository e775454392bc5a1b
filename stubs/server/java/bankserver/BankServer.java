/*
 * Stand-in for the bank's server, which can't be had. A small program on loopback that answers
 * the app's requests for real: it checks the keys in the headers, decrypts each request with the
 * scheme of the app's SecureApiClient, runs the named function on its own state (seeded from
 * stubs/server/bank-data.json) and encrypts its reply the way the app's ResponseDecryptor opens
 * it. Started by the README's start command (main) and by the tests (start/stop).
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The HTTP side, the function registry and the test-facing accessors. */
public final class BankServer {

    /** Every function the server knows, by the name the app sends in "function". */
    private static Map<String, Handler> handlers() {
        Map<String, Handler> handlers = new HashMap<>();
        StartFunctions.register(handlers);
        RegistrationFunctions.register(handlers);
        LoginFunctions.register(handlers);
        DashFunctions.register(handlers);
        TransferFunctions.register(handlers);
        AccountsFunctions.register(handlers);
        ServicesFunctions.register(handlers);
        PayeesFunctions.register(handlers);
        BillsFunctions.register(handlers);
        OtherFunctions.register(handlers);
        return handlers;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final BankState state;
    private final Settings settings;
    private final Crypto crypto;
    private final Map<String, Handler> handlers = handlers();

    private BankServer(int port, Path dataFile, Settings settings) throws Exception {
        this.settings = settings;
        this.crypto = new Crypto(settings);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        URI live = URI.create(settings.get("liveUrl"));
        String baseUrl = live.getScheme() + "://" + live.getHost() + ":" + http.getAddress().getPort() + "/";
        this.state = new BankState(dataFile, settings, baseUrl);
        http.createContext("/", this::api);
        http.createContext("/sms", this::sms);
        http.createContext("/otp", this::otp);
        http.createContext("/tc", this::terms);
        http.createContext("/invoice/", this::invoice);
        http.createContext("/banner/", this::banner);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the settings from Settings.defaultPath(). */
    public static BankServer start(int port, Path dataFile) throws Exception {
        return start(port, dataFile, Settings.load(Settings.defaultPath()));
    }

    public static BankServer start(int port, Path dataFile, Settings settings) throws Exception {
        BankServer server = new BankServer(port, dataFile, settings);
        server.http.start();
        System.out.println("[bank] listening on " + server.state.baseUrl());
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's state, for tests that peek at balances, payees and bindings. */
    public BankState state() {
        return state;
    }

    /** The mobile's current OTP (as the bank's SMS would carry it), or null. */
    public String lastOtp(String mobile) {
        return state.lastOtp(mobile);
    }

    /** An SMS from the mobile's SIM to the bank's number (the SIM-binding SMS). */
    public void deliverSms(String fromMobile, String body) {
        state.deliverSms(fromMobile, body);
    }

    /**
     * Args: [settings file] [data file]; defaults Settings.defaultPath() and
     * stubs/server/bank-data.json. The port is liveUrl's. Runs until killed.
     */
    public static void main(String[] args) throws Exception {
        Settings settings = Settings.load(args.length > 0 ? Paths.get(args[0]) : Settings.defaultPath());
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/bank-data.json");
        start(settings.port(), data, settings);
    }

    /** Runs one request: keys, decryption, session, then the named function. */
    String dispatch(String body, Map<String, String> headers) throws Exception {
        JsonObject json = JsonParser.parseString(crypto.open(body)).getAsJsonObject();
        Request request = new Request(json, headers);
        Reply reply;
        synchronized (state) {
            reply = run(request);
        }
        System.out.println("[bank] " + request.function + " -> " + reply.status + " " + reply.message);
        return crypto.seal(GSON.toJson(reply.toJson(request.refNum)));
    }

    private Reply run(Request request) {
        if (!settings.get("connectionId").equals(request.headers.get("x-connection-id"))
                || !settings.get("authKey").equals(request.headers.get("x-auth-key"))
                || !settings.get("publicKey").equals(request.headers.get("x-public-key"))) {
            return Reply.error("Unauthorised request.");
        }
        String sessionKey = request.arg("ArgSessionKey");
        if (!sessionKey.isEmpty() && !state.sessionValid(request.arg("ArgMobile"), sessionKey)) {
            return Reply.error("Session expired. Please login again.");
        }
        Handler handler = handlers.get(request.function);
        if (handler == null) {
            return Reply.error("Unknown function " + request.function + ".");
        }
        try {
            return handler.handle(request, state);
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.error("Request could not be processed.");
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !"/".equals(exchange.getRequestURI().getPath())) {
            respond(exchange, 404, "Not found");
            return;
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        String reply;
        try {
            reply = dispatch(read(exchange), headers);
        } catch (Exception e) {
            System.out.println("[bank] unreadable request: " + e);
            respond(exchange, 400, "Bad request");
            return;
        }
        respond(exchange, 200, reply);
    }

    /** POST /sms?from=MOBILE with the SMS text as body: the phone network's delivery. */
    private void sms(HttpExchange exchange) throws IOException {
        String from = query(exchange, "from");
        if (!"POST".equals(exchange.getRequestMethod()) || from == null) {
            respond(exchange, 400, "POST /sms?from=MOBILE with the SMS text as body");
            return;
        }
        deliverSms(from, read(exchange));
        respond(exchange, 200, "OK");
    }

    /** GET /otp?mobile=MOBILE: the OTP the bank's SMS would carry, for a person running the app. */
    private void otp(HttpExchange exchange) throws IOException {
        String otp = lastOtp(String.valueOf(query(exchange, "mobile")));
        respond(exchange, otp == null ? 404 : 200, otp == null ? "No OTP" : otp);
    }

    /** GET /tc and /tc-tran: the terms pages whose URLs GetIMEICounter hands out. */
    private void terms(HttpExchange exchange) throws IOException {
        String page = "<html><body><h3>Terms and Conditions</h3><p>"
                + Request.text(state.bank(), "terms") + "</p></body></html>";
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        respond(exchange, 200, page);
    }

    /** GET /invoice/REF.pdf: the invoice of a transfer, the link its receipt hands out. */
    private void invoice(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/invoice/".length());
        JsonObject transfer = state.find("transfers", "ref", name.replaceFirst("\\.pdf$", ""));
        if (transfer == null) {
            respond(exchange, 404, "Not found");
            return;
        }
        byte[] pdf = AccountsFunctions.pdf(List.of(Request.text(state.bank(), "name") + " - Transaction invoice",
                "Reference: " + Request.text(transfer, "ref"), "Date: " + Request.text(transfer, "date"),
                "Mode: " + Request.text(transfer, "mode"), "From account: " + Request.text(transfer, "fromAccNo"),
                "To: " + Request.text(transfer, "to"), "Amount: " + Request.text(transfer, "amount"),
                "Charge: " + Request.text(transfer, "charge"), "Remarks: " + Request.text(transfer, "remarks")));
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        respond(exchange, 200, pdf);
    }

    /** GET /banner/ID.png: a banner's image (GetBannerMob's PATH), a plain panel in its colour. */
    private void banner(HttpExchange exchange) throws IOException {
        JsonObject banner = state.find("banners", "image", exchange.getRequestURI().getPath().substring(1));
        if (banner == null) {
            respond(exchange, 404, "Not found");
            return;
        }
        BufferedImage image = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(Request.text(banner, "colour")));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        respond(exchange, 200, png.toByteArray());
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static void respond(HttpExchange exchange, int code, String text) throws IOException {
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        }
        respond(exchange, code, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
