// Stand-in for the game's backend server: answers the app's six requests (Prepare, RegisterDevice,
// UserInfo, GetProducts, SetCoin, SetLevel) under /api/, keeps devices, users, tokens, coins and
// solved-level counts in memory, and serves the product list from a small JSON file and the
// product icons that it links (plain PNG files beside it) under /icons/.
// Run: java stubs/server/GameServer.java [port, default 80] [data file, default stubs/server/products.json]
// It listens on 127.0.0.1; the app's host name reaches it through -Djdk.net.hosts.file=stubs/server/hosts.
// Requests are POSTs with form bodies; errors are an HTTP status with {"ErrorText": ...}, except
// RegisterDevice, which answers 200 with null UserId/Token and an ErrorText, as the app reads it.

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One instance serves every /api/ request, and its in-memory state is only read or changed inside
 * handle's synchronized block.
 */
public class GameServer {
    record Reply(int status, String body) {}

    /**
     * Users are made only in registerDevice, which sets the token at once, so a stored user's
     * token is never null; the coin and level counts start at zero.
     */
    static final class User {
        final String id;
        String token;
        int coin, easy, normal, hard;
        User(String id) { this.id = id; }
    }

    private final String products;
    /**
     * Device ids are added by Prepare and never removed, so each one can be registered again for
     * as long as the server runs.
     */
    private final Set<String> devices = new HashSet<>();
    private final Map<String, User> users = new HashMap<>(); // by device id
    private final SecureRandom random = new SecureRandom();
    /**
     * User ids count up from 1 in the order devices first register, so the first device gets "1"
     * and the next new one gets "2".
     */
    private int nextUserId = 1;

    GameServer(String products) { this.products = products; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/products.json");
        GameServer game = new GameServer(Files.readString(data));
        // An optional third argument names the address to bind; without it the server binds the
        // loopback address.
        InetAddress host = args.length > 2 ? InetAddress.getByName(args[2]) : InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/api/", game::handle);
        server.createContext("/icons/", exchange -> icon(exchange, data.resolveSibling(Path.of(exchange.getRequestURI().getPath()).getFileName())));
        server.start();
        System.out.println("GameServer listening on " + host.getHostAddress() + ":" + port + ", products from " + data);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Everything after /api/ is the request name, so /api/SetCoin gives "SetCoin", while
        // /api/x/SetCoin gives "x/SetCoin" and ends in a 404.
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        // The body is parsed before the method check, so params exists for the log line on every
        // path, including a 405.
        Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        Reply reply;
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply = error(405, "POST only");
        } else synchronized (this) {
            reply = switch (name) {
                case "Prepare" -> prepare(params, exchange.getResponseHeaders());
                case "RegisterDevice" -> registerDevice(params);
                case "UserInfo" -> withUser(params, u -> new Reply(200, userJson(u)));
                case "GetProducts" -> withUser(params, u -> new Reply(200, products));
                case "SetCoin" -> withUser(params, u -> setCoin(u, params));
                case "SetLevel" -> withUser(params, u -> setLevel(u, params));
                default -> error(404, "No such request: " + name);
            };
        }
        // A copy is logged so the token stays out of the console without changing the params used
        // above.
        Map<String, String> shown = new LinkedHashMap<>(params);
        shown.remove("token");
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + shown + " -> " + reply.status());
        byte[] body = reply.body().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), body.length);
        try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
    }

    /** A product icon, read from beside the data file. */
    private static void icon(HttpExchange exchange, Path file) throws IOException {
        // A missing icon gets 404 with length -1, which sends no body; the Content-Type header is
        // still set to image/png.
        int status = Files.isRegularFile(file) ? 200 : 404;
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(status, status == 200 ? Files.size(file) : -1);
        try (OutputStream out = exchange.getResponseBody()) { if (status == 200) Files.copy(file, out); }
    }

    /** A new device id per call, sent in two halves: a random part and a time code. */
    private Reply prepare(Map<String, String> params, Headers headers) {
        // The configuration value must be present and not blank, but it is not used beyond this
        // check.
        if (params.getOrDefault("configuration", "").isBlank()) return error(400, "Missing configuration");
        // The head is 16 hex digits from 8 random bytes, and the time is whole seconds in hex; for
        // example, 4096000 ms gives 4096 s and so "1000".
        String head = hex(8), time = Long.toHexString(System.currentTimeMillis() / 1000);
        devices.add(head + time);
        // RegisterDevice accepts only head followed by time, so a client must join the two header
        // values in that order to form its device_id.
        headers.set("Blockchain-Header", head);
        headers.set("Period-Time-Code", time);
        return new Reply(200, "{}");
    }

    /** A prepared device gets a user (kept on re-registering) and a fresh random token. */
    private Reply registerDevice(Map<String, String> params) {
        String deviceId = params.get("device_id");
        if (deviceId == null || !devices.contains(deviceId))
            return new Reply(200, "{\"UserId\": null, \"Token\": null, \"ErrorText\": \"Unknown device\"}");
        // The counter grows only for a new device; a device that registers again keeps its id,
        // coin and levels, but gets a new token, so its old token then fails with 401.
        User user = users.computeIfAbsent(deviceId, d -> new User(String.valueOf(nextUserId++)));
        user.token = hex(16);
        return new Reply(200, "{\"UserId\": \"" + user.id + "\", \"Token\": \"" + user.token + "\"}");
    }

    private Reply setCoin(User user, Map<String, String> params) {
        // The coin count replaces the stored value rather than adding to it; missing, non-numeric
        // and negative values are rejected.
        Integer coin = count(params.get("current_coin"));
        if (coin == null) return error(400, "Bad current_coin");
        user.coin = coin;
        return new Reply(200, userJson(user));
    }

    private Reply setLevel(User user, Map<String, String> params) {
        Integer easy = count(params.get("easy_level")), normal = count(params.get("normal_level")), hard = count(params.get("hard_level"));
        // All three counts are checked before any is stored, so one bad value leaves the user
        // unchanged.
        if (easy == null || normal == null || hard == null) return error(400, "Bad level counts");
        user.easy = easy; user.normal = normal; user.hard = hard;
        return new Reply(200, userJson(user));
    }

    private Reply withUser(Map<String, String> params, java.util.function.Function<User, Reply> action) {
        // A missing device_id is looked up as "", which never matches, because every stored key
        // came from a non-empty Prepare id.
        User user = users.get(params.getOrDefault("device_id", ""));
        if (user == null) return error(401, "Unknown device");
        // A missing token gives equals(null), which is false, so the request gets 401 as a wrong
        // token.
        if (!user.token.equals(params.get("token"))) return error(401, "Wrong token");
        return action.apply(user);
    }

    private static String userJson(User u) {
        return "{\"UserId\": \"" + u.id + "\", \"Coin\": " + u.coin + ", \"EasyLevel\": " + u.easy
                + ", \"NormalLevel\": " + u.normal + ", \"HardLevel\": " + u.hard + "}";
    }

    private static Reply error(int status, String text) {
        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled; for example, a"b becomes a\"b inside the JSON string.
        return new Reply(status, "{\"ErrorText\": \"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
    }

    /** A whole number of at least 0, else null. */
    private static Integer count(String text) {
        try {
            // Integer.parseInt also throws NumberFormatException for null and for values outside
            // the int range, so a missing parameter or an overflowing one becomes null.
            int value = Integer.parseInt(text);
            return value < 0 ? null : value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String hex(int bytes) {
        StringBuilder text = new StringBuilder();
        // Each byte becomes two lowercase hex digits, so hex(8) gives 16 characters and hex(16)
        // gives 32.
        for (int i = 0; i < bytes; i++) text.append(String.format("%02x", random.nextInt(256)));
        return text.toString();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        // An empty body splits into one empty piece, which the next line skips, so the result is
        // an empty map.
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            // Splitting happens before decoding, so an encoded & or = stays inside its value; a
            // key with no = gets "", a repeated key keeps its last value, and + decodes to a
            // space.
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
        }
        return params;
    }
}
