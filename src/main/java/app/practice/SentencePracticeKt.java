package app.practice;

/**
 * The sentence practice screen's file facade: the accent colour (progress ring, level, query buttons) and the
 * secondary text colour (grading notes, score breakdown), from the screen's green palette.
 */
public final class SentencePracticeKt {
    public static final long ACCENT_COLOR = p1.y_2.d(4280573767L);
    public static final long TEXT_COLOR = p1.y_2.d(4285102708L);

// The sentence practice screen itself; SentencePracticeKt is built and the screen needs RecordingController (pending),
// so it waits here for the knot.

    /**
     * The sentence practice screen (CourseDetailScreenKt's SentencePracticeKey branch; MultiStepTask variant 4 restarts
     * it): the chapter, the current sentence with its translation and place, the controller's message, and its actions:
     * start the practice, play the demonstration, send the take for scoring, start over, and leave (onClose).
     */
    public static final void SentencePracticeScreen(SentencePracticeKey key, RecordingController controller, t6.r_2 localAsset,
            t6.a_2 onClose, v.e2_2 padding, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, -1066714746, changed, key, controller, localAsset, onClose, padding)) {
            AudioEngine host = controller.host;
            SentencePracticeUiSnapshot status = host.status();
            app.learning2.CachedSentence sentence = host.getCursorSlice().sentence;
            String message = (String) controller.message.getValue();
            EvaluationUtils.column(EvaluationUtils.fill(EvaluationUtils.pad(i1.l_2.b, 16, 12, 16, 12)), i1.b_2.q, composer, () -> {
                EvaluationUtils.text(key.chapter.title, null, 16L, 18, w2.j_2.j, composer);
                EvaluationUtils.text("\u7b2c " + (status.index + 1) + " / " + host.slices.size() + " \u53e5", null, EvaluationUtils.muted(composer), 13, null, composer);
                EvaluationUtils.text(sentence.english, EvaluationUtils.pad(i1.l_2.b, 0, 12, 0, 0), 16L, 20, null, composer);
                EvaluationUtils.text(sentence.chinese == null ? "" : sentence.chinese, null, EvaluationUtils.muted(composer), 14, null, composer);
                if (controller.isRecording()) {
                    composer.e0(-1066714745);
                    EvaluationUtils.text(((Boolean) controller.finalizing.getValue()) ? "\u8bc4\u6d4b\u5373\u5c06\u5b8c\u6210\u2026" : "\u6b63\u5728\u8bc4\u6d4b\u2026",
                            EvaluationUtils.pad(i1.l_2.b, 0, 12, 0, 0), 16L, 14, null, composer);
                    composer.r(false);
                } else {
                    composer.e0(-1066714744);
                    composer.r(false);
                }
                if (message != null) {
                    composer.e0(-1066714743);
                    EvaluationUtils.text(message, EvaluationUtils.pad(i1.l_2.b, 0, 12, 0, 0), 16L, 13, null, composer);
                    composer.r(false);
                } else {
                    composer.e0(-1066714742);
                    composer.r(false);
                }
                // The current sentence's scored take (the engine's speech result for it) shows as its card.
                if (status.speech != null) {
                    composer.e0(-1066714732);
                    EvaluationResultView(status.speech, true, false, null, false, false, false, composer, 0, 124);
                    composer.r(false);
                } else {
                    composer.e0(-1066714731);
                    composer.r(false);
                }
                // The requested playback (the demonstration or the student's take) plays here; its end sets the
                // demonstration gate (DispatchLambda's playback completion).
                SentencePlayback playback = (SentencePlayback) controller.result.getValue();
                if (playback != null) {
                    composer.e0(-1066714736);
                    CourseDetailScreenKt.showSpellingFeedback(playback.sentenceKey + ":" + playback.token, playback.source, 1, () -> e6.l_2.a, true, false,
                            new app.lesson.DispatchLambda(29, controller, playback), composer, 0, 0);
                    composer.r(false);
                } else {
                    composer.e0(-1066714735);
                    composer.r(false);
                }
                p0.m_2.g(() -> { controller.startPlayback(); return e6.l_2.a; }, null, !controller.active && !status.isComplete, null, null, null, null,
                        EvaluationUtils.label(-1066714741, "\u5f00\u59cb\u7ec3\u4e60", composer), composer, 0, 80);
                // The demonstration plays the sentence's audio from the installed course (localAsset: course,
                // publication, url, sha256); without one nothing plays.
                p0.m_2.g(() -> { controller.playDemonstration(sentence.audio == null ? null : (String) localAsset.k(key.manifest.courseId,
                        key.manifest.packagePublicationId, sentence.audio.url, sentence.audio.sha256)); return e6.l_2.a; }, null, controller.isActive(), null, null, null, null,
                        EvaluationUtils.label(-1066714740, "\u64ad\u653e\u793a\u8303", composer), composer, 0, 80);
                // The take. 开始跟读 (LearningActionContinuation 23) asks for the microphone, or leaves the request
                // pending, which starts the take on the next frame (CoroutineTask2 19); while the take runs it stops it and
                // sends it for scoring. 听我的录音 (DispatchTask2 17) replays the take the engine holds.
                Object pendingTake = composer.S();
                if (pendingTake == s0.j_2.a) {
                    pendingTake = s0.p_2.v(null);
                    composer.o0(pendingTake);
                }
                s0.u0_2 pending = (s0.u0_2) pendingTake;
                Object takeEnabled = composer.S();
                if (takeEnabled == s0.j_2.a) {
                    takeEnabled = s0.p_2.v(Boolean.TRUE);
                    composer.o0(takeEnabled);
                }
                s0.u0_2 enabled = (s0.u0_2) takeEnabled;
                Object permissionAnswer = composer.S();
                if (permissionAnswer == s0.j_2.a) {
                    permissionAnswer = (t6.l_2) granted -> { controller.onEngineReady(); return e6.l_2.a; };
                    composer.o0(permissionAnswer);
                }
                c.q_2 launcher = a.a_2.K(new g.a_2(0), (t6.l_2) permissionAnswer, composer);
                android.content.Context context = (android.content.Context) composer.l(i2.k0_2.b);
                s0.p_2.g(pending.getValue(), enabled.getValue(), new app.ui2.CoroutineTask2(host, controller, pending, enabled, null), composer);
                p0.m_2.g(new app.learning.LearningActionContinuation(controller, context, launcher, pending, 23), null,
                        controller.isRecording() || controller.isIdle(), null, null, null, null,
                        c1.n_2.d(-1066714734, new app.compose.ActionDispatcher(17), composer), composer, 0, 80);
                java.io.File take = host.status().recording;
                p0.m_2.g(new DispatchTask2(17, take, controller), null, take != null && controller.canSaveNow(), null, null, null, null,
                        c1.n_2.d(-1066714733, new ActionHandler(14), composer), composer, 0, 80);
                p0.m_2.g(() -> { controller.uploadIfReady(); return e6.l_2.a; }, null, controller.currentTicket() != null ? controller.canStartUpload() : controller.canRetry(), null, null, null, null,
                        EvaluationUtils.label(-1066714739, "\u63d0\u4ea4\u8bc4\u6d4b", composer), composer, 0, 80);
                p0.m_2.g(() -> { controller.resetSession(); return e6.l_2.a; }, null, controller.active, null, null, null, null,
                        EvaluationUtils.label(-1066714738, "\u91cd\u65b0\u5f00\u59cb", composer), composer, 0, 80);
                p0.m_2.g(onClose::a, null, true, null, null, null, null,
                        EvaluationUtils.label(-1066714737, "\u8fd4\u56de", composer), composer, 0, 80);
            });
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, new app.ui3.MultiStepTask(key, controller, localAsset, onClose, padding, changed));
    }

    // A scored take as a card (the lesson's submitted read-aloud list, QuizPanelContent restarts it):
    // ResultScreenLambda case 1 over the result, with the practice flags, the retry action and the level of the score.
    // Arguments after the result default (mask bits 1..6) to false and no action.
    public static final void EvaluationResultView(SentenceSpeechResult result, boolean isPractice, boolean showHint,
            t6.a_2 onAction, boolean isDiscarded, boolean isBlank, boolean isRetry, s0.e0_2 composer, int changed, int mask) {
        boolean practice = (mask & 2) == 0 && isPractice;
        boolean hint = (mask & 4) == 0 && showHint;
        t6.a_2 action = (mask & 8) != 0 ? null : onAction;
        boolean discarded = (mask & 16) == 0 && isDiscarded;
        boolean blank = (mask & 32) == 0 && isBlank;
        boolean retry = (mask & 64) == 0 && isRetry;
        if (EvaluationUtils.start(composer, 1830515206, changed, result, practice, hint, action, discarded, blank, retry)) {
            p0.m_2.c(v.w1_2.c(i1.l_2.b, 1f), b0.e_2.a(16), null, null,
                    c1.n_2.d(1830515207, new ResultScreenLambda(false, result, practice, hint, action, discarded, blank, retry,
                            "\u6717\u8bfb\u8bc4\u6d4b"), composer), composer, 0, 12);
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, new QuizPanelContent(result, isPractice, showHint, onAction, isDiscarded, isBlank, isRetry,
                changed, mask, 0));
    }
}
