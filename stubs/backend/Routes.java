// Part of the stand-in backend (see BackendStub): the endpoints of the app's Retrofit interfaces.
// Field names follow the app's model classes; where a model class is absent from the sources the
// names are snake_case of the properties its callers read.
package backend;

import static backend.Store.integer;
import static backend.Store.obj;
import static backend.Store.objects;
import static backend.Store.str;

import backend.BackendStub.Req;
import backend.BackendStub.Resp;
import backend.Store.ApiError;
import backend.Store.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Maps HTTP requests onto handlers: the constructor fills list with Route entries, each holding a
 * method, a compiled path regex, an auth flag and a handler. add rewrites a leading "L/" to
 * (?:lms|lead)/ and a leading "C/" to (?:chl|lead)/, and turns each {} into a ([^/]+) capture
 * group that handlers read back with r.p(n). Handlers take query values and JSON bodies from Req
 * and answer with a JSON object, a list or a Resp, or throw ApiError with a status and a message.
 * Most of them call r.user() for the signed-in session and keep what they change in the shared
 * Store. Attendance and punch days are offsets from today's date, and lecture and test statuses
 * are worked out against the current clock on each request.
 */
final class Routes {

    interface Handler {
        Object handle(Req r);
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final String[] SUBJECTS = {"physics", "chemistry", "biology", "botany", "zoology", "maths",
        "english_language", "general_knowledge", "geography", "history", "mental_ability", "political_science",
        "social_science", "economics"};

    // The app parses timetable days and punch days as dd-MM-yyyy.
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    final List<Route> list = new ArrayList<>();
    private final Store st;
    private final BackendStub stub;

    Routes(Store st, BackendStub stub) {
        this.st = st;
        this.stub = stub;
        // sess/ : AuthService
        add("POST", "sess/api/v1/user/session", false, this::login);
        add("POST", "sess/api/v1/user/session/refresh", false, this::refresh); // for the token refresher
        add("POST", "sess/api/v1/user/phone/otp", false, this::phoneOtp);
        add("POST", "sess/api/v1/user/email/otp", false, this::emailOtp);
        add("PUT", "sess/api/v1/user/password", true, this::password);
        add("POST", "sess/api/v1/push-notification/register-fcm", true, this::registerPush);
        add("POST", "sess/api/v1/push-notification/unregister-fcm", true, this::unregisterPush);
        add("PUT", "sess/api/v1/user/session/persona", true, this::persona);
        add("PUT", "sess/api/v1/user/session/profile", true, this::switchProfile);
        add("GET", "sess/api/v1/config", false, r -> st.app.get("config"));
        add("GET", "sess/api/v1/config/features", false, r -> st.app.get("features"));
        add("GET", "sess/api/v2/user", true, r -> userView(r.user().user));
        // lms/ (and lead/) : DashboardService, TimeTableApi
        add("GET", "L/banners", true, r -> st.app.get("banners"));
        add("GET", "L/api/v1/testPerformance", true, this::testPerformance);
        add("GET", "L/api/v1/test-performance/overall", true, r -> performance(r, "overall"));
        add("GET", "L/api/v1/test-performance/subject", true, r -> performance(r, "subject"));
        add("GET", "L/api/v1/test-performance/comparative", true, r -> performance(r, "comparative"));
        add("GET", "L/api/v2/articles", true, this::article);
        add("GET", "L/api/v1/survey", true, this::survey);
        add("GET", "L/api/v1/survey/{}/class/{}/questions", true, this::classSurvey);
        add("POST", "L/api/v1/survey/{}", true, this::submitSurvey);
        add("GET", "L/api/v1/lecture/asset", true, this::lectureAssets);
        add("GET", "L/api/v1/lecture/{}", true, this::recordedLecture);
        add("GET", "L/api/v2/timetable", true, this::timetable);
        add("GET", "L/api/v1/lecture-schedule", true, this::classSchedule);
        add("GET", "L/api/v1/attendance", true, this::attendance);
        add("GET", "L/api/v1/punch", true, this::punches);
        add("GET", "L/api/v1/payments/outstanding", true, this::outstanding);
        add("GET", "L/api/v2/payments/history", true,
                r -> obj("payments", ticketsLinked(receiptsServed(sortDesc(mine(st.payments.get("history"), r), "trans_date")), r)));
        // The receipts' file host: HEAD checks the link, GET downloads the PDF
        add("GET", "receipts/{}", false, r -> receipt(r, true));
        add("HEAD", "receipts/{}", false, r -> receipt(r, false));
        add("GET", "L/api/v1/payments/{}", true, this::payment);
        add("GET", "L/api/v1/exam/url", true, this::examUrl);
        add("GET", "L/api/v1/service-request/contact", true, r -> obj("contacts", st.app.get("contacts")));
        // lms/ : ServiceRequestApi (POST service-request/ is also DashboardService.submitIssue)
        add("GET", "L/api/v1/service-request/categories", true, r -> obj("categories", st.app.get("categories")));
        add("GET", "L/api/v1/service-request/subcategories", true, this::subcategories);
        add("GET", "L/api/v1/service-request", true, this::tickets);
        add("POST", "L/api/v1/service-request", true, this::createTicket);
        add("GET", "L/api/v1/service-request/{}", true, r -> ticketView(ticket(r, r.p(0))));
        add("POST", "L/api/v1/service-request/{}/comment", true, this::comment);
        add("POST", "L/api/v1/attachments", true, this::upload);
        add("GET", "L/api/v1/feedback/service-request/questions", true,
                r -> obj("questions", st.app.get("service_request_questions")));
        add("POST", "L/api/v1/feedback/service-request/{}", true, this::ticketFeedback);
        // lms/ : LorroTiaApi, FeedbackApi
        add("GET", "L/api/v1/feedback/faculty", true, this::faculties);
        add("GET", "L/api/v1/feedback/faculty/questions", true, r -> obj("questions", st.app.get("faculty_questions")));
        add("POST", "L/api/v1/feedback/faculty/{}", true, this::facultyFeedback);
        add("POST", "L/api/v1/feedback/inapp", true, this::inAppFeedback);
        add("POST", "L/api/v1/feedback/store", true, this::storeFeedback);
        // chl/ : CynorenPackageApi; ContentService and VideoApi chapters
        add("GET", "C/api/v1/cynoren/package", true, r -> packages(r.user().user));
        add("POST", "C/api/v1/cynoren/user/package", true, this::choosePackage);
        add("GET", "C/api/v1/cynoren/package/{}/progress", true, this::resumeLearning);
        add("GET", "chl/api/v2/cynoren/package/{}/course/{}/chapter", true, this::chapter);
        // VideoApi fixed paths, then the content context paths (ContentService, VideoApi)
        add("GET", "lead/api/v1/video/asset/url", true, r -> assetView(asset(r.qi("asset_id", -1)), r.user().user));
        add("POST", "lead/api/v1/video/response", true, this::saveProgress);
        add("POST", "exam-platform/api/v1/exam/asset/progress", true, this::examProgress);
        add("GET", ".+/package/{}/course/{}/chapter/{}/asset/{}", true,
                r -> assetView(asset(Integer.parseInt(r.p(3))), r.user().user));
        add("POST", ".+/response", true, this::saveProgress);
        add("POST", ".+/bookmark", true, this::bookmark);
        // The videos the stand-in streams itself (HLS; "media/..." urls in the data)
        add("GET", "media/{}/{}", false, this::media);
        add("GET", ".+/qbank/config", true, r -> st.learning.get("qbank_config"));
        // doc/ : DoubtApi ({api_version} is inserted verbatim, e.g. "api/v1/")
        add("GET", "doc/api/v1/subjects", true, r -> st.app.get("doubt_subjects"));
        add("GET", "doc/(?:[\\w.-]+/)*doubt", true, this::doubts);
        add("POST", "doc/(?:[\\w.-]+/)*doubt", true, this::createDoubt);
        add("POST", "doc/(?:[\\w.-]+/)*doubt/{}", true, this::updateDoubt);
        add("POST", "doc/(?:[\\w.-]+/)*attachments", true, this::upload);
        // lms/ and chl/ : testsection.TestSectionApi, notification.NotificationApi, challenger.ChallengerService
        add("GET", "L/api/v[12]/tests", true, this::testList);
        add("GET", "L/api/v[12]/tests/live", true, this::liveTests);
        add("GET", "L/api/v1/tests/syllabus", true, this::syllabus);
        add("GET", "L/api/v1/tests/details", true, r -> testView(test(r.q("test_id")), r.user().user));
        add("GET", "L/api/v1/notifications", true, this::notifications);
        add("GET", "C/api/v1/challenger/package", true, this::challengerPackages);
        add("POST", "C/api/v1/challenger/user/package", true, this::chooseChallenger);
        // Uploaded files, for the urls that uploads return
        add("GET", "files/{}", false, this::file);
    }

    private void add(String method, String path, boolean auth, Handler h) {
        String regex = path.replaceFirst("^L/", "(?:lms|lead)/").replaceFirst("^C/", "(?:chl|lead)/")
                .replace("{}", "([^/]+)");
        list.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    // ================= sessions and the account =================

    private Object login(Req r) {
        JsonObject b = r.json();
        String id = str(b, "psid_or_mobile", "username");
        String password = str(b, "password");
        String profile = str(b, "profile", "profileType");
        if (id == null || password == null) throw new ApiError(400, "Please enter your PSID or mobile number and password.");
        JsonObject u = st.userBy("psid", id);
        if (u == null) u = st.userBy("phone", id);
        if (u == null || !password.equals(str(u, "password"))) throw new ApiError(400, "Invalid credentials.");
        if (profile != null && !profile.equalsIgnoreCase(str(u, "profile"))) {
            throw new ApiError(400, "No " + profile.toLowerCase() + " account found for these details.");
        }
        return tokens(st.newSession(u));
    }

    private Object refresh(Req r) {
        JsonObject b = r.json();
        String token = str(b, "refresh_token", "refreshToken");
        return tokens(st.refresh(token != null ? token : r.headers.get("refresh-token")));
    }

    private static JsonObject tokens(Session s) {
        return obj("access_token", s.accessToken, "refresh_token", s.refreshToken);
    }

    /** action "generate" sends an OTP to the phone; "verify" checks it and returns an access token. */
    private Object phoneOtp(Req r) {
        JsonObject b = r.json();
        String phone = str(b, "phone");
        String action = str(b, "action");
        if (phone == null) throw new ApiError(400, "Please enter your mobile number.");
        JsonObject u = r.session != null ? r.session.user : st.userBy("phone", phone);
        if (u == null) throw new ApiError(404, "No account is registered with this mobile number.");
        if (!phone.trim().equals(str(u, "phone"))) throw new ApiError(400, "This mobile number does not match your account.");
        if ("generate".equals(action)) {
            st.issueOtp(phone.trim());
            return new Resp(200, "OTP sent", new JsonObject());
        }
        if (!"verify".equals(action)) throw new ApiError(400, "Unknown action.");
        st.checkOtp(phone.trim(), str(b, "otp"));
        u.addProperty("is_phone_verified", true);
        return new Resp(200, "Mobile number verified", obj("access-token", st.newSession(u).accessToken));
    }

    /**
     * "generate" sends a code to the email, and a code verifies it. The app's own request carries the
     * email alone: it sends the verification mail, whose link counts as followed here (no mailbox).
     */
    private Object emailOtp(Req r) {
        JsonObject b = r.json();
        String email = str(b, "email");
        if (email == null) throw new ApiError(400, "Please enter your email address.");
        JsonObject u = r.session != null ? r.session.user : st.userBy("mail", email);
        if (u == null) throw new ApiError(404, "No account is registered with this email address.");
        if (!email.trim().equalsIgnoreCase(str(u, "mail"))) throw new ApiError(400, "This email does not match your account.");
        String otp = str(b, "otp");
        if ("generate".equals(str(b, "action"))) {
            st.issueOtp(email.trim());
            return new Resp(200, "Verification code sent to " + email.trim(), new JsonObject());
        }
        if (otp == null) st.issueOtp(email.trim());
        else st.checkOtp(email.trim(), otp);
        u.addProperty("email_verification_status", "verified");
        return new Resp(200, "Email verified", tokens(st.newSession(u)));
    }

    private Object password(Req r) {
        Session s = r.user();
        String pw = str(r.json(), "new_password", "newPassword");
        if (pw == null || pw.length() < 6) throw new ApiError(400, "Password must be at least 6 characters.");
        s.user.addProperty("password", pw);
        return new Resp(200, "Password updated", tokens(s));
    }

    private Object registerPush(Req r) {
        JsonObject b = r.json();
        String token = str(b, "fcm_token");
        String device = str(b, "device_id");
        if (token == null || device == null) throw new ApiError(400, "fcm_token and device_id are required.");
        JsonObject reg = b.deepCopy();
        reg.remove("authToken");
        reg.addProperty("user_id", str(r.user().user, "user_id"));
        st.pushTokens.put(device, reg);
        return new Resp(200, "Token registered", new JsonObject());
    }

    private Object unregisterPush(Req r) {
        String device = str(r.json(), "device_id");
        JsonObject reg = device == null ? null : st.pushTokens.get(device);
        if (reg == null || !str(reg, "user_id").equals(str(r.user().user, "user_id"))) {
            throw new ApiError(404, "No push token is registered for this device.");
        }
        st.pushTokens.remove(device);
        return new Resp(200, "Token removed", new JsonObject());
    }

    private Object persona(Req r) {
        JsonObject u = r.user().user;
        String persona = str(r.json(), "persona");
        for (JsonObject p : objects(u.get("persona_list"))) {
            if (p.get("persona").getAsString().equals(persona)) {
                u.addProperty("persona", persona);
                return userView(u);
            }
        }
        throw new ApiError(400, "This persona is not available for your account.");
    }

    /** Moves the session between a student and the parent linked to them. */
    private Object switchProfile(Req r) {
        Session s = r.user();
        String target = str(r.json(), "profile");
        if (target == null) throw new ApiError(400, "profile is required.");
        if (!target.equalsIgnoreCase(str(s.user, "profile"))) {
            JsonObject other = null;
            for (JsonObject u : st.users) {
                boolean linked = "parent".equals(str(s.user, "profile"))
                        ? str(s.user, "student_psid") != null && str(s.user, "student_psid").equals(str(u, "psid"))
                        : str(s.user, "psid").equals(str(u, "student_psid"));
                if (linked && target.equalsIgnoreCase(str(u, "profile"))) other = u;
            }
            if (other == null) throw new ApiError(400, "No " + target.toLowerCase() + " profile is linked to this account.");
            s.user = other;
        }
        return obj("message", "Switched to " + str(s.user, "profile") + " profile");
    }

    private static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("student_psid");
        return v;
    }

    // ================= dashboard: schedule, tests, attendance, payments =================

    /** A lecture from the data file with its times and status for today's date. */
    private JsonObject lecture(JsonObject e, JsonObject user) {
        ZonedDateTime start = Store.at(integer(e, "day", 0), str(e, "start"));
        ZonedDateTime end = Store.at(integer(e, "day", 0), str(e, "end"));
        String status = status(start, end, "completed");
        JsonObject o = e.deepCopy();
        for (String k : new String[] {"day", "start", "end", "attendance"}) o.remove(k);
        o.addProperty("type", "lecture");
        o.addProperty("start_time", start.format(Store.ISO));
        o.addProperty("end_time", end.format(Store.ISO));
        o.addProperty("status", status);
        if ("completed".equals(status) && e.has("attendance")) o.add("attendance_status", e.get("attendance"));
        for (JsonObject t : st.listOf(st.tickets, user)) {
            if (str(o, "id").equals(str(t, "event_id"))) o.addProperty("service_status", str(t, "status"));
        }
        return o;
    }

    private static String status(ZonedDateTime start, ZonedDateTime end, String past) {
        ZonedDateTime now = ZonedDateTime.now(Store.ZONE);
        return now.isBefore(start) ? "upcoming" : now.isBefore(end) ? "live" : past;
    }

    private List<JsonObject> lectures(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : objects(st.schedule.get("events"))) out.add(lecture(e, user));
        return out;
    }

    /** A test from the data file with its dates and status for today's date, and the user's start of it. */
    private JsonObject testView(JsonObject t, JsonObject user) {
        ZonedDateTime start = Store.at(integer(t, "start_day", 0), str(t, "start"));
        ZonedDateTime end = Store.at(integer(t, "end_day", 0), str(t, "end"));
        JsonObject o = t.deepCopy();
        for (String k : new String[] {"start_day", "start", "end_day", "end", "cancelled", "result_day", "table_of_content"}) {
            o.remove(k);
        }
        for (String k : new String[] {"online_start_date", "offline_start_date"}) o.addProperty(k, start.format(Store.ISO));
        for (String k : new String[] {"online_end_date", "offline_end_date"}) o.addProperty(k, end.format(Store.ISO));
        o.addProperty("status", t.has("cancelled") ? "cancelled" : status(start, end, "passed"));
        if (t.has("result_day")) {
            ZonedDateTime result = Store.at(integer(t, "result_day", 0), "18:00");
            o.addProperty("result_date_time", result.format(Store.ISO));
            o.addProperty("result_published", result.isBefore(ZonedDateTime.now(Store.ZONE)));
        } else {
            o.addProperty("result_published", false);
        }
        JsonArray syllabus = new JsonArray();
        for (JsonObject s : objects(t.get("table_of_content"))) {
            syllabus.add(obj("subject", str(s, "title"), "allChapters", objects(s.get("children")).isEmpty()));
        }
        o.add("syllabus", syllabus);
        if (!o.has("test_url")) o.addProperty("test_url", "https://exam.example/test/" + str(t, "id"));
        o.addProperty("is_all_day_event", !start.toLocalDate().equals(end.toLocalDate()));
        String started = st.mapOf(st.testStarts, user).get(str(t, "id"));
        if (started != null) {
            o.addProperty("user_test_state", "in_progress");
            o.addProperty("user_start_time", started);
        }
        return o;
    }

    private JsonObject test(String idOrCode) {
        for (JsonObject t : objects(st.schedule.get("tests"))) {
            if (idOrCode != null && (idOrCode.equals(str(t, "id")) || idOrCode.equalsIgnoreCase(str(t, "short_code")))) return t;
        }
        throw new ApiError(404, "Test not found.");
    }

    private List<JsonObject> tests(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : objects(st.schedule.get("tests"))) out.add(testView(t, user));
        out.sort(Comparator.comparing(o -> str(o, "online_start_date")));
        return out;
    }

    /** Timetable by date: either the range start_date_time..end_date_time or a status filter. */
    private Object timetable(Req r) {
        Instant from = instant(r.q("start_date_time")), to = instant(r.q("end_date_time"));
        String filter = r.q("filter");
        List<JsonObject> events = lectures(r.user().user);
        if ("true".equalsIgnoreCase(r.q("enable_tests"))) {
            for (JsonObject t : tests(r.user().user)) {
                JsonObject e = t.deepCopy();
                e.add("test_id", e.remove("id"));
                e.add("test_type", t.get("test_type"));
                e.addProperty("type", "test");
                e.add("start_time", t.get("online_start_date"));
                e.add("end_time", t.get("online_end_date"));
                events.add(e);
            }
        }
        String today = LocalDate.now(Store.ZONE).toString();
        Map<String, JsonArray> byDay = new java.util.TreeMap<>();
        events.sort(Comparator.comparing(e -> str(e, "start_time")));
        for (JsonObject e : events) {
            Instant start = OffsetDateTime.parse(str(e, "start_time"), Store.ISO).toInstant();
            Instant end = OffsetDateTime.parse(str(e, "end_time"), Store.ISO).toInstant();
            String day = str(e, "start_time").substring(0, 10);
            if (from != null && end.isBefore(from) || to != null && start.isAfter(to)) continue;
            if (filter != null && !(filter.equals(str(e, "status")) || "today".equals(filter) && day.equals(today))) continue;
            byDay.computeIfAbsent(day, d -> new JsonArray()).add(e);
        }
        JsonArray groups = new JsonArray();
        byDay.forEach((day, evs) -> groups.add(obj("date", LocalDate.parse(day).format(DMY), "events", evs)));
        return obj("groups", groups);
    }

    private Object classSchedule(Req r) {
        String filter = r.q("filter");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : lectures(r.user().user)) {
            if (filter != null && !filter.equals(str(e, "status"))) continue;
            out.add(obj("id", str(e, "id"), "subject_name", str(e, "subject"), "mode", str(e, "mode"),
                    "start_time", OffsetDateTime.parse(str(e, "start_time"), Store.ISO).toEpochSecond(),
                    "end_time", OffsetDateTime.parse(str(e, "end_time"), Store.ISO).toEpochSecond(),
                    "joining_link", str(e, "streaming_url"), "topics", e.get("topics"), "source", str(e, "source")));
        }
        out.sort(Comparator.comparingLong(e -> e.get("start_time").getAsLong()));
        return page(out, "lectures", r.qi("page_number", 1), r.qi("page_size", 10));
    }

    private Object attendance(Req r) {
        LocalDate from = date(r.q("start_date")), to = date(r.q("end_date"));
        Map<String, int[]> bySubject = new LinkedHashMap<>();
        int total = 0, present = 0;
        for (JsonObject a : mine(st.schedule.get("attendance"), r)) {
            LocalDate d = LocalDate.now(Store.ZONE).plusDays(integer(a, "day", 0));
            if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            boolean here = a.get("present").getAsBoolean();
            int[] c = bySubject.computeIfAbsent(str(a, "subject"), k -> new int[2]);
            c[0]++;
            total++;
            if (here) {
                c[1]++;
                present++;
            }
        }
        JsonArray subjects = new JsonArray();
        bySubject.forEach((name, c) -> subjects.add(obj("name", name, "classes", c[0], "present", c[1])));
        return obj("total_classes", total, "total_present", present, "subjects", subjects);
    }

    private Object punches(Req r) {
        if (r.q("start_date") == null || r.q("end_date") == null) throw new ApiError(400, "start_date and end_date are required.");
        LocalDate from = date(r.q("start_date")), to = date(r.q("end_date"));
        JsonArray days = new JsonArray();
        for (JsonObject p : mine(st.schedule.get("punches"), r)) {
            LocalDate d = LocalDate.now(Store.ZONE).plusDays(integer(p, "day", 0));
            if (d.isBefore(from) || d.isAfter(to)) continue;
            JsonArray times = new JsonArray();
            for (JsonElement t : p.getAsJsonArray("times")) {
                times.add(Store.at(integer(p, "day", 0), t.getAsString()).toInstant().toEpochMilli());
            }
            days.add(obj("date", d.format(DMY), "punches", times));
        }
        return obj("attendance", days);
    }

    /** The student's results, newest first, with examdated as "yyyy-MM-dd HH:mm:ss". */
    private List<JsonObject> results(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : mine(st.schedule.get("results"), r)) {
            JsonObject o = x.deepCopy();
            o.remove("day");
            o.addProperty("examdated", Store.at(integer(x, "day", 0), "10:00").format(Store.SPACED));
            out.add(o);
        }
        return sortDesc(out, "examdated");
    }

    private Object testPerformance(Req r) {
        List<JsonObject> results = results(r);
        String filter = r.q("filter");
        if (filter == null) return results;
        for (JsonObject x : results) {
            if ("latest".equals(filter) || filter.equalsIgnoreCase(str(x, "exam_type"))) {
                return obj("examdated", str(x, "examdated"), "percentage", str(x, "percentage"));
            }
        }
        throw new ApiError(404, "No test results yet.");
    }

    private Object performance(Req r, String kind) {
        String type = r.q("exam_type");
        JsonArray out = new JsonArray();
        for (JsonObject x : results(r)) {
            if (type != null && !"all".equalsIgnoreCase(type) && !type.equalsIgnoreCase(str(x, "exam_type"))) continue;
            JsonObject o = obj("exam_id", x.get("exam_id"), "exam_type", str(x, "exam_type"), "exam_date", str(x, "examdated"),
                    "percentage", Double.parseDouble(str(x, "percentage")));
            if (!kind.equals("subject")) {
                o.add("ranks", obj("center", num(x, "center_rank"), "air", num(x, "all_india_rank"), "state", num(x, "state_rank")));
            }
            if (kind.equals("comparative")) {
                for (String k : new String[] {"average_percentage", "topper_percentage"}) {
                    if (x.has(k)) o.addProperty(k, Double.parseDouble(str(x, k)));
                }
            } else if (kind.equals("subject")) {
                o.addProperty("attempted_date", str(x, "examdated"));
                JsonArray marks = new JsonArray();
                List<String> taken = new ArrayList<>();
                for (String s : SUBJECTS) if (x.has(s)) taken.add(s);
                for (String s : taken) {
                    marks.add(obj("subject_name", s, "marks_obtained", Double.parseDouble(str(x, s)),
                            "total_marks", integer(x, "total_marks", 0) / (double) taken.size()));
                }
                o.add("subject_marks", marks);
            }
            out.add(o);
        }
        return out;
    }

    private Object examUrl(Req r) {
        JsonObject t = testView(test(r.q("test_id")), r.user().user);
        String psid = Store.studentPsid(r.user().user);
        if ("result".equals(r.q("event_type"))) {
            if (!t.get("result_published").getAsBoolean()) throw new ApiError(400, "The result is not published yet.");
            return obj("is_live", false, "result_url", "https://exam.example/result/" + str(t, "id") + "?psid=" + psid);
        }
        if ("cancelled".equals(str(t, "status"))) throw new ApiError(400, "This test was cancelled.");
        if (!"live".equals(str(t, "status"))) throw new ApiError(400, "This test is not live.");
        // The platform's test is in progress from the user's first request for its URL (UTC, as the app parses it).
        if ("test_platform".equals(str(t, "test_medium"))) st.mapOf(st.testStarts, r.user().user)
                .putIfAbsent(str(t, "id"), Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        return obj("is_live", true, "exam_url", str(t, "test_url") + "?psid=" + psid + "&session=" + r.session.accessToken);
    }

    private Object outstanding(Req r) {
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject c : mine(st.payments.get("courses"), r)) {
            for (JsonObject d : objects(c.get("dues"))) {
                d.addProperty("is_overdue", LocalDateTime.parse(str(d, "due_date")).toLocalDate().isBefore(LocalDate.now(Store.ZONE)));
            }
            courses.add(c);
        }
        String filter = r.q("filter");
        if (filter == null) return obj("payments", courses);
        boolean byCourse = courses.stream().anyMatch(c -> filter.equals(str(c, "course_id")));
        JsonObject next = null, course = null;
        for (JsonObject c : courses) {
            if (byCourse && !filter.equals(str(c, "course_id"))) continue;
            for (JsonObject d : objects(c.get("dues"))) {
                if (next == null || str(d, "due_date").compareTo(str(next, "due_date")) < 0) {
                    next = d;
                    course = c;
                }
            }
        }
        if (next == null) return new JsonObject();
        return obj("course_id", str(course, "course_id"), "due_amount", next.get("due_amount"), "due_date", str(next, "due_date"),
                "is_overdue", next.get("is_overdue"), "instalment_number", next.get("installment_number"));
    }

    /** A receipt is served from the stand-in itself, at the url the history gives for it. */
    private List<JsonObject> receiptsServed(List<JsonObject> payments) {
        for (JsonObject p : payments) {
            if (str(p, "receiptUrl") != null) p.addProperty("receiptUrl", stub.baseUrl() + "receipts/" + str(p, "payment_id") + ".pdf");
        }
        return payments;
    }

    /** A payment that a ticket was raised from (its payment_detail names the order) links to its latest one. */
    private List<JsonObject> ticketsLinked(List<JsonObject> payments, Req r) {
        for (JsonObject p : payments) {
            for (JsonObject t : st.listOf(st.tickets, r.user().user)) {
                if (str(t, "payment_detail") == null || !str(t, "payment_detail").contains(str(p, "payment_id"))) continue;
                p.addProperty("service_request_id", str(t, "id"));
                p.addProperty("report_payment", false);
                break;
            }
        }
        return payments;
    }

    private Object receipt(Req r, boolean body) {
        for (JsonObject p : objects(st.payments.get("history"))) {
            if (r.p(0).equals(str(p, "payment_id") + ".pdf") && str(p, "receiptUrl") != null) {
                byte[] pdf = ("%PDF-1.4\n% Receipt " + str(p, "payment_id") + "\n%%EOF\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
                return new Resp(200, null, null, body ? pdf : new byte[0], "application/pdf");
            }
        }
        throw new ApiError(404, "Receipt not found.");
    }

    private Object payment(Req r) {
        for (JsonObject p : mine(st.payments.get("history"), r)) if (r.p(0).equals(str(p, "payment_id"))) return p;
        throw new ApiError(404, "Payment not found.");
    }

    private Object article(Req r) {
        for (JsonObject a : objects(st.app.get("articles"))) if (a.get("id").getAsString().equals(r.q("article_id"))) return a;
        throw new ApiError(404, "This QR code is not linked to any video.");
    }

    private Object lectureAssets(Req r) {
        List<String> ids = r.query.getOrDefault("lectureIds", List.of());
        JsonArray out = new JsonArray();
        for (JsonObject l : objects(st.schedule.get("lectures"))) if (ids.contains(str(l, "id"))) out.add(l);
        return obj("lectures", out);
    }

    private Object recordedLecture(Req r) {
        for (JsonObject l : objects(st.schedule.get("lectures"))) {
            JsonObject a = l.getAsJsonObject("asset_details");
            if (!r.p(0).equals(str(l, "id")) || a.getAsJsonArray("videos").isEmpty()) continue;
            String url = str(a.getAsJsonArray("videos").get(0).getAsJsonObject(), "url");
            // Clear streams only: no licence server here.
            return obj("lecture_id", l.get("id"), "asset_type", r.q("asset_type"), "title", str(l, "title"),
                    "url", url, "play_url", url, "hls", url, "is_drm_protected", false);
        }
        throw new ApiError(404, "No recording for this lecture.");
    }

    // ================= surveys =================

    private JsonObject surveyById(String id) {
        for (JsonObject s : objects(st.app.get("surveys"))) if (str(s, "id").equals(id)) return s;
        throw new ApiError(404, "Survey not found.");
    }

    /** Only status "submitted" is final; the home sheet's "selected" answers may be sent again. */
    private static boolean submitted(Map<String, JsonObject> answered, String id) {
        return answered.containsKey(id) && "submitted".equals(str(answered.get(id), "status"));
    }

    private Object survey(Req r) {
        Map<String, JsonObject> answered = st.mapOf(st.surveyAnswers, r.user().user);
        List<JsonObject> all = objects(st.app.get("surveys"));
        JsonObject s = all.stream().filter(x -> !submitted(answered, str(x, "id"))).findFirst().orElse(all.get(0));
        JsonArray pages = s.getAsJsonArray("question_pages").deepCopy();
        for (JsonObject p : objects(pages)) {
            for (JsonObject q : objects(p.get("questions"))) {
                if (!"class_selection".equals(str(q, "type"))) continue;
                JsonArray options = new JsonArray(); // the finished classes, to pick one to rate
                for (JsonObject e : lectures(r.session.user)) {
                    if ("completed".equals(str(e, "status"))) {
                        options.add(obj("id", str(e, "id"), "text", str(e, "subject") + " - " + str(e, "faculty_name")));
                    }
                }
                q.add("options", options);
            }
        }
        boolean done = submitted(answered, str(s, "id"));
        return obj("survey", info(s), "popup_active", !done, "is_submitted", done, "question_pages", pages);
    }

    private static JsonObject info(JsonObject survey) {
        return obj("id", str(survey, "id"), "is_mandatory", survey.get("is_mandatory"));
    }

    private Object classSurvey(Req r) {
        JsonObject s = surveyById(r.p(0));
        if (objects(st.schedule.get("events")).stream().noneMatch(e -> str(e, "id").equals(r.p(1)))) {
            throw new ApiError(404, "Class not found.");
        }
        return obj("survey", info(s), "question_pages", s.get("class_question_pages"));
    }

    private Object submitSurvey(Req r) {
        surveyById(r.p(0));
        Map<String, JsonObject> answered = st.mapOf(st.surveyAnswers, r.user().user);
        if (submitted(answered, r.p(0))) throw new ApiError(400, "You have already submitted this survey.");
        JsonObject b = r.json();
        b.addProperty("submitted_at", Store.now());
        answered.put(r.p(0), b);
        return new Resp(200, "Thank you for your feedback", obj("survey_id", r.p(0), "status", str(b, "status")));
    }

    // ================= service requests =================

    private JsonObject[] subcategory(String id) {
        for (JsonObject c : objects(st.app.get("categories"))) {
            for (JsonObject s : objects(c.get("subcategories"))) if (str(s, "id").equals(id)) return new JsonObject[] {c, s};
        }
        return null;
    }

    private Object subcategories(Req r) {
        String id = r.q("id"), slug = r.q("slug");
        for (JsonObject c : objects(st.app.get("categories"))) {
            if (str(c, "id").equals(id) || str(c, "slug").equals(slug)) return obj("subcategories", c.get("subcategories"));
        }
        throw new ApiError(404, "Category not found.");
    }

    private JsonObject ticket(Req r, String id) {
        for (JsonObject t : st.listOf(st.tickets, r.user().user)) {
            if (id.equals(str(t, "id")) || id.equalsIgnoreCase(str(t, "ticket_id"))) return t;
        }
        throw new ApiError(404, "Service request not found.");
    }

    private Object tickets(Req r) {
        String status = r.q("status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.listOf(st.tickets, r.user().user)) {
            // "open" (the app's Open tab) is every request not yet resolved or merged.
            boolean active = !"resolved".equals(str(t, "status")) && !"merged".equals(str(t, "status"));
            if (status != null && !"all".equals(status) && !("open".equals(status) ? active : status.equals(str(t, "status")))) continue;
            JsonObject v = t.deepCopy();
            v.remove("comments");
            out.add(v);
        }
        return page(out, "service_requests", r.qi("page_number", 1), r.qi("page_size", 10));
    }

    /** Both CreateTicketRequestModel and SubmitIssueRequestModel post here. */
    private Object createTicket(Req r) {
        JsonObject b = r.json();
        JsonObject[] cs = subcategory(str(b, "subcategory_id", "sub_category_id", "subcategory", "category_id", "categoryId", "id"));
        if (cs == null) throw new ApiError(400, "Please choose a valid category.");
        String text = str(b, "description", "remarks", "text");
        if (text == null || text.isBlank()) throw new ApiError(400, "Please describe your issue.");
        JsonArray files = attachmentsOf(b.get("attachments"));
        if (files.isEmpty() && cs[1].get("is_attachment_required").getAsBoolean()) throw new ApiError(400, "Attachment is mandatory");
        String id = st.nextId("");
        String now = Store.now();
        JsonObject t = obj("id", id, "ticket_id", "SR-" + id, "created_at", now, "status", "open",
                "description", text, "category", str(cs[0], "name"),
                "subcategory", obj("id", str(cs[1], "id"), "name", str(cs[1], "name")),
                "feedback_status", "not_submitted", "event_id", str(b, "event_id", "eventId"),
                "payment_detail", str(b, "payment_detail", "paymentDetail"), "source", str(b, "source", "type"));
        JsonArray comments = new JsonArray();
        comments.add(obj("id", st.nextId("cm-"), "author", "mediator", "type", "ticket_created",
                "text", "Your request has been created.", "created_at", now));
        comments.add(obj("id", st.nextId("cm-"), "author", "user", "type", "comment", "text", text,
                "attachments", files, "created_at", now));
        t.add("comments", comments);
        st.listOf(st.tickets, r.user().user).add(0, t);
        return new Resp(200, "Service request created", obj("id", id, "ticket_id", "SR-" + id, "status", "open"));
    }

    private JsonArray attachmentsOf(JsonElement ids) {
        JsonArray out = new JsonArray();
        if (ids == null || !ids.isJsonArray()) return out;
        for (JsonElement e : ids.getAsJsonArray()) {
            Store.Attachment a = st.attachments.get(e.getAsString());
            if (a == null) throw new ApiError(400, "Unknown attachment " + e.getAsString());
            out.add(attachmentView(a));
        }
        return out;
    }

    private JsonObject attachmentView(Store.Attachment a) {
        return obj("id", a.id, "attachment_id", a.id, "name", a.name, "size", a.bytes.length,
                "content_type", a.contentType, "url", stub.baseUrl() + "files/" + a.id);
    }

    /** TicketDetailsResponse: the ticket with its comments grouped by day. */
    private static JsonObject ticketView(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.remove("comments");
        v.add("subcategory", t.getAsJsonObject("subcategory").get("name"));
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (JsonObject c : objects(t.get("comments"))) {
            byDay.computeIfAbsent(str(c, "created_at").substring(0, 10), d -> new JsonArray()).add(c);
        }
        JsonArray groups = new JsonArray();
        byDay.forEach((day, cs) -> groups.add(obj("date", day + "T00:00:00", "comments", cs)));
        v.add("groups", groups);
        return v;
    }

    private Object comment(Req r) {
        JsonObject t = ticket(r, r.p(0));
        JsonObject b = r.json();
        String text = str(b, "comment", "text");
        JsonArray files = attachmentsOf(b.get("attachments"));
        if ((text == null || text.isBlank()) && files.isEmpty()) throw new ApiError(400, "Please add a comment or an attachment.");
        // A comment within the reopen window reopens a resolved request.
        String until = str(t, "reopen_valid_till");
        if ("resolved".equals(str(t, "status")) && until != null
                && java.time.ZonedDateTime.now(Store.ZONE).isBefore(java.time.ZonedDateTime.parse(until, Store.ISO))) {
            t.addProperty("status", "open");
            t.remove("reopen_valid_till");
        } else if ("resolved".equals(str(t, "status")) || "merged".equals(str(t, "status"))) {
            throw new ApiError(400, "This service request is closed.");
        }
        if ("input_required".equals(str(t, "status"))) t.addProperty("status", "in_progress");
        t.getAsJsonArray("comments").add(obj("id", st.nextId("cm-"), "author", "user", "type", "comment",
                "text", text, "attachments", files, "created_at", Store.now()));
        return new Resp(200, "Comment added", new JsonObject());
    }

    private Object ticketFeedback(Req r) {
        JsonObject t = ticket(r, r.p(0));
        if ("submitted".equals(str(t, "feedback_status"))) throw new ApiError(400, "Feedback is already submitted.");
        JsonObject b = r.json();
        int rating = rating(b);
        t.addProperty("feedback_status", "submitted");
        t.addProperty("feedback_rating", rating);
        t.add("feedback", b);
        return new Resp(200, "Thank you for your feedback", new JsonObject());
    }

    private static int rating(JsonObject b) {
        int rating = integer(b, "overall_rating", integer(b, "overallRating", integer(b, "rating", 0)));
        if (rating < 1 || rating > 5) throw new ApiError(400, "Please give a rating from 1 to 5.");
        return rating;
    }

    private Object upload(Req r) {
        r.user();
        Object[] part = BackendStub.firstFilePart(r);
        Store.Attachment a = new Store.Attachment(st.nextId("att-"), (String) part[0], (String) part[1], (byte[]) part[2]);
        st.attachments.put(a.id, a);
        return new Resp(200, "File uploaded", attachmentView(a));
    }

    private Object file(Req r) {
        Store.Attachment a = st.attachments.get(r.p(0));
        if (a == null) throw new ApiError(404, "File not found.");
        return new Resp(200, null, null, a.bytes, a.contentType);
    }

    // ================= feedback =================

    private Object faculties(Req r) {
        Map<String, JsonObject> given = st.mapOf(st.facultyFeedback, r.user().user);
        JsonArray out = new JsonArray();
        for (JsonObject f : objects(st.app.get("faculties"))) {
            JsonObject v = f.deepCopy();
            v.addProperty("is_feedback_submitted", given.containsKey(str(f, "id")));
            out.add(v);
        }
        return obj("faculties", out);
    }

    private Object facultyFeedback(Req r) {
        if (objects(st.app.get("faculties")).stream().noneMatch(f -> str(f, "id").equals(r.p(0)))) {
            throw new ApiError(404, "Faculty not found.");
        }
        JsonObject b = r.json();
        rating(b);
        b.addProperty("submitted_at", Store.now());
        st.mapOf(st.facultyFeedback, r.user().user).put(r.p(0), b);
        return new Resp(200, "Thank you for your feedback", new JsonObject());
    }

    private Object inAppFeedback(Req r) {
        JsonObject b = r.json();
        rating(b);
        b.addProperty("user_id", str(r.user().user, "user_id"));
        b.addProperty("kind", "inapp");
        st.appFeedback.add(b);
        return obj("message", "Thank you for your feedback");
    }

    private Object storeFeedback(Req r) {
        JsonObject b = r.json();
        if (!b.has("store_review_given")) throw new ApiError(400, "store_review_given is required.");
        b.addProperty("user_id", str(r.user().user, "user_id"));
        b.addProperty("kind", "store");
        st.appFeedback.add(b);
        return obj("message", "Status updated");
    }

    // ================= learning content: packages, chapters, assets, progress =================

    private Object packages(JsonObject user) {
        JsonObject choice = st.packageChoice.get(str(user, "user_id"));
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(st.learning.get("packages"))) {
            JsonObject v = p.deepCopy();
            boolean selected = choice != null && str(choice, "package_id").equals(str(p, "id"));
            v.addProperty("is_selected", selected);
            if (selected) v.addProperty("selected_language", str(choice, "language"));
            out.add(v);
        }
        return obj("is_anthe_registered", false, "packages", out);
    }

    private JsonObject pkg(String id) {
        for (JsonObject p : objects(st.learning.get("packages"))) if (str(p, "id").equals(id)) return p;
        throw new ApiError(404, "Package not found.");
    }

    private Object choosePackage(Req r) {
        JsonObject b = r.json();
        JsonObject p = pkg(str(b, "package_id"));
        JsonArray langs = p.getAsJsonArray("languages");
        String lang = str(b, "language");
        if (lang == null) lang = langs.get(0).getAsString();
        if (!langs.contains(new com.google.gson.JsonPrimitive(lang))) throw new ApiError(400, "Language not offered for this package.");
        st.packageChoice.put(str(r.user().user, "user_id"), obj("package_id", str(p, "id"), "language", lang));
        return packages(r.session.user);
    }

    private JsonObject asset(int id) {
        for (JsonObject a : objects(st.learning.get("assets"))) if (integer(a, "id", -1) == id) return a;
        throw new ApiError(404, "Asset not found.");
    }

    /** An asset with this user's position, completion and bookmark. */
    private JsonObject assetView(JsonObject a, JsonObject user) {
        JsonObject v = a.deepCopy();
        for (String k : new String[] {"hls", "play_url"}) {
            if (str(v, k) != null && str(v, k).startsWith("media/")) v.addProperty(k, stub.baseUrl() + str(v, k));
        }
        JsonObject p = st.mapOf(st.progress, user).get(str(a, "id"));
        v.addProperty("current_position", p == null ? 0 : integer(p, "current_position", 0));
        v.addProperty("max_position", p == null ? 0 : integer(p, "max_position", 0));
        v.addProperty("is_completed", p != null && p.has("is_completed") && p.get("is_completed").getAsBoolean());
        v.addProperty("is_bookmarked", p != null && p.has("is_bookmarked") && p.get("is_bookmarked").getAsBoolean());
        if (p != null && p.has("latest_attempt_id")) v.add("latest_attempt_id", p.get("latest_attempt_id"));
        return v;
    }

    private Object chapter(Req r) {
        for (JsonObject c : objects(st.learning.get("chapters"))) {
            if (str(c, "package_id").equals(r.p(0)) && str(c, "course_id").equals(r.p(1)) && str(c, "id").equals(r.q("node_id"))) {
                JsonObject v = node(c, r.user().user);
                JsonArray children = new JsonArray();
                for (JsonObject ch : objects(c.get("children"))) children.add(node(ch, r.session.user));
                v.add("children", children);
                return obj("chapter", v);
            }
        }
        throw new ApiError(404, "Chapter not found.");
    }

    /** A chapter node: its assets in full and a per-type summary of this user's progress. */
    private JsonObject node(JsonObject c, JsonObject user) {
        JsonObject assets = new JsonObject();
        JsonArray analytics = new JsonArray();
        for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("assets").entrySet()) {
            JsonArray list = new JsonArray();
            int done = 0;
            long duration = 0;
            double pct = 0;
            for (JsonElement id : e.getValue().getAsJsonArray()) {
                JsonObject a = assetView(asset(id.getAsInt()), user);
                list.add(a);
                int total = integer(a, "total_duration", 0);
                duration += total;
                if (a.get("is_completed").getAsBoolean()) done++;
                pct += a.get("is_completed").getAsBoolean() ? 100 : total > 0 ? 100.0 * integer(a, "max_position", 0) / total : 0;
            }
            assets.add(e.getKey(), list);
            analytics.add(obj("asset_type", e.getKey(), "count", list.size(), "completed", done,
                    "progress_percentage", list.isEmpty() ? 0 : Math.round(pct / list.size() * 10) / 10.0,
                    "total_duration", duration, "is_unlocked", true));
        }
        return obj("id", c.get("id"), "sequence", c.get("sequence"), "name", str(c, "name"), "icon", str(c, "icon"),
                "assets", assets, "asset_analytics", analytics);
    }

    /** SaveUserProgressReq: positions only move forward for completion; the last position is kept. */
    private Object saveProgress(Req r) {
        JsonObject b = r.json();
        JsonObject a = asset(integer(b, "asset_id", -1));
        JsonObject p = st.mapOf(st.progress, r.user().user).computeIfAbsent(str(a, "id"), k -> new JsonObject());
        for (String k : new String[] {"package_id", "course_id", "node_id", "subject_id", "topic_id", "language"}) {
            if (b.has(k)) p.add(k, b.get(k));
        }
        p.addProperty("asset_type", normalType(str(b, "asset_type") != null ? str(b, "asset_type") : str(a, "type")));
        int current = integer(b, "current_position", 0);
        int max = Math.max(current, Math.max(integer(b, "max_position", 0), integer(p, "max_position", 0)));
        int total = integer(b, "total_duration", integer(a, "total_duration", 0));
        p.addProperty("current_position", current);
        p.addProperty("max_position", max);
        p.addProperty("is_completed", p.has("is_completed") && p.get("is_completed").getAsBoolean() || total > 0 && max >= 0.9 * total);
        p.addProperty("updated", Long.parseLong(st.nextId("")));
        return assetView(a, r.session.user);
    }

    /**
     * A streamed video: its multivariant playlist (one variant per rendition), a media playlist per rendition
     * ({height}.m3u8) and its 10-second segments ({height}-{n}.ts). No encoder is here: the segments carry no frames.
     */
    private Object media(Req r) {
        JsonObject a = asset(Integer.parseInt(r.p(0)));
        String f = r.p(1);
        int total = integer(a, "total_duration", 0);
        StringBuilder m = new StringBuilder("#EXTM3U\n");
        for (JsonObject v : objects(a.get("renditions"))) {
            int h = integer(v, "height", 0);
            if (f.equals("master.m3u8")) {
                m.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(integer(v, "bandwidth", 0)).append(",RESOLUTION=")
                        .append(h * 16 / 9).append('x').append(h).append(",CODECS=\"avc1.42c01e\"\n").append(h).append(".m3u8\n");
            } else if (f.equals(h + ".m3u8")) {
                m.append("#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n");
                for (int i = 0; i * 10 < total; i++) m.append("#EXTINF:").append(Math.min(10, total - i * 10)).append(".0,\n").append(h).append('-').append(i).append(".ts\n");
                return playlist(m.append("#EXT-X-ENDLIST\n"));
            } else if (f.matches(h + "-\\d+\\.ts") && Integer.parseInt(f.substring(f.indexOf('-') + 1, f.length() - 3)) * 10 < total) {
                return new Resp(200, null, null, new byte[0], "video/mp2t");
            }
        }
        if (!f.equals("master.m3u8") || m.length() == 8) throw new ApiError(404, "Not streamed here: " + f);
        return playlist(m);
    }

    private static Resp playlist(StringBuilder m) {
        return new Resp(200, null, null, m.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
    }

    private Object bookmark(Req r) {
        JsonObject b = r.json();
        JsonObject a = asset(integer(b, "asset_id", -1));
        if (!b.has("is_bookmarked")) throw new ApiError(400, "is_bookmarked is required.");
        JsonObject p = st.mapOf(st.progress, r.user().user).computeIfAbsent(str(a, "id"), k -> new JsonObject());
        p.add("is_bookmarked", b.get("is_bookmarked"));
        return assetView(a, r.session.user);
    }

    private Object examProgress(Req r) {
        JsonObject b = r.json();
        if (b.size() == 0) throw new ApiError(400, "Progress is required.");
        b.addProperty("user_id", str(r.user().user, "user_id"));
        b.addProperty("saved_at", Store.now());
        st.examProgress.add(b);
        return new Resp(200, "Progress saved", b);
    }

    private static String normalType(String t) {
        t = t == null ? "" : t.toLowerCase();
        return t.endsWith("s") ? t.substring(0, t.length() - 1) : t;
    }

    /** Recently played assets of a package, newest first. */
    private Object resumeLearning(Req r) {
        JsonObject p = pkg(r.p(0));
        String lang = r.q("language"), type = r.q("asset_type");
        List<JsonObject> recent = new ArrayList<>();
        st.mapOf(st.progress, r.user().user).forEach((assetId, rec) -> {
            if (!str(p, "id").equals(str(rec, "package_id")) || !rec.has("updated")) return;
            if (lang != null && rec.has("language") && !lang.equalsIgnoreCase(str(rec, "language"))) return;
            if (type != null && !normalType(type).equals(str(rec, "asset_type"))) return;
            JsonObject course = objects(p.get("courses")).stream().filter(c -> str(c, "id").equals(str(rec, "course_id")))
                    .findFirst().orElse(new JsonObject());
            String kind = str(rec, "asset_type");  // the app's resume rail names types "Video", "Audio", "Ebook"
            recent.add(obj("asset_type", kind.substring(0, 1).toUpperCase() + kind.substring(1), "asset", assetView(asset(Integer.parseInt(assetId)), r.session.user),
                    "subject", obj("id", rec.has("subject_id") ? rec.get("subject_id") : course.get("subject_id"),
                            "name", str(course, "subject_name"), "course_id", rec.get("course_id")),
                    "chapter", obj("id", rec.get("node_id"), "topic_id", rec.get("topic_id")), "updated", rec.get("updated")));
        });
        recent.sort(Comparator.comparingLong((JsonObject o) -> o.get("updated").getAsLong()).reversed());
        recent.forEach(o -> o.remove("updated"));
        return obj("resume_learning", recent.subList(0, Math.min(recent.size(), Math.max(0, r.qi("size", 5)))));
    }

    // ================= doubts =================

    private static final List<String> OPEN = List.of("pending", "pending_with_expert");

    private Object doubts(Req r) {
        String status = r.q("status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.listOf(st.doubts, r.user().user)) {
            boolean open = OPEN.contains(str(d, "status"));
            if (status == null || "all".equals(status) || ("resolved".equals(status) != open)) out.add(d);
        }
        JsonObject page = page(out, "doubts", r.qi("page_number", 1), r.qi("page_size", 10));
        page.addProperty("unreadDoubtsCount", st.listOf(st.doubts, r.session.user).stream()
                .filter(d -> !d.get("is_read").getAsBoolean()).count());
        return page;
    }

    private Object createDoubt(Req r) {
        JsonObject b = r.json();
        JsonObject subject = objects(st.app.get("doubt_subjects")).stream()
                .filter(s -> str(s, "id").equals(str(b, "subject_id"))).findFirst()
                .orElseThrow(() -> new ApiError(400, "Please choose a subject."));
        String text = str(b, "text");
        String attachment = str(b, "attachment_id");
        if ((text == null || text.isBlank()) && attachment == null) throw new ApiError(400, "Please type your doubt or add a photo.");
        JsonObject thumb = null;
        if (attachment != null) {
            Store.Attachment a = st.attachments.get(attachment);
            if (a == null) throw new ApiError(400, "Unknown attachment " + attachment);
            thumb = obj("id", a.id, "url", stub.baseUrl() + "files/" + a.id);
        }
        String id = st.nextId("d-");
        st.listOf(st.doubts, r.user().user).add(0, obj("id", id, "subject", subject, "status", "pending", "display_status", true,
                "thumbnail", thumb, "created_at", Store.now(), "text", text == null ? "" : text, "is_read", true,
                "show_resolution_message", false));
        return new Resp(200, "Doubt posted", obj("id", id));
    }

    /** UpdateDoubtReq: marked_as_resolved closes the doubt; false sends it on to an expert. */
    private Object updateDoubt(Req r) {
        JsonObject d = st.listOf(st.doubts, r.user().user).stream().filter(x -> str(x, "id").equals(r.p(0))).findFirst()
                .orElseThrow(() -> new ApiError(404, "Doubt not found."));
        JsonObject b = r.json();
        if (!b.has("marked_as_resolved")) throw new ApiError(400, "marked_as_resolved is required.");
        if (!OPEN.contains(str(d, "status"))) throw new ApiError(400, "This doubt is already closed.");
        boolean resolved = b.get("marked_as_resolved").getAsBoolean();
        d.addProperty("status", resolved ? "resolved" : "pending_with_expert");
        if (resolved) d.addProperty("resolved_by", "SELF");
        d.addProperty("show_resolution_message", false);
        return obj("id", r.p(0));
    }

    // ================= tests, notifications, challenger packages =================

    private Object testList(Req r) {
        String status = r.q("status");
        String keyword = r.q("keyword") != null ? r.q("keyword") : r.q("filter");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tests(r.user().user)) {
            if (status != null && !"all".equals(status) && !status.equalsIgnoreCase(str(t, "status"))) continue;
            // "status" is the app's filter key meaning "filter by status only"
            if (keyword != null && !"status".equals(keyword) && !t.toString().toLowerCase().contains(keyword.toLowerCase())) continue;
            out.add(t);
        }
        return page(out, "tests", r.qi("page_number", 1), r.qi("page_size", 10));
    }

    private Object liveTests(Req r) {
        List<JsonObject> live = new ArrayList<>(), upcoming = new ArrayList<>(), passed = new ArrayList<>();
        for (JsonObject t : tests(r.user().user)) {
            String s = str(t, "status");
            ("live".equals(s) ? live : "upcoming".equals(s) ? upcoming : passed).add(t);
        }
        java.util.Collections.reverse(passed);
        List<JsonObject> rest = new ArrayList<>(upcoming.subList(0, Math.min(upcoming.size(), r.qi("limit", 5))));
        rest.addAll(passed.subList(0, Math.min(passed.size(), r.qi("passed_limit", 5))));
        List<JsonObject> results = results(r);
        return obj("live_tests", live, "upcoming_passed_tests", rest,
                "show_diagnostic_healthcard", results.stream().anyMatch(x -> "Diagnostic Test".equals(str(x, "exam_type"))),
                "show_mock_healthcard", results.stream().anyMatch(x -> "Mock Test".equals(str(x, "exam_type"))),
                "updated_mock_healthcard", false);
    }

    /** A syllabus subject by key or name (the app's Syllabus carries only the name). */
    private Object syllabus(Req r) {
        String id = String.valueOf(r.q("subject_id"));
        for (JsonObject t : objects(st.schedule.get("tests"))) {
            for (JsonObject s : objects(t.get("table_of_content"))) {
                if (id.equals(str(s, "key")) || id.equalsIgnoreCase(str(s, "title"))) {
                    return obj("allChapters", objects(s.get("children")).isEmpty(), "tableOfContent", List.of(s));
                }
            }
        }
        throw new ApiError(404, "Syllabus not found.");
    }

    private Object notifications(Req r) {
        long start = r.q("start_timestamp") == null ? System.currentTimeMillis() : Long.parseLong(r.q("start_timestamp"));
        int limit = Math.max(1, r.qi("limit", 20)), offset = Math.max(0, r.qi("offset", 0));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : objects(st.app.get("notifications"))) {
            long ts = st.startedAt - integer(n, "minutes_ago", 0) * 60_000L;
            if (ts > start) continue;
            JsonObject v = n.deepCopy();
            v.remove("minutes_ago");
            v.addProperty("timestamp", ts);
            all.add(v);
        }
        List<JsonObject> pageItems = all.subList(Math.min(all.size(), offset * limit), Math.min(all.size(), (offset + 1) * limit));
        return obj("notifications", pageItems, "pagination",
                obj("limit", limit, "start_timestamp", start, "total", all.size(), "offset", offset));
    }

    private Object challengerPackages(Req r) {
        String type = r.q("chl_type");
        JsonObject all = st.learning.getAsJsonObject("challenger_packages");
        if (type == null || !all.has(type)) throw new ApiError(404, "Unknown challenger type.");
        Integer chosen = st.challengerChoice.getOrDefault(str(r.user().user, "user_id"), Map.of()).get(type);
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(all.get(type))) {
            JsonObject v = p.deepCopy();
            v.addProperty("is_selected", chosen != null && chosen == integer(p, "id", -1));
            out.add(v);
        }
        return obj("packages", out);
    }

    private Object chooseChallenger(Req r) {
        int id = integer(r.json(), "package_id", -1);
        for (Map.Entry<String, JsonElement> e : st.learning.getAsJsonObject("challenger_packages").entrySet()) {
            for (JsonObject p : objects(e.getValue())) {
                if (integer(p, "id", -2) != id) continue;
                st.challengerChoice.computeIfAbsent(str(r.user().user, "user_id"), k -> new LinkedHashMap<>()).put(e.getKey(), id);
                r.query.put("chl_type", List.of(e.getKey()));
                return challengerPackages(r);
            }
        }
        throw new ApiError(404, "Package not found.");
    }

    // ================= helpers =================

    /** Records of the signed-in user's student (a parent sees their child's). */
    private List<JsonObject> mine(JsonElement arr, Req r) {
        String psid = Store.studentPsid(r.user().user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(arr)) {
            if (!psid.equals(str(o, "psid"))) continue;
            JsonObject v = o.deepCopy();
            v.remove("psid");
            out.add(v);
        }
        return out;
    }

    private static List<JsonObject> sortDesc(List<JsonObject> list, String key) {
        list.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, key))).reversed());
        return list;
    }

    /** One page of items with the Pagination the app reads; next_page is -1 on the last page. */
    private static JsonObject page(List<JsonObject> items, String key, int pageNumber, int pageSize) {
        int size = Math.max(1, pageSize), pageNo = Math.max(1, pageNumber);
        int pages = Math.max(1, (items.size() + size - 1) / size);
        List<JsonObject> slice = items.subList(Math.min(items.size(), (pageNo - 1) * size), Math.min(items.size(), pageNo * size));
        return obj(key, slice, "pagination", obj("current_page", pageNo, "next_page", pageNo < pages ? pageNo + 1 : -1,
                "page_size", size, "total_pages", pages, "total_count", items.size()));
    }

    private static Long num(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? null : Long.parseLong(v);
    }

    /** A date-time query value: epoch seconds or millis, ISO date-time (with or without offset) or date. */
    private static Instant instant(String v) {
        if (v == null) return null;
        try {
            if (v.matches("\\d+")) {
                long n = Long.parseLong(v);
                return n < 100_000_000_000L ? Instant.ofEpochSecond(n) : Instant.ofEpochMilli(n);
            }
            if (v.length() == 10) return LocalDate.parse(v).atStartOfDay(Store.ZONE).toInstant();
            if (v.matches(".*([+-]\\d\\d:?\\d\\d|Z)$")) return OffsetDateTime.parse(v.replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant();
            return LocalDateTime.parse(v.replace(' ', 'T')).atZone(Store.ZONE).toInstant();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Invalid date: " + v);
        }
    }

    private static LocalDate date(String v) {
        Instant i = instant(v);
        return i == null ? null : i.atZone(Store.ZONE).toLocalDate();
    }
}
