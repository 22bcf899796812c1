package app.learning2;

import java.util.Objects;
import org.json.JSONObject;

/**
 * One row of local_learning_plans: a server plan taken for offline learning (its hash, signed payload, state and
 * cursor as applyServerPlan stored them and the events move them on), and how far it got (its snapshot).
 */
public final class LocalLearningPlan {
    public final String planId;
    public final String revision;
    public final JSONObject progress;
    public final String planSha256;
    public final JSONObject signedPayload;
    public final String state;
    public final int cursor;

    public LocalLearningPlan(String planId, String revision, JSONObject progress, String planSha256, JSONObject signedPayload, String state, int cursor) {
        this.planId = planId;
        this.revision = revision;
        this.progress = progress;
        this.planSha256 = planSha256;
        this.signedPayload = signedPayload;
        this.state = state;
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalLearningPlan)) {
            return false;
        }
        LocalLearningPlan o = (LocalLearningPlan) obj;
        return Objects.equals(planId, o.planId) && Objects.equals(revision, o.revision) && Objects.equals(progress, o.progress)
                && Objects.equals(planSha256, o.planSha256) && Objects.equals(signedPayload, o.signedPayload) && Objects.equals(state, o.state) && cursor == o.cursor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(planId, revision, progress, planSha256, signedPayload, state, cursor);
    }

    @Override
    public String toString() {
        return "LocalLearningPlan(planId=" + planId + ", revision=" + revision + ", progress=" + progress + ", planSha256=" + planSha256
                + ", signedPayload=" + signedPayload + ", state=" + state + ", cursor=" + cursor + ")";
    }
}
