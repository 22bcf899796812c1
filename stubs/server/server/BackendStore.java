// Stand-in for the app's backend (its data): accounts, agreement documents, login sessions and tokens,
// course authorizations and APK releases, seeded with one student and two courses; the student's notifications and
// their preferences, a teacher quiz, an assignment, a daily homework and the word book's words.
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
    final List<Notification> notifications = new ArrayList<>();
    // account id -> assignment, review, course_expiry, order
    final Map<String, boolean[]> notificationPreferences = new HashMap<>();
    final List<ClassWork> assessments = new ArrayList<>();
    final List<ClassWork> assignments = new ArrayList<>();
    final List<ClassWork> dailyHomeworks = new ArrayList<>();
    final List<MemoWord> wordBook = new ArrayList<>();
    // assessment id -> its questions, in order
    final Map<String, List<Question>> questions = new HashMap<>();
    final List<Attempt> attempts = new ArrayList<>();
    final String minimumVersion = "1.0.0", recommendedVersion = "1.0.185", latestVersion = "1.0.185";

    /** A notice to one student; read_at is set the first time it is read. */
    static final class Notification {
        final String id, studentId, type, category, title, message, detail, createdAt;
        final JsonObject reference;
        String readAt;

        Notification(String id, String studentId, String type, String category, String title, String message, String detail,
                String createdAt, JsonObject reference) {
            this.id = id;
            this.studentId = studentId;
            this.type = type;
            this.category = category;
            this.title = title;
            this.message = message;
            this.detail = detail;
            this.createdAt = createdAt;
            this.reference = reference;
        }
    }

    /** A teacher's quiz, assignment or daily homework for the students of a class (its fields as the API gives them). */
    static final class ClassWork {
        final String id, className;
        final JsonObject json;

        ClassWork(String id, String className, JsonObject json) {
            this.id = id;
            this.className = className;
            this.json = json;
            json.addProperty("id", id);
        }
    }

    /** A single-choice question of a quiz, worth points when the chosen key is the answer. */
    static final class Question {
        final String id, prompt, answerKey;
        final String[] options;
        final double points;

        Question(String id, String prompt, String[] options, String answerKey, double points) {
            this.id = id;
            this.prompt = prompt;
            this.options = options;
            this.answerKey = answerKey;
            this.points = points;
        }
    }

    /** A student's attempt at a quiz: the answers given by question id, graded when it is submitted. */
    static final class Attempt {
        final String id, studentId, assessmentId, clientSessionId, startedAt;
        final Map<String, String> answers = new LinkedHashMap<>();
        String status = "in_progress", submittedAt;
        int position = 1;

        Attempt(String id, String studentId, String assessmentId, String clientSessionId) {
            this.id = id;
            this.studentId = studentId;
            this.assessmentId = assessmentId;
            this.clientSessionId = clientSessionId;
            this.startedAt = now();
        }
    }

    /** A word in a student's word book, due for review from nextDueAt on. */
    static final class MemoWord {
        final String studentId, wordId, lexeme, courseId, chapterId, chapterTitle, familiarity, familiarityLabel, nextDueAt;
        final int masteryScore, failureCount;

        MemoWord(String studentId, String wordId, String lexeme, String courseId, String chapterId, String chapterTitle, String familiarity,
                String familiarityLabel, int masteryScore, int failureCount, String nextDueAt) {
            this.studentId = studentId;
            this.wordId = wordId;
            this.lexeme = lexeme;
            this.courseId = courseId;
            this.chapterId = chapterId;
            this.chapterTitle = chapterTitle;
            this.familiarity = familiarity;
            this.familiarityLabel = familiarityLabel;
            this.masteryScore = masteryScore;
            this.failureCount = failureCount;
            this.nextDueAt = nextDueAt;
        }
    }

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
        seedClassWork();
    }

    private void seedClassWork() {
        String course = "01jf3k8m2n4p6q8r0s2t4v6w8x";
        JsonObject courseJson = new JsonObject();
        courseJson.addProperty("id", course);
        courseJson.addProperty("title", "七年级英语上册");
        JsonObject classJson = new JsonObject();
        classJson.addProperty("name", "七年级（3）班");
        JsonObject chapterJson = new JsonObject();
        chapterJson.addProperty("id", "unit-1");
        chapterJson.addProperty("title", "Unit 1");

        JsonObject quiz = new JsonObject();
        quiz.addProperty("title", "Unit 1 单词测验");
        quiz.addProperty("instructions", "看中文写出英文单词。");
        quiz.addProperty("type", "teacher_quiz");
        quiz.addProperty("type_label", "老师测验");
        quiz.add("class", classJson);
        quiz.add("course", courseJson);
        quiz.add("chapter", chapterJson);
        quiz.addProperty("question_count", 2);
        quiz.addProperty("total_points", 100);
        quiz.addProperty("per_question_seconds", 10);
        quiz.addProperty("duration_minutes", 10);
        quiz.addProperty("show_feedback_immediately", false);
        quiz.addProperty("due_at", "2027-06-30T23:59:59+08:00");
        assessments.add(new ClassWork("01jf4a0quiz0unit1", "七年级（3）班", quiz));
        List<Question> quizQuestions = new ArrayList<>();
        quizQuestions.add(new Question("q-hello", "“你好”的英文是？", new String[] {"hello", "goodbye", "thanks"}, "A", 50));
        quizQuestions.add(new Question("q-book", "“书”的英文是？", new String[] {"pen", "book", "desk"}, "B", 50));
        questions.put("01jf4a0quiz0unit1", quizQuestions);

        JsonObject assignment = new JsonObject();
        assignment.addProperty("title", "Unit 1 词汇学习");
        assignment.addProperty("instructions", "学完 Unit 1 的全部单词。");
        assignment.addProperty("type", "vocabulary");
        assignment.addProperty("type_label", "词汇作业");
        assignment.add("class", classJson);
        assignment.add("course", courseJson);
        assignment.add("chapter", chapterJson);
        assignment.add("chapters", new JsonArray());
        assignment.addProperty("due_at", "2027-06-30T23:59:59+08:00");
        assignment.addProperty("status", "published");
        JsonObject progress = new JsonObject();
        progress.addProperty("status", "not_started");
        progress.addProperty("status_label", "未开始");
        progress.addProperty("answered_count", 0);
        progress.addProperty("correct_count", 0);
        progress.add("accuracy", JsonNull.INSTANCE);
        progress.add("score", JsonNull.INSTANCE);
        progress.addProperty("elapsed_seconds", 0);
        assignment.add("progress", progress);
        assignment.add("assessment_ids", new JsonArray());
        assignments.add(new ClassWork("01jf4b0work0unit1", "七年级（3）班", assignment));

        JsonObject homework = new JsonObject();
        homework.addProperty("title", "每日单词");
        homework.add("instructions", JsonNull.INSTANCE);
        homework.addProperty("grade", "七年级");
        homework.addProperty("status", "active");
        homework.addProperty("start_date", "2026-09-01");
        homework.addProperty("end_date", "2027-06-30");
        homework.addProperty("can_start", true);
        homework.addProperty("new_word_lessons_per_day", 1);
        homework.addProperty("review_lessons_per_day", 1);
        JsonObject homeworkCourse = new JsonObject();
        homeworkCourse.addProperty("id", course);
        homeworkCourse.addProperty("title", "七年级英语上册");
        JsonArray chapters = new JsonArray();
        chapters.add("unit-1");
        homeworkCourse.add("chapters", chapters);
        JsonArray homeworkCourses = new JsonArray();
        homeworkCourses.add(homeworkCourse);
        homework.add("courses", homeworkCourses);
        homework.add("days", new JsonArray());
        dailyHomeworks.add(new ClassWork("01jf4c0daily0g7", "七年级（3）班", homework));

        JsonObject reference = new JsonObject();
        reference.addProperty("assignment_id", "01jf4b0work0unit1");
        notifications.add(new Notification("01jf4d0note0001", "1001", "assignment_published", "assignment", "新作业：Unit 1 词汇学习",
                "老师布置了新作业，请在截止前完成。", "老师布置了新作业“Unit 1 词汇学习”，截止时间 2027-06-30。", "2026-09-02T08:00:00+08:00", reference));
        notifications.add(new Notification("01jf4d0note0002", "1001", "system", "system", "欢迎使用满分学习",
                "开始你的第一课吧。", null, "2026-09-01T08:00:00+08:00", null));

        wordBook.add(new MemoWord("1001", "w-hello", "hello", course, "unit-1", "Unit 1", "vague", "模糊", 40, 2, "2026-09-03T08:00:00+08:00"));
    }

    /** The student's class work of one kind: what is set for the student's class. */
    List<ClassWork> classWorkOf(Account account, List<ClassWork> all) {
        List<ClassWork> list = new ArrayList<>();
        for (ClassWork work : all) {
            if (work.className.equals(account.className)) list.add(work);
        }
        return list;
    }

    ClassWork assessment(String id) {
        for (ClassWork work : assessments) {
            if (work.id.equals(id)) return work;
        }
        return null;
    }

    Attempt attempt(Account account, String id) {
        for (Attempt attempt : attempts) {
            if (attempt.id.equals(id) && attempt.studentId.equals(account.id)) return attempt;
        }
        return null;
    }

    /** The attempt as the API gives it; its score counts once it is submitted. */
    JsonObject attemptJson(Attempt attempt) {
        List<Question> list = questions.get(attempt.assessmentId);
        int correct = 0;
        double score = 0, total = 0;
        for (Question question : list) {
            total += question.points;
            if (question.answerKey.equals(attempt.answers.get(question.id))) {
                correct++;
                score += question.points;
            }
        }
        boolean submitted = !"in_progress".equals(attempt.status);
        JsonObject json = new JsonObject();
        json.addProperty("id", attempt.id);
        json.addProperty("status", attempt.status);
        json.addProperty("status_label", submitted ? "已交卷" : "进行中");
        json.addProperty("current_position", attempt.position);
        json.addProperty("answered_count", attempt.answers.size());
        json.addProperty("correct_count", submitted ? correct : 0);
        json.addProperty("total_points", total);
        json.addProperty("started_at", attempt.startedAt);
        json.addProperty("elapsed_seconds", (int) java.time.Duration.between(OffsetDateTime.parse(attempt.startedAt),
                submitted ? OffsetDateTime.parse(attempt.submittedAt) : OffsetDateTime.now(ZONE)).getSeconds());
        if (submitted) {
            json.addProperty("score", score);
            json.addProperty("final_score", score);
            json.addProperty("grading_status", "GRADED");
            json.addProperty("system_grading_status", "SYSTEM_GRADED");
            json.addProperty("passing_percent", 60);
            json.addProperty("passed", total > 0 && score * 100 / total >= 60);
            json.add("point_settlements", new JsonArray());
        } else {
            json.add("score", JsonNull.INSTANCE);
            json.addProperty("grading_status", "NOT_SUBMITTED");
        }
        return json;
    }

    JsonObject questionJson(Attempt attempt, int position) {
        List<Question> list = questions.get(attempt.assessmentId);
        Question question = list.get(position - 1);
        JsonObject q = new JsonObject();
        q.addProperty("question_type", "choice");
        q.addProperty("prompt", question.prompt);
        JsonArray options = new JsonArray();
        for (int i = 0; i < question.options.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("key", String.valueOf((char) ('A' + i)));
            option.addProperty("text", question.options[i]);
            options.add(option);
        }
        q.add("options", options);
        q.addProperty("answer_mode", "single_select");
        JsonObject json = new JsonObject();
        json.addProperty("attempt_id", attempt.id);
        json.addProperty("question_id", question.id);
        json.addProperty("position", position);
        json.addProperty("total", list.size());
        json.add("question", q);
        json.addProperty("saved_answer", attempt.answers.get(question.id));
        return json;
    }

    JsonObject notificationJson(Notification notification, boolean detail) {
        JsonObject json = new JsonObject();
        json.addProperty("id", notification.id);
        json.addProperty("type", notification.type);
        json.addProperty("category", notification.category);
        json.addProperty("title", notification.title);
        json.addProperty("message", notification.message);
        json.addProperty("is_read", notification.readAt != null);
        json.addProperty("read_at", notification.readAt);
        json.addProperty("created_at", notification.createdAt);
        if (notification.reference != null) json.add("reference", notification.reference);
        if (detail) json.addProperty("detail_text", notification.detail);
        return json;
    }

    JsonObject wordJson(MemoWord word) {
        JsonObject json = new JsonObject();
        json.addProperty("word_id", word.wordId);
        json.addProperty("lexeme", word.lexeme);
        json.addProperty("course_id", word.courseId);
        json.addProperty("chapter_id", word.chapterId);
        Course course = courses.get(word.courseId);
        JsonObject c = new JsonObject();
        c.addProperty("id", word.courseId);
        c.addProperty("title", course != null ? course.title : null);
        json.add("course", c);
        JsonObject chapter = new JsonObject();
        chapter.addProperty("id", word.chapterId);
        chapter.addProperty("title", word.chapterTitle);
        json.add("chapter", chapter);
        json.addProperty("familiarity", word.familiarity);
        json.addProperty("familiarity_label", word.familiarityLabel);
        json.addProperty("mastery_score", word.masteryScore);
        json.addProperty("next_due_at", word.nextDueAt);
        json.addProperty("due_now", !OffsetDateTime.parse(word.nextDueAt).isAfter(OffsetDateTime.now(ZONE)));
        json.addProperty("failure_count", word.failureCount);
        json.addProperty("manually_added", false);
        return json;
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
