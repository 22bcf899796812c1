/*
 * Runs one of three loading steps for UpdateManager, picked by taskType. Steps 0 and 1 both return
 * apkCache.getCurrentIdentity(), and any other value reads the persisted UpdateState back from the
 * storage's state file. o copies the lambda onto a new continuation with the same taskType, and f
 * runs r on that copy. The load mirrors UpdateStorage.saveState: the same 32768-byte cap, schema
 * 1, channel check and JSON keys, with every field rechecked before an UpdateState is built.
 */
package app.update;

import android.util.AtomicFile;

import androidx.lifecycle.t0_2;

import app.course.CourseDataKt;

import e7.y_2;

import java.io.File;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class StateLoadLambda extends k6.i_2 implements t6.p_2 {
    public final int taskType;
    public final UpdateManager manager;

    public StateLoadLambda(UpdateManager updateManager, i6.c_2 continuation, int i) {
        super(2, continuation);
        this.taskType = i;
        this.manager = updateManager;
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object obj) {
        switch (this.taskType) {
            case 0:
                return new StateLoadLambda(this.manager, continuation, 0);
            case 1:
                return new StateLoadLambda(this.manager, continuation, 1);
            default:
                // Every taskType above 1 is copied as 2, the state load.
                return new StateLoadLambda(this.manager, continuation, 2);
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.taskType;
        i6.c_2 continuation = (i6.c_2) obj2;
        switch (i) {
            case 0:
                return ((StateLoadLambda) o(continuation, (y_2) obj)).r(e6.l_2.a);
            case 1:
                return ((StateLoadLambda) o(continuation, (y_2) obj)).r(e6.l_2.a);
            default:
                return ((StateLoadLambda) o(continuation, (y_2) obj)).r(e6.l_2.a);
        }
    }

    @Override
    public final Object r(Object obj) {
        try {
            int i = this.taskType;
            UpdateManager updateManager = this.manager;
            switch (i) {
                case 0:
                    CourseDataKt.throwIfFailure(obj);
                    return updateManager.apkCache.getCurrentIdentity();
                case 1:
                    CourseDataKt.throwIfFailure(obj);
                    return updateManager.apkCache.getCurrentIdentity();
                default:
                    CourseDataKt.throwIfFailure(obj);
                    UpdateStorage updateService = updateManager.storage.getValue();
                    AppConfig appConfig = updateService.config;
                    // Checks the state file names and the folders before the file is touched.
                    updateService.cleanTempStates();
                    File file = updateService.stateFile;
                    if (!file.exists()) {
                        // When nothing has been saved yet, the result is null rather than a
                        // default UpdateState.
                        return null;
                    }
                    AtomicFile atomicFile = new AtomicFile(file);
                    byte[] readFully = atomicFile.readFully();
                    if (readFully.length > 32768) {
                        t0_2.o("Failed requirement.");
                        return null;
                    }
                    JSONObject jSONObject = new JSONObject(new String(readFully, c7.a_2.a));
                    // A file written for another schema or another channel is rejected, not
                    // migrated.
                    if (jSONObject.getInt("schema") != 1 || !u6.j_2.a(jSONObject.getString("channel"), appConfig.channel)) {
                        t0_2.o("Failed requirement.");
                        return null;
                    }
                    ApkReleaseMetadata apkReleaseMetadata;
                    if (jSONObject.isNull("release")) {
                        apkReleaseMetadata = null;
                    } else {
                        c7.j_2 regex = ApkReleaseMetadata.SHA256_PATTERN;
                        apkReleaseMetadata = UpdateUtils.parseUpdate(jSONObject.getJSONObject("release"), appConfig);
                    }
                    long j = jSONObject.getLong("downloaded_bytes");
                    // downloaded_bytes must fit the release. With a release of sizeBytes 1000,
                    // values 0 to 1000 pass and 1001 fails; with no release, only 0 passes.
                    if (j < 0 || ((apkReleaseMetadata == null && j != 0) || (apkReleaseMetadata != null && j > apkReleaseMetadata.sizeBytes))) {
                        t0_2.o("Failed requirement.");
                        return null;
                    }
                    Long valueOf = jSONObject.isNull("archive_version_code") ? null : Long.valueOf(jSONObject.getLong("archive_version_code"));
                    Object string = jSONObject.has("archive_signer_sha256") && !jSONObject.isNull("archive_signer_sha256") ? jSONObject.get("archive_signer_sha256") : null;
                    // A signer value of any JSON type other than a string, such as a number, is
                    // rejected; a missing key and JSON null both give null.
                    if (string != null && !(string instanceof String)) {
                        t0_2.o("Failed requirement.");
                        return null;
                    }
                    String str = (String) string;
                    // Only exactly 64 lowercase hex characters pass; uppercase letters or a
                    // shorter hash fail.
                    if (str != null && !Pattern.compile("[0-9a-f]{64}").matcher(str).matches()) {
                        t0_2.o("Failed requirement.");
                        return null;
                    }
                    // Enum.valueOf throws IllegalArgumentException for a phase name that
                    // UpdatePhase does not declare.
                    UpdatePhase valueOf2 = UpdatePhase.valueOf(jSONObject.getString("phase"));
                    // Mask 16 sets only the message-default bit, so message is null and the other
                    // five fields are taken as read.
                    return new UpdateState(valueOf2, apkReleaseMetadata, j, valueOf, null, str, 16);
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions from readFully and JSONObject leave r unwrapped,
            // although r declares none.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
