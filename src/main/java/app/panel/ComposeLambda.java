/*
 * Holds one two-argument function object whose integer kind picks which of fifteen bodies runs,
 * with each body reading its inputs from four untyped final slots set at construction. Most kinds
 * are composable content that take a Composer and an Integer of change flags, emit layout nodes or
 * call other composables, and return Unit. Kinds 3 and 5 are event handlers that route an answer
 * or a chapter selection. The default kind takes an HTTP response and a keep-going callback,
 * streams the body to a file and checks its size and SHA-256 digest. Exceptions from any kind
 * leave invoke unchecked through sneakyThrow.
 */
package app.panel;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.u_2;

import app.ui2.HistoryValueSource;
import app.ui2.StateUpdater;
import app.ui2.SwitchLambda;

import app.exam.ComposableCache;
import app.exam.ComposableLambda;
import app.exam.ExamActionTask;

import base.Key2;
import kotlin.Unit;



import errors.ErrorReporter;

import kotlinx.coroutines.flow.MutableStateFlow;

import layout.Arrangements;
import layout.BoxLayoutHelper;
import layout.BoxLayouts;
import layout.CardPadding;
import layout.ColumnMeasurePolicy;
import layout.Dimens;
import layout.SizeModifiers;
import layout.VerticalArrangement;

import functions.Callback;
import functions.Callback2;
import kotlin.jvm.functions.Function2;

import graphics.ColorUtils;
import graphics.Colors;

import n7.ResponseBody;

import util.Equality;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.learning.LearningActionContinuation;

import layout.BoxAlignment;
import layout.StartMode;

import app.codec.TextCodecUtils;

import app.compose.FourColors;
import app.compose.ButtonHelper;
import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.ComponentDefaults;
import app.compose.Text;

import app.learning2.BootstrapPayload;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.StudentUser;

import app.exam.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetters;




import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocalKey;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.State;
import runtime.ValueState;

import app.practice.AssessmentHelper;
import app.practice.AssessmentViewModel;
import app.practice.AudioEngine;
import app.practice.AutoPlayAction;
import app.practice.CampusReadOnly;
import app.practice.CourseDetailScreenKt;
import app.practice.DispatchAction;
import app.practice.ReadyState2;
import app.practice.RecordingController;
import app.practice.ReportUtils;
import app.practice.RetryMessageFunction;
import app.practice.StatusMessageAction;
import app.practice.StudyPhase;
import app.practice.TestPhase;
import app.practice.ViewModelActionRef;

import semantics.TestTagModifier;

import shape.PaddingValues;
import shape.RoundedShape;

import slots.ContentSlot;

import text.StringUtils;

import app.sync.SyncUtils;

import text.TextColorToken;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;

import app.course2.CourseUtils;

import app.update.ApkReleaseMetadata;
import app.update.UpdateManager;
import app.update.UpdatePhase;
import app.update.UpdateState;
import app.update.UpdateUtils;

/**
 * Both f and invoke run the same switch, so callers through either interface get identical
 * behaviour; instances keep no mutable state, so one instance can be invoked many times.
 */
public final class ComposeLambda implements Function2, t6.p_2 {
    /** Selects which lambda body {@link #invoke} runs. */
    public final int kind;
    /**
     * The four slots carry different types per kind and are cast back inside invoke, so the
     * constructor used must place each argument in the slot the matching case reads, or a
     * ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 8 and stores options in third and onSelect in fourth, which is the slot order
     * case 8 reads back.
     */
    public ComposeLambda(ArrayList words, String selected, Callback2 onSelect, List options) {
        this.kind = 8;
        this.first = words;
        this.second = selected;
        this.fourth = onSelect;
        this.third = options;
    }

    /**
     * General form: arguments land in first to fourth in the order given and the last int becomes
     * the kind.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Puts the callback in fourth and the next two objects in second and third, matching cases
     * such as 3 and 7 that read their callback from fourth.
     */
    public ComposeLambda(Object obj, Callback2 callback, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.fourth = callback;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The kind is taken from the last int, and the Key2 value goes into fourth.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Key2 key2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = key2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Delegates so that both function interfaces share one dispatch path and one exception
        // wrapper.
        return invoke(obj, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every body below either returns Unit.INSTANCE or returns null on a reject path, and any
        // throwable is passed to sneakyThrow at the end.
        try {
            switch (this.kind) {
                // Forwards the four slots to ItemRowContent, ignoring the caller's flags and
                // passing freshly computed changed flags instead.
                case 0: {
                    StudentUser studentUser = (StudentUser) this.first;
                    Object value = this.second;
                    u_2 owner = (u_2) this.third;
                    Callback2 callback = (Callback2) this.fourth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    SyncUtils.ItemRowContent(studentUser, value, owner, callback, composer, ComposerUtils.changedFlags(1));
                    return Unit.INSTANCE;
                }
                case 1: {
                    Modifier2 modifier = (Modifier2) this.first;
                    MutableState state = (MutableState) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    ContentSlot slot = (ContentSlot) this.fourth;
                    Composer composer2 = (Composer) obj;
                    int flags = (Integer) obj2;
                    // Runs the body only when the composer says this group must execute; the
                    // second argument is true unless the two low flag bits equal 2. Otherwise the
                    // whole group is skipped with skipToGroupEnd so the previous output stays in
                    // place.
                    if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Remembered slots are read in call order, so this read, the one after
                        // content.invoke, and any slots content uses must stay in the same
                        // sequence on every recomposition.
                        Object remembered = composer2.rememberedValue();
                        EmptyValue empty = ComposerEmpty.EMPTY;
                        // The StateUpdater is created only when the slot is empty, so it stays
                        // bound to the state seen on the first composition even if a different
                        // state is passed later.
                        if (remembered == empty) {
                            remembered = new StateUpdater((s0.u0_2) state, 5);
                            composer2.updateRememberedValue(remembered);
                        }
                        Modifier2 observedModifier = StartMode.observe(modifier, (Callback2) remembered);
                        BoxAlignment measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, true);
                        int keyHash = Long.hashCode(composer2.compoundKeyHash);
                        c1.l_2 locals = composer2.currentCompositionLocalMap();
                        Modifier2 materialized = ComposedModifiers.materialize(observedModifier, composer2);
                        ComposeUiNode.companion.getClass();
                        NodeFactory factory = NodeSetters.constructor;
                        // Emits a box node: the node is created while inserting and reused
                        // otherwise, then measure policy, composition locals, key hash and
                        // modifier are pushed onto it before its children run.
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.update(measurePolicy, composer2, NodeSetters.setMeasurePolicy);
                        ComposerUtils.update(locals, composer2, NodeSetters.setLocalMap);
                        ComposerUtils.update(keyHash, composer2, NodeSetters.setKeyHash);
                        ComposerUtils.applyCheck(composer2, NodeSetters.checkNode);
                        ComposerUtils.update(materialized, composer2, NodeSetters.setModifier);
                        // Content and the slot are composed inside the node opened above, and
                        // end(true) afterwards closes that node; moving either call after end
                        // would place it outside the box.
                        content.invoke(composer2, 0);
                        Object remembered2 = composer2.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new HistoryValueSource(state, 4);
                            composer2.updateRememberedValue(remembered2);
                        }
                        // The slot receives a remembered HistoryValueSource over the same state
                        // that the StateUpdater writes, tying the observed modifier and the slot
                        // to one value.
                        slot.render((Callback) remembered2, composer2, 6);
                        composer2.end(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Forwards to ResultHistorySection with recomputed changed flags; the Integer
                // argument is only null-checked.
                case 2: {
                    CampusReadOnly campus = (CampusReadOnly) this.first;
                    Callback firstAction = (Callback) this.second;
                    Function2 itemAction = (Function2) this.third;
                    Callback lastAction = (Callback) this.fourth;
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ReportUtils.ResultHistorySection(campus, firstAction, itemAction, lastAction, composer3, ComposerUtils.changedFlags(1));
                    return Unit.INSTANCE;
                }
                case 3: {
                    TestPhase phase = (TestPhase) this.first;
                    Callback2 onResult = (Callback2) this.fourth;
                    String expected = (String) this.second;
                    Function2 onAnswer = (Function2) this.third;
                    String answer = (String) obj;
                    Boolean flag = (Boolean) obj2;
                    boolean flagValue = flag;
                    // Phase ordinal 0 turns the answer into a pass/fail result; ordinal 1 forwards
                    // the raw answer and flag; any other ordinal goes to ErrorReporter.unreachable
                    // and returns null instead of Unit.
                    int ordinal = phase.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        onAnswer.invoke(answer, flag);
                    } else {
                        // Counts as correct only when the flag is false and the answer equals the
                        // expected text, e.g. answer "apple", expected "apple", flag false gives
                        // true, while the same answer with flag true gives false.
                        onResult.invoke(!flagValue && Equality.areEqual(answer, expected));
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                    ArrayList words = (ArrayList) this.first;
                    MutableState firstState = (MutableState) this.second;
                    MutableState secondState = (MutableState) this.third;
                    MutableState thirdState = (MutableState) this.fourth;
                    Composer composer4 = (Composer) obj;
                    int flags4 = (Integer) obj2;
                    // Builds a column with six units between children, shows a prompt, then one
                    // full-width outlined button per value the iterator yields.
                    if (composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                        ColumnMeasurePolicy columnMeasurePolicy = BoxLayoutHelper.columnMeasurePolicy(Arrangements.spacedBy(6), Alignments.start, composer4, 6);
                        int keyHash4 = Long.hashCode(composer4.compoundKeyHash);
                        c1.l_2 locals4 = composer4.currentCompositionLocalMap();
                        Modifier2 materialized4 = ComposedModifiers.materialize(modifier2, composer4);
                        ComposeUiNode.companion.getClass();
                        NodeFactory factory4 = NodeSetters.constructor;
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(factory4);
                        } else {
                            composer4.useNode();
                        }
                        ComposerUtils.update(columnMeasurePolicy, composer4, NodeSetters.setMeasurePolicy);
                        ComposerUtils.update(locals4, composer4, NodeSetters.setLocalMap);
                        ComposerUtils.update(keyHash4, composer4, NodeSetters.setKeyHash);
                        ComposerUtils.applyCheck(composer4, NodeSetters.checkNode);
                        ComposerUtils.update(materialized4, composer4, NodeSetters.setModifier);
                        Text.render("请选择整套单词的重复播放次数", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                        // The replace group wraps the loop so the varying number of buttons is
                        // tracked as one unit; end(false) closes it before end(true) closes the
                        // column node.
                        composer4.startReplaceGroup(922484748);
                        Iterator it = new z6.f_2(1, 5, 1).iterator();
                        while (true) {
                            z6.e_2 rangeIterator = (z6.e_2) it;
                            if (!rangeIterator.hasMore) {
                                break;
                            }
                            int repeatCount = rangeIterator.nextInt();
                            // Each button's AutoPlayAction is rebuilt only when the words instance
                            // or the repeat count changes; the three states are captured at
                            // creation and do not trigger a rebuild.
                            boolean changed = composer4.changedInstance(words) | composer4.changedInt(repeatCount);
                            Object remembered = composer4.rememberedValue();
                            if (changed || remembered == ComposerEmpty.EMPTY) {
                                AutoPlayAction autoPlayAction = new AutoPlayAction(words, repeatCount, (s0.u0_2) firstState, (s0.u0_2) secondState, (s0.u0_2) thirdState);
                                composer4.updateRememberedValue(autoPlayAction);
                                remembered = autoPlayAction;
                            }
                            // The button label is a cached composable lambda built from the
                            // current repeat count.
                            ButtonHelper.outlinedButton((Callback) remembered, SizeModifiers.fillMaxWidth(modifier2, 1.0F), false, null, null, null, null, ComposableCache.rememberLambda(925291704, new RetryMessageFunction(repeatCount, 0), composer4), composer4, 805306416, 508);
                        }
                        composer4.end(false);
                        composer4.end(true);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Handles a chapter selection: both arguments are null-checked, then resolveStage
                // decides whether to act at once or stage the choice.
                case 5: {
                    Function2 onDirect = (Function2) this.first;
                    MutableState pendingKey = (MutableState) this.second;
                    MutableState pendingPhase = (MutableState) this.third;
                    MutableState pendingChapter = (MutableState) this.fourth;
                    CachedChapter chapter = (CachedChapter) obj;
                    String key = (String) obj2;
                    chapter.getClass();
                    key.getClass();
                    StudyPhase studyPhase = CourseDetailScreenKt.resolveStage(chapter, key);
                    // A Direct stage calls onDirect immediately; any other stage only records key,
                    // phase and chapter in the three pending states so later UI can act on them,
                    // and onDirect is not called.
                    if (studyPhase == StudyPhase.Direct) {
                        onDirect.invoke(chapter, key);
                    } else {
                        pendingKey.setValue(key);
                        pendingPhase.setValue(studyPhase);
                        pendingChapter.setValue(chapter);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    List questions = (List) this.first;
                    ValueState firstState = (ValueState) this.second;
                    MutableState secondState = (MutableState) this.third;
                    MutableState thirdState = (MutableState) this.fourth;
                    Composer composer5 = (Composer) obj;
                    int flags5 = (Integer) obj2;
                    // Lays out a column padded by 18 with a large emphasised title, a line giving
                    // the question count, and a full-width start button.
                    if (composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                        ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                        Modifier2 paddedModifier = Dimens.padding(modifier2, 18);
                        ColumnMeasurePolicy columnMeasurePolicy = BoxLayoutHelper.columnMeasurePolicy(Arrangements.top, Alignments.start, composer5, 0);
                        int keyHash5 = Long.hashCode(composer5.compoundKeyHash);
                        c1.l_2 locals5 = composer5.currentCompositionLocalMap();
                        Modifier2 materialized5 = ComposedModifiers.materialize(paddedModifier, composer5);
                        ComposeUiNode.companion.getClass();
                        NodeFactory factory5 = NodeSetters.constructor;
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(factory5);
                        } else {
                            composer5.useNode();
                        }
                        ComposerUtils.update(columnMeasurePolicy, composer5, NodeSetters.setMeasurePolicy);
                        ComposerUtils.update(locals5, composer5, NodeSetters.setLocalMap);
                        ComposerUtils.update(keyHash5, composer5, NodeSetters.setKeyHash);
                        ComposerUtils.applyCheck(composer5, NodeSetters.checkNode);
                        ComposerUtils.update(materialized5, composer5, NodeSetters.setModifier);
                        Text.render("词汇量测评", null, 0L, CourseUtils.sp(20), TextColorToken.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1597446, 0, 262062);
                        // The question count is inserted between a fixed prefix and suffix, e.g. a
                        // list of 25 questions shows 25 between them; the colour comes from the
                        // muted text of the current colour scheme.
                        Text.render(StringUtils.surround(questions.size(), "共 ", " 题，请为每个英文词选择中文释义。"), Dimens.paddingEdges(modifier2, 0.0F, 7, 0.0F, 0.0F, 13), ((ColorScheme) composer5.consume(ColorSchemeLocal.LOCAL)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 48, 0, 262136);
                        // The start action is rebuilt whenever any of the three states changes
                        // identity, so it always captures the current state objects.
                        boolean changed = composer5.changed(firstState) | composer5.changed(secondState) | composer5.changed(thirdState);
                        Object remembered = composer5.rememberedValue();
                        if (changed || remembered == ComposerEmpty.EMPTY) {
                            remembered = new ExamActionTask(firstState, secondState, thirdState, 6);
                            composer5.updateRememberedValue(remembered);
                        }
                        ButtonHelper.filledButton((Callback) remembered, Dimens.paddingEdges(SizeModifiers.fillMaxWidth(modifier2, 1.0F), 0.0F, 24, 0.0F, 0.0F, 13), false, null, null, null, null, null, ReportUtils.startLabel, composer5, 805306416, 508);
                        composer5.end(true);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    Callback action = (Callback) this.first;
                    Callback2 onResult = (Callback2) this.fourth;
                    MutableState firstState = (MutableState) this.second;
                    MutableState secondState = (MutableState) this.third;
                    Composer composer6 = (Composer) obj;
                    int flags6 = (Integer) obj2;
                    // Shows a single confirm text button; its continuation is rebuilt when action
                    // or onResult changes, while the two states are captured only at rebuild time.
                    if (composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                        boolean changed = composer6.changed(action) | composer6.changed(onResult);
                        Object remembered = composer6.rememberedValue();
                        if (changed || remembered == ComposerEmpty.EMPTY) {
                            LearningActionContinuation continuation = new LearningActionContinuation(action, onResult, firstState, secondState, 4);
                            composer6.updateRememberedValue(continuation);
                            remembered = continuation;
                        }
                        ButtonHelper.textButton((Callback) remembered, null, false, null, null, null, ReportUtils.confirmLabel, composer6, 805306368, 510);
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    ArrayList words = (ArrayList) this.first;
                    String selected = (String) this.second;
                    Callback2 onSelect = (Callback2) this.fourth;
                    List options = (List) this.third;
                    Composer composer7 = (Composer) obj;
                    int flags7 = (Integer) obj2;
                    if (composer7.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
                        // Full-width list capped by a height range with 420 as the upper bound
                        // passed, and seven units of spacing between items.
                        Modifier2 modifier2 = SizeModifiers.heightRange(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 420, 1);
                        VerticalArrangement verticalArrangement = Arrangements.spacedBy(7);
                        // The SwitchLambda is rebuilt when any of words, selected, onSelect or
                        // options changes, so the filter bar never renders with a stale selection.
                        boolean changed = composer7.changedInstance(words) | composer7.changed(selected) | composer7.changed(onSelect) | composer7.changedInstance(options);
                        Object remembered = composer7.rememberedValue();
                        if (changed || remembered == ComposerEmpty.EMPTY) {
                            SwitchLambda switchLambda = new SwitchLambda(words, selected, onSelect, options, 5);
                            composer7.updateRememberedValue(switchLambda);
                            remembered = switchLambda;
                        }
                        // The remembered lambda is passed as a method reference, so the filter bar
                        // calls whatever SwitchLambda the remember step produced on this
                        // composition.
                        TextCodecUtils.renderFilterBar(24582, 494, null, modifier2, null, null, composer7, ((Callback2) remembered)::invoke, verticalArrangement, null, null, false);
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    Callback onPrivacy = (Callback) this.first;
                    Callback onPlan = (Callback) this.second;
                    Callback onNotification = (Callback) this.third;
                    Callback onDevices = (Callback) this.fourth;
                    Composer composer8 = (Composer) obj;
                    int flags8 = (Integer) obj2;
                    // Renders four settings rows with three dividers between them, each divider
                    // drawn in the scheme's divider colour at 45 percent alpha.
                    if (composer8.shouldExecute(flags8 & 1, (flags8 & 3) != 2)) {
                        AssessmentHelper.settingsRow("正式协议与隐私", "查看正式协议和隐私申请记录", "privacy", null, 0L, onPrivacy, composer8, 438, 24);
                        // The colour scheme is read again for each divider, so all three follow
                        // the current scheme.
                        CompositionLocalKey colorSchemeLocal = ColorSchemeLocal.LOCAL;
                        ButtonHelper.divider(null, 0.0F, Colors.withAlpha(0.45F, ((ColorScheme) composer8.consume(colorSchemeLocal)).dividerColor), composer8, 0, 3);
                        AssessmentHelper.settingsRow("我的学习计划", "查看老师制定的正式计划", "plan", null, 0L, onPlan, composer8, 438, 24);
                        ButtonHelper.divider(null, 0.0F, Colors.withAlpha(0.45F, ((ColorScheme) composer8.consume(colorSchemeLocal)).dividerColor), composer8, 0, 3);
                        AssessmentHelper.settingsRow("通知偏好", "管理作业、复习和课程提醒", "notification", null, 0L, onNotification, composer8, 438, 24);
                        ButtonHelper.divider(null, 0.0F, Colors.withAlpha(0.45F, ((ColorScheme) composer8.consume(colorSchemeLocal)).dividerColor), composer8, 0, 3);
                        AssessmentHelper.settingsRow("登录设备", "只读查看当前有效登录", "device", null, 0L, onDevices, composer8, 438, 24);
                    } else {
                        composer8.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Forwards manifest, title, modifier and click handler to chapterCard with fixed
                // changed flags of 385, ignoring the incoming flags.
                case 10: {
                    CachedCourseManifest manifest = (CachedCourseManifest) this.first;
                    String title = (String) this.second;
                    Modifier2 modifier2 = (Modifier2) this.third;
                    Callback onClick = (Callback) this.fourth;
                    Composer composer9 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    AssessmentHelper.chapterCard(manifest, title, modifier2, onClick, composer9, ComposerUtils.changedFlags(385));
                    return Unit.INSTANCE;
                }
                // Forwards three texts and a click handler to detailRow with recomputed changed
                // flags.
                case 11: {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    Callback onClick = (Callback) this.fourth;
                    Composer composer10 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    AssessmentHelper.detailRow(firstText, secondText, thirdText, onClick, composer10, ComposerUtils.changedFlags(1));
                    return Unit.INSTANCE;
                }
                case 12: {
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.first;
                    ReadyState2 readyState = (ReadyState2) this.second;
                    String text = (String) this.third;
                    Callback2 callback = (Callback2) this.fourth;
                    Composer composer11 = (Composer) obj;
                    int flags11 = (Integer) obj2;
                    if (composer11.shouldExecute(flags11 & 1, (flags11 & 3) != 2)) {
                        // The movable group is keyed by viewModel.epoch, so the content is
                        // tied to that key. The end(false) below closes it.
                        composer11.startMovableGroup(1697758839, viewModel.epoch);
                        BootstrapPayload bootstrapPayload = readyState.bootstrap;
                        // The logout function reference is recreated only when a different view
                        // model instance arrives, so the home content receives a stable callback
                        // across recompositions.
                        boolean changed = composer11.changedInstance(viewModel);
                        Object remembered = composer11.rememberedValue();
                        if (changed || remembered == ComposerEmpty.EMPTY) {
                            ViewModelActionRef logoutRef = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "logout", "logout()V", 0, 0, 28);
                            composer11.updateRememberedValue(logoutRef);
                            remembered = logoutRef;
                        }
                        // Passes the bootstrap payload taken from the ready state along with the
                        // text, callback and logout reference.
                        AssessmentHelper.homeContent(viewModel, bootstrapPayload, text, callback, (Callback) (u6.h_2) remembered, composer11, 0);
                        composer11.end(false);
                    } else {
                        composer11.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    RecordingController recordingController = (RecordingController) this.first;
                    File recordingFile = (File) this.second;
                    AudioEngine audioEngine = (AudioEngine) this.third;
                    State enabledState = (MutableState) this.fourth;
                    Composer composer12 = (Composer) obj;
                    int flags12 = (Integer) obj2;
                    if (composer12.shouldExecute(flags12 & 1, (flags12 & 3) != 2)) {
                        // The next action is a reference to RecordingController.next, rebuilt only
                        // when the controller instance changes.
                        boolean changed = composer12.changedInstance(recordingController);
                        Object remembered = composer12.rememberedValue();
                        if (changed || remembered == ComposerEmpty.EMPTY) {
                            DispatchAction nextRef = new DispatchAction(0, recordingController, RecordingController.class, "next", "next()V", 0, 0, 16);
                            composer12.updateRememberedValue(nextRef);
                            remembered = nextRef;
                        }
                        u6.h_2 functionReference = (u6.h_2) remembered;
                        // The next button is enabled only when all four hold: the enabled state is
                        // true, the controller allows a retry, a recording file exists, and the
                        // audio engine reports finished; for example a null file disables it
                        // regardless of the others.
                        boolean z = (Boolean) enabledState.getValue() && recordingController.canRetry() && recordingFile != null && audioEngine.currentState().finished;
                        // Full-width, padded by 20 and 10, with a height range and a test tag that
                        // UI tests can use to locate this button.
                        Modifier2 modifier2 = TestTagModifier.testTag(SizeModifiers.heightRange(Dimens.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 20, 10), 52, 0.0F, 2), "sentence-practice-next");
                        RoundedShape roundedShape = PaddingValues.rounded(16);
                        v.n1_2 contentPadding = ComponentDefaults.ContentPadding;
                        long containerColor = ColorUtils.fromArgb(4292143581L);
                        long contentColor = ColorUtils.fromArgb(4280573767L);
                        long unspecifiedColor = Colors.unspecified;
                        // Starts from the vibrant button defaults of the current colour scheme and
                        // overrides all four colours with two fixed ARGB values and two
                        // unspecified values.
                        FourColors buttonColors = ComponentDefaults.vibrantDefaults((ColorScheme) composer12.consume(ColorSchemeLocal.LOCAL)).copy(containerColor, contentColor, unspecifiedColor, unspecifiedColor);
                        // The label is a cached composable lambda built around the audio engine,
                        // so the text can follow its state.
                        ButtonHelper.button((Callback) functionReference, modifier2, z, roundedShape, buttonColors, null, null, ComposableCache.rememberLambda(80978314, new StatusMessageAction(audioEngine, 1), composer12), composer12, 805306416, 480);
                    } else {
                        composer12.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Downloads and verifies a release file: rejects non-200 responses, encoded bodies
                // and length mismatches, then streams and hashes the body, returning Unit only
                // when the byte count and SHA-256 hex both match the metadata.
                default: {
                    ApkReleaseMetadata apkReleaseMetadata = (ApkReleaseMetadata) this.first;
                    File file = (File) this.second;
                    UpdateManager updateManager = (UpdateManager) this.third;
                    e7.j1_2 coroutineJob = (e7.j1_2) this.fourth;
                    n7.e0_2 httpResponse = (n7.e0_2) obj;
                    Callback keepGoing = (Callback) obj2;
                    httpResponse.getClass();
                    keepGoing.getClass();
                    // Any status other than 200 passes the message to t0_2.o and returns null
                    // without touching the file.
                    if (httpResponse.code == 200) {
                        String strD = n7.e0_2.d("Content-Encoding", httpResponse);
                        // Only an absent or identity Content-Encoding is accepted, because the
                        // size and digest checks below are made against the bytes exactly as read.
                        if (strD != null && !strD.equals("identity")) {
                            t0_2.o("Failed requirement.");
                        } else {
                            ResponseBody responseBody = httpResponse.body;
                            if (responseBody == null) {
                                t0_2.o("Required value was null.");
                                return null;
                            }
                            // A content length of -1 means unknown and is allowed through; a known
                            // length must equal the expected size, so a 900-byte body against 1000
                            // expected bytes is rejected before any write.
                            if (responseBody.contentLength() == -1L || responseBody.contentLength() == apkReleaseMetadata.sizeBytes) {
                                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                                // The keep-going callback is checked once before the file is
                                // opened, so a cancelled download never truncates an existing
                                // file.
                                if ((Boolean) keepGoing.invoke()) {
                                    // Streams the body into the file while hashing it; progress is published at most every 150 ms.
                                    FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                                    long total;
                                    try {
                                        InputStream inputStream = responseBody.source().inputStream();
                                        try {
                                            // Reads in 64 KiB chunks; lastReport starting at zero
                                            // lets the first progress check be made against zero
                                            // rather than a real earlier timestamp.
                                            byte[] buffer = new byte[65536];
                                            total = 0L;
                                            long lastReport = 0L;
                                            while (true) {
                                                // Checked before every read, so cancellation stops
                                                // the loop within one chunk by throwing, and the
                                                // catch blocks below close both streams.
                                                if (!((Boolean) keepGoing.invoke())) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                                int read = inputStream.read(buffer);
                                                if (read < 0) {
                                                    break;
                                                }
                                                total += (long) read;
                                                // Stops as soon as the running total passes the
                                                // expected size, e.g. expected 1000 with chunks of
                                                // 600 and 600 throws after the second chunk instead
                                                // of writing 1200 bytes.
                                                if (total > apkReleaseMetadata.sizeBytes) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                                // The digest and the file see exactly the same bytes
                                                // in the same order, which the final hash comparison
                                                // relies on.
                                                messageDigest.update(buffer, 0, read);
                                                fileOutputStream.write(buffer, 0, read);
                                                long now = System.nanoTime();
                                                // Progress is throttled to once every 150,000,000
                                                // nanoseconds, that is 150 ms, measured with the
                                                // monotonic nanoTime clock.
                                                if (now - lastReport >= 150000000L) {
                                                    synchronized (updateManager.lock) {
                                                        // Publishes progress only while this job is active
                                                        // and still the manager's current download job, so a
                                                        // superseded download cannot overwrite the state of
                                                        // a newer one; the check and write share the
                                                        // manager's lock.
                                                        if (coroutineJob.isActive() && updateManager.downloadJob == coroutineJob.job) {
                                                            MutableStateFlow evidence = updateManager.stateFlow;
                                                            UpdateState updateState = new UpdateState(UpdatePhase.DOWNLOADING, apkReleaseMetadata, total, null, null, null, 56);
                                                            evidence.getClass();
                                                            evidence.setValue(updateState);
                                                        }
                                                        // The timestamp advances even when nothing is
                                                        // published, so a stale job keeps checking at the
                                                        // same 150 ms pace.
                                                        lastReport = now;
                                                    }
                                                }
                                            }
                                        } catch (Throwable th) {
                                            // Closes the input stream with the pending throwable
                                            // attached, then rethrows it so the outer handler also
                                            // closes the file.
                                            SyncUtils.closeFinally(inputStream, th);
                                            throw th;
                                        }
                                        inputStream.close();
                                        // Flushes the file to the device before closing, so the
                                        // bytes checked below are on disk when success is
                                        // returned.
                                        fileOutputStream.getFD().sync();
                                    } catch (Throwable th2) {
                                        // Any failure while writing or syncing closes the output
                                        // stream and rethrows the original throwable.
                                        SyncUtils.closeFinally(fileOutputStream, th2);
                                        throw th2;
                                    }
                                    fileOutputStream.close();
                                    // Success needs the total to equal the expected size, which
                                    // catches a body that ended early, e.g. 600 of 1000 bytes, and
                                    // the lowercase-or-uppercase form produced by toHex to equal
                                    // the stored sha256 string exactly.
                                    if (total == apkReleaseMetadata.sizeBytes) {
                                        byte[] bArrDigest = messageDigest.digest();
                                        bArrDigest.getClass();
                                        if (UpdateUtils.toHex(bArrDigest).equals(apkReleaseMetadata.sha256)) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // A short body or a digest mismatch falls through here and
                                    // returns null, leaving the written file in place.
                                    t0_2.o("Failed requirement.");
                                    return null;
                                }
                                // Reached when the keep-going callback was already false before
                                // any download work began.
                                t0_2.o("Failed requirement.");
                                return null;
                            }
                            // Reached when a known content length differs from the expected size.
                            t0_2.o("Failed requirement.");
                        }
                        return null;
                    }
                    // Reached for any non-200 status code.
                    t0_2.o("Failed requirement.");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Lets any throwable, checked or not, leave invoke unchanged even though neither
            // interface method declares checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is; the
        // method never returns normally, and its return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
