/*
 * Keeps the saved result and state counter of a suspended ApiClient.createSpeechGrant call. r sets
 * the sign bit of state before calling back with null arguments.
 */
package app.learning2;

public final class CallContinuation extends k6.c_2 {
   public Object result;
   public int state;
   public final ApiClient owner;

   public CallContinuation(ApiClient owner, k6.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resumed result and re-enters the suspended call.
   @Override
   public final Object r(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.createSpeechGrant(null, null, this);
   }
}
