/*
 * Turns an AssessmentFeedback into the after-answer panel through one e callback, and the tag
 * field picks which of two bodies runs. Tag 0 chooses a background constant from isCorrect and
 * hands p0.m_2.c a copy of this object with tag 1 as its content. Tag 1 emits the verdict line,
 * then the correct answer when the response was wrong, then any explanation, then an action whose
 * click handler is an ActionRunner. The three state holders, showAnswer, the CountdownTimer and
 * onDone are only read here and passed on to that runner.
 */
package app.practice;

import app.learning2.AssessmentFeedback;
import app.learning2.AssessmentOption;
import app.learning2.AssessmentQuestion;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All fields are final and set once by the constructor. The tag 0 body rebuilds this class from
 * them, so a new field must also be passed into that copy.
 */
public final class AnswerResultContent implements t6.q_2 {
    public final int tag;
    public final AssessmentFeedback result;
    public final AssessmentQuestion question;
    public final s0.u0_2 selectedState;
    public final s0.u0_2 inputState;
    public final boolean showAnswer;
    public final s0.u0_2 scoreState;
    public final CountdownTimer viewModel;
    public final t6.a_2 onDone;
    /**
     * Passed straight to p0.m_2.b in tag 1; it is not one of the inputs that decide whether the
     * ActionRunner is rebuilt.
     */
    public final boolean enabled;

    public AnswerResultContent(AssessmentFeedback assessmentFeedback, AssessmentQuestion assessmentQuestion, s0.u0_2 mutableState, s0.u0_2 mutableState2, boolean z, s0.u0_2 mutableState3, CountdownTimer countdownTimer, t6.a_2 callback, boolean z2, int i) {
        this.tag = i;
        this.result = assessmentFeedback;
        this.question = assessmentQuestion;
        this.selectedState = mutableState;
        this.inputState = mutableState2;
        this.showAnswer = z;
        this.scoreState = mutableState3;
        this.viewModel = countdownTimer;
        this.onDone = callback;
        this.enabled = z2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.tag) {
            case 0: {
                s0.e0_2 $composer = (s0.e0_2) obj2;
                int $changed = (Integer) obj3;
                if ($composer.V($changed & 1, ($changed & 17) != 16)) {
                    b0.d_2 all = b0.e_2.a(20);
                    AssessmentFeedback assessmentFeedback = this.result;
                    // The two long constants are chosen only by isCorrect. The nested
                    // AnswerResultContent matches this one except for tag 1, so the inner body
                    // reads the same feedback, question and state.
                    p0.m_2.c(null, all, p0.m_2.j(p1.y_2.d(assessmentFeedback.isCorrect ? 4292672743L : 4294894306L), $composer, 0), null,
                            c1.n_2.d(690318289, new AnswerResultContent(assessmentFeedback, this.question, this.selectedState, this.inputState, this.showAnswer, this.scoreState, this.viewModel, this.onDone, this.enabled, 1), $composer),
                            $composer, 196608, 25);
                } else {
                    $composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                s0.e0_2 $composer2 = (s0.e0_2) obj2;
                int $changed2 = (Integer) obj3;
                if ($composer2.V($changed2 & 1, ($changed2 & 17) != 16)) {
                    i1.l_2 companion = i1.l_2.b;
                    i1.o_2 padding = v.b_2.y(v.w1_2.c(companion, 1.0F), 18);
                    v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, $composer2, 0);
                    int compoundKeyHash = Long.hashCode($composer2.T);
                    c1.l_2 localMap = $composer2.n();
                    i1.o_2 materialized = i1.a_2.c(padding, $composer2);
                    h2.e_2 constructor = h2.f_2.b;
                    // h0 comes first, and S decides whether m(constructor) or r0 runs. Then the
                    // policy, local map, key hash and modifier are written with s0.p_2.B under the
                    // h2.f_2 keys, all before any child content is emitted.
                    $composer2.h0();
                    if ($composer2.S) {
                        $composer2.m(constructor);
                    } else {
                        $composer2.r0();
                    }
                    s0.p_2.B(columnPolicy, $composer2, h2.f_2.f);
                    s0.p_2.B(localMap, $composer2, h2.f_2.e);
                    s0.p_2.B(compoundKeyHash, $composer2, h2.f_2.g);
                    s0.p_2.x($composer2, h2.f_2.h);
                    s0.p_2.B(materialized, $composer2, h2.f_2.d);
                    AssessmentFeedback feedback = this.result;
                    boolean correct = feedback.isCorrect;
                    String str = correct ? "✓ 回答正确" : "✕ 回答错误";
                    long color2;
                    // Each branch opens its own e0 key and closes it with r(false). In the
                    // wrong-answer branch, color2 is read from field w of what l returns for
                    // p0.k0_2.a before closing; the correct branch uses a fixed constant.
                    if (correct) {
                        $composer2.e0(-1974266644);
                        $composer2.r(false);
                        color2 = p1.y_2.d(4279466565L);
                    } else {
                        $composer2.e0(-1974265088);
                        color2 = ((p0.j0_2) $composer2.l(p0.k0_2.a)).w;
                        $composer2.r(false);
                    }
                    p0.r3_2.b(str, null, color2, d5.g_2.I(20), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 1597440, 0, 262058);
                    boolean correctAgain = feedback.isCorrect;
                    AssessmentQuestion assessmentQuestion = this.question;
                    // The e0 opened in either branch here is closed by the single r(false) after
                    // the if/else, not inside it.
                    if (!correctAgain) {
                        $composer2.e0(-1072464472);
                        Iterable options = assessmentQuestion.options;
                        List correctKeys = feedback.correctOptionKeys;
                        Object matchingOption = null;
                        String answerText;
                        // Prefer the listed option keys, then the free-text answer matched against the options
                        answer: {
                            if (correctKeys != null) {
                                // An empty key list is treated like a missing one, so the
                                // free-text path below is tried instead of joining no options.
                                if (correctKeys.isEmpty()) {
                                    correctKeys = null;
                                }
                                if (correctKeys != null) {
                                    ArrayList list = new ArrayList<>();
                                    // Options are scanned in question order, and the break adds
                                    // each option at most once, even with duplicate keys. Example:
                                    // keys [B, D] with options A to D, where c7.s_2.p0 is true for
                                    // B and D, yields [B, D].
                                    for (Object element : options) {
                                        AssessmentOption item = (AssessmentOption) element;
                                        if (correctKeys.isEmpty()) {
                                            continue;
                                        }
                                        Iterator iterator = correctKeys.iterator();
                                        while (iterator.hasNext()) {
                                            if (c7.s_2.p0((String) iterator.next(), item.key)) {
                                                list.add(element);
                                                break;
                                            }
                                        }
                                    }
                                    // Once the key list is non-empty, this path is final even if
                                    // no option matched, so correctAnswer is not consulted then.
                                    answerText = f6.m_2.P0(list, "；", null, null, new ValueMapper(1), 30);
                                    break answer;
                                }
                            }
                            String correctAnswer = feedback.correctAnswer;
                            // Reached when correctKeys is null or empty. A null answer, or one for
                            // which c7.l_2.J0 is true, yields "未提供" (not provided).
                            if (correctAnswer != null && !c7.l_2.J0(correctAnswer)) {
                                for (Object element : options) {
                                    AssessmentOption item = (AssessmentOption) element;
                                    if (AssessmentHelper.matchesAnswerPrefix(item.key, item.text, correctAnswer)) {
                                        matchingOption = element;
                                        break;
                                    }
                                }
                                AssessmentOption match = (AssessmentOption) matchingOption;
                                // The first option accepted by
                                // AssessmentHelper.matchesAnswerPrefix wins. Its key, ". " and
                                // text go to a2.a_2.m; with no match, the raw correctAnswer is
                                // used as given.
                                answerText = match != null ? a2.a_2.m(match.key, ". ", match.text) : correctAnswer;
                            } else {
                                answerText = "未提供";
                            }
                        }
                        p0.r3_2.b("正确答案：" + answerText, v.b_2.C(companion, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 1572912, 0, 262076);
                    } else {
                        $composer2.e0(-1419620793);
                    }
                    $composer2.r(false);
                    String explanation = feedback.explanation;
                    // The explanation is emitted only when it is non-null and J0 is false for it;
                    // each branch closes its own e0 with r(false).
                    if (explanation != null && !c7.l_2.J0(explanation)) {
                        $composer2.e0(-1072052017);
                        p0.r3_2.b(feedback.explanation, v.b_2.C(companion, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 48, 0, 262140);
                        $composer2.r(false);
                    } else {
                        $composer2.e0(-1419620793);
                        $composer2.r(false);
                    }
                    i1.o_2 buttonModifier = v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13);
                    s0.u0_2 mutableState = this.selectedState;
                    // Each captured input is checked with h, or with i for the boolean, and the
                    // results are combined with the non-short-circuit |, so every check runs on
                    // every pass. A true result, or a stored value still equal to s0.j_2.a, builds
                    // and stores a new runner; otherwise the value from S is reused.
                    boolean selectedChanged = $composer2.h(mutableState);
                    s0.u0_2 mutableState2 = this.inputState;
                    boolean inputChanged = selectedChanged | $composer2.h(mutableState2);
                    boolean show = this.showAnswer;
                    boolean showChanged = inputChanged | $composer2.i(show);
                    s0.u0_2 mutableState3 = this.scoreState;
                    boolean scoreChanged = showChanged | $composer2.h(mutableState3);
                    CountdownTimer timer = this.viewModel;
                    boolean timerChanged = scoreChanged | $composer2.h(timer);
                    t6.a_2 callback = this.onDone;
                    boolean invalid = timerChanged | $composer2.h(callback);
                    Object rememberedValue = $composer2.S();
                    if (invalid || rememberedValue == s0.j_2.a) {
                        // Tag 3 selects ActionRunner's body. It captures onDone, showAnswer, the
                        // timer and the three state holders, so skipping any of them in the check
                        // above would leave an earlier runner in place.
                        ActionRunner actionRunner = new ActionRunner(callback, show, timer, mutableState, mutableState2, mutableState3, 3);
                        $composer2.o0(actionRunner);
                        rememberedValue = actionRunner;
                    }
                    t6.a_2 onClick = (t6.a_2) rememberedValue;
                    c1.h_2 content = c1.n_2.d(743352107, new PracticeAction(assessmentQuestion, 1), $composer2);
                    p0.m_2.b(onClick, buttonModifier, this.enabled, null, null, null, null, null, content, $composer2, 805306416, 504);
                    // Matches the h0 call made before the column settings were written.
                    $composer2.r(true);
                } else {
                    $composer2.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
