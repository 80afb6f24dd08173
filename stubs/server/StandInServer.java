/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server with in-memory state
 * seeded from seed.json beside this file. It does the real work of each endpoint the app calls.
 * Run main() to serve on port 8360, the app's default; tests start it on port 0.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
    public static final int DEFAULT_PORT = 8360;
    static final Gson GSON = new Gson();

    /** One endpoint: what it answers to a call, turned into JSON. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    final HttpServer http;
    /** Everything the server keeps, under the names of seed.json. */
    public final JsonObject data;
    /** The last code sent to each phone, also written to the log. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Phones whose code was checked, until they register or set a password. */
    final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** Ids handed out start above every id in seed.json, so that none meets a seeded one. */
    final AtomicInteger ids = new AtomicInteger(100000);

    StandInServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(seedFile().toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        MineRoutes.register(this);
        ClassRoutes.register(this);
        ExamRoutes.register(this);
        LiveRoutes.register(this);
        NoteRoutes.register(this);
        ReportRoutes.register(this);
        SearchRoutes.register(this);
        RecordRoutes.register(this);
        route("feedback/submit", call -> {
            if (call.get("Content").trim().isEmpty()) {
                return fail("请输入反馈内容");
            }
            table("feedbacks").add(GSON.toJsonTree(call.params));
            return ok(null);
        });
    }

    static File seedFile() {
        return new File(System.getProperty("supervision.seed", "stubs/server/seed.json"));
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in server on port " + (args.length > 0 ? args[0] : DEFAULT_PORT));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first row of a table whose field has the value, or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public void route(String path, Route route) {
        http.createContext("/" + path, exchange -> answer(exchange, route));
    }

    private void answer(HttpExchange exchange, Route route) throws IOException {
        Object result;
        try {
            synchronized (this) {
                result = route.handle(new Call(exchange));
            }
        } catch (Exception e) {
            result = fail("服务器错误: " + e);
        }
        byte[] body = (result instanceof byte[]) ? (byte[]) result : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", !(result instanceof byte[]) ? "application/json; charset=utf-8"
                : exchange.getRequestURI().getPath().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static JsonObject ok(Object info) {
        JsonObject result = envelope("001", "成功");
        result.add("info", GSON.toJsonTree(info));
        return result;
    }

    public static JsonObject fail(String msg) {
        return envelope("003", msg);
    }

    /** A page of rows: "002" when there are none, else "001" with the rows and TotalCount. */
    public static JsonObject page(JsonArray rows, int pageIndex, int pageSize) {
        JsonArray slice = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < rows.size() && i < pageIndex * pageSize; i++) {
            slice.add(rows.get(i));
        }
        JsonObject result = slice.size() == 0 ? envelope("002", "暂无数据") : envelope("001", "成功");
        result.add("info", slice);
        result.addProperty("TotalCount", rows.size());
        return result;
    }

    static JsonObject envelope(String code, String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("msgCode", code);
        result.addProperty("msg", msg);
        return result;
    }

    /** A request's parameters, from its query and its form or JSON body. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public final String path;

        Call(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath();
            parse(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (body.startsWith("{")) {
                    JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e ->
                            params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
                } else {
                    parse(body);
                }
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }
    }
}
