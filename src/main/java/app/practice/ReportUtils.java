package app.practice;

import app.exam.ComposableLambda;
import app.learning2.AssessmentAttempt;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;
import app.learning2.DeviceLearningMemorySnapshot;
import app.learning2.PointSettlement;
import app.learning2.ReadOnlyPage;
import kotlin.jvm.functions.Function0;

public final class ReportUtils {
    /** A fixed line of text, for a button, a list item, a surface or a dialog slot alike. */
    static final class Label implements t6.p_2, t6.q_2 {
        final String text;
        final boolean muted;

        Label(String text, boolean muted) {
            this.text = text;
            this.muted = muted;
        }

        @Override
        public Object f(Object composer, Object changed) {
            s0.e0_2 c = (s0.e0_2) composer;
            EvaluationUtils.text(text, null, muted ? EvaluationUtils.muted(c) : 16L, 0, null, c);
            return e6.l_2.a;
        }

        @Override
        public Object e(Object scope, Object composer, Object changed) {
            return f(composer, changed);
        }
    }

    static ComposableLambda text(int key, String text) {
        return new ComposableLambda(key, false, new Label(text, false));
    }

    /** A list row of grey text with the list padding. */
    static ComposableLambda item(int key, String text) {
        return new ComposableLambda(key, false, (t6.q_2) (scope, composer, changed) -> {
            s0.e0_2 c = (s0.e0_2) composer;
            EvaluationUtils.text(text, v.b_2.z(EvaluationUtils.fill(null), 16, 14), EvaluationUtils.muted(c), 14, null, c);
            return e6.l_2.a;
        });
    }

    public static final ComposableLambda ErrorContent = text(-1410362101, "出错了");
    public static final ComposableLambda RetryContent = text(-1410362102, "重试");
    public static final ComposableLambda LoadingContent = text(-1410362103, "加载中…");
    public static final ComposableLambda OfflineContent = text(-1410362104, "离线");
    public static final ComposableLambda EmptyContent = text(-1410362105, "暂无内容");
    public static final ComposableLambda DefaultContent = text(-1410362106, "确定");
    public static final ComposableLambda primaryButton = text(-1410362107, "确定");
    public static final ComposableLambda secondaryButton = text(-1410362108, "取消");
    public static final ComposableLambda closeButton = text(-1410362109, "关闭");
    public static final ComposableLambda confirmButton = text(-1410362110, "确认");
    public static final ComposableLambda primaryButtonContent = text(-1410362111, "确定");
    public static final ComposableLambda secondaryButtonContent = text(-1410362112, "取消");
    public static final ComposableLambda textButtonContent = text(-1410362113, "知道了");
    public static final ComposableLambda confirmButtonContent = text(-1410362114, "确认");
    public static final ComposableLambda dismissButtonContent = text(-1410362115, "取消");
    public static final ComposableLambda clearIconContent = text(-1410362116, "清除");
    public static final ComposableLambda closeButtonContent = text(-1410362117, "关闭");
    public static final ComposableLambda closeIconContent = text(-1410362118, "关闭");
    public static final ComposableLambda backIconContent = text(-1410362119, "返回");
    public static final ComposableLambda dismissIconContent = text(-1410362120, "关闭");
    public static final ComposableLambda toggleStyle = text(-1410362121, "下一步");
    public static final ComposableLambda dismissStyle = text(-1410362122, "取消");
    public static final ComposableLambda outlinedButtonContent = text(-1410362123, "清空搜索");
    public static final ComposableLambda buttonContent = text(-1410362124, "刷新");
    public static final ComposableLambda startLabel = text(-1410362125, "开始");
    public static final ComposableLambda confirmLabel = text(-1410362126, "确定");
    public static final ComposableLambda errorButtonLabel = text(-1410362127, "重试");
    public static final ComposableLambda primaryLinkButtonLabel = text(-1410362128, "查看");
    public static final ComposableLambda secondaryLinkButtonLabel = text(-1410362129, "更多");
    public static final ComposableLambda skipButtonContent = text(-1410362130, "跳过");
    public static final ComposableLambda replayButtonContent = text(-1410362131, "重播");
    public static final ComposableLambda finishButtonContent = text(-1410362132, "完成");
    public static final ComposableLambda defaultContent = text(-1410362133, "确定");
    public static final ComposableLambda defaultLabelContent = text(-1410362134, "确定");
    public static final ComposableLambda emptyContent = text(-1410362135, "");
    public static final ComposableLambda emptyAction = text(-1410362136, "选择课程");
    public static final ComposableLambda cardContent = text(-1410362137, "暂无内容");
    public static final ComposableLambda chapterCardContent = text(-1410362138, "章节");
    public static final ComposableLambda simulationButtonContent = text(-1410362139, "模拟测试");
    public static final ComposableLambda shadowingButtonContent = text(-1410362140, "跟读");
    public static final ComposableLambda reviewButtonLabel = text(-1410362141, "复习");
    public static final ComposableLambda nextButtonContent = text(-1410362142, "下一个");
    public static final ComposableLambda primaryContent = text(-1410362143, "继续");
    public static final ComposableLambda secondaryContent = text(-1410362144, "重播");
    public static final ComposableLambda tertiaryContent = text(-1410362145, "完成");
    public static final ComposableLambda textStyle = new ComposableLambda(-1410362146, false, new Label("请输入", true));
    public static final ComposableLambda exitDialogTitle = text(-1410362147, "退出练习");
    public static final ComposableLambda exitDialogText = text(-1410362148, "确定要退出吗？");
    public static final ComposableLambda badgeContent = text(-1410362149, "✓");
    public static final ComposableLambda K1 = text(-1410362150, "开始");
    public static final ComposableLambda C2 = new ComposableLambda(-1410362151, false, (t6.p_2) (composer, changed) -> e6.l_2.a);
    public static final ComposableLambda loadingItem = item(-1410362152, "加载中…");
    public static final ComposableLambda loadingRow = item(-1410362153, "加载中…");
    // the memo list's status rows (ResultsListContent): the first commit's DialogActionHandler2 10-13 (no licensed course,
    // loading the memo book, nothing due, no search match)
    public static final ComposableLambda loadingContent = new ComposableLambda(-1410362154, false, new DialogActionHandler2(11));
    public static final ComposableLambda pendingHeader = item(-1410362155, "待处理");
    public static final ComposableLambda pendingEmpty = item(-1410362156, "暂无待处理事项");
    public static final ComposableLambda itemsEmpty = item(-1410362157, "暂无记录");
    public static final ComposableLambda emptyState = item(-1410362158, "暂无课程");
    public static final ComposableLambda emptyListContent = item(-1410362159, "暂无记录");
    public static final ComposableLambda noItemsContent = item(-1410362160, "暂无记录");
    public static final ComposableLambda noCoursesContent = new ComposableLambda(-1410362161, false, new DialogActionHandler2(10));
    public static final ComposableLambda noEntriesContent = new ComposableLambda(-1410362162, false, new DialogActionHandler2(12));
    public static final ComposableLambda noGroupsContent = new ComposableLambda(-1410362163, false, new DialogActionHandler2(13));
    public static final ComposableLambda blankQueryItem = item(-1410362164, "请输入要查找的单词");
    // the dictionary's no-match row: the first commit's DialogActionHandler2 13 (未找到相关词汇 with its hint)
    public static final ComposableLambda emptyListItem = new ComposableLambda(-1410362165, false, new DialogActionHandler2(13));
    // a test result's answers (DispatchLambda 23): the first commit's ActionHandler 1 (逐题记录) heads them, ActionHandler 0
    // (暂无逐题明细) stands for none
    public static final ComposableLambda listHeaderContent = new ComposableLambda(-1410362167, false, new ActionHandler(1));
    // the memo book's second button (AccountPanelContent): the first commit's DialogActionHandler2 14
    public static final ComposableLambda memoTestButtonContent = new ComposableLambda(-1410362204, false, new DialogActionHandler2(14));
    public static final ComposableLambda noAnswersContent = new ComposableLambda(-1410362203, false, new ActionHandler(0));
    public static final ComposableLambda blankTextContent = item(-1410362168, "暂无内容");
    public static final ComposableLambda linkedButtonContent = text(-1410362169, "查看结果");
    public static final ComposableLambda publishedButtonContent = text(-1410362170, "开始评测");
    public static final ComposableLambda dictionarySearchPlaceholder = new ComposableLambda(-1410362171, false, new Label("搜索单词", true));
    public static final ComposableLambda scoreSearchPlaceholder = new ComposableLambda(-1410362172, false, new Label("搜索", true));
    public static final ComposableLambda timeUpButtonContent = text(-1410362173, "关闭");
    public static final ComposableLambda errorPrimaryButtonContent = text(-1410362174, "重试");
    public static final ComposableLambda errorSecondaryButtonContent = text(-1410362175, "返回");
    public static final ComposableLambda updatePrimaryButtonContent = text(-1410362176, "立即更新");
    public static final ComposableLambda updateSecondaryButtonContent = text(-1410362177, "稍后");
    public static final ComposableLambda phoneLabel = text(-1410362178, "手机号");
    public static final ComposableLambda passwordLabel = text(-1410362179, "密码");
    public static final ComposableLambda footerButtonLabel = text(-1410362180, "取消");
    public static final ComposableLambda sectionSpacerItem = new ComposableLambda(-1410362166, false, (t6.q_2) (scope, composer, changed) -> {
        v.b_2.i(v.w1_2.e(i1.l_2.b, 12), (s0.e0_2) composer);
        return e6.l_2.a;
    });

    /** The graded final score; null while there is none, or it is not a finite number. */
    public static final Double finalScoreOrNull(AssessmentAttempt attempt) {
        Double score = attempt.finalScore;
        return score != null && Double.isFinite(score) ? score : null;
    }

    /** The attempt's status as the server words it, else its status code. */
    public static final String statusText(AssessmentAttempt attempt) {
        String label = attempt.statusLabel;
        return label != null && !label.trim().isEmpty() ? label : attempt.status;
    }

    /** The status line of a discarded attempt. */
    public static final String submissionStatusText(AssessmentAttempt attempt) {
        return "已作废 · " + statusText(attempt);
    }

    /** The heading of a finished attempt: passed, not passed, or (ungraded) handed in. */
    public static final String titleOf(AssessmentAttempt attempt) {
        if (attempt == null || attempt.passed == null) {
            return "已交卷";
        }
        return attempt.passed ? "恭喜通过" : "未达到及格线";
    }

    /** The default title of a finished round. */
    public static final String completionMessage(CompletionContext context, boolean passed) {
        return EvaluationUtils.modeLabel(context.flow) + (passed ? "已完成" : "未通过");
    }

    /** The default line under it. */
    public static final String encourageMessage(CompletionContext context, boolean passed) {
        return passed ? "继续保持" : "再接再厉";
    }

    static String slashed(String ipa) {
        String s = ipa.trim();
        return s.startsWith("/") || s.startsWith("[") ? s : "/" + s + "/";
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** British and American transcriptions, each marked, the missing ones left out; "" when both are. */
    public static final String formatPhonetics(String uk, String us) {
        StringBuilder sb = new StringBuilder();
        if (!blank(uk)) {
            sb.append("英 ").append(slashed(uk));
        }
        if (!blank(us)) {
            if (sb.length() > 0) {
                sb.append("  ");
            }
            sb.append("美 ").append(slashed(us));
        }
        return sb.toString();
    }

    /** The transcription, or the fallback when it is blank; null when both are. */
    public static final String pickPhonetic(String phonetic, String fallback) {
        return !blank(phonetic) ? phonetic.trim() : !blank(fallback) ? fallback.trim() : null;
    }

    /** One or two transcriptions on one line, the second only when it differs. */
    public static final String pronunciationLine(String phonetic, String secondary) {
        if (blank(phonetic)) {
            return blank(secondary) ? "" : slashed(secondary);
        }
        if (blank(secondary) || slashed(secondary).equals(slashed(phonetic))) {
            return slashed(phonetic);
        }
        return slashed(phonetic) + "  " + slashed(secondary);
    }

    /** A word's note as shown under it. */
    public static final String formatNote(String note) {
        return "注：" + note.trim();
    }

    /** The pager of one section of the campus history: the page number, and the pages before and after. */
    public static final void NoticeList(String section, ReadOnlyPage page, boolean busy, t6.p_2 onPage, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, 1254418725, changed, section, page, busy, onPage)) {
            int current = page.getRequested();
            EvaluationUtils.row(v.b_2.z(EvaluationUtils.fill(null), 8, 4), v.h_2.a, composer, () -> {
                p0.m_2.h(() -> onPage.f(section, current - 1), null, !busy && current > 1, null, null, null,
                        EvaluationUtils.label(1254418726, "上一页", composer), composer, 0, 16);
                EvaluationUtils.text("第 " + current + " 页", new v.f1_2(1.0f, true), EvaluationUtils.muted(composer), 13, null, composer);
                p0.m_2.h(() -> onPage.f(section, current + 1), null, !busy && page.getHasMore(), null, null, null,
                        EvaluationUtils.label(1254418727, "下一页", composer), composer, 0, 16);
            });
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            NoticeList(section, page, busy, onPage, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The review reminder at the top of the review list. */
    public static final void NoticeBanner(v.l1_2 padding, Function0 onAction, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, -1947731360, changed, padding, onAction)) {
            EvaluationUtils.column(v.b_2.x(EvaluationUtils.fill(null), padding), i1.b_2.p, composer, () -> {
                EvaluationUtils.text("复习提醒", null, 16L, 16, w2.j_2.i, composer);
                p0.m_2.h(onAction, null, true, null, null, null, EvaluationUtils.label(-1947731359, "去复习", composer), composer, 0, 16);
            });
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            NoticeBanner(padding, onAction, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    static String points(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    static void line(String caption, String value, s0.e0_2 c) {
        EvaluationUtils.row(EvaluationUtils.pad(EvaluationUtils.fill(null), 0, 4, 0, 0), v.h_2.a, c, () -> {
            EvaluationUtils.text(caption, new v.f1_2(1.0f, true), EvaluationUtils.muted(c), 13, null, c);
            EvaluationUtils.text(value, null, 16L, 14, w2.j_2.i, c);
        });
    }

    /** The score of an attempt: objective part, final score out of the total, answers right, and the pass mark. */
    public static final void ScoreBreakdownSection(AssessmentAttempt attempt, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, 1688372114, changed, attempt)) {
            EvaluationUtils.column(EvaluationUtils.pad(EvaluationUtils.fill(null), 0, 10, 0, 0), i1.b_2.p, composer, () -> {
                EvaluationUtils.text("成绩", null, 16L, 15, w2.j_2.i, composer);
                Double score = finalScoreOrNull(attempt);
                line("总分", (score == null ? "—" : points(score)) + " / " + points(attempt.totalPoints), composer);
                if (attempt.objectiveScore != null) {
                    line("客观题得分", points(attempt.objectiveScore), composer);
                }
                line("答对", attempt.correctCount + " / " + attempt.answeredCount, composer);
                if (attempt.passingPercent != null) {
                    line("及格线", attempt.passingPercent + "%", composer);
                }
            });
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            ScoreBreakdownSection(attempt, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** How far grading has got: answers still waiting for a teacher, and those graded. */
    public static final void GradingStatusSection(AssessmentAttempt attempt, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, 1688372115, changed, attempt)) {
            if (attempt.pendingCount > 0 || attempt.gradedCount > 0) {
                composer.e0(1688372116);
                EvaluationUtils.column(EvaluationUtils.pad(EvaluationUtils.fill(null), 0, 10, 0, 0), i1.b_2.p, composer, () -> {
                    EvaluationUtils.text(attempt.pendingCount > 0 ? "老师批改中" : "批改完成", null, 16L, 15, w2.j_2.i, composer);
                    line("待批改", attempt.pendingCount + " 题", composer);
                    line("已批改", attempt.gradedCount + " 题", composer);
                });
                composer.r(false);
            } else {
                composer.e0(1688372117);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            GradingStatusSection(attempt, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The points this attempt settled, one line each: points applied and the balance after. */
    public static final void HistoricalScoreSection(AssessmentAttempt attempt, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, 1688372118, changed, attempt)) {
            if (attempt.pointSettlements != null && !attempt.pointSettlements.isEmpty()) {
                composer.e0(1688372119);
                EvaluationUtils.column(EvaluationUtils.pad(EvaluationUtils.fill(null), 0, 10, 0, 0), i1.b_2.p, composer, () -> {
                    EvaluationUtils.text("积分记录", null, 16L, 15, w2.j_2.i, composer);
                    for (Object o : attempt.pointSettlements) {
                        PointSettlement s = (PointSettlement) o;
                        line((s.appliedDelta >= 0 ? "+" : "") + s.appliedDelta + " 积分", "余额 " + s.balanceAfter, composer);
                    }
                });
                composer.r(false);
            } else {
                composer.e0(1688372120);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            HistoricalScoreSection(attempt, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The cached manifest is the summary's course under the same authorization, and any device memory in it is the account's. */
    public static final boolean matchesItem(CourseSummary summary, CachedCourseManifest manifest, String accountId) {
        if (!summary.authorizationId.equals(manifest.authorizationId) || !summary.courseId.equals(manifest.courseId)) {
            return false;
        }
        DeviceLearningMemorySnapshot memory = manifest.deviceLearningMemory;
        return memory == null || memory.accountId.equals(accountId);
    }

    /** The first cached manifest that matches the course for the student, or null. */
    public static final CachedCourseManifest findMatchingItem(CourseSummary course, java.util.List manifests, String studentId) {
        for (Object o : manifests) {
            CachedCourseManifest manifest = (CachedCourseManifest) o;
            if (matchesItem(course, manifest, studentId)) {
                return manifest;
            }
        }
        return null;
    }

    /** The attempt in brief: its score out of the total and the time it took. */
    public static final void ResultSummary(AssessmentAttempt attempt, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, 1688372121, changed, attempt)) {
            EvaluationUtils.column(EvaluationUtils.pad(EvaluationUtils.fill(null), 0, 12, 0, 0), i1.b_2.q, composer, () -> {
                Double score = finalScoreOrNull(attempt);
                EvaluationUtils.text((score == null ? "—" : points(score)) + " / " + points(attempt.totalPoints), null, 16L, 28,
                        w2.j_2.j, composer);
                int seconds = Math.max(0, attempt.elapsedSeconds);
                EvaluationUtils.text(statusText(attempt) + " · 用时 " + seconds / 60 + " 分 " + seconds % 60 + " 秒", null,
                        EvaluationUtils.muted(composer), 13, null, composer);
            });
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            ResultSummary(attempt, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /** The attempt in detail: answers given and right, and whether the pass mark was reached. */
    public static final void ResultDetails(AssessmentAttempt attempt, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, 1688372122, changed, attempt)) {
            EvaluationUtils.column(EvaluationUtils.pad(EvaluationUtils.fill(null), 0, 10, 0, 0), i1.b_2.p, composer, () -> {
                line("已答", String.valueOf(attempt.answeredCount), composer);
                line("答对", String.valueOf(attempt.correctCount), composer);
                if (attempt.passed != null) {
                    line("结果", attempt.passed ? "及格" : "未及格", composer);
                }
            });
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            ResultDetails(attempt, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * An exam to prepare for: its title, four lines about it (blank ones left out), the best score so far, any extra
     * content, and the button that starts it (only when it may be started and nothing is under way).
     */
    public static final void ExamPrepCard(String title, String first, String second, String third, String fourth, boolean startable,
                                          String buttonLabel, Function0 onStart, Double bestScore, boolean busy,
                                          kotlin.jvm.functions.Function2 extra, c1.h_2 trailing, s0.e0_2 composer, int changed, int mask) {
        if (EvaluationUtils.start(composer, -600397236, changed, title, first, second, third, fourth, startable, buttonLabel, onStart,
                bestScore, busy, extra, trailing)) {
            p0.m_2.c(EvaluationUtils.fill(null), b0.e_2.a(12), null, null, c1.n_2.d(-600397235, (t6.q_2) (scope, inner, flags) -> {
                s0.e0_2 c = (s0.e0_2) inner;
                EvaluationUtils.column(v.b_2.y(i1.l_2.b, 16), i1.b_2.p, c, () -> {
                    EvaluationUtils.text(title, null, 16L, 17, w2.j_2.i, c);
                    for (String s : new String[]{first, second, third, fourth}) {
                        if (!blank(s)) {
                            EvaluationUtils.text(s, EvaluationUtils.pad(i1.l_2.b, 0, 4, 0, 0), EvaluationUtils.muted(c), 13, null, c);
                        }
                    }
                    if (bestScore != null) {
                        EvaluationUtils.text("最高分 " + points(bestScore), EvaluationUtils.pad(i1.l_2.b, 0, 6, 0, 0), 16L, 14, w2.j_2.i, c);
                    }
                    if (extra != null) {
                        c.e0(-600397234);
                        extra.invoke(c, 0);
                        c.r(false);
                    }
                    if (trailing != null) {
                        c.e0(-600397233);
                        trailing.f(c, 0);
                        c.r(false);
                    }
                    if (!blank(buttonLabel) && onStart != null) {
                        c.e0(-600397232);
                        p0.m_2.b(onStart, EvaluationUtils.pad(EvaluationUtils.fill(null), 0, 12, 0, 0), startable && !busy, null, null, null,
                                null, null, EvaluationUtils.label(-600397231, busy ? "请稍候…" : buttonLabel, c), c, 0, 80);
                        c.r(false);
                    }
                });
                return e6.l_2.a;
            }, composer), composer, 0, 12);
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            ExamPrepCard(title, first, second, third, fourth, startable, buttonLabel, onStart, bestScore, busy, extra, trailing,
                    (s0.e0_2) c, s0.p_2.C(changed | 1), mask);
            return e6.l_2.a;
        });
    }

    /** A sound to play: its title and subtitle, and a button that plays it or, while it plays, stops it. */
    public static final void AudioPlayerRow(String title, String subtitle, boolean playing, String playLabel, boolean enabled,
                                            Function0 onPlay, Function0 onStop, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, 1172940530, changed, title, subtitle, playing, playLabel, enabled, onPlay, onStop)) {
            EvaluationUtils.row(v.b_2.z(EvaluationUtils.fill(null), 16, 8), v.h_2.a, composer, () -> {
                EvaluationUtils.column(new v.f1_2(1.0f, true), i1.b_2.p, composer, () -> {
                    EvaluationUtils.text(title, null, 16L, 15, w2.j_2.i, composer);
                    if (!blank(subtitle)) {
                        EvaluationUtils.text(subtitle, null, EvaluationUtils.muted(composer), 12, null, composer);
                    }
                });
                p0.m_2.g(playing ? onStop : onPlay, null, enabled, null, null, null, null,
                        EvaluationUtils.label(1172940531, playing ? "停止" : blank(playLabel) ? "播放" : playLabel, composer), composer, 0, 80);
            });
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            AudioPlayerRow(title, subtitle, playing, playLabel, enabled, onPlay, onStop, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // The mark of a home shortcut (HomeShortcutSection), drawn in its coloured box: the first character of its
    // title.
    public static final void ScoreLevelBadge(InlineGate gate, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, 1172940540, changed, gate, modifier)) {
            EvaluationUtils.text(gate.title.substring(0, 1), modifier, app.theme.ThemeColors.graphite, 18, w2.j_2.j, composer);
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            ScoreLevelBadge(gate, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // The notification card's buttons (ReportDetailBlock kind 1), and the score slot of a result still waiting for
    // a teacher (ReportDetailBlock kind 0): the objective part so far, else that it is pending.
    public static final ComposableLambda openButtonLabel = text(-1410362181, "查看");
    public static final ComposableLambda resultButtonLabel = text(-1410362182, "查看结果");

    public static final String pendingScoreLabel(AssessmentAttempt attempt) {
        return attempt.objectiveScore != null ? "客观题 " + points(attempt.objectiveScore) : "待评分";
    }

    // A completed assessment is submitted once: not when its attempt is already submitted.
    public static final boolean isSubmittable(CompletedAssessment completed) {
        String status = completed.attempt.status;
        return !"submitted".equals(status) && !"auto_submitted".equals(status);
    }

    /**
     * The actions a finished round's completion screen offers, first the main one (ActionRouter handles each key):
     * a result still waiting for the server offers the sync again, and only what the device holds beyond it.
     */
    public static final g6.b_2 resultsOf(CompletionContext context) {
        g6.b_2 list = new g6.b_2(10);
        if (!context.serverAcknowledged) {
            list.add(new CompletionAction("retry_sync", "重新同步"));
            if (!context.localResultAvailable) {
                list.ensureMutable();
                list.readOnly = true;
                return list;
            }
        }
        if (context.flow == ActivityType.LoginReview) {
            if (context.learningEntryAvailable) {
                list.add(new CompletionAction("continue_original", "继续原来的学习"));
                list.add(new CompletionAction("return_origin", "返回"));
            } else {
                list.add(new CompletionAction("home", "返回首页"));
            }
        } else if (context.selectedReview) {
            if (context.nextReviewGroup) {
                list.add(new CompletionAction("continue_selected_review", "继续下一组"));
            }
            list.add(new CompletionAction("review_selected_again", "再复习一遍"));
        } else {
            if (context.nextStageAvailable) {
                list.add(new CompletionAction("start_learning", "继续学习"));
            }
            if (context.posttestAvailable) {
                list.add(new CompletionAction("posttest", "课后测试"));
            }
            if (context.localPosttestAvailable) {
                list.add(new CompletionAction("retry_posttest", "重新测试"));
            }
            if (context.hasWeakWords) {
                list.add(new CompletionAction("review_weak", "复习薄弱词"));
            }
            if (context.flow == ActivityType.CourseAssessment) {
                list.add(new CompletionAction("retry_assessment", "再测一次"));
            } else if (context.retryAvailable) {
                list.add(new CompletionAction(context.flow == ActivityType.Review ? "review_again" : "retry_mode", "再练一次"));
            }
            if (context.serverAcknowledged) {
                list.add(new CompletionAction("next_lesson", "下一课时"));
            }
        }
        list.add(new CompletionAction("return_lesson", "返回课时"));
        list.ensureMutable();
        list.readOnly = true;
        return list;
    }

    /**
     * The choice question as shown for the word: its options in an order that stays the same for
     * that word, sorted by the SHA-256 of the word id, "|option|" and the option (as buildChoices
     * and the guest question order theirs).
     */
    public static final app.learning2.LearningQuestion prepareChoice(app.learning2.LearningQuestion question,
            app.learning2.QuestionItem word) {
        java.util.List options = question.options;
        if (options == null || options.size() < 2) {
            return question;
        }
        String salt = word != null ? word.id : question.prompt;
        java.util.ArrayList<String[]> keyed = new java.util.ArrayList<>();
        for (Object option : options) {
            keyed.add(new String[]{(String) option, app.course.CourseDataKt.sha256Hex(salt + "|option|" + option)});
        }
        keyed.sort((a, b) -> a[1].compareTo(b[1]));
        java.util.ArrayList ordered = new java.util.ArrayList<>();
        for (String[] pair : keyed) {
            ordered.add(pair[0]);
        }
        return new app.learning2.LearningQuestion(question.type, question.instruction, question.prompt,
                question.definitionZh, question.answerMode, question.requiresApprovedAudio, question.phonetic, ordered,
                question.durationSeconds);
    }

    /**
     * The home's shortcut grid in its card (MainMenuLambda kind 2): HomeShortcutSection over the shortcuts, the
     * homework's count of the day (decoration) and the word book's label; a shortcut's click goes to onDecorate.
     */
    public static final void DecoratedLabel(int decoration, String label, functions.Callback2 onDecorate, ui.Modifier2 modifier,
            s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, -1410362201, changed, decoration, label, onDecorate, modifier)) {
            p0.m_2.c(modifier != null ? modifier : v.w1_2.c(i1.l_2.b, 1.0F), b0.e_2.a(14), p0.m_2.j(p1.s_2.f, composer, 6), p0.m_2.k(0, 62),
                    c1.n_2.d(-1410362202, new HomeShortcutSection(decoration, label, onDecorate::invoke), composer), composer, 196614, 16);
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            DecoratedLabel(decoration, label, onDecorate, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    /**
     * The campus read-only account's section (app.panel.ComposeLambda kind 2 restarts it): the account it shows. No file
     * shows what the two actions and the item action do, so they are kept for the restart only.
     */
    public static final void ResultHistorySection(CampusReadOnly campus, functions.Callback firstAction,
            kotlin.jvm.functions.Function2 itemAction, functions.Callback lastAction, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, -1410362137, changed, campus, firstAction, itemAction, lastAction)) {
            EvaluationUtils.text("只读查看", null, 0L, 16, w2.j_2.i, composer);
            EvaluationUtils.text(campus.getAccountId(), null, 0L, 14, null, composer);
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            ResultHistorySection(campus, firstAction, itemAction, lastAction, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }
}
