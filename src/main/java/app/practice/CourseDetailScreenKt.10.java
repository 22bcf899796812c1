package app.practice;

import app.course.CourseDataKt;
import app.learning2.CachedChapter;
import app.learning2.CachedWord;
import app.learning2.QuestionItem;
import app.learning2.WordCollocation;
import app.theme.ThemeColors;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CourseDetailScreenKt {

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
            ComposeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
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
                LessonMatcher.content(EmptyStates.format(question.phoneticPrimary, question.phoneticSecondary),
                        v.b_2.C(v.w1_2.c(modifierCompanion, 1.0F), 0.0F, 5, 0.0F, 0.0F, 13),
                        ThemeColors.secondaryText, d5.g_2.I(15), 3, composer, 3504, 0);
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
                    destination.add(c7.l_2.b1(item.text).toString());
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
        int required = currentWord.playCount;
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
        boolean hasPretest = stage.hasPretest;
        int learnedWordCount = stage.learnedWordCount;
        boolean posttestPending = stage.posttestPending;
        int reviewCount = stage.reviewWords.size();
        Iterable words = stage.words;
        ArrayList uniqueReviewWords = new ArrayList<>(f6.n_2.x0(words));
        for (CachedWord word : (Iterable<CachedWord>) words) {
            uniqueReviewWords.add(word.id);
        }
        f6.m_2.e1(f6.m_2.h1(uniqueReviewWords)).size();
        boolean completed = stage.completed;
        // A null session throws NullPointerException here.
        session.getClass();
        // Ordinal 0 maps to Pretest. Ordinal 1 depends on the session: any session other than
        // "recognition" gives Direct. Any other ordinal calls c and returns null.
        int ordinal = y7.g_2.K(hasPretest, learnedWordCount, reviewCount, completed).ordinal();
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
    public static final boolean isCompletedOrNotRequired(boolean required, PlaybackResult result) {
        return !required || result == PlaybackResult.Completed;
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
}
