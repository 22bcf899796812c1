/*
 * Three small AudioEngine operations wrapped as callbacks and picked by mode. Mode 0 looks up the
 * relay event id for a key, mode 1 copies the key's snapshot, and any other mode marks the key's
 * record as unconfirmed and persists it.
 */
package app.practice;

import util.Equality;
import kotlin.Unit;
import functions.Callback;
import org.json.JSONObject;

public final class RelayEventTask implements Callback {
    public final int mode;
    public final AudioEngine engine;
    public final String key;

    public RelayEventTask(AudioEngine audioEngine, String key, int mode) {
        this.mode = mode;
        this.engine = audioEngine;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        try {
            int mode = this.mode;
            AudioEngine audioEngine = this.engine;
            String key = this.key;
            switch (mode) {
                case 0: {
                    // Returns event_id only when the event's "mode" field is exactly "relay"; a
                    // missing event, or any other mode, gives null. This branch does not call
                    // checkOwnerThread.
                    JSONObject event = audioEngine.eventFor(key);
                    JSONObject relayEvent = null;
                    if (event != null) {
                        String eventMode = event.optString("mode");
                        if (Equality.areEqual(eventMode, "relay")) {
                            relayEvent = event;
                        }
                    }
                    return relayEvent != null ? relayEvent.getString("event_id") : null;
                }
                case 1: {
                    audioEngine.checkOwnerThread();
                    JSONObject snapshot = audioEngine.snapshotOf(key);
                    // Re-parsing the serialized text gives a separate JSONObject, so the caller
                    // can change it without touching the engine's snapshot.
                    return new JSONObject(snapshot.toString());
                }
                // Reached for mode 2 and any value other than 0 and 1. The state change is written
                // and persisted before Unit is returned.
                default: {
                    audioEngine.checkOwnerThread();
                    JSONObject recordData = audioEngine.recordFor(key);
                    recordData.put("state", "unconfirmed");
                    AudioEngine.persist(audioEngine);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
