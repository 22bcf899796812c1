/*
 * Coroutine body, with its own copy factory, that reports one upload outcome to a
 * RecordingController. When run, it reads field d of the stored e6.h_2 value and calls
 * onUploadResult with the slice id and token captured at construction.
 */
package app.practice;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import k6.i_2;
import kotlin.jvm.functions.Function2;

public final class SliceSubmitAction extends i_2 implements Function2 {
    public final RecordingController $repository;
    public final String $sliceId;
    public final long $token;
    public final e6.h_2 $uploadResult;

    public SliceSubmitAction(RecordingController recordingController, String str, long j, e6.h_2 uploadResult, Continuation continuation) {
        super(2, continuation);
        this.$repository = recordingController;
        this.$sliceId = str;
        this.$token = j;
        this.$uploadResult = uploadResult;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // invoke builds a fresh copy through o, bound to the given continuation, and runs it at
        // once with Unit; the scope argument is not kept.
        SliceSubmitAction action = (SliceSubmitAction) o((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        long token = this.$token;
        e6.h_2 uploadResult = this.$uploadResult;
        // The copy carries the same controller, slice id, token and upload result, so every run
        // reports identical values.
        return new SliceSubmitAction(this.$repository, this.$sliceId, token, uploadResult, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to a.a_2.T first. The body makes no suspending call, so it
        // finishes within this call and returns Unit.
        a.a_2.T(obj);
        Object value = this.$uploadResult.d;
        this.$repository.onUploadResult(this.$sliceId, this.$token, value);
        return Unit.INSTANCE;
    }
}
