// Part of the stand-in backend (see BackendStub): the data files it reads and the state it keeps
// in memory for the app's writes. Not the real server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    /** An answer other than 2xx: the status and the message the envelope carries. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Session {
        final String accessToken;
        final String refreshToken;
        JsonObject user;
        long expiresAt;

        Session(String accessToken, String refreshToken, JsonObject user, long expiresAt) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    static final class Attachment {
        final String id, name, contentType;
        final byte[] bytes;

        Attachment(String id, String name, String contentType, byte[] bytes) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    // Offsets as +0530: the form the app's SimpleDateFormat("...ssZZZZZ") parses on the JVM host.
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    static final DateTimeFormatter SPACED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final ZoneId ZONE = ZoneId.systemDefault();

    // Read-only content from the data files.
    final List<JsonObject> users = new ArrayList<>();
    final JsonObject app, schedule, payments, learning;

    // What the app writes, kept per user id (insertion order = creation order).
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    final Map<String, String[]> otps = new HashMap<>(); // key -> {code, expiry millis}
    final Map<String, String> lastOtp = new HashMap<>();
    final Map<String, Attachment> attachments = new HashMap<>();
    final Map<String, List<JsonObject>> tickets = new HashMap<>();
    final Map<String, List<JsonObject>> doubts = new HashMap<>();
    final Map<String, Map<String, JsonObject>> facultyFeedback = new HashMap<>();
    final Map<String, Map<String, JsonObject>> surveyAnswers = new HashMap<>();
    final Map<String, Map<String, JsonObject>> progress = new HashMap<>(); // user -> asset id -> record
    final Map<String, Map<String, String>> testStarts = new HashMap<>(); // user -> test id -> user_start_time
    final Map<String, JsonObject> packageChoice = new HashMap<>();
    final Map<String, Map<String, Integer>> challengerChoice = new HashMap<>();
    final Map<String, JsonObject> pushTokens = new LinkedHashMap<>(); // device id -> registration
    final List<JsonObject> appFeedback = new ArrayList<>();
    final List<JsonObject> examProgress = new ArrayList<>();

    long tokenTtlMillis = Long.getLong("backend.tokenTtlSeconds", 3600L) * 1000L;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    final long startedAt = System.currentTimeMillis();

    Store(Path dir) throws IOException {
        for (JsonElement u : read(dir, "users.json").getAsJsonArray("users")) users.add(u.getAsJsonObject());
        app = read(dir, "app.json");
        schedule = read(dir, "schedule.json");
        payments = read(dir, "payments.json");
        learning = read(dir, "learning.json");
    }

    private static JsonObject read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- ids, tokens, sessions, OTPs ----

    String nextId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    String token() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    Session newSession(JsonObject user) {
        Session s = new Session(token(), token(), user, System.currentTimeMillis() + tokenTtlMillis);
        sessions.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    /** The live session for an access token, or null when it is unknown or expired. */
    Session session(String accessToken) {
        if (accessToken == null) return null;
        Session s = sessions.get(accessToken.trim());
        return s != null && s.expiresAt > System.currentTimeMillis() ? s : null;
    }

    /** A new access token for a refresh token; the old pair stops working. */
    Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.remove(refreshToken.trim());
        if (old == null) throw new ApiError(401, "Session expired. Please log in again.");
        sessions.remove(old.accessToken);
        return newSession(old.user);
    }

    void expireTokens() {
        for (Session s : sessions.values()) s.expiresAt = 0;
    }

    String issueOtp(String key) {
        // Four digits: the app's OTP field has four boxes and its button wants a 4-digit code.
        String code = String.format("%04d", random.nextInt(10_000));
        otps.put(key.toLowerCase(), new String[] {code, Long.toString(System.currentTimeMillis() + 5 * 60_000)});
        lastOtp.put(key.toLowerCase(), code);
        return code;
    }

    void checkOtp(String key, String code) {
        String[] o = otps.get(key.toLowerCase());
        if (o == null) throw new ApiError(400, "Please request an OTP first.");
        if (Long.parseLong(o[1]) < System.currentTimeMillis()) {
            otps.remove(key.toLowerCase());
            throw new ApiError(400, "OTP has expired. Please request a new one.");
        }
        if (!o[0].equals(code == null ? "" : code.trim())) throw new ApiError(400, "Invalid OTP.");
        otps.remove(key.toLowerCase());
    }

    // ---- users ----

    JsonObject userBy(String field, String value) {
        if (value == null) return null;
        for (JsonObject u : users) if (value.trim().equalsIgnoreCase(str(u, field))) return u;
        return null;
    }

    /** The student whose records a user sees: the user itself, or a parent's child. */
    static String studentPsid(JsonObject user) {
        String child = str(user, "student_psid");
        return child != null ? child : str(user, "psid");
    }

    <T> List<T> listOf(Map<String, List<T>> map, JsonObject user) {
        return map.computeIfAbsent(str(user, "user_id"), k -> new ArrayList<>());
    }

    <T> Map<String, T> mapOf(Map<String, Map<String, T>> map, JsonObject user) {
        return map.computeIfAbsent(str(user, "user_id"), k -> new LinkedHashMap<>());
    }

    // ---- time: data files give days relative to today and wall-clock times ----

    static ZonedDateTime at(int dayOffset, String hhmm) {
        return LocalDate.now(ZONE).plusDays(dayOffset).atTime(LocalTime.parse(hhmm)).atZone(ZONE);
    }

    static String now() {
        return ZonedDateTime.now(ZONE).withNano(0).format(ISO);
    }

    // ---- small JSON helpers shared with Routes ----

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    static int integer(JsonObject o, String key, int dflt) {
        try {
            String v = str(o, key);
            return v == null ? dflt : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** An object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static List<JsonObject> objects(JsonElement arr) {
        List<JsonObject> out = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }
}
