/*
 * Holds the suspended state of AssessmentViewModel.loadResults, with the public fields keeping its
 * locals across a suspension. invokeSuspend records the resumed value, sets the sign bit of
 * labelBits and calls loadResults again with this continuation and null and false for its other
 * arguments.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import functions.Callback;

import java.util.List;

public final class LoadResultContinuation extends ContinuationImpl {
    public String key;
    public int index;
    public long startTime;
    public List list;
    public Object savedState;
    public Callback producer;
    public boolean flag;
    public Object result;
    public int labelBits;
    public final AssessmentViewModel repository;

    public LoadResultContinuation(AssessmentViewModel store, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.loadResults(this, null, false);
    }
}
