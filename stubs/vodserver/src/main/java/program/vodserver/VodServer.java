/*
 * Stand-in for the VOD REST server (the product's back end): an HTTP server on 127.0.0.1 that
 * serves a catalogue data file (JSON: genres, movies, series and their episodes, streams).
 *
 *   GET /api/session                 a new session: {"session_key", "api_url" (<base>/api/), "logged_in"}
 *   GET /api/vod/genres              {"result": [genre]}
 *   GET /api/vod/genre/{id}/items    {"result": {"header", "items"}}, id -100 = whole catalogue
 *   GET /api/vod/genre/{id}/featured {"result": {"header", "items"}}, the featured ones
 *   GET /api/vod/search?term=t       {"result": {"header", "items"}}, title or description holds t
 *   GET /api/vod/movie/{id}          {"result": movie or series}, streams with absolute URLs
 *
 * Every /api/vod call needs ?session_key= of an open session; a missing, unknown or expired key
 * is answered 410 Gone. Sessions expire after the catalogue's sessionTtlSeconds. Paid streams carry
 * the catalogue's preview length as watchTimeout (ms): no session here is ever subscribed. Every
 * request is logged (method, path, query, headers) for whoever runs the server.
 */
package program.vodserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class VodServer {

    public static final int ALL_GENRES = -100;

    /** One request as the server saw it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final int status;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, int status) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.status = status;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query + " -> " + status;
        }
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode catalogue;
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final int port;
    private HttpServer server;

    /** The catalogue that comes with the server. */
    public VodServer(int port) throws IOException {
        try (InputStream in = VodServer.class.getResourceAsStream("catalogue.json")) {
            this.catalogue = mapper.readTree(in);
        }
        this.port = port;
    }

    public VodServer(File catalogueFile, int port) throws IOException {
        this.catalogue = mapper.readTree(catalogueFile);
        this.port = port;
    }

    /** Port 0 takes a free port. */
    public VodServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "vodserver");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** For example http://127.0.0.1:41234 */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Request> getRequests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** Ends every open session now, as the session time-out would. */
    public void expireSessions() {
        sessions.replaceAll((k, v) -> 0L);
    }

    public int getSessionCount() {
        return sessions.size();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
        int status;
        JsonNode body;
        try {
            if (!"GET".equals(method)) {
                status = 405;
                body = error("method not allowed");
            } else if ("/api/session".equals(path)) {
                status = 200;
                body = openSession();
            } else if (path.startsWith("/api/vod/")) {
                if (!isSessionValid(query.get("session_key"))) {
                    status = 410;
                    body = error("session expired");
                } else {
                    JsonNode result = vod(path.substring("/api/vod".length()), query);
                    status = result == null ? 404 : 200;
                    body = result == null ? error("not found") : mapper.createObjectNode().set("result", result);
                }
            } else {
                status = 404;
                body = error("not found");
            }
        } catch (RuntimeException e) {
            status = 400;
            body = error(String.valueOf(e.getMessage()));
        }
        requests.add(new Request(method, path, query, headers, status));
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonNode openSession() {
        String key = UUID.randomUUID().toString().replace("-", "");
        long ttl = catalogue.path("sessionTtlSeconds").asLong(3600) * 1000L;
        sessions.put(key, System.currentTimeMillis() + ttl);
        ObjectNode node = mapper.createObjectNode();
        node.put("session_key", key);
        node.put("api_url", getBaseUrl() + "/api/");
        node.put("logged_in", catalogue.path("loggedIn").asBoolean(false));
        return node;
    }

    private boolean isSessionValid(String key) {
        if (key == null) {
            return false;
        }
        Long expiry = sessions.get(key);
        if (expiry == null) {
            return false;
        }
        if (expiry < System.currentTimeMillis()) {
            sessions.remove(key);
            return false;
        }
        return true;
    }

    private JsonNode vod(String path, Map<String, String> query) {
        String[] parts = path.replaceAll("^/+", "").split("/");
        if (parts.length == 1 && "genres".equals(parts[0])) {
            return catalogue.path("genres");
        }
        if (parts.length == 3 && "genre".equals(parts[0])) {
            int genre = Integer.parseInt(parts[1]);
            if ("items".equals(parts[2])) {
                List<JsonNode> items = itemsOf(genre, false);
                boolean more = !itemsOf(genre, true).isEmpty();
                return list(genre == ALL_GENRES ? "Featured" : genreTitle(genre), more, items);
            }
            if ("featured".equals(parts[2])) {
                return list("Featured", false, itemsOf(genre, true));
            }
        }
        if (parts.length == 1 && "search".equals(parts[0])) {
            String term = query.getOrDefault("term", "").toLowerCase(Locale.ROOT);
            List<JsonNode> found = new ArrayList<>();
            for (JsonNode item : catalogue.path("items")) {
                if (item.path("parentId").asInt(0) <= 0 && (contains(item, "title", term) || contains(item, "description", term))) {
                    found.add(summary(item));
                }
            }
            return list("Search: " + query.getOrDefault("term", ""), false, found);
        }
        if (parts.length == 2 && "movie".equals(parts[0])) {
            JsonNode item = find(Integer.parseInt(parts[1]));
            return item == null ? null : full(item, query.get("protocol"));
        }
        return null;
    }

    private static boolean contains(JsonNode item, String field, String term) {
        return item.path(field).asText("").toLowerCase(Locale.ROOT).contains(term);
    }

    private List<JsonNode> itemsOf(int genre, boolean featuredOnly) {
        List<JsonNode> result = new ArrayList<>();
        for (JsonNode item : catalogue.path("items")) {
            if (item.path("parentId").asInt(0) > 0) {
                continue;
            }
            boolean inGenre = genre == ALL_GENRES;
            for (JsonNode g : item.path("genres")) {
                inGenre |= g.asInt() == genre;
            }
            if (inGenre && (!featuredOnly || item.path("featured").asBoolean(false))) {
                result.add(summary(item));
            }
        }
        return result;
    }

    private JsonNode list(String title, boolean more, List<JsonNode> items) {
        ObjectNode node = mapper.createObjectNode();
        ObjectNode header = node.putObject("header");
        header.put("title", title);
        header.put("moreButtonEnabled", more);
        ArrayNode array = node.putArray("items");
        items.forEach(array::add);
        return node;
    }

    private String genreTitle(int id) {
        for (JsonNode g : catalogue.path("genres")) {
            if (g.path("id").asInt() == id) {
                return g.path("title").asText();
            }
        }
        throw new IllegalArgumentException("no genre " + id);
    }

    private JsonNode find(int id) {
        for (JsonNode item : catalogue.path("items")) {
            if (item.path("id").asInt() == id) {
                return item;
            }
        }
        return null;
    }

    /** Lists carry no streams. */
    private ObjectNode summary(JsonNode item) {
        ObjectNode node = expandGenres(item);
        node.remove("streams");
        node.remove("featured");
        return node;
    }

    private ObjectNode full(JsonNode item, String protocol) {
        ObjectNode node = expandGenres(item);
        node.remove("featured");
        if (node.has("previewLogo")) {
            node.put("previewLogo", absolute(node.path("previewLogo").asText()));
        }
        if (item.has("streams")) {
            ArrayNode streams = node.putArray("streams");
            int preview = catalogue.path("previewSeconds").asInt(300) * 1000;
            for (JsonNode s : item.path("streams")) {
                ObjectNode stream = s.deepCopy();
                String url = absolute(s.path("url").asText());
                if (protocol != null && !url.toUpperCase(Locale.ROOT).startsWith(protocol.toUpperCase(Locale.ROOT))) {
                    continue;
                }
                stream.put("url", url);
                stream.put("live", s.path("live").asBoolean(false));
                stream.put("watchTimeout", s.path("free").asBoolean(false) ? 0 : preview);
                streams.add(stream);
            }
        }
        return node;
    }

    private ObjectNode expandGenres(JsonNode item) {
        ObjectNode node = item.deepCopy();
        ArrayNode genres = node.putArray("genres");
        for (JsonNode g : item.path("genres")) {
            ObjectNode genre = genres.addObject();
            genre.put("id", g.asInt());
            genre.put("title", genreTitle(g.asInt()));
        }
        return node;
    }

    private String absolute(String url) {
        return url.startsWith("/") ? getBaseUrl() + url : url;
    }

    private JsonNode error(String message) {
        return mapper.createObjectNode().put("error", message);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    /** java program.vodserver.VodServer [port] [catalogue.json] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        VodServer server = args.length > 1 ? new VodServer(new File(args[1]), port) : new VodServer(port);
        server.start();
        System.out.println("VOD server at " + server.getBaseUrl());
    }
}
