// Stand-in for the servers the app talks to and that can't be had here: the app's config server
// (api/app/config) and the video API (x/player/pagelist, x/player/playurl), served from stubs/data.
// "{base}" in the data is replaced by this server's own address.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Each request re-reads its JSON from the data directory and fills in {base}, so edited data takes
 * effect without a restart. pagelist serves a video's parts from videos.json without their url
 * fields, and playurl returns only the url of the part whose cid matches. Both wrap a hit as code
 * 0 with data, and a miss as code -404.
 */
public final class StubServer {
    private StubServer() {
    }

    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/api/app/config", ex -> send(ex, read(dataDir, "app_config.json", base)));
        server.createContext("/page/", ex -> {
            File page = new File(new File(dataDir, "page"), new File(ex.getRequestURI().getPath()).getName());
            send(ex, page.isFile() ? read(dataDir, "page/" + page.getName(), base) : null);
        });
        server.createContext("/x/player/pagelist", ex -> {
            JsonArray parts = parts(dataDir, base, query(ex).get("bvid"));
            if (parts == null) {
                send(ex, notFound());
                return;
            }
            JsonArray data = new JsonArray();
            for (int i = 0; i < parts.size(); i++) {
                JsonObject part = parts.get(i).getAsJsonObject().deepCopy();
                part.remove("url");
                data.add(part);
            }
            send(ex, ok(data));
        });
        server.createContext("/x/player/playurl", ex -> {
            Map<String, String> q = query(ex);
            JsonArray parts = parts(dataDir, base, q.get("bvid"));
            for (int i = 0; parts != null && i < parts.size(); i++) {
                JsonObject part = parts.get(i).getAsJsonObject();
                if (part.get("cid").getAsString().equals(q.get("cid"))) {
                    JsonObject durl = new JsonObject();
                    durl.add("url", part.get("url"));
                    JsonArray durls = new JsonArray();
                    durls.add(durl);
                    JsonObject data = new JsonObject();
                    data.add("durl", durls);
                    send(ex, ok(data));
                    return;
                }
            }
            send(ex, notFound());
        });
        server.start();
        return server;
    }

    private static JsonArray parts(File dataDir, String base, String bvid) throws IOException {
        JsonObject videos = JsonParser.parseString(read(dataDir, "videos.json", base)).getAsJsonObject();
        return bvid != null && videos.has(bvid) ? videos.getAsJsonArray(bvid) : null;
    }

    private static String ok(Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.add("data", JsonParser.parseString(data.toString()));
        return body.toString();
    }

    private static String notFound() {
        JsonObject body = new JsonObject();
        body.addProperty("code", -404);
        body.addProperty("message", "啥都木有");
        return body.toString();
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static String read(File dataDir, String name, String base) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8).replace("{base}", base);
    }

    private static void send(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", ex.getRequestURI().getPath().endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        // A length of -1 tells HttpServer that no body follows, as for a missing page file.
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, new File(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("stub server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
