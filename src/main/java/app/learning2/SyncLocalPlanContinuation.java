/*
 * Carries result, label and the savedList slot for ApiClient.syncLocalPlan, and calls that method
 * again when the coroutine resumes.
 */
package app.learning2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncLocalPlanContinuation extends ContinuationImpl {
   public List savedList;
   public Object result;
   public int label;
   public final ApiClient apiClient;

   public SyncLocalPlanContinuation(ApiClient apiClient, ContinuationImpl completion) {
      super(completion);
      this.apiClient = apiClient;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit set on label follows the Kotlin coroutine convention, so syncLocalPlan can
      // tell a resumed call on this frame from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.apiClient.syncLocalPlan(null, null, null, null, null, this);
   }
}
