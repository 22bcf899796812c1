/*
 * Renders one of two result panels through the composer, chosen by caseId, which each constructor
 * fixes. Case 0 takes a StudentAssessment and builds a column with an optional offline caption,
 * the title, a score card row, course and exam headers, status and history sections for an
 * attempt, an eligibility hint and a start button. Case 1 takes a SentenceSpeechResult and builds
 * a column with the sentence, an optional level block, the suggested score, sub-scores and an
 * optional button. The same generic fields carry different types in the two cases. Each layout
 * node is opened with h0, then m or r0, then slot writes, and is closed later by r(true).
 */
package app.practice;

import app.lesson.MultiTask;
import app.learning2.AssessmentAttempt;
import app.learning2.AssessmentEligibility;
import app.learning2.StudentAssessment;
import a2.Strings;
import java.util.Locale;

public final class ResultScreenLambda implements t6.q_2 {
    public final int caseId;
    /**
     * A StudentAssessment when caseId is 0 and a SentenceSpeechResult when it is 1. e casts it
     * without a check, so the type must match caseId.
     */
    public final Object data;
    public final boolean hasLastRecording;
    public final boolean isPractice;
    public final boolean showHint;
    /**
     * A t6.l_2 callback in case 0 and a t6.a_2 click action in case 1; in case 1 it may be null,
     * which hides the button.
     */
    public final e6.b_2 onAction;
    public final boolean isDiscarded;
    public final boolean isBlank;
    /**
     * A Double score in case 0 and the sentence text String in case 1. It is stored as Object so
     * that both constructors can share it.
     */
    public final Object score;
    public final boolean isRetry;

    /**
     * Sets caseId to 0, so e takes the assessment branch and later casts data, onAction and score
     * back to the types accepted here.
     */
    public ResultScreenLambda(StudentAssessment studentAssessment, boolean hasLastRecording, boolean isPractice, boolean showHint, t6.l_2 onAction, boolean isDiscarded, boolean isBlank, Double score, boolean isRetry) {
        this.caseId = 0;
        this.data = studentAssessment;
        this.hasLastRecording = hasLastRecording;
        this.isPractice = isPractice;
        this.showHint = showHint;
        this.onAction = onAction;
        this.isDiscarded = isDiscarded;
        this.isBlank = isBlank;
        this.score = score;
        this.isRetry = isRetry;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        int caseId = this.caseId;
        e6.l_2 unit = e6.l_2.a;
        Object score = this.score;
        boolean isRetry = this.isRetry;
        boolean isBlank = this.isBlank;
        e6.b_2 onAction = this.onAction;
        boolean showHint = this.showHint;
        boolean isPractice = this.isPractice;
        Object data = this.data;
        boolean hasLastRecording = this.hasLastRecording;
        switch (caseId) {
            case 0:
                StudentAssessment studentAssessment = (StudentAssessment) data;
                t6.l_2 callback = (t6.l_2) onAction;
                Double scoreValue = (Double) score;
                v.x_2 columnScope = (v.x_2) scopeObj;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                columnScope.getClass();
                // The panel is built only when composer.V accepts bit 0 of the flag word and the
                // check that (flags & 17) is not 16. For example, flags 16 make the check false;
                // otherwise composer.Y is called and nothing is emitted.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    i1.l_2 modifierCompanion = i1.l_2.b;
                    i1.o_2 fillMaxWidth = v.w1_2.c(modifierCompanion, 1.0f);
                    // The padding of 18 goes on all sides of a full-width modifier, which then
                    // becomes the outer column's modifier.
                    float padding = 18;
                    i1.o_2 paddingAll = v.b_2.y(fillMaxWidth, padding);
                    v.w_2 measurePolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                    // This hash is taken before the node opens and is written into hashSlot once
                    // the node exists.
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 materializer = composer.n();
                    i1.o_2 materialize = i1.a_2.c(paddingAll, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutNodeFactory = h2.f_2.b;
                    composer.h0();
                    // composer.S chooses between calling m with the shared node factory and
                    // calling r0. Skipping both would leave the slot writes below with no node to
                    // write to.
                    if (composer.S) {
                        composer.m(layoutNodeFactory);
                    } else {
                        composer.r0();
                    }
                    h2.d_2 measureSlot = h2.f_2.f;
                    s0.p_2.B(measurePolicy, composer, measureSlot);
                    h2.d_2 keySlot = h2.f_2.e;
                    s0.p_2.B(materializer, composer, keySlot);
                    h2.d_2 hashSlot = h2.f_2.g;
                    s0.p_2.B(Integer.valueOf(keyHash), composer, hashSlot);
                    h2.c_2 modifierSlot = h2.f_2.h;
                    s0.p_2.x(composer, modifierSlot);
                    h2.d_2 contentSlot = h2.f_2.d;
                    s0.p_2.B(materialize, composer, contentSlot);
                    boolean cachedResult = studentAssessment.fromOfflineCache;
                    AssessmentEligibility assessmentEligibility = studentAssessment.eligibility;
                    AssessmentAttempt assessmentAttempt = studentAssessment.attempt;
                    // Only results from the offline cache add the caption. Both branches call e0
                    // with their own key and share the r(false) that follows, so the group opens
                    // and closes the same way either way.
                    if (cachedResult) {
                        composer.e0(-2040686653);
                        p0.r3_2.b("离线保存的历史结果 · 联网后更新", null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    } else {
                        composer.e0(867109804);
                    }
                    composer.r(false);
                    String title = studentAssessment.title;
                    i1.o_2 fillMaxWidth2 = v.w1_2.c(modifierCompanion, 1.0f);
                    long titleFontSize = d5.g_2.I(19);
                    long titleLineHeight = d5.g_2.I(24);
                    p0.r3_2.b(title, fillMaxWidth2, 0L, titleFontSize, w2.j_2.j, 0L, null, titleLineHeight, 2, false, 2, 0, null, composer, 1597488, 25008, 239532);
                    // The row that holds the score card gets its own full-width modifier with
                    // extra spacing, separate from the title's modifier.
                    i1.o_2 paddingWithDefaults = v.b_2.C(v.w1_2.c(modifierCompanion, 1.0f), 0.0f, 9, 0.0f, 0.0f, 13);
                    i1.f_2 rowAlignment = i1.b_2.n;
                    v.s1_2 rowMeasurePolicy = v.r1_2.a(v.h_2.a, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    c1.l_2 materializer2 = composer.n();
                    i1.o_2 materialize2 = i1.a_2.c(paddingWithDefaults, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(layoutNodeFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(rowMeasurePolicy, composer, measureSlot);
                    s0.p_2.B(materializer2, composer, keySlot);
                    AppUtils.applyKeyAndRun(rowKeyHash, composer, hashSlot, composer, modifierSlot);
                    s0.p_2.B(materialize2, composer, contentSlot);
                    b0.d_2 defaultShape = b0.e_2.a;
                    // The four corners share one b0.c_2 instance of 50, so all of them are rounded
                    // alike.
                    b0.c_2 cornerSize = new b0.c_2(50);
                    b0.d_2 roundedCornerShape = new b0.d_2(cornerSize, cornerSize, cornerSize, cornerSize);
                    long surfaceColor;
                    // The card color comes from the same theme object as the caption color: field
                    // c when a last recording exists and field l otherwise. Each branch opens its
                    // own e0 group.
                    if (hasLastRecording) {
                        composer.e0(7811746);
                        surfaceColor = ((p0.j0_2) composer.l(p0.k0_2.a)).c;
                    } else {
                        composer.e0(7813283);
                        surfaceColor = ((p0.j0_2) composer.l(p0.k0_2.a)).l;
                    }
                    composer.r(false);
                    p0.g3_2.a(null, roundedCornerShape, surfaceColor, 0L, 0.0f, 0.0f, null, c1.n_2.d(1861958391, new ScoreCardContent(this.isDiscarded, studentAssessment, hasLastRecording, isBlank), composer), composer, 12582912, 121);
                    // Closes the row node that holds the score card, not the outer column.
                    composer.r(true);
                    p0.m_2.f(null, 0.0f, 0L, composer, 0, 7);
                    AssessmentHelper.showCourseInfo(studentAssessment, composer, 0);
                    AssessmentHelper.showExamHeader(studentAssessment, composer, 0);
                    // With no attempt, an empty group is opened and closed at once, so the group
                    // structure still matches on later passes.
                    if (assessmentAttempt == null) {
                        composer.e0(1164754257);
                        composer.r(false);
                    } else {
                        composer.e0(1164754258);
                        String statusText;
                        // The status line is picked in order: discarded, then last recording, then
                        // blank, then retry, then progress. For example, with hasLastRecording
                        // true and score 87.9, the cast to int truncates it to 87, giving "得分 87 ·
                        // " plus the status text. A null score appends the text "null".
                        if (this.isDiscarded) {
                            statusText = ReportUtils.submissionStatusText(assessmentAttempt);
                        } else if (hasLastRecording) {
                            StringBuilder append = new StringBuilder("得分 ");
                            Integer valueOf = scoreValue != null ? Integer.valueOf((int) scoreValue.doubleValue()) : null;
                            append.append(valueOf);
                            append.append(" · ");
                            append.append(ReportUtils.statusText(assessmentAttempt));
                            statusText = append.toString();
                        } else {
                            if (isBlank) {
                                statusText = "本次已作废，重新进入须从头开始";
                            } else {
                                // When the attempt is neither blank nor a retry,
                                // Strings.formatPair builds the line from answeredCount and
                                // questionCount with the given literal pieces.
                                statusText = isRetry ? "重新进入考试将从头开始" : Strings.formatPair(assessmentAttempt.answeredCount, studentAssessment.questionCount, "已答 ", "/", "，可以继续");
                            }
                        }
                        p0.r3_2.b(statusText, v.b_2.C(modifierCompanion, 0.0f, 5, 0.0f, 0.0f, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        ReportUtils.HistoricalScoreSection(assessmentAttempt, composer, 0);
                        ReportUtils.GradingStatusSection(assessmentAttempt, composer, 0);
                        ReportUtils.ScoreBreakdownSection(assessmentAttempt, composer, 0);
                        composer.r(false);
                    }
                    // The eligibility hint is shown only when there is no last recording, no
                    // attempt and eligible is false. When the first two conditions are false,
                    // eligibility is dereferenced here, so it must not be null then.
                    if (hasLastRecording || assessmentAttempt != null || assessmentEligibility.eligible) {
                        composer.e0(867109804);
                    } else {
                        composer.e0(1165588561);
                        String eligibilityMessage = assessmentEligibility.message;
                        // A null message falls back to the fixed text, so the hint is never drawn
                        // empty.
                        if (eligibilityMessage == null) {
                            eligibilityMessage = "当前还不满足开考条件";
                        }
                        p0.r3_2.b(eligibilityMessage, v.b_2.C(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).w, d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    }
                    composer.r(false);
                    // For example, isPractice false, hasLastRecording false and showHint true give
                    // true. Any practice run or existing recording makes the result false.
                    boolean startEnabled = !isPractice && !hasLastRecording && showHint;
                    i1.o_2 paddingWithDefaults2 = v.b_2.C(v.w1_2.c(modifierCompanion, 1.0f), 0.0f, 14, 0.0f, 0.0f, 13);
                    // The bitwise | runs both change checks, so neither is skipped. The
                    // MultiTask is rebuilt only when callback or studentAssessment changed or
                    // the slot still holds s0.j_2.a; otherwise the stored one is reused.
                    boolean changedValue = composer.h(callback) | composer.j(studentAssessment);
                    Object rememberedValue = composer.S();
                    if (changedValue || rememberedValue == s0.j_2.a) {
                        rememberedValue = new MultiTask(27, callback, studentAssessment);
                        composer.o0(rememberedValue);
                    }
                    // The remembered MultiTask built with code 27 is passed as the button action,
                    // and StartLabelContent receives hasLastRecording, isRetry and the assessment
                    // to build the label.
                    p0.m_2.b((t6.a_2) rememberedValue, paddingWithDefaults2, startEnabled, null, null, null, null, null, c1.n_2.d(-1212452442, new StartLabelContent(hasLastRecording, isRetry, studentAssessment), composer), composer, 805306416, 504);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            default:
                // This branch reuses the shared fields: data as the speech result, onAction as a
                // t6.a_2 click action and score as the sentence text.
                SentenceSpeechResult sentenceSpeechResult = (SentenceSpeechResult) data;
                t6.a_2 onClick = (t6.a_2) onAction;
                String sentenceText = (String) score;
                v.x_2 columnScope2 = (v.x_2) scopeObj;
                s0.e0_2 composer2 = (s0.e0_2) composerObj;
                int intValue2 = ((Integer) changedObj).intValue();
                columnScope2.getClass();
                // This uses the same flag check as case 0. When it fails, composer2.Y is called.
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    i1.l_2 modifierCompanion2 = i1.l_2.b;
                    i1.o_2 fillMaxWidth3 = v.w1_2.c(modifierCompanion2, 1.0f);
                    // The value 18 is used twice: as the outer padding and as the size passed to
                    // v.w1_2.j for the indicator shown further down.
                    float iconSize = 18;
                    i1.o_2 paddingAll2 = v.b_2.y(fillMaxWidth3, iconSize);
                    // The spacing of 8 sets the column's gaps and is reused later as the button's
                    // padding.
                    float spacing = 8;
                    v.w_2 measurePolicy2 = v.u_2.a(v.h_2.g(spacing), i1.b_2.p, composer2, 6);
                    int keyHash2 = Long.hashCode(composer2.T);
                    c1.l_2 materializer3 = composer2.n();
                    i1.o_2 materialize3 = i1.a_2.c(paddingAll2, composer2);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutNodeFactory2 = h2.f_2.b;
                    composer2.h0();
                    if (composer2.S) {
                        composer2.m(layoutNodeFactory2);
                    } else {
                        composer2.r0();
                    }
                    h2.d_2 measureSlot2 = h2.f_2.f;
                    s0.p_2.B(measurePolicy2, composer2, measureSlot2);
                    h2.d_2 keySlot2 = h2.f_2.e;
                    s0.p_2.B(materializer3, composer2, keySlot2);
                    h2.d_2 hashSlot2 = h2.f_2.g;
                    s0.p_2.B(Integer.valueOf(keyHash2), composer2, hashSlot2);
                    h2.c_2 modifierSlot2 = h2.f_2.h;
                    s0.p_2.x(composer2, modifierSlot2);
                    h2.d_2 contentSlot2 = h2.f_2.d;
                    s0.p_2.B(materialize3, composer2, contentSlot2);
                    i1.f_2 rowAlignment2 = i1.b_2.m;
                    v.s1_2 rowPolicy = v.r1_2.a(v.h_2.g(10), rowAlignment2, composer2, 54);
                    int rowKeyHash2 = Long.hashCode(composer2.T);
                    c1.l_2 materializer4 = composer2.n();
                    i1.o_2 materialize4 = i1.a_2.c(modifierCompanion2, composer2);
                    composer2.h0();
                    if (composer2.S) {
                        composer2.m(layoutNodeFactory2);
                    } else {
                        composer2.r0();
                    }
                    s0.p_2.B(rowPolicy, composer2, measureSlot2);
                    s0.p_2.B(materializer4, composer2, keySlot2);
                    AppUtils.applyKeyAndRun(rowKeyHash2, composer2, hashSlot2, composer2, modifierSlot2);
                    s0.p_2.B(materialize4, composer2, contentSlot2);
                    // The indicator appears only in practice, when the result isn't blank and
                    // either showHint or isRetry is set. For example, isPractice true, isBlank
                    // false, showHint false and isRetry true show it.
                    if (isPractice && !isBlank && (showHint || isRetry)) {
                        composer2.e0(484921780);
                        p0.p2_2.a(v.w1_2.j(modifierCompanion2, iconSize), SentencePracticeKt.ACCENT_COLOR, 2, 0L, 0, 0.0f, composer2, 438, 56);
                    } else {
                        composer2.e0(465279126);
                    }
                    composer2.r(false);
                    if (1.0f <= 0.0d) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The sentence text gets this weight of 1.0f with the flag true, next to the
                    // indicator and the level block in the same row.
                    v.f1_2 weightModifier = new v.f1_2(1.0f, true);
                    long titleColor = p1.y_2.d(4280834111L);
                    long titleSize = d5.g_2.I(16);
                    w2.j_2 headlineWeight = w2.j_2.i;
                    p0.r3_2.b(sentenceText, weightModifier, titleColor, titleSize, headlineWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262056);
                    // A null label skips the whole level block through an empty group. Otherwise a
                    // nested column is opened inside the row.
                    String levelLabel = SpeechSupport.scoreLevelLabel(sentenceSpeechResult);
                    if (levelLabel == null) {
                        composer2.e0(485243528);
                        composer2.r(false);
                    } else {
                        composer2.e0(485243529);
                        i1.o_2 heightOffset = v.w1_2.n(0.0f, 145, 1);
                        i1.e_2 horizontalAlignment = i1.b_2.r;
                        v.w_2 measurePolicy3 = v.u_2.a(v.h_2.g(4), horizontalAlignment, composer2, 54);
                        int levelKeyHash = Long.hashCode(composer2.T);
                        c1.l_2 materializer5 = composer2.n();
                        i1.o_2 materialize5 = i1.a_2.c(heightOffset, composer2);
                        composer2.h0();
                        if (composer2.S) {
                            composer2.m(layoutNodeFactory2);
                        } else {
                            composer2.r0();
                        }
                        s0.p_2.B(measurePolicy3, composer2, measureSlot2);
                        s0.p_2.B(materializer5, composer2, keySlot2);
                        AppUtils.applyKeyAndRun(levelKeyHash, composer2, hashSlot2, composer2, modifierSlot2);
                        s0.p_2.B(materialize5, composer2, contentSlot2);
                        p0.r3_2.b("等级：".concat(levelLabel), null, SentencePracticeKt.ACCENT_COLOR, d5.g_2.I(13), headlineWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262058);
                        p0.r3_2.b("60分及格\n90分优秀", null, SentencePracticeKt.TEXT_COLOR, d5.g_2.I(11), null, 0L, null, d5.g_2.I(17), 0, false, 0, 0, null, composer2, 24966, 48, 260074);
                        // The first call closes the nested level column; the second closes the e0
                        // group opened for the non-null label.
                        composer2.r(true);
                        composer2.r(false);
                    }
                    // Closes the row opened before the indicator, and returns to the outer column.
                    composer2.r(true);
                    if (hasLastRecording) {
                        composer2.e0(1597988097);
                        p0.r3_2.b("上次录音", null, SentencePracticeKt.TEXT_COLOR, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);
                    } else {
                        composer2.e0(-2022397638);
                    }
                    composer2.r(false);
                    SentenceSpeechScores sentenceSpeechScores = sentenceSpeechResult.scores;
                    // Without scores, neither the numeric score nor the detail breakdown is drawn.
                    if (sentenceSpeechScores == null) {
                        composer2.e0(-2001879452);
                    } else {
                        composer2.e0(-2001879451);
                        // Locale.ROOT keeps a dot as the decimal separator on any device locale.
                        // For example, suggested 87.26 becomes "87.3 分".
                        String scoreText = String.format(Locale.ROOT, "%.1f", new Object[]{Double.valueOf(sentenceSpeechScores.suggested)}) + " 分";
                        long scoreSize = d5.g_2.I(28);
                        w2.j_2 scoreWeight = w2.j_2.j;
                        p0.r3_2.b(scoreText, null, p1.y_2.d(4280573767L), scoreSize, scoreWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262058);
                        double accuracy = sentenceSpeechScores.accuracy;
                        double fluency = sentenceSpeechScores.fluency;
                        double completion = sentenceSpeechScores.completion;
                        long textColor = SentencePracticeKt.TEXT_COLOR;
                        EvaluationUtils.ScoreDetails(accuracy, fluency, completion, textColor, composer2, 3072, 0);
                        // scoreLevelLabel is called a second time here. The reference text appears
                        // only when it returns a label, in line with the level block above.
                        if (SpeechSupport.scoreLevelLabel(sentenceSpeechResult) != null) {
                            composer2.e0(701884278);
                            p0.r3_2.b("平台练习参考：不足60分需加强，60–不足80分及格，80–不足90分良好，90–100分优秀。", null, textColor, d5.g_2.I(11), null, 0L, null, d5.g_2.I(17), 0, false, 0, 0, null, composer2, 24966, 48, 260074);
                        } else {
                            composer2.e0(681064771);
                        }
                        composer2.r(false);
                    }
                    composer2.r(false);
                    // The button appears only in practice, with showHint off and a non-null
                    // onClick. Otherwise an empty group keeps the structure the same.
                    if (!isPractice || showHint || onClick == null) {
                        composer2.e0(-2022397638);
                    } else {
                        composer2.e0(-2001341508);
                        i1.o_2 paddingWith = v.w1_2.f(modifierCompanion2, 48, 0.0f, 2);
                        v.n1_2 contentPadding = p0.o_2.a;
                        p0.n_2 buttonColors = p0.o_2.g(SentencePracticeKt.ACCENT_COLOR, composer2);
                        float zeroPadding = 0;
                        // Zeros take the first and third positions and the spacing of 8 takes the
                        // second and fourth.
                        v.n1_2 cardPadding = new v.n1_2(zeroPadding, spacing, zeroPadding, spacing);
                        c1.h_2 composableLambda = c1.n_2.d(1640180279, new ReviewScreenContent2(9, isRetry), composer2);
                        // this.isDiscarded is passed as the third argument, and
                        // ReviewScreenContent2 with code 9 and isRetry supplies the button's
                        // content.
                        p0.m_2.h(onClick, paddingWith, this.isDiscarded, null, buttonColors, cardPadding, composableLambda, composer2, 817889328, 360);
                    }
                    composer2.r(false);
                    // Closes the outer column opened at the start of this branch.
                    composer2.r(true);
                } else {
                    composer2.Y();
                }
                return unit;
        }
    }

    /**
     * Sets caseId to 1, so e takes the default branch. The parameter order differs from the other
     * constructor: score, here the sentence String, comes last.
     */
    public ResultScreenLambda(boolean hasLastRecording, SentenceSpeechResult sentenceSpeechResult, boolean isPractice, boolean showHint, t6.a_2 onAction, boolean isDiscarded, boolean isBlank, boolean isRetry, String score) {
        this.caseId = 1;
        this.hasLastRecording = hasLastRecording;
        this.data = sentenceSpeechResult;
        this.isPractice = isPractice;
        this.showHint = showHint;
        this.onAction = onAction;
        this.isDiscarded = isDiscarded;
        this.isBlank = isBlank;
        this.isRetry = isRetry;
        this.score = score;
    }
}
