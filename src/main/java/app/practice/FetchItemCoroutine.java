/*
 * Loads a teacher contact as a two-argument coroutine body: invoke builds a fresh instance bound
 * to the given completion through o, then runs that instance's body r with Unit. The body reads
 * the owner's EncryptedLocalStore, keyed by the source's axis value cast to String, and yields the
 * contact or null. Both mode values take identical paths.
 */
package app.practice;

import app.course.CourseDataKt;
import app.learning2.EncryptedLocalStore;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchItemCoroutine extends k6.i_2 implements Function2 {
    public final int mode;

    public final AssessmentViewModel owner;

    public final OffsetTracker source;

    public FetchItemCoroutine(AssessmentViewModel owner, OffsetTracker source, i6.c_2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                // p2 is the completion and p1 the scope value; o ignores the value and keeps only
                // the completion.
                return ((FetchItemCoroutine) this.o((i6.c_2) p2, (e7.y_2) p1)).r(Unit.INSTANCE);
            default:
                return ((FetchItemCoroutine) this.o((i6.c_2) p2, (e7.y_2) p1)).r(Unit.INSTANCE);
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 completion, Object value) {
        switch (this.mode) {
            case 0:
                return new FetchItemCoroutine(this.owner, this.source, completion, 0);
            default:
                return new FetchItemCoroutine(this.owner, this.source, completion, 1);
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.mode) {
            case 0:
                // Rethrows when the resumed result carries a failure, before the store is touched.
                CourseDataKt.throwIfFailure(result);
                try {
                    EncryptedLocalStore encryptedLocalStore = this.owner.store;
                    String str = (String) this.source.axis;
                    return encryptedLocalStore.loadTeacherContact(str);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Any other load failure is reported as a missing contact rather than thrown.
                    return null;
                }
            default:
                CourseDataKt.throwIfFailure(result);
                try {
                    EncryptedLocalStore encryptedLocalStore2 = this.owner.store;
                    String str2 = (String) this.source.axis;
                    return encryptedLocalStore2.loadTeacherContact(str2);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return null;
                }
        }
    }
}
