/*
 * Builds the composable bodies of a course detail screen from one CourseSummary, with mode
 * selecting which body runs. Modes 0 and 1 draw a full-width button whose content is a remembered
 * instance of this same class in mode 2 or 3, so a single class supplies both the button and what
 * sits inside it. Mode 2 lays out a row holding the course cover and a weighted column of title
 * and expiry text. The remaining mode lays out a column of heading, subtitle, counts and a fixed
 * note. Each layout body opens nodes on the composer and must close exactly as many as it opened.
 */
package app.practice;

import java.util.ArrayList;

import kotlin.Unit;
import checks.Preconditions;
import collections.CollectionUtils;
import app.compose.ButtonHelper;
import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.Text;
import app.exam.ComposableCache;
import composables.LocalMap;
import app.course2.CourseUtils;
import draw.PaddingModifiers;
import font.TextColorToken;
import functions.TriFunction;
import graphics.ColorUtils;
import graphics.Colors;
import layout.Arrangements;
import layout.BoxLayoutHelper;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicy;
import layout.ConsentScreen;
import layout.Dimens;
import layout.MeasureFactory;
import layout.SizeModifiers;
import layout.WeightModifier;
import app.learning2.CourseSummary;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import node.ComposeNodeDefaults;
import node.LayoutNode;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeUpdater;
import runtime.Composer;
import runtime.ComposerUtils;
import scope.CourseViewModel;
import shape.PaddingValues;
import text.StringUtils;
import app.theme.ThemeColors;

public final class LessonContentLambda implements TriFunction {
    public final int mode;
    public final CourseSummary lesson;

    public LessonContentLambda(final CourseSummary lesson, final int mode) {
        this.mode = mode;
        this.lesson = lesson;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Modes 0 and 1 expect a CourseViewModel scope and modes 2 and 3 expect a ConsentScreen
        // scope; passing the wrong scope for a mode throws ClassCastException at the cast.
        switch (this.mode) {
            case 0: {
                CourseViewModel columnScope = (CourseViewModel) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                // The body runs unless shouldExecute declines. Its second argument is false only
                // when bit 4 of changed is set and bit 0 clear, as with changed = 16. A skipped
                // call keeps the group from the previous pass.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // This is the first button variant: it uses brand blue colors and padding 22,
                    // and its content is mode 2 remembered under its own fixed key. Mode 1 differs
                    // only in colors, padding 18, key and mode 3.
                    ButtonHelper.button(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F), PaddingValues.of(22),
                            ButtonHelper.colors(ThemeColors.brandBlue, composer, 6), ButtonHelper.style(0, 62),
                            ComposableCache.rememberLambda(1476266632, new LessonContentLambda(this.lesson, 2), composer),
                            composer, 196614, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CourseViewModel columnScope = (CourseViewModel) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ButtonHelper.button(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F), PaddingValues.of(18),
                            ButtonHelper.colors(Colors.buttonColor, composer, 6), ButtonHelper.style(0, 62),
                            ComposableCache.rememberLambda(-1346422071, new LessonContentLambda(this.lesson, 3), composer),
                            composer, 196614, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ConsentScreen rowScope = (ConsentScreen) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    // The row fills the width with padding 16 and places its children 15 apart,
                    // centered vertically.
                    Modifier2 rowModifier = Dimens.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    MeasureFactory rowPolicy = ColumnPolicy.measurePolicy(Arrangements.spacedBy(15), centerVertically,
                            composer, 54);
                    // The composer's 64-bit compound key is folded to an int with Long.hashCode so
                    // it can be stored on the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier2 materialized = ComposedModifiers.materialize(rowModifier, composer);
                    LayoutNode.companion.getClass();
                    NodeConstructor constructor = ComposeNodeDefaults.constructor;
                    // On the first composition the composer is inserting and a new node is created
                    // from the constructor. On later passes the existing node is reused, and the
                    // setters below update it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeDefaults.setMeasurePolicy;
                    // Each set call stores one value on the current node: measure policy, locals,
                    // key hash, and then the materialized modifier. applyUpdater runs right after
                    // the key hash is set. The nested column repeats this sequence, using
                    // SharedHelpers.setKeyHash for the key-hash pair.
                    ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = ComposeNodeDefaults.setLocals;
                    ComposerUtils.set(locals, composer, setLocals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeNodeDefaults.setKeyHash;
                    ComposerUtils.set(keyHashValue, composer, setKeyHash);
                    NodeUpdater applyKeyHash = ComposeNodeDefaults.applyKeyHash;
                    ComposerUtils.applyUpdater(composer, applyKeyHash);
                    NodeSetter setModifier = ComposeNodeDefaults.setModifier;
                    ComposerUtils.set(materialized, composer, setModifier);
                    // The cover is a 112 square, wrapped to its content and clipped with a 12
                    // corner value, and it is drawn before the text column so it sits first in the
                    // row.
                    Modifier2 coverModifier = PaddingModifiers.clip(
                            Dimens.wrapContent(SizeModifiers.size(modifier, 112)), PaddingValues.of(12));
                    CourseSummary course = this.lesson;
                    AssessmentHelper.courseCover(course, coverModifier, composer, 0);
                    // The weight must be positive; the literal 1.0 passes, so the modifier is
                    // always built.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // This weighted modifier is materialized as the modifier of the column node
                    // opened inside the row.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy columnPolicy = BoxLayoutHelper.columnPolicy(Arrangements.top, Alignments.start,
                            composer, 0);
                    // This second node is opened while the row node is still open, which makes the
                    // column a child of the row.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocals();
                    Modifier2 columnModifier = ComposedModifiers.materialize(weight, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(columnLocals, composer, setLocals);
                    SharedHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerUtils.set(columnModifier, composer, setModifier);
                    String title = course.displayTitle();
                    long titleColor = ColorUtils.fromArgb(4280955194L);
                    // Title size 19 and line height 25 are packed into longs by
                    // CourseUtils.packInt before being passed to Text.text.
                    long titleSize = CourseUtils.packInt(19);
                    long titleLineHeight = CourseUtils.packInt(25);
                    Text.text(title, null, titleColor, titleSize, TextColorToken.bold, 0L, null, titleLineHeight, 2, false,
                            4, 0, null, composer, 1597824, 25008, 239530);
                    String expiresAt = course.expiresAt;
                    // A non-null expiresAt is cut to its first 10 characters after a fixed prefix;
                    // for example, a 19-character timestamp string keeps only its leading 10. A
                    // null expiresAt shows a fixed fallback instead.
                    Text.text("\u6709\u6548\u671f\uff1a"
                            .concat(expiresAt != null ? StringUtils.take(expiresAt, 10) : "\u957f\u671f\u6709\u6548"),
                            Dimens.paddingSides(modifier, 0.0F, 10, 0.0F, 0.0F, 13), ThemeColors.mutedText,
                            CourseUtils.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0,
                            262120);
                    // The first endNode closes the inner column and the second closes the row;
                    // dropping either leaves the composer's node stack unbalanced.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ConsentScreen layoutScope = (ConsentScreen) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                layoutScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    // This body opens one column node, filled to width with padding 16, that holds
                    // all four text lines.
                    Modifier2 columnModifier = Dimens.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16);
                    ColumnMeasurePolicy columnPolicy = BoxLayoutHelper.columnPolicy(Arrangements.top, Alignments.start,
                            composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier2 materialized = ComposedModifiers.materialize(columnModifier, composer);
                    LayoutNode.companion.getClass();
                    NodeConstructor constructor = ComposeNodeDefaults.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(columnPolicy, composer, ComposeNodeDefaults.setMeasurePolicy);
                    ComposerUtils.set(locals, composer, ComposeNodeDefaults.setLocals);
                    ComposerUtils.set(keyHash, composer, ComposeNodeDefaults.setKeyHash);
                    ComposerUtils.applyUpdater(composer, ComposeNodeDefaults.applyKeyHash);
                    ComposerUtils.set(materialized, composer, ComposeNodeDefaults.setModifier);
                    Text.text("\u8bfe\u7a0b\u5185\u5bb9", null, 0L, CourseUtils.packInt(18), TextColorToken.bold, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    String[] labels = new String[3];
                    CourseSummary course = this.lesson;
                    // The subtitle candidates are catalogName, grade and versionLabel, in that
                    // order.
                    labels[0] = course.catalogName;
                    labels[1] = course.grade;
                    labels[2] = course.versionLabel;
                    ArrayList list = CourseUtils.arrayListOfAll(labels);
                    ArrayList nonBlank = new ArrayList<>();
                    int size = list.size();
                    int i = 0;
                    // Blank labels are dropped and the rest are joined with a middle dot. For
                    // example, "A", a blank grade and "B" give "A · B".
                    while (i < size) {
                        Object label = list.get(i);
                        i++;
                        if (!StringUtils.isBlank((String) label)) {
                            nonBlank.add(label);
                        }
                    }
                    String joined = CollectionUtils.joinToString(nonBlank, " \u00b7 ", null, null, null, 62);
                    // If every candidate is blank, the joined string is blank and a fixed default
                    // subtitle is shown.
                    String subtitle = StringUtils.isBlank(joined) ? "\u82f1\u8bed\u8bcd\u6c47\u8bfe\u7a0b" : joined;
                    float spacing = 8;
                    Text.text(subtitle, Dimens.paddingSides(modifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                            ((ColorScheme) composer.consume(ColorSchemeLocal.local)).secondaryText,
                            CourseUtils.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                            262120);
                    // When lessonsOnly is true the chapter part is omitted. Otherwise
                    // AppUtils.countLabel builds it from chapterCount. The lesson count and word
                    // count always follow, each with a fixed suffix: with lessonsOnly true, 5
                    // lessons and 120 words, the text starts with 5 and then 120.
                    Text.text((course.lessonsOnly ? ""
                            : AppUtils.countLabel(" \u4e2a\u7ae0\u8282 \u00b7 ", course.chapterCount))
                            + course.lessonCount + " \u4e2a\u8bfe\u65f6 \u00b7 " + course.wordCount
                            + " \u4e2a\u8bcd\u6c47",
                            Dimens.paddingSides(modifier, 0.0F, 12, 0.0F, 0.0F, 13), ColorUtils.fromArgb(4281425566L),
                            CourseUtils.packInt(15), TextColorToken.semiBold, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597872, 0, 262056);
                    // This fixed note uses size 13 and a packed line height of 20, and shares the
                    // 8 top spacing with the subtitle.
                    Text.text("\u4e0b\u8f7d\u540e\u53ef\u79bb\u7ebf\u5b8c\u6210\u8ba4\u8bfb\u3001\u62fc\u5199\u548c\u8fa8\u97f3\u5b66\u4e60\uff0c\u5b66\u4e60\u8bb0\u5f55\u4f1a\u5728\u8054\u7f51\u540e\u81ea\u52a8\u4fdd\u5b58\u3002",
                            Dimens.paddingSides(modifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                            ColorUtils.fromArgb(4285824135L), CourseUtils.packInt(13), null, 0L, null,
                            CourseUtils.packInt(20), 0, false, 0, 0, null, composer, 25014, 48, 260072);
                    // Only one node was opened in this mode, so a single endNode balances it.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
