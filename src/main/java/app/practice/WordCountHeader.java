/*
 * Composable row body called with a layout scope, a composer and change flags. It builds a
 * full-width padded row node holding three parts. First comes the zero-padded chapter position.
 * Next is a weighted column with the subtitle and word count. Last, a check mark appears only when
 * the row is selected. Each child node opened with startReusableNode is closed with end(true) in
 * nesting order. Each branch group is opened with startReplaceGroup and closed with end(false).
 * When nothing changed and skipping is allowed, the previously composed content is kept.
 */
package app.practice;

import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.Text;
import app.course2.CourseUtils;
import app.exam.ComposeUiNode;
import node.ComposerRunners;
import node.LayoutNode;
import node.LayoutSlot;
import node.LayoutSlotModifier;
import app.learning2.CachedChapter;
import checks.Preconditions;
import functions.TriFunction;
import graphics.ColorUtils;
import kotlin.Unit;
import layout.Arrangements;
import layout.BoxLayoutHelper;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicy;
import layout.ConsentScreen;
import layout.Dimens;
import layout.MeasureFactory;
import layout.SizeModifiers;
import layout.WeightModifier;
import locals.LocalValueMap;
import runtime.Composer;
import runtime.ComposerUtils;
import style.TextColorToken;
import text.StringUtils;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

// 章节行: 编号、标题与词汇数, 选中时编号高亮并显示勾号
public final class WordCountHeader implements TriFunction {

    /**
     * Supplies the position, the subtitle source and the words list whose size is shown.
     */
    public final CachedChapter chapter;

    /**
     * Chooses the number's color and whether the trailing check mark is emitted.
     */
    public final boolean selected;

    public WordCountHeader(CachedChapter cachedChapter, boolean z) {
        this.chapter = cachedChapter;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ConsentScreen consentScreen = (ConsentScreen) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The getClass call forces a NullPointerException if the scope is null.
        consentScreen.getClass();
        // 参数未变化且可跳过时不重新组合
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The 12 is shared: it is passed to the row's symmetric padding and reused as the
            // column's first padding value.
            float gap = 12;
            Modifier padded = Dimens.paddingSymmetric(fullWidth, 14, gap);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            ColumnPolicy rowPolicy = MeasureFactory.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            // Hash of the current compound key, stored on the node below so the node can be
            // matched to its composition position.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(padded, composer);
            ComposeUiNode.companion.getClass();
            LayoutNode constructor = ComposerRunners.constructor;
            // Creates a fresh node on first composition and reuses the existing one on
            // recomposition; this row node stays open until end(true) at the bottom.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutSlot setMeasurePolicy = ComposerRunners.setMeasurePolicy;
            // Measure policy, local values, key hash and modifier are all written to the node
            // opened just above.
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            LayoutSlot setLocalMap = ComposerRunners.setLocalMap;
            ComposerUtils.set(localMap, composer, setLocalMap);
            Integer keyHashValue = keyHash;
            LayoutSlot setKeyHash = ComposerRunners.setKeyHash;
            ComposerUtils.set(keyHashValue, composer, setKeyHash);
            LayoutSlotModifier applyKeyHash = ComposerRunners.applyKeyHash;
            ComposerUtils.apply(composer, applyKeyHash);
            LayoutSlot setModifier = ComposerRunners.setModifier;
            ComposerUtils.set(rowModifier, composer, setModifier);
            CachedChapter cachedChapter = chapter;
            // Pads the position to at least two characters, so 7 gets one padding character while
            // 12 is unchanged.
            String number = StringUtils.padStart(String.valueOf(cachedChapter.position), 2);
            boolean isSelected = selected;
            long numberColor;
            // Each branch gets its own replace-group key so the composer can tell the selected and
            // unselected layouts apart across recompositions.
            if (isSelected) {
                composer.startReplaceGroup(-920035629);
                numberColor = ((ColorScheme) composer.consume(ColorSchemeLocal.current)).primary;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-920035203);
                composer.end(false);
                // The unselected number uses a fixed color instead of the theme's primary color.
                numberColor = ColorUtils.color(4290231234L);
            }
            Text.render(number, null, numberColor, CourseUtils.packInt(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Modifier columnPadding = Dimens.paddingEach(modifier, gap, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the column take the row's remaining width, pushing the
            // check mark to the far end.
            Modifier weighted = columnPadding.then(new WeightModifier(1.0F, true));
            ColumnMeasurePolicy columnPolicy = BoxLayoutHelper.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(weighted, composer);
            // Opens the column as a child node of the row, closed by end(true) after its two
            // texts.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(columnLocalMap, composer, setLocalMap);
            ComposerUtils.set(Integer.valueOf(columnKeyHash), composer, setKeyHash); ComposerUtils.apply(composer, applyKeyHash);
            ComposerUtils.set(columnModifier, composer, setModifier);
            Text.render(CourseDetailScreenKt.buildSubtitle(cachedChapter), null, 0L, 0L, TextColorToken.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            // The count comes from the size of the chapter's words list, so an empty list still
            // renders with zero.
            Text.render(AppUtils.prependNumber(" 个词汇", cachedChapter.words.size()), Dimens.paddingEach(modifier, 0.0F, 3, 0.0F, 0.0F, 13),
                    ColorUtils.color(4288060065L), CourseUtils.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0,
                    262120);
            composer.end(true);
            // Both branches open a group so the single end(false) below closes either one.
            if (isSelected) {
                composer.startReplaceGroup(-920022018);
                Text.render("✓", null, ((ColorScheme) composer.consume(ColorSchemeLocal.current)).primary, 0L, TextColorToken.bold, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1572870, 0, 262074);
            } else {
                composer.startReplaceGroup(1375920150);
            }
            composer.end(false);
            // Closes the row node opened at the top, after the column and the optional check mark.
            composer.end(true);
        } else {
            // Skipping keeps the previously emitted row without re-reading chapter or selected.
            composer.skipToGroupEnd();
        }
        // Unit is returned because the function only emits UI through the composer.
        return Unit.INSTANCE;
    }
}
