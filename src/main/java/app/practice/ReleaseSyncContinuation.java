/*
 * Carries AssessmentViewModel.syncReleaseState's values across suspensions: session, two
 * callbacks, token, profile and fallback payloads, the database, item lists, a start time and an
 * active flag. r stores the delivered result, sets label's sign bit and calls syncReleaseState
 * again, passing this object as its last argument.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.DatabaseRepository;
import app.learning2.DeviceLearningRoundRecord;
import java.util.List;

import org.json.JSONException;

public final class ReleaseSyncContinuation extends k6.c_2 {
    public Marker session;
    public t6.a_2 pending;
    public t6.a_2 questions;
    public String token;
    public BootstrapPayload profile;
    public List items;
    public DeviceLearningRoundRecord config;
    public BootstrapPayload fallback;
    public DatabaseRepository database;
    public List fallbackSeen;
    public LearningTarget items2;
    public long startedAt;
    public boolean active;
    public Object result;
    public int label;
    public final AssessmentViewModel this$0;

    public ReleaseSyncContinuation(AssessmentViewModel viewModel, k6.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    /**
     * r declares JSONException and ReleaseSyncException because it calls syncReleaseState
     * directly, so that call's checked exceptions propagate from here.
     */
    @Override
    public final Object r(Object result) throws JSONException, ReleaseSyncException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AssessmentViewModel.syncReleaseState(this.this$0, null, 0L, null, null, null, this);
    }
}
