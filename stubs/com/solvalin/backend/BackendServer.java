// Stands in for the extraction backend (a server that cannot be had): a small HTTP server on 127.0.0.1 speaking the app's protocol.
package com.solvalin.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST /api/parse (link = shared text): fetches the first URL in the text and answers with the video, images,
 * title and cover that the page names. /api/login answers a user who is not VIP; /api/vip/prices the plans;
 * /api/vip/order an unpaid WeChat order; /api/hot the titles parsed so far, most asked first; /api/feedback keeps the
 * text it is sent. GET /media/NAME serves the files of the folder it is given.
 * Every API answer is JSON {code, msg, data}.
 */
public class BackendServer {
    private static final Pattern URL = Pattern.compile("https?://[^\\s\"'<>，。]+");
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final File mediaDir;
    /** The titles of the pages /api/parse fetched in this run, with how often each was asked for (/api/hot). */
    private final Map<String, Integer> asked = new LinkedHashMap<>();
    /** The feedback texts received in this run, oldest first. */
    public final List<String> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Starts on the port of baseUrl (the app's api_base_url), on 127.0.0.1. */
    public static BackendServer start(String baseUrl, File mediaDir) throws IOException {
        return new BackendServer(URI.create(baseUrl).getPort(), mediaDir);
    }

    private BackendServer(int port, File mediaDir) throws IOException {
        this.mediaDir = mediaDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                File file = new File(mediaDir, path.substring(7));
                if (!file.isFile()) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, type(file.getName()), Files.readAllBytes(file.toPath()));
                }
                return;
            }
            Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            switch (path) {
                case "/api/parse":
                    parse(ex, form.getOrDefault("link", ""));
                    return;
                case "/api/login": {
                    Map<String, Object> user = new LinkedHashMap<>();
                    user.put("v_t", "");
                    user.put("isVIP", false);
                    answer(ex, 200, "ok", user);
                    return;
                }
                case "/api/vip/prices":
                    answer(ex, 200, "ok", List.of(plan("月度会员", 1800, "30天"), plan("年度会员", 9800, "365天")));
                    return;
                case "/api/vip/order": {
                    Map<String, Object> order = new LinkedHashMap<>();
                    order.put("appid", "");
                    order.put("partnerid", "");
                    order.put("prepayid", UUID.randomUUID().toString());
                    order.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    order.put("sign", "");
                    answer(ex, 200, "ok", Map.of("order_info", order));
                    return;
                }
                case "/api/feedback":
                    feedback.add(form.getOrDefault("content", ""));
                    answer(ex, 200, "ok", null);
                    return;
                case "/api/hot": {
                    List<Map<String, Object>> hot = new ArrayList<>();
                    synchronized (asked) {
                        asked.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue())
                                .forEach(e -> hot.add(Map.of("title", e.getKey(), "hot", String.valueOf(e.getValue()))));
                    }
                    answer(ex, 200, "ok", hot);
                    return;
                }
                default:
                    answer(ex, 404, "未知接口", null);
            }
        } catch (RuntimeException e) {
            answer(ex, 500, "服务器错误", null);
        }
    }

    private void parse(HttpExchange ex, String text) throws IOException {
        Matcher m = URL.matcher(text);
        if (!m.find()) {
            answer(ex, 400, "未找到链接", null);
            return;
        }
        String pageUrl = m.group();
        String html;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(pageUrl).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            if (conn.getResponseCode() != 200) {
                answer(ex, 502, "链接无法打开(" + conn.getResponseCode() + ")", null);
                return;
            }
            try (InputStream in = conn.getInputStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            answer(ex, 502, "链接无法打开", null);
            return;
        }
        List<String> images = new ArrayList<>();
        for (String src : all(html, "<img[^>]*\\ssrc=[\"']([^\"']+)")) {
            images.add(resolve(pageUrl, src));
        }
        String video = first(html, "<video[^>]*\\ssrc=[\"']([^\"']+)", "<source[^>]*\\ssrc=[\"']([^\"']+)", meta("og:video"));
        String cover = first(html, meta("og:image"), "<video[^>]*\\sposter=[\"']([^\"']+)");
        String title = first(html, "<title[^>]*>([^<]*)</title>", meta("og:title"));
        title = title == null ? "" : title.trim();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", video == null ? "" : resolve(pageUrl, video));
        data.put("imageUrl", images);
        data.put("title", title);
        if (!title.isEmpty()) {
            synchronized (asked) {
                asked.merge(title, 1, Integer::sum);
            }
        }
        data.put("cover", cover != null ? resolve(pageUrl, cover) : images.isEmpty() ? "" : images.get(0));
        answer(ex, 200, "ok", data);
    }

    private static String meta(String property) {
        return "<meta[^>]*property=[\"']" + property + "[\"'][^>]*content=[\"']([^\"']+)";
    }

    private static String first(String html, String... patterns) {
        for (String p : patterns) {
            List<String> found = all(html, p);
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    private static List<String> all(String html, String pattern) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(html);
        while (m.find()) out.add(m.group(1).replace("&amp;", "&"));
        return out;
    }

    private static String resolve(String base, String ref) {
        return URI.create(base).resolve(ref.trim()).toString();
    }

    private static Map<String, Object> plan(String name, int cents, String desc) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("name", name);
        p.put("amount", cents);
        p.put("discountDesc", desc);
        p.put("originalPrice", String.valueOf(cents * 2 / 100));
        p.put("select", false);
        return p;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static void answer(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
