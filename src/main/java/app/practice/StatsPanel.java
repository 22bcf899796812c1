/*
 * Renders a learning-statistics card for a selected day range. Variant 0 emits a card whose
 * content is a copy of this object with variant 1. Variant 1 lays out four range tabs, a scope
 * caption and two rows of two stat cards each. Card values come from localStats when it supplies
 * them, otherwise from report, otherwise a dash placeholder, while comparison lines come only from
 * the report and comparison fields. Tab clicks go to onSelectDays through a remembered
 * IntArgumentAction built from the tab's day count, and because every field is final, showing a
 * new selection needs a new StatsPanel.
 */
package app.practice;

import app.actions.IntArgumentAction;
import app.learning2.LocalJournalStatistics;
import app.learning2.ReportComparison;
import app.learning2.ReportComparisonChange;
import app.learning2.ReportComparisonMetrics;
import app.learning2.StudentLearningReport;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Iterator;

public final class StatsPanel implements t6.q_2 {
    // 0: card wrapper, 1: card content
    public final int variant;
    /**
     * Compared against each tab's day count of 1, 7, 14 or 30, so a value such as 60 leaves every
     * tab unselected. It also sets the period start for the fallback scope text.
     */
    public final int selectedDays;
    public final t6.l_2 onSelectDays;
    /**
     * When non-null, it takes priority over report for the duration, accuracy and course values.
     * It never feeds the progress card or any comparison line.
     */
    public final LocalJournalStatistics localStats;
    public final StudentLearningReport report;
    /**
     * Only labels.scope is read, and only for the caption when localStats is null and report is
     * present.
     */
    public final LearningReportDisplayLabels labels;
    /**
     * A value/unit pair read through d and e. It is the duration card's fallback when localStats
     * gives no part.
     */
    public final e6.f_2 duration;
    /**
     * Together with previousDuration, it feeds only the duration change line, which is built only
     * when report is non-null.
     */
    public final int currentDuration;
    public final int previousDuration;
    /**
     * Read as soon as variant 1 runs, before any null check, so it must be non-null even when
     * report is null.
     */
    public final ReportComparison comparison;

    public StatsPanel(int selectedDays, t6.l_2 onSelectDays, LocalJournalStatistics localStats, StudentLearningReport report,
            LearningReportDisplayLabels labels, e6.f_2 duration, int currentDuration, int previousDuration,
            ReportComparison comparison, int variant) {
        this.variant = variant;
        this.selectedDays = selectedDays;
        this.onSelectDays = onSelectDays;
        this.localStats = localStats;
        this.report = report;
        this.labels = labels;
        this.duration = duration;
        this.currentDuration = currentDuration;
        this.previousDuration = previousDuration;
        this.comparison = comparison;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                x.c_2 itemScope = (x.c_2) obj;
                s0.e0_2 composer = (s0.e0_2) obj2;
                int flags = (Integer) obj3;
                itemScope.getClass();
                // When V returns false, only Y runs and no card is emitted.
                if (composer.V(flags & 1, (flags & 17) != 16)) {
                    // The card content is a new StatsPanel with the same field values and variant
                    // 1, so the wrapper and the content always see the same data.
                    p0.m_2.c(null, b0.e_2.a(18), p0.m_2.j(p1.s_2.c, composer, 6), p0.m_2.k(0, 62),
                            c1.n_2.d(2001832830, new StatsPanel(this.selectedDays, this.onSelectDays, this.localStats, this.report,
                                    this.labels, this.duration, this.currentDuration, this.previousDuration, this.comparison, 1), composer),
                            composer, 196608, 17);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                // previous, change and current are fetched even when report is null. Their own
                // fields are only read inside branches where report is non-null.
                ReportComparison comparison = this.comparison;
                ReportComparisonMetrics previous = comparison.previous;
                ReportComparisonChange change = comparison.change;
                ReportComparisonMetrics current = comparison.current;
                v.x_2 columnScope = (v.x_2) obj;
                s0.e0_2 composer = (s0.e0_2) obj2;
                int flags = (Integer) obj3;
                i1.f_2 rowAlignment = i1.b_2.m;
                i1.e_2 columnAlignment = i1.b_2.p;
                columnScope.getClass();
                if (composer.V(flags & 1, (flags & 17) != 16)) {
                    i1.l_2 base = i1.l_2.b;
                    i1.o_2 outerModifier = v.b_2.y(v.w1_2.c(base, 1.0F), 11);
                    v.w_2 outerPolicy = v.u_2.a(v.h_2.c, columnAlignment, composer, 0);
                    int outerHash = Long.hashCode(composer.T);
                    c1.l_2 outerLocals = composer.n();
                    i1.o_2 outerMaterialized = i1.a_2.c(outerModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeFactory = h2.f_2.b;
                    // This h0 opens the outer node that the last r(true) of this branch closes. As
                    // at every node below, S chooses between m with the factory and r0 before the
                    // policy, locals, key hash and modifier are set.
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    h2.d_2 setPolicy = h2.f_2.f;
                    s0.p_2.B(outerPolicy, composer, setPolicy);
                    h2.d_2 setLocals = h2.f_2.e;
                    s0.p_2.B(outerLocals, composer, setLocals);
                    Integer outerHashValue = outerHash;
                    h2.d_2 setHash = h2.f_2.g;
                    s0.p_2.B(outerHashValue, composer, setHash);
                    h2.c_2 applyHash = h2.f_2.h;
                    s0.p_2.x(composer, applyHash);
                    h2.d_2 setModifier = h2.f_2.d;
                    s0.p_2.B(outerMaterialized, composer, setModifier);
                    i1.o_2 tabsModifier = v.w1_2.e(v.w1_2.c(base, 1.0F), 39);
                    v.s1_2 tabsPolicy = v.r1_2.a(v.h_2.a, rowAlignment, composer, 0);
                    int tabsHash = Long.hashCode(composer.T);
                    c1.l_2 tabsLocals = composer.n();
                    i1.o_2 tabsMaterialized = i1.a_2.c(tabsModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(tabsPolicy, composer, setPolicy);
                    s0.p_2.B(tabsLocals, composer, setLocals);
                    AppUtils.applyKeyAndRun(tabsHash, composer, setHash, composer, applyHash);
                    s0.p_2.B(tabsMaterialized, composer, setModifier);
                    // Paired with the r(false) right after the tab loop, before the tabs row
                    // closes.
                    composer.e0(-452482278);
                    // Each range pairs a day count with its label: 30 "近30天" (last 30 days), 1
                    // "今日" (today), 7 "本周" (this week), 14 "近14天" (last 14 days). Tabs follow the
                    // order of the list that d5.g_2.M returns for this array.
                    e6.f_2[] ranges = new e6.f_2[4];
                    ranges[0] = new e6.f_2(30, "近30天");
                    ranges[1] = new e6.f_2(1, "今日");
                    ranges[2] = new e6.f_2(7, "本周");
                    ranges[3] = new e6.f_2(14, "近14天");
                    Iterator iterator = d5.g_2.M(ranges).iterator();
                    int selected = this.selectedDays;
                    while (iterator.hasNext()) {
                        e6.f_2 range = (e6.f_2) iterator.next();
                        int days = ((Number) range.d).intValue();
                        String label = (String) range.e;
                        // For example, selectedDays 7 marks only the "本周" tab, which changes its
                        // background, text color and font weight.
                        boolean isSelected = selected == days;
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        i1.o_2 weighted = new v.f1_2(1.0F, true).d(v.w1_2.b);
                        long background;
                        // A selected tab reads its background from the theme object returned by
                        // composer.l, while an unselected tab uses a fixed packed color. Both
                        // branches call e0 and r(false), so the call sequence is the same either
                        // way.
                        if (isSelected) {
                            composer.e0(937082290);
                            background = ((p0.j0_2) composer.l(p0.k0_2.a)).a;
                            composer.r(false);
                        } else {
                            composer.e0(937082716);
                            composer.r(false);
                            background = p1.y_2.d(4294243572L);
                        }
                        i1.o_2 filled = q.o_2.f(weighted, background, p1.y_2.b);
                        t6.l_2 onSelect = this.onSelectDays;
                        // Using | rather than || makes both h and f run on every pass. A new
                        // IntArgumentAction is built and handed to o0 only when either call
                        // returns true or S returns the s0.j_2.a marker; otherwise the earlier
                        // object from S is reused.
                        boolean changed = composer.h(onSelect) | composer.f(days);
                        Object onClick = composer.S();
                        if (changed || onClick == s0.j_2.a) {
                            onClick = new IntArgumentAction(days, 1, onSelect);
                            composer.o0(onClick);
                        }
                        i1.o_2 clickable = q.o_2.j(filled, false, null, null, (t6.a_2) onClick, 15);
                        f2.s0_2 boxPolicy = v.n_2.d(i1.b_2.h, false);
                        int boxHash = Long.hashCode(composer.T);
                        c1.l_2 boxLocals = composer.n();
                        i1.o_2 boxMaterialized = i1.a_2.c(clickable, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 boxFactory = h2.f_2.b;
                        // Each tab's box opens here and closes with the r(true) after its label,
                        // so each box holds exactly one label.
                        composer.h0();
                        if (composer.S) {
                            composer.m(boxFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(boxPolicy, composer, h2.f_2.f);
                        s0.p_2.B(boxLocals, composer, h2.f_2.e);
                        s0.p_2.B(boxHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(boxMaterialized, composer, h2.f_2.d);
                        // A selected label uses p1.s_2.c and weight w2.j_2.j, while an unselected
                        // one uses a fixed packed color and w2.j_2.g.
                        p0.r3_2.b(label, null, isSelected ? p1.s_2.c : p1.y_2.d(4287533979L), d5.g_2.I(12),
                                isSelected ? w2.j_2.j : w2.j_2.g, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262058);
                        composer.r(true);
                    }
                    composer.r(false);
                    composer.r(true);
                    float spacing = 10;
                    i1.o_2 scopeModifier = v.b_2.C(base, 0.0F, spacing, 0.0F, 0.0F, 13);
                    v.w_2 scopePolicy = v.u_2.a(v.h_2.c, columnAlignment, composer, 0);
                    int scopeHash = Long.hashCode(composer.T);
                    c1.l_2 scopeLocals = composer.n();
                    i1.o_2 scopeMaterialized = i1.a_2.c(scopeModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutFactory = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(layoutFactory);
                    } else {
                        composer.r0();
                    }
                    h2.d_2 policySetter = h2.f_2.f;
                    s0.p_2.B(scopePolicy, composer, policySetter);
                    h2.d_2 localsSetter = h2.f_2.e;
                    s0.p_2.B(scopeLocals, composer, localsSetter);
                    Integer scopeHashValue = scopeHash;
                    h2.d_2 hashSetter = h2.f_2.g;
                    s0.p_2.B(scopeHashValue, composer, hashSetter);
                    h2.c_2 hashApplier = h2.f_2.h;
                    s0.p_2.x(composer, hashApplier);
                    h2.d_2 modifierSetter = h2.f_2.d;
                    s0.p_2.B(scopeMaterialized, composer, modifierSetter);
                    LocalJournalStatistics stats = this.localStats;
                    StudentLearningReport learningReport = this.report;
                    String scopeText;
                    // Scope text priority: local journal stats first, then the report's label,
                    // then a range ending today. For the range, the start is
                    // SpeechSupport.startOfPeriod(today, selected).
                    if (stats != null) {
                        LocalDate from = stats.from;
                        LocalDate to = stats.to;
                        // Both dates come from LocalDate.toString, so they show in ISO
                        // year-month-day form on the line after the fixed prefix.
                        scopeText = "仅本机答题记录\n" + from + " 至 " + to;
                    } else if (learningReport != null) {
                        scopeText = this.labels.scope;
                    } else {
                        // The start is SpeechSupport.startOfPeriod of today and selectedDays, and
                        // the end is today. todayInShanghai is called separately for each.
                        LocalDate start = SpeechSupport.startOfPeriod(SpeechSupport.todayInShanghai(), selected);
                        LocalDate end = SpeechSupport.todayInShanghai();
                        scopeText = "所选日期\n" + start + " 至 " + end;
                    }
                    long scopeFontSize = d5.g_2.I(12);
                    p0.r3_2.b(scopeText, null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, scopeFontSize, null, 0L, null, 0L, 0, false, 2, 2, null,
                            composer, 24576, 221184, 212970);
                    // Closes the scope caption's column before the first row of cards opens.
                    composer.r(true);
                    i1.o_2 firstRowModifier = v.b_2.C(v.b_2.r(v.w1_2.c(base, 1.0F)), 0.0F, 8, 0.0F, 0.0F, 13);
                    v.s1_2 firstRowPolicy = v.r1_2.a(v.h_2.g(spacing), rowAlignment, composer, 6);
                    int firstRowHash = Long.hashCode(composer.T);
                    c1.l_2 firstRowLocals = composer.n();
                    i1.o_2 firstRowMaterialized = i1.a_2.c(firstRowModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(layoutFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(firstRowPolicy, composer, policySetter);
                    s0.p_2.B(firstRowLocals, composer, localsSetter);
                    AppUtils.applyKeyAndRun(firstRowHash, composer, hashSetter, composer, hashApplier);
                    s0.p_2.B(firstRowMaterialized, composer, modifierSetter);
                    e6.f_2 durationParts = this.duration;
                    String dash = "—";
                    String durationValue;
                    // The assignment inside the condition tries localStats first. durationValue
                    // keeps the first part from splitDuration unless stats is null or that part is
                    // null; it then falls back to the report's pair, or to "—" when there is no
                    // report. The unit below follows the same chain with the second part and "" as
                    // the placeholder.
                    if (stats == null || (durationValue = (String) AssessmentHelper.splitDuration(stats.seconds).d) == null) {
                        if (learningReport == null) {
                            durationValue = "—";
                        } else {
                            durationValue = (String) durationParts.d;
                        }
                    }
                    String empty = "";
                    String durationUnit;
                    if (stats == null || (durationUnit = (String) AssessmentHelper.splitDuration(stats.seconds).e) == null) {
                        if (learningReport == null) {
                            durationUnit = "";
                        } else {
                            durationUnit = (String) durationParts.e;
                        }
                    }
                    String durationChange;
                    // Example: currentDuration 50 and previousDuration 80 give a delta of -30. The
                    // trend is then "↓ 减少" (decrease), combined with formatDuration(30), since
                    // Math.abs drops the sign that the arrow already shows, followed by a new line
                    // with "上期 " (previous period) and formatDuration(80). A delta of 0 keeps only
                    // "→ 无变化" (no change) before the previous-period line.
                    if (learningReport == null) {
                        durationChange = "";
                    } else {
                        int currentValue = this.currentDuration;
                        int previousValue = this.previousDuration;
                        int delta = currentValue - previousValue;
                        String trend;
                        if (delta > 0) {
                            trend = "↑ 增加";
                        } else if (delta < 0) {
                            trend = "↓ 减少";
                        } else {
                            trend = "→ 无变化";
                        }
                        durationChange = a2.a_2.m(delta != 0 ? a2.a_2.m(trend, " ", AssessmentHelper.formatDuration(Math.abs(delta))) : trend,
                                "\n上期 ", AssessmentHelper.formatDuration(previousValue));
                    }
                    v.u1_2 rowScope = v.u1_2.a;
                    // Every stat card receives rowScope.a(base, 1.0F) with the same 1.0F argument,
                    // along with the flag 384.
                    AssessmentHelper.StatCard(durationValue, durationUnit, "已记录时长", durationChange, rowScope.a(base, 1.0F), composer, 384);
                    String accuracyValue;
                    // A null local accuracy shows "—". Otherwise the value is formatted to one
                    // decimal in the default locale, so 87.25 becomes "87.3".
                    if (stats != null) {
                        Number accuracy = stats.accuracyPercent();
                        accuracyValue = accuracy != null
                                ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(accuracy.doubleValue())}, 1))
                                : "—";
                    } else if (learningReport == null) {
                        accuracyValue = "—";
                    } else {
                        Object[] args = new Object[1];
                        args[0] = current.accuracy;
                        accuracyValue = String.format("%.1f", Arrays.copyOf(args, 1));
                    }
                    String accuracyUnit;
                    // "%" appears whenever a report exists or local stats supply a non-null
                    // accuracy, and the unit is empty otherwise.
                    if ((stats != null ? stats.accuracyPercent() : null) != null || learningReport != null) {
                        accuracyUnit = "%";
                    } else {
                        accuracyUnit = "";
                    }
                    String accuracyChange;
                    if (learningReport == null) {
                        accuracyChange = "";
                    } else {
                        // The change line is formatSignedDelta of the accuracy change, then "
                        // 个百分点" (percentage points), then the previous accuracy to one decimal
                        // with a "%" sign.
                        String deltaText = AssessmentHelper.formatSignedDelta(change.accuracy);
                        Object[] args = new Object[1];
                        args[0] = previous.accuracy;
                        accuracyChange = deltaText + " 个百分点\n上期 "
                                + String.format("%.1f", Arrays.copyOf(args, 1)) + "%";
                    }
                    AssessmentHelper.StatCard(accuracyValue, accuracyUnit, "正确率", accuracyChange, rowScope.a(base, 1.0F), composer, 384);
                    composer.r(true);
                    i1.o_2 secondRowModifier = v.b_2.C(v.b_2.r(v.w1_2.c(base, 1.0F)), 0.0F, spacing, 0.0F, 0.0F, 13);
                    v.s1_2 secondRowPolicy = v.r1_2.a(v.h_2.g(spacing), rowAlignment, composer, 6);
                    int secondRowHash = Long.hashCode(composer.T);
                    c1.l_2 secondRowLocals = composer.n();
                    i1.o_2 secondRowMaterialized = i1.a_2.c(secondRowModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(layoutFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(secondRowPolicy, composer, policySetter);
                    s0.p_2.B(secondRowLocals, composer, localsSetter);
                    AppUtils.applyKeyAndRun(secondRowHash, composer, hashSetter, composer, hashApplier);
                    s0.p_2.B(secondRowMaterialized, composer, modifierSetter);
                    String coursesValue;
                    // Integer.valueOf(...).toString() never returns null, so with localStats
                    // present the count always comes from stats.courses. The report value is used
                    // only when stats is null.
                    if (stats == null || (coursesValue = Integer.valueOf(stats.courses).toString()) == null) {
                        if (learningReport == null) {
                            coursesValue = "—";
                        } else {
                            coursesValue = String.valueOf(current.learnedCourses);
                        }
                    }
                    // "门" is the course unit, shown whenever either source exists.
                    String coursesUnit = stats != null || learningReport != null ? "门" : "";
                    String coursesChange;
                    if (learningReport == null) {
                        coursesChange = "";
                    } else {
                        // For example, with 5 previous courses, the line ends with a new line and
                        // "上期 5门", after formatSignedDelta's text for the course change and " 门".
                        coursesChange = AssessmentHelper.formatSignedDelta(change.learnedCourses) + " 门\n上期 " + previous.learnedCourses + "门";
                    }
                    AssessmentHelper.StatCard(coursesValue, coursesUnit, "本期参与课程", coursesChange, rowScope.a(base, 1.0F), composer, 384);
                    // The progress card reads only the report. With a report, it shows the current
                    // and previous progressPercent to one decimal and the signed change in
                    // percentage points. Without a report, it shows the dash with an empty unit
                    // and empty change, even when localStats is set.
                    AssessmentHelper.StatCard(learningReport != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(current.progressPercent)}, 1))
                            : dash, learningReport == null ? "" : "%", "已学进度",
                            learningReport != null
                                    ? AssessmentHelper.formatSignedDelta(Double.valueOf(change.progressPercent)) + " 个百分点\n上期 "
                                    + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(previous.progressPercent)}, 1)) + "%" : empty,
                            rowScope.a(base, 1.0F), composer, 384);
                    // This r(true) closes the second row, and the next one closes the outer node
                    // opened at the start of this branch.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
