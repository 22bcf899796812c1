/*
 * Draws one small text-based composable per kind; the kind is set by the constructor and switched
 * on in invoke(composer, flags). Kinds 0, 3, 4 and 5 test the packed flags and skip to the group
 * end when told to. Kinds 1, 2 and the default ignore the flags and delegate to helper composables
 * with a group key from groupKey. Kinds 4 and 5 wrap the text in a centred box node and close that
 * node themselves.
 */
package app.practice;

import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.Text;
import kotlin.Unit;
import app.course2.CourseUtils;
import app.exam.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import app.graphics.Palette;
import layout.BoxLayouts;
import layout.Dimens;
import layout.BoxAlignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;
import node.ComposerRunners;
import node.LayoutNode;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import app.style.Icon2;
import app.text.TextColorToken;

/**
 * text is the only payload; kind picks how it is rendered.
 */
public final class TeacherTextContent implements Function2 {
    /**
     * Values 0 to 5 pick a dedicated branch, and any other value renders the avatar.
     */
    public final int kind;
    public final String text;

    /**
     * The first argument is not stored, so this constructor and the other one leave the same state
     * for equal kind and text.
     */
    public TeacherTextContent(int tag, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public TeacherTextContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg0;
                int intValue = ((Number) arg1).intValue();
                // The low bit and a test against mask 3 go to shouldExecute. With flags 2, the bit
                // is 0 and (2 & 3) == 2 makes the test false; with flags 3, the bit is 1 and the
                // test is true.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Prefixes an alarm-clock emoji and a space, so "08:00" becomes "⏰ 08:00". The
                    // padding is symmetric, 14 and 11.
                    Text.text(
                            "⏰ ".concat(this.text),
                            Dimens.paddingSymmetric(ModifierCompanion.Companion, 14, 11),
                            Colors.of(4283266467L),
                            CourseUtils.packInt(13),
                            null,
                            0L,
                            new Icon2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            25008,
                            0,
                            261096);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg0;
                ((Number) arg1).intValue();
                // The flags value is read and discarded; the helper instead gets a group key from
                // groupKey(7).
                int group = ComposerUtils.groupKey(7);
                AssessmentHelper.HintText(this.text, composer2, group);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg0;
                ((Number) arg1).intValue();
                // As in kind 1, but the label helper gets its group key from groupKey(1).
                int group2 = ComposerUtils.groupKey(1);
                EvaluationUtils.LabelText(this.text, composer3, group2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg0;
                int intValue2 = ((Number) arg1).intValue();
                if (!composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
                    Modifier2 modifierPadded = Dimens.padding(modifierCompanion, 14);
                    // The text colour is the current theme's mutedText, read from
                    // ColorSchemeLocal, so it follows the active scheme.
                    long j =
                            ((ColorScheme) composer4.consume(ColorSchemeLocal.INSTANCE)).mutedText;
                    Icon2 icon2 = new Icon2(3);
                    Text.text(
                            this.text,
                            modifierPadded,
                            j,
                            0L,
                            null,
                            0L,
                            icon2,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer4,
                            48,
                            0,
                            261112);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) arg0;
                int intValue3 = ((Number) arg1).intValue();
                if (!composer5.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Box with its content centred. Its node is opened here and closed by the
                    // endGroup(true) at the end of this case.
                    BoxAlignment boxPolicy =
                            BoxLayouts.rememberBoxPolicy(Alignments.center, false);
                    int i = composer5.compositionKey;
                    ComposeUiNode composeUiNodeCurrentComposeUiNode = composer5.currentComposeUiNode();
                    Modifier2 modifier2Materialize =
                            ComposedModifiers.materialize(ModifierCompanion.Companion, composer5);
                    LayoutNode layoutNode = ComposerRunners.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(layoutNode);
                    } else {
                        composer5.useNode();
                    }
                    ComposerUtils.setSlot(boxPolicy, composer5, ComposerRunners.setMeasurePolicy);
                    ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode, composer5, ComposerRunners.setLocals);
                    ComposerUtils.setSlot(Integer.valueOf(i), composer5, ComposerRunners.setKeyHash);
                    ComposerUtils.setSlotModifier(composer5, ComposerRunners.applyMarker);
                    ComposerUtils.setSlot(modifier2Materialize, composer5, ComposerRunners.setModifier);
                    // Accent-colour text at the default size with the strong token.
                    Text.text(
                            this.text,
                            null,
                            Palette.onAccent,
                            0L,
                            TextColorToken.strong,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer5,
                            1573248,
                            0,
                            262074);
                    composer5.endGroup(true);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) arg0;
                int intValue4 = ((Number) arg1).intValue();
                if (!composer6.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Same centred box node as kind 4.
                    BoxAlignment boxPolicy2 =
                            BoxLayouts.rememberBoxPolicy(Alignments.center, false);
                    int i2 = composer6.compositionKey;
                    ComposeUiNode composeUiNodeCurrentComposeUiNode2 = composer6.currentComposeUiNode();
                    Modifier2 modifier2Materialize2 =
                            ComposedModifiers.materialize(ModifierCompanion.Companion, composer6);
                    LayoutNode layoutNode2 = ComposerRunners.constructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(layoutNode2);
                    } else {
                        composer6.useNode();
                    }
                    ComposerUtils.setSlot(boxPolicy2, composer6, ComposerRunners.setMeasurePolicy);
                    ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode2, composer6, ComposerRunners.setLocals);
                    ComposerUtils.setSlot(Integer.valueOf(i2), composer6, ComposerRunners.setKeyHash);
                    ComposerUtils.setSlotModifier(composer6, ComposerRunners.applyMarker);
                    ComposerUtils.setSlot(modifier2Materialize2, composer6, ComposerRunners.setModifier);
                    // Same as kind 4 except for the explicit size 22.
                    Text.text(
                            this.text,
                            null,
                            Palette.onAccent,
                            CourseUtils.packInt(22),
                            TextColorToken.strong,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer6,
                            1597824,
                            0,
                            262058);
                    composer6.endGroup(true);
                }
                return Unit.INSTANCE;
            // Any other kind draws the teacher avatar, passing text as its source and a group key
            // from groupKey(1).
            default:
                Composer composer7 = (Composer) arg0;
                ((Number) arg1).intValue();
                int group3 = ComposerUtils.groupKey(1);
                EvaluationUtils.TeacherAvatar(this.text, composer7, group3);
                return Unit.INSTANCE;
        }
    }
}
