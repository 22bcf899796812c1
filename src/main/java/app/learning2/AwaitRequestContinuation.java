/*
 * Holds the resume state of SyncRepository.awaitRequest between suspensions and calls that method
 * again when the coroutine resumes.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitRequestContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncRepository repository;

   public AwaitRequestContinuation(SyncRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label, as Kotlin coroutine frames do, lets awaitRequest tell a
      // resumed call on this frame from a fresh one.
      this.label |= -2147483648;
      return this.repository.awaitRequest(null, null, this);
   }
}
