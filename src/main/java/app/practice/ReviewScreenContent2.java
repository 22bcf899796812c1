/*
 * Composable content blocks selected by screenIndex, most of them a single Chinese label whose
 * wording depends on expanded. Every branch first asks the composer whether to run, using the same
 * flag test, and otherwise skips to the group end. Index 2 draws a rounded card whose content is
 * this class again with index 3, which lays out an empty-notification column. Index 8 switches
 * between a progress indicator and a login label. Index 4 hands its texts to cj.E. Negative
 * indices and indices above 9 fall to the default close label.
 */
package app.practice;

import composition.ComposableLambdas;
import composition.CompositionLocals;
import kotlin.Unit;
import font.FontWeights;
import functions.TriFunction;
import graphics.BaseColors;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicy;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import app.compose.CircularProgress;
import app.compose.ColorSchemeLocal;
import material.MaterialWidgets;
import material.Texts;
import app.compose.ColorScheme;
import node.ComposerRunners;
import node.NodeFactory;
import node.UiNodes;
import runtime.ComposerUtils;
import runtime.UiComposer;
import shapes.CornerShapes;
import style.TextAlignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import units.TextUnits;

public final class ReviewScreenContent2 implements TriFunction {
    /**
     * Indices 0 to 9 each have a branch, and any other value renders the default label.
     */
    public final int screenIndex;
    /**
     * Chooses which of each branch's two texts, or in index 8 which widget, appears.
     */
    public final boolean expanded;

    public ReviewScreenContent2(int screenIndex, boolean expanded) {
        this.screenIndex = screenIndex;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        UiComposer composer = (UiComposer) o2;
        int intValue = (Integer) o3;
        // Each index is a separate piece of content; the flag picks its busy or idle variant.
        switch (this.screenIndex) {
            case 0:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // true shows the hide-definition label and false the show-definition label, at
                    // 10 sp.
                    Texts.text(this.expanded ? "隐藏释义" : "显示释义", null, 0L, TextUnits.sp(10),
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // true reads continue reviewing and false reads save and exit.
                    Texts.text(this.expanded ? "继续复习" : "保存并退出", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // The card uses corner radius 20 and the background colour. Its content is a
                    // new instance with index 3 and the same expanded value, passed through
                    // rememberLambda under a fixed key.
                    MaterialWidgets.card(null, CornerShapes.rounded(20),
                            MaterialWidgets.cardColors(BaseColors.background, composer, 6), null,
                            ComposableLambdas.rememberLambda(-751670738, new ReviewScreenContent2(3, this.expanded), composer),
                            composer, 196608, 25);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    ModifierCompanion b = ModifierCompanion.INSTANCE;
                    // The column fills the width, is padded 34 on every side and centres its
                    // children horizontally.
                    Modifier2 columnModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(b, 1.0F), 34);
                    HorizontalAlignment alignment = Alignments.centerHorizontally;
                    ColumnMeasurePolicy measurePolicy = ColumnPolicy.create(Arrangements.columnArrangement, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals locals = composer.currentCompositionLocalMap();
                    Modifier2 materialized = ComposedModifiers.materialize(columnModifier, composer);
                    UiNodes.Companion.getClass();
                    NodeFactory constructor = ComposerRunners.Constructor;
                    // The node is set up in the same order as the row in ProgressBannerContent:
                    // start, create or reuse depending on composer.inserting, then measure policy,
                    // locals, key hash, init and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposerRunners.setMeasurePolicy);
                    ComposerUtils.set(locals, composer, ComposerRunners.setLocalMap);
                    ComposerUtils.set(hashCode, composer, ComposerRunners.setCompositeKeyHash);
                    ComposerUtils.update(composer, ComposerRunners.initNode);
                    ComposerUtils.set(materialized, composer, ComposerRunners.setModifier);
                    Modifier2 iconModifier = SizeModifiers.size(b, 54);
                    // A notification tab icon of size 54 heads the column.
                    EvaluationUtils.NavTabItem(MainTab.Notification, iconModifier, composer, 54);
                    // The bold 18 sp title has 16 of top padding. true says notifications are
                    // being loaded and false says there are none.
                    Texts.text(this.expanded ? "正在读取通知" : "暂无通知",
                            PaddingModifiers.paddingEdges(b, 0.0F, 16, 0.0F, 0.0F, 13), 0L, TextUnits.sp(18),
                            FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060);
                    // The hint sits 8 below the title at 13 sp with a 21 sp line height and
                    // alignment value 3.
                    Modifier2 hintModifier = PaddingModifiers.paddingEdges(b, 0.0F, 8, 0.0F, 0.0F, 13);
                    long fontSize = TextUnits.sp(13);
                    long lineHeight = TextUnits.sp(21);
                    // The hint colour comes from the ColorSchemeLocal value. That value must be a
                    // ColorScheme, or the cast throws ClassCastException.
                    Texts.text("老师发布作业、课程或账号通知后会显示在这里。",
                            hintModifier, ((ColorScheme) composer.readLocal(ColorSchemeLocal.local)).mutedText, fontSize,
                            null, 0L, new TextAlignment(3), lineHeight, 0, false, 0, 0,
                            null, composer, 24630, 48, 259048);
                    // Called once, after the icon and both texts, to end the column's group.
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // The first text depends on expanded: loading notification preferences when
                    // true, preferences unavailable when false. The second text asks the user to
                    // re-enter the page later.
                    cj.E(this.expanded ? "正在读取通知偏好" : "通知偏好暂不可用",
                            "请稍后重新进入此页", null, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // true reads confirming the submission result and false reads submit early.
                    Texts.text(this.expanded ? "正在确认交卷结果…" : "提前交卷", null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // true reads saving and false reads save notification preferences.
                    Texts.text(this.expanded ? "保存中" : "保存通知偏好", null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // true reads saving and false reads save new password and start learning.
                    Texts.text(this.expanded ? "正在保存…" : "保存新密码并开始学习", null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // Each variant has its own replace group key, so toggling expanded swaps a
                    // size-22 spinner with stroke 2, coloured from onButton, for the bold 17 sp
                    // login label, and back.
                    if (this.expanded) {
                        composer.startReplaceGroup(1394961004);
                        CircularProgress.indicator(SizeModifiers.size(ModifierCompanion.INSTANCE, 22),
                                ((ColorScheme) composer.readLocal(ColorSchemeLocal.local)).onButton, 2, 0L, 0, 0.0F,
                                composer, 390, 56);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1395241368);
                        Texts.text("登录", null, 0L, TextUnits.sp(17), FontWeights.bold, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 1597446, 0, 262062);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // The label is bold: querying when true, query evaluation result when false.
                    Texts.text(this.expanded ? "正在查询…" : "查询评测结果", null, 0L, 0L,
                            FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
                    // true reads collapse and false reads close.
                    Texts.text(this.expanded ? "收起" : "关闭", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
