/*
 * Binds one two-argument operation, chosen by kind, to the receiver read from e, and runs it when
 * f is called. Each branch casts both arguments and that receiver to the types it expects, so the
 * kind given at construction must match the bound object, or the first call fails with a
 * ClassCastException. The branches cover completed-word lookup and response submission on an
 * assessment view model, and throttled section reloads. They also cover selection updates, writes
 * to an encrypted preference store, calls on a learning API, focus changes on a playback
 * controller and a string comparison.
 */
package app.practice;

import android.content.SharedPreferences;
import android.os.SystemClock;

import app.learning2.CachedChapter;
import app.learning2.CachedWord;
import app.learning2.CompletedWordsKeys;
import app.learning2.EncryptedLocalStore;
import app.learning2.LearningApi;
import app.learning2.RemoteFetchContinuation;
import app.learning2.SevenLocalQueue;
import app.ui2.CoroutineTask4;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RecorderFunction extends u6.h_2 implements t6.p_2 {
    /**
     * Selects the branch of f: values 0 to 7 pick a case, and any other value falls through to the
     * string comparison.
     */
    public final int kind;

    /**
     * The first seven arguments go unchanged to the superclass; only i4 is kept here, as kind.
     */
    public RecorderFunction(int i, Object obj, Class<?> cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                CachedChapter chapter = (CachedChapter) obj2;
                AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.e;
                assessmentViewModel.getClass();
                // The default set f6.t_2.d is returned unchanged when currentUserId gives null or
                // the current outcome is not a CourseOutline.
                Set setInvoke = f6.t_2.d;
                String userId = assessmentViewModel.currentUserId();
                if (userId != null) {
                    CourseOutline courseOutline = null;
                    Marker marker = assessmentViewModel.currentOutcome();
                    if (marker instanceof CourseOutline) {
                        courseOutline = (CourseOutline) marker;
                    }
                    if (courseOutline != null) {
                        // Holds the id of every word in the chapter, used at the end to drop
                        // completions that do not belong to it.
                        LinkedHashSet linkedHashSet = new LinkedHashSet();
                        for (CachedWord word : (Iterable<CachedWord>) chapter.words) {
                            linkedHashSet.add(word.id);
                        }
                        TaggedWrapper taggedWrapper = assessmentViewModel.taggedWrapper;
                        String str2 = courseOutline.course.id;
                        String str3 = courseOutline.$manifest.packagePublicationId;
                        String str4 = chapter.id;
                        taggedWrapper.getClass();
                        Set completed;
                        // Stored completions are read only for kinds listed in
                        // CompletedWordsKeys.modes; any other kind starts from the default set.
                        if (CompletedWordsKeys.modes.contains(str)) {
                            // The key combines user, course id, package publication id, chapter id
                            // and mode, so each chapter and mode pair keeps its own stored set. A
                            // null read falls back to the default set.
                            Set<String> stringSet = ((SharedPreferences) taggedWrapper.value).getStringSet(CompletedWordsKeys.completedWordsKey(userId, str2, str3, str4, str), setInvoke);
                            completed = f6.m_2.i1((Iterable) (stringSet == null ? setInvoke : stringSet));
                        } else {
                            completed = setInvoke;
                        }
                        // Locally held completions for this mode become the second input to the
                        // merge. When the chapter holds none for str, the default set is used
                        // instead.
                        Set set = (Set) chapter.localCompletedModeWordIds.get(str);
                        if (set != null) {
                            setInvoke = set;
                        }
                        Iterable merged = w6.a_2.R(completed, (Iterable) setInvoke);
                        // setInvoke is reused as the result. For example, if the merge yields a
                        // and c and the chapter holds words a and b, only a is returned.
                        setInvoke = new LinkedHashSet<>();
                        // Keep only ids of words that belong to this chapter
                        for (Object t : merged) {
                            if (linkedHashSet.contains((String) t)) {
                                setInvoke.add(t);
                            }
                        }
                    }
                }
                return setInvoke;
            case 1:
                String str5 = (String) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                AssessmentViewModel assessmentViewModel2 = (AssessmentViewModel) this.e;
                assessmentViewModel2.getClass();
                // Passes str5 and the flag with null first and 1 last. Like the other side-effect
                // branches, this one returns e6.l_2.a.
                AssessmentViewModel.submitResponse(assessmentViewModel2, null, str5, zBooleanValue, 1);
                return e6.l_2.a;
            case 2:
                SettingsSection settingsSection = (SettingsSection) obj;
                final boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                settingsSection.getClass();
                final AssessmentViewModel assessmentViewModel3 = (AssessmentViewModel) this.e;
                assessmentViewModel3.getClass();
                final String userId2 = assessmentViewModel3.currentUserId();
                if (userId2 != null) {
                    // The epoch is read once and given to both the matcher and the coroutine, so
                    // the load carries the epoch that was current when it was requested.
                    final long j = assessmentViewModel3.epoch;
                    final SessionMatcher2 sessionMatcher2 = new SessionMatcher2(assessmentViewModel3, userId2, j, 6);
                    AccountSurfaceState accountSurfaceState = (AccountSurfaceState) ((Map) assessmentViewModel3.sectionStates.getValue()).get(settingsSection);
                    if (accountSurfaceState == null) {
                        // A section with no stored state gets a fresh AccountSurfaceState(null,
                        // 7), so the checks below still run on it.
                        accountSurfaceState = new AccountSurfaceState(null, 7);
                    }
                    AccountSurfaceState accountSurfaceState2 = accountSurfaceState;
                    // elapsedRealtime counts milliseconds since boot. For example, loadedAt 100000
                    // and now 125000 gives 25000 ms, under the 30000 limit, so only a forced call
                    // reloads; at 131000 the 31000 ms gap reloads.
                    long jElapsedRealtime = SystemClock.elapsedRealtime();
                    Long l = accountSurfaceState2.loadedAt;
                    boolean z = accountSurfaceState2.busy;
                    // Reload when idle and forced, never loaded, the clock went back, or 30 s have passed
                    if (!z && (zBooleanValue2 || l == null || jElapsedRealtime < l.longValue() || jElapsedRealtime - l.longValue() >= 30000)) {
                        // The section state is replaced by a copy before CourseSyncCoroutine
                        // launches. The coroutine also receives the state as it was before the
                        // copy, along with the matcher.
                        assessmentViewModel3.putSectionState(settingsSection, AccountSurfaceState.copy(accountSurfaceState2, null, 2));
                        e7.b0_2.u(androidx.lifecycle.o0_2.g(assessmentViewModel3), null, null, new CourseSyncCoroutine(assessmentViewModel3, userId2, j, settingsSection, sessionMatcher2, accountSurfaceState2, null, 2), 3);
                    }
                }
                return e6.l_2.a;
            case 3:
                String str6 = (String) obj;
                ((AssessmentViewModel) this.e).setSelection(str6, (Integer) obj2);
                return e6.l_2.a;
            case 4:
                String str7 = (String) obj;
                String str8 = (String) obj2;
                EncryptedLocalStore encryptedLocalStore = (EncryptedLocalStore) this.e;
                encryptedLocalStore.getClass();
                SharedPreferences.Editor editorEdit = encryptedLocalStore.preferences.edit();
                // A null value deletes the key rather than storing null. apply() updates memory at
                // once and writes to disk asynchronously, so this call does not wait for the
                // write.
                if (str8 == null) {
                    editorEdit.remove(str7);
                } else {
                    editorEdit.putString(str7, str8);
                }
                editorEdit.apply();
                return e6.l_2.a;
            case 5:
                String str9 = (String) obj;
                i6.c_2 continuation = (i6.c_2) obj2;
                return ((LearningApi) this.e).randomizeAvatar(str9, continuation);
            case 6:
                String str10 = (String) obj;
                i6.c_2 continuation2 = (i6.c_2) obj2;
                LearningApi learningApi = (LearningApi) this.e;
                learningApi.getClass();
                l7.e_2 dispatcher = e7.l0_2.a;
                // Runs RemoteFetchContinuation for str10 through e7.b0_2.D with l7.d_2.f and the
                // caller's continuation, and returns what that call returns.
                return e7.b0_2.D(l7.d_2.f, new RemoteFetchContinuation(learningApi, str10, null, 2), continuation2);
            case 7:
                q.c_2 observerKey = q.k0_2.r;
                n1.w_2 focusState = (n1.w_2) obj;
                n1.w_2 focusState2 = (n1.w_2) obj2;
                q.j0_2 playbackController = (q.j0_2) this.e;
                // Work happens only while q_3 is set and b() differs between the old and new
                // states; any other change is ignored.
                if (playbackController.q_3) {
                    boolean focused = focusState2.b();
                    if (focused != focusState.b()) {
                        // Callback u, when set, receives the new focus value before any other step
                        // runs.
                        t6.l_2 callback2 = playbackController.u;
                        if (callback2 != null) {
                            callback2.g(Boolean.valueOf(focused));
                        }
                        if (focused) {
                            e7.b0_2.u(playbackController.y0(), null, null, new CoroutineTask4(playbackController, 7), 3);
                            // holder collects an object from the h2.k_2.t call. If one is found,
                            // a() is called on it and it is kept in w, so the loss branch can
                            // later call b() on that same object.
                            u6.u_2 holder = new u6.u_2(0);
                            h2.k_2.t(playbackController, new DispatchTask2(23, holder, playbackController));
                            y.b0_2 pinned = (y.b0_2) holder.d;
                            if (pinned != null) {
                                pinned.a();
                            } else {
                                pinned = null;
                            }
                            playbackController.w = pinned;
                            h2.h1_2 config = playbackController.x;
                            if (config != null && config.V0().q_3 && playbackController.q_3) {
                                h2.k_2.j(playbackController, observerKey);
                            }
                        } else {
                            // On loss, the object kept in w gets b() and w is cleared, balancing
                            // the a() made on gain.
                            y.b0_2 handle = playbackController.w;
                            if (handle != null) {
                                handle.b();
                            }
                            playbackController.w = null;
                            if (playbackController.q_3) {
                                h2.k_2.j(playbackController, observerKey);
                            }
                        }
                        h2.k_2.o(playbackController);
                        t.j_2 observer = playbackController.t;
                        if (observer != null) {
                            // v holds at most one outstanding t.d_2. On gain, an existing one is
                            // first sent wrapped in t.e_2 and cleared, then a new one is sent and
                            // kept; on loss, only the wrap-and-clear step runs.
                            t.d_2 subscription = playbackController.v;
                            if (focused) {
                                if (subscription != null) {
                                    playbackController.N0(observer, new t.e_2(subscription));
                                    playbackController.v = null;
                                }
                                t.d_2 subscription2 = new t.d_2();
                                playbackController.N0(observer, subscription2);
                                playbackController.v = subscription2;
                            } else if (subscription != null) {
                                playbackController.N0(observer, new t.e_2(subscription));
                                playbackController.v = null;
                            }
                        }
                    }
                }
                return e6.l_2.a;
            default:
                String str11 = (String) obj;
                String str12 = (String) obj2;
                ((SevenLocalQueue) this.e).getClass();
                // Only the cast of e is made; its state is not read before the strings are
                // compared through SevenLocalQueue.compareBytes.
                return SevenLocalQueue.compareBytes(str11, str12);
        }
    }
}
