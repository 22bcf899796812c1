/*
 * Holds the saved locals and the resume value for CourseRepository.generateResponse. r stores the
 * incoming result, sets the top bit of flags, and re-enters generateResponse with null arguments
 * and this object last, returning whatever that call returns.
 */
package app.practice;

import functions.Callback;
import functions.Callback2;
import app.learning2.PendingEvent;

public final class SuspendState extends k6.c_2 {
   public final CourseRepository owner;
   public Object result;
   public int flags;
   public LearningResponseGeneration ownerState;
   public PendingEvent target;
   public Callback2 action;
   public VocabularyResultsLoader deferred;
   public int label;
   public Callback callback;

   public SuspendState(CourseRepository owner, k6.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      Object q = this.owner.generateResponse(null, null, null, null, null, null, null, this);
      return q;
   }
}
