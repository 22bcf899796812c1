/*
 * Builds the content of a learning-statistics card and of a practice-and-quiz button row as one
 * callable that runs against the composer it is given. The kind field picks the branch: kind 0
 * wraps kind 1 as the content of an outer container, kind 1 draws the student header and three
 * figures, and any other kind draws the three buttons. Kind 1 takes its figures from a live report
 * first, then from the 30-day entry of a cached report, then from statistics recorded on this
 * device. Each layout group is opened with a fixed sequence of composer calls and must be closed
 * with composer.r(true) in reverse order, so nesting has to stay balanced when code is added or
 * moved.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.ChapterLearningSummary;
import app.learning2.CourseLearningCounts;
import app.learning2.EfficiencySummary;
import app.learning2.LocalJournalStatistics;
import app.learning2.ReportPeriod;
import app.learning2.StudentLearningReport;
import app.learning2.StudentUser;
import app.tasks.DispatchLambda;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * One instance holds the inputs for a single branch of e. The five Object fields hold different
 * types depending on which constructor set them, and e casts them back by kind.
 */
public final class StatsScreenContent implements t6.q_2 {
    /**
     * 0 or 1 when built by the first constructor, 2 when built by the second. Any value other than
     * 0 or 1 runs the button-row branch.
     */
    public final int kind;
    public final Object source;

    /**
     * Holds the StudentLearningReport for kinds 0 and 1 and the CachedChapter for kind 2. The
     * report may be null, and then kind 1 falls back to stats.
     */
    public final Object records;
    public final Object stats;
    public final boolean refreshing;
    public final Object onVoice;

    /**
     * Holds the reset state for kinds 0 and 1, which kind 1 wraps in a StateResetter for the
     * avatar. For kind 2 it holds the refresh action, which goes straight to the third button.
     */
    public final Object callback;

    /**
     * Used for kinds 0 and 1, where kind 0 rebuilds this same constructor with kind 1 for its
     * inner content. Report and display may both be null, which leaves kind 1 showing dashes.
     */
    public StatsScreenContent(BootstrapPayload bootstrapPayload, StudentLearningReport studentLearningReport, LocalFirstReportDisplay localFirstReportDisplay, boolean refreshing, s0.u0_2 voiceState, s0.u0_2 resetState, int kind) {
        this.kind = kind;
        this.source = bootstrapPayload;
        this.records = studentLearningReport;
        this.stats = localFirstReportDisplay;
        this.refreshing = refreshing;
        this.onVoice = voiceState;
        this.callback = resetState;
    }

    /**
     * Fixes kind at 2. The cloze action is stored in onVoice and the refresh action in callback,
     * so the default branch reads them from those fields.
     */
    public StatsScreenContent(CachedCourseManifest cachedCourseManifest, CachedChapter cachedChapter, t6.p_2 onDictation, t6.p_2 onCloze, boolean refreshing, t6.a_2 callback) {
        this.kind = 2;
        this.source = cachedCourseManifest;
        this.records = cachedChapter;
        this.stats = onDictation;
        this.refreshing = refreshing;
        this.onVoice = onCloze;
        this.callback = callback;
    }

    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        int kindValue = this.kind;
        v.u1_2 columnArrangement = v.u1_2.a;
        i1.l_2 modifierCompanion = i1.l_2.b;
        s0.c_2 emptyKey = s0.j_2.a;
        boolean refreshingValue = this.refreshing;
        e6.l_2 unit = e6.l_2.a;
        Object callbackValue = this.callback;
        Object voiceValue = this.onVoice;
        Object statsValue = this.stats;
        Object recordsValue = this.records;
        Object sourceValue = this.source;
        // Only 0 and 1 have their own cases, so kind 2 and any unexpected value land in default.
        switch (kindValue) {
            case 0:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.V(changed & 1, (changed & 17) != 16)) {
                        // Passes a fresh kind-1 instance with the same five inputs and refreshing
                        // flag as the content argument, wrapped by c1.n_2.d under a fixed key.
                        // Changing the inner content means changing case 1, not this call.
                        p0.m_2.c(v.w1_2.c(v.b_2.A(modifierCompanion, 15, 0.0f, 2), 1.0f), b0.e_2.a(22), p0.m_2.j(((p0.j0_2) composer.l(p0.k0_2.a)).p, composer, 0), p0.m_2.k(0, 62), c1.n_2.d(-897936087, new StatsScreenContent((BootstrapPayload) sourceValue, (StudentLearningReport) recordsValue, (LocalFirstReportDisplay) statsValue, refreshingValue, (s0.u0_2) voiceValue, (s0.u0_2) callbackValue, 1), composer), composer, 196614, 16);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    BootstrapPayload payload = (BootstrapPayload) sourceValue;
                    StudentLearningReport report = (StudentLearningReport) recordsValue;
                    LocalFirstReportDisplay display = (LocalFirstReportDisplay) statsValue;
                    // voiceState is read only through getValue as a Boolean, so a non-Boolean
                    // value would fail the cast.
                    s0.f2_2 voiceState = (s0.u0_2) voiceValue;
                    s0.u0_2 resetState = (s0.u0_2) callbackValue;
                    s0.e0_2 composer = (s0.e0_2) composerObject;
                    int changed = (Integer) changedObject;
                    // One key is used for both display.cached and display.local, so the cached
                    // report and the device statistics always describe the same 30-day entry.
                    Integer periodDays = 30;
                    if (composer.V(changed & 1, (changed & 17) != 16)) {
                        // Each layout group below follows the same order: take a measure policy, a
                        // key hash from composer.T, the local map and a materialized modifier. It
                        // then calls h0, then m with the layout node when composer.S is true or r0
                        // otherwise, and finally writes these values under the h2.f_2 keys.
                        i1.o_2 outerModifier = v.b_2.y(v.w1_2.c(modifierCompanion, 1.0f), 16);
                        v.w_2 outerMeasurePolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                        int outerKeyHash = Long.hashCode(composer.T);
                        c1.l_2 outerLocalMap = composer.n();
                        i1.o_2 outerMaterialized = i1.a_2.c(outerModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 layoutNode = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(layoutNode);
                        } else {
                            composer.r0();
                        }
                        // The writes run in the order policy, local map, key hash, h2.f_2.h step,
                        // modifier. The inner groups repeat this order through
                        // AppUtils.applyKeyAndRun.
                        s0.p_2.B(outerMeasurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(outerLocalMap, composer, h2.f_2.e);
                        s0.p_2.B(outerKeyHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(outerMaterialized, composer, h2.f_2.d);
                        i1.o_2 headerModifier = v.w1_2.c(modifierCompanion, 1.0f);
                        // Used as the gap between the avatar and the info column, and as the top
                        // padding above the separator and the stats row.
                        float sectionSpacing = 14;
                        v.s1_2 headerMeasurePolicy = v.r1_2.a(v.h_2.g(sectionSpacing), i1.b_2.n, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.T);
                        c1.l_2 headerLocalMap = composer.n();
                        i1.o_2 headerMaterialized = i1.a_2.c(headerModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.m(layoutNode);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(headerMeasurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(headerLocalMap, composer, h2.f_2.e);
                        AppUtils.applyKeyAndRun(headerKeyHash, composer, h2.f_2.g, composer, h2.f_2.h);
                        s0.p_2.B(headerMaterialized, composer, h2.f_2.d);
                        StudentUser user = payload.user;
                        String avatarUrl = user.avatarUrl;
                        int avatarSeed = user.defaultAvatarSeed;
                        // The avatar counts as busy during a data refresh or while voiceState
                        // holds true. Either source alone is enough.
                        boolean avatarBusy = refreshingValue || (Boolean) voiceState.getValue();
                        // The reset callback is built once: a new StateResetter is made and stored
                        // with composer.o0 only when composer.S returns the empty marker. Later
                        // passes reuse the stored object, so a different resetState passed on a
                        // later pass is not picked up here.
                        Object resetCallback = composer.S();
                        if (resetCallback == emptyKey) {
                            resetCallback = new StateResetter(resetState, 11);
                            composer.o0(resetCallback);
                        }
                        AssessmentHelper.showAvatar(avatarUrl, avatarSeed, avatarBusy, (t6.a_2) resetCallback, v.w1_2.j(modifierCompanion, 64), composer, 27648);
                        // columnArrangement.a with weight 1.0 lets the info column share the
                        // header row with the fixed-size avatar.
                        i1.o_2 infoModifier = columnArrangement.a(modifierCompanion, 1.0f);
                        v.w_2 infoMeasurePolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                        int infoKeyHash = Long.hashCode(composer.T);
                        c1.l_2 infoLocalMap = composer.n();
                        i1.o_2 infoMaterialized = i1.a_2.c(infoModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.m(layoutNode);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(infoMeasurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(infoLocalMap, composer, h2.f_2.e);
                        AppUtils.applyKeyAndRun(infoKeyHash, composer, h2.f_2.g, composer, h2.f_2.h);
                        s0.p_2.B(infoMaterialized, composer, h2.f_2.d);
                        // The first line of the info column is drawn by DispatchLambda with the
                        // whole payload, under a fixed group key.
                        v.b_2.b(null, v.h_2.g(8), v.h_2.g(4), i1.b_2.n, 0, 0, c1.n_2.d(408208212, new DispatchLambda(15, payload), composer), composer, 1576368);
                        String campusName = user.campusName;
                        // A null campus name, or one that c7.l_2.J0 accepts, is treated as absent.
                        // The label then reads 未分配校区 instead of a name.
                        if (campusName == null || c7.l_2.J0(campusName)) {
                            campusName = null;
                        }
                        p0.r3_2.b("校区：".concat(campusName == null ? "未分配校区" : campusName), v.b_2.C(modifierCompanion, 0.0f, 3, 0.0f, 0.0f, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).s, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        String phone = user.phone;
                        c7.j_2 phoneRegex = PhonePatterns.phonePattern;
                        // account comes from c7.l_2.b1 applied to the phone. The null check after
                        // it turns a null result into the empty string, so the branches below only
                        // ever see a String.
                        String account = c7.l_2.b1(phone).toString();
                        if (account == null) {
                            account = "";
                        }
                        // Show the account masked unless it already is
                        if (account.length() == 0) {
                            // An empty account shows 未设置 rather than a row of asterisks.
                            account = "未设置";
                        } else if (!PhonePatterns.maskedPhonePattern.c(account)) {
                            // The match must cover the whole account (matches, not find). A
                            // partial match counts as no match.
                            Matcher matcher = phoneRegex.d.matcher(account);
                            c7.h_2 matchResult;
                            if (!matcher.matches()) {
                                matchResult = null;
                            } else {
                                matchResult = new c7.h_2(matcher, account);
                            }
                            if (matchResult != null) {
                                // Groups 1 and 2 keep the visible start and end. For example, head
                                // 138 and tail 5678 give 138****5678.
                                Object head = matchResult.b().get(1);
                                Object tail = matchResult.b().get(2);
                                account = head + "****" + tail;
                            } else {
                                // Without a full match nothing of the account is kept. c7.s_2.r0
                                // builds the text from "*" and the account length.
                                account = c7.s_2.r0("*", account.length());
                            }
                        }
                        float linePadding = 5;
                        p0.r3_2.b(a2.a_2.l("账号：", account), v.b_2.C(modifierCompanion, 0.0f, linePadding, 0.0f, 0.0f, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).s, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        String className = user.className;
                        if (className == null || c7.l_2.J0(className)) {
                            className = null;
                        }
                        // Each branch opens composer.e0 with its own key and ends with
                        // composer.r(false), so the optional class line keeps distinct, balanced
                        // group entries whether or not it is drawn.
                        if (className == null) {
                            composer.e0(-1753673076);
                            composer.r(false);
                        } else {
                            composer.e0(-1753673075);
                            p0.r3_2.b(className, v.b_2.C(modifierCompanion, 0.0f, linePadding, 0.0f, 0.0f, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).s, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                            composer.r(false);
                        }
                        // These two closes end the info column and then the header row, in reverse
                        // order of opening. The outer column stays open for the rest of the card.
                        composer.r(true);
                        composer.r(true);
                        // Drawn under the header row, inside the outer column, so it sits between
                        // the header and the date range.
                        AssessmentHelper.ShowTimestampedState(user, composer, 0);
                        // Fall back to the cached report, then to statistics recorded on this device
                        StudentLearningReport effectiveReport;
                        // The live report wins whenever present. The cached 30-day report is used
                        // only when it is null and display exists.
                        if (report == null) {
                            if (display != null) {
                                effectiveReport = (StudentLearningReport) display.cached.get(periodDays);
                            } else {
                                effectiveReport = null;
                            }
                        } else {
                            effectiveReport = report;
                        }
                        Map localStatsByDays;
                        LocalJournalStatistics localStats;
                        // Device statistics are read only when neither report is available.
                        // localStats and effectiveReport are therefore never both non-null, and
                        // the figures below test localStats first.
                        if (effectiveReport == null && display != null && (localStatsByDays = display.local) != null) {
                            localStats = (LocalJournalStatistics) localStatsByDays.get(periodDays);
                        } else {
                            localStats = null;
                        }
                        String rangeText;
                        // Range text has three sources. With a live report it is that report's
                        // period. With only device statistics it notes that the figures come from
                        // this device only and are not account-wide. With nothing at all it is
                        // empty.
                        if (report != null) {
                            ReportPeriod period = report.period;
                            rangeText = AppUtils.concatFour("统计范围：", period.from, " 至 ", period.to);
                        } else if (effectiveReport == null) {
                            if (localStats != null) {
                                LocalDate from = localStats.from;
                                LocalDate to = localStats.to;
                                rangeText = "仅本机答题：" + from + " 至 " + to + "，非全账号累计";
                            } else {
                                rangeText = "";
                            }
                        } else {
                            ReportPeriod period = effectiveReport.period;
                            rangeText = AppUtils.concatFour("统计范围：", period.from, " 至 ", period.to);
                        }
                        // An empty range text skips the line, while both branches still go through
                        // e0 and the shared r(false) below.
                        if (rangeText.length() > 0) {
                            composer.e0(1562323648);
                            long rangeFontSize = d5.g_2.I(11);
                            p0.r3_2.b(rangeText, null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, rangeFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        } else {
                            composer.e0(1321390191);
                        }
                        composer.r(false);
                        // This note runs only when the cached report stands in for a missing live
                        // report. It then shows the device's own 30-day figures beside it as a
                        // separate tally, since localStats is null in this case.
                        if (report == null && effectiveReport != null) {
                            composer.e0(1158782710);
                            Map localRecordsByDays;
                            LocalJournalStatistics localRecord;
                            if (display != null && (localRecordsByDays = display.local) != null) {
                                localRecord = (LocalJournalStatistics) localRecordsByDays.get(periodDays);
                            } else {
                                localRecord = null;
                            }
                            if (localRecord == null) {
                                composer.e0(1562525643);
                            } else {
                                composer.e0(1562525644);
                                LocalDate from = localRecord.from;
                                LocalDate to = localRecord.to;
                                int attempts = localRecord.attempts;
                                // The text reads, for example, 本机记录（单独统计）：from 至 to，12 次答题 when
                                // attempts is 12.
                                p0.r3_2.b(AppUtils.appendIntAndString(new StringBuilder("本机记录（单独统计）：").append(from).append(" 至 ").append(to).append("，"), attempts, " 次答题"), null, 0L, d5.g_2.I(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                            }
                            composer.r(false);
                        } else {
                            composer.e0(1321390191);
                        }
                        // Closes the e0 group opened for the cached-report note in either branch.
                        composer.r(false);
                        p0.m_2.f(v.b_2.C(modifierCompanion, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), 0.0f, ((p0.j0_2) composer.l(p0.k0_2.a)).B, composer, 6, 2);
                        // The stats row takes the full width with the same top spacing as the
                        // header gap, and each of its three labels gets weight 1.0.
                        i1.o_2 statsModifier = v.b_2.C(v.w1_2.c(modifierCompanion, 1.0f), 0.0f, sectionSpacing, 0.0f, 0.0f, 13);
                        v.s1_2 statsMeasurePolicy = v.r1_2.a(v.h_2.e, i1.b_2.m, composer, 6);
                        int statsKeyHash = Long.hashCode(composer.T);
                        c1.l_2 statsLocalMap = composer.n();
                        i1.o_2 statsMaterialized = i1.a_2.c(statsModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.m(layoutNode);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(statsMeasurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(statsLocalMap, composer, h2.f_2.e);
                        AppUtils.applyKeyAndRun(statsKeyHash, composer, h2.f_2.g, composer, h2.f_2.h);
                        s0.p_2.B(statsMaterialized, composer, h2.f_2.d);
                        // Stays as a dash when there is neither device data nor a report. Only
                        // those two branches replace it.
                        String courseCountText = "—";
                        String durationText;
                        if (localStats != null) {
                            int seconds = localStats.seconds;
                            // Negative seconds count as zero, and the value is shown in hours with
                            // one decimal. For example, 5400 seconds gives 1.5小时.
                            durationText = String.format("%.1f小时", Arrays.copyOf(new Object[]{Double.valueOf(Math.max(0, seconds) / 3600.0d)}, 1));
                        } else if (effectiveReport == null) {
                            durationText = "—";
                        } else {
                            EfficiencySummary efficiency = effectiveReport.efficiency;
                            // For reports the seconds come from SpeechSupport.clampedDuration over
                            // recorded and active seconds. The result gets the same zero floor and
                            // hour format as the device figure.
                            int trackedSeconds = SpeechSupport.clampedDuration(efficiency.recordedSeconds, efficiency.activeSeconds);
                            durationText = String.format("%.1f小时", Arrays.copyOf(new Object[]{Double.valueOf(Math.max(0, trackedSeconds) / 3600.0d)}, 1));
                        }
                        EvaluationUtils.TwoLineLabel(durationText, "已记录时长", columnArrangement.a(modifierCompanion, 1.0f), composer, 48);
                        String accuracyText;
                        // A device record whose accuracyPercent is null shows a dash rather than
                        // 0.0%.
                        if (localStats != null) {
                            Number accuracyPercent = localStats.accuracyPercent();
                            if (accuracyPercent != null) {
                                accuracyText = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(accuracyPercent.doubleValue())}, 1));
                            } else {
                                accuracyText = "—";
                            }
                        } else if (effectiveReport != null) {
                            // efficiency.accuracy is printed as an already-scaled percentage. For
                            // example, 87.26 becomes 87.3%, with no multiplication by 100.
                            accuracyText = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(effectiveReport.efficiency.accuracy)}, 1));
                        } else {
                            accuracyText = "—";
                        }
                        EvaluationUtils.TwoLineLabel(accuracyText, "正确率", columnArrangement.a(modifierCompanion, 1.0f), composer, 48);
                        int courseCount;
                        // Device data uses its own course count. A report prefers
                        // courseCounts.learned and derives a count from chapters only when
                        // courseCounts is null.
                        if (localStats != null) {
                            courseCount = localStats.courses;
                            courseCountText = AppUtils.numberWithSuffix("个", courseCount);
                        } else if (effectiveReport != null) {
                            CourseLearningCounts courseCounts = effectiveReport.courseCounts;
                            if (courseCounts != null) {
                                courseCount = courseCounts.learned;
                            } else {
                                // Count the courses of chapters that have any learning activity
                                Iterable chapters = effectiveReport.chapters;
                                // A null chapter list is replaced by f6.r_2.d before iterating.
                                Iterable chapterList = chapters == null ? f6.r_2.d : chapters;
                                ArrayList activeChapters = new ArrayList<>();
                                for (Object item : chapterList) {
                                    ChapterLearningSummary summary = (ChapterLearningSummary) item;
                                    // A chapter is skipped only when all six counters are zero or
                                    // negative. One positive attempt, session or word count keeps
                                    // it.
                                    if (summary.attempts <= 0 && summary.sessionCount <= 0 && summary.masteredWords <= 0 && summary.familiarWords <= 0 && summary.introducedWords <= 0 && summary.reinforcingWords <= 0) {
                                        continue;
                                    }
                                    activeChapters.add(item);
                                }
                                // The capacity hint comes from f6.n_2.x0 over the kept chapters.
                                // One name is then added per kept chapter, in order.
                                ArrayList courseNames = new ArrayList<>(f6.n_2.x0(activeChapters));
                                int chapterCount = activeChapters.size();
                                int chapterIndex = 0;
                                while (chapterIndex < chapterCount) {
                                    Object item = activeChapters.get(chapterIndex);
                                    chapterIndex++;
                                    ChapterLearningSummary summary = (ChapterLearningSummary) item;
                                    // courseId is preferred. When it is null or J0 accepts it,
                                    // summary.course is used instead, which may itself be null.
                                    String courseName = summary.courseId;
                                    if (courseName != null) {
                                        if (c7.l_2.J0(courseName)) {
                                            courseName = null;
                                        }
                                        if (courseName == null) {
                                            courseName = summary.course;
                                        }
                                    } else {
                                        courseName = summary.course;
                                    }
                                    courseNames.add(courseName);
                                }
                                // Names that c7.l_2.J0 accepts are dropped before counting, so
                                // chapters without a usable course name add nothing.
                                ArrayList nonBlankNames = new ArrayList<>();
                                int nameCount = courseNames.size();
                                int nameIndex = 0;
                                while (nameIndex < nameCount) {
                                    Object item = courseNames.get(nameIndex);
                                    nameIndex++;
                                    if (!c7.l_2.J0((String) item)) {
                                        nonBlankNames.add(item);
                                    }
                                }
                                // The count of the filtered names becomes the figure, and it is
                                // shown with the 个 suffix like the other two sources.
                                courseCount = AppUtils.countItems(nonBlankNames);
                            }
                            courseCountText = AppUtils.numberWithSuffix("个", courseCount);
                        }
                        // The caption changes with the source: 本机参与课程 when the figures are
                        // device-only, 累计学词课程 otherwise, including when no data exists.
                        EvaluationUtils.TwoLineLabel(courseCountText, localStats != null ? "本机参与课程" : "累计学词课程", columnArrangement.a(modifierCompanion, 1.0f), composer, 0);
                        // These two closes end the stats row and then the outer column that was
                        // opened first in this branch.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    CachedCourseManifest manifest = (CachedCourseManifest) sourceValue;
                    CachedChapter chapter = (CachedChapter) recordsValue;
                    t6.p_2 dictationAction = (t6.p_2) statsValue;
                    t6.p_2 clozeAction = (t6.p_2) voiceValue;
                    t6.a_2 refreshAction = (t6.a_2) callbackValue;
                    s0.e0_2 composer = (s0.e0_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.V(changed & 1, (changed & 17) != 16)) {
                        // The title is drawn before the row group opens, so it sits outside the
                        // button row.
                        AssessmentHelper.Title("专项训练与老师测验", composer, 6);
                        i1.o_2 buttonRowModifier = v.b_2.C(v.w1_2.c(modifierCompanion, 1.0f), 0.0f, 7, 0.0f, 0.0f, 13);
                        // Three buttons share the row with an 8-unit gap, and each button is given
                        // weight 1.0.
                        v.s1_2 buttonRowPolicy = v.r1_2.a(v.h_2.g(8), i1.b_2.m, composer, 6);
                        int buttonRowKeyHash = Long.hashCode(composer.T);
                        c1.l_2 buttonRowLocalMap = composer.n();
                        i1.o_2 buttonRowMaterialized = i1.a_2.c(buttonRowModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 layoutNode = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(layoutNode);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(buttonRowPolicy, composer, h2.f_2.f);
                        s0.p_2.B(buttonRowLocalMap, composer, h2.f_2.e);
                        s0.p_2.B(buttonRowKeyHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(buttonRowMaterialized, composer, h2.f_2.d);
                        i1.o_2 dictationModifier = columnArrangement.a(modifierCompanion, 1.0f);
                        // The bitwise | makes all three composer checks run on every pass; with ||
                        // a true first check would skip the others. The callback is rebuilt when
                        // any check is true or nothing is stored yet.
                        boolean dictationChanged = composer.j(manifest) | composer.j(chapter) | composer.h(dictationAction);
                        Object dictationCallback = composer.S();
                        if (dictationChanged || dictationCallback == emptyKey) {
                            // The final argument 0 marks the dictation variant; the cloze callback
                            // below uses 1 with the same manifest and chapter.
                            dictationCallback = new PairInvoker(manifest, chapter, dictationAction, 0);
                            composer.o0(dictationCallback);
                        }
                        AssessmentHelper.LabelButton(6, dictationModifier, "听音默写", composer, (t6.a_2) dictationCallback);
                        i1.o_2 clozeModifier = columnArrangement.a(modifierCompanion, 1.0f);
                        boolean clozeChanged = composer.j(manifest) | composer.j(chapter) | composer.h(clozeAction);
                        Object clozeCallback = composer.S();
                        if (clozeChanged || clozeCallback == emptyKey) {
                            clozeCallback = new PairInvoker(manifest, chapter, clozeAction, 1);
                            composer.o0(clozeCallback);
                        }
                        AssessmentHelper.LabelButton(6, clozeModifier, "语境填空", composer, (t6.a_2) clozeCallback);
                        // The refresh label switches to 正在刷新 while refreshing is true. The button
                        // still gets refreshAction in both states.
                        String refreshLabel = refreshingValue ? "正在刷新" : "刷新测验";
                        // refreshAction is passed as given, not wrapped and stored like the other
                        // two callbacks.
                        AssessmentHelper.LabelButton(0, columnArrangement.a(modifierCompanion, 1.0f), refreshLabel, composer, refreshAction);
                        // Closes the button row; no other group is open in this branch.
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }
}
