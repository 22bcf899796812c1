/*
 * Task object that turns a JSONObject into a LearningPayload through AudioResolver.parsePayload,
 * with caseIndex choosing the variant. Variant 0 first checks an inline gate's identity, type and
 * plan owner, and yields null when any check fails; every other variant parses the JSON without
 * checks. f builds a fresh copy through o and runs r on it, so each invocation starts from a new
 * instance carrying the same JSON and caseIndex.
 */
package app.learning2;

import org.json.JSONObject;

public final class InlineGateLoader extends k6.i_2 implements t6.p_2 {
    /**
     * Chooses the branch in o, r and f; values 0 to 5 have their own cases and anything else falls
     * to the default.
     */
    public final int caseIndex;
    public final JSONObject json;

    public InlineGateLoader(JSONObject jsonObject, i6.c_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        json = jsonObject;
    }

    /**
     * Returns a new loader over the same JSON; caseIndex 0 to 5 is kept, and any other value such
     * as 9 becomes 6, which r handles through the same default branch, so behaviour does not
     * change.
     */
    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object obj) {
        switch (caseIndex) {
            case 0:
                return new InlineGateLoader(json, continuation, 0);
            case 1:
                return new InlineGateLoader(json, continuation, 1);
            case 2:
                return new InlineGateLoader(json, continuation, 2);
            case 3:
                return new InlineGateLoader(json, continuation, 3);
            case 4:
                return new InlineGateLoader(json, continuation, 4);
            case 5:
                return new InlineGateLoader(json, continuation, 5);
            default:
                return new InlineGateLoader(json, continuation, 6);
        }
    }

    @Override
    public final Object r(Object obj) {
        int caseIndex = this.caseIndex;
        JSONObject jsonObject = json;
        switch (caseIndex) {
            case 0: {
                a.a_2.T(obj);
                // optString returns an empty string for a missing key, so an absent gate_id,
                // session_id or gate_type reaches the checks as "" rather than null.
                String gateId = jsonObject.optString("gate_id");
                if (!c7.l_2.J0(gateId)) {
                    String sessionId = jsonObject.optString("session_id");
                    // an inline gate is only accepted without a session id
                    if (c7.l_2.J0(sessionId)) {
                        // Only the gate types chapter_pretest and login_review pass; any other
                        // value, a missing one included, ends in the Invalid inline gate type
                        // branch.
                        if (f6.l_2.r0(new String[]{"chapter_pretest", "login_review"}).contains(jsonObject.optString("gate_type"))) {
                            LearningPayload learningPayload = AudioResolver.parsePayload(jsonObject);
                            LearningServerPlan learningServerPlan = learningPayload.serverPlan;
                            // A payload without a server plan is accepted; a plan that is present
                            // must have ownerType learning_gate and an ownerId equal to this
                            // gate_id, otherwise the result is null.
                            if (learningServerPlan != null && (!learningServerPlan.ownerType.equals("learning_gate") || !learningServerPlan.ownerId.equals(gateId))) {
                                androidx.lifecycle.t0_2.o("Inline gate plan mismatch");
                                return null;
                            }
                            return learningPayload;
                        }
                        androidx.lifecycle.t0_2.o("Invalid inline gate type");
                        return null;
                    }
                }
                // Reached when either the gate_id check or the session_id check fails.
                androidx.lifecycle.t0_2.o("Invalid inline gate identity");
                return null;
            }
            case 1:
                a.a_2.T(obj);
                // getClass throws NullPointerException here if the JSON is null, before any
                // parsing.
                jsonObject.getClass();
                return AudioResolver.parsePayload(jsonObject);
            case 2:
                a.a_2.T(obj);
                jsonObject.getClass();
                return AudioResolver.parsePayload(jsonObject);
            case 3:
                a.a_2.T(obj);
                jsonObject.getClass();
                return AudioResolver.parsePayload(jsonObject);
            case 4:
                a.a_2.T(obj);
                jsonObject.getClass();
                return AudioResolver.parsePayload(jsonObject);
            case 5:
                a.a_2.T(obj);
                jsonObject.getClass();
                return AudioResolver.parsePayload(jsonObject);
            default:
                a.a_2.T(obj);
                jsonObject.getClass();
                return AudioResolver.parsePayload(jsonObject);
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        // Casts its two arguments, then runs r on a copy made by o with e6.l_2.a as the input;
        // every case does the same.
        e7.y_2 coroutineScope = (e7.y_2) obj;
        i6.c_2 continuation = (i6.c_2) obj2;
        switch (caseIndex) {
            case 0:
                return ((InlineGateLoader) o(continuation, coroutineScope)).r(e6.l_2.a);
            case 1:
                return ((InlineGateLoader) o(continuation, coroutineScope)).r(e6.l_2.a);
            case 2:
                return ((InlineGateLoader) o(continuation, coroutineScope)).r(e6.l_2.a);
            case 3:
                return ((InlineGateLoader) o(continuation, coroutineScope)).r(e6.l_2.a);
            case 4:
                return ((InlineGateLoader) o(continuation, coroutineScope)).r(e6.l_2.a);
            case 5:
                return ((InlineGateLoader) o(continuation, coroutineScope)).r(e6.l_2.a);
            default:
                return ((InlineGateLoader) o(continuation, coroutineScope)).r(e6.l_2.a);
        }
    }
}
