// Stand-in for the app's backend (its data): accounts, agreement documents, login sessions and tokens,
// course authorizations and APK releases, seeded with one student and two courses.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class BackendStore {
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    static final long ACCESS_SECONDS = 2 * 60 * 60;
    static final long REFRESH_SECONDS = 30L * 24 * 60 * 60;

    /** A document the login asks the student to confirm; its digest is over its content's UTF-8 bytes. */
    static final class Document {
        final String id, type, title, version, content, sha256;

        Document(String id, String type, String title, String version, String content) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.version = version;
            this.content = content;
            this.sha256 = sha256Hex(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Account {
        final String id, account, name, phone, className, campusName, role, expiresAt;
        final byte[] salt, passwordHash;
        final int avatarSeed;
        boolean mustChangePassword;
        // document type -> id of the version the student confirmed
        final Map<String, String> accepted = new HashMap<>();
        final Map<String, String> acceptedAt = new HashMap<>();

        Account(String id, String account, String password, String name, String phone, String className, String campusName,
                String role, String expiresAt, int avatarSeed) {
            this.id = id;
            this.account = account;
            this.name = name;
            this.phone = phone;
            this.className = className;
            this.campusName = campusName;
            this.role = role;
            this.expiresAt = expiresAt;
            this.avatarSeed = avatarSeed;
            this.salt = randomBytes(16);
            this.passwordHash = hashPassword(password, salt);
        }

        boolean checkPassword(String password) {
            return MessageDigest.isEqual(passwordHash, hashPassword(password, salt));
        }
    }

    static final class Course {
        final String id, title, displayTitle, catalogName, versionLabel, publisher, grade, semester;
        final int publicationYear, chapterCount, lessonCount, wordCount;

        Course(String id, String title, String displayTitle, String catalogName, String versionLabel, String publisher, String grade,
                String semester, int publicationYear, int chapterCount, int lessonCount, int wordCount) {
            this.id = id;
            this.title = title;
            this.displayTitle = displayTitle;
            this.catalogName = catalogName;
            this.versionLabel = versionLabel;
            this.publisher = publisher;
            this.grade = grade;
            this.semester = semester;
            this.publicationYear = publicationYear;
            this.chapterCount = chapterCount;
            this.lessonCount = lessonCount;
            this.wordCount = wordCount;
        }
    }

    /** A student's right to a course for a period; a cancelled one stays listed as cancelled. */
    static final class Authorization {
        final String id, studentId, courseId, validFrom, validUntil;
        boolean cancelled;

        Authorization(String id, String studentId, String courseId, String validFrom, String validUntil) {
            this.id = id;
            this.studentId = studentId;
            this.courseId = courseId;
            this.validFrom = validFrom;
            this.validUntil = validUntil;
        }
    }

    /** One device's login: an access token for requests and a refresh token that renews both. */
    static final class Session {
        final String accountId, deviceId, deviceName, createdAt;
        String accessToken, refreshToken, lastUsedAt;
        long accessExpires, refreshExpires;

        Session(String accountId, String deviceId, String deviceName) {
            this.accountId = accountId;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
            this.createdAt = now();
        }
    }

    final List<Document> documents = new ArrayList<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Course> courses = new LinkedHashMap<>();
    final List<Authorization> authorizations = new ArrayList<>();
    final List<Session> sessions = new ArrayList<>();
    // channel -> published releases, oldest first (the release objects the update check returns)
    final Map<String, List<JsonObject>> releases = new HashMap<>();
    final String minimumVersion = "1.0.0", recommendedVersion = "1.0.185", latestVersion = "1.0.185";

    public BackendStore() {
        documents.add(new Document("terms-2026-09", "user_terms", "满分学习用户协议", "2026.09",
                "欢迎使用满分学习。本协议说明你在使用单词学习、测验和朗读评分等服务时的权利和义务。"
                        + "请妥善保管账号和密码，不要将账号借给他人使用。学习记录仅用于你的学习报告和老师的教学安排。"));
        documents.add(new Document("privacy-2026-09", "privacy_policy", "满分学习隐私政策", "2026.09",
                "我们只收集提供学习服务所需的信息：账号、班级、学习记录和你主动上传的录音。"
                        + "录音仅用于朗读评分，不会用于其他用途。你可以在“我的”中申请查阅或删除个人信息。"));
        accounts.put("1001", new Account("1001", "13800000000", "manfen123", "李明", "13800000000", "七年级（3）班", "城东校区",
                "student", "2027-07-31T23:59:59+08:00", 17));
        courses.put("01jf3k8m2n4p6q8r0s2t4v6w8x", new Course("01jf3k8m2n4p6q8r0s2t4v6w8x", "七年级英语上册", "七年级英语上册（人教版）",
                "初中英语词汇", "2024版", "人民教育出版社", "七年级", "上册", 2024, 9, 9, 412));
        courses.put("01jf3k8m2n4p6q8r0s2t4v6w8y", new Course("01jf3k8m2n4p6q8r0s2t4v6w8y", "七年级英语下册", "七年级英语下册（人教版）",
                "初中英语词汇", "2024版", "人民教育出版社", "七年级", "下册", 2024, 8, 8, 389));
        authorizations.add(new Authorization("01jf3m0a1b2c3d4e5f6g7h8j9k", "1001", "01jf3k8m2n4p6q8r0s2t4v6w8x",
                "2026-09-01T00:00:00+08:00", "2027-07-31T23:59:59+08:00"));
        authorizations.add(new Authorization("01jf3m0a1b2c3d4e5f6g7h8j9m", "1001", "01jf3k8m2n4p6q8r0s2t4v6w8y",
                "2026-09-01T00:00:00+08:00", "2027-07-31T23:59:59+08:00"));
    }

    Account findAccount(String account) {
        for (Account candidate : accounts.values()) {
            if (candidate.account.equals(account)) return candidate;
        }
        return null;
    }

    /** The current documents the account has not confirmed (a new account, or documents updated since). */
    List<Document> pendingDocuments(Account account) {
        List<Document> pending = new ArrayList<>();
        for (Document document : documents) {
            if (!document.id.equals(account.accepted.get(document.type))) pending.add(document);
        }
        return pending;
    }

    String agreementState(Account account) {
        return pendingDocuments(account).isEmpty() ? "accepted" : "agreement_required";
    }

    /** A new login on a device replaces that device's earlier session. */
    Session openSession(Account account, String deviceId, String deviceName) {
        sessions.removeIf(s -> s.accountId.equals(account.id) && s.deviceId.equals(deviceId));
        Session session = new Session(account.id, deviceId, deviceName);
        issueTokens(session);
        sessions.add(session);
        return session;
    }

    void issueTokens(Session session) {
        long now = System.currentTimeMillis() / 1000;
        session.accessToken = hex(randomBytes(32));
        session.refreshToken = hex(randomBytes(32));
        session.accessExpires = now + ACCESS_SECONDS;
        session.refreshExpires = now + REFRESH_SECONDS;
        session.lastUsedAt = now();
    }

    Session sessionForAccess(String token) {
        long now = System.currentTimeMillis() / 1000;
        for (Session session : sessions) {
            if (session.accessToken.equals(token) && session.accessExpires > now) {
                session.lastUsedAt = now();
                return session;
            }
        }
        return null;
    }

    Session sessionForRefresh(String token, String deviceId) {
        long now = System.currentTimeMillis() / 1000;
        for (Session session : sessions) {
            if (session.refreshToken.equals(token) && session.deviceId.equals(deviceId) && session.refreshExpires > now) return session;
        }
        return null;
    }

    List<Authorization> authorizationsOf(String studentId) {
        List<Authorization> list = new ArrayList<>();
        for (Authorization authorization : authorizations) {
            if (authorization.studentId.equals(studentId)) list.add(authorization);
        }
        return list;
    }

    static boolean isCurrent(Authorization authorization) {
        return !authorization.cancelled && !OffsetDateTime.parse(authorization.validUntil).isBefore(OffsetDateTime.now(ZONE));
    }

    /** The digest of the student's authorization set: it changes whenever an authorization is added, ends or is cancelled. */
    String authorizationHash(String studentId) {
        TreeSet<String> lines = new TreeSet<>();
        for (Authorization a : authorizationsOf(studentId)) {
            lines.add(a.id + "|" + a.courseId + "|" + a.validFrom + "|" + a.validUntil + "|" + (isCurrent(a) ? "current" : "cancelled"));
        }
        return sha256Hex((studentId + "\n" + String.join("\n", lines)).getBytes(StandardCharsets.UTF_8));
    }

    JsonObject loginData(Session session) {
        Account account = accounts.get(session.accountId);
        JsonObject user = new JsonObject();
        user.addProperty("id", Long.parseLong(account.id));
        user.addProperty("name", account.name);
        user.addProperty("role", account.role);
        user.addProperty("access_mode", "standard");
        user.addProperty("must_change_password", account.mustChangePassword);
        user.addProperty("agreement_state", agreementState(account));
        JsonObject data = new JsonObject();
        data.addProperty("access_token", session.accessToken);
        data.addProperty("refresh_token", session.refreshToken);
        data.addProperty("token_type", "Bearer");
        data.addProperty("expires_in", ACCESS_SECONDS);
        data.add("user", user);
        return data;
    }

    JsonObject documentJson(Document document) {
        JsonObject json = new JsonObject();
        json.addProperty("id", document.id);
        json.addProperty("document_type", document.type);
        json.addProperty("title", document.title);
        json.addProperty("version", document.version);
        json.addProperty("content", document.content);
        json.addProperty("content_sha256", document.sha256);
        return json;
    }

    JsonObject bootstrapData(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("id", Long.parseLong(account.id));
        user.addProperty("name", account.name);
        user.addProperty("phone", account.phone);
        user.addProperty("class_name", account.className);
        user.addProperty("campus_name", account.campusName);
        user.addProperty("expires_at", account.expiresAt);
        user.add("avatar_url", JsonNull.INSTANCE);
        user.addProperty("default_avatar_seed", account.avatarSeed);
        user.add("avatar_updated_at", JsonNull.INSTANCE);
        JsonArray gradeAccounts = new JsonArray();
        JsonArray courseList = new JsonArray();
        JsonArray current = new JsonArray();
        JsonArray cancelled = new JsonArray();
        TreeSet<String> grades = new TreeSet<>();
        for (Authorization authorization : authorizationsOf(account.id)) {
            if (!isCurrent(authorization)) {
                cancelled.add(authorization.id);
                continue;
            }
            Course course = courses.get(authorization.courseId);
            JsonObject c = new JsonObject();
            c.addProperty("id", course.id);
            c.addProperty("title", course.title);
            c.addProperty("display_title", course.displayTitle);
            c.addProperty("catalog_name", course.catalogName);
            c.addProperty("version_label", course.versionLabel);
            c.addProperty("publisher", course.publisher);
            c.addProperty("grade", course.grade);
            c.addProperty("semester", course.semester);
            c.addProperty("publication_year", course.publicationYear);
            c.addProperty("chapter_count", course.chapterCount);
            c.addProperty("lesson_count", course.lessonCount);
            c.addProperty("learning_structure", "LESSONS_ONLY_V1");
            c.addProperty("word_count", course.wordCount);
            c.add("cover_url", JsonNull.INSTANCE);
            JsonObject entry = new JsonObject();
            entry.addProperty("authorization_id", authorization.id);
            entry.addProperty("valid_from", authorization.validFrom);
            entry.addProperty("valid_until", authorization.validUntil);
            entry.addProperty("manifest_url", "student/courses/" + course.id + "/package");
            entry.add("course", c);
            courseList.add(entry);
            current.add(authorization.id);
            grades.add(course.grade);
        }
        for (String grade : grades) {
            JsonObject g = new JsonObject();
            g.addProperty("grade", grade);
            g.addProperty("expires_at", account.expiresAt);
            gradeAccounts.add(g);
        }
        user.add("grade_accounts", gradeAccounts);
        String hash = authorizationHash(account.id);
        JsonObject eligibility = new JsonObject();
        eligibility.addProperty("contract_version", 1);
        eligibility.addProperty("complete", true);
        eligibility.addProperty("cancelled_task_policy", "retain_local_history_stop_upload");
        eligibility.addProperty("student_id", account.id);
        eligibility.addProperty("authorization_hash", hash);
        eligibility.add("current_authorization_ids", current);
        eligibility.add("cancelled_authorization_ids", cancelled);
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.add("courses", courseList);
        data.addProperty("authorization_hash", hash);
        data.add("unavailable_courses", new JsonArray());
        data.add("course_sync_eligibility", eligibility);
        return data;
    }

    static String now() {
        return OffsetDateTime.now(ZONE).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    static byte[] hashPassword(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256Hex(byte[] bytes) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b & 0xff));
        return out.toString();
    }
}
