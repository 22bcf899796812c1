package app.practice;

import events.ResumeObserver;
import app.learning2.LearningQuestion;
import app.learning2.QuestionItem;
import app.theme.ThemeColors;

public abstract class CourseDetailScreenKt {

    public static final void showQuestion(LearningQuestion currentQuestion, QuestionItem currentItem, String draftValue,
            String teacherAudioRef, String teacherAudioKey, boolean isSubmitted, t6.a_2 onDraftChanged, t6.l_2 onSend,
            boolean canProceed, i1.o_2 modifier, boolean isTeacherAudioPlaying, s0.e0_2 composer, int changed) {
        String draftText = draftValue;
        composer.f0(-1580055404);
        // Records which arguments changed since the last composition.
        int dirty = changed | (composer.j(currentQuestion) ? 4 : 2) | (composer.j(currentItem) ? 32 : 16)
                | (composer.h(draftValue) ? 256 : 128) | (composer.h(teacherAudioRef) ? 2048 : 1024)
                | (composer.h(teacherAudioKey) ? 16384 : 8192) | (composer.i(isSubmitted) ? 131072 : 65536)
                | (composer.j(onDraftChanged) ? 1048576 : 524288) | (composer.j(onSend) ? 8388608 : 4194304)
                | (composer.i(canProceed) ? 67108864 : 33554432) | (composer.h(modifier) ? 536870912 : 268435456);
        // Each argument owns a 3-bit field in dirty, starting at bit 1. For draftValue the field
        // is 0x380, where 256 means it differed and 128 means it matched. teacherAudioKey is
        // 0xe000 with 16384 for differed. The twelfth argument does not fit in dirty, so
        // isTeacherAudioPlaying gets its own field in dirty1, set to 4 when it differed and 2 when
        // it matched.
        int dirty1;
        if (composer.i(isTeacherAudioPlaying)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // The body is skipped only when bit 0 is clear, every masked field reads as "matched"
        // (0x12492492 under mask 0x12492493) and dirty1 & 3 is 2. Any differing argument forces
        // the body to run.
        if (composer.V(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            String type = currentQuestion.type();
            String hint = currentQuestion.hint();
            boolean typeOrHintChanged = composer.h(type) | composer.h(hint);
            int draftBits = dirty & 0x380;
            // The initial answer text is recomputed when the question type or hint differs, or
            // when draftValue differs (draftBits == 256).
            boolean initialInvalid = typeOrHintChanged | draftBits == 256;
            Object initialText = composer.S();
            s0.c_2 empty = s0.j_2.a;
            if (initialInvalid || initialText == empty) {
                initialText = initialAnswerText(currentQuestion.type(), currentQuestion.hint(), draftValue);
                composer.o0(initialText);
            }
            // The answer state is tied to both the audio key and the derived initial text. Its
            // factory is rebuilt only when that initial text differs.
            Object[] answerKeys = new Object[2];
            answerKeys[0] = teacherAudioKey;
            String initialAnswer = (String) initialText;
            answerKeys[1] = initialAnswer;
            boolean initialChanged = composer.h(initialAnswer);
            Object answerFactory = composer.S();
            if (initialChanged || answerFactory == empty) {
                answerFactory = new TextStateFactory(0, initialAnswer);
                composer.o0(answerFactory);
            }
            s0.u0_2 answerState = (s0.u0_2) f1.j_2.c(answerKeys, (t6.a_2) answerFactory, composer, 0);
            Object[] letterKeys = {teacherAudioKey, draftValue};
            Object lettersFactory = composer.S();
            if (lettersFactory == empty) {
                lettersFactory = new p0.b1_2(24);
                composer.o0(lettersFactory);
            }
            s0.u0_2 lettersState = (s0.u0_2) f1.j_2.c(letterKeys, (t6.a_2) lettersFactory, composer, 48);
            // A null draft is passed to LetterSlots as "", so LetterSlots never receives a null
            // draft.
            LetterSlots letterSlots = new LetterSlots(draftValue == null ? "" : draftText, (String) lettersState.getValue());
            int keyBits = dirty & 0xe000;
            int keyChanged = keyBits == 16384 ? 1 : 0;
            Object submittedInit = composer.S();
            // The local submitted flag starts false and is reset whenever teacherAudioKey differs,
            // so a new question never inherits a previous submission.
            if (keyChanged != 0 || submittedInit == empty) {
                submittedInit = s0.p_2.v(Boolean.FALSE);
                composer.o0(submittedInit);
            }
            s0.u0_2 submittedState = (s0.u0_2) submittedInit;
            int audioRefBits = dirty & 0x1c00;
            int audioInvalid = (audioRefBits == 2048 ? 1 : 0) | (keyBits == 16384 ? 1 : 0);
            Object audioFinishedInit = composer.S();
            if (audioInvalid != 0 || audioFinishedInit == empty) {
                // Only dictation starts with audioFinished false. Every other type begins as
                // finished, so the audio gates in canSubmit and canSubmitLetters do not block it.
                // The flag resets when the audio ref or key differs.
                audioFinishedInit = s0.p_2.v(!u6.j_2.a(currentQuestion.type(), "dictation"));
                composer.o0(audioFinishedInit);
            }
            s0.u0_2 audioFinishedState = (s0.u0_2) audioFinishedInit;
            int audioFailedInvalid = (keyBits == 16384 ? 1 : 0) | (audioRefBits == 2048 ? 1 : 0);
            Object audioFailedInit = composer.S();
            // The failure flag resets to false under the same conditions as audioFinished, so a
            // new audio ref can be played again from a clean state.
            if (audioFailedInvalid != 0 || audioFailedInit == empty) {
                audioFailedInit = s0.p_2.v(Boolean.FALSE);
                composer.o0(audioFailedInit);
            }
            s0.u0_2 audioFailedState = (s0.u0_2) audioFailedInit;
            int counterInvalid = keyBits == 16384 ? 1 : 0;
            Object counterInit = composer.S();
            // The play counter resets only on a new question key. It feeds audioKey below, so any
            // change to it changes the key given to the player.
            if (counterInvalid != 0 || counterInit == empty) {
                counterInit = s0.p_2.u();
                composer.o0(counterInit);
            }
            s0.a1_2 playCounter = (s0.a1_2) counterInit;
            // Letter types are exactly first_letter, spelling and correction. Dictation is handled
            // separately and is not one of them.
            boolean isLetterType = w6.a_2.c0(new String[]{"first_letter", "spelling", "correction"}).contains(currentQuestion.type());
            boolean keyboardInvalid = keyBits == 16384 | composer.h(currentQuestion.type());
            Object keyboardInit = composer.S();
            if (keyboardInvalid || keyboardInit == empty) {
                // The text keyboard starts visible only for types that are neither letter types
                // nor dictation. It resets when the key or type differs.
                keyboardInit = s0.p_2.v(!isLetterType && !u6.j_2.a(currentQuestion.type(), "dictation"));
                composer.o0(keyboardInit);
            }
            s0.u0_2 keyboardState = (s0.u0_2) keyboardInit;
            i2.m2_2 keyboardController = (i2.m2_2) composer.l(i2.n1_2.c());
            androidx.lifecycle.w_2 lifecycle = ((androidx.lifecycle.u_2) composer.l(c4.l_2.a)).g();
            // The cached callbacks below receive these holders instead of the raw parameters, so a
            // callback that is not rebuilt still sees the latest canProceed, key, isSubmitted and
            // audio ref.
            s0.u0_2 canProceedState = s0.p_2.z(canProceed, composer);
            int dirtyShifted = dirty >> 12;
            int keyArg = dirtyShifted & 0xe;
            s0.u0_2 keyState = s0.p_2.z(teacherAudioKey, composer);
            s0.u0_2 submittedParamState = s0.p_2.z(isSubmitted, composer);
            s0.u0_2 audioRefState = s0.p_2.z(teacherAudioRef, composer);
            boolean lifecycleChanged = composer.h(lifecycle);
            Object resumedInit = composer.S();
            if (lifecycleChanged || resumedInit == empty) {
                // The initial value is true when the lifecycle is at RESUMED or above. It is
                // recomputed only when a different lifecycle object arrives.
                resumedInit = s0.p_2.v(lifecycle.c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0);
                composer.o0(resumedInit);
            }
            s0.u0_2 resumedState = (s0.u0_2) resumedInit;
            // String.concat throws NullPointerException on a null argument, so teacherAudioKey
            // must not be null here. For example, a key "q7" gives "text-question:q7".
            String resumeKey = "text-question:".concat(teacherAudioKey);
            boolean resumedChanged = composer.h(resumedState);
            Object resumeCallback = composer.S();
            if (resumedChanged || resumeCallback == empty) {
                resumeCallback = new c0.t_2(resumedState, 14);
                composer.o0(resumeCallback);
            }
            ResumeObserver.observe(resumeKey, null, (t6.l_2) resumeCallback, composer, 0, 2);
            int focusInvalid = keyBits == 16384 ? 1 : 0;
            Object focusInit = composer.S();
            // Each question key gets a fresh focus requester, so focus is never requested through
            // one left over from the previous question.
            if (focusInvalid != 0 || focusInit == empty) {
                focusInit = new n1.s_2();
                composer.o0(focusInit);
            }
            n1.s_2 focusRequester = (n1.s_2) focusInit;
            Boolean keyboardVisible = readFlag(keyboardState);
            Boolean canProceedKey = canProceed;
            // The focus effect is rebuilt when the keyboard state, question, canProceed (field
            // 0xe000000 equal to 67108864), requester or controller differs.
            boolean focusEffectInvalid = composer.h(keyboardState) | composer.j(currentQuestion)
                    | (dirty & 0xe000000) == 67108864 | composer.h(focusRequester) | composer.h(keyboardController);
            Object focusEffect = composer.S();
            if (focusEffectInvalid || focusEffect == empty) {
                focusEffect = new KeyboardFocusEffect(currentQuestion, canProceed, focusRequester, keyboardController,
                        keyboardState, null);
                composer.o0(focusEffect);
            }
            s0.p_2.f(teacherAudioKey, keyboardVisible, canProceedKey, (t6.p_2) focusEffect, composer);
            Boolean submittedValue = (Boolean) submittedState.getValue();
            Boolean isSubmittedKey = isSubmitted;
            // The submit effect is rebuilt when the local submitted holder differs or isSubmitted
            // differs (field 0x70000 equal to 131072).
            boolean submitEffectInvalid = composer.h(submittedState) | (dirty & 0x70000) == 131072;
            Object submitEffect = composer.S();
            if (submitEffectInvalid || submitEffect == empty) {
                submitEffect = new SubmittedEffect(isSubmitted, submittedState, null, 0);
                composer.o0(submitEffect);
            }
            s0.p_2.f(teacherAudioKey, submittedValue, isSubmittedKey, (t6.p_2) submitEffect, composer);
            // The dictation player is composed only while teacher audio is not playing, so the two
            // never run together.
            if (u6.j_2.a(currentQuestion.type(), "dictation") && !isTeacherAudioPlaying) {
                composer.e0(1414354238);
                // The counter suffix makes each replay a distinct key. For example, key "q7" with
                // counter 2 gives "q7:2".
                String audioKey = teacherAudioKey + ":" + playCounter.g();
                // With no item the audio repeats 2 times.
                int repeatCount = currentItem != null ? audioRepeatCount(currentItem) : 2;
                boolean audioCallbackInvalid = composer.h(keyState) | keyBits == 16384 | composer.h(audioRefState)
                        | audioRefBits == 2048 | composer.h(canProceedState) | composer.h(audioFinishedState)
                        | composer.h(audioFailedState);
                Object audioCallback = composer.S();
                if (audioCallbackInvalid || audioCallback == empty) {
                    audioCallback = new DictationPlaybackCallback(teacherAudioKey, teacherAudioRef, keyState,
                            audioRefState, canProceedState, audioFinishedState, audioFailedState);
                    composer.o0(audioCallback);
                }
                // The flags are moved into the player's own argument fields. teacherAudioRef bits
                // 0x1c00 >> 6 land at 0x70 (second argument), and canProceed bits 0xe000000 >> 12
                // land at 0xe000 (fifth argument).
                dictationAudioPlayer(audioKey, teacherAudioRef, repeatCount, null, canProceed, false,
                        (t6.l_2) audioCallback, composer, dirty >> 6 & 0x70 | dirtyShifted & 0xe000, 40);
            } else {
                composer.e0(1285101102);
            }
            composer.u();
            i1.o_2 scrolled = q.o_2.t(modifier, q.o_2.p(composer));
            // These two gaps are reused further down for spacing and the replay button's shape.
            float smallGap = 8;
            float mediumGap = 12;
            i1.o_2 columnModifier = v.b_2.C(scrolled, 0.0F, smallGap, 0.0F, mediumGap, 5);
            i1.e_2 horizontalAlignment = i1.b_2.q;
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, horizontalAlignment, composer, 54);
            int columnKey = Long.hashCode(s0.p_2.r(composer));
            c1.l_2 columnLocals = composer.B();
            i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
            h2.e_2 columnFactory = h2.f_2.a();
            composer.h0();
            // Both paths must be followed by applying the policy, locals and modifier below. Keep
            // that order.
            if (composer.F()) {
                composer.m(columnFactory);
            } else {
                composer.r0();
            }
            LayoutNodeSupport.applyModifier(composer,
                    LayoutNodeSupport.applyPolicy(composer, columnPolicy, composer, columnLocals, columnKey), composer,
                    composer, columnMaterialized);
            boolean isDictation = u6.j_2.a(currentQuestion.type(), "dictation");
            i1.l_2 base = i1.l_2.b;
            // The icon box appears only for non-dictation types and is 48 high for letter types
            // and 66 otherwise. Every branch calls e0 with its own constant and is closed by a
            // matching u(). An empty else branch still needs its e0 so the pairing holds on every
            // path.
            if (!isDictation) {
                composer.e0(-934358030);
                i1.o_2 iconModifier = q.o_2.f(v.w1_2.j(base, isLetterType ? (float) 48 : 66),
                        ((p0.j0_2) composer.l(p0.k0_2.a)).c, b0.e_2.a);
                f2.s0_2 boxPolicy = v.n_2.d(i1.b_2.h, false);
                int boxKey = Long.hashCode(s0.p_2.r(composer));
                c1.l_2 boxLocals = composer.B();
                i1.o_2 boxMaterialized = i1.a_2.c(iconModifier, composer);
                h2.e_2 boxFactory = h2.f_2.a();
                composer.h0();
                if (composer.F()) {
                    composer.m(boxFactory);
                } else {
                    composer.r0();
                }
                s0.p_2.B(boxPolicy, composer, h2.f_2.b());
                s0.p_2.B(boxLocals, composer, h2.f_2.c());
                LayoutNodeSupport.applyModifier(composer, boxKey, composer, composer, boxMaterialized);
                p0.r3_2.b("\u270e", null, 0L, d5.g_2.I(34), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                        262126);
                // This t() pairs with the h0() opened for the icon box above.
                composer.t();
            } else {
                composer.e0(-1064644892);
            }
            composer.u();
            // Question title, falling back to the item's title when blank.
            String title = currentQuestion.title;
            resolveTitle: {
                if (title != null) {
                    if (c7.l_2.J0(title)) {
                        title = null;
                    }
                    if (title != null) {
                        break resolveTitle;
                    }
                }
                // A blank item title also counts as none. With no item at all, no title is shown.
                if (currentItem == null || (title = currentItem.title) == null || c7.l_2.J0(title)) {
                    title = null;
                }
            }
            if (title == null) {
                composer.e0(-933875454);
                composer.u();
            } else {
                composer.e0(-933875453);
                // The title sits 8 below the previous element for letter types and 16 for others.
                i1.o_2 titleModifier = v.b_2.C(base, 0.0F, isLetterType ? smallGap : 16, 0.0F, 0.0F, 13);
                long titleColor = ((p0.j0_2) composer.l(p0.k0_2.a)).q;
                long titleSize = d5.g_2.I(isLetterType ? 22 : 25);
                long titleLineHeight = isLetterType ? d5.g_2.I(28) : d5.g_2.I(32);
                p0.r3_2.b(title, titleModifier, titleColor, titleSize, s3.y0_2.h(), 0L, d3.k_2.a(3), titleLineHeight, 0,
                        false, 0, 0, null, composer, 1572864, 0, 258984);
                composer.u();
            }
            // The correction type shows a fixed prompt in place of currentQuestion.prompt.
            String promptText = u6.j_2.a(currentQuestion.type(), "correction")
                    ? "\u8bf7\u6839\u636e\u4e2d\u6587\u91ca\u4e49\u5b8c\u6210\u62fc\u5199\u3002" : currentQuestion.prompt;
            // The prompt gap is 6 for letter types, 16 when no title is shown and 10 otherwise.
            i1.o_2 promptModifier = v.b_2.C(base, 0.0F, isLetterType ? 6 : title == null ? (float) 16 : 10, 0.0F, 0.0F,
                    13);
            long promptColor = p0.m_2.l(composer).b();
            long promptSize = d5.g_2.I(17);
            long promptLineHeight = d5.g_2.I(23);
            p0.r3_2.b(promptText, promptModifier, promptColor, promptSize, null, 0L, d3.k_2.a(3), promptLineHeight, 0,
                    false, 0, 0, null, composer, 24576, 48, 259048);
            String hintText = currentQuestion.hint();
            // The hint chip is never shown for correction or dictation, nor for a null or blank
            // hint.
            if (hintText == null || w6.a_2.c0(new String[]{"correction", "dictation"}).contains(currentQuestion.type())
                    || c7.l_2.J0(hintText)) {
                hintText = null;
            }
            if (hintText == null) {
                composer.e0(-932912811);
                composer.u();
            } else {
                composer.e0(-932912810);
                p0.g3_2.a(v.b_2.C(v.w1_2.d(base), 0.0F, isLetterType ? (float) 10 : 16, 0.0F, 0.0F, 13),
                        b0.e_2.a(16), p0.m_2.l(composer).p, 0L, 0.0F, 0.0F, null,
                        c1.n_2.d(496430816, new HintChipContent(1, hintText, isLetterType), composer), composer,
                        12582912, 120);
                composer.u();
            }
            if (u6.j_2.a(currentQuestion.type(), "dictation")) {
                composer.e0(-932345448);
                // The order of these checks sets which single message wins. Teacher audio playing
                // comes first, then a missing audio ref, then playback still in progress. The
                // replay button shows only once playback has finished or failed.
                if (isTeacherAudioPlaying) {
                    composer.e0(1771039891);
                    p0.r3_2.b("\u6b63\u5728\u51c6\u5907\u6559\u5b66\u53d1\u97f3\u2026",
                            v.b_2.C(base, 0.0F, mediumGap, 0.0F, 0.0F, 13), p0.m_2.l(composer).b(), d5.g_2.I(13), null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                    composer.u();
                } else if (teacherAudioRef == null) {
                    composer.e0(1771046086);
                    p0.r3_2.b("\u672c\u9898\u7f3a\u5c11\u5ba1\u6838\u901a\u8fc7\u7684\u6559\u5b66\u8bed\u97f3\uff0c\u6682\u4e0d\u80fd\u63d0\u4ea4\u3002\u8bf7\u8fd4\u56de\u4fdd\u5b58\u8fdb\u5ea6\uff0c\u68c0\u67e5\u8bfe\u7a0b\u8d44\u6e90\u540e\u91cd\u8bd5\u3002",
                            v.b_2.C(base, 0.0F, mediumGap, 0.0F, 0.0F, 13), p0.m_2.l(composer).a(), d5.g_2.I(13), null,
                            0L, d3.k_2.a(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
                    composer.u();
                } else if (!(Boolean) audioFinishedState.getValue() && !(Boolean) audioFailedState.getValue()) {
                    composer.e0(1771080492);
                    p0.r3_2.b("\u6b63\u5728\u64ad\u653e\u6807\u51c6\u6559\u5b66\u53d1\u97f3",
                            v.b_2.C(base, 0.0F, mediumGap, 0.0F, 0.0F, 13), p0.m_2.l(composer).c(), d5.g_2.I(13), null,
                            0L, d3.k_2.a(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
                    composer.u();
                } else {
                    composer.e0(1771057784);
                    // The replay action is rebuilt whenever any state it reads differs, including
                    // onDraftChanged (field 0x380000 equal to 1048576) and the play counter.
                    boolean replayInvalid = composer.h(keyState) | keyBits == 16384 | composer.h(canProceedState)
                            | composer.h(resumedState) | composer.j(lifecycle) | composer.h(submittedParamState)
                            | composer.h(submittedState) | audioRefBits == 2048 | composer.h(audioFinishedState)
                            | composer.h(audioFailedState) | (dirty & 0x380000) == 1048576 | composer.h(playCounter);
                    Object replayAction = composer.S();
                    if (replayInvalid || replayAction == empty) {
                        replayAction = new ReplayTeacherAudio(teacherAudioRef, onDraftChanged, teacherAudioKey, lifecycle,
                                keyState, canProceedState, resumedState, submittedParamState, submittedState,
                                audioFinishedState, audioFailedState, playCounter);
                        composer.o0(replayAction);
                    }
                    p0.m_2.g((t6.a_2) replayAction, v.b_2.C(base, 0.0F, mediumGap, 0.0F, 0.0F, 13),
                            canInteract(teacherAudioKey, lifecycle, keyState, canProceedState, resumedState,
                                    submittedParamState, submittedState),
                            b0.e_2.a(mediumGap), null, null, null,
                            c1.n_2.d(1325752282, new FlagLabelContent(audioFailedState, 2), composer), composer,
                            805306416, 496);
                    composer.u();
                }
            } else {
                composer.e0(-1064644892);
            }
            composer.u();
            // The failure message needs a non-null audio ref, so a missing ref shows only the
            // message above, not both.
            if (u6.j_2.a(currentQuestion.type(), "dictation") && (Boolean) audioFailedState.getValue()
                    && teacherAudioRef != null) {
                composer.e0(-930704494);
                p0.r3_2.b("\u8bed\u97f3\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff1b\u64ad\u653e\u5b8c\u6210\u524d\u4e0d\u4f1a\u63d0\u4ea4\u7b54\u6848\u3002",
                        null, p0.m_2.l(composer).a(), d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262122);
                composer.u();
            } else {
                composer.e0(-1064644892);
                composer.u();
            }
            if (u6.j_2.a(currentQuestion.type(), "dictation")) {
                composer.e0(-930479930);
                // With no letter options the pickers and buttons are replaced by a message, so
                // nothing below can be used.
                if (letterSlots.options().length() == 0) {
                    composer.e0(-930495926);
                    p0.r3_2.b("\u672c\u9898\u5b57\u6bcd\u9009\u9879\u6682\u4e0d\u53ef\u7528\uff0c\u8bf7\u8fd4\u56de\u4fdd\u5b58\u8fdb\u5ea6\u540e\u91cd\u8bd5\u3002",
                            v.b_2.C(base, 0.0F, 16, 0.0F, 0.0F, 13), p0.m_2.l(composer).a(), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 54, 0, 262136);
                    composer.u();
                } else {
                    composer.e0(-930276508);
                    String maskedText = letterSlots.display();
                    i1.o_2 maskedModifier = v.b_2.A(v.w1_2.d(base), 0.0F, 16, 1);
                    long maskedColor = ThemeColors.accent();
                    long maskedSize = d5.g_2.I(40);
                    long maskedLineHeight = d5.g_2.I(48);
                    p0.r3_2.b(maskedText, maskedModifier, maskedColor, maskedSize, null, 0L, d3.k_2.a(3),
                            maskedLineHeight, 0, false, 0, 0, null, composer, 25008, 48, 259048);
                    String options = letterSlots.options();
                    String selectedLetters = (String) lettersState.getValue();
                    boolean pickerEnabled = canInteract(teacherAudioKey, lifecycle, keyState, canProceedState,
                            resumedState, submittedParamState, submittedState);
                    boolean pickerInvalid = composer.h(keyState) | keyBits == 16384 | composer.h(canProceedState)
                            | composer.h(resumedState) | composer.j(lifecycle) | composer.h(submittedParamState)
                            | composer.h(submittedState) | draftBits == 256 | composer.h(lettersState);
                    int callbackBits = dirty & 0x380000;
                    boolean pickHandlerInvalid = pickerInvalid | callbackBits == 1048576 | composer.h(answerState);
                    Object pickHandler = composer.S();
                    if (pickHandlerInvalid || pickHandler == empty) {
                        // This is rebuilt when draftValue, onDraftChanged or the answer state
                        // differs, besides the shared interaction inputs.
                        pickHandler = new LetterPickHandler(lifecycle, draftValue, teacherAudioKey, keyState,
                                canProceedState, resumedState, submittedParamState, submittedState, lettersState,
                                answerState, onDraftChanged);
                        composer.o0(pickHandler);
                    }
                    // keyArg is teacherAudioKey's field moved to the first argument's slot: (dirty
                    // >> 12) & 0xe takes bits 0xe000 down to 0xe.
                    LetterPickers.letterColumns(teacherAudioKey, options, selectedLetters, pickerEnabled, null, false,
                            (t6.p_2) pickHandler, composer, keyArg, 48);
                    i1.o_2 rowModifier = v.b_2.C(v.w1_2.d(base), 0.0F, smallGap, 0.0F, 0.0F, 13);
                    v.s1_2 rowPolicy = v.r1_2.a(v.h_2.b, i1.b_2.m, composer, 6);
                    int rowKey = Long.hashCode(s0.p_2.r(composer));
                    c1.l_2 rowLocals = composer.B();
                    i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                    h2.e_2 rowFactory = h2.f_2.a();
                    composer.h0();
                    if (composer.F()) {
                        composer.m(rowFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(rowPolicy, composer, h2.f_2.b());
                    s0.p_2.B(rowLocals, composer, h2.f_2.c());
                    LayoutNodeSupport.applyModifier(composer, rowKey, composer, composer, rowMaterialized);
                    // Clearing also needs at least one selected letter.
                    boolean canClear = canInteract(teacherAudioKey, lifecycle, keyState, canProceedState, resumedState,
                            submittedParamState, submittedState) && ((String) lettersState.getValue()).length() > 0;
                    boolean clearInvalid = composer.h(keyState) | keyBits == 16384 | composer.h(canProceedState)
                            | composer.h(resumedState) | composer.j(lifecycle) | composer.h(submittedParamState)
                            | composer.h(submittedState) | composer.h(lettersState) | callbackBits == 1048576
                            | draftBits == 256 | composer.h(answerState);
                    Object clearAction = composer.S();
                    if (clearInvalid || clearAction == empty) {
                        ClearLettersAction action = new ClearLettersAction(lifecycle, draftValue, teacherAudioKey,
                                keyState, canProceedState, resumedState, submittedParamState, submittedState,
                                lettersState, answerState, onDraftChanged);
                        composer.o0(action);
                        clearAction = action;
                    }
                    p0.m_2.h((t6.a_2) clearAction, null, canClear, null, null, null, QuestionButtonLabels.clearLabel,
                            composer, 805306368, 506);
                    // Submitting letters also needs playback to have finished and teacher audio to
                    // be idle.
                    boolean canSubmitLetters = canInteract(teacherAudioKey, lifecycle, keyState, canProceedState,
                            resumedState, submittedParamState, submittedState)
                            && (Boolean) audioFinishedState.getValue() && !isTeacherAudioPlaying;
                    boolean submitLettersInvalid = composer.h(keyState) | keyBits == 16384
                            | composer.h(canProceedState) | composer.h(resumedState) | composer.j(lifecycle)
                            | composer.h(submittedParamState) | composer.h(submittedState)
                            | composer.h(audioFinishedState) | (dirty1 & 0xe) == 4 | callbackBits == 1048576
                            | (dirty & 0x1c00000) == 8388608;
                    Object submitLetters = composer.S();
                    if (submitLettersInvalid || submitLetters == empty) {
                        SubmitDictationAction action = new SubmitDictationAction(isTeacherAudioPlaying, onDraftChanged,
                                onSend, teacherAudioKey, lifecycle, keyState, canProceedState, resumedState,
                                submittedParamState, submittedState, audioFinishedState);
                        composer.o0(action);
                        submitLetters = action;
                    }
                    p0.m_2.h((t6.a_2) submitLetters, null, canSubmitLetters, null, null, null,
                            QuestionButtonLabels.submitLabel, composer, 805306368, 506);
                    // This t() closes the button row opened by h0() above.
                    composer.t();
                    p0.r3_2.b("\u542c\u53d1\u97f3\uff0c\u6309\u987a\u5e8f\u9009\u62e9\u6bcf\u5217\u4e2d\u7684\u4e00\u4e2a\u5b57\u6bcd\u3002",
                            null, p0.m_2.l(composer).b(), d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24582, 0, 262122);
                    composer.u();
                }
                composer.u();
            } else {
                composer.e0(-928200531);
                String answerText = (String) answerState.getValue();
                i1.o_2 fullWidth = v.w1_2.d(base);
                float fieldSpacing = 16;
                i1.o_2 fieldModifier = n1.d_2.j(v.b_2.C(fullWidth, 0.0F, fieldSpacing, 0.0F, 0.0F, 13), focusRequester);
                // The text field is read-only whenever the text keyboard flag is off. Input then
                // comes from the letter keyboard below.
                boolean readOnly = !readFlag(keyboardState);
                boolean fieldEnabled = canInteract(teacherAudioKey, lifecycle, keyState, canProceedState, resumedState,
                        submittedParamState, submittedState);
                b0.d_2 fieldShape = b0.e_2.a(fieldSpacing);
                c0.k1_2 keyboardOptions = new c0.k1_2(2, 7, 115);
                // The done handler reads the question, slots and audio state, so a change to any
                // of them must rebuild it.
                boolean imeInvalid = (dirty1 & 0xe) == 4 | (composer.h(keyState) | keyBits == 16384
                        | composer.h(canProceedState) | composer.h(resumedState) | composer.j(lifecycle)
                        | composer.h(submittedParamState) | composer.h(submittedState) | composer.j(currentQuestion)
                        | composer.h(answerState) | composer.h(audioFinishedState)) | composer.h(letterSlots);
                int callbackBits = dirty & 0x380000;
                boolean imeActionInvalid = imeInvalid | callbackBits == 1048576 | (dirty & 0x1c00000) == 8388608;
                Object imeAction = composer.S();
                if (imeActionInvalid || imeAction == empty) {
                    ImeDoneHandler handler = new ImeDoneHandler(onDraftChanged, onSend, currentQuestion,
                            isTeacherAudioPlaying, letterSlots, teacherAudioKey, lifecycle, keyState, canProceedState,
                            resumedState, submittedParamState, submittedState, answerState, audioFinishedState);
                    composer.o0(handler);
                    imeAction = handler;
                }
                t6.l_2 onDone = (t6.l_2) imeAction;
                c0.j1_2 keyboardActions = new c0.j1_2(onDone, null, 62);
                boolean inputInvalid = composer.h(keyState) | keyBits == 16384 | composer.h(canProceedState)
                        | composer.h(resumedState) | composer.j(lifecycle) | composer.h(submittedParamState)
                        | composer.h(submittedState) | callbackBits == 1048576 | composer.h(answerState);
                Object answerInput = composer.S();
                if (inputInvalid || answerInput == empty) {
                    AnswerInputHandler handler = new AnswerInputHandler(onDraftChanged, teacherAudioKey, lifecycle,
                            keyState, canProceedState, resumedState, submittedParamState, submittedState, answerState, 0);
                    composer.o0(handler);
                    answerInput = handler;
                }
                p0.e2_2.a(answerText, (t6.l_2) answerInput, fieldModifier, fieldEnabled, readOnly, null,
                        c1.n_2.d(-446343609, new PlaceholderContent(1, isLetterType), composer), null, null, null,
                        keyboardOptions, keyboardActions, true, 0, 0, fieldShape, null, composer, 1572864, 12779520,
                        6061984);
                composer.u();
            }
            if (isLetterType) {
                composer.e0(-927208593);
                // The on-screen letter keyboard appears only when the text keyboard flag is off,
                // so the two input modes never show together.
                if (!readFlag(keyboardState)) {
                    composer.e0(1771206184);
                    String answerText = (String) answerState.getValue();
                    boolean keyboardEnabled = canInteract(teacherAudioKey, lifecycle, keyState, canProceedState,
                            resumedState, submittedParamState, submittedState);
                    boolean keyboardInputInvalid = composer.h(keyState) | keyBits == 16384
                            | composer.h(canProceedState) | composer.h(resumedState) | composer.j(lifecycle)
                            | composer.h(submittedParamState) | composer.h(submittedState)
                            | (dirty & 0x380000) == 1048576 | composer.h(answerState);
                    Object keyboardInput = composer.S();
                    if (keyboardInputInvalid || keyboardInput == empty) {
                        AnswerInputHandler handler = new AnswerInputHandler(onDraftChanged, teacherAudioKey, lifecycle,
                                keyState, canProceedState, resumedState, submittedParamState, submittedState,
                                answerState, 1);
                        composer.o0(handler);
                        keyboardInput = handler;
                    }
                    LetterPickers.letterKeyboard(answerText, keyboardEnabled, (t6.l_2) keyboardInput, composer, 0);
                } else {
                    composer.e0(-1064644892);
                }
                composer.u();
                // The toggle flips keyboardState and shares the same interaction gate as the other
                // controls.
                boolean toggleInvalid = composer.h(keyState) | keyBits == 16384 | composer.h(canProceedState)
                        | composer.h(resumedState) | composer.j(lifecycle) | composer.h(submittedParamState)
                        | composer.h(submittedState) | composer.h(keyboardState);
                Object toggleAction = composer.S();
                if (toggleInvalid || toggleAction == empty) {
                    KeyboardToggleAction action = new KeyboardToggleAction(teacherAudioKey, lifecycle, keyState,
                            canProceedState, resumedState, submittedParamState, submittedState, keyboardState);
                    composer.o0(action);
                    toggleAction = action;
                }
                p0.m_2.h((t6.a_2) toggleAction, null,
                        canInteract(teacherAudioKey, lifecycle, keyState, canProceedState, resumedState,
                                submittedParamState, submittedState),
                        null, null, null, c1.n_2.d(1594309324, new FlagLabelContent(keyboardState, 1), composer),
                        composer, 805306368, 506);
            } else {
                composer.e0(-1064644892);
            }
            composer.u();
            // canSubmit takes every gate the action checks, so the button state and the action
            // stay in step.
            boolean submitEnabled = canSubmit(currentQuestion, isTeacherAudioPlaying, letterSlots, teacherAudioKey,
                    lifecycle, keyState, canProceedState, resumedState, submittedParamState, submittedState, answerState,
                    audioFinishedState);
            i1.o_2 submitModifier = v.w1_2.e(v.b_2.C(v.w1_2.d(base), 0.0F, 14, 0.0F, 0.0F, 13), 52);
            b0.d_2 submitShape = b0.e_2.a(16);
            // The action is rebuilt when any input that canSubmit reads differs, plus both
            // callbacks.
            boolean submitInvalid = composer.h(keyState) | keyBits == 16384 | composer.h(canProceedState)
                    | composer.h(resumedState) | composer.j(lifecycle) | composer.h(submittedParamState)
                    | composer.h(submittedState) | composer.j(currentQuestion) | composer.h(answerState)
                    | composer.h(audioFinishedState) | (dirty1 & 0xe) == 4 | composer.h(letterSlots)
                    | (dirty & 0x380000) == 1048576 | (dirty & 0x1c00000) == 8388608;
            Object submitAction = composer.S();
            if (submitInvalid || submitAction == empty) {
                SubmitAnswerAction action = new SubmitAnswerAction(onDraftChanged, onSend, currentQuestion,
                        isTeacherAudioPlaying, letterSlots, teacherAudioKey, lifecycle, keyState, canProceedState,
                        resumedState, submittedParamState, submittedState, answerState, audioFinishedState);
                composer.o0(action);
                submitAction = action;
            }
            p0.m_2.b((t6.a_2) submitAction, submitModifier, submitEnabled, submitShape, null, null, null, null,
                    c1.n_2.d(-335381266, new SubmitButtonContent(isSubmitted, submittedState, 0), composer), composer,
                    805306416, 496);
            // This t() closes the column opened before the icon box.
            composer.t();
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            // The restarter is given the original changed flags, not dirty, together with every
            // argument.
            scope.e(new ShowQuestionRestarter(currentQuestion, currentItem, draftValue, teacherAudioRef, teacherAudioKey,
                    isSubmitted, onDraftChanged, onSend, canProceed, modifier, isTeacherAudioPlaying, changed));
        }
    }
}
