/*
 * Compose body for two kinds of content, chosen by kind in invoke. Each branch reads the composer
 * and its changed flags, and it skips its group when the composer declines to execute. Kind 0
 * opens a row node and fills it with three texts: a chapter label, a unit title that takes the
 * leftover width, and a clickable subtitle whose wording depends on the mode held in state. Kind 1
 * renders a clickable with empty content. The clickable's action is a SaveSessionAction built from
 * the stored states. In both kinds the click action is remembered in the composer slot and rebuilt
 * only when its inputs change.
 */
package app.practice;

import app.compose.ButtonHelper;
import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.Text;
import app.course2.CourseUtils;
import app.exam.ComposableLambda;
import app.exam.ComposeUiNode;
import app.learning2.CachedChapter;
import app.lesson.MultiTask;
import app.playback.ModifierChain;
import base.Key2;
import kotlin.Unit;
import util.Equality;
import collections.CollectionUtils;
import functions.Callback;
import functions.Callback2;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import layout.Arrangements;
import layout.Dimens;
import layout.MeasureFactory;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import node.ComposeNodeDefaults;
import node.ComposerRunners;
import node.NodeFactory;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;
import a2.Strings;
import text.TextColorToken;
import ui.Alignments;
import ui.BiasAlignment;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.Modifier2;
import checks.Preconditions;

import java.util.List;

/**
 * Kind 0 draws a chapter row with its number, unit title and a clickable subtitle. Kind 1 draws a
 * clickable whose action is built from several states. In kind 1 the fields chapterNumber, items,
 * subtitlePrefix and progress hold states and a CountdownTimer instead of their named types.
 */
public final class ChapterContent implements Function2 {
    /**
     * Picks the branch in invoke. The constructor that was used fixes it: 0 for the list-based
     * constructor, 1 for the state-based one.
     */
    public final int kind;
    public final Object chapterNumber;
    public final Object items;
    public final Object subtitlePrefix;
    public final Object progress;
    public final boolean passed;
    public final boolean enabled;
    /**
     * Holds a Callback2 in kind 0 and a Callback in kind 1; invoke casts it back to the type its
     * branch expects.
     */
    public final Key2 onSelect;
    /**
     * Kind 0 reads it as a mode string and compares it with "recognition". Kind 1 passes it to
     * SaveSessionAction as the current state.
     */
    public final MutableState state;

    public ChapterContent(Integer chapterNumber, List items, String subtitlePrefix, CourseProgress progress, boolean passed, boolean enabled, Callback2 onSelect, MutableState state) {
        this.kind = 0;
        this.chapterNumber = chapterNumber;
        this.items = items;
        this.subtitlePrefix = subtitlePrefix;
        this.progress = progress;
        this.passed = passed;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object a_obj2) {
        switch (kind) {
            case 0:
                {
                    Integer number = (Integer) chapterNumber;
                    List list = (List) items;
                    String prefix = (String) subtitlePrefix;
                    CourseProgress courseProgress = (CourseProgress) progress;
                    Callback2 select = (Callback2) onSelect;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) a_obj2;
                    // Whether to run is decided from bit 0 of changedFlags and from whether bits 0
                    // to 1 equal 2. When the composer declines, skipToGroupEnd keeps the earlier
                    // output.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Modifier2 base = Modifier2.instance;
                        // Fills the full width, applies a size constraint of 44 and pads 15 by 5
                        // around the row.
                        Modifier m = Dimens.paddingXY(SizeModifiers.sizeIn(SizeModifiers.fillWidth(base, 1.0F), 44, 0.0F, 2), 15, 5);
                        BiasAlignment top = Alignments.top;
                        RowMeasurePolicy rowPolicy = MeasureFactory.rowPolicy(Arrangements.start, top, composer, 48);
                        int hash = Long.hashCode(composer.compositeKeyHash);
                        ComposeUiNode composeUiNode = composer.currentCompositionLocalMap();
                        Modifier ma = ComposedModifiers.materialize(m, composer);
                        ComposeNodeDefaults.instance.getClass();
                        NodeFactory factory = ComposerRunners.constructor;
                        // Node setup order: start a reusable node, then create it while inserting
                        // or reuse the existing one. After that come measure policy, locals, hash,
                        // reconcile and modifier. The node stays open until composer.end(true)
                        // after the last text.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(rowPolicy, composer, ComposerRunners.setMeasurePolicy);
                        ComposerUtils.set(composeUiNode, composer, ComposerRunners.setLocals);
                        ComposerUtils.set(hash, composer, ComposerRunners.setHash);
                        ComposerUtils.runUpdate(composer, ComposerRunners.reconcile);
                        ComposerUtils.set(ma, composer, ComposerRunners.setModifier);
                        // Fails with NullPointerException for a null chapter number before it is
                        // unboxed.
                        number.getClass();
                        int numberValue = number;
                        String num;
                        // Chapters 1 to 10 use fixed Chinese labels. Any other value, such as 12
                        // or 0, is formatted from the number with the same prefix and suffix
                        // characters.
                        switch (numberValue) {
                            case 1:
                                num = "第一章";
                                break;
                            case 2:
                                num = "第二章";
                                break;
                            case 3:
                                num = "第三章";
                                break;
                            case 4:
                                num = "第四章";
                                break;
                            case 5:
                                num = "第五章";
                                break;
                            case 6:
                                num = "第六章";
                                break;
                            case 7:
                                num = "第七章";
                                break;
                            case 8:
                                num = "第八章";
                                break;
                            case 9:
                                num = "第九章";
                                break;
                            case 10:
                                num = "第十章";
                                break;
                            default:
                                num = Strings.format(numberValue, "第", "章");
                                break;
                        }
                        Text.render(num, null, ColorUtils.fromArgb(4283266467L), CourseUtils.packInt(14), TextColorToken.bold, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597824, 0, 262058);
                        // The unit title comes from the first cached chapter. If the list is empty
                        // or that chapter has no title, it falls back to "Unit " plus the number,
                        // such as "Unit 3".
                        CachedChapter chapter = (CachedChapter) CollectionUtils.firstOrNull(list);
                        String unitTitle;
                        if (chapter == null || (unitTitle = chapter.unitTitle) == null) {
                            unitTitle = "Unit " + number;
                        }
                        // A weight must be positive. A weight of 1.0 lets the unit title take the
                        // space the chapter label leaves.
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        Text.render(unitTitle, Dimens.paddingEdges(new WeightModifier(1.0F, true), 8, 0.0F, 0.0F, 0.0F, 14), ColorUtils.fromArgb(4288325042L),
                                CourseUtils.packInt(11), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241640);
                        String subtitle;
                        // Outside "recognition" mode the subtitle shows progress, such as prefix
                        // "Words" with 12 of 40 learned giving "Words 12/40". In recognition mode
                        // an unpassed chapter shows the locked text. A passed chapter shows its
                        // due-review count when it is above 0, otherwise the plain simulation
                        // text.
                        if (!Equality.areEqual((String) state.getValue(), "recognition")) {
                            subtitle = prefix + " " + courseProgress.learned + "/" + courseProgress.total;
                        } else if (!passed) {
                            subtitle = "学完本章后解锁模拟";
                        } else {
                            int dueCount = courseProgress.dueReview;
                            subtitle = dueCount > 0
                                    ? Strings.format(dueCount, "今日待复习 ", " 词 · 模拟 ›") : "章节模拟 ›";
                        }
                        // The bitwise | makes both changed checks run, so each records its input.
                        // The MultiTask is rebuilt when either the list instance or the callback
                        // changes, or when the slot is still empty.
                        boolean changed = composer.changedInstance(list) | composer.changed(select);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.empty) {
                            remembered = new MultiTask(19, list, select);
                            composer.updateValue(remembered);
                        }
                        Callback onClick = (Callback) remembered;
                        // Shadows the field so the clickable modifier and the color choice read
                        // the same value.
                        boolean enabled = this.enabled;
                        Modifier subtitleModifier = ModifierChain.clickable(base, enabled, null, null, onClick, 14);
                        long color;
                        // Enabled text takes the theme's text color, and disabled text takes a
                        // fixed color. Each path opens and closes its own group with a distinct
                        // key, so the group structure stays consistent when enabled flips.
                        if (enabled) {
                            composer.startGroup(-2034201812);
                            color = ((ColorScheme) composer.consume(ColorSchemeLocal.key)).textColor;
                            composer.end(false);
                        } else {
                            composer.startGroup(-2034201386);
                            composer.end(false);
                            color = ColorUtils.fromArgb(4290099390L);
                        }
                        Text.render(subtitle, subtitleModifier, color, CourseUtils.packInt(11), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960,
                                241640);
                        // Closes the row node opened by startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kind 1 unpacks the fields that the state-based constructor filled. These are
                    // three states, a CountdownTimer and the done callback.
                    s0.u0_2 firstState = (s0.u0_2) chapterNumber;
                    s0.u0_2 secondState = (s0.u0_2) items;
                    CountdownTimer worksheet = (CountdownTimer) subtitlePrefix;
                    s0.u0_2 thirdState = (s0.u0_2) progress;
                    t6.a_2 onDone = (t6.a_2) onSelect;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) a_obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        MutableState currentState = state;
                        // Every changed call runs because | does not short-circuit, so all eight
                        // inputs are recorded. A change in any of them, or an empty slot, builds a
                        // new SaveSessionAction.
                        boolean changed = composer.changed(currentState) | composer.changed(firstState);
                        boolean passed = this.passed;
                        boolean anyChanged = changed | composer.changed(passed) | composer.changed(secondState) | composer.changed(worksheet) | composer.changed(thirdState) | composer.changed(onDone);
                        Object remembered = composer.rememberedValue();
                        if (anyChanged || remembered == ComposerEmpty.empty) {
                            SaveSessionAction useCase = new SaveSessionAction(onDone, passed, worksheet, (s0.u0_2) currentState, firstState, secondState, thirdState, 1);
                            composer.updateValue(useCase);
                            remembered = useCase;
                        }
                        Callback onClick = (Callback) remembered;
                        ComposableLambda emptyContent = ReportUtils.emptyContent;
                        // The remembered action becomes the click handler. The enabled field
                        // controls whether the clickable responds, and emptyContent supplies its
                        // body.
                        ButtonHelper.renderClickable(onClick, null, this.enabled, null, null, null, emptyContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 1 variant. Its states and timer go into the Object fields that the kind 0
     * constructor fills with list-based values.
     */
    public ChapterContent(MutableState state, MutableState chapterNumber, boolean passed, MutableState items, CountdownTimer subtitlePrefix, MutableState progress, Callback onSelect, boolean enabled) {
        this.kind = 1;
        this.state = state;
        this.chapterNumber = chapterNumber;
        this.passed = passed;
        this.items = items;
        this.subtitlePrefix = subtitlePrefix;
        this.progress = progress;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }
}
