/*
 * Holds the result and label for ApiClient.practiceSessionAction: r stores the incoming result,
 * sets label's top bit and calls that method again with five nulls and itself.
 */
package app.learning2;

public final class UnitContinuation extends k6.c_2 {
   public Object result;
   public int label;
   public final ApiClient apiClient;

   public UnitContinuation(ApiClient apiClient, k6.c_2 completion) {
      super(completion);
      this.apiClient = apiClient;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.apiClient.practiceSessionAction(null, null, null, null, null, this);
   }
}
