/*
 * Runs one step of a recording submission against a shared AudioEngine, chosen by the step number
 * given at construction. Step 0 checks the current sentence's saved recording and marks the engine
 * busy; the default step marks it busy and returns the sentences whose saved assessment is still
 * pending or running, ordered around the engine's index. Steps 1 to 6 clear the busy state or set
 * a retry hint, but only once the shared AtomicBoolean shows that step 0 or the default step of
 * the same submission marked the engine busy. Any throwable is rethrown unchanged.
 */
package app.practice;

import app.course2.CourseUtils;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class RecordingSubmitTask implements t6.a_2 {
    /**
     * Selects the branch in a(): 0, 1 to 6, or any other value for the default step.
     */
    public final int step;
    /**
     * Shared between the tasks of one submission; only step 0 and the default step set it to true,
     * and steps 1 to 6 read it before touching the engine.
     */
    public final AtomicBoolean busy;
    public final AudioEngine host;

    /**
     * Sets the same three fields as the other constructor, with the flag and engine arguments in
     * the opposite order.
     */
    public RecordingSubmitTask(AtomicBoolean atomicBoolean, AudioEngine audioRecorder, int i) {
        this.step = i;
        this.busy = atomicBoolean;
        this.host = audioRecorder;
    }

    @Override
    public final Object a() {
        try {
            String sentenceId;
            e6.l_2 unit = e6.l_2.a;
            AtomicBoolean atomicBoolean = this.busy;
            AudioEngine audioRecorder = this.host;
            switch (this.step) {
                case 0:
                    audioRecorder.prepare();
                    // The condition passed to ensure needs the engine started and neither busy nor
                    // recording before any saved recording is read.
                    AudioEngine.ensure("\u5f53\u524d\u8ddf\u8bfb\u64cd\u4f5c\u6682\u4e0d\u53ef\u7528\u3002", audioRecorder.started && !audioRecorder.isBusy() && !audioRecorder.isRecording());
                    sentenceId = audioRecorder.currentSentence().sentence.id;
                    // Saved recordings are keyed by sentence id; a missing entry stops this step
                    // with IllegalStateFailure before the flag or busy state is set.
                    JSONObject optJSONObject = audioRecorder.recordings.optJSONObject(sentenceId);
                    if (optJSONObject == null) {
                        throw new IllegalStateFailure("\u8bf7\u5148\u5f55\u5236\u672c\u8f6e\u53e5\u5b50\u3002");
                    }
                    // The recording's round_id is checked against this engine's clientSessionId,
                    // and its duration_ms must be at most 60000, so a 61000 ms take fails the
                    // second condition.
                    AudioEngine.ensure("\u8bf7\u5148\u5f55\u5236\u672c\u8f6e\u53e5\u5b50\uff0c\u4e0a\u4e00\u8f6e\u5f55\u97f3\u4e0d\u4f1a\u518d\u6b21\u63d0\u4ea4\u3002", u6.j_2.a(optJSONObject.getString("round_id"), audioRecorder.clientSessionId));
                    AudioEngine.ensure("\u817e\u8baf\u8bc4\u6d4b\u6700\u591a\u652f\u6301 60 \u79d2\uff0c\u8bf7\u91cd\u65b0\u5f55\u5236\uff1b\u539f\u5f55\u97f3\u4ecd\u4fdd\u7559\u5728\u672c\u673a\u3002", optJSONObject.getLong("duration_ms") <= 60000);
                    // The flag records that this submission set the engine busy; steps 1 to 6
                    // check it before clearing busy or setting a hint.
                    atomicBoolean.set(true);
                    audioRecorder.setBusy(true);
                    audioRecorder.setHintText(null);
                    return sentenceId;
                case 1:
                    // Cases 1, 3 and 5 only release the busy state, and a task whose flag is still
                    // false leaves the engine's busy state untouched.
                    if (atomicBoolean.get()) {
                        audioRecorder.setBusy(false);
                    }
                    return unit;
                case 2:
                    // Cases 2, 4 and 6 each set their own hint text, again only when the flag is
                    // set, and leave the busy state as it is.
                    if (atomicBoolean.get()) {
                        audioRecorder.setHintText("\u6682\u672a\u53d6\u5f97\u8bc4\u6d4b\u7ed3\u679c\uff0c\u5f55\u97f3\u4e0e\u63d0\u4ea4\u8bb0\u5f55\u5df2\u4fdd\u7559\uff1b\u70b9\u51fb\u91cd\u8bd5\u4f1a\u6838\u5bf9\u540c\u4e00\u4efd\u8bf7\u6c42\u3002");
                    }
                    return unit;
                case 3:
                    if (atomicBoolean.get()) {
                        audioRecorder.setBusy(false);
                    }
                    return unit;
                case 4:
                    if (atomicBoolean.get()) {
                        audioRecorder.setHintText("\u90e8\u5206\u8bc4\u6d4b\u7ed3\u679c\u6682\u672a\u5237\u65b0\uff0c\u539f\u5f55\u97f3\u4e0e\u63d0\u4ea4\u8bb0\u5f55\u5df2\u4fdd\u7559\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
                    }
                    return unit;
                case 5:
                    if (atomicBoolean.get()) {
                        audioRecorder.setBusy(false);
                    }
                    return unit;
                case 6:
                    if (atomicBoolean.get()) {
                        audioRecorder.setHintText("\u6682\u672a\u53d6\u5f97\u56de\u6267\uff0c\u539f\u5f55\u97f3\u548c\u540c\u4e00\u4efd\u63d0\u4ea4\u7f16\u53f7\u5df2\u4fdd\u7559\uff0c\u53ef\u7a0d\u540e\u91cd\u8bd5\u3002");
                    }
                    return unit;
                default:
                    ZoneId zoneId = AudioEngine.ZONE;
                    audioRecorder.prepare();
                    // The condition needs a non-null getStore2() and an engine that is neither
                    // busy nor recording; the busy state is then taken just as in step 0.
                    AudioEngine.ensure("\u5f53\u524d\u8ddf\u8bfb\u64cd\u4f5c\u6682\u4e0d\u53ef\u7528\u3002", (audioRecorder.getStore2() == null || audioRecorder.isBusy() || audioRecorder.isRecording()) ? false : true);
                    atomicBoolean.set(true);
                    audioRecorder.setBusy(true);
                    audioRecorder.setHintText(null);
                    // Collect (index, sentence id) of rounds still pending or running.
                    ArrayList arrayList = audioRecorder.slices;
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        // pair stays null unless this sentence has a saved session with a response
                        // whose built assessment state is pending or running.
                        e6.f_2 pair = null;
                        Object item = it.next();
                        int i3 = i2 + 1;
                        // i2 counts positions in slices; the negative check catches int overflow
                        // of that counter before it is stored in a pair.
                        if (i2 < 0) {
                            CourseUtils.throwIndexOverflow();
                            throw null;
                        }
                        String id = ((PracticeSentence) item).sentence.id;
                        JSONObject record = audioRecorder.findSavedSession(id);
                        if (record != null) {
                            JSONObject optJSONObject2 = record.optJSONObject("response");
                            if (optJSONObject2 != null) {
                                SentenceSpeechResult assessment = audioRecorder.buildStream(record, optJSONObject2, id);
                                if (f6.l_2.r0(new String[]{"pending", "running"}).contains(assessment.state)) {
                                    pair = new e6.f_2(Integer.valueOf(i2), id);
                                }
                            }
                        }
                        if (pair != null) {
                            arrayList2.add(pair);
                        }
                        i2 = i3;
                    }
                    // Rounds after the resume index come first, then the rest.
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = arrayList2.iterator();
                    while (true) {
                        boolean z = true;
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            // Example: with index 2 and pending rounds at positions 0, 2, 3 and 5,
                            // this pass keeps 3 and 5, while positions 0 and 2 go to the second
                            // pass, each group in slices order.
                            if (((Number) ((e6.f_2) next).d).intValue() <= audioRecorder.index) {
                                z = false;
                            }
                            if (z) {
                                arrayList3.add(next);
                            }
                        } else {
                            ArrayList arrayList4 = new ArrayList();
                            Iterator it3 = arrayList2.iterator();
                            while (true) {
                                if (it3.hasNext()) {
                                    Object next2 = it3.next();
                                    if (((Number) ((e6.f_2) next2).d).intValue() <= audioRecorder.index) {
                                        arrayList4.add(next2);
                                    }
                                } else {
                                    return f6.m_2.T0(arrayList3, arrayList4);
                                }
                            }
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves a() unchanged through sneakyThrow, whose call
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    public RecordingSubmitTask(AudioEngine audioRecorder, AtomicBoolean atomicBoolean, int i) {
        this.step = i;
        this.host = audioRecorder;
        this.busy = atomicBoolean;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
