package app.learning2;

import java.util.Objects;
import org.json.JSONObject;

/** One row of local_learning_plans: a server plan taken for offline learning, and how far it got (its snapshot). */
public final class LocalLearningPlan {
    public final String planId;
    public final String revision;
    public final JSONObject progress;

    public LocalLearningPlan(String planId, String revision, JSONObject progress) {
        this.planId = planId;
        this.revision = revision;
        this.progress = progress;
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
        return Objects.equals(planId, o.planId) && Objects.equals(revision, o.revision) && Objects.equals(progress, o.progress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(planId, revision, progress);
    }

    @Override
    public String toString() {
        return "LocalLearningPlan(planId=" + planId + ", revision=" + revision + ", progress=" + progress + ")";
    }
}
