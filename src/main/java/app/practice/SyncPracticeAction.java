/*
 * Reconciles a server response with the queued request it answers, after checking the engine
 * session against payload. The request is compared textually with the entry f6.m_2.K0 gives for a
 * queue: pending for variant 0, localPending otherwise. Only on a match is element 0 removed and
 * the engine persisted. Variant 0 also applies the response, while the other variant requires a
 * fixed response shape and applies nothing.
 */
package app.practice;

import java.util.List;

import org.json.JSONObject;

public final class SyncPracticeAction implements t6.a_2 {
    public final int variant;
    public final AudioEngine engine;
    public final SentencePracticePayload payload;
    public final JSONObject request;
    public final JSONObject response;

    public SyncPracticeAction(AudioEngine engine, SentencePracticePayload payload, JSONObject request, JSONObject response, int variant) {
        this.variant = variant;
        this.engine = engine;
        this.payload = payload;
        this.request = request;
        this.response = response;
    }

    @Override
    public final Object a() {
        try {
            switch (this.variant) {
                case 0: {
                    AudioEngine audioEngine = this.engine;
                    audioEngine.checkSession(this.payload);
                    List list = audioEngine.pending;
                    JSONObject head = (JSONObject) f6.m_2.K0(list);
                    String string = head != null ? head.toString() : null;
                    JSONObject request = this.request;
                    // The match is by equal toString output, so the queued object and the request
                    // must serialize to the same text; a null from K0 leaves string null.
                    if (u6.j_2.a(string, request.toString())) {
                        // The response is applied before the entry is removed and persisted, so
                        // the queue still holds the request while applyResponse runs.
                        audioEngine.applyResponse(this.response, request, false);
                        list.remove(0);
                        AudioEngine.persist(audioEngine);
                        return e6.l_2.a;
                    }
                    androidx.lifecycle.t0_2.t("Check failed.");
                    return null;
                }
                default: {
                    AudioEngine audioEngine = this.engine;
                    audioEngine.checkSession(this.payload);
                    List list = audioEngine.localPending;
                    JSONObject head = (JSONObject) f6.m_2.K0(list);
                    String string = head != null ? head.toString() : null;
                    JSONObject request = this.request;
                    if (u6.j_2.a(string, request.toString())) {
                        JSONObject response = this.response;
                        // Every condition must hold: accepted is TRUE, status is
                        // recorded_unverified, duration_source is device_reported, and duplicate
                        // is any Boolean. In addition, accepted_seconds must equal Integer 0 and
                        // device_reported_seconds must equal the request's duration_seconds. With
                        // duration_seconds 30, a reported 30 passes, while 29 fails and the entry
                        // stays queued.
                        if (u6.j_2.a(response.opt("accepted"), Boolean.TRUE) && u6.j_2.a(response.optString("status"), "recorded_unverified") && u6.j_2.a(response.optString("duration_source"), "device_reported") && (response.opt("duplicate") instanceof Boolean) && u6.j_2.a(response.opt("accepted_seconds"), 0) && u6.j_2.a(response.opt("device_reported_seconds"), Integer.valueOf(request.getInt("duration_seconds")))) {
                            list.remove(0);
                            AudioEngine.persist(audioEngine);
                            return e6.l_2.a;
                        }
                        androidx.lifecycle.t0_2.t("学习记录暂未同步，已保留在本机。");
                    } else {
                        androidx.lifecycle.t0_2.t("Check failed.");
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged, including a JSONException from getInt when the
            // request lacks a usable duration_seconds.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
