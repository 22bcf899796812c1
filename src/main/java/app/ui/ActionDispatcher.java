/*
 * Bundles many small zero-argument callbacks into one class. Each instance carries an integer kind
 * and one target object, and invoke switches on the kind to cast the target and run the matching
 * action. Most branches change state on the target, such as flagging layout children dirty,
 * requesting remeasures, cancelling a scope or dispatching position callbacks, and then return
 * Unit. Others return a value: a scope, a Boolean, a SizeInfo, an InputMethodManager or a new
 * BaseInputConnection. Kind and target are fixed at construction, so the caller's pairing decides
 * which branch runs and which type the target must be.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import actions.PendingAction;

import app.course.CourseDataKt;
import convert.SizeConversions;
import app.learning2.AudioResolver;
import app.study.StudyCore;


import containers.ArrayMap;
import collection.VectorList;

import completion.CompletionException;

import errors.ErrorReporter;

import functions.Callback;

import input.StartMode;



import kotlin.Unit;

import layout.LayoutNode;
import layout.NodeState;
import layout.SubmissionPhase;
import layout.WordItem;

import metrics.Api30Calculator;
import metrics.Api34Calculator;
import metrics.LegacyCalculator;

import nodes.ChapterNode;
import nodes.ContentMapper;
import nodes.Dispatch;
import nodes.RequestTask;

import platform.CourseSyncEligibility;
import platform.ScopeOwner;
import platform.SizeInfo;
import platform.ViewHost;

import popup.PopupHost;

import positioning.PositionDispatcher;

import runtime.MutableValue;
import runtime.RecordingSession;

import state.CurrentState;

import sync.ManualSyncLogger;

import units.LayoutAnchor;
import units.PackedCoordinates;


import window.MetricsOptions;
import window.WindowMetrics;
import window.WindowMetricsSettings;

public final class ActionDispatcher extends kotlin.jvm.internal.Lambda implements Callback {
    /**
     * Selects the branch in invoke, and with it the type the target is cast to.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch; a target that does not match its kind throws
     * ClassCastException when invoke runs.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        // Declares arity zero to the Kotlin Lambda base, matching the no-argument invoke.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((EmojiCatalog) this.target).scope;
            case 1:
                return ((Band) this.target).currentScope();
            case 2:
                NodeState nodeState = (NodeState) this.target;
                // The composition is deactivated only when the active flag reads false; when the
                // flag is true or the composition is null, nothing happens.
                if (!nodeState.active.getValue().booleanValue()) {
                    RecordingSession recordingSession = nodeState.composition;
                    if (recordingSession != null) {
                        recordingSession.deactivate();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                WordItem item = ((SubmissionPhase) this.target).current();
                RequestTask requestTask = item.node;
                VectorList record = (VectorList) requestTask.children();
                // Work happens only when the stored child count differs from the current children
                // vector size, e.g. knownSize 3 against 4 children.
                if (item.knownSize != record.vector.size) {
                    ArrayMap states = item.states;
                    Object[] values = states.values;
                    long[] metadata = states.metadata;
                    // For a metadata length of 3, lastGroup is 1, so groups 0 and 1 are read and
                    // the final word is not scanned as a group; a length below 2 skips the scan
                    // entirely.
                    int lastGroup = metadata.length - 2;
                    // Scan the map's control bytes in groups of eight and flag every occupied slot
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skips a group when every control byte has its high bit set and its
                            // low bit clear, so no slot in it reads as occupied.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Yields 8 for groups before the last and 7 for the last one,
                                // since ~(group - lastGroup) >>> 31 is 0 for a negative difference
                                // and 1 for zero.
                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // A control byte below 128 has its high bit clear and marks an
                                    // occupied slot, whose value index is group * 8 + slot.
                                    if ((0xffL & word) < 128L) {
                                        ((NodeState) values[(group << 3) + slot]).forceUpdate = true;
                                    }
                                    word >>= 8;
                                }
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Lookahead nodes get a lookahead remeasure unless one is already pending;
                    // other nodes get a plain remeasure unless they are deactivated.
                    if (requestTask.lookaheadRoot != null) {
                        if (!requestTask.delegate.aheadMeasurePending) {
                            RequestTask.requestLookaheadRemeasure(requestTask, false, 7);
                        }
                    } else if (!requestTask.isDeactivated()) {
                        RequestTask.requestRemeasure(requestTask, false, 7);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ChapterNode nodeCoordinator = ((RequestTask) this.target).delegate;
                // The main pass is always marked, and the lookahead pass too when it exists, so
                // the children of both are revisited.
                nodeCoordinator.mainPass.childrenDirty = true;
                ContentMapper contentMapper = nodeCoordinator.aheadPass;
                if (contentMapper != null) {
                    contentMapper.childrenDirty = true;
                }
                return Unit.INSTANCE;
            case 5:
                PopupHost popup = (PopupHost) this.target;
                LayoutNode p = PopupHost.parentLayout(popup);
                // True only when a parent layout exists, is attached and the popup content size is
                // known; any missing piece gives false.
                return Boolean.valueOf((p != null && p.isAttached()) && popup.getPopupContentSize_bOM6tXw() != null);
            case 6:
                e7.b0_2.cancel(((ScopeOwner) this.target).scope, null);
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                ViewHost this_OldMachine = (ViewHost) this.target;
                boolean unspecified = PackedCoordinates.areEqual(0L, 0L);
                View view = this_OldMachine.view;
                if (unspecified) {
                    Context context = view.getContext();
                    Context context2 = context;
                    // Unwrap the context until it reaches an Activity, an input method service or the Application
                    while (true) {
                        if (context2 instanceof ContextWrapper) {
                            if ((context2 instanceof Activity) || (context2 instanceof InputMethodService) || (context2 instanceof Application)) {
                                break;
                            }
                            ContextWrapper wrapper = (ContextWrapper) context2;
                            if (wrapper.getBaseContext() != null) {
                                context2 = wrapper.getBaseContext();
                                continue;
                            }
                        }
                        // A context that is not a ContextWrapper, or a wrapper with a null base,
                        // ends the search with null and sends control to the configuration
                        // fallback.
                        context2 = null;
                        break;
                    }
                    if (context2 != null) {
                        MetricsOptions options = WindowMetricsSettings.current;
                        ContextWrapper wrapper = (ContextWrapper) context2;
                        int sdk = Build.VERSION.SDK_INT;
                        // Picks the metrics calculator by SDK level: one for 34 and up, one for 30
                        // to 33, and the legacy one below 30.
                        WindowMetrics metrics = (sdk >= 34 ? Api34Calculator.INSTANCE : sdk >= 30 ? Api30Calculator.INSTANCE : LegacyCalculator.INSTANCE).computeMetrics(wrapper, options.mode);
                        int width = metrics.getBounds().width();
                        // Packs the window bounds with width in the high 32 bits and height in the
                        // low 32, e.g. 1080 by 2400 becomes (1080L << 32) | 2400.
                        long j = 0xffffffffL & metrics.getBounds().height() | (long) width << 32;
                        long w3 = CourseDataKt.densityOf(context2).pxToDp(SizeConversions.toSize(j));
                        return new SizeInfo(j, w3);
                    }
                    // No window context: derive the size from the configuration's dp values
                    Configuration configuration = context.getResources().getConfiguration();
                    LayoutAnchor density = CourseDataKt.densityOf(context);
                    long dpSize = AudioResolver.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pxSize = density.dpToPx(dpSize);
                    // Each half of pxSize holds float bits, and the int cast truncates, so a width
                    // of 1078.875f becomes 1078 before it is repacked with the height.
                    int pxWidth = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                    long packed = (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL | (long) pxWidth << 32;
                    return new SizeInfo(packed, dpSize);
                }
                // Reached when areEqual returns false; the returned pixel size is zero and the dp
                // size is converted from the zero packed value.
                long w = CourseDataKt.densityOf(view.getContext()).pxToDp(SizeConversions.toSize(0L));
                return new SizeInfo(0L, w);
            case 9:
                ManualSyncLogger store = (ManualSyncLogger) ((CourseSyncEligibility) this.target).owner.values;
                // Runs only without the platform account flag; a store already marked reported
                // goes to ErrorReporter.fail before pending values are cleared.
                if (!store.isUpdatingNeeded) {
                    if (store.isUpdating) {
                        ErrorReporter.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.clearPending();
                    // Set only after clearing, so any later entry into this branch finds
                    // isUpdating true and reports it.
                    store.isUpdating = true;
                }
                return Unit.INSTANCE;
            case 10:
                CurrentState state = (CurrentState) this.target;
                state.update();
                return Unit.INSTANCE;
            case 11:
                PendingAction action = (PendingAction) this.target;
                Dispatch.handle(action);
                return Unit.INSTANCE;
            case 12:
                PositionDispatcher dispatcher = (PositionDispatcher) this.target;
                dispatcher.pending = null;
                // The finally block ends the trace section even when dispatch throws, so begin and
                // end calls stay paired.
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                    return Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
            case 13:
                CompletionException sink = (CompletionException) this.target;
                MutableValue signal = sink.signal;
                Unit unit = Unit.INSTANCE;
                // The same Unit instance is stored in the signal and returned to the caller.
                signal.setValue(unit);
                return unit;
            case 14:
                StudyCore ime = (StudyCore) this.target;
                // Looks up the input method service through the context of the view held in first;
                // a null service stays null after the cast.
                Object systemService = ((View) ime.first).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;

            default:
                // Every kind not matched above, including any value below 0 or above 14, builds a
                // new BaseInputConnection on the target's view with fullEditor false.
                return new BaseInputConnection(((StartMode) this.target).view, false);
        }
    }
}
