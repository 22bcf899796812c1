package app.practice;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningQuestion;
import app.learning2.QuestionItem;
import app.theme.ThemeColors;

public abstract class CourseDetailScreenKt {
    public static final e6.i_2 lazyDelegate;

    /**
     * All conditions must hold at once. The lifecycle comparison passes only at RESUMED or above.
     */
    public static final boolean canStartPlayback(String expectedWordId, ElapsedTimer elapsedTimer, androidx.lifecycle.w_2 lifecycle, s0.u0_2 stateHolder3, s0.u0_2 stateHolder4, s0.u0_2 stateHolder5, s0.u0_2 stateHolder6, s0.u0_2 stateHolder7, s0.u0_2 stateHolder8, s0.u0_2 stateHolder9, s0.u0_2 stateHolder10) {
        return ((Boolean) stateHolder3.getValue()).booleanValue() && Objects.equals((String) stateHolder4.getValue(), expectedWordId) && !elapsedTimer.paused && elapsedTimer.startedAt != null && ((Boolean) stateHolder5.getValue()).booleanValue() && ((Boolean) stateHolder6.getValue()).booleanValue() && lifecycle.c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0 && !((Boolean) stateHolder7.getValue()).booleanValue() && ((LearningAnswerFeedback) stateHolder8.getValue()) == null && !((Boolean) stateHolder9.getValue()).booleanValue() && ((Boolean) stateHolder10.getValue()).booleanValue();
    }

    /**
     * Same checks as canStartPlayback, but without the timer conditions.
     */
    public static final boolean isReadyToPlay(String expectedWordId, androidx.lifecycle.w_2 lifecycle, s0.u0_2 stateHolder3, s0.u0_2 stateHolder4, s0.u0_2 stateHolder5, s0.u0_2 stateHolder6, s0.u0_2 stateHolder7, s0.u0_2 stateHolder8, s0.u0_2 stateHolder9, s0.u0_2 stateHolder10) {
        return ((Boolean) stateHolder3.getValue()).booleanValue() && Objects.equals((String) stateHolder4.getValue(), expectedWordId) && ((Boolean) stateHolder5.getValue()).booleanValue() && ((Boolean) stateHolder6.getValue()).booleanValue() && lifecycle.c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0 && ((Boolean) stateHolder7.getValue()).booleanValue() && ((Boolean) stateHolder8.getValue()).booleanValue() && ((LearningAnswerFeedback) stateHolder9.getValue()) == null && !((Boolean) stateHolder10.getValue()).booleanValue();
    }

    /**
     * Runs only once per word: stateHolder42 is set first, so repeated calls fail the guard. The
     * lifecycle must be at least RESUMED.
     */
    public static final void startPlayback(String expectedWordId, androidx.lifecycle.w_2 lifecycle, CountdownTimer countdownTimer, ElapsedTimer elapsedTimer, t6.a_2 stateUpdater, String userInput, LearningQuestion exam, t6.p_2 lambdaPlayback5, s0.u0_2 stateHolder33, s0.u0_2 stateHolder42, s0.u0_2 stateHolder52, s0.u0_2 stateHolder62, s0.u0_2 stateHolder72, s0.u0_2 stateHolder82, String wordId, boolean z, boolean z2) {
        if (((Boolean) stateHolder33.getValue()).booleanValue() && !((Boolean) stateHolder42.getValue()).booleanValue() && Objects.equals((String) stateHolder52.getValue(), expectedWordId) && ((Boolean) stateHolder62.getValue()).booleanValue() && ((Boolean) stateHolder72.getValue()).booleanValue() && lifecycle.c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0) {
            stateHolder42.setValue(Boolean.TRUE);
            countdownTimer.setElapsed(elapsedTimer.elapsedAt(SystemClock.elapsedRealtime()));
            if (z) {
                elapsedTimer.elapsedAt(SystemClock.elapsedRealtime());
                elapsedTimer.paused = true;
            }
            if (z2) {
                stateUpdater.a();
            }
            if (userInput != null) {
                // A timed-out answer (z) is never marked correct, even when userInput equals
                // wordId.
                stateHolder82.setValue(new LearningAnswerFeedback(exam.type, exam, !z && Objects.equals(wordId, userInput), wordId, userInput, z, null));
            } else {
                // With no typed input, the word and timeout flag go to the callback instead of
                // producing feedback.
                lambdaPlayback5.f(wordId, z);
            }
        }
    }

    public static final boolean isSet(s0.u0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final LearningAnswerFeedback readFeedback(s0.u0_2 state) {
        return (LearningAnswerFeedback) state.getValue();
    }

    public static final int readInt(s0.a1_2 state) {
        return state.g();
    }

    public static final void showSpellingFeedback(String answer, String explanation, int score, t6.a_2 onNext, boolean animated, boolean enabled, t6.l_2 lambda, s0.e0_2 composer, int changed, int changed1) {
        composer.f0(2013632537);
        int dirty;
        // dirty holds a three-bit field per parameter: answer uses 4 for changed and 2 for same,
        // explanation 32 and 16, score 256 and 128, and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.h(answer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(explanation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(score) ? 256 : 128;
        }
        // changed1 bits 8, 16 and 32 mark onNext, animated and enabled as defaulted. Those values
        // are then replaced by null, true and false below.
        int defaultOnNext = changed1 & 8;
        if (defaultOnNext != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.j(onNext) ? 2048 : 1024;
        }
        int defaultAnimated = changed1 & 0x10;
        if (defaultAnimated != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.i(animated) ? 16384 : 8192;
        }
        int defaultEnabled = changed1 & 0x20;
        if (defaultEnabled != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.i(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.j(lambda) ? 1048576 : 524288;
        }
        // When nothing has changed, the body is skipped and the stored slots stay as they are.
        if (composer.V(dirty & 1, (dirty & 0x92493) != 599186)) {
            if (defaultOnNext != 0) {
                onNext = null;
            }
            if (defaultAnimated != 0) {
                animated = true;
            }
            if (defaultEnabled != 0) {
                enabled = false;
            }
            Context context = (Context) composer.l(i2.k0_2.b);
            androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.l(c4.l_2.a);
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object resumedSlot = composer.S();
            s0.c_2 emptyKey = s0.j_2.a;
            if (ownerChanged || resumedSlot == emptyKey) {
                // Starts from the owner's current lifecycle state; the observer registered below
                // keeps it updated afterwards.
                resumedSlot = s0.p_2.v(lifecycleOwner.g().c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0);
                composer.o0(resumedSlot);
            }
            s0.u0_2 resumed = (s0.u0_2) resumedSlot;
            int explanationBits = dirty & 0x70;
            int scoreBits = dirty & 0x380;
            // The played flag is reset whenever answer, explanation or score change
            boolean keysChanged = (dirty & 0xe) == 4 | explanationBits == 32 | scoreBits == 256;
            Object playedSlot = composer.S();
            if (keysChanged || playedSlot == emptyKey) {
                playedSlot = s0.p_2.v(Boolean.FALSE);
                composer.o0(playedSlot);
            }
            s0.u0_2 played = (s0.u0_2) playedSlot;
            boolean resumedChanged = composer.h(resumed);
            Object observerSlot = composer.S();
            if (resumedChanged || observerSlot == emptyKey) {
                observerSlot = new c0.t_2(resumed, 11);
                composer.o0(observerSlot);
            }
            t6.l_2 onLifecycleChange = (t6.l_2) observerSlot;
            k5.a_2.c(e6.l_2.a, lifecycleOwner, onLifecycleChange, composer, 6, 0);
            Object[] objArr = new Object[5];
            objArr[0] = answer;
            objArr[1] = explanation;
            objArr[2] = score;
            objArr[3] = (Boolean) resumed.getValue();
            objArr[4] = animated;
            // The playback effect is rebuilt whenever any captured input changes. It is relaunched
            // when one of the five keys in objArr changes, including the resumed value.
            boolean effectChanged = composer.h(resumed) | (0xe000 & dirty) == 16384 | composer.h(played) | explanationBits == 32 | (0x380000 & dirty) == 1048576 | scoreBits == 256 | (0x70000 & dirty) == 131072 | composer.j(context) | (dirty & 0x1c00) == 2048;
            Object effectSlot = composer.S();
            if (effectChanged || effectSlot == emptyKey) {
                effectSlot = new PronunciationPlaybackEffect(animated, explanation, lambda, resumed, played, score, enabled, context, onNext);
                composer.o0(effectSlot);
            }
            s0.p_2.e(objArr, (t6.l_2) effectSlot, composer);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            // On recomposition the same arguments are passed back, including the original changed
            // masks.
            scope.d = new SpellingFeedbackRestart(answer, explanation, score, onNext, animated, enabled, lambda, changed, changed1);
        }
    }

    public static final boolean isOn(s0.u0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Runs at most once: the first call sets screenStartSlide.d and every later call returns here.
     * A terminal status is stored only if none is set yet, and Completed is never written by this
     * method.
     */
    public static final void releasePlayers(u6.q_2 screenStartSlide, u6.u_2 coroutineScope, u6.q_2 pttHold, u6.q_2 screenStart, MediaPlayer audioManager, u6.u_2 pageState, Handler handler, MediaPlayer screenExitWrapUp, AudioManager callback2, AtomicBoolean durationSeconds, t6.l_2 parameter, s0.u0_2 trigger, CompletionStatus grammarExercise) {
        if (screenStartSlide.d) {
            return;
        }
        screenStartSlide.d = true;
        PlaybackRoundState playbackRoundState = (PlaybackRoundState) coroutineScope.d;
        if (playbackRoundState.terminal == null) {
            CompletionStatus completed = CompletionStatus.Completed;
            if (grammarExercise != completed) {
                if (grammarExercise == completed) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
                coroutineScope.d = playbackRoundState.terminal == null ? PlaybackRoundState.copy(playbackRoundState, 0, grammarExercise, 3) : playbackRoundState;
            }
        }
        // Setting pttHold.d makes tryStartPlayback return at its guard, so a released player is
        // never started again.
        pttHold.d = true;
        screenStart.d = false;
        // Stop and release are wrapped separately, so a stop that throws, for example on a player
        // that never started, still lets release run.
        try {
            screenExitWrapUp.stop();
        } catch (Throwable unused) {
        }
        try {
            screenExitWrapUp.release();
        } catch (Throwable unused2) {
        }
        if (audioManager != null) {
            try {
                audioManager.stop();
            } catch (Throwable unused3) {
            }
            try {
                audioManager.release();
            } catch (Throwable unused4) {
            }
        }
        AudioFocusRequest audioFocusRequest = (AudioFocusRequest) pageState.d;
        if (audioFocusRequest != null) {
            try {
                callback2.abandonAudioFocusRequest(audioFocusRequest);
            } catch (Throwable unused5) {
            }
        }
        // The finish work is posted rather than run inline, so it always runs on the handler's
        // thread, after the players are released and focus is abandoned.
        handler.post(new PcmCaptureTask(durationSeconds, grammarExercise, parameter, trigger, 0));
    }

    public static final boolean isEnabled(s0.u0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * The stopped flag is checked first, so a released player is never queried. If isPlaying
     * throws, the result counts as not playing.
     */
    public static final boolean isPlayerPlaying(u6.q_2 stopped, u6.u_2 playerHolder) {
        if (!stopped.d) {
            Object result;
            try {
                result = ((MediaPlayer) playerHolder.d).isPlaying();
            } catch (Throwable th) {
                result = new e6.g_2(th);
            }
            Boolean fallback = Boolean.FALSE;
            if ((Boolean) (result instanceof e6.g_2 ? fallback : result)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isActive(s0.u0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * If already on the handler's looper, the callback runs synchronously; otherwise it is queued.
     * Either way it runs on that looper's thread.
     */
    public static final void runOnMainThread(Handler handler, t6.a_2 callback) {
        if (Objects.equals(Looper.myLooper(), handler.getLooper())) {
            callback.a();
        } else {
            handler.post(new h0.c_2(4, callback));
        }
    }

    public static final void showTimerLabel(int changed, s0.e0_2 composer) {
        composer.f0(1121822669);
        if (composer.V(changed & 1, changed != 0)) {
            long color = ((p0.j0_2) composer.l(p0.k0_2.a)).a;
            i1.o_2 modifier = v.w1_2.j(i1.l_2.b, 15);
            boolean colorChanged = composer.g(color);
            Object drawSlot = composer.S();
            if (colorChanged || drawSlot == s0.j_2.a) {
                drawSlot = new c0.d_2(2, color);
                composer.o0(drawSlot);
            }
            q.o_2.b(modifier, (t6.l_2) drawSlot, composer, 6);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposableRestart(changed, 26);
        }
    }

    /**
     * Proceeds only while the first two flags are set and the other three are clear. Every early
     * exit goes through releasePlayers: Cancelled if ready is already set, otherwise Failed.
     */
    public static final void tryStartPlayback(u6.q_2 durationSeconds, u6.q_2 handler, u6.q_2 audioManager, u6.q_2 screenExitWrapUp, u6.q_2 trigger, AtomicBoolean ready, u6.u_2 parameter, AudioManager callback2, u6.u_2 methodName, u6.q_2 methodType, MediaPlayer playbackRate, Handler callback, MediaPlayer activityResultLauncher, t6.l_2 onFinished, s0.u0_2 finishedState, t6.a_2 coroutineScope) {
        if (!durationSeconds.d || !handler.d || audioManager.d || screenExitWrapUp.d || trigger.d) {
            return;
        }
        if (ready.get()) {
            releasePlayers(trigger, methodName, screenExitWrapUp, methodType, playbackRate, parameter, callback, activityResultLauncher, callback2, ready, onFinished, finishedState, CompletionStatus.Cancelled);
            return;
        }
        AudioFocusRequest audioFocusRequest = (AudioFocusRequest) parameter.d;
        CompletionStatus completionStatus = CompletionStatus.Failed;
        if (audioFocusRequest == null) {
            releasePlayers(trigger, methodName, screenExitWrapUp, methodType, playbackRate, parameter, callback, activityResultLauncher, callback2, ready, onFinished, finishedState, completionStatus);
            return;
        }
        int iRequestAudioFocus = callback2.requestAudioFocus(audioFocusRequest);
        Object objA;
        // Any result other than 1 (AUDIOFOCUS_REQUEST_GRANTED) counts as refused focus.
        if (iRequestAudioFocus != 1) {
            releasePlayers(trigger, methodName, screenExitWrapUp, methodType, playbackRate, parameter, callback, activityResultLauncher, callback2, ready, onFinished, finishedState, completionStatus);
            return;
        }
        try {
            if (playbackRate != null) {
                // The chained player starts on its own when the first one completes.
                activityResultLauncher.setNextMediaPlayer(playbackRate);
            }
            // The flag is set before start(), so a start that throws still blocks any further
            // start attempt at the guard.
            audioManager.d = true;
            activityResultLauncher.start();
            objA = e6.l_2.a;
        } catch (Throwable th) {
            objA = new e6.g_2(th);
        }
        Throwable thA = e6.h_2.a(objA);
        if (thA == null) {
            // The follow-up is posted only when start() succeeded; a failure releases everything
            // with Failed.
            callback.post(new b.c_2(5, ready, coroutineScope));
        }
        if (thA != null) {
            releasePlayers(trigger, methodName, screenExitWrapUp, methodType, playbackRate, parameter, callback, activityResultLauncher, callback2, ready, onFinished, finishedState, completionStatus);
        }
    }

    public static final void showSpellingPractice(LearningAnswerFeedback feedback, LearningAssetLookup intervalTimer, boolean shouldPlay, t6.a_2 onNext, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        boolean correct = feedback.correct;
        QuestionItem word = feedback.word;
        String explanation = intervalTimer.audioSource;
        boolean isLoading = intervalTimer.preparing;
        composer.f0(628519933);
        int i = changed | (composer.j(feedback) ? 4 : 2) | (composer.h(intervalTimer) ? 32 : 16) | (composer.i(shouldPlay) ? 256 : 128) | (composer.j(onNext) ? 2048 : 1024) | (composer.h(modifier) ? 16384 : 8192);
        if (composer.V(i & 1, (i & 0x2493) != 9362)) {
            Boolean bool = Boolean.FALSE;
            s0.c_2 emptyKey = s0.j_2.a;
            boolean feedbackChanged = composer.h(feedback);
            Object objP_ = composer.S();
            // All three flags restart as false whenever feedback changes: stateHolder is played,
            // stateHolder2 is failed, and stateHolder3 guards the next action.
            if (feedbackChanged || objP_ == emptyKey) {
                objP_ = s0.p_2.v(bool);
                composer.o0(objP_);
            }
            s0.u0_2 stateHolder = (s0.u0_2) objP_;
            boolean feedbackChanged2 = composer.h(feedback);
            Object objP_2 = composer.S();
            if (feedbackChanged2 || objP_2 == emptyKey) {
                objP_2 = s0.p_2.v(bool);
                composer.o0(objP_2);
            }
            s0.u0_2 stateHolder2 = (s0.u0_2) objP_2;
            boolean feedbackChanged3 = composer.h(feedback);
            Object objP_3 = composer.S();
            if (feedbackChanged3 || objP_3 == emptyKey) {
                objP_3 = s0.p_2.v(bool);
                composer.o0(objP_3);
            }
            s0.u0_2 stateHolder3 = (s0.u0_2) objP_3;
            boolean g = ((0x1c00 & i) == 2048) | composer.h(stateHolder3);
            Object objP_4 = composer.S();
            if (g || objP_4 == emptyKey) {
                // The wrapped action uses stateHolder3, which also disables the next button below,
                // so a second tap cannot trigger it again.
                objP_4 = new GuardedNextAction(onNext, stateHolder3, 0);
                composer.o0(objP_4);
            }
            t6.a_2 onNext2 = (t6.a_2) objP_4;
            // Feedback audio is requested only when playback is wanted, preparation has finished,
            // a source exists, and it has not played yet for this feedback.
            if (shouldPlay && !isLoading && explanation != null && !((Boolean) stateHolder.getValue()).booleanValue()) {
                composer.e0(-1819465935);
                String itemId = word != null ? word.id : null;
                String key = a2.a_2.l("spelling-feedback:", itemId);
                String source = intervalTimer.audioSource;
                boolean statesChanged = composer.h(stateHolder) | composer.h(stateHolder2);
                Object objP_5 = composer.S();
                if (statesChanged || objP_5 == emptyKey) {
                    objP_5 = new c.h_2(21, stateHolder, stateHolder2);
                    composer.o0(objP_5);
                }
                t6.l_2 onResult = (t6.l_2) objP_5;
                // changed 384 (0x180) fixes the score field as given. changed1 56 (8|16|32)
                // defaults onNext, animated and enabled, so animated ends up true despite the
                // false passed here.
                showSpellingFeedback(key, source, 1, null, false, false, onResult, composer, 384, 56);
            } else {
                composer.e0(-1943574683);
            }
            composer.r(false);
            Object[] objArr = new Object[4];
            objArr[0] = feedback;
            objArr[1] = shouldPlay;
            objArr[2] = (Boolean) stateHolder.getValue();
            objArr[3] = (Boolean) stateHolder2.getValue();
            boolean g2 = ((0x380 & i) == 256) | composer.h(stateHolder) | composer.h(stateHolder2) | composer.j(feedback) | composer.h(onNext2);
            Object objP_6 = composer.S();
            if (g2 || objP_6 == emptyKey) {
                // The auto-advance effect is keyed on feedback, shouldPlay and both flags, so it
                // is relaunched when playback finishes or fails.
                objP_6 = new FeedbackAutoAdvance(shouldPlay, feedback, onNext2, stateHolder, stateHolder2, null);
                composer.o0(objP_6);
            }
            s0.p_2.i(objArr, (t6.p_2) objP_6, composer);
            i1.o_2 modifierP = v.b_2.C(q.o_2.q(modifier, q.o_2.p(composer), true), 0.0f, 32, 0.0f, 0.0f, 13);
            i1.e_2 horizontal = i1.b_2.q;
            v.w_2 columnMeasurePolicy = v.u_2.a(v.h_2.g(18), horizontal, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materializedModifier = i1.a_2.c(modifierP, composer);
            h2.e_2 nodeFactory = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnMeasurePolicy, composer, h2.f_2.f);
            s0.p_2.B(localMap, composer, h2.f_2.e);
            s0.p_2.B(hashCode, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(materializedModifier, composer, h2.f_2.d);
            String title = correct ? "拼写正确" : "再记一遍这个词";
            long j;
            if (correct) {
                composer.e0(1558615512);
                composer.r(false);
                j = p1.y_2.d(4281308536L);
            } else {
                composer.e0(1558617068);
                j = ((p0.j0_2) composer.l(p0.k0_2.a)).w;
                composer.r(false);
            }
            long jI = d5.g_2.I(19);
            w2.j_2 textColorToken = w2.j_2.j;
            p0.r3_2.b(title, null, j, jI, textColorToken, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            String text = feedback.expectedAnswer;
            // A missing expected answer shows as an empty line instead of failing.
            if (text == null) {
                text = "";
            }
            long j2 = ThemeColors.emphasis;
            long lineSize = d5.g_2.I(34);
            long lineHeight = d5.g_2.I(42);
            p0.r3_2.b(text, null, j2, lineSize, textColorToken, 0L, new d3.k_2(3), lineHeight, 0, false, 0, 0, null, composer, 1597824, 48, 258986);
            String text2 = word != null ? word.meaning : null;
            p0.r3_2.b(text2 == null ? "" : text2, null, 0L, d5.g_2.I(20), null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261102);
            if (!correct) {
                composer.e0(1558629625);
                String str = feedback.typedAnswer;
                p0.r3_2.b("你的拼写：".concat(str == null ? "" : str), null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
                composer.e0(947542331);
            }
            composer.r(false);
            // Order matters: loading wins over unavailable (no source or failed playback), which
            // wins over played.
            String str2 = isLoading ? "正在准备发音…" : (explanation == null || ((Boolean) stateHolder2.getValue()).booleanValue()) ? "发音暂不可用，可继续练习" : ((Boolean) stateHolder.getValue()).booleanValue() ? "读一遍，再记牢" : "听听完整发音";
            long j4 = ((p0.j0_2) composer.l(p0.k0_2.a)).s;
            long jI2 = d5.g_2.I(14);
            p0.r3_2.b(str2, null, j4, jI2, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // The button stays disabled once the guarded next action has set stateHolder3.
            p0.m_2.b(onNext2, v.w1_2.e(v.w1_2.c(i1.l_2.b, 1.0f), 52), !((Boolean) stateHolder3.getValue()).booleanValue(), b0.e_2.a(16), null, null, null, null, ReportUtils.nextButtonContent, composer, 805306416, 496);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LessonTask(feedback, intervalTimer, shouldPlay, onNext, modifier, changed);
        }
    }
}
