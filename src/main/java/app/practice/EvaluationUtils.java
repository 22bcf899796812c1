package app.practice;

import android.content.Intent;
import android.net.Uri;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.MutableState;
import app.broad.BroadOption;
import app.broad.BroadPublicCard;
import app.broad.BroadResultDisplay;
import app.broad.RoundState;
import app.broad.TrialStore;
import app.broad.TrialView;

public final class EvaluationUtils {
    static final Pattern ULID = Pattern.compile("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}");

    /** The number at key, which must be finite and pass check; anything else fails the requirement. */
    public static final double getValidatedScore(JSONObject json, String key, t6.l_2 check) throws JSONException {
        double value = json.getDouble(key);
        if (!Double.isFinite(value) || !((Boolean) check.g(Double.valueOf(value))).booleanValue()) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return value;
    }

    /** The number at key, which must be finite and lie in 0..maximum. */
    public static final double getBoundedDouble(JSONObject json, String key, double maximum) throws JSONException {
        double value = json.getDouble(key);
        if (!Double.isFinite(value) || value < 0.0d || value > maximum) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return value;
    }

    /**
     * A sentence's speech evaluation as the server returns it, for the stream result of one client event: the record
     * must echo the request it answers (subject_id, item_id, client_event_id).
     */
    public static final SentenceSpeechResult parseResult(String sessionId, String sentenceId, String clientEventId, JSONObject json)
            throws JSONException {
        return readEvaluation(json, sessionId, sentenceId, "client_event_id", clientEventId);
    }

    /** The same, for a recording scored directly: the record must echo the recording's SHA-256. */
    public static final SentenceSpeechResult parseEvaluation(String sessionId, String sentenceId, String recordingSha256, JSONObject json)
            throws JSONException {
        return readEvaluation(json, sessionId, sentenceId, "recording_sha256", recordingSha256);
    }

    /**
     * The id must be a ULID and the echoed fields equal; the status is one of the five evaluation states, and only a
     * succeeded evaluation with speech carries the four scores, each in its range; others carry none.
     */
    static SentenceSpeechResult readEvaluation(JSONObject json, String sessionId, String sentenceId, String echoField, String echo)
            throws JSONException {
        String id = json.getString("id");
        if (!ULID.matcher(id).matches() || !sessionId.equals(json.getString("subject_id"))
                || !sentenceId.equals(json.getString("item_id")) || !echo.equals(json.getString(echoField))) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        String status = json.getString("status");
        if (!List.of("pending", "running", "succeeded", "failed", "unavailable").contains(status)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        boolean noSpeech = !json.isNull("no_speech") && json.getBoolean("no_speech");
        SentenceSpeechScores scores = null;
        if (status.equals("succeeded") && !noSpeech) {
            scores = new SentenceSpeechScores(getValidatedScore(json, "suggested_score", new ScoreRange(0)),
                    getValidatedScore(json, "pron_accuracy", new ScoreRange(1)),
                    getValidatedScore(json, "pron_fluency", new ScoreRange(2)),
                    getValidatedScore(json, "pron_completion", new ScoreRange(3)));
        } else {
            for (String field : new String[]{"suggested_score", "pron_accuracy", "pron_fluency", "pron_completion"}) {
                if (!json.isNull(field)) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                }
            }
        }
        Long recovery = null;
        if (!json.isNull("recovery_remaining_ms")) {
            long millis = json.getLong("recovery_remaining_ms");
            if (millis < 0L) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
            }
            recovery = millis;
        }
        boolean clientReported = "client_reported".equals(json.optString("result_provenance"));
        return new SentenceSpeechResult(id, status, scores, noSpeech, recovery, clientReported, false);
    }

    /** a - b, held at 0 below and at Long.MAX_VALUE above instead of wrapping. */
    public static final long saturatingSubtract(long a, long b) {
        long result = a - b;
        if (((a ^ b) & (a ^ result)) < 0L) {
            return a < 0L ? 0L : Long.MAX_VALUE;
        }
        return result < 0L ? 0L : result;
    }

    /** Milliseconds from startedAt (an elapsedRealtime reading) to now; 0 when now is not after it. */
    public static final long elapsedSince(long startedAt, long now) {
        return saturatingSubtract(now, startedAt);
    }

    /**
     * Milliseconds left to answer: without a time limit (timed false or no seconds) until the exam deadline, with one
     * the question's own seconds, cut off by the exam deadline.
     */
    public static final long computeTimeoutMillis(boolean timed, int seconds, long examDeadlineMillis, long now) {
        long untilDeadline = saturatingSubtract(examDeadlineMillis, now);
        if (!timed || seconds <= 0) {
            return untilDeadline;
        }
        return Math.min(seconds * 1000L, untilDeadline);
    }

    /** The text in Unicode composed form (NFC), so that equal-looking text compares equal. */
    public static final String normalize(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFC);
    }

    /** The non-blank lines, trimmed, each once, in first-seen order, joined by line ends. */
    public static final String joinDistinctLines(List lines) {
        Set<String> seen = new LinkedHashSet<>();
        for (Object line : lines) {
            if (line != null) {
                String s = line.toString().trim();
                if (!s.isEmpty()) {
                    seen.add(s);
                }
            }
        }
        return String.join("\n", seen);
    }

    /** A dial intent for a phone number with at least one digit, else null. */
    public static final Intent buildDialIntent(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replaceAll("[^0-9+]", "");
        if (!digits.matches(".*[0-9].*")) {
            return null;
        }
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + digits));
    }

    /** Ready-made Chinese names of the activity kinds. */
    public static final String modeLabel(ActivityType type) {
        switch (type) {
            case LoginReview: return "登录复习";
            case Learning: return "学习";
            case Review: return "复习";
            case Pronunciation: return "跟读";
            case Spelling: return "拼写";
            case Dictation: return "听写";
            case Context: return "语境填空";
            case Pretest: return "学前测试";
            case Posttest: return "学后测试";
            case CourseAssessment: return "课程测评";
            case FormalExam: return "正式考试";
            default: return "词汇量测评";
        }
    }

    /** The strip colour of an activity kind: learning blue, review green, speech orange, tests purple, exams red. */
    public static final long accentColor(ActivityType type) {
        switch (type) {
            case Learning: case LoginReview: return p1.y_2.d(4280391411L);
            case Review: return p1.y_2.d(4283215696L);
            case Pronunciation: case Dictation: case Spelling: case Context: return p1.y_2.d(4294940672L);
            case FormalExam: return p1.y_2.d(4293212469L);
            default: return p1.y_2.d(4284955319L);
        }
    }

    // ---- layout steps shared by the screens below ----

    static boolean start(s0.e0_2 c, int key, int changed, Object... params) {
        c.f0(key);
        boolean any = (changed & 1) != 0;
        for (Object p : params) {
            any |= c.h(p);
        }
        return c.V(changed & 1, any);
    }

    static void end(s0.e0_2 c, t6.p_2 restart) {
        s0.l1_2 scope = c.v();
        if (scope != null) {
            scope.d = restart;
        }
    }

    static void node(Object policy, i1.o_2 modifier, s0.e0_2 c, Runnable body) {
        int keyHash = Long.hashCode(c.T);
        c1.l_2 locals = c.n();
        i1.o_2 materialized = i1.a_2.c(modifier, c);
        c.h0();
        if (c.S) {
            c.m(h2.f_2.b);
        } else {
            c.r0();
        }
        s0.p_2.B(policy, c, h2.f_2.f);
        s0.p_2.B(locals, c, h2.f_2.e);
        s0.p_2.B(keyHash, c, h2.f_2.g);
        s0.p_2.x(c, h2.f_2.h);
        s0.p_2.B(materialized, c, h2.f_2.d);
        body.run();
        c.r(true);
    }

    static void column(i1.o_2 modifier, i1.e_2 align, s0.e0_2 c, Runnable body) {
        node(v.u_2.a(v.h_2.c, align, c, 0), modifier, c, body);
    }

    static void row(i1.o_2 modifier, v.r_2 arrangement, s0.e0_2 c, Runnable body) {
        node(v.r1_2.a(arrangement, i1.b_2.n, c, 0), modifier, c, body);
    }

    static void text(String s, i1.o_2 modifier, long color, int sp, w2.j_2 weight, s0.e0_2 c) {
        int mask = 1024 | 2048 | 16384 | 131072 | (color == 16L ? 4 : 0) | (sp == 0 ? 16 : 0) | (weight == null ? 64 : 0);
        p0.r3_2.b(s, modifier, color, sp == 0 ? 0L : d5.g_2.I(sp), weight, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, mask);
    }

    static Object label(int key, String s, s0.e0_2 c) {
        return c1.n_2.d(key, (t6.q_2) (scope, inner, changed) -> {
            text(s, null, 16L, 0, null, (s0.e0_2) inner);
            return e6.l_2.a;
        }, c);
    }

    static long muted(s0.e0_2 c) {
        return ((p0.j0_2) c.l(p0.k0_2.a)).s;
    }

    static i1.o_2 pad(i1.o_2 m, float start, float top, float end, float bottom) {
        return v.b_2.B(m, start, top, end, bottom);
    }

    static i1.o_2 fill(i1.o_2 m) {
        return v.w1_2.c(m == null ? i1.l_2.b : m, 1.0f);
    }

    // ---- screens and parts ----

    /** A notice with a title, a message and, when both are given, a button that runs action. */
    public static final void TextActionButton(String title, String message, i1.o_2 modifier, String actionLabel, Function0 action,
                                              s0.e0_2 composer, int changed, int mask) {
        i1.o_2 m = (mask & 4) != 0 || modifier == null ? i1.l_2.b : modifier;
        String buttonLabel = (mask & 8) != 0 ? null : actionLabel;
        Function0 onAction = (mask & 16) != 0 ? null : action;
        if (start(composer, 1523004811, changed, title, message, m, buttonLabel, onAction)) {
            column(v.b_2.z(fill(m), 24, 32), i1.b_2.q, composer, () -> {
                text(title, null, 16L, 17, w2.j_2.i, composer);
                text(message, pad(i1.l_2.b, 0, 6, 0, 0), muted(composer), 13, null, composer);
                if (buttonLabel != null && onAction != null) {
                    composer.e0(1523004812);
                    p0.m_2.b(onAction, pad(i1.l_2.b, 0, 14, 0, 0), true, null, null, null, null, null,
                            label(1523004813, buttonLabel, composer), composer, 0, 80);
                    composer.r(false);
                } else {
                    composer.e0(1523004814);
                    composer.r(false);
                }
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            TextActionButton(title, message, modifier, actionLabel, action, (s0.e0_2) c, s0.p_2.C(changed | 1), mask);
            return e6.l_2.a;
        });
    }

    /** A failed read: the same notice, its button retrying. */
    public static final void ErrorState(String title, String message, i1.o_2 modifier, String actionLabel, Function0 onRetry,
                                        s0.e0_2 composer, int changed, int mask) {
        TextActionButton(title, message, modifier, actionLabel, onRetry, composer, changed, mask);
    }

    public static final void errorPanel(String title, String message, i1.o_2 modifier, String actionLabel, Function0 onRetry,
                                        s0.e0_2 composer, int changed, int mask) {
        TextActionButton(title, message, modifier, actionLabel, onRetry, composer, changed, mask);
    }

    /** The status line under a list: a refresh in progress, or a failure with a retry button. */
    public static final void ProgressRow(String message, boolean busy, Function0 onRetry, s0.e0_2 composer, int changed) {
        if (start(composer, -1404326519, changed, message, busy, onRetry)) {
            if (busy || message != null) {
                composer.e0(-1404326518);
                row(v.b_2.z(fill(null), 16, 8), v.h_2.a, composer, () -> {
                    text(busy ? "正在更新…" : message, new v.f1_2(1.0f, true), busy ? muted(composer) : ((p0.j0_2) composer.l(p0.k0_2.a)).w, 13, null, composer);
                    if (!busy && onRetry != null) {
                        composer.e0(-1404326517);
                        p0.m_2.h(onRetry, null, true, null, null, null, label(-1404326516, "重试", composer), composer, 0, 16);
                        composer.r(false);
                    } else {
                        composer.e0(-1404326515);
                        composer.r(false);
                    }
                });
                composer.r(false);
            } else {
                composer.e0(-1404326514);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            ProgressRow(message, busy, onRetry, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The head of a result: the kind's colour strip, its name, and whether the round (or exam) was passed. */
    public static final void ModeContent(ActivityType type, boolean passed, s0.e0_2 composer, int changed) {
        if (start(composer, 1893521570, changed, type, passed)) {
            row(pad(fill(null), 0, 0, 0, 12), v.h_2.a, composer, () -> {
                p0.g3_2.a(v.w1_2.k(i1.l_2.b, 4, 36), b0.e_2.a(2), accentColor(type), 0L, 0.0f, 0.0f, null, null, composer, 0, 120);
                column(pad(i1.l_2.b, 12, 0, 0, 0), i1.b_2.p, composer, () -> {
                    text(modeLabel(type), null, 16L, 0, w2.j_2.i, composer);
                    String status = type == ActivityType.FormalExam ? passed ? "本次考试及格" : "本次考试未及格" : passed ? "本轮已完成" : "本轮未通过";
                    text(status, null, muted(composer), 0, null, composer);
                });
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            ModeContent(type, passed, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The result card: the kind's head, a title and an encouraging line. */
    public static final void drawWordCard(ActivityType type, String title, String message, boolean passed, i1.o_2 modifier,
                                          s0.e0_2 composer, int changed, int mask) {
        i1.o_2 m = (mask & 16) != 0 || modifier == null ? i1.l_2.b : modifier;
        if (start(composer, 645233917, changed, type, title, message, passed, m)) {
            column(v.b_2.y(fill(m), 18), i1.b_2.p, composer, () -> {
                ModeContent(type, passed, composer, 0);
                text(title, null, 16L, 20, w2.j_2.j, composer);
                text(message, pad(i1.l_2.b, 0, 6, 0, 0), muted(composer), 14, null, composer);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            drawWordCard(type, title, message, passed, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1), mask);
            return e6.l_2.a;
        });
    }

    /** The three pronunciation scores: accuracy out of 100, fluency and completeness as percentages. */
    public static final void ScoreDetails(double accuracy, double fluency, double completion, long textColor, s0.e0_2 composer,
                                          int changed, int mask) {
        long color = (mask & 8) != 0 ? 16L : textColor;
        if (start(composer, -1768417075, changed, accuracy, fluency, completion, color)) {
            row(pad(fill(null), 0, 8, 0, 0), v.h_2.g(10), composer, () -> {
                String[][] parts = {
                        {"准确度", accuracy < 0 ? "—" : String.valueOf(Math.round(accuracy))},
                        {"流利度", Math.round(fluency * 100) + "%"},
                        {"完整度", Math.round(completion * 100) + "%"}};
                for (String[] part : parts) {
                    column(new v.f1_2(1.0f, true), i1.b_2.q, composer, () -> {
                        text(part[1], null, color, 18, w2.j_2.j, composer);
                        text(part[0], null, muted(composer), 12, null, composer);
                    });
                }
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            ScoreDetails(accuracy, fluency, completion, textColor, (s0.e0_2) c, s0.p_2.C(changed | 1), mask);
            return e6.l_2.a;
        });
    }

    /** One entry of the "me" menu: its name, and an arrow; a click opens the tab. */
    public static final void SessionTypeSection(String title, AssessmentTab tab, Function0 onClick, s0.e0_2 composer, int changed) {
        if (start(composer, 1055236338, changed, title, tab, onClick)) {
            i1.o_2 m = i2.i0_2.t(v.b_2.z(q.o_2.j(fill(null), true, null, null, onClick, 0), 16, 14), "menu-" + tab.name());
            row(m, v.h_2.a, composer, () -> {
                text(title, new v.f1_2(1.0f, true), 16L, 15, null, composer);
                text("›", null, muted(composer), 18, null, composer);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            SessionTypeSection(title, tab, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The entry to the evaluation, inside the list's padding: what it is, and a button to begin. */
    public static final void EvaluationEntryNotice(v.l1_2 padding, Function0 onStart, s0.e0_2 composer, int changed) {
        if (start(composer, -293390172, changed, padding, onStart)) {
            column(v.b_2.x(fill(null), padding), i1.b_2.p, composer, () -> {
                text("词汇量测评", null, 16L, 17, w2.j_2.i, composer);
                p0.m_2.b(onStart, pad(fill(null), 0, 14, 0, 0), true, null, null, null, null, null,
                        label(-293390171, "开始测评", composer), composer, 0, 80);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            EvaluationEntryNotice(padding, onStart, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A figure over its caption, centred. */
    public static final void TwoLineLabel(String value, String caption, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        if (start(composer, 220514601, changed, value, caption, modifier)) {
            column(modifier == null ? i1.l_2.b : modifier, i1.b_2.q, composer, () -> {
                text(value, null, 16L, 20, w2.j_2.j, composer);
                text(caption, pad(i1.l_2.b, 0, 4, 0, 0), muted(composer), 12, null, composer);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            TwoLineLabel(value, caption, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A full-width filled button. */
    public static final void ActionButton(String title, Function0 onClick, i1.o_2 modifier, boolean busy, s0.e0_2 composer, int changed) {
        if (start(composer, -1330871016, changed, title, onClick, modifier, busy)) {
            p0.m_2.b(onClick, v.w1_2.e(fill(modifier), 48), !busy, null, null, null, null, null,
                    label(-1330871015, busy ? "请稍候…" : title, composer), composer, 0, 80);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            ActionButton(title, onClick, modifier, busy, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A text button: the result screen's further actions. */
    public static final void showText(String title, Function0 onClick, i1.o_2 modifier, boolean busy, s0.e0_2 composer, int changed) {
        if (start(composer, 1466320458, changed, title, onClick, modifier, busy)) {
            p0.m_2.h(onClick, fill(modifier), !busy, null, null, null, label(1466320459, title, composer), composer, 0, 16);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            showText(title, onClick, modifier, busy, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A setting row: its name, its value, and a click that changes it. */
    public static final void LabeledActionRow(String title, ui.Modifier2 modifier, String value, Function0 onClick, s0.e0_2 composer,
                                              int changed) {
        if (start(composer, 918360317, changed, title, modifier, value, onClick)) {
            row(v.b_2.z(q.o_2.j(fill(modifier), true, null, null, onClick, 0), 16, 12), v.h_2.a, composer, () -> {
                text(title, new v.f1_2(1.0f, true), 16L, 15, null, composer);
                text(value, null, muted(composer), 14, null, composer);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            LabeledActionRow(title, modifier, value, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A switch row: its name and a check box; a change hands on the new state. */
    public static final void LabeledActionRow(String title, boolean checked, Function1 onChange, s0.e0_2 composer, int changed) {
        if (start(composer, 918360318, changed, title, checked, onChange)) {
            row(v.b_2.z(fill(null), 16, 8), v.h_2.a, composer, () -> {
                text(title, new v.f1_2(1.0f, true), 16L, 15, null, composer);
                p0.i0_2.a(checked, onChange, null, true, null, composer, 0, 28);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            LabeledActionRow(title, checked, onChange, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A page's top bar: a back button and the page title. */
    public static final void TeacherSection(String title, i1.o_2 modifier, Function0 onBack, s0.e0_2 composer, int changed, int mask) {
        i1.o_2 m = (mask & 2) != 0 || modifier == null ? i1.l_2.b : modifier;
        if (start(composer, -1018290436, changed, title, m, onBack)) {
            row(v.b_2.z(fill(m), 4, 6), v.h_2.a, composer, () -> {
                p0.m_2.h(onBack, null, true, null, null, null, label(-1018290435, "返回", composer), composer, 0, 16);
                text(title, pad(i1.l_2.b, 8, 0, 0, 0), 16L, 18, w2.j_2.i, composer);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            TeacherSection(title, modifier, onBack, (s0.e0_2) c, s0.p_2.C(changed | 1), mask);
            return e6.l_2.a;
        });
    }

    /** The teacher's round badge: the first character of the name (or the picture's address), on the primary container. */
    public static final void TeacherAvatar(String source, s0.e0_2 composer, int changed) {
        if (start(composer, 1794026653, changed, source)) {
            String initial = source == null || source.isEmpty() ? "师" : source.substring(0, source.offsetByCodePoints(0, 1));
            p0.j0_2 scheme = (p0.j0_2) composer.l(p0.k0_2.a);
            p0.g3_2.a(v.w1_2.j(i1.l_2.b, 56), b0.e_2.a(28), scheme.c, scheme.d, 0.0f, 0.0f, null,
                    c1.n_2.d(1794026654, (t6.p_2) (inner, flags) -> {
                        text(source == null || source.startsWith("http") ? "师" : initial, v.b_2.y(i1.l_2.b, 16), 16L, 20, w2.j_2.j, (s0.e0_2) inner);
                        return e6.l_2.a;
                    }, composer), composer, 0, 112);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            TeacherAvatar(source, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A small grey caption. */
    public static final void LabelText(String s, s0.e0_2 composer, int changed) {
        if (start(composer, -529386203, changed, s)) {
            text(s, null, muted(composer), 12, null, composer);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            LabelText(s, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A timed line: the text, its caption and the time it took (minutes and seconds). */
    public static final void drawReviewItem(String title, String caption, long durationMs, s0.e0_2 composer, int changed) {
        if (start(composer, 2093512460, changed, title, caption, durationMs)) {
            row(v.b_2.z(fill(null), 16, 8), v.h_2.a, composer, () -> {
                column(new v.f1_2(1.0f, true), i1.b_2.p, composer, () -> {
                    text(title, null, 16L, 15, w2.j_2.i, composer);
                    text(caption, null, muted(composer), 12, null, composer);
                });
                long seconds = Math.max(0L, durationMs) / 1000L;
                text(String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60), null, muted(composer), 13, null, composer);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            drawReviewItem(title, caption, durationMs, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A clickable item: a title over a subtitle. */
    public static final void given(String title, i1.o_2 modifier, String subtitle, Function0 onClick, s0.e0_2 composer, int changed) {
        if (start(composer, -85613262, changed, title, modifier, subtitle, onClick)) {
            column(v.b_2.z(q.o_2.j(fill(modifier), true, null, null, onClick, 0), 16, 12), i1.b_2.p, composer, () -> {
                text(title, null, 16L, 15, w2.j_2.i, composer);
                text(subtitle, pad(i1.l_2.b, 0, 4, 0, 0), muted(composer), 13, null, composer);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            given(title, modifier, subtitle, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The gap under a page header. */
    public static final void headerSpacer(int changed, s0.e0_2 composer) {
        if (start(composer, 1210473310, changed)) {
            v.b_2.i(v.w1_2.e(i1.l_2.b, 12), composer);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            headerSpacer(s0.p_2.C(changed | 1), (s0.e0_2) c);
            return e6.l_2.a;
        });
    }

    /** A page body: a full-size column with the page padding, holding content. */
    public static final void Section(i1.o_2 modifier, c1.h_2 content, s0.e0_2 composer, int changed, int mask) {
        i1.o_2 m = (mask & 1) != 0 || modifier == null ? i1.l_2.b : modifier;
        if (start(composer, 1373817249, changed, m, content)) {
            column(v.b_2.z(v.w1_2.b(m), 18, 16), i1.b_2.p, composer, () -> content.f(composer, 0));
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            Section(modifier, content, (s0.e0_2) c, s0.p_2.C(changed | 1), mask);
            return e6.l_2.a;
        });
    }

    public static final void screenContainer(i1.o_2 modifier, c1.h_2 content, s0.e0_2 composer, int changed, int mask) {
        Section(modifier, content, composer, changed, mask);
    }

    /** Today's review line: how many words wait, and a button that starts them. */
    public static final void drawTodayReviewScreen(int changed, i1.o_2 modifier, String message, s0.e0_2 composer, Function0 onStart) {
        if (start(composer, -1877313106, changed, modifier, message, onStart)) {
            column(fill(modifier), i1.b_2.p, composer, () -> {
                text("今日复习", null, 16L, 20, w2.j_2.j, composer);
                text(message, pad(i1.l_2.b, 0, 6, 0, 0), muted(composer), 14, null, composer);
                p0.m_2.b(onStart, v.w1_2.e(pad(fill(null), 0, 18, 0, 0), 48), true, null, null, null, null, null,
                        label(-1877313105, "开始复习", composer), composer, 0, 80);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            drawTodayReviewScreen(s0.p_2.C(changed | 1), modifier, message, (s0.e0_2) c, onStart);
            return e6.l_2.a;
        });
    }

    /** The sync card: the first commit's 手动同步 row (RelayStepComposable), its button labelled by the sync's state. */
    public static final void SyncStatus(SyncState state, Function0 onSync, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        if (start(composer, 697563915, changed, state, onSync, modifier)) {
            p0.j0_2 scheme = (p0.j0_2) composer.l(p0.k0_2.a);
            p0.m_2.c(modifier, b0.e_2.a(18), p0.m_2.j(scheme.p, composer, 0), p0.m_2.k(0, 62), c1.n_2.d(697563916,
                    new RelayStepComposable(scheme.a, state == SyncState.Syncing, scheme.b, muted(composer), (functions.Callback) onSync, state),
                    composer), composer, 196614, 16);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            SyncStatus(state, onSync, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void showSyncStatus(SyncState state, Function0 onSync, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        SyncStatus(state, onSync, modifier, composer, changed);
    }

    /** A text button with the given label. */
    public static final void TextAction(int changed, i1.o_2 modifier, String title, s0.e0_2 composer, Function0 onClick) {
        if (start(composer, -1120963384, changed, modifier, title, onClick)) {
            p0.m_2.h(onClick, modifier, true, null, null, null, label(-1120963383, title, composer), composer, 0, 16);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            TextAction(s0.p_2.C(changed | 1), modifier, title, (s0.e0_2) c, onClick);
            return e6.l_2.a;
        });
    }

    /** Content shown only while expanded. */
    public static final void ToggleSection(boolean expanded, i1.o_2 modifier, c1.h_2 content, s0.e0_2 composer, int changed) {
        if (start(composer, 1591357740, changed, expanded, modifier, content)) {
            if (expanded) {
                composer.e0(1591357741);
                column(modifier == null ? i1.l_2.b : modifier, i1.b_2.p, composer, () -> content.f(composer, 0));
                composer.r(false);
            } else {
                composer.e0(1591357742);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            ToggleSection(expanded, modifier, content, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    static String tabLabel(MainTab tab) {
        switch (tab) {
            case Dashboard: return "首页";
            case Courses: return "课程";
            case Statistics: return "统计";
            case Services: return "服务";
            case Profile: return "我的";
            case Memo: return "备忘";
            case Assignment: return "作业";
            case Notification: return "通知";
            case Shop: return "商城";
            case Test: return "测试";
            case Dictionary: return "词典";
            default: return "设置";
        }
    }

    /** A tab's mark: the first character of its name, in the tint. */
    public static final void NavTabIcon(MainTab tab, long tint, s0.e0_2 composer, int changed) {
        if (start(composer, -437510985, changed, tab, tint)) {
            text(tabLabel(tab).substring(0, 1), i2.i0_2.t(i1.l_2.b, "tab-icon-" + tab.name()), tint, 18, w2.j_2.j, composer);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            NavTabIcon(tab, tint, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A tab's mark in a round badge of the primary colour. */
    public static final void NavTabItem(MainTab tab, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        if (start(composer, -437510984, changed, tab, modifier)) {
            p0.j0_2 scheme = (p0.j0_2) composer.l(p0.k0_2.a);
            p0.g3_2.a(modifier, b0.e_2.a(12), scheme.a, scheme.b, 0.0f, 0.0f, null, c1.n_2.d(-437510983, (t6.p_2) (inner, flags) -> {
                NavTabIcon(tab, scheme.b, (s0.e0_2) inner, 0);
                return e6.l_2.a;
            }, composer), composer, 0, 112);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            NavTabItem(tab, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A point of a 13-unit icon grid, scaled to the drawing's size, packed as an Offset. */
    public static final long scaleOffset13(r1.d_2 scope, float x, float y) {
        return scaleOffset(scope, x, y, 13.0f);
    }

    /** A point of a 14-unit icon grid, scaled to the drawing's size, packed as an Offset. */
    public static final long scaleOffset14(r1.d_2 scope, float x, float y) {
        return scaleOffset(scope, x, y, 14.0f);
    }

    static long scaleOffset(r1.d_2 scope, float x, float y, float grid) {
        long size = scope.d();
        float px = x / grid * Float.intBitsToFloat((int) (size >> 32));
        float py = y / grid * Float.intBitsToFloat((int) size);
        return (long) Float.floatToRawIntBits(px) << 32 | (Float.floatToRawIntBits(py) & 0xFFFFFFFFL);
    }

    /**
     * The start screen: CourseDownloadPanel's splash over the window, its picture (the splash art) shown at its
     * drawn half's aspect ratio, its dots still.
     */
    public static final void showStartupBanner(int changed, s0.e0_2 composer) {
        if (start(composer, -1702372262, changed)) {
            android.content.Context context = (android.content.Context) composer.l(i2.k0_2.b);
            graphics.BitmapImage image = (graphics.BitmapImage) AssessmentHelper.remembered(composer, new graphics.BitmapImage(
                    android.graphics.BitmapFactory.decodeResource(context.getResources(), com.feihai.manfen.R.drawable.splash_art)));
            u6.r_2 aspect = new u6.r_2();
            aspect.d = image.bitmap.getWidth() / (image.bitmap.getHeight() * 0.5f);
            v.b_2.a(v.w1_2.b(i1.l_2.b), null, false, new CourseDownloadPanel(aspect, image, (p0.j0_2) composer.l(p0.k0_2.a), false, new u6.r_2()),
                    composer, 0, 2);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            showStartupBanner(s0.p_2.C(changed | 1), (s0.e0_2) c);
            return e6.l_2.a;
        });
    }

    /** The small mark of a formal exam. */
    public static final void showFormalBadge(int changed, s0.e0_2 composer) {
        if (start(composer, -1702372261, changed)) {
            long red = accentColor(ActivityType.FormalExam);
            p0.g3_2.a(null, b0.e_2.a(4), red, p1.y_2.d(4294967295L), 0.0f, 0.0f, null, c1.n_2.d(-1702372260, (t6.p_2) (inner, flags) -> {
                text("正式", v.b_2.z(i1.l_2.b, 6, 2), 16L, 11, w2.j_2.i, (s0.e0_2) inner);
                return e6.l_2.a;
            }, composer), composer, 0, 112);
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            showFormalBadge(s0.p_2.C(changed | 1), (s0.e0_2) c);
            return e6.l_2.a;
        });
    }

    /** The teacher's badge when no picture is set. */
    public static final void showDefaultTeacherAvatar(int changed, s0.e0_2 composer) {
        TeacherAvatar(null, composer, changed);
    }

    /**
     * The two letters offered for one place of a spelled word: the right one and a decoy, the decoy the pattern's
     * letter at that place (wrapping round), else the next letter of the alphabet; which comes first follows the place.
     */
    public static final Set<Character> buildCharPair(char expected, int index, String pattern) {
        char decoy = 0;
        int n = pattern == null ? 0 : pattern.length();
        for (int i = 0; i < n && decoy == 0; i++) {
            char c = pattern.charAt((index + i) % n);
            if (Character.isLetter(c) && Character.toLowerCase(c) != Character.toLowerCase(expected)) {
                decoy = Character.isUpperCase(expected) ? Character.toUpperCase(c) : Character.toLowerCase(c);
            }
        }
        if (decoy == 0) {
            char base = Character.isUpperCase(expected) ? 'A' : 'a';
            decoy = Character.isLetter(expected) ? (char) (base + (Character.toLowerCase(expected) - 'a' + 1) % 26) : 'e';
        }
        Set<Character> pair = new LinkedHashSet<>();
        if (index % 2 == 0) {
            pair.add(expected);
            pair.add(decoy);
        } else {
            pair.add(decoy);
            pair.add(expected);
        }
        return pair;
    }

    /**
     * A word being spelled: its places (the letters typed so far, the answer's own once revealed, else a blank) and a
     * button for each offered letter, which puts that letter into the next place.
     */
    public static final void drawCharacterRow(String answer, String typed, String hint, boolean enabled, Set choices, boolean revealed,
                                              t6.p_2 onCommit, s0.e0_2 composer, int changed, int mask) {
        if (start(composer, 1305917246, changed, answer, typed, hint, enabled, choices, revealed, onCommit)) {
            column(fill(null), i1.b_2.q, composer, () -> {
                if (hint != null && !hint.isEmpty()) {
                    composer.e0(1305917247);
                    text(hint, null, muted(composer), 13, null, composer);
                    composer.r(false);
                } else {
                    composer.e0(1305917248);
                    composer.r(false);
                }
                row(pad(i1.l_2.b, 0, 10, 0, 10), v.h_2.g(6), composer, () -> {
                    for (int i = 0; i < answer.length(); i++) {
                        String shown = i < typed.length() ? String.valueOf(typed.charAt(i)) : revealed ? String.valueOf(answer.charAt(i)) : "_";
                        text(shown, null, 16L, 24, w2.j_2.j, composer);
                    }
                });
                row(null, v.h_2.g(12), composer, () -> {
                    int next = typed.length();
                    for (Object o : choices) {
                        if (o instanceof Character) {
                            char letter = (Character) o;
                            p0.m_2.g(() -> onCommit.f(next, letter), null, enabled && !revealed && next < answer.length(), null, null, null,
                                    null, label(1305917249 + letter, String.valueOf(letter), composer), composer, 0, 80);
                        }
                    }
                });
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            drawCharacterRow(answer, typed, hint, enabled, choices, revealed, onCommit, (s0.e0_2) c, s0.p_2.C(changed | 1), mask);
            return e6.l_2.a;
        });
    }

    // members for the signed-in home (HomeScreenContent)

    /**
     * The daily homeworks: the first commit's list (ResultListLambda 1: 每日作业 with back, the asset download's message and
     * its retry, a card a homework with its days and today's, Beijing's, whose goals offer onStart).
     */
    public static final void drawHomeworkList(v.l1_2 padding, List homeworks, boolean assetsBusy, String message, t6.a_2 onClose,
            t6.a_2 onRefresh, t6.a_2 onStart, s0.e0_2 composer, int changed) {
        composer.f0(406676846);
        if (composer.V(changed & 1, true)) {
            app.ui.support.p1_2.a(0, 0, null, v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), null, null, composer,
                    new ResultListLambda(homeworks, onClose, message, assetsBusy, onRefresh, SpeechSupport.todayInShanghai().toString(),
                            onStart)::invoke, null, null, null, true);
        } else {
            composer.Y();
        }
        AssessmentHelper.restart(composer, c -> {
            drawHomeworkList(padding, homeworks, assetsBusy, message, onClose, onRefresh, onStart, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // members for the spelling round (CourseDetailScreenKt, DrawPracticeContentCall)

    /**
     * A "spelling" session's round: the header, a switch to the other accent, the question as the first commit's text
     * question shows it (CourseDetailScreenKt.showQuestion: the English-keys pad or the system keyboard, each edit
     * recorded as an interaction, the spelling sent through onAnswerText), then the last answer's result with its
     * pronunciation (showSpellingPractice) and continue (onAcknowledge); a message of the payload offers onRetryAnswer.
     * Input waits while submitting or while the exit dialog is open.
     */
    public static final void SpellingScreen(ActiveState lesson, boolean submitting, boolean dialogHidden, String accent,
            t6.r_2 learningAsset, Function0 onBack, Function0 onInteraction, Function1 onAnswerText, Function0 onAcknowledge,
            Function0 onRetryAnswer, Function1 onAccent, kotlin.jvm.functions.Function2 header, s0.e0_2 composer, int changed,
            int changed1) {
        if (start(composer, 1305917301, changed, lesson, submitting, dialogHidden, accent, learningAsset, onBack, onInteraction,
                onAnswerText, onAcknowledge, onRetryAnswer, onAccent, header)) {
            app.learning2.LearningPayload payload = lesson.payload;
            app.learning2.QuestionItem word = app.learning2.AudioResolver.currentQuestionItem(payload);
            app.learning2.LearningAnswerFeedback feedback = payload.lastAnswer;
            boolean enabled = !submitting && dialogHidden;
            boolean british = "en-GB".equals(accent);
            column(fill(pad(i1.l_2.b, 16, 12, 16, 12)), i1.b_2.q, composer, () -> {
                header.invoke(composer, 0);
                p0.m_2.g(() -> onAccent.invoke(british ? "en-US" : "en-GB"), null, enabled, null, null, null, null,
                        label(1305917304, british ? "\u6362\u6210\u7f8e\u97f3" : "\u6362\u6210\u82f1\u97f3", composer), composer, 0, 80);
                if (feedback != null && feedback.word != null) {
                    composer.e0(1305917305);
                    app.learning2.PronunciationAudio audio = app.learning2.AudioResolver.resolveAudio(feedback.word.audio,
                            feedback.word.preferredAccent, feedback.word.fallbackOrder);
                    CourseDetailScreenKt.showSpellingPractice(feedback, AudioSources.rememberAudioSource(learningAsset,
                            lesson.target.course.id, lesson.target.packagePublicationId, audio != null ? audio.url : null,
                            audio != null ? audio.sha256 : null, composer, 0), enabled, onAcknowledge::invoke, fill(null), composer, 0);
                    composer.r(false);
                } else if (payload.question != null && word != null) {
                    composer.e0(1305917307);
                    CourseDetailScreenKt.showQuestion(payload.question, word, word.word, null,
                            payload.payloadId + ":" + payload.answeredCount + ":" + word.id + ":" + payload.question.getType(), submitting,
                            onInteraction::invoke, onAnswerText::invoke, enabled, fill(null), false, composer, 0);
                    composer.r(false);
                } else {
                    composer.e0(1305917308);
                    composer.r(false);
                }
                if (payload.message != null) {
                    composer.e0(1305917309);
                    text(payload.message, pad(i1.l_2.b, 0, 12, 0, 0), muted(composer), 13, null, composer);
                    p0.m_2.g(onRetryAnswer::invoke, null, !submitting, null, null, null, null,
                            label(1305917310, "\u91cd\u8bd5", composer), composer, 0, 80);
                    composer.r(false);
                } else {
                    composer.e0(1305917311);
                    composer.r(false);
                }
                p0.m_2.g(onBack::invoke, null, dialogHidden, null, null, null, null,
                        label(1305917312, "\u8fd4\u56de", composer), composer, 0, 80);
            });
        } else {
            composer.Y();
        }
        end(composer, (c, ignored) -> {
            SpellingScreen(lesson, submitting, dialogHidden, accent, learningAsset, onBack, onInteraction, onAnswerText,
                    onAcknowledge, onRetryAnswer, onAccent, header, (s0.e0_2) c, s0.p_2.C(changed | 1), changed1);
            return e6.l_2.a;
        });
    }

    // The vocabulary test's fetch (SessionInitializer, PlaybackAction, AudioPlaybackAction kind 2, SubmitRecordingAction
    // kind 1): only while no fetch or refresh runs, the store is made and the access is current, the running flag is raised and
    // RefreshJob runs the mutation over the store off the main thread (CoroutineTask3 kind 16) and publishes the view, its
    // history, the stored result and the finished attempt's id; a failure raises the failed flag, the job clears the running one.
    public static final void maybeLaunchFetch(VocabularyBroadAccess access, kotlinx.coroutines.CoroutineScope scope, MutableState running,
            MutableState refreshing, MutableState storeState, MutableState viewState, kotlinx.coroutines.sync.Mutex lock,
            MutableState historyState, MutableState resultState, MutableState finishedIdState, MutableState pageState,
            MutableState errorState, MutableState failedState, Function1 mutation) {
        TrialStore store = (TrialStore) storeState.getValue();
        if (store == null || (Boolean) running.getValue() || (Boolean) refreshing.getValue() || !(Boolean) access.isCurrent.invoke()) {
            return;
        }
        running.setValue(Boolean.TRUE);
        e7.b0_2.u(scope, null, null, new RefreshJob(lock, access, store, mutation, viewState, historyState, resultState, finishedIdState,
                pageState, errorState, failedState, running), 3);
    }

    static Object remembered(s0.e0_2 c, java.util.function.Supplier<Object> make) {
        Object value = c.S();
        if (value == s0.j_2.a) {
            value = make.get();
            c.o0(value);
        }
        return value;
    }

    /**
     * The vocabulary test (ThunkAction 13 restarts it). The access's trial store is made off the main thread and its
     * latest trial shown (as CoroutineTask3 kind 16 reads it); a running trial offers its card's options (AudioPlaybackAction kind 2); otherwise its result and a button that starts a trial (PlaybackAction); a back button runs onBack.
     */
    public static final void VocabTestScreen(v.l1_2 padding, functions.Callback onBack,
            VocabularyBroadAccess access, s0.e0_2 composer, int changed) {
        if (start(composer, -1201766120, changed, padding, onBack, access)) {
            e7.y_2 scope = (e7.y_2) remembered(composer, () -> runtime.ComposeFunctions.compositionScope(composer));
            m7.b_2 lock = (m7.b_2) remembered(composer, m7.b_2::new);
            s0.u0_2 running = (s0.u0_2) remembered(composer, () -> s0.p_2.v(Boolean.FALSE));
            s0.u0_2 refreshing = (s0.u0_2) remembered(composer, () -> s0.p_2.v(Boolean.FALSE));
            s0.u0_2 storeState = (s0.u0_2) remembered(composer, () -> s0.p_2.v(null));
            s0.u0_2 viewState = (s0.u0_2) remembered(composer, () -> s0.p_2.v(null));
            s0.u0_2 historyState = (s0.u0_2) remembered(composer, () -> s0.p_2.v(java.util.Collections.emptyList()));
            s0.u0_2 resultState = (s0.u0_2) remembered(composer, () -> s0.p_2.v(null));
            s0.u0_2 finishedIdState = (s0.u0_2) remembered(composer, () -> s0.p_2.v(null));
            s0.u0_2 pageState = (s0.u0_2) remembered(composer, () -> s0.p_2.v(null));
            s0.u0_2 errorState = (s0.u0_2) remembered(composer, () -> s0.p_2.v(null));
            s0.u0_2 failedState = (s0.u0_2) remembered(composer, () -> s0.p_2.v(Boolean.FALSE));
            // The store is made on IO and its latest trial (with its stored result once stopped) read there; they are
            // published on the screen's scope.
            s0.p_2.h(access, composer, (t6.p_2) (effectScope, continuation) -> {
                e7.b0_2.u((kotlinx.coroutines.CoroutineScope) effectScope, kotlinx.coroutines.Dispatchers.getIO(), null, (t6.p_2) (ioScope, ignored) -> {
                    TrialStore store = null;
                    TrialView latest = null;
                    BroadResultDisplay stored = null;
                    boolean failed = false;
                    try {
                        store = (TrialStore) access.createHost.invoke();
                        latest = (TrialView) new QueueTaskAction(store, 1).a();
                        if (latest != null && latest.stop != RoundState.RUNNING) {
                            stored = (BroadResultDisplay) access.readStoredResult.invoke(store, latest.attemptId);
                        }
                    } catch (Exception e) {
                        failed = true;
                    }
                    TrialStore made = store;
                    TrialView view = latest;
                    BroadResultDisplay shown = stored;
                    boolean failure = failed;
                    e7.b0_2.u(scope, null, null, (t6.p_2) (mainScope, unused) -> {
                        if ((Boolean) access.isCurrent.invoke()) {
                            storeState.setValue(made);
                            viewState.setValue(view);
                            resultState.setValue(shown);
                            failedState.setValue(failure);
                        }
                        return e6.l_2.a;
                    }, 2);
                    return e6.l_2.a;
                }, 2);
                return e6.l_2.a;
            });
            TrialView view = (TrialView) viewState.getValue();
            BroadResultDisplay result = (BroadResultDisplay) resultState.getValue();
            boolean busy = (Boolean) running.getValue();
            column(fill(v.b_2.x(i1.l_2.b, padding)), i1.b_2.p, composer, () -> {
                TeacherSection("词汇量测评", null, onBack, composer, 0, 2);
                column(pad(fill(null), 16, 8, 16, 16), i1.b_2.p, composer, () -> {
                    if ((Boolean) failedState.getValue()) {
                        composer.e0(-1201766119);
                        text("加载失败", null, ((p0.j0_2) composer.l(p0.k0_2.a)).w, 14, null, composer);
                        composer.r(false);
                    } else if (storeState.getValue() == null) {
                        composer.e0(-1201766118);
                        text("正在准备…", null, muted(composer), 14, null, composer);
                        composer.r(false);
                    } else {
                        composer.e0(-1201766117);
                        composer.r(false);
                    }
                    BroadPublicCard card = view == null ? null : view.card;
                    if (view != null && view.stop == RoundState.RUNNING && card != null) {
                        composer.e0(-1201766116);
                        text("已答 " + view.observed + " 题", null, muted(composer), 13, null, composer);
                        text(card.headword, pad(i1.l_2.b, 0, 12, 0, 0), 16L, 24, w2.j_2.j, composer);
                        if (card.chinesePos != null) {
                            composer.e0(-1201766115);
                            text(card.chinesePos, null, muted(composer), 14, null, composer);
                            composer.r(false);
                        } else {
                            composer.e0(-1201766114);
                            composer.r(false);
                        }
                        for (Object item : card.options) {
                            BroadOption option = (BroadOption) item;
                            composer.c0(-1201766113, option.optionId);
                            p0.m_2.g(new AudioPlaybackAction(option, card, view, access, scope, running, refreshing, storeState, viewState, lock,
                                    historyState, resultState, finishedIdState, pageState, errorState, failedState),
                                    pad(fill(null), 0, 8, 0, 0), !busy, null, null, null, null,
                                    label(-1201766112, option.optionText, composer), composer, 0, 80);
                            composer.r(false);
                        }
                        composer.r(false);
                    } else {
                        composer.e0(-1201766110);
                        if (result != null && result.effective != null) {
                            composer.e0(-1201766109);
                            TwoLineLabel(String.valueOf(result.effective), "词汇量", pad(fill(null), 0, 12, 0, 12), composer, 0);
                            composer.r(false);
                        } else {
                            composer.e0(-1201766108);
                            composer.r(false);
                        }
                        String notice = result != null && result.notice != null ? result.notice : view != null ? view.notice : null;
                        if (notice != null && !notice.isEmpty()) {
                            composer.e0(-1201766107);
                            text(notice, null, muted(composer), 13, null, composer);
                            composer.r(false);
                        } else {
                            composer.e0(-1201766106);
                            composer.r(false);
                        }
                        // What PlaybackAction does (it lies outside the start's closure): ActionSwitch 15 starts a trial, 16 a new one.
                        Function0 startTrial = () -> {
                            maybeLaunchFetch(access, scope, running, refreshing, storeState, viewState, lock, historyState, resultState,
                                    finishedIdState, pageState, errorState, failedState, new ActionSwitch(view == null ? 15 : 16));
                            return e6.l_2.a;
                        };
                        ActionButton(view == null ? "开始测评" : "再测一次", startTrial, pad(i1.l_2.b, 0, 14, 0, 0),
                                busy || storeState.getValue() == null, composer, 0);
                        composer.r(false);
                    }
                });
            });
        } else {
            composer.Y();
        }
        end(composer, new app.ui2.ThunkAction(padding, onBack, access, changed, 13));
    }
}
