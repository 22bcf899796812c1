package app.practice;

import android.graphics.Color;
import java.util.Iterator;
import java.util.List;

/**
 * Jetpack-style screen code for one practice question. The header, progress and counts are always
 * built, then one of several question bodies, then the overlay.
 */
public abstract class CourseDetailScreenKt {

    /**
     * Draws the whole practice question screen. The body is picked by priority: a spelling
     * exercise, then a choice question or exercise, then a text question, then a loading indicator
     * when word is null, then the word card, and otherwise the gate question. reviewNow skips the
     * choice and text bodies.
     */
    public static final void QuestionCard(boolean compactLayout, q.u1_2 scrollState, boolean reviewNow, ActiveState state,
            Progress progress, model.WordItem word, model.Question question, model.Question preparedQuestion,
            String courseId, t6.r_2 audioLoader, boolean interactive, t6.a_2 onNext, boolean busy, t6.p_2 onAnswer,
            Grader grader, boolean showResult, t6.a_2 onAdvance, t6.l_2 onGrade, t6.a_2 onReplay,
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
            LayoutOutlines.applyKeyAndModifier(composer,
                    LayoutOutlines.applyPolicyAndLocals(composer, columnPolicy, composer, columnLocals, columnKey), composer,
                    composer, columnModifier);
            LaunchMode gateMode = LaunchMode.Gate;
            String statusLabel = "\u8bfe\u65f6\u5b66\u524d\u6d4b\u8bd5";
            String title;
            // reviewNow wins over everything, then gate mode, then the session kind. A kind not
            // listed here falls through to the last label.
            if (reviewNow) {
                title = "\u4eca\u65e5\u590d\u4e60";
            } else if (state.mode() == gateMode) {
                title = "\u8bfe\u65f6\u5b66\u524d\u6d4b\u8bd5";
            } else if (u6.j_2.a(state.session().kind(), "posttest")) {
                title = "\u8bfe\u65f6\u5b66\u540e\u6d4b\u8bd5";
            } else if (u6.j_2.a(state.session().kind(), "simulation")) {
                // Simulation sessions use two labels, chosen by whether the lesson is
                // lessonScoped.
                if (state.session().lesson().lessonScoped) {
                    title = "\u8bfe\u65f6\u6a21\u62df";
                } else {
                    title = "\u7ae0\u8282\u6a21\u62df";
                }
            } else if (u6.j_2.a(state.session().kind(), "review")) {
                title = "\u8ba4\u8bfb\u590d\u4e60";
            } else if (u6.j_2.a(state.session().kind(), "new_words")) {
                title = "\u65b0\u8bcd\u5b66\u4e60";
            } else if (u6.j_2.a(state.session().kind(), "spelling")) {
                title = "\u62fc\u5199";
            } else if (u6.j_2.a(state.session().kind(), "pronunciation")) {
                title = "\u8fa8\u97f3";
            } else if (u6.j_2.a(state.session().kind(), "dictation")) {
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
            LayoutOutlines.applyKeyAndModifier(composer, headerKey, composer, composer, headerMaterialized);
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
            boolean spelling = u6.j_2.a(state.session().kind(), "spelling");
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
                        c1.n_2.d(1104490775, new HeaderBadgeContent(0, courseId, compactLayout), composer), composer,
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
                String lessonTitle = state.session().lesson().title;
                i1.o_2 subtitleModifier = v.b_2.C(v.w1_2.d(modifier), 0.0F, 0.0F, 0.0F, 6, 7);
                long subtitleSize = d5.g_2.I(12);
                p0.r3_2.b(lessonTitle, subtitleModifier, ((p0.j0_2) composer.l(p0.k0_2.a)).b(), subtitleSize, null, 0L,
                        d3.k_2.a(3), 0L, 2, false, 2, 0, null, composer, 24624, 24960, 240616);
                composer.u();
            } else {
                composer.e0(-1210114095);
                composer.u();
            }
            AssignedReview assignedReview = state.session().assignedReview();
            // The assigned-review line appears only when the session carries an AssignedReview.
            if (assignedReview == null) {
                composer.e0(-1140978361);
                composer.u();
            } else {
                composer.e0(-1140978360);
                int wordCount = assignedReview.wordCount();
                // groupIndex counts from zero, while the text counts from one. Index 0 of 3 groups
                // is shown as 1/3.
                int groupNumber = assignedReview.groupIndex() + 1;
                int groupCount = assignedReview.groups().size();
                String reviewText = LayoutOutlines.appendInt(strings.StringOutlines.formatTwo(wordCount, groupNumber,
                        "\u672c\u6b21\u6307\u5b9a\u590d\u4e60 ", " \u8bcd \u00b7 \u7b2c ", "/"), groupCount, " \u7ec4");
                i1.o_2 reviewModifier = v.b_2.C(v.w1_2.d(modifier), 0.0F, 0.0F, 0.0F, 6, 7);
                long reviewSize = d5.g_2.I(12);
                p0.r3_2.b(reviewText, reviewModifier, ((p0.j0_2) composer.l(p0.k0_2.a)).c(), reviewSize, null, 0L,
                        d3.k_2.a(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                composer.u();
            }
            // The exit dialog is never shown in spelling sessions, even if exitDialogState is
            // open. The badge that opens it is also absent there.
            if (isExitDialogOpen(exitDialogState) && !u6.j_2.a(state.session().kind(), "spelling")) {
                composer.e0(-1140603601);
                Object closeExit = composer.S();
                if (closeExit == empty) {
                    closeExit = new app.ui2.HistoryValueSource(exitDialogState, 6);
                    composer.o0(closeExit);
                }
                p0.m_2.a((t6.a_2) closeExit,
                        c1.n_2.d(-1481701977, new ExitDialogButton(lockedState, onExit, busy, exitDialogState, 0), composer),
                        null,
                        c1.n_2.d(1394403753, new ExitDialogButton(lockedState, onExit, busy, exitDialogState, 1), composer),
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
                LayoutOutlines.applyKeyAndModifier(composer, statusKey, composer, composer, statusMaterialized);
                // reviewNow uses its own label. Gate mode keeps the initial label. Every other
                // mode appends a suffix to the title chosen above.
                if (reviewNow) {
                    statusLabel = "\u4eca\u65e5\u590d\u4e60\u4e2d";
                } else if (state.mode() != gateMode) {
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
                progressSlot = new ProgressValue(fraction, 0);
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
            int practiced = state.mode() == gateMode ? gateAnswers(gateAnswersState).size()
                    : state.round().practiceCount + (word == null && question == null ? 0 : 1);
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
            LayoutOutlines.applyKeyAndModifier(composer, countsKey, composer, composer, countsMaterialized);
            String practicedText = strings.StringOutlines.formatOne(practiced,
                    state.mode() == gateMode && !reviewNow ? "\u672c\u8f6e\u5df2\u6d4b " : "\u672c\u8f6e\u5df2\u7ec3 ",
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
                    : strings.StringOutlines.formatPair(completed, total, "\u5df2\u5b8c\u6210 ", " / ");
            long completedSize = d5.g_2.I(10);
            p0.r3_2.b(completedText, null, ((p0.j0_2) composer.l(colorsLocal)).b(), completedSize, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.t();
            model.Exercise choiceExercise = state.round().exercise;
            // Only a "multiple_choice" exercise counts as the choice exercise. Any other type is
            // dropped to null.
            if (choiceExercise == null || !u6.j_2.a(choiceExercise.type(), "multiple_choice")) {
                choiceExercise = null;
            }
            model.Question choiceQuestion;
            // preparedQuestion is used as given. Otherwise only a question of kind "choice" is
            // prepared, together with word. Any other kind yields null.
            if (preparedQuestion == null) {
                model.Question candidate = question;
                if (question != null) {
                    if (!u6.j_2.a(question.kind, "choice")) {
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
            String roundKey = state.round().key();
            int practiceCount = state.round().practiceCount;
            String wordId;
            // When there is no word or the word has no id, the id comes from an entry of
            // state.round().entries. It stays null when that entry is null.
            if (word == null || (wordId = word.id) == null) {
                model.RoundEntry firstEntry = (model.RoundEntry) f6.m_2.K0(state.round().entries);
                if (firstEntry != null) {
                    wordId = firstEntry.id;
                } else {
                    wordId = null;
                }
            }
            String hintType;
            if (choiceQuestion != null) {
                hintType = choiceQuestion.hintType();
            } else {
                hintType = null;
            }
            // Key of the shown question: round, attempt, word and hint type.
            String questionKey = strings.StringOutlines.appendTail(new StringBuilder().append(roundKey).append(":")
                    .append(practiceCount).append(":").append(wordId), ":", hintType);
            // The next five slots are all rebuilt under the same round-key check. The question and
            // key states start from the current values, and the pending question and audio start
            // as null. Within one round they keep whatever was stored in them.
            boolean questionReset = composer.h(state.round().key());
            Object questionSlot = composer.S();
            if (questionReset || questionSlot == empty) {
                questionSlot = s0.p_2.v(choiceQuestion);
                composer.o0(questionSlot);
            }
            s0.u0_2 questionState = (s0.u0_2) questionSlot;
            boolean keyReset = composer.h(state.round().key());
            Object keySlot = composer.S();
            if (keyReset || keySlot == empty) {
                keySlot = s0.p_2.v(questionKey);
                composer.o0(keySlot);
            }
            s0.u0_2 keyState = (s0.u0_2) keySlot;
            boolean pendingQuestionReset = composer.h(state.round().key());
            Object pendingQuestionSlot = composer.S();
            if (pendingQuestionReset || pendingQuestionSlot == empty) {
                pendingQuestionSlot = s0.p_2.v(null);
                composer.o0(pendingQuestionSlot);
            }
            s0.u0_2 pendingQuestionState = (s0.u0_2) pendingQuestionSlot;
            boolean pendingKeyReset = composer.h(state.round().key());
            Object pendingKeySlot = composer.S();
            if (pendingKeyReset || pendingKeySlot == empty) {
                pendingKeySlot = s0.p_2.v(questionKey);
                composer.o0(pendingKeySlot);
            }
            s0.u0_2 pendingKeyState = (s0.u0_2) pendingKeySlot;
            boolean pendingAudioReset = composer.h(state.round().key());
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
            model.Exercise spellingExercise = state.round().exercise;
            // The spelling body is used only when three things hold: the session kind is
            // "spelling", the exercise question has kind "text", and the exercise has a word.
            // Otherwise spellingExercise becomes null.
            if (spellingExercise != null && u6.j_2.a(state.session().kind(), "spelling")) {
                model.Question spellingQuestion = spellingExercise.question;
                if (!u6.j_2.a(spellingQuestion != null ? spellingQuestion.kind : null, "text")
                        || spellingExercise.word == null) {
                    spellingExercise = null;
                }
            } else {
                spellingExercise = null;
            }
            if (spellingExercise != null) {
                composer.e0(-1136440828);
                model.WordItem spellingWord = spellingExercise.word;
                if (spellingWord == null) {
                    androidx.lifecycle.t0_2.o("Required value was null.");
                    return;
                }
                model.AudioRef spellingAudio = model.AudioLookup.resolve(spellingWord.audioName, courseId,
                        spellingWord.audioVariant);
                SpellingExercise(spellingExercise, AudioSources.rememberAudioSource(audioLoader,
                        state.session().course().id(), state.session().sessionId(),
                        spellingAudio != null ? spellingAudio.url() : null,
                        spellingAudio != null ? spellingAudio.key() : null, composer, 0), interactive, onNext,
                        v.w1_2.d(v.x_2.a(modifier)), composer, 0);
                composer.u();
            } else if (!reviewNow && (choiceQuestion != null || choiceExercise != null)) {
                composer.e0(-1135736694);
                int usePending;
                // The pending path is taken whenever there is a choice exercise. Without one, it
                // is taken only while busy and a pending question is stored. Otherwise the live
                // choiceQuestion is shown.
                if (choiceExercise == null && (!busy || (model.Question) pendingQuestionState.getValue() == null)) {
                    usePending = 0;
                } else {
                    usePending = 1;
                }
                model.Question shownQuestion;
                // The fallback order is: the pending question, then the stored question, then one
                // prepared from the exercise's own question and word, then choiceQuestion.
                if (usePending != 0) {
                    shownQuestion = (model.Question) pendingQuestionState.getValue();
                    if (shownQuestion == null) {
                        shownQuestion = storedQuestion(currentQuestionState);
                        if (shownQuestion == null) {
                            model.Question exerciseQuestion;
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
                    questionKey = storedKey(pendingKeyState);
                }
                model.AudioRef wordAudio;
                if (word != null) {
                    wordAudio = model.AudioLookup.resolve(word.audioName, courseId, word.audioVariant);
                } else {
                    wordAudio = null;
                }
                AudioSource wordSource = AudioSources.rememberAudioSource(audioLoader, state.session().course().id(),
                        state.session().sessionId(), wordAudio != null ? wordAudio.url() : null,
                        wordAudio != null ? wordAudio.key() : null, composer, 0);
                String audioPath;
                if (usePending != 0) {
                    audioPath = storedAudioPath(pendingAudioState);
                } else {
                    audioPath = wordSource.path();
                }
                // AnswerCallback captures the question, key and audio path that are shown now,
                // plus the pending states. Any change to these, or to onAnswer, rebuilds it.
                boolean answerChanged = composer.h(pendingQuestionState) | composer.j(shownQuestion)
                        | composer.h(pendingKeyState) | composer.h(questionKey) | composer.h(pendingAudioState)
                        | composer.h(audioPath) | composer.h(onAnswer);
                Object answerSlot = composer.S();
                model.Question finalQuestion;
                String finalKey;
                if (!answerChanged && answerSlot != empty) {
                    finalQuestion = shownQuestion;
                    finalKey = questionKey;
                } else {
                    String finalAudio;
                    answerSlot = new AnswerCallback(finalQuestion = shownQuestion, finalKey = questionKey,
                            finalAudio = audioPath, onAnswer, pendingQuestionState, pendingKeyState, pendingAudioState);
                    audioPath = finalAudio;
                    composer.o0(answerSlot);
                }
                t6.p_2 answerHandler = (t6.p_2) answerSlot;
                if (grader != null) {
                    composer.e0(-1134139140);
                    // With no word, the graded path plays once, while the ungraded choice path
                    // below uses 2.
                    GradedQuestion(grader, finalQuestion, choiceExercise, word != null ? word.choices : null, finalKey,
                            busy, showResult, audioPath, word != null ? playCount(word) : 1, onAdvance, onGrade,
                            answerHandler, onNext, onReplay, interactive, v.w1_2.d(v.x_2.a(modifier)), composer, 0);
                    composer.u();
                } else {
                    composer.e0(-1133187471);
                    boolean pronunciation = u6.j_2.a(state.session().kind(), "pronunciation");
                    boolean simulation = u6.j_2.a(state.session().kind(), "simulation");
                    // The loading flag comes only from the live word source. On the pending path
                    // it is always false.
                    boolean loading = usePending == 0 && wordSource.isLoading();
                    ChoiceQuestion(finalQuestion, choiceExercise, finalKey, busy, showResult, null, pronunciation,
                            audioPath, word != null ? playCount(word) : 2, loading, simulation, onAdvance,
                            answerHandler, onNext,
                            w6.a_2.c0(new String[]{"simulation", "pronunciation"}).contains(state.session().kind())
                            ? onReplay : null,
                            interactive, v.w1_2.d(v.x_2.a(modifier)), composer, 0, 0, 32);
                    composer.u();
                }
                composer.u();
            } else if (!reviewNow && u6.j_2.a(question != null ? question.kind : null, "text")) {
                composer.e0(-1132014617);
                model.AudioRef textAudio;
                // Spelling sessions and missing words get no text audio, so null url and key are
                // passed on.
                if (u6.j_2.a(state.session().kind(), "spelling") || word == null) {
                    textAudio = null;
                } else {
                    textAudio = model.AudioLookup.resolve(word.audioName, courseId, word.audioVariant);
                }
                AudioSource textSource = AudioSources.rememberAudioSource(audioLoader, state.session().course().id(),
                        state.session().sessionId(), textAudio != null ? textAudio.url() : null,
                        textAudio != null ? textAudio.key() : null, composer, 0);
                String expected;
                // With no word text, the expected answer is searched for among the lesson words.
                // If none qualifies, expected stays null. question is non-null here, because its
                // kind was checked as "text" to enter this branch.
                if (word == null || (expected = word.text) == null) {
                    // Without a word, look up the lesson word the question's target or hint points to.
                    Iterator iterator = state.session().lesson().words().iterator();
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
                        model.LessonWord candidateWord = (model.LessonWord) match;
                        String target = question.target;
                        // A meaning match needs a target that passes the c7.l_2.J0 check. The
                        // meaning and the target are compared after the same c7.l_2.b1
                        // normalization.
                        if (target != null && !c7.l_2.J0(target)) {
                            String meaning = candidateWord.meaning();
                            if (u6.j_2.a(meaning != null ? c7.l_2.b1(meaning).toString() : null,
                                    c7.l_2.b1(question.target).toString())) {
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
                        if (u6.j_2.a(question.hintType(), "first_letter")) {
                            String hint = question.hint();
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
                            String candidateText = candidateWord.text();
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
                        correctionMatches = u6.j_2.a(question.hintType(), "correction")
                                && candidateWord.text().length() >= 3
                                && u6.j_2.a(c7.l_2.A0(candidateWord.text(), 2) + c7.l_2.K0(candidateWord.text())
                                + candidateWord.text().charAt(c7.l_2.C0(candidateWord.text()) - 1), question.hint())
                                ? 1 : 0;
                    } while ((meaningMatches == 0 || u6.j_2.a(question.hintType(), "first_letter") && letterMatches == 0)
                            && correctionMatches == 0);
                    model.LessonWord found = (model.LessonWord) match;
                    if (found != null) {
                        expected = found.text();
                    } else {
                        expected = null;
                    }
                }
                String textAudioPath = textSource.path();
                boolean textLoading = textSource.isLoading();
                String textRoundKey = state.round().key();
                int textPracticeCount = state.round().practiceCount;
                String textWordId;
                if (word == null || (textWordId = word.id) == null) {
                    model.RoundEntry firstTextEntry = (model.RoundEntry) f6.m_2.K0(state.round().entries);
                    textWordId = firstTextEntry != null ? firstTextEntry.id : null;
                }
                String textHintType = question.hintType();
                // The key is built the same way as questionKey, but it always uses
                // question.hintType().
                TextQuestion(question, word, expected, textAudioPath,
                        strings.StringOutlines.appendTail(new StringBuilder().append(textRoundKey).append(":")
                        .append(textPracticeCount).append(":").append(textWordId), ":", textHintType),
                        busy, onAdvance, onTextAnswer, interactive, v.w1_2.d(v.x_2.a(modifier)), textLoading, composer,
                        0);
                composer.u();
            } else if (!reviewNow && state.mode() != gateMode || word == null) {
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
                    LayoutOutlines.applyKeyAndModifier(composer, loadingKey, composer, composer, loadingMaterialized);
                    p0.p2_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.t();
                    composer.u();
                } else {
                    String cardWordId = word.id;
                    composer.e0(-1128492087);
                    model.AudioRef cardAudio = model.AudioLookup.resolve(word.audioName, courseId, word.audioVariant);
                    AudioSource cardSource = AudioSources.rememberAudioSource(audioLoader, state.session().course().id(),
                            state.session().sessionId(), cardAudio != null ? cardAudio.url() : null,
                            cardAudio != null ? cardAudio.key() : null, composer, 0);
                    String cardAudioPath = cardSource.path();
                    String lessonId = state.session().lesson().id();
                    List sentences = state.session().sentences;
                    List sentenceLinks = state.session().sentenceLinks;
                    boolean wordIdChanged = composer.h(cardWordId);
                    boolean sentenceKeysChanged = composer.h(lessonId) | wordIdChanged | composer.h(sentences)
                            | composer.h(sentenceLinks);
                    Object sentenceSlot = composer.S();
                    // The sentence lookup is cached. It is recomputed only when the lesson id, the
                    // word id, the sentences or the sentence links differ.
                    if (sentenceKeysChanged || sentenceSlot == empty) {
                        sentenceSlot = findSentence(cardWordId, state.session().lesson().id(), state.session().sentences,
                                state.session().sentenceLinks);
                        composer.o0(sentenceSlot);
                    }
                    model.Sentence sentence = (model.Sentence) sentenceSlot;
                    String sentenceAudioPath;
                    if (sentence == null) {
                        composer.e0(-1127967382);
                        composer.u();
                        sentenceAudioPath = null;
                    } else {
                        composer.e0(-1127967381);
                        String sentenceCourseId = state.session().course().id();
                        String sentenceSessionId = state.session().sessionId();
                        model.SentenceAudio sentenceAudio = sentence.audio;
                        sentenceAudioPath = AudioSources.rememberAudioSource(audioLoader, sentenceCourseId,
                                sentenceSessionId, sentenceAudio.url, sentenceAudio.key, composer, 0).path();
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
                    String playsSentenceId = sentence != null ? sentence.id() : null;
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
                    String shownSentenceId = sentence != null ? sentence.id() : null;
                    boolean itemChangedForShown = composer.h(itemKey);
                    boolean sentenceShownReset = composer.h(shownSentenceId) | itemChangedForShown;
                    Object sentenceShownSlot = composer.S();
                    if (sentenceShownReset || sentenceShownSlot == empty) {
                        sentenceShownSlot = s0.p_2.v(Boolean.FALSE);
                        composer.o0(sentenceShownSlot);
                    }
                    s0.u0_2 sentenceShownState = (s0.u0_2) sentenceShownSlot;
                    String audioSentenceId = sentence != null ? sentence.id() : null;
                    boolean itemChangedForAudio = composer.h(itemKey);
                    boolean sentenceAudioReset = composer.h(audioSentenceId) | itemChangedForAudio
                            | composer.h(sentenceAudioPath);
                    Object sentenceAudioSlot = composer.S();
                    if (sentenceAudioReset || sentenceAudioSlot == empty) {
                        // With no sentence audio path, the state starts as unavailable, carrying a
                        // message. Otherwise it starts ready with that path.
                        sentenceAudioSlot = s0.p_2.v(sentenceAudioPath == null
                                ? new model.AudioUnavailable("\u4f8b\u53e5\u97f3\u9891\u6682\u4e0d\u53ef\u7528")
                                : new model.AudioReady(sentenceAudioPath));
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
                        autoPlaySlot = s0.p_2.v(!u6.j_2.a(state.session().kind(), "new_words"));
                        composer.o0(autoPlaySlot);
                    }
                    s0.u0_2 autoPlayState = (s0.u0_2) autoPlaySlot;
                    String sessionKind = state.session().kind();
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
                        autoPlayEffect = new WordAudioAutoPlay(pathCopy = cardAudioPath, state,
                                hasWordAudio = hasWordAudioState, wordPlayedState, playbackDone = playbackDoneState,
                                blockedCopy = playbackBlockedState, revealedState, autoPlay = autoPlayState, null);
                        playbackBlockedState = blockedCopy;
                        cardAudioPath = pathCopy;
                        composer.o0(autoPlayEffect);
                    }
                    s0.p_2.f(cardAudioPath, itemKey, sessionKind, (t6.p_2) autoPlayEffect, composer);
                    // The word player is built only when three things hold: the audio is not
                    // loading, playback is not blocked, and either auto-play is on or
                    // wordPlays.g() is above zero.
                    if (!cardSource.isLoading() && !isPlaybackBlocked(playbackBlockedState)
                            && (isAutoPlayEnabled(autoPlay) || wordPlays.g() > 0)) {
                        composer.e0(-1125596873);
                        // Appending wordPlays.g() changes the key whenever that value changes. For
                        // example, item key "item7" with value 2 gives "item7:2".
                        String playKey = itemKey + ":" + wordPlays.g();
                        int plays = playCount(word);
                        boolean finishChanged = composer.h(playbackDone) | composer.h(wordPlayedState);
                        Object finishSlot = composer.S();
                        if (finishChanged || finishSlot == empty) {
                            finishSlot = new PlaybackFinished(playbackDone, wordPlayedState, 0);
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
                        AudioPlayer(playKey, cardAudioPath, plays, onFinished, interactive, true, (t6.l_2) statusSlot,
                                composer, 196608, 0);
                    } else {
                        composer.e0(-1210114095);
                    }
                    composer.u();
                    boolean wordAudioShown = showsWordAudio(state.session().kind(), isRevealed(revealedState));
                    boolean sentenceVisible = showsSentence(state.session().kind(), isRevealed(revealedState));
                    // Sentence playback needs all of these: the sentence is visible, a sentence
                    // exists, its audio path is known, and the shown flag is set.
                    if (sentenceVisible && sentence != null && sentenceAudioPath != null
                            && isSentenceShown(sentenceShownState)) {
                        composer.e0(-1123907621);
                        int sentencePlayCount = sentencePlays.g();
                        // For example, item "item7", sentence "s3" and value 1 give
                        // "item7:sentence:s3:1".
                        String sentenceKey = itemKey + ":sentence:" + sentence.id() + ":" + sentencePlays.g();
                        boolean playbackChanged = composer.h(sentencePlays) | composer.f(sentencePlayCount)
                                | composer.h(lockedState) | composer.h(sentenceShownState)
                                | composer.h(sentenceAudioState) | composer.h(sentenceAudioPath);
                        Object playbackSlot = composer.S();
                        if (playbackChanged || playbackSlot == empty) {
                            SentencePlayback playback = new SentencePlayback(sentencePlayCount, sentenceAudioPath,
                                    sentencePlays, lockedState, sentenceShownState, sentenceAudioState);
                            composer.o0(playback);
                            playbackSlot = playback;
                        }
                        AudioPlayer(sentenceKey, sentenceAudioPath, 1, null, interactive, false, (t6.l_2) playbackSlot,
                                composer, 384, 40);
                        composer.u();
                    } else {
                        composer.e0(-1210114095);
                        composer.u();
                    }
                    AudioSource primarySource = AudioSources.rememberAudioSource(audioLoader,
                            state.session().course().id(), state.session().sessionId(), word.audioUrl(), null, composer,
                            24576);
                    String primaryPath = primarySource.path();
                    // Audio counts as available while it is still loading, not only once a path
                    // exists.
                    boolean hasAudio = cardAudioPath != null || cardSource.isLoading();
                    boolean newWordsOnly;
                    if (u6.j_2.a(state.session().kind(), "new_words") && !sentenceVisible) {
                        newWordsOnly = true;
                    } else {
                        newWordsOnly = false;
                    }
                    i1.o_2 cardModifier = v.w1_2.f(v.w1_2.d(modifier), 224, 0.0F, 2);
                    boolean primaryLoading = primarySource.isLoading();
                    model.RoundTheme roundTheme = state.round().theme();
                    String themeColor;
                    long accentColor;
                    // The theme colour goes through Color.parseColor, which throws
                    // IllegalArgumentException for a string it cannot parse. Without a theme
                    // colour, the app accent is used.
                    if (roundTheme != null && (themeColor = roundTheme.color()) != null) {
                        accentColor = p1.y_2.c(Color.parseColor(themeColor));
                    } else {
                        accentColor = palette.AppColors.accent();
                    }
                    WordCard(word, primaryPath, hasAudio, wordAudioShown, sentenceVisible, newWordsOnly, courseId,
                            compactLayout, cardModifier, primaryLoading, accentColor, composer, 100663296);
                    s0.u0_2 blocked;
                    s0.u0_2 audioFlag;
                    c1.h_2 gradeContent = c1.n_2.d(-1178643382,
                            new GradeButtons(interactive, busy, cardAudioPath, compactLayout, pendingActionState,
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
                    LayoutOutlines.applyKeyAndModifier(composer, gradeRowKey, composer, composer, gradeRowMaterialized);
                    s0.u0_2 audioFlagCopy;
                    // Before the answer is revealed in "review" sessions, the row holds one review
                    // button. Its weights are 0.34 for the button, 0.43 for the spacer and 0.23
                    // for the grade content, adding up to 1.0.
                    if (u6.j_2.a(state.session().kind(), "review") && !isRevealed(revealedState)) {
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
                            actions.ClickActions reviewClick = new actions.ClickActions(onAdvance, lifecycleOwner,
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
                            String gradeKind = state.session().kind();
                            boolean revealed = isRevealed(revealedState);
                            isPlaybackDone(playbackDone);
                            // Both grade buttons share one enabled flag. It is true only when the
                            // screen is interactive and canGrade accepts the kind, the reveal
                            // state, busy and the played flag.
                            if (canGrade(gradeKind, revealed, busy, (Boolean) wordPlayedState.getValue())) {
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
                            GradeClick firstClick = new GradeClick(onAdvance, state, onGrade, lifecycleOwner,
                                    pendingActionState, blockedCopy = blocked, audioFlagHeld = audioFlag, 0);
                            audioFlag = audioFlagHeld;
                            composer.o0(firstClick);
                            firstSlot = firstClick;
                        }
                        p0.m_2.b((t6.a_2) firstSlot, firstButtonModifier, gradeEnabled, firstShape, firstColors, null,
                                null, firstPadding, c1.n_2.d(-1858794564, new GradeLabel(state, 0), composer), composer,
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
                            secondClick = new GradeClick(onAdvance, state, onGrade, lifecycleOwner, pendingActionState,
                                    blockedCopy, audioFlagCopy = audioFlag, 1);
                            composer.o0(secondClick);
                        }
                        p0.m_2.b((t6.a_2) secondClick, secondButtonModifier, gradeEnabled, secondShape, secondColors,
                                null, null, secondPadding, c1.n_2.d(-1085432091, new GradeLabel(state, 1), composer),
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
                    LayoutOutlines.applyKeyAndModifier(composer, footerKey, composer, composer, footerMaterialized);
                    if (sentenceVisible) {
                        composer.e0(-952429889);
                        model.SentenceAudioState audioState = sentenceAudio(sentenceAudioState);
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
                            sentenceClickSlot = new SentenceClick(onAdvance, lifecycleOwner, pendingActionState,
                                    lockedState, sentenceAudioState, sentencePlays, sentenceShownState);
                            composer.o0(sentenceClickSlot);
                        }
                        SentenceCard(word, sentence, audioState, sentenceEnabled, (t6.a_2) sentenceClickSlot,
                                compactLayout, composer, 0);
                        composer.u();
                    } else {
                        composer.e0(-951547474);
                        // A null hint leaves the footer empty.
                        String footerHint = hintText(state.session().kind(), isRevealed(revealedState),
                                cardAudioPath != null || cardSource.isLoading(),
                                (Boolean) wordPlayedState.getValue() && !cardSource.isLoading(),
                                state.session().lesson().lessonScoped);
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
                model.AudioRef gateAudio = model.AudioLookup.resolve(word.audioName, courseId, word.audioVariant);
                AudioSource gateSource = AudioSources.rememberAudioSource(audioLoader, state.session().course().id(),
                        state.session().sessionId(), gateAudio != null ? gateAudio.url() : null,
                        gateAudio != null ? gateAudio.key() : null, composer, 0);
                List lessonWords = state.session().lesson().words();
                String gateAudioPath = gateSource.path();
                boolean gateLoading = gateSource.isLoading();
                // The gate key joins the round key and itemKey with ":". For example, "r1" and
                // "item7" give "r1:item7".
                GateQuestion(word, lessonWords, gateAudioPath,
                        strings.StringOutlines.joinWith(state.round().key(), ":", itemKey), busy, showResult,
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
            SessionOverlay(state.overlay(), state.round().key(), composer, 0);
            composer.t();
            return;
        }
        composer.Y();
    }
}
