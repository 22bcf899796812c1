/*
 * Renders small composable bodies (short labels, and title-and-message blocks for loading and
 * empty states), choosing one body by a case number fixed at construction. Each call gets a
 * receiver scope, a Composer and an int of change flags. It casts them and asks the Composer
 * whether the body must run. It then either emits the content or skips the group, and it returns
 * Unit. Most cases emit a single Text label with default styling, some go through a dialog or
 * message helper, and case 25 builds a column holding a badge box and two text lines.
 */
package app.practice;

import lazy.CourseViewModel;
import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.Text;
import kotlin.Unit;
import app.exam.ComposeUiNode;
import functions.TriFunction;
import layout.Arrangements;
import layout.BoxLayoutHelper;
import layout.BoxLayouts;
import layout.ColumnMeasurePolicy;
import layout.Dimens;
import layout.ExamViewModel;
import layout.SizeModifiers;
import layout.BoxAlignment;
import node.ComposeNodeDefaults;
import node.ComposerRunners;
import node.LayoutNode;
import node.LayoutSlot;
import node.LayoutSlotModifier;
import app.playback.ModifierChain;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import app.text.TextColorToken;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;

/**
 * Cases 0 to 28 are handled explicitly; any other case number, including negatives, falls to the
 * default branch.
 */
public final class ExamActionHandler implements TriFunction {
    /**
     * Selects the switch branch in invoke; it is final, so an instance renders the same branch on
     * every call.
     */
    public final int caseId;

    /**
     * No range check is made here: an out-of-range value is accepted and later renders the default
     * label.
     */
    public ExamActionHandler(int i) {
        this.caseId = i;
    }

    /**
     * Arguments arrive as Object and are cast per branch: obj is the receiver scope, obj2 the
     * Composer and obj3 a boxed Integer of flags. A null obj3 throws NullPointerException on
     * unboxing, and a wrong type throws ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // No branch reads its receiver after the cast; the cast only checks the type. That type is
        // ExamViewModel in most cases and CourseViewModel in cases 2, 11, 21, 25 and 27. Each case
        // returns from inside the switch, so no branch falls through.
        switch (this.caseId) {
            case 0:
                // The receiver is never read, but the cast still runs. Passing anything other than
                // a row scope (ExamViewModel) here throws ClassCastException.
                ExamViewModel learningSettings = (ExamViewModel) obj;
                // Apart from the flags, the Composer is the only argument any branch actually
                // uses.
                Composer composer = (Composer) obj2;
                // Only the 1 and 16 bits of this int are read below; the remaining bits are
                // ignored by the branch.
                int i = (Integer) obj3;
                // The first argument is the 1 bit of the flags, and the second is true unless the
                // 16 bit is set while the 1 bit is clear. For example, flags 16 give (0, false),
                // flags 0 give (0, true) and flags 17 give (1, true). When shouldCompose returns
                // false the label is not emitted and the group is skipped instead.
                if (composer.shouldCompose(i & 1, (i & 17) != 16)) {
                    // Only the label and the Composer are supplied, with the null and zero
                    // arguments left unset. The flag words 6 and 262142 go with this argument set
                    // in every plain-label branch.
                    Text.render("关闭", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Runs in place of the body, so each call either emits its content or tells
                    // the Composer to skip, never both and never neither.
                    composer.skipGroup();
                }
                // Unit is returned because the three-argument function contract requires a value.
                return Unit.INSTANCE;
            case 1:
                ExamViewModel learningSettings2 = (ExamViewModel) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = (Integer) obj3;
                if (composer2.shouldCompose(i2 & 1, (i2 & 17) != 16)) {
                    // Case 5 renders this same label with the same arguments, so either case
                    // number gives identical output.
                    Text.render("跳过播报", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
            case 2:
                // Unlike most branches, this one casts the receiver to the lazy item scope (CourseViewModel), so callers
                // must pass that type.
                CourseViewModel labCatalogState = (CourseViewModel) obj;
                Composer composer3 = (Composer) obj2;
                int i3 = (Integer) obj3;
                if (composer3.shouldCompose(i3 & 1, (i3 & 17) != 16)) {
                    // The helper receives a title, a message, a null third argument and the flag
                    // pair 54 and 4; case 11 calls it the same way with different text.
                    AssessmentHelper.showConfirmDialog("正在读取协议正文", "读取完成前不展示旧版本内容", null, composer3, 54, 4);
                } else {
                    composer3.skipGroup();
                }
                return Unit.INSTANCE;
            case 3:
                ExamViewModel learningAnswer = (ExamViewModel) obj;
                Composer composer4 = (Composer) obj2;
                int i4 = (Integer) obj3;
                if (composer4.shouldCompose(i4 & 1, (i4 & 17) != 16)) {
                    // Unlike the plain-label branches, this one supplies a text color token and
                    // uses 1572870 and 262078 in place of 6 and 262142. The mask 262078 is 262142
                    // with the 64 bit cleared.
                    Text.render("已阅读文字说明，继续", null, 0L, 0L, TextColorToken.REGULAR, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1572870, 0, 262078);
                } else {
                    composer4.skipGroup();
                }
                return Unit.INSTANCE;
            case 4:
                ExamViewModel learningAnswer2 = (ExamViewModel) obj;
                Composer composer5 = (Composer) obj2;
                int i5 = (Integer) obj3;
                if (composer5.shouldCompose(i5 & 1, (i5 & 17) != 16)) {
                    // Same call shape and flag words as case 3, with the EMPHASIS token in place
                    // of REGULAR.
                    Text.render("开始考试", null, 0L, 0L, TextColorToken.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1572870, 0, 262078);
                } else {
                    composer5.skipGroup();
                }
                return Unit.INSTANCE;
            case 5:
                ExamViewModel learningSettings3 = (ExamViewModel) obj;
                Composer composer6 = (Composer) obj2;
                int i6 = (Integer) obj3;
                if (composer6.shouldCompose(i6 & 1, (i6 & 17) != 16)) {
                    Text.render("跳过播报", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipGroup();
                }
                return Unit.INSTANCE;
            case 6:
                ExamViewModel learningSettings4 = (ExamViewModel) obj;
                Composer composer7 = (Composer) obj2;
                int i7 = (Integer) obj3;
                if (composer7.shouldCompose(i7 & 1, (i7 & 17) != 16)) {
                    Text.render("重播题型说明", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipGroup();
                }
                return Unit.INSTANCE;
            case 7:
                ExamViewModel learningSettings5 = (ExamViewModel) obj;
                Composer composer8 = (Composer) obj2;
                int i8 = (Integer) obj3;
                if (composer8.shouldCompose(i8 & 1, (i8 & 17) != 16)) {
                    Text.render("提前交卷", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipGroup();
                }
                return Unit.INSTANCE;
            case 8:
                ExamViewModel learningSettings6 = (ExamViewModel) obj;
                Composer composer9 = (Composer) obj2;
                int i9 = (Integer) obj3;
                if (composer9.shouldCompose(i9 & 1, (i9 & 17) != 16)) {
                    // Case 20 emits exactly this label with the same arguments.
                    Text.render("确认交卷", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipGroup();
                }
                return Unit.INSTANCE;
            case 9:
                ExamViewModel learningSettings7 = (ExamViewModel) obj;
                Composer composer10 = (Composer) obj2;
                int i10 = (Integer) obj3;
                if (composer10.shouldCompose(i10 & 1, (i10 & 17) != 16)) {
                    Text.render("继续考试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipGroup();
                }
                return Unit.INSTANCE;
            case 10:
                ExamViewModel learningSettings8 = (ExamViewModel) obj;
                Composer composer11 = (Composer) obj2;
                int i11 = (Integer) obj3;
                if (composer11.shouldCompose(i11 & 1, (i11 & 17) != 16)) {
                    // Case 28 repeats this label and argument set.
                    Text.render("更新", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipGroup();
                }
                return Unit.INSTANCE;
            case 11:
                CourseViewModel labCatalogState2 = (CourseViewModel) obj;
                Composer composer12 = (Composer) obj2;
                int i12 = (Integer) obj3;
                if (composer12.shouldCompose(i12 & 1, (i12 & 17) != 16)) {
                    // Same helper and flag pair as case 2; only the title and message differ.
                    AssessmentHelper.showConfirmDialog("此记录未返回协议正文", "请返回刷新后重试，不以其他版本替代本记录。", null, composer12, 54, 4);
                } else {
                    composer12.skipGroup();
                }
                return Unit.INSTANCE;
            case 12:
                ExamViewModel learningSettings9 = (ExamViewModel) obj;
                Composer composer13 = (Composer) obj2;
                int i13 = (Integer) obj3;
                if (composer13.shouldCompose(i13 & 1, (i13 & 17) != 16)) {
                    Text.render("返回考试列表", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipGroup();
                }
                return Unit.INSTANCE;
            case 13:
                ExamViewModel learningSettings10 = (ExamViewModel) obj;
                Composer composer14 = (Composer) obj2;
                int i14 = (Integer) obj3;
                if (composer14.shouldCompose(i14 & 1, (i14 & 17) != 16)) {
                    Text.render("开始录音", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipGroup();
                }
                return Unit.INSTANCE;
            case 14:
                ExamViewModel learningSettings11 = (ExamViewModel) obj;
                Composer composer15 = (Composer) obj2;
                int i15 = (Integer) obj3;
                if (composer15.shouldCompose(i15 & 1, (i15 & 17) != 16)) {
                    Text.render("停止并保存录音", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipGroup();
                }
                return Unit.INSTANCE;
            case 15:
                ExamViewModel learningSettings12 = (ExamViewModel) obj;
                Composer composer16 = (Composer) obj2;
                int i16 = (Integer) obj3;
                if (composer16.shouldCompose(i16 & 1, (i16 & 17) != 16)) {
                    Text.render("试听我的录音", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipGroup();
                }
                return Unit.INSTANCE;
            case 16:
                ExamViewModel learningSettings13 = (ExamViewModel) obj;
                Composer composer17 = (Composer) obj2;
                int i17 = (Integer) obj3;
                if (composer17.shouldCompose(i17 & 1, (i17 & 17) != 16)) {
                    Text.render("重录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipGroup();
                }
                return Unit.INSTANCE;
            case 17:
                ExamViewModel learningSettings14 = (ExamViewModel) obj;
                Composer composer18 = (Composer) obj2;
                int i18 = (Integer) obj3;
                if (composer18.shouldCompose(i18 & 1, (i18 & 17) != 16)) {
                    Text.render("提交完整译文", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipGroup();
                }
                return Unit.INSTANCE;
            case 18:
                ExamViewModel learningSettings15 = (ExamViewModel) obj;
                Composer composer19 = (Composer) obj2;
                int i19 = (Integer) obj3;
                if (composer19.shouldCompose(i19 & 1, (i19 & 17) != 16)) {
                    Text.render("提交答案", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipGroup();
                }
                return Unit.INSTANCE;
            case 19:
                ExamViewModel learningSettings16 = (ExamViewModel) obj;
                Composer composer20 = (Composer) obj2;
                int i20 = (Integer) obj3;
                if (composer20.shouldCompose(i20 & 1, (i20 & 17) != 16)) {
                    Text.render("确认并提交多选答案", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipGroup();
                }
                return Unit.INSTANCE;
            case 20:
                ExamViewModel learningSettings17 = (ExamViewModel) obj;
                Composer composer21 = (Composer) obj2;
                int i21 = (Integer) obj3;
                if (composer21.shouldCompose(i21 & 1, (i21 & 17) != 16)) {
                    Text.render("确认交卷", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipGroup();
                }
                return Unit.INSTANCE;
            case 21:
                CourseViewModel labCatalogState3 = (CourseViewModel) obj;
                Composer composer22 = (Composer) obj2;
                int i22 = (Integer) obj3;
                // The flag check is the same as in the single-label branches, even though the
                // content comes from a helper taking five arguments plus the flag pair 54 and 28.
                if (composer22.shouldCompose(i22 & 1, (i22 & 17) != 16)) {
                    // This uses a different helper from case 2 and case 11. Its receiver is still
                    // cast to the lazy item scope.
                    EvaluationUtils.TextActionButton("正在读取考试", "请稍候，正在获取你可以参加的考试。", null, null, null, composer22, 54, 28);
                } else {
                    composer22.skipGroup();
                }
                return Unit.INSTANCE;
            case 22:
                ExamViewModel learningSettings18 = (ExamViewModel) obj;
                Composer composer23 = (Composer) obj2;
                int i23 = (Integer) obj3;
                if (composer23.shouldCompose(i23 & 1, (i23 & 17) != 16)) {
                    // The default branch renders this same label, so case 22 and any unmatched
                    // case number look identical.
                    Text.render("稍后", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipGroup();
                }
                return Unit.INSTANCE;
            case 23:
                ExamViewModel learningSettings19 = (ExamViewModel) obj;
                Composer composer24 = (Composer) obj2;
                int i24 = (Integer) obj3;
                if (composer24.shouldCompose(i24 & 1, (i24 & 17) != 16)) {
                    Text.render("继续作答", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipGroup();
                }
                return Unit.INSTANCE;
            case 24:
                ExamViewModel learningSettings20 = (ExamViewModel) obj;
                Composer composer25 = (Composer) obj2;
                int i25 = (Integer) obj3;
                if (composer25.shouldCompose(i25 & 1, (i25 & 17) != 16)) {
                    Text.render("刷新评分结果", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipGroup();
                }
                return Unit.INSTANCE;
            case 25:
                // This branch also takes a lazy item scope receiver. It builds a column holding
                // a badge box and two lines of text, instead of a single call.
                CourseViewModel authScopeSummary = (CourseViewModel) obj;
                Composer composer26 = (Composer) obj2;
                int i26 = (Integer) obj3;
                // The steps below must keep their order. The column node is opened before the
                // badge box, and the box is closed before the two text lines, so the lines become
                // children of the column beneath the badge. The column is closed last.
                if (composer26.shouldCompose(i26 & 1, (i26 & 17) != 16)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The width fills fraction 1.0, and padding 24 is chained after the full-width
                    // size.
                    Modifier2 paddedModifier = Dimens.padding(SizeModifiers.fillWidth(companion, 1.0f), 24);
                    HorizontalAlignment horizontalAlignment = Alignments.columnAlignment;
                    // The 48 is the flag word for the policy call; the resulting policy is written
                    // into the node's policy slot once the node exists.
                    ColumnMeasurePolicy columnPolicy = BoxLayoutHelper.columnPolicy(Arrangements.standard, horizontalAlignment, composer26, 48);
                    // The Composer's compound key is folded to an int with Long.hashCode, which
                    // XORs its high and low 32 bits, and stored in the key slot further down.
                    int hashCode = Long.hashCode(composer26.compoundKey);
                    // Locals and the resolved modifier are captured before startNode, so the
                    // values written reflect the scope enclosing the column.
                    ComposeUiNode locals = composer26.currentLocals();
                    Modifier2 modifier2 = ComposedModifiers.resolve(paddedModifier, composer26);
                    // Called only to throw NullPointerException if defaults is null; the returned
                    // Class is discarded.
                    ComposeNodeDefaults.defaults.getClass();
                    // The same node factory is used to create both the column and the inner box.
                    LayoutNode layoutNode = ComposerRunners.factory;
                    // Opens the column node, which is paired with the final endNode of this
                    // branch.
                    composer26.startNode();
                    // When the Composer is inserting, a new node is created; otherwise the
                    // existing node is reused, and the slot writes below apply to it.
                    boolean inserting = composer26.inserting;
                    if (inserting) {
                        composer26.createNode(layoutNode);
                    } else {
                        composer26.reuseNode();
                    }
                    // Slots are written in a fixed order: measure policy, locals, key, key update,
                    // then modifier. The inner box repeats the same order with the same slot
                    // objects.
                    LayoutSlot layoutSlot = ComposerRunners.policySlot;
                    ComposerUtils.setSlot(columnPolicy, composer26, layoutSlot);
                    LayoutSlot layoutSlot2 = ComposerRunners.localsSlot;
                    ComposerUtils.setSlot(locals, composer26, layoutSlot2);
                    Integer valueOf = Integer.valueOf(hashCode);
                    LayoutSlot layoutSlot3 = ComposerRunners.keySlot;
                    ComposerUtils.setSlot(valueOf, composer26, layoutSlot3);
                    LayoutSlotModifier layoutSlotModifier = ComposerRunners.keyModifier;
                    ComposerUtils.updateKey(composer26, layoutSlotModifier);
                    LayoutSlot layoutSlot4 = ComposerRunners.modifierSlot;
                    ComposerUtils.setSlot(modifier2, composer26, layoutSlot4);
                    // The badge box is 52 high, with the badge background from the current color
                    // scheme chained onto the height modifier.
                    Modifier2 heightModifier = SizeModifiers.height(companion, 52);
                    Modifier2 backgroundModifier = ModifierChain.background(heightModifier, ((ColorScheme) composer26.consume(ColorSchemeLocal.key)).badgeBackground, p1.y_2.b);
                    BoxAlignment boxAlignment = BoxLayouts.boxPolicy(Alignments.boxAlignment, false);
                    // Read again here instead of reusing hashCode, so the box stores the key that
                    // is current after the column node was started.
                    int hashCode2 = Long.hashCode(composer26.compoundKey);
                    ComposeUiNode locals2 = composer26.currentLocals();
                    Modifier2 modifier3 = ComposedModifiers.resolve(backgroundModifier, composer26);
                    // Opens the box node inside the column; it is closed by the endNode right
                    // after the badge text.
                    composer26.startNode();
                    if (composer26.inserting) {
                        composer26.createNode(layoutNode);
                    } else {
                        composer26.reuseNode();
                    }
                    ComposerUtils.setSlot(boxAlignment, composer26, layoutSlot);
                    ComposerUtils.setSlot(locals2, composer26, layoutSlot2);
                    ComposerUtils.setSlot(Integer.valueOf(hashCode2), composer26, layoutSlot3);
                    ComposerUtils.updateKey(composer26, layoutSlotModifier);
                    ComposerUtils.setSlot(modifier3, composer26, layoutSlot4);
                    // The badge character uses the scheme's badge content color and the EMPHASIS
                    // token. Its mask 262074 is 262142 with the 4 and 64 bits cleared.
                    Text.render("课", null, ((ColorScheme) composer26.consume(ColorSchemeLocal.key)).badgeContent, 0L, TextColorToken.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, composer26, 1572870, 0, 262074);
                    // Closes the box, so the two text lines that follow are placed in the column
                    // rather than inside the badge.
                    composer26.endNode(true);
                    // The top padding of 14 separates this line from the badge. The font size is
                    // passed packed through d5.g_2.I(19).
                    Text.render("暂无授权课程", Dimens.paddingEdges(companion, 0.0f, 14, 0.0f, 0.0f, 13), 0L, d5.g_2.I(19), TextColorToken.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, composer26, 1597494, 0, 262060);
                    // The message line uses top padding 7 and the scheme's secondary text color.
                    // Its mask 262136 is 262142 with the 2 and 4 bits cleared, while the title
                    // line above uses 262060, which is 262142 with the 2, 16 and 64 bits cleared.
                    Text.render("请联系老师为你的账号授权课程，然后重新打开或刷新。", Dimens.paddingEdges(companion, 0.0f, 7, 0.0f, 0.0f, 13), ((ColorScheme) composer26.consume(ColorSchemeLocal.key)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 54, 0, 262136);
                    // Closes the column, pairing with the first startNode of this branch.
                    composer26.endNode(true);
                } else {
                    composer26.skipGroup();
                }
                return Unit.INSTANCE;
            case 26:
                ExamViewModel learningSettings21 = (ExamViewModel) obj;
                Composer composer27 = (Composer) obj2;
                int i27 = (Integer) obj3;
                if (composer27.shouldCompose(i27 & 1, (i27 & 17) != 16)) {
                    Text.render("检查软件更新", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipGroup();
                }
                return Unit.INSTANCE;
            case 27:
                CourseViewModel labCatalogState4 = (CourseViewModel) obj;
                Composer composer28 = (Composer) obj2;
                int i28 = (Integer) obj3;
                if (composer28.shouldCompose(i28 & 1, (i28 & 17) != 16)) {
                    EvaluationUtils.TextActionButton("暂无考试", "老师发布并分配考试后会显示在这里。", null, null, null, composer28, 54, 28);
                } else {
                    composer28.skipGroup();
                }
                return Unit.INSTANCE;
            case 28:
                ExamViewModel learningSettings22 = (ExamViewModel) obj;
                Composer composer29 = (Composer) obj2;
                int i29 = (Integer) obj3;
                if (composer29.shouldCompose(i29 & 1, (i29 & 17) != 16)) {
                    Text.render("更新", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipGroup();
                }
                return Unit.INSTANCE;
            // Handles every case number not listed above, including negatives and values over 28,
            // using the same label as case 22.
            default:
                ExamViewModel learningSettings23 = (ExamViewModel) obj;
                Composer composer30 = (Composer) obj2;
                int i30 = (Integer) obj3;
                if (composer30.shouldCompose(i30 & 1, (i30 & 17) != 16)) {
                    Text.render("稍后", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
