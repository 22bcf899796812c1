/*
 * Keeps update files under the app's canonical cache directory: a root folder holding ready and
 * partial subfolders and state.json. Each path lookup first reruns validateDirectories and then
 * resolveChild, so a folder swapped for a symlink, or a file name that escapes its folder, is
 * refused before use. writeApk streams a response into the release's partial file, checks its
 * length, verifies it and moves it into place. saveState writes the JSON state that
 * StateLoadLambda reads back.
 */
package app.update;

import android.content.Context;

import androidx.lifecycle.t0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import android.util.AtomicFile;

import kotlinx.coroutines.Job;
import okhttp3.Response;
import org.json.JSONObject;

public final class UpdateStorage {
    public final AppConfig config;
    public final File cacheDir;
    public final File partialDir;
    public final File readyDir;
    public final File rootDir;
    public final File stateFile;
    /**
     * Set only by the three-argument constructor; verifiedApk and writeApk call through it, so
     * they need an instance built that way.
     */
    public ApkVerifier apkVerifier;

    public UpdateStorage(Context context, AppConfig appConfig, ApkVerifier apkVerifier) {
        this(context, appConfig);
        this.apkVerifier = apkVerifier;
    }

    public UpdateStorage(Context context, AppConfig appConfig) {
        try {
            context.getClass();
            appConfig.getClass();
            this.config = appConfig;
            // The canonical cache path is kept so that later parent comparisons, which also use
            // canonical paths, can match it exactly.
            File canonicalFile = context.getCacheDir().getCanonicalFile();
            canonicalFile.getClass();
            this.cacheDir = canonicalFile;
            // rootDir is made first because readyDir and partialDir are created inside it; the
            // state file is only a path here and is not created.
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
     * Creates the folder if it is absent and returns it only when it is a real directory, not a
     * symlink, whose canonical parent is the canonical parent folder. A dangling symlink counts as
     * existing under NOFOLLOW_LINKS, so mkdir never replaces it and it then fails the symlink
     * check. Example: "../x" under root resolves to a folder whose parent is the cache directory,
     * so it is refused.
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

    /**
     * Returns the named child only when the folder is a real directory, the child's canonical
     * parent is that folder, the child is not a symlink, and the child is missing or a regular
     * file. A missing child is returned so that callers can create it.
     */
    public static File resolveChild(File file, String str) {
        try {
            if (c7.l_2.y0(str, "/", false) || c7.l_2.y0(str, "\\", false)) {
                t0_2.o("Failed requirement.");
                return null;
            }
            if (!Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS) || Files.isSymbolicLink(file.toPath())) {
                t0_2.o("Failed requirement.");
                return null;
            }
            File file2 = new File(file, str);
            if (!u6.j_2.a(file2.getCanonicalFile().getParentFile(), file.getCanonicalFile()) || Files.isSymbolicLink(file2.toPath())) {
                t0_2.o("Failed requirement.");
                return null;
            }
            if (!Files.exists(file2.toPath(), LinkOption.NOFOLLOW_LINKS) || Files.isRegularFile(file2.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                return file2;
            }
            t0_2.o("Failed requirement.");
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The ready file is named after the release's sha256 plus .apk, so one release always maps to
     * the same ready path.
     */
    public final File getApkFile(ApkReleaseMetadata apkReleaseMetadata) {
        apkReleaseMetadata.getClass();
        validateDirectories();
        return resolveChild(this.readyDir, apkReleaseMetadata.sha256.concat(".apk"));
    }

    /**
     * The partial file uses the same naming with .part inside the partial folder.
     */
    public final File getPartialFile(ApkReleaseMetadata apkReleaseMetadata) {
        apkReleaseMetadata.getClass();
        validateDirectories();
        return resolveChild(this.partialDir, apkReleaseMetadata.sha256.concat(".part"));
    }

    /** The release in the body's data, or null when the server has none for this channel. */
    public final ApkReleaseMetadata parseRelease(Response response) throws IOException {
        try {
            if (response.code() != 200) {
                throw new IOException("HTTP " + response.code());
            }
            byte[] body = response.body().bytes();
            // Bodies over 32768 bytes are refused before parsing.
            if (body.length > 32768) {
                t0_2.o("Failed requirement.");
                return null;
            }
            JSONObject json = new JSONObject(new String(body, c7.a_2.a));
            if (json.isNull("data")) {
                return null;
            }
            return UpdateUtils.parseUpdate(json.getJSONObject("data"), this.config);
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    public final File apkFileFor(ApkReleaseMetadata apkReleaseMetadata) {
        return getApkFile(apkReleaseMetadata);
    }

    public final File verifiedApk(ApkReleaseMetadata apkReleaseMetadata) {
        File apkFile = getApkFile(apkReleaseMetadata);
        this.apkVerifier.verifyApk(apkFile, apkReleaseMetadata);
        return apkFile;
    }

    /**
     * Streams the body into the release's partial file, verifies it, then moves it to
     * destination. The partial file is removed on any failure or when downloadHandle ends.
     */
    public final File writeApk(ApkReleaseMetadata release, Response response, File destination, Job downloadHandle) throws IOException {
        release.validate();
        if (response.code() != 200) {
            throw new IOException("HTTP " + response.code());
        }
        // Same margin as the free-space check in FileTaskLambda: the full release size plus
        // 2097152 bytes must be free under rootDir.
        if (this.rootDir.getUsableSpace() < release.sizeBytes + 2097152) {
            t0_2.o("Failed requirement.");
            return null;
        }
        // Any leftover partial file goes first, because CREATE_NEW fails when the file already
        // exists.
        deletePartialFile(release);
        File partial = getPartialFile(release);
        try {
            long written = 0L;
            try (InputStream in = response.body().byteStream();
                 OutputStream out = Files.newOutputStream(partial.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)) {
                byte[] buffer = new byte[65536];
                int n;
                while ((n = in.read(buffer)) >= 0) {
                    // Checked once per chunk; when the job stops, the CancellationException
                    // reaches the catch below.
                    if (!downloadHandle.isActive()) {
                        throw new CancellationException();
                    }
                    written += n;
                    // The count is checked before writing, so bytes past sizeBytes never reach the
                    // file. Example: with sizeBytes 100000 and 65536-byte reads, a 100001-byte
                    // body fails on the second chunk, at 100001.
                    if (written > release.sizeBytes) {
                        throw new InvalidApkException();
                    }
                    out.write(buffer, 0, n);
                }
            }
            // A short body fails here, after the try-with-resources block has closed both streams.
            if (written != release.sizeBytes) {
                throw new InvalidApkException();
            }
            this.apkVerifier.verifyApk(partial, release);
            // With ATOMIC_MOVE, destination is either replaced whole or left as it was; if the
            // file system cannot move atomically, Files.move throws.
            Files.move(partial.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            return destination;
        } catch (Throwable th) {
            deletePartialFile(release);
            throw sneakyThrow(th);
        }
    }

    /** Writes state to the state file, the form that StateLoadLambda reads back. */
    public final void saveState(UpdateState updateState) {
        try {
            this.cleanTempStates();
            // These keys are the ones the load step checks: schema 1, the channel, the phase's
            // enum name, the release or JSON null, downloaded_bytes and the two archive fields.
            JSONObject put = new JSONObject().put("schema", 1).put("channel", this.config.channel).put("phase", updateState.phase.name());
            ApkReleaseMetadata apkReleaseMetadata = updateState.release;
            JSONObject put2 = put.put("release", apkReleaseMetadata == null ? JSONObject.NULL : new JSONObject().put("channel", apkReleaseMetadata.channel.channel).put("package_name", apkReleaseMetadata.packageName).put("version_name", apkReleaseMetadata.versionName).put("sha256", apkReleaseMetadata.sha256).put("size_bytes", apkReleaseMetadata.sizeBytes).put("download_url", apkReleaseMetadata.downloadUrl).put("signer_sha256", apkReleaseMetadata.signerSha256 == null ? JSONObject.NULL : apkReleaseMetadata.signerSha256).put("version_code", apkReleaseMetadata.versionCode == null ? JSONObject.NULL : apkReleaseMetadata.versionCode)).put("downloaded_bytes", updateState.downloadedBytes);
            Long l = updateState.archiveVersionCode;
            JSONObject put3 = put2.put("archive_version_code", l == null ? JSONObject.NULL : l);
            String str = updateState.archiveSignerSha256;
            String jSONObject = put3.put("archive_signer_sha256", str == null ? JSONObject.NULL : str).toString();
            jSONObject.getClass();
            byte[] bytes = jSONObject.getBytes(c7.a_2.a);
            bytes.getClass();
            // The same 32768-byte cap that the load step enforces, so any state saved here fits
            // what it will read.
            if (bytes.length > 32768) {
                t0_2.o("Failed requirement.");
                return;
            }
            // AtomicFile writes to a separate file and finishWrite commits it in one step, so an
            // interrupted write leaves the old state.json in place; failWrite discards an
            // unfinished write.
            AtomicFile atomicFile = new AtomicFile(this.stateFile);
            FileOutputStream startWrite = atomicFile.startWrite();
            try {
                startWrite.write(bytes);
                atomicFile.finishWrite(startWrite);
                this.cleanTempStates();
                // Read back to confirm the committed file holds exactly what was written
                if (!Arrays.equals(atomicFile.readFully(), bytes)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return;
            } catch (Exception e) {
                atomicFile.failWrite(startWrite);
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Checks three pairs of a folder and its expected parent: root under the cache directory, and
     * ready and partial under root. Each folder must be a real, non-symlink directory whose
     * canonical parent matches, and checking stops at the first failure.
     */
    public final void validateDirectories() {
        try {
            List<e6.f_2> pairs = Arrays.asList(new e6.f_2[]{new e6.f_2(this.rootDir, this.cacheDir), new e6.f_2(this.readyDir, this.rootDir), new e6.f_2(this.partialDir, this.rootDir)});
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

    /**
     * Deletes nothing: it validates the folders, then passes state.json, state.json.bak and
     * state.json.new through resolveChild, which fails when any of them is a symlink, a directory
     * or outside root.
     */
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
        Iterator iterator = Arrays.asList(files).iterator();
        while (iterator.hasNext()) {
            String name = ((File) iterator.next()).getName();
            name.getClass();
            resolveChild(root, name);
        }
    }

    /**
     * A missing partial file is fine; an existing regular file is deleted. An entry that is not a
     * regular file, or that cannot be deleted, reaches the failure call.
     */
    public final void deletePartialFile(ApkReleaseMetadata apkReleaseMetadata) {
        apkReleaseMetadata.getClass();
        File file = getPartialFile(apkReleaseMetadata);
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

    /**
     * Rethrows any throwable as it is; the unchecked generic cast lets checked exceptions such as
     * IOException from getCanonicalFile pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
