/*
 * Packs the arguments of three different click callbacks into one object, and the kind field picks
 * which callback body a() runs. Each constructor fixes kind and fills all sixteen value fields, so
 * a field's runtime type depends on kind, and a() casts it back to match. Kinds 0 and 1 pass
 * playback objects to CourseDetailScreenKt.tryStartPlayback or releasePlayers: two MediaPlayer
 * instances, an AudioManager, a Handler, an AtomicBoolean and several holders. Kind 2 builds a
 * SwitchLambda request with a new id and passes it to EvaluationUtils.maybeLaunchFetch. Every path
 * ends by returning e6.l_2.a.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import app.broad.BroadOption;
import app.broad.BroadPublicCard;
import app.broad.TrialView;

import app.ui2.SwitchLambda;
import java.util.concurrent.atomic.AtomicBoolean;

// Click actions grouped by kind; kinds 0 and 1 drive audio playback, kind 2 starts a request.
public final class AudioPlaybackAction implements t6.a_2 {
    /**
     * Set only by the constructors below, to 0, 1 or 2; in a() any value other than 0 or 1 takes
     * the request branch.
     */
    public final int kind;
    /**
     * The Object fields hold different types per kind, so the casts at the top of each branch in
     * a() must match what that kind's constructor stored, or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The only value field typed s0.u0_2 for every kind; each of the three branches passes it on
     * unchanged.
     */
    public final s0.u0_2 state;
    public final Object tenth;
    public final Object sixth;
    public final Object seventh;
    public final Object ninth;
    public final Object eleventh;
    public final Object thirteenth;
    public final Object twelfth;
    public final Object eighth;
    public final Object fourteenth;
    public final Object fifteenth;

    /**
     * Kind 2 constructor: the option, card, trial view, access object and coroutine scope, an
     * m7.b_2 kept in ninth, and the s0.u0_2 holders later handed to the fetch call.
     */
    public AudioPlaybackAction(BroadOption first, BroadPublicCard second, TrialView third, VocabularyBroadAccess fourth,
            kotlinx.coroutines.CoroutineScope fifth, s0.u0_2 state, s0.u0_2 tenth, s0.u0_2 sixth, s0.u0_2 seventh, m7.b_2 ninth,
            s0.u0_2 eleventh, s0.u0_2 thirteenth, s0.u0_2 twelfth, s0.u0_2 eighth, s0.u0_2 fourteenth,
            s0.u0_2 fifteenth) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.state = state;
        this.tenth = tenth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.ninth = ninth;
        this.eleventh = eleventh;
        this.thirteenth = thirteenth;
        this.twelfth = twelfth;
        this.eighth = eighth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    u6.q_2 first = (u6.q_2) this.first;
                    u6.q_2 second = (u6.q_2) this.second;
                    AtomicBoolean sixth = (AtomicBoolean) this.sixth;
                    u6.q_2 third = (u6.q_2) this.third;
                    u6.u_2 seventh = (u6.u_2) this.seventh;
                    u6.q_2 fourth = (u6.q_2) this.fourth;
                    MediaPlayer eleventh = (MediaPlayer) this.eleventh;
                    u6.u_2 ninth = (u6.u_2) this.ninth;
                    Handler twelfth = (Handler) this.twelfth;
                    MediaPlayer thirteenth = (MediaPlayer) this.thirteenth;
                    AudioManager eighth = (AudioManager) this.eighth;
                    t6.l_2 fourteenth = (t6.l_2) this.fourteenth;
                    u6.q_2 fifth = (u6.q_2) this.fifth;
                    u6.q_2 tenth = (u6.q_2) this.tenth;
                    t6.a_2 fifteenth = (t6.a_2) this.fifteenth;
                    // The click does nothing unless both first.d and second.d are false; if either
                    // is already set, only e6.l_2.a is returned.
                    if (!first.d && !second.d) {
                        boolean cancelled = sixth.get();
                        s0.u0_2 state = this.state;
                        // A set cancel flag ends playback with CompletionStatus.Cancelled instead of
                        // advancing.
                        if (cancelled) {
                            CourseDetailScreenKt.releasePlayers(second, seventh, first, fourth, eleventh, ninth, twelfth,
                                    thirteenth, eighth, sixth, fourteenth, state, CompletionStatus.Cancelled);
                        } else {
                            // third.d is set before tryStartPlayback runs, so the flag is already
                            // true for the whole call.
                            third.d = true;
                            // Kind 0 puts third, fifth and tenth ahead of the other arguments, an
                            // order unlike kind 1's call; each position must line up with
                            // tryStartPlayback's parameters.
                            CourseDetailScreenKt.tryStartPlayback(third, fifth, tenth, first, second, sixth, ninth, eighth, seventh,
                                    fourth, eleventh, twelfth, thirteenth, fourteenth, state, fifteenth);
                        }
                    }
                    return e6.l_2.a;
                }
            case 1:
                {
                    u6.q_2 first = (u6.q_2) this.first;
                    u6.q_2 second = (u6.q_2) this.second;
                    u6.q_2 third = (u6.q_2) this.third;
                    u6.q_2 fourth = (u6.q_2) this.fourth;
                    u6.q_2 fifth = (u6.q_2) this.fifth;
                    AtomicBoolean sixth = (AtomicBoolean) this.sixth;
                    u6.u_2 seventh = (u6.u_2) this.seventh;
                    AudioManager eighth = (AudioManager) this.eighth;
                    u6.u_2 ninth = (u6.u_2) this.ninth;
                    u6.q_2 tenth = (u6.q_2) this.tenth;
                    MediaPlayer eleventh = (MediaPlayer) this.eleventh;
                    Handler twelfth = (Handler) this.twelfth;
                    MediaPlayer thirteenth = (MediaPlayer) this.thirteenth;
                    t6.l_2 fourteenth = (t6.l_2) this.fourteenth;
                    t6.a_2 fifteenth = (t6.a_2) this.fifteenth;
                    // Kind 1 sets first.d with no check and starts playback with second leading
                    // the arguments; unlike kind 0 it reads neither the cancel flag nor any d flag
                    // first.
                    first.d = true;
                    CourseDetailScreenKt.tryStartPlayback(second, first, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth,
                            eleventh, twelfth, thirteenth, fourteenth, this.state, fifteenth);
                    // Breaks to the shared return of e6.l_2.a after the switch.
                    break;
                }
            default:
                {
                    BroadOption first = (BroadOption) this.first;
                    BroadPublicCard second = (BroadPublicCard) this.second;
                    TrialView third = (TrialView) this.third;
                    VocabularyBroadAccess fourth = (VocabularyBroadAccess) this.fourth;
                    kotlinx.coroutines.CoroutineScope fifth = (kotlinx.coroutines.CoroutineScope) this.fifth;
                    s0.u0_2 tenth = (s0.u0_2) this.tenth;
                    s0.u0_2 sixth = (s0.u0_2) this.sixth;
                    s0.u0_2 seventh = (s0.u0_2) this.seventh;
                    m7.b_2 ninth = (m7.b_2) this.ninth;
                    s0.u0_2 eleventh = (s0.u0_2) this.eleventh;
                    s0.u0_2 thirteenth = (s0.u0_2) this.thirteenth;
                    s0.u0_2 twelfth = (s0.u0_2) this.twelfth;
                    s0.u0_2 eighth = (s0.u0_2) this.eighth;
                    s0.u0_2 fourteenth = (s0.u0_2) this.fourteenth;
                    s0.u0_2 fifteenth = (s0.u0_2) this.fifteenth;
                    // IdUtils.newId() is called on each click, so each request gets the id fetched
                    // at that moment.
                    String requestId = IdUtils.newId();
                    // Bundles the trial view, option, new id and card with the constant 13.
                    SwitchLambda request = new SwitchLambda(third, first, requestId, second, 13);
                    // The request goes to EvaluationUtils.maybeLaunchFetch together with the
                    // access object, the coroutine scope, state and the other holder fields.
                    EvaluationUtils.maybeLaunchFetch(fourth, fifth, this.state, tenth, sixth, seventh, ninth, eleventh, thirteenth,
                            twelfth, eighth, fourteenth, fifteenth, request);
                    break;
                }
        }
        return e6.l_2.a;
    }

    /**
     * Kind 0 constructor; its s0.y_2 argument is accepted but not stored.
     */
    public AudioPlaybackAction(u6.q_2 first, u6.q_2 second, AtomicBoolean sixth, u6.q_2 third, u6.u_2 seventh,
            u6.q_2 fourth, s0.y_2 ignored, MediaPlayer eleventh, u6.u_2 ninth, Handler twelfth, MediaPlayer thirteenth,
            AudioManager eighth, t6.l_2 fourteenth, s0.u0_2 state, u6.q_2 fifth, u6.q_2 tenth, t6.a_2 fifteenth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.fourth = fourth;
        this.eleventh = eleventh;
        this.ninth = ninth;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.eighth = eighth;
        this.fourteenth = fourteenth;
        this.state = state;
        this.fifth = fifth;
        this.tenth = tenth;
        this.fifteenth = fifteenth;
    }

    /**
     * Kind 1 constructor; it stores the same sixteen fields as kind 0 but takes its five u6.q_2
     * arguments first, and it also does not store its s0.y_2 argument.
     */
    public AudioPlaybackAction(u6.q_2 first, u6.q_2 second, u6.q_2 third, u6.q_2 fourth, u6.q_2 fifth,
            AtomicBoolean sixth, u6.u_2 seventh, AudioManager eighth, s0.y_2 ignored, u6.u_2 ninth, u6.q_2 tenth,
            MediaPlayer eleventh, Handler twelfth, MediaPlayer thirteenth, t6.l_2 fourteenth, s0.u0_2 state,
            t6.a_2 fifteenth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.state = state;
        this.fifteenth = fifteenth;
    }
}
