/*
 * Coroutine body for the update flow, where one class serves four jobs chosen by label. Labels 0
 * and 2 verify the APK against the metadata. Label 1 verifies and, on InvalidApkException, moves
 * the stored file into a quarantine folder. Any other label (3, from the second constructor) moves
 * the file into the metadata's storage location. f builds a fresh copy through o and runs r on it,
 * and o keeps the label and fields, so every copy repeats the same job.
 */
package app.update;

import androidx.lifecycle.t0_2;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

public final class InstallApkContinuation extends k6.i_2 implements t6.p_2 {
    /**
     * Fixed per instance: the first constructor takes it from mode, and the second always sets 3.
     */
    public final int label;
    public final UpdateManager installer;
    public final File apkFile;
    public final ApkReleaseMetadata metadata;

    public InstallApkContinuation(UpdateManager installer, File apkFile, ApkReleaseMetadata metadata, i6.c_2 continuation, int mode) {
        super(2, continuation);
        this.label = mode;
        this.installer = installer;
        this.apkFile = apkFile;
        this.metadata = metadata;
    }

    /**
     * The argument order differs from the first constructor, which is what selects label 3.
     */
    public InstallApkContinuation(UpdateManager installer, ApkReleaseMetadata metadata, File apkFile, i6.c_2 continuation) {
        super(2, continuation);
        this.label = 3;
        this.installer = installer;
        this.metadata = metadata;
        this.apkFile = apkFile;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        int label = this.label;
        e7.y_2 coroutineScope = (e7.y_2) p1;
        i6.c_2 continuation = (i6.c_2) p2;
        // Every label takes the same path: copy the body for the new continuation, then start it
        // with e6.l_2.a.
        switch (label) {
            case 0:
                return ((InstallApkContinuation) o(continuation, coroutineScope)).r(e6.l_2.a);
            case 1:
                return ((InstallApkContinuation) o(continuation, coroutineScope)).r(e6.l_2.a);
            case 2:
                return ((InstallApkContinuation) o(continuation, coroutineScope)).r(e6.l_2.a);
        }
        return ((InstallApkContinuation) o(continuation, coroutineScope)).r(e6.l_2.a);
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object object) {
        // Labels 0 to 2 are rebuilt through the mode constructor; anything else goes through the
        // second constructor, which sets 3 again.
        switch (label) {
            case 0:
                return new InstallApkContinuation(this.installer, this.apkFile, this.metadata, continuation, 0);
            case 1:
                return new InstallApkContinuation(this.installer, this.apkFile, this.metadata, continuation, 1);
            case 2:
                return new InstallApkContinuation(this.installer, this.apkFile, this.metadata, continuation, 2);
        }
        return new InstallApkContinuation(this.installer, this.metadata, this.apkFile, continuation);
    }


    @Override
    public final Object r(Object obj) {
        try {
            File apkFile = this.apkFile;
            Object result = null;
            ApkReleaseMetadata metadata = this.metadata;
            UpdateManager installer = this.installer;
            switch (this.label) {
                case 0:
                    a.a_2.T(obj);
                    // Nothing is caught in this branch, so InvalidApkException and every other
                    // failure from verifyApk reach the caller.
                    return installer.apkCache.verifyApk(apkFile, metadata);
                case 1:
                    a.a_2.T(obj);
                    try {
                        // Only InvalidApkException is handled here; other failures still
                        // propagate, and a successful check returns the identity.
                        result = installer.apkCache.verifyApk(apkFile, metadata);
                    } catch (InvalidApkException unused) {
                        // A stored file that fails verification is moved aside instead of being kept.
                        UpdateStorage receiver = UpdateManager.getUpdateService(installer);
                        receiver.getClass();
                        metadata.getClass();
                        // The file moved aside is the stored path for this metadata, looked up
                        // through the storage rather than taken from apkFile.
                        File apkFile2 = receiver.getApkFile(metadata);

                        Path path = apkFile2.toPath();
                        LinkOption[] linkOptionArr = new LinkOption[1];
                        LinkOption linkOption = LinkOption.NOFOLLOW_LINKS;
                        linkOptionArr[0] = linkOption;
                        // With NOFOLLOW_LINKS, a link to a regular file does not count, so only an
                        // actual regular file is moved; anything else calls t0_2.o.
                        if (Files.isRegularFile(path, linkOptionArr)) {
                            File ensureDirectory = UpdateStorage.ensureDirectory(receiver.rootDir, "quarantine");


                            // The digest plus a random UUID keeps repeated quarantines of the same
                            // release apart, and the exists check below still refuses an existing
                            // name.
                            File resolveChild = UpdateStorage.resolveChild(ensureDirectory, metadata.sha256 + "-" + UUID.randomUUID() + ".apk");
                            boolean exists = Files.exists(resolveChild.toPath(), new LinkOption[]{linkOption});
                            if (!exists) {
                                // ATOMIC_MOVE either moves the file in one step or throws, for
                                // example AtomicMoveNotSupportedException across file systems, and
                                // the original then stays in place.
                                Files.move(apkFile2.toPath(), resolveChild.toPath(), StandardCopyOption.ATOMIC_MOVE);
                            } else {
                                t0_2.o("Failed requirement.");
                            }
                        } else {
                            t0_2.o("Failed requirement.");
                        }
                    }
                    // The result is null after a quarantine attempt; the identity is returned only
                    // when verification passed.
                    return result;
                case 2:
                    a.a_2.T(obj);
                    return installer.apkCache.verifyApk(apkFile, metadata);
            }
            a.a_2.T(obj);
            // The default branch places the downloaded file at the storage path for this metadata.
            UpdateStorage localApkFile = UpdateManager.getUpdateService(installer);
            File apkFile4 = localApkFile.getApkFile(metadata);
            // An existing file at the target is never overwritten: the check calls t0_2.o, and
            // result stays null.
            if (!apkFile4.exists()) {
                Files.move(apkFile.toPath(), apkFile4.toPath(), StandardCopyOption.ATOMIC_MOVE);
                result = apkFile4;
            } else {
                t0_2.o("Failed requirement.");
            }
            return result;

        } catch (Throwable th) {
            // Checked IOExceptions from Files.move leave the method undeclared through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
