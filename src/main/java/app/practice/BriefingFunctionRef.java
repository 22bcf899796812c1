/*
 * Packs three zero-argument callbacks into one class, with the branch chosen by the kind each
 * constructor sets. The fields owner, state and Cache hold different objects for each kind. Kind 0
 * marks the briefing Skipped when the policy says it is already known. Kind 1 fires a begin
 * callback once playback has finished. Kind 2 forwards its three objects to z.f_2.K0.
 */
package app.practice;

public final class BriefingFunctionRef extends u6.h_2 implements t6.a_2 {
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object Cache;
    public BriefingFunctionRef(AssessmentBriefingNarrationPolicy policy, s0.u0_2 mutable0, s0.u0_2 mutable1) { super(0, u6.i_2.class, "skipKnownBriefing", "AssessmentBriefingPage$skipKnownBriefing(Lcom/example/app/AssessmentBriefingNarrationPolicy;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0); kind=0; this.owner=policy; this.state=mutable0; this.Cache=mutable1; }
    public BriefingFunctionRef(s0.u0_2 mutable0, s0.u0_2 mutable1, s0.u0_2 state0) { super(0, u6.i_2.class, "beginOnce", "AssessmentBriefingPage$beginOnce(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0); kind=1; this.state=mutable0; this.Cache=mutable1; this.owner=state0; }
    public BriefingFunctionRef(z.f_2 responderNode, h2.h1_2 coordinates, c2.d_2 rectProvider) { super(0, u6.i_2.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0); kind=2; this.owner=responderNode; this.state=coordinates; this.Cache=rectProvider; }
    @Override public Object a() {
        switch (kind) {
            case 0: {
        AssessmentBriefingNarrationPolicy policy = (AssessmentBriefingNarrationPolicy) this.owner;
        s0.u0_2 mutable1 = (s0.u0_2) this.state;
        s0.u0_2 mutable2 = (s0.u0_2) this.Cache;
        // Skipping needs a false flag in state plus a non-null policy that reports briefingKnown.
        // A Completed or Skipped state is left as is, and any other state becomes Skipped.
        if (!AssessmentHelper.readFlag(mutable1) && policy != null && policy.briefingKnown) {
            PlaybackState[] finalStates = new PlaybackState[]{PlaybackState.Completed, PlaybackState.Skipped};
            if (!f6.l_2.r0(finalStates).contains((PlaybackState) mutable2.getValue())) {
                mutable2.setValue(PlaybackState.Skipped);
            }
        }
        return e6.l_2.a;
            }
            case 1: {
        s0.u0_2 mutable0 = (s0.u0_2) this.state;
        s0.f2_2 mutable1 = (s0.u0_2) this.Cache;
        s0.f2_2 state0 = (s0.u0_2) this.owner;
        // The flag is set before the callback runs, so a second call, even one made from inside
        // the callback, finds it true and does nothing.
        if (!AssessmentHelper.readFlag(mutable0) && ((PlaybackState) mutable1.getValue()).isFinished) {
            mutable0.setValue(Boolean.TRUE);
            ((t6.a_2) state0.getValue()).a();
        }
        return e6.l_2.a;
            }
            default:
        return z.f_2.K0((z.f_2) this.owner, (h2.h1_2) this.state, (c2.d_2) this.Cache);
        }
    }
}
