/*
 * Renders one chapter item of a course list from an index. It looks up the chapter, computes its
 * progress for the current study mode, and builds a row containing the position, the title with a
 * summary line, a card button and a start button. In recognition mode for lessons-only manifests
 * it adds a simulation row. When the manifest links sentences to this chapter it adds a
 * sentence-shadowing panel. Click handlers are rebuilt only when their inputs change, and every
 * node or group that is opened is closed in reverse order before invoke returns.
 */
package app.practice;

import app.course2.CourseUtils;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWordSentenceLink;
import app.theme.ThemeColors;
import app.ui3.ContentLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LearningRoundContent implements Function4 {
    /**
     * Indexed by the item position passed to invoke. An index outside the list throws from get.
     */
    public final List<CachedChapter> chapters;
    /**
     * Keyed by chapter id. Each value is cast to Set and passed to calculateProgress.
     */
    public final LinkedHashMap wordIdsByChapter;
    /**
     * When true, the start, simulation and shadowing buttons are all disabled.
     */
    public final boolean locked;
    public final CachedCourseManifest manifest;
    /**
     * Holds the mode string and is read several times per item. It drives the start button's
     * enabled state, the stage, the button label, the summary and whether the simulation row
     * appears.
     */
    public final s0.u0_2 studyMode;
    public final Function2 onSelect;
    /**
     * Passed to ValueSetter2 together with the chapter when the card is clicked.
     */
    public final s0.u0_2 selectedChapter;
    /**
     * Wrapped with the chapter in DeliverResultAction variant 0 for the simulation button.
     */
    public final Function1 onPrimaryAction;
    /**
     * Wrapped with the chapter in DeliverResultAction variant 1 for the shadowing button.
     */
    public final Function1 onSecondaryAction;

    public LearningRoundContent(List<CachedChapter> list, LinkedHashMap map, boolean z, CachedCourseManifest state, s0.u0_2 mutableState, Function2 onSelect, s0.u0_2 mutableState2, Function1 onPrimaryAction, Function1 onSecondaryAction) {
        this.chapters = list;
        this.wordIdsByChapter = map;
        this.locked = z;
        this.manifest = state;
        this.studyMode = mutableState;
        this.onSelect = onSelect;
        this.selectedChapter = mutableState2;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments are cast in order to the item scope, the item index, the composer and
        // a flags int.
        x.c_2 itemScope = (x.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        s0.e0_2 composer = (s0.e0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        i1.f_2 verticalAlignment = i1.b_2.n;
        // Bits under mask 6 and mask 48 are filled only when the caller left them zero: 4 or 2
        // from h on the scope, and 32 or 16 from f on the index. For example, flags 0 with both
        // calls true becomes 36, and 36 & 147 = 0, which is not 146, so V receives true.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.h(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.f(intValue) ? 32 : 16;
        }
        if (composer.V(intValue2 & 1, (intValue2 & 147) != 146)) {
            CachedChapter cachedChapter = this.chapters.get(intValue);
            composer.e0(176944822);
            s0.f2_2 modeState = this.studyMode;
            String value = (String) modeState.getValue();
            String chapterId = cachedChapter.chapterId;
            Set set = (Set) this.wordIdsByChapter.get(chapterId);
            // When wordIdsByChapter has no entry for this chapter id, f6.t_2.d is passed in place
            // of the set.
            ChapterProgress progress = CourseDetailScreenKt.calculateProgress(cachedChapter, value, set == null ? f6.t_2.d : set);
            int learned = progress.learned;
            boolean locked = this.locked;
            // The start button is enabled only when the item is unlocked, the mode is recognition,
            // spelling or pronunciation, and the chapter has at least one word.
            boolean z = !locked && f6.l_2.r0(new String[]{"recognition", "spelling", "pronunciation"}).contains((String) modeState.getValue()) && !cachedChapter.words.isEmpty();
            StudyPhase stage = CourseDetailScreenKt.resolveStage(cachedChapter, (String) modeState.getValue());
            String mode = (String) modeState.getValue();
            boolean complete = progress.complete;
            boolean retained = cachedChapter.hasRetainedNewWordsRound;
            StudyPhase pretest = StudyPhase.Pretest;
            StudyPhase review = StudyPhase.Review;
            // The first matching case wins. For example, stage Review, mode spelling, not complete
            // and learned 0 skips the first three cases. It then hits the last test (learned <= 0
            // and mode is not recognition) and gets "开始". The same chapter with learned 3 gets
            // "继续".
            String str = stage == pretest ? "测前"
                    : stage == review && mode.equals("recognition") ? "复习"
                    : complete ? "重练"
                    : learned <= 0 && (!mode.equals("recognition") || !retained) ? "开始" : "继续";
            i1.l_2 baseModifier = i1.l_2.b;
            i1.o_2 rowModifier = v.w1_2.f(v.w1_2.c(baseModifier, 1.0F), 51, 0.0F, 2);
            float horizontalPadding = 15;
            i1.o_2 paddedRow = v.b_2.z(rowModifier, horizontalPadding, 5);
            v.r_2 rowArrangement = v.h_2.a;
            v.s1_2 rowPolicy = v.r1_2.a(rowArrangement, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 rowMaterialized = i1.a_2.c(paddedRow, composer);
            h2.g_2.b.getClass();
            h2.e_2 nodeFactory = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            // Each layout node receives its measure policy, local map, key hash and modifier in
            // this order through the h2.f_2 setters. The same sequence is repeated for the column,
            // the simulation row and the sentence panel.
            h2.d_2 setMeasurePolicy = h2.f_2.f;
            s0.p_2.B(rowPolicy, composer, setMeasurePolicy);
            h2.d_2 setLocalMap = h2.f_2.e;
            s0.p_2.B(localMap, composer, setLocalMap);
            Integer keyHashValue = keyHash;
            h2.d_2 setKeyHash = h2.f_2.g;
            s0.p_2.B(keyHashValue, composer, setKeyHash);
            h2.c_2 applyKeyHash = h2.f_2.h;
            s0.p_2.x(composer, applyKeyHash);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(rowMaterialized, composer, setModifier);
            String positionText = c7.l_2.N0(String.valueOf(cachedChapter.position), 2);
            i1.o_2 m = v.w1_2.m(baseModifier, 45);
            long mutedText = ThemeColors.mutedText;
            p0.r3_2.b(positionText, m, mutedText, CourseUtils.sp(29), w2.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
            // The weight is the constant 1.0F, so this check always passes and the clamp below
            // keeps the value at 1.0F.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.f1_2 weight = new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
            int keyHash2 = Long.hashCode(composer.T);
            c1.l_2 localMap2 = composer.n();
            i1.o_2 columnMaterialized = i1.a_2.c(weight, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnPolicy, composer, setMeasurePolicy);
            s0.p_2.B(localMap2, composer, setLocalMap);
            // AppUtils.applyKeyAndRun performs the key-hash step in one call, in place of the
            // separate B and x calls used for the outer row.
            AppUtils.applyKeyAndRun(keyHash2, composer, setKeyHash, composer, applyKeyHash);
            s0.p_2.B(columnMaterialized, composer, setModifier);
            p0.r3_2.b(cachedChapter.lessonTitle, null, 0L, CourseUtils.sp(15), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241646);
            StringBuilder sb = new StringBuilder();
            // Unknown words count only in recognition mode. In any other mode size is 0, so the
            // learned and remaining summary is used.
            int size = Intrinsics.areEqual((String) modeState.getValue(), "recognition") ? cachedChapter.initialCompletionUnknownWordIds.size() : 0;
            int total = progress.total;
            // Example: total 20, learned 5, remaining 15 gives "条目20 · 已学5 · 剩余15". Recognition
            // mode with 3 unknown words gives "条目20 · 继续学习" instead.
            if (size == 0) {
                int remaining = progress.remaining;
                StringBuilder sb2 = new StringBuilder("条目");
                sb2.append(total);
                sb2.append(" · 已学");
                sb2.append(learned);
                sb2.append(" · 剩余");
                sb2.append(remaining);
                sb.append(sb2.toString());
            } else {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("条目");
                sb3.append(total);
                sb3.append(" · 继续学习");
                sb.append(sb3.toString());
            }
            int dueReview = progress.dueReview;
            // The review part is appended only when dueReview is positive. For example, 4 turns
            // the first example into "条目20 · 已学5 · 剩余15 · 今日复习4".
            if (dueReview > 0) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(" · 今日复习");
                sb4.append(dueReview);
                sb.append(sb4.toString());
            }
            String summary = sb.toString();
            float smallPadding = 2;
            p0.r3_2.b(summary, v.b_2.C(baseModifier, 0.0F, smallPadding, 0.0F, 0.0F, 13), mutedText, CourseUtils.sp(11), null, 0L, null, 0L, 2, false, 2, 0, null, composer, 25008, 24960, 241640);
            // Closes the title column. The outer row stays open until both buttons are added.
            composer.r(true);
            float buttonWidth = 52;
            i1.o_2 cardModifier = v.w1_2.f(v.w1_2.m(baseModifier, buttonWidth), 44, 0.0F, 2);
            float one = 1;
            v.n1_2 cardPadding = new v.n1_2(one, one, one, one);
            float cornerRadius = 11;
            b0.d_2 cardShape = b0.e_2.a(cornerRadius);
            // A new ValueSetter2 is built and passed to o0 only when j reports a chapter change or
            // S returns the s0.j_2.a marker. Otherwise the object that S returned is reused.
            boolean chapterChanged = composer.j(cachedChapter);
            Object onCardClick = composer.S();
            s0.c_2 empty = s0.j_2.a;
            if (chapterChanged || onCardClick == empty) {
                onCardClick = new ValueSetter2(cachedChapter, this.selectedChapter, 0);
                composer.o0(onCardClick);
            }
            p0.m_2.g((Function0) onCardClick, cardModifier, false, cardShape, null, null, cardPadding, ReportUtils.chapterCardContent, composer, 817889328, 372);
            v.b_2.i(v.w1_2.m(baseModifier, 7), composer);
            i1.o_2 actionModifier = v.w1_2.f(v.w1_2.m(baseModifier, buttonWidth), 41, 0.0F, 2);
            float zero = 0;
            v.n1_2 actionPadding = new v.n1_2(smallPadding, zero, smallPadding, zero);
            b0.d_2 actionShape = b0.e_2.a(cornerRadius);
            Function2 onSelect = this.onSelect;
            // The three checks use non-short-circuit |, so h, j and h are each called on every
            // pass even after one of them returns true.
            boolean selectChanged = composer.h(onSelect) | composer.j(cachedChapter) | composer.h(modeState);
            Object onActionClick = composer.S();
            if (selectChanged || onActionClick == empty) {
                onActionClick = new StartChapterAction(onSelect, cachedChapter, modeState, 1);
                composer.o0(onActionClick);
            }
            // The button content is the chosen label wrapped in ContentLambda variant 5, and z
            // decides whether the button is enabled.
            p0.m_2.b((Function0) onActionClick, actionModifier, z, actionShape, null, null, null, actionPadding, c1.n_2.d(410382398, new ContentLambda(5, str), composer), composer, 817889328, 368);
            // Closes the outer row that was opened before the position text.
            composer.r(true);
            CachedCourseManifest cachedCourseManifest = this.manifest;
            boolean lessonsOnly = cachedCourseManifest.lessonsOnly;
            List list = cachedCourseManifest.wordSentenceLinks;
            // The simulation row appears only for lessons-only manifests in recognition mode, so
            // resolving the stage with the fixed "recognition" string matches the current mode.
            if (lessonsOnly && Intrinsics.areEqual((String) modeState.getValue(), "recognition")) {
                composer.e0(180158498);
                StudyPhase resolveStage = CourseDetailScreenKt.resolveStage(cachedChapter, "recognition");
                i1.o_2 simulationRow = v.b_2.C(v.w1_2.c(baseModifier, 1.0F), 60, 0.0F, horizontalPadding, 0.0F, 10);
                v.s1_2 simulationPolicy = v.r1_2.a(rowArrangement, verticalAlignment, composer, 48);
                int keyHash3 = Long.hashCode(composer.T);
                c1.l_2 localMap3 = composer.n();
                i1.o_2 simulationMaterialized = i1.a_2.c(simulationRow, composer);
                composer.h0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.r0();
                }
                s0.p_2.B(simulationPolicy, composer, setMeasurePolicy);
                s0.p_2.B(localMap3, composer, setLocalMap);
                AppUtils.applyKeyAndRun(keyHash3, composer, setKeyHash, composer, applyKeyHash);
                s0.p_2.B(simulationMaterialized, composer, setModifier);
                String str6;
                // Only the Review stage (case 4 of the stage switch map) shows the finished text.
                // Every other stage shows the unlock hint.
                switch (resolveStage) {
                    case Review:
                        str6 = "本课时已学完";
                        break;
                    default:
                        str6 = "学完本课时后解锁模拟";
                        break;
                }
                if (!(1.0F > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero");
                }
                p0.r3_2.b(str6, new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), mutedText, CourseUtils.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                Function1 primaryAction = this.onPrimaryAction;
                boolean primaryChanged = composer.h(primaryAction) | composer.j(cachedChapter);
                Object onSimulationClick = composer.S();
                if (primaryChanged || onSimulationClick == empty) {
                    // The primary callback's invoke is cast to t6.l_2 and wrapped with the
                    // chapter. It is rebuilt only when h or j reports a change or nothing is
                    // stored yet.
                    onSimulationClick = new DeliverResultAction((t6.l_2) primaryAction::invoke, cachedChapter, 0);
                    composer.o0(onSimulationClick);
                }
                // Enabled only at the Review stage and when unlocked, which is the same stage that
                // shows the finished text.
                p0.m_2.h((Function0) onSimulationClick, null, resolveStage == review && !locked, null, null, null, ReportUtils.simulationButtonContent, composer, 805306368, 506);
                // r(true) closes the simulation row and r(false) closes the group opened with key
                // 180158498. The else branch opens and closes its own group, so both paths issue
                // one e0 and one r(false).
                composer.r(true);
                composer.r(false);
            } else {
                composer.e0(135291888);
                composer.r(false);
            }
            // The sentence panel is shown only when a link points at this chapter
            boolean hasSentences = false;
            // Besides a matching link, schemaVersion must be exactly 8. A null or empty link list
            // skips the scan, so the panel branch below only ever iterates a non-null list.
            if (cachedCourseManifest.schemaVersion == 8 && list != null && !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((CachedWordSentenceLink) it.next()).chapterId.equals(chapterId)) {
                        hasSentences = true;
                        break;
                    }
                }
            }
            if (hasSentences) {
                composer.e0(181115561);
                i1.o_2 fullWidth = v.w1_2.c(baseModifier, 1.0F);
                float panelPadding = 10;
                i1.o_2 panelModifier = v.b_2.A(q.o_2.f(v.b_2.C(fullWidth, 60, 0.0F, horizontalPadding, panelPadding, 2), ThemeColors.highlightBackground, b0.e_2.a(panelPadding)), panelPadding, 0.0F, 2);
                v.s1_2 panelPolicy = v.r1_2.a(v.h_2.a, verticalAlignment, composer, 48);
                int keyHash4 = Long.hashCode(composer.T);
                c1.l_2 localMap4 = composer.n();
                i1.o_2 panelMaterialized = i1.a_2.c(panelModifier, composer);
                h2.g_2.b.getClass();
                h2.e_2 panelNodeFactory = h2.f_2.b;
                composer.h0();
                if (composer.S) {
                    composer.m(panelNodeFactory);
                } else {
                    composer.r0();
                }
                s0.p_2.B(panelPolicy, composer, h2.f_2.f);
                s0.p_2.B(localMap4, composer, h2.f_2.e);
                s0.p_2.B(keyHash4, composer, h2.f_2.g);
                s0.p_2.x(composer, h2.f_2.h);
                s0.p_2.B(panelMaterialized, composer, h2.f_2.d);
                // The links are scanned a second time, keeping only those whose chapterId equals
                // this chapter's id, and their sentence ids are then collected in the same order.
                ArrayList chapterLinks = new ArrayList<>();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object link = it2.next();
                    if (((CachedWordSentenceLink) link).chapterId.equals(chapterId)) {
                        chapterLinks.add(link);
                    }
                }
                ArrayList arrayList = new ArrayList<>(f6.n_2.x0(chapterLinks));
                int linkCount = chapterLinks.size();
                for (int index = 0; index < linkCount; index++) {
                    arrayList.add(((CachedWordSentenceLink) chapterLinks.get(index)).sentenceId);
                }
                // The sentence ids, duplicates included, go to AppUtils.distinctCount, and its
                // result is the number shown. For example, ids a, b, a are passed as three
                // entries.
                StringBuilder sb6 = new StringBuilder("句子跟读 · ");
                sb6.append(AppUtils.distinctCount(arrayList));
                sb6.append(" 句");
                String sb7 = sb6.toString();
                if (!(1.0F > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero");
                }
                p0.r3_2.b(sb7, new v.f1_2(1.0F, true), ThemeColors.highlightText, CourseUtils.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                Function1 secondaryAction = this.onSecondaryAction;
                boolean secondaryChanged = composer.h(secondaryAction) | composer.j(cachedChapter);
                Object onShadowingClick = composer.S();
                if (secondaryChanged || onShadowingClick == empty) {
                    onShadowingClick = new DeliverResultAction((t6.l_2) secondaryAction::invoke, cachedChapter, 1);
                    composer.o0(onShadowingClick);
                }
                // Unlike the simulation button, shadowing depends only on the lock and not on the
                // stage.
                p0.m_2.h((Function0) onShadowingClick, null, !locked, null, null, null, ReportUtils.shadowingButtonContent, composer, 805306368, 506);
                // Closes the sentence panel row. The panel's group is closed by the first r(false)
                // below.
                composer.r(true);
            } else {
                // Opens a group that is closed by the r(false) below, matching the sentence
                // branch, whose group is closed there too.
                composer.e0(135291888);
            }
            composer.r(false);
            // Closes the group opened with key 176944822 at the start of the item.
            composer.r(false);
        } else {
            // When V returns false, the whole item body is skipped and only Y is called.
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
