/*
 * Holds a host, a scope, a flow and ten state holders fixed at construction. Each call to a()
 * passes all of them to EvaluationUtils.maybeLaunchFetch, together with an ActionSwitch whose
 * number depends on mode. Mode 0 selects ActionSwitch(15), and every other mode value selects
 * ActionSwitch(16), so mode changes only that number. Nothing is cached between calls: each call
 * builds a fresh ActionSwitch and reads the fields again.
 */
package app.practice;

public final class PlaybackAction implements t6.a_2 {
   /**
    * Only 0 is singled out; negative values and every other positive value take the default
    * branch.
    */
   public final int mode;
   public final VocabularyBroadAccess host;
   public final e7.y_2 scope;
   public final s0.u0_2 recordState;
   public final s0.u0_2 resultState;
   public final s0.u0_2 retriesState;
   public final s0.u0_2 uploadCountState;
   public final m7.b_2 flow;
   public final s0.u0_2 busyState;
   public final s0.u0_2 messageState;
   public final s0.u0_2 pendingState;
   public final s0.u0_2 finalizingState;
   public final s0.u0_2 savingState;
   public final s0.u0_2 sessionState;

   public PlaybackAction(VocabularyBroadAccess host, e7.y_2 scope, s0.u0_2 recordState, s0.u0_2 resultState, s0.u0_2 retriesState, s0.u0_2 uploadCountState, m7.b_2 flow, s0.u0_2 busyState, s0.u0_2 messageState, s0.u0_2 pendingState, s0.u0_2 finalizingState, s0.u0_2 savingState, s0.u0_2 sessionState, int mode) {
      this.mode = mode;
      this.host = host;
      this.scope = scope;
      this.recordState = recordState;
      this.resultState = resultState;
      this.retriesState = retriesState;
      this.uploadCountState = uploadCountState;
      this.flow = flow;
      this.busyState = busyState;
      this.messageState = messageState;
      this.pendingState = pendingState;
      this.finalizingState = finalizingState;
      this.savingState = savingState;
      this.sessionState = sessionState;
   }

   @Override
   public final Object a() {
      // Both branches pass the same arguments in the same order, so a new case only needs a
      // different ActionSwitch number.
      switch(this.mode) {
         case 0:
            ActionSwitch action = new ActionSwitch(15);
            EvaluationUtils.maybeLaunchFetch(
               this.host,
               this.scope,
               this.recordState,
               this.resultState,
               this.retriesState,
               this.uploadCountState,
               this.flow,
               this.busyState,
               this.messageState,
               this.pendingState,
               this.finalizingState,
               this.savingState,
               this.sessionState,
               action
            );
            break;
         default:
            ActionSwitch fallbackAction = new ActionSwitch(16);
            EvaluationUtils.maybeLaunchFetch(
               this.host,
               this.scope,
               this.recordState,
               this.resultState,
               this.retriesState,
               this.uploadCountState,
               this.flow,
               this.busyState,
               this.messageState,
               this.pendingState,
               this.finalizingState,
               this.savingState,
               this.sessionState,
               fallbackAction
            );
      }

      // Both branches return the same e6.l_2.a, so the caller cannot tell from the return value
      // which action was chosen.
      return e6.l_2.a;
   }
}
