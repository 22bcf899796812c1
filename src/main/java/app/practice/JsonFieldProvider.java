/*
 * Supplies one initial value, chosen by variant, from an optional JSON object. Every branch first
 * checks indexState: when its g() is non-zero the JSON is ignored and the fallback is returned.
 * Variants 0 and 4 read attempt_id, with a random UUID as fallback. Variants 1 and 6 read the
 * answers array as JSON text, with "[]" as fallback. Variants 2 and 7 read elapsed_ms, 5 reads
 * index, and 3 and all other values read completed_at, each falling back to 0.
 */
package app.practice;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonFieldProvider implements t6.a_2 {
    public final int variant;
    public final JSONObject json;
    public final s0.a1_2 indexState;

    public JsonFieldProvider(JSONObject json, s0.a1_2 indexState, int variant) {
        this.variant = variant;
        this.json = json;
        this.indexState = indexState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                // A non-zero g() skips the JSON entirely. For example, g() == 2 gives a new UUID
                // even when json holds an attempt_id.
                if (this.indexState.g() != 0) {
                    return s0.p_2.v(AppUtils.randomUuid());
                }
                JSONObject source = this.json;
                if (source != null) {
                    // In org.json, optString returns an empty string rather than null for a
                    // missing key. So a JSON object without attempt_id gives an empty id here. The
                    // UUID fallback below is reached only when json is null.
                    String attemptId = source.optString("attempt_id");
                    if (attemptId != null) {
                        return s0.p_2.v(attemptId);
                    }
                }
                return s0.p_2.v(AppUtils.randomUuid());
            }
            case 1: {
                if (this.indexState.g() != 0) {
                    return s0.p_2.v("[]");
                }
                JSONObject source = this.json;
                if (source != null) {
                    // optJSONArray gives null when answers is absent or is not an array, and then
                    // the "[]" fallback applies.
                    JSONArray answers = source.optJSONArray("answers");
                    if (answers != null) {
                        // A present but empty array also serialises to "[]", so callers cannot
                        // tell it apart from the fallback.
                        String answersJson = answers.toString();
                        if (answersJson != null) {
                            return s0.p_2.v(answersJson);
                        }
                    }
                }
                return s0.p_2.v("[]");
            }
            case 2: {
                if (this.indexState.g() == 0) {
                    JSONObject source = this.json;
                    if (source != null) {
                        // optLong yields 0 when elapsed_ms is missing or not numeric. This matches
                        // the fallback, so with g() == 0 and json {"elapsed_ms": 1500} the result
                        // wraps 1500, and without the key it wraps 0.
                        long elapsed = source.optLong("elapsed_ms");
                        return new s0.b1_2(elapsed);
                    }
                }
                return new s0.b1_2(0L);
            }
            case 3: {
                if (this.indexState.g() == 0) {
                    JSONObject source = this.json;
                    if (source != null) {
                        long completedAt = source.optLong("completed_at");
                        return new s0.b1_2(completedAt);
                    }
                }
                return new s0.b1_2(0L);
            }
            case 4: {
                // Same steps and keys as variant 0, reached through a different variant number.
                if (this.indexState.g() != 0) {
                    return s0.p_2.v(AppUtils.randomUuid());
                }
                JSONObject source = this.json;
                if (source != null) {
                    String attemptId = source.optString("attempt_id");
                    if (attemptId != null) {
                        return s0.p_2.v(attemptId);
                    }
                }
                return s0.p_2.v(AppUtils.randomUuid());
            }
            case 5: {
                if (this.indexState.g() == 0) {
                    JSONObject source = this.json;
                    if (source != null) {
                        // optInt gives 0 for a missing index. The value is wrapped in the same
                        // s0.a1_2 type as indexState itself.
                        int index = source.optInt("index");
                        return new s0.a1_2(index);
                    }
                }
                return new s0.a1_2(0);
            }
            // Same steps and keys as variant 1.
            case 6: {
                if (this.indexState.g() != 0) {
                    return s0.p_2.v("[]");
                }
                JSONObject source = this.json;
                if (source != null) {
                    JSONArray answers = source.optJSONArray("answers");
                    if (answers != null) {
                        String answersJson = answers.toString();
                        if (answersJson != null) {
                            return s0.p_2.v(answersJson);
                        }
                    }
                }
                return s0.p_2.v("[]");
            }
            // Same steps and keys as variant 2.
            case 7: {
                if (this.indexState.g() == 0) {
                    JSONObject source = this.json;
                    if (source != null) {
                        long elapsed = source.optLong("elapsed_ms");
                        return new s0.b1_2(elapsed);
                    }
                }
                return new s0.b1_2(0L);
            }
            default: {
                // Any variant outside 0 to 7 lands here and behaves like variant 3.
                if (this.indexState.g() == 0) {
                    JSONObject source = this.json;
                    if (source != null) {
                        long completedAt = source.optLong("completed_at");
                        return new s0.b1_2(completedAt);
                    }
                }
                return new s0.b1_2(0L);
            }
        }
    }
}
