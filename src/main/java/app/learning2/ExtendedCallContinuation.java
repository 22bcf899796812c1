/*
 * Same resumption scheme for ApiClient.startInstructionGate. On resume, r sets the sign bit of
 * state, then calls with null, null, 0, null and this continuation.
 */
package app.learning2;

public final class ExtendedCallContinuation extends k6.c_2 {
   public Object result;
   public int state;
   public final ApiClient owner;

   public ExtendedCallContinuation(ApiClient owner, k6.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resumed result and re-enters the suspended call.
   @Override
   public final Object r(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.startInstructionGate(null, null, 0, null, this);
   }
}
