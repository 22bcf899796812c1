/*
 * Resumption state for CourseCache.getCourses: r stores the incoming value, sets label's sign bit
 * while keeping its low bits, and calls getCourses again with null arguments and itself.
 */
package app.learning2;

import java.util.Set;
import k6.c_2;

public final class BootstrapContinuation extends c_2 {
    public Set pendingIds;
    public Object result;
    public int label;
    public final CourseCache this$0;

    public BootstrapContinuation(CourseCache courseCache, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = courseCache;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCourses(null, null, this);
    }
}
