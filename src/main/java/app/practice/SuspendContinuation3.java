/*
 * Holds the state of a suspended AudioEngine.syncSession call, keeping its key, request, JSON
 * objects and state between resumptions. On resume, invokeSuspend stores the result, sets the top
 * bit of resumeFlags, and calls syncSession again with this object.
 */
package app.practice;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {

    public String key;

    public RemoteRequester2 request;

    public JSONObject response;

    public String state;

    public JSONObject body;

    public Object result;

    public int resumeFlags;

    public final AudioEngine owner;

    public SuspendContinuation3(AudioEngine audioEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = audioEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.syncSession(null, this);
    }
}
