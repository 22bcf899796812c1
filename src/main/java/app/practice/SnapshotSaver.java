/*
 * Takes a key and a JSONObject and turns the object into text at once. It then hands e7.b0_2.u a
 * new CourseSyncCoroutine built from the saver's captured keys, timestamp and payload plus the
 * incoming key and text. f returns right after that call.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import org.json.JSONObject;

public final class SnapshotSaver implements t6.p_2 {
    public final AssessmentViewModel viewModel;
    public final String firstKey;
    public final long timestamp;
    public final BootstrapPayload bootstrapPayload;
    public final String secondKey;

    public SnapshotSaver(AssessmentViewModel assessmentViewModel, String str, long j, BootstrapPayload bootstrapPayload, String str2) {
        this.viewModel = assessmentViewModel;
        this.firstKey = str;
        this.timestamp = j;
        this.bootstrapPayload = bootstrapPayload;
        this.secondKey = str2;
    }

    @Override
    public final Object f(Object keyArg, Object jsonArg) {
        String str = (String) keyArg;
        JSONObject jSONObject = (JSONObject) jsonArg;
        // The text is made here, so changes to the JSONObject after f returns never reach the
        // sync.
        String serialized = jSONObject.toString();
        AssessmentViewModel viewModel = this.viewModel;
        e7.b0_2.u(androidx.lifecycle.o0_2.g(viewModel), null, null,
                new CourseSyncCoroutine(viewModel, firstKey, timestamp, bootstrapPayload, secondKey, str, serialized), 3);
        return e6.l_2.a;
    }
}
