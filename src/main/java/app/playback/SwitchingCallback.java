/*
 * Dispatches a one-argument callback on an integer kind, using the two constructor objects as
 * captured state and the invoke argument as input. The kinds cover interaction emits, drawing
 * paths over content, feeding input to handlers with a shared flag, scaling a size into state,
 * outline drawing, checking a cached learning round by replaying its answer events, SQLite
 * acknowledgement inserts, drag deltas, observer bookkeeping, shutdown, receipt file collection,
 * placement, prefetch cancellation and saveable holders. Some kinds return a follow-up callback
 * over the same objects; kind 7 builds a kind 8 draw callback this way. Any throwable, checked
 * ones included, leaves invoke unchanged through sneakyThrow.
 */
package app.playback;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

import animation.AnimatedValue;

import app.broad.ReceiptCodec;

import cache.CacheScope;


import app.collection.MultiValueMap;
import l.SetStore;

import app.compose.AttachedAlignment;
import app.compose.ValueProviderAdapter;

import kotlin.Unit;


import app.drawing.Canvas2;

import app.flow.MutableFlow;

import functions.Callback2;

import o1.Duration2;
import app.geometry.PackedSize;

import app.gesture.GestureAction;
import app.gesture.MeasureScope;

import graphics.SurfaceShape;
import graphics.ShapeOutline;
import graphics.ColorUtils;
import app.graphics.Painter;
import app.graphics.PathBuilder;
import app.graphics.PathNode;

import app.input.InputEvent;

import app.interaction.InteractionEvent;
import app.interaction.InteractionSignal;
import app.interaction.Observer;

import util.Equality;
import app.lang.IntHolder;

import refs.LongBox;


import app.layout.LessonItem;
import app.layout.Placer;

import app.lazy.PrefetchNode;
import app.lazy.PrefetchRequest;
import app.lazy.SaveableHolder;

import app.learning2.AnswerEventValidator;
import app.learning2.AudioResolver;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseCache;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.LearningSnapshot;
import app.learning2.RoundValidator;

import app.lesson.LessonAction;

import app.listen.Listener;

import app.node.DrawScope;

import app.offset.InsetsHolder;
import app.offset.OffsetNode;
import app.offset.PixelOffsetNode;

import app.prefetch.PrefetchHandle;

import app.runtime.MutableState;
import app.runtime.ObservedEntry;
import app.runtime.ObserverHub;
import app.runtime.ReadRecorder;
import s0.RecomposerState;
import app.runtime.RunnerState;
import app.runtime.State;

import app.saveable.Predicate;
import app.saveable.SaveableRegistry;

import app.sync2.CourseSyncKt;



import text.StringUtils;
import text.StringUtils;

import app.ui.support.DragEvent;
import app.ui.support.DragState;
import app.ui.support.Orientation;
import app.ui.support.SupportHolder;
import app.ui.support.SupportListener;

/**
 * arg1 and arg2 have no fixed type: each kind casts them to what it expects, so pairing objects
 * with the wrong kind fails with ClassCastException only when invoke runs.
 */
public final class SwitchingCallback implements Callback2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public SwitchingCallback(final int i, final Object obj, final Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    /**
     * Fixes kind 6, with the scale in arg1 and the size state in arg2, where case 6 reads them.
     */
    public SwitchingCallback(final AttachedAlignment alignment, final AnimatedValue scale, final MutableState size) {
        this.kind = 6;
        this.arg1 = scale;
        this.arg2 = size;
    }

    @Override
    public final Object invoke(final Object input) {
        try {
            switch (this.kind) {
                case 0: {
                    final Observer observer = (Observer)this.arg1;
                    final InteractionEvent interactionEvent = (InteractionEvent)this.arg2;
                    // Emits the captured event; the callback input plays no part in this kind.
                    observer.emit(interactionEvent);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final PathBuilder pathBuilder = (PathBuilder)this.arg1;
                    final Painter painter = (Painter)this.arg2;
                    final DrawScope drawScope = (DrawScope)input;
                    // Content is drawn first, so the path is painted over it.
                    drawScope.drawContent();
                    Canvas2.drawPath(drawScope, pathBuilder, painter, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
                case 2: {
                    final PathNode pathNode = (PathNode)this.arg1;
                    final Painter painter2 = (Painter)this.arg2;
                    final DrawScope drawScope2 = (DrawScope)input;
                    drawScope2.drawContent();
                    Canvas2.drawPath(drawScope2, pathNode.path, painter2, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
                case 3: {
                    final InputEvent inputEvent = (InputEvent)this.arg1;
                    final refs.PlayerFlag playerFlag = (refs.PlayerFlag)this.arg2;
                    final boolean handled = ((AuthorizationRequest)input).handleEvent(inputEvent);
                    // The flag only ever accumulates true: if the first handler returns false and
                    // the second true, invoke returns true and then false, and every later call
                    // also returns false.
                    playerFlag.value |= handled;
                    return playerFlag.value ^ true;
                }
                case 4: {
                    final MeasureScope measureScope = (MeasureScope)this.arg1;
                    final refs.PlayerFlag playerFlag2 = (refs.PlayerFlag)this.arg2;
                    final boolean handled2 = ((AuthorizationRequest)input).handleScope(measureScope);
                    // Same accumulation as kind 3, but the input handles a measure scope instead
                    // of an input event.
                    playerFlag2.value |= handled2;
                    return playerFlag2.value ^ true;
                }
                case 5: {
                    final Observer observer2 = (Observer)this.arg1;
                    final InteractionSignal interactionSignal = (InteractionSignal)this.arg2;
                    observer2.emit(interactionSignal);
                    return Unit.INSTANCE;
                }
                case 6: {
                    final State scale = (State)this.arg1;
                    final MutableState mutableState = (MutableState)this.arg2;
                    final PackedSize size = (PackedSize)input;
                    // The scale state must hold a Number; its current value is read on every call.
                    final float factor = ((Number)scale.getValue()).floatValue();
                    // Scales the packed width and height, storing the result only when it changed.
                    final float width = Float.intBitsToFloat((int)(size.packed >> 32)) * factor;
                    final float height = Float.intBitsToFloat((int)(size.packed & 0xFFFFFFFFL)) * factor;
                    if (Float.intBitsToFloat((int)(((PackedSize)mutableState.getValue()).packed >> 32)) != width
                            || Float.intBitsToFloat((int)(((PackedSize)mutableState.getValue()).packed & 0xFFFFFFFFL)) != height) {
                        // Repacks the raw float bits with width in the upper 32 bits and height in
                        // the lower 32, so a 100 by 50 size with factor 2 stores 200 by 100; when
                        // the state already holds 200 by 100 no write happens.
                        final long packed = (long)Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                        mutableState.setValue(new PackedSize(packed));
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    final SurfaceShape colorFactory = (SurfaceShape)this.arg1;
                    final ValueProviderAdapter valueProviderAdapter = (ValueProviderAdapter)this.arg2;
                    final CacheScope measure = (CacheScope)input;
                    // The outline is rebuilt from the cache scope's current size and layout
                    // direction on every call.
                    final ShapeOutline outline = colorFactory.createOutline(measure.params.getSize(), measure.params.getLayoutDirection(), measure);
                    // The outline and color adapter are captured in a kind 8 callback, which
                    // GestureAction 12 wraps as the draw-content step.
                    final SwitchingCallback drawCallback = new SwitchingCallback(8, outline, valueProviderAdapter);
                    return measure.onDrawContent(new GestureAction(12, drawCallback));
                }
                case 8: {
                    final ShapeOutline colorUtils = (ShapeOutline)this.arg1;
                    final ValueProviderAdapter valueProviderAdapter2 = (ValueProviderAdapter)this.arg2;
                    // The color is read through value() at draw time, so each draw uses the
                    // adapter's current value.
                    ColorUtils.draw((Canvas2)input, colorUtils, valueProviderAdapter2.value());
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Returns whatever isCacheValidSafely decides for the captured course key and
                    // the manifest passed in.
                    return ((CourseCache)this.arg1).isCacheValidSafely((String)this.arg2, (CachedCourseManifest)input);
                }
                case 10: {
                    // Checks a stored round record against the session: the account, the reloaded
                    // round fields, the declaration, the cursor bounds, and finally a replay of
                    // the answer events that must rebuild the stored snapshot; each failed check
                    // reports "Failed requirement." and returns null.
                    final DeviceLearningRoundRecord deviceLearningRoundRecord = (DeviceLearningRoundRecord)this.arg1;
                    final String accountId = (String)this.arg2;
                    final CourseCacheSession courseCacheSession = (CourseCacheSession)input;
                    // The record must belong to the captured account before anything is loaded.
                    if (!Equality.areEqual(deviceLearningRoundRecord.accountId, accountId)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    // Reloads the round by account and round id, so the checks compare stored data
                    // with the record handed in.
                    final DeviceLearningRoundRecord loadRound = courseCacheSession.loadRound(accountId, deviceLearningRoundRecord.roundId);
                    final String roundId = loadRound.roundId;
                    final JSONObject snapshot = loadRound.snapshot;
                    final JSONObject declaration = loadRound.declaration;
                    final int cursor = loadRound.cursor;
                    // JSONObject does not override equals, so both snapshots are compared as
                    // canonical JSON strings, together with the declaration hash and the cursor.
                    if (!Equality.areEqual(loadRound.declarationSha256, deviceLearningRoundRecord.declarationSha256) || cursor != deviceLearningRoundRecord.cursor || !Equality.areEqual(AudioResolver.canonicalJson(snapshot), AudioResolver.canonicalJson(deviceLearningRoundRecord.snapshot))) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    // Runs before any declaration field is read; a missing key makes the JSON
                    // getters throw JSONException, which leaves invoke through sneakyThrow.
                    RoundValidator.validateRound(declaration);
                    if (!Equality.areEqual(roundId, declaration.getString("round_id"))) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    final int acknowledgedCursor = loadRound.acknowledgedCursor;
                    // The acknowledged cursor must lie from 0 to cursor inclusive; with cursor 5,
                    // values 0 to 5 pass while -1 or 6 fail.
                    if (acknowledgedCursor < 0 || acknowledgedCursor > cursor) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    final String string = declaration.getString("mode");
                    // The holders are mutable cells that the AnswerEventValidator writes into
                    // while it replays events.
                    final refs.Holder holder = new refs.Holder(0);
                    LearningSnapshot snapshot2;
                    // Only recognition rounds carry a snapshot; for other rounds it stays null.
                    if (AudioResolver.isRecognitionRound(declaration)) {
                        snapshot2 = AudioResolver.readSnapshot(declaration);
                    }
                    else {
                        snapshot2 = null;
                    }
                    holder.value = snapshot2;
                    final refs.Holder holder2 = new refs.Holder(0);
                    final LearningSnapshot learningSnapshot = (LearningSnapshot)holder.value;
                    List remainingIds;
                    // Remaining word ids come from the snapshot when there is one, otherwise from
                    // the declaration's course_word_ids array in its order.
                    if (learningSnapshot != null) {
                        remainingIds = AudioResolver.remainingWordIds(learningSnapshot);
                    }
                    else {
                        final JSONArray jsonArray = declaration.getJSONArray("course_word_ids");
                        final int length = jsonArray.length();
                        final ArrayList parsedIds = new ArrayList(length);
                        for (int i = 0; i < length; ++i) {
                            parsedIds.add(jsonArray.getString(i));
                        }
                        remainingIds = parsedIds;
                    }
                    holder2.value = remainingIds;
                    // These three counters later become answered_count (floatArrayHolder3),
                    // correct_count (floatArrayHolder) and completed_count (floatArrayHolder2);
                    // elapsed becomes active_elapsed_ms.
                    final IntHolder floatArrayHolder = new IntHolder();
                    final IntHolder floatArrayHolder2 = new IntHolder();
                    final LongBox elapsed = new LongBox();
                    final IntHolder floatArrayHolder3 = new IntHolder();
                    final refs.Holder holder3 = new refs.Holder(0);
                    // The toString round trip parses a separate object, so the replay changes this
                    // copy and not the declaration's memory_baseline.
                    final JSONObject jsonObject = new JSONObject(declaration.getJSONObject("memory_baseline").toString());
                    List roundEvents;
                    // Events come from the session's lazily loaded map keyed by round id, and fall
                    // back to f6.r_2.EMPTY when the round has none.
                    if ((roundEvents = ((List)((Map)courseCacheSession.lazyRounds.getValue()).get((Object)roundId))) == null) {
                        roundEvents = f6.r_2.EMPTY;
                    }
                    // The validator fills the counters, the remaining ids and the last event hash
                    // in holder3 as it reads the answers cursor.
                    CourseCacheSession.readCursor(courseCacheSession.answersCursor, new AnswerEventValidator(roundEvents, floatArrayHolder3, loadRound, holder2, holder3, declaration, holder, string, floatArrayHolder, floatArrayHolder2, jsonObject, elapsed));
                    final JSONObject put = new JSONObject().put("remaining_course_word_ids", new JSONArray((Collection)holder2.value)).put("answered_count", floatArrayHolder3.value).put("correct_count", floatArrayHolder.value).put("completed_count", floatArrayHolder2.value).put("active_elapsed_ms", elapsed.value).put("memory", (Object)jsonObject);
                    final Object lastEventSha = (String)holder3.value;
                    // last_event_sha256 is JSON null when no event set a hash, and state is
                    // "completed" only once no word ids remain, else "active".
                    final JSONObject put2 = put.put("last_event_sha256", lastEventSha == null ? JSONObject.NULL : lastEventSha).put("state", ((List)holder2.value).isEmpty() ? "completed" : "active");
                    final LearningSnapshot learningSnapshot2 = (LearningSnapshot)holder.value;
                    if (learningSnapshot2 != null) {
                        // Writing the snapshot into the rebuilt object makes the final comparison
                        // cover it as well.
                        AudioResolver.writeSnapshot(put2, learningSnapshot2);
                    }
                    // Accepts only when the replay counted exactly cursor answers and the rebuilt
                    // snapshot matches the stored one; for example, cursor 3 with 2 replayed
                    // answers fails.
                    if (floatArrayHolder3.value == cursor && Equality.areEqual(AudioResolver.canonicalJson(put2), AudioResolver.canonicalJson(snapshot))) {
                        return loadRound;
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }
                case 11: {
                    final Callback2 selector = (Callback2)this.arg1;
                    final Object arg2 = this.arg2;
                    // The input and the captured value count as equal when the selector maps both
                    // to equal results.
                    return Equality.areEqual(selector.invoke(input), selector.invoke(arg2));
                }
                case 12: {
                    final String s3 = (String)this.arg1;
                    // A null owner is stored as "legacy:null" and owner "abc" as "owner:abc"; in
                    // SQLite, INSERT OR IGNORE skips a row that breaks a constraint instead of
                    // failing.
                    final String s4 = (String)this.arg2;
                    ((SQLiteDatabase)input).execSQL("INSERT OR IGNORE INTO acknowledgements(owner_key,event_id) VALUES(?,?)", new String[] { (s3 == null) ? "legacy:null" : ("owner:".concat(s3)), s4 });
                    return Unit.INSTANCE;
                }
                case 13: {
                    final SupportHolder supportHolder = (SupportHolder)this.arg1;
                    final SupportListener supportListener = (SupportListener)this.arg2;
                    // Removes the captured listener from the holder's registry.
                    supportHolder.registry.unregister(supportListener);
                    return Unit.INSTANCE;
                }
                case 14: {
                    final s.j2 itemState = (s.j2)this.arg1;
                    final s.k2 toggleState = (s.k2)this.arg2;
                    final DragEvent dragEvent = (DragEvent)input;
                    float sign;
                    // A reversed drag negates the axis delta chosen below before it is passed on.
                    if (dragEvent.reverse) {
                        sign = -1.0f;
                    }
                    else {
                        sign = 1.0f;
                    }
                    final long delta = dragEvent.delta;
                    long axisDelta;
                    // Horizontal orientation passes mode 1 to copyWith and any other orientation
                    // passes mode 2.
                    if (toggleState.orientation == Orientation.Horizontal) {
                        axisDelta = Duration2.copyWith(0.0f, 1, delta);
                    }
                    else {
                        axisDelta = Duration2.copyWith(0.0f, 2, delta);
                    }
                    itemState.a(1, Duration2.times(sign, axisDelta));
                    return Unit.INSTANCE;
                }
                case 15: {
                    final DragState dragState = (DragState)this.arg1;
                    final Callback2 onDelta = (Callback2)this.arg2;
                    final float pending = dragState.pendingDelta;
                    // Zeroed before the callback runs, so each accumulated amount is delivered
                    // once and any delta added during the callback starts from zero.
                    dragState.pendingDelta = 0.0f;
                    onDelta.invoke(pending);
                    return Unit.INSTANCE;
                }
                // Only queues the input with its listener in the hub's pending list; nothing is
                // processed here.
                case 16: {
                    ((ObserverHub)this.arg1).pending.add(new ObservedEntry(input, (Listener)this.arg2));
                    return Unit.INSTANCE;
                }
                case 17: {
                    final Set set = (Set)this.arg1;
                    final ObserverHub observerHub = (ObserverHub)this.arg2;
                    // Only inputs in the captured set invalidate anything; the stored value is
                    // either one Listener or a SetStore of them.
                    if (set.contains(input)) {
                        final MultiValueMap scopeValues = observerHub.scopeValues;
                        final SetStore invalidated = observerHub.invalidated;
                        final Object value2 = scopeValues.lookup(input);
                        if (value2 != null) {
                            if (value2 instanceof SetStore) {
                                final SetStore values = (SetStore)value2;
                                final Object[] elements = values.elements;
                                final long[] metadata = values.metadata;
                                // With n metadata words, groups 0 to n-2 are scanned, eight slots
                                // per group.
                                final int lastIndex = metadata.length - 2;
                                // Walks the slot groups and adds every occupied element.
                                if (lastIndex >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long slots = metadata[group];
                                        // A group that fails this mask test is skipped without
                                        // reading its slots.
                                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Gives 8 when group is below lastIndex and 7 at
                                            // lastIndex, so the last group reads seven slots and
                                            // the loop then ends.
                                            final int count = 8 - (~(group - lastIndex) >>> 31);
                                            for (int slot = 0; slot < count; slot++) {
                                                // A slot byte below 128 marks an element to add;
                                                // slot 3 of group 2 reads element (2 shl 3) + 3 =
                                                // 19.
                                                if ((0xFFL & slots) < 128L) {
                                                    invalidated.add((Listener)elements[(group << 3) + slot]);
                                                }
                                                slots >>= 8;
                                            }
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        // Also ends the scan when the last group was skipped by
                                        // the mask test.
                                        if (group == lastIndex) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            }
                            else {
                                invalidated.add((Listener)value2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // The read is recorded first; the input is added to the set only when a set was
                // given.
                case 18: {
                    ((ReadRecorder)this.arg1).recordRead(input);
                    final SetStore set2 = (SetStore)this.arg2;
                    if (set2 != null) {
                        set2.add(input);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    final RunnerState runnerState = (RunnerState)this.arg1;
                    Throwable cause = (Throwable)this.arg2;
                    Throwable failure = (Throwable)input;
                    // Under the state lock, a non-null cause is kept and a failure that is not a
                    // cancellation is attached to it as suppressed; with a null cause, closeCause
                    // becomes null even when a failure arrived.
                    synchronized (runnerState.stateLock) {
                        if (cause != null) {
                            if (failure != null) {
                                if (failure instanceof CancellationException) {
                                    failure = null;
                                }
                                if (failure != null) {
                                    CourseSyncKt.addSuppressedCompat(cause, failure);
                                }
                            }
                        }
                        else {
                            cause = null;
                        }
                        runnerState.closeCause = cause;
                        final MutableFlow stateFlow = runnerState.stateFlow;
                        // The state moves to ShutDown in every branch.
                        stateFlow.updateState(null, RecomposerState.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    final String boundary = (String)this.arg1;
                    final PriorityQueue priorityQueue = (PriorityQueue)this.arg2;
                    final String fileName = ((Path)input).getFileName().toString();
                    // Only files ending in ".history1" count; requireReceiptId checks the stripped
                    // name and can throw.
                    if (StringUtils.endsWith(fileName, ".history1", false)) {
                        final String receiptId = StringUtils.removeSuffix(fileName, ".history1");
                        final w5.d_2 gson = ReceiptCodec.gson;
                        ReceiptCodec.requireReceiptId(receiptId);
                        // Keeps ids below the boundary, or every id when the boundary is null;
                        // after the 51st add, the queue's head is removed, so it never holds more
                        // than 50.
                        if (boundary == null || receiptId.compareTo(boundary) < 0) {
                            priorityQueue.add(receiptId);
                            if (priorityQueue.size() > 50) {
                                priorityQueue.remove();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    final OffsetNode offsetNode = (OffsetNode)this.arg1;
                    final LessonItem lessonItem = (LessonItem)this.arg2;
                    final Placer placer = (Placer)input;
                    // An rtlAware node uses placeRelative, otherwise place, with both offsets
                    // converted through toPixels.
                    if (offsetNode.rtlAware) {
                        Placer.placeRelative(placer, lessonItem, placer.toPixels(offsetNode.x), placer.toPixels(offsetNode.y));
                    }
                    else {
                        Placer.place(placer, lessonItem, placer.toPixels(offsetNode.x), placer.toPixels(offsetNode.y));
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    final PixelOffsetNode pixelOffsetNode = (PixelOffsetNode)this.arg1;
                    final LessonItem lessonItem2 = (LessonItem)this.arg2;
                    final Placer placer2 = (Placer)input;
                    // Same placement rule as kind 21, applied to a pixel offset node.
                    if (pixelOffsetNode.rtlAware) {
                        Placer.placeRelative(placer2, lessonItem2, placer2.toPixels(pixelOffsetNode.x), placer2.toPixels(pixelOffsetNode.y));
                    }
                    else {
                        Placer.place(placer2, lessonItem2, placer2.toPixels(pixelOffsetNode.x), placer2.toPixels(pixelOffsetNode.y));
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    final InsetsHolder insetsHolder = (InsetsHolder)this.arg1;
                    final View view = (View)this.arg2;
                    insetsHolder.attach(view);
                    // Attaches the view and returns a LessonAction 8 over the same holder and
                    // view.
                    return new LessonAction(8, insetsHolder, view);
                }
                case 24: {
                    final PrefetchNode prefetchNode = (PrefetchNode)this.arg1;
                    final PrefetchRequest prefetchRequest = (PrefetchRequest)this.arg2;
                    final Unit unit = Unit.INSTANCE;
                    final PrefetchHandle handle = prefetchNode.handle;
                    // Both the handle and the job are cleared after use, so a second invoke finds
                    // both null and does nothing.
                    if (handle != null) {
                        handle.cancel();
                    }
                    prefetchNode.handle = null;
                    final e7.q_2 job = prefetchRequest.job;
                    if (job != null) {
                        job.complete(unit);
                    }
                    prefetchRequest.job = null;
                    return unit;
                }
                case 25: {
                    final SaveableHolder saveableHolder = (SaveableHolder)this.arg1;
                    final Object key = this.arg2;
                    saveableHolder.keys.remove(key);
                    // Removes the key and returns a LessonAction 9 over the same holder and key.
                    return new LessonAction(9, saveableHolder, key);
                }
                default: {
                    // Every kind not listed above, a negative one included, builds a
                    // SaveableHolder from the predicate, the input map and the registry.
                    final Predicate predicate = (Predicate)this.arg1;
                    final SaveableRegistry registry = (SaveableRegistry)this.arg2;
                    return new SaveableHolder(predicate, (Map)input, registry);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSON errors without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the same throwable is thrown; the return
        // type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
