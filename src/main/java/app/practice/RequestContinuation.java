/*
 * Resumption state for JsonRequestHandler.postRequest: r saves the incoming value, sets label's
 * top bit (1 becomes 0x80000001) and calls postRequest again with this object last.
 */
package app.practice;

import k6.c_2;

public final class RequestContinuation extends c_2 {
    public Object result;
    public int label;
    public final JsonRequestHandler repo;

    public RequestContinuation(JsonRequestHandler var1, c_2 var2) {
        super(var2);
        this.repo = var1;
    }

    @Override
    public final Object r(Object var1) {
        this.result = var1;
        this.label |= Integer.MIN_VALUE;
        return this.repo.postRequest(null, null, null, null, this);
    }
}
