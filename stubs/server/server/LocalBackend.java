// Stand-in for the app's backend: a small HTTP server on this machine answering the API the app calls
// (agreements, login and tokens, the app and student bootstraps, the release check; the student's notifications
// and their preferences, quizzes, assignments, daily homeworks and word book; the student's report, teacher, study
// plans, devices, privacy requests and avatar) from its own data
// (BackendStore). start() gives the base URL that the caller sets as the system property manfen.api.base.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        if (path.endsWith(".apk")) {
            synchronized (store) {
                return apkFile(request, path.substring(1));
            }
        }
        if (!path.startsWith(PREFIX)) return error(404, "not_found", "接口不存在。", null);
        String route = path.substring(PREFIX.length());
        String method = request.getMethod();
        try {
            synchronized (store) {
                MockResponse courseReply = courseRoute(request, route, method);
                if (courseReply != null) return courseReply;
                MockResponse learningReply = learningRoute(request, route, method);
                if (learningReply != null) return learningReply;
                MockResponse sentenceReply = sentencePracticeRoute(request, route, method);
                if (sentenceReply != null) return sentenceReply;
                switch (route) {
                    case "agreements/current":
                        return "GET".equals(method) ? currentAgreements() : notAllowed();
                    case "agreements":
                        return "GET".equals(method) ? agreements(request) : notAllowed();
                    case "auth/login":
                        return "POST".equals(method) ? login(body(request)) : notAllowed();
                    case "auth/refresh":
                        return "POST".equals(method) ? refresh(body(request)) : notAllowed();
                    case "auth/logout":
                        return "POST".equals(method) ? logout(request) : notAllowed();
                    case "auth/password":
                        return "POST".equals(method) ? changePassword(request) : notAllowed();
                    case "auth/me":
                        return "GET".equals(method) ? me(request) : notAllowed();
                    case "account/restricted-history":
                        return "GET".equals(method) ? restrictedHistory(request, url) : notAllowed();
                    case "app/bootstrap":
                        return "GET".equals(method) ? appBootstrap(url) : notAllowed();
                    case "app/android-release":
                        return "GET".equals(method) ? release(url) : notAllowed();
                    case "student/bootstrap":
                        return "GET".equals(method) ? studentBootstrap(request) : notAllowed();
                    // student routes (the report and profile jobs)
                    case "student/report":
                        return "GET".equals(method) ? studentReport(request, url) : notAllowed();
                    case "student/my-teacher":
                        return "GET".equals(method) ? myTeacher(request) : notAllowed();
                    case "student/study-plans":
                        return "GET".equals(method) ? studyPlans(request) : notAllowed();
                    case "auth/devices":
                        return "GET".equals(method) ? devices(request) : notAllowed();
                    case "privacy-requests":
                        return "GET".equals(method) ? privacyRequests(request) : notAllowed();
                    case "student/avatar":
                        return "POST".equals(method) || "DELETE".equals(method) ? avatar(request, method) : notAllowed();
                    case "student/avatar/randomize":
                        return isWrite(method) ? randomizeAvatar(request) : notAllowed();
                    case "student/activity-records":
                        return "GET".equals(method) || "POST".equals(method) ? activityRecords(request, method) : notAllowed();
                    default:
                        if (route.startsWith("student/avatar-files/") && route.split("/").length == 3) {
                            return "GET".equals(method) ? avatarFile(route.split("/")[2]) : notAllowed();
                        }
                        return classWork(request, route, method);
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

    // The student's agreements: the current documents still to confirm, and those confirmed with the time of it.
    private MockResponse agreements(RecordedRequest request) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        JsonArray pending = new JsonArray();
        JsonArray accepted = new JsonArray();
        for (BackendStore.Document document : store.documents) {
            JsonObject json = store.documentJson(document);
            json.addProperty("type_label", "user_terms".equals(document.type) ? "用户协议" : "隐私政策");
            if (document.id.equals(account.accepted.get(document.type))) {
                json.addProperty("accepted_at", account.acceptedAt.get(document.type));
                accepted.add(json);
            } else {
                pending.add(json);
            }
        }
        JsonObject data = new JsonObject();
        data.add("pending", pending);
        data.add("accepted", accepted);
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

    // The signed-in student replaces the current password; the session gets a new token pair.
    private MockResponse changePassword(RecordedRequest request) {
        BackendStore.Session session = session(request);
        if (session == null) return unauthenticated();
        JsonObject body = body(request);
        BackendStore.Account account = store.accounts.get(session.accountId);
        String password = string(body, "password");
        if (!account.checkPassword(string(body, "current_password"))) {
            return error(422, "validation_failed", "初始密码不正确。", field("current_password", "初始密码不正确。"));
        }
        if (password.length() < 6) return error(422, "validation_failed", "密码不能少于6位。", field("password", "密码不能少于6位。"));
        if (!password.equals(string(body, "password_confirmation"))) {
            return error(422, "validation_failed", "两次输入的新密码不一致。", field("password", "两次输入的新密码不一致。"));
        }
        account.passwordHash = BackendStore.hashPassword(password, account.salt);
        account.mustChangePassword = false;
        store.issueTokens(session);
        return ok(store.loginData(session));
    }

    // campus read-only: the signed-in read-only account's results, points, notifications and point settlements, one
    // page of each (results=, points=, notifications=, settlements= give the pages, 1 by default).
    private static final int HISTORY_PAGE_SIZE = 20;

    private MockResponse restrictedHistory(RecordedRequest request, HttpUrl url) {
        BackendStore.Session session = session(request);
        if (session == null) return unauthenticated();
        BackendStore.Account account = store.accounts.get(session.accountId);
        if (!"campus_read_only".equals(account.accessMode)) return error(403, "campus_read_only_required", "该账号不是只读账号。", null);
        Map<String, List<JsonObject>> history = store.restrictedHistory.getOrDefault(account.id, new HashMap<>());
        JsonObject data = new JsonObject();
        data.addProperty("mode", account.accessMode);
        data.addProperty("owner_id", Long.parseLong(account.id));
        data.addProperty("campus_name", account.campusName);
        JsonObject pagination = new JsonObject();
        String[][] sections = {{"results", "results"}, {"points", "points"}, {"notifications", "notifications"},
                {"settlements", "point_settlements"}};
        for (String[] section : sections) {
            String given = url.queryParameter(section[0]);
            int page = given == null ? 1 : Integer.parseInt(given);
            if (page < 1 || page > 1000) return error(422, "validation_failed", "页码不正确。", field(section[0], "页码不正确。"));
            List<JsonObject> entries = history.getOrDefault(section[1], new ArrayList<>());
            JsonArray items = new JsonArray();
            int from = (page - 1) * HISTORY_PAGE_SIZE;
            for (int i = from; i < Math.min(entries.size(), from + HISTORY_PAGE_SIZE); i++) items.add(entries.get(i));
            data.add(section[1], items);
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("page", page);
            pageInfo.addProperty("has_more", entries.size() > from + HISTORY_PAGE_SIZE);
            pagination.add(section[0], pageInfo);
        }
        data.add("pagination", pagination);
        return ok(data);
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
        policy.addProperty("latest_version", store.latestVersion());
        policy.addProperty("update_required", required);
        policy.addProperty("update_recommended", compareVersions(version, store.recommendedVersion) < 0);
        policy.addProperty("force_update", required);
        // The newest published release's APK, where the update screen's 立即更新 leads.
        List<JsonObject> published = store.releases.get("student");
        if (published != null && !published.isEmpty()) policy.add("download_url", published.get(published.size() - 1).get("download_url"));
        JsonObject flags = new JsonObject();
        flags.addProperty("device_learning_rounds_v1", store.deviceRounds);
        JsonObject data = new JsonObject();
        data.add("release_policy", policy);
        data.add("feature_flags", flags);
        data.addProperty("server_time", BackendStore.now());
        data.addProperty("timezone", "Asia/Shanghai");
        return ok(data);
    }

    /** Publishes an APK release on a channel (the update check's newest from now on); gives the APK's sha256. */
    public synchronized String publishRelease(String channel, String packageName, String versionName, long versionCode, byte[] apk,
            String signerSha256) {
        synchronized (store) {
            return store.publishRelease(channel, packageName, versionName, versionCode, apk, signerSha256).get("sha256").getAsString();
        }
    }

    // A published APK, as the release's download_url names it on the CDN (its path from the host root).
    private MockResponse apkFile(RecordedRequest request, String path) {
        if (!"GET".equals(request.getMethod())) return notAllowed();
        byte[] bytes = store.apkFiles.get(path);
        if (bytes == null) return error(404, "not_found", "文件不存在。", null);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(new okio.Buffer().write(bytes));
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

    // The signed-in student's notifications, notification preferences and class work.
    private MockResponse classWork(RecordedRequest request, String route, String method) {
        String[] parts = route.split("/");
        boolean known = route.startsWith("student/notifications") || route.equals("student/notification-preferences")
                || route.startsWith("student/assessments") || route.startsWith("student/assessment-arrangements/")
                || route.startsWith("student/assessment-attempts/")
                || route.startsWith("student/assignments") || route.equals("student/daily-homeworks") || route.equals("learning/word-book");
        if (!known) return error(404, "not_found", "接口不存在。", null);
        BackendStore.Session session = session(request);
        if (session == null) return unauthenticated();
        BackendStore.Account account = store.accounts.get(session.accountId);
        if (!"student".equals(account.role)) return error(403, "student_required", "仅支持学生账号。", null);
        if (route.equals("student/notifications")) return "GET".equals(method) ? notifications(account, request.getRequestUrl()) : notAllowed();
        if (route.equals("student/notifications/read-all")) {
            if (!"POST".equals(method)) return notAllowed();
            int updated = 0;
            for (BackendStore.Notification n : store.notifications) {
                if (n.studentId.equals(account.id) && n.readAt == null) {
                    n.readAt = BackendStore.now();
                    updated++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("updated_count", updated);
            return ok(data);
        }
        if (parts.length >= 3 && parts[1].equals("notifications")) {
            BackendStore.Notification notification = null;
            for (BackendStore.Notification n : store.notifications) {
                if (n.id.equals(parts[2]) && n.studentId.equals(account.id)) notification = n;
            }
            if (notification == null) return error(404, "not_found", "通知不存在。", null);
            if (parts.length == 3) return "GET".equals(method) ? ok(store.notificationJson(notification, true)) : notAllowed();
            if (parts.length == 4 && parts[3].equals("read")) {
                if (!"PATCH".equals(method) && !"POST".equals(method)) return notAllowed();
                if (notification.readAt == null) notification.readAt = BackendStore.now();
                return ok(store.notificationJson(notification, false));
            }
            return error(404, "not_found", "接口不存在。", null);
        }
        if (route.equals("student/notification-preferences")) {
            boolean[] flags = store.notificationPreferences.computeIfAbsent(account.id, id -> new boolean[] {true, true, true, true});
            if ("POST".equals(method) || "PATCH".equals(method) || "PUT".equals(method)) {
                JsonObject body = body(request);
                String[] names = {"assignment_enabled", "review_enabled", "course_expiry_enabled", "order_enabled"};
                for (int i = 0; i < names.length; i++) {
                    JsonElement value = body.get(names[i]);
                    if (value == null) continue;
                    if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) {
                        return error(422, "validation_failed", "提醒设置不正确。", field(names[i], "提醒设置不正确。"));
                    }
                    flags[i] = value.getAsBoolean();
                }
            } else if (!"GET".equals(method)) {
                return notAllowed();
            }
            JsonObject data = new JsonObject();
            data.addProperty("assignment_enabled", flags[0]);
            data.addProperty("review_enabled", flags[1]);
            data.addProperty("course_expiry_enabled", flags[2]);
            data.addProperty("order_enabled", flags[3]);
            return ok(data);
        }
        if (parts[1].equals("assessment-attempts") || (parts.length == 4 && parts[1].equals("assessments") && parts[3].equals("start"))) {
            return exam(request, account, parts, method);
        }
        if (!"GET".equals(method)) return notAllowed();
        if (route.equals("student/daily-homeworks")) {
            JsonArray data = new JsonArray();
            for (BackendStore.ClassWork work : store.classWorkOf(account, store.dailyHomeworks)) {
                data.add(store.dailyHomeworkJson(account, work, System.currentTimeMillis()));
            }
            return ok(data);
        }
        if (route.equals("learning/word-book")) {
            JsonArray data = new JsonArray();
            for (BackendStore.MemoWord word : store.wordBook) {
                if (word.studentId.equals(account.id) && authorizedCourse(account, word.courseId)) data.add(store.wordJson(word));
            }
            // the words the student learned in the authorised courses, with their memory
            for (BackendStore.WordMemory memory : store.wordMemories.values()) {
                if (memory.accountId.equals(account.id) && authorizedCourse(account, memory.courseId)) {
                    JsonObject json = store.memoryWordJson(memory);
                    if (json != null) data.add(json);
                }
            }
            JsonObject json = new JsonObject();
            json.add("data", data);
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toString());
        }
        if (parts[1].equals("assessment-arrangements")) return arrangement(account, parts);
        List<BackendStore.ClassWork> kind = parts[1].equals("assignments") ? store.assignments : store.assessments;
        if (parts.length == 2) {
            JsonArray data = new JsonArray();
            for (BackendStore.ClassWork work : store.classWorkOf(account, kind)) {
                data.add(kind == store.assessments ? store.assessmentJson(account, work) : store.assignmentJson(account, work));
            }
            return ok(data);
        }
        if (parts.length == 3) {
            for (BackendStore.ClassWork work : store.classWorkOf(account, kind)) {
                if (work.id.equals(parts[2])) return ok(kind == store.assessments ? store.assessmentJson(account, work) : store.assignmentJson(account, work));
            }
        }
        return error(404, "not_found", "内容不存在。", null);
    }

    // A quiz of the student's class: start (or go on with) an attempt, read a question, answer it, submit, read the result.
    private MockResponse exam(RecordedRequest request, BackendStore.Account account, String[] parts, String method) {
        if (parts[1].equals("assessments")) {
            if (!"POST".equals(method)) return notAllowed();
            BackendStore.ClassWork assessment = store.assessment(parts[2]);
            if (assessment == null || !assessment.className.equals(account.className)) return error(404, "not_found", "测验不存在。", null);
            String clientSessionId = string(body(request), "client_session_id");
            BackendStore.Attempt attempt = store.latestAttempt(account.id, assessment.id);
            if (attempt != null && "submitted".equals(attempt.status)) return error(409, "assessment_already_submitted", "该测验已经交卷。", null);
            if (attempt == null || !"in_progress".equals(attempt.status)) {
                attempt = new BackendStore.Attempt(BackendStore.hex(BackendStore.randomBytes(12)), account.id, assessment.id, clientSessionId);
                store.attempts.add(attempt);
            }
            return ok(startPayload(assessment, attempt));
        }
        BackendStore.Attempt attempt = store.attempt(account, parts[2]);
        if (attempt == null) return error(404, "not_found", "答题记录不存在。", null);
        List<BackendStore.Question> list = store.questions.get(attempt.assessmentId);
        String action = parts.length > 3 ? parts[3] : "";
        if (action.equals("result") && parts.length == 4) {
            if (!"GET".equals(method)) return notAllowed();
            JsonObject data = store.assessment(attempt.assessmentId).json.deepCopy();
            data.add("attempt", store.attemptJson(attempt));
            return ok(data);
        }
        if ((action.equals("submit") || action.equals("finish")) && parts.length == 4) {
            if (!"POST".equals(method)) return notAllowed();
            if ("in_progress".equals(attempt.status)) {
                attempt.status = "submitted";
                attempt.submittedAt = BackendStore.now();
                store.notifyResultReady(attempt);
            }
            return ok(store.attemptJson(attempt));
        }
        if (action.equals("questions") && parts.length == 5 && "GET".equals(method)) {
            int position;
            try {
                position = Integer.parseInt(parts[4]);
            } catch (NumberFormatException e) {
                return error(404, "not_found", "题目不存在。", null);
            }
            if (position < 1 || position > list.size()) return error(404, "not_found", "题目不存在。", null);
            return ok(store.questionJson(attempt, position));
        }
        if (action.equals("questions") && parts.length == 6 && parts[5].equals("answer")) {
            if (!"POST".equals(method)) return notAllowed();
            if (!"in_progress".equals(attempt.status)) return error(409, "assessment_already_submitted", "该测验已经交卷。", null);
            int index = -1;
            for (int i = 0; i < list.size(); i++) if (list.get(i).id.equals(parts[4])) index = i;
            if (index < 0) return error(404, "not_found", "题目不存在。", null);
            JsonElement answer = body(request).get("answer");
            String key = answer != null && answer.isJsonPrimitive() ? answer.getAsString().trim() : "";
            if (key.isEmpty()) return error(422, "validation_failed", "请选择答案。", field("answer", "请选择答案。"));
            attempt.answers.put(list.get(index).id, key);
            attempt.position = Math.min(list.size(), index + 2);
            JsonObject data = new JsonObject();
            data.addProperty("saved_answer", key);
            data.addProperty("review_status", "saved");
            data.add("attempt", store.attemptJson(attempt));
            return ok(data);
        }
        if (action.equals("instruction-gates")) return instructionGate(request, attempt, list, parts, method);
        if (parts.length == 4 && (action.equals("resume") || action.equals("heartbeat") || action.equals("autosave") || action.equals("abandon"))) {
            if (!"POST".equals(method)) return notAllowed();
            if (action.equals("resume")) {
                if (!"in_progress".equals(attempt.status)) return error(409, "assessment_attempt_closed", "本次测验已结束。", null);
                return ok(startPayload(store.assessment(attempt.assessmentId), attempt));
            }
            if (action.equals("abandon") && "in_progress".equals(attempt.status)) {
                attempt.status = "abandoned";
                attempt.submittedAt = BackendStore.now();
            }
            if (!action.equals("autosave")) return ok(store.attemptJson(attempt));
            JsonObject body = body(request);
            int position = body.has("current_position") ? body.get("current_position").getAsInt() : 0;
            int version = body.has("autosave_version") ? body.get("autosave_version").getAsInt() : 0;
            if (position < 1 || position > list.size() || version < 1) {
                return error(422, "validation_failed", "保存进度的数据不完整。", field("current_position", "保存进度的数据不完整。"));
            }
            if ("in_progress".equals(attempt.status) && version > attempt.autosaveVersion) {
                attempt.position = position;
                attempt.autosaveVersion = version;
            }
            JsonObject data = new JsonObject();
            data.addProperty("current_position", attempt.position);
            data.addProperty("elapsed_seconds", store.elapsedSeconds(attempt));
            data.addProperty("autosave_version", attempt.autosaveVersion);
            return ok(data);
        }
        return error(404, "not_found", "接口不存在。", null);
    }

    // An assessment's arrangement for the signed-in student (GET student/assessment-arrangements/{id})
    private MockResponse arrangement(BackendStore.Account account, String[] parts) {
        BackendStore.ClassWork assessment = parts.length == 3 ? store.assessment(parts[2]) : null;
        if (assessment == null || !assessment.className.equals(account.className)) return error(404, "not_found", "考试安排不存在。", null);
        return ok(store.arrangementJson(account, assessment));
    }

    // An instruction gate of a running attempt, started (POST .../instruction-gates/{position}/start) and completed
    // (PUT or POST .../complete) before its question is answered
    private MockResponse instructionGate(RecordedRequest request, BackendStore.Attempt attempt, List<BackendStore.Question> list,
            String[] parts, String method) {
        if (parts.length != 6 || !(parts[5].equals("start") || parts[5].equals("complete"))) return error(404, "not_found", "接口不存在。", null);
        if ("GET".equals(method)) return notAllowed();
        int position;
        try {
            position = Integer.parseInt(parts[4]);
        } catch (NumberFormatException e) {
            return error(404, "not_found", "说明不存在。", null);
        }
        if (position < 1 || position > list.size() || !list.get(position - 1).gated) return error(404, "not_found", "说明不存在。", null);
        if (!"in_progress".equals(attempt.status)) return error(409, "assessment_attempt_closed", "本次测验已结束。", null);
        if (parts[5].equals("complete")) attempt.gates.put(position, "completed");
        else attempt.gates.putIfAbsent(position, "started");
        return ok(store.gateJson(attempt, list.get(position - 1), position));
    }

    private JsonObject startPayload(BackendStore.ClassWork assessment, BackendStore.Attempt attempt) {
        JsonObject data = new JsonObject();
        data.add("assessment", assessment.json);
        data.add("attempt", store.attemptJson(attempt));
        data.add("first_question", store.questionJson(attempt, attempt.position));
        return data;
    }

    private MockResponse notifications(BackendStore.Account account, HttpUrl url) {
        boolean unreadOnly = "unread".equals(url.queryParameter("state"));
        int limit = 50;
        try {
            if (url.queryParameter("limit") != null) limit = Math.max(1, Math.min(100, Integer.parseInt(url.queryParameter("limit"))));
        } catch (NumberFormatException e) {
            return error(422, "validation_failed", "参数不正确。", field("limit", "参数不正确。"));
        }
        JsonArray data = new JsonArray();
        int unread = 0, matched = 0;
        List<BackendStore.Notification> newestFirst = new java.util.ArrayList<>(store.notifications);
        newestFirst.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        for (BackendStore.Notification n : newestFirst) {
            if (!n.studentId.equals(account.id)) continue;
            if (n.readAt == null) unread++;
            if (unreadOnly && n.readAt != null) continue;
            if (matched++ < limit) data.add(store.notificationJson(n, false));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("unread_count", unread);
        meta.addProperty("has_more", matched > limit);
        JsonObject json = new JsonObject();
        json.add("data", data);
        json.add("meta", meta);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toString());
    }

    private boolean authorizedCourse(BackendStore.Account account, String courseId) {
        for (BackendStore.Authorization authorization : store.authorizationsOf(account.id)) {
            if (authorization.courseId.equals(courseId) && BackendStore.isCurrent(authorization)) return true;
        }
        return false;
    }

    private static MockResponse okList(List<BackendStore.ClassWork> works) {
        JsonArray data = new JsonArray();
        for (BackendStore.ClassWork work : works) data.add(work.json);
        JsonObject json = new JsonObject();
        json.add("data", data);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toString());
    }

    // A course's package (manifest), its archive's descriptor and the archive itself; null for other routes.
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
            synchronized (store) {
                JsonObject data = withPretests(store.withWordMemory(store.coursePackage(course, authorization), account.id), account.id);
                String capabilities = request.getHeader("X-Client-Capabilities");
                if (store.deviceRounds && capabilities != null && java.util.Arrays.asList(capabilities.split(",")).contains("learning.device.memory.v1")) {
                    store.withDeviceMemory(data, account.id);
                }
                return ok(data);
            }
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

    // A chapter's round as the server runs it (server-api 30-34): POST learning/sessions starts one for the
    // chapter and mode (a first pretest is the chapter's gate), GET learning/sessions/{id} reads it, .../answer judges
    // the current step and moves on, pause/resume return it, time-slices record the device's reported time. Each step
    // asks about one of the chapter's words; the payload is what AudioResolver.parsePayload reads.
    private static final class LearningRun {
        final String id, accountId, mode, gateType, publicationId;
        final BackendStore.Course course;
        final BackendStore.Chapter chapter;
        final List<String[]> words = new java.util.ArrayList<>();
        final List<String> types = new java.util.ArrayList<>();
        final java.util.Set<String> missed = new java.util.LinkedHashSet<>();
        final JsonArray answerDetails = new JsonArray();
        final long startedAt = System.currentTimeMillis();
        // a device round's active time, from its synced answers
        long activeMillis = -1;
        int position, correct;
        boolean paused;
        JsonObject lastAnswer;

        LearningRun(String id, String accountId, String mode, String gateType, BackendStore.Course course, BackendStore.Chapter chapter) {
            this.id = id;
            this.accountId = accountId;
            this.mode = mode;
            this.gateType = gateType;
            this.course = course;
            this.chapter = chapter;
            this.publicationId = course.publicationId;
        }
    }

    private final java.util.Map<String, LearningRun> learningRuns = new java.util.HashMap<>();
    // account id + "/" + chapter id → the modes finished there
    private final java.util.Map<String, java.util.Set<String>> finishedModes = new java.util.HashMap<>();
    private final java.util.Map<String, JsonObject> timeSlices = new java.util.HashMap<>();
    // account id + "/" + chapter id → the words the student knew in its pretest
    private final java.util.Map<String, java.util.Set<String>> knownWords = new java.util.HashMap<>();
    // account id + "/" + round id → a device test round's synced answers, kept as a server-run round keeps its own
    private final java.util.Map<String, LearningRun> deviceTests = new java.util.HashMap<>();

    // A sentence read-aloud session of one chapter: the chapter's linked sentences, its time and its state.
    static final class SentenceRun {
        final String id = BackendStore.newUlid(), accountId, chapterId, clientSessionId;
        final JsonObject identity;
        final JsonArray sentenceIds;
        String state = "active";
        int revision = 1, elapsedSeconds, deviceSeconds;
        final java.util.Set<String> slices = new java.util.HashSet<>();
        final java.util.Map<String, JsonObject> receipts = new java.util.HashMap<>();

        SentenceRun(String accountId, String chapterId, String clientSessionId, JsonObject identity, JsonArray sentenceIds) {
            this.accountId = accountId;
            this.chapterId = chapterId;
            this.clientSessionId = clientSessionId;
            this.identity = identity;
            this.sentenceIds = sentenceIds;
        }

        JsonObject toJson() {
            JsonObject json = identity.deepCopy();
            json.addProperty("session_id", id);
            json.addProperty("subject_type", "sentence_reading");
            json.add("sentence_ids", sentenceIds.deepCopy());
            json.addProperty("state", state);
            json.addProperty("content_fingerprint", BackendStore.sha256Hex((identity.toString() + sentenceIds).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            json.addProperty("state_revision", revision);
            json.addProperty("elapsed_seconds", Math.min(elapsedSeconds, 21600));
            json.addProperty("device_reported_seconds", Math.min(deviceSeconds, 21600));
            return json;
        }
    }

    private final java.util.Map<String, SentenceRun> sentenceRuns = new java.util.LinkedHashMap<>();

    // learning/sentence-practice-sessions (start), .../{id} (get), .../{id}/time-slices|pause|resume|complete.
    private MockResponse sentencePracticeRoute(RecordedRequest request, String route, String method) {
        String[] parts = route.split("/", -1);
        if (parts.length < 2 || !parts[0].equals("learning") || !parts[1].equals("sentence-practice-sessions")) return null;
        BackendStore.Session session = session(request);
        if (session == null) return unauthenticated();
        BackendStore.Account account = store.accounts.get(session.accountId);
        if (!"student".equals(account.role)) return error(403, "student_required", "仅支持学生账号。", null);
        if (parts.length == 2) return "POST".equals(method) ? startSentencePractice(account, body(request)) : notAllowed();
        SentenceRun run = sentenceRuns.get(parts[2]);
        if (run == null || !run.accountId.equals(account.id)) return error(404, "sentence_practice_not_found", "跟读练习不存在。", null);
        if (parts.length == 3) return "GET".equals(method) ? ok(run.toJson()) : notAllowed();
        if (parts[3].equals("speech-evaluations")) return speechEvaluationRoute(request, run, parts, method);
        if (parts.length != 4 || !"POST".equals(method)) return notAllowed();
        JsonObject body = body(request);
        switch (parts[3]) {
            case "time-slices": {
                String sliceId = string(body, "client_slice_id");
                int seconds = body.has("duration_seconds") && body.get("duration_seconds").isJsonPrimitive() ? body.get("duration_seconds").getAsInt() : -1;
                if (sliceId.isEmpty() || seconds < 0) return error(422, "validation_failed", "计时片段无效。", field("duration_seconds", "计时片段无效。"));
                if (body.has("expected_revision") && body.get("expected_revision").getAsInt() != run.revision) {
                    return error(409, "sentence_practice_state_changed", "跟读状态已变化。", null);
                }
                // the slice's receipt: a device-reported slice is recorded unverified; an online one is accepted up to the
                // session's 6 h limit (clamped, or rejected once the limit is reached). A repeated slice gets its receipt again.
                JsonObject receipt = run.receipts.get(sliceId);
                if (receipt != null) {
                    receipt = receipt.deepCopy();
                    receipt.addProperty("duplicate", true);
                    return ok(receipt);
                }
                receipt = new JsonObject();
                if ("device_reported".equals(string(body, "duration_source"))) {
                    run.deviceSeconds += seconds;
                    receipt.addProperty("accepted", true);
                    receipt.addProperty("status", "recorded_unverified");
                    receipt.addProperty("duration_source", "device_reported");
                    receipt.addProperty("accepted_seconds", 0);
                    receipt.addProperty("device_reported_seconds", seconds);
                } else {
                    int accepted = Math.max(0, Math.min(seconds, 21600 - run.elapsedSeconds));
                    run.elapsedSeconds += accepted;
                    receipt.addProperty("accepted", accepted > 0);
                    receipt.addProperty("status", accepted == 0 ? "rejected" : accepted == seconds ? "accepted" : "accepted_clamped");
                    if (accepted == 0) receipt.addProperty("reason", "time_limit_reached");
                    receipt.addProperty("accepted_seconds", accepted);
                }
                receipt.addProperty("elapsed_seconds", Math.min(run.elapsedSeconds, 21600));
                receipt.addProperty("duplicate", false);
                run.slices.add(sliceId);
                run.receipts.put(sliceId, receipt);
                return ok(receipt);
            }
            case "pause":
            case "resume":
                if (!run.state.equals("completed")) {
                    String next = parts[3].equals("pause") ? "paused" : "active";
                    if (!next.equals(run.state)) run.revision++;
                    run.state = next;
                }
                return ok(run.toJson());
            case "complete":
                if (!run.state.equals("completed")) run.revision++;
                run.state = "completed";
                return ok(run.toJson());
            default:
                return error(404, "not_found", "接口不存在。", null);
        }
    }

    // A sentence's recording posted to its session (multipart: sentence_id, client_instance_id, client_event_id,
    // recording_sha256, audio) is scored by the speech scorer (SpeechScorer) and kept as the session's evaluation;
    // the same client event gets its evaluation again. GET .../speech-evaluations/{id} reads one back.
    private final java.util.Map<String, JsonObject> speechEvaluations = new java.util.LinkedHashMap<>();

    private MockResponse speechEvaluationRoute(RecordedRequest request, SentenceRun run, String[] parts, String method) {
        if (parts.length == 5) {
            JsonObject evaluation = speechEvaluations.get(parts[4]);
            if (!"GET".equals(method)) return notAllowed();
            if (evaluation == null || !string(evaluation, "subject_id").equals(run.id)) {
                return error(404, "speech_evaluation_not_found", "评测记录不存在。", null);
            }
            return ok(evaluation);
        }
        if (parts.length != 4 || !"POST".equals(method)) return notAllowed();
        Map<String, byte[]> form = multipartParts(request);
        String sentenceId = formText(form, "sentence_id"), eventId = formText(form, "client_event_id");
        byte[] audio = form.get("audio");
        if (eventId.isEmpty() || audio == null) return error(422, "validation_failed", "缺少录音。", field("audio", "缺少录音。"));
        for (JsonObject evaluation : speechEvaluations.values()) {
            if (string(evaluation, "subject_id").equals(run.id) && string(evaluation, "client_event_id").equals(eventId)) return ok(evaluation);
        }
        if (!run.sentenceIds.contains(new com.google.gson.JsonPrimitive(sentenceId))) {
            return error(422, "validation_failed", "句子不属于本次跟读。", field("sentence_id", "句子不属于本次跟读。"));
        }
        if (!BackendStore.sha256Hex(audio).equals(formText(form, "recording_sha256"))) {
            return error(422, "validation_failed", "录音校验不一致。", field("recording_sha256", "录音校验不一致。"));
        }
        String english = "";
        for (JsonElement sentence : store.sentencesContent(store.courses.get(string(run.identity, "course_id")))) {
            if (string(sentence.getAsJsonObject(), "id").equals(sentenceId)) english = string(sentence.getAsJsonObject(), "english");
        }
        JsonObject evaluation = SpeechScorer.score(audio, english);
        evaluation.addProperty("id", BackendStore.newUlid());
        evaluation.addProperty("subject_id", run.id);
        evaluation.addProperty("item_id", sentenceId);
        evaluation.addProperty("client_instance_id", formText(form, "client_instance_id"));
        evaluation.addProperty("client_event_id", eventId);
        evaluation.addProperty("recording_sha256", formText(form, "recording_sha256"));
        evaluation.addProperty("status", "succeeded");
        speechEvaluations.put(string(evaluation, "id"), evaluation);
        return ok(evaluation);
    }

    // Every part of a multipart/form-data body by its name.
    private static Map<String, byte[]> multipartParts(RecordedRequest request) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = request.getHeader("Content-Type");
        if (type == null || !type.startsWith("multipart/")) return parts;
        try {
            okhttp3.MultipartReader reader = new okhttp3.MultipartReader(request.getBody(), type.substring(type.indexOf("boundary=") + 9).trim());
            okhttp3.MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(String.valueOf(part.headers().get("Content-Disposition")));
                byte[] bytes = part.body().readByteArray();
                if (name.find()) parts.put(name.group(1), bytes);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return parts;
    }

    private static String formText(Map<String, byte[]> form, String name) {
        byte[] value = form.get(name);
        return value == null ? "" : new String(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    // A start names the course authorization, chapter and publication; the session holds the chapter's sentences
    // that link to its words. The same client session id gives back its session.
    private MockResponse startSentencePractice(BackendStore.Account account, JsonObject body) {
        String clientSessionId = string(body, "client_session_id");
        if (clientSessionId.isEmpty()) return error(422, "validation_failed", "缺少练习标识。", field("client_session_id", "缺少练习标识。"));
        for (SentenceRun run : sentenceRuns.values()) {
            if (run.accountId.equals(account.id) && run.clientSessionId.equals(clientSessionId)) return ok(run.toJson());
        }
        BackendStore.Authorization authorization = null;
        for (BackendStore.Authorization candidate : store.authorizationsOf(account.id)) {
            if (candidate.id.equals(string(body, "course_authorization_id")) && BackendStore.isCurrent(candidate)) authorization = candidate;
        }
        if (authorization == null) return error(403, "course_authorization_unavailable", "课程授权已失效。", null);
        BackendStore.Course course = store.courses.get(authorization.courseId);
        if (!course.publicationId.equals(string(body, "package_publication_id"))) {
            return error(409, "package_publication_changed", "课程内容已更新，请重新下载。", null);
        }
        String chapterId = string(body, "chapter_id");
        JsonArray sentenceIds = new JsonArray();
        for (JsonElement sentence : store.sentencesContent(course)) {
            for (JsonElement link : sentence.getAsJsonObject().getAsJsonArray("links")) {
                if (string(link.getAsJsonObject(), "chapter_id").equals(chapterId)) {
                    sentenceIds.add(string(sentence.getAsJsonObject(), "id"));
                    break;
                }
            }
        }
        if (sentenceIds.size() == 0) return error(404, "chapter_not_found", "本课时没有可跟读的句子。", null);
        JsonObject identity = new JsonObject();
        identity.addProperty("course_authorization_id", authorization.id);
        identity.addProperty("course_id", course.id);
        identity.addProperty("chapter_id", chapterId);
        identity.addProperty("package_publication_id", course.publicationId);
        identity.addProperty("source_content_sha256", store.archiveOf(course).sourceContentSha256);
        identity.addProperty("client_session_id", clientSessionId);
        identity.addProperty("client_instance_id", string(body, "client_instance_id"));
        SentenceRun run = new SentenceRun(account.id, chapterId, clientSessionId, identity, sentenceIds);
        sentenceRuns.put(run.id, run);
        return ok(run.toJson());
    }

    private MockResponse learningRoute(RecordedRequest request, String route, String method) {
        String[] parts = route.split("/", -1);
        if (route.equals("learning/device-rounds/sync")) {
            BackendStore.Account account = student(request);
            if (account == null) return unauthenticated();
            return "POST".equals(method) ? syncDeviceRound(account, body(request)) : notAllowed();
        }
        if (parts.length < 2 || !parts[0].equals("learning") || !(parts[1].equals("sessions") || parts[1].equals("gate"))) return null;
        BackendStore.Session session = session(request);
        if (session == null) return unauthenticated();
        BackendStore.Account account = store.accounts.get(session.accountId);
        if (!"student".equals(account.role)) return error(403, "student_required", "仅支持学生账号。", null);
        if (parts[1].equals("sessions") && parts.length == 2) {
            if (!"POST".equals(method)) return notAllowed();
            // a session started for an assignment of the student's class (assignment_id) starts that assignment
            JsonObject body = body(request);
            String assignmentId = string(body, "assignment_id");
            BackendStore.ClassWork assignment = null;
            for (BackendStore.ClassWork work : store.classWorkOf(account, store.assignments)) if (work.id.equals(assignmentId)) assignment = work;
            if (!assignmentId.isEmpty() && assignment == null) return error(404, "assignment_not_found", "作业不存在。", null);
            MockResponse response = startLearning(session, account, body);
            if (assignment != null && response.getStatus().contains(" 200 ")) store.startedAssignments.add(account.id + "/" + assignmentId);
            return response;
        }
        if (parts.length < 3) return error(404, "not_found", "接口不存在。", null);
        LearningRun run = learningRuns.get(parts[2]);
        if (run == null || !run.accountId.equals(account.id) || (run.gateType != null) != parts[1].equals("gate")) {
            return error(404, "learning_session_not_found", "学习会话不存在。", null);
        }
        String action = parts.length == 4 ? parts[3] : "";
        if (parts.length == 3) return "GET".equals(method) ? ok(learningPayload(run)) : notAllowed();
        if (!"POST".equals(method)) return notAllowed();
        switch (action) {
            case "answer":
                return answerLearning(run, body(request));
            case "pause":
            case "resume":
                run.paused = action.equals("pause");
                return ok(learningPayload(run));
            case "time-slices": {
                JsonObject body = body(request);
                String sliceId = string(body, "client_slice_id");
                int seconds = body.has("duration_seconds") && body.get("duration_seconds").isJsonPrimitive()
                        ? body.get("duration_seconds").getAsInt() : -1;
                if (sliceId.isEmpty() || seconds < 0) {
                    return error(422, "validation_failed", "学习时长不正确。", field("duration_seconds", "学习时长不正确。"));
                }
                boolean duplicate = timeSlices.containsKey(sliceId);
                timeSlices.putIfAbsent(sliceId, body);
                JsonObject data = new JsonObject();
                data.addProperty("accepted", true);
                data.addProperty("status", "recorded_unverified");
                data.addProperty("duration_source", "device_reported");
                data.addProperty("duplicate", duplicate);
                data.addProperty("accepted_seconds", 0);
                data.addProperty("device_reported_seconds", timeSlices.get(sliceId).get("duration_seconds").getAsInt());
                return ok(data);
            }
            default:
                return error(404, "not_found", "接口不存在。", null);
        }
    }

    // The chapter's words in order; new words first see each word (known/unknown), then choose its meaning; a spelling
    // round types each word; a first pretest is the chapter's gate. A posttest waits for the new words, a review for
    // words learned.
    private MockResponse startLearning(BackendStore.Session session, BackendStore.Account account, JsonObject body) {
        String authorizationId = string(body, "course_authorization_id");
        String mode = string(body, "mode");
        BackendStore.Authorization authorization = null;
        for (BackendStore.Authorization candidate : store.authorizationsOf(account.id)) {
            if (candidate.id.equals(authorizationId) && BackendStore.isCurrent(candidate)) authorization = candidate;
        }
        if (authorization == null) return error(403, "course_authorization_unavailable", "课程授权已失效。", null);
        BackendStore.Course course = store.courses.get(authorization.courseId);
        BackendStore.Chapter chapter = null;
        for (BackendStore.Chapter candidate : course.chapters) if (candidate.id.equals(string(body, "chapter_id"))) chapter = candidate;
        if (chapter == null) return error(404, "chapter_not_found", "课时不存在。", null);
        if (mode.isEmpty()) return error(422, "validation_failed", "缺少学习模式。", field("mode", "缺少学习模式。"));
        String chapterKey = account.id + "/" + chapter.id;
        java.util.Set<String> finished = finishedModes.computeIfAbsent(chapterKey, k -> new java.util.HashSet<>());
        if (mode.equals("posttest") && !finished.contains("new_words")) {
            return error(409, "learning_posttest_not_ready", "请先完成本课时的新词学习。", null);
        }
        MockResponse simulationNotReady = simulationNotReady(mode, finished);
        if (simulationNotReady != null) return simulationNotReady;
        if (mode.equals("review") || mode.equals("login_review")) return startReview(session, account, course, chapter, mode);
        // new words start with the chapter's pretest (the inline gate) until it is done; the login review asks about the
        // words learned in the course's chapters
        String gateType = mode.equals("new_words") && !finished.contains("pretest") ? "chapter_pretest" : null;
        LearningRun run = new LearningRun(BackendStore.hex(BackendStore.randomBytes(12)), account.id,
                "chapter_pretest".equals(gateType) ? "pretest" : mode, gateType, course, chapter);
        java.util.Set<String> known = knownWords.computeIfAbsent(chapterKey, k -> new java.util.HashSet<>());
        if (mode.equals("new_words") && gateType == null) {
            for (String[] word : chapter.words) {
                if (known.contains(word[0])) continue;
                run.words.add(word);
                run.types.add("recognition");
            }
            for (String[] word : new java.util.ArrayList<>(run.words)) {
                run.words.add(word);
                run.types.add("multiple_choice");
            }
            if (run.words.isEmpty()) finished.add("new_words");
        } else if (mode.equals("dictation") || mode.equals("context")) {
            addTypedSteps(run, mode);
        } else {
            for (String[] word : chapter.words) {
                run.words.add(word);
                run.types.add(gateType != null ? "recognition" : mode.equals("spelling") ? "spelling" : "multiple_choice");
            }
        }
        if (run.words.isEmpty()) return error(409, "learning_new_words_complete", "本课时没有可学习的单词。", null);
        learningRuns.put(run.id, run);
        return ok(learningPayload(run));
    }

    // A device round's answers synced (POST learning/device-rounds/sync: its declaration, state and answer events
    // in order): the events past the round's receipt are judged as a session's answers are and applied to the student's
    // word memory (a pretest's known words kept), a completed round finishes its mode in its chapter (a pretest, posttest
    // or simulation is filed as a server-run one is, scored from its answers, its time their active time), and the round's
    // receipt (its cursor and last event's hash), which the package's device memory carries, is kept and returned.
    private MockResponse syncDeviceRound(BackendStore.Account account, JsonObject body) {
        JsonObject declaration = body.getAsJsonObject("declaration");
        String roundId = string(body, "round_id");
        List<JsonObject> receipts = store.deviceRoundReceipts.computeIfAbsent(account.id, k -> new ArrayList<>());
        JsonObject receipt = null;
        for (JsonObject each : receipts) if (string(each, "round_id").equals(roundId)) receipt = each;
        if (receipt == null) {
            receipt = new JsonObject();
            receipt.addProperty("round_id", roundId);
            receipt.addProperty("client_instance_id", string(declaration, "client_instance_id"));
            receipt.addProperty("declaration_sha256", string(body, "declaration_sha256"));
            receipt.addProperty("server_cursor", 0);
            receipt.add("last_event_sha256", JsonNull.INSTANCE);
            receipts.add(receipt);
        }
        BackendStore.Course course = store.courses.get(string(declaration, "course_id"));
        String chapterId = string(declaration, "chapter_id");
        String mode = string(declaration, "mode");
        String chapterKey = account.id + "/" + chapterId;
        LearningRun test = null;
        if (mode.equals("chapter_pretest") || mode.equals("posttest") || mode.equals("simulation")) {
            BackendStore.Chapter chapter = null;
            for (BackendStore.Chapter candidate : course.chapters) if (candidate.id.equals(chapterId)) chapter = candidate;
            test = deviceTests.get(account.id + "/" + roundId);
            if (test == null) {
                test = new LearningRun(roundId, account.id, mode.equals("chapter_pretest") ? "pretest" : mode, null, course, chapter);
                test.activeMillis = 0;
                deviceTests.put(account.id + "/" + roundId, test);
            }
        }
        for (JsonElement element : body.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("ordinal").getAsInt() <= receipt.get("server_cursor").getAsInt()) continue;
            String wordId = string(event, "course_word_id");
            String[] word = null;
            for (BackendStore.Chapter chapter : course.chapters) for (String[] each : chapter.words) if (each[0].equals(wordId)) word = each;
            if (word == null) return error(422, "validation_failed", "词汇不属于本课程。", field("events", "词汇不属于本课程。"));
            JsonObject raw = event.getAsJsonObject("raw_answer");
            String type = declaration.getAsJsonObject("question_types").get(wordId).getAsString();
            boolean timedOut = bool(raw, "timed_out");
            String expected = type.equals("recognition") ? "known" : type.equals("multiple_choice") ? word[5] : word[1];
            boolean correct = !timedOut && string(raw, type.equals("recognition") ? "response" : "answer").trim().equalsIgnoreCase(expected);
            store.applyAnswer(account.id, course.id, chapterId, wordId, mode, correct, timedOut, event.get("occurred_at_ms").getAsLong());
            if (correct && mode.equals("chapter_pretest")) knownWords.computeIfAbsent(chapterKey, k -> new java.util.HashSet<>()).add(wordId);
            if (test != null) {
                test.words.add(word);
                if (correct) test.correct++;
                else test.missed.add(wordId);
                String given = string(raw, type.equals("recognition") ? "response" : "answer").trim();
                test.answerDetails.add(answerDetail(word, given, type.equals("recognition") ? word[5] : expected, correct));
                test.activeMillis += event.get("active_duration_ms").getAsLong();
            }
            countDeviceAnswer(account, course, chapterId, roundId, mode, word, correct);
            receipt.addProperty("server_cursor", event.get("ordinal").getAsInt());
            receipt.addProperty("last_event_sha256", string(event, "event_sha256"));
        }
        if (string(body, "state").equals("completed")) {
            finishedModes.computeIfAbsent(chapterKey, k -> new java.util.HashSet<>()).add(mode.equals("chapter_pretest") ? "pretest" : mode);
            if (test != null && !activityRecords.containsKey(account.id + "/" + roundId)) recordFinishedTest(test);
        }
        return ok(receipt);
    }

    // A device round's answer counted as a learning run's step (the round's run under its id, its mode as the
    // server names it), so that the report counts the round's words and answers as it counts a server round's.
    private void countDeviceAnswer(BackendStore.Account account, BackendStore.Course course, String chapterId, String roundId, String mode,
            String[] word, boolean correct) {
        LearningRun run = learningRuns.get(roundId);
        if (run == null) {
            BackendStore.Chapter chapter = null;
            for (BackendStore.Chapter each : course.chapters) if (each.id.equals(chapterId)) chapter = each;
            run = new LearningRun(roundId, account.id, mode.equals("chapter_pretest") ? "pretest" : mode, null, course, chapter);
            learningRuns.put(roundId, run);
        }
        run.words.add(word);
        run.position++;
        if (correct) run.correct++;
    }

    // A daily review asks about the chapter's learned words that are due now (a choice of meaning each); the
    // login review (an inline gate) about the due words of the course's chapters, at most 20, once per login: the
    // login's review goes on while unfinished and is not served again once done.
    private final java.util.Map<BackendStore.Session, LearningRun> loginReviews = new java.util.HashMap<>();

    private MockResponse startReview(BackendStore.Session session, BackendStore.Account account, BackendStore.Course course,
            BackendStore.Chapter chapter, String mode) {
        boolean login = mode.equals("login_review");
        LearningRun served = login ? loginReviews.get(session) : null;
        if (served != null && served.position < served.words.size()) return ok(learningPayload(served));
        if (served != null) return error(409, "learning_review_not_ready", "本次登录的复习已完成。", null);
        List<BackendStore.Chapter> chapters = login ? course.chapters : java.util.Collections.singletonList(chapter);
        if (!store.hasLearned(account.id, chapters)) {
            return error(409, "learning_review_not_ready", login ? "暂时没有需要复习的单词。" : "本课时还没有可复习的单词。", null);
        }
        List<String[]> due = store.dueWords(account.id, chapters, System.currentTimeMillis());
        if (due.isEmpty()) return error(409, "learning_review_not_ready", "今日复习已完成，暂时没有到期的单词。", null);
        LearningRun run = new LearningRun(BackendStore.hex(BackendStore.randomBytes(12)), account.id, mode, login ? "login_review" : null,
                course, chapter);
        for (String[] word : due.subList(0, Math.min(login ? 20 : due.size(), due.size()))) {
            run.words.add(word);
            run.types.add(login ? "recognition" : "multiple_choice");
        }
        learningRuns.put(run.id, run);
        if (login) loginReviews.put(session, run);
        return ok(learningPayload(run));
    }

    /** Lets every session's access token run out, as time does; the refresh tokens stay valid. */
    public synchronized void expireAccessTokens() {
        for (BackendStore.Session session : store.sessions) session.accessExpires = 0;
    }

    // test setting: device learning rounds off (the bootstrap's device_learning_rounds_v1 false; the course
    // package then carries no device learning memory), as on a server that has not rolled them out.
    public synchronized void disableDeviceRounds() {
        store.deviceRounds = false;
    }

    // Test setting: the oldest app version the server still serves (the release policy's minimum_version); an older app
    // is told an update is required.
    public synchronized void requireVersion(String version) {
        store.minimumVersion = version;
    }

    // Test seed: a word the student learned earlier, with its memory as the rules left it and the time it comes due.
    public void seedLearnedWord(String accountId, String wordId, int score, int presentations, int streak, long nextDueAtMillis) {
        for (BackendStore.Course course : store.courses.values()) {
            for (BackendStore.Chapter chapter : course.chapters) {
                for (String[] word : chapter.words) {
                    if (!word[0].equals(wordId)) continue;
                    BackendStore.WordMemory memory = store.memoryOf(accountId, course.id, chapter.id, wordId);
                    memory.score = score;
                    memory.presentationCount = presentations;
                    memory.consecutiveKnown = streak;
                    memory.familiarity = score >= 50 ? "familiar" : "weak";
                    memory.nextDueAtMillis = nextDueAtMillis;
                }
            }
        }
    }

    // for a test, a word's memory as the answers left it: {score, presentations, next due time in ms}, or
    // null while the student has not met the word.
    public long[] learnedWord(String accountId, String wordId) {
        synchronized (store) {
            BackendStore.WordMemory memory = store.wordMemories.get(accountId + "/" + wordId);
            return memory == null ? null : new long[]{memory.score, memory.presentationCount, memory.nextDueAtMillis};
        }
    }

    // Test seed: the course published again (its revision and version raised) with one more word in its first chapter;
    // its archive is made anew from this version on the next request.
    public void seedCourseVersion(String courseId, String wordId, String lexeme, String definitionZh) {
        BackendStore.Course course = store.courses.get(courseId);
        course.contentRevision++;
        course.publishedVersion++;
        course.chapters.get(0).word(wordId, lexeme, "/" + lexeme + "/", "/" + lexeme + "/", "n.", definitionZh);
    }

    // A chapter's simulation test opens once its new words are learned (server-api: learning_simulation_not_ready).
    private static MockResponse simulationNotReady(String mode, java.util.Set<String> finished) {
        if (!mode.equals("simulation") || finished.contains("new_words")) return null;
        return error(409, "learning_simulation_not_ready", "学完本课时后解锁模拟。", null);
    }

    // The package's chapters whose pretest the student took (pretest_complete), and the words known there as
    // learned (initially_learned), as the new words round leaves them out.
    private JsonObject withPretests(JsonObject data, String accountId) {
        for (JsonElement element : data.getAsJsonArray("chapters")) {
            JsonObject chapter = element.getAsJsonObject();
            String chapterKey = accountId + "/" + chapter.get("id").getAsString();
            if (!finishedModes.getOrDefault(chapterKey, java.util.Collections.emptySet()).contains("pretest")) continue;
            chapter.addProperty("pretest_complete", true);
            java.util.Set<String> known = knownWords.getOrDefault(chapterKey, java.util.Collections.emptySet());
            for (JsonElement word : chapter.getAsJsonArray("words")) {
                if (known.contains(word.getAsJsonObject().get("id").getAsString())) word.getAsJsonObject().addProperty("initially_learned", true);
            }
        }
        return data;
    }

    // known/unknown answers a recognition step; a chosen meaning or a typed word is checked against the word.
    private MockResponse answerLearning(LearningRun run, JsonObject body) {
        if (run.position >= run.words.size()) return error(409, "learning_session_completed", "本轮学习已完成。", null);
        String[] word = run.words.get(run.position);
        String type = run.types.get(run.position);
        String given = !string(body, "answer").isEmpty() ? string(body, "answer").trim() : string(body, "response").trim();
        boolean timedOut = bool(body, "timed_out");
        if (given.isEmpty() && !timedOut) return error(422, "validation_failed", "请作答。", field("answer", "请作答。"));
        String expected = type.equals("spelling") || isTypedStep(type) ? word[1] : type.equals("recognition") ? "known" : word[5];
        boolean correct = !timedOut && given.equalsIgnoreCase(expected);
        if (correct) run.correct++;
        else run.missed.add(word[0]);
        store.applyAnswer(run.accountId, run.course.id, run.chapter.id, word[0], run.mode, correct, timedOut, System.currentTimeMillis());
        if (correct && run.mode.equals("pretest")) {
            knownWords.computeIfAbsent(run.accountId + "/" + run.chapter.id, k -> new java.util.HashSet<>()).add(word[0]);
        }
        run.answerDetails.add(answerDetail(word, given, type.equals("recognition") ? word[5] : expected, correct));
        JsonObject last = new JsonObject();
        last.addProperty("question_type", type);
        last.add("question", learningQuestion(run, run.position));
        last.addProperty("is_correct", correct);
        last.addProperty("submitted_answer", given);
        last.addProperty("correct_answer", type.equals("recognition") ? word[5] : expected);
        last.addProperty("timed_out", timedOut);
        last.add("word", learningWord(word, run.publicationId));
        run.lastAnswer = last;
        run.position++;
        if (run.position == run.words.size()) {
            finishedModes.computeIfAbsent(run.accountId + "/" + run.chapter.id, k -> new java.util.HashSet<>()).add(run.mode);
            recordFinishedTest(run);
        }
        return ok(learningPayload(run));
    }

    // An answer as the score history's 逐题记录 shows it.
    private static JsonObject answerDetail(String[] word, String given, String expected, boolean correct) {
        JsonObject detail = new JsonObject();
        detail.addProperty("lexeme", word[1]);
        detail.addProperty("definition_zh", word[5]);
        detail.addProperty("submitted_answer", given);
        detail.addProperty("correct_answer", expected);
        detail.addProperty("course_word_id", word[0]);
        detail.addProperty("is_correct", correct);
        return detail;
    }

    // A finished pretest, posttest or simulation (run on the server or synced from the device) is one of the student's
    // activity records (the score history's 学前, 学后 and 模拟), with its answers.
    private void recordFinishedTest(LearningRun run) {
        String type = run.mode.equals("pretest") ? "lesson_pretest" : run.mode.equals("posttest") ? "lesson_posttest"
                : run.mode.equals("simulation") ? "chapter_simulation" : null;
        if (type == null) return;
        JsonObject record = new JsonObject();
        record.addProperty("client_event_id", run.id);
        record.addProperty("title", run.chapter.title);
        record.addProperty("course_title", run.course.title);
        record.addProperty("course_id", run.course.id);
        record.addProperty("chapter_id", run.chapter.id);
        record.addProperty("chapter_title", run.chapter.title);
        record.addProperty("activity_type", type);
        record.addProperty("correct_count", run.correct);
        record.addProperty("total_count", run.words.size());
        record.addProperty("elapsed_seconds", (int) ((run.activeMillis >= 0 ? run.activeMillis : System.currentTimeMillis() - run.startedAt) / 1000));
        record.addProperty("server_received_at", BackendStore.now());
        JsonObject metadata = new JsonObject();
        metadata.add("answer_details", run.answerDetails);
        record.add("metadata", metadata);
        activityRecords.put(run.accountId + "/" + run.id, record);
    }

    private JsonObject learningPayload(LearningRun run) {
        boolean done = run.position >= run.words.size();
        JsonObject data = new JsonObject();
        if (run.gateType != null) {
            data.addProperty("gate_id", run.id);
            data.addProperty("gate_type", run.gateType);
        } else {
            data.addProperty("session_id", run.id);
        }
        data.addProperty("state", done ? "completed" : run.paused ? "paused" : "active");
        data.addProperty("mode", run.mode);
        data.addProperty("package_publication_id", run.publicationId);
        if (!done) {
            data.add("question", learningQuestion(run, run.position));
            data.add("word", learningWord(run.words.get(run.position), run.publicationId));
        }
        data.addProperty("completed", run.position);
        data.addProperty("total", run.words.size());
        data.addProperty("answered_count", run.position);
        data.addProperty("correct_count", run.correct);
        data.addProperty("elapsed_seconds", (int) ((System.currentTimeMillis() - run.startedAt) / 1000));
        if (run.lastAnswer != null) data.add("last_answer", run.lastAnswer);
        if (done) {
            java.util.Set<String> roundWords = new java.util.HashSet<>();
            for (String[] word : run.words) roundWords.add(word[0]);
            int total = roundWords.size();
            int score = run.words.isEmpty() ? 0 : Math.round(100f * run.correct / run.words.size());
            data.addProperty("result_type", run.mode);
            data.addProperty("completion_title", run.gateType != null || run.mode.endsWith("test") ? "测试完成" : "本轮学习完成");
            data.addProperty("passed", run.missed.isEmpty());
            data.addProperty("total_words", total);
            data.addProperty("completed_words", total);
            data.addProperty("known_words", total - run.missed.size());
            data.addProperty("incorrect_words", run.missed.size());
            data.addProperty("weak_words", run.missed.size());
            data.addProperty("accuracy_percent", (double) score);
            data.addProperty("score_percent", (double) score);
            data.addProperty("chapter_complete", run.mode.equals("posttest"));
            data.addProperty("celebration_sound", !run.missed.isEmpty() ? "gentle_encouragement" : run.mode.endsWith("test") ? "simulation_success"
                    : run.mode.endsWith("review") ? "review_complete" : "memory_complete");
        }
        return data;
    }

    private static JsonObject learningQuestion(LearningRun run, int position) {
        String[] word = run.words.get(position);
        String type = run.types.get(position);
        if (isTypedStep(type)) return typedStepQuestion(run, word, type);
        JsonObject question = new JsonObject();
        question.addProperty("question_type", type);
        question.addProperty("instruction", type.equals("recognition") ? "你认识这个单词吗？" : type.equals("spelling") ? "根据释义拼写单词" : "选择正确的释义");
        if (!type.equals("spelling")) question.addProperty("prompt", word[1]);
        if (type.equals("spelling")) question.addProperty("definition_zh", word[5]);
        question.addProperty("answer_mode", type.equals("recognition") ? "known_unknown" : type.equals("spelling") ? "text" : "choice");
        question.addProperty("phonetic", word[3]);
        JsonArray options = new JsonArray();
        if (type.equals("multiple_choice")) {
            List<String> meanings = new java.util.ArrayList<>();
            for (BackendStore.Chapter chapter : run.course.chapters) {
                for (String[] other : chapter.words) if (!other[5].equals(word[5]) && !meanings.contains(other[5])) meanings.add(other[5]);
            }
            java.util.Collections.shuffle(meanings, new java.util.Random(run.id.hashCode() * 31L + position));
            List<String> chosen = new java.util.ArrayList<>(meanings.subList(0, Math.min(3, meanings.size())));
            chosen.add(new java.util.Random(run.id.hashCode() + position).nextInt(chosen.size() + 1), word[5]);
            for (String meaning : chosen) options.add(meaning);
        }
        question.add("options", options);
        question.addProperty("duration_seconds", type.equals("spelling") ? 30 : 10);
        return question;
    }

    // Each of the chapter's words heard (its pronunciation, not shown) and typed; context: each word that one
    // of the chapter's sentences holds, typed into that sentence's blank. Both are graded against the word.
    private static void addTypedSteps(LearningRun run, String mode) {
        for (String[] word : run.chapter.words) {
            if (mode.equals("context") && clozeSentence(run.chapter, word) == null) continue;
            run.words.add(word);
            run.types.add(mode.equals("dictation") ? "dictation" : "sentence_cloze");
        }
    }

    private static boolean isTypedStep(String type) {
        return type.equals("dictation") || type.equals("sentence_cloze");
    }

    // The first of the chapter's sentences holding the word (as a whole word), its word blanked: [blanked, chinese].
    private static String[] clozeSentence(BackendStore.Chapter chapter, String[] word) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("(?i)\\b" + java.util.regex.Pattern.quote(word[1]) + "\\b");
        for (String[] sentence : chapter.sentences) {
            java.util.regex.Matcher matcher = pattern.matcher(sentence[1]);
            if (matcher.find()) return new String[]{matcher.replaceFirst("____"), sentence[2]};
        }
        return null;
    }

    private static JsonObject typedStepQuestion(LearningRun run, String[] word, String type) {
        boolean dictation = type.equals("dictation");
        JsonObject question = new JsonObject();
        question.addProperty("question_type", type);
        question.addProperty("instruction", dictation ? "请听标准教学发音并写出词汇。" : "请根据句子语境填写单词。");
        if (!dictation) {
            String[] cloze = clozeSentence(run.chapter, word);
            question.addProperty("prompt", cloze[0]);
            question.addProperty("definition_zh", cloze[1]);
        }
        question.addProperty("answer_mode", "text");
        question.addProperty("requires_approved_audio", dictation);
        question.add("options", new JsonArray());
        question.addProperty("duration_seconds", 30);
        return question;
    }

    private static JsonObject learningWord(String[] word, String publicationId) {
        String imageSha256 = BackendStore.sha256Hex(BackendStore.wordImage(word));
        JsonObject json = new JsonObject();
        json.addProperty("id", word[0]);
        json.addProperty("lexeme", word[1]);
        json.addProperty("ipa_uk", word[2]);
        json.addProperty("ipa_us", word[3]);
        json.addProperty("part_of_speech", word[4]);
        json.addProperty("definition_zh", word[5]);
        json.addProperty("image_url", BackendStore.mediaUrl(imageSha256));
        json.add("audio", BackendStore.wordAudioJson(word));
        json.addProperty("preferred_accent", "us");
        json.addProperty("publication_id", publicationId);
        json.addProperty("content_sha256", BackendStore.wordContentSha256(word));
        return json;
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

    // A course picture or pronunciation by its digest (the archive's media, for a client that loads it by its address).
    private MockResponse courseMedia(RecordedRequest request, String name) {
        if (!"GET".equals(request.getMethod())) return notAllowed();
        if (!name.matches("[a-f0-9]{64}\\.(svg|mp3)")) return error(404, "not_found", "文件不存在。", null);
        byte[] bytes = store.mediaBytes(name.substring(0, 64));
        if (bytes == null) return error(404, "not_found", "文件不存在。", null);
        return archiveBytes(request, bytes, "\"" + name.substring(0, 64) + "\"", name.endsWith(".mp3") ? "audio/mpeg" : "image/svg+xml");
    }

    // ---- student routes ----

    private BackendStore.Account student(RecordedRequest request) {
        BackendStore.Session session = session(request);
        if (session == null) return null;
        BackendStore.Account account = store.accounts.get(session.accountId);
        return "student".equals(account.role) ? account : null;
    }

    private static boolean isWrite(String method) {
        return "POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method);
    }

    // The routes with ids in their paths: a notification, an exam's start, an attempt's questions, answers and closing.

    private MockResponse myTeacher(RecordedRequest request) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        BackendStore.Teacher teacher = store.teachers.get(store.teacherOf.get(account.id));
        if (teacher == null) return error(404, "teacher_not_assigned", "你还没有分配老师。", null);
        JsonObject data = new JsonObject();
        data.addProperty("name", teacher.name);
        data.addProperty("campus", teacher.campus);
        data.addProperty("phone", teacher.phone);
        data.addProperty("wechat", teacher.wechat);
        data.add("avatar_url", JsonNull.INSTANCE);
        data.addProperty("biography", teacher.biography);
        return ok(data).setHeader("Cache-Control", "no-store");
    }

    // The study plan the student's teacher set for each course of the class's daily homework: its daily target is the
    // words of the homework's first day's lessons.
    private MockResponse studyPlans(RecordedRequest request) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        JsonArray data = new JsonArray();
        BackendStore.Teacher teacher = store.teachers.get(store.teacherOf.get(account.id));
        for (BackendStore.ClassWork work : store.classWorkOf(account, store.dailyHomeworks)) {
            JsonObject homework = work.json;
            for (JsonElement c : homework.getAsJsonArray("courses")) {
                JsonObject course = new JsonObject();
                course.addProperty("title", string(c.getAsJsonObject(), "title"));
                JsonObject plan = new JsonObject();
                plan.addProperty("id", string(homework, "id") + "-" + string(c.getAsJsonObject(), "id"));
                plan.add("course", course);
                if (teacher != null) plan.addProperty("teacher_name", teacher.name);
                List<BackendStore.HomeworkDay> days = store.homeworkDays.getOrDefault(work.id, List.of());
                if (!days.isEmpty()) {
                    int words = 0;
                    for (BackendStore.Chapter lesson : days.get(0).learn) words += lesson.words.size();
                    plan.addProperty("daily_word_target", words);
                }
                plan.addProperty("starts_on", string(homework, "start_date"));
                plan.addProperty("ends_on", string(homework, "end_date"));
                java.time.LocalDate today = java.time.LocalDate.now(BackendStore.ZONE);
                plan.addProperty("status_label", today.isAfter(java.time.LocalDate.parse(string(homework, "end_date"))) ? "已结束" : "进行中");
                data.add(plan);
            }
        }
        return ok(data);
    }

    private MockResponse devices(RecordedRequest request) {
        BackendStore.Session current = session(request);
        if (current == null) return unauthenticated();
        JsonArray data = new JsonArray();
        for (BackendStore.Session session : store.sessions) {
            if (!session.accountId.equals(current.accountId)) continue;
            JsonObject device = new JsonObject();
            device.addProperty("id", BackendStore.sha256Hex(session.deviceId.getBytes(java.nio.charset.StandardCharsets.UTF_8)).substring(0, 16));
            device.addProperty("name", session.deviceName);
            device.addProperty("current", session == current);
            device.addProperty("last_used_at", session.lastUsedAt);
            device.addProperty("refresh_expires_at", java.time.Instant.ofEpochSecond(session.refreshExpires).atOffset(BackendStore.ZONE).toString());
            data.add(device);
        }
        return ok(data);
    }

    // The privacy requests the student filed on the website, newest first; nothing files one through this API.
    private MockResponse privacyRequests(RecordedRequest request) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        JsonArray data = new JsonArray();
        for (JsonObject item : store.privacyRequests.getOrDefault(account.id, java.util.Collections.emptyList())) data.add(item);
        return ok(data);
    }

    // POST stores the uploaded image (the "avatar" part) and serves it under a new file token; DELETE goes back to the default avatar.
    private MockResponse avatar(RecordedRequest request, String method) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        if ("DELETE".equals(method)) {
            account.avatarUrl = null;
        } else {
            byte[] image = multipartPart(request, "avatar");
            if (image == null || image.length == 0) return error(422, "validation_failed", "请选择头像图片。", field("avatar", "请选择头像图片。"));
            String token = BackendStore.hex(BackendStore.randomBytes(16));
            store.avatarFiles.put(token, image);
            account.avatarUrl = request.getRequestUrl().resolve(PREFIX + "student/avatar-files/" + token).toString();
        }
        account.avatarUpdatedAt = BackendStore.now();
        return ok(avatarJson(account));
    }

    private MockResponse randomizeAvatar(RecordedRequest request) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        int seed;
        do {
            seed = new java.security.SecureRandom().nextInt(1000);
        } while (seed == account.avatarSeed);
        account.avatarSeed = seed;
        account.avatarUrl = null;
        account.avatarUpdatedAt = BackendStore.now();
        return ok(avatarJson(account));
    }

    private MockResponse avatarFile(String token) {
        byte[] image = store.avatarFiles.get(token);
        if (image == null) return error(404, "not_found", "文件不存在。", null);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(image));
    }

    private static JsonObject avatarJson(BackendStore.Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("default_avatar_seed", account.avatarSeed);
        data.addProperty("avatar_url", account.avatarUrl);
        data.addProperty("avatar_updated_at", account.avatarUpdatedAt);
        return data;
    }

    // The bytes of the named part of a multipart/form-data body, or null.
    private static byte[] multipartPart(RecordedRequest request, String name) {
        String type = request.getHeader("Content-Type");
        if (type == null || !type.startsWith("multipart/")) return null;
        try {
            okhttp3.MultipartReader reader = new okhttp3.MultipartReader(request.getBody(), type.substring(type.indexOf("boundary=") + 9).trim());
            okhttp3.MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                byte[] bytes = part.body().readByteArray();
                if (disposition != null && disposition.contains("name=\"" + name + "\"")) return bytes;
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return null;
    }

    // The report over the asked period (default the last 7 days): mastery from the word book, efficiency and the
    // daily rows from the answers of the student's quiz attempts and learning rounds that fall in it.
    private MockResponse studentReport(RecordedRequest request, HttpUrl url) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        if ("1".equals(url.queryParameter("history"))) return ok(reportHistory(account));
        java.time.LocalDate to, from;
        try {
            to = url.queryParameter("to") != null ? java.time.LocalDate.parse(url.queryParameter("to")) : java.time.LocalDate.now(BackendStore.ZONE);
            from = url.queryParameter("from") != null ? java.time.LocalDate.parse(url.queryParameter("from")) : to.minusDays(6);
        } catch (java.time.format.DateTimeParseException e) {
            return error(422, "validation_failed", "日期格式不正确。", field("from", "日期格式不正确。"));
        }
        if (from.isAfter(to)) return error(422, "validation_failed", "开始日期不能晚于结束日期。", field("from", "开始日期不能晚于结束日期。"));
        String courseId = url.queryParameter("course_id");
        java.util.TreeMap<java.time.LocalDate, int[]> days = new java.util.TreeMap<>();
        for (java.time.LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) days.put(day, new int[3]);
        java.util.Set<String> learnedCourses = new java.util.HashSet<>();
        for (BackendStore.Attempt attempt : store.attempts) {
            String examCourseId = store.assessment(attempt.assessmentId).json.getAsJsonObject("course").get("id").getAsString();
            if (!attempt.studentId.equals(account.id) || (courseId != null && !courseId.equals(examCourseId))) continue;
            int[] day = days.get(java.time.OffsetDateTime.parse(attempt.startedAt).toLocalDate());
            if (day == null) continue;
            for (BackendStore.Question question : store.questions.get(attempt.assessmentId)) {
                String answer = attempt.answers.get(question.id);
                if (answer == null) continue;
                day[0]++;
                if (question.isRight(answer)) day[1]++;
            }
            day[2] += store.elapsedSeconds(attempt);
            if (!attempt.answers.isEmpty()) learnedCourses.add(examCourseId);
        }
        for (LearningRun run : runsIn(account, courseId, from, to)) {
            int[] day = days.get(java.time.Instant.ofEpochMilli(run.startedAt).atZone(BackendStore.ZONE).toLocalDate());
            day[0] += run.position;
            day[1] += run.correct;
            if (run.position > 0) learnedCourses.add(run.course.id);
        }
        int attempts = 0, correct = 0, elapsed = 0;
        JsonArray daily = new JsonArray();
        for (java.util.Map.Entry<java.time.LocalDate, int[]> day : days.entrySet()) {
            int[] v = day.getValue();
            attempts += v[0];
            correct += v[1];
            elapsed += v[2];
            JsonObject row = new JsonObject();
            row.addProperty("date", day.getKey().toString());
            row.addProperty("label", day.getKey().getMonthValue() + "/" + day.getKey().getDayOfMonth());
            row.addProperty("attempts", v[0]);
            row.addProperty("correct", v[1]);
            row.addProperty("accuracy", v[0] == 0 ? 0.0 : Math.round(v[1] * 1000.0 / v[0]) / 10.0);
            row.addProperty("distinct_words", distinctWords(account, courseId, day.getKey(), day.getKey()));
            row.addProperty("elapsed_seconds", v[2]);
            row.addProperty("new_words", distinctWords(account, courseId, day.getKey(), day.getKey(), "new_words"::equals));
            row.addProperty("review_words", row.get("distinct_words").getAsInt() - row.get("new_words").getAsInt());
            daily.add(row);
        }
        JsonObject period = new JsonObject();
        period.addProperty("days", days.size());
        period.addProperty("from", from.toString());
        period.addProperty("to", to.toString());
        JsonObject mastery = mastery(account, courseId);
        JsonObject efficiency = new JsonObject();
        efficiency.addProperty("attempts", attempts);
        efficiency.addProperty("correct", correct);
        efficiency.addProperty("accuracy", attempts == 0 ? 0.0 : Math.round(correct * 1000.0 / attempts) / 10.0);
        efficiency.addProperty("distinct_words", distinctWords(account, courseId, from, to));
        efficiency.addProperty("elapsed_seconds", elapsed);
        efficiency.addProperty("words_per_minute", elapsed == 0 ? 0.0 : Math.round(attempts * 600.0 / elapsed) / 10.0);
        efficiency.addProperty("average_response_ms", attempts == 0 ? 0 : elapsed * 1000 / attempts);
        int authorized = 0;
        for (BackendStore.Authorization authorization : store.authorizationsOf(account.id)) if (BackendStore.isCurrent(authorization)) authorized++;
        JsonObject coursesJson = new JsonObject();
        coursesJson.addProperty("learned", learnedCourses.size());
        coursesJson.addProperty("authorized", authorized);
        JsonObject data = new JsonObject();
        data.add("period", period);
        data.add("mastery", mastery);
        data.add("efficiency", efficiency);
        data.add("daily", daily);
        data.add("chapters", reportChapters(account, courseId, from, to));
        data.add("courses", coursesJson);
        data.addProperty("generated_at", BackendStore.now());
        data.add("comparison", reportComparison(account, courseId, from, to));
        return ok(data);
    }

    // The asked period against the one of equal length just before it, from the same quiz attempts and rounds:
    // answers, correct ones, accuracy, time, courses learned, and progress (the share of the questions of the quizzes the student
    // took that were answered by the period's end); change is current less previous.
    private JsonObject reportComparison(BackendStore.Account account, String courseId, java.time.LocalDate from, java.time.LocalDate to) {
        long days = java.time.temporal.ChronoUnit.DAYS.between(from, to) + 1;
        JsonObject current = reportWindow(account, courseId, from, to);
        JsonObject previous = reportWindow(account, courseId, from.minusDays(days), from.minusDays(1));
        JsonObject change = new JsonObject();
        for (String key : new String[]{"attempts", "correct", "distinct_words", "elapsed_seconds", "learned_courses"}) {
            change.addProperty(key, current.get(key).getAsInt() - previous.get(key).getAsInt());
        }
        for (String key : new String[]{"accuracy", "progress_percent"}) {
            change.addProperty(key, Math.round((current.get(key).getAsDouble() - previous.get(key).getAsDouble()) * 10) / 10.0);
        }
        JsonObject comparison = new JsonObject();
        comparison.addProperty("label", "较前" + days + "天");
        comparison.add("current", current);
        comparison.add("previous", previous);
        comparison.add("change", change);
        return comparison;
    }

    // The words the student answered in learning rounds (the steps before each run's position) of runs started in
    // the period, each word once.
    private int distinctWords(BackendStore.Account account, String courseId, java.time.LocalDate from, java.time.LocalDate to) {
        return distinctWords(account, courseId, from, to, mode -> true);
    }

    // The words the student answered in the period's learning rounds of the modes asked (the new words).
    private int distinctWords(BackendStore.Account account, String courseId, java.time.LocalDate from, java.time.LocalDate to,
            java.util.function.Predicate<String> modes) {
        java.util.Set<String> words = new java.util.HashSet<>();
        for (LearningRun run : runsIn(account, courseId, from, to)) {
            if (modes.test(run.mode)) for (String[] word : run.words.subList(0, Math.min(run.position, run.words.size()))) words.add(word[0]);
        }
        return words.size();
    }

    private List<LearningRun> runsIn(BackendStore.Account account, String courseId, java.time.LocalDate from, java.time.LocalDate to) {
        List<LearningRun> runs = new java.util.ArrayList<>();
        for (LearningRun run : learningRuns.values()) {
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(run.startedAt).atZone(BackendStore.ZONE).toLocalDate();
            if (run.accountId.equals(account.id) && (courseId == null || courseId.equals(run.course.id)) && !day.isBefore(from) && !day.isAfter(to)) runs.add(run);
        }
        runs.sort(java.util.Comparator.comparingLong(run -> run.startedAt));
        return runs;
    }

    // The chapters the student answered in during the period (their rounds, answers, accuracy and last activity),
    // each with the word memory of its words (the word book's entries by familiarity, and those due now).
    private JsonArray reportChapters(BackendStore.Account account, String courseId, java.time.LocalDate from, java.time.LocalDate to) {
        java.util.Map<BackendStore.Chapter, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (LearningRun run : runsIn(account, courseId, from, to)) {
            if (run.position == 0) continue;
            JsonObject row = rows.get(run.chapter);
            if (row == null) {
                rows.put(run.chapter, row = new JsonObject());
                row.addProperty("course", run.course.title);
                row.addProperty("course_id", run.course.id);
                row.addProperty("chapter", run.chapter.title);
                row.addProperty("chapter_id", run.chapter.id);
                int tracked = 0, mastered = 0, familiar = 0, weak = 0, due = 0;
                for (BackendStore.MemoWord entry : store.wordBook) {
                    if (!entry.studentId.equals(account.id) || !run.chapter.id.equals(entry.chapterId)) continue;
                    tracked++;
                    if (entry.familiarity.equals("mastered")) mastered++;
                    if (entry.familiarity.equals("familiar")) familiar++;
                    if (entry.familiarity.equals("weak")) weak++;
                    if (!java.time.OffsetDateTime.parse(entry.nextDueAt).isAfter(java.time.OffsetDateTime.now(BackendStore.ZONE))) due++;
                }
                row.addProperty("tracked_words", tracked);
                row.addProperty("mastered_words", mastered);
                row.addProperty("mastery_rate", tracked == 0 ? 0.0 : Math.round(mastered * 1000.0 / tracked) / 10.0);
                row.addProperty("familiar_words", familiar);
                row.addProperty("introduced_words", mastered + familiar + weak);
                row.addProperty("reinforcing_words", familiar + weak);
                row.addProperty("due_review_words", due);
                row.addProperty("session_count", 0);
                row.addProperty("attempts", 0);
                row.addProperty("correct", 0);
            }
            row.addProperty("session_count", row.get("session_count").getAsInt() + 1);
            row.addProperty("attempts", row.get("attempts").getAsInt() + run.position);
            row.addProperty("correct", row.get("correct").getAsInt() + run.correct);
            row.addProperty("accuracy", Math.round(row.get("correct").getAsInt() * 1000.0 / row.get("attempts").getAsInt()) / 10.0);
            row.addProperty("last_activity", java.time.Instant.ofEpochMilli(run.startedAt).atZone(BackendStore.ZONE).toOffsetDateTime().toString());
        }
        JsonArray chapters = new JsonArray();
        for (JsonObject row : rows.values()) chapters.add(row);
        return chapters;
    }

    private JsonObject reportWindow(BackendStore.Account account, String courseId, java.time.LocalDate from, java.time.LocalDate to) {
        int attempts = 0, correct = 0, elapsed = 0, total = 0;
        java.util.Set<String> courses = new java.util.HashSet<>(), taken = new java.util.HashSet<>(), answered = new java.util.HashSet<>();
        for (BackendStore.Attempt attempt : store.attempts) {
            String examCourseId = store.assessment(attempt.assessmentId).json.getAsJsonObject("course").get("id").getAsString();
            if (!attempt.studentId.equals(account.id) || (courseId != null && !courseId.equals(examCourseId))) continue;
            if (taken.add(attempt.assessmentId)) total += store.questions.get(attempt.assessmentId).size();
            java.time.LocalDate day = java.time.OffsetDateTime.parse(attempt.startedAt).toLocalDate();
            if (day.isAfter(to)) continue;
            for (BackendStore.Question question : store.questions.get(attempt.assessmentId)) {
                String answer = attempt.answers.get(question.id);
                if (answer == null) continue;
                answered.add(attempt.assessmentId + "/" + question.id);
                if (day.isBefore(from)) continue;
                attempts++;
                if (question.isRight(answer)) correct++;
            }
            if (day.isBefore(from)) continue;
            elapsed += store.elapsedSeconds(attempt);
            if (!attempt.answers.isEmpty()) courses.add(examCourseId);
        }
        for (LearningRun run : runsIn(account, courseId, from, to)) {
            attempts += run.position;
            correct += run.correct;
            if (run.position > 0) courses.add(run.course.id);
        }
        JsonObject window = new JsonObject();
        window.addProperty("attempts", attempts);
        window.addProperty("correct", correct);
        window.addProperty("accuracy", attempts == 0 ? 0.0 : Math.round(correct * 1000.0 / attempts) / 10.0);
        window.addProperty("distinct_words", distinctWords(account, courseId, from, to));
        window.addProperty("elapsed_seconds", elapsed);
        window.addProperty("learned_courses", courses.size());
        window.addProperty("progress_percent", total == 0 ? 0.0 : Math.round(answered.size() * 1000.0 / total) / 10.0);
        return window;
    }

    // the owner's report history (student/report?history=1, REPORT_HISTORY_V1): the 60 days up to today,
    // each day's quiz and round answers, right ones, quiz attempts started, time and progress from the student's quiz attempts, the
    // words of the learning runs started that day (each word new on the first day it was seen), counted as the day's
    // words, new words and the others (review_words) as student/report's daily rows count them; the report part carries
    // the word book's mastery as student/report gives it, no chapters, and the device projection's owner and windows.
    // snapshot_revision is the SHA-256 of the report's text.
    private JsonObject reportHistory(BackendStore.Account account) {
        java.time.LocalDate to = java.time.LocalDate.now(BackendStore.ZONE), from = to.minusDays(59);
        JsonArray daily = new JsonArray();
        JsonObject deviceMs = new JsonObject();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (java.time.LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            int attempts = 0, correct = 0, sessions = 0, total = 0, answered = 0;
            long elapsedMs = 0;
            JsonArray courses = new JsonArray(), words = new JsonArray(), newWords = new JsonArray();
            for (BackendStore.Attempt attempt : store.attempts) {
                if (!attempt.studentId.equals(account.id) || !java.time.OffsetDateTime.parse(attempt.startedAt).toLocalDate().equals(day)) continue;
                sessions++;
                for (BackendStore.Question question : store.questions.get(attempt.assessmentId)) {
                    total++;
                    String answer = attempt.answers.get(question.id);
                    if (answer == null) continue;
                    answered++;
                    attempts++;
                    if (question.isRight(answer)) correct++;
                }
                elapsedMs += store.elapsedSeconds(attempt) * 1000L;
                JsonElement courseId = store.assessment(attempt.assessmentId).json.getAsJsonObject("course").get("id");
                if (!attempt.answers.isEmpty() && !courses.contains(courseId)) courses.add(courseId);
            }
            for (LearningRun run : learningRuns.values()) {
                if (!run.accountId.equals(account.id) || !java.time.Instant.ofEpochMilli(run.startedAt).atZone(BackendStore.ZONE).toLocalDate().equals(day)) continue;
                attempts += run.position;
                correct += run.correct;
                if (run.position > 0 && !courses.contains(new com.google.gson.JsonPrimitive(run.course.id))) courses.add(run.course.id);
                for (String[] word : run.words.subList(0, Math.min(run.position, run.words.size()))) {
                    com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(word[0]);
                    if (words.contains(id)) continue;
                    words.add(id);
                    if (seen.add(word[0])) newWords.add(id);
                }
            }
            JsonObject duration = new JsonObject();
            duration.addProperty("countable", elapsedMs);
            duration.addProperty("server_online", elapsedMs);
            duration.addProperty("device_reported", 0);
            duration.addProperty("legacy", 0);
            JsonObject source = new JsonObject();
            source.add("duration_ms", duration);
            source.addProperty("assessment_response_ms", 0);
            source.addProperty("sentence_device_ms", 0);
            source.addProperty("progress_total", total);
            source.addProperty("progress_completed", answered);
            source.addProperty("server_response_ms_sum", 0);
            source.addProperty("server_response_count", 0);
            source.add("word_ids", words);
            source.add("new_word_ids", newWords);
            source.add("learned_course_ids", courses);
            JsonObject row = new JsonObject();
            row.addProperty("date", day.toString());
            row.addProperty("attempts", attempts);
            row.addProperty("correct", correct);
            row.addProperty("session_count", sessions);
            row.addProperty("label", day.getMonthValue() + "/" + day.getDayOfMonth());
            row.addProperty("distinct_words", words.size());
            row.addProperty("new_words", newWords.size());
            row.addProperty("review_words", words.size() - newWords.size());
            row.addProperty("sentence_practice_seconds", 0);
            row.add("source", source);
            daily.add(row);
            deviceMs.addProperty(day.toString(), 0);
        }
        JsonObject window = new JsonObject();
        window.addProperty("from", from.toString());
        window.addProperty("to", to.toString());
        window.add("device_ms", deviceMs);
        window.add("rounds", new JsonArray());
        JsonObject current = new JsonObject();
        current.add("sessions", new JsonArray());
        current.add("duration", window);
        JsonObject windows = new JsonObject();
        windows.add("current", current);
        JsonObject projection = new JsonObject();
        projection.addProperty("protocol", "DEVICE_STUDENT_READ_V1");
        projection.addProperty("student_id", account.id);
        projection.addProperty("memory_complete", true);
        projection.addProperty("business_timezone", "Asia/Shanghai");
        projection.add("windows", windows);
        projection.add("chapter_duration", new JsonObject());
        JsonObject mastery = mastery(account, null);
        java.util.Set<JsonElement> learned = new java.util.HashSet<>();
        for (JsonElement row : daily) for (JsonElement id : row.getAsJsonObject().getAsJsonObject("source").getAsJsonArray("learned_course_ids")) learned.add(id);
        int authorized = 0;
        for (BackendStore.Authorization authorization : store.authorizationsOf(account.id)) if (BackendStore.isCurrent(authorization)) authorized++;
        JsonObject courses = new JsonObject();
        courses.addProperty("learned", learned.size());
        courses.addProperty("authorized", authorized);
        JsonObject report = new JsonObject();
        report.add("mastery", mastery);
        report.add("efficiency", new JsonObject());
        report.add("chapters", new JsonArray());
        report.add("chapter_days", new JsonObject());
        report.add("courses", courses);
        report.addProperty("generated_at", BackendStore.now());
        report.add("device_projection", projection);
        report.add("daily", daily);
        JsonObject data = new JsonObject();
        data.addProperty("student_id", account.id);
        data.addProperty("protocol", "REPORT_HISTORY_V1");
        data.addProperty("complete", true);
        data.addProperty("business_timezone", "Asia/Shanghai");
        data.addProperty("from", from.toString());
        data.addProperty("to", to.toString());
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(report.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            data.addProperty("snapshot_revision", hex.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        data.add("report", report);
        return data;
    }

    // The student's activity records (the manual sync's queued local tests): POST files one under its client_event_id
    // (sent again with the same id, the stored one comes back), stamped with the time the server received it; GET lists them.
    private final java.util.Map<String, JsonObject> activityRecords = new java.util.LinkedHashMap<>();

    private MockResponse activityRecords(RecordedRequest request, String method) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        if ("GET".equals(method)) {
            JsonArray data = new JsonArray();
            for (java.util.Map.Entry<String, JsonObject> entry : activityRecords.entrySet()) {
                if (entry.getKey().startsWith(account.id + "/")) data.add(entry.getValue());
            }
            return ok(data);
        }
        JsonObject record = body(request);
        String eventId = string(record, "client_event_id");
        if (eventId.isEmpty()) return error(422, "validation_failed", "缺少记录编号。", field("client_event_id", "缺少记录编号。"));
        if (!record.has("correct_count") || !record.has("total_count")
                || record.get("correct_count").getAsInt() < 0 || record.get("correct_count").getAsInt() > record.get("total_count").getAsInt()) {
            return error(422, "validation_failed", "答对数不正确。", field("correct_count", "答对数不正确。"));
        }
        JsonObject stored = activityRecords.get(account.id + "/" + eventId);
        if (stored == null) {
            stored = record.deepCopy();
            stored.addProperty("server_received_at", BackendStore.now());
            activityRecords.put(account.id + "/" + eventId, stored);
        }
        return ok(stored);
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

    private static MockResponse ok(JsonElement data) {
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

    // The student's word-book mastery (for one course, or all with null): counts by familiarity and their rates.
    private JsonObject mastery(BackendStore.Account account, String courseId) {
        int mastered = 0, familiar = 0, weak = 0, unknown = 0, total = 0;
        for (BackendStore.MemoWord entry : store.wordBook) {
            if (!entry.studentId.equals(account.id) || (courseId != null && !courseId.equals(entry.courseId))) continue;
            total++;
            switch (entry.familiarity) {
                case "mastered": mastered++; break;
                case "familiar": familiar++; break;
                case "weak": weak++; break;
                default: unknown++;
            }
        }
        JsonObject mastery = new JsonObject();
        mastery.addProperty("mastered", mastered);
        mastery.addProperty("familiar", familiar);
        mastery.addProperty("weak", weak);
        mastery.addProperty("unknown", unknown);
        mastery.addProperty("total", total);
        mastery.addProperty("mastery_rate", total == 0 ? 0.0 : Math.round(mastered * 1000.0 / total) / 10.0);
        mastery.addProperty("introduced", total - unknown);
        mastery.addProperty("reinforcing", familiar + weak);
        mastery.addProperty("unseen", unknown);
        return mastery;
    }
}
