/*
 * Wraps one queryRecords call on the view model as a one-argument callable whose ids, tag, field
 * list and result list are fixed when it is built.
 */
package app.practice;

import java.util.List;

public final class LoadCoroutine extends k6.i_2 implements t6.l_2 {
    public final AssessmentViewModel this$0;
    public final List ids;
    public final String tag;
    public final List fields;
    public final List results;

    public LoadCoroutine(AssessmentViewModel assessmentViewModel, List list, String str, List list2, List list3, i6.c_2 continuation) {
        super(1, continuation);
        this.this$0 = assessmentViewModel;
        this.ids = list;
        this.tag = str;
        this.fields = list2;
        this.results = list3;
    }

    @Override
    public final Object g(Object obj) {
        i6.c_2 continuation = (i6.c_2) obj;
        List list2 = this.fields;
        List list3 = this.results;
        // g builds a fresh copy bound to the given continuation and runs that copy at once. The
        // copy shares the same four captured values, so the query is the same on every call.
        return new LoadCoroutine(this.this$0, this.ids, this.tag, list2, list3, continuation).r(e6.l_2.a);
    }

    @Override
    public final Object r(Object obj) {
        a.a_2.T(obj);
        List list2 = this.fields;
        List list3 = this.results;
        // The query result is returned as-is, with no handling of its own.
        return this.this$0.queryRecords(this.ids, this.tag, list2, list3);
    }
}
