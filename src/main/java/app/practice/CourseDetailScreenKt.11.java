package app.practice;

import app.learning2.AudioResolver;
import app.learning2.CachedChapter;
import app.learning2.CachedSentence;
import app.learning2.CachedWord;
import app.learning2.CachedWordSentenceLink;
import app.learning2.CourseSummary;
import app.learning2.PronunciationAudio;
import app.theme.ThemeColors;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CourseDetailScreenKt {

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
            AppUtils.updateKeyHash(keyHash2, composer, setKeyHash, composer, applyKeyHash);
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
                    c1.n_2.d(895207073, new ExamScreenLambda(0, showMeaning), composer), composer, mm >> 6 & 0xe | 0x30c00030, 372);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            // Keeps the caller's original flags, not mm, for the restart.
            scope.d = new CardRecomposer(word, showMeaning, onClick, flags, 0);
        }
    }

    /**
     * Returns the bare title when titleOnly is set or when the c7.s_2.u0 check of title against
     * label passes. Only in the remaining case is the label used.
     */
    public static final String buildSubtitle(CachedChapter chapter) {
        String label = chapter.label;
        String title = chapter.title;
        if (!chapter.titleOnly && !c7.s_2.u0(title, label, true)) {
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
            scope.d = new c.i_2(flags, defaults, text, checkLoading);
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
            if (linkEntry.wordId.equals(wordId) && linkEntry.sentenceId.equals(sentenceId)) {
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
            if (((CachedSentence) next).id.equals(firstLink.targetId)) {
                matchingSentences.add(next);
            }
        }
        return (CachedSentence) f6.m_2.Y0(matchingSentences);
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
            LearningAssetLookup audioLookup = LessonMatcher.rememberLinkState(resolveAssetLink, courseId, publicationId, audioUrl, audioSha256, composer, lookupFlags);
            String audioSource = audioLookup.source;
            LearningAssetLookup illustrationLookup = LessonMatcher.rememberLinkState(resolveAssetLink, course.id, word.publicationId,
                    word.illustrationUrl, word.illustrationSha256, composer, lookupFlags);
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
            AudioPlayer(54, course.getDisplayTitle(), composer, onContinue);
            boolean zChanged6 = composer.h(finished) | composer.f(overallIndex) | composer.f(total);
            Object objRememberedValue6 = composer.S();
            if (zChanged6 || objRememberedValue6 == empty) {
                objRememberedValue6 = new FlowControlWriter(overallIndex, total, finished);
                composer.o0(objRememberedValue6);
            }
            t6.a_2 progress = (t6.a_2) objRememberedValue6;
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
}
