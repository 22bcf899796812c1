// Stand-in for the app's backend: a small HTTP server on this machine answering the API the app calls
// (agreements, login and tokens, the app and student bootstraps, the release check) from its own data
// (BackendStore). start() gives the base URL that the caller sets as the system property manfen.api.base.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class LocalBackend {
    private static final String PREFIX = "/api/v1/";

    private final BackendStore store = new BackendStore();
    private MockWebServer server;

    /** Starts the server on a free local port and returns its API base, http://127.0.0.1:port/api/v1/. */
    public synchronized String start() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return "http://127.0.0.1:" + server.getPort() + PREFIX;
    }

    public synchronized void stop() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.startsWith("/storage/course-media/")) {
            synchronized (store) {
                return courseMedia(request, path.substring("/storage/course-media/".length()));
            }
        }
        if (!path.startsWith(PREFIX)) return error(404, "not_found", "接口不存在。", null);
        String route = path.substring(PREFIX.length());
        String method = request.getMethod();
        try {
            synchronized (store) {
                MockResponse courseReply = courseRoute(request, route, method);
                if (courseReply != null) return courseReply;
                switch (route) {
                    case "agreements/current":
                        return "GET".equals(method) ? currentAgreements() : notAllowed();
                    case "auth/login":
                        return "POST".equals(method) ? login(body(request)) : notAllowed();
                    case "auth/refresh":
                        return "POST".equals(method) ? refresh(body(request)) : notAllowed();
                    case "auth/logout":
                        return "POST".equals(method) ? logout(request) : notAllowed();
                    case "auth/me":
                        return "GET".equals(method) ? me(request) : notAllowed();
                    case "app/bootstrap":
                        return "GET".equals(method) ? appBootstrap(url) : notAllowed();
                    case "app/android-release":
                        return "GET".equals(method) ? release(url) : notAllowed();
                    case "student/bootstrap":
                        return "GET".equals(method) ? studentBootstrap(request) : notAllowed();
                    default:
                        return error(404, "not_found", "接口不存在。", null);
                }
            }
        } catch (IllegalArgumentException e) {
            return error(400, "bad_request", "请求格式不正确。", null);
        }
    }

    private MockResponse currentAgreements() {
        JsonArray documents = new JsonArray();
        for (BackendStore.Document document : store.documents) documents.add(store.documentJson(document));
        JsonObject data = new JsonObject();
        data.add("documents", documents);
        return ok(data);
    }

    // The account and password are checked first; an account that has not confirmed the current documents
    // must send first_login_confirmed and responsibility_confirmed with each document's id and digest.
    private MockResponse login(JsonObject body) {
        String accountName = string(body, "account").trim();
        String password = string(body, "password");
        String deviceId = string(body, "device_id");
        if (accountName.isEmpty() || password.isEmpty()) {
            return error(422, "validation_failed", "请输入手机号和密码。", field("account", "请输入手机号和密码。"));
        }
        if (deviceId.isEmpty()) return error(422, "validation_failed", "缺少设备标识。", field("device_id", "缺少设备标识。"));
        BackendStore.Account account = store.findAccount(accountName);
        if (account == null || !account.checkPassword(password)) {
            return error(422, "invalid_credentials", "手机号或密码错误。", field("account", "手机号或密码错误。"));
        }
        List<BackendStore.Document> pending = store.pendingDocuments(account);
        if (!pending.isEmpty()) {
            JsonObject sent = body.has("responsibility_documents") && body.get("responsibility_documents").isJsonObject()
                    ? body.getAsJsonObject("responsibility_documents") : new JsonObject();
            boolean confirmed = bool(body, "first_login_confirmed") && bool(body, "responsibility_confirmed");
            for (BackendStore.Document document : store.documents) {
                JsonObject given = sent.has(document.type) && sent.get(document.type).isJsonObject() ? sent.getAsJsonObject(document.type) : null;
                if (given == null || !document.id.equals(string(given, "id")) || !document.sha256.equals(string(given, "sha256"))) {
                    confirmed = false;
                }
            }
            if (!confirmed) {
                return error(422, "first_login_confirmation_required", "首次登录或协议更新后，请阅读并确认当前协议。",
                        field("first_login_confirmed", "请阅读并确认当前协议。"));
            }
            String at = BackendStore.now();
            for (BackendStore.Document document : store.documents) {
                account.accepted.put(document.type, document.id);
                account.acceptedAt.put(document.type, at);
            }
        }
        String deviceName = string(body, "device_name");
        BackendStore.Session session = store.openSession(account, deviceId, deviceName.isEmpty() ? "Android" : deviceName);
        return ok(store.loginData(session));
    }

    // Renews both tokens of the session that the refresh token and device belong to; the old pair stops working.
    private MockResponse refresh(JsonObject body) {
        BackendStore.Session session = store.sessionForRefresh(string(body, "refresh_token"), string(body, "device_id"));
        if (session == null) return error(401, "refresh_token_invalid", "登录已失效，请重新登录。", null);
        store.issueTokens(session);
        return ok(store.loginData(session));
    }

    private MockResponse logout(RecordedRequest request) {
        BackendStore.Session session = session(request);
        if (session == null) return unauthenticated();
        store.sessions.remove(session);
        return ok(new JsonObject());
    }

    private MockResponse me(RecordedRequest request) {
        BackendStore.Session session = session(request);
        if (session == null) return unauthenticated();
        JsonObject data = store.loginData(session).getAsJsonObject("user");
        return ok(data);
    }

    private MockResponse appBootstrap(HttpUrl url) {
        String version = url.queryParameter("version");
        if (!"android".equals(url.queryParameter("platform")) || version == null || !version.matches("\\d+\\.\\d+\\.\\d+")) {
            return error(422, "validation_failed", "客户端信息不完整。", field("version", "客户端信息不完整。"));
        }
        boolean required = compareVersions(version, store.minimumVersion) < 0;
        JsonObject policy = new JsonObject();
        policy.addProperty("minimum_version", store.minimumVersion);
        policy.addProperty("recommended_version", store.recommendedVersion);
        policy.addProperty("latest_version", store.latestVersion);
        policy.addProperty("update_required", required);
        policy.addProperty("update_recommended", compareVersions(version, store.recommendedVersion) < 0);
        policy.addProperty("force_update", required);
        JsonObject flags = new JsonObject();
        flags.addProperty("device_learning_rounds_v1", false);
        JsonObject data = new JsonObject();
        data.add("release_policy", policy);
        data.add("feature_flags", flags);
        data.addProperty("server_time", BackendStore.now());
        data.addProperty("timezone", "Asia/Shanghai");
        return ok(data);
    }

    // The newest release published on the channel, or null when there is none.
    private MockResponse release(HttpUrl url) {
        String channel = url.queryParameter("channel");
        if (channel == null || channel.isEmpty()) return error(422, "validation_failed", "缺少发布渠道。", field("channel", "缺少发布渠道。"));
        List<JsonObject> published = store.releases.get(channel);
        JsonObject json = new JsonObject();
        json.add("data", published == null || published.isEmpty() ? JsonNull.INSTANCE : published.get(published.size() - 1));
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Cache-Control", "no-store").setBody(json.toString());
    }

    private MockResponse studentBootstrap(RecordedRequest request) {
        BackendStore.Session session = session(request);
        if (session == null) return unauthenticated();
        BackendStore.Account account = store.accounts.get(session.accountId);
        if (!"student".equals(account.role)) return error(403, "student_required", "仅支持学生账号。", null);
        return ok(store.bootstrapData(account));
    }

    // course-package: a course's package (manifest), its archive's descriptor and the archive itself; null for other routes.
    private MockResponse courseRoute(RecordedRequest request, String route, String method) {
        String[] parts = route.split("/", -1);
        boolean packageRoute = parts.length == 4 && parts[0].equals("student") && parts[1].equals("courses") && parts[3].equals("package");
        boolean archiveRoute = (parts.length == 4 || parts.length == 5) && parts[0].equals("student")
                && parts[1].equals("course-authorizations") && parts[3].equals("download-archive");
        if (!packageRoute && !archiveRoute) return null;
        if (!"GET".equals(method)) return notAllowed();
        BackendStore.Session session = session(request);
        if (session == null) return unauthenticated();
        BackendStore.Account account = store.accounts.get(session.accountId);
        if (packageRoute) {
            BackendStore.Course course = store.courses.get(parts[2]);
            BackendStore.Authorization authorization = course == null ? null : store.currentAuthorization(account.id, course.id);
            if (authorization == null) return error(404, "course_not_found", "课程不存在或未授权。", null);
            return ok(store.coursePackage(course, authorization));
        }
        BackendStore.Authorization authorization = null;
        for (BackendStore.Authorization candidate : store.authorizationsOf(account.id)) {
            if (candidate.id.equals(parts[2]) && BackendStore.isCurrent(candidate)) authorization = candidate;
        }
        if (authorization == null) return error(403, "course_authorization_unavailable", "课程授权已失效。", null);
        BackendStore.Course course = store.courses.get(authorization.courseId);
        if (parts.length == 4) return ok(store.archiveDescriptor(course, authorization));
        BackendStore.Archive archive = store.archiveOf(course);
        if (!archive.artifactId.equals(parts[4])) return error(404, "archive_not_found", "课程包已更新，请重新下载。", null);
        return archiveBytes(request, archive.bytes, "\"" + archive.sha256 + "\"", "application/zip");
    }

    // The archive, or from a resumed offset (Range bytes=N-) the rest of it, while If-Range still names this archive.
    private static MockResponse archiveBytes(RecordedRequest request, byte[] bytes, String etag, String contentType) {
        String range = request.getHeader("Range");
        String ifRange = request.getHeader("If-Range");
        long start = 0;
        if (range != null && range.matches("bytes=\\d+-") && (ifRange == null || ifRange.equals(etag))) {
            start = Long.parseLong(range.substring("bytes=".length(), range.length() - 1));
            if (start >= bytes.length) {
                return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + bytes.length);
            }
        }
        okio.Buffer body = new okio.Buffer().write(bytes, (int) start, (int) (bytes.length - start));
        MockResponse response = new MockResponse().setResponseCode(start > 0 ? 206 : 200).setHeader("Content-Type", contentType)
                .setHeader("ETag", etag).setHeader("Accept-Ranges", "bytes").setHeader("Cache-Control", "no-store").setBody(body);
        if (start > 0) response.setHeader("Content-Range", "bytes " + start + "-" + (bytes.length - 1) + "/" + bytes.length);
        return response;
    }

    // course-package: a course picture by its digest (the archive's media, for a client that loads it by its address).
    private MockResponse courseMedia(RecordedRequest request, String name) {
        if (!"GET".equals(request.getMethod())) return notAllowed();
        if (!name.matches("[a-f0-9]{64}\\.svg")) return error(404, "not_found", "文件不存在。", null);
        byte[] bytes = store.mediaBytes(name.substring(0, 64));
        if (bytes == null) return error(404, "not_found", "文件不存在。", null);
        return archiveBytes(request, bytes, "\"" + name.substring(0, 64) + "\"", "image/svg+xml");
    }

    private BackendStore.Session session(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        return store.sessionForAccess(header.substring("Bearer ".length()).trim());
    }

    private static JsonObject body(RecordedRequest request) {
        try {
            JsonElement json = JsonParser.parseString(request.getBody().readUtf8());
            if (!json.isJsonObject()) throw new IllegalArgumentException();
            return json.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static boolean bool(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() && value.getAsBoolean();
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static JsonObject field(String name, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject errors = new JsonObject();
        errors.add(name, messages);
        return errors;
    }

    private static MockResponse ok(JsonObject data) {
        JsonObject json = new JsonObject();
        json.add("data", data);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toString());
    }

    private static MockResponse unauthenticated() {
        return error(401, "unauthenticated", "登录已失效，请重新登录。", null).setHeader("WWW-Authenticate", "Bearer");
    }

    private static MockResponse notAllowed() {
        return error(405, "method_not_allowed", "请求方法不受支持。", null);
    }

    private static MockResponse error(int status, String code, String message, JsonObject errors) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (errors != null) json.add("errors", errors);
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toString());
    }
}
