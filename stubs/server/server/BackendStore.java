// Stand-in for the app's backend (its data): accounts, agreement documents, login sessions and tokens,
// course authorizations and APK releases, seeded with one student and two courses; the student's notifications and
// their preferences, the class's teacher, a teacher quiz, an assignment, a daily homework with its days and the word book's words.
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
        final byte[] salt;
        byte[] passwordHash;
        int avatarSeed;
        String avatarUrl, avatarUpdatedAt;
        boolean mustChangePassword;
        // "standard", or "campus_read_only" for an account that may only read its restricted history
        String accessMode = "standard";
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
        // The published package the students download (its publication, revision and version) and its
        // chapters, each with its words and sentences
        String publicationId;
        int contentRevision = 1, publishedVersion = 1;
        final List<Chapter> chapters = new ArrayList<>();
        // The student archive made from the current publication (made on first request, then kept)
        Archive archive;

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

    /** One chapter (a lesson) of a course's seed content. */
    static final class Chapter {
        final String id, title;
        final int position;
        final List<String[]> words = new ArrayList<>();
        final List<String[]> sentences = new ArrayList<>();

        Chapter(String id, String title, int position) {
            this.id = id;
            this.title = title;
            this.position = position;
        }

        // id, lexeme, ipa_uk, ipa_us, part_of_speech, definition_zh
        Chapter word(String id, String lexeme, String ipaUk, String ipaUs, String partOfSpeech, String definitionZh) {
            words.add(new String[]{id, lexeme, ipaUk, ipaUs, partOfSpeech, definitionZh});
            return this;
        }

        // id, english, chinese
        Chapter sentence(String id, String english, String chinese) {
            sentences.add(new String[]{id, english, chinese});
            return this;
        }
    }

    /** A built student archive: the ZIP's bytes and what its descriptor tells about it. */
    static final class Archive {
        final String artifactId, sourceContentSha256, studentContentSha256, sha256, verifiedAt;
        final byte[] bytes;
        final long expandedBytes;
        final int entryCount, publishedVersion, contentRevision;
        final JsonObject content;

        Archive(String artifactId, String sourceContentSha256, String studentContentSha256, byte[] bytes, long expandedBytes, int entryCount,
                int contentRevision, int publishedVersion, JsonObject content) {
            this.artifactId = artifactId;
            this.sourceContentSha256 = sourceContentSha256;
            this.studentContentSha256 = studentContentSha256;
            this.bytes = bytes;
            this.sha256 = sha256Hex(bytes);
            this.expandedBytes = expandedBytes;
            this.entryCount = entryCount;
            this.contentRevision = contentRevision;
            this.publishedVersion = publishedVersion;
            this.verifiedAt = now();
            this.content = content;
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
    // daily homework id -> its days, in order
    final Map<String, List<HomeworkDay>> homeworkDays = new HashMap<>();
    // assessment id -> its questions, in order
    final Map<String, List<Question>> questions = new HashMap<>();
    final List<Attempt> attempts = new ArrayList<>();
    final Map<String, Teacher> teachers = new LinkedHashMap<>();
    // student id -> teacher id
    final Map<String, String> teacherOf = new HashMap<>();
    // uploaded avatar images by file token
    final Map<String, byte[]> avatarFiles = new HashMap<>();
    // minimumVersion: the oldest app version served (LocalBackend.requireVersion raises it)
    String minimumVersion = "1.0.0";
    final String recommendedVersion = "1.0.185", latestVersion = "1.0.185";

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

    /** A day of a daily homework: the lessons whose words are learned that day and the lessons reviewed. */
    static final class HomeworkDay {
        final java.time.LocalDate date;
        final List<Chapter> learn, review;

        HomeworkDay(java.time.LocalDate date, List<Chapter> learn, List<Chapter> review) {
            this.date = date;
            this.learn = learn;
            this.review = review;
        }
    }

    /** A single-choice question of a quiz, worth points when the chosen key is the answer. */
    static final class Question {
        final String id, prompt, answerKey;
        final String[] options;
        final double points;
        // A formal exam's question type (choice, translation) and the instruction gate before its group
        String questionType = "choice";
        boolean gated;

        Question(String id, String prompt, String[] options, String answerKey, double points) {
            this.id = id;
            this.prompt = prompt;
            this.options = options;
            this.answerKey = answerKey;
            this.points = points;
        }

        // A written answer (translation), right when it matches the key ignoring case and outer spaces
        Question(String id, String prompt, String questionType, String answerKey, double points, boolean gated) {
            this(id, prompt, new String[0], answerKey, points);
            this.questionType = questionType;
            this.gated = gated;
        }

        boolean isRight(String answer) {
            return answer != null && (options.length > 0 ? answerKey.equals(answer) : answerKey.equalsIgnoreCase(answer.trim()));
        }
    }

    /** A student's attempt at a quiz: the answers given by question id, graded when it is submitted. */
    static final class Attempt {
        final String id, studentId, assessmentId, clientSessionId, startedAt;
        final Map<String, String> answers = new LinkedHashMap<>();
        // submittedAt: when it was submitted or abandoned
        String status = "in_progress", submittedAt;
        int position = 1, autosaveVersion;
        // Instruction gate position -> status (started, completed)
        final Map<Integer, String> gates = new HashMap<>();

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
        // A student whose teacher gave an initial password that must be changed at the first login
        accounts.put("1002", new Account("1002", "13800000002", "chushi123", "王芳", "13800000002", "七年级（3）班", "城东校区",
                "student", "2027-07-31T23:59:59+08:00", 23));
        accounts.get("1002").mustChangePassword = true;
        // campus read-only: a former student's account that only reads its history (account/restricted-history)
        accounts.put("1003", new Account("1003", "13800000003", "zhidu123", "赵强", "13800000003", "七年级（2）班", "城东校区",
                "student", "2026-07-31T23:59:59+08:00", 31));
        accounts.get("1003").accessMode = "campus_read_only";
        seedRestrictedHistory("1003");
        privacyRequests.put("1001", java.util.Arrays.asList(
                historyEntry("id", "pr-2", "type_label", "删除个人信息", "status_label", "处理中", "created_at", "2026-10-08T19:30:00+08:00",
                        "reason", "删除已不再使用的录音", "processing_notice", "运营方将在 15 个工作日内处理", "contact_phone", "400-800-1234"),
                historyEntry("id", "pr-1", "type_label", "查阅个人信息", "status_label", "已完成", "created_at", "2026-09-20T08:15:00+08:00",
                        "review_note", "个人信息副本已发送至本人手机号", "review_note_label", "审核说明", "reviewed_at", "2026-09-22T10:00:00+08:00")));
        courses.put("01jf3k8m2n4p6q8r0s2t4v6w8x", new Course("01jf3k8m2n4p6q8r0s2t4v6w8x", "七年级英语上册", "七年级英语上册（人教版）",
                "初中英语词汇", "2024版", "人民教育出版社", "七年级", "上册", 2024, 3, 3, 12));
        courses.put("01jf3k8m2n4p6q8r0s2t4v6w8y", new Course("01jf3k8m2n4p6q8r0s2t4v6w8y", "七年级英语下册", "七年级英语下册（人教版）",
                "初中英语词汇", "2024版", "人民教育出版社", "七年级", "下册", 2024, 3, 3, 12));
        Course first = courses.get("01jf3k8m2n4p6q8r0s2t4v6w8x");
        first.publicationId = "01jf3p1a2b3c4d5e6f7g8h9j0k";
        first.chapters.add(new Chapter("01jf3q0a0b0c0d0e0f0g0h0j01", "Unit 1 My name's Gina.", 1)
                .word("01jf3r0a0b0c0d0e0f0g0h0j01", "name", "/neɪm/", "/neɪm/", "n.", "名字；名称")
                .word("01jf3r0a0b0c0d0e0f0g0h0j02", "nice", "/naɪs/", "/naɪs/", "adj.", "令人愉快的；宜人的")
                .word("01jf3r0a0b0c0d0e0f0g0h0j03", "meet", "/miːt/", "/miːt/", "v.", "遇见；相识")
                .word("01jf3r0a0b0c0d0e0f0g0h0j04", "friend", "/frend/", "/frend/", "n.", "朋友")
                .sentence("01jf3s0a0b0c0d0e0f0g0h0j01", "My name's Gina. Nice to meet you!", "我叫吉娜。很高兴认识你！"));
        first.chapters.add(new Chapter("01jf3q0a0b0c0d0e0f0g0h0j02", "Unit 2 This is my sister.", 2)
                .word("01jf3r0a0b0c0d0e0f0g0h0j05", "sister", "/ˈsɪstə(r)/", "/ˈsɪstər/", "n.", "姐；妹")
                .word("01jf3r0a0b0c0d0e0f0g0h0j06", "brother", "/ˈbrʌðə(r)/", "/ˈbrʌðər/", "n.", "兄；弟")
                .word("01jf3r0a0b0c0d0e0f0g0h0j07", "family", "/ˈfæməli/", "/ˈfæməli/", "n.", "家；家庭")
                .word("01jf3r0a0b0c0d0e0f0g0h0j08", "photo", "/ˈfəʊtəʊ/", "/ˈfoʊtoʊ/", "n.", "照片")
                .sentence("01jf3s0a0b0c0d0e0f0g0h0j02", "This is my sister, and these are my brothers.", "这是我的妹妹，这些是我的兄弟。"));
        first.chapters.add(new Chapter("01jf3q0a0b0c0d0e0f0g0h0j03", "Unit 3 Is this your pencil?", 3)
                .word("01jf3r0a0b0c0d0e0f0g0h0j09", "pencil", "/ˈpensl/", "/ˈpensl/", "n.", "铅笔")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0a", "eraser", "/ɪˈreɪzə(r)/", "/ɪˈreɪsər/", "n.", "橡皮")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0b", "ruler", "/ˈruːlə(r)/", "/ˈruːlər/", "n.", "尺；直尺")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0c", "schoolbag", "/ˈskuːlbæɡ/", "/ˈskuːlbæɡ/", "n.", "书包")
                .sentence("01jf3s0a0b0c0d0e0f0g0h0j03", "Is this your pencil? Yes, it is. It's mine.", "这是你的铅笔吗？是的，它是我的。"));
        Course second = courses.get("01jf3k8m2n4p6q8r0s2t4v6w8y");
        second.publicationId = "01jf3p1a2b3c4d5e6f7g8h9j0m";
        second.chapters.add(new Chapter("01jf3q0a0b0c0d0e0f0g0h0j04", "Unit 1 Can you play the guitar?", 1)
                .word("01jf3r0a0b0c0d0e0f0g0h0j0d", "guitar", "/ɡɪˈtɑː(r)/", "/ɡɪˈtɑːr/", "n.", "吉他")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0e", "sing", "/sɪŋ/", "/sɪŋ/", "v.", "唱；唱歌")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0f", "dance", "/dɑːns/", "/dæns/", "v.", "跳舞")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0g", "club", "/klʌb/", "/klʌb/", "n.", "俱乐部；社团")
                .sentence("01jf3s0a0b0c0d0e0f0g0h0j04", "Can you play the guitar? No, I can't, but I can sing.", "你会弹吉他吗？不，我不会，但我会唱歌。"));
        second.chapters.add(new Chapter("01jf3q0a0b0c0d0e0f0g0h0j05", "Unit 2 What time do you go to school?", 2)
                .word("01jf3r0a0b0c0d0e0f0g0h0j0h", "usually", "/ˈjuːʒuəli/", "/ˈjuːʒuəli/", "adv.", "通常地；一般地")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0j", "shower", "/ˈʃaʊə(r)/", "/ˈʃaʊər/", "n.", "淋浴")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0k", "early", "/ˈɜːli/", "/ˈɜːrli/", "adv.", "早")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0m", "exercise", "/ˈeksəsaɪz/", "/ˈeksərsaɪz/", "v.", "锻炼；运动")
                .sentence("01jf3s0a0b0c0d0e0f0g0h0j05", "I usually get up at six thirty.", "我通常六点半起床。"));
        second.chapters.add(new Chapter("01jf3q0a0b0c0d0e0f0g0h0j06", "Unit 3 How do you get to school?", 3)
                .word("01jf3r0a0b0c0d0e0f0g0h0j0n", "train", "/treɪn/", "/treɪn/", "n.", "火车")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0p", "bus", "/bʌs/", "/bʌs/", "n.", "公共汽车")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0q", "minute", "/ˈmɪnɪt/", "/ˈmɪnɪt/", "n.", "分钟")
                .word("01jf3r0a0b0c0d0e0f0g0h0j0r", "river", "/ˈrɪvə(r)/", "/ˈrɪvər/", "n.", "河；江")
                .sentence("01jf3s0a0b0c0d0e0f0g0h0j06", "I take the bus to school. It takes about twenty minutes.", "我乘公共汽车上学，大约需要二十分钟。"));
        authorizations.add(new Authorization("01jf3m0a1b2c3d4e5f6g7h8j9k", "1001", "01jf3k8m2n4p6q8r0s2t4v6w8x",
                "2026-09-01T00:00:00+08:00", "2027-07-31T23:59:59+08:00"));
        authorizations.add(new Authorization("01jf3m0a1b2c3d4e5f6g7h8j9m", "1001", "01jf3k8m2n4p6q8r0s2t4v6w8y",
                "2026-09-01T00:00:00+08:00", "2027-07-31T23:59:59+08:00"));
        seedClassWork();
        seedFormalExam();
    }

    // privacy requests filed on the website: per account, newest first
    final Map<String, List<JsonObject>> privacyRequests = new HashMap<>();

    // campus read-only history: per account, the four sections' entries, newest first
    final Map<String, Map<String, List<JsonObject>>> restrictedHistory = new HashMap<>();

    private void seedRestrictedHistory(String accountId) {
        Map<String, List<JsonObject>> sections = new HashMap<>();
        List<JsonObject> results = new ArrayList<>();
        results.add(historyEntry("id", "r-1", "title", "Unit 1 单元测验", "status", "submitted", "status_label", "已提交",
                "submitted_at", "2026-05-12T10:20:00+08:00", "system_grading_status", "SYSTEM_GRADED", "final_score", 86, "total_points", 100));
        results.add(historyEntry("id", "r-2", "title", "Unit 2 单元测验", "status", "in_progress", "status_label", "未完成",
                "total_points", 100));
        List<JsonObject> points = new ArrayList<>();
        points.add(historyEntry("id", "p-1", "points_delta", 5, "source_label", "完成测验"));
        points.add(historyEntry("id", "p-2", "points_delta", -3, "source_label", "兑换文具"));
        List<JsonObject> notices = new ArrayList<>();
        notices.add(historyEntry("id", "n-1", "message", "期末测验将于6月20日开始"));
        List<JsonObject> settlements = new ArrayList<>();
        settlements.add(historyEntry("id", "s-1", "status", "已结算", "requested_delta", 2, "applied_delta", 2, "balance_after", 2));
        sections.put("results", results);
        sections.put("points", points);
        sections.put("notifications", notices);
        sections.put("point_settlements", settlements);
        restrictedHistory.put(accountId, sections);
    }

    private static JsonObject historyEntry(Object... pairs) {
        JsonObject entry = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Number) entry.addProperty((String) pairs[i], (Number) value);
            else entry.addProperty((String) pairs[i], (String) value);
        }
        return entry;
    }

    // A formal exam of the class (type exam, whole-exam timer): a choice question, then a translation behind its
    // instruction gate
    private void seedFormalExam() {
        JsonObject exam = new JsonObject();
        exam.addProperty("title", "Unit 1 期中考试");
        exam.addProperty("instructions", "考试开始后请勿离开应用，离开即结束考试。");
        exam.addProperty("type", "exam");
        exam.addProperty("type_label", "正式考试");
        JsonObject classJson = new JsonObject();
        classJson.addProperty("name", "七年级（3）班");
        exam.add("class", classJson);
        JsonObject courseJson = new JsonObject();
        courseJson.addProperty("id", "01jf3k8m2n4p6q8r0s2t4v6w8x");
        courseJson.addProperty("title", "七年级英语上册");
        exam.add("course", courseJson);
        exam.addProperty("total_time_limit_seconds", 1200);
        exam.addProperty("question_count", 2);
        exam.addProperty("total_points", 100);
        exam.addProperty("per_question_seconds", 10);
        exam.addProperty("duration_minutes", 20);
        exam.addProperty("show_feedback_immediately", false);
        exam.addProperty("due_at", "2027-06-30T23:59:59+08:00");
        assessments.add(new ClassWork("01jf4a0exam0unit1", "七年级（3）班", exam));
        List<Question> examQuestions = new ArrayList<>();
        examQuestions.add(new Question("e-hello", "“你好”的英文是？", new String[] {"hello", "goodbye", "thanks"}, "A", 40));
        examQuestions.add(new Question("e-book", "翻译：这是一本书。", "sentence_chinese_to_english", "This is a book.", 60, true));
        questions.put("01jf4a0exam0unit1", examQuestions);
    }

    // The arrangement of an assessment for the student: open to start until an attempt is handed in, then its result
    JsonObject arrangementJson(Account account, ClassWork assessment) {
        Attempt attempt = latestAttempt(account.id, assessment.id);
        boolean submitted = attempt != null && "submitted".equals(attempt.status);
        JsonObject json = new JsonObject();
        json.addProperty("id", assessment.id);
        json.addProperty("title", assessment.json.get("title").getAsString());
        json.addProperty("status", "published");
        json.addProperty("message", submitted ? "已交卷，可以查看结果。" : "考试已开放，可以开始。");
        json.add("instructions", assessment.json.get("instructions"));
        json.add("question_count", assessment.json.get("question_count"));
        json.add("total_points", assessment.json.get("total_points"));
        json.add("time_limit_seconds", assessment.json.get("total_time_limit_seconds"));
        json.add("due_at", assessment.json.get("due_at"));
        json.addProperty("can_start", !submitted);
        json.addProperty("read_only", false);
        if (submitted) json.addProperty("result_attempt_id", attempt.id);
        return json;
    }

    // The instruction gate before a gated question, as the attempt has passed it
    JsonObject gateJson(Attempt attempt, Question question, int position) {
        JsonObject gate = new JsonObject();
        gate.addProperty("required", true);
        gate.addProperty("position", position);
        gate.addProperty("question_type", question.questionType);
        gate.addProperty("status", attempt.gates.getOrDefault(position, "pending"));
        gate.addProperty("max_pause_seconds", 0);
        JsonObject guidance = new JsonObject();
        guidance.addProperty("type", question.questionType);
        guidance.addProperty("label", "翻译题");
        guidance.addProperty("display_text", "下面是翻译题：把中文句子翻译成英文，写在答题框里。");
        guidance.addProperty("speech_text", "下面是翻译题。请把中文句子翻译成英文。");
        guidance.addProperty("answer_mode", "text");
        gate.add("guidance", guidance);
        return gate;
    }

    private void seedClassWork() {
        String course = "01jf3k8m2n4p6q8r0s2t4v6w8x";
        teachers.put("2001", new Teacher("2001", "王老师", "13900000000", "wang-english", "城东校区", "七年级英语教师，负责三班的单词和测验。"));
        teacherOf.put("1001", "2001");
        JsonObject courseJson = new JsonObject();
        courseJson.addProperty("id", course);
        courseJson.addProperty("title", "七年级英语上册");
        JsonObject classJson = new JsonObject();
        classJson.addProperty("name", "七年级（3）班");
        JsonObject chapterJson = new JsonObject();
        chapterJson.addProperty("id", "01jf3q0a0b0c0d0e0f0g0h0j01");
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
        homework.addProperty("status", "published");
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
        dailyHomeworks.add(new ClassWork("01jf4c0daily0g7", "七年级（3）班", homework));
        // its days around today, each with one lesson to learn and the lesson before it to review
        List<Chapter> units = courses.get(course).chapters;
        java.time.LocalDate today = java.time.LocalDate.now(ZONE);
        homeworkDays.put("01jf4c0daily0g7", List.of(new HomeworkDay(today.minusDays(1), List.of(units.get(0)), List.of()),
                new HomeworkDay(today, List.of(units.get(1)), List.of(units.get(0))),
                new HomeworkDay(today.plusDays(1), List.of(units.get(2)), List.of(units.get(1)))));

        JsonObject reference = new JsonObject();
        reference.addProperty("assignment_id", "01jf4b0work0unit1");
        notifications.add(new Notification("01jf4d0note0001", "1001", "assignment_published", "assignment", "新作业：Unit 1 词汇学习",
                "老师布置了新作业，请在截止前完成。", "老师布置了新作业“Unit 1 词汇学习”，截止时间 2027-06-30。", "2026-09-02T08:00:00+08:00", reference));
        notifications.add(new Notification("01jf4d0note0002", "1001", "system", "system", "欢迎使用满分学习",
                "开始你的第一课吧。", null, "2026-09-01T08:00:00+08:00", null));
        JsonObject examReference = new JsonObject();
        examReference.addProperty("assessment_id", "01jf4a0exam0unit1");
        notifications.add(new Notification("01jf4d0note0003", "1001", "assessment_published", "assessment", "新考试：Unit 1 期中考试",
                "老师发布了考试，请在截止前参加。", "老师发布了考试“Unit 1 期中考试”，截止时间 2027-06-30。", "2026-09-02T09:00:00+08:00", examReference));

        wordBook.add(new MemoWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j09", "pencil", course, "01jf3q0a0b0c0d0e0f0g0h0j03", "Unit 3 Is this your pencil?",
                "vague", "模糊", 40, 2, "2026-09-03T08:00:00+08:00"));
    }

    // notifications: an attempt handed in is graded at once, and its student is told its result is ready
    void notifyResultReady(Attempt attempt) {
        ClassWork assessment = assessment(attempt.assessmentId);
        JsonObject reference = new JsonObject();
        reference.addProperty("assessment_id", attempt.assessmentId);
        reference.addProperty("attempt_id", attempt.id);
        String title = assessment.json.get("title").getAsString();
        notifications.add(new Notification("note-" + attempt.id, attempt.studentId, "assessment_result_ready", "assessment", "成绩已出：" + title,
                "你的测验已评分，可以查看结果。", "“" + title + "”已评分，可以查看成绩和每题的作答。", attempt.submittedAt, reference));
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

    Attempt latestAttempt(String studentId, String assessmentId) {
        Attempt latest = null;
        for (Attempt attempt : attempts) {
            if (attempt.studentId.equals(studentId) && attempt.assessmentId.equals(assessmentId)) latest = attempt;
        }
        return latest;
    }

    /** The quiz as the student's list gives it: with the student's latest attempt, if any. */
    // Account id + "/" + assignment id of the assignments a learning session was started for
    final java.util.Set<String> startedAssignments = new java.util.HashSet<>();

    /** An assignment as its student sees it: in progress once a learning session was started for it. */
    JsonObject assignmentJson(Account account, ClassWork assignment) {
        JsonObject json = assignment.json.deepCopy();
        if (startedAssignments.contains(account.id + "/" + assignment.id)) {
            json.getAsJsonObject("progress").addProperty("status", "in_progress");
            json.getAsJsonObject("progress").addProperty("status_label", "进行中");
        }
        return json;
    }

    JsonObject assessmentJson(Account account, ClassWork assessment) {
        JsonObject json = assessment.json.deepCopy();
        Attempt attempt = latestAttempt(account.id, assessment.id);
        if (attempt != null) json.add("attempt", attemptJson(attempt));
        return json;
    }

    int elapsedSeconds(Attempt attempt) {
        return (int) java.time.Duration.between(OffsetDateTime.parse(attempt.startedAt),
                attempt.submittedAt != null ? OffsetDateTime.parse(attempt.submittedAt) : OffsetDateTime.now(ZONE)).getSeconds();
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
            if (question.isRight(attempt.answers.get(question.id))) {
                correct++;
                score += question.points;
            }
        }
        boolean submitted = "submitted".equals(attempt.status);
        JsonObject json = new JsonObject();
        json.addProperty("id", attempt.id);
        json.addProperty("status", attempt.status);
        json.addProperty("status_label", submitted ? "已交卷" : "abandoned".equals(attempt.status) ? "已放弃" : "进行中");
        json.addProperty("current_position", attempt.position);
        json.addProperty("answered_count", attempt.answers.size());
        json.addProperty("correct_count", submitted ? correct : 0);
        json.addProperty("total_points", total);
        json.addProperty("started_at", attempt.startedAt);
        json.addProperty("elapsed_seconds", elapsedSeconds(attempt));
        json.addProperty("autosave_version", attempt.autosaveVersion);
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
        q.addProperty("question_type", question.questionType);
        q.addProperty("prompt", question.prompt);
        JsonArray options = new JsonArray();
        for (int i = 0; i < question.options.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("key", String.valueOf((char) ('A' + i)));
            option.addProperty("text", question.options[i]);
            options.add(option);
        }
        q.add("options", options);
        q.addProperty("answer_mode", question.options.length > 0 ? "single_select" : "text");
        JsonObject json = new JsonObject();
        json.addProperty("attempt_id", attempt.id);
        json.addProperty("question_id", question.id);
        json.addProperty("position", position);
        json.addProperty("total", list.size());
        json.add("question", q);
        json.addProperty("saved_answer", attempt.answers.get(question.id));
        if (question.gated) json.add("instruction_gate", gateJson(attempt, question, position));
        if ("exam".equals(assessment(attempt.assessmentId).json.get("type").getAsString())) {
            JsonObject timer = new JsonObject();
            timer.addProperty("mode", "whole_exam");
            int total = assessment(attempt.assessmentId).json.get("total_time_limit_seconds").getAsInt();
            // A whole-exam timer's seconds are those left of the attempt's total time
            long spent = java.time.Duration.between(OffsetDateTime.parse(attempt.startedAt), OffsetDateTime.now(ZONE)).getSeconds();
            timer.addProperty("seconds", Math.max(0, total - spent));
            timer.addProperty("total_seconds", total);
            json.add("timer", timer);
        } else {
            // a quiz: each question's own limit, its per_question_seconds
            JsonObject timer = new JsonObject();
            timer.addProperty("mode", "per_question");
            timer.add("seconds", assessment(attempt.assessmentId).json.get("per_question_seconds"));
            json.add("timer", timer);
        }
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
        user.addProperty("access_mode", account.accessMode);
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
            // The publication the package and archive are made from
            Archive archive = archiveOf(course);
            c.addProperty("package_contract", "PACKAGE_CONTRACT_V2");
            c.addProperty("package_publication_id", course.publicationId);
            c.addProperty("content_sha256", archive.sourceContentSha256);
            c.addProperty("content_revision", archive.contentRevision);
            c.addProperty("published_version", archive.publishedVersion);
            JsonObject entry = new JsonObject();
            entry.addProperty("authorization_id", authorization.id);
            entry.addProperty("valid_from", authorization.validFrom);
            entry.addProperty("valid_until", authorization.validUntil);
            entry.addProperty("manifest_url", "student/courses/" + course.id + "/package");
            entry.add("course", c);
            entry.add("download_archive", archiveDescriptor(course, authorization));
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

    // The authorization through which the student holds the course now, or null.
    Authorization currentAuthorization(String studentId, String courseId) {
        for (Authorization authorization : authorizationsOf(studentId)) {
            if (authorization.courseId.equals(courseId) && isCurrent(authorization)) return authorization;
        }
        return null;
    }

    // A word's picture, an SVG card with the word and its meaning (the archive's media, stored by digest).
    static byte[] wordImage(String[] word) {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"240\" height=\"160\" viewBox=\"0 0 240 160\">"
                + "<rect width=\"240\" height=\"160\" rx=\"16\" fill=\"#e8f4ff\"/>"
                + "<text x=\"120\" y=\"78\" font-size=\"32\" text-anchor=\"middle\" fill=\"#1f4e79\">" + word[1] + "</text>"
                + "<text x=\"120\" y=\"118\" font-size=\"18\" text-anchor=\"middle\" fill=\"#555555\">" + word[5] + "</text></svg>";
        return svg.getBytes(StandardCharsets.UTF_8);
    }

    static String mediaUrl(String sha256) {
        return "/storage/course-media/" + sha256 + ".svg";
    }

    static final String[] ACCENTS = {"uk", "us"};

    // A word's pronunciation in an accent, a short silent MP3 (an ID3 tag naming the word and accent,
    // then MPEG-1 Layer III frames of silence, 128 kbit/s mono at 44.1 kHz), kept as media by its digest like a picture.
    static byte[] wordAudio(String[] word, String accent) {
        byte[] title = (word[1] + " (" + accent + ")").getBytes(StandardCharsets.ISO_8859_1);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int frameSize = 1 + title.length, tagSize = 10 + frameSize;
        out.writeBytes(new byte[]{'I', 'D', '3', 3, 0, 0, (byte) (tagSize >> 21 & 0x7f), (byte) (tagSize >> 14 & 0x7f),
                (byte) (tagSize >> 7 & 0x7f), (byte) (tagSize & 0x7f)});
        out.writeBytes(new byte[]{'T', 'I', 'T', '2', (byte) (frameSize >> 24), (byte) (frameSize >> 16), (byte) (frameSize >> 8), (byte) frameSize, 0, 0, 0});
        out.writeBytes(title);
        for (int i = 0; i < 12; i++) {
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xff;
            frame[1] = (byte) 0xfb;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0xc4;
            out.writeBytes(frame);
        }
        return out.toByteArray();
    }

    static String audioUrl(String sha256) {
        return "/storage/course-media/" + sha256 + ".mp3";
    }

    // A word's audio as the course content and the learning payload give it: accent → {url, sha256}.
    static JsonObject wordAudioJson(String[] word) {
        JsonObject audio = new JsonObject();
        for (String accent : ACCENTS) {
            String sha256 = sha256Hex(wordAudio(word, accent));
            JsonObject source = new JsonObject();
            source.addProperty("url", audioUrl(sha256));
            source.addProperty("sha256", sha256);
            audio.add(accent, source);
        }
        return audio;
    }

    // The course's content as its publication holds it (chapters, their words with their pictures'
    // addresses and digests, and sentences); its digest is the publication's source_content_sha256.
    JsonObject sourceContent(Course course) {
        JsonObject content = new JsonObject();
        content.addProperty("course_id", course.id);
        content.addProperty("title", course.title);
        content.addProperty("publication_id", course.publicationId);
        content.addProperty("content_schema", 8);
        content.addProperty("content_revision", course.contentRevision);
        content.addProperty("published_version", course.publishedVersion);
        content.addProperty("package_contract", "PACKAGE_CONTRACT_V2");
        content.addProperty("learning_structure", "LESSONS_ONLY_V1");
        JsonArray chapters = new JsonArray();
        for (Chapter chapter : course.chapters) {
            JsonObject c = new JsonObject();
            c.addProperty("id", chapter.id);
            c.addProperty("title", chapter.title);
            c.addProperty("position", chapter.position);
            c.addProperty("unit_title", chapter.title);
            c.addProperty("unit_position", chapter.position);
            c.addProperty("lesson_title", "第1课时");
            c.addProperty("lesson_position", 1);
            JsonArray words = new JsonArray();
            for (String[] word : chapter.words) {
                byte[] image = wordImage(word);
                String imageSha256 = sha256Hex(image);
                JsonObject w = new JsonObject();
                w.addProperty("id", word[0]);
                w.addProperty("lexeme", word[1]);
                w.addProperty("ipa_uk", word[2]);
                w.addProperty("ipa_us", word[3]);
                w.addProperty("part_of_speech", word[4]);
                w.addProperty("definition_zh", word[5]);
                w.addProperty("image_url", mediaUrl(imageSha256));
                w.addProperty("image_sha256", imageSha256);
                w.addProperty("image_byte_size", image.length);
                w.addProperty("content_sha256", wordContentSha256(word));
                w.add("audio", wordAudioJson(word));
                words.add(w);
            }
            c.add("words", words);
            chapters.add(c);
        }
        content.add("chapters", chapters);
        content.add("sentences", sentencesContent(course));
        return content;
    }

    // The course's sentences as the app reads them from content.json (CourseDataKt.sentencesFromContent): each
    // with its read-aloud audio in the archive and its links to the words of its chapter that it uses.
    JsonArray sentencesContent(Course course) {
        JsonArray sentences = new JsonArray();
        for (Chapter chapter : course.chapters) {
            for (String[] sentence : chapter.sentences) {
                byte[] audio = sentenceAudio(sentence);
                String audioSha256 = sha256Hex(audio);
                JsonObject t = new JsonObject();
                t.addProperty("id", sentence[0]);
                t.addProperty("canonical_id", sentence[0]);
                t.addProperty("english", sentence[1]);
                t.addProperty("chinese", sentence[2]);
                t.addProperty("source_sha256", sha256Hex((sentence[1] + "\n" + sentence[2]).getBytes(StandardCharsets.UTF_8)));
                t.addProperty("repetitions", 1);
                JsonObject a = new JsonObject();
                a.addProperty("id", "audio-" + sentence[0]);
                a.addProperty("asset_id", audioSha256);
                a.addProperty("url", audioUrl(audioSha256));
                a.addProperty("sha256", audioSha256);
                a.addProperty("bytes", audio.length);
                a.addProperty("mime", "audio/mpeg");
                a.add("profile", com.google.gson.JsonNull.INSTANCE);
                t.add("audio", a);
                JsonArray links = new JsonArray();
                String text = sentence[1].toLowerCase(java.util.Locale.ROOT);
                int occurrence = 0;
                for (String[] word : chapter.words) {
                    if (!text.matches("(?s).*\\b" + java.util.regex.Pattern.quote(word[1].toLowerCase(java.util.Locale.ROOT)) + ".*")) continue;
                    JsonObject link = new JsonObject();
                    link.addProperty("sentence_id", sentence[0]);
                    link.addProperty("word_id", word[0]);
                    link.addProperty("source_word_id", word[0]);
                    link.addProperty("word_sha256", wordContentSha256(word));
                    link.addProperty("difficulty", 1);
                    link.addProperty("difficulty_description", "基础");
                    link.addProperty("sense_id", word[0] + "-1");
                    link.addProperty("occurrence_id", sentence[0] + "-" + (++occurrence));
                    link.addProperty("chapter_id", chapter.id);
                    links.add(link);
                }
                t.add("links", links);
                sentences.add(t);
            }
        }
        return sentences;
    }

    static String wordContentSha256(String[] word) {
        return sha256Hex(String.join("\n", word).getBytes(StandardCharsets.UTF_8));
    }

    // A sentence's read-aloud audio: MPEG-1 layer III frames (128 kbit/s, 44.1 kHz) carrying silence, one per
    // 26 ms, as long as the sentence takes at about three words a second; the sentence's id in the first frame's padding
    // keeps each sentence's file (and digest) its own.
    static byte[] sentenceAudio(String[] sentence) {
        int frames = Math.max(20, sentence[1].split("\\s+").length * 13);
        byte[] bytes = new byte[frames * 417];
        for (int frame = 0; frame < frames; frame++) {
            bytes[frame * 417] = (byte) 0xff;
            bytes[frame * 417 + 1] = (byte) 0xfb;
            bytes[frame * 417 + 2] = (byte) 0x90;
            bytes[frame * 417 + 3] = (byte) 0x64;
        }
        byte[] id = sentence[0].getBytes(StandardCharsets.UTF_8);
        System.arraycopy(id, 0, bytes, 417 - id.length, id.length);
        return bytes;
    }

    // One media file of the archive, stored once by its digest, with its entry and its asset row.
    private static void addMedia(LinkedHashMap<String, byte[]> files, JsonArray entries, JsonArray assets, byte[] bytes,
            String extension, String url, String mimeType) {
        String sha256 = sha256Hex(bytes);
        String path = "media/" + sha256 + extension;
        if (files.put(path, bytes) != null) return;
        entries.add(archiveEntry(path, bytes));
        JsonObject asset = new JsonObject();
        asset.addProperty("url", url);
        asset.addProperty("path", path);
        asset.addProperty("sha256", sha256);
        asset.addProperty("byte_size", bytes.length);
        asset.addProperty("mime_type", mimeType);
        assets.add(asset);
    }

    // The student archive of the course's current publication: a ZIP of stored entries (package.json,
    // content.json, each picture as media/<sha256>.svg and each pronunciation as media/<sha256>.mp3), made once per publication revision and kept.
    Archive archiveOf(Course course) {
        if (course.archive != null && course.archive.contentRevision == course.contentRevision
                && course.archive.publishedVersion == course.publishedVersion) {
            return course.archive;
        }
        JsonObject source = sourceContent(course);
        String sourceSha256 = sha256Hex(source.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject content = source.deepCopy();
        content.addProperty("content_sha256", sourceSha256);
        byte[] contentBytes = content.toString().getBytes(StandardCharsets.UTF_8);
        String contentSha256 = sha256Hex(contentBytes);
        LinkedHashMap<String, byte[]> files = new LinkedHashMap<>();
        files.put("content.json", contentBytes);
        JsonArray entries = new JsonArray();
        entries.add(archiveEntry("content.json", contentBytes));
        JsonArray assets = new JsonArray();
        for (Chapter chapter : course.chapters) {
            for (String[] word : chapter.words) {
                byte[] image = wordImage(word);
                addMedia(files, entries, assets, image, ".svg", mediaUrl(sha256Hex(image)), "image/svg+xml");
            }
            for (String[] sentence : chapter.sentences) {
                byte[] audio = sentenceAudio(sentence);
                addMedia(files, entries, assets, audio, ".mp3", audioUrl(sha256Hex(audio)), "audio/mpeg");
            }
        }
        for (Chapter chapter : course.chapters) {
            for (String[] word : chapter.words) {
                for (String accent : ACCENTS) {
                    byte[] audio = wordAudio(word, accent);
                    addMedia(files, entries, assets, audio, ".mp3", audioUrl(sha256Hex(audio)), "audio/mpeg");
                }
            }
        }
        JsonObject header = new JsonObject();
        header.addProperty("format", "STUDENT_COURSE_ARCHIVE_V1");
        header.addProperty("serializer_revision", 1);
        header.addProperty("course_id", course.id);
        header.addProperty("publication_id", course.publicationId);
        header.addProperty("content_schema", 8);
        header.addProperty("content_revision", course.contentRevision);
        header.addProperty("published_version", course.publishedVersion);
        header.addProperty("source_content_sha256", sourceSha256);
        header.addProperty("student_content_sha256", contentSha256);
        header.add("entries", entries);
        header.add("assets", assets);
        LinkedHashMap<String, byte[]> zip = new LinkedHashMap<>();
        zip.put("package.json", header.toString().getBytes(StandardCharsets.UTF_8));
        zip.putAll(files);
        long expanded = 0;
        for (byte[] bytes : zip.values()) expanded += bytes.length;
        course.archive = new Archive(newUlid(), sourceSha256, contentSha256, storedZip(zip), expanded, zip.size(),
                course.contentRevision, course.publishedVersion, content);
        return course.archive;
    }

    private static JsonObject archiveEntry(String path, byte[] bytes) {
        JsonObject entry = new JsonObject();
        entry.addProperty("path", path);
        entry.addProperty("sha256", sha256Hex(bytes));
        entry.addProperty("byte_size", bytes.length);
        return entry;
    }

    // A ZIP with every entry stored (method 0), no extra fields, comments or data descriptors: local headers one after
    // another from offset 0, then the central directory and its end record.
    static byte[] storedZip(Map<String, byte[]> files) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream central = new java.io.ByteArrayOutputStream();
        java.time.LocalDateTime at = java.time.LocalDateTime.now(ZONE);
        int time = (at.getHour() << 11) | (at.getMinute() << 5) | (at.getSecond() / 2);
        int date = ((at.getYear() - 1980) << 9) | (at.getMonthValue() << 5) | at.getDayOfMonth();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            byte[] name = file.getKey().getBytes(StandardCharsets.US_ASCII);
            byte[] data = file.getValue();
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(data);
            int offset = out.size();
            writeInt(out, 0x04034b50);
            writeShort(out, 10);
            writeShort(out, 0);
            writeShort(out, 0);
            writeShort(out, time);
            writeShort(out, date);
            writeInt(out, (int) crc.getValue());
            writeInt(out, data.length);
            writeInt(out, data.length);
            writeShort(out, name.length);
            writeShort(out, 0);
            out.write(name, 0, name.length);
            out.write(data, 0, data.length);
            writeInt(central, 0x02014b50);
            writeShort(central, 20);
            writeShort(central, 10);
            writeShort(central, 0);
            writeShort(central, 0);
            writeShort(central, time);
            writeShort(central, date);
            writeInt(central, (int) crc.getValue());
            writeInt(central, data.length);
            writeInt(central, data.length);
            writeShort(central, name.length);
            writeShort(central, 0);
            writeShort(central, 0);
            writeShort(central, 0);
            writeShort(central, 0);
            writeInt(central, 0);
            writeInt(central, offset);
            central.write(name, 0, name.length);
        }
        int centralOffset = out.size();
        out.write(central.toByteArray(), 0, central.size());
        writeInt(out, 0x06054b50);
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, files.size());
        writeShort(out, files.size());
        writeInt(out, central.size());
        writeInt(out, centralOffset);
        writeShort(out, 0);
        return out.toByteArray();
    }

    private static void writeShort(java.io.ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
    }

    private static void writeInt(java.io.ByteArrayOutputStream out, int value) {
        writeShort(out, value & 0xffff);
        writeShort(out, (value >>> 16) & 0xffff);
    }

    // The archive's descriptor as the student sees it through one authorization (its download link
    // names the authorization and the artifact).
    JsonObject archiveDescriptor(Course course, Authorization authorization) {
        Archive archive = archiveOf(course);
        JsonObject json = new JsonObject();
        json.addProperty("format", "STUDENT_COURSE_ARCHIVE_V1");
        json.addProperty("serializer_revision", 1);
        json.addProperty("course_id", course.id);
        json.addProperty("publication_id", course.publicationId);
        json.addProperty("content_schema", 8);
        json.addProperty("content_revision", archive.contentRevision);
        json.addProperty("published_version", archive.publishedVersion);
        json.addProperty("source_content_sha256", archive.sourceContentSha256);
        json.addProperty("state", "ready");
        json.addProperty("artifact_id", archive.artifactId);
        json.addProperty("student_content_sha256", archive.studentContentSha256);
        json.addProperty("sha256", archive.sha256);
        json.addProperty("byte_size", (long) archive.bytes.length);
        json.addProperty("expanded_bytes", archive.expandedBytes);
        json.addProperty("entry_count", archive.entryCount);
        json.addProperty("verified_at", archive.verifiedAt);
        json.addProperty("url", "/api/v1/student/course-authorizations/" + authorization.id + "/download-archive/" + archive.artifactId);
        return json;
    }

    // The course's package (its manifest) for one authorization: the student content with the
    // authorization it is bound to and its manifest hash (the student content's digest).
    JsonObject coursePackage(Course course, Authorization authorization) {
        Archive archive = archiveOf(course);
        JsonObject data = archive.content.deepCopy();
        data.addProperty("authorization_id", authorization.id);
        data.addProperty("manifest_hash", archive.studentContentSha256);
        return data;
    }

    // the package's words with the student's memory of each word met (the manifest's word fields:
    // initially_learned, memory_status as the app's stage, mastery_score, next_due_at); unmet words stay as published.
    JsonObject withWordMemory(JsonObject data, String accountId) {
        for (com.google.gson.JsonElement chapter : data.getAsJsonArray("chapters")) {
            for (com.google.gson.JsonElement element : chapter.getAsJsonObject().getAsJsonArray("words")) {
                JsonObject word = element.getAsJsonObject();
                WordMemory memory = wordMemories.get(accountId + "/" + word.get("id").getAsString());
                if (memory == null || memory.presentationCount == 0) continue;
                word.addProperty("initially_learned", true);
                word.addProperty("memory_status", memory.familiarity.equals("mastered") || memory.familiarity.equals("familiar") ? memory.familiarity
                        : memory.familiarity.equals("learning") ? "introduced" : "reinforcing");
                word.addProperty("mastery_score", memory.score);
                word.addProperty("next_due_at", java.time.Instant.ofEpochMilli(memory.nextDueAtMillis).toString());
            }
        }
        return data;
    }

    // for a client declaring learning.device.memory.v1, the package's device learning memory: whose and when,
    // the round quotas, each met word of the course as the app's DeviceWordMemory.toJson writes it, when each was last
    // answered (daily_review), and the device rounds taken for the account (deviceRoundReceipts). A word not met yet has
    // the starting memory (unseen, no due time).
    JsonObject withDeviceMemory(JsonObject data, String accountId) {
        JsonObject memory = new JsonObject();
        memory.addProperty("account_id", accountId);
        memory.addProperty("generated_at_millis", System.currentTimeMillis());
        memory.addProperty("round_new_limit", 10);
        memory.addProperty("round_review_limit", 20);
        JsonObject words = new JsonObject();
        JsonObject lastSeen = new JsonObject();
        for (com.google.gson.JsonElement chapter : data.getAsJsonArray("chapters")) {
            for (com.google.gson.JsonElement element : chapter.getAsJsonObject().getAsJsonArray("words")) {
                String wordId = element.getAsJsonObject().get("id").getAsString();
                WordMemory word = wordMemories.get(accountId + "/" + wordId);
                boolean met = word != null && word.presentationCount > 0;
                if (word != null && word.lastSeenAtMillis > 0) lastSeen.addProperty(wordId, word.lastSeenAtMillis);
                JsonObject json = new JsonObject();
                json.addProperty("version", "memory-v6-server-time");
                json.addProperty("score", met ? word.score : 0);
                json.addProperty("presentation_count", met ? word.presentationCount : 0);
                json.addProperty("consecutive_known", met ? word.consecutiveKnown : 0);
                json.addProperty("familiarity", met ? word.familiarity : "unseen");
                if (met) json.addProperty("next_due_at_ms", word.nextDueAtMillis);
                else json.add("next_due_at_ms", JsonNull.INSTANCE);
                words.add(wordId, json);
            }
        }
        memory.add("words", words);
        // learning.initial-completion.v1: the words whose first learning the server counts complete (initially_learned)
        JsonObject completion = new JsonObject();
        for (com.google.gson.JsonElement chapter : data.getAsJsonArray("chapters")) {
            for (com.google.gson.JsonElement element : chapter.getAsJsonObject().getAsJsonArray("words")) {
                JsonObject word = element.getAsJsonObject();
                if (word.has("initially_learned") && word.get("initially_learned").getAsBoolean()) completion.addProperty(word.get("id").getAsString(), "verified_complete");
            }
        }
        memory.add("initial_completion", completion);
        JsonObject dailyReview = new JsonObject();
        dailyReview.add("last_seen_at_millis", lastSeen);
        memory.add("daily_review", dailyReview);
        com.google.gson.JsonArray receipts = new com.google.gson.JsonArray();
        for (JsonObject receipt : deviceRoundReceipts.getOrDefault(accountId, java.util.Collections.emptyList())) receipts.add(receipt);
        memory.add("round_receipts", receipts);
        data.add("device_learning_memory", memory);
        return data;
    }

    // whether device learning rounds are on (on, as a server that has rolled them out, unless a test turns
    // them off).
    boolean deviceRounds = true;

    // account id -> the receipts of the device rounds its devices synced (round_id, client_instance_id,
    // declaration_sha256, server_cursor, last_event_sha256).
    final Map<String, List<JsonObject>> deviceRoundReceipts = new LinkedHashMap<>();

    // A picture of the course's current archive, by its digest.
    byte[] mediaBytes(String sha256) {
        for (Course course : courses.values()) {
            for (Chapter chapter : course.chapters) {
                for (String[] word : chapter.words) {
                    byte[] image = wordImage(word);
                    if (sha256Hex(image).equals(sha256)) return image;
                    for (String accent : ACCENTS) {
                        byte[] audio = wordAudio(word, accent);
                        if (sha256Hex(audio).equals(sha256)) return audio;
                    }
                }
                for (String[] sentence : chapter.sentences) {
                    byte[] audio = sentenceAudio(sentence);
                    if (sha256Hex(audio).equals(sha256)) return audio;
                }
            }
        }
        return null;
    }

    // A lowercase ULID: 48 bits of milliseconds and 80 random bits in Crockford base 32.
    static String newUlid() {
        String alphabet = "0123456789abcdefghjkmnpqrstvwxyz";
        StringBuilder out = new StringBuilder();
        long time = System.currentTimeMillis();
        for (int i = 9; i >= 0; i--) out.append(alphabet.charAt((int) ((time >>> (5 * i)) & 31)));
        byte[] random = randomBytes(10);
        for (int i = 0; i < 16; i++) {
            int bit = i * 5, value = 0;
            for (int b = 0; b < 5; b++) value = (value << 1) | ((random[(bit + b) / 8] >>> (7 - (bit + b) % 8)) & 1);
            out.append(alphabet.charAt(value));
        }
        return out.toString();
    }

    static String now() {
        return OffsetDateTime.now(ZONE).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    // ---- app releases: the APK files the release objects point at ----
    // download path ("<channel path>/<version>/<sha256>.apk", as the release's download_url names it) -> the APK's bytes
    final Map<String, byte[]> apkFiles = new HashMap<>();

    // Publishes an APK on a channel: its file under the channel's path, named by its sha256, and the release object the
    // update check returns (the newest one published is the channel's release).
    JsonObject publishRelease(String channel, String packageName, String versionName, long versionCode, byte[] apk, String signerSha256) {
        String sha256 = sha256Hex(apk);
        String path = channel + "/" + versionName + "/" + sha256 + ".apk";
        apkFiles.put(path, apk);
        JsonObject release = new JsonObject();
        release.addProperty("channel", channel);
        release.addProperty("package_name", packageName);
        release.addProperty("version_name", versionName);
        release.addProperty("version_code", versionCode);
        release.addProperty("sha256", sha256);
        release.addProperty("size_bytes", apk.length);
        release.addProperty("signer_sha256", signerSha256);
        release.addProperty("download_url", "https://cdn-one.example/" + path);
        releases.computeIfAbsent(channel, k -> new ArrayList<>()).add(release);
        return release;
    }

    // The app bootstrap's latest version: the newest release published on the student channel, if any is newer.
    String latestVersion() {
        List<JsonObject> published = releases.get("student");
        if (published == null || published.isEmpty()) return latestVersion;
        String newest = published.get(published.size() - 1).get("version_name").getAsString();
        String[] a = newest.split("\\."), b = latestVersion.split("\\.");
        for (int i = 0; i < 3; i++) {
            int c = Long.compare(Long.parseLong(a[i]), Long.parseLong(b[i]));
            if (c != 0) return c > 0 ? newest : latestVersion;
        }
        return latestVersion;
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

    // A student's memory of each learned word, kept as the app's memory rules keep it (CourseUtils.
    // updateWordMemory): score, presentations, known streak, familiarity and the time the word comes due again.
    static final class WordMemory {
        final String accountId, courseId, chapterId, wordId;
        int score, presentationCount, consecutiveKnown;
        String familiarity = "learning";
        long nextDueAtMillis, lastSeenAtMillis;

        WordMemory(String accountId, String courseId, String chapterId, String wordId) {
            this.accountId = accountId;
            this.courseId = courseId;
            this.chapterId = chapterId;
            this.wordId = wordId;
        }
    }

    // account id + "/" + word id -> the word's memory; a word with one is a learned word
    final Map<String, WordMemory> wordMemories = new LinkedHashMap<>();

    WordMemory memoryOf(String accountId, String courseId, String chapterId, String wordId) {
        return wordMemories.computeIfAbsent(accountId + "/" + wordId, k -> new WordMemory(accountId, courseId, chapterId, wordId));
    }

    // One answer of a round applied to the word's memory (a pretest leaves it alone): +8 when known, -25 when missed,
    // -20 for a login review's miss; due again 5 or 10 minutes after a miss, after a known answer by its streak.
    void applyAnswer(String accountId, String courseId, String chapterId, String wordId, String mode, boolean correct,
            boolean timedOut, long occurredAtMillis) {
        if (mode.equals("pretest") || mode.equals("chapter_pretest")) return;
        WordMemory memory = memoryOf(accountId, courseId, chapterId, wordId);
        boolean penalized = !correct && !mode.equals("login_review");
        memory.presentationCount++;
        memory.consecutiveKnown = correct ? memory.consecutiveKnown + 1 : 0;
        memory.score = Math.max(0, Math.min(100, memory.score + (correct ? 8 : penalized ? -25 : -20)));
        memory.familiarity = memory.score >= 80 && memory.presentationCount >= 4 && memory.consecutiveKnown >= 3 ? "mastered"
                : !correct && memory.presentationCount >= 2 && memory.score < 25 ? "completely_unknown"
                : correct && memory.presentationCount <= 1 ? "learning" : correct && memory.score >= 50 ? "familiar" : "weak";
        long[] spacing = {600000L, 86400000L, 259200000L, 604800000L, 1296000000L, 2592000000L, 5184000000L};
        long interval = !correct ? (penalized && timedOut ? 5L : 10L) * 60000 : spacing[Math.min(memory.consecutiveKnown, 7) - 1];
        memory.nextDueAtMillis = occurredAtMillis / 1000 * 1000 + interval;
        memory.lastSeenAtMillis = occurredAtMillis;
    }

    // The student's learned words of the given chapters that are due at the given time, in the chapters' order.
    List<String[]> dueWords(String accountId, List<Chapter> chapters, long nowMillis) {
        List<String[]> due = new ArrayList<>();
        for (Chapter chapter : chapters) {
            for (String[] word : chapter.words) {
                WordMemory memory = wordMemories.get(accountId + "/" + word[0]);
                if (memory != null && memory.nextDueAtMillis <= nowMillis) due.add(word);
            }
        }
        return due;
    }

    // a learned word as the word book lists it (as wordJson): its course word, chapter and memory; null when the
    // course no longer holds the word.
    JsonObject memoryWordJson(WordMemory memory) {
        Course course = courses.get(memory.courseId);
        if (course == null) return null;
        for (Chapter chapter : course.chapters) {
            for (String[] word : chapter.words) {
                if (!word[0].equals(memory.wordId)) continue;
                String label;
                switch (memory.familiarity) {
                    case "mastered": label = "已掌握"; break;
                    case "familiar": label = "熟悉"; break;
                    case "weak": label = "薄弱"; break;
                    case "completely_unknown": label = "完全生词"; break;
                    default: label = "学习中";
                }
                String nextDueAt = java.time.Instant.ofEpochMilli(memory.nextDueAtMillis).atZone(ZONE).toOffsetDateTime().toString();
                MemoWord entry = new MemoWord(memory.accountId, memory.wordId, word[1], course.id, chapter.id, chapter.title,
                        memory.familiarity, label, memory.score, 0, nextDueAt);
                return wordJson(entry);
            }
        }
        return null;
    }

    // A daily homework as its student sees it at the given time: each day's lessons learned (every word learned) and
    // reviewed (every word learned and none due), and the day's status.
    JsonObject dailyHomeworkJson(Account account, ClassWork work, long nowMillis) {
        JsonObject json = work.json.deepCopy();
        JsonArray days = new JsonArray();
        java.time.LocalDate today = java.time.Instant.ofEpochMilli(nowMillis).atZone(ZONE).toLocalDate();
        for (HomeworkDay day : homeworkDays.getOrDefault(work.id, List.of())) {
            int learned = 0, reviewed = 0;
            for (Chapter chapter : day.learn) if (lessonDone(account.id, chapter, Long.MIN_VALUE)) learned++;
            for (Chapter chapter : day.review) if (lessonDone(account.id, chapter, nowMillis)) reviewed++;
            JsonObject entry = new JsonObject();
            entry.addProperty("date", day.date.toString());
            entry.addProperty("new_word_target", day.learn.size());
            entry.addProperty("new_word_completed", learned);
            entry.addProperty("review_target", day.review.size());
            entry.addProperty("review_completed", reviewed);
            entry.addProperty("status", learned == day.learn.size() && reviewed == day.review.size() ? "completed"
                    : day.date.isBefore(today) ? "missed" : learned + reviewed > 0 ? "in_progress" : "not_started");
            days.add(entry);
        }
        json.add("days", days);
        return json;
    }

    private boolean lessonDone(String accountId, Chapter chapter, long dueBy) {
        for (String[] word : chapter.words) {
            WordMemory memory = wordMemories.get(accountId + "/" + word[0]);
            if (memory == null || memory.nextDueAtMillis <= dueBy) return false;
        }
        return true;
    }

    boolean hasLearned(String accountId, List<Chapter> chapters) {
        for (Chapter chapter : chapters) {
            for (String[] word : chapter.words) if (wordMemories.containsKey(accountId + "/" + word[0])) return true;
        }
        return false;
    }
}
