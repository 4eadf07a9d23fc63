// Stand-in for the app's servers (server.example, api.app.example and the registry): a small HTTP
// server on 127.0.0.1 that the tests and the start command run in the same JVM. Pointing
// http.proxyHost/http.proxyPort at it sends every request of the app here without changing a URL.
// Each endpoint works on the data set in stubs/server/data and on what users sent.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Backend {

    /** One endpoint: returns the value of "data", or a {@link Raw} answer. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A refusal: answered as {"ret": ret, "code": ret, "msg": msg}. */
    public static final class ApiError extends RuntimeException {
        public final int ret;

        public ApiError(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    /** An answer sent as it is, not wrapped in ret/msg/data. */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** One request: its fields (query, form, multipart text or top-level JSON), files and token. */
    public final class Call {
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        public JsonObject json;
        public final String token;
        /** The "Range" header of a download, or null. */
        public String range;

        Call(String host, String path, String token) {
            this.host = host;
            this.path = path;
            this.token = token;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String required(String name) {
            String value = param(name).trim();
            if (value.isEmpty()) {
                throw new ApiError(400, "缺少参数 " + name);
            }
            return value;
        }

        /** The signed-in user, or null without a valid token. */
        public JsonObject userOrNull() {
            String id = token == null ? null : tokens.get(token);
            return id == null ? null : users.get(id);
        }

        /** The signed-in user; a call without a valid token is refused. */
        public JsonObject user() {
            JsonObject user = userOrNull();
            if (user == null) {
                throw new ApiError(401, "请先登录");
            }
            return user;
        }
    }

    public static final Gson GSON = new Gson();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new HashMap<>();
    /** Users by id (as text); each is the JSON object that App.User.Index answers. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** token -> user id. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** What the server did that a person would see elsewhere (an SMS sent, a file stored). */
    public final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    public final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, JsonElement> data = new HashMap<>();
    private HttpServer server;

    /** Starts a server with all endpoints on a free port of 127.0.0.1 and points the JVM's HTTP proxy at it. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        Endpoints.registerAll(backend);
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        System.setProperty("http.nonProxyHosts", "");
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** An account for this phone as signing up makes it, for a user who signed up earlier. */
    public JsonObject createUser(String phone) {
        return AccountEndpoints.createUser(this, phone);
    }

    /** Routes a path such as "App.News.Lists" (the last segment of the URL path). */
    public void on(String endpoint, Handler handler) {
        routes.put(endpoint, handler);
    }

    /** Routes every path that starts with this prefix (files). */
    public void onPrefix(String prefix, Handler handler) {
        prefixes.put(prefix, handler);
    }

    /** A data file of stubs/server/data, parsed once; callers may change it (the server's store). */
    public synchronized JsonElement data(String name) {
        JsonElement element = data.get(name);
        if (element == null) {
            InputStream in = Backend.class.getResourceAsStream("/data/" + name + ".json");
            if (in == null) {
                throw new IllegalStateException("no data file " + name);
            }
            element = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            data.put(name, element);
        }
        return element;
    }

    public JsonArray array(String name) {
        return data(name).getAsJsonArray();
    }

    public JsonObject object(String name) {
        return data(name).getAsJsonObject();
    }

    /** Signs a user in: a new token for the user with this id. */
    public String issueToken(String userId) {
        String token = "tk" + ids.incrementAndGet() + Long.toHexString(System.nanoTime());
        tokens.put(token, userId);
        return token;
    }

    /** Items of one page (1-based) of a list. */
    public static JsonArray page(List<JsonElement> items, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < items.size() && i < from + size; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    public static List<JsonElement> list(JsonArray array) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement element : array) {
            out.add(element);
        }
        return out;
    }

    public static String str(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        String type = "application/json;charset=utf-8";
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            String path = uri.getPath();
            Call call = new Call(host, path, exchange.getRequestHeaders().getFirst("token"));
            call.range = exchange.getRequestHeaders().getFirst("Range");
            parseQuery(call, uri.getRawQuery());
            readBody(call, exchange);
            Handler handler = routes.get(path.substring(path.lastIndexOf('/') + 1));
            if (handler == null) {
                for (Map.Entry<String, Handler> entry : prefixes.entrySet()) {
                    if (path.startsWith(entry.getKey())) {
                        handler = entry.getValue();
                    }
                }
            }
            Object result;
            if (handler == null) {
                result = new Raw(404, "text/plain", ("no such endpoint " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                try {
                    result = handler.handle(call);
                } catch (ApiError e) {
                    result = envelope(e.ret, e.getMessage(), null);
                }
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                status = raw.status;
                type = raw.type;
                reply = raw.body;
            } else {
                if (!(result instanceof JsonObject && ((JsonObject) result).has("ret"))) {
                    result = envelope(200, "success", GSON.toJsonTree(result));
                }
                reply = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            type = "text/plain";
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            log.add("error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static JsonObject envelope(int ret, String msg, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("ret", ret);
        out.addProperty("code", ret);
        out.addProperty("msg", msg);
        out.add("data", data);
        return out;
    }

    private static void parseQuery(Call call, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            call.params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void readBody(Call call, HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        byte[] body = buffer.toByteArray();
        if (body.length == 0) {
            return;
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(call, new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(call, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                call.json = json.getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : call.json.entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) {
                        call.params.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
        }
    }

    private static void parseMultipart(Call call, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                call.files.put(name.group(1), bytes);
                call.fileNames.put(name.group(1), file.group(1));
            } else {
                call.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
