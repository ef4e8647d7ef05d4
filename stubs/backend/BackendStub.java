// Stand-in for the app's backend server, not the real server: a small loopback HTTP server that
// answers the endpoints of the app's Retrofit interfaces (sess/, lms/, lead/, chl/, doc/ and the
// content context paths) with the JSON envelope the app's RemoteResponse reads. Users and content
// come from the data files in stubs/backend/data (or -Dbackend.data=DIR); what the app writes
// (sessions, OTPs, service requests, doubts, feedback, progress, ...) is kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

public final class BackendStub {

    /** One request as the handlers see it. */
    static final class Req {
        String method, path, contentType;
        Map<String, List<String>> query = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
        List<String> params = new ArrayList<>();
        Store.Session session;

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        int qi(String name, int dflt) {
            try {
                return q(name) == null ? dflt : Integer.parseInt(q(name));
            } catch (NumberFormatException e) {
                throw new Store.ApiError(400, "Invalid value for " + name);
            }
        }

        String p(int i) {
            return params.get(i);
        }

        JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(s);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // falls through to the 400 below
            }
            throw new Store.ApiError(400, "Request body must be a JSON object.");
        }

        Store.Session user() {
            if (session == null) throw new Store.ApiError(401, "Unauthorized");
            return session;
        }
    }

    /** A handler's answer other than plain data: a status, a message and optional data. */
    static final class Resp {
        final int status;
        final String message;
        final JsonElement data;
        final byte[] raw;
        final String rawType;

        Resp(int status, String message, JsonElement data) {
            this(status, message, data, null, null);
        }

        Resp(int status, String message, JsonElement data, byte[] raw, String rawType) {
            this.status = status;
            this.message = message;
            this.data = data;
            this.raw = raw;
            this.rawType = rawType;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final java.util.concurrent.ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stub");
        t.setDaemon(true);
        return t;
    });
    private final Store store;
    private final Routes routes;
    private volatile boolean maintenance = Boolean.getBoolean("backend.maintenance");

    private BackendStub(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.routes = new Routes(store, this);
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one). */
    public static BackendStub start(int port) throws IOException {
        Path data = Path.of(System.getProperty("backend.data", "stubs/backend/data"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStub stub = new BackendStub(http, new Store(data));
        http.createContext("/", stub::handle);
        http.setExecutor(stub.pool);
        http.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** While on, every call answers 503 with data.maintenance_mode = true. */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** Sets the lowest Android version code the config answers; an app below it must update. */
    public void setMinVersionCode(String code) {
        synchronized (store) {
            store.app.getAsJsonObject("config").getAsJsonObject("android").addProperty("min_version_code", code);
        }
    }

    /** Turns a feature of the features config (e.g. "jee_challenger") on or off. */
    public void setFeature(String name, boolean enabled) {
        synchronized (store) {
            store.app.getAsJsonObject("features").getAsJsonObject("features").getAsJsonObject(name).addProperty("is_enabled", enabled);
        }
    }

    /** The last OTP sent to a phone number or email address, or null. */
    public String lastOtp(String phoneOrEmail) {
        synchronized (store) {
            return phoneOrEmail == null ? null : store.lastOtp.get(phoneOrEmail.trim().toLowerCase());
        }
    }

    /** Support moves a ticket (by id or ticket id) to a status, e.g. "input_required" or "resolved". */
    public void setTicketStatus(String ticketId, String status) {
        synchronized (store) {
            for (java.util.List<JsonObject> list : store.tickets.values()) {
                for (JsonObject t : list) {
                    if (!ticketId.equals(t.get("id").getAsString()) && !ticketId.equals(t.get("ticket_id").getAsString())) continue;
                    t.addProperty("status", status);
                    // A resolved request may be reopened for three days.
                    if ("resolved".equals(status)) t.addProperty("reopen_valid_till",
                            java.time.ZonedDateTime.now(Store.ZONE).plusDays(3).withNano(0).format(Store.ISO));
                }
            }
        }
    }

    /** An expert answers a doubt (by id): the answer is kept, and the app asks whether it resolved the doubt. */
    public void answerDoubt(String doubtId, String answer) {
        synchronized (store) {
            for (List<JsonObject> list : store.doubts.values()) {
                for (JsonObject d : list) {
                    if (!doubtId.equals(d.get("id").getAsString())) continue;
                    d.addProperty("answer", answer);
                    d.addProperty("show_resolution_message", true);
                }
            }
        }
    }

    /** Makes every access token issued so far expired (their refresh tokens still work). */
    public void expireTokens() {
        synchronized (store) {
            store.expireTokens();
        }
    }

    /** A copy of what the app has written, by kind and then by user id, for tests to check. */
    public JsonObject written() {
        synchronized (store) {
            JsonObject files = new JsonObject();
            store.attachments.forEach((id, a) -> files.add(id, Store.obj("name", a.name, "size", a.bytes.length, "content_type", a.contentType)));
            return Store.obj("service_requests", GSON.toJsonTree(store.tickets), "doubts", GSON.toJsonTree(store.doubts),
                    "attachments", files, "faculty_feedback", GSON.toJsonTree(store.facultyFeedback),
                    "app_feedback", GSON.toJsonTree(store.appFeedback), "survey_answers", GSON.toJsonTree(store.surveyAnswers),
                    "push_tokens", GSON.toJsonTree(store.pushTokens), "progress", GSON.toJsonTree(store.progress),
                    "package_choice", GSON.toJsonTree(store.packageChoice), "challenger_choice", GSON.toJsonTree(store.challengerChoice),
                    "exam_progress", GSON.toJsonTree(store.examProgress)).deepCopy();
        }
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = read(ex);
            if (maintenance) {
                resp = new Resp(503, "We are under maintenance. Please try again later.",
                        Store.obj("maintenance_mode", true));
            } else {
                synchronized (store) {
                    resp = dispatch(req);
                }
            }
        } catch (Store.ApiError e) {
            resp = new Resp(e.status, e.getMessage(), null);
        } catch (RuntimeException e) {
            resp = new Resp(500, "Internal error: " + e, null);
        }
        write(ex, resp);
    }

    private Resp dispatch(Req req) {
        boolean pathKnown = false;
        for (Routes.Route r : routes.list) {
            Matcher m = r.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(req.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) req.params.add(m.group(i));
            req.session = store.session(req.headers.get("access-token"));
            if (r.auth && req.session == null) return new Resp(401, "Unauthorized", null);
            Object out = r.handler.handle(req);
            return out instanceof Resp ? (Resp) out : new Resp(200, "Success", Store.json(out));
        }
        return pathKnown ? new Resp(405, "Method not allowed", null) : new Resp(404, "Not found: " + req.path, null);
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        req.path = URLDecoder.decode(path.replaceAll("^/+|/+$", ""), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                req.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        req.contentType = req.headers.getOrDefault("content-type", "");
        req.body = ex.getRequestBody().readAllBytes();
        return req;
    }

    /** Writes the envelope: success/status/message, data when there is some, error when not 2xx. */
    private static void write(HttpExchange ex, Resp resp) throws IOException {
        byte[] bytes;
        String type;
        if (resp.raw != null) {
            bytes = resp.raw;
            type = resp.rawType;
        } else {
            boolean ok = resp.status / 100 == 2;
            JsonObject env = Store.obj("success", ok, "status", Integer.toString(resp.status), "message", resp.message);
            // Null data is left out: the app's interceptor turns a JSON null data into an error.
            if (resp.data != null && !resp.data.isJsonNull()) env.add("data", resp.data);
            if (!ok) env.add("error", Store.obj("code", resp.status, "message", resp.message));
            bytes = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(resp.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The first file part of a multipart/form-data body: {name, content type, bytes}. */
    static Object[] firstFilePart(Req req) {
        Matcher m = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(req.contentType);
        if (!req.contentType.startsWith("multipart/") || !m.find()) {
            throw new Store.ApiError(400, "Expected a multipart/form-data upload.");
        }
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = req.body;
        Object[] unnamed = null; // a part without a filename: the service-request upload names it by its form name
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            boolean file = fn.find();
            if (file || (unnamed == null && name.find() && next - 2 > headersEnd + 4)) {
                Matcher ct = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                int end = next - 2; // the CRLF before the next delimiter
                Object[] part = {file ? fn.group(1) : name.group(1), ct.find() ? ct.group(1).trim() : "application/octet-stream",
                        java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, end))};
                if (file) return part;
                unnamed = part;
            }
            pos = next;
        }
        if (unnamed != null) return unnamed;
        throw new Store.ApiError(400, "The upload has no file part.");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
