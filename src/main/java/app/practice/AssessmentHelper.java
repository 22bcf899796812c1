package app.practice;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import app.learning2.AssessmentAttempt;
import app.learning2.BootstrapPayload;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.DailyLearningPoint;
import app.learning2.StudentLearningReport;
import app.learning2.StudentAssessment;
import app.learning2.StudentAssessmentArrangement;
import app.learning2.StudentAssignment;
import app.learning2.StudentNotification;
import app.learning2.StudentNotificationDetail;
import app.learning2.StudentUser;
import app.exam.ExamActionTask;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's shared composables and the small rules beside them. Composables take the composer and
 * the changed flags last, open a restart group and hand the scope a lambda that runs them again.
 */
public abstract class AssessmentHelper {
    /**
     * The tabs of the bottom bar in their order. Tasks has no tab of its own: a selected Tasks
     * goes back to Home (MultiTaskLambda case 7).
     */
    public static final List emptyItems = List.of(NavTab.Home, NavTab.Learning, NavTab.Reports, NavTab.Profile);

    private static final ZoneId BEIJING = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static final void setCheckedState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setChecked(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setExpanded(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setVisible(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setConfirmVisible(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setSheetVisible(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /** Seconds as 45秒, 3分5秒 or 1小时2分; a negative count is 0. */
    public static final String formatDuration(int seconds) {
        int s = Math.max(0, seconds);
        if (s < 60) {
            return s + "秒";
        }
        if (s < 3600) {
            return s % 60 == 0 ? s / 60 + "分钟" : s / 60 + "分" + s % 60 + "秒";
        }
        return s % 3600 / 60 == 0 ? s / 3600 + "小时" : s / 3600 + "小时" + s % 3600 / 60 + "分";
    }

    // The time spent as the tail of a result line ("…，答对 8 次，用时 3分5秒").
    public static final String formatDuration2(int seconds) {
        return "用时 " + formatDuration(seconds);
    }

    public static final String formatElapsed(int seconds) {
        return formatDuration(seconds);
    }

    /** A stat card's value and unit: whole minutes below an hour, else hours to one decimal. */
    public static final e6.f_2 splitDuration(int seconds) {
        int s = Math.max(0, seconds);
        if (s < 3600) {
            return new e6.f_2(String.valueOf(s / 60), "分钟");
        }
        return new e6.f_2(String.format(Locale.ROOT, "%.1f", s / 3600.0), "小时");
    }

    public static final String formatSignedDelta(int delta) {
        return delta > 0 ? "+" + delta : String.valueOf(delta);
    }

    public static final String formatSignedDelta(double delta) {
        String text = String.format(Locale.ROOT, "%.1f", delta);
        return delta > 0 && !text.equals("0.0") ? "+" + text : text.equals("-0.0") ? "0.0" : text;
    }

    public static final String formatSignedDelta(Double delta) {
        return formatSignedDelta(delta.doubleValue());
    }

    /** Bytes as B, KB, MB or GB (1024 steps, one decimal above bytes). */
    public static final String formatFileSize(long bytes) {
        long b = Math.max(0L, bytes);
        if (b < 1024) {
            return b + " B";
        }
        if (b < 1024L * 1024) {
            return String.format(Locale.ROOT, "%.1f KB", b / 1024.0);
        }
        if (b < 1024L * 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f MB", b / (1024.0 * 1024));
        }
        return String.format(Locale.ROOT, "%.1f GB", b / (1024.0 * 1024 * 1024));
    }

    // An unknown size shows the app's dash.
    public static final String formatSize(Long bytes) {
        return bytes == null ? "—" : formatFileSize(bytes);
    }

    /** A download's progress: bytes when the total is known, else finished resources. */
    public static final String formatProgress(CourseDownloadState state) {
        if (state.totalBytes > 0) {
            int percent = (int) Math.min(100L, Math.max(0L, state.downloadedBytes) * 100 / state.totalBytes);
            return percent + "% · " + formatFileSize(state.downloadedBytes) + " / " + formatFileSize(state.totalBytes);
        }
        return state.completedAssets + "/" + state.assetCount + " 个资源";
    }

    /** A server time (ISO 8601 with offset) in Beijing time; text that doesn't parse is shown as is. */
    public static final String formatBeijingTime(String iso) {
        Long millis = parseTimestamp(iso);
        return millis == null ? iso : formatTimestamp(millis);
    }

    public static final String formatTimestamp(long millis) {
        return Instant.ofEpochMilli(millis).atZone(BEIJING).format(MINUTES);
    }

    /** Epoch milliseconds of an ISO 8601 time, or null when it is missing or doesn't parse. */
    public static final Long parseTimestamp(String iso) {
        if (iso == null || iso.isBlank()) {
            return null;
        }
        try {
            return OffsetDateTime.parse(iso.trim()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Open for the student: eligible, and its current attempt (if any) not yet handed in. */
    public static final boolean isActionable(StudentAssessment assessment) {
        AssessmentAttempt attempt = assessment.currentAttempt;
        return assessment.eligibility.eligible
                && !(attempt != null && ("submitted".equals(attempt.status) || "auto_submitted".equals(attempt.status)));
    }

    /** Whether a stored correct answer names this option: its key (A, "A." …) or its text. */
    public static final boolean matchesAnswerPrefix(String key, String text, String answer) {
        String a = answer.trim();
        return a.equalsIgnoreCase(key) || a.equals(text.trim())
                || a.length() > key.length() && a.regionMatches(true, 0, key, 0, key.length())
                && ".．、) ".indexOf(a.charAt(key.length())) >= 0;
    }

    /** The item under x across a row of the given width, kept within the list. */
    public static final void snapToIndex(List items, s0.a1_2 index, float x, float width) {
        if (items.isEmpty() || width <= 0f) {
            return;
        }
        index.h(Math.max(0, Math.min(items.size() - 1, (int) (x / width * items.size()))));
    }

    public static final void updateHoveredIndex(List items, s0.a1_2 hovered, float x, int width) {
        snapToIndex(items, hovered, x, width);
    }

    // Stops and frees the player and gives up the audio focus; both holders are emptied.
    public static final void releaseAudioResources(u6.u_2 playerRef, u6.u_2 focusRef, AudioManager audioManager) {
        MediaPlayer player = (MediaPlayer) playerRef.d;
        playerRef.d = null;
        if (player != null) {
            try {
                player.stop();
            } catch (Throwable ignored) {
            }
            try {
                player.release();
            } catch (Throwable ignored) {
            }
        }
        AudioFocusRequest request = (AudioFocusRequest) focusRef.d;
        focusRef.d = null;
        if (request != null) {
            try {
                audioManager.abandonAudioFocusRequest(request);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Ends a playback once (as PlaybackCompletionListener does): unless it was stopped or has already
     * finished, it is marked finished, its resources are released and the current onDone runs.
     */
    public static final void onPlaybackFinished(u6.q_2 stopped, u6.q_2 finished, u6.u_2 playerRef, u6.u_2 focusRef,
            AudioManager audioManager, s0.u0_2 onDone) {
        if (stopped.d || finished.d) {
            return;
        }
        finished.d = true;
        releaseAudioResources(playerRef, focusRef, audioManager);
        ((Function0) onDone.getValue()).invoke();
    }

    // A Column or Row node over the given measure policy; children are emitted by the runnable.
    static void layout(Object policy, i1.o_2 modifier, s0.e0_2 composer, Runnable children) {
        int hash = Long.hashCode(composer.T);
        c1.l_2 locals = composer.n();
        i1.o_2 materialized = i1.a_2.c(modifier == null ? i1.l_2.b : modifier, composer);
        composer.h0();
        if (composer.S) {
            composer.m(h2.f_2.b);
        } else {
            composer.r0();
        }
        s0.p_2.B(policy, composer, h2.f_2.f);
        s0.p_2.B(locals, composer, h2.f_2.e);
        s0.p_2.B(hash, composer, h2.f_2.g);
        s0.p_2.x(composer, h2.f_2.h);
        s0.p_2.B(materialized, composer, h2.f_2.d);
        children.run();
        composer.r(true);
    }

    static void column(i1.o_2 modifier, s0.e0_2 composer, Runnable children) {
        layout(v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0), modifier, composer, children);
    }

    static void centeredColumn(i1.o_2 modifier, s0.e0_2 composer, Runnable children) {
        layout(v.u_2.a(v.h_2.c, i1.b_2.q, composer, 0), modifier, composer, children);
    }

    static void row(i1.o_2 modifier, s0.e0_2 composer, Runnable children) {
        layout(v.r1_2.a(v.h_2.a, i1.b_2.n, composer, 0), modifier, composer, children);
    }

    static void text(String text, long color, int sp, w2.j_2 weight, s0.e0_2 composer) {
        int defaults = 262142 & ~(color != 0L ? 4 : 0) & ~(sp != 0 ? 16 : 0) & ~(weight != null ? 64 : 0);
        p0.r3_2.b(text, null, color, sp == 0 ? 0L : d5.g_2.I(sp), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                defaults);
    }

    static void spacer(float height, s0.e0_2 composer) {
        v.b_2.i(v.w1_2.e(i1.l_2.b, height), composer);
    }

    static void button(String label, Function0 onClick, boolean enabled, s0.e0_2 composer) {
        p0.m_2.b(onClick, null, enabled, null, null, null, null, null,
                c1.n_2.d(label.hashCode(), (t6.q_2) (scope, c, f) -> {
                    text(label, 0L, 0, null, (s0.e0_2) c);
                    return e6.l_2.a;
                }, composer), composer, 0, 506);
    }

    static Object remembered(s0.e0_2 composer, Object initial) {
        Object value = composer.S();
        if (value == s0.j_2.a) {
            value = initial;
            composer.o0(value);
        }
        return value;
    }

    // The screen's view model, as viewModel() gives it from the composition's owner.
    static AssessmentViewModel viewModel(s0.e0_2 composer) {
        androidx.lifecycle.a1_2 owner = f4.a_2.a(composer);
        return (AssessmentViewModel) w6.a_2.g0(u6.v_2.a(AssessmentViewModel.class), owner, null,
                owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).e() : e4.a_2.b, composer);
    }

    static void restart(s0.e0_2 composer, t6.l_2 again) {
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (t6.p_2) (c, f) -> {
                again.g(c);
                return e6.l_2.a;
            };
        }
    }

    /**
     * The app's root below the theme and the update screen: the login form while no account is
     * signed in; once the student's bootstrap is loaded the signed-in app (homeContent, as
     * app/panel/ComposeLambda case 12 calls it), and the splash (showStartupBanner) until then
     * and while the start-up restores the saved session. onThemeChange stores a new theme key.
     */
    public static final void renderLoginState(AssessmentViewModel repository, String theme, Function1 onThemeChange,
            s0.e0_2 composer, int changed) {
        composer.f0(-1412260114);
        if (composer.V(changed & 1, true)) {
            AuthState auth = repository.getAuthState().getValue();
            CurrentState current = repository.state();
            if (current instanceof UpdateRequired) {
                // A required update holds the app ahead of the gate: 立即更新 opens the update dialog UpdateScreens
                // provides, 稍后 leaves the app.
                composer.e0(-1412260006);
                new app.ui2.QuizScreenLambda(((UpdateRequired) current).policy, composer.l(app.update.UpdateScreens.handlerFactory),
                        leave(composer), 8).f(composer, 0);
                composer.r(false);
            } else if (repository.starting.getValue()) {
                composer.e0(-1412260008);
                EvaluationUtils.showStartupBanner(0, composer);
                composer.r(false);
            } else if (auth == SignedOut.INSTANCE) {
                composer.e0(-1412260001);
                loginForm(repository, composer);
                List agreements = (List) repository.getPendingAgreements().getValue();
                if (agreements != null) {
                    agreementDialog(repository, agreements, composer);
                }
                composer.r(false);
            } else if (auth instanceof CampusReadOnly) {
                composer.e0(-1412260005);
                readOnlyHistory(repository, composer);
                composer.r(false);
            } else if (repository.state() instanceof ReadyState2) {
                composer.e0(-1412260003);
                homeContent(repository, ((ReadyState2) repository.state()).bootstrap, theme, onThemeChange,
                        (Function0) () -> {
                            repository.logout();
                            return e6.l_2.a;
                        }, composer, 0);
                composer.r(false);
            } else if (current instanceof StartupFailedError) {
                // The start reached no server and had nothing kept: 重试 runs it again, 返回 leaves the app.
                composer.e0(-1412260007);
                new ReportHeaderBlock(((StartupFailedError) current).reason, () -> {
                    repository.retryStart();
                    return e6.l_2.a;
                }, leave(composer)).f(composer, 0);
                composer.r(false);
            } else if (repository.getSetupRequired().getValue()) {
                composer.e0(-1412260004);
                passwordForm(repository, composer);
                composer.r(false);
            } else {
                composer.e0(-1412260002);
                EvaluationUtils.showStartupBanner(0, composer);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            renderLoginState(repository, theme, onThemeChange, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // Leaves the app: the activity the composition runs in finishes.
    private static t6.a_2 leave(s0.e0_2 composer) {
        android.content.Context context = (android.content.Context) composer.l(i2.k0_2.b);
        return () -> {
            if (context instanceof b.m_2) ((b.m_2) context).finish();
            return e6.l_2.a;
        };
    }

    // The campus read-only account: its results, points, notices and settlements (account/restricted-history), and
    // the sign-out; nothing else opens from it.
    private static void readOnlyHistory(AssessmentViewModel repository, s0.e0_2 composer) {
        app.learning2.CampusReadOnlyHistory history = repository.getReadOnlyHistory().getValue();
        String error = repository.getMessage().getValue();
        column(v.b_2.z(i1.l_2.b, 24, 32), composer, () -> {
            text("只读查看", 0L, 22, w2.j_2.j, composer);
            if (history == null) {
                if (error != null && !error.isBlank()) text(error, 0L, 14, null, composer);
                else LoadingIndicator(0, composer);
            } else {
                text(history.campusName, 0L, 14, null, composer);
                spacer(12, composer);
                text("测验成绩", 0L, 16, w2.j_2.j, composer);
                for (Object item : history.results) {
                    app.learning2.ReadOnlyResult result = (app.learning2.ReadOnlyResult) item;
                    text(result.title + "  " + result.status + "  "
                            + (result.finalScore == null ? "-" : formatScore(result.finalScore)) + "/" + formatScore(result.totalPoints), 0L, 14, null, composer);
                }
                spacer(12, composer);
                text("积分记录", 0L, 16, w2.j_2.j, composer);
                for (Object item : history.points) {
                    app.learning2.ReadOnlyPoint point = (app.learning2.ReadOnlyPoint) item;
                    text(point.source + "  " + (point.delta > 0 ? "+" : "") + point.delta, 0L, 14, null, composer);
                }
                spacer(12, composer);
                text("通知", 0L, 16, w2.j_2.j, composer);
                for (Object item : history.notices) {
                    text(((app.learning2.ReadOnlyNotice) item).message, 0L, 14, null, composer);
                }
                spacer(12, composer);
                text("积分结算", 0L, 16, w2.j_2.j, composer);
                for (Object item : history.settlements) {
                    app.learning2.PointSettlement settlement = (app.learning2.PointSettlement) item;
                    text(settlement.status + "  " + settlement.appliedDelta + "  余额 " + settlement.balanceAfter, 0L, 14, null, composer);
                }
            }
            spacer(18, composer);
            button("退出登录", (Function0) () -> {
                repository.logout();
                return e6.l_2.a;
            }, true, composer);
        });
    }

    // A document's reader list: its title bar (返回 = back), title, version and text once read; else the reader's
    // loading or failure (SwitchLambda 7, 重试 = retry).
    private static t6.l_2 documentReader(Provider reader, ResourceKind kind, t6.a_2 back, t6.a_2 retry) {
        app.ui2.SwitchLambda status = new app.ui2.SwitchLambda(reader, kind, back, retry, 7);
        return o -> {
            if (reader instanceof ReadyState) {
                app.learning2.LoginAgreementDocument document = ((ReadyState) reader).document;
                x.f_2.a((x.f_2) o, null, new c1.h_2(-1370411021, true, (t6.q_2) (item, c, f) -> {
                    EvaluationUtils.TeacherSection(kind.title, null, back, (s0.e0_2) c, 6, 10);
                    text(document.title + " · " + document.version, 0L, 16, w2.j_2.i, (s0.e0_2) c);
                    text(document.content, 0L, 14, null, (s0.e0_2) c);
                    return e6.l_2.a;
                }), 3);
            } else {
                status.invoke(o);
            }
            return e6.l_2.a;
        };
    }

    // The student login: the first commit's form (WordDetailContent2 mode 1: phone, password, the consent box with its
    // documents' links; 登录 submits the three, PasswordChangeHandler 0), and the document a link picked, loaded while
    // signed out (ActionDispatcher2 0) and read as the settings' readers are; its 返回 and back go back to the form.
    private static void loginForm(AssessmentViewModel repository, s0.e0_2 composer) {
        s0.u0_2 account = (s0.u0_2) remembered(composer, s0.p_2.v(""));
        s0.u0_2 password = (s0.u0_2) remembered(composer, s0.p_2.v(""));
        s0.u0_2 consent = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
        s0.u0_2 picked = (s0.u0_2) remembered(composer, s0.p_2.v(null));
        ActionDispatcher2 load = new ActionDispatcher2(1, repository, AssessmentViewModel.class, "readLoginAgreement",
                "readLoginAgreement(Lapp/practice/ResourceKind;)V", 0, 0, 0);
        ResourceKind kind = (ResourceKind) picked.getValue();
        composer.e0(-1412260010);
        if (kind != null) {
            Provider reader = repository.loadingState.getValue();
            t6.a_2 back = () -> {
                picked.setValue(null);
                repository.loadingState.setValue(null);
                return e6.l_2.a;
            };
            t6.a_2 retry = () -> {
                repository.loadingState.setValue(null);
                return load.g(kind);
            };
            d5.g_2.a(true, back, composer, 0, 0);
            app.ui.support.p1_2.a(0, 0, null, v.w1_2.c(i1.l_2.b, 1f), null, null, composer, documentReader(reader, kind, back, retry),
                    null, null, null, true);
        } else {
            // scrolled, as a screen longer than the window is
            column(q.o_2.q(v.w1_2.c(i1.l_2.b, 1f), q.o_2.p(composer), true), composer, () -> new WordDetailContent2(
                    repository.getLoading().getValue(), account, new PasswordChangeHandler(3, repository, AssessmentViewModel.class, "login",
                    "login(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 0, 0), consent, repository.getMessage().getValue(),
                    (t6.a_2) () -> e6.l_2.a, password, load, picked).invoke(layout.ColumnArrangement.instance, composer, 0));
        }
        composer.r(false);
    }

    // The first login's initial-password change: the initial password, the new one twice, and the button that
    // submits the three (PasswordChangeHandler kind 1; its content is ReviewScreenContent2 7).
    private static void passwordForm(AssessmentViewModel repository, s0.e0_2 composer) {
        s0.u0_2[] fields = {(s0.u0_2) remembered(composer, s0.p_2.v("")), (s0.u0_2) remembered(composer, s0.p_2.v("")),
                (s0.u0_2) remembered(composer, s0.p_2.v(""))};
        boolean saving = repository.passwordChangeInProgress.getValue();
        String error = repository.passwordError.getValue();
        centeredColumn(v.b_2.z(i1.l_2.b, 24, 32), composer, () -> {
            text("请修改初始密码", 0L, 22, w2.j_2.j, composer);
            String[] labels = {"初始密码", "新密码", "再次输入新密码"};
            for (int i = 0; i < 3; i++) {
                s0.u0_2 field = fields[i];
                spacer(14, composer);
                p0.e2_2.a((String) field.getValue(), (Function1) value -> {
                    field.setValue(value);
                    return e6.l_2.a;
                }, v.w1_2.c(i1.l_2.b, 1f), !saving, false, null, label(labels[i], composer), null, null, new x2.q_2(), null, null, true,
                        0, 0, null, null, composer, 0, 0, 0);
            }
            if (error != null && !error.isBlank()) {
                text(error, p0.m_2.l(composer).w, 0, null, composer);
            }
            spacer(22, composer);
            p0.m_2.b((Function0) () -> new PasswordChangeHandler(3, repository, AssessmentViewModel.class, "changePassword",
                    "changePassword(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 1)
                    .e(fields[0].getValue(), fields[1].getValue(), fields[2].getValue()), v.w1_2.c(i1.l_2.b, 1f), !saving, null, null, null,
                    null, null, c1.n_2.d(-1289045330, new ReviewScreenContent2(7, saving), composer), composer, 0, 504);
        });
    }

    private static Object label(String label, s0.e0_2 composer) {
        return c1.n_2.d(label.hashCode(), (t6.p_2) (c, f) -> {
            text(label, 0L, 0, null, (s0.e0_2) c);
            return e6.l_2.a;
        }, composer);
    }

    /** The app's name at the top of the login form. */
    public static final void header(int changed, s0.e0_2 composer) {
        composer.f0(1001954717);
        if (composer.V(changed & 1, true)) {
            text("满分", p0.m_2.l(composer).a, 30, w2.j_2.j, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            header(s0.p_2.C(changed | 1), (s0.e0_2) c);
            return e6.l_2.a;
        });
    }

    /** A centred spinner for content still loading. */
    public static final void LoadingIndicator(int changed, s0.e0_2 composer) {
        composer.f0(-1980563150);
        if (composer.V(changed & 1, true)) {
            layout(v.n_2.d(i1.b_2.h, false), v.w1_2.c(i1.l_2.b, 1f), composer,
                    () -> p0.p2_2.a(null, 0L, 0f, 0L, 0, 0f, composer, 0, 2));
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            LoadingIndicator(s0.p_2.C(changed | 1), (s0.e0_2) c);
            return e6.l_2.a;
        });
    }

    // A card on the surface colour with the given children.
    static void card(i1.o_2 modifier, s0.e0_2 composer, Runnable children) {
        p0.m_2.c(modifier == null ? v.w1_2.c(i1.l_2.b, 1f) : modifier, b0.e_2.a(16), null, null,
                (t6.q_2) (scope, c, f) -> {
                    column(v.b_2.y(i1.l_2.b, 16), (s0.e0_2) c, children);
                    return e6.l_2.a;
                }, composer, 0, 12);
    }

    // A full-width row that runs onClick: a title over a subtitle, then the chevron.
    static void linkRow(String title, String subtitle, String badge, long badgeColor, Function0 onClick, s0.e0_2 composer) {
        i1.o_2 modifier = v.b_2.z(q.o_2.j(v.w1_2.c(i1.l_2.b, 1f), true, null, null, onClick, 0), 16, 12);
        row(modifier, composer, () -> {
            if (badge != null) {
                text(badge, badgeColor, 18, w2.j_2.j, composer);
                v.b_2.i(v.w1_2.m(i1.l_2.b, 12), composer);
            }
            column(v.u1_2.a.a(i1.l_2.b, 1f), composer, () -> {
                text(title, 0L, 16, w2.j_2.i, composer);
                if (subtitle != null && !subtitle.isEmpty()) {
                    text(subtitle, p0.m_2.l(composer).s, 13, null, composer);
                }
            });
            text("›", p0.m_2.l(composer).s, 20, null, composer);
        });
    }

    public static final void Title(String title, s0.e0_2 composer, int changed) {
        composer.f0(-1207411830);
        if (composer.V(changed & 1, true)) {
            text(title, 0L, 18, w2.j_2.j, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            Title(title, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void HintText(String hint, s0.e0_2 composer, int changed) {
        composer.f0(1364905627);
        if (composer.V(changed & 1, true)) {
            text(hint, p0.m_2.l(composer).s, 13, null, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            HintText(hint, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A label and its value on one line ("待确认协议  2份"). */
    public static final void LabelRow(String label, String value, s0.e0_2 composer, int changed) {
        composer.f0(-1599186046);
        if (composer.V(changed & 1, true)) {
            row(v.b_2.z(v.w1_2.c(i1.l_2.b, 1f), 16, 6), composer, () -> {
                p0.r3_2.b(label, v.u1_2.a.a(i1.l_2.b, 1f), p0.m_2.l(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262136);
                text(value, 0L, 0, w2.j_2.i, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            LabelRow(label, value, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void infoRow(String label, String value, s0.e0_2 composer, int changed) {
        LabelRow(label, value, composer, changed);
    }

    public static final void statRow(String label, String value, s0.e0_2 composer, int changed) {
        LabelRow(label, value, composer, changed);
    }

    /** One figure of a stats row: the value over its label. */
    public static final void StatusLine(String label, String value, s0.e0_2 composer, int changed) {
        composer.f0(1875402335);
        if (composer.V(changed & 1, true)) {
            column(null, composer, () -> {
                text(value, 0L, 18, w2.j_2.j, composer);
                text(label, p0.m_2.l(composer).s, 12, null, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            StatusLine(label, value, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void InfoText(String value, String label, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-538460233);
        if (composer.V(changed & 1, true)) {
            layout(v.u_2.a(v.h_2.c, i1.b_2.q, composer, 0), modifier, composer, () -> {
                text(value, 0L, 20, w2.j_2.j, composer);
                text(label, p0.m_2.l(composer).s, 12, null, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            InfoText(value, label, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A stats card: value and unit, its label, and the change against the previous period when there is one. */
    public static final void StatCard(String value, String unit, String label, String change, i1.o_2 modifier, s0.e0_2 composer,
            int changed) {
        composer.f0(-1120651021);
        if (composer.V(changed & 1, true)) {
            card(modifier, composer, () -> {
                row(null, composer, () -> {
                    text(value, 0L, 22, w2.j_2.j, composer);
                    if (!unit.isEmpty()) {
                        text(unit, p0.m_2.l(composer).s, 12, null, composer);
                    }
                });
                text(label, p0.m_2.l(composer).s, 12, null, composer);
                if (!change.isEmpty()) {
                    text(change, p0.m_2.l(composer).s, 11, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            StatCard(value, unit, label, change, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A titled block of a word's details (释义, 词组, 例句) with its title in the accent colour. */
    public static final void showStatCard(String title, String body, long accent, s0.e0_2 composer, int changed) {
        composer.f0(726000512);
        if (composer.V(changed & 1, true)) {
            card(null, composer, () -> {
                text(title, accent, 13, w2.j_2.j, composer);
                spacer(6, composer);
                text(body, 0L, 15, null, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showStatCard(title, body, accent, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** An entry of a settings list: its mark in the given colour, the title, and a tap that opens it. */
    public static final void showMessage(String title, String mark, long color, Function0 onClick, s0.e0_2 composer, int changed) {
        composer.f0(-1757301350);
        if (composer.V(changed & 1, true)) {
            linkRow(title, null, mark, color, onClick, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showMessage(title, mark, color, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void showLabeledBlock(String title, String subtitle, Function0 onClick, s0.e0_2 composer, int changed) {
        composer.f0(1580990203);
        if (composer.V(changed & 1, true)) {
            linkRow(title, subtitle, null, 0L, onClick, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showLabeledBlock(title, subtitle, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // iconKey names the entry's icon (privacy, plan, notification, device); the icon is not drawn.
    public static final void settingsRow(String title, String subtitle, String iconKey, i1.o_2 modifier, long color,
            Function0 onClick, s0.e0_2 composer, int changed, int defaults) {
        composer.f0(-245290364);
        if (composer.V(changed & 1, true)) {
            linkRow(title, subtitle, null, 0L, onClick, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            settingsRow(title, subtitle, iconKey, modifier, color, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1), defaults);
            return e6.l_2.a;
        });
    }

    /** An entry card (考试 · 参加已分配的正式考试) with its status, opened by a tap. */
    public static final void ScoreSection(String title, String subtitle, String iconKey, String status, long color,
            Function0 onClick, s0.e0_2 composer, int changed, int defaults) {
        composer.f0(-90817040);
        if (composer.V(changed & 1, true)) {
            card(null, composer, () -> {
                linkRow(title, subtitle, null, 0L, onClick, composer);
                if (status != null && !status.isEmpty()) {
                    text(status, color != 0L ? color : p0.m_2.l(composer).a, 12, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            ScoreSection(title, subtitle, iconKey, status, color, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1), defaults);
            return e6.l_2.a;
        });
    }

    /**
     * A notice with a title and its explanation (an empty list, a hint, a list's row); with an action a tap on it
     * runs it.
     */
    public static final void showConfirmDialog(String title, String message, Function0 onAction, s0.e0_2 composer, int changed,
            int defaults) {
        composer.f0(-1949330913);
        if (composer.V(changed & 1, true)) {
            i1.o_2 modifier = v.w1_2.c(i1.l_2.b, 1f);
            centeredColumn(v.b_2.y(onAction == null ? modifier : q.o_2.j(modifier, true, null, null, onAction, 0), 24), composer, () -> {
                text(title, 0L, 16, w2.j_2.j, composer);
                spacer(6, composer);
                text(message, p0.m_2.l(composer).s, 13, null, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showConfirmDialog(title, message, onAction, (s0.e0_2) c, s0.p_2.C(changed | 1), defaults);
            return e6.l_2.a;
        });
    }

    public static final void hintMessage(String title, String message, i1.o_2 modifier, s0.e0_2 composer, int changed,
            int defaults) {
        composer.f0(1018420213);
        if (composer.V(changed & 1, true)) {
            showConfirmDialog(title, message, null, composer, 0, 4);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            hintMessage(title, message, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1), defaults);
            return e6.l_2.a;
        });
    }

    /** A reminder setting: its name and a switch. */
    public static final void ToggleActionRow(String label, boolean checked, Function1 onCheckedChange, s0.e0_2 composer, int changed) {
        composer.f0(-1452893014);
        if (composer.V(changed & 1, true)) {
            row(v.b_2.z(v.w1_2.c(i1.l_2.b, 1f), 16, 8), composer, () -> {
                p0.r3_2.b(label, v.u1_2.a.a(i1.l_2.b, 1f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262140);
                p0.k3_2.a(checked, onCheckedChange, null, true, null, composer, 0);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            ToggleActionRow(label, checked, onCheckedChange, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A choice with its explanation, drawn in the primary colour when chosen. */
    public static final void showSelectableRow(String title, String subtitle, boolean selected, s0.e0_2 composer, int changed) {
        composer.f0(1214417432);
        if (composer.V(changed & 1, true)) {
            column(v.b_2.z(i1.l_2.b, 4, 4), composer, () -> {
                text(title, selected ? p0.m_2.l(composer).a : 0L, 15, selected ? w2.j_2.j : null, composer);
                if (subtitle != null && !subtitle.isEmpty()) {
                    text(subtitle, p0.m_2.l(composer).s, 12, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showSelectableRow(title, subtitle, selected, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A step of a numbered sequence (1 选课程, 2 选课时, ...), in the primary colour once reached. */
    public static final void renderLabeledText(String number, String label, boolean reached, i1.o_2 modifier, s0.e0_2 composer,
            int changed) {
        composer.f0(-319271208);
        if (composer.V(changed & 1, true)) {
            long color = reached ? p0.m_2.l(composer).a : p0.m_2.l(composer).s;
            layout(v.u_2.a(v.h_2.c, i1.b_2.q, composer, 0), modifier, composer, () -> {
                text(number, color, 16, w2.j_2.j, composer);
                text(label, color, 12, null, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            renderLabeledText(number, label, reached, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A button with its label; changed comes first here, as the callers pass it. */
    public static final void LabelButton(int changed, i1.o_2 modifier, String label, s0.e0_2 composer, Function0 onClick) {
        composer.f0(-1053113101);
        if (composer.V(changed & 1, true)) {
            p0.m_2.b(onClick, modifier, true, null, null, null, null, null, (t6.q_2) (scope, c, f) -> {
                text(label, 0L, 0, null, (s0.e0_2) c);
                return e6.l_2.a;
            }, composer, 0, 508);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            LabelButton(s0.p_2.C(changed | 1), modifier, label, (s0.e0_2) c, onClick);
            return e6.l_2.a;
        });
    }

    /**
     * The home's card of today's stats (TodayStatsContent kind 0): the day's words, accuracy and records laid out by
     * the width they have (TodayStatsContent's other kind, in a box that gives its constraints).
     */
    public static final void ActionBanner(String title, String body, String note, s0.e0_2 composer, int changed) {
        composer.f0(-2022470521);
        if (composer.V(changed & 1, true)) {
            card(null, composer, () -> {
                v.b_2.a(v.w1_2.c(i1.l_2.b, 1f), null, false, new TodayStatsContent(1, title, body, note), composer, 0, 2);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            ActionBanner(title, body, note, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A bottom-bar tab's mark, in the primary colour when it is the selected tab. */
    public static final void showStatusBadge(NavTab tab, boolean selected, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-1346302556);
        if (composer.V(changed & 1, true)) {
            p0.r3_2.b(tab.label.substring(0, 1), modifier, selected ? p0.m_2.l(composer).a : p0.m_2.l(composer).s, d5.g_2.I(16),
                    w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262048);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showStatusBadge(tab, selected, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The assessment's due date, when it has one. */
    public static final void showExamHeader(StudentAssessment assessment, s0.e0_2 composer, int changed) {
        composer.f0(1471150950);
        if (composer.V(changed & 1, true)) {
            column(null, composer, () -> {
                if (assessment.dueAt != null && !assessment.dueAt.isBlank()) {
                    text("截止时间：" + formatBeijingTime(assessment.dueAt), p0.m_2.l(composer).s, 13, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showExamHeader(assessment, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The assessment's course and chapter, its question count and its time limit. */
    public static final void showCourseInfo(StudentAssessment assessment, s0.e0_2 composer, int changed) {
        composer.f0(-1867413009);
        if (composer.V(changed & 1, true)) {
            column(null, composer, () -> {
                String course = assessment.courseTitle;
                if (course != null) {
                    text(assessment.chapterTitle != null ? course + " · " + assessment.chapterTitle : course,
                            p0.m_2.l(composer).s, 13, null, composer);
                }
                Integer limit = assessment.totalTimeLimitSeconds;
                text("共 " + assessment.questionCount + " 题" + (limit != null ? " · 限时 " + formatDuration(limit) : ""),
                        p0.m_2.l(composer).s, 13, null, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showCourseInfo(assessment, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    static void content(Object content, s0.e0_2 composer) {
        ((t6.p_2) content).f(composer, 0);
    }

    /** A titled card around the given content. */
    public static final void SectionCard(String title, Object content, s0.e0_2 composer, int changed) {
        composer.f0(-2002212545);
        if (composer.V(changed & 1, true)) {
            card(null, composer, () -> {
                text(title, 0L, 17, w2.j_2.j, composer);
                spacer(10, composer);
                content(content, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            SectionCard(title, content, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void EntryCard(String title, String subtitle, String iconKey, String status, long color, Function0 onClick,
            s0.e0_2 composer, int changed, int defaults) {
        ScoreSection(title, subtitle, iconKey, status, color, onClick, composer, changed, defaults);
    }

    /** A shortcut card to another part of the app (英语统计, 词汇分析); tab names the part. */
    public static final void TabShortcutCard(MainTab tab, String title, String subtitle, i1.o_2 modifier, Function0 onClick,
            s0.e0_2 composer, int changed) {
        composer.f0(1590211183);
        if (composer.V(changed & 1, true)) {
            card(q.o_2.j(modifier, true, null, null, onClick, 0), composer, () -> {
                text(title, 0L, 15, w2.j_2.j, composer);
                text(subtitle, p0.m_2.l(composer).s, 12, null, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            TabShortcutCard(tab, title, subtitle, modifier, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void showTabDetail(MainTab tab, String title, String subtitle, i1.o_2 modifier, Function0 onClick,
            s0.e0_2 composer, int changed) {
        TabShortcutCard(tab, title, subtitle, modifier, onClick, composer, changed);
    }

    /** A card of a title, its value, a caption and a note (a blank line is left out). */
    public static final void showTextBlock(String title, String value, String caption, String note, i1.o_2 modifier,
            s0.e0_2 composer, int changed) {
        composer.f0(-1642338717);
        if (composer.V(changed & 1, true)) {
            card(modifier, composer, () -> {
                text(title, p0.m_2.l(composer).s, 12, null, composer);
                text(value, 0L, 20, w2.j_2.j, composer);
                if (caption != null && !caption.isBlank()) {
                    text(caption, p0.m_2.l(composer).s, 12, null, composer);
                }
                if (note != null && !note.isBlank()) {
                    text(note, p0.m_2.l(composer).s, 11, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showTextBlock(title, value, caption, note, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void SummaryHeader(String title, String subtitle, String note, s0.e0_2 composer, int changed) {
        composer.f0(396386227);
        if (composer.V(changed & 1, true)) {
            column(v.w1_2.c(i1.l_2.b, 1f), composer, () -> {
                text(title, 0L, 20, w2.j_2.j, composer);
                text(subtitle, p0.m_2.l(composer).s, 13, null, composer);
                if (note != null && !note.isBlank()) {
                    text(note, p0.m_2.l(composer).s, 12, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            SummaryHeader(title, subtitle, note, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A text button of a header; the click passes the label on. */
    public static final void HeaderButton(String label, Function1 onClick, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-1210093577);
        if (composer.V(changed & 1, true)) {
            p0.m_2.h((Function0) () -> onClick.invoke(label), modifier, true, null, null, null, (t6.q_2) (scope, c, f) -> {
                text(label, 0L, 0, null, (s0.e0_2) c);
                return e6.l_2.a;
            }, composer, 0, 60);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            HeaderButton(label, onClick, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The back and refresh actions above the exam list; refresh waits while enabled is false. */
    public static final void ExamCenterTopBar(Function0 onBack, boolean enabled, Function0 onRefresh, s0.e0_2 composer, int changed) {
        composer.f0(1125373829);
        if (composer.V(changed & 1, true)) {
            row(v.w1_2.c(i1.l_2.b, 1f), composer, () -> {
                p0.m_2.h(onBack, null, true, null, null, null, (t6.q_2) (scope, c, f) -> {
                    text("返回", 0L, 0, null, (s0.e0_2) c);
                    return e6.l_2.a;
                }, composer, 0, 62);
                p0.r3_2.b("考试", v.u1_2.a.a(i1.l_2.b, 1f), 0L, d5.g_2.I(18), w2.j_2.j, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 261036);
                p0.m_2.h(onRefresh, null, enabled, null, null, null, (t6.q_2) (scope, c, f) -> {
                    text("刷新", 0L, 0, null, (s0.e0_2) c);
                    return e6.l_2.a;
                }, composer, 0, 58);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            ExamCenterTopBar(onBack, enabled, onRefresh, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * An assessment of a list (ItemListSection 0 and 1): a card of the first commit's ResultScreenLambda case 0, its state
     * and its start button (StartLabelContent), which opens it (onOpen) while not refreshing and open to the student. A
     * handed-in attempt is finished (测验已完成) with its score; an abandoned one starts again.
     */
    // refreshing: PlanScreenLambda hands ItemListSection the same flag as StatsScreenContent's 正在刷新 and ProgressRow's busy
    public static final void SubmitStatusBanner(StudentAssessment assessment, boolean refreshing, Function1 onOpen, s0.e0_2 composer,
            int changed) {
        composer.f0(-1485064373);
        if (composer.V(changed & 1, true)) {
            AssessmentAttempt attempt = assessment.currentAttempt;
            boolean handedIn = attempt != null && !ReportUtils.isSubmittable(new CompletedAssessment(assessment, attempt, false));
            p0.m_2.c(v.w1_2.c(i1.l_2.b, 1f), null, null, null, c1.n_2.d(-1485064374, new ResultScreenLambda(assessment, handedIn,
                    refreshing, isActionable(assessment), (t6.l_2) onOpen::invoke, false, false,
                    handedIn ? ReportUtils.finalScoreOrNull(attempt) : null, attempt != null && "abandoned".equals(attempt.status)), composer),
                    composer, 0, 6);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            SubmitStatusBanner(assessment, refreshing, onOpen, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The account's expiry as the student sees it; an unknown expiry says so. */
    public static final void ShowTimestampedState(StudentUser user, s0.e0_2 composer, int changed) {
        composer.f0(-1043390020);
        if (composer.V(changed & 1, true)) {
            String expiresAt = user.expiresAt;
            text(user.expiresAtKnown && expiresAt != null ? "有效期至：" + formatBeijingTime(expiresAt) : "有效期暂未确认",
                    p0.m_2.l(composer).s, 12, null, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            ShowTimestampedState(user, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The student's name, class and account. */
    public static final void StudentUserCard(StudentUser user, s0.e0_2 composer, int changed) {
        composer.f0(-1552458787);
        if (composer.V(changed & 1, true)) {
            card(null, composer, () -> {
                text(user.name, 0L, 18, w2.j_2.j, composer);
                if (user.className != null && !user.className.isBlank()) {
                    text(user.className, p0.m_2.l(composer).s, 12, null, composer);
                }
                ShowTimestampedState(user, composer, 0);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            StudentUserCard(user, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // A round mark with the first letter of a name, for covers and avatars the renderer can't draw.
    static void initialMark(String name, i1.o_2 modifier, s0.e0_2 composer) {
        p0.j0_2 scheme = p0.m_2.l(composer);
        layout(v.n_2.d(i1.b_2.h, false), q.o_2.f(modifier == null ? i1.l_2.b : modifier, scheme.c, b0.e_2.a(12)), composer,
                () -> text(name == null || name.isEmpty() ? "?" : name.substring(0, 1), scheme.a, 22, w2.j_2.j, composer));
    }

    /** The course's cover; shown as the course's initial on the cover's box. */
    public static final void courseCover(CourseSummary course, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-1180913950);
        if (composer.V(changed & 1, true)) {
            initialMark(course.title, modifier, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            courseCover(course, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void DetailRow(CourseSummary course, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        courseCover(course, modifier, composer, changed);
    }

    /**
     * The student's avatar: the uploaded picture at avatarUrl, else the default avatar of the seed (a plain disc in the
     * seed's colour); a tap, while not busy, runs onClick.
     */
    public static final void showAvatar(String avatarUrl, int seed, boolean busy, Function0 onClick, i1.o_2 modifier, s0.e0_2 composer,
            int changed) {
        composer.f0(-262262014);
        if (composer.V(changed & 1, true)) {
            long color = p1.y_2.c(android.graphics.Color.HSVToColor(new float[] {seed * 137.5f % 360f, 0.45f, 0.9f}));
            composer.c0(-262262015, avatarUrl);
            w0.a_2.a(avatarUrl, "头像", q.o_2.j(q.o_2.f(modifier, color, b0.e_2.a), !busy, null, null, onClick, 0), null, null, null,
                    composer, 0);
            composer.r(false);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showAvatar(avatarUrl, seed, busy, onClick, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** An empty space where content is still to come. */
    public static final void showPlaceholder(int changed, s0.e0_2 composer) {
        composer.f0(-1980563151);
        if (composer.V(changed & 1, true)) {
            spacer(48, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showPlaceholder(s0.p_2.C(changed | 1), (s0.e0_2) c);
            return e6.l_2.a;
        });
    }

    public static final void AppLogo(int changed, s0.e0_2 composer) {
        header(changed, composer);
    }

    public static final void BrandLogo(int changed, s0.e0_2 composer) {
        header(changed, composer);
    }

    /**
     * The server can't be reached: the reason, a button that tries again and one for the
     * alternative (AssessmentContentLambda case 6 draws the same card).
     */
    public static final void ChoiceButtons(String message, Function0 onRetry, Function0 onOther, s0.e0_2 composer, int changed) {
        composer.f0(-1098553585);
        if (composer.V(changed & 1, true)) {
            card(null, composer, () -> {
                text("暂时无法连接服务器", 0L, 22, w2.j_2.j, composer);
                spacer(10, composer);
                text(message, p0.m_2.l(composer).s, 0, null, composer);
                spacer(24, composer);
                button("重试", onRetry, true, composer);
                spacer(10, composer);
                p0.m_2.g(onOther, v.w1_2.c(i1.l_2.b, 1f), true, null, null, null, null, (t6.q_2) (scope, c, f) -> {
                    text("取消", 0L, 0, null, (s0.e0_2) c);
                    return e6.l_2.a;
                }, composer, 0, 508);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            ChoiceButtons(message, onRetry, onOther, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * The running question (an ActiveQuestion of the view model's question state): 退出 (onClose) over the first commit's
     * question page (SectionContent), its state kept per question: the countdown (the exam's deadline, else the
     * question's own limit) run by SyncCoroutine, whose end calls onTimeUp and holds back answers; answers go to
     * onAnswer, 提前交卷 to onFinish, a reading's 保存, 上传, start and 停止录音 to onSubmitReading, onUpload, onRecord and
     * onStopRecording, 下一题 to onNext, the expiry card's button to onClose. The hook the page runs before each answer
     * step is given nothing: no caller shows what it is.
     */
    public static final void renderExercise(ActiveQuestion question, boolean busy, String message, String notice,
            t6.a_2 onPause, t6.a_2 onTimeUp, t6.l_2 onAnswer, t6.a_2 onRecord, t6.a_2 onUpload, t6.a_2 onSubmitReading,
            t6.a_2 onSubmitRecording, t6.a_2 onFinish, t6.a_2 onNext, t6.a_2 onClose, t6.a_2 onStopRecording, s0.e0_2 composer,
            int changed) {
        composer.f0(-1553106318);
        if (composer.V(changed & 1, true)) {
            app.learning2.AssessmentQuestion item = question.question;
            boolean exam = question.examDeadlineMillis > 0L;
            long limit = (exam && item.timerTotalSeconds != null ? item.timerTotalSeconds : item.seconds) * 1000L;
            composer.c0(-1214601736, item.questionId);
            CountdownTimer countdown = (CountdownTimer) remembered(composer, new CountdownTimer(exam ? EvaluationUtils.saturatingSubtract(
                    question.examDeadlineMillis, android.os.SystemClock.elapsedRealtime()) : limit, item.warningAtSeconds * 1000L));
            s0.u0_2 timedOut = (s0.u0_2) remembered(composer, s0.p_2.v(false));
            s0.u0_2 idle = (s0.u0_2) remembered(composer, s0.p_2.v(false));
            s0.u0_2 early = (s0.u0_2) remembered(composer, s0.p_2.v(false));
            SyncCoroutine timer = new SyncCoroutine(exam, question, countdown, limit, false, onTimeUp, idle, timedOut);
            s0.p_2.g(question, countdown, (scope, c) -> timer.runTimer((kotlinx.coroutines.CoroutineScope) scope,
                    (kotlin.coroutines.Continuation) c), composer);
            s0.p_2.h(early.getValue(), composer, (scope, c) -> (Boolean) early.getValue() ? onFinish.a() : e6.l_2.a);
            column(v.w1_2.c(i1.l_2.b, 1f), composer, () -> {
                button("退出", onClose::a, true, composer);
                new SectionContent(limit, message, item.prompt, null, new AssessmentPromptPresentation(item.prompt,
                        question.instructionNotice != null ? question.instructionNotice : ""), question.sentenceSubmission, question,
                        countdown, question.feedback, item, timedOut, idle, idle, early,
                        (s0.u0_2) remembered(composer, s0.p_2.v("")), (s0.u0_2) remembered(composer, s0.p_2.v(java.util.Collections.emptySet())),
                        (s0.b1_2) remembered(composer, new s0.b1_2(0L)), onClose, (Function0) () -> e6.l_2.a, onSubmitReading, onUpload,
                        onRecord, onStopRecording, null, onNext, onAnswer, exam, !busy, (Boolean) early.getValue(), false,
                        "sentence_reading".equals(item.questionType), question.reviewStatus != null,
                        AssessmentKeys.resolveTaskType(item.questionType, "sentence_translation") != PracticeMode.NONE, false)
                        .invoke(new v.n1_2(0f, 0f, 0f, 0f), composer, 0);
            });
            composer.r(false);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new CourseScreenContent(question, busy, message, notice, onPause, onTimeUp, onAnswer, onRecord, onUpload,
                    onSubmitReading, onSubmitRecording, onFinish, onNext, onClose, onStopRecording, changed);
        }
    }

    /**
     * An assessment's attempt answered to its end and not yet handed in (a CompletedAssessment of the question state): its
     * state and the answered questions; 交卷 (onSubmit) hands it in, 返回 closes it.
     */
    public static final void showAssessmentResult(CompletedAssessment completed, boolean busy, String message, Function0 onSubmit,
            Function0 onClose, s0.e0_2 composer, int changed) {
        composer.f0(-1106954021);
        if (composer.V(changed & 1, true)) {
            AssessmentAttempt attempt = completed.attempt;
            p0.j0_2 scheme = p0.m_2.l(composer);
            column(v.w1_2.c(i1.l_2.b, 1f), composer, () -> {
                text(completed.assessment.title, 0L, 19, w2.j_2.j, composer);
                if (attempt.statusLabel != null) {
                    text(attempt.statusLabel, scheme.s, 13, null, composer);
                }
                text("已答 " + attempt.answeredCount + " / " + completed.assessment.questionCount + " 题", 0L, 15, null, composer);
                if (message != null) {
                    text(message, scheme.w, 13, null, composer);
                }
                spacer(12, composer);
                button("交卷", onSubmit, !busy, composer);
                button("返回", onClose, true, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showAssessmentResult(completed, busy, message, onSubmit, onClose, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    static String formatScore(double score) {
        return score == Math.rint(score) ? String.valueOf((long) score) : String.valueOf(score);
    }

    /**
     * The exam screen over the home while the question state holds a running question or a result: renderExercise with
     * the view model's answer (handleAnswer), next step (nextQuestion), time-up, hand-in (finishExam), reading steps
     * (app.ui3.ActionDispatcher kinds 14-16, startRecording) and close; an attempt not yet handed in with its
     * submit (app.ui3.ActionDispatcher kind 10) and close; a handed-in one as the first commit's result, a formal exam's
     * (PassStatusCard) or a quiz's (QuizScreenLambda 9), whose actions go to ActionRouter's exam branch (refresh_result,
     * return_exam_list: close).
     */
    static void examContent(AssessmentViewModel viewModel, ExamState state, s0.e0_2 composer) {
        boolean busy = viewModel.isLoading() || viewModel.isBusy();
        String message = viewModel.getMessage().getValue();
        t6.a_2 onClose = new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "close", "close()V", 0, 0, 19);
        t6.a_2 closeBriefing = new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "closeBriefing", "closeBriefing()V", 0, 0, 25);
        // back leaves the page as its 返回, 返回考试 (the briefing) or 退出 does
        d5.g_2.a(true, state instanceof Briefing ? closeBriefing : onClose, composer, 0, 0);
        // Leaving the app (the screen's lifecycle stop) while a question or its instruction runs ends the exam
        if (!(state instanceof CompletedAssessment)) {
            composer.e0(-1214601737);
            androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) composer.l(c4.l_2.a);
            s0.p_2.c(owner, viewModel, value -> {
                androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> {
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) viewModel.abandonExam();
                };
                owner.g().a(observer);
                return new c4.g_2(owner.g(), observer, null, 3);
            }, composer);
            composer.r(false);
        }
        if (state instanceof Briefing) {
            // The exam's spoken briefing before its attempt; its start is app.ui3.ActionDispatcher kind 26, its
            // back kind 25
            showBriefing(((Briefing) state).assessment,
                    new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "startBriefedAssessment", "startBriefedAssessment()V", 0, 0, 26),
                    closeBriefing, viewModel.briefingPolicy.getValue(), message, composer, 0);
        } else if (state instanceof ActiveQuestion) {
            renderExercise((ActiveQuestion) state, busy, message, viewModel.getNoticeState().getValue(), null,
                    new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "onTimeUp", "onTimeUp()V", 0, 0, 13),
                    new app.ui2.ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "handleAnswer",
                            "handleAnswer(Lcom/feihai/manfen/data/Answer;)V", 0, 0, 7),
                    () -> {
                        viewModel.startRecording();
                        return e6.l_2.a;
                    }, new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "upload", "upload()V", 0, 0, 15),
                    new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "saveReading", "saveReading()V", 0, 0, 16), null,
                    new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "finishExam", "finishExam()V", 0, 0, 18), () -> {
                        viewModel.nextQuestion();
                        return e6.l_2.a;
                    }, onClose, new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "stopRecording", "stopRecording()V", 0, 0, 14),
                    composer, 0);
        } else if (state instanceof Instruction) {
            // A question's instruction gate (LessonTask's showGuide); its events and 继续 (display_ack) go to
            // ActionDispatchLambda kind 8, which completes the gate (ExamSubmitTask)
            t6.l_2 onEvent = new app.ui2.ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "onInstructionEvent",
                    "onInstructionEvent(Ljava/lang/String;)V", 0, 0, 8);
            new LessonTask(state, busy, onEvent, () -> onEvent.g("display_ack"), onClose, 0, 3).f(composer, 0);
        } else if (ReportUtils.isSubmittable((CompletedAssessment) state)) {
            showAssessmentResult((CompletedAssessment) state, busy, message,
                    new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "submitCompleted", "submitCompleted()V", 0, 0, 10)::a,
                    onClose::a, composer, 0);
        } else if ("exam".equals(((CompletedAssessment) state).assessment.type)) {
            AssessmentAttempt attempt = ((CompletedAssessment) state).attempt;
            PassStatusCard((CompletedAssessment) state, attempt.finalScore != null ? attempt.finalScore : attempt.score != null ? attempt.score : 0,
                    new ActionRouter(onClose, viewModel, 1), composer, 0);
        } else {
            new app.ui2.QuizScreenLambda(state, new ActionRouter(onClose, viewModel, 1), "返回", 9).f(composer, 0);
        }
    }

    /**
     * A formal exam's handed-in result (ProgressSlotLambda is its restart): the first commit's ExamResultContent, its
     * FinalScoreCard showing the score with whether it passed (ReportUtils.titleOf); its 返回考试列表 goes to onDone
     * (ActionRouter's exam branch).
     */
    public static final void PassStatusCard(CompletedAssessment completed, double score, t6.l_2 onDone, s0.e0_2 composer, int changed) {
        composer.f0(-1106954022);
        if (composer.V(changed & 1, true)) {
            p0.j0_2 scheme = p0.m_2.l(composer);
            new ExamResultContent(scheme.B, scheme.a, onDone, completed, scheme.s, scheme.q, ReportUtils.titleOf(completed.attempt),
                    (t6.l_2) value -> formatScore((Double) value), score, "返回考试列表").invoke(composer, 0);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ProgressSlotLambda(completed, score, onDone, changed);
        }
    }

    /**
     * The signed-in app: the selected tab's home (HomeScreenContent: a home sub-screen or CourseTabs.NavTabBar around the
     * dashboard) over the bottom bar's tabs (emptyItems). The theme key, its change and the logout reach the
     * settings section.
     */
    public static final void homeContent(AssessmentViewModel viewModel, BootstrapPayload bootstrap, String theme,
            Function1 onThemeChange, Function0 onLogout, s0.e0_2 composer, int changed) {
        composer.f0(1697758839);
        if (composer.V(changed & 1, true)) {
            s0.u0_2 selectedCourse = (s0.u0_2) remembered(composer, s0.p_2.v(null));
            s0.u0_2 selectedDate = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            s0.u0_2 selected = (s0.u0_2) remembered(composer, s0.p_2.v(NavTab.Home));
            s0.u0_2 showDialog = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            s0.u0_2 showExamList = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            s0.u0_2 isLoading = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            s0.u0_2 showNotifications = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            // the account's home lists (notifications, assessments, word book, teacher, storage) load once per account
            s0.p_2.h(bootstrap.user.id, composer, new TeachingRecoveryJob(viewModel, bootstrap, bootstrap.user.id, (Function0) () -> e6.l_2.a, null));
            NavTab tab = (NavTab) selected.getValue();
            p0.j0_2 scheme = p0.m_2.l(composer);
            // A running quiz's question or its result stands over the tabs
            ExamState examState = viewModel.getQuestionState();
            if (examState instanceof ActiveQuestion || examState instanceof CompletedAssessment || examState instanceof Instruction
                    || examState instanceof Briefing) {
                examContent(viewModel, examState, composer);
                restart(composer, c -> {
                    homeContent(viewModel, bootstrap, theme, onThemeChange, onLogout, (s0.e0_2) c, s0.p_2.C(changed | 1));
                    return e6.l_2.a;
                });
                return;
            }
            // the model's message (showMessage/showError) shows once as a toast and is cleared (MultiTaskLambda kind 8)
            s0.p_2.h(viewModel.getMessage().getValue(), composer, new app.tasks.MultiTaskLambda(viewModel, (android.content.Context) composer.l(i2.k0_2.b), null, 8));
            // The learning area (a course outline, a round, its result) stands over the tabs while it holds one
            if (!(viewModel.currentOutcome() instanceof NoOutcome)) {
                CourseDetailScreenKt.learningContent(viewModel, () -> {
                    viewModel.closeLearning();
                    return e6.l_2.a;
                }, composer, 0);
                restart(composer, c -> {
                    homeContent(viewModel, bootstrap, theme, onThemeChange, onLogout, (s0.e0_2) c, s0.p_2.C(changed | 1));
                    return e6.l_2.a;
                });
                return;
            }
            // back: closes the open home sub-screen, then returns to 首页, then exits on a second press (UiActionTask 3)
            d5.g_2.a(true, new UiActionTask(viewModel, (android.content.Context) composer.l(i2.k0_2.b), isLoading,
                    selectedDate, selectedCourse, showNotifications, showDialog, showExamList, selected, (androidx.compose.runtime.MutableLongState)
                    remembered(composer, androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L))), composer, 0, 0);
            column(v.w1_2.c(i1.l_2.b, 1f), composer, () -> {
                column(v.u1_2.a.a(v.w1_2.c(i1.l_2.b, 1f), 1f), composer, () -> {
                    new HomeScreenContent(bootstrap, viewModel, selectedCourse, selectedDate, selected, showDialog, showExamList, isLoading,
                            showNotifications, theme, (t6.l_2) onThemeChange::invoke, (t6.a_2) onLogout::invoke).e(new v.n1_2(0, 0, 0, 0), composer, 0);
                });
                // the bottom bar goes with the home's frame (CourseTabs.NavTabBar), drawn only while no home sub-screen is open
                if (selectedCourse.getValue() == null && !(Boolean) isLoading.getValue() && !(Boolean) showNotifications.getValue()
                        && !(Boolean) showDialog.getValue() && !(Boolean) showExamList.getValue()) row(v.w1_2.c(i1.l_2.b, 1f), composer, () -> {
                    for (Object item : emptyItems) {
                        NavTab entry = (NavTab) item;
                        p0.m_2.h((Function0) () -> {
                            selected.setValue(entry);
                            return e6.l_2.a;
                        }, v.u1_2.a.a(i1.l_2.b, 1f), true, null, null, null, (t6.q_2) (scope, c, f) -> {
                            text(entry.label, entry == tab ? scheme.a : scheme.s, 0, null, (s0.e0_2) c);
                            return e6.l_2.a;
                        }, composer, 0, 58);
                    }
                });
            });
            // The course download dialog over the home while the model holds an inspected plan (CourseSyncCoroutine's
            // setDownloadInspection): its title/summary (CourseDownloadAction 0/1), cancel (PlanActionHandler 0) and
            // confirm (app.ui3.ComposeLambda 17); a dismiss clears the plan (ViewModelActionRef 22).
            app.learning2.CourseDownloadPlan plan = viewModel.downloadPlanState.getValue();
            if (plan != null) {
                p0.m_2.a((Function0) new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "dismissDownloadPlan", "dismissDownloadPlan()V", 0, 0, 22),
                        c1.n_2.d(-1227661046, new app.ui3.ComposeLambda(17, viewModel, plan), composer), null,
                        c1.n_2.d(-1227661047, new PlanActionHandler(viewModel, 0), composer), c1.n_2.d(-1227661048, new CourseDownloadAction(plan, 0), composer),
                        c1.n_2.d(-1227661049, new CourseDownloadAction(plan, 1), composer), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
            }
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            homeContent(viewModel, bootstrap, theme, onThemeChange, onLogout, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * The report's chart (ProgressChartDraw): each day's new words and its reviewed and tested words as two lines over
     * the period, in the legend's colours, the last day marked.
     */
    public static final void showWordWave(StudentLearningReport report, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-1989320181);
        if (composer.V(changed & 1, true)) {
            List days = report.daily;
            Object selected = composer.S();
            if (selected == s0.j_2.a) {
                selected = new s0.a1_2(days.size() - 1);
                composer.o0(selected);
            }
            q.o_2.b(v.w1_2.c(modifier, 1f), new ProgressChartDraw(days, p0.m_2.l(composer).B, graphics.ColorUtils.fromArgb(4283400175L),
                    days.size() - 1, graphics.ColorUtils.fromArgb(4294007637L), (s0.a1_2) selected), composer, 0);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showWordWave(report, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A course to pick or change, with its title as the screen names it; a tap runs onClick. */
    public static final void CourseCard(CachedCourseManifest course, String title, i1.o_2 modifier, Function0 onClick,
            s0.e0_2 composer, int changed) {
        composer.f0(-1784419610);
        if (composer.V(changed & 1, true)) {
            card(q.o_2.j(modifier, true, null, null, onClick, 0), composer, () -> row(null, composer, () -> {
                initialMark(title, v.w1_2.j(i1.l_2.b, 48), composer);
                v.b_2.i(v.w1_2.m(i1.l_2.b, 12), composer);
                p0.r3_2.b(title, v.u1_2.a.a(i1.l_2.b, 1f), 0L, d5.g_2.I(16), w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262056);
                text("›", p0.m_2.l(composer).s, 20, null, composer);
            }));
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            CourseCard(course, title, modifier, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void chapterCard(CachedCourseManifest course, String title, i1.o_2 modifier, Function0 onClick,
            s0.e0_2 composer, int changed) {
        CourseCard(course, title, modifier, onClick, composer, changed);
    }

    /** A card to go on (the course, where the student is and how far, and the button's label). */
    public static final void ExamResultsPage(String title, String subtitle, String action, Function0 onClick, s0.e0_2 composer,
            int changed) {
        composer.f0(-521180137);
        if (composer.V(changed & 1, true)) {
            card(null, composer, () -> {
                text(title, 0L, 17, w2.j_2.j, composer);
                text(subtitle, p0.m_2.l(composer).s, 13, null, composer);
                spacer(12, composer);
                button(action, onClick, true, composer);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            ExamResultsPage(title, subtitle, action, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    public static final void detailRow(String title, String subtitle, String action, Function0 onClick, s0.e0_2 composer,
            int changed) {
        ExamResultsPage(title, subtitle, action, onClick, composer, changed);
    }

    // The confirmation a first login (or a login after the agreements changed) asks for, AccountLoginSync's
    // 422: the current documents and the consent as ContentLambda kind 3 draws them; confirming repeats the
    // login with them, cancelling drops it.
    private static void agreementDialog(AssessmentViewModel repository, List documents, s0.e0_2 composer) {
        s0.u0_2 agreed = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
        s0.u0_2 opened = (s0.u0_2) remembered(composer, s0.p_2.v(null));
        s0.u0_2 shown = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.TRUE));
        boolean busy = repository.isBusy();
        // DispatchAction variants 1 and 2 do the same (not in the build yet).
        t6.a_2 confirm = () -> {
            kotlin.Pair request = repository.getPendingLogin();
            List pending = (List) repository.getPendingAgreements().getValue();
            if (!repository.isBusy() && request != null && pending != null) {
                repository.setPendingLogin(null);
                repository.getPendingAgreements().setValue(null);
                repository.login((String) request.getFirst(), (String) request.getSecond(), true, true, pending);
            }
            return e6.l_2.a;
        };
        Function0 cancel = () -> {
            repository.setPendingLogin(null);
            repository.getPendingAgreements().setValue(null);
            return e6.l_2.a;
        };
        // the consent form (ContentLambda 3, whose document rows open one) and its 确认 (ContentLambda 2, which hides it)
        composer.e0(-1412259000);
        if ((Boolean) shown.getValue()) {
            p0.m_2.a(cancel, c1.n_2.d(-1412259001, new ContentLambda(busy, confirm, agreed, shown), composer), null,
                    c1.n_2.d(-1412259002, (t6.p_2) (c, f) -> {
                button("取消", cancel, true, (s0.e0_2) c);
                return e6.l_2.a;
            }, composer), null, c1.n_2.d(-1412259003, new ContentLambda(documents, busy, opened, agreed), composer), null, 0L, 0L,
                    0L, 0L, 0f, null, composer, 0, 0, 16276);
        }
        composer.r(false);
        app.learning2.LoginAgreementDocument document = (app.learning2.LoginAgreementDocument) opened.getValue();
        composer.e0(-1412259004);
        if (document != null) {
            Function0 close = () -> {
                opened.setValue(null);
                return e6.l_2.a;
            };
            homeDialog(close, document.title + " · " + document.version, c -> text(document.content, 0L, 14, null, c), null, null, true,
                    null, null, composer);
        }
        composer.r(false);
    }

    // members for the signed-in home's sub-screens (HomeScreenContent): the notifications, their detail, the
    // assignment and arrangement a notification opens, the exam list

    // A dialog with the body and up to three buttons (a null label leaves a button out).
    static void homeDialog(Function0 onDismiss, String title, java.util.function.Consumer<s0.e0_2> body, String confirmLabel, Function0 onConfirm,
            boolean confirmEnabled, String otherLabel, Function0 onOther, s0.e0_2 composer) {
        p0.m_2.a(onDismiss, c1.n_2.d(title.hashCode(), (t6.p_2) (c, f) -> {
            s0.e0_2 inner = (s0.e0_2) c;
            row(null, inner, () -> {
                if (otherLabel != null) {
                    button(otherLabel, onOther, confirmEnabled, inner);
                }
                if (confirmLabel != null) {
                    button(confirmLabel, onConfirm, confirmEnabled, inner);
                }
            });
            return e6.l_2.a;
        }, composer), null, c1.n_2.d(title.hashCode() + 1, (t6.p_2) (c, f) -> {
            button("关闭", onDismiss, true, (s0.e0_2) c);
            return e6.l_2.a;
        }, composer), null, c1.n_2.d(title.hashCode() + 2, (t6.p_2) (c, f) -> {
            s0.e0_2 inner = (s0.e0_2) c;
            column(null, inner, () -> {
                text(title, 0L, 16, w2.j_2.j, inner);
                spacer(8, inner);
                body.accept(inner);
            });
            return e6.l_2.a;
        }, composer), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
    }

    // A sub-screen's top bar: back, the title, refresh (and an extra action).
    static void homeTopBar(String title, Function0 onBack, boolean refreshing, Function0 onRefresh, String actionLabel,
            Function0 onAction, s0.e0_2 composer) {
        row(v.b_2.z(v.w1_2.c(i1.l_2.b, 1f), 8, 8), composer, () -> {
            button("返回", onBack, true, composer);
            column(v.b_2.z(v.u1_2.a.a(i1.l_2.b, 1f), 8, 0), composer, () -> text(title, 0L, 18, w2.j_2.j, composer));
            if (actionLabel != null) {
                button(actionLabel, onAction, !refreshing, composer);
            }
            button(refreshing ? "刷新中" : "刷新", onRefresh, !refreshing, composer);
        });
    }

    /**
     * The notifications: the list's content (ResultListContent) in a lazy column: 通知中心 with back, the unread count with
     * mark-all-read, the load error with retry or the empty card, then one card a notification (a tap marks it read, 查看
     * opens its detail, 查看结果 its result).
     */
    public static final void FilterBar(v.l1_2 padding, List notifications, int unreadCount, boolean refreshing, String error,
            t6.a_2 onBack, t6.a_2 onRefresh, t6.l_2 onMarkRead, t6.l_2 onOpenDetails, t6.l_2 onOpenResult,
            t6.a_2 onCancelResult, t6.a_2 onMarkAllRead, s0.e0_2 composer, int changed) {
        composer.f0(1259973001);
        if (composer.V(changed & 1, true)) {
            app.ui.support.p1_2.a(0, 0, null, v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), null, null, composer,
                    new ResultListContent(notifications, error, onBack, unreadCount, onMarkAllRead, refreshing, onRefresh, onMarkRead,
                            onOpenDetails, onOpenResult), v.h_2.g(12), new v.n1_2(16, 0, 16, 16), null, true);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            FilterBar(padding, notifications, unreadCount, refreshing, error, onBack, onRefresh, onMarkRead, onOpenDetails,
                    onOpenResult, onCancelResult, onMarkAllRead, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * A notification's detail: its text and time; its assignment or assessment can be opened from it
     * (onAssignment, onAssessment), a report path is shown, and onOpen marks it read.
     */
    public static final void DetailDialog(StudentNotificationDetail detail, boolean refreshing, t6.a_2 onAssignment,
            t6.a_2 onDismiss, t6.a_2 onAssessment, String reportPath, t6.a_2 onOpen, s0.e0_2 composer, int changed) {
        composer.f0(405239841);
        if (composer.V(changed & 1, true)) {
            StudentNotification notification = detail.notification;
            boolean hasAssignment = notification.assignmentId != null;
            homeDialog(onDismiss, notification.title, d -> {
                text(detail.detailText, 0L, 14, null, d);
                spacer(6, d);
                text(formatBeijingTime(notification.createdAt), p0.m_2.l(d).s, 12, null, d);
                if (reportPath != null) {
                    text(reportPath, p0.m_2.l(d).s, 12, null, d);
                }
                if (!notification.isRead) {
                    button("标为已读", onOpen, !refreshing, d);
                }
            }, hasAssignment ? "去完成作业" : notification.assessmentId != null ? "查看评测" : null,
                    hasAssignment ? onAssignment : onAssessment, !refreshing, null, null, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            DetailDialog(detail, refreshing, onAssignment, onDismiss, onAssessment, reportPath, onOpen, (s0.e0_2) c,
                    s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * Whether the student can start recording the assignment now: not read-only or finished, not past due
     * at nowMillis, its course authorized and downloaded on this device; otherwise the reason why not.
     */
    public static final AssignmentActionability resolveAssignmentStatus(StudentAssignment assignment, List<CourseSummary> courses,
            List<CachedCourseManifest> manifests, long nowMillis) {
        if (assignment.readOnly) {
            return new AssignmentActionability("该作业为只读，不能再提交", false);
        }
        if ("completed".equals(assignment.status) || "submitted".equals(assignment.status)) {
            return new AssignmentActionability("该作业已完成", false);
        }
        Long due = parseTimestamp(assignment.dueAt);
        if (due != null && due < nowMillis) {
            return new AssignmentActionability("该作业已截止", false);
        }
        CourseSummary course = null;
        for (CourseSummary candidate : courses) {
            if (u6.j_2.a(candidate.id, assignment.courseId) || u6.j_2.a(candidate.courseId, assignment.courseId)) {
                course = candidate;
                break;
            }
        }
        if (course == null) {
            return new AssignmentActionability("该作业的课程未授权", false);
        }
        for (CachedCourseManifest manifest : manifests) {
            if (u6.j_2.a(manifest.authorizationId, course.authorizationId)) {
                return new AssignmentActionability(null, true);
            }
        }
        return new AssignmentActionability("请先下载课程《" + course.title + "》", false);
    }

    /**
     * The assignment a notification opened: the first commit's dialog parts, its title (MultiLambda 22), its progress and
     * why it can't start (ExamScreenLambda 8) and its start (ExamScreenLambda 7); 关闭 cancels.
     */
    public static final void renderRecordingBar(StudentAssignment assignment, boolean canStart, String reason, t6.a_2 onStart,
            t6.a_2 onCancel, s0.e0_2 composer, int changed) {
        composer.f0(405772359);
        if (composer.V(changed & 1, true)) {
            p0.m_2.a(onCancel, c1.n_2.d(405772360, new ExamScreenLambda(assignment, canStart, onStart, 7), composer), null,
                    c1.n_2.d(405772361, (t6.p_2) (c, f) -> {
                        button("关闭", onCancel, true, (s0.e0_2) c);
                        return e6.l_2.a;
                    }, composer), c1.n_2.d(405772362, new app.ui2.MultiLambda(22, assignment), composer),
                    c1.n_2.d(405772363, new ExamScreenLambda(assignment, canStart, reason, 8), composer), null, 0L, 0L, 0L, 0L, 0f, null,
                    composer, 0, 0, 16276);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            renderRecordingBar(assignment, canStart, reason, onStart, onCancel, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * The assessment arrangement a notification opened: the first commit's dialog parts, its title and details
     * (ResultRenderer 0/1) and its start or result button (ContentLambda 5); 关闭 cancels.
     */
    public static final void renderSheet(StudentAssessmentArrangement arrangement, boolean refreshing, t6.a_2 onStart,
            t6.a_2 onOpenResult, t6.a_2 onCancel, s0.e0_2 composer, int changed) {
        composer.f0(406328499);
        if (composer.V(changed & 1, true)) {
            p0.m_2.a(onCancel, c1.n_2.d(406328500, new ContentLambda(arrangement, onOpenResult, refreshing, onStart), composer), null,
                    c1.n_2.d(406328501, (t6.p_2) (c, f) -> {
                        button("关闭", onCancel, true, (s0.e0_2) c);
                        return e6.l_2.a;
                    }, composer), c1.n_2.d(406328502, new ResultRenderer(arrangement, 0), composer),
                    c1.n_2.d(406328503, new ResultRenderer(arrangement, 1), composer), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            renderSheet(arrangement, refreshing, onStart, onOpenResult, onCancel, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The exam list: back and refresh, the load error, then the exams as the first commit's lazy list items (ItemListSection 0). */
    public static final void showAgreementDialog(v.l1_2 padding, List exams, boolean refreshing, String error, t6.a_2 onBack,
            t6.a_2 onRefresh, t6.l_2 onOpen, s0.e0_2 composer, int changed) {
        composer.f0(407294862);
        if (composer.V(changed & 1, true)) {
            column(v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), composer, () -> {
                homeTopBar("考试", onBack, refreshing, onRefresh, null, null, composer);
                if (error != null) {
                    showConfirmDialog("考试加载失败", error, onRefresh, composer, 0, 0);
                } else if (exams.isEmpty()) {
                    hintMessage("暂无考试", "老师发布考试后会在这里显示", null, composer, 0, 4);
                }
                java.util.ArrayList items = new java.util.ArrayList(exams);
                app.ui.support.p1_2.a(0, 0, null, v.w1_2.c(i1.l_2.b, 1f), null, null, composer, (t6.l_2) scope -> {
                    ((x.f_2) scope).b(items.size(), new IndexedLookup(8, items), new IndexedLookup(9, items, false),
                            new c1.h_2(407294863, true, new ItemListSection(items, refreshing, onOpen, 0)));
                    return e6.l_2.a;
                }, v.h_2.g(12), null, null, true);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showAgreementDialog(padding, exams, refreshing, error, onBack, onRefresh, onOpen, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * The word book (备忘本): back (onClose) and refresh over the first commit's memo list (ResultsListContent: the
     * 所有授权课程 header and its search field, the status rows, the summary, one CourseItemContent per word group) and its
     * review bar (AccountPanelContent: VocabHintMessage's 复习备忘本, which hands the due words, course id → word ids, to
     * onReview, and 测试备忘本, the memo test over the due words in downloaded courses, whose result goes to onTestResult).
     * The due words are grouped by their lexeme (trimmed, lower case); a group whose word is in a downloaded course opens
     * its detail on a tap. No memo review draft is read here (the draft starts ready and empty).
     */
    public static final void showMemoList(BootstrapPayload bootstrap, v.l1_2 padding, List words, List<CachedCourseManifest> manifests,
            boolean assetsBusy, String recordingMessage, boolean refreshing, String error, t6.r_2 assetLookup, t6.a_2 onRefresh,
            t6.l_2 onReview, t6.l_2 onTestResult, functions.Callback2 onSelectedChange, functions.Callback onClose,
            s0.e0_2 composer, int changed) {
        composer.f0(403505546);
        if (composer.V(changed & 1, true)) {
            s0.u0_2 query = (s0.u0_2) remembered(composer, s0.p_2.v(""));
            s0.u0_2 selected = (s0.u0_2) remembered(composer, s0.p_2.v(null));
            s0.u0_2 testing = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            java.util.Map<String, MemoWordContext> contexts = new java.util.HashMap<>();
            for (CachedCourseManifest manifest : manifests) {
                for (Object chapter : manifest.chapters) {
                    for (Object item : ((app.learning2.CachedChapter) chapter).words) {
                        app.learning2.CachedWord word = (app.learning2.CachedWord) item;
                        contexts.put(manifest.courseId + "|" + word.id, new MemoWordContext(manifest, word));
                    }
                }
            }
            java.util.ArrayList due = new java.util.ArrayList();
            java.util.ArrayList known = new java.util.ArrayList();
            java.util.LinkedHashMap<String, List<String>> dueIds = new java.util.LinkedHashMap<>();
            java.util.LinkedHashMap<String, List> byLexeme = new java.util.LinkedHashMap<>();
            java.util.Map<String, String> lexemes = new java.util.HashMap<>();
            boolean downloaded = true;
            for (Object item : words) {
                app.learning2.WordBookEntry word = (app.learning2.WordBookEntry) item;
                if (!word.dueNow) {
                    continue;
                }
                due.add(word);
                dueIds.computeIfAbsent(word.courseId, k -> new java.util.ArrayList<>()).add(word.wordId);
                MemoWordContext context = contexts.get(word.courseId + "|" + word.wordId);
                if (context != null) {
                    known.add(context);
                }
                boolean courseDownloaded = false;
                for (CachedCourseManifest manifest : manifests) {
                    courseDownloaded |= manifest.courseId.equals(word.courseId);
                }
                downloaded &= courseDownloaded;
                String key = word.lexeme.trim().toLowerCase(Locale.ROOT);
                byLexeme.computeIfAbsent(key, k -> new java.util.ArrayList()).add(word);
                lexemes.putIfAbsent(key, word.lexeme);
            }
            java.util.ArrayList groups = new java.util.ArrayList();
            java.util.ArrayList shown = new java.util.ArrayList();
            String search = ((String) query.getValue()).trim().toLowerCase(Locale.ROOT);
            for (java.util.Map.Entry<String, List> group : byLexeme.entrySet()) {
                MemoSourceGroup memo = new MemoSourceGroup(group.getKey(), lexemes.get(group.getKey()), group.getValue());
                groups.add(memo);
                if (group.getKey().contains(search)) {
                    shown.add(memo);
                }
            }
            boolean allDownloaded = downloaded;
            LoadState state = error != null ? LoadState.Error : refreshing && words.isEmpty() ? LoadState.Loading : LoadState.Ready;
            ToolQuizDraftRead draft = (ToolQuizDraftRead) remembered(composer, new ToolQuizDraftRead(true, null));
            column(v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), composer, () -> {
                homeTopBar("单词本", onClose, refreshing, onRefresh, null, null, composer);
                if (recordingMessage != null) {
                    text(recordingMessage, p0.m_2.l(composer).s, 13, null, composer);
                }
                // 测试备忘本 (AccountPanelContent's second button, HistoryValueSource 18) opens the memo test over the due words
                // of the downloaded courses, its result the student's memo_test
                if ((Boolean) testing.getValue()) {
                    java.util.ArrayList<app.learning2.CachedWord> tested = new java.util.ArrayList<>();
                    for (Object context : known) {
                        tested.add(((MemoWordContext) context).word);
                    }
                    testRunner(bootstrap.user.id, tested, "备忘本测试", "所有授权课程", null, null, null, "recognition", "memo_test", "备忘本",
                            onTestResult, () -> {
                                testing.setValue(Boolean.FALSE);
                                return e6.l_2.a;
                            }, composer);
                    return;
                }
                ResultsListContent list = new ResultsListContent(draft, bootstrap, state, true, due, shown, onRefresh, query, error, onRefresh,
                        groups, contexts, "单词本", assetLookup, selected);
                app.ui.support.p1_2.a(0, 0, null, v.w1_2.c(i1.l_2.b, 1f), null, null, composer, (t6.l_2) list::invoke, v.h_2.g(8), null, null,
                        true);
                new AccountPanelContent(draft, allDownloaded, false, onReview, dueIds, known, testing, true, due).f(composer, 0);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showMemoList(bootstrap, padding, words, manifests, assetsBusy, recordingMessage, refreshing, error, assetLookup, onRefresh,
                    onReview, onTestResult, onSelectedChange, onClose, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // members for the signed-in home's dashboard (DashboardContent: the Home, Learning, Reports and Profile tabs) and
    // its course screen (HomeScreenContent), plain: texts, buttons and rows over what the callers pass.

    /**
     * The Home tab: the student, the load state, the study to continue, the shortcuts to the home sub-screens
     * (daily homeworks with the startable count, exams, word book, reports, the course screen's pages) and the courses.
     */
    public static final void ScheduleSection(BootstrapPayload bootstrap, v.l1_2 padding, List courses, HomeStudyContinuation continuation,
            t6.a_2 onContinue, StudentLearningReport report, List homeItems, boolean homeLoading, String homeError, Integer pendingCount,
            boolean loading, String error, t6.p_2 onOpenChapter, t6.l_2 onOpenCourse, t6.a_2 onLearning, t6.a_2 onHomework, t6.a_2 onExams,
            t6.a_2 onReports, t6.a_2 onWordBook, t6.l_2 onCoursePage, t6.a_2 onSession, int startableCount, s0.e0_2 composer, int changed) {
        composer.f0(1294593276);
        if (composer.V(changed & 1, true)) {
            p0.j0_2 scheme = p0.m_2.l(composer);
            column(v.b_2.y(v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), 16), composer, () -> {
                StudentUserCard(bootstrap.user, composer, 0);
                if (loading) {
                    text("正在加载…", scheme.s, 13, null, composer);
                }
                if (error != null) {
                    text(error, scheme.s, 13, null, composer);
                }
                // today's plan, today's stats, the shortcut grid (homework and due-review counts) in the home's list
                DailyLearningPoint today = null;
                if (report != null && report.daily != null) {
                    for (Object point : report.daily) {
                        if (SpeechSupport.todayInShanghai().toString().equals(((DailyLearningPoint) point).date)) today = (DailyLearningPoint) point;
                    }
                }
                String words = today == null ? "0" : String.valueOf(today.distinctWords);
                String accuracy = today == null || today.attempts == 0 ? "--" : Math.round(today.accuracy) + "%";
                String recorded = today == null ? "0" : String.valueOf(today.attempts);
                // the course and chapter to go on with while no study is kept to continue: of the installed courses in order, the
                // first chapter with words (PaintActions 3 over the course and its manifest) whose first learning is not complete
                AssessmentViewModel viewModel = viewModel(composer);
                e6.f_2 next = null;
                for (Object item : courses) {
                    CachedCourseManifest manifest = viewModel.getCachedManifest((CourseSummary) item);
                    java.util.Iterator chapters = manifest == null ? java.util.Collections.emptyIterator()
                            : ((b7.k_2) new PaintActions(3).invoke(new e6.f_2(item, manifest))).iterator();
                    while (next == null && chapters.hasNext()) {
                        e6.f_2 pair = (e6.f_2) chapters.next();
                        if (!((app.learning2.CachedChapter) pair.e).initialLearningComplete) next = pair;
                    }
                }
                v.b_2.a(v.w1_2.c(i1.l_2.b, 1f), null, false, new SearchBarContent(continuation, bootstrap, onContinue, next, onLearning,
                        onOpenChapter, words, accuracy, recorded, startableCount, pendingCount, onHomework, onExams, onWordBook,
                        onReports, onCoursePage), composer, 0, 2);
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            ScheduleSection(bootstrap, padding, courses, continuation, onContinue, report, homeItems, homeLoading, homeError, pendingCount, loading,
                    error, onOpenChapter, onOpenCourse, onLearning, onHomework, onExams, onReports, onWordBook, onCoursePage, onSession,
                    startableCount, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * The Learning tab: the first commit's course list (CourseQueryAction 0: the search row, no match's card, a card
     * a course, keyed by its authorization) over the installed manifests and the download states; a course shown
     * (a card's 查看课程介绍, or one not at hand opened) is its intro with the download panel (ResultListLambda 0).
     */
    public static final void ShowActionButton(BootstrapPayload bootstrap, v.l1_2 padding, List courses, java.util.Map downloads,
            t6.l_2 onOpen, t6.l_2 onDownload, t6.l_2 onPause, t6.a_2 onHomework, t6.a_2 onWordBook, t6.l_2 onSelect,
            s0.e0_2 composer, int changed) {
        composer.f0(1842954568);
        if (composer.V(changed & 1, true)) {
            AssessmentViewModel viewModel = viewModel(composer);
            s0.u0_2 query = (s0.u0_2) remembered(composer, s0.p_2.v(""));
            s0.u0_2 shown = (s0.u0_2) remembered(composer, s0.p_2.v(null));
            String needle = ((String) query.getValue()).trim().toLowerCase(Locale.ROOT);
            java.util.ArrayList matching = new java.util.ArrayList();
            java.util.Map manifests = new java.util.HashMap();
            java.util.Map states = new java.util.HashMap();
            CourseSummary intro = null;
            for (Object item : courses) {
                CourseSummary course = (CourseSummary) item;
                if (course.title.toLowerCase(Locale.ROOT).contains(needle)) matching.add(course);
                if (course.title.equals(shown.getValue())) intro = course;
                manifests.put(course.authorizationId, viewModel.getCachedManifest(course));
                states.put(course.authorizationId, downloads.get(course.id));
            }
            t6.l_2 content;
            t6.a_2 closeIntro = () -> {
                shown.setValue(null);
                return e6.l_2.a;
            };
            // back closes the intro as its 返回 does
            d5.g_2.a(intro != null, closeIntro, composer, 0, 0);
            if (intro != null) {
                CourseSummary course = intro;
                CourseDownloadState state = (CourseDownloadState) states.get(course.authorizationId);
                content = new ResultListLambda(state != null ? state : new CourseDownloadState(null, 0L, 0L, 0, 0, null, 63), course,
                        closeIntro, (t6.a_2) () -> onPause.g(course), (t6.a_2) () -> onDownload.g(course), (t6.a_2) () -> onOpen.g(course),
                        manifests.get(course.authorizationId) != null)::invoke;
            } else {
                content = new CourseQueryAction(matching, query, onWordBook, bootstrap, manifests, states, shown, onOpen, onDownload, onPause);
            }
            app.ui.support.p1_2.a(0, 0, null, v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), null, null, composer, content, null, null, null, true);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            ShowActionButton(bootstrap, padding, courses, downloads, onOpen, onDownload, onPause, onHomework, onWordBook, onSelect, (s0.e0_2) c,
                    s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * The Reports tab: the report list (ReportContent): the overview card with its periods (今日/本周/近14天/近30天) and
     * the comparison with the previous period, the actions (title, refresh, the message; outdated says the shown
     * report is being replaced), the local records kept apart, and the trend. Without a report the local records of
     * the period, if any, take the overview's place.
     */
    public static final void LocalHistoryCard(v.l1_2 padding, StudentLearningReport report, LocalFirstReportDisplay localReport, boolean outdated,
            String message, List courses, int selectedPeriod, t6.l_2 onSelectPeriod, t6.a_2 onRefresh, s0.e0_2 composer, int changed) {
        composer.f0(1842983818);
        if (composer.V(changed & 1, true)) {
            p0.j0_2 scheme = p0.m_2.l(composer);
            t6.p_2 actions = (c, flags) -> {
                column(v.b_2.y(i1.l_2.b, 12), (s0.e0_2) c, () -> {
                    row(null, (s0.e0_2) c, () -> {
                        text("学习报告", 0L, 18, w2.j_2.j, (s0.e0_2) c);
                        button(outdated ? "刷新中" : "刷新", onRefresh, !outdated, (s0.e0_2) c);
                    });
                    if (message != null) {
                        text(message, scheme.s, 13, null, (s0.e0_2) c);
                    }
                    if (report == null) {
                        hintMessage("暂无英语学习记录", "完成词汇学习后，这里会按章节显示正确率和掌握进度", null, (s0.e0_2) c, 0, 4);
                    }
                });
                return e6.l_2.a;
            };
            s0.u0_2 actionsState = s0.p_2.z(actions, composer);
            app.learning2.ReportComparison comparison = report != null ? report.comparison : new app.learning2.ReportComparison("较前等长周期",
                    new app.learning2.ReportComparisonMetrics(), new app.learning2.ReportComparisonMetrics(),
                    new app.learning2.ReportComparisonChange(0, 0, 0.0, 0, 0, 0, 0.0));
            app.learning2.LocalJournalStatistics localStats = report == null && localReport != null && localReport.local != null
                    ? (app.learning2.LocalJournalStatistics) localReport.local.get(selectedPeriod) : null;
            LearningReportDisplayLabels labels = report == null ? null
                    : new LearningReportDisplayLabels("统计范围：" + report.period.from + " 至 " + report.period.to + "\n" + comparison.label, message);
            e6.f_2 duration = report == null ? null : splitDuration(report.efficiency.elapsedSeconds);
            app.compose.ReportContent content = new app.compose.ReportContent(null, selectedPeriod, localReport, report, onSelectPeriod, localStats,
                    labels, duration, comparison.current.elapsedSeconds, comparison.previous.elapsedSeconds, comparison, actionsState);
            app.ui.support.p1_2.a(0, 0, null, v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), null, null, composer,
                    (t6.l_2) scope -> content.invoke(scope), v.h_2.g(12), null, null, true);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            LocalHistoryCard(padding, report, localReport, outdated, message, courses, selectedPeriod, onSelectPeriod, onRefresh, (s0.e0_2) c,
                    s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * The Profile tab: the first commit's profile page (LessonScreenBody: the student's card with the avatar, whose tap
     * opens 修改头像; the sync card; the menu of the settings pages), the last sync's message and 安全退出, whose
     * confirmation signs out (onClose, the app's logout); the pages the menu opens; the dialogs of the course cache.
     */
    public static final void SettingsSection(t6.a_2 onNotifications, int settingsCount, BootstrapPayload bootstrap, v.l1_2 padding, String accountKey,
            t6.l_2 onNavigate, boolean syncing, String syncMessage, boolean syncFailed, Long lastSyncTime, StudentLearningReport report,
            LocalFirstReportDisplay localReport, boolean reportRefreshing, String reportMessage, SyncState syncState, t6.a_2 onSync, Object appUpdate,
            t6.l_2 onCheckUpdate, t6.l_2 onAccent, t6.l_2 onSound, t6.l_2 onMobileDownload, t6.a_2 onClearCache, java.util.Map downloads,
            boolean clearingCache, t6.l_2 onUploadAvatar, t6.a_2 onRandomizeAvatar, t6.a_2 onResetAvatar, app.learning2.AgreementOverview agreements,
            Object agreementReader, t6.l_2 onReadAgreement, t6.a_2 onCloseAgreement, List accountItems, List accountLinks, Object accountSurface,
            List accountRecords, java.util.Map accountDetails, t6.p_2 onRefreshAccount, app.learning2.RecordResult teacher, boolean teacherLoading,
            String teacherError, t6.a_2 onRefreshTeacher, t6.l_2 onPrepareTeacher, t6.a_2 onEnsureTeacher, t6.a_2 onClearTeacher,
            t6.l_2 onNotificationPreferences, t6.l_2 onDownload, t6.l_2 onRemoveDownload, t6.a_2 onClose, t6.l_2 onSession, s0.e0_2 composer,
            int changed) {
        composer.f0(1843005017);
        if (composer.V(changed & 1, true)) {
            p0.j0_2 scheme = p0.m_2.l(composer);
            // the avatar's busy flag: the view model's upload flag, as the card reads it
            androidx.lifecycle.a1_2 owner = f4.a_2.a(composer);
            AssessmentViewModel viewModel = (AssessmentViewModel) w6.a_2.g0(u6.v_2.a(AssessmentViewModel.class), owner, null,
                    owner instanceof androidx.lifecycle.k_2 ? ((b.m_2) (androidx.lifecycle.k_2) owner).e() : e4.a_2.b, composer);
            s0.u0_2 avatarBusy = (s0.u0_2) remembered(composer, new s0.d1_2(viewModel.avatarUploading));
            s0.u0_2 confirmClear = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            s0.u0_2 confirmLogout = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            // the download list's course chosen for removal (CompletedItemAction 0), null while none is
            s0.u0_2 removing = (s0.u0_2) remembered(composer, s0.p_2.v(null));
            // The page of the first commit's settings (SettingsDestination) the menu below opened
            s0.u0_2 page = (s0.u0_2) remembered(composer, s0.p_2.v(SettingsDestination.Home));
            // The 修改头像 sheet (o2_2 25, PlayerEffect kind 2) and its two pickers (ImageSubmitHandler: the camera's
            // Bitmap, the gallery's Uri), whose loaded file goes to onUploadAvatar
            s0.u0_2 avatarSheet = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            s0.u0_2 avatarShown = (s0.u0_2) remembered(composer, s0.p_2.v(null));
            android.content.Context context = (android.content.Context) composer.l(i2.k0_2.b);
            t6.l_2 onPicked = task -> {
                kotlin.coroutines.Continuation<Object> done = new kotlin.coroutines.Continuation<Object>() {
                    public kotlin.coroutines.CoroutineContext getContext() { return kotlinx.coroutines.Dispatchers.getMain(); }
                    public void resumeWith(Object file) {
                        if (file instanceof java.io.File) onUploadAvatar.g(file);
                        else
                            android.widget.Toast.makeText(context, "头像图片读取失败，请重试", android.widget.Toast.LENGTH_SHORT).show();
                    }
                };
                Object file = ((t6.l_2) task).g(done);
                if (file != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) done.resumeWith(file);
                return e6.l_2.a;
            };
            c.q_2 camera = a.a_2.K(new g.a_2(3), new ImageSubmitHandler(onPicked, context, 1), composer);
            c.q_2 gallery = a.a_2.K(new g.a_2(1), new ImageSubmitHandler(onPicked, context, 0), composer);
            if (page.getValue() != SettingsDestination.Home) {
                composer.e0(1843005022);
                d5.g_2.a(true, new ClearHistoryAction(page, 19), composer, 0, 0);
                settingsPage(page, padding, agreements, accountItems, accountLinks, accountRecords, accountDetails, onRefreshAccount, accountSurface,
                        onNotificationPreferences, teacher, teacherLoading, teacherError, onRefreshTeacher, onClearTeacher, composer);
                preferencePage(page, padding, accountKey, onNavigate, onCheckUpdate, onAccent, onSound, onMobileDownload, downloads, onDownload,
                        confirmClear, removing, agreementReader, onReadAgreement, composer);
                composer.r(false);
            } else {
            composer.e0(1843005023);
            t6.a_2 openTeacher = () -> {
                page.setValue(SettingsDestination.TeacherContact);
                onEnsureTeacher.a();
                return e6.l_2.a;
            };
            LessonScreenBody body = new LessonScreenBody(bootstrap, report, localReport, reportRefreshing, avatarBusy, avatarSheet, syncState, onSync,
                    openTeacher, settingsCount, onNotifications, new ClearHistoryAction(page, 16), new ClearHistoryAction(page, 13),
                    new ClearHistoryAction(page, 14), new ClearHistoryAction(page, 15));
            app.ui.support.p1_2.a(0, 0, null, v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), null, null, composer, o -> {
                body.g(o);
                x.f_2.a((x.f_2) o, null, new c1.h_2(-1843005024, true, (t6.q_2) (item, c, f) -> {
                    i1.o_2 rowModifier = v.w1_2.c(v.b_2.A(i1.l_2.b, 15, 0f, 2), 1f);
                    if (syncMessage != null) {
                        p0.r3_2.b(syncMessage, rowModifier, scheme.s, d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0, null, (s0.e0_2) c, 24624, 0,
                                262120);
                    }
                    p0.m_2.g(new ClearHistoryAction(confirmLogout, 17), rowModifier, true, null, null, null, null, new ActionDispatcher(23),
                            (s0.e0_2) c, 0, 510);
                    return e6.l_2.a;
                }), 3);
                return e6.l_2.a;
            }, v.h_2.g(12), null, null, true);
            composer.r(false);
            }
            // the clear's confirmation: 清理全部离线课程？ (LessonContentComposable 3), its consequences (o2_2 26), 确认清理 / 取消;
            // a course's removal the same with 移除这门离线课程？ and 移除下载 (ActionDispatcher 21)
            Object removed = removing.getValue();
            if ((Boolean) confirmClear.getValue() || removed != null) {
                t6.a_2 dismiss = () -> {
                    confirmClear.setValue(Boolean.FALSE);
                    removing.setValue(null);
                    return e6.l_2.a;
                };
                p0.m_2.a(dismiss, c1.n_2.d(-1843005018, (t6.p_2) (c, f) -> {
                    p0.m_2.g((t6.a_2) () -> {
                        boolean clear = (Boolean) confirmClear.getValue();
                        dismiss.a();
                        if (clear) onClearCache.a();
                        else onRemoveDownload.g(removed);
                        return e6.l_2.a;
                    }, null, true, null, null, null, null, new ActionDispatcher((Boolean) confirmClear.getValue() ? 13 : 21), (s0.e0_2) c, 0, 510);
                    return e6.l_2.a;
                }, composer), null, c1.n_2.d(-1843005019, (t6.p_2) (c, f) -> {
                    p0.m_2.g(dismiss, null, true, null, null, null, null, new ActionDispatcher(14), (s0.e0_2) c, 0, 510);
                    return e6.l_2.a;
                }, composer), c1.n_2.d(-1843005020, new LessonContentComposable(confirmClear, 3), composer),
                        c1.n_2.d(-1843005021, new c0.o2_2(26), composer), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
            }
            if ((Boolean) avatarSheet.getValue()) {
                t6.a_2 closeSheet = () -> {
                    avatarSheet.setValue(Boolean.FALSE);
                    return e6.l_2.a;
                };
                p0.m_2.a(closeSheet, c1.n_2.d(-1843005025, (t6.p_2) (c, f) -> {
                    p0.m_2.g(closeSheet, null, true, null, null, null, null, new ActionDispatcher(14), (s0.e0_2) c, 0, 510);
                    return e6.l_2.a;
                }, composer), null, null, c1.n_2.d(-1843005026, new c0.o2_2(25), composer), c1.n_2.d(-1843005027,
                        new PlayerEffect(closeSheet, avatarShown, bootstrap.user.avatarUrl, camera, gallery, onResetAvatar, onRandomizeAvatar, avatarSheet),
                        composer), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
            }
            // 安全退出's confirmation: 退出当前账号？ and what stays (o2_2 27, 28), 退出登录 / 取消 (ActionDispatcher 16, 17)
            if ((Boolean) confirmLogout.getValue()) {
                t6.a_2 dismiss = new ClearHistoryAction(confirmLogout, 0);
                p0.m_2.a(dismiss, c1.n_2.d(-1843005028, (t6.p_2) (c, f) -> {
                    p0.m_2.g((t6.a_2) () -> {
                        dismiss.a();
                        onClose.a();
                        return e6.l_2.a;
                    }, null, true, null, null, null, null, new ActionDispatcher(16), (s0.e0_2) c, 0, 510);
                    return e6.l_2.a;
                }, composer), null, c1.n_2.d(-1843005029, (t6.p_2) (c, f) -> {
                    p0.m_2.g(dismiss, null, true, null, null, null, null, new ActionDispatcher(17), (s0.e0_2) c, 0, 510);
                    return e6.l_2.a;
                }, composer), c1.n_2.d(-1843005030, new c0.o2_2(27), composer), c1.n_2.d(-1843005031, new c0.o2_2(28), composer), null,
                        0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
            }
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            SettingsSection(onNotifications, settingsCount, bootstrap, padding, accountKey, onNavigate, syncing, syncMessage, syncFailed, lastSyncTime,
                    report, localReport, reportRefreshing, reportMessage, syncState, onSync, appUpdate, onCheckUpdate, onAccent, onSound,
                    onMobileDownload, onClearCache, downloads, clearingCache, onUploadAvatar, onRandomizeAvatar, onResetAvatar, agreements,
                    agreementReader, onReadAgreement, onCloseAgreement, accountItems, accountLinks, accountSurface, accountRecords, accountDetails,
                    onRefreshAccount, teacher, teacherLoading, teacherError, onRefreshTeacher, onPrepareTeacher, onEnsureTeacher, onClearTeacher,
                    onNotificationPreferences, onDownload, onRemoveDownload, onClose, onSession, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // A page of the settings other than its home, as a list of the first commit's page contents: 账号与服务
    // (LessonPageContent 1) and its sections, each loaded as it opens and again on 重试 (refreshAccountSurface), the
    // agreements and privacy requests as LessonPageContent 0 lists them; 我的负责老师 (the teacher's card, TeacherDetailContent
    // kind 1, whose 关闭 goes back); 返回 and back go up a level (ClearHistoryAction 19).
    private static void settingsPage(s0.u0_2 page, v.l1_2 padding, app.learning2.AgreementOverview agreements, List accountItems,
            List accountLinks, List accountRecords, java.util.Map accountDetails, t6.p_2 onRefreshAccount, Object accountSurface,
            t6.l_2 onNotificationPreferences, app.learning2.RecordResult teacher, boolean teacherLoading, String teacherError,
            t6.a_2 onRefreshTeacher, t6.a_2 onClearTeacher, s0.e0_2 composer) {
        SettingsDestination destination = (SettingsDestination) page.getValue();
        t6.a_2 back = new ClearHistoryAction(page, 19);
        t6.l_2 content = null;
        switch (destination) {
            case AccountServices:
                content = new LessonPageContent(null, false, back, null, openSection(page, 8, SettingsSection.AgreementsPrivacy, onRefreshAccount),
                        openSection(page, 9, SettingsSection.StudyPlans, onRefreshAccount),
                        openSection(page, 10, SettingsSection.NotificationPreferences, onRefreshAccount),
                        openSection(page, 11, SettingsSection.Devices, onRefreshAccount));
                break;
            case TeacherContact: {
                t6.a_2 close = () -> {
                    back.a();
                    onClearTeacher.a();
                    return e6.l_2.a;
                };
                android.content.Context context = (android.content.Context) composer.l(i2.k0_2.b);
                content = o -> {
                    x.f_2 scope = (x.f_2) o;
                    x.f_2.a(scope, null, new c1.h_2(-1370411041, true, (t6.q_2) (item, c, f) -> {
                        EvaluationUtils.TeacherSection("我的负责老师", null, close, (s0.e0_2) c, 6, 10);
                        return e6.l_2.a;
                    }), 3);
                    if (teacher != null) {
                        x.f_2.a(scope, null, new c1.h_2(-1370411042, true, (t6.q_2) (item, c, f) -> {
                            p0.m_2.c(v.w1_2.c(i1.l_2.b, 1f), b0.e_2.a(16), null, null, new TeacherDetailContent((functions.Callback) close, false,
                                    teacher, context), (s0.e0_2) c, 0, 12);
                            return e6.l_2.a;
                        }), 3);
                    } else if (teacherError != null && !teacherLoading) {
                        x.f_2.a(scope, null, new c1.h_2(-1370411043, true, new ReadErrorContent(6, teacherError, onRefreshTeacher)), 3);
                    } else {
                        x.f_2.a(scope, null, ReportUtils.loadingItem, 3);
                    }
                    return e6.l_2.a;
                };
                break;
            }
            case AgreementsPrivacy:
            case StudyPlans:
            case Devices: {
                SettingsSection section = SettingsSection.valueOf(destination.name());
                AccountSurfaceState state = (AccountSurfaceState) accountDetails.get(section);
                boolean busy = state != null && state.busy;
                String error = state != null ? state.error : null;
                t6.a_2 retry = () -> {
                    onRefreshAccount.f(section, Boolean.TRUE);
                    return e6.l_2.a;
                };
                if (section == SettingsSection.AgreementsPrivacy) {
                    // the agreement a row's 查看全文 picked (SetValueTask: an AgreementRecordSelection) shows its text, or
                    // ExamActionHandler 11 where the record came without it; 返回 and back go back to the list
                    composer.e0(-1554246491);
                    s0.u0_2 selected = (s0.u0_2) remembered(composer, s0.p_2.v(null));
                    d5.g_2.a(selected.getValue() != null, new ClearHistoryAction(selected, 7), composer, 0, 0);
                    composer.r(false);
                    AgreementRecordSelection selection = (AgreementRecordSelection) selected.getValue();
                    app.learning2.AgreementDocumentSummary document = null;
                    for (Object item : selection == null || agreements == null ? java.util.Collections.emptyList() : selection.acceptedHistory ? agreements.accepted
                            : agreements.pending) {
                        if (selection.id.equals(((app.learning2.AgreementDocumentSummary) item).getKey())) document = (app.learning2.AgreementDocumentSummary) item;
                    }
                    app.learning2.AgreementDocumentSummary shown = document;
                    content = shown == null ? new LessonPageContent(busy, agreements, error, accountItems, back, retry, selected,
                            (android.content.Context) composer.l(i2.k0_2.b)) : o -> {
                        x.f_2.a((x.f_2) o, null, new c1.h_2(-1554246492, true, (t6.q_2) (item, c, f) -> {
                            EvaluationUtils.TeacherSection(shown.getTypeLabel(), null, new ClearHistoryAction(selected, 7), (s0.e0_2) c, 6, 10);
                            text(shown.getTitle() + " · 版本 " + shown.getVersion(), 0L, 16, w2.j_2.i, (s0.e0_2) c);
                            return e6.l_2.a;
                        }), 3);
                        x.f_2.a((x.f_2) o, null, new c1.h_2(-1554246493, true, shown.getContentText().isBlank() ? new ExamActionHandler(11)
                                : (t6.q_2) (item, c, f) -> {
                                    text(shown.getContentText(), 0L, 14, null, (s0.e0_2) c);
                                    return e6.l_2.a;
                                }), 3);
                        return e6.l_2.a;
                    };
                } else {
                    content = new ListSectionBuilder(section == SettingsSection.StudyPlans ? accountLinks : accountRecords, error, busy, back, retry,
                            section == SettingsSection.StudyPlans ? 1 : 0);
                }
                break;
            }
            case NotificationPreferences: {
                // the preferences page, loaded and retried as the other sections are
                AccountSurfaceState state = (AccountSurfaceState) accountDetails.get(SettingsSection.NotificationPreferences);
                t6.a_2 retry = () -> {
                    onRefreshAccount.f(SettingsSection.NotificationPreferences, Boolean.TRUE);
                    return e6.l_2.a;
                };
                ShowActionButton(padding, (app.learning2.NotificationPreferences) accountSurface, state != null && state.busy,
                        state != null ? state.error : null, back, onNotificationPreferences, retry, composer, 0);
                break;
            }
            default:
                break;
        }
        if (content != null) {
            app.ui.support.p1_2.a(0, 0, null, v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), null, null, composer, content, null, null, null, true);
        }
    }

    // The pages of 个性化, 设置 and 关于满分 and the agreements' readers under 关于 (the other pages are
    // settingsPage's). 个性化 is the theme picker (c0.m_2 17: its header, then the named palettes; a pick is the app's
    // theme change). 设置: its bar (SettingsPanelContent 6), the accent and completion sound (PronunciationSettingsLambda),
    // the course downloads with the mobile-data switch and the clear (DownloadListContent 0, whose footer opens the
    // clear's confirmation), the update check (ExamActionHandler 26: the update dialog UpdateScreens provides), and the
    // rows to 个性化 and 关于 (SettingsPanelContent 11, 12). 关于: the about body (VocabScreenContent 2: the version and
    // 检查更新, the release policy's check; a newer version opens the update dialog), then the rows 用户协议, 隐私政策
    // and 课程素材来源与许可 (SettingsPanelContent 13-15). An agreement's page is SwitchLambda 7's reader, its text once read.
    private static void preferencePage(s0.u0_2 page, v.l1_2 padding, String theme, t6.l_2 onThemeChange, t6.l_2 onCheckUpdate,
            t6.l_2 onAccent, t6.l_2 onSound, t6.l_2 onMobileDownload, java.util.Map downloads, t6.l_2 onDownload, s0.u0_2 confirmClear,
            s0.u0_2 removing, Object agreementReader, t6.l_2 onReadAgreement, s0.e0_2 composer) {
        SettingsDestination destination = (SettingsDestination) page.getValue();
        composer.e0(-1370412000 - destination.ordinal());
        t6.a_2 back = new ClearHistoryAction(page, 19);
        t6.a_2 openUpdate = (t6.a_2) composer.l(app.update.UpdateScreens.handlerFactory);
        t6.l_2 content = null;
        switch (destination) {
            case Personalization:
                content = new c0.m_2(onThemeChange, back, theme, 17);
                break;
            case Settings: {
                androidx.lifecycle.a1_2 owner = f4.a_2.a(composer);
                e4.b_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((b.m_2) (androidx.lifecycle.k_2) owner).e() : e4.a_2.b;
                AssessmentViewModel viewModel = (AssessmentViewModel) w6.a_2.g0(u6.v_2.a(AssessmentViewModel.class), owner, null, extras, composer);
                String accent = viewModel.currentText.getValue();
                boolean sounds = viewModel.completionSoundsEnabled.getValue();
                boolean mobile = viewModel.allowMobileDownloads.getValue();
                Long storedBytes = viewModel.cachedBytes.getValue();
                List courses = viewModel.courseList();
                content = o -> {
                    x.f_2 scope = (x.f_2) o;
                    x.f_2.a(scope, null, new c1.h_2(-1370411001, true, new SettingsPanelContent(6, back)), 3);
                    x.f_2.a(scope, null, new c1.h_2(-1370411002, true, new PronunciationSettingsLambda(accent, onAccent, sounds, onSound, 0)), 3);
                    x.f_2.a(scope, null, new c1.h_2(-1370411003, true, new DownloadListContent(storedBytes, courses, mobile, onMobileDownload,
                            downloads, onDownload, removing, confirmClear, 0)), 3);
                    x.f_2.a(scope, null, new c1.h_2(-1370411004, true, (t6.q_2) (item, c, f) -> {
                        p0.m_2.g(openUpdate, null, true, null, null, null, null, new ExamActionHandler(26), (s0.e0_2) c, 0, 510);
                        return e6.l_2.a;
                    }), 3);
                    x.f_2.a(scope, null, new c1.h_2(-1370411005, true, new SettingsPanelContent(11, new ClearHistoryAction(page, 13))), 3);
                    x.f_2.a(scope, null, new c1.h_2(-1370411006, true, new SettingsPanelContent(12, new ClearHistoryAction(page, 1))), 3);
                    return e6.l_2.a;
                };
                break;
            }
            case About: {
                kotlinx.coroutines.CoroutineScope checkScope = (kotlinx.coroutines.CoroutineScope) EvaluationUtils.remembered(composer,
                        () -> runtime.ComposeFunctions.compositionScope(composer));
                s0.u0_2 checking = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
                android.content.Context context = (android.content.Context) composer.l(i2.k0_2.b);
                content = o -> {
                    x.f_2 scope = (x.f_2) o;
                    x.f_2.a(scope, null, new c1.h_2(-1370411011, true, (t6.q_2) (item, c, f) -> {
                        EvaluationUtils.TeacherSection("关于满分", null, back, (s0.e0_2) c, 6, 10);
                        return e6.l_2.a;
                    }), 3);
                    x.f_2.a(scope, null, new c1.h_2(-1370411012, true, new VocabScreenContent(checkScope, onCheckUpdate, context, openUpdate,
                            (s0.MutableState) checking)), 3);
                    x.f_2.a(scope, null, new c1.h_2(-1370411013, true, new SettingsPanelContent(13, readAgreement(page, 24, ResourceKind.Terms,
                            onReadAgreement))), 3);
                    x.f_2.a(scope, null, new c1.h_2(-1370411014, true, new SettingsPanelContent(14, readAgreement(page, 25, ResourceKind.Privacy,
                            onReadAgreement))), 3);
                    x.f_2.a(scope, null, new c1.h_2(-1370411015, true, new SettingsPanelContent(15, new StateResetter(page, 27))), 3);
                    return e6.l_2.a;
                };
                break;
            }
            case Terms:
            case Privacy: {
                ResourceKind kind = destination == SettingsDestination.Terms ? ResourceKind.Terms : ResourceKind.Privacy;
                Provider reader = (Provider) agreementReader;
                t6.a_2 retry = () -> {
                    onReadAgreement.g(kind);
                    return e6.l_2.a;
                };
                content = documentReader(reader, kind, back, retry);
                break;
            }
            // 课程素材来源与许可 (SettingsPanelContent 15's row): the bundled document, read again on each 重试, its
            // sections as the header's search keeps them (PanelLambda kind 1); a link opens in the browser.
            case MaterialAttribution: {
                android.content.Context context = (android.content.Context) composer.l(i2.k0_2.b);
                s0.u0_2 attribution = (s0.u0_2) remembered(composer, s0.p_2.v(null));
                s0.u0_2 failed = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
                s0.a1_2 retries = (s0.a1_2) remembered(composer, new s0.a1_2(0));
                s0.u0_2 query = (s0.u0_2) remembered(composer, s0.p_2.v(""));
                s0.u0_2 searching = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
                s0.u0_2 notes = (s0.u0_2) remembered(composer, s0.p_2.v(java.util.Collections.emptyList()));
                s0.p_2.h(retries.getIntValue(), composer, CourseAttributionPageKt.loadCourseAttribution(context, attribution, failed));
                CourseAttribution document = (CourseAttribution) attribution.getValue();
                String search = (String) query.getValue();
                s0.p_2.g(search, document, CourseAttributionPageKt.searchCourseAttribution(search, document, searching, notes), composer);
                i2.u0_2 links = uri -> context.startActivity(new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(uri)));
                app.compose.PanelLambda list = new app.compose.PanelLambda(document, query, searching, notes, failed, retries, links, context, 1);
                content = o -> {
                    x.f_2.a((x.f_2) o, null, new c1.h_2(-1370411031, true, (t6.q_2) (item, c, f) -> {
                        EvaluationUtils.TeacherSection("关于满分", null, back, (s0.e0_2) c, 6, 10);
                        return e6.l_2.a;
                    }), 3);
                    return list.g(o);
                };
                break;
            }
            default:
                break;
        }
        if (content != null) {
            app.ui.support.p1_2.a(0, 0, null, v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), null, null, composer, content, null, null, null, true);
        }
        composer.r(false);
    }

    private static t6.a_2 readAgreement(s0.u0_2 page, int kind, ResourceKind resource, t6.l_2 onReadAgreement) {
        return () -> {
            new ClearHistoryAction(page, kind).a();
            onReadAgreement.g(resource);
            return e6.l_2.a;
        };
    }

    private static t6.a_2 openSection(s0.u0_2 page, int kind, SettingsSection section, t6.p_2 onRefreshAccount) {
        return () -> {
            new ClearHistoryAction(page, kind).a();
            onRefreshAccount.f(section, Boolean.FALSE);
            return e6.l_2.a;
        };
    }

    /**
     * The course screen (a CourseUiState page opened from the home): back, refresh, the load errors, then for
     * the course tests courseTestsPage, for the dictionary dictionaryPage, for the results the assignments, and
     * otherwise the courses; the
     * shortcuts go home, to the daily homeworks and to the exams.
     */
    public static final void showCourseScreen(String userId, v.l1_2 padding, List tasks, List<CourseSummary> courses, List<StudentAssessment> assessments,
            List resources, List assignments, boolean refreshing, boolean syncingRecordings, String recordingMessage, String assessmentsError,
            java.util.ArrayList<CachedCourseManifest> manifests, String tasksError, t6.r_2 assetLookup, t6.a_2 onRefresh, t6.l_2 onStartAssessment,
            kotlin.jvm.functions.Function2 onDictation, kotlin.jvm.functions.Function2 onContext, t6.l_2 onLocalResult, t6.a_2 onHome,
            t6.a_2 onHomework, t6.a_2 onExams, t6.a_2 onRefreshHomeworks, t6.a_2 onRefreshAssessments, t6.a_2 onFirst, t6.a_2 onSecond,
            functions.Callback2 onChecked, CourseUiState page, functions.Callback onBack, s0.e0_2 composer, int changed) {
        composer.f0(1259865366);
        if (composer.V(changed & 1, true)) {
            p0.j0_2 scheme = p0.m_2.l(composer);
            String title = page == CourseUiState.CourseTests ? "课程测试" : page == CourseUiState.Results ? "测试结果"
                    : page == CourseUiState.VocabularySize ? "词汇量" : page == CourseUiState.Dictionary ? "词典" : "课程";
            column(v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), composer, () -> {
                homeTopBar(title, onBack, refreshing, onRefresh, null, null, composer);
                column(v.b_2.y(i1.l_2.b, 16), composer, () -> {
                    if (assessmentsError != null) {
                        text(assessmentsError, scheme.s, 13, null, composer);
                    }
                    if (tasksError != null) {
                        text(tasksError, scheme.s, 13, null, composer);
                    }
                    if (recordingMessage != null) {
                        text(recordingMessage, scheme.s, 13, null, composer);
                    }
                    row(null, composer, () -> {
                        button("首页", onHome, true, composer);
                        button("每日作业", onHomework, true, composer);
                        button("考试", onExams, true, composer);
                    });
                    if (page == CourseUiState.CourseTests) {
                        courseTestsPage(manifests, courses, assessments, assessmentsError, refreshing, onRefreshAssessments, onStartAssessment,
                                onDictation, onContext, userId, onLocalResult, composer);
                    } else if (page == CourseUiState.Dictionary) {
                        dictionaryPage(manifests, onBack, composer);
                    } else if (page == CourseUiState.Results) {
                        resultsPage(userId, assessments, resources, onRefresh, composer);
                    } else if (page == CourseUiState.VocabularySize && manifests.isEmpty()) {
                        EvaluationUtils.VocabTestScreen(new v.n1_2(0f, 0f, 0f, 0f), onBack,
                                (VocabularyBroadAccess) remembered(composer, broadAccess(userId, (android.content.Context) composer.l(i2.k0_2.b))), composer, 0);
                    } else if (page == CourseUiState.VocabularySize) {
                        vocabularyPage(userId, manifests, onLocalResult, composer);
                    } else {
                        for (CourseSummary course : courses) {
                            composer.c0(-1, course.authorizationId);
                            text(course.title, 0L, 15, null, composer);
                            composer.r(false);
                        }
                    }
                });
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showCourseScreen(userId, padding, tasks, courses, assessments, resources, assignments, refreshing, syncingRecordings, recordingMessage,
                    assessmentsError, manifests, tasksError, assetLookup, onRefresh, onStartAssessment, onDictation, onContext, onLocalResult, onHome,
                    onHomework, onExams, onRefreshHomeworks, onRefreshAssessments, onFirst, onSecond, onChecked, page, onBack, (s0.e0_2) c,
                    s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // Members for ReviewContent (the course list's search row)
    /** A one-line text field bound to text, in the course search's decoration (SwitchLambda 6); each edit goes to onValueChange. */
    public static final void InputField(String text, kotlin.jvm.functions.Function1 onValueChange, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-1043120652);
        if (composer.V(changed & 1, true)) {
            c0.h1_2.g(new x2.w_2(new s2.g_2(text), s2.f0_2.b(text.length(), text.length()), null),
                    (t6.l_2) value -> onValueChange.invoke(((x2.w_2) value).a.e), modifier, null, null, null, null, null, false, 1, 1, null,
                    null, true, false, c1.n_2.d(-1043120653, new SwitchLambda(text, 6), composer), composer, 0, 0);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            InputField(text, onValueChange, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // An exam option without the feedback's correct keys is correct when the feedback's correct answer names it,
    // by key as the key list is matched (ignoring case) or by its text (AnswerInputContent).
    public static final boolean isCorrectOption(String key, String text, String correctAnswer) {
        return correctAnswer != null && (c7.s_2.p0(correctAnswer, key) || correctAnswer.equals(text));
    }

    // The memo list's word (CourseItemContent, VocabContentRenderer), plain over what they pass.
    /**
     * A word of the memo list with the entries it was collected from: the word and the courses and chapters it comes
     * from (course / chapter, joined by " · "); a tap runs onSelect, and the selected word shows its phonetics, part of
     * speech and meaning. The playback handler, its authorization and the label are not used by this form.
     */
    public static final void ReviewList(app.learning2.WordBookEntry entry, List entries, app.learning2.CachedWord word,
            String authorizationId, String label, kotlin.jvm.functions.Function4 onPlay, boolean selected, Function0 onSelect,
            s0.e0_2 composer, int changed) {
        composer.f0(-1630942087);
        if (composer.V(changed & 1, true)) {
            p0.j0_2 scheme = p0.m_2.l(composer);
            i1.o_2 modifier = v.b_2.z(q.o_2.j(v.w1_2.c(i1.l_2.b, 1f), true, null, null, onSelect, 0), 16, 8);
            column(modifier, composer, () -> {
                text(entry.lexeme, selected ? scheme.a : 0L, 16, w2.j_2.i, composer);
                text(f6.m_2.P0(entries, " \u00b7 ", null, null, PairJoiner.INSTANCE, 30), scheme.s, 13, null, composer);
                if (selected) {
                    String ipa = word.ipaUs != null ? word.ipaUs : word.ipaUk;
                    if (ipa != null && !ipa.isEmpty()) {
                        text(ipa, scheme.s, 13, null, composer);
                    }
                    String meaning = word.partOfSpeech == null || word.partOfSpeech.isEmpty() ? word.definitionZh
                            : word.partOfSpeech + " " + word.definitionZh;
                    if (meaning != null) {
                        text(meaning, 0L, 14, null, composer);
                    }
                }
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            ReviewList(entry, entries, word, authorizationId, label, onPlay, selected, onSelect, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A stored test result as a card that opens it: its title, its kind and course, the answers right and whether it waits to sync. */
    public static final void renderItemCard(androidx.compose.foundation.layout.PaddingValues padding, app.learning2.LocalTestResult result,
            functions.Callback onClick, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, -1053113201, changed, padding, result, onClick)) {
            i1.o_2 modifier = q.o_2.j(v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), true, null, null, onClick, 0);
            card(modifier, composer, () -> {
                text(result.title, 0L, 16, w2.j_2.i, composer);
                String kind = result.courseTitle == null || result.courseTitle.isEmpty() ? result.typeLabel
                        : result.typeLabel + " \u00b7 " + result.courseTitle;
                text(kind, p0.m_2.l(composer).s, 13, null, composer);
                text("答对 " + result.correctCount + "/" + result.totalCount, 0L, 14, null, composer);
                if ("pending".equals(result.syncStatus)) {
                    text("待同步", p0.m_2.l(composer).s, 12, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            renderItemCard(padding, result, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }


    // The test every answer action of a question runs first (ConditionalEventSender, SetValueOnCondition,
    // ActionRunner, SelectionToggleAction, ResultTask kind 0 and SaveSessionAction): on a timed question
    // (SectionContent's showTimer) its countdown must not have run out, and none of the question's three busy states
    // (SectionContent's attempt, session and submit states) may be set.
    public static final boolean canSubmitAnswer(boolean timed, CountdownTimer timer, androidx.compose.runtime.State first,
            androidx.compose.runtime.State second, androidx.compose.runtime.State third) {
        if (timed && timer.isStopped()) {
            return false;
        }
        return !Boolean.TRUE.equals(first.getValue()) && !Boolean.TRUE.equals(second.getValue())
                && !Boolean.TRUE.equals(third.getValue());
    }

    // A course row of the course list (WordbookItemLambda, ScreenLambda case 3): the card (CourseDownloadCard)
    // opens the course, or its intro while it is not at hand (onOpen); its 查看课程介绍 is onPending, its status button
    // and retry download (onRemove), its pause is onSelect.
    public static final void StatusIcon(CourseSummary summary, boolean show, int learnedCount, CourseDownloadState state,
            functions.Callback onOpen, functions.Callback onPending, functions.Callback onRemove, functions.Callback onSelect,
            s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, 1375830421, changed, summary, show, learnedCount, state, onOpen, onPending, onRemove,
                onSelect)) {
            p0.m_2.d(onOpen, v.w1_2.c(i1.l_2.b, 1f), true, b0.e_2.a(18), p0.m_2.j(p1.s_2.c, composer, 6), null, null,
                    c1.n_2.d(1375830422, new CourseDownloadCard(state, summary, onRemove::invoke, onSelect::invoke, onRemove::invoke,
                            onPending::invoke, show), composer), composer, 0, 0);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            StatusIcon(summary, show, learnedCount, state, onOpen, onPending, onRemove, onSelect, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * The instruction step of an exam (LessonTask's default case): the exam's title and kind, the step's guidance,
     * then continue and exit; a narration that may be skipped gets the skip the answer step sends
     * ("skip_previously_heard", as SkipPreviouslyHeardAction does). busy disables the buttons.
     */
    public static final void showGuide(Instruction instruction, boolean busy, t6.l_2 onEvent, t6.a_2 onContinue, t6.a_2 onExit,
            s0.e0_2 composer, int changed) {
        composer.f0(-1109442172);
        if (composer.V(changed & 1, true)) {
            column(v.b_2.y(v.w1_2.c(i1.l_2.b, 1f), 16), composer, () -> {
                text(instruction.assessment.title, 0L, 20, w2.j_2.j, composer);
                text(instruction.assessment.typeLabel, p0.m_2.l(composer).a, 13, null, composer);
                spacer(12, composer);
                app.learning2.AssessmentInstructionGuidance guidance = instruction.instructionGate.guidance;
                if (guidance != null) {
                    text(guidance.label, 0L, 16, w2.j_2.i, composer);
                    text(guidance.displayText, 0L, 14, null, composer);
                    spacer(12, composer);
                }
                if (instruction.canSkipNarration) {
                    button("跳过", (Function0) () -> onEvent.g("skip_previously_heard"), !busy, composer);
                }
                row(null, composer, () -> {
                    button("退出", onExit, !busy, composer);
                    button("继续", onContinue, !busy, composer);
                });
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showGuide(instruction, busy, onEvent, onContinue, onExit, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * An exam's briefing page (AssessmentBriefingPage; MultiStepTask 3): the first commit's ExamInstructionsContent (its
     * 返回考试, title, 试卷满分 and 考试安排 card, 考试须知 with the assessment's instructions, its rules) with the bundled
     * narration (R.raw.assessment_briefing_zh) played once through AudioPlayerStarter, whose start ActionTask 5 marks
     * Playing, its end (ExamActionTask 10) Completed and its failure (PlaybackStateReset 6) Failed; its footer holds the
     * message if any and LessonContentLambda 5's skip (a briefing already known), failure acknowledgement and start,
     * which runs onStart once the narration is finished.
     */
    public static final void showBriefing(StudentAssessment assessment, t6.a_2 onStart, t6.a_2 onBack,
            AssessmentBriefingNarrationPolicy policy, String message, s0.e0_2 composer, int changed) {
        composer.f0(-1109442173);
        if (composer.V(changed & 1, true)) {
            s0.u0_2 started = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            s0.u0_2 status = (s0.u0_2) remembered(composer, s0.p_2.v(PlaybackState.Preparing));
            s0.u0_2 playing = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
            s0.b1_2 playCount = (s0.b1_2) remembered(composer, new s0.b1_2(0L));
            s0.u0_2 startState = s0.p_2.z(onStart, composer);
            s0.u0_2 onPrepared = s0.p_2.z(new PlaybackStateReset(started, status, 5), composer);
            ExamActionTask completion = new ExamActionTask(policy, started, status, 10);
            s0.u0_2 onCompleted = s0.p_2.z((t6.a_2) completion::invoke, composer);
            s0.u0_2 onError = s0.p_2.z(new PlaybackStateReset(started, status, 6), composer);
            android.content.Context context = (android.content.Context) composer.l(i2.k0_2.b);
            boolean enabled = status.getValue() != PlaybackState.Skipped;
            s0.p_2.d(assessment.id, new app.lesson.ActionTask(playing, status, status, playCount, started), composer);
            s0.p_2.c(assessment.id, enabled, new AudioPlayerStarter(enabled, com.feihai.manfen.R.raw.assessment_briefing_zh,
                    context, onError, false, onPrepared, onCompleted), composer);
            p0.j0_2 scheme = p0.m_2.l(composer);
            boolean exam = "exam".equals(assessment.type);
            Integer limit = assessment.totalTimeLimitSeconds;
            c1.h_2 footer = c1.n_2.d(-1109442170, (t6.q_2) (scope, c, f) -> {
                if (message != null) {
                    text(message, scheme.w, 14, null, (s0.e0_2) c);
                }
                new app.ui2.LessonContentLambda(policy, started, status, startState, 5).e(scope, c, 0);
                return e6.l_2.a;
            }, composer);
            new ExamInstructionsContent(scheme.B, scheme.p, footer, scheme.q, onBack, scheme.a, scheme.A, enabled, scheme.s,
                    assessment.courseTitle != null ? assessment.typeLabel + " · " + assessment.courseTitle : assessment.typeLabel,
                    assessment.title, formatScore(assessment.totalPoints), exam,
                    "共 " + assessment.questionCount + " 题" + (limit != null ? " · 限时 " + formatDuration(limit) : ""),
                    assessment.instructions != null ? assessment.instructions : "", null,
                    exam ? "时间用完自动交卷；答题中离开应用即结束本次考试，按未参加处理。" : "每题限时 " + assessment.perQuestionSeconds + " 秒，请在时间内作答。")
                    .f(composer, 0);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            showBriefing(assessment, onStart, onBack, policy, message, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** A section's body (ActionDispatcher 18): a plain column; nothing shows its content. */
    public static final void sectionBody(int changed, s0.e0_2 composer) {
        composer.f0(-1109442174);
        if (composer.V(changed & 1, true)) {
            column(v.w1_2.c(i1.l_2.b, 1f), composer, () -> {
            });
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            sectionBody(s0.p_2.C(changed | 1), (s0.e0_2) c);
            return e6.l_2.a;
        });
    }

    /** The notification settings page (DialogActionHandler 28): its title; nothing shows more of it. */
    public static final void NotificationSettings(int changed, s0.e0_2 composer) {
        composer.f0(-1109442175);
        if (composer.V(changed & 1, true)) {
            column(v.b_2.y(v.w1_2.c(i1.l_2.b, 1f), 16), composer, () -> text("通知设置", 0L, 18, w2.j_2.j, composer));
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            NotificationSettings(s0.p_2.C(changed | 1), (s0.e0_2) c);
            return e6.l_2.a;
        });
    }

    /** The assessment panel (MultiLambda 19): its title in the given modifier; nothing shows more of it. */
    public static final void AssessmentPanel(i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-1109442176);
        if (composer.V(changed & 1, true)) {
            column(modifier, composer, () -> text("考试", 0L, 18, w2.j_2.j, composer));
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            AssessmentPanel(modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // The memo tests' progress saved as their draft when a step is recorded or the test is left (ProgressTicker,
    // StepActions 2/3, UiActionTask 1/2, PrepareCourseCoroutine): the fields AttemptJsonSupport.parseAttemptRecord,
    // JsonFieldProvider and QuestionIdsSupplier read back (question_ids, index, answers, elapsed_ms, attempt_id,
    // completed_at), through the daily entry's schedule (SnapshotSaver: the account's "tool-draft"). The quiz's first
    // state is not part of the draft.
    public static final void reportAttemptEvent(DailyEntry entry, String attemptId, MutableState state, MutableState questionIds,
            MutableState index, MutableState answers, MutableState elapsed, MutableState completedAt) {
        entry.schedule.f("tool-quiz", draftJson(attemptId, questionIds, index, answers, elapsed, completedAt));
    }

    // The vocabulary size test's draft, the same fields; the running flag is not part of it.
    public static final void reportVocabularySize(DailyEntry entry, MutableState attemptId, MutableState questionIds,
            MutableState index, MutableState answers, MutableState elapsed, MutableState running, MutableState completedAt) {
        entry.schedule.f("vocabulary-size", draftJson((String) attemptId.getValue(), questionIds, index, answers, elapsed, completedAt));
    }

    private static JSONObject draftJson(String attemptId, MutableState questionIds, MutableState index, MutableState answers,
            MutableState elapsed, MutableState completedAt) {
        try {
            return new JSONObject()
                    .put("question_ids", new JSONArray((List) questionIds.getValue()))
                    .put("index", ((Number) index.getValue()).intValue())
                    .put("answers", new JSONArray((String) answers.getValue()))
                    .put("elapsed_ms", ((Number) elapsed.getValue()).longValue())
                    .put("attempt_id", attemptId)
                    .put("completed_at", ((Number) completedAt.getValue()).longValue());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
    // A completed assessment as a row (ReportSectionBlock is its restart): its title, marked when selected,
    // over its attempt's status; a click selects it (onSelect).
    public static final void CompletedAssessmentRow(CompletedAssessment assessment, boolean selected, t6.l_2 onSelect, s0.e0_2 composer, int changed) {
        composer.f0(-1507113246);
        if (composer.V(changed & 1, true)) {
            linkRow(selected ? "● " + assessment.assessment.title : assessment.assessment.title, assessment.attempt.statusLabel, null, 0L,
                    () -> onSelect.g(assessment), composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> new ReportSectionBlock(assessment, selected, onSelect, changed, 0).f(c, 0));
    }

    // The end of the Home tab's list (ProgressCenterContent): a block of the given size; nothing shows what it
    // draws, so it keeps the space only.
    public static final void showPointerOverlay(i1.o_2 modifier, s0.e0_2 composer, int changed) {
        v.n_2.a(modifier, composer, 0);
    }

    // The local vocabulary trial's collaborators for the signed-in student (VocabularyBroadAccess, which nothing built): its
    // store (VocabularyLoader: the trial's pinned deck and the student's trial files, owned by the hash of the student's id),
    // the terminal result's save and read (app.ui3.MultiStepTask 5 and 6), the history read (QuizScreenLambda 14), each
    // current while the student is signed in; the phases run as they are traced.
    static VocabularyBroadAccess broadAccess(String userId, android.content.Context context) {
        String owner = app.course.CourseDataKt.sha256Hex(userId);
        AssessmentViewModel vm = new androidx.lifecycle.z0_2(((androidx.activity.ComponentActivity) context)
                .getViewModelStore(), null, null).get(AssessmentViewModel.class);
        t6.a_2 current = () -> userId.equals(vm.currentUserId());
        app.tracing.PhaseTracer tracer = (phase, step) -> step.invoke();
        return new VocabularyBroadAccess(owner, current, new VocabularyLoader(tracer, current, context, owner),
                new app.ui3.MultiStepTask(current, owner, tracer, attempt -> e6.l_2.a, context),
                new app.ui3.MultiStepTask(owner, tracer, new app.ui.support.Pointer(true, owner), current, context), tracer,
                new app.ui2.QuizScreenLambda(0L, context, owner, current), new RemoteResultReader() {
                });
    }

    // The course tests page is the first commit's PlanScreenLambda: LessonTestScreen's steps (course,
    // method, lesson), the chosen course's lessons, the dictation/cloze row and the teacher quizzes. The course is the
    // one picked, else the first downloaded one; its card (LessonTestScreen's flag state) and the header open the picker.
    static void courseTestsPage(java.util.ArrayList<CachedCourseManifest> manifests, List<CourseSummary> courses,
            List<StudentAssessment> assessments, String error, boolean refreshing, t6.a_2 onRefresh, t6.l_2 onStartAssessment,
            kotlin.jvm.functions.Function2 onDictation, kotlin.jvm.functions.Function2 onContext, String userId, t6.l_2 onLocalResult,
            s0.e0_2 composer) {
        s0.u0_2 chosen = (s0.u0_2) remembered(composer, s0.p_2.v(null));
        s0.u0_2 picking = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
        s0.u0_2 method = (s0.u0_2) remembered(composer, s0.p_2.v("recognition"));
        s0.u0_2 chapterId = (s0.u0_2) remembered(composer, s0.p_2.v(null));
        CachedCourseManifest plan = (CachedCourseManifest) chosen.getValue();
        if (plan == null && !manifests.isEmpty()) {
            plan = manifests.get(0);
        }
        app.learning2.CachedChapter chapter = null;
        if (plan != null) {
            for (Object item : plan.chapters) {
                if (u6.j_2.a(((app.learning2.CachedChapter) item).chapterId, chapterId.getValue())) {
                    chapter = (app.learning2.CachedChapter) item;
                }
            }
        }
        java.util.ArrayList<StudentAssessment> actionable = new java.util.ArrayList<>();
        for (StudentAssessment assessment : assessments) {
            if (isActionable(assessment)) {
                actionable.add(assessment);
            }
        }
        if ((Boolean) picking.getValue()) {
            text("选择课程", 0L, 15, null, composer);
            for (CachedCourseManifest manifest : manifests) {
                composer.c0(-1, manifest.authorizationId);
                button(app.course2.CourseUtils.courseTitle(manifest, courses), () -> {
                    chosen.setValue(manifest);
                    chapterId.setValue(null);
                    picking.setValue(Boolean.FALSE);
                    return e6.l_2.a;
                }, true, composer);
                composer.r(false);
            }
        }
        s0.u0_2 running = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
        if (chapter != null && (Boolean) running.getValue()) {
            composer.e0(-1771);
            selfTestRunner(userId, plan, courses, chapter, (String) method.getValue(), onLocalResult, () -> {
                running.setValue(Boolean.FALSE);
                return e6.l_2.a;
            }, composer);
            composer.r(false);
            return;
        }
        composer.e0(-1772);
        String methodValue = (String) method.getValue();
        new app.ui2.QuizScreenLambda(chapter, running, "spelling".equals(methodValue) ? "拼写" : "pronunciation".equals(methodValue) ? "辨音" : "认读",
                4).invoke(composer, 1);
        composer.r(false);
        PlanScreenLambda content = new PlanScreenLambda(plan, actionable, manifests, assessments, error, refreshing, onRefresh,
                () -> {
                    picking.setValue(Boolean.TRUE);
                    return e6.l_2.a;
                }, chapter, courses, picking, method, chapterId, (t6.p_2) onDictation, (t6.p_2) onContext, onStartAssessment);
        app.ui.support.p1_2.a(0, 0, null, v.w1_2.c(i1.l_2.b, 1f), null, null, composer, content, v.h_2.g(12), null, null, true);
    }

    // The dictionary page is the first commit's WordProgressLambda 1 (AssessmentContentLambda 2's 课程词典
    // header and search field, the status rows, the matching words as ItemRowContent 2); the search field's search action
    // bumps the counter, and each new count looks the query up in the downloaded authorised courses' words, English word
    // or Chinese definition (ActionHandler 9: "正在匹配英文单词和中文释义"), or their course or chapter (DialogActionHandler2
    // 13's hint: 请更换单词、课程或章节关键词).
    static void dictionaryPage(java.util.ArrayList<CachedCourseManifest> manifests, functions.Callback onBack, s0.e0_2 composer) {
        s0.u0_2 query = (s0.u0_2) remembered(composer, s0.p_2.v(""));
        s0.a1_2 counter = (s0.a1_2) remembered(composer, new s0.a1_2(0));
        s0.u0_2 loading = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
        s0.u0_2 error = (s0.u0_2) remembered(composer, s0.p_2.v(null));
        s0.u0_2 results = (s0.u0_2) remembered(composer, s0.p_2.v(List.of()));
        s0.u0_2 selected = (s0.u0_2) remembered(composer, s0.p_2.v(null));
        s0.p_2.h(counter.g(), composer, (scope, continuation) -> {
            String text = ((String) query.getValue()).trim().toLowerCase(Locale.ROOT);
            if (!text.isEmpty()) {
                loading.setValue(Boolean.TRUE);
                java.util.ArrayList<app.learning2.CachedWord> found = new java.util.ArrayList<>();
                for (CachedCourseManifest manifest : manifests) {
                    for (Object chapter : manifest.chapters) {
                        String place = (manifest.title + " " + ((app.learning2.CachedChapter) chapter).title).toLowerCase(Locale.ROOT);
                        for (Object item : ((app.learning2.CachedChapter) chapter).words) {
                            app.learning2.CachedWord word = (app.learning2.CachedWord) item;
                            if (word.lexeme.toLowerCase(Locale.ROOT).contains(text) || place.contains(text)
                                    || (word.definitionZh != null && word.definitionZh.contains(text))) {
                                found.add(word);
                            }
                        }
                    }
                }
                results.setValue(found);
                error.setValue(null);
                loading.setValue(Boolean.FALSE);
            }
            return e6.l_2.a;
        });
        WordProgressLambda content = new WordProgressLambda(() -> {
            onBack.invoke();
            return e6.l_2.a;
        }, query, counter, loading, error, results, selected);
        app.ui.support.p1_2.a(0, 0, null, v.w1_2.c(i1.l_2.b, 1f), null, null, composer, content, v.h_2.g(8), null, null, true);
    }

    // The self-test runner (the first commit's holder is missing: LessonActionCallback, NonBlankInputHandler
    // and LocalSessionLambda are its pieces). The chosen lesson's words one by one: 认读 picks the meaning of the word,
    // 拼写 types the word for its meaning, 辨音 picks the word for its phonetic; each answer goes through recordRoundResult,
    // and once all are answered LocalSessionLambda hands the result, stamped with the student, to onLocalResult.
    static void selfTestRunner(String userId, CachedCourseManifest plan, List<CourseSummary> courses, app.learning2.CachedChapter chapter,
            String method, t6.l_2 onLocalResult, t6.a_2 onDone, s0.e0_2 composer) {
        String type = "spelling".equals(method) ? "course_spelling" : "pronunciation".equals(method) ? "course_pronunciation" : "course_recognition";
        String typeLabel = "spelling".equals(method) ? "拼写识别" : "pronunciation".equals(method) ? "辨音" : "认读";
        testRunner(userId, chapter.words, typeLabel + "测试", plan == null ? null : app.course2.CourseUtils.courseTitle(plan, courses),
                plan == null ? null : plan.courseId, chapter.chapterId, chapter.title, method, type, typeLabel, onLocalResult, onDone, composer);
    }

    // The runner of a self-test or the memo test (showMemoList): the items one by one by the method, each answer through
    // recordRoundResult; once all are answered LocalSessionLambda hands the result, stamped with the student, to onLocalResult.
    static void testRunner(String userId, List items, String title, String courseTitle, String courseId, String chapterId, String chapterTitle,
            String method, String type, String typeLabel, t6.l_2 onLocalResult, t6.a_2 onDone, s0.e0_2 composer) {
        composer.c0(-1, chapterId + "/" + method);
        s0.u0_2 submitted = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
        s0.a1_2 progress = (s0.a1_2) remembered(composer, new s0.a1_2(0));
        s0.u0_2 startedAt = (s0.u0_2) remembered(composer, s0.p_2.v(String.valueOf(System.currentTimeMillis())));
        s0.a1_2 correct = (s0.a1_2) remembered(composer, new s0.a1_2(0));
        s0.b1_2 timeSpent = (s0.b1_2) remembered(composer, new s0.b1_2(0L));
        s0.b1_2 startTime = (s0.b1_2) remembered(composer, new s0.b1_2(System.currentTimeMillis()));
        s0.u0_2 answers = (s0.u0_2) remembered(composer, s0.p_2.v("[]"));
        s0.u0_2 feedback = (s0.u0_2) remembered(composer, s0.p_2.v(null));
        s0.u0_2 input = (s0.u0_2) remembered(composer, s0.p_2.v(""));
        t6.l_2 logger = result -> {
            onLocalResult.g(app.learning2.LocalTestResult.copy((app.learning2.LocalTestResult) result, userId, "pending", 0));
            return e6.l_2.a;
        };
        s0.p_2.h(progress.g(), composer, new LocalSessionLambda(items, logger, title, courseTitle, courseId,
                chapterId, chapterTitle, type, typeLabel, submitted, progress, startedAt, correct, timeSpent, startTime, answers, null));
        int index = progress.g();
        text((chapterTitle == null ? title : chapterTitle) + " · " + typeLabel, 0L, 15, null, composer);
        composer.e0(-1773);
        if (feedback.getValue() != null) {
            text((String) feedback.getValue(), p0.m_2.l(composer).s, 13, null, composer);
        }
        composer.r(false);
        if (index >= items.size()) {
            composer.e0(-1774);
            text("答对 " + correct.g() + "/" + items.size(), 0L, 18, w2.j_2.i, composer);
            button("完成", onDone, true, composer);
            composer.r(false);
            composer.r(false);
            return;
        }
        composer.e0("spelling".equals(method) ? -1775 : -1776);
        question(index, items, words(items), method, answers, feedback, input, correct, progress, timeSpent, startTime, composer);
        composer.r(false);
        composer.r(false);
    }

    private static List<app.learning2.CachedWord> words(List items) {
        java.util.ArrayList<app.learning2.CachedWord> words = new java.util.ArrayList<>();
        for (Object item : items) {
            words.add(item instanceof VocabularySizeWord ? ((VocabularySizeWord) item).word : (app.learning2.CachedWord) item);
        }
        return words;
    }

    // One question of a self-test or the vocabulary test: the cue by the method, then the field (拼写) or the options
    // (the right one and up to three others of the same words), each answer through recordRoundResult.
    private static void question(int index, List items, List<app.learning2.CachedWord> words, String method, MutableState answers,
            MutableState feedback, MutableState input, s0.a1_2 correct, s0.a1_2 progress, s0.b1_2 timeSpent, s0.b1_2 startTime,
            s0.e0_2 composer) {
        app.learning2.CachedWord word = words.get(index);
        text("第 " + (index + 1) + "/" + items.size() + " 题", 0L, 13, null, composer);
        if ("spelling".equals(method)) {
            text(word.definitionZh == null ? "" : word.definitionZh, 0L, 20, null, composer);
            // the field's done action (NonBlankInputHandler) and 提交 pass a blank input by
            p0.e2_2.a((String) input.getValue(), (t6.l_2) value -> {
                input.setValue(value);
                return e6.l_2.a;
            }, v.w1_2.c(i1.l_2.b, 1f), true, false, null, null, null, null, null, null, new c0.j1_2(new NonBlankInputHandler((s0.u0_2) input, index, method, word,
                    items, (s0.u0_2) answers, correct, (s0.u0_2) feedback, timeSpent, progress, (s0.u0_2) input, startTime), null, 0), true, 1, 1, null, null, composer, 0, 0, 0);
            button("提交", new LessonActionCallback((s0.u0_2) input, index, method, word, items, (s0.u0_2) answers, correct, (s0.u0_2) feedback,
                    timeSpent, progress, (s0.u0_2) input, startTime), !c7.l_2.J0((String) input.getValue()), composer);
        } else {
            String phonetic = word.ipaUs != null ? word.ipaUs : word.ipaUk;
            text("pronunciation".equals(method) ? (phonetic == null ? "" : phonetic) : word.lexeme, 0L, 20, null, composer);
            java.util.ArrayList<String> options = new java.util.ArrayList<>();
            for (int step = 0; step < words.size() && options.size() < 4; step++) {
                app.learning2.CachedWord other = words.get((index + step * 3) % words.size());
                String option = "pronunciation".equals(method) ? other.lexeme : other.definitionZh;
                if (option != null && !options.contains(option)) {
                    options.add(option);
                }
            }
            java.util.Collections.rotate(options, index % Math.max(1, options.size()));
            for (String option : options) {
                composer.c0(-1, option);
                button(option, new LessonActionCallback(index, option, method, items, word, (s0.u0_2) answers, (s0.u0_2) feedback, (s0.u0_2) input,
                        correct, progress, timeSpent, startTime), true, composer);
                composer.r(false);
            }
        }
    }

    // The vocabulary-size test: the words of the downloaded courses; ComposeLambda 6 (词汇量测评, 共 N 题)
    // starts it (ExamActionTask 6: the time from zero, marked started); each word's meaning is picked, and when all are
    // answered VocabProgressReporter hands the vocabulary_size result, stamped with the student, to onLocalResult.
    static void vocabularyPage(String userId, java.util.ArrayList<CachedCourseManifest> manifests, t6.l_2 onLocalResult, s0.e0_2 composer) {
        java.util.ArrayList<VocabularySizeWord> items = new java.util.ArrayList<>();
        java.util.HashSet<String> seen = new java.util.HashSet<>();
        for (CachedCourseManifest manifest : manifests) {
            for (Object chapter : manifest.chapters) {
                for (Object item : ((app.learning2.CachedChapter) chapter).words) {
                    app.learning2.CachedWord word = (app.learning2.CachedWord) item;
                    if (seen.add(word.lexeme.toLowerCase(Locale.ROOT))) {
                        items.add(new VocabularySizeWord(manifest.authorizationId, word));
                    }
                }
            }
        }
        s0.u0_2 started = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
        s0.u0_2 reported = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
        s0.a1_2 index = (s0.a1_2) remembered(composer, new s0.a1_2(0));
        s0.u0_2 name = (s0.u0_2) remembered(composer, s0.p_2.v(String.valueOf(System.currentTimeMillis())));
        s0.a1_2 correct = (s0.a1_2) remembered(composer, new s0.a1_2(0));
        s0.b1_2 elapsed = (s0.b1_2) remembered(composer, new s0.b1_2(0L));
        s0.b1_2 finishedAt = (s0.b1_2) remembered(composer, new s0.b1_2(0L));
        s0.b1_2 began = (s0.b1_2) remembered(composer, new s0.b1_2(System.currentTimeMillis()));
        s0.u0_2 timer = (s0.u0_2) remembered(composer, s0.p_2.v(null));
        s0.u0_2 answers = (s0.u0_2) remembered(composer, s0.p_2.v("[]"));
        s0.u0_2 feedback = (s0.u0_2) remembered(composer, s0.p_2.v(null));
        s0.u0_2 input = (s0.u0_2) remembered(composer, s0.p_2.v(""));
        t6.l_2 logger = result -> {
            onLocalResult.g(app.learning2.LocalTestResult.copy((app.learning2.LocalTestResult) result, userId, "pending", 0));
            return e6.l_2.a;
        };
        s0.p_2.h(started.getValue(), composer, (scope, continuation) -> {
            began.h(System.currentTimeMillis());
            return e6.l_2.a;
        });
        s0.p_2.h(index.g() + ((Boolean) started.getValue() ? items.size() + 1 : 0), composer,
                new VocabProgressReporter(items, v -> logger.g(v), started, reported, index, name, correct, elapsed, finishedAt, answers, null));
        if (!(Boolean) started.getValue()) {
            composer.e0(-1782);
            new app.panel.ComposeLambda(items, elapsed, timer, started, 6).invoke(composer, 1);
            composer.r(false);
        } else if (index.g() >= items.size()) {
            composer.e0(-1783);
            text("词汇量测评", 0L, 18, w2.j_2.i, composer);
            text("答对 " + correct.g() + "/" + items.size(), 0L, 18, w2.j_2.i, composer);
            composer.r(false);
        } else {
            composer.e0(-1784);
            if (feedback.getValue() != null) {
                text((String) feedback.getValue(), p0.m_2.l(composer).s, 13, null, composer);
            }
            question(index.g(), items, words(items), "recognition", answers, feedback, input, correct, index, elapsed, began, composer);
            composer.r(false);
        }
    }

    // One answer of the self-test (LessonActionCallback, NonBlankInputHandler): only the question on show counts; the
    // answer joins the answers JSON in the form LocalSessionLambda reads (AttemptJsonSupport.parseAnswers), right answers are
    // counted, the time since the start is kept, the field is cleared and the next question comes.
    public static final void recordRoundResult(int index, String method, String submitted, List items, app.learning2.CachedWord word,
            MutableState answers, MutableState feedback, MutableState input, s0.a1_2 correct, s0.a1_2 progress, s0.b1_2 timeSpent,
            s0.b1_2 startTime) {
        if (progress.g() != index || index >= items.size()) {
            return;
        }
        String expected = "recognition".equals(method) ? word.definitionZh : word.lexeme;
        boolean right = submitted != null && expected != null && submitted.trim().equalsIgnoreCase(expected.trim());
        try {
            org.json.JSONArray array = new org.json.JSONArray((String) answers.getValue());
            array.put(new org.json.JSONObject().put("lexeme", word.lexeme).put("definition", word.definitionZh).put("submitted", submitted)
                    .put("correct_answer", expected).put("correct", right).put("word_id", word.id));
            answers.setValue(array.toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        feedback.setValue(right ? "回答正确" : "正确答案：" + expected);
        input.setValue("");
        if (right) {
            correct.h(correct.g() + 1);
        }
        timeSpent.h(System.currentTimeMillis() - startTime.g());
        progress.h(index + 1);
    }

    // The score history is the first commit's ReviewScreenContent: AssessmentContentLambda 1's 测试成绩
    // header with its search field and filters, the student's local test results (the filter's type, the query in the
    // title, course or lesson) as ChapterSectionContent's score cards ranked among the same lesson's attempts, then the
    // teacher quizzes taken (ItemListRenderer 4 draws those with an attempt) under 全部 and 老师. The server's activity
    // records (loadResults) not held on the device are listed with them; a card's click selects it, and the selected
    // result shows as DispatchLambda 23's 测试详情 with its answers.
    static void resultsPage(String userId, List<StudentAssessment> assessments, List records, t6.a_2 onRefresh, s0.e0_2 composer) {
        android.content.Context context = (android.content.Context) composer.l(i2.k0_2.b);
        s0.u0_2 query = (s0.u0_2) remembered(composer, s0.p_2.v(""));
        s0.u0_2 filter = (s0.u0_2) remembered(composer, s0.p_2.v("all"));
        s0.u0_2 selected = (s0.u0_2) remembered(composer, s0.p_2.v(null));
        s0.u0_2 results = (s0.u0_2) remembered(composer, s0.p_2.v(List.of()));
        s0.p_2.g(userId, records, (scope, continuation) -> {
            java.util.ArrayList<Object> all = new java.util.ArrayList<>(app.course.CourseDataKt.collectMatchingRecords(userId,
                    app.learning2.LocalTestStore.INSTANCE.loadHistory(context)));
            java.util.HashSet<String> held = new java.util.HashSet<>();
            for (Object item : all) {
                held.add(((app.learning2.LocalTestResult) item).id);
            }
            for (Object item : records) {
                app.learning2.LearningActivityDto record = (app.learning2.LearningActivityDto) item;
                if (held.add(record.getActivityId())) {
                    java.util.ArrayList<app.learning2.LocalTestAnswerDetail> answers = new java.util.ArrayList<>();
                    for (app.learning2.PracticeAnswerDto answer : record.getAnswers()) {
                        answers.add(new app.learning2.LocalTestAnswerDetail(answer.getLexeme(), answer.getDefinitionZh(), answer.getSubmittedAnswer(),
                                answer.getCorrectAnswer(), answer.getCourseWordId(), answer.isCorrect()));
                    }
                    all.add(new app.learning2.LocalTestResult(record.getActivityId(), record.getTitle(), record.getCourseTitle(), record.getCourseId(),
                            record.getChapterId(), record.getChapterTitle(), record.getTaskType(), record.getTaskTypeLabel(), record.getCorrectCount(),
                            record.getQuestionCount(), record.getElapsedSeconds(), record.getOccurredAtEpochSeconds() * 1000L, userId, "synced", answers));
                }
            }
            results.setValue(all);
            return e6.l_2.a;
        }, composer);
        if (selected.getValue() != null) {
            t6.l_2 detail = new app.lesson.DispatchLambda(23, selected.getValue(), (t6.a_2) () -> {
                selected.setValue(null);
                return e6.l_2.a;
            });
            app.ui.support.p1_2.a(0, 0, null, v.w1_2.c(i1.l_2.b, 1f), null, null, composer, detail, v.h_2.g(8), null, null, true);
            return;
        }
        String text = ((String) query.getValue()).trim();
        String key = (String) filter.getValue();
        java.util.ArrayList<app.learning2.LocalTestResult> shown = new java.util.ArrayList<>();
        for (Object item : (List) results.getValue()) {
            app.learning2.LocalTestResult result = (app.learning2.LocalTestResult) item;
            boolean kind = "all".equals(key) || key.equals(result.type) || ("self".equals(key) && result.type.startsWith("course_"));
            boolean found = text.isEmpty() || result.title.contains(text) || (result.courseTitle != null && result.courseTitle.contains(text))
                    || (result.chapterTitle != null && result.chapterTitle.contains(text));
            if (kind && found) {
                shown.add(result);
            }
        }
        java.util.ArrayList<StudentAssessment> taken = new java.util.ArrayList<>();
        for (StudentAssessment assessment : assessments) {
            if (assessment.attempt != null && ("all".equals(key) || "teacher".equals(key)) && (text.isEmpty() || assessment.title.contains(text))) {
                taken.add(assessment);
            }
        }
        ReviewScreenContent content = new ReviewScreenContent(shown, taken, false, false, null, false, onRefresh, query,
                filter, onRefresh, onRefresh, (List) results.getValue(), selected);
        app.ui.support.p1_2.a(0, 0, null, v.w1_2.c(i1.l_2.b, 1f), null, null, composer, content, v.h_2.g(8), null, null, true);
    }

    // the notification preferences page (app.compose.ScreenLambda 2 restarts it): its header
    // (SettingsPanelContent 5), a failed read with 重试 (ReadErrorContent 4), while no preferences are read the
    // reading/unavailable card (ReviewScreenContent2 4), else the three reminder switches over a draft of the
    // preferences (ReminderDialogContent 0) and the save button (app.ui2.ContentWrapper 2), which hands the draft to onSave.
    public static final void ShowActionButton(v.l1_2 padding, app.learning2.NotificationPreferences preferences, boolean busy,
            String error, t6.a_2 onBack, t6.l_2 onSave, t6.a_2 onRetry, s0.e0_2 composer, int changed) {
        composer.f0(-1109442177);
        if (composer.V(changed & 1, true)) {
            composer.c0(-1, preferences);
            s0.u0_2 draft = (s0.u0_2) remembered(composer, s0.p_2.v(preferences));
            composer.r(false);
            t6.l_2 content = o -> {
                x.f_2 scope = (x.f_2) o;
                x.f_2.a(scope, null, new c1.h_2(-1109442178, true, new SettingsPanelContent(5, onBack)), 3);
                if (error != null && preferences == null) {
                    x.f_2.a(scope, null, new c1.h_2(-1109442179, true, new ReadErrorContent(4, error, onRetry)), 3);
                } else if (preferences == null) {
                    x.f_2.a(scope, null, new c1.h_2(-1109442180, true, new ReviewScreenContent2(4, busy)), 3);
                } else {
                    app.learning2.NotificationPreferences current = (app.learning2.NotificationPreferences) draft.getValue();
                    x.f_2.a(scope, null, new c1.h_2(-1109442181, true, new ReminderDialogContent(current, draft, 0)), 3);
                    x.f_2.a(scope, null, new c1.h_2(-1109442182, true, new app.ui2.ContentWrapper(busy, onSave, current)), 3);
                }
                return e6.l_2.a;
            };
            app.ui.support.p1_2.a(0, 0, null, v.b_2.x(v.w1_2.c(i1.l_2.b, 1f), padding), null, null, composer, content, v.h_2.g(12), null, null, true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.compose.ScreenLambda(padding, preferences, busy, error, onBack, onSave, onRetry, changed, 2);
        }
    }
}
