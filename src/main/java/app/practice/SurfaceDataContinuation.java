/*
 * Holds the resume state for RemoteRequester2.fetchWordList. r stores the result, sets the top bit
 * of resumeLabel, and calls fetchWordList again with null arguments and this object.
 */
package app.practice;

public final class SurfaceDataContinuation extends k6.c_2 {
    public Object result;
    public int resumeLabel;
    public final RemoteRequester2 dataSource;

    public SurfaceDataContinuation(RemoteRequester2 dataSource, k6.c_2 completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.dataSource.fetchWordList(null, null, null, this);
    }
}
