package app.practice;

import app.common.OptionKeySelector;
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
import android.graphics.Color;
import java.util.Iterator;
import androidx.lifecycle.Lifecycle;
import app.codec.TextCodecUtils;
import app.course2.CourseUtils;
import app.exam.ComposableCache;
import app.exam.ComposeUiNode;
import app.learning2.CacheMarker;
import app.learning2.CachedSentence;
import app.learning2.CourseSummary;
import app.learning2.WordExample;
import functions.Callback;
import functions.Callback2;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import util.Equality;
import iterators.ListCursor;
import layout.ArrangementSpec;
import layout.Arrangements;
import layout.BoxLayoutHelper;
import layout.ColumnMeasurePolicy;
import layout.SizeModifiers;
import node.ComposerRunners;
import node.LayoutNode;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyKey;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.State;
import text.StringUtils;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import app.learning2.LearningAnswerFeedback;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import app.render.ContentRenderer;
import app.ui2.IllustrationLoader;
import app.ui2.QuizScreenLambda;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseDownloadState;
import app.panel.ComposeLambda;
import app.ui2.HistoryValueSource;
import java.util.Map;
import java.util.TreeMap;
import app.learning2.WordCollocation;
import java.util.Collection;
import java.util.HashSet;
import app.learning2.CachedWordSentenceLink;
import app.learning2.PronunciationAudio;
import android.graphics.Paint;
import android.graphics.Typeface;
import app.learning2.BootstrapPayload;
import java.time.Instant;
import java.util.LinkedHashSet;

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
                            String phonetic = ReportUtils.pickPhonetic(currentQuestionItem.ipaUk,
                                    currentQuestionItem.ipaUs);
                            String wordId = currentQuestionItem.id;
                            String rawMeaning = currentQuestionItem.meaning;
                            // A null meaning becomes "", which skips option generation below.
                            String meaningText = rawMeaning == null ? "" : rawMeaning;
                            ArrayList distractors = new ArrayList<>();
                            for (CachedWord word : (Iterable<CachedWord>) words) {
                                String wordMeaning = word.definitionZh;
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
                                HashSelector sortKey = new HashSelector(4);
                                n0.c1_2 comparator = new n0.c1_2(5, sortKey);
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
                                HashSelector slotSortKey = new HashSelector(5);
                                Iterable orderedSlots = f6.m_2.a1(slots, new n0.c1_2(6, slotSortKey));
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
                s0.p_2.g(launchMode, currentWordId, (kotlin.jvm.functions.Function2) wordEffect, composer);
                int chapterWordCount = targetChapter.words.size();
                int chapterWordTotal = targetChapter.words.size();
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
                            // Over the chapter's words, a new-words round also counts the chapter's words it leaves out,
                            // those learned before it.
                            if (launchMode == session && u6.j_2.a(mode, "new_words")) {
                                completed += chapterSize - payload.total;
                            }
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
                    scrollEffect = new ScrollResetEffect(sessionLearnable, scrollState, null, 1);
                    composer.o0(scrollEffect);
                }
                s0.p_2.g(questionSignature, sessionLearnableKey, (t6.p_2) scrollEffect, composer);
                v.b_2.a(v.b_2.z(v.b_2.H(v.b_2.H(q.o_2.f(v.w1_2.c, ThemeColors.ivory, p1.y_2.b), v.b_2.e),
                        v.b_2.g), 15, 8), null,
                        false,
                        c1.n_2.d(802425767,
                        new ExamScreenLauncher(sessionLearnable, scrollState, loginReviewMode, activeLesson,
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

    /**
     * Jetpack-style screen code for one practice question. The header, progress and counts are always
     * built, then one of several question bodies, then the overlay.
     */
    /**
     * Draws the whole practice question screen. The body is picked by priority: a spelling
     * exercise, then a choice question or exercise, then a text question, then a loading indicator
     * when word is null, then the word card, and otherwise the gate question. reviewNow skips the
     * choice and text bodies.
     */
    public static final void QuestionCard(boolean compactLayout, q.u1_2 scrollState, boolean reviewNow, ActiveState state,
            LessonDisplayProgress progress, QuestionItem word, LearningQuestion question, LearningQuestion preparedQuestion,
            String courseId, t6.r_2 audioLoader, boolean interactive, t6.a_2 onNext, boolean busy, t6.p_2 onAnswer,
            TestPhase grader, boolean showResult, t6.a_2 onAdvance, t6.l_2 onGrade, t6.a_2 onReplay,
            t6.l_2 onTextAnswer, String itemKey, t6.a_2 onSkip, s0.u0_2 revealedState, s0.u0_2 lockedState,
            s0.u0_2 exitDialogState, t6.l_2 onExit, s0.u0_2 gateAnswersState, s0.u0_2 pendingActionState,
            androidx.lifecycle.w_2 lifecycleOwner, v.t_2 innerPadding, s0.e0_2 composer, int changed) {
        i1.g_2 center = i1.b_2.h;
        int completed = progress.completed;
        int total = progress.total;
        Integer contentFlags = 48;
        // The innerPadding bits of changed are filled in only when the caller left them at zero.
        // They become 4 or 2 depending on composer.h(innerPadding).
        if ((changed & 6) == 0) {
            changed |= composer.h(innerPadding) ? 4 : 2;
        }
        // When this check fails, no content is built and only composer.Y() at the end runs.
        if (composer.V(changed & 1, (changed & 0x13) != 18)) {
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 rootModifier;
            // The compact layout scrolls with scrollState and takes innerPadding.a() as its size
            // argument. The other layout only applies v.w1_2.b.
            if (compactLayout) {
                rootModifier = v.w1_2.f(q.o_2.t(v.w1_2.d(modifier), scrollState), innerPadding.a(), 0.0F, 2);
            } else {
                rootModifier = v.w1_2.b(modifier);
            }
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
            int columnKey = Long.hashCode(s0.p_2.r(composer));
            c1.l_2 columnLocals = composer.B();
            i1.o_2 columnModifier = i1.a_2.c(rootModifier, composer);
            h2.e_2 columnFactory = h2.f_2.a();
            composer.h0();
            if (composer.F()) {
                composer.m(columnFactory);
            } else {
                composer.r0();
            }
            AppUtils.applyHashAndModifier(composer,
                    AppUtils.applyPolicyAndNode(composer, columnPolicy, composer, columnLocals, columnKey), composer,
                    composer, columnModifier);
            LaunchMode gateMode = LaunchMode.Gate;
            String statusLabel = "\u8bfe\u65f6\u5b66\u524d\u6d4b\u8bd5";
            String title;
            // reviewNow wins over everything, then gate mode, then the session kind. A kind not
            // listed here falls through to the last label.
            if (reviewNow) {
                title = "\u4eca\u65e5\u590d\u4e60";
            } else if (state.kind == gateMode) {
                title = "\u8bfe\u65f6\u5b66\u524d\u6d4b\u8bd5";
            } else if (u6.j_2.a(state.target.mode, "posttest")) {
                title = "\u8bfe\u65f6\u5b66\u540e\u6d4b\u8bd5";
            } else if (u6.j_2.a(state.target.mode, "simulation")) {
                // Simulation sessions use two labels, chosen by whether the lesson is
                // lessonScoped.
                if (state.target.chapter.lessonsOnly) {
                    title = "\u8bfe\u65f6\u6a21\u62df";
                } else {
                    title = "\u7ae0\u8282\u6a21\u62df";
                }
            } else if (u6.j_2.a(state.target.mode, "review")) {
                title = "\u8ba4\u8bfb\u590d\u4e60";
            } else if (u6.j_2.a(state.target.mode, "new_words")) {
                title = "\u65b0\u8bcd\u5b66\u4e60";
            } else if (u6.j_2.a(state.target.mode, "spelling")) {
                title = "\u62fc\u5199";
            } else if (u6.j_2.a(state.target.mode, "pronunciation")) {
                title = "\u8fa8\u97f3";
            } else if (u6.j_2.a(state.target.mode, "dictation")) {
                title = "\u542c\u5199\u8bad\u7ec3";
            } else {
                title = "\u4e13\u9879\u5b66\u4e60";
            }
            // Header row: spacer, title and the badge that opens the exit dialog.
            i1.o_2 headerModifier = v.w1_2.f(v.w1_2.d(modifier), compactLayout ? (float) 48 : 56, 0.0F, 2);
            i1.f_2 centerVertically = i1.b_2.n;
            v.r_2 startArrangement = v.h_2.a;
            v.s1_2 headerPolicy = v.r1_2.a(startArrangement, centerVertically, composer, 48);
            int headerKey = Long.hashCode(s0.p_2.r(composer));
            c1.l_2 headerLocals = composer.B();
            i1.o_2 headerMaterialized = i1.a_2.c(headerModifier, composer);
            h2.e_2 headerFactory = h2.f_2.a();
            composer.h0();
            if (composer.F()) {
                composer.m(headerFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(headerPolicy, composer, h2.f_2.b());
            s0.p_2.B(headerLocals, composer, h2.f_2.c());
            AppUtils.applyHashAndModifier(composer, headerKey, composer, composer, headerMaterialized);
            // The same 64 width is used for the leading spacer and for the badge or its
            // placeholder. Keeping both sides equal keeps the weighted title centred.
            float sideWidth = 64;
            v.b_2.i(v.w1_2.m(modifier, sideWidth), composer);
            v.u1_2 rowScope = v.u1_2.a;
            i1.o_2 titleWeight = v.t1_2.b(rowScope, modifier, 1.0F);
            float gap = 8;
            i1.o_2 titleModifier = v.b_2.A(titleWeight, gap, 0.0F, 2);
            long titleSize = d5.g_2.I(16);
            long titleLineHeight = d5.g_2.I(22);
            p0.r3_2.b(title, titleModifier, 0L, titleSize, w2.j_2.h, 0L, d3.k_2.a(3), titleLineHeight, 2, false, 1, 0,
                    null, composer, 1597440, 25008, 238508);
            boolean spelling = u6.j_2.a(state.target.mode, "spelling");
            s0.c_2 empty = s0.j_2.a;
            // Spelling sessions get no exit badge. A spacer of the same width takes its place, so
            // the title does not shift.
            if (!spelling) {
                composer.e0(-904095646);
                i1.o_2 badgeSize = v.w1_2.f(v.w1_2.m(modifier, sideWidth), 48, 0.0F, 2);
                // The badge opens the exit dialog only while not busy and while lockedState is
                // false.
                boolean badgeClickable = !busy && !(Boolean) lockedState.getValue();
                p2.j_2 buttonRole = new p2.j_2(0);
                Object openExit = composer.S();
                // The click handler is created once, when the slot still holds the empty marker,
                // and reused afterwards. It only captures exitDialogState, which does not change
                // here.
                if (openExit == empty) {
                    openExit = new app.ui2.HistoryValueSource(exitDialogState, 13);
                    composer.o0(openExit);
                }
                i1.o_2 badgeModifier = q.o_2.j(badgeSize, badgeClickable, null, buttonRole, (t6.a_2) openExit, 10);
                long badgeColor;
                // The compact layout and the regular layout use different badge colours.
                if (compactLayout) {
                    int colorCompanion = p1.s_2.h;
                    badgeColor = p1.y_2.o();
                } else {
                    badgeColor = p1.y_2.d(4293980400L);
                }
                p0.g3_2.a(badgeModifier, b0.e_2.a(16), badgeColor, 0L, 0.0F, 0.0F, null,
                        c1.n_2.d(1104490775, new PronunciationLabel(0, courseId, compactLayout), composer), composer,
                        12582912, 120);
                composer.u();
            } else {
                composer.e0(-902993224);
                v.b_2.i(v.w1_2.m(modifier, sideWidth), composer);
                composer.u();
            }
            composer.t();
            // The lesson subtitle is left out while reviewNow is set.
            if (!reviewNow) {
                composer.e0(-1141284733);
                String lessonTitle = state.target.chapter.title;
                i1.o_2 subtitleModifier = v.b_2.C(v.w1_2.d(modifier), 0.0F, 0.0F, 0.0F, 6, 7);
                long subtitleSize = d5.g_2.I(12);
                p0.r3_2.b(lessonTitle, subtitleModifier, ((p0.j0_2) composer.l(p0.k0_2.a)).b(), subtitleSize, null, 0L,
                        d3.k_2.a(3), 0L, 2, false, 2, 0, null, composer, 24624, 24960, 240616);
                composer.u();
            } else {
                composer.e0(-1210114095);
                composer.u();
            }
            SelectedWordReview assignedReview = state.target.selectedReview;
            // The assigned-review line appears only when the session carries an AssignedReview.
            if (assignedReview == null) {
                composer.e0(-1140978361);
                composer.u();
            } else {
                composer.e0(-1140978360);
                int wordCount = assignedReview.totalItemCount();
                // groupIndex counts from zero, while the text counts from one. Index 0 of 3 groups
                // is shown as 1/3.
                int groupNumber = assignedReview.getIndex() + 1;
                int groupCount = assignedReview.getGroups().size();
                String reviewText = a2.a_2.p(a2.a_2.q(wordCount, groupNumber,
                        "\u672c\u6b21\u6307\u5b9a\u590d\u4e60 ", " \u8bcd \u00b7 \u7b2c ", "/"), groupCount, " \u7ec4");
                i1.o_2 reviewModifier = v.b_2.C(v.w1_2.d(modifier), 0.0F, 0.0F, 0.0F, 6, 7);
                long reviewSize = d5.g_2.I(12);
                p0.r3_2.b(reviewText, reviewModifier, ((p0.j0_2) composer.l(p0.k0_2.a)).c(), reviewSize, null, 0L,
                        d3.k_2.a(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                composer.u();
            }
            // The exit dialog is never shown in spelling sessions, even if exitDialogState is
            // open. The badge that opens it is also absent there.
            if (readFlag(exitDialogState) && !u6.j_2.a(state.target.mode, "spelling")) {
                composer.e0(-1140603601);
                Object closeExit = composer.S();
                if (closeExit == empty) {
                    closeExit = new app.ui2.HistoryValueSource(exitDialogState, 6);
                    composer.o0(closeExit);
                }
                p0.m_2.a((t6.a_2) closeExit,
                        c1.n_2.d(-1481701977, new ToggleSectionContent(lockedState, onExit, busy, exitDialogState, 0), composer),
                        null,
                        c1.n_2.d(1394403753, new ToggleSectionContent(lockedState, onExit, busy, exitDialogState, 1), composer),
                        ReportUtils.exitDialogTitle, ReportUtils.exitDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            } else {
                composer.e0(-1210114095);
            }
            composer.u();
            // The status strip exists only in the regular layout.
            if (!compactLayout) {
                composer.e0(-452411282);
                i1.o_2 statusHeight = v.w1_2.e(v.w1_2.d(modifier), 27);
                i1.o_2 statusModifier = q.o_2.g(p1.y_2.d(4293587196L), statusHeight);
                f2.s0_2 statusPolicy = v.n_2.d(center, false);
                int statusKey = Long.hashCode(s0.p_2.r(composer));
                c1.l_2 statusLocals = composer.B();
                i1.o_2 statusMaterialized = i1.a_2.c(statusModifier, composer);
                h2.e_2 statusFactory = h2.f_2.a();
                composer.h0();
                if (composer.F()) {
                    composer.m(statusFactory);
                } else {
                    composer.r0();
                }
                s0.p_2.B(statusPolicy, composer, h2.f_2.b());
                s0.p_2.B(statusLocals, composer, h2.f_2.c());
                AppUtils.applyHashAndModifier(composer, statusKey, composer, composer, statusMaterialized);
                // reviewNow uses its own label. Gate mode keeps the initial label. Every other
                // mode appends a suffix to the title chosen above.
                if (reviewNow) {
                    statusLabel = "\u4eca\u65e5\u590d\u4e60\u4e2d";
                } else if (state.kind != gateMode) {
                    statusLabel = title.concat("\u4e2d");
                }
                p0.r3_2.b(statusLabel, null, p1.y_2.d(4284122858L), d5.g_2.I(11), null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24960, 0, 262122);
                composer.t();
            } else {
                composer.e0(-1210114095);
            }
            composer.u();
            float fraction;
            // This avoids dividing by zero. With completed 3 and total 12 the bar shows 0.25. With
            // total 0 it shows 0, not NaN.
            if (total > 0) {
                fraction = (float) completed / total;
            } else {
                fraction = 0.0F;
            }
            boolean fractionChanged = composer.e(fraction);
            Object progressSlot = composer.S();
            // The progress provider is rebuilt only when the fraction differs or the slot is still
            // empty.
            if (fractionChanged || progressSlot == empty) {
                progressSlot = new ClampedFloatAction(fraction, 0);
                composer.o0(progressSlot);
            }
            t6.a_2 progressProvider = (t6.a_2) progressSlot;
            i1.o_2 barWidth = v.w1_2.d(modifier);
            float smallGap = 7;
            i1.o_2 barModifier = v.b_2.C(barWidth, 0.0F, smallGap, 0.0F, 0.0F, 13);
            float tinyGap = 4;
            // The compact layout and the regular layout use different bar colours.
            p0.p2_2.b(progressProvider, v.w1_2.e(barModifier, tinyGap), 0L,
                    p1.y_2.d(compactLayout ? 4293783280L : 4294961607L), 0, 0.0F, null, composer, 48, 116);
            // In gate mode, the count is the number of gate answers given. Otherwise it is
            // practiceCount plus one while a word or question is on screen. For example,
            // practiceCount 4 with a question showing gives 5.
            int practiced = state.kind == gateMode ? getSetState(gateAnswersState).size()
                    : state.payload.answeredCount + (word == null && question == null ? 0 : 1);
            i1.o_2 countsModifier = v.b_2.C(v.w1_2.d(modifier), 0.0F, tinyGap, 0.0F, 0.0F, 13);
            v.s1_2 countsPolicy = v.r1_2.a(startArrangement, centerVertically, composer, 48);
            int countsKey = Long.hashCode(s0.p_2.r(composer));
            c1.l_2 countsLocals = composer.B();
            i1.o_2 countsMaterialized = i1.a_2.c(countsModifier, composer);
            h2.e_2 countsFactory = h2.f_2.a();
            composer.h0();
            if (composer.F()) {
                composer.m(countsFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(countsPolicy, composer, h2.f_2.b());
            s0.p_2.B(countsLocals, composer, h2.f_2.c());
            AppUtils.applyHashAndModifier(composer, countsKey, composer, composer, countsMaterialized);
            String practicedText = a2.a_2.i(practiced,
                    state.kind == gateMode && !reviewNow ? "\u672c\u8f6e\u5df2\u6d4b " : "\u672c\u8f6e\u5df2\u7ec3 ",
                    " \u6b21");
            long practicedSize = d5.g_2.I(10);
            s0.g2_2 colorsLocal = p0.k0_2.a;
            p0.r3_2.b(practicedText, null, ((p0.j0_2) composer.l(colorsLocal)).b(), practicedSize, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 262122);
            // A weight-1 spacer pushes the completion text to the far end of the row.
            v.b_2.i(v.t1_2.b(rowScope, modifier, 1.0F), composer);
            // When total is zero or negative, a fixed label replaces the completed/total pair. For
            // example, completed 3 and total 12 give the prefix, then 3, " / ", and 12.
            String completedText = total <= 0 ? "\u5b66\u4e60\u4e2d"
                    : a2.a_2.g(completed, total, "\u5df2\u5b8c\u6210 ", " / ");
            long completedSize = d5.g_2.I(10);
            p0.r3_2.b(completedText, null, ((p0.j0_2) composer.l(colorsLocal)).b(), completedSize, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.t();
            LearningAnswerFeedback choiceExercise = state.payload.lastAnswer;
            // Only a "multiple_choice" exercise counts as the choice exercise. Any other type is
            // dropped to null.
            if (choiceExercise == null || !u6.j_2.a(choiceExercise.questionType, "multiple_choice")) {
                choiceExercise = null;
            }
            LearningQuestion choiceQuestion;
            // preparedQuestion is used as given. Otherwise only a question of kind "choice" is
            // prepared, together with word. Any other kind yields null.
            if (preparedQuestion == null) {
                LearningQuestion candidate = question;
                if (question != null) {
                    if (!u6.j_2.a(question.answerMode, "choice")) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        choiceQuestion = ReportUtils.prepareChoice(candidate, word);
                    } else {
                        choiceQuestion = null;
                    }
                } else {
                    choiceQuestion = null;
                }
            } else {
                choiceQuestion = preparedQuestion;
            }
            String roundKey = state.payload.payloadId;
            int practiceCount = state.payload.answeredCount;
            String wordId;
            // When there is no word or the word has no id, the id comes from an entry of
            // the payload's offline items. It stays null when there is none.
            if (word == null || (wordId = word.id) == null) {
                app.learning2.OfflineLearningItem firstEntry = (app.learning2.OfflineLearningItem) f6.m_2.K0(state.payload.offlineItems);
                if (firstEntry != null) {
                    wordId = firstEntry.courseWordId;
                } else {
                    wordId = null;
                }
            }
            String hintType;
            if (choiceQuestion != null) {
                hintType = choiceQuestion.getType();
            } else {
                hintType = null;
            }
            // Key of the shown question: round, attempt, word and hint type.
            String questionKey = a2.a_2.p(new StringBuilder().append(roundKey).append(":")
                    .append(practiceCount).append(":").append(wordId), ":", hintType);
            // The next five slots are all rebuilt under the same round-key check. The question and
            // key states start from the current values, and the pending question and audio start
            // as null. Within one round they keep whatever was stored in them.
            boolean questionReset = composer.h(state.payload.payloadId);
            Object questionSlot = composer.S();
            if (questionReset || questionSlot == empty) {
                questionSlot = s0.p_2.v(choiceQuestion);
                composer.o0(questionSlot);
            }
            s0.u0_2 questionState = (s0.u0_2) questionSlot;
            boolean keyReset = composer.h(state.payload.payloadId);
            Object keySlot = composer.S();
            if (keyReset || keySlot == empty) {
                keySlot = s0.p_2.v(questionKey);
                composer.o0(keySlot);
            }
            s0.u0_2 keyState = (s0.u0_2) keySlot;
            boolean pendingQuestionReset = composer.h(state.payload.payloadId);
            Object pendingQuestionSlot = composer.S();
            if (pendingQuestionReset || pendingQuestionSlot == empty) {
                pendingQuestionSlot = s0.p_2.v(null);
                composer.o0(pendingQuestionSlot);
            }
            s0.u0_2 pendingQuestionState = (s0.u0_2) pendingQuestionSlot;
            boolean pendingKeyReset = composer.h(state.payload.payloadId);
            Object pendingKeySlot = composer.S();
            if (pendingKeyReset || pendingKeySlot == empty) {
                pendingKeySlot = s0.p_2.v(questionKey);
                composer.o0(pendingKeySlot);
            }
            s0.u0_2 pendingKeyState = (s0.u0_2) pendingKeySlot;
            boolean pendingAudioReset = composer.h(state.payload.payloadId);
            Object pendingAudioSlot = composer.S();
            if (pendingAudioReset || pendingAudioSlot == empty) {
                pendingAudioSlot = s0.p_2.v(null);
                composer.o0(pendingAudioSlot);
            }
            s0.u0_2 pendingAudioState = (s0.u0_2) pendingAudioSlot;
            // QuestionSync is rebuilt whenever the exercise, the prepared question, either state
            // holder or questionKey differs. It is passed on together with questionKey,
            // choiceQuestion and choiceExercise.
            boolean syncChanged = composer.j(choiceExercise) | composer.j(choiceQuestion) | composer.h(questionState)
                    | composer.h(keyState) | composer.h(questionKey);
            Object syncSlot = composer.S();
            s0.u0_2 currentQuestionState;
            if (!syncChanged && syncSlot != empty) {
                currentQuestionState = questionState;
            } else {
                syncSlot = new QuestionSync(choiceExercise, choiceQuestion, questionKey,
                        currentQuestionState = questionState, keyState, null, 0);
                composer.o0(syncSlot);
            }
            s0.p_2.f(questionKey, choiceQuestion, choiceExercise, (t6.p_2) syncSlot, composer);
            LearningAnswerFeedback spellingExercise = state.payload.lastAnswer;
            // The spelling body is used only when three things hold: the session kind is
            // "spelling", the exercise question has kind "text", and the exercise has a word.
            // Otherwise spellingExercise becomes null.
            if (spellingExercise != null && u6.j_2.a(state.target.mode, "spelling")) {
                LearningQuestion spellingQuestion = spellingExercise.question;
                if (!u6.j_2.a(spellingQuestion != null ? spellingQuestion.answerMode : null, "text")
                        || spellingExercise.word == null) {
                    spellingExercise = null;
                }
            } else {
                spellingExercise = null;
            }
            if (spellingExercise != null) {
                composer.e0(-1136440828);
                QuestionItem spellingWord = spellingExercise.word;
                if (spellingWord == null) {
                    androidx.lifecycle.t0_2.o("Required value was null.");
                    return;
                }
                PronunciationAudio spellingAudio = AudioResolver.resolveAudio(spellingWord.audio,
                        spellingWord.preferredAccent, spellingWord.fallbackOrder);
                showSpellingPractice(spellingExercise, AudioSources.rememberAudioSource(audioLoader,
                        state.target.course.id, state.target.packagePublicationId,
                        spellingAudio != null ? spellingAudio.url : null,
                        spellingAudio != null ? spellingAudio.sha256 : null, composer, 0), interactive, onNext,
                        v.w1_2.d(v.x_2.a(modifier)), composer, 0);
                composer.u();
            } else if (!reviewNow && (choiceQuestion != null || choiceExercise != null)) {
                composer.e0(-1135736694);
                int usePending;
                // The pending path is taken whenever there is a choice exercise. Without one, it
                // is taken only while busy and a pending question is stored. Otherwise the live
                // choiceQuestion is shown.
                if (choiceExercise == null && (!busy || (LearningQuestion) pendingQuestionState.getValue() == null)) {
                    usePending = 0;
                } else {
                    usePending = 1;
                }
                LearningQuestion shownQuestion;
                // The fallback order is: the pending question, then the stored question, then one
                // prepared from the exercise's own question and word, then choiceQuestion.
                if (usePending != 0) {
                    shownQuestion = (LearningQuestion) pendingQuestionState.getValue();
                    if (shownQuestion == null) {
                        shownQuestion = readQuestionState(currentQuestionState);
                        if (shownQuestion == null) {
                            LearningQuestion exerciseQuestion;
                            if (choiceExercise != null && (exerciseQuestion = choiceExercise.question) != null) {
                                shownQuestion = ReportUtils.prepareChoice(exerciseQuestion, choiceExercise.word);
                            } else {
                                shownQuestion = null;
                            }
                            if (shownQuestion == null) {
                                shownQuestion = choiceQuestion;
                            }
                        }
                    }
                } else {
                    shownQuestion = choiceQuestion;
                }
                // On the pending path, the key and audio are read from the pending states. This
                // keeps them paired with the pending question while the live values move on.
                if (usePending != 0) {
                    questionKey = unwrapString(pendingKeyState);
                }
                PronunciationAudio wordAudio;
                if (word != null) {
                    wordAudio = AudioResolver.resolveAudio(word.audio, word.preferredAccent, word.fallbackOrder);
                } else {
                    wordAudio = null;
                }
                LearningAssetLookup wordSource = AudioSources.rememberAudioSource(audioLoader, state.target.course.id,
                        state.target.packagePublicationId, wordAudio != null ? wordAudio.url : null,
                        wordAudio != null ? wordAudio.sha256 : null, composer, 0);
                String audioPath;
                if (usePending != 0) {
                    audioPath = unwrapString(pendingAudioState);
                } else {
                    audioPath = wordSource.source;
                }
                // AnswerCallback captures the question, key and audio path that are shown now,
                // plus the pending states. Any change to these, or to onAnswer, rebuilds it.
                boolean answerChanged = composer.h(pendingQuestionState) | composer.j(shownQuestion)
                        | composer.h(pendingKeyState) | composer.h(questionKey) | composer.h(pendingAudioState)
                        | composer.h(audioPath) | composer.h(onAnswer);
                Object answerSlot = composer.S();
                LearningQuestion finalQuestion;
                String finalKey;
                if (!answerChanged && answerSlot != empty) {
                    finalQuestion = shownQuestion;
                    finalKey = questionKey;
                } else {
                    String finalAudio;
                    answerSlot = new SetValuesContent(finalQuestion = shownQuestion, finalKey = questionKey,
                            finalAudio = audioPath, onAnswer, pendingQuestionState, pendingKeyState, pendingAudioState);
                    audioPath = finalAudio;
                    composer.o0(answerSlot);
                }
                t6.p_2 answerHandler = (t6.p_2) answerSlot;
                if (grader != null) {
                    composer.e0(-1134139140);
                    // With no word, the graded path plays once, while the ungraded choice path
                    // below uses 2.
                    questionContent(grader, finalQuestion, choiceExercise, word != null ? word.choices : null, finalKey,
                            busy, showResult, audioPath, word != null ? getWordPlayRequirement(word) : 1, onAdvance, onGrade,
                            answerHandler, onNext, onReplay, interactive, v.w1_2.d(v.x_2.a(modifier)), composer, 0);
                    composer.u();
                } else {
                    composer.e0(-1133187471);
                    boolean pronunciation = u6.j_2.a(state.target.mode, "pronunciation");
                    boolean simulation = u6.j_2.a(state.target.mode, "simulation");
                    // The loading flag comes only from the live word source. On the pending path
                    // it is always false.
                    boolean loading = usePending == 0 && wordSource.isLoading();
                    QuestionScreen(finalQuestion, choiceExercise, finalKey, busy, showResult, null, pronunciation,
                            audioPath, word != null ? getWordPlayRequirement(word) : 2, loading, simulation, onAdvance,
                            answerHandler, onNext,
                            w6.a_2.c0(new String[]{"simulation", "pronunciation"}).contains(state.target.mode)
                            ? onReplay : null,
                            interactive, v.w1_2.d(v.x_2.a(modifier)), composer, 0, 0, 32);
                    composer.u();
                }
                composer.u();
            } else if (!reviewNow && u6.j_2.a(question != null ? question.answerMode : null, "text")) {
                composer.e0(-1132014617);
                PronunciationAudio textAudio;
                // Spelling sessions and missing words get no text audio, so null url and key are
                // passed on.
                if (u6.j_2.a(state.target.mode, "spelling") || word == null) {
                    textAudio = null;
                } else {
                    textAudio = AudioResolver.resolveAudio(word.audio, word.preferredAccent, word.fallbackOrder);
                }
                LearningAssetLookup textSource = AudioSources.rememberAudioSource(audioLoader, state.target.course.id,
                        state.target.packagePublicationId, textAudio != null ? textAudio.url : null,
                        textAudio != null ? textAudio.sha256 : null, composer, 0);
                String expected;
                // With no word text, the expected answer is searched for among the lesson words.
                // If none qualifies, expected stays null. question is non-null here, because its
                // kind was checked as "text" to enter this branch.
                if (word == null || (expected = word.word) == null) {
                    // Without a word, look up the lesson word the question's target or hint points to.
                    Iterator iterator = state.target.chapter.words.iterator();
                    Object match;
                    int meaningMatches;
                    int letterMatches;
                    int correctionMatches;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        CachedWord candidateWord = (CachedWord) match;
                        String target = question.definitionZh;
                        // A meaning match needs a target that passes the c7.l_2.J0 check. The
                        // meaning and the target are compared after the same c7.l_2.b1
                        // normalization.
                        if (target != null && !c7.l_2.J0(target)) {
                            String meaning = candidateWord.definitionZh;
                            if (u6.j_2.a(meaning != null ? c7.l_2.b1(meaning).toString() : null,
                                    c7.l_2.b1(question.definitionZh).toString())) {
                                meaningMatches = 1;
                            } else {
                                meaningMatches = 0;
                            }
                        } else {
                            meaningMatches = 0;
                        }
                        // For "first_letter" hints, the first character of the hint and of the
                        // candidate are compared after Character.toLowerCase. An empty string on
                        // either side yields null.
                        if (u6.j_2.a(question.getType(), "first_letter")) {
                            String hint = question.prompt;
                            Character hintLetter;
                            if (hint != null) {
                                Character hintFirst;
                                if (hint.length() == 0) {
                                    hintFirst = null;
                                } else {
                                    hintFirst = hint.charAt(0);
                                }
                                if (hintFirst != null) {
                                    hintLetter = Character.toLowerCase(hintFirst.charValue());
                                } else {
                                    hintLetter = null;
                                }
                            } else {
                                hintLetter = null;
                            }
                            String candidateText = candidateWord.lexeme;
                            Character candidateFirst;
                            if (candidateText.length() == 0) {
                                candidateFirst = null;
                            } else {
                                candidateFirst = candidateText.charAt(0);
                            }
                            if (u6.j_2.a(hintLetter,
                                    candidateFirst != null
                                    ? Character.valueOf(Character.toLowerCase(candidateFirst.charValue())) : null)) {
                                letterMatches = 1;
                            } else {
                                letterMatches = 0;
                            }
                        } else {
                            letterMatches = 0;
                        }
                        // A "correction" hint can only match a candidate of at least 3 characters.
                        // The length guard runs before the charAt index is computed.
                        correctionMatches = u6.j_2.a(question.getType(), "correction")
                                && candidateWord.lexeme.length() >= 3
                                && u6.j_2.a(c7.l_2.A0(candidateWord.lexeme, 2) + c7.l_2.K0(candidateWord.lexeme)
                                + candidateWord.lexeme.charAt(c7.l_2.C0(candidateWord.lexeme) - 1), question.prompt)
                                ? 1 : 0;
                    } while ((meaningMatches == 0 || u6.j_2.a(question.getType(), "first_letter") && letterMatches == 0)
                            && correctionMatches == 0);
                    CachedWord found = (CachedWord) match;
                    if (found != null) {
                        expected = found.lexeme;
                    } else {
                        expected = null;
                    }
                }
                String textAudioPath = textSource.source;
                boolean textLoading = textSource.isLoading();
                String textRoundKey = state.payload.payloadId;
                int textPracticeCount = state.payload.answeredCount;
                String textWordId;
                if (word == null || (textWordId = word.id) == null) {
                    app.learning2.OfflineLearningItem firstTextEntry = (app.learning2.OfflineLearningItem) f6.m_2.K0(state.payload.offlineItems);
                    textWordId = firstTextEntry != null ? firstTextEntry.courseWordId : null;
                }
                String textHintType = question.getType();
                // The key is built the same way as questionKey, but it always uses
                // question.getType().
                showQuestion(question, word, expected, textAudioPath,
                        a2.a_2.p(new StringBuilder().append(textRoundKey).append(":")
                        .append(textPracticeCount).append(":").append(textWordId), ":", textHintType),
                        busy, onAdvance, onTextAnswer, interactive, v.w1_2.d(v.x_2.a(modifier)), textLoading, composer,
                        0);
                composer.u();
            } else if (!reviewNow && state.kind != gateMode || word == null) {
                if (word == null) {
                    composer.e0(-1129089519);
                    i1.o_2 loadingModifier = v.w1_2.d(v.x_2.a(modifier));
                    f2.s0_2 loadingPolicy = v.n_2.d(center, false);
                    int loadingKey = Long.hashCode(s0.p_2.r(composer));
                    c1.l_2 loadingLocals = composer.B();
                    i1.o_2 loadingMaterialized = i1.a_2.c(loadingModifier, composer);
                    h2.e_2 loadingFactory = h2.f_2.a();
                    composer.h0();
                    if (composer.F()) {
                        composer.m(loadingFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(loadingPolicy, composer, h2.f_2.b());
                    s0.p_2.B(loadingLocals, composer, h2.f_2.c());
                    AppUtils.applyHashAndModifier(composer, loadingKey, composer, composer, loadingMaterialized);
                    p0.p2_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.t();
                    composer.u();
                } else {
                    String cardWordId = word.id;
                    composer.e0(-1128492087);
                    PronunciationAudio cardAudio = AudioResolver.resolveAudio(word.audio, word.preferredAccent, word.fallbackOrder);
                    LearningAssetLookup cardSource = AudioSources.rememberAudioSource(audioLoader, state.target.course.id,
                            state.target.packagePublicationId, cardAudio != null ? cardAudio.url : null,
                            cardAudio != null ? cardAudio.sha256 : null, composer, 0);
                    String cardAudioPath = cardSource.source;
                    String lessonId = state.target.chapter.id;
                    List sentences = state.target.sentences;
                    List sentenceLinks = state.target.wordSentenceLinks;
                    boolean wordIdChanged = composer.h(cardWordId);
                    boolean sentenceKeysChanged = composer.h(lessonId) | wordIdChanged | composer.h(sentences)
                            | composer.h(sentenceLinks);
                    Object sentenceSlot = composer.S();
                    // The sentence lookup is cached. It is recomputed only when the lesson id, the
                    // word id, the sentences or the sentence links differ.
                    if (sentenceKeysChanged || sentenceSlot == empty) {
                        sentenceSlot = findSentence(cardWordId, state.target.chapter.id, state.target.sentences,
                                state.target.wordSentenceLinks);
                        composer.o0(sentenceSlot);
                    }
                    CachedSentence sentence = (CachedSentence) sentenceSlot;
                    String sentenceAudioPath;
                    if (sentence == null) {
                        composer.e0(-1127967382);
                        composer.u();
                        sentenceAudioPath = null;
                    } else {
                        composer.e0(-1127967381);
                        String sentenceCourseId = state.target.course.id;
                        String sentenceSessionId = state.target.packagePublicationId;
                        app.learning2.CourseMediaAsset sentenceAudio = sentence.audio;
                        sentenceAudioPath = AudioSources.rememberAudioSource(audioLoader, sentenceCourseId,
                                sentenceSessionId, sentenceAudio.url, sentenceAudio.sha256, composer, 0).source;
                        composer.u();
                    }
                    // Every state from here to the auto-play flag is reset when itemKey changes.
                    // The done flag and the auto-play flag are also reset when the card audio path
                    // changes.
                    boolean wordPlaysReset = composer.h(itemKey);
                    Object wordPlaysSlot = composer.S();
                    if (wordPlaysReset || wordPlaysSlot == empty) {
                        wordPlaysSlot = s0.p_2.u();
                        composer.o0(wordPlaysSlot);
                    }
                    s0.a1_2 wordPlays = (s0.a1_2) wordPlaysSlot;
                    String playsSentenceId = sentence != null ? sentence.id : null;
                    boolean itemChangedForPlays = composer.h(itemKey);
                    // The sentence counters and the shown flag also reset when the sentence id
                    // changes, so a new sentence starts from a clean state.
                    boolean sentencePlaysReset = composer.h(playsSentenceId) | itemChangedForPlays;
                    Object sentencePlaysSlot = composer.S();
                    if (sentencePlaysReset || sentencePlaysSlot == empty) {
                        sentencePlaysSlot = s0.p_2.u();
                        composer.o0(sentencePlaysSlot);
                    }
                    s0.a1_2 sentencePlays = (s0.a1_2) sentencePlaysSlot;
                    String shownSentenceId = sentence != null ? sentence.id : null;
                    boolean itemChangedForShown = composer.h(itemKey);
                    boolean sentenceShownReset = composer.h(shownSentenceId) | itemChangedForShown;
                    Object sentenceShownSlot = composer.S();
                    if (sentenceShownReset || sentenceShownSlot == empty) {
                        sentenceShownSlot = s0.p_2.v(Boolean.FALSE);
                        composer.o0(sentenceShownSlot);
                    }
                    s0.u0_2 sentenceShownState = (s0.u0_2) sentenceShownSlot;
                    String audioSentenceId = sentence != null ? sentence.id : null;
                    boolean itemChangedForAudio = composer.h(itemKey);
                    boolean sentenceAudioReset = composer.h(audioSentenceId) | itemChangedForAudio
                            | composer.h(sentenceAudioPath);
                    Object sentenceAudioSlot = composer.S();
                    if (sentenceAudioReset || sentenceAudioSlot == empty) {
                        // With no sentence audio path, the state starts as unavailable, carrying a
                        // message. Otherwise it starts ready with that path.
                        sentenceAudioSlot = s0.p_2.v(sentenceAudioPath == null
                                ? new app.learning2.FailedResult("\u4f8b\u53e5\u97f3\u9891\u6682\u4e0d\u53ef\u7528")
                                : new app.learning2.ReadySessionState(sentenceAudioPath));
                        composer.o0(sentenceAudioSlot);
                    }
                    s0.u0_2 sentenceAudioState = (s0.u0_2) sentenceAudioSlot;
                    boolean hasAudioReset = composer.h(itemKey);
                    Object hasAudioSlot = composer.S();
                    if (hasAudioReset || hasAudioSlot == empty) {
                        // Whether the word has audio is captured once per itemKey, from the path
                        // known at that moment.
                        hasAudioSlot = s0.p_2.v(cardAudioPath != null);
                        composer.o0(hasAudioSlot);
                    }
                    s0.u0_2 hasWordAudioState = (s0.u0_2) hasAudioSlot;
                    boolean playedReset = composer.h(itemKey);
                    Object playedSlot = composer.S();
                    if (playedReset || playedSlot == empty) {
                        playedSlot = s0.p_2.v(Boolean.FALSE);
                        composer.o0(playedSlot);
                    }
                    s0.u0_2 wordPlayedState = (s0.u0_2) playedSlot;
                    boolean doneReset = composer.h(itemKey) | composer.h(cardAudioPath);
                    Object doneSlot = composer.S();
                    if (doneReset || doneSlot == empty) {
                        doneSlot = s0.p_2.v(Boolean.FALSE);
                        composer.o0(doneSlot);
                    }
                    s0.u0_2 playbackDoneState = (s0.u0_2) doneSlot;
                    boolean blockedReset = composer.h(itemKey);
                    Object blockedSlot = composer.S();
                    if (blockedReset || blockedSlot == empty) {
                        blockedSlot = s0.p_2.v(Boolean.FALSE);
                        composer.o0(blockedSlot);
                    }
                    s0.u0_2 playbackBlockedState = (s0.u0_2) blockedSlot;
                    boolean autoPlayReset = composer.h(itemKey) | composer.h(cardAudioPath);
                    Object autoPlaySlot = composer.S();
                    if (autoPlayReset || autoPlaySlot == empty) {
                        // Auto-play starts off for "new_words" sessions and on for every other
                        // kind.
                        autoPlaySlot = s0.p_2.v(!u6.j_2.a(state.target.mode, "new_words"));
                        composer.o0(autoPlaySlot);
                    }
                    s0.u0_2 autoPlayState = (s0.u0_2) autoPlaySlot;
                    String sessionKind = state.target.mode;
                    boolean autoPlayEffectChanged = composer.h(hasWordAudioState) | composer.h(cardAudioPath)
                            | composer.h(wordPlayedState) | composer.h(playbackDoneState)
                            | composer.h(playbackBlockedState) | composer.j(state) | composer.h(revealedState)
                            | composer.h(autoPlayState);
                    Object autoPlayEffectSlot = composer.S();
                    Object autoPlayEffect;
                    s0.u0_2 autoPlay;
                    s0.u0_2 hasWordAudio;
                    s0.u0_2 playbackDone;
                    if (!autoPlayEffectChanged && autoPlayEffectSlot != empty) {
                        autoPlayEffect = autoPlayEffectSlot;
                        playbackDone = playbackDoneState;
                        autoPlay = autoPlayState;
                        hasWordAudio = hasWordAudioState;
                    } else {
                        s0.u0_2 blockedCopy;
                        String pathCopy;
                        // WordAudioAutoPlay is rebuilt when any of the states it captures, or
                        // state itself, differ. It is passed on with the audio path, itemKey and
                        // session kind.
                        autoPlayEffect = new WordSyncCoroutine(pathCopy = cardAudioPath, state,
                                hasWordAudio = hasWordAudioState, wordPlayedState, playbackDone = playbackDoneState,
                                blockedCopy = playbackBlockedState, revealedState, autoPlay = autoPlayState);
                        playbackBlockedState = blockedCopy;
                        cardAudioPath = pathCopy;
                        composer.o0(autoPlayEffect);
                    }
                    s0.p_2.f(cardAudioPath, itemKey, sessionKind, (Function2) autoPlayEffect, composer);
                    // The word player is built only when three things hold: the audio is not
                    // loading, playback is not blocked, and either auto-play is on or
                    // wordPlays.g() is above zero.
                    if (!cardSource.isLoading() && !readFlag(playbackBlockedState)
                            && (readFlag(autoPlay) || wordPlays.g() > 0)) {
                        composer.e0(-1125596873);
                        // Appending wordPlays.g() changes the key whenever that value changes. For
                        // example, item key "item7" with value 2 gives "item7:2".
                        String playKey = itemKey + ":" + wordPlays.g();
                        int plays = getWordPlayRequirement(word);
                        boolean finishChanged = composer.h(playbackDone) | composer.h(wordPlayedState);
                        Object finishSlot = composer.S();
                        if (finishChanged || finishSlot == empty) {
                            finishSlot = new PlaybackStateReset(playbackDone, wordPlayedState, 0);
                            composer.o0(finishSlot);
                        }
                        t6.a_2 onFinished = (t6.a_2) finishSlot;
                        boolean statusChanged = composer.j(state) | composer.h(revealedState) | composer.h(hasWordAudio)
                                | composer.h(wordPlayedState) | composer.h(playbackDone);
                        Object statusSlot = composer.S();
                        if (statusChanged || statusSlot == empty) {
                            callbacks.WordAudioStatus status = new callbacks.WordAudioStatus(state, revealedState,
                                    hasWordAudio, wordPlayedState, playbackDone);
                            composer.o0(status);
                            statusSlot = status;
                        }
                        showSpellingFeedback(playKey, cardAudioPath, plays, onFinished, interactive, true, (t6.l_2) statusSlot,
                                composer, 196608, 0);
                    } else {
                        composer.e0(-1210114095);
                    }
                    composer.u();
                    boolean wordAudioShown = shouldShowReview(state.target.mode, readFlag(revealedState));
                    boolean sentenceVisible = isInteractionAreaVisible(state.target.mode, readFlag(revealedState));
                    // Sentence playback needs all of these: the sentence is visible, a sentence
                    // exists, its audio path is known, and the shown flag is set.
                    if (sentenceVisible && sentence != null && sentenceAudioPath != null
                            && readFlag(sentenceShownState)) {
                        composer.e0(-1123907621);
                        int sentencePlayCount = sentencePlays.g();
                        // For example, item "item7", sentence "s3" and value 1 give
                        // "item7:sentence:s3:1".
                        String sentenceKey = itemKey + ":sentence:" + sentence.id + ":" + sentencePlays.g();
                        boolean playbackChanged = composer.h(sentencePlays) | composer.f(sentencePlayCount)
                                | composer.h(lockedState) | composer.h(sentenceShownState)
                                | composer.h(sentenceAudioState) | composer.h(sentenceAudioPath);
                        Object playbackSlot = composer.S();
                        if (playbackChanged || playbackSlot == empty) {
                            PlaybackStateHandler playback = new PlaybackStateHandler(sentencePlayCount, sentenceAudioPath,
                                    sentencePlays, lockedState, sentenceShownState, sentenceAudioState);
                            composer.o0(playback);
                            playbackSlot = playback;
                        }
                        showSpellingFeedback(sentenceKey, sentenceAudioPath, 1, null, interactive, false, (t6.l_2) playbackSlot,
                                composer, 384, 40);
                        composer.u();
                    } else {
                        composer.e0(-1210114095);
                        composer.u();
                    }
                    LearningAssetLookup primarySource = AudioSources.rememberAudioSource(audioLoader,
                            state.target.course.id, state.target.packagePublicationId, word.imageUrl, null, composer,
                            24576);
                    String primaryPath = primarySource.source;
                    // Audio counts as available while it is still loading, not only once a path
                    // exists.
                    boolean hasAudio = cardAudioPath != null || cardSource.isLoading();
                    boolean newWordsOnly;
                    if (u6.j_2.a(state.target.mode, "new_words") && !sentenceVisible) {
                        newWordsOnly = true;
                    } else {
                        newWordsOnly = false;
                    }
                    i1.o_2 cardModifier = v.w1_2.f(v.w1_2.d(modifier), 224, 0.0F, 2);
                    boolean primaryLoading = primarySource.isLoading();
                    app.learning2.LearningRecognitionPresentation roundTheme = state.payload.getRecognition();
                    String themeColor;
                    long accentColor;
                    // The theme colour goes through Color.parseColor, which throws
                    // IllegalArgumentException for a string it cannot parse. Without a theme
                    // colour, the app accent is used.
                    if (roundTheme != null && (themeColor = roundTheme.getColorHex()) != null) {
                        accentColor = p1.y_2.c(Color.parseColor(themeColor));
                    } else {
                        accentColor = palette.AppColors.accent();
                    }
                    renderWordCard(word, primaryPath, hasAudio, wordAudioShown, sentenceVisible, newWordsOnly, courseId,
                            compactLayout, cardModifier, primaryLoading, accentColor, composer, 100663296);
                    s0.u0_2 blocked;
                    s0.u0_2 audioFlag;
                    c1.h_2 gradeContent = c1.n_2.d(-1178643382,
                            new CourseListContent(interactive, busy, cardAudioPath, compactLayout, pendingActionState,
                            lifecycleOwner, onAdvance, audioFlag = hasWordAudio, wordPlayedState, revealedState,
                            playbackDone, blocked = playbackBlockedState, wordPlays, sentenceAudioState), composer);
                    // Row of grade buttons, or the single review button before the answer is shown.
                    i1.o_2 gradeRowModifier = v.w1_2.d(modifier);
                    v.s1_2 gradeRowPolicy = v.r1_2.a(startArrangement, centerVertically, composer, 48);
                    int gradeRowKey = Long.hashCode(s0.p_2.r(composer));
                    c1.l_2 gradeRowLocals = composer.B();
                    i1.o_2 gradeRowMaterialized = i1.a_2.c(gradeRowModifier, composer);
                    h2.e_2 gradeRowFactory = h2.f_2.a();
                    composer.h0();
                    if (composer.F()) {
                        composer.m(gradeRowFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(gradeRowPolicy, composer, h2.f_2.b());
                    s0.p_2.B(gradeRowLocals, composer, h2.f_2.c());
                    AppUtils.applyHashAndModifier(composer, gradeRowKey, composer, composer, gradeRowMaterialized);
                    s0.u0_2 audioFlagCopy;
                    // Before the answer is revealed in "review" sessions, the row holds one review
                    // button. Its weights are 0.34 for the button, 0.43 for the spacer and 0.23
                    // for the grade content, adding up to 1.0.
                    if (u6.j_2.a(state.target.mode, "review") && !readFlag(revealedState)) {
                        composer.e0(1582599895);
                        boolean reviewEnabled = interactive && !busy;
                        i1.o_2 reviewButtonModifier = v.w1_2.e(v.t1_2.b(rowScope, modifier, 0.34F), 38);
                        b0.d_2 reviewShape = b0.e_2.a(6);
                        v.n1_2 defaultPadding = p0.o_2.a;
                        long primaryColor = palette.AppColors.primary;
                        int colorCompanion = p1.s_2.h;
                        long white = p1.y_2.p();
                        audioFlagCopy = audioFlag;
                        p0.n_2 reviewColors = p0.o_2.a(primaryColor, white, 0L, 0L, composer, 12);
                        boolean reviewChanged = composer.h(pendingActionState) | composer.j(lifecycleOwner)
                                | composer.h(onAdvance) | composer.h(revealedState);
                        Object reviewSlot = composer.S();
                        if (reviewChanged || reviewSlot == empty) {
                            app.learning.LearningActionContinuation reviewClick = new app.learning.LearningActionContinuation(onAdvance, lifecycleOwner,
                                    pendingActionState, revealedState, 2);
                            composer.o0(reviewClick);
                            reviewSlot = reviewClick;
                        }
                        p0.m_2.b((t6.a_2) reviewSlot, reviewButtonModifier, reviewEnabled, reviewShape, reviewColors,
                                null, null, null, ReportUtils.reviewButtonLabel, composer, 805306368, 480);
                        v.b_2.i(v.t1_2.b(rowScope, modifier, 0.43F), composer);
                        gradeContent.e(v.t1_2.b(rowScope, modifier, 0.23F), composer, contentFlags);
                        composer.u();
                    } else {
                        composer.e0(1583300960);
                        boolean gradeEnabled;
                        if (interactive) {
                            String gradeKind = state.target.mode;
                            boolean revealed = readFlag(revealedState);
                            readFlag(playbackDone);
                            // Both grade buttons share one enabled flag. It is true only when the
                            // screen is interactive and shouldShowNewWords accepts the kind, the reveal
                            // state, busy and the played flag.
                            if (shouldShowNewWords(gradeKind, revealed, busy, (Boolean) wordPlayedState.getValue())) {
                                gradeEnabled = true;
                            } else {
                                gradeEnabled = false;
                            }
                        } else {
                            gradeEnabled = false;
                        }
                        // Each button gets weight 1. The compact layout uses 48 as the size
                        // argument, the regular layout 38.
                        i1.o_2 firstButtonModifier = v.t1_2.b(rowScope, modifier, 1.0F)
                                .d(compactLayout ? v.w1_2.f(modifier, 48, 0.0F, 2) : v.w1_2.e(modifier, 38));
                        float corner = 6;
                        b0.d_2 firstShape = b0.e_2.a(corner);
                        v.n1_2 defaultPadding = p0.o_2.a;
                        long primaryColor = palette.AppColors.primary;
                        int colorCompanion = p1.s_2.h;
                        p0.n_2 firstColors = p0.o_2.a(primaryColor, p1.y_2.p(), 0L, 0L, composer, 12);
                        float buttonPadding = 3;
                        v.n1_2 firstPadding = v.b_2.f(buttonPadding, 2);
                        boolean firstChanged = composer.h(pendingActionState) | composer.j(lifecycleOwner)
                                | composer.h(onAdvance) | composer.j(state) | composer.h(blocked)
                                | composer.h(audioFlag) | composer.h(onGrade);
                        Object firstSlot = composer.S();
                        s0.u0_2 blockedCopy;
                        if (!firstChanged && firstSlot != empty) {
                            blockedCopy = blocked;
                        } else {
                            s0.u0_2 audioFlagHeld;
                            NewWordsCheckAction firstClick = new NewWordsCheckAction(onAdvance, state, onGrade, lifecycleOwner,
                                    pendingActionState, blockedCopy = blocked, audioFlagHeld = audioFlag, 0);
                            audioFlag = audioFlagHeld;
                            composer.o0(firstClick);
                            firstSlot = firstClick;
                        }
                        p0.m_2.b((t6.a_2) firstSlot, firstButtonModifier, gradeEnabled, firstShape, firstColors, null,
                                null, firstPadding, c1.n_2.d(-1858794564, new FeedbackMessageHandler(state, 0), composer), composer,
                                817889280, 352);
                        v.b_2.i(v.w1_2.m(modifier, smallGap), composer);
                        i1.o_2 secondButtonModifier = v.t1_2.b(rowScope, modifier, 1.0F)
                                .d(compactLayout ? v.w1_2.f(modifier, 48, 0.0F, 2) : v.w1_2.e(modifier, 38));
                        b0.d_2 secondShape = b0.e_2.a(corner);
                        p0.n_2 secondColors = p0.o_2.a(palette.AppColors.secondary(), p1.y_2.p(), 0L, 0L, composer,
                                12);
                        v.n1_2 secondPadding = v.b_2.f(buttonPadding, 2);
                        boolean secondChanged = composer.h(pendingActionState) | composer.j(lifecycleOwner)
                                | composer.h(onAdvance) | composer.j(state) | composer.h(blockedCopy)
                                | composer.h(audioFlag) | composer.h(onGrade);
                        Object secondSlot = composer.S();
                        Object secondClick;
                        if (!secondChanged && secondSlot != empty) {
                            secondClick = secondSlot;
                            audioFlagCopy = audioFlag;
                        } else {
                            secondClick = new NewWordsCheckAction(onAdvance, state, onGrade, lifecycleOwner, pendingActionState,
                                    blockedCopy, audioFlagCopy = audioFlag, 1);
                            composer.o0(secondClick);
                        }
                        p0.m_2.b((t6.a_2) secondClick, secondButtonModifier, gradeEnabled, secondShape, secondColors,
                                null, null, secondPadding, c1.n_2.d(-1085432091, new FeedbackMessageHandler(state, 1), composer),
                                composer, 817889280, 352);
                        v.b_2.i(v.w1_2.m(modifier, smallGap), composer);
                        // The grade content gets weight 0.68 next to the two weight-1 buttons.
                        gradeContent.e(v.t1_2.b(rowScope, modifier, 0.68F), composer, contentFlags);
                        composer.u();
                    }
                    composer.t();
                    // The compact footer uses the plain modifier. The regular footer first applies
                    // v.x_2.a.
                    i1.o_2 footerModifier = v.b_2.C(v.w1_2.d(compactLayout ? modifier : v.x_2.a(modifier)), 0.0F, 10,
                            0.0F, 0.0F, 13);
                    f2.s0_2 footerPolicy = v.n_2.d(i1.b_2.d, false);
                    int footerKey = Long.hashCode(s0.p_2.r(composer));
                    c1.l_2 footerLocals = composer.B();
                    i1.o_2 footerMaterialized = i1.a_2.c(footerModifier, composer);
                    h2.e_2 footerFactory = h2.f_2.a();
                    composer.h0();
                    if (composer.F()) {
                        composer.m(footerFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(footerPolicy, composer, h2.f_2.b());
                    s0.p_2.B(footerLocals, composer, h2.f_2.c());
                    AppUtils.applyHashAndModifier(composer, footerKey, composer, composer, footerMaterialized);
                    if (sentenceVisible) {
                        composer.e0(-952429889);
                        CacheMarker audioState = readMarkerState(sentenceAudioState);
                        // The sentence button needs all of these: the screen is interactive, a
                        // sentence audio path exists, the has-audio flag is false, and the screen
                        // is not busy.
                        boolean sentenceEnabled = interactive && sentenceAudioPath != null
                                && !(Boolean) audioFlagCopy.getValue() && !busy;
                        boolean sentenceClickChanged = composer.h(pendingActionState) | composer.j(lifecycleOwner)
                                | composer.h(onAdvance) | composer.h(lockedState) | composer.h(sentenceAudioState)
                                | composer.h(sentencePlays) | composer.h(sentenceShownState);
                        Object sentenceClickSlot = composer.S();
                        if (sentenceClickChanged || sentenceClickSlot == empty) {
                            sentenceClickSlot = new MultiStepTask(onAdvance, lifecycleOwner, pendingActionState,
                                    lockedState, sentenceAudioState, sentencePlays.b, sentenceShownState);
                            composer.o0(sentenceClickSlot);
                        }
                        buildPanel(word, sentence, audioState, sentenceEnabled, (t6.a_2) sentenceClickSlot,
                                compactLayout, (Composer) composer, 0);
                        composer.u();
                    } else {
                        composer.e0(-951547474);
                        // A null hint leaves the footer empty.
                        String footerHint = errorMessageFor(state.target.mode, readFlag(revealedState),
                                cardAudioPath != null || cardSource.isLoading(),
                                (Boolean) wordPlayedState.getValue() && !cardSource.isLoading(),
                                state.target.chapter.lessonsOnly);
                        if (footerHint == null) {
                            composer.e0(-951151140);
                        } else {
                            composer.e0(-951151139);
                            p0.r3_2.b(footerHint, v.b_2.z(v.w1_2.d(modifier), 16, gap),
                                    ((p0.j0_2) composer.l(colorsLocal)).a(), d5.g_2.I(13), null, 0L, d3.k_2.a(3), 0L, 0,
                                    false, 0, 0, null, composer, 24624, 0, 261096);
                        }
                        composer.u();
                        composer.u();
                    }
                    composer.t();
                    composer.u();
                }
            } else {
                composer.e0(-1130108117);
                // word is non-null here, because a null word was already taken by the branch
                // above.
                PronunciationAudio gateAudio = AudioResolver.resolveAudio(word.audio, word.preferredAccent, word.fallbackOrder);
                LearningAssetLookup gateSource = AudioSources.rememberAudioSource(audioLoader, state.target.course.id,
                        state.target.packagePublicationId, gateAudio != null ? gateAudio.url : null,
                        gateAudio != null ? gateAudio.sha256 : null, composer, 0);
                List lessonWords = state.target.chapter.words;
                String gateAudioPath = gateSource.source;
                boolean gateLoading = gateSource.isLoading();
                // The gate key joins the round key and itemKey with ":". For example, "r1" and
                // "item7" give "r1:item7".
                reviewQuestion(word, lessonWords, gateAudioPath,
                        a2.a_2.m(state.payload.payloadId, ":", itemKey), busy, showResult,
                        interactive, onAdvance, onGrade, onSkip, onReplay, v.w1_2.d(v.x_2.a(modifier)), gateLoading,
                        composer, 0);
                composer.u();
            }
            // Only the compact layout adds a trailing spacer, built with v.x_2.a.
            if (compactLayout) {
                composer.e0(-451606132);
                v.b_2.i(v.x_2.a(modifier), composer);
            } else {
                composer.e0(-1210114095);
            }
            composer.u();
            // The overlay is built after all other content, using the round key.
            drawElapsedBadge(state.roundClock, state.payload.payloadId, composer, 0);
            composer.t();
            return;
        }
        composer.Y();
    }

    // ================================================================================
    // State readers / writers
    // ================================================================================

    public static final LearningQuestion readQuestionState(MutableState state) {
        return (LearningQuestion) state.getValue();
    }

    public static final String readStringState(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readTextState(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readBooleanState(MutableState state) {
        // A null value throws on unboxing, and a non-Boolean value throws ClassCastException.
        return (Boolean) state.getValue();
    }

    public static final CacheMarker readMarkerState(MutableState state) {
        return (CacheMarker) state.getValue();
    }

    public static final void writeBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean readPinnedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readExpandedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readEnabledState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isResumedAndActive(androidx.lifecycle.w_2 registry, State stateObj) {
        // RESUMED is the last Lifecycle.State constant, so ">= 0" passes only for RESUMED itself.
        // A null value in stateObj throws on unboxing.
        return ((Boolean) stateObj.getValue()) && registry.c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0;
    }

    // ================================================================================
    // Composables
    // ================================================================================

    public static final void renderCourseItemWithScope(CourseSummary summary, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1607290888);
        int dirty = changed | (composer.changed(summary) ? 4 : 2);
        // 19 keeps bit 0, the summary's "unchanged" bit 2 and bit 16 from the caller's flags. The
        // item renders when this call returns true and skips otherwise.
        if (composer.shouldSkip(dirty & 1, (dirty & 19) != 18)) {
            // 126 keeps bits 1 to 6, which are the flag slots of summary and modifier, and drops
            // bit 0.
            CourseCardRenderer.renderCourseItem(summary, modifier, composer, (dirty & 126));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the call with the caller's original flags, not the
            // computed dirty flags.
            scope.block = new app.ui3.ComposeLambda(changed, 14, summary, modifier);
        }
    }


    // Builds the detail panel from the sections that have content, laid out either as a column or a lazy list.
    public static final void buildPanel(
            QuestionItem item,
            CachedSentence sentence,
            CacheMarker marker,
            boolean isTtsReady,
            Callback onPlayTts,
            boolean useSortableRow,
            Composer composer,
            int changed
    ) {
        int dirty = changed;

        composer.startRestartGroup(-1610972248);
        int flags3 = dirty;
        if (composer.changed(item)) {
            flags3 |= 4;
        } else {
            flags3 |= 2;
        }
        if (composer.changedRef(sentence)) {
            flags3 |= 32;
        } else {
            flags3 |= 16;
        }
        if (composer.changedRef(marker)) {
            flags3 |= 256;
        } else {
            flags3 |= 128;
        }
        if (composer.changedBoolean(isTtsReady)) {
            flags3 |= 2048;
        } else {
            flags3 |= 1024;
        }
        if (composer.changed(onPlayTts)) {
            flags3 |= 16384;
        } else {
            flags3 |= 8192;
        }
        if (composer.changedBoolean(useSortableRow)) {
            flags3 |= 131072;
        } else {
            flags3 |= 65536;
        }

        // Each parameter owns a 3-bit slot, shifted by 1, 4, 7, 10, 13 and 16. The mask 74899
        // keeps the "unchanged" bit of every slot plus bit 0. 74898 means all six parameters
        // reported unchanged and no forced run, so only that case skips.
        if (composer.shouldSkip(flags3 & 1, (flags3 & 74899) != 74898)) {
            // These calls add sections in a fixed order: illustration, options, prompt, examples,
            // cached sentence, audio. That order is the display order.
            composer.startReplaceableGroup(-1956090808);
            g6.b_2 list = CourseUtils.createListBuilder();

            // Item 1 — Illustration
            if (item.illustrationUrl != null && !StringUtils.isNullOrBlank(item.illustrationUrl)) {
                composer.startReplaceableGroup(-263533570);
                list.add(ComposableCache.composableLambda(-399832263, new WordDetailContent(item, 0), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            // Item 2 — Options
            if (!item.collocations.isEmpty()) {
                composer.startReplaceableGroup(-263528352);
                list.add(ComposableCache.composableLambda(1253762864, new WordDetailContent(item, 1), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            // Item 3 — Prompt/Choices
            if ((item.wordRoot != null && !StringUtils.isNullOrBlank(item.wordRoot)) || !item.inflections.isEmpty()) {
                composer.startReplaceableGroup(-263521939);
                list.add(ComposableCache.composableLambda(-894637967, new WordDetailContent(item, 2), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            // Item 4 — Examples filtered list
            Iterable<WordExample> examples = item.examples;
            ArrayList<WordExample> availableExamples = new ArrayList<>();
            // This keeps the examples in their original order. An example is hidden only when its
            // trimmed English matches the cached sentence's English and its Chinese is blank or
            // equal after trimming. With no cached sentence, every example is kept.
            for (WordExample ex : examples) {
                if (sentence != null) {
                    String eng = ex.english;
                    String ch = ex.chinese;
                    boolean matchesCached = StringUtils.sameText(
                            StringUtils.trimmed(eng).toString(),
                            StringUtils.trimmed(sentence.english).toString()
                    ) && (ch == null || StringUtils.isNullOrBlank(ch) || Equality.isEqual(
                            StringUtils.trimmed(ch).toString(),
                            StringUtils.trimmed(sentence.chinese).toString()
                    ));
                    if (matchesCached) {
                        // Hide matching ex for cached duplicates
                        continue;
                    }
                }
                availableExamples.add(ex);
            }
            if (!availableExamples.isEmpty()) {
                composer.startReplaceableGroup(-263504940);
                list.add(ComposableCache.composableLambda(1251928498, new MultiLambda(17, availableExamples), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            // Item 5 — Cached Sentence row
            if (sentence != null) {
                composer.startReplaceableGroup(-263489089);
                list.add(ComposableCache.composableLambda(-896472333, new ContentLambda(sentence, marker, onPlayTts, isTtsReady), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            // Item 6 — Audio URL row
            if (item.usageNote != null && !StringUtils.isNullOrBlank(item.usageNote)) {
                composer.startReplaceableGroup(-263407448);
                list.add(ComposableCache.composableLambda(1250094132, new WordDetailContent(item, 3), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            g6.b_2 displayItems = CourseUtils.build(list);

            // This closes the group opened before the sections were collected.
            composer.endReplaceableGroup(false);

            ModifierCompanion rootModifier = ModifierCompanion.instance;
            EmptyKey emptyKeyMarker = ComposerEmpty.instance;

            if (useSortableRow) {
                composer.startReplaceableGroup(-505267299);
                Modifier2 fillModifier = SizeModifiers.fillFraction(rootModifier, 1.0f);

                Object keyChange = composer.nextSlot();
                // No change key is checked here, so the same PaintActions instance is reused for
                // the lifetime of this slot.
                if (keyChange == emptyKeyMarker) {
                    keyChange = new PaintActions(5);
                    composer.updateRememberedValue(keyChange);
                }
                Modifier2 gutteredModifier = ColorUtils.pointerInputModifier(fillModifier, (Callback2) keyChange);

                ColumnMeasurePolicy boxPolicy = BoxLayoutHelper.boxMeasurePolicy(
                        Arrangements.spacedBy(2), Alignments.TopStart, composer, 6
                );
                // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its high and low
                // halves.
                int uniqueScopeId = Long.hashCode(composer.compositeKeyHash);
                ComposeUiNode localProvider = composer.currentLocalMap();
                Modifier2 merged = ComposedModifiers.materialize(gutteredModifier, composer);

                LayoutNode layoutConstructor = ComposerRunners.constructor;
                composer.startReusableNode();
                // A new layout node is created only while inserting. On recomposition the existing
                // node is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(layoutConstructor);
                } else {
                    composer.useNode();
                }

                ComposerUtils.set(boxPolicy, composer, ComposerRunners.setMeasurePolicy);

                ComposerUtils.set(localProvider, composer, ComposerRunners.setDensity);

                ComposerUtils.set(uniqueScopeId, composer, ComposerRunners.setCompositeKeyHash);

                ComposerUtils.init(composer, ComposerRunners.setLayoutDirection);

                ComposerUtils.set(merged, composer, ComposerRunners.setModifier);

                composer.startReplaceableGroup(-1289930183);
                // Sections are invoked in list order with flags 0, so each one decides its own
                // skipping.
                ListCursor cursor = (ListCursor) displayItems.listIterator(0);
                while (cursor.hasNext()) {
                    Function2 childNode = (Function2) cursor.next();
                    childNode.invoke(composer, 0);
                }
                composer.endReplaceableGroup(false);

                // This closes the reusable node opened above. The next call closes the -505267299
                // group.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-505012696);
                Modifier2 outerPadding = ColorUtils.padded(rootModifier, 0.0f, 0.0f, null, 524287);

                ArrangementSpec vertical = Arrangements.spacedBy(2);
                boolean rememberKey = composer.changed(displayItems);
                Object keyChange = composer.nextSlot();
                // The list callback is rebuilt on first composition and whenever displayItems
                // changes. Otherwise the list would keep drawing the previous sections.
                if (rememberKey || keyChange == emptyKeyMarker) {
                    keyChange = new ItemLookup(1, displayItems);
                    composer.updateRememberedValue(keyChange);
                }

                TextCodecUtils.renderFilterBar(
                        24582,
                        494,
                        null,
                        outerPadding,
                        null,
                        null,
                        composer,
                        (t6.l_2) keyChange,
                        vertical,
                        null,
                        null,
                        false
                );
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the caller's flags so that recomposition recomputes the
            // change bits from scratch.
            scope.block = new SettingsContent(item, sentence, marker, isTtsReady, onPlayTts, useSortableRow, changed);
        }
    }


    /**
     * Holds the composable for a single practice question.
     */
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
                AppUtils.applyHashAndModifier($composer, keyHash, $composer, $composer, materialized);
                p0.p2_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                $composer.t();
                $composer.u();
                // This path returns early, so it registers its own restart here instead of
                // reaching the shared registration at the end.
                scope = $composer.v();
                if (scope != null) {
                    scope.e(new PageRenderer(question, feedback, resetKey, autoplayTarget, isSpelling,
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
                countdownCached = new CountdownTimer(durationMillis);
                $composer.o0(countdownCached);
            }
            CountdownTimer countdown = (CountdownTimer) countdownCached;
            Object elapsedCached = $composer.S();
            if (resetKeyChanged || elapsedCached == empty) {
                elapsedCached = new ElapsedTimer(durationMillis);
                $composer.o0(elapsedCached);
            }
            ElapsedTimer elapsed = (ElapsedTimer) elapsedCached;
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
                currentFeedback = readFeedback(pendingFeedback);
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
            boolean playbackSatisfied = isCompletedOrNotRequired(isSpellingReadyForPlay,
                    (CompletionStatus) playbackStatus.getValue());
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
            androidx.lifecycle.w_2 lifecycle = ((androidx.lifecycle.u_2) $composer.l(c4.l_2.a)).g();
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
            if (readFlag(questionActive) && testCodeInputEnabled && playbackSatisfied && currentFeedback == null
                    && !readFlag(submissionPending)) {
                startCountdown = true;
            } else {
                startCountdown = false;
            }
            Boolean startKey = startCountdown;
            boolean startInvalid = $composer.i(startCountdown) | $composer.j(elapsed) | $composer.h(countdown);
            Object startEffect = $composer.S();
            if (startInvalid || startEffect == empty) {
                startEffect = new TimerStartAction(startCountdown, elapsed, countdown);
                $composer.o0(startEffect);
            }
            s0.p_2.c(elapsed, startKey, (t6.l_2) startEffect, $composer);
            Context context = (Context) $composer.l(i2.k0_2.b);
            // Prompt audio plays here only on the spelling path before the ready flag is set, and
            // only while no answer is in flight. With a null URL nothing plays, and the
            // unavailable-audio text further down is shown instead.
            if (requireSpellingPlaybackBeforeAnswer && !isSpellingReadyForPlay && spellingFeedbackAudioUrl != null
                    && currentFeedback == null && !readFlag(submissionPending)) {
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
                showSpellingFeedback(promptKey, spellingFeedbackAudioUrl, spellingFeedbackAutoPlayToken, null,
                        testCodeInputEnabled, false, (t6.l_2) onPromptFinished, $composer,
                        $dirty >> 18 & 0x3f0 | $dirty1 >> 3 & 0xe000, 40);
            } else {
                $composer.e0(-1408097967);
            }
            $composer.u();
            // The retry count is among the keys, so a retry whose other keys are unchanged still
            // gives a new key set.
            Object[] submissionKeys = {resetKey, readFlag(submissionPending), currentFeedback,
                    autoplayTarget, readInt(retryCounter)};
            int onTimedOutBits = $dirty1 & 0xe000;
            // These checks cover the values captured by SubmissionResultEffect. 0x1c00 == 2048
            // means autoplayTarget changed, and onTimedOutBits == 16384 means onTimedOut changed.
            // Any such change replaces the stored effect object.
            boolean submissionInvalid = $composer.h(submitErrorVisible) | $composer.h(submissionPending)
                    | $composer.j(currentFeedback) | ($dirty & 0x1c00) == 2048 | onTimedOutBits == 16384;
            Object submissionEffect = $composer.S();
            if (submissionInvalid || submissionEffect == empty) {
                DelayedFlagJob submissionJob = new DelayedFlagJob(currentFeedback, autoplayTarget, onTimedOut,
                        submitErrorVisible, submissionPending);
                submissionEffect = (t6.p_2) (effectScope, effectContinuation) -> submissionJob.clearFlagsAfterDelay((kotlin.coroutines.Continuation) effectContinuation);
                $composer.o0(submissionEffect);
            }
            s0.p_2.i(submissionKeys, (t6.p_2) submissionEffect, $composer);
            Object[] feedbackKeys = {resetKey, currentFeedback, readFlag(questionActive),
                    testCodeInputEnabled, isSpelling};
            boolean questionActiveChanged = $composer.h(questionActive);
            int testCodeBits = $dirty1 & 0x70000;
            // ($dirty & 0xe000) == 16384 tests the isSpelling slot, which the feedback effect
            // captures.
            boolean feedbackInvalid = questionActiveChanged | testCodeBits == 131072 | ($dirty & 0xe000) == 16384
                    | $composer.j(currentFeedback) | $composer.j(context);
            Object feedbackEffect = $composer.S();
            if (feedbackInvalid || feedbackEffect == empty) {
                feedbackEffect = new BeepTask(testCodeInputEnabled, isSpelling, currentFeedback, context,
                        questionActive);
                $composer.o0(feedbackEffect);
            }
            s0.p_2.i(feedbackKeys, (Function2) feedbackEffect, $composer);
            Object[] timerKeys = {resetKey, currentFeedback, readFlag(questionActive), testCodeInputEnabled,
                    playbackSatisfied, readFlag(submissionPending)};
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
                VisibilityDelayCoroutine timerJob = new VisibilityDelayCoroutine(testCodeInputEnabled, currentFeedback, spellingFeedbackContent,
                        onSubmitAnswer, playbackSatisfied, elapsed, countdown, questionActive, pendingFeedback,
                        submissionPending, resetKey, lifecycle, onSpellingPlaybackChanged, pronunciationUrlValue,
                        question, screenActive, resetKeyState, testCodeState);
                timerEffect = (t6.p_2) (effectScope, effectContinuation) -> timerJob.invoke((kotlin.coroutines.Continuation) effectContinuation);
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
            AppUtils.applyHashAndModifier($composer,
                    AppUtils.applyPolicyAndNode($composer, columnPolicy, $composer, columnLocals,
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
            AppUtils.applyHashAndModifier($composer, rowKeyHash, $composer, $composer, rowMaterialized);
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
            String prompt = question.instruction;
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
                if (!readFlag(pronunciationRequested) && pronunciationReplayCounter.g() <= 0) {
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
                    showSpellingFeedback(pronunciationKey, spellingFeedbackAudioUrl, spellingFeedbackAutoPlayToken, null,
                            testCodeInputEnabled, false, (t6.l_2) onPlaybackFinished, $composer,
                            $dirty1 >> 3 & 0xe000 | shiftedDirty & 0x3f0, 40);
                    $composer.u();
                }
                i1.o_2 replayModifier = i2.i0_2.t(v.w1_2.j(v.b_2.C(base, 0.0F, 18, 0.0F, 0.0F, 13), 92),
                        "learning-pronunciation-replay");
                // Replay is disabled during autoplay, while submitting, once a result exists and
                // after the countdown expires. A null URL also disables it.
                boolean replayEnabled = testCodeInputEnabled && spellingFeedbackAudioUrl != null && !autoplayTarget
                        && !readFlag(submissionPending) && currentFeedback == null && !countdown.isStopped();
                boolean replayInvalid = $composer.h(resetKeyState) | resetKeyChanged | $composer.h(testCodeState)
                        | $composer.h(questionActive) | $composer.j(lifecycle) | $composer.h(autoplayState)
                        | $composer.h(submissionPending) | $composer.h(feedbackState) | $composer.h(countdown)
                        | $composer.j(elapsed) | $composer.h(playbackStatus) | $composer.h(pronunciationReplayCounter);
                Object replayHandler = $composer.S();
                if (replayInvalid || replayHandler == empty) {
                    replayHandler = new PlaybackRoutine(resetKey, lifecycle, countdown, elapsed, screenActive,
                            resetKeyState, testCodeState, questionActive, autoplayState, submissionPending,
                            feedbackState, playbackStatus, pronunciationReplayCounter);
                    $composer.o0(replayHandler);
                }
                i1.o_2 replayClickable = q.o_2.j(replayModifier, replayEnabled, null, null, (t6.a_2) replayHandler, 14);
                long replayColor = ((p0.j0_2) $composer.l(colorSchemeLocal)).c;
                p0.g3_2.a(replayClickable, b0.e_2.a, replayColor, 0L, 0.0F, 0.0F, null,
                        CourseDetailScreenLambdas.replayIcon, $composer, 12582912, 120);
                CompletionStatus failed = CompletionStatus.Failed;
                // The order is a priority: a missing URL is reported before a failed playback, and
                // a failed playback before the satisfied state.
                if (!showSpellingRubricFeedback) {
                    if (spellingFeedbackAudioUrl == null) {
                        statusText = "\u672c\u9898\u8bed\u97f3\u6682\u4e0d\u53ef\u7528\uff0c\u6682\u4e0d\u80fd\u4f5c\u7b54\u3002\u8bf7\u8fd4\u56de\u4fdd\u5b58\u8fdb\u5ea6\uff0c\u68c0\u67e5\u8bfe\u7a0b\u8d44\u6e90\u540e\u91cd\u8bd5\u3002";
                    } else if ((CompletionStatus) playbackStatus.getValue() == failed) {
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
                        || (CompletionStatus) playbackStatus.getValue() == failed) {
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
                String headword = question.getPrompt();
                String headwordText = headword == null ? "" : headword;
                i1.o_2 headwordModifier = v.b_2.C(base, 0.0F, spacing10, 0.0F, 0.0F, 13);
                long headwordColor = ThemeColors.graphite;
                long headwordSize = d5.g_2.I(34);
                long headwordLineHeight = d5.g_2.I(40);
                p0.r3_2.b(headwordText, headwordModifier, headwordColor, headwordSize, w2.j_2.g, 0L, d3.k_2.a(3),
                        headwordLineHeight, 0, false, 0, 0, null, $composer, 1597872, 48, 258984);
                String subtitle = question.getPhonetic();
                if (subtitle == null || c7.l_2.J0(subtitle)) {
                    subtitle = null;
                }
                if (subtitle == null) {
                    $composer.e0(-1053905209);
                } else {
                    $composer.e0(-1053905208);
                    LessonWidgets.HintText(subtitle, v.b_2.C(v.w1_2.d(base), 0.0F, 4, 0.0F, 0.0F, 13),
                            ThemeColors.slateGray, 0L, 3, $composer, 432, 8);
                }
                $composer.u();
                if (requireSpellingPlaybackBeforeAnswer && currentFeedback == null
                        && !readFlag(submissionPending)) {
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
                        if (readFlag(promptPlaybackFailed)) {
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
                            promptReplayHandler = new PlaybackRoutine(onSpellingPlaybackChanged, resetKey, elapsed,
                                    lifecycle, screenActive, resetKeyState, testCodeState, questionActive,
                                    submissionPending, feedbackState, autoplayState, playbackSatisfiedState,
                                    promptReplayCounter);
                            $composer.o0(promptReplayHandler);
                        }
                        // Unlike the options, this button does not require playback to be
                        // satisfied or submission to be idle. It needs input enabled, an active
                        // question, no autoplay and an unexpired countdown.
                        p0.m_2.h((t6.a_2) promptReplayHandler, null,
                                testCodeInputEnabled && readFlag(questionActive) && !autoplayTarget
                                        && !countdown.isStopped(),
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
            AppUtils.applyHashAndModifier($composer,
                    AppUtils.applyPolicyAndNode($composer, optionsPolicy, $composer, optionsLocals,
                            optionsKeyHash),
                    $composer, $composer, optionsMaterialized);
            if (question.options.isEmpty()) {
                // No choices: the answer is entered in a card instead.
                $composer.e0(-436970114);
                i1.o_2 cardModifier = v.w1_2.d(base);
                long cardColor = ((p0.j0_2) $composer.l(colorSchemeLocal)).y;
                b0.d_2 cardShape = b0.e_2.a(spacing16);
                QuizBody cardContent = new QuizBody(resetKeyState, resetKey, elapsed,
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
                if (currentFeedback != null && !currentFeedback.isCorrect
                        && u6.j_2.a(currentFeedback.getSubmittedAnswer(), option)) {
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
                boolean optionEnabled = testCodeInputEnabled && readFlag(questionActive)
                        && currentFeedback == null && !readFlag(submissionPending) && !autoplayTarget
                        && playbackSatisfied && !countdown.isStopped();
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
                    optionHandler = new RetryAction(elapsed, option, resetKey, lifecycle, screenActive,
                            resetKeyState, testCodeState, questionActive, submissionPending, feedbackState,
                            autoplayState, playbackSatisfiedState, countdown, onSpellingPlaybackChanged,
                            pronunciationUrlValue, question, spellingFeedbackContent, pendingFeedback);
                    $composer.o0(optionHandler);
                }
                p0.m_2.b((t6.a_2) optionHandler, optionModifier, optionEnabled, optionShape, optionColors, null, null,
                        optionPadding,
                        c1.n_2.d(820417184, new ChoiceLabelDrawer(index, option, isWrongChoice, isCorrectOption),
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
                } else if (currentFeedback.isCorrect) {
                    resultText = "\u56de\u7b54\u6b63\u786e";
                } else {
                    String answer = currentFeedback.correctAnswer;
                    resultText = "\u56de\u7b54\u9519\u8bef\uff0c\u6b63\u786e\u7b54\u6848\uff1a".concat(answer == null ? "" : answer);
                }
                i1.o_2 resultModifier = v.b_2.C(base, 0.0F, 18, 0.0F, 0.0F, 13);
                long resultColor;
                // The colour depends only on correct, so a timed-out result uses the error colour
                // unless it is also marked correct.
                if (currentFeedback.isCorrect) {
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
                AppUtils.applyHashAndModifier($composer,
                        AppUtils.applyPolicyAndNode($composer, errorPolicy, $composer, errorLocals,
                                errorKeyHash),
                        $composer, $composer, errorMaterialized);
                p0.r3_2.b("\u63d0\u4ea4\u672a\u5b8c\u6210\uff0c\u8bf7\u91cd\u8bd5\u786e\u8ba4\u7ed3\u679c\u3002\u7b54\u9898\u8ba1\u65f6\u5df2\u6682\u505c\u3002",
                        null, ((p0.j0_2) $composer.l(p0.k0_2.a)).a(), 0L, null, 0L, d3.k_2.a(3), 0L, 0, false, 0, 0,
                        null, $composer, 6, 0, 261114);
                boolean retryEnabled = isReadyToPlay(resetKey, lifecycle, screenActive, resetKeyState, testCodeState,
                        questionActive, submissionPending, submitErrorVisible, feedbackState, autoplayState);
                i1.o_2 retryModifier = v.w1_2.f(v.w1_2.d(base), 48, 0.0F, 2);
                boolean retryInvalid = $composer.h(resetKeyState) | resetKeyChanged | $composer.h(testCodeState)
                        | $composer.h(questionActive) | $composer.j(lifecycle) | $composer.h(submissionPending)
                        | $composer.h(submitErrorVisible) | $composer.h(feedbackState) | $composer.h(autoplayState)
                        | $composer.h(retryCounter) | onTimedOutBits == 16384;
                Object retryHandler = $composer.S();
                if (retryInvalid || retryHandler == empty) {
                    StepActions retrySubmitHandler = new StepActions(onTimedOut, resetKey, lifecycle,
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
                if (!readFlag(submissionPending) && !autoplayTarget) {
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
        scope.e(new PageRenderer(question, feedback, resetKey, autoplayTarget, isSpelling,
                pronunciationUrlValue, isSpellingReadyForPlay, spellingFeedbackAudioUrl, spellingFeedbackAutoPlayToken,
                showSpellingRubricFeedback, requireSpellingPlaybackBeforeAnswer, onSpellingPlaybackChanged,
                spellingFeedbackContent, onSubmitAnswer, onTimedOut, testCodeInputEnabled, modifier, $changed,
                $changed1, $default, 1));
    }

    public static e6.i_2 lazyDelegate;

    /**
     * All conditions must hold at once. The lifecycle comparison passes only at RESUMED or above.
     */
    public static final boolean canStartPlayback(String expectedWordId, ElapsedTimer elapsedTimer, androidx.lifecycle.w_2 lifecycle, s0.u0_2 stateHolder3, s0.u0_2 stateHolder4, s0.u0_2 stateHolder5, s0.u0_2 stateHolder6, s0.u0_2 stateHolder7, s0.u0_2 stateHolder8, s0.u0_2 stateHolder9, s0.u0_2 stateHolder10) {
        return ((Boolean) stateHolder3.getValue()).booleanValue() && Objects.equals((String) stateHolder4.getValue(), expectedWordId) && !elapsedTimer.active && elapsedTimer.startedAt != null && ((Boolean) stateHolder5.getValue()).booleanValue() && ((Boolean) stateHolder6.getValue()).booleanValue() && lifecycle.c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0 && !((Boolean) stateHolder7.getValue()).booleanValue() && ((LearningAnswerFeedback) stateHolder8.getValue()) == null && !((Boolean) stateHolder9.getValue()).booleanValue() && ((Boolean) stateHolder10.getValue()).booleanValue();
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
            countdownTimer.setMillisLeft(elapsedTimer.remainingMillis(SystemClock.elapsedRealtime()));
            if (z) {
                elapsedTimer.remainingMillis(SystemClock.elapsedRealtime());
                elapsedTimer.active = true;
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
                effectSlot = new PlaybackGate(animated, explanation, lambda, resumed, played, score, enabled, context, onNext);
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
            scope.d = new StartCaptureAction(answer, explanation, score, onNext, animated, enabled, lambda, changed, changed1);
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
            scope.d = new DialogActionHandler(changed, 26);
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
        // Any result other than AUDIOFOCUS_REQUEST_GRANTED counts as refused focus.
        if (iRequestAudioFocus != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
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
        boolean correct = feedback.isCorrect;
        QuestionItem word = feedback.word;
        String explanation = intervalTimer.source;
        boolean isLoading = intervalTimer.loading;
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
                objP_4 = new ResetStateAction(onNext, stateHolder3, 0);
                composer.o0(objP_4);
            }
            t6.a_2 onNext2 = (t6.a_2) objP_4;
            // Feedback audio is requested only when playback is wanted, preparation has finished,
            // a source exists, and it has not played yet for this feedback.
            if (shouldPlay && !isLoading && explanation != null && !((Boolean) stateHolder.getValue()).booleanValue()) {
                composer.e0(-1819465935);
                String itemId = word != null ? word.id : null;
                String key = a2.a_2.l("spelling-feedback:", itemId);
                String source = intervalTimer.source;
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
            String text = feedback.correctAnswer;
            // A missing expected answer shows as an empty line instead of failing.
            if (text == null) {
                text = "";
            }
            long j2 = ThemeColors.brandBlue;
            long lineSize = d5.g_2.I(34);
            long lineHeight = d5.g_2.I(42);
            p0.r3_2.b(text, null, j2, lineSize, textColorToken, 0L, new d3.k_2(3), lineHeight, 0, false, 0, 0, null, composer, 1597824, 48, 258986);
            String text2 = word != null ? word.meaning : null;
            p0.r3_2.b(text2 == null ? "" : text2, null, 0L, d5.g_2.I(20), null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261102);
            if (!correct) {
                composer.e0(1558629625);
                String str = feedback.submittedAnswer;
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

    public static final void wordIllustration(String word, boolean hiddenScene, boolean snippet, s0.e0_2 $composer, int $changed, int $default) {
        $composer.f0(471289958);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // The low two bits describe word: 4 when it differs from the stored value and 2 when it
        // matches, unless the caller already set them.
        if (($changed & 6) == 0) {
            dirty = ($composer.h(word) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // A defaulted parameter is marked 48 or 384, so its slot never reads as changed (32 or
        // 256).
        int hiddenSceneDefault = $default & 2;
        if (hiddenSceneDefault != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= $composer.i(hiddenScene) ? 32 : 16;
        }
        int snippetDefault = $default & 4;
        if (snippetDefault != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= $composer.i(snippet) ? 256 : 128;
        }
        s0.l1_2 endRestartGroup;
        // 147 masks bit 1 plus the low code of each parameter slot (2, 16, 128), so this
        // comparison is false only when bit 1 is clear and all three slots hold those low codes.
        if ($composer.V(dirty & 1, (dirty & 147) != 146)) {
            if (hiddenSceneDefault != 0) {
                hiddenScene = false;
            }
            if (snippetDefault != 0) {
                snippet = false;
            }
            if (snippet) {
                $composer.e0(-48823566);
                illustrationStatus("\u2026", hiddenScene, $composer, dirty & 112 | 6, 0);
                $composer.r(false);
                endRestartGroup = $composer.v();
                if (endRestartGroup != null) {
                    // Each exit path passes a different final index (0 to 3) to the restart
                    // lambda.
                    endRestartGroup.d = new ResultApplier(word, hiddenScene, snippet, $changed, $default, 0);
                    return;
                }
                return;
            }
            $composer.e0(-201466884);
            $composer.r(false);
            if (word == null || c7.l_2.J0(word)) {
                $composer.e0(-48717577);
                illustrationStatus(null, hiddenScene, $composer, dirty & 112, 1);
                $composer.r(false);
                endRestartGroup = $composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ResultApplier(word, hiddenScene, snippet, $changed, $default, 1);
                    return;
                }
                return;
            }
            $composer.e0(-201466884);
            $composer.r(false);
            int wordFlags = dirty & 14;
            int hiddenSceneFlags = dirty & 112;
            // The stored state is rebuilt only when word or hiddenScene reports changed, or when
            // the slot is still empty.
            boolean invalid$iv = (wordFlags == 4) | (hiddenSceneFlags == 32);
            Object it$iv = $composer.S();
            s0.c_2 empty = s0.j_2.a;
            if (invalid$iv || it$iv == empty) {
                // With hiddenScene set, the state starts at null whatever the word is.
                it$iv = s0.p_2.v(hiddenScene ? null : word);
                $composer.o0(it$iv);
            }
            s0.u0_2 surfaceState$iv = (s0.u0_2) it$iv;
            // The loader is also rebuilt when the state object itself differs, so it always writes
            // into the current state.
            boolean zChanged = (hiddenSceneFlags == 32) | $composer.h(surfaceState$iv) | (wordFlags == 4);
            Object it$iv2 = $composer.S();
            if (zChanged || it$iv2 == empty) {
                it$iv2 = new IllustrationLoader(hiddenScene, word, surfaceState$iv, null);
                $composer.o0(it$iv2);
            }
            s0.p_2.g(word, Boolean.valueOf(hiddenScene), (t6.p_2) it$iv2, $composer);
            // While the state is null, the same status text as the snippet path is shown instead
            // of the image.
            if (surfaceState$iv.getValue() == null) {
                $composer.e0(-48233326);
                illustrationStatus("\u2026", hiddenScene, $composer, hiddenSceneFlags | 6, 0);
                $composer.r(false);
                endRestartGroup = $composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ResultApplier(word, hiddenScene, snippet, $changed, $default, 2);
                    return;
                }
                return;
            }
            $composer.e0(-201466884);
            $composer.r(false);
            ContentRenderer.showImageContent(surfaceState$iv.getValue(), "\u8bcd\u4e49\u63d2\u56fe", v.w1_2.j(i1.l_2.b, 108),
                    c1.n_2.d(1065961791, new IllustrationSlotLambda(0, hiddenScene), $composer),
                    c1.n_2.d(450011977, new IllustrationSlotLambda(1, hiddenScene), $composer),
                    f2.h_2.b, $composer, 1597872);
        } else {
            $composer.Y();
        }
        endRestartGroup = $composer.v();
        if (endRestartGroup == null) {
            return;
        }
        // Re-invokes this composable when its scope is recomposed
        endRestartGroup.d = new ResultApplier(word, hiddenScene, snippet, $changed, $default, 3);
    }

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
            String type = currentQuestion.getType();
            String hint = currentQuestion.prompt;
            boolean typeOrHintChanged = composer.h(type) | composer.h(hint);
            int draftBits = dirty & 0x380;
            // The initial answer text is recomputed when the question type or hint differs, or
            // when draftValue differs (draftBits == 256).
            boolean initialInvalid = typeOrHintChanged | draftBits == 256;
            Object initialText = composer.S();
            s0.c_2 empty = s0.j_2.a;
            if (initialInvalid || initialText == empty) {
                initialText = getSpellingHint(currentQuestion.getType(), currentQuestion.prompt, draftValue);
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
            DictationChoiceAnswer letterSlots = new DictationChoiceAnswer(draftValue == null ? "" : draftText, (String) lettersState.getValue());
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
                audioFinishedInit = s0.p_2.v(!u6.j_2.a(currentQuestion.getType(), "dictation"));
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
            boolean isLetterType = w6.a_2.c0(new String[]{"first_letter", "spelling", "correction"}).contains(currentQuestion.getType());
            boolean keyboardInvalid = keyBits == 16384 | composer.h(currentQuestion.getType());
            Object keyboardInit = composer.S();
            if (keyboardInvalid || keyboardInit == empty) {
                // The text keyboard starts visible only for types that are neither letter types
                // nor dictation. It resets when the key or type differs.
                keyboardInit = s0.p_2.v(!isLetterType && !u6.j_2.a(currentQuestion.getType(), "dictation"));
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
            k5.a_2.c(resumeKey, null, (t6.l_2) resumeCallback, composer, 0, 2);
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
            if (u6.j_2.a(currentQuestion.getType(), "dictation") && !isTeacherAudioPlaying) {
                composer.e0(1414354238);
                // The counter suffix makes each replay a distinct key. For example, key "q7" with
                // counter 2 gives "q7:2".
                String audioKey = teacherAudioKey + ":" + playCounter.g();
                // With no item the audio repeats 2 times.
                int repeatCount = currentItem != null ? getWordPlayRequirement(currentItem) : 2;
                boolean audioCallbackInvalid = composer.h(keyState) | keyBits == 16384 | composer.h(audioRefState)
                        | audioRefBits == 2048 | composer.h(canProceedState) | composer.h(audioFinishedState)
                        | composer.h(audioFailedState);
                Object audioCallback = composer.S();
                if (audioCallbackInvalid || audioCallback == empty) {
                    audioCallback = new WordProgressLambda(teacherAudioKey, teacherAudioRef, keyState,
                            audioRefState, canProceedState, audioFinishedState, audioFailedState);
                    composer.o0(audioCallback);
                }
                // The flags are moved into the player's own argument fields. teacherAudioRef bits
                // 0x1c00 >> 6 land at 0x70 (second argument), and canProceed bits 0xe000000 >> 12
                // land at 0xe000 (fifth argument).
                showSpellingFeedback(audioKey, teacherAudioRef, repeatCount, null, canProceed, false,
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
            AppUtils.applyHashAndModifier(composer,
                    AppUtils.applyPolicyAndNode(composer, columnPolicy, composer, columnLocals, columnKey), composer,
                    composer, columnMaterialized);
            boolean isDictation = u6.j_2.a(currentQuestion.getType(), "dictation");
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
                AppUtils.applyHashAndModifier(composer, boxKey, composer, composer, boxMaterialized);
                p0.r3_2.b("\u270e", null, 0L, d5.g_2.I(34), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                        262126);
                // This t() pairs with the h0() opened for the icon box above.
                composer.t();
            } else {
                composer.e0(-1064644892);
            }
            composer.u();
            // Question title, falling back to the item's title when blank.
            String title = currentQuestion.definitionZh;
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
                if (currentItem == null || (title = currentItem.definitionZh) == null || c7.l_2.J0(title)) {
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
            String promptText = u6.j_2.a(currentQuestion.getType(), "correction")
                    ? "\u8bf7\u6839\u636e\u4e2d\u6587\u91ca\u4e49\u5b8c\u6210\u62fc\u5199\u3002" : currentQuestion.prompt;
            // The prompt gap is 6 for letter types, 16 when no title is shown and 10 otherwise.
            i1.o_2 promptModifier = v.b_2.C(base, 0.0F, isLetterType ? 6 : title == null ? (float) 16 : 10, 0.0F, 0.0F,
                    13);
            long promptColor = p0.m_2.l(composer).b();
            long promptSize = d5.g_2.I(17);
            long promptLineHeight = d5.g_2.I(23);
            p0.r3_2.b(promptText, promptModifier, promptColor, promptSize, null, 0L, d3.k_2.a(3), promptLineHeight, 0,
                    false, 0, 0, null, composer, 24576, 48, 259048);
            String hintText = currentQuestion.prompt;
            // The hint chip is never shown for correction or dictation, nor for a null or blank
            // hint.
            if (hintText == null || w6.a_2.c0(new String[]{"correction", "dictation"}).contains(currentQuestion.getType())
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
                        c1.n_2.d(496430816, new PronunciationLabel(1, hintText, isLetterType), composer), composer,
                        12582912, 120);
                composer.u();
            }
            if (u6.j_2.a(currentQuestion.getType(), "dictation")) {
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
                        replayAction = new StepActions(teacherAudioRef, onDraftChanged, teacherAudioKey, lifecycle,
                                keyState, canProceedState, resumedState, submittedParamState, submittedState,
                                audioFinishedState, audioFailedState, playCounter);
                        composer.o0(replayAction);
                    }
                    p0.m_2.g((t6.a_2) replayAction, v.b_2.C(base, 0.0F, mediumGap, 0.0F, 0.0F, 13),
                            isPlaybackReady(teacherAudioKey, lifecycle, keyState, canProceedState, resumedState,
                                    submittedParamState, submittedState),
                            b0.e_2.a(mediumGap), null, null, null,
                            c1.n_2.d(1325752282, new SettingsDialogContent(audioFailedState, 2), composer), composer,
                            805306416, 496);
                    composer.u();
                }
            } else {
                composer.e0(-1064644892);
            }
            composer.u();
            // The failure message needs a non-null audio ref, so a missing ref shows only the
            // message above, not both.
            if (u6.j_2.a(currentQuestion.getType(), "dictation") && (Boolean) audioFailedState.getValue()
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
            if (u6.j_2.a(currentQuestion.getType(), "dictation")) {
                composer.e0(-930479930);
                // With no letter options the pickers and buttons are replaced by a message, so
                // nothing below can be used.
                if (letterSlots.letters().length() == 0) {
                    composer.e0(-930495926);
                    p0.r3_2.b("\u672c\u9898\u5b57\u6bcd\u9009\u9879\u6682\u4e0d\u53ef\u7528\uff0c\u8bf7\u8fd4\u56de\u4fdd\u5b58\u8fdb\u5ea6\u540e\u91cd\u8bd5\u3002",
                            v.b_2.C(base, 0.0F, 16, 0.0F, 0.0F, 13), p0.m_2.l(composer).a(), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 54, 0, 262136);
                    composer.u();
                } else {
                    composer.e0(-930276508);
                    String maskedText = letterSlots.filledIn();
                    i1.o_2 maskedModifier = v.b_2.A(v.w1_2.d(base), 0.0F, 16, 1);
                    long maskedColor = ThemeColors.brandBlue;
                    long maskedSize = d5.g_2.I(40);
                    long maskedLineHeight = d5.g_2.I(48);
                    p0.r3_2.b(maskedText, maskedModifier, maskedColor, maskedSize, null, 0L, d3.k_2.a(3),
                            maskedLineHeight, 0, false, 0, 0, null, composer, 25008, 48, 259048);
                    String options = letterSlots.letters();
                    String selectedLetters = (String) lettersState.getValue();
                    boolean pickerEnabled = isPlaybackReady(teacherAudioKey, lifecycle, keyState, canProceedState,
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
                        pickHandler = new AnswerInputHandler(lifecycle, draftValue, teacherAudioKey, keyState,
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
                    AppUtils.applyHashAndModifier(composer, rowKey, composer, composer, rowMaterialized);
                    // Clearing also needs at least one selected letter.
                    boolean canClear = isPlaybackReady(teacherAudioKey, lifecycle, keyState, canProceedState, resumedState,
                            submittedParamState, submittedState) && ((String) lettersState.getValue()).length() > 0;
                    boolean clearInvalid = composer.h(keyState) | keyBits == 16384 | composer.h(canProceedState)
                            | composer.h(resumedState) | composer.j(lifecycle) | composer.h(submittedParamState)
                            | composer.h(submittedState) | composer.h(lettersState) | callbackBits == 1048576
                            | draftBits == 256 | composer.h(answerState);
                    Object clearAction = composer.S();
                    if (clearInvalid || clearAction == empty) {
                        UiActionTask action = new UiActionTask(lifecycle, draftValue, teacherAudioKey,
                                keyState, canProceedState, resumedState, submittedParamState, submittedState,
                                lettersState, answerState, onDraftChanged);
                        composer.o0(action);
                        clearAction = action;
                    }
                    p0.m_2.h((t6.a_2) clearAction, null, canClear, null, null, null, QuestionButtonLabels.clearLabel,
                            composer, 805306368, 506);
                    // Submitting letters also needs playback to have finished and teacher audio to
                    // be idle.
                    boolean canSubmitLetters = isPlaybackReady(teacherAudioKey, lifecycle, keyState, canProceedState,
                            resumedState, submittedParamState, submittedState)
                            && (Boolean) audioFinishedState.getValue() && !isTeacherAudioPlaying;
                    boolean submitLettersInvalid = composer.h(keyState) | keyBits == 16384
                            | composer.h(canProceedState) | composer.h(resumedState) | composer.j(lifecycle)
                            | composer.h(submittedParamState) | composer.h(submittedState)
                            | composer.h(audioFinishedState) | (dirty1 & 0xe) == 4 | callbackBits == 1048576
                            | (dirty & 0x1c00000) == 8388608;
                    Object submitLetters = composer.S();
                    if (submitLettersInvalid || submitLetters == empty) {
                        CompletionTask action = new CompletionTask(isTeacherAudioPlaying, onDraftChanged,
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
                boolean fieldEnabled = isPlaybackReady(teacherAudioKey, lifecycle, keyState, canProceedState, resumedState,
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
                    PracticeStartAction handler = new PracticeStartAction(onDraftChanged, onSend, currentQuestion,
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
                    SearchQueryHandler handler = new SearchQueryHandler(onDraftChanged, teacherAudioKey, lifecycle,
                            keyState, canProceedState, resumedState, submittedParamState, submittedState, answerState, 0);
                    composer.o0(handler);
                    answerInput = handler;
                }
                p0.e2_2.a(answerText, (t6.l_2) answerInput, fieldModifier, fieldEnabled, readOnly, null,
                        c1.n_2.d(-446343609, new ExitConfirmAction(1, isLetterType), composer), null, null, null,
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
                    boolean keyboardEnabled = isPlaybackReady(teacherAudioKey, lifecycle, keyState, canProceedState,
                            resumedState, submittedParamState, submittedState);
                    boolean keyboardInputInvalid = composer.h(keyState) | keyBits == 16384
                            | composer.h(canProceedState) | composer.h(resumedState) | composer.j(lifecycle)
                            | composer.h(submittedParamState) | composer.h(submittedState)
                            | (dirty & 0x380000) == 1048576 | composer.h(answerState);
                    Object keyboardInput = composer.S();
                    if (keyboardInputInvalid || keyboardInput == empty) {
                        SearchQueryHandler handler = new SearchQueryHandler(onDraftChanged, teacherAudioKey, lifecycle,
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
                    ToggleAction action = new ToggleAction(teacherAudioKey, lifecycle, keyState,
                            canProceedState, resumedState, submittedParamState, submittedState, keyboardState);
                    composer.o0(action);
                    toggleAction = action;
                }
                p0.m_2.h((t6.a_2) toggleAction, null,
                        isPlaybackReady(teacherAudioKey, lifecycle, keyState, canProceedState, resumedState,
                                submittedParamState, submittedState),
                        null, null, null, c1.n_2.d(1594309324, new SettingsDialogContent(keyboardState, 1), composer),
                        composer, 805306368, 506);
            } else {
                composer.e0(-1064644892);
            }
            composer.u();
            // canSubmit takes every gate the action checks, so the button state and the action
            // stay in step.
            boolean submitEnabled = canSubmitDictation(currentQuestion, isTeacherAudioPlaying, letterSlots, teacherAudioKey,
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
                ConditionalAction action = new ConditionalAction(onDraftChanged, onSend, currentQuestion,
                        isTeacherAudioPlaying, letterSlots, teacherAudioKey, lifecycle, keyState, canProceedState,
                        resumedState, submittedParamState, submittedState, answerState, audioFinishedState);
                composer.o0(action);
                submitAction = action;
            }
            p0.m_2.b((t6.a_2) submitAction, submitModifier, submitEnabled, submitShape, null, null, null, null,
                    c1.n_2.d(-335381266, new SubmitLabelContent(isSubmitted, submittedState, 0), composer), composer,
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
            scope.e(new ControlsContent(currentQuestion, currentItem, draftValue, teacherAudioRef, teacherAudioKey,
                    isSubmitted, onDraftChanged, onSend, canProceed, modifier, isTeacherAudioPlaying, changed));
        }
    }

    public static final void showLabel(String title, String subtitle, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-101414779);
        // Each parameter gets its own bit group in dirty: title sets 4 or 2, modifier sets 256 or
        // 128. subtitle gets no group, so it never decides whether the body runs.
        int dirty = changed | (composer.h(title) ? 4 : 2) | (composer.h(modifier) ? 256 : 128);
        // The mask 0x93 keeps bits 0, 1, 4 and 7. The body is skipped only when exactly bits 1, 4
        // and 7 remain (146 = 0x92).
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            long color = ((p0.j0_2) composer.l(p0.k0_2.a)).c;
            // Shifting right by 6 moves modifier's group down to the callee's first slot, so 256
            // becomes 4 and 128 becomes 2.
            p0.g3_2.a(modifier, b0.e_2.a(14), color, 0L, 0.0F, 0.0F, null, c1.n_2.d(208340640, new LessonTitleText(title, subtitle), composer), composer,
                    dirty >> 6 & 0xe | 0xc00000, 120);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The lambda keeps the caller's original changed value, not dirty.
            recomposeScope.d = new QuizScreenLambda(title, subtitle, modifier, changed, 3);
        }
    }

    /**
     * True only when id matches the active id, the lifecycle is at least RESUMED, and none of the
     * blocked or dismissed flags is set. A null in any Boolean state throws when it is unboxed.
     */
    public static final boolean isPlaybackReady(String id, androidx.lifecycle.w_2 lifecycle, s0.f2_2 activeId, s0.f2_2 enabled, s0.u0_2 prepared,
            s0.f2_2 blocked, s0.u0_2 dismissed) {
        return u6.j_2.a((String) activeId.getValue(), id) && (Boolean) enabled.getValue() && (Boolean) prepared.getValue()
                && lifecycle.c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0 && !(Boolean) blocked.getValue()
                && !(Boolean) dismissed.getValue();
    }

    public static final void showLoginFlow(Complete complete, CompletionContext completionContext, boolean visible, t6.l_2 onNavigate, s0.e0_2 composer, int changed) {
        composer.f0(1261455899);
        int dirty = changed | (composer.j(complete) ? 4 : 2) | (composer.h(completionContext) ? 32 : 16) | (composer.i(visible) ? 256 : 128)
                | (composer.j(onNavigate) ? 2048 : 1024);
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            LearningPayload payload = SpeechSupport.withRecalculatedStats(complete.payload);
            String mode = payload.resultType;
            boolean notOfflinePending = SpeechSupport.isNotOfflinePending(payload);
            boolean showsMessage = notOfflinePending || SpeechSupport.needsPendingRecovery(payload);
            // Bits 10 to 12 hold onNavigate's group. 2048 means the composer reported it as
            // changed.
            boolean navigateChanged = (dirty & 0x1c00) == 2048;
            Object navigateAction = composer.S();
            s0.c_2 empty = s0.j_2.a;
            // The stored action is reused unless onNavigate changed or the slot still holds the
            // empty marker.
            if (navigateChanged || navigateAction == empty) {
                navigateAction = new NavigateRouteAction(onNavigate, 0);
                composer.o0(navigateAction);
            }
            t6.a_2 navigate = (t6.a_2) navigateAction;
            String payloadId = payload.payloadId;
            Boolean pendingKey = notOfflinePending;
            boolean syncChanged = composer.i(notOfflinePending) | composer.h(navigate);
            Object syncTask = composer.S();
            if (syncChanged || syncTask == empty) {
                syncTask = new BackgroundSyncTask(notOfflinePending, navigate, null);
                composer.o0(syncTask);
            }
            s0.p_2.g(payloadId, pendingKey, (t6.p_2) syncTask, composer);
            if (showsMessage) {
                composer.e0(1078370552);
                // Shifting right by 3 moves visible's group (128 or 256) to 16 or 32. This matches
                // showMessage's 0x30 slot.
                showMessage(payload.message, visible, composer, dirty >> 3 & 0x70);
            } else {
                composer.e0(-1096865497);
            }
            composer.r(false);
            boolean pretest = u6.j_2.a(mode, "pretest");
            // A payload counts as a login review if either its mode or its origin says so. Pretest
            // looks at mode only.
            boolean loginReview = u6.j_2.a(mode, "login_review") || u6.j_2.a(payload.gateType, "login_review");
            g6.b_2 results = ReportUtils.resultsOf(completionContext);
            EvaluationUtils.screenContainer(null, c1.n_2.d(-1615780212,
                    new LearningResultContent(completionContext, payload, showsMessage, results, pretest, loginReview, complete, onNavigate), composer),
                    composer, 48, 1);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda(complete, completionContext, visible, onNavigate, changed, 1);
        }
    }

    public static final boolean canSubmitDictation(LearningQuestion learningQuestion, boolean submitted, DictationChoiceAnswer dictationChoiceAnswer, String id,
            androidx.lifecycle.w_2 lifecycle, s0.u0_2 activeId, s0.u0_2 enabled, s0.u0_2 prepared, s0.u0_2 blocked, s0.u0_2 dismissed,
            s0.u0_2 inputText, s0.u0_2 dictationAllowed) {
        if (isPlaybackReady(id, lifecycle, activeId, enabled, prepared, blocked, dismissed)) {
            String type = learningQuestion.type;
            String text = (String) inputText.getValue();
            boolean isBlocked = (Boolean) blocked.getValue();
            boolean isDismissed = (Boolean) dismissed.getValue();
            boolean isDictationAllowed = (Boolean) dictationAllowed.getValue();
            // For dictation, the answer must not already be submitted, the typed text must be
            // non-empty, and its length must equal the target's. Dictation must also be allowed.
            if (!c7.l_2.J0(text) && !isBlocked && !isDismissed && (!type.equals("dictation") || isDictationAllowed)
                    && (!u6.j_2.a(learningQuestion.type, "dictation")
                    || !submitted && dictationChoiceAnswer.selected.length() > 0
                    && dictationChoiceAnswer.letters().length() == dictationChoiceAnswer.selected.length())) {
                return true;
            }
        }
        return false;
    }

    public static final void showMessage(String message, boolean visible, s0.e0_2 composer, int changed) {
        composer.f0(750565823);
        int dirty;
        // Bits 1 and 2 already set by the caller are kept as they are. Otherwise message is
        // checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.h(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(visible) ? 32 : 16;
        }
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.l(i2.k0_2.b);
            Boolean visibleKey = visible;
            // A new task is built when visible's group is 32, message's group is 4, or the context
            // check is true.
            boolean inputsChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.j(context);
            Object task = composer.S();
            if (inputsChanged || task == s0.j_2.a) {
                task = new BackgroundSyncTask(visible, message, context, null, 1);
                composer.o0(task);
            }
            s0.p_2.g(message, visibleKey, (t6.p_2) task, composer);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ActionContent(message, visible, changed, 0);
        }
    }

    public static final boolean readFlag(s0.u0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * This holds the course detail composable and the constants it shares.
     */
    /**
     * This renders the course detail screen, or a full-screen replacement. The intro takes
     * precedence, then playback, when either is active. All UI state lives in remembered slots
     * read in a fixed order. Adding or removing an S() read shifts every slot after it.
     */
    public static final void CourseDetailScreen(CourseSummary course, CachedCourseManifest courseManifest,
            String currentUnitId, String currentStage, boolean loading, String subtitle, String heading,
            t6.r_2 getLearnedWordIds, t6.p_2 getStageWordIds, t6.a_2 onBack, t6.l_2 onOpenUnit,
            t6.l_2 onOpenPreview, t6.l_2 onSelectStage, t6.l_2 onOpenFlashcards, t6.l_2 onOpenLibrary,
            t6.l_2 onAdvanceStage, t6.l_2 onLoad, s0.e0_2 composer, int changed) {
        composer.f0(1442081021);
        // Each parameter gets its own three-bit slot, in declaration order. The higher value means
        // the composer saw a change since the last composition, and the lower value means it did
        // not. For example, course uses 4 or 2 in bits 0–2, and courseManifest uses 32 or 16 in
        // bits 3–5.
        int dirty = changed | (composer.j(course) ? 4 : 2) | (composer.j(courseManifest) ? 32 : 16)
                | (composer.h(currentUnitId) ? 256 : 128);
        int dirty1 = dirty | (composer.h(currentStage) ? 2048 : 1024);
        int dirty2 = dirty1 | (composer.i(loading) ? 16384 : 8192);
        int dirty3 = dirty2 | (composer.h(subtitle) ? 131072 : 65536);
        int flags = dirty3 | (composer.h(heading) ? 1048576 : 524288)
                | (composer.j(getLearnedWordIds) ? 8388608 : 4194304)
                | (composer.j(getStageWordIds) ? 67108864 : 33554432);
        // This is a second word for the trailing callbacks, using the same three-bit layout.
        // onOpenUnit sits at bits 0–2 and onLoad at bits 18–20. Later key checks test these exact
        // positions, so changing a parameter's order means updating every mask below.
        int flags1 = (composer.j(onOpenUnit) ? 4 : 2) | (composer.j(onOpenPreview) ? 32 : 16)
                | (composer.j(onSelectStage) ? 256 : 128) | (composer.j(onOpenFlashcards) ? 2048 : 1024)
                | (composer.j(onOpenLibrary) ? 16384 : 8192) | (composer.j(onAdvanceStage) ? 131072 : 65536)
                | (composer.j(onLoad) ? 1048576 : 524288);
        StepAction restarter;
        s0.l1_2 scope;
        // The body runs only if V allows it. Each mask picks the middle bit of every three-bit
        // slot. The expected values mean every slot reads "unchanged". So any changed parameter in
        // either word forces a full recomposition. Otherwise Y skips the whole screen below.
        if (composer.V(flags & 1, (flags & 0x2492493) != 38347922 || (0x92493 & flags1) != 599186)) {
            Object[] noInputs = new Object[0];
            Object modeCached = composer.S();
            s0.c_2 empty = s0.j_2.a;
            if (modeCached == empty) {
                modeCached = new p0.b1_2(20);
                composer.o0(modeCached);
            }
            // modeState holds the current study mode string. It is compared below with
            // "recognition", "spelling" and "pronunciation".
            s0.u0_2 modeState = (s0.u0_2) f1.j_2.c(noInputs, (t6.a_2) modeCached, composer, 48);
            Object[] introInputs = new Object[0];
            Object introCached = composer.S();
            if (introCached == empty) {
                introCached = new p0.b1_2(21);
                composer.o0(introCached);
            }
            // introState is the flag that decides whether the intro screen replaces everything
            // else.
            s0.u0_2 introState = (s0.u0_2) f1.j_2.c(introInputs, (t6.a_2) introCached, composer, 48);
            // While the intro is open it replaces the whole detail screen.
            if (unwrapFlag(introState)) {
                composer.e0(-1521131549);
                boolean introChanged = composer.h(introState);
                Object onIntroBack = composer.S();
                // The callback is rebuilt when introState changes identity, so it never writes to
                // a stale state.
                if (introChanged || onIntroBack == empty) {
                    onIntroBack = new HistoryValueSource(introState, 15);
                    composer.o0(onIntroBack);
                }
                d5.g_2.a(false, (t6.a_2) onIntroBack, composer, 0, 1);
                v.n1_2 introPadding = v.b_2.h(0.0F, 28, 0.0F, 0.0F, 13);
                CourseDownloadState introConfig = new CourseDownloadState(null, 0L, 0L, 0, 0, null, 63);
                boolean closeChanged = composer.h(introState);
                Object onIntroClose = composer.S();
                if (closeChanged || onIntroClose == empty) {
                    onIntroClose = new HistoryValueSource(introState, 16);
                    composer.o0(onIntroClose);
                }
                t6.a_2 introCloseAction = (t6.a_2) onIntroClose;
                Object firstNoOp = composer.S();
                if (firstNoOp == empty) {
                    // Both no-op callbacks occupy their own remembered slot, even though they are
                    // built the same way. Slots are read by position, so the order of these S()
                    // reads must stay the same on every pass.
                    firstNoOp = new p0.b1_2(22);
                    composer.o0(firstNoOp);
                }
                t6.a_2 firstNoOpAction = (t6.a_2) firstNoOp;
                Object secondNoOp = composer.S();
                if (secondNoOp == empty) {
                    secondNoOp = new p0.b1_2(22);
                    composer.o0(secondNoOp);
                }
                t6.a_2 secondNoOpAction = (t6.a_2) secondNoOp;
                boolean doneChanged = composer.h(introState);
                Object onIntroDone = composer.S();
                if (doneChanged || onIntroDone == empty) {
                    onIntroDone = new HistoryValueSource(introState, 17);
                    composer.o0(onIntroDone);
                }
                // The mask keeps only the course slot from flags. The constant supplies fixed
                // slots for the other arguments.
                CourseDialogs.CourseIntroScreen(course, introPadding, true, introConfig, introCloseAction,
                        firstNoOpAction, secondNoOpAction, (t6.a_2) onIntroDone, composer, flags & 0xe | 0x1b01b0);
                composer.u();
                // Returning here skips the detail screen entirely. The restarter re-invokes this
                // function with the same arguments, so the next pass picks up the intro again.
                scope = composer.v();
                if (scope != null) {
                    restarter = new StepAction(course, courseManifest, currentUnitId, currentStage,
                            loading, subtitle, heading, getLearnedWordIds, getStageWordIds, onBack, onOpenUnit,
                            onOpenPreview, onSelectStage, onOpenFlashcards, onOpenLibrary, onAdvanceStage, onLoad,
                            changed, 2);
                    scope.e(restarter);
                    return;
                }
                return;
            }
            composer.e0(-1544682683);
            composer.u();
            Object menuCached = composer.S();
            if (menuCached == empty) {
                // The menu dialog starts closed.
                menuCached = s0.p_2.v(Boolean.FALSE);
                composer.o0(menuCached);
            }
            s0.u0_2 menuState = (s0.u0_2) menuCached;
            Object indexCached = composer.S();
            Integer companionImage = null;
            if (indexCached == empty) {
                // A null index means no playback is active.
                indexCached = s0.p_2.v(null);
                composer.o0(indexCached);
            }
            s0.u0_2 playbackIndexState = (s0.u0_2) indexCached;
            Object messageCached = composer.S();
            if (messageCached == empty) {
                messageCached = s0.p_2.v(null);
                composer.o0(messageCached);
            }
            s0.u0_2 messageState = (s0.u0_2) messageCached;
            Object dialogChapterCached = composer.S();
            if (dialogChapterCached == empty) {
                dialogChapterCached = s0.p_2.v(null);
                composer.o0(dialogChapterCached);
            }
            s0.u0_2 wordsDialogChapterState = (s0.u0_2) dialogChapterCached;
            boolean manifestChanged = composer.h(courseManifest);
            int unitIdBits = flags & 0x380;
            int stageBits = flags & 0x1c00;
            // unitIdBits == 256 and stageBits == 2048 mean currentUnitId or currentStage changed.
            // Any change to these, or to the manifest, replaces the remembered selected chapter.
            // That discards whatever the user did to it since.
            boolean chapterKeyChanged = manifestChanged | unitIdBits == 256 | stageBits == 2048;
            Object chapterCached = composer.S();
            if (chapterKeyChanged || chapterCached == empty) {
                // This is a linear scan for the first chapter whose id equals currentUnitId. With
                // duplicate ids the earliest one wins. It yields null when nothing matches or the
                // manifest has no chapters.
                Iterator iterator = courseManifest.getChapters().iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!u6.j_2.a(((CachedChapter) found).getId(), currentUnitId));
                chapterCached = s0.p_2.v(found);
                composer.o0(chapterCached);
            }
            s0.u0_2 selectedChapterState = (s0.u0_2) chapterCached;
            Object stageModeCached = composer.S();
            if (stageModeCached == empty) {
                // The stage dialog's mode starts as recognition, independent of modeState.
                stageModeCached = s0.p_2.v("recognition");
                composer.o0(stageModeCached);
            }
            s0.u0_2 stageModeState = (s0.u0_2) stageModeCached;
            // The stage is keyed on the same three inputs as the selected chapter. The two
            // therefore always reset together.
            boolean stageKeyChanged = stageBits == 2048 | (composer.h(courseManifest) | unitIdBits == 256);
            Object stageCached = composer.S();
            if (stageKeyChanged || stageCached == empty) {
                Iterator iterator = courseManifest.getChapters().iterator();
                Object foundChapter;
                do {
                    if (!iterator.hasNext()) {
                        foundChapter = null;
                        break;
                    }
                    foundChapter = iterator.next();
                } while (!u6.j_2.a(((CachedChapter) foundChapter).getId(), currentUnitId));
                CachedChapter currentChapter = (CachedChapter) foundChapter;
                // Without a matching chapter the stage falls back to Pretest, and currentStage is
                // ignored.
                stageCached = s0.p_2.v(currentChapter != null
                        ? toPosttestStage(resolveStage(currentChapter, "recognition"), currentStage)
                        : StudyPhase.Pretest);
                composer.o0(stageCached);
            }
            s0.u0_2 stageState = (s0.u0_2) stageCached;
            Iterable chapters = courseManifest.getChapters();
            boolean singleGroup = courseManifest.lessonsOnly;
            int capacity = s3.c_2.d(f6.v_2.W0(f6.n_2.x0(chapters)), 16);
            LinkedHashMap learnedByChapter = new LinkedHashMap<>(capacity);
            // The result maps chapter id to the stage word ids for the current mode. LinkedHashMap
            // keeps manifest order, and a duplicate chapter id overwrites the earlier entry.
            for (CachedChapter chapter : (Iterable<CachedChapter>) chapters) {
                e6.f_2 entry = d5.g_2.m0(chapter.getId(),
                        getStageWordIds.f((String) modeState.getValue(), chapter));
                learnedByChapter.put(entry.a(), entry.b());
            }
            // Totals and the ratio cover every chapter for the current mode.
            CourseProgress progress = aggregateStats(courseManifest.getChapters(), (String) modeState.getValue(),
                    learnedByChapter);
            int wordTotal = progress.getTotal();
            int learnedTotal = progress.getLearned();
            float ratio = progress.getProgressRatio();
            Iterable allChapters = courseManifest.getChapters();
            ArrayList words = new ArrayList<>();
            Iterator chapterIterator = allChapters.iterator();
            Set emptySet;
            // emptySet is assigned before the exit test so it holds a value after the loop. It is
            // reused below as the fallback learned set and as the initial word selection.
            while (true) {
                boolean hasNext = chapterIterator.hasNext();
                emptySet = f6.t_2.d;
                if (!hasNext) {
                    break;
                }
                CachedChapter chapter = (CachedChapter) chapterIterator.next();
                ArrayList chapterWords;
                // In recognition mode a word counts if it is flagged recognized. In any other mode
                // it counts only if its id is in that chapter's learned set.
                if (u6.j_2.a((String) modeState.getValue(), "recognition")) {
                    Iterable chapterWordList = chapter.getWords();
                    chapterWords = new ArrayList<>();
                    for (Object word : chapterWordList) {
                        if (((CachedWord) word).getInitiallyLearned()) {
                            chapterWords.add(word);
                        }
                    }
                } else {
                    Set learned = (Set) learnedByChapter.get(chapter.getId());
                    // A chapter with no entry in learnedByChapter contributes no words, rather
                    // than failing.
                    if (learned == null) {
                        learned = emptySet;
                    }
                    Iterable chapterWordList = chapter.getWords();
                    chapterWords = new ArrayList<>();
                    for (Object word : chapterWordList) {
                        if (learned.contains(((CachedWord) word).getId())) {
                            chapterWords.add(word);
                        }
                    }
                }
                // Words are appended chapter by chapter in manifest order. Playback and the menu
                // dialog both see them in this order.
                f6.m_2.A0(words, chapterWords);
            }
            String mode = (String) modeState.getValue();
            String modeLabel;
            // Any mode other than spelling or pronunciation, including recognition, falls through
            // to the last label.
            if (u6.j_2.a(mode, "spelling")) {
                modeLabel = "\u62fc\u5199";
            } else if (u6.j_2.a(mode, "pronunciation")) {
                modeLabel = "\u8fa8\u97f3";
            } else {
                modeLabel = "\u8ba4\u8bfb";
            }
            boolean groupsKeyChanged = composer.h(courseManifest.getChapters()) | composer.i(singleGroup);
            Object groupsCached = composer.S();
            if (groupsKeyChanged || groupsCached == empty) {
                if (singleGroup) {
                    // In single-group mode every chapter goes under key 0, ordered by
                    // ChapterOrder(0).
                    e6.f_2[] pairs = {d5.g_2.m0(0, f6.m_2.a1(courseManifest.getChapters(), new SortComparator(0)))};
                    TreeMap sortedGroups = new TreeMap<>();
                    groupsCached = sortedGroups;
                    f6.v_2.a1(sortedGroups, pairs);
                } else {
                    Iterable groupedChapters = courseManifest.getChapters();
                    // Chapters are bucketed by getGroup, keeping their manifest order inside each
                    // bucket. Every group must be non-null, because the TreeMap below uses natural
                    // ordering and rejects null keys.
                    LinkedHashMap byGroup = new LinkedHashMap<>();
                    for (Object item : groupedChapters) {
                        Integer group = ((CachedChapter) item).getUnitPosition();
                        Object members = byGroup.get(group);
                        if (members == null) {
                            ArrayList newMembers = new ArrayList<>();
                            byGroup.put(group, newMembers);
                            members = newMembers;
                        }
                        ((List) members).add(item);
                    }
                    TreeMap sortedByGroup = new TreeMap<>(byGroup);
                    // The LinkedHashMap preserves the ascending group order the TreeMap produced.
                    // Each group's chapters are then re-sorted with ChapterOrder(1).
                    Map sortedGroups = new LinkedHashMap<>(f6.v_2.W0(sortedByGroup.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) sortedByGroup.entrySet()) {
                        Object key = entry.getKey();
                        List members = (List) entry.getValue();
                        sortedGroups.put(key, f6.m_2.a1(members, new SortComparator(1)));
                    }
                    groupsCached = sortedGroups;
                }
                composer.o0(groupsCached);
            }
            Map groups = (Map) groupsCached;
            // The starter is rebuilt only when onOpenFlashcards (2048), onOpenUnit (4) or
            // onOpenLibrary (16384) changed.
            int starterKeyChanged = ((flags1 & 0x1c00) == 2048 ? 1 : 0) | ((flags1 & 0xe) == 4 ? 1 : 0)
                    | ((flags1 & 0xe000) == 16384 ? 1 : 0);
            Object starterCached = composer.S();
            if (starterKeyChanged != 0 || starterCached == empty) {
                starterCached = new QuizScreenLambda(onOpenUnit, onOpenFlashcards, onOpenLibrary, 2);
                composer.o0(starterCached);
            }
            t6.p_2 startStage = (t6.p_2) starterCached;
            boolean launchKeyChanged = composer.h(startStage) | composer.h(stageState)
                    | composer.h(selectedChapterState);
            Object launchCached = composer.S();
            if (launchKeyChanged || launchCached == empty) {
                launchCached = new ComposeLambda(startStage, stageModeState, stageState, selectedChapterState, 5);
                composer.o0(launchCached);
            }
            t6.p_2 launchStage = (t6.p_2) launchCached;
            // A non-null playback index replaces the rest of the screen with playback, starting at
            // that word.
            Number playbackIndex = unwrapInteger(playbackIndexState);
            if (playbackIndex != null) {
                composer.e0(-1517908975);
                int startIndex = playbackIndex.intValue();
                Object closeCached = composer.S();
                if (closeCached == empty) {
                    closeCached = new HistoryValueSource(playbackIndexState, 8);
                    composer.o0(closeCached);
                }
                t6.a_2 onClosePlayback = (t6.a_2) closeCached;
                // Shifting by 9 moves heading from bits 18–20 to bits 9–11. It also moves
                // getLearnedWordIds from bits 21–23 to bits 12–14. These are the slots of the
                // fourth and fifth arguments of playbackScreen.
                int shifted = flags >> 9;
                playbackScreen(course, words, startIndex, heading, getLearnedWordIds, onClosePlayback, composer,
                        flags & 0xe | 0x30000 | shifted & 0x1c00 | shifted & 0xe000);
                composer.u();
                scope = composer.v();
                if (scope != null) {
                    restarter = new StepAction(course, courseManifest, currentUnitId, currentStage,
                            loading, subtitle, heading, getLearnedWordIds, getStageWordIds, onBack, onOpenUnit,
                            onOpenPreview, onSelectStage, onOpenFlashcards, onOpenLibrary, onAdvanceStage, onLoad,
                            changed, 0);
                    scope.e(restarter);
                    return;
                }
                return;
            }
            composer.e0(-1517908976);
            composer.u();
            if (unwrapBoolean(menuState)) {
                composer.e0(-1517553467);
                Object dismissCached = composer.S();
                if (dismissCached == empty) {
                    dismissCached = new HistoryValueSource(menuState, 9);
                    composer.o0(dismissCached);
                }
                p0.m_2.a((t6.a_2) dismissCached, CourseDetailSingletons.dialogConfirmButton, null,
                        c1.n_2.d(-1582963019, new LessonContentComposable(menuState, 0), composer),
                        CourseDetailSingletons.dialogTitle,
                        c1.n_2.d(1708990648,
                                new ComposeLambda(words, menuState, messageState, playbackIndexState, 4), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            } else {
                composer.e0(-1544682683);
            }
            composer.u();
            // The stage-start dialog appears only while a chapter is selected.
            CachedChapter selectedChapter = unwrapSession(selectedChapterState);
            if (selectedChapter == null) {
                composer.e0(-1516478760);
                composer.u();
            } else {
                boolean started = selectedChapter.hasRetainedNewWordsRound;
                int learnedCount = selectedChapter.learnedWordCount;
                composer.e0(-1516478759);
                int remaining = calculateProgress(selectedChapter, (String) stageModeState.getValue(),
                        (Set) getStageWordIds.f((String) stageModeState.getValue(), selectedChapter)).getRemaining();
                // The stage ordinal must be 0–4. Any other value throws d5.h_2 in this branch and
                // in the other ordinal branches that follow. Each branch opens its own group, so
                // the slot layout differs per stage.
                int ordinal = unwrapStage(stageState).ordinal();
                long accentColor;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    composer.e0(-788085743);
                                    composer.u();
                                    throw new d5.h_2(2);
                                }
                                composer.e0(-788075833);
                                accentColor = ((p0.j0_2) composer.l(p0.k0_2.a)).c();
                                composer.u();
                            } else {
                                composer.e0(-788078479);
                                composer.u();
                                accentColor = p1.y_2.d(4281178995L);
                            }
                        } else {
                            composer.e0(-788080303);
                            composer.u();
                            accentColor = p1.y_2.d(4293954117L);
                        }
                    } else {
                        composer.e0(-788082191);
                        composer.u();
                        accentColor = p1.y_2.d(4281628884L);
                    }
                } else {
                    composer.e0(-788084079);
                    composer.u();
                    accentColor = p1.y_2.d(4284122858L);
                }
                int ordinal1 = unwrapStage(stageState).ordinal();
                long backgroundColor;
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        if (ordinal1 != 2) {
                            if (ordinal1 != 3) {
                                if (ordinal1 != 4) {
                                    throw new d5.h_2(2);
                                }
                                backgroundColor = p1.y_2.d(4294046709L);
                            } else {
                                backgroundColor = p1.y_2.d(4293523440L);
                            }
                        } else {
                            backgroundColor = p1.y_2.d(4294963429L);
                        }
                    } else {
                        backgroundColor = p1.y_2.d(4293587711L);
                    }
                } else {
                    backgroundColor = p1.y_2.d(4294962929L);
                }
                int ordinal2 = unwrapStage(stageState).ordinal();
                String title;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    throw new d5.h_2(2);
                                }
                                title = "\u8fdb\u5165\u5b66\u4e60";
                            } else {
                                title = "\u5de9\u56fa\u672c\u8bfe\u8bcd\u6c47";
                            }
                        } else {
                            title = "\u8bfe\u65f6\u5b66\u540e\u6d4b\u8bd5";
                        }
                    } else {
                        // For ordinal 1 the wording depends on whether the chapter is untouched.
                        // "Untouched" means no learned words and not started.
                        title = learnedCount <= 0 && !started ? "\u5f00\u59cb\u5b66\u4e60\u65b0\u5355\u8bcd"
                                : "\u7ee7\u7eed\u5b66\u4e60\u65b0\u5355\u8bcd";
                    }
                } else {
                    title = "\u8bfe\u65f6\u5b66\u524d\u6d4b\u8bd5";
                }
                int ordinal3 = unwrapStage(stageState).ordinal();
                String description;
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        int size;
                        String prefix;
                        String suffix;
                        if (ordinal3 != 2) {
                            if (ordinal3 != 3) {
                                if (ordinal3 != 4) {
                                    throw new d5.h_2(2);
                                }
                                description = "\u51c6\u5907\u8fdb\u5165\u672c\u8bfe\u65f6";
                            } else {
                                size = selectedChapter.getWords().size();
                                prefix = "\u8d81\u70ed\u590d\u4e60\u672c\u8bfe";
                                suffix = "\u4e2a\u5355\u8bcd\uff0c\u8ba9\u8bb0\u5fc6\u66f4\u7262\u3001\u66f4\u8f7b\u677e\u3002";
                                description = a2.a_2.i(size, prefix, suffix);
                            }
                        } else {
                            size = selectedChapter.getWords().size();
                            prefix = "\u65b0\u8bcd\u5df2\u5b66\u5b8c\uff0c\u5171";
                            suffix = "\u9898\uff0c\u5b8c\u6210\u540e\u8fdb\u5165\u590d\u4e60";
                            description = a2.a_2.i(size, prefix, suffix);
                        }
                    } else {
                        // For ordinal 1, remaining is shown only while the chapter has no stage
                        // records yet. Otherwise only the chapter's word total is shown.
                        description = selectedChapter.localCompletedModeWordIds.isEmpty()
                                ? a2.a_2.h(selectedChapter.getWords().size(), remaining, "\u672c\u8bfe\u65f6\u5171",
                                "\u8bcd\uff0c\u5269\u4f59", "\u8bcd\u5f85\u5b8c\u6210")
                                : a2.a_2.i(selectedChapter.getWords().size(), "\u672c\u8bfe\u65f6\u5171",
                                "\u8bcd\uff0c\u7ee7\u7eed\u5b66\u4e60\u65b0\u8bcd\u3002");
                    }
                } else {
                    // The minute estimate is the word count divided by 10, never below 1. For
                    // example, 25 words gives 2 and 5 words gives 1.
                    description = a2.a_2.h(selectedChapter.getWords().size(),
                            Math.max(1, selectedChapter.getWords().size() / 10), "\u5171",
                            "\u9898\uff0c\u9884\u8ba1", "\u5206\u949f");
                }
                int ordinal4 = unwrapStage(stageState).ordinal();
                // Only ordinals 2 and 3 get their own label. Every other value, including 4, uses
                // the first one and never throws.
                String laterLabel = ordinal4 != 2 ? ordinal4 != 3 ? "\u7a0d\u540e\u518d\u5b66" : "\u8fd4\u56de\u8bfe\u7a0b"
                        : "\u7a0d\u540e\u6d4b\u8bd5";
                int ordinal5 = unwrapStage(stageState).ordinal();
                String confirmLabel;
                if (ordinal5 != 0) {
                    if (ordinal5 != 1) {
                        if (ordinal5 != 2) {
                            if (ordinal5 != 3) {
                                if (ordinal5 != 4) {
                                    throw new d5.h_2(2);
                                }
                                confirmLabel = "\u786e\u8ba4\u8fdb\u5165";
                            } else {
                                confirmLabel = "\u5f00\u59cb\u590d\u4e60";
                            }
                        } else {
                            confirmLabel = "\u5f00\u59cb\u5b66\u540e\u6d4b\u8bd5";
                        }
                    } else {
                        confirmLabel = learnedCount <= 0 && !started ? "\u5f00\u59cb\u5b66\u4e60" : "\u7ee7\u7eed\u5b66\u4e60";
                    }
                } else {
                    confirmLabel = "\u5f00\u59cb\u6d4b\u8bd5";
                }
                String chapterName = buildSubtitle(selectedChapter);
                int ordinal6 = unwrapStage(stageState).ordinal();
                String icon;
                if (ordinal6 != 0) {
                    if (ordinal6 != 1) {
                        if (ordinal6 != 2) {
                            if (ordinal6 != 3) {
                                if (ordinal6 != 4) {
                                    throw new d5.h_2(2);
                                }
                                icon = "\u203a";
                            } else {
                                icon = "\u21bb";
                            }
                        } else {
                            icon = "\u2713";
                        }
                    } else {
                        icon = "Aa";
                    }
                } else {
                    icon = "A B\nC";
                }
                // For ordinal 4, companionImage keeps the null set at its declaration.
                int ordinal7 = unwrapStage(stageState).ordinal();
                if (ordinal7 != 0) {
                    if (ordinal7 != 1) {
                        if (ordinal7 != 2) {
                            if (ordinal7 == 3) {
                                companionImage = R.drawable.student_review_companion;
                            }
                        } else {
                            companionImage = R.drawable.student_posttest_preparation;
                        }
                    } else {
                        companionImage = R.drawable.student_new_words_companion;
                    }
                } else {
                    companionImage = R.drawable.student_pretest_companion_v2;
                }
                boolean dismissChanged = composer.h(selectedChapterState);
                Object dismissStageCached = composer.S();
                if (dismissChanged || dismissStageCached == empty) {
                    dismissStageCached = new HistoryValueSource(selectedChapterState, 10);
                    composer.o0(dismissStageCached);
                }
                t6.a_2 onDismissStage = (t6.a_2) dismissStageCached;
                // The confirm action is rebuilt when onOpenPreview (32) or onSelectStage (256)
                // changed. It is also rebuilt when the chapter, either state or the starter
                // changed.
                boolean confirmChanged = (flags1 & 0x70) == 32 | (composer.h(stageState)
                        | composer.h(selectedChapterState) | (flags1 & 0x380) == 256 | composer.j(selectedChapter))
                        | composer.h(startStage);
                Object confirmCached = composer.S();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new MultiStepTask(onSelectStage, selectedChapter, onOpenPreview, startStage,
                            stageState, stageModeState, selectedChapterState);
                    composer.o0(confirmCached);
                }
                CourseDialogs.StageStartDialog(title, chapterName, description, laterLabel, confirmLabel, accentColor,
                        backgroundColor, icon, companionImage, onDismissStage, (t6.a_2) confirmCached, composer, 0, 0);
                composer.u();
            }
            CachedChapter dialogChapter = unwrapSession(wordsDialogChapterState);
            if (dialogChapter == null) {
                composer.e0(-1512324636);
                composer.u();
            } else {
                composer.e0(-1512324635);
                // The word selection is keyed on the dialog chapter's id. Opening a different
                // chapter starts again from the empty set.
                boolean dialogChapterChanged = composer.h(dialogChapter.getId());
                Object selectionCached = composer.S();
                if (dialogChapterChanged || selectionCached == empty) {
                    selectionCached = s0.p_2.v(emptySet);
                    composer.o0(selectionCached);
                }
                s0.u0_2 selectionState = (s0.u0_2) selectionCached;
                Object closeDialogCached = composer.S();
                if (closeDialogCached == empty) {
                    closeDialogCached = new HistoryValueSource(wordsDialogChapterState, 11);
                    composer.o0(closeDialogCached);
                }
                t6.a_2 onCloseDialog = (t6.a_2) closeDialogCached;
                PreviewContent dialogContent = new PreviewContent(dialogChapter, selectionState,
                        launchStage, modeState, wordsDialogChapterState, 1);
                w6.a_2.a(onCloseDialog, null, c1.n_2.d(-416121752, dialogContent, composer), composer, 390, 2);
                composer.u();
            }
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 fillMaxSize = v.w1_2.b(modifier);
            int blendMode = p1.s_2.h;
            i1.o_2 screenModifier = v.b_2.D(q.o_2.g(p1.y_2.p(), fillMaxSize));
            v.c_2 top = v.h_2.c;
            i1.e_2 start = i1.b_2.p;
            v.w_2 columnPolicy = v.u_2.a(top, start, composer, 0);
            int keyHash = Long.hashCode(s0.p_2.r(composer));
            c1.l_2 locals = composer.B();
            i1.o_2 materialized = i1.a_2.c(screenModifier, composer);
            h2.e_2 nodeFactory = h2.f_2.a();
            composer.h0();
            if (composer.F()) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            AppUtils.applyHashAndModifier(composer,
                    AppUtils.applyPolicyAndNode(composer, columnPolicy, composer, locals, keyHash),
                    composer, composer, materialized);
            i1.o_2 headerModifier = q.o_2.e(v.w1_2.f(v.w1_2.d(modifier), 218, 0.0F, 2),
                    ThemeColors.getHeroGradientLight());
            f2.s0_2 boxPolicy = v.n_2.d(i1.b_2.d, false);
            int headerHash = Long.hashCode(s0.p_2.r(composer));
            c1.l_2 headerLocals = composer.B();
            i1.o_2 headerMaterialized = i1.a_2.c(headerModifier, composer);
            h2.e_2 headerFactory = h2.f_2.a();
            composer.h0();
            if (composer.F()) {
                composer.m(headerFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(boxPolicy, composer, h2.f_2.b());
            s0.p_2.B(headerLocals, composer, h2.f_2.c());
            AppUtils.applyHashAndModifier(composer, headerHash, composer, composer, headerMaterialized);
            v.r_2 boxScope = v.r_2.b;
            p0.r3_2.b("\u8bfe\u7a0b\u8be6\u60c5", v.b_2.C(boxScope.e(modifier, i1.b_2.e), 0.0F, 18, 0.0F, 0.0F, 13),
                    0L, d5.g_2.I(20), w2.j_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262060);
            i1.o_2 rowBase = boxScope.e(modifier, i1.b_2.g);
            float horizontalPadding = 16;
            i1.o_2 rowModifier = v.b_2.C(rowBase, horizontalPadding, 30, horizontalPadding, 0.0F, 8);
            i1.f_2 centerVertically = i1.b_2.n;
            v.r_2 startArrangement = v.h_2.a;
            v.s1_2 rowPolicy = v.r1_2.a(startArrangement, centerVertically, composer, 48);
            int rowHash = Long.hashCode(s0.p_2.r(composer));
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
            AppUtils.applyHashAndModifier(composer, rowHash, composer, composer, rowMaterialized);
            CourseCardRenderer.renderCourseItem(course, v.b_2.k(v.w1_2.e(modifier, 101)), composer, flags & 0xe | 0x30);
            v.u1_2 rowScope = v.u1_2.a;
            i1.o_2 infoModifier = v.b_2.C(v.t1_2.b(rowScope, modifier, 1.0F), 11, 0.0F, 0.0F, 0.0F, 14);
            v.w_2 infoPolicy = v.u_2.a(top, start, composer, 0);
            int infoHash = Long.hashCode(s0.p_2.r(composer));
            c1.l_2 infoLocals = composer.B();
            i1.o_2 infoMaterialized = i1.a_2.c(infoModifier, composer);
            h2.e_2 infoFactory = h2.f_2.a();
            composer.h0();
            if (composer.F()) {
                composer.m(infoFactory);
            } else {
                composer.r0();
            }
            AppUtils.applyHashAndModifier(composer,
                    AppUtils.applyPolicyAndNode(composer, infoPolicy, composer, infoLocals, infoHash),
                    composer, composer, infoMaterialized);
            p0.r3_2.b(course.getTitle(), null, 0L, d5.g_2.I(16), null, 0L, null, d5.g_2.I(21), 2, false, 3, 0, null,
                    composer, 24576, 25008, 239598);
            String expiryDate = course.getExpiryDate();
            // A null expiry date shows the fixed long-term text instead.
            String validity = "\u6709\u6548\u671f\uff1a"
                    .concat(expiryDate != null ? c7.l_2.a1(expiryDate, 10) : "\u957f\u671f\u6709\u6548");
            i1.o_2 validityModifier = v.b_2.C(modifier, 0.0F, 13, 0.0F, 0.0F, 13);
            s0.g2_2 localColorScheme = p0.k0_2.a;
            p0.r3_2.b(validity, validityModifier, ((p0.j0_2) composer.l(localColorScheme)).c(), d5.g_2.I(12), null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            // This t() closes the info column. The next two t() calls close the header row and
            // then the header box, matching the order of their h0 calls.
            composer.t();
            boolean introKeyChanged = composer.h(introState);
            Object openIntroCached = composer.S();
            if (introKeyChanged || openIntroCached == empty) {
                openIntroCached = new HistoryValueSource(introState, 12);
                composer.o0(openIntroCached);
            }
            i1.o_2 introLinkModifier = q.o_2.j(modifier, false, null, null, (t6.a_2) openIntroCached, 15);
            float smallSpacing = 12;
            p0.r3_2.b("\u7b80\u4ecb \u203a", v.b_2.A(introLinkModifier, 0.0F, smallSpacing, 1), ThemeColors.brandBlue,
                    d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            composer.t();
            composer.t();
            float cornerRadius = 22;
            p0.g3_2.a(null, b0.e_2.b(cornerRadius, cornerRadius), p1.y_2.p(), 0L, 0.0F, 0.0F, null,
                    c1.n_2.d(-1167994100, new LessonContentComposable(modeState, 1), composer), composer, 12583296,
                    121);
            // The loading bar is drawn only while loading. The else branch opens an empty group so
            // the group sequence stays the same either way.
            if (loading) {
                composer.e0(-374933073);
                p0.p2_2.c(v.w1_2.e(v.w1_2.d(modifier), 2), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.e0(1225042235);
            }
            composer.u();
            i1.o_2 progressRowBase = v.w1_2.f(v.w1_2.d(modifier), 34, 0.0F, 2);
            float rowHorizontal = 15;
            float rowVertical = 4;
            i1.o_2 progressRowModifier = v.b_2.z(progressRowBase, rowHorizontal, rowVertical);
            v.s1_2 progressRowPolicy = v.r1_2.a(startArrangement, centerVertically, composer, 48);
            int progressRowHash = Long.hashCode(s0.p_2.r(composer));
            c1.l_2 progressRowLocals = composer.B();
            i1.o_2 progressRowMaterialized = i1.a_2.c(progressRowModifier, composer);
            h2.e_2 progressRowFactory = h2.f_2.a();
            composer.h0();
            if (composer.F()) {
                composer.m(progressRowFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(progressRowPolicy, composer, h2.f_2.b());
            s0.p_2.B(progressRowLocals, composer, h2.f_2.c());
            AppUtils.applyHashAndModifier(composer, progressRowHash, composer, composer,
                    progressRowMaterialized);
            // The percentage truncates rather than rounds. For example, a ratio of 0.456 shows
            // 45%.
            p0.r3_2.b(modeLabel + " \u5b66\u4e60\u8fdb\u5ea6\uff1a" + learnedTotal + "/" + wordTotal + " \u00b7 "
                    + (int) (100 * ratio) + "%", null, ((p0.j0_2) composer.l(localColorScheme)).c(), d5.g_2.I(11),
                    null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            // The progress lambda is recreated only when ratio changes, compared by value.
            boolean ratioChanged = composer.e(ratio);
            Object progressCached = composer.S();
            if (ratioChanged || progressCached == empty) {
                progressCached = new ClampedFloatAction(ratio, 1);
                composer.o0(progressCached);
            }
            p0.p2_2.b((t6.a_2) progressCached,
                    v.w1_2.e(v.b_2.A(v.t1_2.b(rowScope, modifier, 1.0F), 10, 0.0F, 2), rowVertical),
                    ((p0.j0_2) composer.l(localColorScheme)).c(), p1.y_2.d(4293980400L), 0, 0.0F, null, composer,
                    3072, 112);
            // The menu is clickable only when words is non-empty. Its colour follows the same
            // test.
            boolean hasWords = !words.isEmpty();
            Object openMenuCached = composer.S();
            if (openMenuCached == empty) {
                openMenuCached = new HistoryValueSource(menuState, 14);
                composer.o0(openMenuCached);
            }
            p0.r3_2.b("\u22ef", q.o_2.j(modifier, hasWords, null, null, (t6.a_2) openMenuCached, 14),
                    p1.y_2.d(!words.isEmpty() ? 4287533979L : 4291875800L), d5.g_2.I(18), null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24582, 0, 262120);
            composer.t();
            String message = unwrapString(messageState);
            if (message == null) {
                composer.e0(1263171428);
                composer.u();
            } else {
                composer.e0(1263171429);
                p0.r3_2.b(message, v.w1_2.d(modifier), ((p0.j0_2) composer.l(localColorScheme)).a(), d5.g_2.I(11),
                        null, 0L, d3.k_2.a(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                composer.u();
            }
            // Shifting by 15 moves subtitle's slot (bits 15–17) into the first-argument slot of
            // the text call.
            if (subtitle != null && !c7.l_2.J0(subtitle)) {
                composer.e0(1263359413);
                p0.r3_2.b(subtitle, v.b_2.z(v.w1_2.d(modifier), rowHorizontal, rowVertical),
                        ((p0.j0_2) composer.l(localColorScheme)).a(), d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, flags >> 15 & 0xe | 0x6030, 0, 262120);
            } else {
                composer.e0(1225042235);
            }
            composer.u();
            // The weight is fixed at 1.0F, so this check never fails.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            i1.o_2 listModifier = v.w1_2.d(new v.f1_2(1.0F, true));
            v.n1_2 listPadding = v.b_2.h(0.0F, 0.0F, 0.0F, smallSpacing, 7);
            // The list content is rebuilt on any of its inputs. These include loading (bits 12–14
            // of flags) and onAdvanceStage (131072). They also include onLoad (1048576).
            boolean listKeyChanged = composer.j(groups) | composer.j(courseManifest) | composer.h(modeState)
                    | composer.j(learnedByChapter) | (flags & 0xe000) == 16384 | composer.h(modeLabel)
                    | (flags1 & 0x70000) == 131072 | composer.h(launchStage) | (flags1 & 0x380000) == 1048576;
            Object listCached = composer.S();
            if (listKeyChanged || listCached == empty) {
                UnitResultsMapper listContent = new UnitResultsMapper(groups, courseManifest, learnedByChapter,
                        loading, modeState, modeLabel, onAdvanceStage, launchStage, wordsDialogChapterState, onLoad);
                composer.o0(listContent);
                listCached = listContent;
            }
            s3.y0_2.b(384, 506, null, listModifier, null, null, composer, (t6.l_2) listCached, null, listPadding, null,
                    false);
            composer.t();
        } else {
            // Nothing is re-emitted. The previous output for this call stays in place.
            composer.Y();
        }
        // A restart scope exists only when the skipped or composed body read state. The restarter
        // re-runs this function with the same arguments and the original changed flags.
        scope = composer.v();
        if (scope == null) {
            return;
        }
        restarter = new StepAction(course, courseManifest, currentUnitId, currentStage, loading,
                subtitle, heading, getLearnedWordIds, getStageWordIds, onBack, onOpenUnit, onOpenPreview,
                onSelectStage, onOpenFlashcards, onOpenLibrary, onAdvanceStage, onLoad, changed, 1);
        scope.e(restarter);
    }

    public static final void renderWordCard(QuestionItem question, String prompt, boolean flipped,
            boolean showAudioPlayer, boolean showMeaning, boolean dense, String emptyTtsMessage, boolean active,
            i1.o_2 modifier, boolean reducedMotion, long animationDurationMs, s0.e0_2 composer, int rootChanged) {
        // Calling getClass here throws NullPointerException for a null question, before any
        // composer call runs.
        question.getClass();
        String meaning = question.meaning;
        String partOfSpeech = question.partOfSpeech;
        emptyTtsMessage.getClass();
        composer.f0(-1663599440);
        // Each parameter gets a three-bit slot. The higher value of each pair is chosen when the
        // composer check on that argument returns true. For example, question sets 4 or 2, and
        // prompt sets 32 or 16.
        int changed = rootChanged | (composer.j(question) ? 4 : 2) | (composer.h(prompt) ? 32 : 16)
                | (composer.i(flipped) ? 256 : 128) | (composer.i(showAudioPlayer) ? 2048 : 1024)
                | (composer.i(showMeaning) ? 16384 : 8192) | (composer.i(dense) ? 131072 : 65536)
                | (composer.i(active) ? 8388608 : 4194304) | (composer.i(reducedMotion) ? 536870912 : 268435456);
        int colorChanged;
        if (composer.g(animationDurationMs)) {
            colorChanged = 4;
        } else {
            colorChanged = 2;
        }
        if (composer.V(changed & 1, (0x12412493 & changed) != 306259090 || (colorChanged & 3) != 2)) {
            float imageSize = 8;
            i1.o_2 createWordCardModifiers = v.b_2.C(modifier, 0.0F, imageSize, 0.0F, 0.0F, 13);
            Object layerBlock = composer.S();
            s0.c_2 emptyKey = s0.j_2.a;
            // The ExclusionSet is created only when the value read back equals emptyKey; otherwise
            // the earlier instance is reused.
            if (layerBlock == emptyKey) {
                layerBlock = new ExclusionSet(8);
                composer.o0(layerBlock);
            }
            i1.o_2 columnModifier = p1.y_2.q(createWordCardModifiers, (t6.l_2) layerBlock);
            i1.e_2 horizontalAlignment = i1.b_2.q;
            v.w_2 columnMeasurePolicy = v.u_2.a(v.h_2.c, horizontalAlignment, composer, 54);
            int columnKeyHash = Long.hashCode(composer.T);
            c1.l_2 columnLocals = composer.n();
            i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 nodeFactory = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            h2.d_2 setMeasurePolicy = h2.f_2.f;
            s0.p_2.B(columnMeasurePolicy, composer, setMeasurePolicy);
            h2.d_2 setLocals = h2.f_2.e;
            s0.p_2.B(columnLocals, composer, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            h2.d_2 setKeyHash = h2.f_2.g;
            s0.p_2.B(columnKeyHashValue, composer, setKeyHash);
            h2.c_2 applyKeyHash = h2.f_2.h;
            s0.p_2.x(composer, applyKeyHash);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(columnMaterialized, composer, setModifier);
            i1.l_2 modifierCompanion = i1.l_2.b;
            i1.o_2 illustrationModifier = i2.i0_2.t(modifierCompanion, "word-identity-illustration");
            f2.s0_2 boxMeasurePolicy = v.n_2.d(i1.b_2.d, false);
            int boxKeyHash = Long.hashCode(composer.T);
            c1.l_2 boxLocals = composer.n();
            i1.o_2 boxMaterialized = i1.a_2.c(illustrationModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(boxMeasurePolicy, composer, setMeasurePolicy);
            s0.p_2.B(boxLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s0.p_2.B(boxMaterialized, composer, setModifier);
            // The shifts move three slots of changed into the callee's first three slots, in its
            // argument order. The prompt bits move down by 3, the active bits (from 2^23) land at
            // 2^5, and the reducedMotion bits (from 2^29) land at 2^8.
            wordIllustration(prompt, active, reducedMotion, composer,
                    changed >> 3 & 0xe | changed >> 18 & 0x70 | changed >> 21 & 0x380, 0);
            composer.r(true);
            String word = question.word;
            i1.o_2 wordModifier = v.b_2.C(modifierCompanion, 0.0F, imageSize, 0.0F, 0.0F, 13);
            long wordFontSize = d5.g_2.I(36);
            long wordLineHeight = d5.g_2.I(42);
            p0.r3_2.b(word, wordModifier, animationDurationMs, wordFontSize, active ? w2.j_2.g : w2.j_2.k, 0L,
                    new d3.k_2(3), wordLineHeight, 2, false, 2, 0, null, composer,
                    colorChanged << 6 & 0x380 | 0x6030, 25008, 238504);
            // Each branch calls e0 with its own key, and both fall through to the single r(false)
            // below. A new branch without its own e0 would leave that call unbalanced.
            if (showAudioPlayer) {
                composer.e0(978937344);
                LessonMatcher.content(ReportUtils.formatPhonetics(question.ipaUk, question.ipaUs),
                        v.b_2.C(v.w1_2.c(modifierCompanion, 1.0F), 0.0F, 5, 0.0F, 0.0F, 13),
                        ThemeColors.slateGray, d5.g_2.I(15), 3, composer, 3504, 0);
            } else {
                composer.e0(836425384);
            }
            composer.r(false);
            // This line appears only while the audio player is shown and the card is not flipped.
            if (showAudioPlayer && !flipped) {
                composer.e0(979213771);
                p0.r3_2.b("\u6682\u65e0\u8bed\u97f3", v.b_2.C(modifierCompanion, 0.0F, 5, 0.0F, 0.0F, 13),
                        ((p0.j0_2) composer.l(p0.k0_2.a)).w, d5.g_2.I(11), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24630, 0, 262120);
            } else {
                composer.e0(836425384);
            }
            composer.r(false);
            String noPartOfSpeech = null;
            if (dense) {
                composer.e0(979400143);
                String posTextDisplay;
                if (partOfSpeech != null && !active && !c7.l_2.J0(partOfSpeech)) {
                    posTextDisplay = partOfSpeech;
                } else {
                    posTextDisplay = null;
                }
                if (posTextDisplay == null) {
                    composer.e0(979463413);
                    composer.r(false);
                } else {
                    composer.e0(979463414);
                    if (active) {
                        posTextDisplay = GradingProcessor.maskText(posTextDisplay);
                        // A null from maskText becomes an empty string, so the text call never
                        // receives null.
                        if (posTextDisplay == null) {
                            posTextDisplay = "";
                        }
                    }
                    i1.o_2 posModifier = v.b_2.C(modifierCompanion, 0.0F, 5, 0.0F, 0.0F, 13);
                    long posColor;
                    if (active) {
                        composer.e0(-302107338);
                        composer.r(false);
                        posColor = p1.y_2.d(4281545523L);
                    } else {
                        composer.e0(-302105780);
                        posColor = ((p0.j0_2) composer.l(p0.k0_2.a)).a;
                        composer.r(false);
                    }
                    p0.r3_2.b(posTextDisplay, posModifier, posColor, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 24624, 0, 262120);
                    composer.r(false);
                }
                // Collocation texts go through b1, and entries that J0 flags are dropped before
                // the join. If no entries remain, nothing is emitted for collocations.
                Iterable wordCollocationList = question.collocations;
                ArrayList destination = new ArrayList<>(f6.n_2.x0(wordCollocationList));
                for (WordCollocation item : (Iterable<WordCollocation>) wordCollocationList) {
                    destination.add(c7.l_2.b1(item.english).toString());
                }
                ArrayList source = new ArrayList<>();
                int destinationSize = destination.size();
                int destinationIndex = 0;
                while (destinationIndex < destinationSize) {
                    Object element = destination.get(destinationIndex);
                    destinationIndex++;
                    if (!c7.l_2.J0((String) element)) {
                        source.add(element);
                    }
                }
                Collection container = f6.m_2.e1(f6.m_2.h1(source));
                if (!container.isEmpty()) {
                    composer.e0(979927422);
                    // The remaining collocations are joined on one line with a middle-dot
                    // separator.
                    String prefix = f6.m_2.P0(container, " \u00b7 ", null, null, null, 62);
                    i1.o_2 collocationModifier = v.b_2.C(modifierCompanion, 0.0F, 5, 0.0F, 0.0F, 13);
                    long collocationColor = ((p0.j0_2) composer.l(p0.k0_2.a)).s;
                    long collocationFontSize = d5.g_2.I(12);
                    long collocationLineHeight = d5.g_2.I(16);
                    p0.r3_2.b(prefix, collocationModifier, collocationColor, collocationFontSize, null, 0L,
                            new d3.k_2(3), collocationLineHeight, 2, false, 2, 0, null, composer, 24624, 25008,
                            238568);
                } else {
                    composer.e0(836425384);
                }
                composer.r(false);
            } else {
                composer.e0(836425384);
            }
            composer.r(false);
            String shownPartOfSpeech;
            if (partOfSpeech != null) {
                // The part of speech is kept when showMeaning is set, or when the card is both
                // active and dense. It is also dropped whenever J0 flags it.
                if (!showMeaning && (!active || !dense) || c7.l_2.J0(partOfSpeech)) {
                    shownPartOfSpeech = null;
                } else {
                    shownPartOfSpeech = partOfSpeech;
                }
                if (shownPartOfSpeech != null) {
                    if (active) {
                        shownPartOfSpeech = GradingProcessor.maskText(shownPartOfSpeech);
                    }
                } else {
                    shownPartOfSpeech = null;
                }
            } else {
                shownPartOfSpeech = null;
            }
            // The meaning part is included only when showMeaning is set and J0 does not flag it.
            // The part of speech comes from the rule above.
            String meaningLine = f6.m_2.P0(d5.g_2.N(new String[]{shownPartOfSpeech,
                    meaning != null && showMeaning && !c7.l_2.J0(meaning) ? meaning : null}), " ", null, null, null,
                    62);
            // When active, revealLine carries the masked part of speech and the full meaning
            // regardless of showMeaning. It is laid out together with meaningLine.
            if (active) {
                composer.e0(980784541);
                String revealLine = f6.m_2.P0(d5.g_2.N(new String[]{
                        partOfSpeech != null ? GradingProcessor.maskText(partOfSpeech) : noPartOfSpeech, meaning}),
                        " ", null, null, null, 62);
                i1.o_2 rowModifier = v.b_2.C(v.w1_2.c(modifierCompanion, 1.0F), 0.0F, 7, 0.0F, imageSize, 5);
                f2.s0_2 rowMeasurePolicy = v.n_2.d(i1.b_2.e, false);
                int rowKeyHash = Long.hashCode(composer.T);
                c1.l_2 rowLocals = composer.n();
                i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                h2.g_2.b.getClass();
                h2.e_2 rowNodeFactory = h2.f_2.b;
                composer.h0();
                if (composer.S) {
                    composer.m(rowNodeFactory);
                } else {
                    composer.r0();
                }
                s0.p_2.B(rowMeasurePolicy, composer, h2.f_2.f);
                s0.p_2.B(rowLocals, composer, h2.f_2.e);
                s0.p_2.B(rowKeyHash, composer, h2.f_2.g);
                s0.p_2.x(composer, h2.f_2.h);
                s0.p_2.B(rowMaterialized, composer, h2.f_2.d);
                i1.o_2 fillModifier = v.w1_2.c(modifierCompanion, 1.0F);
                Object semanticsBlock = composer.S();
                // This follows the same rule: ExclusionSet(9) is built once and then reused while
                // the slot holds it.
                if (semanticsBlock == emptyKey) {
                    semanticsBlock = new ExclusionSet(9);
                    composer.o0(semanticsBlock);
                }
                i1.o_2 revealModifier = p2.p_2.a(fillModifier, (t6.l_2) semanticsBlock);
                long revealColor = p1.s_2.f;
                long revealFontSize = d5.g_2.I(17);
                w2.j_2 fontWeight = w2.j_2.g;
                p0.r3_2.b(revealLine, revealModifier, revealColor, revealFontSize, fontWeight, 0L, new d3.k_2(3), 0L,
                        0, false, 0, 0, null, composer, 1597824, 0, 261032);
                p0.r3_2.b(meaningLine, v.w1_2.c(modifierCompanion, 1.0F), p1.y_2.d(4281545523L), d5.g_2.I(17),
                        fontWeight, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597872, 0, 261032);
                composer.r(true);
                composer.r(false);
            } else {
                // When the card is not active, the meaning block is emitted only if J0 does not
                // flag meaningLine.
                if (!c7.l_2.J0(meaningLine)) {
                    composer.e0(981688315);
                    i1.o_2 meaningModifier;
                    if (active) {
                        composer.e0(-2046537873);
                        composer.r(false);
                        meaningModifier = v.w1_2.f(
                                v.b_2.C(v.w1_2.c(modifierCompanion, 1.0F), 0.0F, 7, 0.0F, imageSize, 5), 26, 0.0F, 2);
                    } else {
                        composer.e0(-2046532090);
                        meaningModifier = v.b_2.z(q.o_2.f(v.b_2.C(modifierCompanion, 0.0F, 7, 0.0F, 0.0F, 13),
                                ((p0.j0_2) composer.l(p0.k0_2.a)).c, b0.e_2.a(20)), 12, 5);
                        composer.r(false);
                    }
                    long meaningColor;
                    if (active) {
                        composer.e0(-2046529045);
                        composer.r(false);
                        meaningColor = p1.y_2.d(4281545523L);
                    } else {
                        composer.e0(-2046527487);
                        meaningColor = ((p0.j0_2) composer.l(p0.k0_2.a)).a;
                        composer.r(false);
                    }
                    p0.r3_2.b(meaningLine, meaningModifier, meaningColor, d5.g_2.I(17), w2.j_2.g, 0L,
                            new d3.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261032);
                } else {
                    composer.e0(836425384);
                }
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Y();
        }
        // The restart captures the original arguments, including rootChanged rather than the
        // computed changed value. It is registered only when v returns a scope.
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new WordCardRestart(question, prompt, flipped, showAudioPlayer, showMeaning, dense,
                    emptyTtsMessage, active, modifier, reducedMotion, animationDurationMs, rootChanged);
        }
    }

    /**
     * Unboxing throws NullPointerException if the state holds null, and the cast throws
     * ClassCastException if it holds another type. The other unwrap helpers cast in the same way.
     */
    public static final boolean unwrapBoolean(s0.u0_2 isPassedExam) {
        return (Boolean) isPassedExam.getValue();
    }

    /**
     * Without whole-file audio, at least two plays are required: playCount 0 or 1 gives 2, and 5
     * gives 5. With whole-file audio, playCount must be exactly 2; any other count passes the
     * message to o and returns 0.
     */
    public static final int getPlayRequirement(CachedWord currentWord) {
        int required = currentWord.playbackRepetitions;
        String note = currentWord.wholeFileAudio;
        int requirementIf;
        if (note == null || c7.l_2.J0(note)) {
            if (required >= 2) {
                requirementIf = required;
            } else {
                requirementIf = 2;
            }
            return requirementIf;
        }
        if (required == 2) {
            return required;
        } else {
            androidx.lifecycle.t0_2.o("V2 word playback must contain two whole-file plays");
            return 0;
        }
    }

    public static final Integer unwrapInteger(s0.u0_2 stage) {
        return (Integer) stage.getValue();
    }

    /**
     * This applies the same rule as getPlayRequirement, but to QuestionItem. The two methods must
     * change together.
     */
    public static final int getWordPlayRequirement(QuestionItem question) {
        question.getClass();
        int requirement = question.playCount;
        int result;
        String note = question.wholeFileAudio;
        if (note == null || c7.l_2.J0(note)) {
            if (requirement >= 2) {
                result = requirement;
            } else {
                result = 2;
            }
            return result;
        }
        if (requirement == 2) {
            return requirement;
        } else {
            androidx.lifecycle.t0_2.o("V2 word playback must contain two whole-file plays");
            return 0;
        }
    }

    public static final String unwrapString(s0.u0_2 correctAnswer) {
        return (String) correctAnswer.getValue();
    }

    // Orders distractors and options by a hash of the pack id and text, so the order stays stable per pack.
    public static final ArrayList buildChoices(String correctAnswer, ArrayList distractors, String packId) {
        try {
            correctAnswer.getClass();
            String filtered = c7.l_2.b1(correctAnswer).toString();
            // If the correct answer is empty after b1, nothing is built and null is returned.
            if (filtered.length() != 0) {
                ArrayList choices = new ArrayList<>(f6.n_2.x0(distractors));
                int distractorCount = distractors.size();
                int optionIndex = 0;
                int distractorIndex = 0;
                while (distractorIndex < distractorCount) {
                    Object choice = distractors.get(distractorIndex);
                    distractorIndex++;
                    choices.add(c7.l_2.b1((String) choice).toString());
                }
                ArrayList filtered2 = new ArrayList<>();
                int choiceCount = choices.size();
                int choiceIndex = 0;
                while (choiceIndex < choiceCount) {
                    Object choice = choices.get(choiceIndex);
                    choiceIndex++;
                    if (((String) choice).length() > 0) {
                        filtered2.add(choice);
                    }
                }
                ArrayList distinctDistractors = new ArrayList<>();
                int filteredCount = filtered2.size();
                int filteredIndex = 0;
                while (filteredIndex < filteredCount) {
                    Object choice = filtered2.get(filteredIndex);
                    filteredIndex++;
                    // Distractors that p0 matches against the correct answer are removed, so the
                    // answer can never appear twice among the options.
                    if (!c7.s_2.p0((String) choice, filtered)) {
                        distinctDistractors.add(choice);
                    }
                }
                HashSet distinctSet = new HashSet<>();
                ArrayList distractors2 = new ArrayList<>();
                int distinctCount = distinctDistractors.size();
                int distinctIndex = 0;
                while (distinctIndex < distinctCount) {
                    Object choice = distinctDistractors.get(distinctIndex);
                    distinctIndex++;
                    // Duplicates are found case-insensitively with Locale.ROOT, so the result does
                    // not depend on the device locale. The first spelling seen is kept.
                    String lowered = ((String) choice).toLowerCase(Locale.ROOT);
                    lowered.getClass();
                    if (distinctSet.add(lowered)) {
                        distractors2.add(choice);
                    }
                }
                ArrayList hashedChoices2 = new ArrayList<>(f6.n_2.x0(distractors2));
                int uniqueCount = distractors2.size();
                int uniqueIndex = 0;
                while (uniqueIndex < uniqueCount) {
                    Object choice = distractors2.get(uniqueIndex);
                    uniqueIndex++;
                    String stringRef = (String) choice;
                    // The digest input is packId, then "|distractor|", then the text. The same
                    // pack and text always give the same hash, so the distractor order repeats
                    // between calls.
                    String digestInput = a2.a_2.m(packId, "|distractor|", stringRef);
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = digestInput.getBytes(c7.a_2.a);
                    bytes.getClass();
                    byte[] digest = instance.digest(bytes);
                    digest.getClass();
                    String hex = CourseDataKt.toHexString(digest);
                    hashedChoices2.add(new e6.f_2(stringRef, hex));
                }
                HashSelector distractorSelector = new HashSelector(2);
                Iterable sortedDistractors = f6.m_2.a1(hashedChoices2, new n0.c1_2(3, distractorSelector));
                ArrayList orderedDistractors = new ArrayList<>(f6.n_2.x0(sortedDistractors));
                for (e6.f_2 pair : (Iterable<e6.f_2>) sortedDistractors) {
                    orderedDistractors.add((String) pair.d);
                }
                List distractorList = f6.m_2.b1(orderedDistractors, 3);
                Iterable fallbacks = d5.g_2.M(new String[]{"不确定，记为未掌握",
                        "需要重听，记为未掌握",
                        "暂时跳过，记为未掌握",
                        "还没想起，记为未掌握"});
                // Padding works as follows. A fixed label is skipped when p0 matches it against
                // the correct answer, or against any distractor already chosen. For example, with
                // one real distractor, the first two usable labels fill the set up to three. With
                // none, three labels are used.
                ArrayList padded = new ArrayList<>();
                fallbackLoop: for (Object fallback : fallbacks) {
                    String replaced = (String) fallback;
                    if (!c7.s_2.p0(replaced, filtered)) {
                        if (!distractorList.isEmpty()) {
                            Iterator iterator = distractorList.iterator();
                            while (iterator.hasNext()) {
                                if (c7.s_2.p0((String) iterator.next(), replaced)) {
                                    continue fallbackLoop;
                                }
                            }
                        }
                        padded.add(fallback);
                    }
                }
                ArrayList uniqueList = f6.m_2.T0(distractorList, padded);
                HashSet distinctSet2 = new HashSet<>();
                ArrayList dedup2 = new ArrayList<>();
                int combinedCount = uniqueList.size();
                int combinedIndex = 0;
                while (combinedIndex < combinedCount) {
                    Object choice = uniqueList.get(combinedIndex);
                    combinedIndex++;
                    // The merged list is deduplicated a second time in the same way, because a
                    // fallback label can collide with a distractor that differs only in case.
                    String lowered = ((String) choice).toLowerCase(Locale.ROOT);
                    lowered.getClass();
                    if (distinctSet2.add(lowered)) {
                        dedup2.add(choice);
                    }
                }
                List limitedList = f6.m_2.b1(dedup2, 3);
                // The result exists only when exactly three distractors survive after padding;
                // with fewer, the method returns null instead of a shorter list. The correct
                // answer is then added, so a returned list always holds four entries.
                if (limitedList.size() == 3) {
                    ArrayList choiceList = f6.m_2.S0(limitedList, filtered);
                    ArrayList hashedChoices3 = new ArrayList<>(f6.n_2.x0(choiceList));
                    int optionCount = choiceList.size();
                    while (optionIndex < optionCount) {
                        Object choice = choiceList.get(optionIndex);
                        optionIndex++;
                        String replaced = (String) choice;
                        // "|option|" is used here instead of "|distractor|", so the final option
                        // order is hashed apart from the order that picked the distractors. It
                        // still repeats for the same pack.
                        String digestInput = a2.a_2.m(packId, "|option|", replaced);
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        byte[] bytes = digestInput.getBytes(c7.a_2.a);
                        bytes.getClass();
                        byte[] digest = instance.digest(bytes);
                        digest.getClass();
                        String hex = CourseDataKt.toHexString(digest);
                        hashedChoices3.add(new e6.f_2(replaced, hex));
                    }
                    HashSelector optionSelector = new HashSelector(3);
                    Iterable sorted = f6.m_2.a1(hashedChoices3, new n0.c1_2(4, optionSelector));
                    ArrayList finalList = new ArrayList<>(f6.n_2.x0(sorted));
                    for (e6.f_2 pairItem : (Iterable<e6.f_2>) sorted) {
                        finalList.add((String) pairItem.d);
                    }
                    return finalList;
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final CachedChapter unwrapSession(s0.u0_2 phase) {
        return (CachedChapter) phase.getValue();
    }

    public static final StudyPhase resolveStage(CachedChapter stage, String session) {
        boolean hasPretest = stage.pretestComplete;
        int learnedWordCount = stage.learnedWordCount;
        boolean posttestPending = stage.posttestPending;
        int reviewCount = stage.initialCompletionUnknownWordIds.size();
        Iterable words = stage.words;
        ArrayList uniqueReviewWords = new ArrayList<>(f6.n_2.x0(words));
        for (CachedWord word : (Iterable<CachedWord>) words) {
            uniqueReviewWords.add(word.id);
        }
        f6.m_2.e1(f6.m_2.h1(uniqueReviewWords)).size();
        boolean completed = stage.hasRetainedNewWordsRound;
        // A null session throws NullPointerException here.
        session.getClass();
        // Ordinal 0 maps to Pretest. Ordinal 1 depends on the session: any session other than
        // "recognition" gives Direct. Any other ordinal calls c and returns null.
        int ordinal = app.memory.MemoryRules.gate(hasPretest, learnedWordCount, reviewCount, completed).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (!session.equals("recognition")) {
                    return StudyPhase.Direct;
                }
                // In a recognition session, Review is chosen only when a posttest is pending and
                // there are no review words; otherwise the stage is NewWords.
                if (posttestPending && reviewCount == 0) {
                    return StudyPhase.Review;
                }
                return StudyPhase.NewWords;
            }
            q1.d_2.c();
            return null;
        }
        return StudyPhase.Pretest;
    }

    public static final CachedChapter unwrapSessionValue(s0.u0_2 reviewCandidateWords) {
        return (CachedChapter) reviewCandidateWords.getValue();
    }

    /**
     * Negative input is clamped to 0. For example, 3725 seconds splits into hours 1, minutes 2 and
     * seconds 5. Hours are not wrapped at 24, so 90000 seconds gives 25.
     */
    public static final String formatDuration(int totalSeconds) {
        int total = totalSeconds;
        if (total < 0) {
            total = 0;
        }
        int hours = total / 3600;
        int minutes = total % 3600 / 60;
        int secs = total % 60;
        // Each field passes through N0 with width 2 before the parts are joined with colons.
        return c7.l_2.N0(String.valueOf(hours), 2) + ":" + c7.l_2.N0(String.valueOf(minutes), 2) + ":"
                + c7.l_2.N0(String.valueOf(secs), 2);
    }

    public static final StudyPhase unwrapStage(s0.u0_2 pool) {
        return (StudyPhase) pool.getValue();
    }

    /**
     * When playback is required, only Completed counts. A null result passes only when playback is
     * not required.
     */
    public static final boolean isCompletedOrNotRequired(boolean required, CompletionStatus result) {
        return !required || result == CompletionStatus.Completed;
    }

    public static final boolean unwrapFlag(s0.u0_2 twoAnswers) {
        return (Boolean) twoAnswers.getValue();
    }

    /**
     * Only Review is ever replaced, and only for the "posttest" session. Every other stage is
     * returned unchanged.
     */
    public static final StudyPhase toPosttestStage(StudyPhase stage, String session) {
        if (stage != StudyPhase.Review || !u6.j_2.a(session, "posttest")) {
            return stage;
        }
        return StudyPhase.Posttest;
    }

    /**
     * A row showing the word, its phonetics and, when showMeaning is set, the definition, with a
     * small button at the end that calls onClick.
     */
    public static final void wordCard(CachedWord word, boolean showMeaning, t6.a_2 onClick, s0.e0_2 composer, int flags) {
        composer.f0(1244825547);
        int mm = flags | (composer.j(word) ? 4 : 2) | (composer.i(showMeaning) ? 32 : 16) | (composer.j(onClick) ? 256 : 128);
        if (composer.V(mm & 1, (mm & 0x93) != 146)) {
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 rowModifier = v.b_2.z(v.w1_2.c(modifier, 1.0F), 14, 7);
            i1.f_2 centerVertically = i1.b_2.n;
            v.s1_2 measurePolicyRow = v.r1_2.a(v.h_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 modifierMaterialize = i1.a_2.c(rowModifier, composer);
            h2.e_2 constructor = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.r0();
            }
            h2.d_2 setMeasurePolicy = h2.f_2.f;
            s0.p_2.B(measurePolicyRow, composer, setMeasurePolicy);
            h2.d_2 setLocals = h2.f_2.e;
            s0.p_2.B(localMap, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            h2.d_2 setKeyHash = h2.f_2.g;
            s0.p_2.B(boxedKeyHash, composer, setKeyHash);
            h2.c_2 applyKeyHash = h2.f_2.h;
            s0.p_2.x(composer, applyKeyHash);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(modifierMaterialize, composer, setModifier);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.f1_2 weight = new v.f1_2(1.0F, true);
            // endPadding (8) is reused below as the button's left and right padding.
            float endPadding = 8;
            i1.o_2 modifierWeight = v.b_2.C(weight, 0.0F, 0.0F, endPadding, 0.0F, 11);
            v.w_2 measurePolicyColumn = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
            int keyHash2 = Long.hashCode(composer.T);
            c1.l_2 localMap2 = composer.n();
            i1.o_2 modifierMaterialize2 = i1.a_2.c(modifierWeight, composer);
            composer.h0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(measurePolicyColumn, composer, setMeasurePolicy);
            s0.p_2.B(localMap2, composer, setLocals);
            AppUtils.applyKeyAndRun(keyHash2, composer, setKeyHash, composer, applyKeyHash);
            s0.p_2.B(modifierMaterialize2, composer, setModifier);
            p0.r3_2.b(word.lexeme, v.w1_2.c(modifier, 1.0F), 0L, d5.g_2.I(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624,
                    0, 262124);
            String phonetics = ReportUtils.formatPhonetics(word.ipaUk, word.ipaUs);
            i1.o_2 fullWidth = v.w1_2.c(modifier, 1.0F);
            float topPadding = 3;
            LessonMatcher.phoneticText(phonetics, v.b_2.C(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13), p1.y_2.d(4286019447L), d5.g_2.I(12), 0, composer, 3504, 16);
            if (showMeaning) {
                composer.e0(-1215551920);
                String definition = word.definitionZh;
                // A null definition is drawn as an empty string rather than skipping the text.
                String str = definition == null ? "" : definition;
                p0.r3_2.b(str, v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13), p1.y_2.d(4286019447L),
                        d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
            } else {
                // Each branch makes one e0 call, so the single r(false) after the if always has a
                // matching group.
                composer.e0(950557533);
            }
            composer.r(false);
            composer.r(true);
            i1.o_2 modifierPaddedSize = v.w1_2.f(modifier, 27, 0.0F, 2);
            // topPadding (3) also feeds the button shape.
            b0.d_2 shape = b0.e_2.a(topPadding);
            float vertical = 0;
            p0.m_2.g(onClick, modifierPaddedSize, false, shape, null, null, new v.n1_2(endPadding, vertical, endPadding, vertical),
                    c1.n_2.d(895207073, new ReviewScreenContent2(0, showMeaning), composer), composer, mm >> 6 & 0xe | 0x30c00030, 372);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            // Keeps the caller's original flags, not mm, for the restart.
            scope.d = new ExamScreenLambda(word, showMeaning, onClick, flags, 0);
        }
    }

    /**
     * Returns the bare title when titleOnly is set or when the c7.s_2.u0 check of title against
     * label passes. Only in the remaining case is the label used.
     */
    public static final String buildSubtitle(CachedChapter chapter) {
        String label = chapter.unitTitle;
        String title = chapter.title;
        if (!chapter.lessonsOnly && !c7.s_2.u0(title, label, true)) {
            return a2.a_2.m(label, " · ", title);
        }
        return title;
    }

    public static final void illustrationStatus(String statusText, boolean checkLoading, s0.e0_2 composer, int flags, int defaults) {
        i1.g_2 center = i1.b_2.h;
        composer.f0(-167067642);
        // Bit 1 of defaults means statusText was not supplied. "✓" is then drawn, but text is only
        // replaced once the body actually runs.
        int useDefaultText = defaults & 1;
        int mm;
        String text;
        if (useDefaultText != 0) {
            mm = flags | 6;
            text = statusText;
        } else if ((flags & 6) == 0) {
            text = statusText;
            mm = flags | (composer.h(statusText) ? 4 : 2);
        } else {
            text = statusText;
            mm = flags;
        }
        if ((flags & 0x30) == 0) {
            mm |= composer.i(checkLoading) ? 32 : 16;
        }
        if (composer.V(mm & 1, (mm & 0x13) != 18)) {
            if (useDefaultText != 0) {
                text = "✓";
            }
            i1.l_2 companion = i1.l_2.b;
            if (checkLoading) {
                composer.e0(755088750);
                i1.o_2 modifierHeightDp = v.w1_2.j(companion, 108);
                f2.s0_2 measurePolicyBox = v.n_2.d(center, false);
                int keyHash = Long.hashCode(composer.T);
                c1.l_2 localMap = composer.n();
                i1.o_2 modifierMaterialize = i1.a_2.c(modifierHeightDp, composer);
                h2.e_2 constructor = h2.f_2.b;
                composer.h0();
                if (composer.S) {
                    composer.m(constructor);
                } else {
                    composer.r0();
                }
                s0.p_2.B(measurePolicyBox, composer, h2.f_2.f);
                s0.p_2.B(localMap, composer, h2.f_2.e);
                s0.p_2.B(keyHash, composer, h2.f_2.g);
                s0.p_2.x(composer, h2.f_2.h);
                s0.p_2.B(modifierMaterialize, composer, h2.f_2.d);
                // In the loading layout the text is never drawn itself. It only selects one of two
                // fixed messages through its check against "…".
                p0.r3_2.b(u6.j_2.a(text, "…") ? "插图加载中…" : "暂无插图",
                        null, p1.y_2.d(4288059812L), d5.g_2.I(12), null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 261098);
                composer.r(true);
                composer.r(false);
            } else {
                composer.e0(755331790);
                // Without checkLoading the box is 62 high, drawn over the color-scheme background,
                // with the text at size 30.
                i1.o_2 modifierHeightDp = v.w1_2.j(companion, 62);
                s0.g2_2 colorSchemeLocal = p0.k0_2.a;
                i1.o_2 modifierBackground = q.o_2.f(modifierHeightDp, ((p0.j0_2) composer.l(colorSchemeLocal)).h, b0.e_2.a);
                f2.s0_2 measurePolicyBox = v.n_2.d(center, false);
                int keyHash = Long.hashCode(composer.T);
                c1.l_2 localMap = composer.n();
                i1.o_2 modifierMaterialize = i1.a_2.c(modifierBackground, composer);
                h2.e_2 constructor = h2.f_2.b;
                composer.h0();
                if (composer.S) {
                    composer.m(constructor);
                } else {
                    composer.r0();
                }
                s0.p_2.B(measurePolicyBox, composer, h2.f_2.f);
                s0.p_2.B(localMap, composer, h2.f_2.e);
                s0.p_2.B(keyHash, composer, h2.f_2.g);
                s0.p_2.x(composer, h2.f_2.h);
                s0.p_2.B(modifierMaterialize, composer, h2.f_2.d);
                long fontSize = d5.g_2.I(30);
                p0.r3_2.b(text, null, ((p0.j0_2) composer.l(colorSchemeLocal)).a, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        mm & 0xe | 0x6000, 0, 262122);
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.lesson.RenderLambda(flags, defaults, text, checkLoading);
        }
    }

    /**
     * Finds the sentence for a word and sentence pair through the link list. Each link's wordId
     * and sentenceId must be non-null, since equals is called on them; returns null when no link
     * matches.
     */
    public static final CachedSentence findLinkedEntry(String wordId, String sentenceId, List sentences, List links) {
        ArrayList matchingLinks = new ArrayList<>();
        Iterator iterator = links.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            CachedWordSentenceLink linkEntry = (CachedWordSentenceLink) next;
            if (linkEntry.linkedWordId.equals(wordId) && linkEntry.sentenceId.equals(sentenceId)) {
                matchingLinks.add(next);
            }
        }
        // A single link out of all matches is used, even when several links share the same pair.
        CachedWordSentenceLink firstLink = (CachedWordSentenceLink) f6.m_2.Y0(matchingLinks);
        // With no matching link the sentences list is never scanned.
        if (firstLink == null) {
            return null;
        }
        ArrayList matchingSentences = new ArrayList<>();
        Iterator sentenceIterator = sentences.iterator();
        while (sentenceIterator.hasNext()) {
            Object next = sentenceIterator.next();
            // Sentences are matched on the link's targetId, not on the sentenceId argument, so the
            // result can carry a different id from the one asked for.
            if (((CachedSentence) next).id.equals(firstLink.sentenceId)) {
                matchingSentences.add(next);
            }
        }
        return (CachedSentence) f6.m_2.Y0(matchingSentences);
    }

    /**
     * Finds the sentence of a word in a chapter through the link list: the first link of the word
     * and the chapter names the sentence; returns null when no link or sentence matches.
     */
    public static final CachedSentence findSentence(String wordId, String chapterId, List sentences, List links) {
        for (Object link : links) {
            CachedWordSentenceLink linkEntry = (CachedWordSentenceLink) link;
            if (linkEntry.linkedWordId.equals(wordId) && linkEntry.chapterId.equals(chapterId)) {
                for (Object sentence : sentences) {
                    if (((CachedSentence) sentence).id.equals(linkEntry.sentenceId)) {
                        return (CachedSentence) sentence;
                    }
                }
                return null;
            }
        }
        return null;
    }

    public static final void playbackScreen(CourseSummary course, ArrayList words, int dailyLimit, String accent, t6.r_2 resolveAssetLink,
            t6.a_2 onContinue, s0.e0_2 composer, int flags) {
        composer.f0(-1550442554);
        int mm = (composer.j(course) ? 4 : 2) | flags | (composer.j(words) ? 32 : 16) | (composer.f(dailyLimit) ? 256 : 128);
        if ((flags & 0xc00) == 0) {
            mm |= composer.h(accent) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            mm |= composer.j(resolveAssetLink) ? 16384 : 8192;
        }
        if (composer.V(mm & 1, (0x12493 & mm) != 74898)) {
            boolean wordsChanged = composer.h(words);
            int limitBits = mm & 0x380;
            // limitBits == 256 is dailyLimit's change bit in mm. Together with the words check it
            // rebuilds wordIndex, round and finished on the same condition, so the three are never
            // a mix of old and new session values.
            boolean zChanged = wordsChanged | limitBits == 256;
            Object objRememberedValue = composer.S();
            s0.c_2 empty = s0.j_2.a;
            if (zChanged || objRememberedValue == empty) {
                // The index starts at 0 and the round at 1, so round - 1 below counts completed
                // rounds.
                objRememberedValue = new s0.a1_2(0);
                composer.o0(objRememberedValue);
            }
            s0.a1_2 wordIndex = (s0.a1_2) objRememberedValue;
            boolean zChanged2 = composer.h(words) | limitBits == 256;
            Object objRememberedValue2 = composer.S();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new s0.a1_2(1);
                composer.o0(objRememberedValue2);
            }
            s0.a1_2 round = (s0.a1_2) objRememberedValue2;
            boolean zChanged3 = composer.h(words) | limitBits == 256;
            Object objRememberedValue3 = composer.S();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = s0.p_2.v(Boolean.FALSE);
                composer.o0(objRememberedValue3);
            }
            s0.u0_2 finished = (s0.u0_2) objRememberedValue3;
            // words must not be empty: get on an empty list throws for any index.
            CachedWord word = (CachedWord) words.get(s3.c_2.j(wordIndex.g(), 0, words.size() - 1));
            Map audioMap = word.audio;
            String wordId = word.id;
            PronunciationAudio audio = AudioResolver.resolveAudio(audioMap, accent, word.fallbackOrder);
            String courseId = course.id;
            String publicationId = word.publicationId;
            String audioUrl = audio != null ? audio.url : null;
            String audioSha256 = audio != null ? audio.sha256 : null;
            // Moves resolveAssetLink's bits (8192 or 16384) down to 2 or 4, matching its place as
            // first argument of rememberLinkState. Both lookups share these flags.
            int lookupFlags = mm >> 12 & 0xe;
            LearningAssetLookup audioLookup = AudioSources.rememberAudioSource(resolveAssetLink, courseId, publicationId, audioUrl, audioSha256, composer, lookupFlags);
            String audioSource = audioLookup.source;
            LearningAssetLookup illustrationLookup = AudioSources.rememberAudioSource(resolveAssetLink, course.id, word.publicationId,
                    word.imageUrl, word.imageSha256, composer, lookupFlags);
            int roundValue = round.g();
            int indexValue = wordIndex.g();
            boolean idChanged = composer.h(wordId);
            // The failure flag and retry count are rebuilt whenever the round, word id, index or
            // resolved audio source changes, so a failure on one word does not carry over to the
            // next.
            boolean zChanged4 = composer.f(roundValue) | idChanged | composer.f(indexValue) | composer.h(audioSource);
            Object objRememberedValue4 = composer.S();
            if (zChanged4 || objRememberedValue4 == empty) {
                objRememberedValue4 = s0.p_2.v(Boolean.FALSE);
                composer.o0(objRememberedValue4);
            }
            s0.u0_2 playbackFailed = (s0.u0_2) objRememberedValue4;
            int roundValue2 = round.g();
            int indexValue2 = wordIndex.g();
            boolean idChanged2 = composer.h(wordId);
            boolean zChanged5 = composer.f(roundValue2) | idChanged2 | composer.f(indexValue2) | composer.h(audioSource);
            Object objRememberedValue5 = composer.S();
            if (zChanged5 || objRememberedValue5 == empty) {
                objRememberedValue5 = new s0.a1_2(0);
                composer.o0(objRememberedValue5);
            }
            s0.a1_2 retryCount = (s0.a1_2) objRememberedValue5;
            // position across all rounds, used for the progress bar
            int previousRounds = round.g() - 1;
            // Example: 10 words, round 2, index 3 gives 3 + 10 * 1 = 13.
            int playedBefore = words.size() * previousRounds;
            int overallIndex = wordIndex.g() + playedBefore;
            // Floored at 0 so the progress position never goes below the start.
            if (overallIndex < 0) {
                overallIndex = 0;
            }
            int total = words.size() * dailyLimit;
            // Kept at least 1 so a dailyLimit of 0 never yields a zero total. With 10 words and
            // dailyLimit 3 the total is 30.
            if (total < 1) {
                total = 1;
            }
            v.e0_2 fillSize = v.w1_2.c;
            s0.g2_2 colorSchemeLocal = p0.k0_2.a;
            i1.o_2 modifierBackground = v.b_2.H(q.o_2.f(fillSize, ((p0.j0_2) composer.l(colorSchemeLocal)).n, p1.y_2.b), v.b_2.e);
            float spacingLarge = 18;
            float spacingMedium = 14;
            i1.o_2 modifierPadded = v.b_2.z(modifierBackground, spacingLarge, spacingMedium);
            i1.e_2 centerHorizontally = i1.b_2.q;
            v.w_2 measurePolicyColumn = v.u_2.a(v.h_2.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 modifierMaterialize = i1.a_2.c(modifierPadded, composer);
            h2.e_2 constructor = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(measurePolicyColumn, composer, h2.f_2.f);
            s0.p_2.B(localMap, composer, h2.f_2.e);
            s0.p_2.B(keyHash, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(modifierMaterialize, composer, h2.f_2.d);
            audioPlayer(54, course.getDisplayTitle(), composer, onContinue);
            boolean zChanged6 = composer.h(finished) | composer.f(overallIndex) | composer.f(total);
            Object objRememberedValue6 = composer.S();
            if (zChanged6 || objRememberedValue6 == empty) {
                objRememberedValue6 = new FlowControlWriter(overallIndex, total, finished);
                composer.o0(objRememberedValue6);
            }
            functions.Callback progress = (functions.Callback) objRememberedValue6;
            i1.l_2 companion = i1.l_2.b;
            p0.p2_2.b(progress, v.w1_2.e(v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, spacingLarge, 0.0F, 0.0F, 13), 5), 0L, 0L, 0, 0.0F, null,
                    composer, 48, 124);
            String statusText;
            if ((Boolean) finished.getValue()) {
                statusText = "播放完成";
            } else {
                int roundNumber = round.g();
                // Shown counting from 1: a stored index of 3 is shown as word 4 of size.
                int position = wordIndex.g() + 1;
                int size = words.size();
                statusText = a2.a_2.q(roundNumber, dailyLimit, "第 ", "/", " 轮 · ").append(position).append("/").append(size).toString();
            }
            i1.e_2 alignEnd = i1.b_2.r;
            p0.r3_2.b(statusText, v.b_2.C(new v.p0_2(alignEnd), 0.0F, 6, 0.0F, 0.0F, 13), ((p0.j0_2) composer.l(colorSchemeLocal)).s, d5.g_2.I(12), null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            v.b_2.i(v.x_2.a(companion), composer);
            if ((Boolean) finished.getValue()) {
                composer.e0(-1170212187);
                p0.r3_2.b("已完成全部已学单词播放", null, 0L, d5.g_2.I(22),
                        w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                p0.m_2.b(onContinue, v.w1_2.e(v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 24, 0.0F, 0.0F, 13), 48), false, null, null,
                        null, null, null, ReportUtils.primaryContent, composer, 805306422, 508);
                composer.r(false);
            } else {
                composer.e0(-1169938860);
                // Autoplay is set up only while no failure is recorded and the audio lookup is no
                // longer loading. A failed word waits for the retry button instead of replaying on
                // its own.
                if (!(Boolean) playbackFailed.getValue() && !audioLookup.loading) {
                    composer.e0(-1169925468);
                    // retryCount is part of the key, so each retry gives a new key even when word,
                    // round and index stay the same.
                    String autoplayKey = "autoplay:" + wordId + ":" + round.g() + ":" + wordIndex.g() + ":" + retryCount.g();
                    int playRequirement = getPlayRequirement(word);
                    boolean zChanged7 = composer.h(wordIndex) | composer.j(words) | composer.h(round) | limitBits == 256 | composer.h(finished)
                            | composer.h(playbackFailed);
                    Object objRememberedValue7 = composer.S();
                    if (zChanged7 || objRememberedValue7 == empty) {
                        PlaybackStateHandler handler = new PlaybackStateHandler(words, dailyLimit, wordIndex, round, finished, playbackFailed);
                        composer.o0(handler);
                        objRememberedValue7 = handler;
                    }
                    showSpellingFeedback(autoplayKey, audioSource, playRequirement, null, false, false, (t6.l_2) objRememberedValue7, composer, 0, 56);
                } else {
                    composer.e0(-1229357614);
                }
                composer.r(false);
                wordIllustration(illustrationLookup.source, false, illustrationLookup.loading, composer, 0, 2);
                String lexeme = word.lexeme;
                i1.o_2 lexemeModifier = v.b_2.C(companion, 0.0F, spacingLarge, 0.0F, 0.0F, 13);
                long lexemeColor = ThemeColors.coralRed;
                long lexemeSize = d5.g_2.I(36);
                w2.j_2 bold = w2.j_2.j;
                s0.f2_2 failedState = playbackFailed;
                p0.r3_2.b(lexeme, lexemeModifier, lexemeColor, lexemeSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                LessonMatcher.phoneticText(ReportUtils.formatPhonetics(word.ipaUk, word.ipaUs), v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13),
                        ThemeColors.graphite, d5.g_2.I(17), 3, composer, 3504, 0);
                String definition = word.definitionZh;
                if (definition != null && !c7.l_2.J0(definition)) {
                    composer.e0(1347774294);
                    p0.r3_2.b(word.definitionZh, v.b_2.C(companion, 0.0F, spacingMedium, 0.0F, 0.0F, 13), 0L, d5.g_2.I(18), null, 0L, new d3.k_2(3),
                            0L, 0, false, 0, 0, null, composer, 24624, 0, 261100);
                    composer.r(false);
                } else {
                    composer.e0(-1229357614);
                    composer.r(false);
                }
                if ((Boolean) failedState.getValue()) {
                    composer.e0(-1168518750);
                    // A null audioSource picks the unavailable message. The retry button below is
                    // then left out, since there is no source to play again.
                    p0.r3_2.b(audioSource == null
                            ? "本词语音暂不可用，自动播放已暂停。请返回课程，检查资源后重试。"
                            : "本词播放失败，自动播放已暂停。请重试，或返回课程。",
                            v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13), ((p0.j0_2) composer.l(colorSchemeLocal)).w,
                            d5.g_2.I(13), null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                    if (audioSource != null) {
                        composer.e0(-1168114603);
                        boolean zChanged8 = composer.h(failedState) | composer.h(retryCount);
                        Object objRememberedValue8 = composer.S();
                        if (zChanged8 || objRememberedValue8 == empty) {
                            objRememberedValue8 = new c.f_2(20, failedState, retryCount);
                            composer.o0(objRememberedValue8);
                        }
                        p0.m_2.g((t6.a_2) objRememberedValue8, v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13), false, null, null,
                                null, null, ReportUtils.secondaryContent, composer, 805306416, 508);
                    } else {
                        composer.e0(-1229357614);
                    }
                    composer.r(false);
                } else {
                    composer.e0(-1229357614);
                }
                composer.r(false);
                p0.m_2.g(onContinue, v.w1_2.e(v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 30, 0.0F, 0.0F, 13), 46), false, null, null,
                        null, null, ReportUtils.tertiaryContent, composer, 805306422, 508);
                composer.r(false);
            }
            v.b_2.i(v.x_2.a(companion), composer);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            // The restart receives the caller's flags, not mm, so the change bits are worked out
            // again on each restart.
            scope.d = new p0.z_2(course, words, dailyLimit, accent, resolveAssetLink, onContinue, flags);
        }
    }

    // Hint shown when answering is blocked in new-word mode, or null when answering is allowed.
    public static final String errorMessageFor(String mode, boolean played, boolean hasAudio, boolean playbackFailed, boolean isLesson) {
        // mode must be non-null. Answering can only be blocked in "new_words" mode before the word
        // has been played; every other case returns null.
        if (mode.equals("new_words") && !played) {
            if (!hasAudio) {
                // isLesson changes only the middle part of the message.
                return AppUtils.concatThree("本词语音暂不可用，暂不能作答。请返回并保存进度，再重新进入",
                        isLesson ? "本课时" : "本章",
                        "；仍无语音请联系老师。");
            }
            // Missing audio is reported first, so playbackFailed only matters once audio exists.
            if (playbackFailed) {
                return "语音播放失败，暂不能作答。请点“重读”重试；仍无法播放可返回保存进度。";
            }
        }
        return null;
    }

    // Composables and helpers for the learning screens: the accent text row, the joined label helper,
    // the elapsed-time badge, the screen switcher and the stage visibility checks.
    public static final void showTextRow(String title, String subtitle, long accentColor, boolean emphasized, s0.e0_2 composer, int changed, int defaults) {
        composer.f0(-1229961313);
        // Subtitle's change bits sit at 0x70 (32 = differs, 16 = same); only subtitle and
        // emphasized contribute bits here.
        int dirty = (composer.h(subtitle) ? 32 : 16) | changed;
        int emphasizedDefault = defaults & 8;
        // When emphasized comes from its default, its slot is set to 0xc00 so it never counts as
        // changed.
        if (emphasizedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.i(emphasized) ? 2048 : 1024;
        }
        // The body runs unless the masked bits equal 1170, the pattern where every tracked slot
        // reports "same" and the low bit is clear; otherwise the else branch runs instead.
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            // The default is applied only after the skip test, so the restart below captures the
            // resolved value together with the original defaults mask.
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 rowModifier = v.b_2.A(v.w1_2.c(modifier, 1.0F), 0.0F, 4, 1);
            i1.f_2 verticalAlignment = i1.b_2.m;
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
            h2.d_2 setPolicy = h2.f_2.f;
            // The column below repeats this setter order, with setHash and applyHash folded into
            // setCompositeHash.
            s0.p_2.B(rowPolicy, composer, setPolicy);
            h2.d_2 setLocals = h2.f_2.e;
            s0.p_2.B(rowLocals, composer, setLocals);
            Integer rowHash = rowKeyHash;
            h2.d_2 setHash = h2.f_2.g;
            s0.p_2.B(rowHash, composer, setHash);
            h2.c_2 applyHash = h2.f_2.h;
            s0.p_2.x(composer, applyHash);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(rowMaterialized, composer, setModifier);
            // Small rounded accent marker in front of the text column
            i1.o_2 markerModifier = v.w1_2.e(v.w1_2.m(modifier, 3), 18);
            // cornerRadius is also passed to the subtitle modifier, so changing it shifts the
            // subtitle too.
            float cornerRadius = 2;
            v.n_2.a(q.o_2.f(markerModifier, accentColor, b0.e_2.a(cornerRadius)), composer, 0);
            i1.o_2 paddedModifier = v.b_2.C(modifier, 8, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            i1.o_2 columnModifier = paddedModifier.d(new v.f1_2(1.0F, true));
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            c1.l_2 columnLocals = composer.n();
            i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnPolicy, composer, setPolicy);
            s0.p_2.B(columnLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(columnKeyHash, composer, setHash, composer, applyHash);
            s0.p_2.B(columnMaterialized, composer, setModifier);
            long titleSize = d5.g_2.I(13);
            long titleLineHeight = d5.g_2.I(17);
            w2.j_2 titleWeight = w2.j_2.h;
            p0.r3_2.b(title, null, accentColor, titleSize, titleWeight, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 1597830, 48, 260010);
            i1.o_2 subtitleModifier = v.b_2.C(modifier, 0.0F, cornerRadius, 0.0F, 0.0F, 13);
            long subtitleColor = p1.y_2.d(4283191382L);
            // Emphasized subtitles use 16 on 22 with titleWeight; otherwise 13 on 19 with the
            // other weight.
            long subtitleSize = emphasized ? d5.g_2.I(16) : d5.g_2.I(13);
            long subtitleLineHeight = d5.g_2.I(emphasized ? 22 : 19);
            // The flag dirty >> 3 & 0xe moves subtitle's bits from 0x70 down into the first slot
            // of the text call: 32 >> 3 = 4 and 16 >> 3 = 2. This lets that call skip when
            // subtitle is unchanged; 0x1b0 is OR'ed in as fixed bits for the following slots.
            p0.r3_2.b(subtitle, subtitleModifier, subtitleColor, subtitleSize, !emphasized ? w2.j_2.g : titleWeight, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0x1b0, 0, 260008);
            // Closes the column, then the row, matching the two nodes opened above.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Re-invocation captures the resolved emphasized and the caller's original changed and
            // defaults.
            endRestartGroup.d = new BannerContent(title, subtitle, accentColor, emphasized, changed, defaults);
        }
    }

    // Joins the " · "-separated parts again, dropping a part that repeats the previous one (ignoring case).
    public static final String joinDistinctParts(String value) {
        // Only neighbouring repeats are dropped: "Verb · verb · Noun · Verb" gives "Verb · Noun ·
        // Verb". A null value throws here.
        value.getClass();
        Iterable parts = c7.l_2.V0(value, new String[]{" \u00b7 "});
        ArrayList list = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            String previous = (String) f6.m_2.R0(list);
            // The first spelling in a run of repeats is the one kept.
            if (previous != null && previous.equalsIgnoreCase(part)) {
                continue;
            }
            list.add(part);
        }
        return f6.m_2.P0(list, " \u00b7 ", null, null, null, 62);
    }

    public static final void drawElapsedBadge(RecordingClock recordingClock, String label, s0.e0_2 composer, int changed) {
        composer.f0(1497992737);
        // Both parameters are always probed here, so the label slot holds 32 or 16 and the clock
        // slot 4 or 2, OR'ed with the caller's bits.
        int dirty = (composer.h(recordingClock) ? 4 : 2) | changed | (composer.h(label) ? 32 : 16);
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            int labelBits = dirty & 0x70;
            int labelFlag = labelBits == 32 ? 1 : 0;
            Object rememberedToggled = composer.S();
            s0.c_2 emptyKey = s0.j_2.a;
            // toggled resets to false only when the label slot is exactly 32, and keeps its value
            // otherwise.
            if (labelFlag != 0 || rememberedToggled == emptyKey) {
                rememberedToggled = s0.p_2.v(Boolean.FALSE);
                composer.o0(rememberedToggled);
            }
            s0.u0_2 toggledState = (s0.u0_2) rememberedToggled;
            Boolean toggled = (Boolean) toggledState.getValue();
            boolean toggledValue = toggled;
            int labelDiff = labelBits ^ 0x30;
            // A label counts as changed when its slot is exactly 32, or when the caller's bits
            // leave it undecided and the label is probed again; the clock follows the same pattern
            // with 4 and 6.
            int labelChanged = labelDiff > 32 && composer.h(label) || (dirty & 0x30) == 32 ? 1 : 0;
            int clockDiff = dirty & 0xe ^ 6;
            int keysChanged = labelChanged | (clockDiff > 4 && composer.h(recordingClock) || (dirty & 6) == 4 ? 1 : 0);
            Object rememberedElapsed = composer.S();
            if (keysChanged != 0 || rememberedElapsed == emptyKey) {
                // elapsedRealtime is monotonic and unaffected by wall-clock changes, so it serves
                // as the tick base; wall time is captured separately from the same keys, and both
                // starts reset together when label or clock changes.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                s0.b1_2 elapsedState = new s0.b1_2(elapsedRealtime);
                composer.o0(elapsedState);
                rememberedElapsed = elapsedState;
            }
            s0.b1_2 elapsedStart = (s0.b1_2) rememberedElapsed;
            int wallKeysChanged = (labelDiff > 32 && composer.h(label) || (dirty & 0x30) == 32 ? 1 : 0)
                    | (clockDiff > 4 && composer.h(recordingClock) || (dirty & 6) == 4 ? 1 : 0);
            Object rememberedWall = composer.S();
            if (wallKeysChanged != 0 || rememberedWall == emptyKey) {
                long currentTimeMillis = System.currentTimeMillis();
                rememberedWall = new s0.b1_2(currentTimeMillis);
                composer.o0(rememberedWall);
            }
            s0.b1_2 wallStart = (s0.b1_2) rememberedWall;
            // The effect is rebuilt when either start value, the clock or toggledValue changes, so
            // toggling restarts it with fresh inputs.
            boolean effectChanged = composer.h(elapsedStart) | composer.h(wallStart) | (clockDiff > 4 && composer.h(recordingClock) || (dirty & 6) == 4) | composer.i(toggledValue);
            Object rememberedEffect = composer.S();
            Object effect;
            s0.b1_2 tickStart;
            // tickStart ends up as elapsedStart on both paths.
            if (!effectChanged && rememberedEffect != emptyKey) {
                effect = rememberedEffect;
                tickStart = elapsedStart;
            } else {
                effect = new c0.i2_2(tickStart = elapsedStart, wallStart, recordingClock, toggledValue, null);
                composer.o0(effect);
            }
            s0.p_2.f(label, recordingClock, toggled, (t6.p_2) effect, composer);
            int textKeysChanged = (labelDiff > 32 && composer.h(label) || (dirty & 0x30) == 32 ? 1 : 0)
                    | (clockDiff > 4 && composer.h(recordingClock) || (dirty & 6) == 4 ? 1 : 0);
            Object rememberedText = composer.S();
            if (textKeysChanged != 0 || rememberedText == emptyKey) {
                // The text state reads the clock and both start values and is keyed on label and
                // clock like they are, so it is rebuilt whenever they reset.
                rememberedText = s0.p_2.p(new c1.b_2(recordingClock, tickStart, wallStart, 5));
                composer.o0(rememberedText);
            }
            s0.f2_2 elapsedText = (s0.f2_2) rememberedText;
            e3.c_2 density = (e3.c_2) composer.l(i2.n1_2.h);
            s2.p0_2 textStyle = (s2.p0_2) composer.l(p0.r3_2.a);
            w2.d_2 fontResolver = (w2.d_2) composer.l(i2.n1_2.k);
            w2.o_2 fontFamily = textStyle.a.f;
            w2.j_2 fontWeight = w2.j_2.g;
            Object resolvedTypeface = ((w2.e_2) fontResolver).b(fontFamily, fontWeight, 0, 65535).d;
            boolean paintChanged = composer.h(resolvedTypeface) | composer.h(density);
            Object rememberedPaint = composer.S();
            // The paint depends only on typeface and density, so it survives label and clock
            // changes.
            if (paintChanged || rememberedPaint == emptyKey) {
                // A resolved font that is not a Typeface becomes null, which leaves the paint on
                // its default typeface.
                Typeface typeface = resolvedTypeface instanceof Typeface ? (Typeface) resolvedTypeface : null;
                density.getClass();
                Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                rememberedPaint = labelPaint;
                labelPaint.setColor(p1.y_2.C(ThemeColors.slateGray));
                labelPaint.setTextSize(density.e0(d5.g_2.I(12)));
                labelPaint.setTypeface(typeface);
                // With centre alignment the x coordinate given when drawing is the midpoint of the
                // text.
                labelPaint.setTextAlign(Paint.Align.CENTER);
                composer.o0(rememberedPaint);
            }
            Paint paint = (Paint) rememberedPaint;
            long lineHeight = textStyle.b.c;
            // Badge is as tall as the style's line height (24sp if unset) or the paint's font height, whichever is larger
            float badgeHeight = density.w0(Math.max(density.e0((0xff00000000L & lineHeight) == 0L ? d5.g_2.I(24) : lineHeight),
                    paint.getFontMetrics().bottom - paint.getFontMetrics().top));
            i1.o_2 badgeModifier = v.w1_2.e(v.b_2.C(v.w1_2.c(i1.l_2.b, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13), badgeHeight);
            boolean toggleChanged = composer.h(toggledState);
            Object rememberedToggle = composer.S();
            if (toggleChanged || rememberedToggle == emptyKey) {
                rememberedToggle = new c0.t_2(toggledState, 12);
                composer.o0(rememberedToggle);
            }
            i1.o_2 layeredModifier = p1.y_2.s(f2.z_2.m(badgeModifier, (t6.l_2) rememberedToggle), 0.0F, 0.0F, null, 524287);
            // The semantics block is rebuilt only when elapsedText changes.
            boolean semanticsChanged = composer.h(elapsedText);
            Object rememberedSemantics = composer.S();
            if (semanticsChanged || rememberedSemantics == emptyKey) {
                rememberedSemantics = new p0.q1_2(elapsedText, 1);
                composer.o0(rememberedSemantics);
            }
            i1.o_2 semanticsModifier = p2.p_2.b(layeredModifier, false, (t6.l_2) rememberedSemantics);
            // The draw block is rebuilt when the text state or the paint instance changes.
            boolean drawChanged = composer.h(elapsedText) | composer.j(paint);
            Object rememberedDraw = composer.S();
            if (drawChanged || rememberedDraw == emptyKey) {
                rememberedDraw = new c.h_2(20, elapsedText, paint);
                composer.o0(rememberedDraw);
            }
            q.o_2.b(semanticsModifier, (t6.l_2) rememberedDraw, composer, 0);
        } else {
            composer.Y();
        }
        s0.l1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Re-invocation keeps recordingClock and label with the caller's changed bits.
            endRestartGroup.d = new h0.m_2(changed, 12, recordingClock, label);
        }
    }

    /**
     * Suppression wins over everything; stages other than "new_words" always show, and "new_words"
     * needs new words not already seen. A null stage throws.
     */
    public static final boolean shouldShowNewWords(String stage, boolean hasNewWords, boolean suppressed, boolean alreadySeen) {
        stage.getClass();
        if (suppressed) {
            return false;
        }
        return !stage.equals("new_words") || (hasNewWords && !alreadySeen);
    }

    public static final void learningContent(AssessmentViewModel viewModel, t6.a_2 onFinished, s0.e0_2 composer, int changed) {
        viewModel.getClass();
        androidx.compose.runtime.MutableState busyState = viewModel.getLoading();
        onFinished.getClass();
        composer.f0(909676549);
        int dirty;
        // Caller bits for a slot are used when present; viewModel is probed only when its slot (6)
        // is zero, and onFinished likewise for 0x30.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.j(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.j(onFinished) ? 32 : 16;
        }
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            Marker state = viewModel.currentOutcome();
            f1.d_2 saveableHolder = f1.j_2.e(composer);
            Object rememberedDialog = composer.S();
            s0.c_2 emptyKey = s0.j_2.a;
            // exitDialogVisible has no keys, so it survives state changes and is read again by the
            // dialog block at the end.
            if (rememberedDialog == emptyKey) {
                rememberedDialog = s0.p_2.v(Boolean.FALSE);
                composer.o0(rememberedDialog);
            }
            s0.u0_2 exitDialogVisible = (s0.u0_2) rememberedDialog;
            boolean isActive = state instanceof ActiveState;
            c1.h_2 dialogText = null;
            ActiveState active;
            if (isActive) {
                active = (ActiveState) state;
            } else {
                active = null;
            }
            LearningPayload task;
            String taskId;
            if (active != null && (task = active.payload) != null) {
                taskId = task.payloadId;
            } else {
                taskId = null;
            }
            boolean trackChanged = composer.j(state) | composer.j(viewModel);
            Object rememberedTrack = composer.S();
            if (trackChanged || rememberedTrack == emptyKey) {
                rememberedTrack = new app.lesson.DispatchLambda(19, state, viewModel);
                composer.o0(rememberedTrack);
            }
            // taskId is null outside ActiveState or when there is no task; the tracking callback
            // is rebuilt when state or viewModel change.
            k5.a_2.c(taskId, null, (t6.l_2) rememberedTrack, composer, 0, 2);
            boolean backChanged = composer.j(state) | composer.j(viewModel);
            Object rememberedBack = composer.S();
            if (backChanged || rememberedBack == emptyKey) {
                rememberedBack = new c1.b_2(state, viewModel, exitDialogVisible, 3);
                composer.o0(rememberedBack);
            }
            // onBack is shared by the back handler and reviewScreen, so system back and the
            // screen's own back action use one callback.
            t6.a_2 onBack = (t6.a_2) rememberedBack;
            boolean backHandlerChanged = composer.j(state) | composer.h(onBack) | composer.j(viewModel);
            Object rememberedBackHandler = composer.S();
            if (backHandlerChanged || rememberedBackHandler == emptyKey) {
                rememberedBackHandler = new c1.b_2(state, onBack, viewModel, 4);
                composer.o0(rememberedBackHandler);
            }
            d5.g_2.a(false, (t6.a_2) rememberedBackHandler, composer, 0, 1);
            // Each branch opens a group with its own key and closes it before leaving, so
            // switching states never shifts the slots used by the dialog block below.
            if (u6.j_2.a(state, NoOutcome.INSTANCE)) {
                composer.e0(-1974125655);
                composer.r(false);
            } else if (state instanceof LoginReviewPrompt) {
                composer.e0(-1974123916);
                LoginReviewPrompt prompt = (LoginReviewPrompt) state;
                boolean viewModelChanged = composer.j(viewModel);
                Object rememberedStart = composer.S();
                if (viewModelChanged || rememberedStart == emptyKey) {
                    app.ui3.ActionDispatcher startLoginReview = new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "startLoginReview", "startLoginReview()V", 0, 0, 7);
                    composer.o0(startLoginReview);
                    rememberedStart = startLoginReview;
                }
                showProgress(prompt, (t6.a_2) (u6.h_2) rememberedStart, composer, 0);
                composer.r(false);
            } else if (state instanceof CourseOutline) {
                composer.e0(-1974117486);
                CurrentState session = viewModel.currentState();
                ReadyState2 signedIn;
                if (session instanceof ReadyState2) {
                    signedIn = (ReadyState2) session;
                } else {
                    signedIn = null;
                }
                BootstrapPayload userSession;
                String userId;
                if (signedIn != null && (userSession = signedIn.bootstrap) != null) {
                    userId = userSession.user.id;
                } else {
                    userId = null;
                }
                CourseOutline detail = (CourseOutline) state;
                CourseSummary lesson = detail.course;
                // Saved state is scoped by user, lesson id and revision, e.g. "u1:L7:3", so a new
                // revision or another user starts fresh. With nobody signed in, userId is null and
                // the key begins with "null:".
                saveableHolder.b(userId + ":" + lesson.id + ":" + lesson.contentRevision, c1.n_2.d(-13017050, new app.ui3.ComposeLambda(10, detail, viewModel), composer), composer, 48);
                composer.r(false);
            } else if (state instanceof SentencePracticeKey) {
                composer.e0(-1066714747);
                RecordingController catalog = viewModel.getAssetCatalog();
                // Without an asset catalog the local branch opens and closes an empty inner group
                // and shows nothing.
                if (catalog == null) {
                    composer.e0(-1066714748);
                    composer.r(false);
                } else {
                    composer.e0(-1066714747);
                    SentencePracticeKey local = (SentencePracticeKey) state;
                    boolean viewModelChanged = composer.j(viewModel);
                    Object rememberedLocalAsset = composer.S();
                    if (viewModelChanged || rememberedLocalAsset == emptyKey) {
                        ReviewAnswerFunction localAssetReference = new ReviewAnswerFunction(4, viewModel, AssessmentViewModel.class, "localAsset",
                                "localAsset(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
                                0, 0, 1);
                        composer.o0(localAssetReference);
                        rememberedLocalAsset = localAssetReference;
                    }
                    t6.r_2 localAsset = (t6.r_2) (u6.h_2) rememberedLocalAsset;
                    boolean closeChanged = composer.j(viewModel);
                    Object rememberedClose = composer.S();
                    if (closeChanged || rememberedClose == emptyKey) {
                        app.ui3.o_2 closeLearning = new app.ui3.o_2(0, viewModel, AssessmentViewModel.class, "closeLearning", "closeLearning()V", 0, 0, 8);
                        composer.o0(closeLearning);
                        rememberedClose = closeLearning;
                    }
                    SentencePracticeKt.SentencePracticeScreen(local, catalog, localAsset, (t6.a_2) (u6.h_2) rememberedClose, null, composer, 0);
                    composer.r(false);
                }
                // Closes the outer local-learning group opened above.
                composer.r(false);
            } else if (isActive) {
                composer.e0(-1974067085);
                ActiveState activeState = (ActiveState) state;
                boolean interactive = viewModel.isSubmitting();
                boolean dialogHidden = !(Boolean) exitDialogVisible.getValue();
                String text = viewModel.currentText.getValue();
                boolean busy = (Boolean) busyState.getValue();
                boolean assetChanged = composer.j(viewModel);
                Object rememberedLearningAsset = composer.S();
                if (assetChanged || rememberedLearningAsset == emptyKey) {
                    ReviewAnswerFunction learningAssetReference = new ReviewAnswerFunction(4, viewModel, AssessmentViewModel.class, "learningAsset",
                            "learningAsset(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
                            0, 0, 2);
                    composer.o0(learningAssetReference);
                    rememberedLearningAsset = learningAssetReference;
                }
                t6.r_2 learningAsset = (t6.r_2) (u6.h_2) rememberedLearningAsset;
                boolean answerChanged = composer.j(viewModel);
                Object rememberedAnswer = composer.S();
                if (answerChanged || rememberedAnswer == emptyKey) {
                    app.ui2.ActionDispatchLambda answerReference = new app.ui2.ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "answerLearning", "answerLearning(Z)V", 0, 0, 5);
                    composer.o0(answerReference);
                    rememberedAnswer = answerReference;
                }
                t6.l_2 answerLearning = (t6.l_2) (u6.h_2) rememberedAnswer;
                boolean answerTextChanged = composer.j(viewModel);
                Object rememberedAnswerText = composer.S();
                if (answerTextChanged || rememberedAnswerText == emptyKey) {
                    app.ui2.ActionDispatchLambda answerTextReference = new app.ui2.ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "answerText", "answerText(Ljava/lang/String;)V", 0, 0,
                            6);
                    composer.o0(answerTextReference);
                    rememberedAnswerText = answerTextReference;
                }
                t6.l_2 answerText = (t6.l_2) (u6.h_2) rememberedAnswerText;
                boolean answerChoiceChanged = composer.j(viewModel);
                Object rememberedAnswerChoice = composer.S();
                if (answerChoiceChanged || rememberedAnswerChoice == emptyKey) {
                    RecorderFunction answerChoiceReference = new RecorderFunction(2, viewModel, AssessmentViewModel.class, "answerChoice", "answerChoice(Ljava/lang/String;Z)V", 0, 0, 1);
                    composer.o0(answerChoiceReference);
                    rememberedAnswerChoice = answerChoiceReference;
                }
                t6.p_2 answerChoice = (t6.p_2) (u6.h_2) rememberedAnswerChoice;
                boolean interactionChanged = composer.j(viewModel);
                Object rememberedInteraction = composer.S();
                if (interactionChanged || rememberedInteraction == emptyKey) {
                    app.ui3.ActionDispatcher interactionReference = new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "recordLearningInteraction",
                            "recordLearningInteraction()V", 0, 0, 3);
                    composer.o0(interactionReference);
                    rememberedInteraction = interactionReference;
                }
                t6.a_2 recordInteraction = (t6.a_2) (u6.h_2) rememberedInteraction;
                boolean feedbackChanged = composer.j(viewModel);
                Object rememberedFeedback = composer.S();
                if (feedbackChanged || rememberedFeedback == emptyKey) {
                    app.ui3.ActionDispatcher feedbackReference = new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "acknowledgeAnswerFeedback",
                            "acknowledgeAnswerFeedback()V", 0, 0, 4);
                    composer.o0(feedbackReference);
                    rememberedFeedback = feedbackReference;
                }
                t6.a_2 acknowledgeFeedback = (t6.a_2) (u6.h_2) rememberedFeedback;
                boolean retryChanged = composer.j(viewModel);
                Object rememberedRetry = composer.S();
                if (retryChanged || rememberedRetry == emptyKey) {
                    app.ui3.ActionDispatcher retryReference = new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "retryPendingLearningAnswer",
                            "retryPendingLearningAnswer()V", 0, 0, 5);
                    composer.o0(retryReference);
                    rememberedRetry = retryReference;
                }
                t6.a_2 retryAnswer = (t6.a_2) (u6.h_2) rememberedRetry;
                boolean accentChanged = composer.j(viewModel);
                Object rememberedAccent = composer.S();
                if (accentChanged || rememberedAccent == emptyKey) {
                    app.ui2.ActionDispatchLambda accentReference = new app.ui2.ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "updatePreferredAccent",
                            "updatePreferredAccent(Ljava/lang/String;)V", 0, 0, 4);
                    composer.o0(accentReference);
                    rememberedAccent = accentReference;
                }
                t6.l_2 updateAccent = (t6.l_2) (u6.h_2) rememberedAccent;
                boolean optionsChanged = composer.j(viewModel);
                Object rememberedOptions = composer.S();
                if (optionsChanged || rememberedOptions == emptyKey) {
                    app.ui3.ActionDispatcher optionsReference = new app.ui3.ActionDispatcher(0, viewModel, AssessmentViewModel.class, "retryLoginReviewOptions", "retryLoginReviewOptions()V", 0,
                            0, 6);
                    composer.o0(optionsReference);
                    rememberedOptions = optionsReference;
                }
                reviewScreen(activeState, interactive, dialogHidden, text, busy, learningAsset, onBack, answerLearning, answerText, answerChoice, recordInteraction,
                        acknowledgeFeedback, retryAnswer, updateAccent, (t6.a_2) (u6.h_2) rememberedOptions, composer, 0);
                composer.r(false);
            } else {
                // Any state type not handled above and not Complete returns here, so the dialog
                // block and the restart registration are not reached for it.
                if (!(state instanceof Complete)) {
                    composer.e0(-1974124588);
                    composer.r(false);
                    q1.d_2.c();
                    return;
                }
                composer.e0(-1974039282);
                Complete complete = (Complete) state;
                CompletionContext completionContext = viewModel.completionContextFor(complete);
                boolean busy = (Boolean) busyState.getValue();
                // An onFinished slot of exactly 32 means it was flagged as changed; only then, or
                // on a viewModel change, is the completion callback rebuilt.
                boolean finishedChanged = (dirty & 0x70) == 32;
                boolean doneChanged = composer.j(viewModel) | finishedChanged;
                Object rememberedDone = composer.S();
                if (doneChanged || rememberedDone == emptyKey) {
                    rememberedDone = new ActionRouter(onFinished, viewModel, 0);
                    composer.o0(rememberedDone);
                }
                showLoginFlow(complete, completionContext, busy, (t6.l_2) rememberedDone, composer, 0);
                composer.r(false);
            }
            // Exit confirmation dialog for an active session; login reviews show it without body text
            if ((Boolean) exitDialogVisible.getValue() && isActive) {
                composer.e0(-1065215773);
                ActiveState activeState = (ActiveState) state;
                // Only sessions of mode "login_review" count; the same flag picks the dismiss action,
                // the dialog content and the label.
                boolean loginReview = u6.j_2.a(activeState.target.mode, "login_review");
                s0.u0_2 dialogState;
                if (loginReview) {
                    composer.e0(-1064316712);
                    composer.r(false);
                    dialogState = exitDialogVisible;
                } else {
                    composer.e0(-1973994893);
                    dialogText = c1.n_2.d(142970840, new h0.m_2(11, viewModel, dialogState = exitDialogVisible), composer);
                    composer.r(false);
                }
                // The dismiss action is rebuilt when loginReview flips or viewModel changes;
                // dialogState is the same remembered flag on both paths.
                boolean dismissChanged = composer.i(loginReview) | composer.j(viewModel);
                Object rememberedDismiss = composer.S();
                if (dismissChanged || rememberedDismiss == emptyKey) {
                    rememberedDismiss = new ToggleResetAction(loginReview, viewModel, dialogState, 0);
                    composer.o0(rememberedDismiss);
                }
                p0.m_2.a((t6.a_2) rememberedDismiss, c1.n_2.d(-1413164910, new ExamScreenLambda(viewModel, loginReview, dialogState, 1), composer), null, dialogText,
                        c1.n_2.d(985698454, new ExitConfirmAction(0, loginReview), composer), c1.n_2.d(511672471, new app.ui2.f0_2(activeState, loginReview, 2), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16276);
            } else {
                composer.e0(-1084367139);
            }
            composer.r(false);
        } else {
            composer.Y();
        }
        s0.l1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Re-invocation keeps viewModel, onFinished and the caller's changed bits.
            endRestartGroup.d = new LearningContentRestart(viewModel, onFinished, changed, 0);
        }
    }

    /**
     * Only the "review" stage is gated by reviewAllowed; every other stage returns true. A null
     * stage throws.
     */
    public static final boolean shouldShowReview(String stage, boolean reviewAllowed) {
        stage.getClass();
        return !stage.equals("review") || reviewAllowed;
    }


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
            AppUtils.applyKeyAndRun(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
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
                app.panel.ComposeLambda answerHandler = new app.panel.ComposeLambda(phase, onSubmit, chapterTitle, onCompleted, 3);
                composer.o0(answerHandler);
                cachedAnswer = answerHandler;
            }
            t6.p_2 onAnswer = (t6.p_2) cachedAnswer;
            int changedShr6 = changed >> 6;
            int hintShl3 = hint << 3;
            QuestionScreen(question, feedback, userInput, isCorrect, isSubmitted, str, false, spellingHint, attemptsRemaining, false, true, onInputChange, onAnswer, onOpenAiChat, onNext, isNextEnabled, modifier, composer,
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
            String rawWord = item.meaning;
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
            s0.p_2.f(userInput, word, words, (kotlin.jvm.functions.Function2) cachedLoader, composer);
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
                    MultiStepTask retryAction = new MultiStepTask(onRevealAnswer, userInput, lifecycle, isActive, latestUserInput, latestNextEnabled, latestIsCorrect);
                    composer.o0(retryAction);
                    cachedRetry = retryAction;
                }
                p0.m_2.b((t6.a_2) cachedRetry, buttonModifier, retryEnabled, null, null, null, null, null, CourseDetailScreenLambdas.retryButtonLabel, composer, 805306416, 504);
                composer.r(true);
                composer.r(false);
            } else {
                composer.e0(-770031754);
                // The question is rebuilt when the user input, the item or the options change. The
                // prompt and question type are fixed here.
                boolean questionKeysChanged = userInputBits == 2048 | composer.h(item) | composer.h(options);
                Object cachedQuestion = composer.S();
                if (questionKeysChanged || cachedQuestion == empty) {
                    cachedQuestion = new LearningQuestion("multiple_choice", "请选择正确的中文释义。", item.word, word, "choice", false, CourseTemplates.simpleShortMeaning(item.ipaUk, item.ipaUs), options, 10);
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
                QuestionScreen(medium, null, userInput, isCorrect, isSubmitted, word, false, spellingHint, wordPlayRequirement, showAnswer, true, onInputChange, onAnswer, onOpenAiChat, onPlay, isNextEnabled, modifier, composer,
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
            scope.d = new SessionRoundAction(item, words, spellingHint, userInput, isCorrect, isSubmitted, isNextEnabled, onInputChange, onSubmit, onRevealAnswer, onPlay, modifier, showAnswer, $changed);
        }
    }

    /**
     * Summarises one chapter for a mode. The total counts distinct word ids, ready is bounded by 0
     * and the total, and the due count is nonzero only for "recognition".
     */
    public static final ChapterProgress calculateProgress(CachedChapter cachedChapter, String mode, Set ignoredMistakeWordIds) {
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
                        ready = s3.c_2.j(cachedChapter.learnedWordCount, 0, size);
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
                String nextReviewAt = ((CachedWord) it4.next()).nextDueAt;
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
        return new ChapterProgress(size > 0 && ready == size, ready, size, size - ready < 0 ? 0 : size - ready, dueCount);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static RuntimeException rethrowFatal(Throwable thrown) {
        return sneakyThrow(thrown);
    }

    // The spelling header (MultiLambda kind 18): the active round's entry text, its source under it when set.
    public static final void EntryContent(String content, String source, s0.e0_2 composer, int changed) {
        composer.f0(-1);
        if (composer.V(changed & 1, true)) {
            AssessmentHelper.column(v.w1_2.c(i1.l_2.b, 1f), composer, () -> {
                AssessmentHelper.text(content, 0L, 18, w2.j_2.j, composer);
                if (source != null && !source.isBlank()) {
                    AssessmentHelper.text(source, p0.m_2.l(composer).s, 13, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        AssessmentHelper.restart(composer, c -> {
            EntryContent(content, source, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }
}
