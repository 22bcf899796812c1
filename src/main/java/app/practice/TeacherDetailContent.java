/*
 * Draws one of two teacher-related UI blocks behind a single three-argument callback. The
 * constructor fixes kind, and invoke switches on it. Kind 0 draws a sentence card: a header row
 * with a label and a button whose content is built from the cache marker, then the English and
 * Chinese lines of the cached sentence, plus the failure reason when the marker is a FailedResult.
 * Kind 1 draws a teacher profile column: avatar, name and title, an action button, intro, phone
 * with an optional dial button, and WeChat with an optional button. Each layout node opens with
 * startReusableNode and closes with endGroup(true), so starts and ends must stay paired in nesting
 * order.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;
import checks.Preconditions;
import app.compose.ButtonHelper;
import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.ComponentDefaults;
import app.compose.FourColors;
import app.compose.Text;
import kotlin.Unit;
import app.course2.CourseUtils;
import app.exam.ComposableCache;
import app.exam.ComposableLambda;
import app.exam.ComposeUiNode;
import functions.Callback;
import functions.TriFunction;
import graphics.Colors;
import layout.Arrangements;
import layout.BoxLayoutHelper;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicy;
import layout.ConsentScreen;
import app.layout.ContentPaddingHolder;
import layout.Dimens;
import layout.MeasureFactory;
import layout.SizeModifiers;
import layout.Spacing;
import layout.WeightModifier;
import app.learning2.CacheLoading;
import app.learning2.CacheMarker;
import app.learning2.CachedSentence;
import app.learning2.FailedResult;
import app.learning2.RecordResult;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import node.ComposerRunners;
import node.LayoutNode;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerUtils;
import app.runtime.EmptyKey;
import shape.RoundedShape;
import shape.Shapes;
import text.StringUtils;
import app.tasks.DispatchLambda;
import app.text.TextColorToken;

/**
 * The composer calls this with (scope, composer, packed flags). All state is fixed at construction
 * and only read in invoke.
 */
public final class TeacherDetailContent implements TriFunction {
    /**
     * 0 from the sentence constructor, 1 from the teacher-record constructor. invoke casts data
     * and extra according to this value, so the pairing below must not be mixed.
     */
    public final int kind;
    /**
     * Holds a CachedSentence when kind is 0 and a RecordResult otherwise.
     */
    public final Object data;
    /**
     * Holds a CacheMarker when kind is 0 and an Android Context otherwise; the Context is handed
     * to the remembered contact actions.
     */
    public final Object extra;
    /**
     * Runs when the header button (kind 0) or the action button (kind 1) is pressed.
     */
    public final Callback onClick;
    /**
     * Kind 0: the header button is enabled only if this is true and the marker is not a
     * CacheLoading. Kind 1: the action button receives the inverse, so it is enabled only when
     * this is false.
     */
    public final boolean clickable;

    /**
     * Sentence variant: sets kind 0, and invoke later casts data to CachedSentence and extra to
     * CacheMarker.
     */
    public TeacherDetailContent(CachedSentence data, CacheMarker extra, Callback onClick, boolean clickable) {
        this.kind = 0;
        this.data = data;
        this.extra = extra;
        this.onClick = onClick;
        this.clickable = clickable;
    }

    /**
     * Teacher-record variant: sets kind 1. The parameter order differs from the other constructor,
     * and the overloads are told apart by their types.
     */
    public TeacherDetailContent(Callback onClick, boolean clickable, RecordResult data, Context extra) {
        this.kind = 1;
        this.onClick = onClick;
        this.clickable = clickable;
        this.data = data;
        this.extra = extra;
    }

    /**
     * arg2 is a Number of packed change flags. Its low bit and a test against mask 17 are passed
     * to shouldExecute. With flags 16, the bit is 0 and (16 & 17) == 16 makes the second argument
     * false; with 17, the bit is 1 and the test is true. When shouldExecute returns false,
     * skipToGroupEnd skips the body, and Unit is returned either way.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int variant = this.kind;
        Unit unit = Unit.INSTANCE;
        Object object = this.extra;
        Object obj = this.data;
        boolean z = this.clickable;
        switch (variant) {
            case 0:
                CachedSentence cachedSentence = (CachedSentence) obj;
                CacheMarker cacheMarker = (CacheMarker) object;
                ConsentScreen consentScreen = (ConsentScreen) arg0;
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                // getClass() throws if the scope argument is null; the scope is not used in any
                // other way.
                consentScreen.getClass();
                boolean zShouldExecute = composer.shouldExecute(intValue & 1, (intValue & 17) != 16);
                ModifierCompanion modifier2 = ModifierCompanion.Companion;
                if (!zShouldExecute) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer column: full width, with symmetric padding of 13 and 11.
                    Modifier2 modifierPadded = Dimens.paddingSymmetric(SizeModifiers.fillWidth(modifier2, 1.0f), 13, 11);
                    HorizontalAlignment horizontal = Alignments.start;
                    // Column measure policy with the default vertical arrangement and children
                    // aligned to the start.
                    ColumnMeasurePolicy columnMeasurePolicyRememberMeasurePolicy = BoxLayoutHelper.rememberMeasurePolicy(Arrangements.columnDefault, horizontal, composer, 0);
                    // The composition key is captured before the node opens and is later written
                    // to the node as its key hash.
                    int i = composer.compositionKey;
                    ComposeUiNode composeUiNodeCurrentComposeUiNode = composer.currentComposeUiNode();
                    // The modifier is materialized against the composer before the node group
                    // starts, so the node receives the resolved chain.
                    Modifier2 modifier2Materialize = ComposedModifiers.materialize(modifierPadded, composer);
                    LayoutNode layoutNode = ComposerRunners.constructor;
                    // Opens the outer column's node group. On first insertion a new node is
                    // created, otherwise the existing one is reused. The slot writes that follow
                    // push measure policy, locals, key hash, marker and modifier, in that order.
                    // The group stays open until the final endGroup(true) of this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.setSlot(columnMeasurePolicyRememberMeasurePolicy, composer, ComposerRunners.setMeasurePolicy);
                    ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode, composer, ComposerRunners.setLocals);
                    ComposerUtils.setSlot(Integer.valueOf(i), composer, ComposerRunners.setKeyHash);
                    ComposerUtils.setSlotModifier(composer, ComposerRunners.applyMarker);
                    ComposerUtils.setSlot(modifier2Materialize, composer, ComposerRunners.setModifier);
                    // Header row: full width, children centred vertically and spaced by rowSpaced.
                    Modifier2 modifierFullWidth = SizeModifiers.fillWidth(modifier2, 1.0f);
                    VerticalAlignment vertical = Alignments.centerVertically;
                    ColumnPolicy columnPolicyCreate = MeasureFactory.create(Arrangements.rowSpaced, vertical, composer, 54);
                    int i3 = composer.compositionKey;
                    ComposeUiNode composeUiNodeCurrentComposeUiNode2 = composer.currentComposeUiNode();
                    Modifier2 modifier2Materialize2 = ComposedModifiers.materialize(modifierFullWidth, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.setSlot(columnPolicyCreate, composer, ComposerRunners.setMeasurePolicy);
                    ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode2, composer, ComposerRunners.setLocals);
                    // Writes the key hash and applies the marker in one helper call, the same two
                    // steps done separately for the outer column.
                    AppUtils.applyKeyAndRun(i3, composer, ComposerRunners.setKeyHash, composer, ComposerRunners.applyMarker);
                    ComposerUtils.setSlot(modifier2Materialize2, composer, ComposerRunners.setModifier);
                    // Fixed label at the start of the header row.
                    Text.text(
                            "听例句",
                            null,
                            Colors.of(4283335402L),
                            CourseUtils.packInt(13),
                            TextColorToken.primary,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1597830,
                            0,
                            262058);
                    // The button is disabled while the marker is still loading
                    boolean enabled =
                            z
                                    && !(cacheMarker instanceof CacheLoading);
                    // Content padding values of 8 and 2 for the header button.
                    ContentPaddingHolder buttonPadding = Dimens.paddingValues(8, 2);
                    // The content lambda is remembered under a fixed key and captures the marker,
                    // so the button face is built from the current CacheMarker.
                    ComposableLambda buttonContent =
                            ComposableCache.rememberLambda(
                                    -120017270, new DispatchLambda(7, cacheMarker), composer);
                    // Header button: fires onClick and uses the enabled rule computed above.
                    ButtonHelper.plainButton(
                            onClick,
                            null,
                            enabled,
                            null,
                            null,
                            buttonPadding,
                            buttonContent,
                            composer,
                            817889280,
                            378);
                    // Closes the header row, so the texts after this belong to the outer column.
                    composer.endGroup(true);
                    // English line of the cached sentence, size 14 with line height 20.
                    Text.text(
                            cachedSentence.english,
                            null,
                            Colors.of(4281349956L),
                            CourseUtils.packInt(14),
                            null,
                            0L,
                            null,
                            CourseUtils.packInt(20),
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            24960,
                            48,
                            260074);
                    // Chinese line, size 13 with line height 19, with 3 units of padding applied
                    // through paddingOnly.
                    Text.text(
                            cachedSentence.chinese,
                            Dimens.paddingOnly(modifier2, 0.0f, 3, 0.0f, 0.0f, 13),
                            Colors.of(4285626762L),
                            CourseUtils.packInt(13),
                            null,
                            0L,
                            null,
                            CourseUtils.packInt(19),
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            25008,
                            48,
                            260072);
                    // Only a FailedResult marker adds its reason text. Each branch opens a
                    // replaceable group with its own key, so the composer can tell the two shapes
                    // apart when the marker changes. The endGroup(false) after the if closes
                    // whichever group was opened.
                    if (cacheMarker instanceof FailedResult) {
                        composer.startReplaceableGroup(1832642077);
                        // The reason text is size 11 and takes the theme's error colour, read from
                        // ColorSchemeLocal through the composer.
                        Text.text(
                                ((FailedResult) cacheMarker).reason,
                                Dimens.paddingOnly(modifier2, 0.0f, 4, 0.0f, 0.0f, 13),
                                ((ColorScheme)
                                                composer.consume(ColorSchemeLocal.INSTANCE))
                                        .error,
                                CourseUtils.packInt(11),
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                24624,
                                0,
                                262120);
                    } else {
                        composer.startReplaceableGroup(1681986231);
                    }
                    composer.endGroup(false);
                    // Closes the outer column, balancing the first startReusableNode of this
                    // branch.
                    composer.endGroup(true);
                }
                return unit;
            default:
                // Kind 1. These final locals are captured by the remembered contact actions
                // created further down.
                final RecordResult recordResult = (RecordResult) obj;
                final Context context = (Context) object;
                ConsentScreen consentScreen2 = (ConsentScreen) arg0;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Number) arg2).intValue();
                consentScreen2.getClass();
                // Same flag test as kind 0, but this branch returns Unit early when skipped.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Outer column: padding of 20 on every side and children spaced 20 apart.
                float f = 20;
                Modifier2 modifierPadded2 = Dimens.padding(ModifierCompanion.Companion, f);
                Spacing spacingG = Arrangements.spacedBy(f);
                HorizontalAlignment horizontal2 = Alignments.start;
                ColumnMeasurePolicy columnMeasurePolicyRememberMeasurePolicy2 = BoxLayoutHelper.rememberMeasurePolicy(spacingG, horizontal2, composer2, 6);
                int i4 = composer2.compositionKey;
                ComposeUiNode composeUiNodeCurrentComposeUiNode3 = composer2.currentComposeUiNode();
                Modifier2 modifier2Materialize3 = ComposedModifiers.materialize(modifierPadded2, composer2);
                LayoutNode layoutNode2 = ComposerRunners.constructor;
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(layoutNode2);
                } else {
                    composer2.useNode();
                }
                ComposerUtils.setSlot(columnMeasurePolicyRememberMeasurePolicy2, composer2, ComposerRunners.setMeasurePolicy);
                ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode3, composer2, ComposerRunners.setLocals);
                ComposerUtils.setSlot(Integer.valueOf(i4), composer2, ComposerRunners.setKeyHash);
                ComposerUtils.setSlotModifier(composer2, ComposerRunners.applyMarker);
                ComposerUtils.setSlot(modifier2Materialize3, composer2, ComposerRunners.setModifier);
                // Top row: avatar and name block, spaced 14 and centred vertically.
                Spacing spacingG2 = Arrangements.spacedBy(14);
                VerticalAlignment vertical3 = Alignments.centerVertically;
                ColumnPolicy columnPolicyCreate2 = MeasureFactory.create(spacingG2, vertical3, composer2, 54);
                int i6 = composer2.compositionKey;
                ComposeUiNode composeUiNodeCurrentComposeUiNode4 = composer2.currentComposeUiNode();
                Modifier2 modifier2Materialize4 = ComposedModifiers.materialize(ModifierCompanion.Companion, composer2);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(layoutNode2);
                } else {
                    composer2.useNode();
                }
                ComposerUtils.setSlot(columnPolicyCreate2, composer2, ComposerRunners.setMeasurePolicy);
                ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode4, composer2, ComposerRunners.setLocals);
                AppUtils.applyKeyAndRun(i6, composer2, ComposerRunners.setKeyHash, composer2, ComposerRunners.applyMarker);
                ComposerUtils.setSlot(modifier2Materialize4, composer2, ComposerRunners.setModifier);
                // Raw record fields. The phone and WeChat values are used both for display
                // fallbacks and, unchanged, for deciding whether their buttons appear.
                String str = recordResult.avatarUrl;
                String str2 = recordResult.wechat;
                String str3 = recordResult.phone;
                // Avatar drawn from avatarUrl.
                EvaluationUtils.TeacherAvatar(str, composer2, 0);
                // Weight for the name column. The value 1.0 passes the greater-than-zero check and
                // is kept, because only values above Float.MAX_VALUE are clamped. The column below
                // gets this weight with fill set to true.
                float f2 = 1.0f;
                if (!(1.0f > 0.0d)) {
                    Preconditions.check("invalid weight; must be greater than zero");
                }
                if (1.0f > Float.MAX_VALUE) {
                    f2 = Float.MAX_VALUE;
                }
                WeightModifier weightModifier = new WeightModifier(f2, true);
                Spacing spacingG3 = Arrangements.spacedBy(6);
                HorizontalAlignment horizontal3 = Alignments.start;
                ColumnMeasurePolicy columnMeasurePolicyRememberMeasurePolicy3 = BoxLayoutHelper.rememberMeasurePolicy(spacingG3, horizontal3, composer2, 6);
                int i7 = composer2.compositionKey;
                ComposeUiNode composeUiNodeCurrentComposeUiNode5 = composer2.currentComposeUiNode();
                Modifier2 modifier2Materialize5 = ComposedModifiers.materialize(weightModifier, composer2);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(layoutNode2);
                } else {
                    composer2.useNode();
                }
                ComposerUtils.setSlot(columnMeasurePolicyRememberMeasurePolicy3, composer2, ComposerRunners.setMeasurePolicy);
                ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode5, composer2, ComposerRunners.setLocals);
                AppUtils.applyKeyAndRun(i7, composer2, ComposerRunners.setKeyHash, composer2, ComposerRunners.applyMarker);
                ComposerUtils.setSlot(modifier2Materialize5, composer2, ComposerRunners.setModifier);
                // Teacher name, size 21.
                Text.text(recordResult.name, null, Colors.of(4280693309L), CourseUtils.packInt(21), TextColorToken.primary, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262058);
                // Title line, size 13.
                Text.text(recordResult.title, null, Colors.of(4285693580L), CourseUtils.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24960, 0, 262122);
                // The first call closes the name column and the second closes the top row, so the
                // action button below sits in the outer column rather than in the row.
                composer2.endGroup(true);
                composer2.endGroup(true);
                ComposableLambda actionContent = ComposableLambdaHolder.actionButtonContent;
                // The action button's content is a shared static lambda; enabled is the inverse of
                // clickable.
                ButtonHelper.plainButton(onClick, null, !z, null, null, null, actionContent, composer2, 805306368, 506);
                // Section divider; the same colour is repeated for the later dividers.
                ButtonHelper.divider(null, 0.0f, Colors.of(4293784054L), composer2, 384, 3);
                // Intro section: a column holding a label and the text, spaced 8.
                Spacing spacingG4 = Arrangements.spacedBy(8);
                HorizontalAlignment horizontal4 = Alignments.start;
                ColumnMeasurePolicy columnMeasurePolicyRememberMeasurePolicy4 = BoxLayoutHelper.rememberMeasurePolicy(spacingG4, horizontal4, composer2, 6);
                int i8 = composer2.compositionKey;
                ComposeUiNode composeUiNodeCurrentComposeUiNode6 = composer2.currentComposeUiNode();
                Modifier2 modifier2Materialize6 = ComposedModifiers.materialize(ModifierCompanion.Companion, composer2);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(layoutNode2);
                } else {
                    composer2.useNode();
                }
                ComposerUtils.setSlot(columnMeasurePolicyRememberMeasurePolicy4, composer2, ComposerRunners.setMeasurePolicy);
                ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode6, composer2, ComposerRunners.setLocals);
                AppUtils.applyKeyAndRun(i8, composer2, ComposerRunners.setKeyHash, composer2, ComposerRunners.applyMarker);
                ComposerUtils.setSlot(modifier2Materialize6, composer2, ComposerRunners.setModifier);
                Text.text("个人简介", null, Colors.of(4285693580L), CourseUtils.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);
                // The intro falls back to a fixed placeholder when it is null or blank. For
                // example, "  " is blank, becomes null, then takes the placeholder; any non-blank
                // value is shown as it is.
                String str4 = recordResult.intro;
                if (str4 != null) {
                    if (StringUtils.isBlank(str4)) {
                        str4 = null;
                    }
                    if (str4 == null) {
                        str4 = "老师暂未填写简介";
                    }
                } else {
                    str4 = "老师暂未填写简介";
                }
                Text.text(str4, null, Colors.of(4280693309L), CourseUtils.packInt(15), null, 0L, null, CourseUtils.packInt(24), 0, false, 0, 0, null, composer2, 24960, 48, 260074);
                composer2.endGroup(true);
                ButtonHelper.divider(null, 0.0f, Colors.of(4293784054L), composer2, 384, 3);
                // Phone section: a label and the number, spaced 7.
                Spacing spacingG5 = Arrangements.spacedBy(7);
                HorizontalAlignment horizontal5 = Alignments.start;
                ColumnMeasurePolicy columnMeasurePolicyRememberMeasurePolicy5 = BoxLayoutHelper.rememberMeasurePolicy(spacingG5, horizontal5, composer2, 6);
                int i9 = composer2.compositionKey;
                ComposeUiNode composeUiNodeCurrentComposeUiNode7 = composer2.currentComposeUiNode();
                Modifier2 modifier2Materialize7 = ComposedModifiers.materialize(ModifierCompanion.Companion, composer2);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(layoutNode2);
                } else {
                    composer2.useNode();
                }
                ComposerUtils.setSlot(columnMeasurePolicyRememberMeasurePolicy5, composer2, ComposerRunners.setMeasurePolicy);
                ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode7, composer2, ComposerRunners.setLocals);
                AppUtils.applyKeyAndRun(i9, composer2, ComposerRunners.setKeyHash, composer2, ComposerRunners.applyMarker);
                ComposerUtils.setSlot(modifier2Materialize7, composer2, ComposerRunners.setModifier);
                Text.text("联系电话", null, Colors.of(4285693580L), CourseUtils.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);
                // Same null-or-blank fallback as the intro, with a shorter placeholder. str3
                // itself is left unchanged for the dial-intent check below.
                String phoneText = str3;
                if (phoneText != null) {
                    if (StringUtils.isBlank(phoneText)) {
                        phoneText = null;
                    }
                    if (phoneText == null) {
                        phoneText = "暂未填写";
                    }
                } else {
                    phoneText = "暂未填写";
                }
                Text.text(phoneText, null, Colors.of(4280693309L), CourseUtils.packInt(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24960, 0, 262122);
                composer2.endGroup(true);
                // The dial button appears only when buildDialIntent returns a non-null intent for
                // the raw phone value. The intent is only tested for null; the button's callback
                // is built separately.
                Intent intentBuildDialIntent = EvaluationUtils.buildDialIntent(str3);
                EmptyKey empty = ComposerEmpty.INSTANCE;
                if (intentBuildDialIntent != null) {
                    composer2.startReplaceableGroup(-13663904);
                    ContentPaddingHolder contentPaddingHolder = ComponentDefaults.ContentPadding;
                    // Filled button colours derive from one base colour. The shape is rounded by
                    // 12, and the button is full width and at least 48 high.
                    FourColors colorsResolveColors = ComponentDefaults.vibrantColors(Colors.of(4283400937L), 0L, 0L, 0L, composer2, 14);
                    RoundedShape shape = Shapes.roundedCorners(12);
                    Modifier2 modifierButton = SizeModifiers.heightAtLeast(SizeModifiers.fillWidth(ModifierCompanion.Companion, 1.0f), 48, 0.0f, 2);
                    // The non-short-circuit | runs both change checks on every pass, so both are
                    // recorded. The ContactAction is rebuilt only when the record changed, the
                    // context identity changed, or nothing was remembered yet (the empty
                    // sentinel). Otherwise the same callback instance is reused.
                    boolean zChanged = composer2.changed(recordResult) | composer2.changedIdentity(context);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        // ContactAction variant 0 is used for the phone button.
                        objRememberedValue = new ContactAction(recordResult, context, 0);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    ButtonHelper.filledButton((Callback) objRememberedValue, modifierButton, false, shape, colorsResolveColors, null, null, null, ComposableLambdaHolder.phoneButtonContent, composer2, 805306416, 484);
                } else {
                    // An empty group with its own key keeps the group structure balanced when no
                    // dial button is shown.
                    composer2.startReplaceableGroup(-17809441);
                }
                composer2.endGroup(false);
                ButtonHelper.divider(null, 0.0f, Colors.of(4293784054L), composer2, 384, 3);
                // WeChat row: a weighted text column on the left, with an optional button after
                // it.
                VerticalAlignment vertical4 = Alignments.centerVertically;
                ColumnPolicy columnPolicyCreate3 = MeasureFactory.create(Arrangements.rowDefault, vertical4, composer2, 48);
                int i12 = composer2.compositionKey;
                ComposeUiNode composeUiNodeCurrentComposeUiNode8 = composer2.currentComposeUiNode();
                Modifier2 modifier2Materialize8 = ComposedModifiers.materialize(ModifierCompanion.Companion, composer2);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(layoutNode2);
                } else {
                    composer2.useNode();
                }
                ComposerUtils.setSlot(columnPolicyCreate3, composer2, ComposerRunners.setMeasurePolicy);
                ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode8, composer2, ComposerRunners.setLocals);
                AppUtils.applyKeyAndRun(i12, composer2, ComposerRunners.setKeyHash, composer2, ComposerRunners.applyMarker);
                ComposerUtils.setSlot(modifier2Materialize8, composer2, ComposerRunners.setModifier);
                // Same weight construction as the name column, for the WeChat text column.
                float f3 = 1.0f;
                if (!(1.0f > 0.0d)) {
                    Preconditions.check("invalid weight; must be greater than zero");
                }
                if (1.0f > Float.MAX_VALUE) {
                    f3 = Float.MAX_VALUE;
                }
                WeightModifier weightModifier2 = new WeightModifier(f3, true);
                Spacing spacingG6 = Arrangements.spacedBy(7);
                HorizontalAlignment horizontal6 = Alignments.start;
                ColumnMeasurePolicy columnMeasurePolicyRememberMeasurePolicy6 = BoxLayoutHelper.rememberMeasurePolicy(spacingG6, horizontal6, composer2, 6);
                int i13 = composer2.compositionKey;
                ComposeUiNode composeUiNodeCurrentComposeUiNode9 = composer2.currentComposeUiNode();
                Modifier2 modifier2Materialize9 = ComposedModifiers.materialize(weightModifier2, composer2);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(layoutNode2);
                } else {
                    composer2.useNode();
                }
                ComposerUtils.setSlot(columnMeasurePolicyRememberMeasurePolicy6, composer2, ComposerRunners.setMeasurePolicy);
                ComposerUtils.setSlot(composeUiNodeCurrentComposeUiNode9, composer2, ComposerRunners.setLocals);
                AppUtils.applyKeyAndRun(i13, composer2, ComposerRunners.setKeyHash, composer2, ComposerRunners.applyMarker);
                ComposerUtils.setSlot(modifier2Materialize9, composer2, ComposerRunners.setModifier);
                Text.text("微信号", null, Colors.of(4285693580L), CourseUtils.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);
                // Same null-or-blank fallback and placeholder as the phone number.
                String wechatText = str2;
                if (wechatText != null) {
                    if (StringUtils.isBlank(wechatText)) {
                        wechatText = null;
                    }
                    if (wechatText == null) {
                        wechatText = "暂未填写";
                    }
                } else {
                    wechatText = "暂未填写";
                }
                Text.text(wechatText, null, Colors.of(4280693309L), CourseUtils.packInt(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24960, 0, 262122);
                composer2.endGroup(true);
                // Uses the same non-null and non-blank test as the display fallback, so the button
                // shows exactly when a real WeChat value is displayed.
                if (str2 != null && !StringUtils.isBlank(str2)) {
                    composer2.startReplaceableGroup(959278205);
                    boolean zChanged2 = composer2.changed(recordResult) | composer2.changedIdentity(context);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        // ContactAction variant 1 for WeChat, remembered under the same change
                        // checks as the phone action.
                        objRememberedValue2 = new ContactAction(recordResult, context, 1);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    ButtonHelper.plainButton((Callback) objRememberedValue2, null, false, null, null, null, ComposableLambdaHolder.wechatButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.startReplaceableGroup(-332398332);
                }
                composer2.endGroup(false);
                // Closes the WeChat row and then the outer column, balancing the first two node
                // groups still open.
                composer2.endGroup(true);
                composer2.endGroup(true);
                return unit;
        }
    }
}
