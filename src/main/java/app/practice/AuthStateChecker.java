/*
 * A single-argument function on an AudioEngine whose behaviour depends on kind. Kind 0 returns the
 * speechStreams entry for a key. Kind 1 passes IOException failures to onIoError and returns
 * e6.l_2.a. Any other kind reports, from the entry's "state" field, whether the keyed stream is
 * still active. Checked exceptions, such as a JSONException for a missing or non-object entry,
 * leave g unchecked through sneakyThrow.
 */
package app.practice;

import java.io.IOException;

import org.json.JSONObject;

public final class AuthStateChecker implements t6.l_2 {
    public final int kind;
    public final AudioEngine owner;

    public AuthStateChecker(AudioEngine audioEngine, int kind) {
        this.kind = kind;
        this.owner = audioEngine;
    }

    @Override
    public final Object g(Object arg) {
        try {
            AudioEngine audioEngine = this.owner;
            switch (this.kind) {
                case 0: {
                    String key = (String) arg;
                    return audioEngine.speechStreams.getJSONObject(key);
                }
                case 1:
                    if (((Throwable) arg) instanceof IOException) {
                        audioEngine.onIoError();
                    }
                    return e6.l_2.a;
                default: {
                    String key = (String) arg;
                    JSONObject jsonObject = audioEngine.speechStreams.getJSONObject(key);
                    boolean active;
                    // In-progress states, including unknown and cancelled, count as active, while
                    // a missing or unlisted state counts as inactive.
                    if (f6.l_2.r0(new String[]{"authorizing", "granted", "connecting", "running", "unknown", "cancelled"}).contains(jsonObject.optString("state"))) {
                        active = true;
                    } else if (f6.l_2.r0(new String[]{"succeeded", "failed", "expired"}).contains(jsonObject.optString("state"))) {
                        // A finished state stays active unless SpeechSupport.isRecordingState
                        // holds for the entry.
                        active = !SpeechSupport.isRecordingState(jsonObject);
                    } else {
                        active = false;
                    }
                    return active;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
