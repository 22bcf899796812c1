package app.practice;

import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CourseIntroConfig;
import app.learning2.CourseSummary;
import app.panel.ComposeLambda;
import app.theme.ThemeColors;
import app.ui2.HistoryValueSource;
import app.ui2.QuizScreenLambda;
import com.feihai.manfen.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * This holds the course detail composable and the constants it shares.
 */
public abstract class CourseDetailScreenKt {
    public static final e6.i_2 DefaultValue;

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
        CourseDetailScreenRestarter restarter;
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
                CourseIntroConfig introConfig = new CourseIntroConfig(null, 0L, 0L, 0, 0, null, 63);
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
                    restarter = new CourseDetailScreenRestarter(course, courseManifest, currentUnitId, currentStage,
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
            boolean singleGroup = courseManifest.singleGroup;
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
            float ratio = progress.getRatio();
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
                        if (((CachedWord) word).isRecognized()) {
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
                    e6.f_2[] pairs = {d5.g_2.m0(0, f6.m_2.a1(courseManifest.getChapters(), new ChapterOrder(0)))};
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
                        Integer group = ((CachedChapter) item).getGroup();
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
                        sortedGroups.put(key, f6.m_2.a1(members, new ChapterOrder(1)));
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
                    restarter = new CourseDetailScreenRestarter(course, courseManifest, currentUnitId, currentStage,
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
                boolean started = selectedChapter.started;
                int learnedCount = selectedChapter.learnedCount;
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
                        description = selectedChapter.getStageRecords().isEmpty()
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
                String chapterName = chapterLabel(selectedChapter);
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
                    confirmCached = new StageConfirmAction(onSelectStage, selectedChapter, onOpenPreview, startStage,
                            stageState, stageModeState, selectedChapterState);
                    composer.o0(confirmCached);
                }
                CourseDialogs.StageStartDialog(title, chapterName, description, laterLabel, confirmLabel, accentColor,
                        backgroundColor, icon, companionImage, onDismissStage, (t6.a_2) confirmCached, composer, 0, 0);
                composer.u();
            }
            CachedChapter dialogChapter = unwrapDialogChapter(wordsDialogChapterState);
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
                WordListDialogContent dialogContent = new WordListDialogContent(dialogChapter, selectionState,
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
            ComposeNodeSupport.applyKeyAndModifier(composer,
                    ComposeNodeSupport.applyMeasurePolicy(composer, columnPolicy, composer, locals, keyHash),
                    composer, composer, materialized);
            i1.o_2 headerModifier = q.o_2.e(v.w1_2.f(v.w1_2.d(modifier), 218, 0.0F, 2),
                    ThemeColors.cardBackground());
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
            ComposeNodeSupport.applyKeyAndModifier(composer, headerHash, composer, composer, headerMaterialized);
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
            ComposeNodeSupport.applyKeyAndModifier(composer, rowHash, composer, composer, rowMaterialized);
            CourseHeader(course, v.b_2.k(v.w1_2.e(modifier, 101)), composer, flags & 0xe | 0x30);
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
            ComposeNodeSupport.applyKeyAndModifier(composer,
                    ComposeNodeSupport.applyMeasurePolicy(composer, infoPolicy, composer, infoLocals, infoHash),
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
            p0.r3_2.b("\u7b80\u4ecb \u203a", v.b_2.A(introLinkModifier, 0.0F, smallSpacing, 1), ThemeColors.accent(),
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
            ComposeNodeSupport.applyKeyAndModifier(composer, progressRowHash, composer, composer,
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
                progressCached = new FixedProgress(ratio, 1);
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
                ChapterListContent listContent = new ChapterListContent(groups, courseManifest, learnedByChapter,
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
        restarter = new CourseDetailScreenRestarter(course, courseManifest, currentUnitId, currentStage, loading,
                subtitle, heading, getLearnedWordIds, getStageWordIds, onBack, onOpenUnit, onOpenPreview,
                onSelectStage, onOpenFlashcards, onOpenLibrary, onAdvanceStage, onLoad, changed, 1);
        scope.e(restarter);
    }
}
