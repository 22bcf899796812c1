/*
 * Holds the resumption state for TaggedWrapper.awaitResult. r() stores the value it is given in
 * result, sets the top bit of label (bit 31) while keeping the lower bits, and calls awaitResult
 * again with null for four arguments and this object last. Anything that call needs must therefore
 * come from this object's fields.
 */
package app.learning2;

import app.practice.AuthCheck;
import app.practice.DispatchAction;
import app.practice.StudentLogin;
import app.practice.TaggedWrapper;
import k6.c_2;
import m7.b_2;

public final class FlowContinuation extends c_2 {
    public StoredTokens L$0;
    public AuthCheck L$1;
    public DispatchAction L$2;
    public StudentLogin L$3;
    public b_2 L$4;
    public int I$0;
    public Object result;
    public int label;
    public final TaggedWrapper this$0;

    public FlowContinuation(TaggedWrapper taggedWrapper, c_2 completion) {
        super(completion);
        this.this$0 = taggedWrapper;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitResult(null, null, null, null, this);
    }
}
