/*
 * Turns one input value into one of eight lookups or actions, picked by the mode fixed at
 * construction. Modes 1 and 2 read an entry by key from a preference store or a snapshot store.
 * Modes 4 to 6 and the default read an optional string, int, double or object list from a JSON
 * object through ApiClient. Mode 3 takes a boolean and either calls V0 on the player or hands off
 * its recorded interactions and resets them. Mode 0 starts a resource load on AssessmentViewModel,
 * but only when the guard conditions hold.
 */
package app.practice;

import app.broad.TrialStore;
import app.learning2.ApiClient;
import app.learning2.EncryptedLocalStore;
import app.ui2.CoroutineTask2;
import org.json.JSONObject;

public final class ActionDispatcher2 extends u6.h_2 implements t6.l_2 {
    /**
     * Never changes after construction; any value other than 0 to 6 falls to the default branch,
     * which reads an object list.
     */
    public final int mode;

    public ActionDispatcher2(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int mode) {
        super(i, obj, cls, str, str2, i2, i3);
        this.mode = mode;
    }

    @Override
    public final Object g(Object obj) {
        // Each branch casts both obj and this.e to its own types, so a dispatcher must get inputs
        // that match its mode or a ClassCastException is thrown.
        switch (mode) {
            case 1:
                String key = (String) obj;
                // getClass() here only forces a NullPointerException on a null key before the
                // store is touched; the later branches use the same idiom.
                key.getClass();
                EncryptedLocalStore store = (EncryptedLocalStore) this.e;
                store.getClass();
                // Gives null when the preferences hold no entry for the key.
                return store.loginReviewPrefs.getString(key, null);
            case 2:
                String key2 = (String) obj;
                key2.getClass();
                return ((TrialStore) this.e).readSnapshotBytes(key2);
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                q.h_2 player = (q.h_2) this.e;
                l.c0_2 interactions = player.H;
                // A true input calls only V0; the false path hands off each stored interaction and
                // then resets.
                if (booleanValue) {
                    player.V0();
                } else {
                    // The hand-off is skipped when player.t is null, but the clear, the nulling of
                    // J and W0 below still run.
                    if (player.t != null) {
                        Object[] objArr = interactions.c;
                        long[] jArr = interactions.a;
                        // length is the index of the last long word scanned, e.g. an array of 3
                        // words scans words 0 and 1, and an array of 1 word gives -1 and scans
                        // nothing.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                // Words that fail this mask test are skipped without looking at
                                // their bytes.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Gives 7 for the last word (i == length makes ~(0) >>> 31
                                    // equal 1) and 8 for every earlier word.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((255 & j) < 128) {
                                            // A low byte under 128 selects the object at the same
                                            // position in c, e.g. word 2, byte 3 gives index 2*8+3
                                            // = 19.
                                            t.l_2 interaction = (t.l_2) objArr[(i << 3) + i3];
                                            e7.b0_2.u(player.y0(), null, null, new q.f_2(player, interaction, null, 0), 3);
                                        }
                                        j >>= 8;
                                    }
                                    // A word that was read with fewer than 8 bytes is the last
                                    // one, so the scan ends there.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // After the scan, the current interaction J is also handed off, with 1
                        // instead of 0 as the last q.f_2 argument.
                        t.l_2 currentInteraction = player.J;
                        if (currentInteraction != null) {
                            e7.b0_2.u(player.y0(), null, null, new q.f_2(player, currentInteraction, null, 1), 3);
                        }
                    }
                    // Runs after every hand-off above, so each task is built from the interaction
                    // objects before the collection is cleared.
                    interactions.a();
                    player.J = null;
                    player.W0();
                }
                return e6.l_2.a;
            case 4:
                String str = (String) obj;
                str.getClass();
                return ApiClient.optStringOrNull(str, (JSONObject) this.e);
            case 5:
                String str2 = (String) obj;
                str2.getClass();
                return ApiClient.optIntOrNull(str2, (JSONObject) this.e);
            case 6:
                String str3 = (String) obj;
                str3.getClass();
                return ApiClient.optDoubleOrNull(str3, (JSONObject) this.e);
            default:
                String str4 = (String) obj;
                str4.getClass();
                return ApiClient.optObjectList(str4, (JSONObject) this.e);
            case 0:
                ResourceKind resourceKind = (ResourceKind) obj;
                resourceKind.getClass();
                AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.e;
                assessmentViewModel.getClass();
                // Loads only when signed out, not busy and with no load already shown in
                // loadingState.
                if (u6.j_2.a(assessmentViewModel.getAuthState().getValue(), SignedOut.INSTANCE) && !assessmentViewModel.isBusy() && assessmentViewModel.loadingState.getValue() == null) {
                    long sessionId = assessmentViewModel.epoch;
                    // Each accepted call takes the next request id, e.g. a counter at 4 gives 5,
                    // and pairs it with the current epoch in SessionMatcher.
                    long requestId = assessmentViewModel.loadRequestCounter + 1;
                    assessmentViewModel.loadRequestCounter = requestId;
                    SessionMatcher sessionMatcher = new SessionMatcher(assessmentViewModel, sessionId, requestId);
                    // Set before the task is dispatched, so a second call made meanwhile fails the
                    // null check above and does nothing.
                    assessmentViewModel.loadingState.setValue(new LoadingState(resourceKind));
                    e7.b0_2.u(androidx.lifecycle.o0_2.g(assessmentViewModel), null, null, new CoroutineTask2(assessmentViewModel, resourceKind, sessionMatcher, null, 13), 3);
                }
                return e6.l_2.a;
        }
    }
}
