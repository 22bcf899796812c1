/*
 * Pronunciation label content, chosen by kind. Kind 0 opens a centered box and writes an accent
 * label: 美音 when languageTag is exactly "en-US", otherwise 英音. Compact mode moves the padding from
 * the box onto a bordered text. Any other kind renders languageTag itself as bold text, with
 * padding and font size that shrink in compact mode.
 */
package app.practice;

import app.compose.Text;
import app.course2.CourseUtils;
import app.exam.ComposeUiNode;
import app.playback.ModifierChain;
import kotlin.Unit;
import util.Equality;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import layout.BoxLayouts;
import layout.Dimens;
import measure.MeasurePolicy;
import node.ComposeNodeDefaults;
import node.ComposerRunners;
import node.NodeFactory;
import runtime.Composer;
import runtime.ComposerUtils;
import shape.PaddingValues;
import style.Icon2;
import text.TextColorToken;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.Modifier2;

public final class PronunciationLabel implements Function2 {
    public final int kind;
    /**
     * Kind 0 uses it to move padding from the box onto a bordered text. The other kind uses it to
     * pick 10 padding and size 16 over 18 and 19.
     */
    public final boolean compact;
    /**
     * Kind 0 compares it with "en-US" to choose the label, and the other kind draws it directly as
     * text.
     */
    public final String languageTag;

    public PronunciationLabel(int kind, String languageTag, boolean compact) {
        this.kind = kind;
        this.compact = compact;
        this.languageTag = languageTag;
    }

    @Override
    public final Object invoke(Object obj, Object a_obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int i = (Integer) a_obj2;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        Modifier modifier2 = Modifier2.instance;
                        boolean compact = this.compact;
                        Modifier outer;
                        // Non-compact boxes get 8 by 8 padding. Compact ones add no outer padding
                        // because their text carries its own border and padding.
                        if (compact) {
                            outer = modifier2;
                        } else {
                            float f = 8;
                            outer = Dimens.paddingXY(modifier2, f, f);
                        }
                        MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
                        int hash = Long.hashCode(composer.compositeKeyHash);
                        ComposeUiNode composeUiNode = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(outer, composer);
                        ComposeNodeDefaults.instance.getClass();
                        NodeFactory factory = ComposerRunners.constructor;
                        // Opens the box node, creating it while inserting or reusing it otherwise.
                        // It is closed by composer.end(true) after the text.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(boxPolicy, composer, ComposerRunners.setMeasurePolicy);
                        ComposerUtils.set(composeUiNode, composer, ComposerRunners.setLocals);
                        ComposerUtils.set(hash, composer, ComposerRunners.setHash);
                        ComposerUtils.runUpdate(composer, ComposerRunners.reconcile);
                        ComposerUtils.set(materialized, composer, ComposerRunners.setModifier);
                        // Any value other than exactly "en-US" shows the second label. Compact
                        // text is drawn inside a border shaped with 12 and padded 8 by 7.
                        Text.render(Equality.areEqual(languageTag, "en-US") ? "美音" : "英音",
                                compact ? Dimens.paddingXY(ModifierChain.border(modifier2, ColorUtils.fromArgb(4293980400L), PaddingValues.all(12)), 8, 7) : modifier2,
                                ColorUtils.fromArgb(4284902000L), CourseUtils.packInt(11), null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                24960, 24576, 245736);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int i = (Integer) a_obj2;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        boolean compact = this.compact;
                        // In compact mode the padding is 10 and the font size 16. Otherwise they
                        // are 18 and 19.
                        float f = compact ? 10 : 18;
                        Modifier padded = Dimens.padding(Modifier2.instance, f);
                        long fontSize = CourseUtils.packInt(compact ? 16 : 19);
                        TextColorToken bold = TextColorToken.bold;
                        // Icon2(3) is passed as the text's alignment argument.
                        Icon2 align = new Icon2(3);
                        Text.render(languageTag, padded, 0L, fontSize, bold, 0L, align, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261036);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
