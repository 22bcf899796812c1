/*
 * Holds one question instance of a local learning session: its own id and ordinal, the session
 * item and course word it came from, the question, word and evaluation as JSON, and a
 * reinforcement count with its list of distances. copyWithIdAndOrdinal derives a renumbered
 * instance that shares everything else with its source.
 */
package app.learning2;

import java.util.List;

import org.json.JSONObject;

import app.practice.AppUtils;
import a2.Strings;

public final class LocalLearningQuestionInstance {
    public final String questionInstanceId;
    public final int ordinal;
    public final String sessionItemId;
    public final String courseWordId;
    /**
     * JSONObject does not override equals or hashCode, so question, word and evaluation compare by
     * reference in equals and hash by identity.
     */
    public final JSONObject question;
    public final JSONObject word;
    public final JSONObject evaluation;
    public final List reinforcementDistances;
    public final int reinforcementRemaining;

    public LocalLearningQuestionInstance(String str, int i, String str2, String str3, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3, List list, int i2) {
        this.questionInstanceId = str;
        this.ordinal = i;
        this.sessionItemId = str2;
        this.courseWordId = str3;
        this.question = jSONObject;
        this.word = jSONObject2;
        this.evaluation = jSONObject3;
        this.reinforcementDistances = list;
        this.reinforcementRemaining = i2;
    }

    // Copy with a new question instance id and ordinal; every other field is kept.
    public static LocalLearningQuestionInstance copyWithIdAndOrdinal(LocalLearningQuestionInstance localLearningQuestionInstance, String str, int i) {
        // The JSON objects and the distance list are the same references as the source's. A change
        // made through one instance shows in the other, and a copy that keeps the same id and
        // ordinal still equals its source.
        return new LocalLearningQuestionInstance(str, i, localLearningQuestionInstance.sessionItemId, localLearningQuestionInstance.courseWordId, localLearningQuestionInstance.question, localLearningQuestionInstance.word, localLearningQuestionInstance.evaluation, localLearningQuestionInstance.reinforcementDistances, localLearningQuestionInstance.reinforcementRemaining);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalLearningQuestionInstance)) {
            return false;
        }
        LocalLearningQuestionInstance localLearningQuestionInstance = (LocalLearningQuestionInstance) obj;
        // Example: two instances built from separately parsed but identical JSON text are not
        // equal, because the JSON fields compare by reference. reinforcementDistances, by
        // contrast, compares element by element.
        return this.questionInstanceId.equals(localLearningQuestionInstance.questionInstanceId) && this.ordinal == localLearningQuestionInstance.ordinal && this.sessionItemId.equals(localLearningQuestionInstance.sessionItemId) && this.courseWordId.equals(localLearningQuestionInstance.courseWordId) && this.question.equals(localLearningQuestionInstance.question) && this.word.equals(localLearningQuestionInstance.word) && this.evaluation.equals(localLearningQuestionInstance.evaluation) && this.reinforcementDistances.equals(localLearningQuestionInstance.reinforcementDistances) && this.reinforcementRemaining == localLearningQuestionInstance.reinforcementRemaining;
    }

    @Override
    public final int hashCode() {
        // Every field is dereferenced, so all reference fields must be non-null.
        // reinforcementRemaining is added last, after the other fields are folded in.
        return Integer.hashCode(this.reinforcementRemaining) + AppUtils.g(this.reinforcementDistances, (this.evaluation.hashCode() + ((this.word.hashCode() + ((this.question.hashCode() + Strings.c(Strings.c(Strings.b(this.ordinal, this.questionInstanceId.hashCode() * 31, 31), 31, this.sessionItemId), 31, this.courseWordId)) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalLearningQuestionInstance(questionInstanceId=");
        sb.append(this.questionInstanceId);
        sb.append(", ordinal=");
        sb.append(this.ordinal);
        sb.append(", sessionItemId=");
        Strings.x(sb, this.sessionItemId, ", courseWordId=", this.courseWordId, ", question=");
        sb.append(this.question);
        sb.append(", word=");
        sb.append(this.word);
        sb.append(", evaluation=");
        sb.append(this.evaluation);
        sb.append(", reinforcementDistances=");
        sb.append(this.reinforcementDistances);
        sb.append(", reinforcementRemaining=");
        return AppUtils.o(sb, this.reinforcementRemaining, ")");
    }
}
