/*
 * Two-line title content, chosen by kind. Kind 0 opens a column node with top padding. It draws
 * the title in the theme text color at size 19 with medium weight, and the subtitle below it in
 * the theme's secondary text color at size 11. Kind 1 hands both strings to
 * AssessmentHelper.LabelRow.
 */
package app.practice;

import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.Text;
import app.course2.CourseUtils;
import app.exam.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.Arrangements;
import layout.BoxLayoutHelper;
import layout.ColumnMeasurePolicy;
import layout.Dimens;
import node.ComposeNodeDefaults;
import node.ComposerRunners;
import node.NodeFactory;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionLocalKey;
import text.TextColorToken;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.Modifier2;

public final class LessonTitleText implements Function2 {
    /**
     * Set to 1 by the three-argument constructor and to 0 by the two-argument one. invoke picks
     * its branch from it.
     */
    public final int kind;
    public final String title;
    public final String subtitle;

    /**
     * Builds the variant that delegates to AssessmentHelper.LabelRow.
     */
    public LessonTitleText(int kind, String title, String subtitle) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object a_obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int i = (Integer) a_obj2;
                    // When the composer declines to execute, the group is skipped and the earlier
                    // column is kept.
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        Modifier2 base = Modifier2.instance;
                        Modifier m1 = Dimens.paddingTop(base, 0.0F, 12, 1);
                        HorizontalAlignment start = Alignments.start;
                        ColumnMeasurePolicy columnPolicy = BoxLayoutHelper.columnPolicy(Arrangements.top, start, composer, 48);
                        int hash = Long.hashCode(composer.compositeKeyHash);
                        ComposeUiNode composeUiNode = composer.currentCompositionLocalMap();
                        Modifier ma = ComposedModifiers.materialize(m1, composer);
                        ComposeNodeDefaults.instance.getClass();
                        NodeFactory factory = ComposerRunners.constructor;
                        // Opens the column node, creating it while inserting or else reusing it.
                        // The setters that follow must run before the texts are emitted into it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(columnPolicy, composer, ComposerRunners.setMeasurePolicy);
                        ComposerUtils.set(composeUiNode, composer, ComposerRunners.setLocals);
                        ComposerUtils.set(hash, composer, ComposerRunners.setHash);
                        ComposerUtils.runUpdate(composer, ComposerRunners.reconcile);
                        ComposerUtils.set(ma, composer, ComposerRunners.setModifier);
                        CompositionLocalKey compositionLocalKey = ColorSchemeLocal.key;
                        // Both colors are read from the same ColorScheme local, so the title and
                        // subtitle follow the current theme.
                        long textColor = ((ColorScheme) composer.consume(compositionLocalKey)).textColor;
                        long titleSize = CourseUtils.packInt(19);
                        TextColorToken medium = TextColorToken.medium;
                        Text.render(title, null, textColor, titleSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // The subtitle gets a top padding of 2 to separate it from the title.
                        Modifier m0 = Dimens.paddingEdges(base, 0.0F, 2, 0.0F, 0.0F, 13);
                        long secondaryText = ((ColorScheme) composer.consume(compositionLocalKey)).secondaryText;
                        long subtitleSize = CourseUtils.packInt(11);
                        Text.render(subtitle, m0, secondaryText, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        // Closes the column node opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer0 = (Composer) obj;
                    ((Integer) a_obj2).getClass();
                    // Changed flags are not used here apart from the unboxing null check. A group
                    // key is derived from 7 and passed to LabelRow in their place.
                    int i = ComposerUtils.groupKey(7);
                    AssessmentHelper.LabelRow(title, subtitle, composer0, i);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 0 variant that lays out its own column.
     */
    public LessonTitleText(String title, String subtitle) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
    }
}
