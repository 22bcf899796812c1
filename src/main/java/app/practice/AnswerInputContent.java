/*
 * Builds the answer area of an assessment question as a three-argument callable, with the
 * behaviour chosen by variant. With variant 0, invoke picks a corner radius and a colour set from
 * compact. It then hands p0.m_2.c a second instance, made by the variant-1 constructor from every
 * field of this one. With variant 1, invoke opens a column and calls PromptHeader, then takes one
 * path: the terminalErrorCode content, the phase-driven recording and upload controls when ready,
 * a counted text entry, or an optional audio row followed by option controls or a free-text entry.
 * The shared state holders and callbacks are passed into each click and change handler. Each
 * handler is created anew only when the h, i or j checks before it return true or S() yields the
 * empty marker.
 */
package app.practice;

import app.learning2.AssessmentFeedback;
import app.learning2.AssessmentOption;
import app.learning2.AssessmentQuestion;
import app.ui2.MultiLambda;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements kotlin's Function3, so callers pass a scope, a composer and an Integer of flags to
 * invoke. Neither mode reads the scope argument. The result is Unit.INSTANCE except on one switch
 * branch, which returns null.
 */
public final class AnswerInputContent implements Function3 {
    // 0 draws the surrounding card, 1 draws the answer input inside it.
    public final int variant;
    /**
     * Passed with compact to AnswerInputComposables.PromptHeader, which mode 1 calls before any of
     * its branches.
     */
    public final AssessmentPromptPresentation $ctx;
    /**
     * In mode 0 it selects radius 20 instead of 24 and the colours built from the scheme's p
     * entry. In mode 1 it selects a radius-12 field shape and a radius-12 submit shape over the
     * theme-provided ones.
     */
    public final boolean $compact;
    /**
     * Supplies several values: submittedAnswer for option marking, terminalErrorCode for the error
     * branch, and the attempt id and question-audio fields for the audio row.
     */
    public final ActiveQuestion $question;
    /**
     * True sends mode 1 to the sentence surface and the phase-driven controls, skipping the text
     * entry and the option list entirely.
     */
    public final boolean $ready;
    public final String $label;
    /**
     * Read only when ready is false. True shows the counted text entry; false shows the optional
     * audio row followed by the options or the free-text entry.
     */
    public final boolean $isText;
    /**
     * Null means no grading has happened yet. Text entries, options and submit controls need it
     * null to be enabled, and a non-null value switches option colours to correct or incorrect
     * marking.
     */
    public final AssessmentFeedback $feedback;
    /**
     * Shared gate for every control and field. Each control ANDs its own extra conditions on top
     * of this flag.
     */
    public final boolean $enabled;
    /**
     * In the ready branch, true forces the ANSWERED phase whatever the submission's own phase is.
     * It also disables the text-branch entry and its submit control.
     */
    public final boolean $answered;
    /**
     * This holder, together with the phase, upload status, recording flag and timer, is passed
     * into every handler and appears in every change check that decides when a handler is
     * recreated.
     */
    public final s0.u0_2 $answer$delegate;
    public final s0.u0_2 $phase$delegate;
    public final boolean $recording;
    public final s0.u0_2 $uploadStatus$delegate;
    public final CountdownTimer $timer;
    public final Function0 $onChange;
    /**
     * Its String value feeds the text entries, the character counter and the J0 check on submit.
     * The handlers receive the holder itself rather than the value.
     */
    public final s0.u0_2 $textState$delegate;
    /**
     * When non-null it is shown below the sentence surface or the text entry, and it is passed
     * both to the error-branch content and to the start control's body.
     */
    public final String $errorMessage;
    /**
     * Passed as onTextChange to ConditionalEventSender and SelectionToggleAction. The field's own
     * value-change handler is SetValueOnCondition, not this one.
     */
    public final Function1 $textChangeHandler;
    /**
     * Supplies questionType, audio, answerMode, options and questionId. In the non-text branch
     * questionType is the receiver of equals, so it must be non-null there.
     */
    public final AssessmentQuestion $item;
    /**
     * When true, the audio row's enabled flag is false even if every other condition allows it.
     */
    public final boolean $isLastItem;
    public final Function0 $onDone;
    /**
     * Read as a Set of option keys. It drives multi-select marking, and only a non-empty set
     * enables the multi-select submit control.
     */
    public final s0.u0_2 $selectedValues$delegate;
    public final Function0 $onPrimary;
    /**
     * May be null, in which case the phase counts as missing. That gives the default surface
     * colour and, unless answered is true, the -1 switch case.
     */
    public final AssessmentSentenceSubmission $sentenceSubmission;
    public final Function0 $onLocalSave;
    public final Function0 $onUploadSave;
    /**
     * Playback needs J0 to return false for this URL and needs a positive duration. The retry
     * control needs only the URL check.
     */
    public final String $recordingUrl;
    /**
     * Its g() value both gates playback, which requires a value above 0, and becomes part of the
     * player key, so a new duration yields a new key.
     */
    public final s0.b1_2 $duration$delegate;
    public final Function0 $onRecordStart;
    public final Function0 $onRecordStop;

    /**
     * Builds the inner content with variant 1, and mode 0 calls it with its own fields in order.
     * The parameter list matches the other constructor except that ctx comes before compact, which
     * is what separates the two overloads.
     */
    public AnswerInputContent(AssessmentPromptPresentation ctx, boolean compact, ActiveQuestion question, boolean ready,
            String label, boolean isText, AssessmentFeedback feedback, boolean enabled, boolean answered,
            s0.u0_2 answerState, s0.u0_2 phaseState, boolean recording, s0.u0_2 uploadState, CountdownTimer timer,
            Function0 onChange, s0.u0_2 textState, String errorMessage, Function1 textChangeHandler,
            AssessmentQuestion item, boolean isLastItem, Function0 onDone, s0.u0_2 selectedValues,
            Function0 onPrimary, AssessmentSentenceSubmission sentenceSubmission, Function0 onLocalSave, Function0 onUploadSave,
            String recordingUrl, s0.b1_2 duration, Function0 onRecordStart, Function0 onRecordStop) {
        this.variant = 1;
        this.$ctx = ctx;
        this.$compact = compact;
        this.$question = question;
        this.$ready = ready;
        this.$label = label;
        this.$isText = isText;
        this.$feedback = feedback;
        this.$enabled = enabled;
        this.$answered = answered;
        this.$answer$delegate = answerState;
        this.$phase$delegate = phaseState;
        this.$recording = recording;
        this.$uploadStatus$delegate = uploadState;
        this.$timer = timer;
        this.$onChange = onChange;
        this.$textState$delegate = textState;
        this.$errorMessage = errorMessage;
        this.$textChangeHandler = textChangeHandler;
        this.$item = item;
        this.$isLastItem = isLastItem;
        this.$onDone = onDone;
        this.$selectedValues$delegate = selectedValues;
        this.$onPrimary = onPrimary;
        this.$sentenceSubmission = sentenceSubmission;
        this.$onLocalSave = onLocalSave;
        this.$onUploadSave = onUploadSave;
        this.$recordingUrl = recordingUrl;
        this.$duration$delegate = duration;
        this.$onRecordStart = onRecordStart;
        this.$onRecordStop = onRecordStop;
    }

    /**
     * Builds the outer wrapper with variant 0. The leading boolean compact, followed by ctx,
     * selects this overload rather than the variant-1 one.
     */
    public AnswerInputContent(boolean compact, AssessmentPromptPresentation ctx, ActiveQuestion question, boolean ready,
            String label, boolean isText, AssessmentFeedback feedback, boolean enabled, boolean answered,
            s0.u0_2 answerState, s0.u0_2 phaseState, boolean recording, s0.u0_2 uploadState, CountdownTimer timer,
            Function0 onChange, s0.u0_2 textState, String errorMessage, Function1 textChangeHandler,
            AssessmentQuestion item, boolean isLastItem, Function0 onDone, s0.u0_2 selectedValues,
            Function0 onPrimary, AssessmentSentenceSubmission sentenceSubmission, Function0 onLocalSave, Function0 onUploadSave,
            String recordingUrl, s0.b1_2 duration, Function0 onRecordStart, Function0 onRecordStop) {
        this.variant = 0;
        this.$compact = compact;
        this.$ctx = ctx;
        this.$question = question;
        this.$ready = ready;
        this.$label = label;
        this.$isText = isText;
        this.$feedback = feedback;
        this.$enabled = enabled;
        this.$answered = answered;
        this.$answer$delegate = answerState;
        this.$phase$delegate = phaseState;
        this.$recording = recording;
        this.$uploadStatus$delegate = uploadState;
        this.$timer = timer;
        this.$onChange = onChange;
        this.$textState$delegate = textState;
        this.$errorMessage = errorMessage;
        this.$textChangeHandler = textChangeHandler;
        this.$item = item;
        this.$isLastItem = isLastItem;
        this.$onDone = onDone;
        this.$selectedValues$delegate = selectedValues;
        this.$onPrimary = onPrimary;
        this.$sentenceSubmission = sentenceSubmission;
        this.$onLocalSave = onLocalSave;
        this.$onUploadSave = onUploadSave;
        this.$recordingUrl = recordingUrl;
        this.$duration$delegate = duration;
        this.$onRecordStart = onRecordStart;
        this.$onRecordStop = onRecordStop;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int currentVariant = variant;
        Unit unit = Unit.INSTANCE;
        switch (currentVariant) {
            case 0: {
                s0.e0_2 composer = (s0.e0_2) composerArg;
                // changedArg is cast to Integer and unboxed, so a null or non-Integer value fails
                // here before anything is emitted.
                int changed = (Integer) changedArg;
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives 16 and false, changed = 17 gives 17 and true, and
                // changed = 0 gives 0 and true. When V returns false, only Y runs.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    boolean compact = $compact;
                    // Corner radius as a float: 20 when compact, 24 otherwise.
                    b0.d_2 cardShape = b0.e_2.a(compact ? (float) 20 : 24);
                    p0.x_2 cardColors;
                    // Each colour branch sits between its own e0 key and r(false). The compact
                    // branch builds colours from the scheme's p entry with m_2.j; the other branch
                    // passes the whole scheme read through l to m_2.m.
                    if (compact) {
                        composer.e0(-261843730);
                        cardColors = p0.m_2.j(((p0.j0_2) composer.l(p0.k0_2.a)).p, composer, 0);
                        composer.r(false);
                    } else {
                        composer.e0(-261840420);
                        cardColors = p0.m_2.m((p0.j0_2) composer.l(p0.k0_2.a));
                        composer.r(false);
                    }
                    // The content is a fresh variant-1 instance wrapped by c1.n_2.d under a fixed
                    // key. Every field is handed over in the first constructor's order, so the
                    // inner pass sees the same state as this one.
                    p0.m_2.c(null, cardShape, cardColors, null,
                            c1.n_2.d(1692137086,
                                    new AnswerInputContent($ctx, compact, $question, $ready, $label, $isText, $feedback,
                                            $enabled, $answered, $answer$delegate, $phase$delegate, $recording,
                                            $uploadStatus$delegate, $timer, $onChange, $textState$delegate,
                                            $errorMessage, $textChangeHandler, $item, $isLastItem, $onDone,
                                            $selectedValues$delegate, $onPrimary, $sentenceSubmission, $onLocalSave,
                                            $onUploadSave, $recordingUrl, $duration$delegate, $onRecordStart,
                                            $onRecordStop),
                                    composer),
                            composer, 196608, 25);
                } else {
                    // Taken when V returns false; p0.m_2.c is not called on this pass.
                    composer.Y();
                }
                return unit;
            }
            default: {
                ActiveQuestion question = $question;
                // Read before the V check, but used only in the option loop, to mark options
                // already present in the submitted answer.
                String selectedAnswer = question.submittedAnswer;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    i1.l_2 modifier = i1.l_2.b;
                    // Full-width column at fraction 1.0, with 22 applied through v.b_2.y.
                    i1.o_2 pagePadding = v.b_2.y(v.w1_2.c(modifier, 1.0F), 22);
                    v.c_2 columnArrangement = v.h_2.c;
                    i1.e_2 contentAlignment = i1.b_2.p;
                    v.w_2 columnPolicy = v.u_2.a(columnArrangement, contentAlignment, composer, 0);
                    // The node opens in a fixed order. First the key hash and local map are read
                    // and the modifier is built, then h0 is called. Next comes m(nodeFactory) when
                    // S is true, or r0 otherwise. Last come the setters for measure policy, local
                    // map and key hash, then applyKeyHash, then the modifier. The final t() call
                    // closes this node.
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 localMap = composer.n();
                    i1.o_2 materializedModifier = i1.a_2.c(pagePadding, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeFactory = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    // The setters must follow the m or r0 call above. The modifier is set after
                    // the key-hash steps.
                    h2.d_2 setMeasurePolicy = h2.f_2.f;
                    s0.p_2.B(columnPolicy, composer, setMeasurePolicy);
                    h2.d_2 setLocalMap = h2.f_2.e;
                    s0.p_2.B(localMap, composer, setLocalMap);
                    Integer keyHashValue = keyHash;
                    h2.d_2 setKeyHash = h2.f_2.g;
                    s0.p_2.B(keyHashValue, composer, setKeyHash);
                    h2.c_2 applyKeyHash = h2.f_2.h;
                    s0.p_2.x(composer, applyKeyHash);
                    h2.d_2 setModifier = h2.f_2.d;
                    s0.p_2.B(materializedModifier, composer, setModifier);
                    AssessmentPromptPresentation ctx = $ctx;
                    boolean compact = $compact;
                    // PromptHeader runs before the branch below, so it appears in the error, ready
                    // and input states alike.
                    AnswerInputComposables.PromptHeader(ctx, compact, composer, 0);
                    String resultText = question.terminalErrorCode;
                    String errorMessage = $errorMessage;
                    // A non-null terminalErrorCode replaces all inputs with
                    // AssessmentContentLambda, built from question, errorMessage and onPrimary.
                    // None of the recording, text or option paths run in that case.
                    if (resultText != null) {
                        composer.e0(-241089380);
                        // Colours come from the scheme's y entry, with corner radius 16.
                        p0.x_2 cardColors = p0.m_2.j(((p0.j0_2) composer.l(p0.k0_2.a)).y, composer, 0);
                        p0.m_2.c(null, b0.e_2.a(16), cardColors, null,
                                c1.n_2.d(-2136653221, new AssessmentContentLambda(question, errorMessage, $onPrimary),
                                        composer),
                                composer, 196608, 25);
                        composer.r(false);
                    } else {
                        boolean ready = $ready;
                        boolean enabled = $enabled;
                        boolean answered = $answered;
                        s0.u0_2 answerState = $answer$delegate;
                        s0.u0_2 phaseState = $phase$delegate;
                        boolean recording = $recording;
                        s0.u0_2 uploadState = $uploadStatus$delegate;
                        CountdownTimer timer = $timer;
                        Function0 onChange = $onChange;
                        AssessmentQuestion item = $item;
                        // Values read back through S() are compared with this marker by identity.
                        // A match means a new object is built and passed to o0 even when no
                        // checked input changed.
                        s0.c_2 empty = s0.j_2.a;
                        // Ready state: an inner column holding the sentence surface, an optional
                        // error line and the controls for the current phase.
                        if (ready) {
                            composer.e0(-238987456);
                            i1.o_2 formModifier = v.w1_2.c(modifier, 1.0F);
                            String label = $label;
                            // p0.p0_2 depends only on label. It is rebuilt when h reports a label
                            // change or when the value read back is the empty marker.
                            boolean labelChanged = composer.h(label);
                            Object semanticsBlock = composer.S();
                            if (labelChanged || semanticsBlock == empty) {
                                semanticsBlock = new p0.p0_2(label, 4);
                                composer.o0(semanticsBlock);
                            }
                            i1.o_2 focusModifier = p2.p_2.b(formModifier, false, (Function1) semanticsBlock);
                            // The inner column uses v.h_2.g(10) and repeats the outer node-opening
                            // order. Here NodeUpdates.setKeyHash receives both setKeyHash and
                            // applyKeyHash in place of the separate B and x calls.
                            v.w_2 innerPolicy = v.u_2.a(v.h_2.g(10), contentAlignment, composer, 6);
                            int innerKeyHash = Long.hashCode(composer.T);
                            c1.l_2 innerLocalMap = composer.n();
                            i1.o_2 composedFocusModifier = i1.a_2.c(focusModifier, composer);
                            composer.h0();
                            if (composer.S) {
                                composer.m(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            s0.p_2.B(innerPolicy, composer, setMeasurePolicy);
                            s0.p_2.B(innerLocalMap, composer, setLocalMap);
                            NodeUpdates.setKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            s0.p_2.B(composedFocusModifier, composer, setModifier);
                            i1.o_2 sentenceModifier = v.w1_2.c(modifier, 1.0F);
                            b0.d_2 sentenceShape = b0.e_2.a(16);
                            AssessmentSentenceSubmission submission = $sentenceSubmission;
                            SubmissionPhase phase;
                            if (submission != null) {
                                phase = submission.phase;
                            } else {
                                phase = null;
                            }
                            int phaseIndex;
                            // A null phase maps to -1 so that both switches have a value for a
                            // missing submission. Otherwise the ordinal is looked up in
                            // PhaseSwitchMap.INDEX instead of being used directly.
                            if (phase == null) {
                                phaseIndex = -1;
                            } else {
                                phaseIndex = PhaseSwitchMap.INDEX[phase.ordinal()];
                            }
                            long sentenceColor;
                            // Surface colour: index 1 uses the scheme's y, indexes 2 and 3 use c,
                            // and any other index, including -1, uses r.
                            if (phaseIndex != 1) {
                                if (phaseIndex != 2 && phaseIndex != 3) {
                                    composer.e0(-124030180);
                                    sentenceColor = ((p0.j0_2) composer.l(p0.k0_2.a)).r;
                                    composer.r(false);
                                } else {
                                    composer.e0(-124033090);
                                    sentenceColor = ((p0.j0_2) composer.l(p0.k0_2.a)).c;
                                    composer.r(false);
                                }
                            } else {
                                composer.e0(-124040740);
                                sentenceColor = ((p0.j0_2) composer.l(p0.k0_2.a)).y;
                                composer.r(false);
                            }
                            // The sentence surface is full width with radius 16, and its body is
                            // ExamScreenLambda built from label, answered, submission and the
                            // literal 5.
                            p0.g3_2.a(sentenceModifier, sentenceShape, sentenceColor, 0L, 0.0F, 0.0F, null,
                                    c1.n_2.d(-1962977261, new ExamScreenLambda(label, answered, submission, 5),
                                            composer),
                                    composer, 12582918, 120);
                            // Both branches call e0, so the single r(false) that follows closes
                            // whichever group was opened.
                            if (errorMessage != null) {
                                composer.e0(451765052);
                                // The fixed prefix is joined before errorMessage with concat only
                                // when D0 returns true for the READY_LOCAL and UPLOADED array and
                                // the current phase, which is null without a submission. In every
                                // other case errorMessage is shown alone.
                                String message = f6.m_2.D0(
                                        f6.l_2.r0(new SubmissionPhase[]{SubmissionPhase.READY_LOCAL,
                                                SubmissionPhase.UPLOADED}),
                                        submission != null ? submission.phase : null)
                                        ? "\u4e0a\u4f20\u5931\u8d25\uff1a".concat(errorMessage) : errorMessage;
                                long errorColor = ((p0.j0_2) composer.l(p0.k0_2.a)).w;
                                Object errorSemantics = composer.S();
                                // NavigationDefaults(29) depends on no input, so it is created
                                // only when the value read back is the empty marker and is reused
                                // on later passes.
                                if (errorSemantics == empty) {
                                    errorSemantics = new NavigationDefaults(29);
                                    composer.o0(errorSemantics);
                                }
                                p0.r3_2.b(message, p2.p_2.b(modifier, false, (Function1) errorSemantics), errorColor,
                                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                            } else {
                                composer.e0(119287572);
                            }
                            composer.r(false);
                            SubmissionPhase shownPhase;
                            // answered takes priority, so when it is true the submission's phase
                            // is ignored and the switch uses the index for ANSWERED.
                            if (answered) {
                                shownPhase = SubmissionPhase.ANSWERED;
                            } else if (submission != null) {
                                shownPhase = submission.phase;
                            } else {
                                shownPhase = null;
                            }
                            // A null shownPhase gives -1. Indexes 1, 2 and 3 build controls,
                            // indexes 4 to 7 build nothing, and any other index takes the default
                            // branch.
                            switch (shownPhase == null ? -1 : PhaseSwitchMap.INDEX[shownPhase.ordinal()]) {
                                case -1: {
                                    composer.e0(452760958);
                                    // In this case answered is already false, because answered
                                    // forces ANSWERED. The control therefore effectively follows
                                    // enabled.
                                    boolean saveEnabled = enabled && !answered;
                                    // Full width and height 48 through v.w1_2.f. Every phase
                                    // control in this switch uses the same height.
                                    i1.o_2 buttonModifier = v.w1_2.f(v.w1_2.c(modifier, 1.0F), 48, 0.0F, 2);
                                    // The checks are joined with | rather than ||, so every h and
                                    // i call runs on each pass instead of stopping at the first
                                    // true result.
                                    boolean stateChanged = composer.h(answerState) | composer.h(phaseState)
                                            | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                            | composer.h(onChange);
                                    Function0 onLocalSave = $onLocalSave;
                                    boolean anyChanged = stateChanged | composer.h(onLocalSave);
                                    Object onClick = composer.S();
                                    if (anyChanged || onClick == empty) {
                                        // Bound method references such as onChange::invoke throw
                                        // NullPointerException at once when their target is null,
                                        // so onChange and onLocalSave must be non-null here. The
                                        // trailing value differs per control: 1 for save, 2 for
                                        // upload, 3 for start and 0 for stop.
                                        onClick = new ConditionalCallbackAction(onChange::invoke, onLocalSave::invoke, recording, timer,
                                                answerState, phaseState, uploadState, 1);
                                        composer.o0(onClick);
                                    }
                                    // primaryActionContent supplies the body, and the enabled flag
                                    // is saveEnabled rather than enabled alone.
                                    p0.m_2.b((Function0) onClick, buttonModifier, saveEnabled, null, null, null, null,
                                            null, AnswerInputComposables.primaryActionContent, composer, 805306416, 504);
                                    composer.r(false);
                                    break;
                                }
                                case 1: {
                                    composer.e0(453211450);
                                    // Same size as the save control, but the colours come from
                                    // p0.o_2.a with the scheme's w entry, and enabled alone
                                    // decides whether it is active.
                                    i1.o_2 buttonModifier = v.w1_2.f(v.w1_2.c(modifier, 1.0F), 48, 0.0F, 2);
                                    v.n1_2 contentPadding = p0.o_2.a;
                                    p0.n_2 buttonColors = p0.o_2.a(((p0.j0_2) composer.l(p0.k0_2.a)).w, 0L, 0L, 0L,
                                            composer, 14);
                                    boolean stateChanged = composer.h(answerState) | composer.h(phaseState)
                                            | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                            | composer.h(onChange);
                                    Function0 onUploadSave = $onUploadSave;
                                    boolean anyChanged = stateChanged | composer.h(onUploadSave);
                                    Object onClick = composer.S();
                                    if (anyChanged || onClick == empty) {
                                        // Same shared arguments as the save handler, but with
                                        // onUploadSave and the trailing value 2.
                                        onClick = new ConditionalCallbackAction(onChange::invoke, onUploadSave::invoke, recording,
                                                timer, answerState, phaseState, uploadState, 2);
                                        composer.o0(onClick);
                                    }
                                    p0.m_2.b((Function0) onClick, buttonModifier, enabled, null, buttonColors, null,
                                            null, null, AnswerInputComposables.uploadActionContent, composer, 805306416,
                                            488);
                                    composer.r(false);
                                    break;
                                }
                                case 2:
                                case 3: {
                                    // Cases 2 and 3 share one layout: an optional player, then the
                                    // retry, start and stop controls in that order.
                                    composer.e0(453911988);
                                    String recordingUrl = $recordingUrl;
                                    s0.b1_2 duration = $duration$delegate;
                                    // The player needs all of these: enabled, duration.g() above
                                    // 0, a non-null recordingUrl, and J0 returning false for it. A
                                    // duration of 0 hides the player even when a URL exists.
                                    if (enabled && duration.g() > 0L && recordingUrl != null
                                            && !c7.l_2.J0(recordingUrl)) {
                                        composer.e0(453998292);
                                        // For questionId q7 and duration 3500 the key is
                                        // assessment-self-recording-q7-3500, so a new duration
                                        // produces a different key.
                                        String playerKey = "assessment-self-recording-" + item.questionId + "-"
                                                + duration.g();
                                        Object onPlayerEvent = composer.S();
                                        if (onPlayerEvent == empty) {
                                            // MergeDiffsOperation(0) depends on no input, so it is
                                            // created only when the value read back is the empty
                                            // marker.
                                            onPlayerEvent = new MergeDiffsOperation(0);
                                            composer.o0(onPlayerEvent);
                                        }
                                        // showSpellingFeedback receives the key, the URL, the
                                        // literal 1, null, the flags false, false, false, and
                                        // onPlayerEvent cast to t6.l_2.
                                        CourseDetailScreenKt.showSpellingFeedback(playerKey, recordingUrl, 1, null,
                                                false, false, (t6.l_2) onPlayerEvent, composer, 1573248, 56);
                                    } else {
                                        composer.e0(119287572);
                                    }
                                    composer.r(false);
                                    // The retry flag ignores duration and needs only enabled and a
                                    // URL for which J0 returns false, so retry can be active while
                                    // the player is hidden.
                                    boolean retryEnabled = enabled && recordingUrl != null
                                            && !c7.l_2.J0(recordingUrl);
                                    i1.o_2 fullWidth = v.w1_2.c(modifier, 1.0F);
                                    float buttonHeight = 48;
                                    i1.o_2 retryModifier = v.w1_2.f(fullWidth, buttonHeight, 0.0F, 2);
                                    // This check adds duration to the usual six inputs, which the
                                    // save, upload, start and stop checks leave out.
                                    boolean retryChanged = composer.h(answerState) | composer.h(phaseState)
                                            | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                            | composer.h(onChange) | composer.h(duration);
                                    Object retryClick = composer.S();
                                    if (retryChanged || retryClick == empty) {
                                        // ActionRunner takes onChange itself rather than a method
                                        // reference, and its trailing value is 0.
                                        retryClick = new ActionRunner(onChange, recording, timer, answerState,
                                                phaseState, uploadState, 0);
                                        composer.o0(retryClick);
                                    }
                                    p0.m_2.g((Function0) retryClick, retryModifier, retryEnabled, null, null, null,
                                            null, AnswerInputComposables.retryActionContent, composer, 805306416, 504);
                                    i1.o_2 startModifier = v.w1_2.f(v.w1_2.c(modifier, 1.0F), buttonHeight, 0.0F, 2);
                                    boolean startStateChanged = composer.h(answerState) | composer.h(phaseState)
                                            | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                            | composer.h(onChange);
                                    Function0 onRecordStart = $onRecordStart;
                                    boolean startChanged = startStateChanged | composer.h(onRecordStart);
                                    Object startClick = composer.S();
                                    if (startChanged || startClick == empty) {
                                        startClick = new ConditionalCallbackAction(onChange::invoke, onRecordStart::invoke, recording,
                                                timer, answerState, phaseState, uploadState, 3);
                                        composer.o0(startClick);
                                    }
                                    // The start control's body is SwitchLambda built from
                                    // errorMessage with the literal 5, wrapped by c1.n_2.d.
                                    p0.m_2.b((Function0) startClick, startModifier, enabled, null, null, null, null,
                                            null, c1.n_2.d(1763848286, new SwitchLambda(errorMessage, 5), composer),
                                            composer, 805306416, 504);
                                    // Stop goes through p0.m_2.h with secondaryActionContent,
                                    // while retry uses m_2.g and start uses m_2.b.
                                    i1.o_2 stopModifier = v.w1_2.f(v.w1_2.c(modifier, 1.0F), buttonHeight, 0.0F, 2);
                                    boolean stopStateChanged = composer.h(answerState) | composer.h(phaseState)
                                            | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                            | composer.h(onChange);
                                    Function0 onRecordStop = $onRecordStop;
                                    boolean stopChanged = stopStateChanged | composer.h(onRecordStop);
                                    Object stopClick = composer.S();
                                    if (stopChanged || stopClick == empty) {
                                        stopClick = new ConditionalCallbackAction(onChange::invoke, onRecordStop::invoke, recording,
                                                timer, answerState, phaseState, uploadState, 0);
                                        composer.o0(stopClick);
                                    }
                                    p0.m_2.h((Function0) stopClick, stopModifier, enabled, null, null, null,
                                            AnswerInputComposables.secondaryActionContent, composer, 805306416, 504);
                                    composer.r(false);
                                    break;
                                }
                                // These indexes open and immediately close an empty group, leaving
                                // only the sentence surface and any error line.
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    composer.e0(-123835982);
                                    composer.r(false);
                                    break;
                                default:
                                    // Any index outside -1 to 7 calls q1.d_2.c() and makes invoke
                                    // return null instead of Unit.
                                    composer.e0(-123943177);
                                    composer.r(false);
                                    q1.d_2.c();
                                    return null;
                            }
                            // r(true) follows the inner column's children, and r(false) closes the
                            // ready group opened before the column.
                            composer.r(true);
                            composer.r(false);
                        } else {
                            boolean isText = $isText;
                            AssessmentFeedback feedback = $feedback;
                            s0.u0_2 textState = $textState$delegate;
                            Function1 onTextChange = $textChangeHandler;
                            // Text branch: the counted entry, an optional error line and a submit
                            // control, all in one group closed by the r(false) after it.
                            if (isText) {
                                composer.e0(-231767494);
                                String input = (String) textState.getValue();
                                // The entry is editable only while feedback is null, enabled is
                                // true and answered is false.
                                boolean fieldEnabled = feedback == null && enabled && !answered;
                                i1.o_2 fieldModifier = v.w1_2.c(modifier, 1.0F);
                                boolean fieldChanged = composer.h(answerState) | composer.h(phaseState)
                                        | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                        | composer.h(onChange) | composer.h(textState);
                                Object onValueChange = composer.S();
                                if (fieldChanged || onValueChange == empty) {
                                    // SetValueOnCondition receives onChange directly, plus the
                                    // shared state and textState, with trailing value 0. The
                                    // free-text entry further down uses 1.
                                    onValueChange = new SetValueOnCondition(onChange, recording, timer, answerState,
                                            phaseState, uploadState, textState, 0);
                                    composer.o0(onValueChange);
                                }
                                // MultiLambda(20, item), wrapped by c1.n_2.d, is passed in the
                                // label position of p0.e2_2.a.
                                p0.e2_2.a(input, (Function1) onValueChange, fieldModifier, fieldEnabled, false, null,
                                        c1.n_2.d(-1385762325, new MultiLambda(20, item), composer), null, null,
                                        null, null, null, false, 0, 3, null, null, composer, 1573248, 817889280,
                                        7733168);
                                // The current text's length is placed between two fixed strings
                                // through a2.a_2.i. With 7 characters typed, the number 7 sits
                                // between them.
                                String counterText = a2.a_2.i(((String) textState.getValue()).length(),
                                        "\u5df2\u8f93\u5165 ", " \u4e2a\u5b57\u7b26");
                                i1.o_2 counterModifier = v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
                                s0.g2_2 localColorScheme = p0.k0_2.a;
                                // Uses the scheme's s colour, with d5.g_2.I(12) and d3.k_2(6)
                                // passed as further arguments.
                                p0.r3_2.b(counterText, counterModifier, ((p0.j0_2) composer.l(localColorScheme)).s,
                                        d5.g_2.I(12), null, 0L, new d3.k_2(6), 0L, 0, false, 0, 0, null, composer,
                                        24624, 0, 261096);
                                // Both outcomes open a group, with keys one apart, so the shared
                                // r(false) below always has a group to close.
                                if (errorMessage == null) {
                                    composer.e0(-230434464);
                                } else {
                                    composer.e0(-230434463);
                                    p0.r3_2.b(errorMessage, null, ((p0.j0_2) composer.l(localColorScheme)).w, 0L,
                                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                                }
                                composer.r(false);
                                // Submit requires J0 to return false for the text, no feedback,
                                // enabled, and not answered. Once answered is true this control
                                // stays disabled.
                                boolean submitEnabled = !c7.l_2.J0((String) textState.getValue()) && feedback == null
                                        && enabled && !answered;
                                i1.o_2 submitModifier = v.w1_2.f(
                                        v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13), 48, 0.0F, 2);
                                boolean submitChanged = composer.h(answerState) | composer.h(phaseState)
                                        | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                        | composer.h(onChange) | composer.h(onTextChange) | composer.h(textState);
                                Object onSubmit = composer.S();
                                if (submitChanged || onSubmit == empty) {
                                    // ConditionalEventSender receives onChange and onTextChange as
                                    // method references together with textState. Trailing value 0
                                    // marks this use; the free-text entry uses 1, and multi-select
                                    // uses 2 with selectedValues.
                                    onSubmit = new ConditionalEventSender(onChange::invoke, onTextChange::invoke, recording, timer,
                                            answerState, phaseState, uploadState, textState, 0);
                                    composer.o0(onSubmit);
                                }
                                p0.m_2.b((Function0) onSubmit, submitModifier, submitEnabled, null, null, null, null,
                                        null, AnswerInputComposables.sentenceSubmitContent, composer, 805306416, 504);
                                composer.r(false);
                            } else {
                                composer.e0(-229699267);
                                // Non-text branch: an optional audio row, then either option
                                // controls or a free-text entry, depending on answerMode and the
                                // option list.
                                String questionType = item.questionType;
                                List options = item.options;
                                String answerMode = item.answerMode;
                                // The audio row appears for any questionType other than
                                // sentence_reading, but only when item.audio is non-null.
                                if (!questionType.equals("sentence_reading") && item.audio != null) {
                                    composer.e0(-229764274);
                                    // The key comes from a2.a_2.m with the attempt id, "|" and
                                    // questionId. For attempt 12 and question q3 the parts are 12,
                                    // | and q3.
                                    String recordingKey = a2.a_2.m(question.attempt.id, "|", item.questionId);
                                    String recordingPath = question.questionAudioSource;
                                    // Audio source, loading flag and error text come from
                                    // question, not item, and are passed in that order to
                                    // AudioPlayerRow.
                                    boolean hasRecording = question.questionAudioLoading;
                                    String recordingText = question.questionAudioError;
                                    boolean recordEnabled;
                                    // Recording is enabled only when enabled is true, feedback is
                                    // null, and this is not the last item.
                                    if (enabled && feedback == null && !$isLastItem) {
                                        recordEnabled = true;
                                    } else {
                                        recordEnabled = false;
                                    }
                                    boolean doneStateChanged = composer.h(answerState) | composer.h(phaseState)
                                            | composer.i(recording) | composer.h(uploadState) | composer.h(timer);
                                    Function0 onDone = $onDone;
                                    boolean doneChanged = doneStateChanged | composer.h(onDone);
                                    Object onRecordDone = composer.S();
                                    if (doneChanged || onRecordDone == empty) {
                                        // The finish handler wraps onDone with trailing value 1,
                                        // and the change handler below wraps onChange with 2. Each
                                        // check covers only its own callback besides the shared
                                        // state.
                                        onRecordDone = new ActionRunner(onDone, recording, timer, answerState,
                                                phaseState, uploadState, 1);
                                        composer.o0(onRecordDone);
                                    }
                                    Function0 onRecordFinished = (Function0) onRecordDone;
                                    boolean changeChanged = composer.h(answerState) | composer.h(phaseState)
                                            | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                            | composer.h(onChange);
                                    Object onRecordChange = composer.S();
                                    if (changeChanged || onRecordChange == empty) {
                                        onRecordChange = new ActionRunner(onChange, recording, timer,
                                                answerState, phaseState, uploadState, 2);
                                        composer.o0(onRecordChange);
                                    }
                                    ReportUtils.AudioPlayerRow(recordingKey, recordingPath, hasRecording,
                                            recordingText, recordEnabled, onRecordFinished, (Function0) onRecordChange,
                                            composer, 0);
                                } else {
                                    composer.e0(-568716166);
                                }
                                composer.r(false);
                                // Options are drawn only when answerMode is none of text_single,
                                // text_multiline and dictation_text and the list is non-empty. An
                                // option mode with an empty list therefore falls through to the
                                // free-text entry.
                                if (!f6.l_2.r0(new String[]{"text_single", "text_multiline", "dictation_text"})
                                        .contains(answerMode) && !options.isEmpty()) {
                                    composer.e0(-227512837);
                                    composer.e0(-1254264247);
                                    // Options are handled in list order. Each one gets its own
                                    // selection flag, correctness, colours and toggle handler.
                                    Iterator iterator = options.iterator();
                                    s0.u0_2 selectedValues = $selectedValues$delegate;
                                    while (iterator.hasNext()) {
                                        AssessmentOption option = (AssessmentOption) iterator.next();
                                        boolean selected;
                                        // In multi-select, an option is marked when the set holds
                                        // its key, or when the list that U0 derives from
                                        // selectedAnswer with ',' contains it. A null
                                        // selectedAnswer leaves only the set check.
                                        if (answerMode.equals("multi_select")) {
                                            if (!((Set) selectedValues.getValue()).contains(option.key)
                                                    && (selectedAnswer == null
                                                    || !c7.l_2.U0(selectedAnswer, new char[]{','}, 0, 6)
                                                    .contains(option.key))) {
                                                selected = false;
                                            } else {
                                                selected = true;
                                            }
                                        } else {
                                            // In single mode, selection is an exact, null-safe
                                            // match. A null selectedAnswer selects no option
                                            // unless option.key is also null.
                                            selected = Intrinsics.areEqual(selectedAnswer, option.key);
                                        }
                                        boolean isCorrect;
                                        List correctValues;
                                        // When correctOptionKeys is present, correctness means p0
                                        // matches some listed key against option.key, stopping at
                                        // the first match. Without it, isCorrectOption checks key
                                        // and text against correctAnswer, or against null when
                                        // feedback is null.
                                        if (feedback != null && (correctValues = feedback.correctOptionKeys) != null) {
                                            isCorrect = false;
                                            for (Object correctValue : correctValues) {
                                                if (c7.s_2.p0((String) correctValue, option.key)) {
                                                    isCorrect = true;
                                                    break;
                                                }
                                            }
                                        } else {
                                            isCorrect = AssessmentHelper.isCorrectOption(option.key, option.text,
                                                    feedback != null ? feedback.correctAnswer : null);
                                        }
                                        long optionBg;
                                        // Background precedence runs in four steps. A correct
                                        // option under feedback wins even if it is also selected.
                                        // Next comes a selected option when feedback.isCorrect is
                                        // false. A selected option before any feedback uses the
                                        // scheme's c. All others use p.
                                        if (feedback != null && isCorrect) {
                                            composer.e0(1532159716);
                                            composer.u();
                                            optionBg = p1.y_2.d(4292672743L);
                                        } else if (feedback != null && selected && !feedback.isCorrect) {
                                            composer.e0(1532163268);
                                            composer.u();
                                            optionBg = p1.y_2.d(4294894306L);
                                        } else if (feedback == null && selected) {
                                            composer.e0(1532166915);
                                            optionBg = ((p0.j0_2) composer.l(p0.k0_2.a)).c;
                                            composer.u();
                                        } else {
                                            composer.e0(1532169690);
                                            optionBg = ((p0.j0_2) composer.l(p0.k0_2.a)).p;
                                            composer.u();
                                        }
                                        long optionBorder;
                                        // The border follows the same first two rules, with the
                                        // selected-wrong case taking the scheme's a(). Selection
                                        // before feedback leaves the border at q.
                                        if (feedback != null && isCorrect) {
                                            composer.e0(1532175108);
                                            composer.u();
                                            optionBorder = p1.y_2.d(4279466565L);
                                        } else if (feedback != null && selected && !feedback.isCorrect) {
                                            composer.e0(1532179480);
                                            optionBorder = ((p0.j0_2) composer.l(p0.k0_2.a)).a();
                                            composer.u();
                                        } else {
                                            composer.e0(1532181916);
                                            optionBorder = ((p0.j0_2) composer.l(p0.k0_2.a)).q;
                                            composer.u();
                                        }
                                        // Options lock once feedback exists. Unlike the text
                                        // entries, answered is not part of this check.
                                        boolean optionEnabled = feedback == null && enabled;
                                        i1.o_2 optionModifier = v.b_2.A(v.w1_2.d(modifier), 0.0F, 5, 1);
                                        b0.d_2 optionShape = b0.e_2.a(16);
                                        // The same background and border are passed twice, so both
                                        // value pairs given to p0.o_2.a are identical.
                                        p0.n_2 optionColors = p0.o_2.a(optionBg, optionBorder, optionBg, optionBorder,
                                                composer, 0);
                                        boolean optionStateChanged = composer.h(answerState) | composer.h(phaseState)
                                                | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                                | composer.h(onChange);
                                        // item is checked with j while the others use h or i.
                                        // option itself is included, so each option's handler is
                                        // tied to that option.
                                        boolean optionChanged = optionStateChanged | composer.j(item)
                                                | composer.h(selectedValues) | composer.h(option)
                                                | composer.h(onTextChange);
                                        Object onSelect = composer.S();
                                        if (optionChanged || onSelect == empty) {
                                            // SelectionToggleAction receives item, option,
                                            // onTextChange and selectedValues besides the shared
                                            // state. Unlike the other actions it takes no trailing
                                            // value.
                                            onSelect = new SelectionToggleAction(onChange::invoke, item, option, onTextChange::invoke,
                                                    recording, timer, answerState, phaseState, uploadState,
                                                    selectedValues);
                                            composer.o0(onSelect);
                                        }
                                        // DispatchLambda(13, option), wrapped by c1.n_2.d,
                                        // supplies each option's body.
                                        p0.m_2.b((Function0) onSelect, optionModifier, optionEnabled, optionShape,
                                                optionColors, null, null, null,
                                                c1.n_2.d(502277571, new app.tasks.DispatchLambda(13, option), composer), composer,
                                                805306416, 480);
                                    }
                                    // Closes the group opened just before the loop. The loop
                                    // always runs at least once here, because the list is
                                    // non-empty.
                                    composer.u();
                                    // Only multi-select adds a submit control; every other option
                                    // mode shows none in this block.
                                    if (Intrinsics.areEqual(answerMode, "multi_select")) {
                                        composer.e0(-224446131);
                                        // Enabled only when the set holds at least one key,
                                        // feedback is null and enabled is true.
                                        boolean submitEnabled = !((Set) selectedValues.getValue()).isEmpty()
                                                && feedback == null && enabled;
                                        i1.o_2 submitModifier = v.b_2.C(v.w1_2.d(modifier), 0.0F, 12, 0.0F, 0.0F, 13);
                                        boolean submitChanged = composer.h(answerState) | composer.h(phaseState)
                                                | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                                | composer.h(onChange) | composer.h(onTextChange)
                                                | composer.h(selectedValues);
                                        Object onSubmit = composer.S();
                                        if (submitChanged || onSubmit == empty) {
                                            onSubmit = new ConditionalEventSender(onChange::invoke, onTextChange::invoke, recording,
                                                    timer, answerState, phaseState, uploadState, selectedValues, 2);
                                            composer.o0(onSubmit);
                                        }
                                        p0.m_2.b((Function0) onSubmit, submitModifier, submitEnabled, null, null, null,
                                                null, null, AnswerInputComposables.multiSelectSubmitContent, composer,
                                                805306416, 504);
                                    } else {
                                        composer.e0(-568716166);
                                    }
                                    // The first u() closes the submit group, and the second closes
                                    // the group opened when the options branch was entered.
                                    composer.u();
                                    composer.u();
                                } else {
                                    composer.e0(-228926375);
                                    // Free-text entry, used for the text answer modes or when no
                                    // options exist.
                                    String input = (String) textState.getValue();
                                    boolean fieldEnabled = feedback == null && enabled;
                                    i1.o_2 fieldModifier = v.w1_2.d(modifier);
                                    b0.d_2 fieldShape;
                                    // Compact entries use radius 12; otherwise the shape comes
                                    // from the theme value read through p0.c3_2.a.
                                    if (compact) {
                                        composer.e0(-1254296639);
                                        composer.u();
                                        fieldShape = b0.e_2.a(12);
                                    } else {
                                        composer.e0(-1254294990);
                                        fieldShape = ((p0.b3_2) composer.l(p0.c3_2.a)).a;
                                        composer.u();
                                    }
                                    // text_multiline gives a multi-line entry with lineCount 4.
                                    // Every other mode, including a null one, is single-line with
                                    // lineCount 1.
                                    boolean singleLine = !Intrinsics.areEqual(answerMode, "text_multiline");
                                    int lineCount = Intrinsics.areEqual(answerMode, "text_multiline") ? 4 : 1;
                                    boolean fieldChanged = composer.h(answerState) | composer.h(phaseState)
                                            | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                            | composer.h(onChange) | composer.h(textState);
                                    Object onValueChange = composer.S();
                                    if (fieldChanged || onValueChange == empty) {
                                        onValueChange = new SetValueOnCondition(onChange, recording, timer,
                                                answerState, phaseState, uploadState, textState, 1);
                                        composer.o0(onValueChange);
                                    }
                                    p0.e2_2.a(input, (Function1) onValueChange, fieldModifier, fieldEnabled, false,
                                            null, AnswerInputComposables.textFieldLabelContent, null, null, null, null,
                                            null, singleLine, 0, lineCount, fieldShape, null, composer, 1573248, 0,
                                            5636016);
                                    // Submit requires J0 to return false for the text, no
                                    // feedback, and enabled. answered is not checked in this
                                    // branch.
                                    boolean submitEnabled = !c7.l_2.J0((String) textState.getValue())
                                            && feedback == null && enabled;
                                    i1.o_2 submitBase = v.w1_2.d(modifier);
                                    float spacing = 12;
                                    i1.o_2 submitModifier = v.w1_2.f(
                                            v.b_2.C(submitBase, 0.0F, spacing, 0.0F, 0.0F, 13), 48, 0.0F, 2);
                                    p1.l0_2 submitShape;
                                    // The compact shape uses spacing, so its radius is 12. The
                                    // other branch takes its shape from p0.c3_2.a with r0.b_2.b.
                                    if (compact) {
                                        composer.e0(-1254272991);
                                        composer.u();
                                        submitShape = b0.e_2.a(spacing);
                                    } else {
                                        composer.e0(-1254271539);
                                        v.n1_2 contentPadding = p0.o_2.a;
                                        submitShape = p0.c3_2.a(r0.b_2.b, composer);
                                        composer.u();
                                    }
                                    boolean submitChanged = composer.h(answerState) | composer.h(phaseState)
                                            | composer.i(recording) | composer.h(uploadState) | composer.h(timer)
                                            | composer.h(onChange) | composer.h(onTextChange) | composer.h(textState);
                                    Object onSubmit = composer.S();
                                    if (submitChanged || onSubmit == empty) {
                                        // Same pair of callbacks as the counted entry, but with
                                        // trailing value 1.
                                        onSubmit = new ConditionalEventSender(onChange::invoke, onTextChange::invoke, recording, timer,
                                                answerState, phaseState, uploadState, textState, 1);
                                        composer.o0(onSubmit);
                                    }
                                    p0.m_2.b((Function0) onSubmit, submitModifier, submitEnabled, submitShape, null,
                                            null, null, null, AnswerInputComposables.textSubmitContent, composer,
                                            805306416, 496);
                                    // Closes the free-text group; the u() after it closes the
                                    // non-text group.
                                    composer.u();
                                }
                                composer.u();
                            }
                        }
                    }
                    // Closes the column node opened at the start of mode 1, after whichever branch
                    // ran.
                    composer.t();
                } else {
                    // Taken when V returns false; the column and every branch inside it are
                    // skipped on this pass.
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
