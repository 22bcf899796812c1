/*
 * Holds resumption state for AssessmentViewModel.cacheCourse; when resumed, r records the incoming
 * value and calls cacheCourse again with this object as its last argument.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.CacheSyncResult;
import k6.c_2;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

public final class CourseCacheContinuation extends c_2 {
   public BootstrapPayload course;
   public Function0 callback;
   public String key;
   public List list;
   public Map map;
   public CacheSyncResult unit;
   public long time;
   public Object result;
   public int label;
   public final AssessmentViewModel repo;

   public CourseCacheContinuation(AssessmentViewModel var1, c_2 var2) {
      super(var2);
      this.repo = var1;
   }

   @Override
   public final Object r(Object var1) {
      this.result = var1;
      // Setting bit 31 makes label negative while keeping its low bits, e.g. 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return AssessmentViewModel.cacheCourse(this.repo, null, null, null, this);
   }
}
