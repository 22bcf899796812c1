/*
 * Runs one of four file steps for a release through the manager's update service, chosen by
 * taskType. Step 0 deletes the partial file, 1 returns the ready APK file, and 2 checks free space
 * and returns a fresh partial file. Any other value verifies the ready APK with apkCache and
 * returns it. o makes a copy with the same taskType, manager and release bound to a new
 * continuation, and f calls o and then r on that copy.
 */
package app.update;

import androidx.lifecycle.t0_2;

import app.course.CourseDataKt;

import e7.y_2;

import java.io.File;

public final class FileTaskLambda extends k6.i_2 implements t6.p_2 {
    public final int taskType;
    public final UpdateManager manager;
    public final ApkReleaseMetadata release;

    public FileTaskLambda(UpdateManager updateManager, ApkReleaseMetadata apkReleaseMetadata, i6.c_2 continuation, int i) {
        super(2, continuation);
        this.taskType = i;
        this.manager = updateManager;
        this.release = apkReleaseMetadata;
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object obj) {
        switch (this.taskType) {
            case 0:
                return new FileTaskLambda(this.manager, this.release, continuation, 0);
            case 1:
                return new FileTaskLambda(this.manager, this.release, continuation, 1);
            case 2:
                return new FileTaskLambda(this.manager, this.release, continuation, 2);
            default:
                // Any taskType above 2 is copied as 3, so unknown values behave like the verify
                // step.
                return new FileTaskLambda(this.manager, this.release, continuation, 3);
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.taskType;
        i6.c_2 continuation = (i6.c_2) obj2;
        switch (i) {
            case 0:
                // Step 0's own result is discarded; the caller receives e6.l_2.a.
                FileTaskLambda fileTaskLambda = (FileTaskLambda) o(continuation, (y_2) obj);
                e6.l_2 unit = e6.l_2.a;
                fileTaskLambda.r(unit);
                return unit;
            case 1:
                return ((FileTaskLambda) o(continuation, (y_2) obj)).r(e6.l_2.a);
            case 2:
                return ((FileTaskLambda) o(continuation, (y_2) obj)).r(e6.l_2.a);
            default:
                return ((FileTaskLambda) o(continuation, (y_2) obj)).r(e6.l_2.a);
        }
    }

    @Override
    public final Object r(Object obj) {
        int i = this.taskType;
        ApkReleaseMetadata apkReleaseMetadata = this.release;
        UpdateManager updateManager = this.manager;
        switch (i) {
            case 0:
                CourseDataKt.throwIfFailure(obj);
                UpdateManager.getUpdateService(updateManager).deletePartialFile(apkReleaseMetadata);
                return e6.l_2.a;
            case 1:
                CourseDataKt.throwIfFailure(obj);
                return UpdateManager.getUpdateService(updateManager).getApkFile(apkReleaseMetadata);
            case 2:
                // Example: a 10,000,000-byte release needs at least 12,097,152 usable bytes under
                // rootDir, or the step stops at the failure call.
                CourseDataKt.throwIfFailure(obj);
                // Requires room for the whole download plus 2 MiB of headroom
                if (UpdateManager.getUpdateService(updateManager).rootDir.getUsableSpace() < apkReleaseMetadata.sizeBytes + 2097152) {
                    t0_2.o("Failed requirement.");
                    return null;
                }
                // Any stale partial file is removed before its path is handed back, so the
                // download begins from an empty file.
                UpdateManager.getUpdateService(updateManager).deletePartialFile(apkReleaseMetadata);
                return UpdateManager.getUpdateService(updateManager).getPartialFile(apkReleaseMetadata);
            default:
                CourseDataKt.throwIfFailure(obj);
                // apkCache.verifyApk runs on the ready file before its path is returned; the
                // verifier's return value is not used here.
                File apkFile = UpdateManager.getUpdateService(updateManager).getApkFile(apkReleaseMetadata);
                updateManager.apkCache.verifyApk(apkFile, apkReleaseMetadata);
                return apkFile;
        }
    }
}
