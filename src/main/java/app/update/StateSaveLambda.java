/*
 * Runs one of two state steps for UpdateManager, picked by taskType. Step 0 writes the given
 * UpdateState through storage.saveState. Any other value looks up the ready APK file for the
 * state's release and returns apkCache.verifyApk's result for it. o copies the lambda onto a new
 * continuation and f runs r on that copy; for step 0, f returns e6.l_2.a whatever r returns.
 */
package app.update;

import android.util.AtomicFile;

import androidx.lifecycle.t0_2;

import app.course.CourseDataKt;

import e7.y_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.json.JSONObject;

public final class StateSaveLambda extends k6.i_2 implements t6.p_2 {
    public final int taskType;
    public final UpdateManager manager;
    public final UpdateState state;

    public StateSaveLambda(UpdateManager updateManager, UpdateState updateState, i6.c_2 continuation, int i) {
        super(2, continuation);
        this.taskType = i;
        this.manager = updateManager;
        this.state = updateState;
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object obj) {
        switch (this.taskType) {
            case 0:
                return new StateSaveLambda(this.manager, this.state, continuation, 0);
            default:
                // Every taskType other than 0 becomes the verify step.
                return new StateSaveLambda(this.manager, this.state, continuation, 1);
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.taskType;
        i6.c_2 continuation = (i6.c_2) obj2;
        switch (i) {
            case 0:
                StateSaveLambda stateSaveLambda = (StateSaveLambda) o(continuation, (y_2) obj);
                e6.l_2 unit = e6.l_2.a;
                stateSaveLambda.r(unit);
                return unit;
            default:
                return ((StateSaveLambda) o(continuation, (y_2) obj)).r(e6.l_2.a);
        }
    }

    @Override
    public final Object r(Object obj) {
        try {
            int i = this.taskType;
            UpdateState updateState = this.state;
            UpdateManager updateManager = this.manager;
            switch (i) {
                case 0:
                    CourseDataKt.throwIfFailure(obj);
                    // saveState replaces the whole state file; nothing is merged with the stored
                    // state.
                    updateManager.storage.getValue().saveState(updateState);
                    return e6.l_2.a;
                default:
                    CourseDataKt.throwIfFailure(obj);
                    ApkVerifier apkVerifier = updateManager.apkCache;
                    UpdateStorage storage = updateManager.storage.getValue();
                    // state.release must be non-null here, since getApkFile calls getClass on it.
                    ApkReleaseMetadata apkReleaseMetadata2 = updateState.release;
                    File apkFile = storage.getApkFile(apkReleaseMetadata2);
                    return apkVerifier.verifyApk(apkFile, apkReleaseMetadata2);
            }
        } catch (Throwable th) {
            // Checked exceptions from saving or verifying pass out unwrapped through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
