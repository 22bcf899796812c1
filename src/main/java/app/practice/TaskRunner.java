/*
 * Bundles four unrelated one-argument callbacks: the constructor used fixes kind, and invoke casts
 * the shared fields payload, extra, context and time back to that constructor's types. Kind 0
 * decides whether a course summary may be persisted and returns its encoded bytes or null; kind 1
 * handles the outcome of preparing a recording file; kind 2 draws an image shifted by an offset;
 * kind 3 writes per-character boxes of a text range into a float array. All fields are final, so
 * an instance always runs the same branch.
 */
package app.practice;

import android.text.Layout;

import app.learning2.CourseSummary;
import app.learning2.RecordSaver;
import app.lesson.DispatchLambda;
import app.ui2.RecordingCompletion;

import java.io.File;
import java.io.Serializable;
import java.time.Instant;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TaskRunner implements Function1 {
    public final int kind;
    public final long time;

    public final Serializable extra;
    public final Object payload;
    public final Object context;

    /**
     * Kind 3: time holds the packed text range, payload the output array, extra the write index
     * and context the running vertical offset; the last two are advanced on each call.
     */
    public TaskRunner(long range, float[] array, Ref.IntRef arrayStart, Ref.FloatRef currentTop) {
        this.kind = 3;
        this.time = range;
        this.payload = array;
        this.extra = arrayStart;
        this.context = currentTop;
    }

    public TaskRunner(RecordingController controller, long requestSerial,
                      SentenceRecordingRequest request, String ownerId) {
        this.kind = 1;
        this.payload = controller;
        this.time = requestSerial;
        this.context = request;
        this.extra = ownerId;
    }

    /**
     * Kind 2: the offset to draw at, a holder for the image, the destination size and the color
     * filter.
     */
    public TaskRunner(o1.c_2 offset, Ref.ObjectRef bitmap, long dstSize,
                      p1.l_2 paint) {
        this.kind = 2;
        this.payload = offset;
        this.extra = bitmap;
        this.time = dstSize;
        this.context = paint;
    }

    /**
     * Kind 0: the view model, the authorization id, the ready state that supplies the device id,
     * and a seconds value passed on to canPersist.
     */
    public TaskRunner(AssessmentViewModel viewModel, String authorizationId,
                      ReadyState2 payload, long offsetSeconds) {
        this.kind = 0;
        this.payload = viewModel;
        this.extra = authorizationId;
        this.context = payload;
        this.time = offsetSeconds;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                AssessmentViewModel viewModel = (AssessmentViewModel) this.payload;
                String authorization = (String) this.extra;
                ReadyState2 payload2 = (ReadyState2) this.context;
                long SCORE_NORMALIZATION = this.time;
                CourseSummary current = (CourseSummary) p0;
                // The summary is encoded before the check, so encoding runs even when the result
                // is then discarded as null.
                byte[] archivedSummary = viewModel.archive.encode(authorization, current);
                String key = viewModel.sessionKey();
                long activeRevision = viewModel.revision;
                // the stored course counts only if exactly one entry has this id
                CourseSummary stored = null;
                // Example: entries with ids A, B, A and a current id A keep the first A until the
                // second A resets stored to null and stops, so canPersist gets null; ids A, B give
                // the single A.
                Iterator it = viewModel.loadCourses().iterator();
                while (it.hasNext()) {
                    CourseSummary summary = (CourseSummary) it.next();
                    if (Intrinsics.areEqual(
                            summary.authorizationId, current.authorizationId)) {
                        if (stored != null) {
                            stored = null;
                            break;
                        }
                        stored = summary;
                    }
                }
                CourseSummary storedCourse = stored;
                String deviceId = payload2.bootstrap.user.deviceId;
                Instant now = viewModel.clock().instant();
                // canPersist weighs the authorization, the seconds value, the current and stored
                // summaries, the session key, the active revision, the clock's instant and the
                // device id; only on true is the encoded summary returned.
                return RecordSaver.canPersist(authorization, SCORE_NORMALIZATION, current, key, activeRevision, storedCourse, now, deviceId) ? archivedSummary : null;
            }
            case 1: {
                RecordingController controller = (RecordingController) this.payload;
                long requestSerial = this.time;
                SentenceRecordingRequest permission = (SentenceRecordingRequest) this.context;
                String requesterOwner = (String) this.extra;
                Object rawFile = ((e6.h_2) p0).d;
                // A value that is an e6.g_2 skips the save path; any other value is cast to File.
                if (!(rawFile instanceof e6.g_2)) {
                    File file = (File) rawFile;
                    // The file is used only while the controller is active and not stopped and the
                    // serial, sentence key and media generation still match the request, so a
                    // result for an outdated request is dropped without a message.
                    if (!controller.stopped && controller.active
                            && requestSerial == controller.requestSerial
                            && permission.sentenceKey.equals(controller.buildKey())
                            && permission.mediaGeneration == controller.sequence) {
                        AudioEngine engine = controller.host;
                        CapturedAccess state = engine.capture();
                        String audioPath = engine.clientSessionId;
                        // ev is true only if the capture is current and allows practice, the
                        // engine has started, and its current sentence id equals the requesting
                        // id; it travels with the completion.
                        boolean ev = state.current && state.practiceAllowed && engine.started && engine.currentSentence().sentence.id.equals(requesterOwner);
                        controller.dispatchers.saveRecording(file,
                                new SentenceRecordingHandoff(
                                        new RecordingCompletion(
                                                engine,
                                                state, ev,
                                                file,
                                                audioPath,
                                                requesterOwner),
                                        new DispatchLambda(27, engine, file)));
                        controller.startEvaluation(
                                controller.dispatchers.recordAsync(file,
                                        new DispatchEventAction(controller, requesterOwner,
                                                requestSerial, 1)),
                                new ActionCallback(controller,
                                        requestSerial, permission));
                    }
                }
                // When e6.h_2.a gives null or the controller has stopped, nothing more happens;
                // otherwise saving is switched off and a fixed message is shown.
                if (e6.h_2.a(rawFile) == null || controller.stopped) {
                    return Unit.INSTANCE;
                }
                controller.setSaving(false);
                controller.setMessage("无法准备录音，请检查存储空间。");
                return Unit.INSTANCE;
            }
            case 2: {
                o1.c_2 offset = (o1.c_2) this.payload;
                Ref.ObjectRef image = (Ref.ObjectRef) this.extra;
                long dstSize = this.time;
                p1.l_2 colorFilter = (p1.l_2) this.context;
                h2.i0_2 drawScope = (h2.i0_2) p0;
                float tx = offset.a;
                float ty = offset.b;
                drawScope.a();
                r1.b_2 canvasScope = drawScope.d;
                ((TaggedWrapper) canvasScope.e.e).translate(tx, ty);
                // The translation is undone in finally, so later drawing on this scope is not left
                // shifted by (tx, ty) even if drawing throws.
                try {
                    r1.d_2.M(
                            drawScope,
                            (p1.f_2) image.element,
                            0L,
                            dstSize,
                            0L, 0.0F, colorFilter, 0, 890);
                } finally {
                    ((TaggedWrapper) canvasScope.e.e).translate(-tx, -ty);
                }
                return Unit.INSTANCE;
            }
            default: {
                float[] array = (float[]) this.payload;
                long range = this.time;
                Ref.IntRef arrayStart = (Ref.IntRef) this.extra;
                Ref.FloatRef currentTop = (Ref.FloatRef) this.context;
                s2.q_2 it = (s2.q_2) p0;
                int startOffset = it.b;
                s2.a_2 layout = it.a;
                int endOffset = it.c;
                // Clamps the requested range to this paragraph's span [b, c] and converts both
                // ends with it.d to paragraph-local offsets; e.g. range 10..30 with a paragraph
                // spanning 20..50 keeps 20..30.
                int localStartOffset = Math.max(startOffset, s2.o0_2.f(range));
                int localEndOffset = Math.min(endOffset, s2.o0_2.e(range));
                long localTextRange = s2.f0_2.b(
                        it.d(localStartOffset), it.d(localEndOffset));
                int k = arrayStart.element;
                t2.i_2 layout2 = layout.d;
                int selectionStart = s2.o0_2.f(localTextRange);
                int selectionEnd = s2.o0_2.e(localTextRange);
                Layout layout3 = layout2.f;
                int textLength = layout3.getText().length();
                // Each violated bound passes its message to y2.a_2.a; together they require a
                // non-empty range inside the text and room for four floats per character from
                // index k.
                if (selectionStart < 0) {
                    y2.a_2.a(
                            "startOffset must be > 0");
                }
                if (selectionStart >= textLength) {
                    y2.a_2.a(
                            "startOffset must be less than text length");
                }
                if (selectionEnd <= selectionStart) {
                    y2.a_2.a(
                            "endOffset must be greater than startOffset");
                }
                if (selectionEnd > textLength) {
                    y2.a_2.a(
                            "endOffset must be smaller or equal to text length");
                }
                if (array.length - k < (selectionEnd - selectionStart) * 4) {
                    y2.a_2.a(
                            "array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
                int startLine = layout3.getLineForOffset(selectionStart);
                // selectionEnd is exclusive, so the last character's line comes from selectionEnd
                // - 1; selectionEnd itself could land on the next line when the range ends at a
                // line break.
                int endLine = layout3.getLineForOffset(selectionEnd - 1);
                o2.f_2 visualOrder = new o2.f_2(layout2);
                // writes left, top, right, bottom for each character
                if (startLine <= endLine) {
                    int line = startLine;
                    while (true) {
                        int lineStart = layout3.getLineStart(line);
                        t2.i_2 wrapper = layout2;
                        int lineEnd = wrapper.f(line);
                        // Each line contributes only the selected characters between its start and
                        // wrapper.f(line), with that line's top and bottom from wrapper.g and
                        // wrapper.e.
                        int start = Math.max(selectionStart, lineStart);
                        int end = Math.min(selectionEnd, lineEnd);
                        float lineTop = wrapper.g(line);
                        float lineBottom = wrapper.e(line);
                        boolean isLtrLine = layout3.getParagraphDirection(line)
                                == 1;
                        for (int i = start; i < end; i++) {
                            boolean isRtl = layout3.isRtlCharAt(i);
                            float left;
                            float right;
                            // An LTR character takes its left edge at offset i and its right at i
                            // + 1, an RTL character the reverse; the last flag to visualOrder.a is
                            // true when the character's direction matches the line's.
                            if (isLtrLine && !isRtl) {
                                left = visualOrder.a(i, false, false, true);
                                right = visualOrder.a(i + 1, true, true, true);
                            } else if (isLtrLine && isRtl) {
                                right = visualOrder.a(i, false, false, false);
                                left = visualOrder.a(i + 1, true, true, false);
                            } else if (!isLtrLine && isRtl) {
                                right = visualOrder.a(i, false, false, true);
                                left = visualOrder.a(i + 1, true, true, true);
                            } else {
                                left = visualOrder.a(i, false, false, false);
                                right = visualOrder.a(i + 1, true, true, false);
                            }
                            array[k + 0] = left;
                            array[k + 1] = lineTop;
                            array[k + 2] = right;
                            array[k + 3] = lineBottom;
                            k += 4;
                        }
                        if (line == endLine) {
                            break;
                        }
                        layout2 = wrapper;
                        line++;
                    }
                }
                // Second pass over the same span adds currentTop to each top and bottom entry,
                // positions 1 and 3 of every group of four, shifting the boxes down by the offset
                // built up by earlier calls. Example: arrayStart 8 and three characters touch
                // indices 8 to 19; with currentTop 40, a top of 0 becomes 40.
                int span = arrayStart.element;
                int length = s2.o0_2.d(localTextRange) * 4;
                int i = span;
                int rangeEnd = span + length;
                while (i < rangeEnd) {
                    int top = i + 1;
                    array[top] +=
                            currentTop.element;
                    array[i + 3] += currentTop.element;
                    i += 4;
                }
                // Moves the shared index past the written boxes, 8 to 20 in the example, and grows
                // currentTop by layout.b(), so the next call continues after this one.
                arrayStart.element = rangeEnd;
                currentTop.element += layout.b();
                return Unit.INSTANCE;
            }
        }
    }
}
