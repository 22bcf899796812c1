package app.practice;

import app.common.OptionKeySelector;
import app.components.ScrollEffect;
import app.components.SelectorComparator;
import app.course.CourseDataKt;
import app.compose.HistoryCardHolder;
import app.history.StringCapturingLambda;
import app.learning2.AudioResolver;
import app.learning2.CachedChapter;
import app.learning2.CachedWord;
import app.learning2.LearningPayload;
import app.learning2.LearningQuestion;
import app.learning2.QuestionItem;
import app.ui2.CoroutineTask3;
import app.ui2.MultiLambda;
import app.theme.ThemeColors;
import com.feihai.manfen.R;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class CourseDetailScreenKt {
    public static final e6.i_2 DefaultValue = new e6.i_2(new HistoryCardHolder(19));

    public static final void showProgress(LoginReviewPrompt loginPrompt, t6.a_2 callback, s0.e0_2 composer, int changed) {
        composer.f0(2118417236);
        int flag = (composer.j(loginPrompt) ? 4 : 2) | changed | (composer.j(callback) ? 32 : 16);
        if (composer.V(flag & 1, (flag & 0x13) != 18)) {
            LearningPayload payload = loginPrompt.payload;
            int intValue = payload.total;
            int learnedWordCount = payload.totalWords;
            // The count is the larger of total and totalWords, and at least 1. For example, total
            // 3 and totalWords 5 gives 5, and 0 and 0 gives 1.
            if (intValue < learnedWordCount) {
                intValue = learnedWordCount;
            }
            int targetCount;
            if (intValue < 1) {
                targetCount = 1;
            } else {
                targetCount = intValue;
            }
            EvaluationUtils.Section(null, c1.n_2.d(2123430787, new ReviewInvoker(targetCount, callback), composer), composer, 48, 1);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            // Restart variant 1 re-runs showProgress with the same arguments, while
            // showReviewPrompt uses variant 0.
            scope.d = new ActionSwitchContent(loginPrompt, callback, changed, 1);
        }
    }

    public static final CourseProgress aggregateStats(List list, String courseId, LinkedHashMap learnedWordsByChapter) {
        List progress = list;
        ArrayList arrayList = new ArrayList<>(f6.n_2.x0(progress));
        for (CachedChapter chapter : (List<CachedChapter>) progress) {
            Set learned = (Set) learnedWordsByChapter.get(chapter.chapterId);
            // Chapters missing from the map use f6.t_2.d, so calculateProgress never receives a
            // null set.
            if (learned == null) {
                learned = f6.t_2.d;
            }
            arrayList.add(calculateProgress(chapter, courseId, learned));
        }
        Iterable iterable = arrayList;
        int learnedWords = 0;
        for (Object learned : iterable) {
            learnedWords += ((ChapterProgress) learned).learned;
        }
        Iterable iterable2 = arrayList;
        int totalAllWords = 0;
        for (Object total : iterable2) {
            totalAllWords += ((ChapterProgress) total).total;
        }
        // Remaining words are floored at 0. For example, 40 total and 12 learned gives 28, while
        // 10 total and 12 learned gives 0 rather than -2.
        int totalAfterPretest = totalAllWords - learnedWords;
        if (totalAfterPretest < 0) {
            totalAfterPretest = 0;
        }
        Iterable iterable3 = arrayList;
        int dueReview = 0;
        for (Object chapterProgress : iterable3) {
            dueReview += ((ChapterProgress) chapterProgress).dueReview;
        }
        return new CourseProgress(learnedWords, totalAllWords, totalAfterPretest, dueReview);
    }

    public static final void showReviewPrompt(LoginReviewPrompt loginPrompt, t6.a_2 onStartReview, s0.e0_2 composer, int changed) {
        composer.f0(482937382);
        int flag = changed | (composer.j(loginPrompt) ? 4 : 2) | (composer.j(onStartReview) ? 32 : 16);
        if (composer.V(flag & 1, (flag & 0x13) != 18)) {
            LearningPayload payload = loginPrompt.payload;
            int intValue = payload.total;
            int learnedWordCount = payload.totalWords;
            // Same rule as in showProgress: the larger of total and totalWords, at least 1. For
            // example, 0 and 4 shows "待复习 4 词".
            if (intValue < learnedWordCount) {
                intValue = learnedWordCount;
            }
            if (intValue < 1) {
                intValue = 1;
            }
            final String reviewTitle = "待复习 " + intValue + " 词";
            long accentColor = p1.y_2.d(4283596776L);
            long containerColor = p1.y_2.d(4293587711L);
            Integer image = R.drawable.student_review_companion;
            // The dismiss callback is created once and stored, so the same instance is passed on
            // later recompositions.
            Object onDismiss = composer.S();
            if (onDismiss == s0.j_2.a) {
                onDismiss = new HistoryCardHolder(23);
                composer.o0(onDismiss);
            }
            ContentUtils.PromptCard("先完成今日复习", reviewTitle, "巩固最近学过的词汇，再开始今天的学习", "", "开始复习",
                    accentColor, containerColor, "", image, (t6.a_2) onDismiss, onStartReview, composer, 819686790,
                    flag >> 3 & 0xe);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ActionSwitchContent(loginPrompt, onStartReview, changed, 0);
        }
    }

    public static final void reviewScreen(ActiveState activeLesson, boolean interactionLocked, boolean transitioning,
            String savedAnswer, boolean isAnswerChecked, t6.r_2 onSkipQuestion, t6.a_2 onSpellingCorrect,
            t6.l_2 onSpellingIncorrect, t6.l_2 onSubmitWrong, t6.p_2 backgroundFocus, t6.a_2 onStartManualEntry,
            t6.a_2 onCopyText, t6.a_2 onReplayTts, t6.l_2 onContinue, t6.a_2 onOpenPostResult, s0.e0_2 composer,
            int changed) {
        try {
            String attemptKey = activeLesson.attemptKey;
            composer.f0(101058109);
            int dirty = changed | (composer.j(activeLesson) ? 4 : 2) | (composer.i(interactionLocked) ? 32 : 16)
                    | (composer.i(transitioning) ? 256 : 128) | (composer.h(savedAnswer) ? 2048 : 1024)
                    | (composer.i(isAnswerChecked) ? 16384 : 8192) | (composer.j(onSkipQuestion) ? 131072 : 65536)
                    | (composer.j(onSpellingCorrect) ? 1048576 : 524288)
                    | (composer.j(onSpellingIncorrect) ? 8388608 : 4194304)
                    | (composer.j(onSubmitWrong) ? 67108864 : 33554432)
                    | (composer.j(backgroundFocus) ? 536870912 : 268435456);
            int dirty2 = (composer.j(onStartManualEntry) ? 4 : 2) | (composer.j(onCopyText) ? 32 : 16)
                    | (composer.j(onReplayTts) ? 256 : 128) | (composer.j(onContinue) ? 2048 : 1024)
                    | (composer.j(onOpenPostResult) ? 16384 : 8192);
            DeferredRequestFunction restartBlock;
            s0.l1_2 scope;
            // Each parameter owns a 3-bit field in dirty or dirty2, and every check above sets the
            // lower of its two values (2, 16, 128, …) when it is false. The masks keep bit 0 and
            // the low bit of each field, so the second argument is false only when every check
            // took its lower value and those bits of changed match too.
            if (composer.V(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
                s0.u0_2 transitioningState = s0.p_2.z(transitioning, composer);
                androidx.lifecycle.w_2 lifecycle = ((androidx.lifecycle.u_2) composer.l(c4.l_2.a)).g();
                LearningPayload payload = activeLesson.payload;
                LaunchMode launchMode = activeLesson.kind;
                LearningTarget target = activeLesson.target;
                QuestionItem currentQuestionItem = AudioResolver.currentQuestionItem(payload);
                LearningQuestion currentQuestion = payload.question;
                int completed = payload.completed;
                String attemptCacheKey = payload.payloadId;
                boolean loginReviewMode;
                // If either payload.gateType or target.mode matches "login_review",
                // loginReviewMode is set. That mode turns off sessionLearnable and the pretest
                // phase below.
                if (!u6.j_2.a(payload.gateType, "login_review") && !u6.j_2.a(target.mode, "login_review")) {
                    loginReviewMode = false;
                } else {
                    loginReviewMode = true;
                }
                LaunchMode session = LaunchMode.Session;
                boolean sessionLearnable;
                if (!loginReviewMode && launchMode == session
                        && f6.l_2.r0(new String[]{"new_words", "review"}).contains(target.mode)) {
                    sessionLearnable = true;
                } else {
                    sessionLearnable = false;
                }
                LaunchMode gate = LaunchMode.Gate;
                // Gate launches outside login review are pretests. Otherwise only target.mode
                // "posttest" gives a phase, and a null phase yields no generated question.
                TestPhase testPhase = !loginReviewMode && launchMode == gate ? TestPhase.Pretest
                        : u6.j_2.a(target.mode, "posttest") ? TestPhase.Posttest : null;
                CachedChapter chapter = target.chapter;
                String mode = target.mode;
                CachedChapter targetChapter = target.chapter;
                List courseWords = chapter.words;
                List options = currentQuestion != null ? currentQuestion.options : null;
                // A null phase is keyed as -1, so switching between no phase and Pretest, the
                // first ordinal, still counts as a change.
                boolean phaseChanged = composer.f(testPhase == null ? -1 : testPhase.ordinal())
                        | composer.h(currentQuestionItem) | composer.h(attemptKey) | composer.h(attemptCacheKey)
                        | composer.h(courseWords);
                boolean invalid = composer.h(options) | phaseChanged;
                Object rememberedQuestion = composer.S();
                s0.c_2 empty = s0.j_2.a;
                // The generated question is rebuilt when any key above changed or the slot still
                // equals s0.j_2.a. Otherwise the remembered one is reused, so options do not
                // reshuffle on every recomposition.
                if (invalid || rememberedQuestion == empty) {
                    // Pretest and posttest phases get a generated multiple-choice question for the current word.
                    if (testPhase != null) {
                        if (currentQuestionItem != null) {
                            // A missing attemptKey falls back to "attempt:" plus payloadId. The
                            // seed below then never contains a null part.
                            if (attemptKey == null) {
                                attemptKey = "attempt:" + attemptCacheKey;
                            }
                            Iterable words = targetChapter.words;
                            List previousOptions;
                            if (currentQuestion != null) {
                                previousOptions = currentQuestion.options;
                            } else {
                                previousOptions = null;
                            }
                            List shuffledOptions = f6.r_2.d;
                            if (previousOptions == null) {
                                previousOptions = shuffledOptions;
                            }
                            String prompt = currentQuestionItem.word;
                            String meaning = currentQuestionItem.meaning;
                            String phonetic = ReportUtils.pickPhonetic(currentQuestionItem.phonetic,
                                    currentQuestionItem.phoneticFallback);
                            String wordId = currentQuestionItem.id;
                            String rawMeaning = currentQuestionItem.meaning;
                            // A null meaning becomes "", which skips option generation below.
                            String meaningText = rawMeaning == null ? "" : rawMeaning;
                            ArrayList distractors = new ArrayList<>();
                            for (CachedWord word : (Iterable<CachedWord>) words) {
                                String wordMeaning = word.meaning;
                                if (wordMeaning != null) {
                                    distractors.add(wordMeaning);
                                }
                            }
                            // Candidates combine the non-null meanings from the chapter's words
                            // with the options of the current question, if there are any.
                            ArrayList candidates = f6.m_2.T0(distractors, previousOptions);
                            String correctAnswer = c7.l_2.b1(meaningText).toString();
                            // When the correct meaning is empty, no options are built, and
                            // shuffledOptions keeps its initial f6.r_2.d value.
                            if (correctAnswer.length() != 0) {
                                // Options are ordered by SHA-256 hashes of the attempt, so the order is stable per attempt.
                                String[] seedParts = new String[3];
                                seedParts[0] = attemptKey;
                                seedParts[1] = testPhase.name().toLowerCase(Locale.ROOT);
                                seedParts[2] = attemptCacheKey;
                                String seed = f6.m_2.P0(d5.g_2.M(seedParts), "|", null, null, null, 62);
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                byte[] bytes = seed.getBytes(c7.a_2.a);
                                byte[] hash = digest.digest(bytes);
                                // wordId is added after the hashed seed, so different words in one
                                // attempt get different salts. That keeps their distractor and
                                // slot orders from repeating.
                                String optionSalt = CourseDataKt.toHexString(hash) + "|option|" + wordId;
                                b7.o_2 candidateSequence = new b7.o_2(3, candidates);
                                OptionNormalizer normalizer = OptionNormalizer.INSTANCE;
                                b7.u_2 normalized = new b7.u_2(candidateSequence, normalizer);
                                OptionFilter optionFilter = OptionFilter.INSTANCE;
                                b7.i_2 kept = new b7.i_2(normalized, true, optionFilter);
                                StringCapturingLambda isCorrect = new StringCapturingLambda(correctAnswer, 2);
                                b7.i_2 withoutCorrect = new b7.i_2(kept, false, isCorrect);
                                OptionKeySelector keySelector = new OptionKeySelector(20);
                                b7.c_2 distinct = new b7.c_2(0, withoutCorrect, keySelector);
                                StringCapturingLambda saltMapper = new StringCapturingLambda(optionSalt, 3);
                                b7.u_2 salted = new b7.u_2(distinct, saltMapper);
                                SortKeySelector sortKey = new SortKeySelector(4);
                                SelectorComparator comparator = new SelectorComparator(5, sortKey);
                                b7.c_2 sorted = new b7.c_2(2, salted, comparator);
                                OptionMapper optionMapper = new OptionMapper(12);
                                // Only distractors that get past both filters, are not the correct
                                // answer and are distinct by key are salted and sorted.
                                // correctAnswer is then combined into the result.
                                Iterable finalOptions = f6.m_2.e1(f6.m_2.h1(f6.m_2.S0(b7.m_2.n0(b7.m_2.m0(
                                        new b7.u_2(sorted, optionMapper), 3)), correctAnswer)));
                                ArrayList slots = new ArrayList<>(f6.n_2.x0(finalOptions));
                                for (String option : (Iterable<String>) finalOptions) {
                                    // Each option gets its own SHA-256 key from optionSalt +
                                    // "|slot|" + option, and slots are then sorted by that key.
                                    // The correct answer's position therefore depends on its text
                                    // and the attempt, not on the order in which finalOptions was
                                    // built.
                                    String slotSeed = optionSalt + "|slot|" + option;
                                    MessageDigest slotDigest = MessageDigest.getInstance("SHA-256");
                                    byte[] slotBytes = slotSeed.getBytes(c7.a_2.a);
                                    byte[] slotHash = slotDigest.digest(slotBytes);
                                    String slotKey = CourseDataKt.toHexString(slotHash);
                                    slots.add(new e6.f_2(option, slotKey));
                                }
                                SortKeySelector slotSortKey = new SortKeySelector(5);
                                Iterable orderedSlots = f6.m_2.a1(slots, new SelectorComparator(6, slotSortKey));
                                ArrayList orderedOptions = new ArrayList<>(f6.n_2.x0(orderedSlots));
                                for (e6.f_2 slot : (Iterable<e6.f_2>) orderedSlots) {
                                    orderedOptions.add((String) slot.d);
                                }
                                if (orderedOptions.size() >= 2 && orderedOptions.equals(shuffledOptions)) {
                                    shuffledOptions = f6.m_2.S0(f6.m_2.F0(orderedOptions, 1), f6.m_2.I0(orderedOptions));
                                } else {
                                    shuffledOptions = orderedOptions;
                                }
                            }
                            rememberedQuestion = new LearningQuestion("multiple_choice", "请选择正确的中文释义。", prompt,
                                    meaning, "choice", false, phonetic, shuffledOptions, 10);
                        } else {
                            rememberedQuestion = null;
                        }
                    } else {
                        rememberedQuestion = null;
                    }
                    composer.o0(rememberedQuestion);
                }
                LearningQuestion guestQuestion = (LearningQuestion) rememberedQuestion;
                // The signature is "<item id>:<answeredCount>:<completed>", e.g. "w7:2:3". With no
                // current item it is "null:2:3", so answered and typingCorrect still reset as the
                // counters move.
                String questionSignature = (currentQuestionItem != null ? currentQuestionItem.id : null) + ":"
                        + payload.answeredCount + ":" + completed;
                boolean answeredKeyChanged = composer.h(questionSignature);
                Object answeredSlot = composer.S();
                // answered is recreated as FALSE whenever the check on questionSignature reports a
                // change, so the flag never carries over to the next question.
                if (answeredKeyChanged || answeredSlot == empty) {
                    answeredSlot = s0.p_2.v(Boolean.FALSE);
                    composer.o0(answeredSlot);
                }
                s0.u0_2 answered = (s0.u0_2) answeredSlot;
                boolean typingKeyChanged = composer.h(questionSignature);
                Object typingSlot = composer.S();
                if (typingKeyChanged || typingSlot == empty) {
                    typingSlot = s0.p_2.v(Boolean.FALSE);
                    composer.o0(typingSlot);
                }
                s0.u0_2 typingCorrect = (s0.u0_2) typingSlot;
                // Spelling sessions render SpellingScreen and return early with restart variant 0.
                // The main path below uses variant 1.
                if (launchMode == session && mode.equals("spelling")) {
                    composer.e0(-147085805);
                    c1.h_2 spellingHeader = c1.n_2.d(834218501, new MultiLambda(18, activeLesson), composer);
                    int shiftedDirty2 = dirty2 >> 6;
                    EvaluationUtils.SpellingScreen(activeLesson, interactionLocked, transitioning, savedAnswer,
                            onSkipQuestion, onSpellingCorrect, onStartManualEntry, onSubmitWrong, onCopyText,
                            onReplayTts, onContinue, spellingHeader, composer,
                            dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & dirty
                            | 0x380000 & dirty | dirty2 << 21 & 0x1c00000 | dirty & 0xe000000
                            | dirty2 << 24 & 0x70000000,
                            shiftedDirty2 & 0xe | 0x180 | shiftedDirty2 & 0x70);
                    composer.r(false);
                    scope = composer.v();
                    if (scope != null) {
                        restartBlock = new DeferredRequestFunction(activeLesson, interactionLocked, transitioning,
                                savedAnswer, isAnswerChecked, onSkipQuestion, onSpellingCorrect, onSpellingIncorrect,
                                onSubmitWrong, backgroundFocus, onStartManualEntry, onCopyText, onReplayTts, onContinue,
                                onOpenPostResult, changed, 0);
                        scope.d = restartBlock;
                        return;
                    }
                    return;
                }
                // This group is opened and closed right away so the non-spelling path keeps the
                // group calls paired like the spelling branch.
                composer.e0(-211595131);
                composer.r(false);
                Object replaySlot = composer.S();
                // replayRunning is keyed on nothing and lives as long as this composition.
                if (replaySlot == empty) {
                    replaySlot = s0.p_2.v(Boolean.FALSE);
                    composer.o0(replaySlot);
                }
                s0.u0_2 replayRunning = (s0.u0_2) replaySlot;
                boolean payloadKeyChanged = composer.h(attemptCacheKey);
                Object seenSlot = composer.S();
                // seenWords restarts from f6.t_2.d when payloadId changes, so seen words are
                // tracked per payload.
                if (payloadKeyChanged || seenSlot == empty) {
                    seenSlot = s0.p_2.v(f6.t_2.d);
                    composer.o0(seenSlot);
                }
                s0.u0_2 seenWords = (s0.u0_2) seenSlot;
                String currentWordId = currentQuestionItem != null ? currentQuestionItem.id : null;
                boolean effectInvalid = composer.j(activeLesson) | composer.j(currentQuestionItem) | composer.h(seenWords);
                Object wordEffect = composer.S();
                s0.u0_2 seenState;
                QuestionItem item;
                if (!effectInvalid && wordEffect != empty) {
                    item = currentQuestionItem;
                    seenState = seenWords;
                } else {
                    wordEffect = new CoroutineTask3(activeLesson, item = currentQuestionItem, seenState = seenWords, null, 2);
                    composer.o0(wordEffect);
                }
                s0.p_2.g(launchMode, currentWordId, (t6.p_2) wordEffect, composer);
                int chapterWordCount = targetChapter.words.size();
                int chapterWordTotal = targetChapter.wordCount;
                int total = payload.total;
                int seenCount = ((Set) seenState.getValue()).size();
                int hasSession = payload.activeSession != null ? 1 : 0;
                LessonDisplayProgress displayProgress;
                // In login review the bar uses payload.total floored at 0, with no chapter size or
                // gate adjustment.
                if (loginReviewMode) {
                    if (total < 0) {
                        total = 0;
                    }
                    displayProgress = new LessonDisplayProgress(s3.c_2.j(completed, 0, total), total);
                } else {
                    if (hasSession != 0) {
                        if (total < 0) {
                            total = 0;
                        }
                    } else {
                        // Without an active session, a non-empty chapter's word list size replaces
                        // payload.total. An empty list falls back to payload.total floored at 0.
                        Integer chapterSize = chapterWordCount;
                        if (chapterWordCount <= 0) {
                            chapterSize = null;
                        }
                        if (chapterSize != null) {
                            total = chapterSize;
                        } else if (total < 0) {
                            total = 0;
                        }
                    }
                    // In gate mode completed is raised to one less than the seen-word count. For
                    // example, 5 seen and 3 completed gives 4.
                    if (launchMode == gate) {
                        seenCount--;
                        completed = Math.max(completed, seenCount);
                    }
                    displayProgress = new LessonDisplayProgress(s3.c_2.j(completed, 0, total), total);
                }
                q.u1_2 scrollState = q.o_2.p(composer);
                Boolean sessionLearnableKey = sessionLearnable;
                boolean scrollInvalid = composer.i(sessionLearnable) | composer.h(scrollState);
                Object scrollEffect = composer.S();
                if (scrollInvalid || scrollEffect == empty) {
                    scrollEffect = new ScrollEffect(sessionLearnable, scrollState, null, 1);
                    composer.o0(scrollEffect);
                }
                s0.p_2.g(questionSignature, sessionLearnableKey, (t6.p_2) scrollEffect, composer);
                v.b_2.a(v.b_2.z(v.b_2.H(v.b_2.H(q.o_2.f(v.w1_2.c, ThemeColors.pageBackground, p1.y_2.b), v.b_2.e),
                        v.b_2.g), 15, 8), null,
                        false,
                        c1.n_2.d(802425767,
                        new LearningScreenContent(sessionLearnable, scrollState, loginReviewMode, activeLesson,
                        displayProgress, item, currentQuestion, guestQuestion, savedAnswer, onSkipQuestion,
                        transitioning, onCopyText, interactionLocked, backgroundFocus, testPhase, isAnswerChecked,
                        onStartManualEntry, onSpellingIncorrect, onReplayTts, onSubmitWrong, questionSignature,
                        onOpenPostResult, answered, typingCorrect, replayRunning, onContinue, seenState,
                        transitioningState, lifecycle), composer), composer, 3072, 6);
            } else {
                composer.Y();
            }
            scope = composer.v();
            if (scope == null) {
                return;
            }
            restartBlock = new DeferredRequestFunction(activeLesson, interactionLocked, transitioning, savedAnswer,
                    isAnswerChecked, onSkipQuestion, onSpellingCorrect, onSpellingIncorrect, onSubmitWrong,
                    backgroundFocus, onStartManualEntry, onCopyText, onReplayTts, onContinue, onOpenPostResult, changed, 1);
            scope.d = restartBlock;
        } catch (Throwable thrown) {
            throw rethrowFatal(thrown);
        }
    }

    public static final boolean getBooleanState(s0.u0_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean getBooleanValue(s0.u0_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final Set getSetState(s0.u0_2 mutableState) {
        return (Set) mutableState.getValue();
    }
}
