package app.practice;

import org.json.JSONObject;

/**
 * Merged one-argument predicate over sentence practice slices. Kind 1 matches a pending slice with
 * the same client_slice_id as the slice whose response was just applied (MultiStepTask kind 6
 * removes those from the engine's pending list).
 */
public final class SnapshotMatcher implements t6.l_2 {
    public final JSONObject snapshot;
    public final int kind;

    public SnapshotMatcher(JSONObject snapshot, int kind) {
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public final Object g(Object entry) {
        return ((JSONObject) entry).optString("client_slice_id").equals(this.snapshot.optString("client_slice_id"));
    }
}
