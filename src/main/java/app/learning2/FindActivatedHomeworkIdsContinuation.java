/*
 * Holds the result and label for ApiClient.findActivatedStudentDailyHomeworkIds: r stores the
 * incoming result, sets label's top bit and calls that method again with null and itself.
 */
package app.learning2;

public final class FindActivatedHomeworkIdsContinuation extends k6.c_2 {
   public Object result;
   public int label;
   public final ApiClient apiClient;

   public FindActivatedHomeworkIdsContinuation(ApiClient apiClient, k6.c_2 completion) {
      super(completion);
      this.apiClient = apiClient;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.apiClient.findActivatedStudentDailyHomeworkIds(null, this);
   }
}
