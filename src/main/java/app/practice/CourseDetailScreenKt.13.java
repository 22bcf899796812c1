package app.practice;

import app.learning2.CachedChapter;
import app.learning2.CachedWord;
import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningQuestion;
import app.learning2.QuestionItem;
import java.time.Instant;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class CourseDetailScreenKt {

    /**
     * Draws a row whose left column holds the auto-play label and, when present, a smaller grey
     * subtitle beneath it. onClick is only forwarded to the recompose lambda.
     */
    public static final void audioPlayer(int $changed, String subtitle, s0.e0_2 composer, t6.a_2 onClick) {
        composer.f0(-927736335);
        int changed;
        // Slot 0 tracks the constant label and bits 7 to 8 track the subtitle. The result feeds
        // the skip test below.
        if (($changed & 6) == 0) {
            changed = (composer.h("自动播放") ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x180) == 0) {
            changed |= composer.h(subtitle) ? 256 : 128;
        }
        // 130 is the mask value when both tracked slots report "same" and bit 0 is clear. Only
        // then is drawing skipped.
        if (composer.V(changed & 1, (changed & 0x83) != 130)) {
            i1.o_2 rowModifier = v.w1_2.c(i1.l_2.b, 1.0F);
            i1.f_2 verticalAlignment = i1.b_2.n;
            v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            c1.l_2 rowLocals = composer.n();
            i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 nodeFactory = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            h2.d_2 setMeasurePolicy = h2.f_2.f;
            s0.p_2.B(rowPolicy, composer, setMeasurePolicy);
            h2.d_2 setLocals = h2.f_2.e;
            s0.p_2.B(rowLocals, composer, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            h2.d_2 setKeyHash = h2.f_2.g;
            s0.p_2.B(rowKeyHashValue, composer, setKeyHash);
            h2.c_2 applyKeyHash = h2.f_2.h;
            s0.p_2.x(composer, applyKeyHash);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(rowMaterialized, composer, setModifier);
            // The weight is the literal 1.0, so this guard never fires.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.f1_2 weight = new v.f1_2(1.0F, true);
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            c1.l_2 columnLocals = composer.n();
            i1.o_2 columnMaterialized = i1.a_2.c(weight, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnPolicy, composer, setMeasurePolicy);
            s0.p_2.B(columnLocals, composer, setLocals);
            ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s0.p_2.B(columnMaterialized, composer, setModifier);
            p0.r3_2.b("自动播放", null, 0L, d5.g_2.I(20), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, changed & 0xe | 0x186000, 0, 262062);
            // A null or blank subtitle emits an empty group, so the row keeps the same structure
            // either way.
            if (subtitle != null && !c7.l_2.J0(subtitle)) {
                composer.e0(135454891);
                long subtitleSize = d5.g_2.I(12);
                p0.r3_2.b(subtitle, null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, subtitleSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, changed >> 6 & 0xe | 0x6000, 24960, 241642);
            } else {
                composer.e0(-38520085);
            }
            composer.r(false);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Y();
        }
        // The stored lambda lets this row be redrawn later with the original change mask.
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new c0.g_2($changed, 4, onClick, subtitle);
        }
    }

    /**
     * Review and new-word modes hide the interaction area unless forceVisible is set. The mode
     * must be non-null.
     */
    public static final boolean isInteractionAreaVisible(String mode, boolean forceVisible) {
        // These getClass calls throw NullPointerException for a null argument before anything is
        // drawn.
        mode.getClass();
        return !f6.l_2.r0(new String[]{"review", "new_words"}).contains(mode) || forceVisible;
    }

    /**
     * Wraps questionScreen for a test phase and builds the answer callback from the phase,
     * onSubmit, the chapter title and onCompleted.
     */
    public static final void questionContent(TestPhase phase, LearningQuestion question, LearningAnswerFeedback feedback, String chapterTitle, String userInput, boolean isCorrect, boolean isSubmitted, String spellingHint, int attemptsRemaining, t6.a_2 onInputChange, t6.l_2 onSubmit, t6.p_2 onCompleted, t6.a_2 onOpenAiChat, t6.a_2 onNext, boolean isNextEnabled, i1.o_2 modifier, s0.e0_2 composer, int $changed) {
        phase.getClass();
        userInput.getClass();
        onInputChange.getClass();
        onSubmit.getClass();
        onCompleted.getClass();
        onOpenAiChat.getClass();
        onNext.getClass();
        composer.f0(788855483);
        // Each parameter owns a 3-bit slot in the change mask. A value of 4 in a slot means it
        // differs from the last run and 2 means it is the same. The second int carries the
        // remaining parameters.
        int changed = $changed | (composer.f(phase.ordinal()) ? 4 : 2) | (composer.j(question) ? 32 : 16) | (composer.j(feedback) ? 256 : 128) | (composer.h(chapterTitle) ? 2048 : 1024) | (composer.h(userInput) ? 16384 : 8192) | (composer.i(isCorrect) ? 131072 : 65536) | (composer.i(isSubmitted) ? 1048576 : 524288) | (composer.h(spellingHint) ? 8388608 : 4194304) | (composer.f(attemptsRemaining) ? 67108864 : 33554432) | (composer.j(onInputChange) ? 536870912 : 268435456);
        int hint = (composer.j(onSubmit) ? 4 : 2) | (composer.j(onCompleted) ? 32 : 16) | (composer.j(onOpenAiChat) ? 256 : 128) | (composer.j(onNext) ? 2048 : 1024) | (composer.i(isNextEnabled) ? 16384 : 8192) | (composer.h(modifier) ? 131072 : 65536);
        // The body is skipped only when every slot reports "same" and bit 0 is clear. Otherwise
        // the whole question is re-emitted.
        if (composer.V(changed & 1, (changed & 0x12492493) != 306783378 || (hint & 0x12493) != 74898)) {
            // the chapter title is only shown during the pretest
            String str = phase == TestPhase.Pretest ? chapterTitle : null;
            // The answer callback is rebuilt only when the chapter title, phase, onSubmit or
            // onCompleted slots report a change. A change to any other argument reuses the stored
            // callback.
            int invalid = ((changed & 0x1c00) == 2048 ? 1 : 0) | (((changed & 0xe) == 4 ? 1 : 0) | ((hint & 0xe) == 4 ? 1 : 0)) | ((hint & 0x70) == 32 ? 1 : 0);
            Object cachedAnswer = composer.S();
            if (invalid != 0 || cachedAnswer == s0.j_2.a) {
                c4.e_2 answerHandler = new c4.e_2(phase, onSubmit, chapterTitle, onCompleted, 3);
                composer.o0(answerHandler);
                cachedAnswer = answerHandler;
            }
            t6.p_2 onAnswer = (t6.p_2) cachedAnswer;
            int changedShr6 = changed >> 6;
            int hintShl3 = hint << 3;
            questionScreen(question, feedback, userInput, isCorrect, isSubmitted, str, false, spellingHint, attemptsRemaining, false, true, onInputChange, onAnswer, onOpenAiChat, onNext, isNextEnabled, modifier, composer,
                    changed >> 3 & 0x7e | changedShr6 & 0x380 | changedShr6 & 0x1c00 | changedShr6 & 0xe000 | changed & 0x1c00000 | changed & 0xe000000,
                    changed >> 24 & 0x70 | 6 | hintShl3 & 0x1c00 | 0xe000 & hintShl3 | 0x70000 & hintShl3 | hintShl3 & 0x380000, 576);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new QuestionContentRecompose(phase, question, feedback, chapterTitle, userInput, isCorrect, isSubmitted, spellingHint, attemptsRemaining, onInputChange, onSubmit, onCompleted, onOpenAiChat, onNext, isNextEnabled, modifier, $changed);
        }
    }

    /**
     * Builds the hint text shown above the input, but only for the "first_letter", "spelling" and
     * "correction" modes; every other mode gets an empty string. A null spelling or input counts
     * as empty.
     */
    public static final String getSpellingHint(String mode, String spelling, String input) {
        mode.getClass();
        if (!f6.l_2.r0(new String[]{"first_letter", "spelling", "correction"}).contains(mode)) {
            return "";
        }
        String str = input;
        if (str == null) {
            str = "";
        }
        // Only letters from the input are kept, so spaces, hyphens and digits typed by the user
        // never shift the hint.
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            char c2 = str.charAt(i2);
            if (Character.isLetter(c2)) {
                sb.append(c2);
            }
            i2++;
        }
        String spellingLetters = sb.toString();
        String str2 = spelling;
        if (str2 == null) {
            str2 = "";
        }
        // only the part before the first underscore counts
        int length2 = str2.length();
        int i3 = 0;
        while (true) {
            if (i3 >= length2) {
                break;
            }
            if (str2.charAt(i3) == '_') {
                str2 = str2.substring(0, i3);
                break;
            }
            i3++;
        }
        // The target keeps only its letters. For example, "ice-cream_2" becomes "icecream", and an
        // input of "ice c" becomes "icec".
        StringBuilder sb2 = new StringBuilder();
        int length3 = str2.length();
        while (true) {
            if (i >= length3) {
                break;
            }
            char c3 = str2.charAt(i);
            if (Character.isLetter(c3)) {
                sb2.append(c3);
            }
            i++;
        }
        String targetLetters = sb2.toString();
        // If the target has no letters, the result falls back to c7.l_2.a1 on the input letters
        // with a length of 1.
        if (targetLetters.length() == 0) {
            return c7.l_2.a1(spellingLetters, 1);
        }
        // If the input has no letters, the whole target is the hint.
        if (spellingLetters.length() == 0) {
            return targetLetters;
        }
        // The input letters are passed with the target's length only when the target is no longer
        // than the input and c7.s_2.u0 accepts the pair. Otherwise a length of 1 is used.
        return (targetLetters.length() <= spellingLetters.length() && c7.s_2.u0(spellingLetters, targetLetters, true)) ? c7.l_2.a1(spellingLetters, targetLetters.length()) : c7.l_2.a1(spellingLetters, 1);
    }

    /**
     * Shows a review word as a multiple-choice question. The options come from an asynchronous
     * loader keyed on the user input, the word and the word list.
     */
    public static final void reviewQuestion(QuestionItem item, List words, String spellingHint, String userInput, boolean isCorrect, boolean isSubmitted, boolean isNextEnabled, t6.a_2 onInputChange, t6.l_2 onSubmit, t6.a_2 onRevealAnswer, t6.a_2 onPlay, i1.o_2 modifier, boolean showAnswer, s0.e0_2 composer, int $changed) {
        composer.f0(15688594);
        int changed = $changed | (composer.j(item) ? 4 : 2) | (composer.j(words) ? 32 : 16) | (composer.h(spellingHint) ? 256 : 128) | (composer.h(userInput) ? 2048 : 1024) | (composer.i(isCorrect) ? 16384 : 8192) | (composer.i(isSubmitted) ? 131072 : 65536) | (composer.i(isNextEnabled) ? 1048576 : 524288) | (composer.j(onInputChange) ? 8388608 : 4194304) | (composer.j(onSubmit) ? 67108864 : 33554432) | (composer.j(onRevealAnswer) ? 536870912 : 268435456);
        int hint = (composer.j(onPlay) ? 4 : 2) | (composer.h(modifier) ? 32 : 16) | (composer.i(showAnswer) ? 256 : 128);
        if (composer.V(changed & 1, (0x12492493 & changed) != 306783378 || (hint & 0x93) != 146)) {
            composer.c0(-2103112985, userInput);
            Object cachedActive = composer.S();
            s0.c_2 empty = s0.j_2.a;
            if (cachedActive == empty) {
                cachedActive = s0.p_2.v(Boolean.TRUE);
                composer.o0(cachedActive);
            }
            s0.u0_2 isActive = (s0.u0_2) cachedActive;
            Object cachedEffect = composer.S();
            if (cachedEffect == empty) {
                cachedEffect = new c0.t_2(isActive, 13);
                composer.o0(cachedEffect);
            }
            t6.l_2 activeEffect = (t6.l_2) cachedEffect;
            s0.p_2.d(e6.l_2.a, activeEffect, composer);
            Boolean nextEnabled = isNextEnabled;
            int changedShr18 = changed >> 18;
            s0.u0_2 latestNextEnabled = s0.p_2.z(nextEnabled, composer);
            s0.u0_2 latestUserInput = s0.p_2.z(userInput, composer);
            s0.u0_2 latestIsCorrect = s0.p_2.z(isCorrect, composer);
            androidx.lifecycle.w_2 lifecycle = ((androidx.lifecycle.u_2) composer.l(c4.l_2.a)).g();
            String rawWord = item.word;
            String word = c7.l_2.b1(rawWord == null ? "" : rawWord).toString();
            int userInputBits = changed & 0x1c00;
            // A change to the user input, word or word list replaces the options state with null.
            // The loading flag below is reset to TRUE under the same keys, so stale options are
            // never shown for a new word.
            boolean optionsKeysChanged = userInputBits == 2048 | composer.h(word) | composer.h(words);
            Object cachedOptions = composer.S();
            if (optionsKeysChanged || cachedOptions == empty) {
                cachedOptions = s0.p_2.v(null);
                composer.o0(cachedOptions);
            }
            s0.f2_2 optionsState = (s0.u0_2) cachedOptions;
            boolean loadingKeysChanged = userInputBits == 2048 | composer.h(word) | composer.h(words);
            Object cachedLoading = composer.S();
            if (loadingKeysChanged || cachedLoading == empty) {
                cachedLoading = s0.p_2.v(Boolean.TRUE);
                composer.o0(cachedLoading);
            }
            s0.f2_2 loadingState = (s0.u0_2) cachedLoading;
            boolean loaderKeysChanged = composer.h(optionsState) | composer.h(word) | composer.j(words) | userInputBits == 2048 | composer.h(loadingState);
            Object cachedLoader = composer.S();
            if (loaderKeysChanged || cachedLoader == empty) {
                androidx.lifecycle.g0_2 optionsLoader = new androidx.lifecycle.g0_2(word, words, userInput, optionsState, loadingState, null, 6);
                composer.o0(optionsLoader);
                cachedLoader = optionsLoader;
            }
            s0.p_2.f(userInput, word, words, (t6.p_2) cachedLoader, composer);
            List options = (List) optionsState.getValue();
            // There are three outcomes: still loading, loading finished without options (message
            // plus retry), or options ready (question).
            if ((Boolean) loadingState.getValue()) {
                composer.e0(-770601286);
                f2.s0_2 boxPolicy = v.n_2.d(i1.b_2.h, false);
                int boxKeyHash = Long.hashCode(composer.T);
                c1.l_2 boxLocals = composer.n();
                i1.o_2 boxMaterialized = i1.a_2.c(modifier, composer);
                h2.g_2.b.getClass();
                h2.e_2 nodeFactory = h2.f_2.b;
                composer.h0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.r0();
                }
                s0.p_2.B(boxPolicy, composer, h2.f_2.f);
                s0.p_2.B(boxLocals, composer, h2.f_2.e);
                s0.p_2.B(boxKeyHash, composer, h2.f_2.g);
                s0.p_2.x(composer, h2.f_2.h);
                s0.p_2.B(boxMaterialized, composer, h2.f_2.d);
                p0.r3_2.b("正在准备选项…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.r(true);
                composer.r(false);
            } else if (options == null) {
                composer.e0(-770474124);
                i1.e_2 horizontalAlignment = i1.b_2.q;
                v.w_2 columnPolicy = v.u_2.a(v.h_2.c, horizontalAlignment, composer, 48);
                int columnKeyHash = Long.hashCode(composer.T);
                c1.l_2 columnLocals = composer.n();
                i1.o_2 columnMaterialized = i1.a_2.c(modifier, composer);
                h2.g_2.b.getClass();
                h2.e_2 nodeFactory = h2.f_2.b;
                composer.h0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.r0();
                }
                s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                s0.p_2.B(columnLocals, composer, h2.f_2.e);
                s0.p_2.B(columnKeyHash, composer, h2.f_2.g);
                s0.p_2.x(composer, h2.f_2.h);
                s0.p_2.B(columnMaterialized, composer, h2.f_2.d);
                p0.r3_2.b("复习选项暂未准备好，请重试", null, ((p0.j0_2) composer.l(p0.k0_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                // Retry is offered only while moving on is allowed and the answer is not already
                // correct.
                boolean retryEnabled = isNextEnabled && !isCorrect;
                i1.o_2 buttonModifier = v.w1_2.e(v.w1_2.c(i1.l_2.b, 1.0F), 52);
                // The bit test covers the onRevealAnswer slot, so a new reveal callback also
                // rebuilds the retry action.
                boolean retryKeysChanged = composer.h(latestUserInput) | userInputBits == 2048 | composer.h(latestNextEnabled) | composer.j(lifecycle) | composer.h(latestIsCorrect) | (changed & 0x70000000) == 536870912;
                Object cachedRetry = composer.S();
                if (retryKeysChanged || cachedRetry == empty) {
                    RetryReviewOptions retryAction = new RetryReviewOptions(onRevealAnswer, userInput, lifecycle, isActive, latestUserInput, latestNextEnabled, latestIsCorrect);
                    composer.o0(retryAction);
                    cachedRetry = retryAction;
                }
                p0.m_2.b((t6.a_2) cachedRetry, buttonModifier, retryEnabled, null, null, null, null, null, CourseTemplates.retryButtonContent, composer, 805306416, 504);
                composer.r(true);
                composer.r(false);
            } else {
                composer.e0(-770031754);
                // The question is rebuilt when the user input, the item or the options change. The
                // prompt and question type are fixed here.
                boolean questionKeysChanged = userInputBits == 2048 | composer.h(item) | composer.h(options);
                Object cachedQuestion = composer.S();
                if (questionKeysChanged || cachedQuestion == empty) {
                    cachedQuestion = new LearningQuestion("multiple_choice", "请选择正确的中文释义。", item.wordId, word, "choice", false, CourseTemplates.simpleShortMeaning(item.primaryMeaning, item.secondaryMeaning), options, 10);
                    composer.o0(cachedQuestion);
                }
                LearningQuestion medium = (LearningQuestion) cachedQuestion;
                int wordPlayRequirement = getWordPlayRequirement(item);
                // The answer callback depends only on the onSubmit slot and the word.
                boolean answerKeysChanged = (changed & 0xe000000) == 67108864 | composer.h(word);
                Object cachedAnswer = composer.S();
                if (answerKeysChanged || cachedAnswer == empty) {
                    cachedAnswer = new h0.m_2(13, onSubmit, word);
                    composer.o0(cachedAnswer);
                }
                t6.p_2 onAnswer = (t6.p_2) cachedAnswer;
                // The chat callback is created once and kept for the lifetime of this slot.
                Object cachedChat = composer.S();
                if (cachedChat == empty) {
                    cachedChat = new p0.b1_2(23);
                    composer.o0(cachedChat);
                }
                t6.a_2 onOpenAiChat = (t6.a_2) cachedChat;
                int changedShr3 = changed >> 3;
                questionScreen(medium, null, userInput, isCorrect, isSubmitted, word, false, spellingHint, wordPlayRequirement, showAnswer, true, onInputChange, onAnswer, onOpenAiChat, onPlay, isNextEnabled, modifier, composer,
                        changedShr3 & 0x380 | 0x30 | changedShr3 & 0x1c00 | changedShr3 & 0xe000 | 0x1c00000 & changed << 15 | 0x70000000 & hint << 21,
                        changedShr3 & 0x70000 | (changedShr18 & 0x70 | 0xc06 | 0xe000 & hint << 12) | 0x380000 & hint << 15, 64);
                composer.r(false);
            }
            composer.r(false);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ReviewQuestionRecompose(item, words, spellingHint, userInput, isCorrect, isSubmitted, isNextEnabled, onInputChange, onSubmit, onRevealAnswer, onPlay, modifier, showAnswer, $changed);
        }
    }

    /**
     * Summarises one chapter for a mode. The total counts distinct word ids, ready is bounded by 0
     * and the total, and the due count is nonzero only for "recognition".
     */
    public static final PracticeProgress calculateProgress(CachedChapter cachedChapter, String mode, Set ignoredMistakeWordIds) {
        mode.getClass();
        ignoredMistakeWordIds.getClass();
        List words = cachedChapter.words;
        // A LinkedHashSet keeps each id once, so a chapter listing the same word twice still
        // counts it only once in the total.
        LinkedHashSet valueIds = new LinkedHashSet<>();
        Iterator it = words.iterator();
        while (it.hasNext()) {
            valueIds.add(((CachedWord) it.next()).id);
        }
        int size = valueIds.size();
        String str = mode;
        // dispatch on the mode's hash: spelling, pronunciation or recognition
        int raw = str.hashCode();
        int ready;
        readyCount: {
            // The hash only narrows the match; equals confirms it, because different strings can
            // share a hash. Any unrecognised mode leaves ready at 0.
            if (raw != -2124470854) {
                if (raw != -521036971) {
                    if (raw == 440369079 && str.equals("recognition")) {
                        ready = s3.c_2.j(cachedChapter.recognizedCount, 0, size);
                        break readyCount;
                    }
                    ready = 0;
                    break readyCount;
                }
                if (!str.equals("pronunciation")) {
                    ready = 0;
                    break readyCount;
                }
            } else if (!str.equals("spelling")) {
                ready = 0;
                break readyCount;
            }
            // spelling and pronunciation count the listed ids that belong to this chapter
            Iterable ids = (Iterable) ignoredMistakeWordIds;
            int count;
            // An empty collection skips the loop and gives a ready count of 0.
            if (ids instanceof Collection && ((Collection) ids).isEmpty()) {
                count = 0;
            } else {
                count = 0;
                for (String id : (Iterable<String>) ids) {
                    // Ids from other chapters are ignored. The negative check only trips if the
                    // count wraps past Integer.MAX_VALUE.
                    if (valueIds.contains(id) && ++count < 0) {
                        d5.g_2.k0();
                        throw null;
                    }
                }
            }
            ready = s3.c_2.j(count, 0, size);
        }
        int dueCount;
        // Due words are counted only in recognition mode. A null nextReviewAt is skipped.
        if (str.equals("recognition") && !words.isEmpty()) {
            Iterator it4 = words.iterator();
            dueCount = 0;
            while (it4.hasNext()) {
                String nextReviewAt = ((CachedWord) it4.next()).nextReviewAt;
                if (nextReviewAt != null && !c7.l_2.J0(nextReviewAt)) {
                    Object isDue;
                    // A word is due when its review instant is not after now, so an instant
                    // exactly equal to now counts as due.
                    try {
                        isDue = !Instant.parse(nextReviewAt).isAfter(Instant.now());
                    } catch (Throwable e) {
                        isDue = new e6.g_2(e);
                    }
                    Boolean boolB = Boolean.FALSE;
                    if (isDue instanceof e6.g_2) {
                        isDue = boolB;
                    }
                    if ((Boolean) isDue && ++dueCount < 0) {
                        d5.g_2.k0();
                        throw null;
                    }
                }
            }
        } else {
            dueCount = 0;
        }
        // An empty chapter is never complete. With 5 distinct ids and 3 ready, complete is false
        // and remaining is 2. Remaining is floored at 0.
        return new PracticeProgress(size > 0 && ready == size, ready, size, size - ready < 0 ? 0 : size - ready, dueCount);
    }
}
