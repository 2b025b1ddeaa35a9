/*
 * Runs an HTTP server on a port the OS picks, with one shared QaState for every request, and
 * handles requests on a pool of daemon threads so an unstopped server does not keep the JVM alive.
 * Each request flows serve → parse → QaState.handle → Reply. The reply is written with its content
 * type and an optional Set-Cookie header, and any RuntimeException becomes a 500 JSON failure.
 * parse URL-decodes the path and strips its outer slashes, fills params from the query string,
 * then lets form or multipart body fields overwrite the same names, and keeps the last non-empty
 * "session" cookie. stop ends the server at once and interrupts the pool's threads.
 */
package qaserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the question-and-answer site's server, which can't be had here. A small HTTP
 * server on 127.0.0.1 (a free port): it parses each request (query string, form body, multipart
 * body, session cookie) and hands it to {@link QaState}, which holds a fresh copy of the data in
 * seed.json and computes every answer.
 */
public final class QaServer {

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?:^|;)\\s*filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;

    private QaServer(HttpServer http, ExecutorService pool, String baseUrl) {
        this.http = http;
        this.pool = pool;
        this.baseUrl = baseUrl;
    }

    /** Binds 127.0.0.1 on a free port and serves a fresh state loaded from the seed resource. */
    public static QaServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            String baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            QaState state = new QaState(readSeed(), baseUrl);
            http.createContext("/", exchange -> serve(exchange, state));
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "qaserver");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            http.start();
            return new QaServer(http, pool, baseUrl);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private static String readSeed() throws IOException {
        InputStream in = QaServer.class.getResourceAsStream("/qaserver/seed.json");
        if (in == null) {
            throw new IOException("qaserver/seed.json is not on the class path");
        }
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private static void serve(HttpExchange exchange, QaState state) throws IOException {
        Reply reply;
        try {
            reply = state.handle(parse(exchange));
        } catch (RuntimeException e) {
            reply = Reply.json(500, QaState.fail("服务器内部错误"), null);
        }
        if (reply.setCookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", reply.setCookie);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            exchange.getResponseBody().write(reply.body);
        }
        exchange.close();
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        path = decode(path == null ? "" : path);
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Request req = new Request(path);
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (lower.startsWith("multipart/form-data")) {
            String boundary = headerParam(type, "boundary");
            if (boundary != null) {
                parseMultipart(body, boundary, req);
            }
        }
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String line : cookies) {
                for (String c : line.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("session") && !kv[1].isEmpty()) {
                        req.session = kv[1];
                    }
                }
            }
        }
        return req;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(key, value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String headerParam(String header, String name) {
        for (String piece : header.split(";")) {
            String[] kv = piece.trim().split("=", 2);
            if (kv.length == 2 && kv[0].trim().equalsIgnoreCase(name)) {
                String v = kv[1].trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    /**
     * Splits a multipart body. A part with a filename, or with a content type that is neither text
     * nor JSON, is a file; the others are text values. Retrofit sends @Part String values through
     * the Gson converter (a JSON string with quotes, type application/json), so such values are
     * read as JSON.
     */
    private static void parseMultipart(byte[] body, String boundary, Request req) {
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(all, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') {
                break;
            }
            int next = indexOf(all, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(all, blank, start);
            if (headerEnd >= 0 && headerEnd + 4 <= next) {
                String headers = new String(all, start, headerEnd - start, StandardCharsets.UTF_8);
                addPart(headers, Arrays.copyOfRange(all, headerEnd + 4, next), req);
            }
            pos = next;
        }
    }

    private static void addPart(String headers, byte[] data, Request req) {
        String name = null;
        String filename = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-disposition")) {
                Matcher m = NAME.matcher(value);
                name = m.find() ? m.group(1) : null;
                m = FILENAME.matcher(value);
                filename = m.find() ? m.group(1) : null;
            } else if (key.equals("content-type")) {
                type = value.toLowerCase(Locale.ROOT);
            }
        }
        if (name == null) {
            return;
        }
        boolean textType = type == null || type.startsWith("text/") || type.contains("json");
        if (filename != null || !textType) {
            req.files.add(new Part(name, filename, type, data));
            return;
        }
        String text = new String(data, StandardCharsets.UTF_8);
        if ((type != null && type.contains("json")) || text.startsWith("\"")) {
            try {
                JsonElement e = new JsonParser().parse(text);
                if (e.isJsonPrimitive()) {
                    text = e.getAsString();
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: keep the raw text
            }
        }
        req.params.put(name, text);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** One parsed request: path without leading or trailing slash, all text parameters, files. */
    static final class Request {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        String session;

        Request(String path) {
            this.path = path;
        }

        String param(String name) {
            return params.get(name);
        }
    }

    /** A file part of a multipart body. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final String setCookie;

        Reply(int status, String contentType, byte[] body, String setCookie) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.setCookie = setCookie;
        }

        static Reply json(int status, JsonElement json, String setCookie) {
            return new Reply(status, "application/json; charset=utf-8",
                    QaState.GSON.toJson(json).getBytes(StandardCharsets.UTF_8), setCookie);
        }
    }
}
