/*
 * Draws one of two composable bodies, picked by the mode set in the constructor. Mode 0 draws a
 * word-detail card: a header row, a phonetics row, one outlined button per accent source, the
 * source-course and mastery lines, and, when expanded, up to five stat cards. Mode 1 draws a login
 * column with phone and password fields, an optional error line, a submit button, a text button, a
 * checkbox row with one text button per ResourceKind entry, and a closing note. Each constructor
 * fills the same fields with different meanings, and invoke casts them back according to mode.
 */
package app.practice;

import app.compose.ButtonHelper;
import app.compose.Checkboxes;
import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.Text;
import app.compose.TextFields;
import app.exam.ComposableCache;
import app.exam.ComposableLambda;
import app.exam.ComposeUiNode;
import app.exam.ExamActionTask;
import app.learning2.CachedWord;
import app.learning2.WordBookEntry;
import app.playback.BorderStroke;
import app.playback.ModifierChain;
import app.tasks.DispatchLambda;
import app.ui2.StateUpdater;
import app.ui2.SwitchLambda;
import collections.CollectionUtils;
import collections.MapCapacity;
import kotlin.Unit;
import font.TextColorToken;
import a2.Strings;
import functions.Callback;
import functions.Callback2;
import functions.TriFunction;
import graphics.ColorUtils;
import input.PasswordMask;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.BoxMeasure;
import layout.CardPadding;
import layout.ColumnArrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicy;
import layout.ConsentScreen;
import layout.Dimens;
import layout.RowLayouts;
import layout.SizeModifiers;
import layout.BoxAlignment;
import node.ComposeNodeDefaults;
import node.ComposerRunners;
import node.LayoutNode;
import node.LayoutSlot;
import node.LayoutSlotModifier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocalKey;
import runtime.EmptyKey;
import runtime.MutableLongState;
import runtime.MutableState;
import selection.Toggleable;
import semantics.Role;
import semantics.Semantics;
import shape.CornerShape;
import shape.PaddingValues;
import text.StringUtils;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierEmpty;
import ui.VerticalAlignment;
import app.course2.CourseUtils;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Acts as a three-argument composable content lambda: invoke receives a layout scope, the Composer
 * and the changed-flags integer, and always returns Unit.
 */
public final class WordDetailContent2 implements TriFunction {
    /**
     * Mode 0 is set only by the list-based constructor and mode 1 only by the flag-first one. Any
     * value other than 0 falls into the login branch.
     */
    public final int mode;
    /**
     * These Object fields hold different types per mode. For example, payload is the source-course
     * list in mode 0 and the submit TriFunction in mode 1. The casts in invoke must match the
     * constructor that set mode.
     */
    public final Object payload;
    public final Object progress;
    public final boolean expanded;
    public final Object data;
    public final Object items;
    public final Object lookup;
    public final String selectedAccent;
    /**
     * In mode 0 this is the selected-accent state fed to each accent button's action. In mode 1 it
     * holds the phone-field text.
     */
    public final MutableState accentState;
    /**
     * Mode 0 stores a MutableLongState here for the accent actions. Mode 1 stores a plain state
     * that is handed to every ResourceKind button action.
     */
    public final MutableState callback;

    /**
     * Builds the word-card variant: course names, the word-book entry, the expanded flag, the
     * cached word, the accent sources, the accent-to-asset map, the selected accent, and two
     * states used by the accent buttons.
     */
    public WordDetailContent2(List list, WordBookEntry wordBookEntry, boolean z, CachedWord cachedWord, List list2, LinkedHashMap linkedHashMap, String str, MutableState mutableState, MutableLongState mutableState2) {
        this.mode = 0;
        this.payload = list;
        this.progress = wordBookEntry;
        this.expanded = z;
        this.data = cachedWord;
        this.items = list2;
        this.lookup = linkedHashMap;
        this.selectedAccent = str;
        this.accentState = mutableState;
        this.callback = mutableState2;
    }

    /**
     * Builds the login variant. The boolean here disables every input and the submit button when
     * true. The String is shown as red error text when not blank.
     */
    public WordDetailContent2(boolean z, MutableState mutableState, TriFunction triFunction, MutableState mutableState2, String str, Callback callback, MutableState mutableState3, Callback2 callback2, MutableState mutableState4) {
        this.mode = 1;
        this.expanded = z;
        this.accentState = mutableState;
        this.payload = triFunction;
        this.items = mutableState2;
        this.selectedAccent = str;
        this.progress = callback;
        this.data = mutableState3;
        this.lookup = callback2;
        this.callback = mutableState4;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                List list = (List) this.payload;
                WordBookEntry wordBookEntry = (WordBookEntry) this.progress;
                CachedWord cachedWord = (CachedWord) this.data;
                // Each element of this list is later cast to AccentSource, so the list must
                // contain only that type.
                Iterable iterable = (List) this.items;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.lookup;
                MutableLongState mutableLongState = (MutableLongState) this.callback;
                ConsentScreen consentScreen = (ConsentScreen) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                consentScreen.getClass();
                // Body runs unless the flags masked with 0x11 equal 16 and the composer allows
                // skipping. For example, flags 16 mask to 16 and may skip, while flags 17 or 0
                // force execution.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ModifierEmpty modifierEmpty = ModifierEmpty.instance;
                    // The outer column fills the width and has 14 horizontal and 12 vertical
                    // padding. Every row below is a child of it.
                    Modifier2 modifierZ = Dimens.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierEmpty, 1.0f), 14, 12);
                    ColumnMeasurePolicy columnMeasurePolicyA = BoxLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeUiNode composeUiNodeN = composer.currentLocals();
                    Modifier2 modifierC = ComposedModifiers.materialize(modifierZ, composer);
                    ComposeNodeDefaults.instance.getClass();
                    LayoutNode layoutNode = ComposerRunners.nodeFactory;
                    // On first composition the composer is inserting, so a new layout node is
                    // created from the factory. On recomposition the existing node is reused. The
                    // apply calls that follow push the measure policy, locals, key hash and
                    // modifier into that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    LayoutSlot setMeasure = ComposerRunners.setMeasurePolicy;
                    ComposerUtils.apply(columnMeasurePolicyA, composer, setMeasure);
                    LayoutSlot setLocals = ComposerRunners.setLocals;
                    ComposerUtils.apply(composeUiNodeN, composer, setLocals);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    LayoutSlot setHash = ComposerRunners.setCompositeKeyHash;
                    ComposerUtils.apply(numValueOf, composer, setHash);
                    LayoutSlotModifier setSlotModifier = ComposerRunners.hashUpdater;
                    ComposerUtils.updateHash(composer, setSlotModifier);
                    LayoutSlot setModifiers = ComposerRunners.setModifier;
                    ComposerUtils.apply(modifierC, composer, setModifiers);
                    // Header row with vertically centred children: the weighted lexeme text takes
                    // the remaining width, followed by the familiarity label and the expand
                    // indicator.
                    ColumnPolicy columnPolicyA = RowLayouts.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
                    int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ComposeUiNode composeUiNodeN2 = composer.currentLocals();
                    Modifier2 modifierC2 = ComposedModifiers.materialize(modifierEmpty, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.apply(columnPolicyA, composer, setMeasure);
                    ComposerUtils.apply(composeUiNodeN2, composer, setLocals);
                    // Shared helper that applies the compound-key hash and the hash updater in one
                    // call. The explicit column setup above does the same work inline.
                    LayoutHelpers.applyCompositeKeyHash(iHashCode2, composer, setHash, composer, setSlotModifier);
                    ComposerUtils.apply(modifierC2, composer, setModifiers);
                    String str2 = cachedWord.lexeme;
                    List list2 = cachedWord.collocations;
                    ColumnArrangement columnArrangement = ColumnArrangement.instance;
                    Modifier2 modifierA = columnArrangement.weight(modifierEmpty, 1.0f);
                    long jPackInt = CourseUtils.packInt(19);
                    TextColorToken textColorToken = TextColorToken.medium;
                    Text.text(str2, modifierA, 0L, jPackInt, textColorToken, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262060);
                    // The familiarity label reads the primary colour from the current ColorScheme
                    // composition local, so it follows theme changes.
                    Text.text(wordBookEntry.familiarityLabel, null, ((ColorScheme) composer.consume(ColorSchemeLocal.local)).primary, CourseUtils.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    boolean expanded = this.expanded;
                    // The arrow glyph reflects the expanded flag, and 9 units of start padding
                    // separate it from the label.
                    Text.text(expanded ? "⌃" : "⌄", Dimens.paddingDefaults(modifierEmpty, 9.0f, 0.0f, 0.0f, 0.0f, 14), ColorUtils.fromArgb(4288060065L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 262136);
                    // Closes the header row node. end(true) pairs with startReusableNode, not with
                    // a group.
                    composer.end(true);
                    // Phonetics row, with 5 top padding, holding one weighted hint text built by
                    // ReportUtils from the UK and US IPA strings.
                    Modifier2 modifierC3 = Dimens.paddingDefaults(SizeModifiers.fillMaxWidth(modifierEmpty, 1.0f), 0.0f, 5.0f, 0.0f, 0.0f, 13);
                    ColumnPolicy columnPolicyA2 = RowLayouts.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
                    int iHashCode3 = Long.hashCode(composer.compoundKeyHash);
                    ComposeUiNode composeUiNodeN3 = composer.currentLocals();
                    Modifier2 modifierC4 = ComposedModifiers.materialize(modifierC3, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.apply(columnPolicyA2, composer, setMeasure);
                    ComposerUtils.apply(composeUiNodeN3, composer, setLocals);
                    LayoutHelpers.applyCompositeKeyHash(iHashCode3, composer, setHash, composer, setSlotModifier);
                    ComposerUtils.apply(modifierC4, composer, setModifiers);
                    String strA = ReportUtils.formatPhonetics(cachedWord.ipaUk, cachedWord.ipaUs);
                    Modifier2 modifierA2 = columnArrangement.weight(modifierEmpty, 1.0f);
                    long jPackLong = ColorUtils.fromArgb(4286020739L);
                    long jPackInt2 = CourseUtils.packInt(12);
                    LessonWidgets.HintText(strA, modifierA2, jPackLong, jPackInt2, 0, composer, 3456, 16);
                    composer.end(true);
                    // Accent row: children are spaced 8 apart and top-aligned, and each accent
                    // button gets weight 1, so the buttons split the width equally.
                    Modifier2 modifierC5 = Dimens.paddingDefaults(SizeModifiers.fillMaxWidth(modifierEmpty, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                    ColumnPolicy columnPolicyA3 = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.top, composer, 6);
                    int iHashCode4 = Long.hashCode(composer.compoundKeyHash);
                    ComposeUiNode composeUiNodeN4 = composer.currentLocals();
                    Modifier2 modifierC6 = ComposedModifiers.materialize(modifierC5, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.apply(columnPolicyA3, composer, setMeasure);
                    ComposerUtils.apply(composeUiNodeN4, composer, setLocals);
                    LayoutHelpers.applyCompositeKeyHash(iHashCode4, composer, setHash, composer, setSlotModifier);
                    ComposerUtils.apply(modifierC6, composer, setModifiers);
                    // The loop is wrapped in its own group so that changing the number of accent
                    // sources only affects this group's slots.
                    composer.startGroup(799104525);
                    EmptyKey emptyKey = ComposerEmpty.empty;
                    for (AccentSource accentSource : (Iterable<AccentSource>) iterable) {
                        String str3 = accentSource.accent;
                        // The accent code is the map key, so the asset lookup relies on every
                        // accent in the list having an entry in the map.
                        LearningAssetLookup learningAssetLookup = (LearningAssetLookup) MapCapacity.getValue(str3, linkedHashMap);
                        String str4 = learningAssetLookup.source;
                        // Only the exact code "en-GB" is labelled British (英式). Every other code,
                        // including unknown ones, is labelled American (美式).
                        String str5 = str3.equals("en-GB") ? "英式" : "美式";
                        // A button is enabled only when the looked-up source is non-null and not
                        // blank. For example, a source of "  " disables it.
                        boolean z = !(str4 == null || StringUtils.isBlank(str4));
                        Modifier2 modifierA3 = columnArrangement.weight(modifierEmpty, 1.0f);
                        BorderStroke borderStrokeA;
                        // The selected accent gets a 1-wide border in the primary colour. The
                        // other branch still opens and closes a group so slot positions stay
                        // stable across selection changes.
                        if (str3.equals(this.selectedAccent)) {
                            composer.startGroup(-1006797698);
                            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeLocal.local);
                            borderStrokeA = ModifierChain.border(1, colorScheme.primary);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1145900556);
                            composer.end(false);
                            borderStrokeA = null;
                        }
                        MutableState accentState = this.accentState;
                        // The click action is cached in the slot table and rebuilt only when the
                        // accent state, this accent source or the long state changes, or when
                        // nothing was remembered yet (empty sentinel).
                        boolean zH = composer.changed(accentState) | composer.changed(accentSource) | composer.changed(mutableLongState);
                        Object objS = composer.rememberedValue();
                        if (zH || objS == emptyKey) {
                            objS = new ValueSetter(accentSource, (s0.u0_2) accentState, (s0.b1_2) mutableLongState, 1);
                            composer.updateRememberedValue(objS);
                        }
                        // Button content is a remembered composable lambda that captures the asset
                        // lookup, the accent label and the source string.
                        ComposableLambda content = ComposableCache.rememberLambda(689749787, new AssessmentContentLambda(learningAssetLookup, str5, str4, 3), composer);
                        ButtonHelper.outlinedButton((Callback) objS, modifierA3, z, null, null, borderStrokeA, null, content, composer, 805306368, 440);
                    }
                    // Closes the loop group, then end(true) closes the accent row node.
                    composer.end(false);
                    composer.end(true);
                    // This join transform has no inputs, so it is created once and reused for the
                    // lifetime of this slot.
                    Object objS2 = composer.rememberedValue();
                    if (objS2 == emptyKey) {
                        objS2 = new PaintActions(27);
                        composer.updateRememberedValue(objS2);
                    }
                    // Source courses are joined with "；" and prefixed with "来源课程：". An empty list
                    // leaves only the prefix.
                    Text.text("来源课程：".concat(CollectionUtils.joinToString(list, "；", null, null, (Callback2) objS2, 30)), Dimens.paddingDefaults(modifierEmpty, 0.0f, 6.0f, 0.0f, 0.0f, 13), ColorUtils.fromArgb(4286020739L), CourseUtils.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                    int mastery = wordBookEntry.masteryScore;
                    int wrongCount = wordBookEntry.failureCount;
                    // Mastery reads "熟练度 N%". The wrong-answer phrase built from failureCount is
                    // appended only when the count is above zero, so a count of 0 adds an empty
                    // string.
                    Text.text("熟练度 " + mastery + "%" + (wrongCount > 0 ? Strings.surround(wrongCount, " · 答错 ", " 次") : ""), Dimens.paddingDefaults(modifierEmpty, 0.0f, 5.0f, 0.0f, 0.0f, 13), ColorUtils.fromArgb(4288323237L), CourseUtils.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                    // The expanded details sit in their own group. The collapsed branch opens an
                    // empty group with another key so both shapes close with the same end call.
                    if (expanded) {
                        composer.startGroup(-681475588);
                        // A divider with 10 vertical padding separates the summary from the detail
                        // cards.
                        ButtonHelper.divider(Dimens.paddingSymmetricDefaults(modifierEmpty, 0.0f, 10, 1), 0.0f, ColorUtils.fromArgb(4293454574L), composer, 390, 2);
                        // Part of speech and Chinese definition are passed to nonNullListOf and
                        // then joined with a space. A blank result shows the fallback "暂无释义"
                        // instead of an empty card.
                        String meanings = CollectionUtils.joinToString(CourseUtils.nonNullListOf(new String[]{cachedWord.partOfSpeech, cachedWord.definitionZh}), " ", null, null, null, 62);
                        AssessmentHelper.showStatCard("释义", StringUtils.isBlank(meanings) ? "暂无释义" : meanings, ColorUtils.fromArgb(4294937157L), composer, 390);
                        // The collocation card appears only for a non-empty collocation list.
                        // EvaluationUtils builds its text from that list.
                        if (!list2.isEmpty()) {
                            composer.startGroup(-681467057);
                            AssessmentHelper.showStatCard("词组", EvaluationUtils.joinDistinctLines(list2), ColorUtils.fromArgb(4282627675L), composer, 390);
                        } else {
                            composer.startGroup(233734628);
                        }
                        composer.end(false);
                        // The example-sentence card appears only when examples exist. Its join
                        // transform is remembered once, like the source-course one.
                        if (cachedWord.examples.isEmpty()) {
                            composer.startGroup(233734628);
                        } else {
                            composer.startGroup(-681462823);
                            List list3 = cachedWord.examples;
                            Object objS3 = composer.rememberedValue();
                            if (objS3 == emptyKey) {
                                objS3 = new PaintActions(28);
                                composer.updateRememberedValue(objS3);
                            }
                            AssessmentHelper.showStatCard("例句", CollectionUtils.joinToString(list3, "\n", null, null, (Callback2) objS3, 30), ColorUtils.fromArgb(4283335402L), composer, 390);
                        }
                        composer.end(false);
                        // A blank word root counts as absent, so it is turned to null before the
                        // join.
                        String root = cachedWord.wordRoot;
                        if (root == null || StringUtils.isBlank(root)) {
                            root = null;
                        }
                        List forms = cachedWord.inflections;
                        List formList = !forms.isEmpty() ? forms : null;
                        // Inflections are joined with "、", then root and forms with " · ". For
                        // example, root "spect" and forms [inspect, respect] give "spect ·
                        // inspect、respect". An empty inflection list contributes null.
                        String rootAndForms = CollectionUtils.joinToString(CourseUtils.nonNullListOf(new String[]{root, formList != null ? CollectionUtils.joinToString(formList, "、", null, null, null, 62) : null}), " · ", null, null, null, 62);
                        // The root-and-forms card is skipped when the combined text is blank.
                        if (!StringUtils.isBlank(rootAndForms)) {
                            composer.startGroup(-681448839);
                            AssessmentHelper.showStatCard("词根与词形变化", rootAndForms, ColorUtils.fromArgb(4282758746L), composer, 390);
                        } else {
                            composer.startGroup(233734628);
                        }
                        composer.end(false);
                        String str6 = cachedWord.usageNote;
                        // A blank usage note is treated like a missing one, so no card is drawn
                        // for whitespace-only text.
                        String strV = (str6 != null && !StringUtils.isBlank(str6)) ? str6 : null;
                        if (strV != null) {
                            composer.startGroup(350041327);
                            AssessmentHelper.showStatCard("使用说明", strV, ColorUtils.fromArgb(4287260878L), composer, 390);
                        } else {
                            composer.startGroup(350041326);
                        }
                        composer.end(false);
                    } else {
                        composer.startGroup(233734628);
                    }
                    // Closes the expanded or empty group, then end(true) closes the outer column
                    // node opened at the top.
                    composer.end(false);
                    composer.end(true);
                } else {
                    // Nothing changed, so the composer reuses the previous output for this whole
                    // group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Login branch: the fields are cast to the shapes set by the second constructor.
                TriFunction triFunction = (TriFunction) this.payload;
                MutableState mutableState2 = (MutableState) this.items;
                Callback onSecondary = (Callback) this.progress;
                MutableState mutableState3 = (MutableState) this.data;
                Callback2 onSelect = (Callback2) this.lookup;
                ConsentScreen consentScreen2 = (ConsentScreen) obj;
                Composer composer6 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                consentScreen2.getClass();
                if (composer6.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    ModifierEmpty modifierEmpty2 = ModifierEmpty.instance;
                    // The centred column has 24 horizontal and 32 vertical padding. The header,
                    // title and subtitle are stacked above the fields.
                    Modifier2 modifierZ2 = Dimens.paddingSymmetric(modifierEmpty2, 24, 32);
                    HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
                    ColumnMeasurePolicy columnMeasurePolicyA4 = BoxLayouts.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer6, 48);
                    int iHashCode5 = Long.hashCode(composer6.compoundKeyHash);
                    ComposeUiNode composeUiNodeN5 = composer6.currentLocals();
                    Modifier2 modifierC7 = ComposedModifiers.materialize(modifierZ2, composer6);
                    ComposeNodeDefaults.instance.getClass();
                    LayoutNode layoutNode2 = ComposerRunners.nodeFactory;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(layoutNode2);
                    } else {
                        composer6.useNode();
                    }
                    LayoutSlot setMeasure2 = ComposerRunners.setMeasurePolicy;
                    ComposerUtils.apply(columnMeasurePolicyA4, composer6, setMeasure2);
                    LayoutSlot setLocals2 = ComposerRunners.setLocals;
                    ComposerUtils.apply(composeUiNodeN5, composer6, setLocals2);
                    Integer numValueOf2 = Integer.valueOf(iHashCode5);
                    LayoutSlot setHash2 = ComposerRunners.setCompositeKeyHash;
                    ComposerUtils.apply(numValueOf2, composer6, setHash2);
                    LayoutSlotModifier setSlotModifier2 = ComposerRunners.hashUpdater;
                    ComposerUtils.updateHash(composer6, setSlotModifier2);
                    LayoutSlot setModifiers2 = ComposerRunners.setModifier;
                    ComposerUtils.apply(modifierC7, composer6, setModifiers2);
                    AssessmentHelper.header(0, composer6);
                    float f3 = 18;
                    Dimens.spacer(SizeModifiers.height(modifierEmpty2, f3), composer6);
                    Text.text("欢迎来到满分", null, 0L, CourseUtils.packInt(26), TextColorToken.bold, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1597446, 0, 262062);
                    float f4 = 6;
                    Modifier2 modifierTop = Dimens.paddingDefaults(modifierEmpty2, 0.0f, f4, 0.0f, 0.0f, 13);
                    CompositionLocalKey colorSchemeLocal = ColorSchemeLocal.local;
                    long subtle = ((ColorScheme) composer6.consume(colorSchemeLocal)).subtle;
                    Text.text("使用老师提供的学生手机号登录", modifierTop, subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 54, 0, 262136);
                    Dimens.spacer(SizeModifiers.height(modifierEmpty2, 28), composer6);
                    MutableState mutableState = this.accentState;
                    // The phone field shows accentState's text and writes edits back through a
                    // StateUpdater cached until that state object changes.
                    String value = (String) mutableState.getValue();
                    // A single disable flag drives the phone field, password field, submit button,
                    // checkbox toggle and every ResourceKind button.
                    boolean enabled = !this.expanded;
                    Modifier2 phoneModifier = SizeModifiers.fillMaxWidth(modifierEmpty2, 1.0f);
                    c0.k1_2 phoneOptions = new c0.k1_2(4, 6, 115);
                    float f9 = 14;
                    CornerShape phoneShape = PaddingValues.rounded(f9);
                    boolean zH = composer6.changed(mutableState);
                    Object objS3 = composer6.rememberedValue();
                    EmptyKey emptyKey3 = ComposerEmpty.empty;
                    if (zH || objS3 == emptyKey3) {
                        objS3 = new StateUpdater((s0.u0_2) mutableState, 24);
                        composer6.updateRememberedValue(objS3);
                    }
                    TextFields.outlinedTextField(value, (Callback2) objS3, phoneModifier, enabled, false, null, ReportUtils.phoneLabel, null, null, null, phoneOptions, null, true, 0, 0, phoneShape, null, composer6, 1573248, 12779520, 6127536);
                    Dimens.spacer(SizeModifiers.height(modifierEmpty2, f9), composer6);
                    String value1 = (String) mutableState3.getValue();
                    Modifier2 passwordModifier = SizeModifiers.fillMaxWidth(modifierEmpty2, 1.0f);
                    PasswordMask passwordMask = new PasswordMask();
                    c0.k1_2 textFieldOptions = new c0.k1_2(7, 7, 115);
                    // The password field's keyboard action is rebuilt when the submit function,
                    // phone state or checkbox state changes. It receives the password state as
                    // well.
                    boolean zH2 = composer6.changed(triFunction) | composer6.changed(mutableState) | composer6.changed(mutableState2);
                    Object objS4 = composer6.rememberedValue();
                    if (zH2 || objS4 == emptyKey3) {
                        objS4 = new SwitchLambda(triFunction, mutableState, mutableState3, mutableState2, 8);
                        composer6.updateRememberedValue(objS4);
                    }
                    c0.j1_2 keyboardActions = new c0.j1_2((Callback2) objS4, null, 62);
                    CornerShape passwordShape = PaddingValues.rounded(f9);
                    // The password update lambda has no changed() check, so it is built once and
                    // kept while this slot exists.
                    Object objS5 = composer6.rememberedValue();
                    if (objS5 == emptyKey3) {
                        objS5 = new StateUpdater((s0.u0_2) mutableState3, 25);
                        composer6.updateRememberedValue(objS5);
                    }
                    // Same rounded shape (14) and width as the phone field, with PasswordMask
                    // applied to the shown text.
                    TextFields.outlinedTextField(value1, (Callback2) objS5, passwordModifier, enabled, false, null, ReportUtils.passwordLabel, null, null, passwordMask, textFieldOptions, keyboardActions, true, 0, 0, passwordShape, null, composer6, 1573296, 12779520, 6045616);
                    String str7 = this.selectedAccent;
                    // The error line is shown only for a non-blank message, padded 12 above and
                    // coloured with the theme's error colour. A null message takes the empty-group
                    // branch.
                    if (str7 == null || StringUtils.isBlank(str7)) {
                        composer6.startGroup(303637686);
                    } else {
                        composer6.startGroup(327912825);
                        Modifier2 errorModifier = Dimens.paddingDefaults(SizeModifiers.fillMaxWidth(modifierEmpty2, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13);
                        long errorColor = ((ColorScheme) composer6.consume(colorSchemeLocal)).error;
                        Text.text(str7, errorModifier, errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 48, 0, 262136);
                    }
                    composer6.end(false);
                    Dimens.spacer(SizeModifiers.height(modifierEmpty2, 22), composer6);
                    // The submit action uses the same three change keys as the keyboard action, so
                    // both rebuild together when those inputs change.
                    boolean zH3 = composer6.changed(triFunction) | composer6.changed(mutableState) | composer6.changed(mutableState2);
                    Object objS6 = composer6.rememberedValue();
                    if (zH3 || objS6 == emptyKey3) {
                        objS6 = new PreferenceWriteAction((t6.q_2) triFunction, (s0.u0_2) mutableState, (s0.u0_2) mutableState3, (s0.u0_2) mutableState2, 1);
                        composer6.updateRememberedValue(objS6);
                    }
                    // The full-width submit button is 52 high. Its content lambda receives the
                    // disable flag, so the label can reflect that state.
                    ButtonHelper.button((Callback) objS6, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierEmpty2, 1.0f), 52), enabled, PaddingValues.rounded(f9), null, null, null, null, ComposableCache.rememberLambda(1725184572, new ReviewScreenContent2(8, this.expanded), composer6), composer6, 805306416, 496);
                    ButtonHelper.textButton(onSecondary, Dimens.paddingDefaults(modifierEmpty2, 0.0f, f4, 0.0f, 0.0f, 13), false, null, null, null, ReportUtils.footerButtonLabel, composer6, 805306416, 508);
                    // Checkbox row, vertically centred with 8 top padding: a toggle box followed
                    // by one text button per ResourceKind.
                    Modifier2 modifierC8 = Dimens.paddingDefaults(modifierEmpty2, 0.0f, 8, 0.0f, 0.0f, 13);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    ColumnPolicy columnPolicyA5 = RowLayouts.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer6, 48);
                    int iHashCode6 = Long.hashCode(composer6.compoundKeyHash);
                    ComposeUiNode composeUiNodeN6 = composer6.currentLocals();
                    Modifier2 modifierC9 = ComposedModifiers.materialize(modifierC8, composer6);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(layoutNode2);
                    } else {
                        composer6.useNode();
                    }
                    ComposerUtils.apply(columnPolicyA5, composer6, setMeasure2);
                    ComposerUtils.apply(composeUiNodeN6, composer6, setLocals2);
                    LayoutHelpers.applyCompositeKeyHash(iHashCode6, composer6, setHash2, composer6, setSlotModifier2);
                    ComposerUtils.apply(modifierC9, composer6, setModifiers2);
                    Modifier2 modifierJ = SizeModifiers.size(modifierEmpty2, 48);
                    // The box is 48 square and toggleable with the checkbox role. Its toggle
                    // writes the boolean state through a cached StateUpdater, which makes the
                    // whole box the tap target.
                    boolean zBooleanValue = (Boolean) mutableState2.getValue();
                    Role role = new Role(1);
                    boolean zH4 = composer6.changed(mutableState2);
                    Object objS7 = composer6.rememberedValue();
                    if (zH4 || objS7 == emptyKey3) {
                        objS7 = new StateUpdater((s0.u0_2) mutableState2, 26);
                        composer6.updateRememberedValue(objS7);
                    }
                    Modifier2 modifierC10 = Toggleable.toggleable(modifierJ, zBooleanValue, enabled, role, (Callback2) objS7);
                    Object objS8 = composer6.rememberedValue();
                    if (objS8 == emptyKey3) {
                        objS8 = new ValueMapper(5);
                        composer6.updateRememberedValue(objS8);
                    }
                    // Semantics are added on top of the toggleable modifier using a lambda created
                    // once.
                    Modifier2 modifierB2 = Semantics.semantics(modifierC10, false, (Callback2) objS8);
                    BoxAlignment boxAlignmentD = BoxMeasure.boxMeasurePolicy(Alignments.center, false);
                    int iHashCode7 = Long.hashCode(composer6.compoundKeyHash);
                    ComposeUiNode composeUiNodeN7 = composer6.currentLocals();
                    Modifier2 modifierC11 = ComposedModifiers.materialize(modifierB2, composer6);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(layoutNode2);
                    } else {
                        composer6.useNode();
                    }
                    ComposerUtils.apply(boxAlignmentD, composer6, setMeasure2);
                    ComposerUtils.apply(composeUiNodeN7, composer6, setLocals2);
                    LayoutHelpers.applyCompositeKeyHash(iHashCode7, composer6, setHash2, composer6, setSlotModifier2);
                    ComposerUtils.apply(modifierC11, composer6, setModifiers2);
                    // The 20-size checkbox is drawn from the same boolean state the box toggles.
                    // It gets no change callback of its own.
                    boolean checked = (Boolean) mutableState2.getValue();
                    Checkboxes.checkbox(checked, null, SizeModifiers.size(modifierEmpty2, 20), enabled, null, composer6, 432, 48);
                    // Closes the toggle box node. The row itself stays open for the ResourceKind
                    // buttons.
                    composer6.end(true);
                    composer6.startGroup(210402469);
                    // One zero-padding text button per ResourceKind entry. Its action is keyed on
                    // the entry's ordinal and the select callback, and the shared state from the
                    // callback field is passed into it.
                    for (ResourceKind resourceKind : (Iterable<ResourceKind>) ResourceKind.entries) {
                        float f11 = 0;
                        CardPadding cardPadding = new CardPadding(f11, f11, f11, f11);
                        boolean zChanged = composer6.changedInt(resourceKind.ordinal()) | composer6.changed(onSelect);
                        Object objS9 = composer6.rememberedValue();
                        if (zChanged || objS9 == emptyKey3) {
                            objS9 = new ExamActionTask(resourceKind, onSelect, this.callback, 11);
                            composer6.updateRememberedValue(objS9);
                        }
                        ButtonHelper.textButton((Callback) objS9, null, enabled, null, null, cardPadding, ComposableCache.rememberLambda(1427049729, new DispatchLambda(19, resourceKind), composer6), composer6, 817889280, 378);
                    }
                    // Closes the ResourceKind loop group, then end(true) closes the checkbox row
                    // node.
                    composer6.end(false);
                    composer6.end(true);
                    // The closing note sits 18 below the row and uses size 12 text in the theme's
                    // subtle colour.
                    Modifier2 modifierNote = Dimens.paddingDefaults(modifierEmpty2, 0.0f, f3, 0.0f, 0.0f, 13);
                    long notePackInt = CourseUtils.packInt(12);
                    long noteColor = ((ColorScheme) composer6.consume(ColorSchemeLocal.local)).subtle;
                    Text.text("仅用于学生学习，管理员和老师请使用网站后台", modifierNote, noteColor, notePackInt, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 24630, 0, 262120);
                    // Closes the outer login column node.
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                // Both branches return Unit, as composable content lambdas do.
                return Unit.INSTANCE;
            }
        }
    }
}
