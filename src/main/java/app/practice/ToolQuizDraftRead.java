/*
 * Result of reading a tool quiz draft: a ready flag, an optional JSON value, an optional error
 * message and a retry action, with value equality, hashing and a text form.
 */
package app.practice;

import app.lesson.RetryPolicy;
import org.json.JSONObject;

public final class ToolQuizDraftRead {
    public final boolean ready;
    public final JSONObject value;
    public final String error;
    public final t6.a_2 retry;

    /**
     * Short form for results with no error: error is null and retry is a new RetryPolicy(1).
     */
    public ToolQuizDraftRead(boolean ready, JSONObject value) {
        this(ready, value, null, new RetryPolicy(1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolQuizDraftRead)) {
            return false;
        }
        ToolQuizDraftRead toolQuizDraftRead = (ToolQuizDraftRead) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.ready != toolQuizDraftRead.ready) {
            return false;
        }
        if (!u6.j_2.a(this.value, toolQuizDraftRead.value)) {
            return false;
        }
        if (!u6.j_2.a(this.error, toolQuizDraftRead.error)) {
            return false;
        }
        if (!u6.j_2.a(this.retry, toolQuizDraftRead.retry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.ready) * 31;
        JSONObject jSONObject = this.value;
        // A null value or error contributes 0. retry is hashed directly because the main
        // constructor rejects null.
        int hashCode2 = (hashCode + (jSONObject == null ? 0 : jSONObject.hashCode())) * 31;
        String str = this.error;
        return this.retry.hashCode() + ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ToolQuizDraftRead(ready=" + this.ready + ", value=" + this.value + ", error=" + this.error + ", retry=" + this.retry + ")";
    }

    public ToolQuizDraftRead(boolean ready, JSONObject value, String error, t6.a_2 retry) {
        // getClass() throws NullPointerException for a null retry; value and error may be null.
        retry.getClass();
        this.ready = ready;
        this.value = value;
        this.error = error;
        this.retry = retry;
    }
}
