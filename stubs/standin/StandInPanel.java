/*
 * Each request's query is decoded and its action recorded before anything else, so even redirected
 * or refused requests appear in actions. A moved panel then answers 302 without checking
 * credentials. Otherwise, a wrong username or password gets 401, failingAction gets 500 and an
 * action outside the six it knows gets 400. The rest get 200 with JSON taken from the catalogue,
 * which is read once at construction, so later edits to the file are not seen.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the video panel: a small HTTP server on loopback that answers GET /player_api.php
 * from the catalogue file beside it (stubs/standin/catalogue.json), as CommonApi asks it. It is not
 * the panel's software; it only serves the catalogue's lists for the actions the app uses.
 */
public class StandInPanel {
    public static final String CATALOGUE = "stubs/standin/catalogue.json";

    /** The action of each request it was asked, in order. */
    public final List<String> actions = Collections.synchronizedList(new ArrayList<>());
    /** An action it answers with HTTP 500, as a panel erring on one action; null for none. */
    public volatile String failingAction;

    private final HttpServer server;
    private final JsonObject catalogue;
    private final String movedTo;

    private StandInPanel(String movedTo) throws IOException {
        this.movedTo = movedTo;
        try (Reader reader = Files.newBufferedReader(Paths.get(CATALOGUE), StandardCharsets.UTF_8)) {
            catalogue = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/player_api.php", this::answer);
        server.start();
    }

    /** A panel serving the catalogue on a free loopback port. */
    public static StandInPanel start() throws IOException {
        return new StandInPanel(null);
    }

    /** A panel that has moved: every request is answered 302 to the same path and query at newBaseUrl. */
    public static StandInPanel moved(String newBaseUrl) throws IOException {
        return new StandInPanel(newBaseUrl);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String username() {
        return catalogue.get("username").getAsString();
    }

    public String password() {
        return catalogue.get("password").getAsString();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String action = params.getOrDefault("action", "");
        actions.add(action);
        if (movedTo != null) {
            exchange.getResponseHeaders().set("Location", movedTo + "/player_api.php?" + query);
            send(exchange, 302, "");
        } else if (!username().equals(params.get("username")) || !password().equals(params.get("password"))) {
            send(exchange, 401, "{\"user_info\":{\"auth\":0}}");
        } else if (action.equals(failingAction)) {
            send(exchange, 500, "");
        } else {
            JsonElement body = body(action, params);
            if (body == null) {
                send(exchange, 400, "");
            } else {
                send(exchange, 200, body.toString());
            }
        }
    }

    private JsonElement body(String action, Map<String, String> params) {
        switch (action) {
            case "get_vod_categories":
                return catalogue.get("vod_categories");
            case "get_vod_streams":
                return catalogue.get("vod_streams");
            case "get_series_categories":
                return catalogue.get("series_categories");
            case "get_series":
                return catalogue.get("series");
            case "get_vod_info": {
                String id = params.getOrDefault("vod_id", "");
                JsonObject movie = find(catalogue.getAsJsonArray("vod_streams"), "stream_id", id);
                if (movie == null) {
                    return new JsonArray();
                }
                JsonObject answer = new JsonObject();
                JsonElement info = catalogue.getAsJsonObject("vod_info").get(id);
                answer.add("info", info != null ? info : new JsonArray());
                answer.add("movie_data", movie);
                return answer;
            }
            case "get_series_info": {
                String id = params.getOrDefault("series_id", "");
                JsonObject answer = new JsonObject();
                JsonObject series = find(catalogue.getAsJsonArray("series"), "series_id", id);
                answer.add("info", series != null ? series : new JsonArray());
                JsonElement episodes = catalogue.getAsJsonObject("episodes").get(id);
                if (episodes != null) {
                    answer.add("episodes", episodes);
                }
                return answer;
            }
            default:
                return null;
        }
    }

    private static JsonObject find(JsonArray list, String key, String id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(key).getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
