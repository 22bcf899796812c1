/*
 * Item content for an indexed list, chosen by kind. Each branch gets a view model, an index, a
 * composer and changed flags, and builds its own flags from the first two. It then renders one
 * button for the entry at that index inside a group with a fixed key. Kind 0 renders a full-width
 * section button with state remembered per section id. Kind 1 renders a test-result button showing
 * its rank among results that share type, course and chapter, and whether it holds the best score.
 * Any other kind renders a theme choice that is highlighted when its key matches the selected
 * value.
 */
package app.practice;

import android.content.Context;

import app.compose.ButtonHelper;
import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.exam.ComposableCache;
import app.learning2.LocalTestResult;
import kotlin.Unit;
import util.Equality;
import collections.CollectionUtils;
import functions.Callback;
import functions.Callback2;
import functions.FourArgFunction;
import graphics.ColorUtils;
import graphics.Colors;
import layout.SizeModifiers;
import lazy.CourseViewModel;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import saveable.Remembers;
import shape.PaddingValues;
import ui.Modifier2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChapterSectionContent implements FourArgFunction {
    public final int kind;
    /**
     * Holds an ArrayList of LocalTestResult in kind 1 and a Callback2 in the default branch. Kind
     * 0 casts it to the screen's source type.
     */
    public final Object source;
    public final List entries;
    /**
     * Holds a MutableState in kind 1, a Context in kind 0 and the selected key String in the
     * default branch.
     */
    public final Object owner;

    /**
     * Always builds kind 1, where source lists the results being shown and entries holds every
     * result compared against them.
     */
    public ChapterSectionContent(ArrayList source, List entries, MutableState mutableState) {
        this.kind = 1;
        this.source = source;
        this.entries = entries;
        this.owner = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object a_obj2, Object a_obj3, Object a_obj4) {
        switch (this.kind) {
            case 0:
                {
                    CourseViewModel viewModel = (CourseViewModel) obj;
                    int index = ((Number) a_obj2).intValue();
                    Composer composer = (Composer) a_obj3;
                    int changedFlags = ((Number) a_obj4).intValue();
                    int flags;
                    // Bits 1 to 2 carry the caller's knowledge of the first argument. If they are
                    // zero, the composer is asked instead, giving 4 for changed or 2 for same.
                    // Bits 4 to 5 do the same for the index with 32 or 16.
                    if ((changedFlags & 6) == 0) {
                        flags = (composer.changed(viewModel) ? 4 : 2) | changedFlags;
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : 16;
                    }
                    // The mask 0x93 keeps bits 0, 1, 4 and 7. A value of 146 (0x92), meaning both
                    // inputs are the same and bit 7 is set, lets the composer skip.
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        Object[] inputs = new Object[1];
                        // The index must lie inside entries, since List.get throws
                        // IndexOutOfBoundsException otherwise.
                        Group section = (Group) entries.get(index);
                        composer.startGroup(-641257477);
                        inputs[0] = section.id;
                        boolean changed = composer.changedInstance(section);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.empty) {
                            remembered = new MappingSupplier(0, section);
                            composer.updateValue(remembered);
                        }
                        // The section id is the key input, so the remembered state is recreated
                        // when the id changes. Its initial value comes from a MappingSupplier,
                        // which is itself rebuilt whenever the section instance changes.
                        MutableState sectionState = (MutableState) Remembers.remember(inputs, (Callback) remembered, composer, 0);
                        // The button fills the width, uses padding 16 and takes the theme's
                        // primary color. Its content lambda is cached under a fixed key around a
                        // ComposableScreen.
                        ButtonHelper.render(SizeModifiers.fillWidth(Modifier2.instance, 1.0F), PaddingValues.all(16),
                                ButtonHelper.colors(((ColorScheme) composer.consume(ColorSchemeLocal.key)).primary, composer, 0), null,
                                ComposableCache.rememberLambda(1378056625, new ComposableScreen(section, (s0.u0_2) sectionState, (i2.u0_2) this.source, (Context) this.owner), composer), composer,
                                196614, 24);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CourseViewModel viewModel = (CourseViewModel) obj;
                    int index = ((Number) a_obj2).intValue();
                    Composer composer = (Composer) a_obj3;
                    int changedFlags = ((Number) a_obj4).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = (composer.changed(viewModel) ? 4 : 2) | changedFlags;
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : 16;
                    }
                    // isBest starts true and is cleared below unless this result is the top score
                    // of a group of at least two.
                    boolean isBest = true;
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        LocalTestResult localTestResult = (LocalTestResult) ((ArrayList) this.source).get(index);
                        composer.startGroup(-287387232);
                        // Collects every entry whose type, courseId and chapterId all match this
                        // result.
                        ArrayList sameGroup = new ArrayList<>();
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            LocalTestResult candidate = (LocalTestResult) next;
                            if (Equality.areEqual(candidate.type, localTestResult.type) && Equality.areEqual(candidate.courseId, localTestResult.courseId) && Equality.areEqual(candidate.chapterId, localTestResult.chapterId)) {
                                sameGroup.add(next);
                            }
                        }
                        List sorted = CollectionUtils.sorted(sameGroup, new SortComparator(7));
                        Iterator sortedIterator = sorted.iterator();
                        // Finds this result's position in the sorted group by id and uses -1 when
                        // it is missing. The rank is position plus one, with a missing result
                        // clamped to rank 1. For example, the third item gives position 2 and rank
                        // 3.
                        int position = 0;
                        while (true) {
                            if (!sortedIterator.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (Equality.areEqual(((LocalTestResult) sortedIterator.next()).id, localTestResult.id)) {
                                break;
                            }
                            position++;
                        }
                        int rank = (position < 0 ? 0 : position) + 1;
                        // bestScore ends as the highest score percent in the group, and it is null
                        // only when the group is empty.
                        Iterator scoreIterator = sorted.iterator();
                        Integer bestScore;
                        if (!scoreIterator.hasNext()) {
                            bestScore = null;
                        } else {
                            bestScore = ((LocalTestResult) scoreIterator.next()).getScorePercent();
                            while (scoreIterator.hasNext()) {
                                Integer candidateScore = ((LocalTestResult) scoreIterator.next()).getScorePercent();
                                if (bestScore.compareTo(candidateScore) < 0) {
                                    bestScore = candidateScore;
                                }
                            }
                        }
                        int resultScore = localTestResult.getScorePercent();
                        // Scores 80, 95 and 95 with this result at 95 make it best. A lone result,
                        // or one below the maximum, is not best.
                        if (bestScore == null || bestScore.intValue() != resultScore || sorted.size() <= 1) {
                            isBest = false;
                        }
                        boolean changed = composer.changedInstance(localTestResult);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.empty) {
                            // The click action is rebuilt only when the result instance changes,
                            // and it carries the shared MutableState held in owner.
                            remembered = new ItemClickAction(0, localTestResult, (MutableState) this.owner);
                            composer.updateValue(remembered);
                        }
                        // The button uses padding 11 and the default color. Its content shows the
                        // rank and the best-score flag through ScoreSummaryContent.
                        ButtonHelper.renderButton((Callback) remembered, null, false, PaddingValues.all(11), ButtonHelper.colors(Colors.defaultColor, composer, 6), ButtonHelper.defaults(0, 62),
                                null, ComposableCache.rememberLambda(-1295569953, new ScoreSummaryContent(localTestResult, rank, isBest), composer), composer, 100663296, 198);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CourseViewModel viewModel = (CourseViewModel) obj;
                    int index = ((Number) a_obj2).intValue();
                    Composer composer = (Composer) a_obj3;
                    int changedFlags = ((Number) a_obj4).intValue();
                    // The default branch reads owner as the currently selected key and source as
                    // the selection callback.
                    String selectedSource = (String) this.owner;
                    Callback2 onSelect = (Callback2) this.source;
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = (composer.changed(viewModel) ? 4 : 2) | changedFlags;
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        ThemeChoice choice = (ThemeChoice) entries.get(index);
                        composer.startGroup(1894085448);
                        // Both changed calls run because | does not short-circuit. The action is
                        // rebuilt when the callback or the choice changes.
                        boolean changed = composer.changed(onSelect) | composer.changed(choice);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.empty) {
                            remembered = new ItemClickAction(5, onSelect, choice);
                            composer.updateValue(remembered);
                        }
                        // The choice whose key equals the selected value gets a fixed highlight
                        // color, and every other choice gets the default color. Padding is 9.
                        ButtonHelper.renderButton((Callback) remembered, null, false, PaddingValues.all(9),
                                ButtonHelper.colors(Equality.areEqual(selectedSource, choice.key) ? ColorUtils.fromArgb(4293587455L) : Colors.defaultColor, composer, 0), ButtonHelper.defaults(0, 62),
                                null, ComposableCache.rememberLambda(-1435050952, new PracticeScreenLambda(0, choice, selectedSource), composer), composer, 100663296, 198);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Caller chooses the kind, so source and owner must match the types that kind's branch casts
     * to.
     */
    public ChapterSectionContent(List entries, Object source, Object owner, int kind) {
        this.kind = kind;
        this.entries = entries;
        this.source = source;
        this.owner = owner;
    }
}
