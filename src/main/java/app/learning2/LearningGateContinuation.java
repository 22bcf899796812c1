/*
 * Carries result, label and the savedInt slot for ApiClient.checkLearningGate, and calls that
 * method again when the coroutine resumes.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LearningGateContinuation extends ContinuationImpl {
   public int savedInt;
   public Object result;
   public int label;
   public final ApiClient apiClient;

   public LearningGateContinuation(ApiClient apiClient, ContinuationImpl completion) {
      super(completion);
      this.apiClient = apiClient;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit set on label follows the Kotlin coroutine convention, so checkLearningGate
      // can tell a resumed call on this frame from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.apiClient.checkLearningGate(null, null, null, null, null, null, this);
   }
}
