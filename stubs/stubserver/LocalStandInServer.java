// Local stand-in for the two outside hosts the app reads over HTTP, not the real services:
// - the shopping-search API (GET /v1/search/shop?query=..&display=..; headers X-Naver-Client-Id and
//   X-Naver-Client-Secret), answered from stubs/stubserver/shop-items.json, keeping the items whose
//   title, brand, maker or categories hold every word of the query;
// - the hot-deal board (GET /new/bbs_list.php?id=ppomppu&category=13&page=N), answered with list
//   pages in the board's mobile markup, built from stubs/stubserver/hot-deals.json, pageSize deals a page,
//   and a deal's page (GET /new/bbs_view.php?id=ppomppu&no=N) that the app's deal links open;
// Both also serve /img/* placeholder images. The app reaches it through modules.HostSettings
// (system property cosmetics.server.url). Start it with main() (port argument, default 18089) or
// in-process with start(port) (0 = any free port) and stop().
// The data files are found under the directory of the system property stubserver.dir, default
// stubs/stubserver under the working directory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public final class LocalStandInServer {
    public static final int DEFAULT_PORT = 18089;
    static final String DIR_PROPERTY = "stubserver.dir";
    static final String DEFAULT_DIR = "stubs/stubserver";

    private final HttpServer server;
    private final File dir;

    private LocalStandInServer(HttpServer server, File dir) {
        this.server = server;
        this.dir = dir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        LocalStandInServer server = start(port);
        System.out.println("Local stand-in server at " + server.baseUrl()
                + " (run the app with -Dcosmetics.server.url=" + server.baseUrl() + ")");
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static LocalStandInServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalStandInServer server = new LocalStandInServer(httpServer,
                new File(System.getProperty(DIR_PROPERTY, DEFAULT_DIR)));
        httpServer.createContext("/v1/search/shop", server::handleShoppingSearch);
        httpServer.createContext("/new/bbs_list.php", server::handleHotDealList);
        httpServer.createContext("/new/bbs_view.php", server::handleHotDealView);
        httpServer.createContext("/img/", server::handleImage);
        httpServer.createContext("/", exchange -> send(exchange, 404, "text/plain", "Not found"));
        httpServer.start();
        return server;
    }

    /** The base URL the app is pointed at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handleShoppingSearch(HttpExchange exchange) throws IOException {
        JsonObject data = readJson("shop-items.json").getAsJsonObject();
        String clientId = exchange.getRequestHeaders().getFirst("X-Naver-Client-Id");
        String clientSecret = exchange.getRequestHeaders().getFirst("X-Naver-Client-Secret");
        // Only the secret is compared with the one in shop-items.json, and any non-empty client id
        // passes, unlike the real API, which checks both against a registered application.
        if (clientId == null || clientId.isEmpty() || clientSecret == null
                || !clientSecret.equals(data.get("clientSecret").getAsString())) {
            sendError(exchange, 401, "024", "Authentication failed.");
            return;
        }
        Map<String, String> params = queryParameters(exchange.getRequestURI());
        String query = params.get("query");
        if (query == null || query.trim().isEmpty()) {
            sendError(exchange, 400, "SE01", "Incorrect query request.");
            return;
        }
        int display = parseInt(params.get("display"), 10);
        int start = parseInt(params.get("start"), 1);
        if (display < 1 || display > 100 || start < 1 || start > 1000) {
            sendError(exchange, 400, "SE02", "Invalid display or start value.");
            return;
        }
        // Words are matched as lowercase substrings of the joined fields, and the real API's sort
        // parameter is ignored, so items keep file order; titles also come back without the <b>
        // highlighting the real API puts around matched words.
        String[] words = query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        JsonArray matches = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            StringBuilder text = new StringBuilder();
            for (String key : new String[]{"title", "brand", "maker", "category1", "category2", "category3", "category4"}) {
                if (item.has(key)) {
                    text.append(item.get(key).getAsString().toLowerCase(Locale.ROOT)).append(' ');
                }
            }
            boolean all = true;
            for (String word : words) {
                all &= text.indexOf(word) >= 0;
            }
            if (all) {
                JsonObject copy = item.deepCopy();
                copy.addProperty("image", absolute(item.get("image").getAsString()));
                matches.add(copy);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = start - 1; i < matches.size() && page.size() < display; i++) {
            page.add(matches.get(i));
        }
        JsonObject response = new JsonObject();
        // Date.toString() output differs from the RFC 822 style date the real API puts in
        // lastBuildDate.
        response.addProperty("lastBuildDate", new java.util.Date().toString());
        response.addProperty("total", matches.size());
        response.addProperty("start", start);
        response.addProperty("display", page.size());
        response.add("items", page);
        send(exchange, 200, "application/json; charset=UTF-8", new Gson().toJson(response));
    }

    private void handleHotDealList(HttpExchange exchange) throws IOException {
        JsonObject data = readJson("hot-deals.json").getAsJsonObject();
        Map<String, String> params = queryParameters(exchange.getRequestURI());
        int page = Math.max(1, parseInt(params.get("page"), 1));
        int pageSize = data.get("pageSize").getAsInt();
        JsonArray deals = data.getAsJsonArray("deals");
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>hot deals</title></head><body>\n")
                .append("<ul class=\"bbsList_new\">\n");
        for (int i = (page - 1) * pageSize; i < deals.size() && i < page * pageSize; i++) {
            JsonObject deal = deals.get(i).getAsJsonObject();
            int no = deal.get("no").getAsInt();
            // The reply count in the rp span is the deal number mod 17, so deal 40 shows 6; it is
            // not a real comment count.
            html.append("<li>\n<a href=\"/new/bbs_view.php?id=ppomppu&amp;no=").append(no).append("&amp;page=").append(page).append("\">\n")
                    .append("<div class=\"thmb_N\"><img src=\"").append(escape(absolute(deal.get("image").getAsString()))).append("\" alt=\"\"></div>\n")
                    .append("<ul>\n<li class=\"title\"><span class=\"cont\">[").append(escape(deal.get("tag").getAsString())).append("] ")
                    .append(escape(deal.get("title").getAsString())).append("</span><span class=\"rp\">").append(no % 17).append("</span>");
            if (deal.get("soldOut").getAsBoolean()) {
                html.append("<span class=\"end\">종료</span>");
            }
            html.append("</li>\n<li class=\"exp\"><time>").append(escape(deal.get("time").getAsString())).append("</time></li>\n</ul>\n</a>\n</li>\n");
        }
        html.append("</ul>\n</body></html>\n");
        send(exchange, 200, "text/html; charset=UTF-8", html.toString());
    }

    private void handleHotDealView(HttpExchange exchange) throws IOException {
        int no = parseInt(queryParameters(exchange.getRequestURI()).get("no"), -1);
        for (JsonElement element : readJson("hot-deals.json").getAsJsonObject().getAsJsonArray("deals")) {
            JsonObject deal = element.getAsJsonObject();
            if (deal.get("no").getAsInt() == no) {
                // The page carries only the tag, title and image, none of a real post's body or
                // comments.
                send(exchange, 200, "text/html; charset=UTF-8", "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>"
                        + escape(deal.get("title").getAsString()) + "</title></head><body><h1>["
                        + escape(deal.get("tag").getAsString()) + "] " + escape(deal.get("title").getAsString())
                        + "</h1><img src=\"" + escape(absolute(deal.get("image").getAsString())) + "\" alt=\"\"></body></html>\n");
                return;
            }
        }
        send(exchange, 404, "text/plain", "No such deal");
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // Every request gets a flat 64 by 64 PNG whatever the path; the hue comes from the low 8
        // bits of the path's hash, so 51 gives hue 0.2, and the same path always gets the same
        // colour.
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        send(exchange, 200, "image/png", bytes.toByteArray());
    }

    private String absolute(String path) {
        return path.startsWith("http") ? path : baseUrl() + path;
    }

    private JsonElement readJson(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(dir, name).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static void sendError(HttpExchange exchange, int status, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("errorMessage", message);
        error.addProperty("errorCode", code);
        send(exchange, status, "application/json; charset=UTF-8", new Gson().toJson(error));
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> queryParameters(URI uri) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
