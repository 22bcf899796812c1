/*
 * Emits a full-width, vertically centred row with an unread-message summary. When the count is
 * positive, a text button wired to onClick is added. invoke takes the content scope, composer and
 * change flags. It either builds the row or skips the group when the composer reports nothing to
 * run. The button is enabled only when disabled is false.
 */
package app.practice;

import checks.Preconditions;
import composition.CompositionLocals;
import composition.ContentLambda;
import kotlin.Unit;
import functions.Callback;
import functions.TriFunction;
import graphics.ColorUtils;
import layout.Arrangements;
import layout.RowMeasurePolicy;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import material.MaterialWidgets;
import material.Texts;
import node.ComposerRunners;
import node.NodeFactory;
import node.UiNodes;
import runtime.ComposerUtils;
import runtime.UiComposer;
import scopes.ContentScope;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.TextUnits;

public final class ProgressBannerContent implements TriFunction {
    public final int unreadCount;
    public final Callback onClick;
    public final boolean disabled;

    public ProgressBannerContent(int unreadCount, Callback onClick, boolean disabled) {
        this.unreadCount = unreadCount;
        this.onClick = onClick;
        this.disabled = disabled;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ContentScope scope = (ContentScope) o1;
        UiComposer composer = (UiComposer) o2;
        int i = (Integer) o3;
        scope.getClass();
        // shouldRun gets bit 0 of the flags and whether bits 0 and 4 together differ from 16. For
        // example, flags 16 give (0, false) and flags 17 give (1, true).
        if (composer.shouldRun(i & 1, (i & 0x11) != 16)) {
            Modifier2 mod1 = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowMeasurePolicy m = RowPolicy.create(Arrangements.rowArrangement, alignment, composer, 48);
            int intValue = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals l0 = composer.currentCompositionLocalMap();
            Modifier2 mod = ComposedModifiers.materialize(mod1, composer);
            UiNodes.Companion.getClass();
            NodeFactory constructor = ComposerRunners.Constructor;
            // Node setup runs in a fixed order: start the node, create it while inserting or reuse
            // it otherwise, then set the measure policy, local map, key hash, init and modifier
            // before any child is emitted.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(m, composer, ComposerRunners.setMeasurePolicy);
            ComposerUtils.set(l0, composer, ComposerRunners.setLocalMap);
            ComposerUtils.set(intValue, composer, ComposerRunners.setCompositeKeyHash);
            ComposerUtils.update(composer, ComposerRunners.initNode);
            ComposerUtils.set(mod, composer, ComposerRunners.setModifier);
            int i2 = this.unreadCount;
            // A positive count is combined by AppUtils.prependNumber with the unread-messages
            // suffix. Zero or a negative count shows the all-messages-read text instead.
            String s = i2 > 0
                    ? AppUtils.prependNumber(" 条未读消息", i2)
                    : "消息已全部读完";
            // Weight argument check for the text's layout weight.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text is 13 sp with a filling weight of 1.0, so it takes the width left over in
            // the row and the button ends up at the trailing edge.
            Texts.text(s, new WeightModifier(1.0F, true), ColorUtils.fromArgb(4285693580L), TextUnits.sp(13), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
            // Each branch opens a replace group with its own key, and the first endReplaceGroup
            // closes it. This keeps the button case and the no-button case apart across
            // recompositions.
            if (i2 > 0) {
                composer.startReplaceGroup(-1712518472);
                boolean bl = !this.disabled;
                ContentLambda content = EmptyStates.buttonContent;
                MaterialWidgets.textButton(this.onClick, null, bl, null, null, null, content, composer, 805306368, 506);
            } else {
                composer.startReplaceGroup(-1836359226);
            }
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
