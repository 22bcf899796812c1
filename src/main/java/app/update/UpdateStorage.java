package app.update;

import android.content.Context;

import androidx.lifecycle.t0_2;

import app.course2.CourseUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.Iterator;
import java.util.List;

/**
 * Owns the update directory tree under the app cache: a root, with ready and partial
 * subdirectories and state.json.
 */
public final class UpdateStorage {
    public final AppConfig config;
    public final File cacheDir;
    public final File partialDir;
    public final File readyDir;
    public final File rootDir;
    public final File stateFile;

    public UpdateStorage(Context context, AppConfig appConfig) {
        try {
            context.getClass();
            appConfig.getClass();
            this.config = appConfig;
            // The canonical cache path is the base that every parent check below is compared
            // against.
            File canonicalFile = context.getCacheDir().getCanonicalFile();
            canonicalFile.getClass();
            this.cacheDir = canonicalFile;
            this.rootDir = ensureDirectory(canonicalFile, "manfen-apk-updates-v1");
            File file = this.rootDir;
            this.readyDir = ensureDirectory(file, "ready");
            this.partialDir = ensureDirectory(file, "partial");
            this.stateFile = new File(file, "state.json");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the directory str under file, creating it if it is missing. It must be a real
     * directory, not a symlink, whose canonical parent equals file's canonical path.
     */
    public static File ensureDirectory(File file, String str) {
        try {
            File file2 = new File(file, str);
            if (!Files.exists(file2.toPath(), LinkOption.NOFOLLOW_LINKS) && !file2.mkdir()) {
                t0_2.o("Failed requirement.");
                return null;
            }
            if (Files.isSymbolicLink(file2.toPath()) || !Files.isDirectory(file2.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                t0_2.o("Failed requirement.");
                return null;
            }
            if (!u6.j_2.a(file2.getCanonicalFile().getParentFile(), file.getCanonicalFile())) {
                t0_2.o("Failed requirement.");
                return null;
            }
            return file2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static File resolveChild(File file, String str) {
        try {
            // The name is checked against both slash characters before any path is built from it.
            if (c7.l_2.y0(str, "/", false) || c7.l_2.y0(str, "\\", false)) {
                t0_2.o("Failed requirement.");
                return null;
            }
            if (!Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS) || Files.isSymbolicLink(file.toPath())) {
                t0_2.o("Failed requirement.");
                return null;
            }
            File file2 = new File(file, str);
            // Guards against names such as "..", whose canonical parent is not the given
            // directory.
            if (!u6.j_2.a(file2.getCanonicalFile().getParentFile(), file.getCanonicalFile()) || Files.isSymbolicLink(file2.toPath())) {
                t0_2.o("Failed requirement.");
                return null;
            }
            // A missing child is allowed, so callers can create it. An existing child must be a
            // regular file.
            if (!Files.exists(file2.toPath(), LinkOption.NOFOLLOW_LINKS) || Files.isRegularFile(file2.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                return file2;
            }
            t0_2.o("Failed requirement.");
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final File getApkFile(ApkReleaseMetadata apkReleaseMetadata) {
        apkReleaseMetadata.getClass();
        validateDirectories();
        // The file name is the release hash plus ".apk", so releases with different hashes never
        // share a file.
        return resolveChild(this.readyDir, apkReleaseMetadata.sha256.concat(".apk"));
    }

    public final File getPartialFile(ApkReleaseMetadata apkReleaseMetadata) {
        apkReleaseMetadata.getClass();
        validateDirectories();
        return resolveChild(this.partialDir, apkReleaseMetadata.sha256.concat(".part"));
    }

    public final void validateDirectories() {
        try {
            // Each pair is (directory, expected parent): root under cache, and ready and partial
            // under root.
            List<e6.f_2> pairs = (List<e6.f_2>) CourseUtils.listOf(new e6.f_2[]{new e6.f_2(this.rootDir, this.cacheDir), new e6.f_2(this.readyDir, this.rootDir), new e6.f_2(this.partialDir, this.rootDir)});
            for (e6.f_2 pair : pairs) {
                File file = (File) pair.d;
                File file2 = (File) pair.e;
                if (Files.isSymbolicLink(file.toPath()) || !Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                    t0_2.o("Failed requirement.");
                    return;
                }
                if (!u6.j_2.a(file.getCanonicalFile().getParentFile(), file2.getCanonicalFile())) {
                    t0_2.o("Failed requirement.");
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void cleanTempStates() {
        validateDirectories();
        File[] files = new File[3];
        File root = this.rootDir;
        File backupFile = new File(root, "state.json.bak");
        File newFile = new File(root, "state.json.new");
        files[0] = this.stateFile;
        files[1] = backupFile;
        files[2] = newFile;
        // Each state file name must resolve to a plain file directly inside the root directory
        Iterator iterator = CourseUtils.listOf(files).iterator();
        while (iterator.hasNext()) {
            String name = ((File) iterator.next()).getName();
            name.getClass();
            resolveChild(root, name);
        }
    }

    public final void deletePartialFile(ApkReleaseMetadata apkReleaseMetadata) {
        apkReleaseMetadata.getClass();
        File file = getPartialFile(apkReleaseMetadata);
        // A missing partial file is a no-op. An existing non-regular entry fails instead of being
        // deleted.
        if (Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
            if (Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                if (!file.delete()) {
                    t0_2.o("Failed requirement.");
                }
            } else {
                t0_2.o("Failed requirement.");
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
