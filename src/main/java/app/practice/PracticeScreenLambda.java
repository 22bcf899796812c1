/*
 * Holds the composable content lambdas for the practice screen; variant picks the body, and first
 * and second hold the captured values. Variant 0 draws one theme-choice row: a colored swatch, the
 * theme name, and an "已选择" tag when the selected key matches the theme's key. The default variant
 * draws a chapter summary card with these parts: an optional course cover, the course title, a
 * unit/lesson subtitle, a row of mastered-word and accuracy figures, a study-count line, an
 * optional last-studied line, and a final p0.p2_2 element fed by a remembered MappingSupplier.
 * Each nested layout repeats one setup sequence: it computes a policy, key, locals and modifier,
 * calls h0, chooses m or r0, then makes five s0.p_2 calls, and a later composer.r(true) closes it.
 */
package app.practice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PracticeScreenLambda implements t6.q_2 {

    public final int variant;
    public final Object first;
    public final Object second;

    public PracticeScreenLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        e6.l_2 unit = e6.l_2.a;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            case 0: {
                v.x_2 layoutScope = (v.x_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                layoutScope.getClass();
                // composer.V gets the low bit of the changed flags and a flag for whether bits 1
                // and 16 together differ from exactly 16. With flags 16 the second argument is
                // false; with 0 or 17 it is true. When V returns false, the body is skipped
                // through composer.Y.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    i1.l_2 modifier = i1.l_2.b;
                    i1.o_2 rowModifier = v.b_2.y(v.w1_2.c(modifier, 1.0f), 16);
                    i1.f_2 alignment = i1.b_2.n;
                    ThemeChoice themeChoice = (ThemeChoice) firstValue;
                    String selected = (String) secondValue;
                    v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, alignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.T);
                    c1.l_2 locals = composer.n();
                    i1.o_2 materialized = i1.a_2.c(rowModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 factory = h2.f_2.b;
                    // composer.S decides between m(factory) and r0(). The five s0.p_2 calls after
                    // it attach the policy, locals, compositeKey and materialized modifier to the
                    // h2.f_2 slots. The composer.r(true) at the end of this branch pairs with this
                    // h0.
                    composer.h0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(rowPolicy, composer, h2.f_2.f);
                    s0.p_2.B(locals, composer, h2.f_2.e);
                    s0.p_2.B(compositeKey, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(materialized, composer, h2.f_2.d);
                    v.n_2.a(q.o_2.f(v.w1_2.j(modifier, 32), themeChoice.color, b0.e_2.a), composer, 0);
                    String label = themeChoice.name;
                    i1.o_2 labelModifier = v.b_2.C(modifier, 14, 0.0f, 0.0f, 0.0f, 14);
                    // The weight is the constant 1.0f, so this condition is false and w.a_2.a is
                    // never reached here.
                    if (!(1.0f > 0.0f)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    i1.o_2 weightedModifier = labelModifier.d(new v.f1_2(1.0f, true));
                    p0.r3_2.b(label, weightedModifier, 0L, 0L, w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
                    // composer.e0 gets a different group key in each branch. The single
                    // composer.r(false) after the if closes whichever group was opened, so both
                    // paths make matching calls.
                    if (u6.j_2.a(selected, themeChoice.key)) {
                        composer.e0(-1555839928);
                        p0.r3_2.b("已选择", null, ((p0.j0_2) composer.l(p0.k0_2.a)).a, 0L, w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                    } else {
                        composer.e0(-1245656338);
                    }
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
            default: {
                v.x_2 layoutScope = (v.x_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                layoutScope.getClass();
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    i1.l_2 modifier = i1.l_2.b;
                    i1.o_2 fillWidth = v.w1_2.c(modifier, 1.0f);
                    // This 12 is also the column's start offset when a course cover is drawn.
                    float padding = 12;
                    i1.o_2 cardModifier = v.b_2.y(fillWidth, padding);
                    i1.f_2 alignment = i1.b_2.n;
                    // first must be a List of CourseSummary and second the ChapterLearningSummary
                    // being drawn; anything else fails at the casts.
                    Iterable iterable = (List) firstValue;
                    app.learning2.ChapterLearningSummary chapterLearningSummary = (app.learning2.ChapterLearningSummary) secondValue;
                    v.s1_2 cardPolicy = v.r1_2.a(v.h_2.a, alignment, composer, 48);
                    int cardKey = Long.hashCode(composer.T);
                    c1.l_2 cardLocals = composer.n();
                    i1.o_2 cardMaterialized = i1.a_2.c(cardModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 cardFactory = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(cardFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(cardPolicy, composer, h2.f_2.f);
                    s0.p_2.B(cardLocals, composer, h2.f_2.e);
                    s0.p_2.B(cardKey, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(cardMaterialized, composer, h2.f_2.d);
                    // Match the course by id first, then fall back to its title
                    Iterator it = iterable.iterator();
                    Object match;
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        } else {
                            match = it.next();
                            if (u6.j_2.a(((app.learning2.CourseSummary) match).id, chapterLearningSummary.courseId)) {
                                break;
                            }
                        }
                    }
                    app.learning2.CourseSummary courseSummary = (app.learning2.CourseSummary) match;
                    // The title search runs only when no id matched. If neither id nor title
                    // matches, courseSummary stays null and no cover is drawn.
                    if (courseSummary == null) {
                        Iterator it2 = iterable.iterator();
                        Object candidate;
                        while (true) {
                            if (!it2.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = it2.next();
                            if (u6.j_2.a(((app.learning2.CourseSummary) candidate).title, chapterLearningSummary.course)) {
                                break;
                            }
                        }
                        courseSummary = (app.learning2.CourseSummary) candidate;
                    }
                    if (courseSummary != null) {
                        composer.e0(-120662674);
                        AssessmentHelper.courseCover(courseSummary, v.b_2.k(v.w1_2.e(modifier, 86)), composer, 48);
                    } else {
                        // The empty group keeps the composer calls matched with the cover branch,
                        // since r(false) follows either way.
                        composer.e0(-251774229);
                    }
                    composer.r(false);
                    if (!(1.0f > 0.0f)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column's start offset is 12 when a cover was found and 0 when it was
                    // not.
                    i1.o_2 columnModifier = v.b_2.C(new v.f1_2(1.0f, true), courseSummary == null ? 0 : padding, 0.0f, 0.0f, 0.0f, 14);
                    v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    c1.l_2 columnLocals = composer.n();
                    i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 columnFactory = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(columnFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                    s0.p_2.B(columnLocals, composer, h2.f_2.e);
                    s0.p_2.B(columnKey, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(columnMaterialized, composer, h2.f_2.d);
                    p0.r3_2.b(chapterLearningSummary.course, null, 0L, d5.g_2.I(15), w2.j_2.h, 0L, null, 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 241582);
                    // Unit and lesson are collected, and entries accepted by c7.l_2.J0 are
                    // dropped. The rest go through f6.m_2.h1 and e1 and are then joined with " ·
                    // ".
                    Iterable labels = d5.g_2.M(new String[]{chapterLearningSummary.unit, chapterLearningSummary.lesson});
                    ArrayList arrayList = new ArrayList();
                    Iterator it3 = labels.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (!c7.l_2.J0((String) next)) {
                            arrayList.add(next);
                        }
                    }
                    String subtitle = f6.m_2.P0(f6.m_2.e1(f6.m_2.h1(arrayList)), " · ", null, null, null, 62);
                    // If the joined subtitle is accepted by c7.l_2.J0, the chapter text replaces
                    // it. That text is rewritten only when the pattern below matches. For example,
                    // "unit 3•第2组" yields 3 and 2, which a2.a_2.h then combines with "Unit ", " ·
                    // 第" and "课时".
                    if (c7.l_2.J0(subtitle)) {
                        subtitle = chapterLearningSummary.chapter;
                        List items = AssessmentHelper.emptyItems;
                        // The pattern matches text such as "Unit 3 · 第2组" or "unit 3•第2组",
                        // taking ·, • or ・ as the separator. Group 1 is the unit number and group 2
                        // the group number.
                        Pattern pattern = Pattern.compile("Unit\\s*(\\d+)\\s*[·•・]\\s*第(\\d+)组", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                        pattern.getClass();
                        Matcher matcher = pattern.matcher(subtitle);
                        matcher.getClass();
                        c7.h_2 matchResult = w6.a_2.e(matcher, 0, subtitle);
                        if (matchResult != null) {
                            // c7.s_2.w0 can return null. If either number is missing, the chapter
                            // text is kept unchanged.
                            Integer unitNumber = c7.s_2.w0(matchResult.b().get(1));
                            if (unitNumber != null) {
                                int unitValue = unitNumber.intValue();
                                Integer groupNumber = c7.s_2.w0(matchResult.b().get(2));
                                if (groupNumber != null) {
                                    subtitle = a2.a_2.h(unitValue, groupNumber, "Unit ", " · 第", "课时");
                                }
                            }
                        }
                    }
                    // The spacing 4 is used three times: as the subtitle's top offset, as the
                    // last-studied line's offset, and as the argument to v.w1_2.e for the final
                    // element.
                    float spacing = 4;
                    i1.o_2 subtitleModifier = v.b_2.C(modifier, 0.0f, spacing, 0.0f, 0.0f, 13);
                    long subtitleColor = p1.y_2.d(4287796893L);
                    // captionSize 11 sets the text size of the counts line; the last-studied line
                    // passes 11 directly.
                    int captionSize = 11;
                    p0.r3_2.b(subtitle, subtitleModifier, subtitleColor, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                    i1.o_2 statsModifier = v.b_2.C(v.w1_2.c(modifier, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13);
                    v.s1_2 statsPolicy = v.r1_2.a(v.h_2.f, i1.b_2.m, composer, 6);
                    int statsKey = Long.hashCode(composer.T);
                    c1.l_2 statsLocals = composer.n();
                    i1.o_2 statsMaterialized = i1.a_2.c(statsModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 statsFactory = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(statsFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(statsPolicy, composer, h2.f_2.f);
                    s0.p_2.B(statsLocals, composer, h2.f_2.e);
                    s0.p_2.B(statsKey, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(statsMaterialized, composer, h2.f_2.d);
                    p0.r3_2.b(a2.a_2.g(chapterLearningSummary.masteredWords, chapterLearningSummary.trackedWords, "已掌握 ", "/"), null, ((p0.j0_2) composer.l(p0.k0_2.a)).a, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Accuracy gets one decimal place from String.format, which uses the default
                    // locale. For example, 87.26 gives "正确率 87.3%", and some locales print a comma
                    // as the decimal separator.
                    p0.r3_2.b(AppUtils.concat("正确率 ", String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(chapterLearningSummary.accuracy)}, 1)), "%"), null, p1.y_2.d(4285033586L), d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Closes the stats row opened just above, so the counts line that follows
                    // belongs to the column, not the row.
                    composer.r(true);
                    int studyCount = chapterLearningSummary.sessionCount;
                    int answerCount = chapterLearningSummary.attempts;
                    String recorded = AssessmentHelper.formatDuration(chapterLearningSummary.elapsedSeconds);
                    // The two counts and three fragments go to a2.a_2.q, and the formatted elapsed
                    // time is appended to the builder it returns.
                    String stats = a2.a_2.q(studyCount, answerCount, "学习 ", " 次 · 作答 ", " 次 · 已记录 ").append(recorded).toString();
                    i1.o_2 countsModifier = v.b_2.C(modifier, 0.0f, 6, 0.0f, 0.0f, 13);
                    long countsColor = p1.y_2.d(4285033586L);
                    long countsSize = d5.g_2.I(captionSize);
                    p0.r3_2.b(stats, countsModifier, countsColor, countsSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                    String lastStudied = chapterLearningSummary.lastActivity;
                    // A null or blank lastActivity hides the last-studied line. Both branches
                    // still open and close a group, so the calls stay matched.
                    if (lastStudied == null || c7.l_2.J0(lastStudied)) {
                        lastStudied = null;
                    }
                    if (lastStudied == null) {
                        composer.e0(-1037048257);
                        composer.r(false);
                    } else {
                        composer.e0(-1037048256);
                        p0.r3_2.b("最近学习 ".concat(lastStudied), v.b_2.C(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), p1.y_2.d(4287796893L), d5.g_2.I(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                        composer.r(false);
                    }
                    // A new MappingSupplier is created and stored with o0 only when composer.h
                    // returns true or the stored slot equals s0.j_2.a. Otherwise the stored
                    // instance is reused.
                    boolean changed = composer.h(chapterLearningSummary);
                    Object remembered = composer.S();
                    if (changed || remembered == s0.j_2.a) {
                        remembered = new MappingSupplier(1, chapterLearningSummary);
                        composer.o0(remembered);
                    }
                    p0.p2_2.b((t6.a_2) remembered, v.w1_2.e(v.b_2.C(v.w1_2.c(modifier, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), spacing), 0L, p1.y_2.d(4293520884L), 0, 0.0f, null, composer, 3120, 116);
                    // These two r(true) calls close the column and then the card, the reverse of
                    // the order in which they were opened.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
