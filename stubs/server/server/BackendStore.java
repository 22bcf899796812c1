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
        int avatarSeed;
        String avatarUrl, avatarUpdatedAt;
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
        seedStudentData();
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
        user.addProperty("avatar_url", account.avatarUrl);
        user.addProperty("default_avatar_seed", account.avatarSeed);
        user.addProperty("avatar_updated_at", account.avatarUpdatedAt);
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

    // ---- student data: teacher, notifications, exams and their attempts, daily homework, word book, preferences ----

    static final class Teacher {
        final String id, name, phone, wechat, campus, biography;

        Teacher(String id, String name, String phone, String wechat, String campus, String biography) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.wechat = wechat;
            this.campus = campus;
            this.biography = biography;
        }
    }

    static final class Notification {
        final String id, accountId, type, category, title, message, detail, createdAt;
        final JsonObject reference;
        String readAt;

        Notification(String id, String accountId, String type, String category, String title, String message, String detail,
                String createdAt, JsonObject reference) {
            this.id = id;
            this.accountId = accountId;
            this.type = type;
            this.category = category;
            this.title = title;
            this.message = message;
            this.detail = detail;
            this.createdAt = createdAt;
            this.reference = reference;
        }
    }

    /** A single-choice question; key is the option key the server grades against. */
    static final class Question {
        final String id, type, prompt, key, explanation;
        final String[] options;
        final int points;

        Question(String id, String type, String prompt, String[] options, String key, String explanation, int points) {
            this.id = id;
            this.type = type;
            this.prompt = prompt;
            this.options = options;
            this.key = key;
            this.explanation = explanation;
            this.points = points;
        }
    }

    static final class Exam {
        final String id, title, instructions, type, typeLabel, teacherId, courseId, dueAt;
        final int totalTimeLimitSeconds, perQuestionSeconds;
        final boolean showFeedbackImmediately;
        final List<Question> questions = new ArrayList<>();

        Exam(String id, String title, String instructions, String type, String typeLabel, String teacherId, String courseId, String dueAt,
                int totalTimeLimitSeconds, int perQuestionSeconds, boolean showFeedbackImmediately) {
            this.id = id;
            this.title = title;
            this.instructions = instructions;
            this.type = type;
            this.typeLabel = typeLabel;
            this.teacherId = teacherId;
            this.courseId = courseId;
            this.dueAt = dueAt;
            this.totalTimeLimitSeconds = totalTimeLimitSeconds;
            this.perQuestionSeconds = perQuestionSeconds;
            this.showFeedbackImmediately = showFeedbackImmediately;
        }

        int totalPoints() {
            int total = 0;
            for (Question question : questions) total += question.points;
            return total;
        }

        Question question(String id) {
            for (Question question : questions) if (question.id.equals(id)) return question;
            return null;
        }
    }

    /** One sitting of an exam: the answers given by question id, graded when given and scored on submit. */
    static final class Attempt {
        final String id, examId, accountId, clientSessionId, startedAt;
        final long startedMillis;
        final Map<String, String> answers = new LinkedHashMap<>();
        String status = "in_progress", submittedAt;
        int currentPosition = 1, elapsedSeconds, autosaveVersion;

        Attempt(String id, String examId, String accountId, String clientSessionId) {
            this.id = id;
            this.examId = examId;
            this.accountId = accountId;
            this.clientSessionId = clientSessionId;
            this.startedAt = now();
            this.startedMillis = System.currentTimeMillis();
        }
    }

    static final class WordBookEntry {
        final String wordId, lexeme, courseId, chapterTitle, familiarity, familiarityLabel, nextDueAt;
        final int masteryScore, failureCount;
        final boolean manuallyAdded;

        WordBookEntry(String wordId, String lexeme, String courseId, String chapterTitle, String familiarity, String familiarityLabel,
                int masteryScore, String nextDueAt, int failureCount, boolean manuallyAdded) {
            this.wordId = wordId;
            this.lexeme = lexeme;
            this.courseId = courseId;
            this.chapterTitle = chapterTitle;
            this.familiarity = familiarity;
            this.familiarityLabel = familiarityLabel;
            this.masteryScore = masteryScore;
            this.nextDueAt = nextDueAt;
            this.failureCount = failureCount;
            this.manuallyAdded = manuallyAdded;
        }
    }

    final Map<String, Teacher> teachers = new LinkedHashMap<>();
    // student id -> teacher id
    final Map<String, String> teacherOf = new HashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final Map<String, Exam> exams = new LinkedHashMap<>();
    final List<Attempt> attempts = new ArrayList<>();
    // student id -> word book
    final Map<String, List<WordBookEntry>> wordBooks = new HashMap<>();
    // student id -> daily homework objects as GET student/daily-homeworks gives them
    final Map<String, List<JsonObject>> dailyHomeworks = new HashMap<>();
    // student id -> notification preference name -> enabled
    final Map<String, Map<String, Boolean>> notificationPreferences = new HashMap<>();
    // uploaded avatar images by file token
    final Map<String, byte[]> avatarFiles = new HashMap<>();

    private void seedStudentData() {
        String course = "01jf3k8m2n4p6q8r0s2t4v6w8x";
        teachers.put("2001", new Teacher("2001", "王老师", "13900000000", "wang-english", "城东校区", "七年级英语教师，负责三班的单词和测验。"));
        teacherOf.put("1001", "2001");
        Exam exam = new Exam("01jf3p4q5r6s7t8v9w0x1y2z3a", "第一单元单词测验", "请在规定时间内完成全部题目。", "exam", "考试", "2001", course,
                "2027-06-30T23:59:59+08:00", 600, 20, false);
        exam.questions.add(new Question("q1", "single_choice", "“apple” 的中文意思是？", new String[]{"苹果", "香蕉", "橙子", "葡萄"}, "A",
                "apple 意为苹果。", 2));
        exam.questions.add(new Question("q2", "single_choice", "“teacher” 的中文意思是？", new String[]{"学生", "老师", "医生", "司机"}, "B",
                "teacher 意为老师。", 2));
        exam.questions.add(new Question("q3", "single_choice", "“学校” 的英文是？", new String[]{"house", "park", "school", "shop"}, "C",
                "学校是 school。", 2));
        exams.put(exam.id, exam);
        JsonObject examReference = new JsonObject();
        examReference.addProperty("assessment_id", exam.id);
        notifications.add(new Notification("n1001a", "1001", "assessment_published", "assessment", "新的测验", "王老师发布了“第一单元单词测验”。",
                "王老师发布了“第一单元单词测验”，共 3 题，请在 6 月 30 日前完成。", "2026-09-02T08:00:00+08:00", examReference));
        notifications.add(new Notification("n1001b", "1001", "course_expiry", "system", "课程有效期提醒", "你的课程授权将于 2027-07-31 到期。",
                null, "2026-09-01T09:00:00+08:00", new JsonObject()));
        List<WordBookEntry> words = new ArrayList<>();
        words.add(new WordBookEntry("w-apple", "apple", course, "Unit 1", "familiar", "熟悉", 72, "2026-09-05T08:00:00+08:00", 1, false));
        words.add(new WordBookEntry("w-teacher", "teacher", course, "Unit 1", "weak", "薄弱", 35, "2026-09-03T08:00:00+08:00", 3, false));
        words.add(new WordBookEntry("w-school", "school", course, "Unit 1", "completely_unknown", "完全生词", 0, null, 0, true));
        words.add(new WordBookEntry("w-pencil", "pencil", course, "Unit 2", "mastered", "已掌握", 95, "2026-09-20T08:00:00+08:00", 0, false));
        wordBooks.put("1001", words);
        JsonObject homework = new JsonObject();
        homework.addProperty("id", "h1001");
        homework.addProperty("title", "每日单词作业");
        homework.addProperty("instructions", "每天学习新词一课、复习一课。");
        homework.addProperty("grade", "七年级");
        homework.addProperty("status", "active");
        java.time.LocalDate today = java.time.LocalDate.now(ZONE);
        homework.addProperty("start_date", today.minusDays(2).toString());
        homework.addProperty("end_date", today.plusDays(4).toString());
        homework.addProperty("can_start", true);
        homework.addProperty("new_word_lessons_per_day", 1);
        homework.addProperty("review_lessons_per_day", 1);
        JsonObject homeworkCourse = new JsonObject();
        homeworkCourse.addProperty("id", course);
        homeworkCourse.addProperty("title", courses.get(course).title);
        homeworkCourse.add("chapters", new JsonArray());
        JsonArray homeworkCourses = new JsonArray();
        homeworkCourses.add(homeworkCourse);
        homework.add("courses", homeworkCourses);
        JsonArray days = new JsonArray();
        for (java.time.LocalDate day = today.minusDays(2); !day.isAfter(today.plusDays(4)); day = day.plusDays(1)) {
            JsonObject d = new JsonObject();
            d.addProperty("date", day.toString());
            d.addProperty("new_word_target", 10);
            d.addProperty("new_word_completed", 0);
            d.addProperty("review_target", 10);
            d.addProperty("review_completed", 0);
            d.addProperty("status", day.isBefore(today) ? "missed" : "pending");
            days.add(d);
        }
        homework.add("days", days);
        List<JsonObject> homeworks = new ArrayList<>();
        homeworks.add(homework);
        dailyHomeworks.put("1001", homeworks);
    }

    List<Notification> notificationsOf(String accountId) {
        List<Notification> list = new ArrayList<>();
        for (Notification notification : notifications) if (notification.accountId.equals(accountId)) list.add(notification);
        list.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        return list;
    }

    Notification notification(String accountId, String id) {
        for (Notification notification : notifications) {
            if (notification.accountId.equals(accountId) && notification.id.equals(id)) return notification;
        }
        return null;
    }

    JsonObject notificationJson(Notification notification) {
        JsonObject json = new JsonObject();
        json.addProperty("id", notification.id);
        json.addProperty("type", notification.type);
        json.addProperty("category", notification.category);
        json.addProperty("title", notification.title);
        json.addProperty("message", notification.message);
        json.addProperty("is_read", notification.readAt != null);
        json.addProperty("read_at", notification.readAt);
        json.addProperty("created_at", notification.createdAt);
        json.add("reference", notification.reference.deepCopy());
        return json;
    }

    Map<String, Boolean> preferencesOf(String accountId) {
        return notificationPreferences.computeIfAbsent(accountId, id -> {
            Map<String, Boolean> preferences = new LinkedHashMap<>();
            for (String name : new String[]{"assignment_enabled", "review_enabled", "course_expiry_enabled", "order_enabled"}) preferences.put(name, true);
            return preferences;
        });
    }

    /** The exams of the student's teacher on courses the student holds a current authorization for. */
    List<Exam> examsOf(Account account) {
        List<Exam> list = new ArrayList<>();
        for (Exam exam : exams.values()) {
            if (!exam.teacherId.equals(teacherOf.get(account.id))) continue;
            for (Authorization authorization : authorizationsOf(account.id)) {
                if (authorization.courseId.equals(exam.courseId) && isCurrent(authorization)) {
                    list.add(exam);
                    break;
                }
            }
        }
        return list;
    }

    Attempt latestAttempt(String accountId, String examId) {
        Attempt latest = null;
        for (Attempt attempt : attempts) if (attempt.accountId.equals(accountId) && attempt.examId.equals(examId)) latest = attempt;
        return latest;
    }

    Attempt attempt(String accountId, String id) {
        for (Attempt attempt : attempts) if (attempt.accountId.equals(accountId) && attempt.id.equals(id)) return attempt;
        return null;
    }

    static boolean isCorrect(Question question, String answer) {
        return answer != null && question.key.equals(answer.trim());
    }

    /** Closes an attempt whose exam time has run out as auto-submitted. */
    void expireIfOver(Attempt attempt) {
        Exam exam = exams.get(attempt.examId);
        if ("in_progress".equals(attempt.status) && exam.totalTimeLimitSeconds > 0
                && System.currentTimeMillis() - attempt.startedMillis >= exam.totalTimeLimitSeconds * 1000L) {
            attempt.status = "auto_submitted";
            attempt.submittedAt = now();
        }
    }

    JsonObject attemptJson(Attempt attempt) {
        expireIfOver(attempt);
        Exam exam = exams.get(attempt.examId);
        int correct = 0, earned = 0;
        for (Map.Entry<String, String> answer : attempt.answers.entrySet()) {
            Question question = exam.question(answer.getKey());
            if (isCorrect(question, answer.getValue())) {
                correct++;
                earned += question.points;
            }
        }
        boolean closed = !"in_progress".equals(attempt.status) && !"abandoned".equals(attempt.status);
        JsonObject json = new JsonObject();
        json.addProperty("id", attempt.id);
        json.addProperty("status", attempt.status);
        json.addProperty("status_label", "in_progress".equals(attempt.status) ? "进行中" : "abandoned".equals(attempt.status) ? "已放弃" : "已提交");
        json.addProperty("current_position", attempt.currentPosition);
        json.addProperty("answered_count", attempt.answers.size());
        json.addProperty("correct_count", correct);
        json.addProperty("total_points", exam.totalPoints());
        json.addProperty("elapsed_seconds", closed || "abandoned".equals(attempt.status) ? attempt.elapsedSeconds
                : Math.max(attempt.elapsedSeconds, (int) ((System.currentTimeMillis() - attempt.startedMillis) / 1000)));
        json.addProperty("autosave_version", attempt.autosaveVersion);
        json.addProperty("started_at", attempt.startedAt);
        json.addProperty("pending_count", 0);
        if (closed) {
            json.addProperty("score", earned);
            json.addProperty("final_score", earned);
            json.addProperty("objective_score", earned);
            json.addProperty("graded_count", attempt.answers.size());
            json.addProperty("grading_status", "GRADED");
            json.addProperty("system_grading_status", "SYSTEM_GRADED");
            json.addProperty("submitted_at", attempt.submittedAt);
            json.add("point_settlements", new JsonArray());
        } else {
            json.add("score", JsonNull.INSTANCE);
            json.addProperty("grading_status", "SYSTEM_GRADING");
        }
        return json;
    }

    JsonObject examJson(Exam exam, Attempt attempt) {
        Teacher teacher = teachers.get(exam.teacherId);
        Course course = courses.get(exam.courseId);
        JsonObject json = new JsonObject();
        json.addProperty("id", exam.id);
        json.addProperty("title", exam.title);
        json.addProperty("instructions", exam.instructions);
        json.addProperty("type", exam.type);
        json.addProperty("type_label", exam.typeLabel);
        JsonObject classJson = new JsonObject();
        classJson.addProperty("name", accountsClassOf(teacher));
        json.add("class", classJson);
        JsonObject courseJson = new JsonObject();
        courseJson.addProperty("id", course.id);
        courseJson.addProperty("title", course.title);
        json.add("course", courseJson);
        json.add("chapter", JsonNull.INSTANCE);
        json.add("chapter_ids", new JsonArray());
        json.addProperty("total_time_limit_seconds", exam.totalTimeLimitSeconds);
        json.addProperty("question_count", exam.questions.size());
        json.addProperty("total_points", exam.totalPoints());
        json.addProperty("per_question_seconds", exam.perQuestionSeconds);
        json.addProperty("duration_minutes", exam.totalTimeLimitSeconds / 60);
        json.addProperty("show_feedback_immediately", exam.showFeedbackImmediately);
        json.addProperty("due_at", exam.dueAt);
        JsonObject eligibility = new JsonObject();
        eligibility.addProperty("eligible", true);
        json.add("eligibility", eligibility);
        json.add("attempt", attempt == null ? JsonNull.INSTANCE : attemptJson(attempt));
        return json;
    }

    private String accountsClassOf(Teacher teacher) {
        for (Map.Entry<String, String> entry : teacherOf.entrySet()) {
            if (entry.getValue().equals(teacher.id)) return accounts.get(entry.getKey()).className;
        }
        return null;
    }

    /** The question at a 1-based position of the attempt, with the timer the exam gives it and the answer saved so far. */
    JsonObject questionJson(Attempt attempt, int position) {
        Exam exam = exams.get(attempt.examId);
        Question question = exam.questions.get(position - 1);
        JsonArray options = new JsonArray();
        for (int i = 0; i < question.options.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("key", String.valueOf((char) ('A' + i)));
            option.addProperty("text", question.options[i]);
            options.add(option);
        }
        JsonObject q = new JsonObject();
        q.addProperty("question_type", question.type);
        q.addProperty("prompt", question.prompt);
        q.add("options", options);
        q.addProperty("answer_mode", "single_select");
        JsonObject timer = new JsonObject();
        if (exam.totalTimeLimitSeconds > 0) {
            int remaining = (int) Math.max(0, exam.totalTimeLimitSeconds - (System.currentTimeMillis() - attempt.startedMillis) / 1000);
            timer.addProperty("mode", "whole_exam");
            timer.addProperty("seconds", remaining);
            timer.addProperty("total_seconds", remaining);
        } else {
            timer.addProperty("mode", "per_question");
            timer.addProperty("seconds", exam.perQuestionSeconds);
        }
        timer.addProperty("warning_at_seconds", 3);
        JsonObject json = new JsonObject();
        json.addProperty("attempt_id", attempt.id);
        json.addProperty("question_id", question.id);
        json.addProperty("position", position);
        json.addProperty("total", exam.questions.size());
        json.add("question", q);
        json.add("timer", timer);
        if (attempt.answers.containsKey(question.id)) {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", attempt.id + "-" + question.id);
            json.add("answer", answer);
        }
        return json;
    }

    JsonObject wordBookJson(WordBookEntry entry) {
        JsonObject json = new JsonObject();
        json.addProperty("word_id", entry.wordId);
        json.addProperty("lexeme", entry.lexeme);
        json.addProperty("course_id", entry.courseId);
        JsonObject course = new JsonObject();
        course.addProperty("id", entry.courseId);
        course.addProperty("title", courses.get(entry.courseId).title);
        json.add("course", course);
        JsonObject chapter = new JsonObject();
        chapter.addProperty("title", entry.chapterTitle);
        json.add("chapter", chapter);
        json.addProperty("familiarity", entry.familiarity);
        json.addProperty("familiarity_label", entry.familiarityLabel);
        json.addProperty("mastery_score", entry.masteryScore);
        json.addProperty("next_due_at", entry.nextDueAt);
        json.addProperty("due_now", entry.nextDueAt != null && !OffsetDateTime.parse(entry.nextDueAt).isAfter(OffsetDateTime.now(ZONE)));
        json.addProperty("failure_count", entry.failureCount);
        json.addProperty("manually_added", entry.manuallyAdded);
        return json;
    }

    static final String ULID_ALPHABET = "0123456789abcdefghjkmnpqrstvwxyz";

    static String newUlid() {
        StringBuilder out = new StringBuilder();
        long time = System.currentTimeMillis();
        for (int i = 9; i >= 0; i--) out.append(ULID_ALPHABET.charAt((int) ((time >>> (5 * i)) & 31)));
        byte[] random = randomBytes(16);
        for (int i = 0; i < 16; i++) out.append(ULID_ALPHABET.charAt(random[i] & 31));
        return out.toString();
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
