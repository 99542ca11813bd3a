package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server (not the real one): an HTTP server on loopback with in-memory state.
 * Each path has a handler that reads the request's parameters (query, form or JSON body) and the
 * state, and answers in the envelope the app's converter reads: {"code":200,"msg":"success","data":...};
 * a handler's Failure answers {"code":code,"msg":message}.
 */
public final class StubServer {
    /** Computes a path's data from the request and the state. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A business error: the envelope carries its code and message instead of data. */
    public static final class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final Gson GSON = new Gson();
    private static final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private static HttpServer server;

    private StubServer() {
    }

    /** Starts the server on the loopback port (0: a free one) unless it runs; returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", StubServer::serve);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            server = http;
            ImRoutes.register();
            UploadRoutes.register();
            UserRoutes.register();
            RoomRoutes.register();
            GiftRoutes.register();
            PlayRoutes.register();
            MultiPkRoutes.register();
            ImUiRoutes.register();
            ShopRoutes.register();
            HomeRoutes.register();
            RankRoutes.register();
        }
        State.roomPush = StubServer::pushToRoomGroup;
        return baseUrl();
    }

    /**
     * A room message as the server sends it into the room's IM group "VC" + roomId: the vcType and room beside the
     * data's fields, and the data again as the dataContent JSON.
     */
    static void pushToRoomGroup(String roomId, int vcType, Object data) {
        com.google.gson.JsonObject message = new com.google.gson.JsonObject();
        com.google.gson.JsonElement tree = GSON.toJsonTree(data);
        if (tree.isJsonObject()) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : tree.getAsJsonObject().entrySet()) message.add(e.getKey(), e.getValue());
        }
        message.addProperty("vcType", vcType);
        message.addProperty("toRoomId", roomId);
        message.addProperty("dataContent", GSON.toJson(tree));
        com.tencent.imsdk.v2.V2TIMManager.injectGroupMessage("0", "VC" + roomId, GSON.toJson(message));
    }

    /** A C2C custom message from the server (user "0") to the user, as the IM server delivers it. */
    static void pushToUser(String userId, Object data) {
        com.tencent.imsdk.v2.V2TIMManager.injectC2CMessage("0", userId, GSON.toJson(data));
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Serves the path (without the leading "/") with the handler. */
    public static void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Handler handler = routes.get(path);
        int status = 200;
        JsonObject envelope = new JsonObject();
        byte[] file = null;
        if (handler == null) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("msg", "no such path: " + path);
        } else {
            try {
                Object data = handler.handle(new Request(exchange));
                // A handler's bytes are a file, sent as they are.
                if (data instanceof byte[]) file = (byte[]) data;
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "success");
                envelope.add("data", GSON.toJsonTree(data));
            } catch (Failure failure) {
                envelope.addProperty("code", failure.code);
                envelope.addProperty("msg", failure.getMessage());
            } catch (Exception e) {
                status = 500;
                envelope.addProperty("code", 500);
                envelope.addProperty("msg", String.valueOf(e));
            }
        }
        byte[] body = file != null ? file : GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request's method, headers and parameters: the query, then a form or JSON object body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, Object> params = new LinkedHashMap<>();
        public final String body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery());
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = headers.getOrDefault("content-type", "");
            if (type.contains("json") && !body.isEmpty()) {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(), plain(e.getValue())));
                }
            } else if (type.contains("form")) {
                parseForm(body);
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private static Object plain(JsonElement value) {
            if (value.isJsonNull()) return null;
            if (value.isJsonPrimitive()) return value.getAsJsonPrimitive().isString() ? value.getAsString() : value.toString();
            return value.toString();
        }

        /** The parameter as text, or null. */
        public String string(String name) {
            Object value = params.get(name);
            return value == null ? null : value.toString();
        }

        /** The parameter as a number, or the fallback when it is absent or not a number. */
        public long number(String name, long fallback) {
            try {
                return Long.parseLong(string(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The parameter, which the request must carry. */
        public String required(String name) {
            String value = string(name);
            if (value == null || value.isEmpty()) throw new Failure(400, "missing " + name);
            return value;
        }
    }
}
