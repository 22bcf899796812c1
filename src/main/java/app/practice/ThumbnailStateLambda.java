/*
 * Composable content lambda with two variants picked by kind, both sharing one CounterRef. Kind 0
 * reads a Boolean state: true draws a column with a message that the material description is
 * unavailable and a retry button, while false draws a loading message. Any other kind reads a
 * String state and draws a search-failed text with a retry action. Each retry action is an
 * IncrementAction that is remembered on first composition and reused after that.
 */
package app.practice;

import runtime.CounterRef;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;
import lazy.CourseViewModel;
import layout.Arrangements;
import layout.BoxLayoutHelper;
import layout.ColumnMeasurePolicy;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;
import node.ComposeNodeDefaults;
import node.ComposerRunners;
import node.LayoutNode;
import app.exam.ComposeUiNode;
import app.compose.ButtonHelper;
import app.compose.Text;
import kotlin.Unit;
import functions.Callback;
import functions.TriFunction;

public final class ThumbnailStateLambda implements TriFunction {
    public final int kind;
    public final MutableState state;
    public final CounterRef callback;

    public ThumbnailStateLambda(MutableState state, CounterRef callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        Object state = this.state;
        CounterRef callback = this.callback;
        int kind = this.kind;
        CourseViewModel courseViewModel = (CourseViewModel) receiver;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Throws NullPointerException if the receiver is null.
        courseViewModel.getClass();
        switch (kind) {
            case 0:
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: changed 16 gives false, while 0 and 17 give true. When shouldRecompose
                // returns false, the group is skipped to its end.
                if (composer.shouldRecompose(
                        changed & 1, (changed & 17) != 16)) {
                    // The state must hold a non-null Boolean here, since unboxing null throws.
                    boolean isCurrentKey = ((Boolean) ((MutableState) state).getValue()).booleanValue();
                    if (isCurrentKey) {
                        // The two branches open groups with different keys, so the composer keeps
                        // their contents apart.
                        composer.startGroup(-520241127);
                        ColumnMeasurePolicy measurePolicy = BoxLayoutHelper.rememberPolicy(
                                Arrangements.vertical, Alignments.horizontal, composer, 0);
                        int compositeKeyHashCode = Long.hashCode(composer.compositeKey);
                        ComposeUiNode applyResult = composer.applier();
                        Modifier2 composeModifier = ComposedModifiers.resolve(
                                ModifierCompanion.INSTANCE, composer);
                        ComposeNodeDefaults.INSTANCE.getClass();
                        LayoutNode factory = ComposerRunners.nodeFactory;
                        // A layout node is created only while the composer is inserting; on later
                        // passes the existing node is reused. The setters below then apply the
                        // measure policy, locals, composite key hash, update and modifier to that
                        // node.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(measurePolicy, composer, ComposerRunners.setMeasurePolicy);
                        ComposerUtils.set(applyResult, composer, ComposerRunners.setLocals);
                        ComposerUtils.set(compositeKeyHashCode, composer, ComposerRunners.setCompositeKeyHash);
                        ComposerUtils.commit(composer, ComposerRunners.applyUpdate);
                        ComposerUtils.set(composeModifier, composer, ComposerRunners.setModifier);
                        Text.drawText(
                                "素材说明暂不可用，请重试或在示例官网查看。",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                        // The action is built only when nothing has been remembered yet, so later
                        // recompositions give the button the same IncrementAction instance.
                        Object value = composer.rememberedValue();
                        ComposerEmpty empty = ComposerEmpty.EMPTY;
                        if (value == empty) {
                            value = new IncrementAction(callback, 0);
                            composer.updateRememberedValue(value);
                        }
                        ButtonHelper.button(
                                (Callback) value, null, false, null, null, null, null,
                                ReportUtils.buttonContent, composer, 805306374, 510);
                        // These two endGroup calls balance the startNode and startGroup opened in
                        // this branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(953055950);
                        Text.drawText(
                                "正在读取本机素材说明…",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.shouldRecompose(
                        changed & 1, (changed & 17) != 16)) {
                    String message = (String) ((MutableState) state).getValue();
                    // A null message is shown as an empty string.
                    if (message == null) {
                        message = "";
                    }
                    String finalMessage = message;
                    Object value = composer.rememberedValue();
                    ComposerEmpty empty = ComposerEmpty.EMPTY;
                    if (value == empty) {
                        // Passes 3 as the second argument where kind 0 passes 0, on the same
                        // CounterRef.
                        value = new IncrementAction(callback, 3);
                        composer.updateRememberedValue(value);
                    }
                    EvaluationUtils.TextActionButton(
                            "搜索失败", finalMessage, null, "重新搜索",
                            (Callback) value, composer, 27654, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
