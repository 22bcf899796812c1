package app.practice;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningQuestion;
import app.theme.ThemeColors;
import java.util.Iterator;

/**
 * Holds the composable for a single practice question.
 */
public abstract class CourseDetailScreenKt {

    /**
     * Renders one question: the countdown bar and text, the prompt, then either the pronunciation
     * replay layout (isSpellingReadyForPlay true) or the headword layout, then the options or an
     * answer card, and finally the result or submit state. A null question renders only a progress
     * indicator. resetKey identifies the question, and a new value rebuilds all per-question
     * state.
     */
    public static final void QuestionScreen(LearningQuestion question, LearningAnswerFeedback feedback, String resetKey,
            boolean autoplayTarget, boolean isSpelling, String pronunciationUrl, boolean isSpellingReadyForPlay,
            String spellingFeedbackAudioUrl, int spellingFeedbackAutoPlayToken, boolean showSpellingRubricFeedback,
            boolean requireSpellingPlaybackBeforeAnswer, t6.a_2 onSpellingPlaybackChanged,
            t6.p_2 spellingFeedbackContent, t6.a_2 onSubmitAnswer, t6.a_2 onTimedOut, boolean testCodeInputEnabled,
            i1.o_2 modifier, s0.e0_2 $composer, int $changed, int $changed1, int $default) {
        $composer.f0(-1072524111);
        // Each parameter has a 3-bit slot in $dirty above bit 0: question at bits 1–3, feedback at
        // 4–6, and so on up to showSpellingRubricFeedback at 28–30. In a slot, 4 means the value
        // differs from the last call and 2 means it is the same. The composer is asked only when
        // the caller left the slot empty in $changed.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.j(question) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.j(feedback) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(resetKey) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(autoplayTarget) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(isSpelling) ? 16384 : 8192;
        }
        // $default has one bit per parameter position. 0x20 is position 5 (pronunciationUrl), 0x40
        // is position 6 (isSpellingReadyForPlay) and 0x200 is position 9
        // (showSpellingRubricFeedback). A defaulted slot is filled with 3, which the skip test
        // reads as unchanged.
        int pronunciationUrlDefault = $default & 0x20;
        String pronunciationUrlValue = pronunciationUrl;
        if (pronunciationUrlDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer.h(pronunciationUrl) ? 131072 : 65536;
        }
        int readyDefault = $default & 0x40;
        if (readyDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.i(isSpellingReadyForPlay) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.h(spellingFeedbackAudioUrl) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.f(spellingFeedbackAutoPlayToken) ? 67108864 : 33554432;
        }
        int rubricDefault = $default & 0x200;
        if (rubricDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.i(showSpellingRubricFeedback) ? 536870912 : 268435456;
        }
        // $dirty1 holds the remaining seven parameters in the same layout, from
        // requireSpellingPlaybackBeforeAnswer at bits 1–3 to modifier at bits 19–21.
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.i(requireSpellingPlaybackBeforeAnswer) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.j(onSpellingPlaybackChanged) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.j(spellingFeedbackContent) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.j(onSubmitAnswer) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.j(onTimedOut) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.i(testCodeInputEnabled) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer.h(modifier) ? 1048576 : 524288;
        }
        s0.l1_2 scope;
        // Skip the body when none of the inputs changed.
        if ($composer.V($dirty & 1, (0x12492493 & $dirty) != 306783378 || ($dirty1 & 0x92493) != 599186)) {
            if (pronunciationUrlDefault != 0) {
                pronunciationUrlValue = null;
            }
            if (readyDefault != 0) {
                isSpellingReadyForPlay = false;
            }
            if (rubricDefault != 0) {
                showSpellingRubricFeedback = false;
            }
            // Everything after this check dereferences question. The null case must therefore
            // return before any remembered state is created.
            if (question == null) {
                // No question yet: show a centered progress indicator.
                $composer.e0(-1303411680);
                f2.s0_2 boxPolicy = v.n_2.d(i1.b_2.h, false);
                int keyHash = Long.hashCode(s0.p_2.r($composer));
                c1.l_2 localMap = $composer.B();
                i1.o_2 materialized = i1.a_2.c(modifier, $composer);
                h2.e_2 factory = h2.f_2.a();
                $composer.h0();
                if ($composer.F()) {
                    $composer.m(factory);
                } else {
                    $composer.r0();
                }
                s0.p_2.B(boxPolicy, $composer, h2.f_2.b());
                s0.p_2.B(localMap, $composer, h2.f_2.c());
                LayoutNodeUpdates.setKeyHashAndModifier($composer, keyHash, $composer, $composer, materialized);
                p0.p2_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                $composer.t();
                $composer.u();
                // This path returns early, so it registers its own restart here instead of
                // reaching the shared registration at the end.
                scope = $composer.v();
                if (scope != null) {
                    scope.e(new QuestionScreenRestartLambda(question, feedback, resetKey, autoplayTarget, isSpelling,
                            pronunciationUrlValue, isSpellingReadyForPlay, spellingFeedbackAudioUrl,
                            spellingFeedbackAutoPlayToken, showSpellingRubricFeedback,
                            requireSpellingPlaybackBeforeAnswer, onSpellingPlaybackChanged, spellingFeedbackContent,
                            onSubmitAnswer, onTimedOut, testCodeInputEnabled, modifier, $changed, $changed1, $default,
                            0));
                    return;
                }
                return;
            }
            $composer.e0(-1408097967);
            $composer.u();
            $composer.c0(96524292, resetKey);
            // This entry is not rebuilt on resetKeyChanged, unlike the per-question entries below.
            // screenActive and its disposal callback therefore span all questions shown by this
            // screen.
            Object screenActiveCached = $composer.S();
            s0.c_2 empty = s0.j_2.a;
            if (screenActiveCached == empty) {
                screenActiveCached = s0.p_2.v(Boolean.TRUE);
                $composer.o0(screenActiveCached);
            }
            s0.u0_2 screenActive = (s0.u0_2) screenActiveCached;
            Object disposeCallback = $composer.S();
            if (disposeCallback == empty) {
                disposeCallback = new c0.t_2(screenActive, 9);
                $composer.o0(disposeCallback);
            }
            s0.p_2.d(e6.l_2.a, (t6.l_2) disposeCallback, $composer);
            // The seconds value is converted to milliseconds for the countdown, the elapsed state
            // and the bar: 45 becomes 45000. The multiplication is done in long, so large second
            // counts do not wrap.
            long durationMillis = s3.c_2.d(question.getDurationSeconds(), 1) * 1000L;
            q.u1_2 scrollState = q.o_2.p($composer);
            // The resetKey slot sits at bits 7–9 (mask 0x380), and 256 is the "changed" value 4
            // shifted into it. Every entry guarded by this flag is rebuilt on a new key, so the
            // countdown, elapsed time, pending flags, error flag and counters start over for each
            // question.
            boolean resetKeyChanged = ($dirty & 0x380) == 256;
            Object countdownCached = $composer.S();
            if (resetKeyChanged || countdownCached == empty) {
                countdownCached = new LessonCountdownState(durationMillis);
                $composer.o0(countdownCached);
            }
            LessonCountdownState countdown = (LessonCountdownState) countdownCached;
            Object elapsedCached = $composer.S();
            if (resetKeyChanged || elapsedCached == empty) {
                elapsedCached = new LessonElapsedState(durationMillis);
                $composer.o0(elapsedCached);
            }
            LessonElapsedState elapsed = (LessonElapsedState) elapsedCached;
            Object submissionPendingCached = $composer.S();
            if (resetKeyChanged || submissionPendingCached == empty) {
                submissionPendingCached = s0.p_2.v(Boolean.FALSE);
                $composer.o0(submissionPendingCached);
            }
            s0.u0_2 submissionPending = (s0.u0_2) submissionPendingCached;
            Object pendingFeedbackCached = $composer.S();
            if (resetKeyChanged || pendingFeedbackCached == empty) {
                pendingFeedbackCached = s0.p_2.v(null);
                $composer.o0(pendingFeedbackCached);
            }
            s0.u0_2 pendingFeedback = (s0.u0_2) pendingFeedbackCached;
            LearningAnswerFeedback currentFeedback;
            // A feedback passed by the caller takes priority. Until one arrives, the remembered
            // pendingFeedback is used, and since options require currentFeedback to be null, they
            // lock as soon as it is set.
            if (feedback == null) {
                currentFeedback = readPendingFeedback(pendingFeedback);
            } else {
                currentFeedback = feedback;
            }
            Object submitErrorCached = $composer.S();
            if (resetKeyChanged || submitErrorCached == empty) {
                submitErrorCached = s0.p_2.v(Boolean.FALSE);
                $composer.o0(submitErrorCached);
            }
            s0.u0_2 submitErrorVisible = (s0.u0_2) submitErrorCached;
            Object retryCounterCached = $composer.S();
            if (resetKeyChanged || retryCounterCached == empty) {
                retryCounterCached = s0.p_2.u();
                $composer.o0(retryCounterCached);
            }
            s0.a1_2 retryCounter = (s0.a1_2) retryCounterCached;
            Object promptReplayCounterCached = $composer.S();
            if (resetKeyChanged || promptReplayCounterCached == empty) {
                promptReplayCounterCached = s0.p_2.u();
                $composer.o0(promptReplayCounterCached);
            }
            s0.a1_2 promptReplayCounter = (s0.a1_2) promptReplayCounterCached;
            // The count is read here so that the failure flag below is also reset whenever the
            // prompt is replayed. A replay therefore clears an earlier prompt failure.
            int promptReplayCount = promptReplayCounter.g();
            int feedbackUrlBits = $dirty & 0x1c00000;
            // 8388608 is "changed" in the spellingFeedbackAudioUrl slot (bits 22–24). A new audio
            // URL or a new key clears both the prompt failure flag and the playback status.
            boolean promptKeysChanged = resetKeyChanged | feedbackUrlBits == 8388608;
            boolean promptFailedInvalid = $composer.f(promptReplayCount) | promptKeysChanged;
            Object promptFailedCached = $composer.S();
            if (promptFailedInvalid || promptFailedCached == empty) {
                promptFailedCached = s0.p_2.v(Boolean.FALSE);
                $composer.o0(promptFailedCached);
            }
            s0.u0_2 promptPlaybackFailed = (s0.u0_2) promptFailedCached;
            Object playbackStatusCached = $composer.S();
            // Unlike the failure flag, the status is not reset by a replay. It clears only on a
            // new key or a new audio URL.
            if (promptKeysChanged || playbackStatusCached == empty) {
                playbackStatusCached = s0.p_2.v(null);
                $composer.o0(playbackStatusCached);
            }
            s0.u0_2 playbackStatus = (s0.u0_2) playbackStatusCached;
            boolean playbackSatisfied = isPlaybackSatisfied(isSpellingReadyForPlay,
                    (PlaybackStatus) playbackStatus.getValue());
            Object questionActiveCached = $composer.S();
            if (resetKeyChanged || questionActiveCached == empty) {
                questionActiveCached = s0.p_2.v(Boolean.FALSE);
                $composer.o0(questionActiveCached);
            }
            s0.u0_2 questionActive = (s0.u0_2) questionActiveCached;
            // The handlers built further down receive these holders rather than the plain values,
            // and their invalidation checks compare the holders.
            s0.u0_2 testCodeState = s0.p_2.z(testCodeInputEnabled, $composer);
            s0.u0_2 resetKeyState = s0.p_2.z(resetKey, $composer);
            s0.u0_2 autoplayState = s0.p_2.z(autoplayTarget, $composer);
            s0.u0_2 feedbackState = s0.p_2.z(currentFeedback, $composer);
            s0.u0_2 playbackSatisfiedState = s0.p_2.z(playbackSatisfied, $composer);
            Lifecycle lifecycle = ((LifecycleOwner) $composer.l(c4.l_2.a)).getLifecycle();
            String countdownKey = a2.a_2.l("lesson-countdown:", resetKey);
            boolean countdownInvalid = $composer.h(questionActive) | $composer.h(countdown) | $composer.j(elapsed);
            Object countdownCallback = $composer.S();
            if (countdownInvalid || countdownCallback == empty) {
                countdownCallback = new c0.m_2(16, questionActive, countdown, elapsed, false);
                $composer.o0(countdownCallback);
            }
            k5.a_2.c(countdownKey, null, (t6.l_2) countdownCallback, $composer, 0, 2);
            boolean elapsedChanged = $composer.j(elapsed);
            Object elapsedDispose = $composer.S();
            if (elapsedChanged || elapsedDispose == empty) {
                elapsedDispose = new b7.n_2(22, elapsed);
                $composer.o0(elapsedDispose);
            }
            s0.p_2.d(elapsed, (t6.l_2) elapsedDispose, $composer);
            boolean startCountdown;
            // The countdown may run only while the question is active, input is enabled, required
            // playback is satisfied, no result exists and nothing is being submitted. When any of
            // these turns false, startKey changes and a new start effect is built with the new
            // value.
            if (isQuestionActive(questionActive) && testCodeInputEnabled && playbackSatisfied && currentFeedback == null
                    && !isSubmissionPending(submissionPending)) {
                startCountdown = true;
            } else {
                startCountdown = false;
            }
            Boolean startKey = startCountdown;
            boolean startInvalid = $composer.i(startCountdown) | $composer.j(elapsed) | $composer.h(countdown);
            Object startEffect = $composer.S();
            if (startInvalid || startEffect == empty) {
                startEffect = new LessonCountdownStartEffect(startCountdown, elapsed, countdown);
                $composer.o0(startEffect);
            }
            s0.p_2.c(elapsed, startKey, (t6.l_2) startEffect, $composer);
            Context context = (Context) $composer.l(i2.k0_2.b);
            // Prompt audio plays here only on the spelling path before the ready flag is set, and
            // only while no answer is in flight. With a null URL nothing plays, and the
            // unavailable-audio text further down is shown instead.
            if (requireSpellingPlaybackBeforeAnswer && !isSpellingReadyForPlay && spellingFeedbackAudioUrl != null
                    && currentFeedback == null && !isSubmissionPending(submissionPending)) {
                $composer.e0(-1298857222);
                // The replay count is part of the key, so every replay gives a distinct key. For
                // example, resetKey "q1" after two replays gives "test-prompt:q1:2".
                String promptKey = "test-prompt:" + resetKey + ":" + promptReplayCounter.g();
                // 131072 is "changed" in the testCodeInputEnabled slot of $dirty1 (bits 16–18).
                // The finish callback captures that flag, so a change requires a new callback.
                boolean promptInvalid = ($dirty1 & 0x70000) == 131072 | $composer.h(promptPlaybackFailed);
                Object onPromptFinished = $composer.S();
                if (promptInvalid || onPromptFinished == empty) {
                    onPromptFinished = new c.g_2(testCodeInputEnabled, promptPlaybackFailed, 2);
                    $composer.o0(onPromptFinished);
                }
                // The last masks move slots into AudioPlayback's own layout. $dirty >> 18 & 0x3f0
                // takes the audio URL slot (bits 22–24) and the token slot (25–27) to 4–6 and 7–9.
                // $dirty1 >> 3 & 0xe000 takes testCodeInputEnabled (16–18) to 13–15.
                AudioPlayback(promptKey, spellingFeedbackAudioUrl, spellingFeedbackAutoPlayToken, null,
                        testCodeInputEnabled, false, (t6.l_2) onPromptFinished, $composer,
                        $dirty >> 18 & 0x3f0 | $dirty1 >> 3 & 0xe000, 40);
            } else {
                $composer.e0(-1408097967);
            }
            $composer.u();
            // The retry count is among the keys, so a retry whose other keys are unchanged still
            // gives a new key set.
            Object[] submissionKeys = {resetKey, isSubmissionPending(submissionPending), currentFeedback,
                    autoplayTarget, readRetryCount(retryCounter)};
            int onTimedOutBits = $dirty1 & 0xe000;
            // These checks cover the values captured by SubmissionResultEffect. 0x1c00 == 2048
            // means autoplayTarget changed, and onTimedOutBits == 16384 means onTimedOut changed.
            // Any such change replaces the stored effect object.
            boolean submissionInvalid = $composer.h(submitErrorVisible) | $composer.h(submissionPending)
                    | $composer.j(currentFeedback) | ($dirty & 0x1c00) == 2048 | onTimedOutBits == 16384;
            Object submissionEffect = $composer.S();
            if (submissionInvalid || submissionEffect == empty) {
                submissionEffect = new SubmissionResultEffect(currentFeedback, autoplayTarget, onTimedOut,
                        submitErrorVisible, submissionPending, null);
                $composer.o0(submissionEffect);
            }
            s0.p_2.i(submissionKeys, (t6.p_2) submissionEffect, $composer);
            Object[] feedbackKeys = {resetKey, currentFeedback, isQuestionActive(questionActive),
                    testCodeInputEnabled, isSpelling};
            boolean questionActiveChanged = $composer.h(questionActive);
            int testCodeBits = $dirty1 & 0x70000;
            // ($dirty & 0xe000) == 16384 tests the isSpelling slot, which the feedback effect
            // captures.
            boolean feedbackInvalid = questionActiveChanged | testCodeBits == 131072 | ($dirty & 0xe000) == 16384
                    | $composer.j(currentFeedback) | $composer.j(context);
            Object feedbackEffect = $composer.S();
            if (feedbackInvalid || feedbackEffect == empty) {
                feedbackEffect = new AnswerFeedbackEffect(testCodeInputEnabled, isSpelling, currentFeedback, context,
                        questionActive, null);
                $composer.o0(feedbackEffect);
            }
            s0.p_2.i(feedbackKeys, (t6.p_2) feedbackEffect, $composer);
            Object[] timerKeys = {resetKey, currentFeedback, isQuestionActive(questionActive), testCodeInputEnabled,
                    playbackSatisfied, isSubmissionPending(submissionPending)};
            boolean timerKeysChanged = $composer.h(questionActive) | testCodeBits == 131072
                    | $composer.j(currentFeedback) | $composer.h(pendingFeedback);
            int contentBits = $dirty1 & 0x380;
            // contentBits and ($dirty1 & 0x1c00) are the spellingFeedbackContent and
            // onSubmitAnswer slots. With playbackChangedBits (onSpellingPlaybackChanged) and
            // pronunciationUrlBits below, they track the parameters the timer effect captures.
            boolean timerInputsChanged = timerKeysChanged | contentBits == 256 | ($dirty1 & 0x1c00) == 2048
                    | $composer.i(playbackSatisfied) | $composer.h(submissionPending) | $composer.j(elapsed)
                    | $composer.h(countdown) | $composer.h(resetKeyState) | resetKeyChanged
                    | $composer.h(testCodeState) | $composer.j(lifecycle);
            int playbackChangedBits = $dirty1 & 0x70;
            int pronunciationUrlBits = $dirty & 0x70000;
            boolean timerInvalid = timerInputsChanged | playbackChangedBits == 32 | pronunciationUrlBits == 131072
                    | $composer.j(question);
            Object timerEffect = $composer.S();
            if (timerInvalid || timerEffect == empty) {
                timerEffect = new QuestionTimerEffect(testCodeInputEnabled, currentFeedback, spellingFeedbackContent,
                        onSubmitAnswer, playbackSatisfied, elapsed, countdown, questionActive, pendingFeedback,
                        submissionPending, resetKey, lifecycle, onSpellingPlaybackChanged, pronunciationUrlValue,
                        question, screenActive, resetKeyState, testCodeState, null);
                $composer.o0(timerEffect);
            }
            s0.p_2.i(timerKeys, (t6.p_2) timerEffect, $composer);
            boolean scrollChanged = $composer.h(scrollState);
            Object scrollEffect = $composer.S();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ScrollResetEffect(scrollState, null, 0);
                $composer.o0(scrollEffect);
            }
            // resetKey is the key here, so the scroll effect is tied to each new question.
            s0.p_2.h(resetKey, $composer, (t6.p_2) scrollEffect);
            i1.o_2 scrollModifier = q.o_2.t(modifier, scrollState);
            float spacing16 = 16;
            i1.o_2 columnModifier = v.b_2.A(scrollModifier, 0.0F, spacing16, 1);
            i1.e_2 columnAlignment = i1.b_2.q;
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, columnAlignment, $composer, 48);
            int columnKeyHash = Long.hashCode(s0.p_2.r($composer));
            c1.l_2 columnLocals = $composer.B();
            i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, $composer);
            h2.e_2 columnFactory = h2.f_2.a();
            $composer.h0();
            if ($composer.F()) {
                $composer.m(columnFactory);
            } else {
                $composer.r0();
            }
            LayoutNodeUpdates.setKeyHashAndModifier($composer,
                    LayoutNodeUpdates.setPolicyAndLocals($composer, columnPolicy, $composer, columnLocals,
                            columnKeyHash),
                    $composer, $composer, columnMaterialized);
            i1.l_2 base = i1.l_2.b;
            i1.o_2 rowModifier = v.w1_2.d(base);
            i1.f_2 rowAlignment = i1.b_2.n;
            v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, rowAlignment, $composer, 48);
            int rowKeyHash = Long.hashCode(s0.p_2.r($composer));
            c1.l_2 rowLocals = $composer.B();
            i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, $composer);
            h2.e_2 rowFactory = h2.f_2.a();
            $composer.h0();
            if ($composer.F()) {
                $composer.m(rowFactory);
            } else {
                $composer.r0();
            }
            s0.p_2.B(rowPolicy, $composer, h2.f_2.b());
            s0.p_2.B(rowLocals, $composer, h2.f_2.c());
            LayoutNodeUpdates.setKeyHashAndModifier($composer, rowKeyHash, $composer, $composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.f1_2 weight = new v.f1_2(1.0F, true);
            float spacing8 = 8;
            i1.o_2 barModifier = v.w1_2.e(weight, spacing8);
            LessonWidgets.CountdownBar(countdown, durationMillis, barModifier, $composer, 0);
            float spacing10 = 10;
            LessonWidgets.CountdownText(countdown, v.b_2.C(base, spacing10, 0.0F, 0.0F, 0.0F, 14), false, $composer,
                    48, 4);
            $composer.t();
            String prompt = question.prompt;
            i1.o_2 promptModifier = v.b_2.C(base, 0.0F, 34, 0.0F, 0.0F, 13);
            s0.g2_2 colorSchemeLocal = p0.k0_2.a;
            p0.r3_2.b(prompt, promptModifier, ((p0.j0_2) $composer.l(colorSchemeLocal)).b(), 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, $composer, 48, 0, 262136);
            // This initial text stays whenever rubric feedback is shown, because the branch below
            // replaces it only when showSpellingRubricFeedback is false. The headword branch
            // reuses it for the same reason.
            String statusText = "\u6b63\u5728\u51c6\u5907\u53d1\u97f3\u2026";
            if (isSpellingReadyForPlay) {
                $composer.e0(-1057043493);
                Object replayCounterCached = $composer.S();
                if (resetKeyChanged || replayCounterCached == empty) {
                    replayCounterCached = s0.p_2.u();
                    $composer.o0(replayCounterCached);
                }
                s0.a1_2 pronunciationReplayCounter = (s0.a1_2) replayCounterCached;
                Object requestedCached = $composer.S();
                if (resetKeyChanged || requestedCached == empty) {
                    requestedCached = s0.p_2.v(Boolean.FALSE);
                    $composer.o0(requestedCached);
                }
                s0.u0_2 pronunciationRequested = (s0.u0_2) requestedCached;
                boolean requestInvalid = $composer.h(pronunciationRequested) | feedbackUrlBits == 8388608
                        | $composer.j(currentFeedback);
                Object requestEffect = $composer.S();
                if (requestInvalid || requestEffect == empty) {
                    requestEffect = new c4.c_2(spellingFeedbackAudioUrl, currentFeedback, pronunciationRequested, null,
                            6);
                    $composer.o0(requestEffect);
                }
                t6.p_2 requestBlock = (t6.p_2) requestEffect;
                int shiftedDirty = $dirty >> 18;
                s0.p_2.f(resetKey, spellingFeedbackAudioUrl, currentFeedback, requestBlock, $composer);
                // Pronunciation playback is composed only after a request has been made or at
                // least one replay has happened. Before that nothing plays, even when the URL is
                // set.
                if (!isPronunciationRequested(pronunciationRequested) && pronunciationReplayCounter.g() <= 0) {
                    $composer.e0(-1170017010);
                    $composer.u();
                } else {
                    $composer.e0(-1056535806);
                    String pronunciationKey = "pronunciation:" + resetKey + ":" + pronunciationReplayCounter.g();
                    boolean statusChanged = $composer.h(playbackStatus);
                    Object onPlaybackFinished = $composer.S();
                    if (statusChanged || onPlaybackFinished == empty) {
                        onPlaybackFinished = new c0.t_2(playbackStatus, 10);
                        $composer.o0(onPlaybackFinished);
                    }
                    AudioPlayback(pronunciationKey, spellingFeedbackAudioUrl, spellingFeedbackAutoPlayToken, null,
                            testCodeInputEnabled, false, (t6.l_2) onPlaybackFinished, $composer,
                            $dirty1 >> 3 & 0xe000 | shiftedDirty & 0x3f0, 40);
                    $composer.u();
                }
                i1.o_2 replayModifier = i2.i0_2.t(v.w1_2.j(v.b_2.C(base, 0.0F, 18, 0.0F, 0.0F, 13), 92),
                        "learning-pronunciation-replay");
                // Replay is disabled during autoplay, while submitting, once a result exists and
                // after the countdown expires. A null URL also disables it.
                boolean replayEnabled = testCodeInputEnabled && spellingFeedbackAudioUrl != null && !autoplayTarget
                        && !isSubmissionPending(submissionPending) && currentFeedback == null && !countdown.isExpired();
                boolean replayInvalid = $composer.h(resetKeyState) | resetKeyChanged | $composer.h(testCodeState)
                        | $composer.h(questionActive) | $composer.j(lifecycle) | $composer.h(autoplayState)
                        | $composer.h(submissionPending) | $composer.h(feedbackState) | $composer.h(countdown)
                        | $composer.j(elapsed) | $composer.h(playbackStatus) | $composer.h(pronunciationReplayCounter);
                Object replayHandler = $composer.S();
                if (replayInvalid || replayHandler == empty) {
                    replayHandler = new ReplayClickHandler(resetKey, lifecycle, countdown, elapsed, screenActive,
                            resetKeyState, testCodeState, questionActive, autoplayState, submissionPending,
                            feedbackState, playbackStatus, pronunciationReplayCounter);
                    $composer.o0(replayHandler);
                }
                i1.o_2 replayClickable = q.o_2.j(replayModifier, replayEnabled, null, null, (t6.a_2) replayHandler, 14);
                long replayColor = ((p0.j0_2) $composer.l(colorSchemeLocal)).c;
                p0.g3_2.a(replayClickable, b0.e_2.a, replayColor, 0L, 0.0F, 0.0F, null,
                        CourseDetailScreenLambdas.replayIcon, $composer, 12582912, 120);
                PlaybackStatus failed = PlaybackStatus.Failed;
                // The order is a priority: a missing URL is reported before a failed playback, and
                // a failed playback before the satisfied state.
                if (!showSpellingRubricFeedback) {
                    if (spellingFeedbackAudioUrl == null) {
                        statusText = "\u672c\u9898\u8bed\u97f3\u6682\u4e0d\u53ef\u7528\uff0c\u6682\u4e0d\u80fd\u4f5c\u7b54\u3002\u8bf7\u8fd4\u56de\u4fdd\u5b58\u8fdb\u5ea6\uff0c\u68c0\u67e5\u8bfe\u7a0b\u8d44\u6e90\u540e\u91cd\u8bd5\u3002";
                    } else if ((PlaybackStatus) playbackStatus.getValue() == failed) {
                        statusText = "\u53d1\u97f3\u64ad\u653e\u5931\u8d25\uff0c\u6682\u4e0d\u80fd\u4f5c\u7b54\u3002\u8bf7\u70b9\u51fb\u4e0a\u65b9\u56fe\u6807\u91cd\u8bd5\u3002";
                    } else if (playbackSatisfied) {
                        statusText = "\u53d1\u97f3\u5df2\u64ad\u653e\uff0c\u53ef\u70b9\u51fb\u91cd\u542c";
                    } else {
                        statusText = "\u6b63\u5728\u51c6\u5907\u6216\u64ad\u653e\u53d1\u97f3\uff0c\u5b8c\u6210\u540e\u53ef\u4f5c\u7b54";
                    }
                }
                i1.o_2 statusModifier = v.b_2.C(base, 0.0F, spacing8, 0.0F, 0.0F, 13);
                long statusColor;
                // && binds tighter than ||. A missing URL gives the error colour only without
                // rubric feedback, but a failed status gives it in either case.
                if (!showSpellingRubricFeedback && spellingFeedbackAudioUrl == null
                        || (PlaybackStatus) playbackStatus.getValue() == failed) {
                    $composer.e0(243079609);
                    statusColor = ((p0.j0_2) $composer.l(colorSchemeLocal)).a();
                } else {
                    $composer.e0(243080795);
                    statusColor = ((p0.j0_2) $composer.l(colorSchemeLocal)).c();
                }
                $composer.u();
                p0.r3_2.b(statusText, statusModifier, statusColor, d5.g_2.I(12), null, 0L, d3.k_2.a(3), 0L, 0, false,
                        0, 0, null, $composer, 24624, 0, 261096);
                $composer.u();
            } else {
                $composer.e0(-1054265924);
                String headword = question.getHeadword();
                String headwordText = headword == null ? "" : headword;
                i1.o_2 headwordModifier = v.b_2.C(base, 0.0F, spacing10, 0.0F, 0.0F, 13);
                long headwordColor = ThemeColors.headwordColor();
                long headwordSize = d5.g_2.I(34);
                long headwordLineHeight = d5.g_2.I(40);
                p0.r3_2.b(headwordText, headwordModifier, headwordColor, headwordSize, w2.j_2.g, 0L, d3.k_2.a(3),
                        headwordLineHeight, 0, false, 0, 0, null, $composer, 1597872, 48, 258984);
                String subtitle = question.getSubtitle();
                if (subtitle == null || c7.l_2.J0(subtitle)) {
                    subtitle = null;
                }
                if (subtitle == null) {
                    $composer.e0(-1053905209);
                } else {
                    $composer.e0(-1053905208);
                    LessonWidgets.HintText(subtitle, v.b_2.C(v.w1_2.d(base), 0.0F, 4, 0.0F, 0.0F, 13),
                            ThemeColors.subtitleColor, 0L, 3, $composer, 432, 8);
                }
                $composer.u();
                if (requireSpellingPlaybackBeforeAnswer && currentFeedback == null
                        && !isSubmissionPending(submissionPending)) {
                    $composer.e0(-1053643506);
                    if (spellingFeedbackAudioUrl == null) {
                        $composer.e0(-1053619016);
                        // With rubric feedback on, statusText still holds its initial value here,
                        // because only the ready branch changes it.
                        String unavailableText = !showSpellingRubricFeedback
                                ? "\u53d1\u97f3\u6682\u65f6\u65e0\u6cd5\u64ad\u653e\uff0c\u53ef\u7ee7\u7eed\u4f5c\u7b54\u6216\u7a0d\u540e\u91cd\u8bd5"
                                : statusText;
                        p0.r3_2.b(unavailableText, v.b_2.C(base, 0.0F, spacing8, 0.0F, 0.0F, 13),
                                ((p0.j0_2) $composer.l(colorSchemeLocal)).b(), d5.g_2.I(12), null, 0L, d3.k_2.a(3),
                                0L, 0, false, 0, 0, null, $composer, 24624, 0, 261096);
                        $composer.u();
                    } else {
                        $composer.e0(-1053329693);
                        if (isPromptPlaybackFailed(promptPlaybackFailed)) {
                            $composer.e0(243117497);
                            p0.r3_2.b("\u53d1\u97f3\u64ad\u653e\u5931\u8d25\uff0c\u53ef\u91cd\u64ad\u53d1\u97f3\u6216\u7ee7\u7eed\u6839\u636e\u8bcd\u4e49\u4f5c\u7b54\u3002",
                                    v.b_2.C(base, 0.0F, spacing8, 0.0F, 0.0F, 13),
                                    ((p0.j0_2) $composer.l(colorSchemeLocal)).a(), d5.g_2.I(12), null, 0L,
                                    d3.k_2.a(3), 0L, 0, false, 0, 0, null, $composer, 24630, 0, 261096);
                            $composer.u();
                        } else {
                            $composer.e0(-1170017010);
                            $composer.u();
                        }
                        boolean promptReplayInvalid = $composer.h(resetKeyState) | resetKeyChanged
                                | $composer.j(elapsed) | $composer.h(testCodeState) | $composer.h(questionActive)
                                | $composer.j(lifecycle) | $composer.h(submissionPending) | $composer.h(feedbackState)
                                | $composer.h(autoplayState) | $composer.h(playbackSatisfiedState)
                                | playbackChangedBits == 32 | $composer.h(promptReplayCounter);
                        Object promptReplayHandler = $composer.S();
                        if (promptReplayInvalid || promptReplayHandler == empty) {
                            promptReplayHandler = new ReplayClickHandler(onSpellingPlaybackChanged, resetKey, elapsed,
                                    lifecycle, screenActive, resetKeyState, testCodeState, questionActive,
                                    submissionPending, feedbackState, autoplayState, playbackSatisfiedState,
                                    promptReplayCounter);
                            $composer.o0(promptReplayHandler);
                        }
                        // Unlike the options, this button does not require playback to be
                        // satisfied or submission to be idle. It needs input enabled, an active
                        // question, no autoplay and an unexpired countdown.
                        p0.m_2.h((t6.a_2) promptReplayHandler, null,
                                testCodeInputEnabled && isQuestionActive(questionActive) && !autoplayTarget
                                        && !countdown.isExpired(),
                                null, null, null, CourseDetailScreenLambdas.replayButtonLabel, $composer, 805306368,
                                506);
                        $composer.u();
                    }
                } else {
                    $composer.e0(-1170017010);
                }
                $composer.u();
                $composer.u();
            }
            i1.o_2 optionsModifier = v.b_2.C(v.w1_2.d(base), 0.0F, 26, 0.0F, 0.0F, 13);
            v.w_2 optionsPolicy = v.u_2.a(v.h_2.g(spacing10), i1.b_2.p, $composer, 6);
            int optionsKeyHash = Long.hashCode(s0.p_2.r($composer));
            c1.l_2 optionsLocals = $composer.B();
            i1.o_2 optionsMaterialized = i1.a_2.c(optionsModifier, $composer);
            h2.e_2 optionsFactory = h2.f_2.a();
            $composer.h0();
            if ($composer.F()) {
                $composer.m(optionsFactory);
            } else {
                $composer.r0();
            }
            LayoutNodeUpdates.setKeyHashAndModifier($composer,
                    LayoutNodeUpdates.setPolicyAndLocals($composer, optionsPolicy, $composer, optionsLocals,
                            optionsKeyHash),
                    $composer, $composer, optionsMaterialized);
            if (question.options.isEmpty()) {
                // No choices: the answer is entered in a card instead.
                $composer.e0(-436970114);
                i1.o_2 cardModifier = v.w1_2.d(base);
                long cardColor = ((p0.j0_2) $composer.l(colorSchemeLocal)).y;
                b0.d_2 cardShape = b0.e_2.a(spacing16);
                AnswerInputCardContent cardContent = new AnswerInputCardContent(resetKeyState, resetKey, elapsed,
                        testCodeState, questionActive, lifecycle, submissionPending, feedbackState, autoplayState,
                        playbackSatisfiedState, countdown, onSpellingPlaybackChanged, spellingFeedbackContent,
                        testCodeInputEnabled, currentFeedback, autoplayTarget, playbackSatisfied, screenActive);
                c1.h_2 cardLambda = c1.n_2.d(1560100736, cardContent, $composer);
                p0.g3_2.a(cardModifier, cardShape, cardColor, 0L, 0.0F, 0.0F, null, cardLambda, $composer, 12582918,
                        120);
            } else {
                $composer.e0(-554426696);
            }
            $composer.u();
            $composer.e0(-1953714955);
            Iterator iterator = f6.m_2.b1(question.options, 6).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and rises by one per option, so it can be negative only after
                // int overflow.
                if (index < 0) {
                    d5.g_2.l0();
                    throw null;
                }
                String option = (String) next;
                boolean isCorrectOption = u6.j_2.a(currentFeedback != null ? currentFeedback.correctAnswer : null,
                        option);
                boolean isWrongChoice;
                // A choice is marked wrong only when the feedback is incorrect and its selected
                // answer equals this option. If that option is also the correct answer, the
                // correct mark wins below.
                if (currentFeedback != null && !currentFeedback.correct
                        && u6.j_2.a(currentFeedback.getSelectedAnswer(), option)) {
                    isWrongChoice = true;
                } else {
                    isWrongChoice = false;
                }
                long highlight;
                if (isCorrectOption) {
                    $composer.e0(1071648641);
                    $composer.u();
                    highlight = p1.y_2.d(4282622023L);
                } else if (isWrongChoice) {
                    $composer.e0(1071650497);
                    $composer.u();
                    highlight = p1.y_2.d(4293212469L);
                } else {
                    $composer.e0(1071652791);
                    highlight = ((p0.j0_2) $composer.l(p0.k0_2.a)).p;
                    $composer.u();
                }
                // Options lock once a result exists, while submitting, during autoplay, before
                // required playback is satisfied and after the countdown expires.
                boolean optionEnabled = testCodeInputEnabled && isQuestionActive(questionActive)
                        && currentFeedback == null && !isSubmissionPending(submissionPending) && !autoplayTarget
                        && playbackSatisfied && !countdown.isExpired();
                i1.o_2 optionModifier = v.w1_2.f(v.w1_2.d(base), 56, 0.0F, 2);
                b0.d_2 optionShape = b0.e_2.a(spacing16);
                v.n1_2 defaultContentPadding = p0.o_2.a;
                long containerColor;
                if (!isCorrectOption && !isWrongChoice) {
                    $composer.e0(1071682743);
                    containerColor = ((p0.j0_2) $composer.l(p0.k0_2.a)).p;
                    $composer.u();
                } else {
                    $composer.e0(1071680317);
                    $composer.u();
                    containerColor = highlight;
                }
                long contentColor;
                if (!isCorrectOption && !isWrongChoice) {
                    $composer.e0(1071690617);
                    contentColor = ((p0.j0_2) $composer.l(p0.k0_2.a)).q;
                    $composer.u();
                } else {
                    $composer.e0(1071688313);
                    contentColor = ((p0.j0_2) $composer.l(p0.k0_2.a)).b;
                    $composer.u();
                }
                // highlight is passed as the third colour. Unmarked options get the theme colour
                // there, while marked ones keep the mark colour. optionEnabled is always false
                // once feedback exists, so marked options are always drawn disabled.
                if (!isCorrectOption && !isWrongChoice) {
                    $composer.e0(1071698174);
                    highlight = ((p0.j0_2) $composer.l(p0.k0_2.a)).r;
                    $composer.u();
                } else {
                    $composer.e0(1071695741);
                    $composer.u();
                }
                long disabledContentColor;
                if (!isCorrectOption && !isWrongChoice) {
                    $composer.e0(1071706528);
                    disabledContentColor = ((p0.j0_2) $composer.l(p0.k0_2.a)).b();
                    $composer.u();
                } else {
                    $composer.e0(1071704217);
                    disabledContentColor = ((p0.j0_2) $composer.l(p0.k0_2.a)).b;
                    $composer.u();
                }
                p0.n_2 optionColors = p0.o_2.a(containerColor, contentColor, highlight, disabledContentColor, $composer,
                        0);
                v.n1_2 optionPadding = v.b_2.e(spacing16, 12);
                // option is part of the check because each handler captures its own option text.
                boolean optionInvalid = $composer.h(resetKeyState) | resetKeyChanged | $composer.j(elapsed)
                        | $composer.h(testCodeState) | $composer.h(questionActive) | $composer.j(lifecycle)
                        | $composer.h(submissionPending) | $composer.h(feedbackState) | $composer.h(autoplayState)
                        | $composer.h(playbackSatisfiedState) | $composer.h(countdown) | playbackChangedBits == 32
                        | pronunciationUrlBits == 131072 | $composer.h(pendingFeedback) | $composer.j(question)
                        | contentBits == 256 | $composer.h(option);
                Object optionHandler = $composer.S();
                if (optionInvalid || optionHandler == empty) {
                    optionHandler = new OptionClickHandler(elapsed, option, resetKey, lifecycle, screenActive,
                            resetKeyState, testCodeState, questionActive, submissionPending, feedbackState,
                            autoplayState, playbackSatisfiedState, countdown, onSpellingPlaybackChanged,
                            pronunciationUrlValue, question, spellingFeedbackContent, pendingFeedback);
                    $composer.o0(optionHandler);
                }
                p0.m_2.b((t6.a_2) optionHandler, optionModifier, optionEnabled, optionShape, optionColors, null, null,
                        optionPadding,
                        c1.n_2.d(820417184, new OptionLabelContent(index, option, isWrongChoice, isCorrectOption),
                                $composer),
                        $composer, 817889328, 352);
                index = nextIndex;
            }
            $composer.u();
            $composer.t();
            if (currentFeedback != null) {
                $composer.e0(-1048456121);
                String resultText;
                // Timeout is checked before correctness, so a timed-out result always shows the
                // correct answer. A null correct answer appends nothing after the label.
                if (currentFeedback.isTimedOut()) {
                    String answer = currentFeedback.correctAnswer;
                    resultText = "\u65f6\u95f4\u5230\uff0c\u6b63\u786e\u7b54\u6848\uff1a".concat(answer == null ? "" : answer);
                } else if (currentFeedback.correct) {
                    resultText = "\u56de\u7b54\u6b63\u786e";
                } else {
                    String answer = currentFeedback.correctAnswer;
                    resultText = "\u56de\u7b54\u9519\u8bef\uff0c\u6b63\u786e\u7b54\u6848\uff1a".concat(answer == null ? "" : answer);
                }
                i1.o_2 resultModifier = v.b_2.C(base, 0.0F, 18, 0.0F, 0.0F, 13);
                long resultColor;
                // The colour depends only on correct, so a timed-out result uses the error colour
                // unless it is also marked correct.
                if (currentFeedback.correct) {
                    $composer.e0(243287323);
                    resultColor = ((p0.j0_2) $composer.l(p0.k0_2.a)).c();
                } else {
                    $composer.e0(243288569);
                    resultColor = ((p0.j0_2) $composer.l(p0.k0_2.a)).a();
                }
                $composer.u();
                long resultSize = d5.g_2.I(17);
                w2.j_2 semiBold = w2.j_2.e;
                p0.r3_2.b(resultText, resultModifier, resultColor, resultSize, s3.y0_2.h(), 0L, d3.k_2.a(3), 0L, 0,
                        false, 0, 0, null, $composer, 1597488, 0, 261032);
                $composer.u();
            } else if ((Boolean) submitErrorVisible.getValue() && onTimedOut != null) {
                $composer.e0(-1047748887);
                i1.o_2 errorModifier = v.b_2.C(v.w1_2.d(base), 0.0F, 18, 0.0F, 0.0F, 13);
                i1.e_2 errorAlignment = i1.b_2.q;
                v.w_2 errorPolicy = v.u_2.a(v.h_2.g(spacing8), errorAlignment, $composer, 54);
                int errorKeyHash = Long.hashCode(s0.p_2.r($composer));
                c1.l_2 errorLocals = $composer.B();
                i1.o_2 errorMaterialized = i1.a_2.c(errorModifier, $composer);
                h2.e_2 errorFactory = h2.f_2.a();
                $composer.h0();
                if ($composer.F()) {
                    $composer.m(errorFactory);
                } else {
                    $composer.r0();
                }
                LayoutNodeUpdates.setKeyHashAndModifier($composer,
                        LayoutNodeUpdates.setPolicyAndLocals($composer, errorPolicy, $composer, errorLocals,
                                errorKeyHash),
                        $composer, $composer, errorMaterialized);
                p0.r3_2.b("\u63d0\u4ea4\u672a\u5b8c\u6210\uff0c\u8bf7\u91cd\u8bd5\u786e\u8ba4\u7ed3\u679c\u3002\u7b54\u9898\u8ba1\u65f6\u5df2\u6682\u505c\u3002",
                        null, ((p0.j0_2) $composer.l(p0.k0_2.a)).a(), 0L, null, 0L, d3.k_2.a(3), 0L, 0, false, 0, 0,
                        null, $composer, 6, 0, 261114);
                boolean retryEnabled = canRetrySubmit(resetKey, lifecycle, screenActive, resetKeyState, testCodeState,
                        questionActive, submissionPending, submitErrorVisible, feedbackState, autoplayState);
                i1.o_2 retryModifier = v.w1_2.f(v.w1_2.d(base), 48, 0.0F, 2);
                boolean retryInvalid = $composer.h(resetKeyState) | resetKeyChanged | $composer.h(testCodeState)
                        | $composer.h(questionActive) | $composer.j(lifecycle) | $composer.h(submissionPending)
                        | $composer.h(submitErrorVisible) | $composer.h(feedbackState) | $composer.h(autoplayState)
                        | $composer.h(retryCounter) | onTimedOutBits == 16384;
                Object retryHandler = $composer.S();
                if (retryInvalid || retryHandler == empty) {
                    RetrySubmitHandler retrySubmitHandler = new RetrySubmitHandler(onTimedOut, resetKey, lifecycle,
                            screenActive, resetKeyState, testCodeState, questionActive, submissionPending,
                            submitErrorVisible, feedbackState, autoplayState, retryCounter);
                    $composer.o0(retrySubmitHandler);
                    retryHandler = retrySubmitHandler;
                }
                p0.m_2.g((t6.a_2) retryHandler, retryModifier, retryEnabled, null, null, null, null,
                        CourseDetailScreenLambdas.retryButtonLabel, $composer, 805306416, 504);
                $composer.t();
                $composer.u();
            } else {
                // A progress indicator shows while a submission is pending or the target
                // autoplays. The confirming text appears only when onTimedOut is set.
                if (!isSubmissionPending(submissionPending) && !autoplayTarget) {
                    $composer.e0(-1170017010);
                } else {
                    $composer.e0(-1046814671);
                    p0.p2_2.a(v.w1_2.j(v.b_2.C(base, 0.0F, 18, 0.0F, 0.0F, 13), 24), 0L, 2, 0L, 0, 0.0F, $composer,
                            390, 58);
                    if (onTimedOut != null) {
                        $composer.e0(-1046678519);
                        p0.r3_2.b("\u6b63\u5728\u786e\u8ba4\u672c\u9898\u63d0\u4ea4\u7ed3\u679c\u2026",
                                v.b_2.C(base, 0.0F, spacing8, 0.0F, 0.0F, 13),
                                ((p0.j0_2) $composer.l(p0.k0_2.a)).b(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                $composer, 54, 0, 262136);
                    } else {
                        $composer.e0(-1170017010);
                    }
                    $composer.u();
                }
                $composer.u();
            }
            $composer.t();
            $composer.r(false);
        } else {
            $composer.Y();
        }
        // This registers a restart with the same arguments and $default, so a restarted call
        // applies the same defaults again.
        scope = $composer.v();
        if (scope == null) {
            return;
        }
        scope.e(new QuestionScreenRestartLambda(question, feedback, resetKey, autoplayTarget, isSpelling,
                pronunciationUrlValue, isSpellingReadyForPlay, spellingFeedbackAudioUrl, spellingFeedbackAutoPlayToken,
                showSpellingRubricFeedback, requireSpellingPlaybackBeforeAnswer, onSpellingPlaybackChanged,
                spellingFeedbackContent, onSubmitAnswer, onTimedOut, testCodeInputEnabled, modifier, $changed,
                $changed1, $default, 1));
    }
}
