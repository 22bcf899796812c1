/*
 * Holds resumption state for AssessmentViewModel.syncCourse, exposing course, key, store, cache,
 * callback, mapper and tag as public fields next to the pending result.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import k6.c_2;
import kotlin.jvm.functions.Function0;

public final class CourseSyncContinuation extends c_2 {
   public BootstrapPayload course;
   public String key;
   public CourseStore store;
   public CourseCache cache;
   public Function0 callback;
   public CourseMapper mapper;
   public String tag;
   public Object result;
   public int label;
   public final AssessmentViewModel repo;

   public CourseSyncContinuation(AssessmentViewModel var1, c_2 var2) {
      super(var2);
      this.repo = var1;
   }

   @Override
   public final Object r(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      // Re-enters syncCourse with all six data arguments null and this object last, after label's
      // top bit is set.
      return this.repo.syncCourse(null, null, null, null, null, null, this);
   }
}
