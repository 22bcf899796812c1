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
        if (!path.startsWith(PREFIX)) return error(404, "not_found", "接口不存在。", null);
        String route = path.substring(PREFIX.length());
        String method = request.getMethod();
        try {
            synchronized (store) {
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
                    // student routes (the home, report, profile, exam, homework and notification jobs)
                    case "student/report":
                        return "GET".equals(method) ? studentReport(request, url) : notAllowed();
                    case "learning/word-book":
                        return "GET".equals(method) ? wordBook(request) : notAllowed();
                    case "student/daily-homeworks":
                        return "GET".equals(method) ? dailyHomeworks(request) : notAllowed();
                    case "student/notifications":
                        return "GET".equals(method) ? notifications(request, url) : notAllowed();
                    case "student/notifications/read-all":
                        return isWrite(method) ? readAllNotifications(request) : notAllowed();
                    case "student/notification-preferences":
                        return "GET".equals(method) || isWrite(method) ? notificationPreferences(request, method) : notAllowed();
                    case "student/assessments":
                        return "GET".equals(method) ? assessments(request) : notAllowed();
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
                    default:
                        MockResponse student = studentRoute(request, url, route, method);
                        if (student != null) return student;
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
    private MockResponse studentRoute(RecordedRequest request, HttpUrl url, String route, String method) {
        String[] parts = route.split("/");
        if (route.startsWith("student/avatar-files/") && parts.length == 3 && "GET".equals(method)) return avatarFile(parts[2]);
        if (route.startsWith("student/notifications/") && parts.length == 3 && "GET".equals(method)) return notification(request, parts[2]);
        if (route.startsWith("student/notifications/") && parts.length == 4 && "read".equals(parts[3])) {
            return isWrite(method) ? readNotification(request, parts[2]) : notAllowed();
        }
        if (route.startsWith("student/assessments/") && parts.length == 4 && "start".equals(parts[3])) {
            return isWrite(method) ? startAttempt(request, parts[2]) : notAllowed();
        }
        if (!route.startsWith("student/assessment-attempts/") || parts.length < 4) return null;
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        BackendStore.Attempt attempt = store.attempt(account.id, parts[2]);
        if (attempt == null) return error(404, "not_found", "测验记录不存在。", null);
        store.expireIfOver(attempt);
        BackendStore.Exam exam = store.exams.get(attempt.examId);
        String action = parts[3];
        if (parts.length == 5 && "questions".equals(action) && "GET".equals(method)) {
            int position;
            try {
                position = Integer.parseInt(parts[4]);
            } catch (NumberFormatException e) {
                return error(404, "not_found", "题目不存在。", null);
            }
            if (position < 1 || position > exam.questions.size()) return error(404, "not_found", "题目不存在。", null);
            return ok(store.questionJson(attempt, position));
        }
        if (parts.length == 6 && "questions".equals(action) && "answer".equals(parts[5]) && isWrite(method)) {
            return answer(attempt, exam, parts[4], body(request));
        }
        if (parts.length != 4) return null;
        switch (action) {
            case "result":
                return "GET".equals(method) ? ok(store.examJson(exam, attempt)) : notAllowed();
            case "resume":
                if (!isWrite(method)) return notAllowed();
                if (!"in_progress".equals(attempt.status)) return error(409, "assessment_attempt_closed", "本次测验已结束。", null);
                return ok(startPayload(exam, attempt));
            case "heartbeat":
                return isWrite(method) ? ok(store.attemptJson(attempt)) : notAllowed();
            case "autosave": {
                if (!isWrite(method)) return notAllowed();
                JsonObject body = body(request);
                int position = body.has("current_position") ? body.get("current_position").getAsInt() : 0;
                int version = body.has("autosave_version") ? body.get("autosave_version").getAsInt() : 0;
                if (position < 1 || position > exam.questions.size() || version < 1) {
                    return error(422, "validation_failed", "保存进度的数据不完整。", field("current_position", "保存进度的数据不完整。"));
                }
                if ("in_progress".equals(attempt.status) && version > attempt.autosaveVersion) {
                    attempt.currentPosition = position;
                    attempt.elapsedSeconds = Math.max(attempt.elapsedSeconds, body.has("elapsed_seconds") ? body.get("elapsed_seconds").getAsInt() : 0);
                    attempt.autosaveVersion = version;
                }
                JsonObject data = new JsonObject();
                data.addProperty("current_position", attempt.currentPosition);
                data.addProperty("elapsed_seconds", attempt.elapsedSeconds);
                data.addProperty("autosave_version", attempt.autosaveVersion);
                return ok(data);
            }
            case "submit":
            case "finish":
                if (!isWrite(method)) return notAllowed();
                if ("in_progress".equals(attempt.status)) {
                    attempt.status = "submitted";
                    attempt.submittedAt = BackendStore.now();
                    attempt.elapsedSeconds = Math.max(attempt.elapsedSeconds, (int) ((System.currentTimeMillis() - attempt.startedMillis) / 1000));
                } else if ("abandoned".equals(attempt.status)) {
                    return error(409, "assessment_attempt_closed", "本次测验已放弃。", null);
                }
                return ok(store.attemptJson(attempt));
            case "abandon":
                if (!isWrite(method)) return notAllowed();
                if ("in_progress".equals(attempt.status)) {
                    attempt.status = "abandoned";
                    attempt.elapsedSeconds = Math.max(attempt.elapsedSeconds, (int) ((System.currentTimeMillis() - attempt.startedMillis) / 1000));
                }
                return ok(store.attemptJson(attempt));
            default:
                return null;
        }
    }

    // The answer is kept on the attempt (a later answer to the same question replaces it) and graded from the exam's key.
    private MockResponse answer(BackendStore.Attempt attempt, BackendStore.Exam exam, String questionId, JsonObject body) {
        BackendStore.Question question = exam.question(questionId);
        if (question == null) return error(404, "not_found", "题目不存在。", null);
        if (!"in_progress".equals(attempt.status)) return error(422, "assessment_attempt_closed", "本次测验已结束，答案未保存。", null);
        JsonElement given = body.get("answer");
        String answer = given == null || given.isJsonNull() ? null : given.isJsonPrimitive() ? given.getAsString() : given.toString();
        if (answer == null) attempt.answers.remove(question.id);
        else attempt.answers.put(question.id, answer);
        attempt.currentPosition = Math.min(exam.questions.indexOf(question) + 2, exam.questions.size());
        if (body.has("elapsed_seconds")) attempt.elapsedSeconds = Math.max(attempt.elapsedSeconds, body.get("elapsed_seconds").getAsInt());
        boolean correct = BackendStore.isCorrect(question, answer);
        JsonObject data = new JsonObject();
        data.addProperty("review_status", "graded");
        data.addProperty("saved_answer", answer);
        if (exam.showFeedbackImmediately) {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("is_correct", correct);
            feedback.addProperty("correct_answer", question.key);
            feedback.addProperty("explanation", question.explanation);
            JsonArray keys = new JsonArray();
            keys.add(question.key);
            feedback.add("correct_option_keys", keys);
            data.add("feedback", feedback);
            data.addProperty("is_correct", correct);
            data.addProperty("awarded_points", correct ? question.points : 0);
        }
        return ok(data);
    }

    // An open attempt of the exam is resumed; else a new one starts, unless the last one was submitted.
    private MockResponse startAttempt(RecordedRequest request, String examId) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        BackendStore.Exam exam = store.exams.get(examId);
        if (exam == null || !store.examsOf(account).contains(exam)) return error(404, "not_found", "测验不存在。", null);
        String clientSessionId = string(body(request), "client_session_id");
        if (clientSessionId.isEmpty()) return error(422, "validation_failed", "缺少客户端会话。", field("client_session_id", "缺少客户端会话。"));
        BackendStore.Attempt attempt = store.latestAttempt(account.id, exam.id);
        if (attempt != null) store.expireIfOver(attempt);
        if (attempt != null && ("submitted".equals(attempt.status) || "auto_submitted".equals(attempt.status))) {
            return error(409, "assessment_already_submitted", "你已完成本次测验。", null);
        }
        if (attempt == null || !"in_progress".equals(attempt.status)) {
            attempt = new BackendStore.Attempt(BackendStore.newUlid(), exam.id, account.id, clientSessionId);
            store.attempts.add(attempt);
        }
        return ok(startPayload(exam, attempt));
    }

    private JsonObject startPayload(BackendStore.Exam exam, BackendStore.Attempt attempt) {
        JsonObject data = new JsonObject();
        data.add("assessment", store.examJson(exam, attempt));
        data.add("attempt", store.attemptJson(attempt));
        data.add("first_question", store.questionJson(attempt, attempt.currentPosition));
        return data;
    }

    private MockResponse assessments(RecordedRequest request) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        JsonArray data = new JsonArray();
        for (BackendStore.Exam exam : store.examsOf(account)) data.add(store.examJson(exam, store.latestAttempt(account.id, exam.id)));
        return ok(data);
    }

    private MockResponse notifications(RecordedRequest request, HttpUrl url) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        String state = url.queryParameter("state");
        int limit = 50;
        try {
            if (url.queryParameter("limit") != null) limit = Math.max(1, Math.min(100, Integer.parseInt(url.queryParameter("limit"))));
        } catch (NumberFormatException e) {
            return error(422, "validation_failed", "分页参数不正确。", field("limit", "分页参数不正确。"));
        }
        JsonArray data = new JsonArray();
        int unread = 0, matching = 0;
        for (BackendStore.Notification notification : store.notificationsOf(account.id)) {
            if (notification.readAt == null) unread++;
            boolean wanted = state == null || "all".equals(state) || ("unread".equals(state) == (notification.readAt == null));
            if (!wanted) continue;
            if (matching++ < limit) data.add(store.notificationJson(notification));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("unread_count", unread);
        meta.addProperty("has_more", matching > limit);
        JsonObject json = new JsonObject();
        json.add("data", data);
        json.add("meta", meta);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toString());
    }

    private MockResponse notification(RecordedRequest request, String id) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        BackendStore.Notification notification = store.notification(account.id, id);
        if (notification == null) return error(404, "not_found", "通知不存在。", null);
        JsonObject data = store.notificationJson(notification);
        data.addProperty("detail_text", notification.detail);
        return ok(data);
    }

    private MockResponse readNotification(RecordedRequest request, String id) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        BackendStore.Notification notification = store.notification(account.id, id);
        if (notification == null) return error(404, "not_found", "通知不存在。", null);
        if (notification.readAt == null) notification.readAt = BackendStore.now();
        return ok(store.notificationJson(notification));
    }

    private MockResponse readAllNotifications(RecordedRequest request) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        int marked = 0;
        String at = BackendStore.now();
        for (BackendStore.Notification notification : store.notificationsOf(account.id)) {
            if (notification.readAt == null) {
                notification.readAt = at;
                marked++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("marked_count", marked);
        data.addProperty("unread_count", 0);
        return ok(data);
    }

    private MockResponse notificationPreferences(RecordedRequest request, String method) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        java.util.Map<String, Boolean> preferences = store.preferencesOf(account.id);
        if (isWrite(method)) {
            JsonObject body = body(request);
            for (String name : preferences.keySet()) {
                JsonElement value = body.get(name);
                if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) {
                    return error(422, "validation_failed", "通知设置不完整。", field(name, "通知设置不完整。"));
                }
            }
            for (String name : new java.util.ArrayList<>(preferences.keySet())) preferences.put(name, body.get(name).getAsBoolean());
        }
        JsonObject data = new JsonObject();
        for (java.util.Map.Entry<String, Boolean> entry : preferences.entrySet()) data.addProperty(entry.getKey(), entry.getValue());
        return ok(data);
    }

    private MockResponse wordBook(RecordedRequest request) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        JsonArray data = new JsonArray();
        for (BackendStore.WordBookEntry entry : store.wordBooks.getOrDefault(account.id, java.util.Collections.emptyList())) {
            data.add(store.wordBookJson(entry));
        }
        return ok(data);
    }

    private MockResponse dailyHomeworks(RecordedRequest request) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        JsonArray data = new JsonArray();
        for (JsonObject homework : store.dailyHomeworks.getOrDefault(account.id, java.util.Collections.emptyList())) data.add(homework.deepCopy());
        return ok(data);
    }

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

    // The study plan the student's teacher set for each current course: its daily target is the homework's word targets.
    private MockResponse studyPlans(RecordedRequest request) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        JsonArray data = new JsonArray();
        BackendStore.Teacher teacher = store.teachers.get(store.teacherOf.get(account.id));
        for (JsonObject homework : store.dailyHomeworks.getOrDefault(account.id, java.util.Collections.emptyList())) {
            for (JsonElement c : homework.getAsJsonArray("courses")) {
                JsonObject course = new JsonObject();
                course.addProperty("title", string(c.getAsJsonObject(), "title"));
                JsonObject plan = new JsonObject();
                plan.addProperty("id", string(homework, "id") + "-" + string(c.getAsJsonObject(), "id"));
                plan.add("course", course);
                if (teacher != null) plan.addProperty("teacher_name", teacher.name);
                JsonObject firstDay = homework.getAsJsonArray("days").get(0).getAsJsonObject();
                plan.addProperty("daily_word_target", firstDay.get("new_word_target").getAsInt());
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

    // Nothing files a privacy request through this API; the student's list is empty until one is made on the website.
    private MockResponse privacyRequests(RecordedRequest request) {
        if (student(request) == null) return unauthenticated();
        return ok(new JsonArray());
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
    // daily rows from the answers of the student's exam attempts that fall in it.
    private MockResponse studentReport(RecordedRequest request, HttpUrl url) {
        BackendStore.Account account = student(request);
        if (account == null) return unauthenticated();
        if (url.queryParameter("history") != null) return error(404, "not_found", "接口不存在。", null);
        java.time.LocalDate to, from;
        try {
            to = url.queryParameter("to") != null ? java.time.LocalDate.parse(url.queryParameter("to")) : java.time.LocalDate.now(BackendStore.ZONE);
            from = url.queryParameter("from") != null ? java.time.LocalDate.parse(url.queryParameter("from")) : to.minusDays(6);
        } catch (java.time.format.DateTimeParseException e) {
            return error(422, "validation_failed", "日期格式不正确。", field("from", "日期格式不正确。"));
        }
        if (from.isAfter(to)) return error(422, "validation_failed", "开始日期不能晚于结束日期。", field("from", "开始日期不能晚于结束日期。"));
        String courseId = url.queryParameter("course_id");
        int mastered = 0, familiar = 0, weak = 0, unknown = 0, total = 0;
        for (BackendStore.WordBookEntry entry : store.wordBooks.getOrDefault(account.id, java.util.Collections.emptyList())) {
            if (courseId != null && !courseId.equals(entry.courseId)) continue;
            total++;
            switch (entry.familiarity) {
                case "mastered": mastered++; break;
                case "familiar": familiar++; break;
                case "weak": weak++; break;
                default: unknown++;
            }
        }
        java.util.TreeMap<java.time.LocalDate, int[]> days = new java.util.TreeMap<>();
        for (java.time.LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) days.put(day, new int[3]);
        java.util.Set<String> learnedCourses = new java.util.HashSet<>();
        for (BackendStore.Attempt attempt : store.attempts) {
            BackendStore.Exam exam = store.exams.get(attempt.examId);
            if (!attempt.accountId.equals(account.id) || (courseId != null && !courseId.equals(exam.courseId))) continue;
            int[] day = days.get(java.time.OffsetDateTime.parse(attempt.startedAt).toLocalDate());
            if (day == null) continue;
            for (java.util.Map.Entry<String, String> answer : attempt.answers.entrySet()) {
                day[0]++;
                if (BackendStore.isCorrect(exam.question(answer.getKey()), answer.getValue())) day[1]++;
            }
            day[2] += attempt.elapsedSeconds;
            if (!attempt.answers.isEmpty()) learnedCourses.add(exam.courseId);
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
            row.addProperty("distinct_words", 0);
            row.addProperty("elapsed_seconds", v[2]);
            row.addProperty("new_words", 0);
            row.addProperty("review_words", 0);
            daily.add(row);
        }
        JsonObject period = new JsonObject();
        period.addProperty("days", days.size());
        period.addProperty("from", from.toString());
        period.addProperty("to", to.toString());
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
        JsonObject efficiency = new JsonObject();
        efficiency.addProperty("attempts", attempts);
        efficiency.addProperty("correct", correct);
        efficiency.addProperty("accuracy", attempts == 0 ? 0.0 : Math.round(correct * 1000.0 / attempts) / 10.0);
        efficiency.addProperty("distinct_words", 0);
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
        data.add("chapters", new JsonArray());
        data.add("courses", coursesJson);
        data.addProperty("generated_at", BackendStore.now());
        return ok(data);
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
}
